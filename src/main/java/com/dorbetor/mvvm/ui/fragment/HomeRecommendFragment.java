/*
 * Hosts the home recommendation list: initView shows a skeleton background, wires the retry and
 * reload buttons, and attaches the adapter to the RecyclerView, while initData reads the sex flag
 * and class id and asks the view model for the cached "index" list. The view model's errorData,
 * finishData and rightRvLiveData streams drive which overlay layout is visible and when the
 * adapter is notified. Item clicks, rank filters, loadMore and refreshData send further requests
 * to the same view model, using the shared sex, classid and isRefreshModel fields. initViewModel
 * must run before getDataBindingConfig, which builds the adapter from the view model's item list,
 * and that adapter must exist before initView.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorbetor.R;
import com.dorbetor.adapter.common.HomeRecommendAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentHomeRecommendBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.RankActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.view.CustomLoadMoreView;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.HomeRecommendFragmentViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.UpdateView;
import com.zhangteng.imagepicker.utils.ActivityHelper;

/**
 * 首页精选fragment
 */
public class HomeRecommendFragment extends BaseFragment<FragmentHomeRecommendBinding, HomeRecommendFragmentViewModel> implements HomeRecommendAdapter.onItemClickListener {
    /**
     * Replaced in initData and refreshData with the value from SexClassUtils, and sent with
     * classid in every list request.
     */
    private String sex = "nan";
    private String classid;
    HomeRecommendFragmentViewModel homeRecommendFragmentViewModel;
    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * False only for the first load in initData; refresh, load-more, item-refresh and rank-filter
     * paths set it to true before calling the view model.
     */
    private boolean isRefreshModel;
    /**
     * No-op callbacks, so updateView can be called before setUpdateView supplies a real listener.
     */
    UpdateView default_updateView = new UpdateView() {

        @Override
        public void refreshView(boolean isRefresh) {

        }

        @Override
        public void retryView(boolean isRefresh) {

        }
    };

    private UpdateView updateView = default_updateView;

    /**
     * 加载骨架图对应的背景
     */
    private void loadingFrameworkBg() {
        binding.loadingBg.setVisibility(View.VISIBLE);
        if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
            ((MainActivity) mActivity).showExcellentFragmentBannerPlaceHolder();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is built on the view model's own item list, so data the view model puts
        // there appears once the adapter is notified.
        homeRecommendAdapter = new HomeRecommendAdapter(getContext(), homeRecommendFragmentViewModel.mStoreMultipleItems);
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_home_recommend, homeRecommendFragmentViewModel);
        config.addBindingParam(1, homeRecommendAdapter);
        return config;
    }

    @Override
    public void goToDetail(SyListmodulesBeanEntity.DataBean.ContentBean bean) {
        Bundle b = new Bundle();
        b.putString("bid",
                bean.getBid());
        // Opens the cover page with the book id under the "bid" key and request code 1.
        ActivityHelper.jumpToActivityWithBundle(getActivity(), CoverPageActivity.class, b, 1);
    }

    @Override
    public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean bean) {
        try {
            String cid;
            // Resumes at the chapter of the stored recent-read record when one exists for this
            // book, otherwise at the chapter id carried by the item; any exception from the lookup
            // or launch is printed and no reader opens.
            RecentReadBean recentReadBean = DbSeeionHelper.getInstance().getRecentWithBid(bean.getBid());
            if (recentReadBean != null)
                cid = recentReadBean.chapterId + "";
            else
                cid = bean.getChpid();


            ReadActivity.startActivity(getContext(), bean.getBid(), bean.getCatename(), bean.getAuthor(),
                    cid,
                    bean.getCover(), bean.getSource());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();

        isRefreshModel = false;
        sex = SexClassUtils.getSexFlag(getContext());
        classid = SexClassUtils.getSelectClassId(getContext(), sex);
        try {
            // Banner data is only requested with a network, but the cached list is requested
            // either way, with classid passed for both class arguments.
            if (NetWorkUtils.isNetworkAvailable(mActivity))
                ((MainActivity) mActivity).initExcellentFragmentData();
            homeRecommendFragmentViewModel.getCacheList("index", sex, classid, classid,isRefreshModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HomeRecommendFragmentViewModel initViewModel() {
        homeRecommendFragmentViewModel = getFragmentViewModel(HomeRecommendFragmentViewModel.class);
        return homeRecommendFragmentViewModel;
    }

    @Override
    public void initView() {
        super.initView();

        loadingFrameworkBg();

        // The retry and reload buttons behave the same: ignore the click if the activity is
        // destroyed or the fragment is detached, otherwise show the skeleton again and rerun
        // initData.
        binding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                boolean isDestroyed = mActivity.isDestroyed() || !isAdded();
                if (isDestroyed)
                    return;
                loadingFrameworkBg();
                initData();
            }
        });

        binding.reloadButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                boolean isDestroyed = mActivity.isDestroyed() || !isAdded();
                if (isDestroyed)
                    return;
                loadingFrameworkBg();
                initData();
            }
        });

        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(homeRecommendAdapter);
        homeRecommendAdapter.setOnItemClickListener(this);


        homeRecommendAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(() -> {
                });

        if (homeRecommendAdapter == null)
            return;

        homeRecommendAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Connectivity is checked when the error arrives: with a network the generic error layout
        // shows, without one the no-network layout shows; both hide the skeleton and banner
        // placeholder.
        homeRecommendFragmentViewModel.errorData.observe(this, o -> {
            if (NetWorkUtils.isNetworkAvailable(mActivity)) {
                binding.loadingBg.setVisibility(View.GONE);
                if (!mActivity.isDestroyed() && !mActivity.isFinishing())
                    ((MainActivity) mActivity).hideExcellentFragmentBannerPlaceHolder();
                binding.noNetworkLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.loadingBg.setVisibility(View.GONE);
                if (!mActivity.isDestroyed() && !mActivity.isFinishing())
                    ((MainActivity) mActivity).hideExcellentFragmentBannerPlaceHolder();
                binding.noNetworkLayout.setVisibility(View.VISIBLE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
            }
        });

        // A finished load hides every overlay; success calls refreshView and failure calls
        // retryView, then the adapter redraws, updates its mid sections, ends the load-more
        // spinner and updates the rank list placeholder.
        homeRecommendFragmentViewModel.finishData.observe(this, isSuccess -> {
            binding.loadingBg.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            if (isSuccess)
                updateView.refreshView(false);
            else
                updateView.retryView(false);
            homeRecommendAdapter.notifyDataSetChanged();
            homeRecommendAdapter.notifyMidsChanged();
            homeRecommendAdapter.getLoadMoreModule().loadMoreComplete();
            homeRecommendAdapter.notifyRankListPlaceHolder();
        });

        // Extra data for the list only refreshes the header callback and redraws the adapter;
        // overlay layouts are left unchanged.
        homeRecommendFragmentViewModel.rightRvLiveData.observe(this, s -> {
            updateView.refreshView(false);
            if (homeRecommendAdapter!=null){
                homeRecommendAdapter.notifyDataSetChanged();
                homeRecommendAdapter.getLoadMoreModule().loadMoreComplete();
                homeRecommendAdapter.notifyRankListPlaceHolder();
            }
        });
    }

    /**
     * Puts the footer into its loading state, reports the page-count event, then requests the next
     * page of flow items.
     */
    public void loadMore() {
        if (homeRecommendAdapter == null)
            return;
        homeRecommendAdapter.getLoadMoreModule().loadMoreToLoading();
        EventTool.reportDelayed("cainixihuan_XinxiLiu_pageCount");
        isRefreshModel = true;
        homeRecommendFragmentViewModel.getFlowInformation(sex, classid, true);
    }

    @Override
    public void onItemClick(int itemType, int id) {
        // Types 1, 2 and 4 reload the module with the given id, type 3 opens the rank screen, and
        // any other type is ignored.
        switch (itemType) {
            case 1:
            case 2:
            case 4:
                isRefreshModel = true;
                homeRecommendFragmentViewModel.refreshListModules(id, "index", sex, classid, classid, true);

                break;
            case 3:
                ActivityHelper.jumpToActivity(getActivity(), RankActivity.class, 1);
                break;
        }
    }

    @Override
    public void onRankListFilter(String bgType, String filterKey) {
        isRefreshModel = true;
        homeRecommendFragmentViewModel.filterRankList("ranklists", sex, bgType, filterKey, true);
    }

    @Override
    public void goToDetail(FlowBooksEntity.DataBean.ContentBean bean) {
        Bundle b = new Bundle();
        // Appending to an empty string turns the id into a String whatever the type getBid
        // returns.
        b.putString("bid", bean.getBid() + "");
        ActivityHelper.jumpToActivityWithBundle(getActivity(), CoverPageActivity.class, b, 1);
    }

    /**
     * Reads the sex flag and class id again so a change made since initData is used, resets the
     * adapter, then reloads the cached list and calls refreshView(true).
     */
    public void refreshData() {
        isRefreshModel = true;
        sex = SexClassUtils.getSexFlag(getContext());
        classid = SexClassUtils.getSelectClassId(getContext(), sex);
        if (homeRecommendAdapter != null)
            homeRecommendAdapter.refreshData();
        try {
            homeRecommendFragmentViewModel.getCacheList("index", sex, classid, classid,isRefreshModel);
            updateView.refreshView(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the default no-op callbacks; the fragment's observers and refreshData call the new
     * listener afterwards.
     */
    public void setUpdateView(UpdateView updateView) {
        this.updateView = updateView;
    }
}
