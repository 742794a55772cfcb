// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): drives attached indicators when pages
// are switched without a ViewPager, sliding the indicator when asked to be smooth.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> mIndicators = new ArrayList<>();
    private ValueAnimator mAnimator;
    private int mLastIndex;

    public void attachMagicIndicator(MagicIndicator indicator) {
        mIndicators.add(indicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /**
     * No scroll-state callbacks reach the indicators here, unlike the library helper, which
     * reports settling and idle states around the slide.
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (mAnimator != null) mAnimator.cancel();
        final int from = mLastIndex;
        mLastIndex = selectedIndex;
        for (MagicIndicator indicator : mIndicators) indicator.onPageSelected(selectedIndex);
        if (!smooth || from == selectedIndex) {
            scrolled(selectedIndex);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mAnimator.setDuration(150);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> scrolled((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void scrolled(float position) {
        int index = (int) Math.floor(position);
        for (MagicIndicator indicator : mIndicators) indicator.onPageScrolled(index, position - index, 0);
    }
}
