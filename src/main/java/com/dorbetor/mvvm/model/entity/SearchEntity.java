package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * Search suggestions: matching book names and author names.
 */
public class SearchEntity {
    private List<String> books;
    private List<String> authors;

    public List<String> getBooks() {
        return books;
    }

    public List<String> getAuthors() {
        return authors;
    }
}
