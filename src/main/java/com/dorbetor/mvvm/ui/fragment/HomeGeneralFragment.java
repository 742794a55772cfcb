/*
 * Shows a home-page list of book modules for one page config, loads it through a view model and
 * switches between loading, error, no-network and content views. The page config comes from the
 * arguments bundle read in initParam. initData and refreshData reload the stored sex flag and
 * class id, reset paging to page 1 and request the module list, while loadMore asks for further
 * pages of flow content. The view model answers through errorData and finishData, whose observers
 * update the placeholder views, the host activity's banner placeholder and the UpdateView
 * listener. Adapter callbacks open a cover page, open the reader or refresh a single module.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.adapter.common.HomeGeneralAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentGeneralBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.HomeGeneralFragmentViewModel;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.UpdateView;
import com.zhangteng.imagepicker.utils.ActivityHelper;

public class HomeGeneralFragment extends BaseFragment<FragmentGeneralBinding, HomeGeneralFragmentViewModel> implements HomeGeneralAdapter.onItemClickListener {

    /**
     * Set by initViewModel and read by getDataBindingConfig and every request, so initViewModel
     * has to run first.
     */
    HomeGeneralFragmentViewModel homeGeneralFragmentViewModel;
    private HomeGeneralAdapter homeNewBookAdapter;
    private String pageconfig;
    /**
     * The "nan" default is only used until initData or refreshData reads the saved flag from
     * SexClassUtils.
     */
    private String sex = "nan";
    private String classId;
    /**
     * Page number for flow content. It is reset to 1 on every full load and raised before each
     * loadMore request, so the first load-more asks for page 2.
     */
    private int curPage;
    /**
     * Sent with every view-model request: false only for the first load in initData, true for
     * refreshData, loadMore and single-module refreshes.
     */
    private boolean isRefreshModel;
    /**
     * The chained assignment below puts the no-op listener here too, so it is still reachable
     * after setUpdateView replaces updateView.
     */
    UpdateView defaultUpdateView;
    // No-op listener used until setUpdateView is called
    private UpdateView updateView = defaultUpdateView = new UpdateView() {
        @Override
        public void refreshView(boolean isShow) {

        }

        @Override
        public void retryView(boolean isShow) {

        }
    };

    /**
     * The loading view is shown even when the activity is finishing. The banner placeholder call
     * casts the host to MainActivity and is skipped once the activity is destroyed or finishing.
     */
    private void loadingFrameworkBg() {
        binding.loadingView.setVisibility(View.VISIBLE);
        if (mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        ((MainActivity)mActivity).showExcellentFragmentBannerPlaceHolder();
    }

    public static HomeGeneralFragment  newInstance(String pageconfig) {
        HomeGeneralFragment  fragment = new HomeGeneralFragment ();
        Bundle args = new Bundle();
        args.putString("pageconfig", pageconfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is built on the view model's item list, so it reads
        // homeGeneralFragmentViewModel, which is null until initViewModel has run.
        homeNewBookAdapter = new HomeGeneralAdapter(getContext(),homeGeneralFragmentViewModel.mStoreMultipleItems);
        return new DataBindingConfig(R.layout.fragment_general, homeGeneralFragmentViewModel);
    }

    @Override
    public HomeGeneralFragmentViewModel initViewModel() {
        homeGeneralFragmentViewModel = getFragmentViewModel(HomeGeneralFragmentViewModel.class);
        return homeGeneralFragmentViewModel;
    }

    @Override
    public void goToDetail(FlowBooksEntity.DataBean.ContentBean contentBean) {
        Bundle bundle = new Bundle();
        // The flow entry's bid is concatenated with an empty string to turn it into the string
        // extra the cover page reads under "bid".
        bundle.putString("bid", "" + contentBean.getBid());
        ActivityHelper.jumpToActivityWithBundle(getActivity(), CoverPageActivity.class, bundle, 1);
    }

    @Override
    public void goToDetail(SyListmodulesBeanEntity.DataBean.ContentBean contentBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bid", contentBean.getBid());
        ActivityHelper.jumpToActivityWithBundle(getActivity(), CoverPageActivity.class, bundle, 1);
    }

    @Override
    public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean contentBean) {
        if (contentBean == null) {
            return;
        }
        try {
            // A stored recent-read record for this book takes priority, so the reader reopens at
            // the last chapter read rather than the module's chapter id. Any exception here is
            // caught and ignored, and the click then does nothing.
            RecentReadBean recentBean = DbSeeionHelper.getInstance().getRecentWithBid(contentBean.getBid());
            String chapterId = contentBean.getChpid();
            if (recentBean != null) {
                chapterId = recentBean.chapterId + "";
            }
            ReadActivity.startActivity(getContext(), contentBean.getBid(), contentBean.getCatename(), contentBean.getAuthor(), chapterId, contentBean.getCover(), contentBean.getSource());
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The first load is a non-refresh request, unlike refreshData, which sends the same list
        // request with isRefreshModel true.
        isRefreshModel = false;
        sex = SexClassUtils.getSexFlag(getContext());
        classId = SexClassUtils.getSelectClassId(getContext(), sex);
        curPage = 1;
        try {
            // Banner data is only requested from MainActivity when connected, but the module list
            // request below is sent either way, so an offline load ends in errorData.
            if (NetWorkUtils.isNetworkConnected(mActivity)) {
                ((MainActivity)mActivity).initExcellentFragmentData();
            }
            // The add-bottom-title flag is cleared before each full list request.
            homeGeneralFragmentViewModel.setAddButtomTitle(false);
            homeGeneralFragmentViewModel.getListModules(pageconfig, sex, classId, classId, isRefreshModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing pageconfig becomes an empty string. Without arguments the field stays
            // null.
            pageconfig = arguments.getString("pageconfig", "");
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                // The retry is ignored once the activity is destroyed or the fragment is detached,
                // because loadingFrameworkBg and initData both touch the activity.
                if (mActivity.isDestroyed() || !isAdded()) {
                    return;
                }
                loadingFrameworkBg();
                HomeGeneralFragment.this.initData();
            }
        });

        binding.reloadButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                if (mActivity.isDestroyed() || !isAdded()) {
                    return;
                }
                loadingFrameworkBg();
                HomeGeneralFragment.this.initData();
            }
        });
        // The item click listener set below routes single-module refreshes to onItemClick.
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(homeNewBookAdapter);
        homeNewBookAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The connection is checked when the error arrives. If connected, the error view is shown;
        // if offline, the no-network view is shown. In both cases the refresh indicator is stopped
        // and the loading view and banner placeholder are hidden.
        homeGeneralFragmentViewModel.errorData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateView.refreshView(false);
                if (NetWorkUtils.isNetworkConnected(mActivity)) {
                    binding.loadingView.setVisibility(View.GONE);
                    if (mActivity.isDestroyed() || mActivity.isFinishing()) {

                    } else {
                        ((MainActivity)mActivity).hideExcellentFragmentBannerPlaceHolder();
                    }
                    binding.noNetworkView.setVisibility(View.GONE);
                    binding.errorView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.loadingView.setVisibility(View.GONE);
                    if (mActivity.isDestroyed() || mActivity.isFinishing()) {

                    } else {
                        ((MainActivity)mActivity).hideExcellentFragmentBannerPlaceHolder();
                    }
                    binding.noNetworkView.setVisibility(View.VISIBLE);
                    binding.errorView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.GONE);
                }
            }
        });
        // Any completion hides all placeholder views. A true value ends the refresh indicator and
        // false calls retryView instead.
        homeGeneralFragmentViewModel.finishData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.loadingView.setVisibility(View.GONE);
                binding.noNetworkView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
                //刷新
                if (aBoolean) {
                    updateView.refreshView(false);
                } else {
                    //刷新失败
                    updateView.retryView(false);
                }
                // Redraws the list and closes the load-more footer opened by loadMore, whichever
                // way the request ended.
                homeNewBookAdapter.notifyDataSetChanged();
                homeNewBookAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    /**
     * Waits 300 ms before bumping the page and starting the footer spinner. The request is then
     * made with isRefreshModel true, so finishData closes it.
     */
    public void loadMore() {
        if(homeNewBookAdapter == null)return;
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage += 1;
                homeNewBookAdapter.getLoadMoreModule().loadMoreToLoading();
                isRefreshModel = true;
                homeGeneralFragmentViewModel.getFlowInformation(pageconfig, sex, curPage, isRefreshModel);
            }
        }, 300);
    }

    /**
     * Only the module type is forwarded, so the view model rebuilds that module for the current
     * page config, sex and class id.
     */
    @Override
    public void onItemClick(int position, int type) {
        isRefreshModel = true;
        homeGeneralFragmentViewModel.refreshListModules(type, pageconfig, sex, classId, classId, isRefreshModel);
    }

    /**
     * Pull-to-refresh path. It shows the refresh indicator first. When offline, it hides the
     * indicator after one second and returns without a request, leaving the current list and
     * placeholders as they are.
     */
    public void refreshData() {
        isRefreshModel = true;
        sex = SexClassUtils.getSexFlag(getContext());
        classId = SexClassUtils.getSelectClassId(getContext(), sex);
        curPage = 1;
        try {
            updateView.refreshView(true);
            if (!NetWorkUtils.isNetworkConnected(mActivity)) {
                binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateView.refreshView(false);
                    }
                }, 1000);
                return;
            }
            homeGeneralFragmentViewModel.setAddButtomTitle(false);
            homeGeneralFragmentViewModel.getListModules(pageconfig, sex, classId, classId, isRefreshModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the owner of the refresh control receive refreshView and retryView calls. Until then
     * the no-op listener swallows them.
     */
    public void setUpdateView(UpdateView updateView) {
        this.updateView = updateView;
    }

}
