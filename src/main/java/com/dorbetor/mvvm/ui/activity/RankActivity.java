/*
 * Ranking screen with a boys' tab and a girls' tab, each a RankGeneralListFragment in a ViewPager,
 * under a MagicIndicator tab strip. The strip is kept in step with the pager by forwarding the
 * pager's callbacks to it by hand. One SwipeRefreshLayout wraps the pager, and a pull refreshes
 * only the fragment on the current page. Both fragments get this activity as their UpdateView, so
 * they drive the spinner through refreshView and retryView. The page opened first follows
 * SexClassUtils.getSexFlag.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.common.PagerAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityRankListBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.fragment.RankGeneralListFragment;
import com.dorbetor.mvvm.viewmodel.RankActivityViewModel;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.UpdateView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RankActivity extends BaseActivity<ActivityRankListBinding, RankActivityViewModel> implements UpdateView{

    private Context mContext;
    private RankActivityViewModel rankActivityViewModel;
    private PagerAdapter pagerAdapter;
    private RankGeneralListFragment boyFragment, girlFragment;
    /**
     * Order matters: index 0 is the "nan" fragment and index 1 the "nv" fragment, matching tabList
     * and the page checks in onRefresh.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private SyListmodulesBeanEntity syListmodulesBeanEntity;
    /**
     * Tab titles in page order; they are passed through Tools.localizeForCurrentLocale when shown,
     * and their count sets the number of tabs.
     */
    String[] tabList = new String[]{"男生", "女生"};
    /**
     * Overwritten in initView. "nan" opens page 0, and any other value opens page 1.
     */
    private String sex = "nan";

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_rank_list, rankActivityViewModel);
        // 10 is the generated binding variable id for the click proxy
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.i(this);
        bar.h(true);
        bar.d();
        try {
            // Any exception from this ImmersionBar call is printed and setup continues.
            ImmersionBar.g(binding.line, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sex = SexClassUtils.getSexFlag(this);

        boyFragment = RankGeneralListFragment.newInstance("nan");
        girlFragment = RankGeneralListFragment.newInstance("nv");
        mFragments.add(boyFragment);
        mFragments.add(girlFragment);
        // Lets each fragment start and stop this activity's refresh spinner.
        boyFragment.setUpdateView(this);
        girlFragment.setUpdateView(this);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewpager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewpager.setOffscreenPageLimit(2);
        // Runs after the adapter is set and sex is read, because initTitle picks the starting page
        // from sex.
        initTitle();

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the visible page is refreshed, and only if its fragment is attached.
                if (binding.viewpager.getCurrentItem() == 0) {
                    if (boyFragment != null && boyFragment.isAdded()) {
                        boyFragment.refreshData();
                    }
                } else if (binding.viewpager.getCurrentItem() == 1) {
                    if (girlFragment != null && girlFragment.isAdded()) {
                        girlFragment.refreshData();
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Reports false when the binding is not there, rather than failing.
     */
    public boolean isRefreshing() {
        if (binding != null) {
            return binding.swipeRefreshLayout.isRefreshing();
        } else {
            return false;
        }
    }

    @Override
    public void refreshView(boolean isShow) {
       // Does nothing without a binding, and any exception while setting the spinner is ignored.
       try{
           if (binding != null) {
               binding.swipeRefreshLayout.setRefreshing(isShow);
           }
       }catch (Exception e){}

    }

    @Override
    public void retryView(boolean isShow) {
        // Ignores isShow and always stops the spinner.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void initTitle() {
        CommonNavigator oneCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the strip.
        oneCommonNavigator.setAdjustMode(true);
        oneCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabList.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4966F5"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(Tools.localizeForCurrentLocale(tabList[index]));
                // Titles grow from 15 to 19 and darken from #666666 to #121212 when selected.
                simplePagerTitleView.setmNormalTextSize(15);
                simplePagerTitleView.setmSelectTextSize(19);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#121212"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the pager to that index, and the page-change
                        // listener then updates the indicator.
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(oneCommonNavigator);
        // Each pager callback is passed to the indicator so that the line and title colours follow
        // swipes.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                binding.magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.magicIndicator.onPageScrollStateChanged(i);
            }
        });
        // The first page matches the flag read in initView.
        if (TextUtils.equals(sex, "nan")) {
            binding.viewpager.setCurrentItem(0);
        } else {
            binding.viewpager.setCurrentItem(1);
        }

    }

    @Override
    public RankActivityViewModel initViewModel() {
        // mContext is set here, because this is where the activity first runs its setup.
        mContext = this;
        rankActivityViewModel = getActivityViewModel(RankActivityViewModel.class);
        return rankActivityViewModel;
    }

    /**
     * Bound into the layout as the click handler; back() finishes the activity.
     */
    public class ClickProxy {
        public void back() {
            finish();
        }
    }


}
