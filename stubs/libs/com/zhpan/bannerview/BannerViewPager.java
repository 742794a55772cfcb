// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner set up from its options (g),
// adapter (i) and page callback (j); c() creates it, f(list) fills it. Written from the app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.bannerview.provider.RoundViewOutlineProvider;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public final BannerManager g = new BannerManager();
    public BaseBannerAdapter<T> i;
    public ViewPager2.OnPageChangeCallback j;
    private final ViewPager2 mViewPager;
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (i != null && i.getItemCount() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next >= i.getItemCount() ? 0 : next, true);
            }
            postDelayed(this, g.a.interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (j != null && i != null && i.getListSize() > 0) j.onPageSelected(i.realPosition(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (j != null && i != null && i.getListSize() > 0)
                    j.onPageScrolled(i.realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (j != null) j.onPageScrollStateChanged(state);
            }
        });
    }

    /** Creates the banner from the options and adapter set so far. */
    public void c() {
        if (i == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        BannerOptions options = g.a;
        i.canLoop = options.b;
        if (options.e > 0) {
            setOutlineProvider(new RoundViewOutlineProvider(options.e));
            setClipToOutline(true);
        }
        if (options.h > 0) mViewPager.setPageTransformer(new MarginPageTransformer(options.h));
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView && (options.f > 0 || options.g > 0)) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setClipToPadding(false);
            recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                int right = options.f > 0 ? Math.max(0, (r - l) - options.g - options.f) : options.g;
                if (v.getPaddingLeft() != options.g || v.getPaddingRight() != right) {
                    v.setPadding(options.g, 0, right, 0);
                }
            });
            mViewPager.setOffscreenPageLimit(1);
        }
        mViewPager.setAdapter(i);
        startLoop();
    }

    /** Replaces the banner's items and shows the first one. */
    public void f(List<? extends T> list) {
        if (i == null) return;
        i.setData(list);
        i.notifyDataSetChanged();
        int size = i.getListSize();
        mViewPager.setCurrentItem(i.canLoop && size > 1 ? size * 500 : 0, false);
        startLoop();
    }

    /**
     * Auto-play here starts only from c() and f() and keeps running while the user touches the
     * banner, unlike the library, which stops the loop on touch down and restarts it on release.
     */
    private void startLoop() {
        removeCallbacks(mAutoPlay);
        if (g.a.c && i != null && i.getListSize() > 1) postDelayed(mAutoPlay, g.a.interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
