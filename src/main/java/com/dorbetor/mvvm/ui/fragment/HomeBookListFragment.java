/*
 * Shows the home page book lists ("shudan") loaded by HomeBookListFragmentViewModel, and switches
 * between loading, no-network and no-data layouts. It assumes it is hosted by MainActivity, which
 * it asks to show or hide a banner placeholder and to load its own data. Results come back through
 * the view model's errorData and finishData LiveData, observed in initViewModel order before any
 * load. A host can register an UpdateView through setUpdateView to learn when a pull-to-refresh
 * ends or needs a retry state. Tapping a list opens its prompt URL through Tools.handleUrl, and
 * the adapter's callbacks open a book's cover page or reader.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorbetor.R;
import com.dorbetor.adapter.HomeBookListBindingAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentBookListBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.HomeBookListFragmentViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.UpdateView;
import com.zhangteng.imagepicker.utils.ActivityHelper;

import org.jetbrains.annotations.NotNull;

public class HomeBookListFragment extends BaseFragment<FragmentBookListBinding, HomeBookListFragmentViewModel> {
    HomeBookListFragmentViewModel homeBookListFragmentViewModel;
    private HomeBookListBindingAdapter homeBookListBindingAdapter;
    /**
     * False for the first load and reload buttons, true after refreshData. It is passed to
     * getHomeBookList so the view model can tell the two apart.
     */
    private boolean isRefreshModel;

    /**
     * Shows the loading layout and the MainActivity banner placeholder before a reload. The cast
     * throws ClassCastException if the host is not MainActivity.
     */
    private void loadingFrameworkBg() {
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // The placeholder is requested only while the host Activity is still alive.
        if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
            ((MainActivity) mActivity).showExcellentFragmentBannerPlaceHolder();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is created here, and initView dereferences it at once, so this method must
        // run before initView.
        homeBookListBindingAdapter = new HomeBookListBindingAdapter();
        return new DataBindingConfig(R.layout.fragment_book_list, homeBookListFragmentViewModel);
    }

    @Override
    public void initData() {
        super.initData();

        try {
            // Marks the request as a plain load so the view model does not treat it as a
            // pull-to-refresh.
            isRefreshModel = false;//非刷新状态

            // MainActivity's own data is requested only when online, but the book list request
            // below is still sent offline. Its failure then reaches errorData, which shows the
            // no-network layout.
            if (NetWorkUtils.isNetworkConnected(mActivity)) {
                ((MainActivity) mActivity).initExcellentFragmentData();
            }

            // Any exception, including a failed MainActivity cast, is printed and swallowed,
            // leaving the loading layout as it is.
            homeBookListFragmentViewModel.getHomeBookList(isRefreshModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The reload button (no-network layout) and retry button (error layout) behave
        // identically.
        binding.reloadButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                // Skips the reload once the Activity is destroyed or the fragment is detached,
                // since loadingFrameworkBg touches both.
                if (!mActivity.isDestroyed() && isAdded()) {
                    loadingFrameworkBg();
                    initData();
                }
            }
        });

        binding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                if (!mActivity.isDestroyed() && isAdded()) {
                    loadingFrameworkBg();
                    initData();
                }
            }
        });

        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(homeBookListBindingAdapter);
        // Book-level taps inside a list go through this listener, while taps on a whole list use
        // setOnItemClickListener below.
        homeBookListBindingAdapter.itemClickListener = new HomeBookListBindingAdapter.onItemClickListener() {

            // Opens the cover page with the book id stored under the key "bid".
            public void goToDetail(String bookId) {
                Bundle param = new Bundle();
                param.putString("bid", bookId);
                ActivityHelper.jumpToActivityWithBundle(getActivity(), CoverPageActivity.class, param, 1);
            }

            @Override
            public void goToRead(ShuDanListEntity.DataBean.BookBean.BookEntity bean, int position) {
                if (bean != null) {
                    try {
                        // Looks up the last-read record for this book so the reader can reopen at
                        // that chapter.
                        RecentReadBean recentReadBean = DbSeeionHelper.getInstance().getRecentWithBid(bean.getBid());
                        // With no reading history, an empty chapter string is passed and the start
                        // point is left to ReadActivity.
                        String chapterIndex = "";
                        if (recentReadBean != null) {
                            chapterIndex = recentReadBean.chapterId + "";
                        }
                        //去阅读
                        ReadActivity.startActivity(getContext(), bean.getBid(), bean.getDisplay_name(), "",
                                chapterIndex, bean.getImgpath(), "红薯");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        };


        // Whole-list taps both log a click event and open the list's page.
        homeBookListBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                //点击打点：tag=shucheng-shudan-shudantuijianwei1
                EventTool.reportDelayed("shucheng-shudan-shudantuijianwei" + (position + 1));
                // The cast assumes every adapter item is a ShuDanListEntity.DataBean.
                ShuDanListEntity.DataBean dataBean = (ShuDanListEntity.DataBean) homeBookListBindingAdapter.getItem(position);

                String url = dataBean.getPrompt_url();
                // For a prompt_url of "list/5", the result is Constant.offlineBaseUrl +
                // "index.html#/list/5". That is a hash route under the offline base URL.
                url = Constant.offlineBaseUrl + "index.html#/" + url;
                Tools.handleUrl(getContext(), url);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Every load or refresh failure ends the host's refresh indicator first, then chooses the
        // status layout by the current network state.
        homeBookListFragmentViewModel.errorData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateView.refreshView(false);
                // The check is made when the error arrives. A failure while online shows the
                // no-data layout instead of no-network.
                if (!NetWorkUtils.isNetworkConnected(mActivity)) {
                    binding.loadingLayout.setVisibility(View.GONE);

                    if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
                        ((MainActivity) mActivity).hideExcellentFragmentBannerPlaceHolder();
                    }

                    //显示无网络状态
                    binding.noNetworkLayout.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);
                    // The error layout stays hidden in both branches, so its retry button is never
                    // shown by this observer.
                    binding.errorLayout.setVisibility(View.GONE);

                } else {
                    binding.loadingLayout.setVisibility(View.GONE);

                    if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
                        ((MainActivity) mActivity).hideExcellentFragmentBannerPlaceHolder();
                    }

                    //显示无数据状态
                    binding.noNetworkLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                    binding.errorLayout.setVisibility(View.GONE);
                }


            }
        });

        // A finished load clears all status layouts before showing the list.
        homeBookListFragmentViewModel.finishData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                binding.loadingLayout.setVisibility(View.GONE);

                binding.noNetworkLayout.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);

                // True ends the host's refresh state. False puts the host's retry view in its
                // inactive state instead.
                if (b) {
                    updateView.refreshView(false);
                } else {
                    updateView.retryView(false);
                }

                // Reads the view model's latest result and replaces the whole adapter list with
                // it.
                homeBookListBindingAdapter.setList(homeBookListFragmentViewModel.shuDanListEntities.get().getData());
                homeBookListBindingAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Pull-to-refresh entry point for the host. updateView.refreshView(true) marks the refresh as
     * started before any request is made.
     */
    public void refreshData() {
        isRefreshModel = true;//切换刷新状态
        updateView.refreshView(true);
        if (!NetWorkUtils.isNetworkConnected(mActivity)) {
            // Offline, no request is sent and the status layouts stay as they are. The refresh
            // indicator is simply stopped after 1000 ms.
            AppUtils.runOnUiThreadDelayed(1000L, new Runnable() {
                @Override
                public void run() {
                    try {
                        updateView.refreshView(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Online, the result arrives through finishData or errorData, and both end the refresh
            // via updateView.
            homeBookListFragmentViewModel.getHomeBookList(isRefreshModel);
        }
    }

    /**
     * A no-op callback, so the observers and refreshData can call updateView before any host
     * registers one.
     */
    UpdateView default_updateView = new UpdateView() {
        @Override
        public void refreshView(boolean b) {
        }

        @Override
        public void retryView(boolean b) {
        }
    };

    private UpdateView updateView = default_updateView;

    /**
     * Expects a non-null listener, because calls on updateView are not null-checked.
     */
    public void setUpdateView(UpdateView updateView) {
        this.updateView = updateView;
    }

    @Override
    public HomeBookListFragmentViewModel initViewModel() {
        // Obtained through getFragmentViewModel, unlike the two download fragments, which use
        // getActivityViewModel. getDataBindingConfig reads this field afterwards.
        homeBookListFragmentViewModel = getFragmentViewModel(HomeBookListFragmentViewModel.class);
        return homeBookListFragmentViewModel;
    }

}
