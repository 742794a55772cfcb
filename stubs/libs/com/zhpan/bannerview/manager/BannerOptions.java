// Stand-in for BannerViewPager (com.zhpan.bannerview): banner settings as the app writes them.
package com.zhpan.bannerview.manager;

public class BannerOptions {
    /** Loop past the last page back to the first. */
    public boolean b;
    /** Turn pages automatically. */
    public boolean c = true;
    /** Corner radius (px). */
    public int e;
    /** Width of one page (px); 0 = the whole banner. */
    public int f;
    /** Space left of the current page (px). */
    public int g;
    /** Gap between pages (px). */
    public int h;
    /** Page indicator visibility (no indicator is drawn). */
    public int i;
    /** Auto-play interval (ms). */
    public int interval = 3000;
}
