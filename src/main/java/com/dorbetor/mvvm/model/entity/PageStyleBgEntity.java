/*
 * Mutable holder for one background option: an int drawable value plus night and selected flags,
 * read and written through plain accessors that store whatever they are given.
 */
package com.dorbetor.mvvm.model.entity;

public class PageStyleBgEntity {
    private boolean isNight;
    private boolean selected;
    private int drawable;

    public int getDrawable() {
        return drawable;
    }

    public boolean isNight() {
        return isNight;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setNight(boolean night) { isNight = night; }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
