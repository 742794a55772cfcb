// Stand-in for BannerViewPager (com.zhpan.bannerview): holds the banner options (a, also returned by a()).
package com.zhpan.bannerview.manager;

public class BannerManager {
    public final BannerOptions a = new BannerOptions();

    public BannerOptions a() {
        return a;
    }
}
