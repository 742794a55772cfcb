/*
 * A status and a plain list of strings, with no wrapper type for the entries.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyGetBookDashangEntity {
    private int status;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
