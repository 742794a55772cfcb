/*
 * Shared by two replies: data lists the feedback types, each a title and an int feedback_type,
 * while status and message answer a submitted feedback.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * Chapter feedback types, and the reply of a feedback submit.
 */
public class SyCorrectionTypeEntity {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * The int that tells the types apart; the title is only text.
         */
        private int feedback_type;

        public String getTitle() {
            return title;
        }

        public int getFeedback_type() {
            return feedback_type;
        }
    }
}
