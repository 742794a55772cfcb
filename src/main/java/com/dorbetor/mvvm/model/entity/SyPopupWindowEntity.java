/*
 * Plain holder whose four public fields are read and written directly.
 */
package com.dorbetor.mvvm.model.entity;

public class SyPopupWindowEntity {
    public String title;
    public String type;
    public int cycle;
    public String lasttime;
}
