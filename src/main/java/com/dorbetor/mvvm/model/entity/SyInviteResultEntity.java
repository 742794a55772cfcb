/*
 * Holds an int status, a message, and a nested pop object carrying one mid_message string. Each
 * value is exposed through plain getters and setters with no checks.
 */
package com.dorbetor.mvvm.model.entity;

public class SyInviteResultEntity {

    private int status;
    private String message;
    private PopBean pop;

    public String getMessage() {
        return message;
    }

    public PopBean getPop() {
        return pop;
    }

    public int getStatus() {
        return status;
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

    /**
     * Distinct from the PopBean in SyInvitedStatusEntity despite the same name; this one has only
     * mid_message.
     */
    public static class PopBean {

        private String mid_message;

        public String getMid_message() {
            return mid_message;
        }

        public void setMid_message(String mid_message) {
            this.mid_message = mid_message;
        }
    }
}
