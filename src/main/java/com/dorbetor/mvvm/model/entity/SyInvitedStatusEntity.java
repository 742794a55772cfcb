/*
 * Holds an int status, an int type, a message, and a nested pop object with top, middle and button
 * message strings. All are plain mutable values with no validation, defaulting to 0 or null until
 * set.
 */
package com.dorbetor.mvvm.model.entity;

public class SyInvitedStatusEntity {

    private int status;
    private String message;
    private PopBean pop;
    /**
     * A separate int from status, with no link between the two enforced here.
     */
    private int type;

    public String getMessage() {
        return message;
    }

    public PopBean getPop() {
        return pop;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPop(PopBean pop) {
        this.pop = pop;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A separate class from SyInviteResultEntity.PopBean, and not interchangeable with it. This
     * one adds top_message and btn_message alongside mid_message.
     */
    public static class PopBean {

        private String mid_message;
        private String top_message;
        private String btn_message;

        public String getBtn_message() {
            return btn_message;
        }

        public String getMid_message() {
            return mid_message;
        }

        public String getTop_message() {
            return top_message;
        }

        public void setBtn_message(String btn_message) {
            this.btn_message = btn_message;
        }

        public void setMid_message(String mid_message) {
            this.mid_message = mid_message;
        }

        public void setTop_message(String top_message) {
            this.top_message = top_message;
        }
    }
}
