/*
 * Groups the appearance values for the reading screen's bottom menu: a background color string
 * plus two nested beans, one for the progress bar and one for the enlarged font block. Callers
 * fill it with setters and read it back with getters. Nothing is derived or checked, and each bean
 * field stays null until its setter runs.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;

//阅读底部设置的一些属性
public class ReadBottomMenuEntity {
    /**
     * 整个全屏背景
     */
    private String allBgColor;
    /**
     * 进度条属性
     */
    private SeekBarBean seekBarBean;
    /**
     * Font-block settings, null until setFontBlockBean is called, so readers must check before
     * dereferencing.
     */
    private FontBlockBean fontBlockBean;

    /**
     * The nested beans implement Serializable and the outer entity does not, so Java serialization
     * works on a bean alone but not on the whole entity.
     */
    public static class FontBlockBean implements Serializable {
        /**
         * 放大的字体块
         */
        private int fontBlockColorBg;
        /**
         * 字体颜色
         */
        private String fontColor;

        public int getFontBlockColorBg() {
            return fontBlockColorBg;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontBlockColorBg(int fontBlockColorBg) {
            this.fontBlockColorBg = fontBlockColorBg;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }
    }

    /**
     * Shares its simple name with ReadSettingDialogEntity.SeekBarBean, yet is a separate type that
     * has a text color and no brightness buttons, so the two are not interchangeable.
     */
    public static class SeekBarBean implements Serializable {
        /**
         * 滑块
         */
        private int seekBarThumb;
        /**
         * 未滑动进度条
         */
        private int seekBarProgressDrawable;
        /**
         * 字体颜色的
         */
        private String textColor;

        public int getSeekBarProgressDrawable() {
            return seekBarProgressDrawable;
        }

        public int getSeekBarThumb() {
            return seekBarThumb;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setSeekBarProgressDrawable(int seekBarProgressDrawable) {
            this.seekBarProgressDrawable = seekBarProgressDrawable;
        }

        public void setSeekBarThumb(int seekBarThumb) {
            this.seekBarThumb = seekBarThumb;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    public String getAllBgColor() {
        return allBgColor;
    }

    public FontBlockBean getFontBlockBean() {
        return fontBlockBean;
    }

    public SeekBarBean getSeekBarBean() {
        return seekBarBean;
    }

    public void setAllBgColor(String allBgColor) {
        this.allBgColor = allBgColor;
    }

    public void setFontBlockBean(FontBlockBean fontBlockBean) {
        this.fontBlockBean = fontBlockBean;
    }

    public void setSeekBarBean(SeekBarBean seekBarBean) {
        this.seekBarBean = seekBarBean;
    }
}
