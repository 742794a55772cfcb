package com.dorbetor.mvvm.model.entity;

/**
 * The medal worn by a commenter; type "read" is a reading-time medal, else a sign-in one.
 */
public class MedalBean {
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
