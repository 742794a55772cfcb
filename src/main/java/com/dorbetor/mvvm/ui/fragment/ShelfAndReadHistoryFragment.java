/*
 * The two child pages sit in a ViewPager whose index matches their place in mFragments, with 0 the
 * shelf and 1 the history. A MagicIndicator tab strip follows the pager because the pager's scroll
 * callbacks are forwarded to it. Pull-to-refresh and each ClickProxy edit action go to the current
 * child: page 0 goes to the shelf, any other index to the history. Every refresh and the first
 * data load also ask the view model for the check-in state, whose answer drives the red point. Two
 * bus keys switch between the edit bar and the title bar and update the selected count. The public
 * setters let the children hide the ad containers, lock the refresh and hide the edit button.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dorbetor.R;
import com.dorbetor.adapter.common.PagerAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentShelfAndReadHistoryBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.viewmodel.ShelfAndReadHistoryFragmentViewModel;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 书架 tab of MainActivity: the shelf (ShelfFragment) and the recent reads (ShelfReadHistoryFragment)
 * as two pages under one pull-to-refresh, with the edit bar the children drive through the
 * "shelfFinishEdit" / "shelfFinishChoose" bus keys.
 */
public class ShelfAndReadHistoryFragment extends BaseFragment<FragmentShelfAndReadHistoryBinding, ShelfAndReadHistoryFragmentViewModel> {

    private ShelfAndReadHistoryFragmentViewModel mViewModel;
    private ShelfFragment shelfFragment;
    private ShelfReadHistoryFragment readHistoryFragment;
    /**
     * The order of additions fixes the page indexes that the refresh and edit routing compare
     * against 0.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /** Page order: 0 shelf, 1 recent reads. */
    String[] tabList = {"书架", "最近阅读"};

    @Override
    public ShelfAndReadHistoryFragmentViewModel initViewModel() {
        return mViewModel = getFragmentViewModel(ShelfAndReadHistoryFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_shelf_and_read_history, mViewModel)
                .addBindingParam(10, new ClickProxy())
                .addBindingParam(30, new DoubleClickSign());
    }

    @Override
    public void initView() {
        super.initView();
        shelfFragment = new ShelfFragment();
        readHistoryFragment = new ShelfReadHistoryFragment();
        mFragments.add(shelfFragment);
        mFragments.add(readHistoryFragment);
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        binding.viewpager.setAdapter(new PagerAdapter(getChildFragmentManager(), mFragments));
        // With two pages a limit of 2 keeps both alive, so either child can be refreshed or edited
        // without being recreated.
        binding.viewpager.setOffscreenPageLimit(2);
        initTitle();
        // A separate DoubleClickSign instance is set here directly on the sign view, apart from
        // the one passed as a binding parameter.
        binding.shelfNavRightSign.setOnClickListener(new DoubleClickSign());
        // A pull refreshes only the visible page, while the check-in state is reloaded on every
        // pull.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (binding.viewpager.getCurrentItem() == 0) {
                shelfFragment.refresh();
            } else {
                readHistoryFragment.refresh();
            }
            mViewModel.checkUserCode();
        });
        // A null event counts as not editing, which restores the normal title bar.
        LiveDataBus.get().with("shelfFinishEdit").observe(this, new Observer<Event.finishEdit>() {
            @Override
            public void onChanged(Event.finishEdit finishEdit) {
                // edited false: edit mode started; true: it ended.
                boolean editing = finishEdit != null && !finishEdit.edited;
                // While editing, the edit bar and the selection bar are shown and the title bar
                // and edit button are hidden; ending edit mode reverses all four.
                binding.llEditLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
                binding.rlChooeseBook.setVisibility(editing ? View.VISIBLE : View.GONE);
                binding.titlebar.setVisibility(editing ? View.GONE : View.VISIBLE);
                binding.tvEdit.setVisibility(editing ? View.GONE : View.VISIBLE);
            }
        });
        LiveDataBus.get().with("shelfFinishChoose").observe(this, new Observer<Event.finishChoose>() {
            @Override
            public void onChanged(Event.finishChoose finishChoose) {
                // A count of 3 produces "已选择3本" before localization; a null event shows 0.
                binding.tvChooseBook.setText(Tools.localizeForCurrentLocale("已选择" + (finishChoose == null ? 0 : finishChoose.index) + "本"));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.checkUserCode();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 0 shows the red point; null or any other value hides it.
        mViewModel.uc.hasSignLiveDataEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer points) {
                // Red point while today's check-in is not done.
                binding.personRedPoint.setVisibility(points != null && points == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from tabList, so a new title needs a matching fragment in
                // mFragments.
                return tabList.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line has a fixed width of 16dp, a height of 3dp and 2dp
                // rounded ends instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The line's start moves with acceleration and its end decelerates with factor 2,
                // so it stretches and then shrinks during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4966F5"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(Tools.localizeForCurrentLocale(tabList[index]));
                // The text size changes from 15 to 19 as a title becomes selected, and the colour
                // moves from grey to near black.
                titleView.setmNormalTextSize(15);
                titleView.setmSelectTextSize(19);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#121212"));
                // The captured index makes a title tap jump the pager to its page.
                titleView.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // All three pager callbacks are forwarded; without them the strip would not follow swipes.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                // The filters of the shelf may have hidden the edit button; the history page always edits.
                if (position == 1) {
                    // Going back to page 0 does not show the button again; the shelf's own filters
                    // decide its state there.
                    hiddenOrShowEditBtn(false);
                }
            }
        });
    }

    /** Covers the ad slots while a child is in edit mode, so the edit menu cannot hit them. */
    public void setAdViewGroupZheVisible(boolean visible) {
        // true hides all three ad containers and false shows them again.
        binding.adViewGroup.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.rlAdmobMediation.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.rlMax.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setRefreshLayoutEnable(boolean enable) {
        // Children lock the pull so it cannot start, for example while a list is being edited.
        binding.refreshLayout.setEnabled(enable);
    }

    public void setRefreshLayoutRefreshing(boolean refreshing) {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    public void hiddenOrShowEditBtn(boolean isHidden) {
        binding.tvEdit.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    public class ClickProxy {
        public void edit() {
            // Edit, select-all and finish all use the same routing: page 0 goes to the shelf, any
            // other index to the history.
            if (binding.viewpager.getCurrentItem() == 0) {
                shelfFragment.openButtomMenu();
            } else {
                readHistoryFragment.openButtomMenu();
            }
        }

        public void editAllSelect() {
            if (binding.viewpager.getCurrentItem() == 0) {
                shelfFragment.editAllSelect();
            } else {
                readHistoryFragment.editAllSelect();
            }
        }

        public void editFinish() {
            if (binding.viewpager.getCurrentItem() == 0) {
                shelfFragment.editFinish();
            } else {
                readHistoryFragment.editFinish();
            }
        }

        public void clickAdView() {
        }
    }

    /** Check-in: opens the task centre. */
    public class DoubleClickSign extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            // Opens the task centre page given by Constant.taskCenterUrl through Tools.handleUrl.
            Tools.handleUrl(getContext(), Constant.taskCenterUrl);
        }
    }
}
