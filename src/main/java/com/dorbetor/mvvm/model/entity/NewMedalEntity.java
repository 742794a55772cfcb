/*
 * Status plus the list of new medals; MainActivity.handleNewMedal reads it only when status is 1
 * and data is non-null, opening one dialog per entry.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * Medals newly earned since the last check.
 */
public class NewMedalEntity {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same three fields as MedalBean, but kept as a separate type.
     */
    public static class DataBean {
        private String medal_id;
        private String type;
        private String condition;

        public String getMedal_id() {
            return medal_id;
        }

        public String getType() {
            return type;
        }

        public String getCondition() {
            return condition;
        }
    }
}
