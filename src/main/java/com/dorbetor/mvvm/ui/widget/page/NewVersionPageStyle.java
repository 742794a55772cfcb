/*
 * Reading themes, each holding seven Android color resource ids: text, author line, home accents,
 * page background, and the first page's background, stroke and button. The values are resource
 * ids, not resolved colors, so callers must resolve them through resources before drawing; the
 * getters only hand them back.
 */
package com.dorbetor.mvvm.ui.widget.page;

import androidx.annotation.ColorRes;

import com.dorbetor.R;

public enum NewVersionPageStyle {

    /**
     * Arguments follow the constructor order: font, author, home-other, background, first-page
     * background, stroke, button. Every constant passes the same author color.
     */
    BG_0(R.color.nb_read_font_1, R.color.nb_read_author,R.color.nb_read_author_1,R.color.nb_read_bg_1,R.color.nb_first_page_bg_1, R.color.nb_first_page_stroke_1,R.color.nb_first_page_button_1),
    BG_1(R.color.nb_read_font_2,R.color.nb_read_author,R.color.nb_read_author_2,R.color.nb_read_bg_2,R.color.nb_first_page_bg_2, R.color.nb_first_page_stroke_2,R.color.nb_first_page_button_2),
    BG_2(R.color.nb_read_font_3,R.color.nb_read_author,R.color.nb_read_author_3,R.color.nb_read_bg_3,R.color.nb_first_page_bg_3, R.color.nb_first_page_stroke_3,R.color.nb_first_page_button_3),
    BG_3(R.color.nb_read_font_4,R.color.nb_read_author,R.color.nb_read_author_4,R.color.nb_read_bg_4,R.color.nb_first_page_bg_4, R.color.nb_first_page_stroke_4,R.color.nb_first_page_button_4),
    NEW_BG_VIP_GREEN(R.color.nb_read_font_5,R.color.nb_read_author,R.color.nb_read_author_5, R.color.nb_read_bg_vip_green,R.color.nb_first_page_bg_5, R.color.nb_first_page_stroke_5,R.color.nb_first_page_button_5),
    NEW_BG_VIP_BLUE(R.color.nb_read_font_6,R.color.nb_read_author,R.color.nb_read_author_6,R.color.nb_read_bg_vip_blue,R.color.nb_first_page_bg_6, R.color.nb_first_page_stroke_6,R.color.nb_first_page_button_6),
    /**
     * The night theme reuses its font color as the home-other color instead of a numbered author
     * shade.
     */
    NIGHT(R.color.nb_read_font_night,R.color.nb_read_author,R.color.nb_read_font_night,R.color.nb_read_bg_night,R.color.nb_first_page_bg_night, R.color.nb_first_page_stroke_night,R.color.nb_first_page_button_night);

    /**
     * Fields are set only in the constructor and have no setters, so each constant's colors stay
     * fixed.
     */
    private int fontColor;
    private int authorColor;
    private int homeOtherColor;
    private int bgColor;
    private int firstColor;
    private int strokeColor;
    private int firstButtonColor;

    NewVersionPageStyle(@ColorRes int fontColor, @ColorRes int authorColor,@ColorRes int homeOtherColor,
                        @ColorRes int bgColor,@ColorRes int firstColor, int strokeColor, int firstButtonColor) {
        this.fontColor = fontColor;
        this.authorColor = authorColor;
        this.homeOtherColor = homeOtherColor;
        this.bgColor = bgColor;
        this.firstColor = firstColor;
        this.strokeColor = strokeColor;
        this.firstButtonColor = firstButtonColor;
    }

    public int getAuthorColor() {
        return authorColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFirstButtonColor() {
        return firstButtonColor;
    }

    public int getFirstColor() {
        return firstColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getHomeOtherColor() {
        return homeOtherColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
