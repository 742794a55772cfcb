/*
 * One type serves two replies: data lists the report types, while status and message answer a
 * report, block or blacklist request.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * Report types, and the reply of a report, block or blacklist request.
 */
public class CmtRevelTypeEntity {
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
        private int report_type;
        /**
         * The only field with a setter, so a caller can mark which report type is picked; it
         * starts as false until set.
         */
        private boolean select;
        private String title;

        public String getTitle() {
            return title;
        }

        public int getReport_type() {
            return report_type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
