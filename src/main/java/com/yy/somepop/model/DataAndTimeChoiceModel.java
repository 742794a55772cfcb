/*
 * Holds no state; the select-time binding only stores an instance of it.
 */
package com.yy.somepop.model;

public class DataAndTimeChoiceModel {
    public DataAndTimeChoiceModel() {
    }
}
