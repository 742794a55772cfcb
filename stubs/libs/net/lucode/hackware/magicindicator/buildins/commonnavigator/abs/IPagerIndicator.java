// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the indicator drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, in page order, laid out in the indicator's coordinate space. */
    void onPositionDataProvide(List<View> titleViews);
}
