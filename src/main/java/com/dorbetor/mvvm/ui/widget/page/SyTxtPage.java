/*
 * Holds the data for one rendered page: its position, text lines, title and title line count, plus
 * flags for extra content, VIP state, cover and ad pages.
 */
package com.dorbetor.mvvm.ui.widget.page;

import java.util.List;

public class SyTxtPage {

    public int position;
    public List<String> lines;
    public String title = "";
    int titleLines;
    boolean isShowBitmap = false;
    boolean isShowVidio = false;
    boolean isShowGuiZe = false;
    boolean isShowBook = false;
    public int isVip = 0;
    public int isVipBook = 0;
    public boolean isCover = false;
    public boolean isAd = false;
    public boolean isChapterEndAd = false;
}
