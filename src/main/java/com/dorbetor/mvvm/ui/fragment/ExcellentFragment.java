/*
 * Runs the bookstore home screen: a banner carousel, a search-bar hint, a four-tab pager of child
 * lists, a login prompt and a short-lived recent-read card. The view model supplies banner and
 * hint data through the observers set in initViewObservable. Each child fragment is given this
 * fragment as its UpdateView, which lets it drive the refresh spinner and the loading, error and
 * empty layouts. Pull-to-refresh and reaching the scroll bottom pick a child by pager position,
 * while a gender switch refreshes all four. Two application-wide flags on MasterApplication,
 * enabledFlag and debugFlag, decide whether the login prompt and the recent-read card appear
 * again.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.adapter.common.HomeBannerAdapter;
import com.dorbetor.adapter.common.PagerAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentExcellentBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.activity.SearchActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.viewmodel.ExcellentFragmentViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.UpdateView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ExcellentFragment extends BaseFragment<FragmentExcellentBinding, ExcellentFragmentViewModel> implements UpdateView {

    private ExcellentFragmentViewModel mExcellentFragmentViewModel;
    /**
     * Holds the four tab pages in the order recommend, new books, finished, book lists; this order
     * must match tabList and the position checks in the scroll, refresh and tab-click handlers.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter pagerAdapter;

    private HomeBannerAdapter homeBannerAdapter;
    private HomeRecommendFragment homeRecommendFragment;
    private HomeGeneralFragment homeNewBookFragment;
    private HomeGeneralFragment homeWanFragment;
    private HomeBookListFragment homeBookListFragment;
    /**
     * Set by showRecentView from the recent-reads table and read by continueRecentBookRead when
     * the card's continue button is pressed.
     */
    private RecentReadBean recentBookBean;
    /**
     * Set by showRecentView from the first shelf row, used only when there is no recent-read row,
     * and read by continueRecentShelfRead.
     */
    private ShelfItemBean recentBookShelfListFirstBean;
    Animation transtoLeftAnim;

    /**
     * Tab titles in pager order; each is passed through Tools.localizeForCurrentLocale before
     * display, and the array length sets the tab count.
     */
    String[] tabList = {"推荐", "新书", "完本", "书单"};

    /**
     * Gender flag from SexClassUtils, either "nan" or "nv" as saved by selectGender; it is sent
     * with each banner request and appended to the tab-click event names.
     */
    private String sex = "nan";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout to the view model and hands a new ClickProxy to the binding config
        // under the id given, so the layout's bound handlers can reach search and selectGender.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_excellent, mExcellentFragmentViewModel);
        dataBindingConfig.addBindingParam(34, new ClickProxy());
        return dataBindingConfig;
    }

    /**
     * Click handlers reached from the data-bound layout rather than from listeners set in code.
     */
    public class ClickProxy {
        public void search() {
            //搜索
            EventTool.reportDelayed("shucheng-shouye-shousuobtn");
            // Opens the search screen through startFragmentActivity, which skips a null intent.
            startFragmentActivity(ExcellentFragment.this,new Intent(getActivity(), SearchActivity.class));
        }

        public void selectGender() {    //性别转换
            EventTool.reportDelayed("shucheng-shouye-pianhaobtn");
            // Flips the stored flag: a male setting becomes "nv", anything else becomes "nan".
            if(SexClassUtils.isMale())
                SexClassUtils.saveSexFlag(MasterApplication.instance, "nv");
            else
                SexClassUtils.saveSexFlag(MasterApplication.instance, "nan");
            // Posting SwitchGender reaches this fragment's own observer in initView, which updates
            // the gender icon, reloads banner data and refreshes every tab.
            LiveDataBus.get().with("SwitchGender").postValue(new Event.SwitchGender());
        }

        public static void startFragmentActivity(Fragment fragment, Intent intent) {
            // Writes a fixed log line before starting the activity; the null check after it means
            // a null intent is logged but never started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            fragment.startActivity(intent);
        }
    }


    private void loadingFrameworkBg() {

    }

    @Override
    public void initData() {
        super.initData();
        // Re-reads the stored gender each time, so a call after selectGender requests banners for
        // the new value.
        sex = SexClassUtils.getSexFlag(getContext());
        mExcellentFragmentViewModel.getBanner(sex);
        mExcellentFragmentViewModel.getSearchEV();
    }

    @Override
    public void initView() {
        super.initView();
        EventTool.reportDelayed("shuchengliulanrenshu");
        EventTool.submitActivePage("shuchengliulanrenshu");
        ImmersionBar immersionBar = ImmersionBar.j(this);
        immersionBar.h(true);
        immersionBar.d();
        sex = SexClassUtils.getSexFlag(getContext());
        loadingFrameworkBg();

        // Both promo entries use the double-click-filtered listener type, but their handlers do
        // nothing when called.
        binding.promoEntryOne.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View view) {
            }
        });

        binding.promoEntryTwo.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View view) {
            }
        });

        homeRecommendFragment = new HomeRecommendFragment();
        homeNewBookFragment = HomeGeneralFragment.newInstance("newbooks");
        homeWanFragment = HomeGeneralFragment.newInstance("wanben");

        homeBookListFragment = new HomeBookListFragment();
        mFragments.add(homeRecommendFragment);
        mFragments.add(homeNewBookFragment);
        mFragments.add(homeWanFragment);
        mFragments.add(homeBookListFragment);

        // Passing this fragment as UpdateView gives each child a way to call refreshView and
        // retryView here.
        homeRecommendFragment.setUpdateView(this);
        homeNewBookFragment.setUpdateView(this);
        homeWanFragment.setUpdateView(this);
        homeBookListFragment.setUpdateView(this);
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every page in memory, so the loadMore and
        // refreshData calls below reach attached fragments.
        binding.viewPager.setOffscreenPageLimit(4);

        initTitle();
        initBanner();

        // Runs before the loginButton listener below is set, so the listener set below replaces
        // the one set inside initHomeStoreLoginView and is the one in effect.
        initHomeStoreLoginView();

        binding.loginPromptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.loginButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                MasterApplication.instance.loadUserInfo(MasterApplication.instance);
                // loadUserInfo is called twice and the second result is checked; an empty usercode
                // means no signed-in user, so the login page opens with fromUrl=bookstore, and a
                // signed-in user's tap does nothing.
                if(MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode.length()==0){
                    EventTool.reportDelayed("shucheng-denglu");
                    Tools.handleUrl(mActivity,Constant.loginPageUrl + "?fromUrl=bookstore");
                }
            }
        });

        // The 500 ms delays let the views finish layout first; before layout, getHeight returns 0
        // and getHomeRankRVHeight would store a meaningless value.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                },500);

                binding.nestedScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHomeRankRVHeight();
                    }
                },500);
            }
        });
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // reached the bottom: load more for the current tab
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (binding.viewPager.getCurrentItem() == 0
                            && homeRecommendFragment != null) {
                        homeRecommendFragment.loadMore();
                    }else if (binding.viewPager.getCurrentItem() == 1
                            && homeNewBookFragment != null) {
                        homeNewBookFragment.loadMore();
                    }else if (binding.viewPager.getCurrentItem() == 2
                            && homeWanFragment != null) {
                        homeWanFragment.loadMore();
                    }
                }
            }
        });
        setGender();

        // Reacts to a new-user event the same way the prompt's close button does: hide the prompt,
        // clear enabledFlag, and after 500 ms show the recent-read card unless a pull-to-refresh
        // is in progress.
        LiveDataBus.get()
                .with("showNewUser")
                .observe(this, new Observer<Event.showNewUser>() {
                    @Override
                    public void onChanged(Event.showNewUser event) {
                        binding.loginPromptLayout.setVisibility(View.GONE);
                        MasterApplication.instance.enabledFlag=false;
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.swipeRefreshLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(!binding.swipeRefreshLayout.isRefreshing()){
                                            showRecentView();
                                        }
                                        binding.swipeRefreshLayout.setRefreshing(false);
                                    }
                                },500);

                            }
                        });
                    }
                });

        // Fired by ClickProxy.selectGender. The scroll to top is both posted, so it runs after
        // pending layout, and done at once with scrollTo; initData then reloads banner and hint
        // with the new flag.
        LiveDataBus.get()
                .with("SwitchGender")
                .observe(this, new Observer<Event.SwitchGender>() {
                    @Override
                    public void onChanged(Event.SwitchGender event) {
                        binding.nestedScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
                        setGender();
                        initData();
                        binding.nestedScrollView.scrollTo(0,0);
                        // Unlike pull-to-refresh, all four tabs refresh here, not just the current
                        // one, because every list depends on the gender.
                        if(homeRecommendFragment != null){
                            homeRecommendFragment.refreshData();
                        }
                        if(homeNewBookFragment != null){
                            homeNewBookFragment.refreshData();
                        }
                        if(homeWanFragment != null){
                            homeWanFragment.refreshData();
                        }
                        if(homeBookListFragment != null){
                            homeBookListFragment.refreshData();
                        }
                    }
                });

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Reloads banner and search hint, then refreshes only the visible tab, and only if that
        // fragment is attached. The spinner is not stopped here; it stays on until something calls
        // refreshView(false) or retryView(false).
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mExcellentFragmentViewModel.getBanner(sex);
                mExcellentFragmentViewModel.getSearchEV();
                if(binding.viewPager.getCurrentItem() == 0 && homeRecommendFragment !=null && homeRecommendFragment.isAdded()){
                    homeRecommendFragment.refreshData();
                }else if(binding.viewPager.getCurrentItem() == 1 && homeNewBookFragment !=null && homeNewBookFragment.isAdded()){
                    homeNewBookFragment.refreshData();
                }else if(binding.viewPager.getCurrentItem() == 2 && homeWanFragment !=null && homeWanFragment.isAdded()){
                    homeWanFragment.refreshData();
                }
                else if(binding.viewPager.getCurrentItem() == 3 && homeBookListFragment !=null && homeBookListFragment.isAdded()){
                    homeBookListFragment.refreshData();
                }
                // Hides the recent-read card so it does not sit over the refreshing content.
                binding.recentReadLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Shows the view model's search text as the hint of the search box.
        mExcellentFragmentViewModel.uc.getSearchBarShow.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvSearchHint.setHint(s);
            }
        });

        // An empty banner list hides the whole banner block; otherwise the placeholder is swapped
        // for the live banner and the adapter is told its data changed.
        mExcellentFragmentViewModel.notifyData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(mExcellentFragmentViewModel.bannerList.size() == 0){
                    binding.bannerLayout.setVisibility(View.GONE);
                }
                else{
                    binding.bannerLayout.setVisibility(View.VISIBLE);
                    hideBannerPlaceHolder();
                    binding.banner.setVisibility(View.VISIBLE);
                    homeBannerAdapter.notifyDataSetChanged();
                }
            }
        });
        // Fired when there is no cached data: offline shows the no-network layout, online shows
        // the load-error layout, and the empty and loading layouts are hidden in both cases.
        mExcellentFragmentViewModel.nocacheData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(!NetWorkUtils.isNetworkConnected(mActivity)){
                    binding.loadErrorLayout.setVisibility(View.GONE);
                    binding.noNetworkLayout.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.loadingLayout.setVisibility(View.GONE);
                }else {
                    binding.loadErrorLayout.setVisibility(View.VISIBLE);
                    binding.noNetworkLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.loadingLayout.setVisibility(View.GONE);
                }
            }
        });
        // With cached data, all four state layouts are hidden only when offline; when online the
        // observer leaves them as they are.
        mExcellentFragmentViewModel.hasCacheData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(!NetWorkUtils.isNetworkConnected(mActivity)){
                    binding.loadErrorLayout.setVisibility(View.GONE);
                    binding.noNetworkLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.loadingLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public ExcellentFragmentViewModel initViewModel() {
        // Stores the model in mExcellentFragmentViewModel, which getDataBindingConfig, initData
        // and every observer read, so this must run before those.
        mExcellentFragmentViewModel = getFragmentViewModel(ExcellentFragmentViewModel.class);
        return mExcellentFragmentViewModel;
    }

    /**
     * Picks the gender icon from SexClassUtils.isMale, the same check selectGender uses to decide
     * which flag to save.
     */
    private void setGender() {
        if(SexClassUtils.isMale()) {
            binding.ivGender.setImageResource(R.drawable.ic_nav_sex_boy);
        }else{
            binding.ivGender.setImageResource(R.drawable.ic_nav_sex_girl);
        }
    }

    /**
     * Public entry to reload banner and hint; it shows only the loading layout, leaving the
     * observers in initViewObservable to replace it when the data arrives.
     */
    public void reInitBanner(){
        sex = SexClassUtils.getSexFlag(getContext());
        mExcellentFragmentViewModel.getBanner(sex);
        mExcellentFragmentViewModel.getSearchEV();
        binding.loadErrorLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    private void initBanner() {
        // The adapter is built on the view model's bannerList, the same list the click handler
        // below indexes by position.
        homeBannerAdapter = new HomeBannerAdapter(mExcellentFragmentViewModel.bannerList);
        binding.banner.setAdapter(homeBannerAdapter);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                try {
                    String url = mExcellentFragmentViewModel.bannerList.get(position).getClickurl();  //轮播图点击
                    EventTool.reportDelayed(mExcellentFragmentViewModel.bannerList.get(position).getMark());
                    // A link containing shudaninfo.do is turned into an in-app page:
                    // "a/shudaninfo.do?id=5" becomes offlineBaseUrl +
                    // "index.html#/a/shudaninfo.do?id=5". Other links go to Tools.handleUrl
                    // unchanged.
                    if(url.contains("shudaninfo.do")){
                        url=Constant.offlineBaseUrl+"index.html#/"+url;
                   }
                    Tools.handleUrl(getActivity(), url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void initHomeStoreLoginView() {

        // Closing the prompt clears enabledFlag and, after 500 ms, shows the recent-read card
        // unless a pull-to-refresh is running, then turns the spinner off.
        binding.ivLoginClose.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                binding.loginPromptLayout.setVisibility(View.GONE);
                MasterApplication.instance.enabledFlag =false;
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(!binding.swipeRefreshLayout.isRefreshing()){
                                    showRecentView();
                                }
                                binding.swipeRefreshLayout.setRefreshing(false);
                            }
                        },500);

                    }
                });
            }
        });

        binding.loginButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                MasterApplication.instance.loadUserInfo(MasterApplication.instance);
                if(MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode.length()==0){
                    Tools.handleUrl(mActivity,Constant.loginPageUrl + "?fromUrl=bookstore");
                }
            }
        });


        // enabledFlag is set true while the prompt is on screen, so repeated calls do not redo
        // this; onStop and the close paths set it back to false.
        if(!MasterApplication.instance.enabledFlag) {
            MasterApplication.instance.loadUserInfo(MasterApplication.instance);
            if (MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode.length() == 0) {
                // Any locale whose country differs from the simplified-Chinese country (CN) gets
                // the _tradi background; only CN gets the plain one.
                binding.loginPromptLayout.setBackgroundResource(!Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ?
                        R.drawable.ic_home_store_login_bg_tradi : R.drawable.ic_home_store_login_bg);
                binding.loginPromptLayout.setVisibility(View.VISIBLE);
                MasterApplication.instance.enabledFlag =true;
            } else {
                // A signed-in user never sees the prompt; instead the recent-read card is offered
                // after the same 500 ms delay.
                binding.loginPromptLayout.setVisibility(View.GONE);
                MasterApplication.instance.enabledFlag=false;
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(!binding.swipeRefreshLayout.isRefreshing()){
                                    showRecentView();
                                }
                                binding.swipeRefreshLayout.setRefreshing(false);
                            }
                        },500);
                    }
                });
            }
        }
    }

    /**
     * Stores the scroll view height minus the banner height in MasterApplication.flagCount, e.g.
     * 1800 - 400 = 1400 px; errors are only printed and leave the old value.
     */
    public void getHomeRankRVHeight() {
        try {
            MasterApplication.flagCount = binding.nestedScrollView.getHeight() - binding.bannerLayout.getHeight();
        }catch (Exception e){
            e.toString();
            e.printStackTrace();
        }
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the four titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The selected-tab line is 3 dp tall, 16 dp wide with 2 dp corners; the two
                // interpolators make its ends move at different speeds during a swipe.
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
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(Tools.localizeForCurrentLocale(tabList[index]));
                // Titles grow from 15 to 19 when selected and shift between the two colors set
                // below as the page scrolls.
                colorTransitionPagerTitleView.setmNormalTextSize(15);
                colorTransitionPagerTitleView.setmSelectTextSize(19);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#121212"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches the page, then reports a per-tab event whose name ends with the
                        // current gender flag, e.g. "-nan".
                        binding.viewPager.setCurrentItem(index);
                        if(index == 0){
                            EventTool.reportDelayed("shucheng-tuijianbtn-"+sex);
                        }else if(index == 1){
                            EventTool.reportDelayed("shucheng-xinshubtn-"+sex);
                        }else if(index == 2){
                            EventTool.reportDelayed("shucheng-wanbenbtn-"+sex);
                        }else if(index == 3){
                            EventTool.reportDelayed("shucheng-shudanbtn-"+sex);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards every pager callback to the indicator so the line and title colors track swipes
        // as well as taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
                // Any page other than the first hides the recent-read card, so it only stays up on
                // the recommend tab.
                if(position == 1 || position == 2 || position == 3 || position == 4){
                    binding.recentReadLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public void retryView(boolean retry) {
        // retryView(false) clears every state layout and stops the spinner, since retry is false
        // here. retryView(true) shows the loading layout and leaves the load-error layout as it
        // was.
        if(!retry){
            binding.loadErrorLayout.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(retry);
        }else {
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshView(boolean refresh) {
        // Called from child fragments through UpdateView; any exception, such as a missing
        // binding, is swallowed so a late call cannot crash.
        try{
            if(binding.swipeRefreshLayout != null){
                binding.swipeRefreshLayout.setRefreshing(refresh);
            }
        }catch (Exception e){
        }
    }
    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding this fragment also hides the recent-read card, so it does not reappear when the
        // fragment is shown again.
        if(hidden){
            binding.recentReadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing enabledFlag lets initHomeStoreLoginView check the login state again the next
        // time it runs.
        MasterApplication.instance.enabledFlag =false;
        binding.recentReadLayout.setVisibility(View.GONE);
    }

    public void hideBannerPlaceHolder() {
        binding.bannerPlaceholder.setVisibility(View.GONE);
    }

    public void showBannerPlaceHolder() {
        binding.bannerPlaceholder.setVisibility(View.VISIBLE);
        // Shows the placeholder and loads its image with Glide tied to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.ic_banner_pl).into(binding.ivBannerPlaceholder);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showRecentView() {
        // debugFlag is set to true below once a card has been shown, so while it stays true later
        // calls show nothing.
        if(MasterApplication.instance.debugFlag){
            return;
        }
        List<RecentReadBean> recentBooks = DbSeeionHelper.getInstance().getBookRecentList();//获取当前最近的一本
        List<ShelfItemBean> shelfItemBeans = DbSeeionHelper.getInstance().getBookShelfList();
        // Recent reads win over the shelf; only when no recent read exists is the first shelf row
        // used, and with neither the card stays hidden.
        if (recentBooks!=null&&recentBooks.size()>0){
            recentBookBean = recentBooks.get(0);
            binding.recentReadLayout.setVisibility(View.VISIBLE);
            EventTool.reportDelayed("shucheng-zuijinyueduliulan ");
            // Schedules the auto-hide after 5000 ms on the shared main handler; the close buttons
            // cancel this task.
            AppUtils.postDelayed(5000L,hideRecentViewTask);
            MasterApplication.instance.debugFlag=true;
            binding.tvRecentBookName.setText(recentBookBean.bookName);
            binding.tvRecentChapter.setText(Tools.localizeForCurrentLocale("上次阅读: 第" + recentBookBean.currentChapter + "章"));
            // If the activity is ending, the method returns with the card visible but without
            // loading the cover or setting the close and continue handlers.
            if (mActivity.isDestroyed() || mActivity.isFinishing()) return;
            Glide.with(mActivity).load(recentBookBean.bookImg)
                    .placeholder(R.drawable.pic_cover_default).error(R.drawable.pic_cover_default).into(binding.ivRecentCover);
            binding.ivRecentClose.setOnClickListener(this::dismissRecentView);
            binding.continueReadButton.setOnClickListener(this::continueRecentBookRead);
        }else{
            if(shelfItemBeans!=null&&shelfItemBeans.size()>0){
                // Shelf rows fill the card from other fields: title as the name, state as the
                // chapter number, and lastChapter as the cover address.
                recentBookShelfListFirstBean = shelfItemBeans.get(0);
                binding.recentReadLayout.setVisibility(View.VISIBLE);
                EventTool.reportDelayed("shucheng-zuijinyueduliulan ");
                AppUtils.postDelayed(5000L,hideRecentViewTask);
                MasterApplication.instance.debugFlag=true;
                binding.tvRecentBookName.setText(recentBookShelfListFirstBean.title);
                binding.tvRecentChapter.setText(Tools.localizeForCurrentLocale("上次阅读: 第" + recentBookShelfListFirstBean.state + "章"));
                if (mActivity.isDestroyed() || mActivity.isFinishing()) return;
                Glide.with(mActivity).load(recentBookShelfListFirstBean.lastChapter)
                        .placeholder(R.drawable.pic_cover_default).error(R.drawable.pic_cover_default).into(binding.ivRecentCover);
                binding.ivRecentClose.setOnClickListener(this::dismissRecentViewAlt);
                binding.continueReadButton.setOnClickListener(this::continueRecentShelfRead);
            }else{
                binding.recentReadLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Hides the card; posted by showRecentView and removed again by the dismiss methods.
     */
    Runnable hideRecentViewTask = new Runnable() {
           @Override
            public void run() {
            binding.recentReadLayout.setVisibility(View.GONE);
        }
    };


    private void dismissRecentView(View view) {
        binding.recentReadLayout.setVisibility(View.GONE);
        // Removes only this task when the field is set; if the field were null, every pending
        // callback and message on the shared main handler would be dropped instead.
        Runnable task = hideRecentViewTask;
        Handler handler = AppUtils.mainHandler;
        if (task == null) {
            handler.removeCallbacksAndMessages(null);
        } else {
            handler.removeCallbacks(task);
        }
    }

    /**
     * If the book is on the shelf, it opens with the shelf row's author, cover and source.
     * Otherwise it opens with an empty author, false, an empty cover and a fixed source name.
     */
    private void continueRecentBookRead(View view) {
        // Reports the continue tap, then looks the book up on the shelf by bookId to choose which
        // of the two ReadActivity calls to make.
        EventTool.reportDelayed("shucheng-zuijinyuedu-jixu");
        int bookId = recentBookBean.bookId;
        List<ShelfItemBean> shelfItemBeans = DbSeeionHelper.getInstance().getBookShelf(bookId);   //继续上次阅读，需要判断是否在书架还是书籍api列表
        if (shelfItemBeans.size() > 0) {
            ReadActivity.startActivity(mActivity, bookId + "",
                    recentBookBean.bookName,
                    shelfItemBeans.get(0).path,
                    "" + recentBookBean.chapterId,
                    true,
                    shelfItemBeans.get(0).lastChapter,
                    shelfItemBeans.get(0).sourceUrl);
        } else {
            ReadActivity.startActivity(mActivity, bookId + "",
                    recentBookBean.bookName,
                    "",
                    "" + recentBookBean.chapterId,
                    false,
                    "",
                    "红薯");
        }
    }
    /**
     * Same as dismissRecentView; it is attached when the card was filled from a shelf row.
     */
    private void dismissRecentViewAlt(View view) {
        binding.recentReadLayout.setVisibility(View.GONE);
        Runnable task = hideRecentViewTask;
        Handler handler = AppUtils.mainHandler;
        if (task == null) {
            handler.removeCallbacksAndMessages(null);
        } else {
            handler.removeCallbacks(task);
        }
    }
    private void continueRecentShelfRead(View view) {
        // Uses the shelf row's type as the book id and its unreadCount as the chapter id;
        // getBookShelf then decides between the shelf-backed call and the fixed-source call, as in
        // continueRecentBookRead.
        int bookId = recentBookShelfListFirstBean.type;
        List<ShelfItemBean> shelfItemBeans = DbSeeionHelper.getInstance().getBookShelf(bookId);   //继续上次阅读，需要判断是否在书架还是书籍api列表
        if (shelfItemBeans.size() > 0) {
            ReadActivity.startActivity(mActivity, bookId + "",
                    recentBookShelfListFirstBean.title,
                    shelfItemBeans.get(0).path,
                    "" + recentBookShelfListFirstBean.unreadCount,
                    true,
                    shelfItemBeans.get(0).lastChapter,
                    shelfItemBeans.get(0).sourceUrl);
        } else {
            ReadActivity.startActivity(mActivity, bookId + "",
                    recentBookShelfListFirstBean.title,
                    "",
                    "" + recentBookShelfListFirstBean.unreadCount,
                    false,
                    "",
                    "红薯");
        }
    }

}
