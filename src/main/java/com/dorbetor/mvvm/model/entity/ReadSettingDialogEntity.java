/*
 * Groups the appearance values for the reading settings dialog: a full-screen background color
 * string and three nested beans for the brightness seek bar, the font size block and the check
 * boxes. Every member is a plain field behind a getter and setter, with no checks or derived
 * values. Getters return the same bean objects that were stored, so changing a bean after setting
 * it changes what this entity returns.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;

//阅读设置弹窗的一些属性
public class ReadSettingDialogEntity {
    /**
     * 整个全屏背景
     */
    private String allBgColor;
    /**
     * 进度条属性
     */
    private SeekBarBean seekBarBean;
    /**
     * Null until setFontBlockBean runs; the same holds for seekBarBean and checkBoxBean, since no
     * constructor fills them.
     */
    private FontBlockBean fontBlockBean;
    /**
     * Check-box appearance, held only by this dialog entity and absent from ReadBottomMenuEntity.
     */
    private CheckBoxBean checkBoxBean;


    /**
     * Distinct from ReadBottomMenuEntity.SeekBarBean despite the shared name: this one adds
     * brightness minus and plus images and has no text color, so code that imports both must
     * qualify each by its outer class.
     */
    public static class SeekBarBean implements Serializable {
        /**
         * 亮度减小按钮
         */
        private int brightMinusImg;
        /**
         * 亮度增大按钮
         */
        private int brightPlusImg;
        /**
         * 滑块
         */
        private int seekBarThumb;
        /**
         * 未滑动进度条
         */
        private int seekBarProgressDrawable;

        public int getBrightMinusImg() {
            return brightMinusImg;
        }

        public int getBrightPlusImg() {
            return brightPlusImg;
        }

        public int getSeekBarProgressDrawable() {
            return seekBarProgressDrawable;
        }

        public int getSeekBarThumb() {
            return seekBarThumb;
        }

        public void setBrightMinusImg(int brightMinusImg) {
            this.brightMinusImg = brightMinusImg;
        }

        public void setBrightPlusImg(int brightPlusImg) {
            this.brightPlusImg = brightPlusImg;
        }

        public void setSeekBarProgressDrawable(int seekBarProgressDrawable) {
            this.seekBarProgressDrawable = seekBarProgressDrawable;
        }

        public void setSeekBarThumb(int seekBarThumb) {
            this.seekBarThumb = seekBarThumb;
        }
    }

    /**
     * Holds one int for the checked state and one for the unchecked state alongside a text color
     * string; picking between the two ints by the box's state is left to the caller.
     */
    public static class CheckBoxBean implements Serializable {
        private String textColor;
        private int checkBox;
        private int unCheckBox;

        public int getCheckBox() {
            return checkBox;
        }

        public int getUnCheckBox() {
            return unCheckBox;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setCheckBox(int checkBox) {
            this.checkBox = checkBox;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setUnCheckBox(int unCheckBox) {
            this.unCheckBox = unCheckBox;
        }
    }

    /**
     * Extends the bottom menu's font block with minus and plus drawables; as there, the block
     * background is an int while the font color is a String.
     */
    public static class FontBlockBean implements Serializable {
        /**
         * 字体减小按钮
         */
        private int fontMinusDrawable;
        /**
         * 字体增大按钮
         */
        private int fontPlusDrawable;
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

        public int getFontMinusDrawable() {
            return fontMinusDrawable;
        }

        public int getFontPlusDrawable() {
            return fontPlusDrawable;
        }

        public void setFontBlockColorBg(int fontBlockColorBg) {
            this.fontBlockColorBg = fontBlockColorBg;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setFontMinusDrawable(int fontMinusDrawable) {
            this.fontMinusDrawable = fontMinusDrawable;
        }

        public void setFontPlusDrawable(int fontPlusDrawable) {
            this.fontPlusDrawable = fontPlusDrawable;
        }
    }

    public String getAllBgColor() {
        return allBgColor;
    }

    public CheckBoxBean getCheckBoxBean() {
        return checkBoxBean;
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

    public void setCheckBoxBean(CheckBoxBean checkBoxBean) {
        this.checkBoxBean = checkBoxBean;
    }

    public void setFontBlockBean(FontBlockBean fontBlockBean) {
        this.fontBlockBean = fontBlockBean;
    }

    public void setSeekBarBean(SeekBarBean seekBarBean) {
        this.seekBarBean = seekBarBean;
    }
}
