/*
 * Shows a two-pane ranking screen, with ranking categories in a left list and the books of the
 * selected category in a right list. initData reads the stored sex flag and selected class id and
 * asks the view model for rank lists. The finishData observer then keeps only categories with
 * non-empty content, fills the left adapter and copies the selected category's books into the
 * right adapter. Clicking a left item swaps the right list, and clicking a right item opens the
 * cover page for that book's bid. The errorData observer switches between the no-network and
 * load-fail layouts, and the host activity is cast to MainActivity to show or hide its banner
 * placeholder.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.adapter.RankLeftDataBindingAdapter;
import com.dorbetor.adapter.RankRightDataBindingAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentRanklistBinding;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.HomeRankListFragmentViewModel;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.UpdateView;
import com.zhangteng.imagepicker.utils.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeRankListFragment extends BaseFragment<FragmentRanklistBinding, HomeRankListFragmentViewModel> {
    /**
     * Set by initViewModel and used by initData, refreshData and both observers; refreshData skips
     * its request while this is still null.
     */
    private HomeRankListFragmentViewModel homeRankListFragmentViewModel;
    private RankLeftDataBindingAdapter rankLeftDataBindingAdapter;
    private RankRightDataBindingAdapter rankRightDataBindingAdapter;
    /**
     * Categories kept from the last successful load, only those whose content list is non-empty;
     * left adapter positions index into this list.
     */
    private List<SyListmodulesBeanEntity.DataBean> data = new ArrayList<>();
    /**
     * Books of the selected category, passed to the right adapter; cleared and refilled on each
     * category switch or load.
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> data_right = new ArrayList<>();
    /**
     * Starts as "nan" and is replaced in initData and refreshData with the flag read from
     * SexClassUtils.
     */
    private String sex = "nan";
    /**
     * A listener that does nothing, so finishData and refreshData can call updateView without null
     * checks until setUpdateView supplies another.
     */
    UpdateView default_updateView = new UpdateView() {
        @Override
        public void refreshView(boolean updateModel) {
        }

        @Override
        public void retryView(boolean updateModel) {
        }
    };
    private UpdateView updateView = default_updateView;
    private String classid;
    private Context mContext;
    /**
     * Set to false for loads started by initData and to true for loads started by refreshData;
     * passed straight to getRankList.
     */
    private boolean isRefreshModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for SexClassUtils and the layout managers, which both need a Context.
        mContext = context;
    }

    /**
     * Handed to the layout through the binding parameters; back does nothing.
     */
    public class ClickProxy {
        public void back() {
        }
    }

    /**
     * 显示加载中视图及横幅占位图
     */
    private void loadingFrameworkBg() {
        // Only the loading layout changes here; the no-network, fail and empty layouts are reset
        // by the observers once the request ends.
        binding.layoutLoading.setVisibility(View.VISIBLE);

        // The host activity must be a MainActivity; the check skips the banner call while it is
        // finishing or destroyed.
        if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
            ((MainActivity) mActivity).showExcellentFragmentBannerPlaceHolder();
        }
    }

    /**
     * Stores the given string under "pageconfig" in the arguments; nothing in this class reads it
     * back.
     */
    public static HomeRankListFragment newInstance(String pageConfig) {
        HomeRankListFragment fragment = new HomeRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageconfig", pageConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Both adapters are created here and attached in initView, so initView depends on this
        // having run first.
        rankLeftDataBindingAdapter = new RankLeftDataBindingAdapter();
        rankRightDataBindingAdapter = new RankRightDataBindingAdapter();

        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_ranklist, homeRankListFragmentViewModel);
        // Registers a ClickProxy under binding variable id 10 for use in the layout.
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    public void goToDetail(SyListmodulesBeanEntity.DataBean.ContentBean datas) {
        Bundle bundle = new Bundle();
        bundle.putString("bid", datas.getBid());
        // Opens CoverPageActivity with the bid in a bundle and request code 1.
        ActivityHelper.jumpToActivityWithBundle(getActivity(), CoverPageActivity.class, bundle, 1);
    }

    public void goToDetail(FlowBooksEntity.DataBean.ContentBean bean) {
        Bundle bundle = new Bundle();
        // The bid is converted by string concatenation, so this works whatever type getBid
        // returns.
        bundle.putString("bid", "" + bean.getBid());
        ActivityHelper.jumpToActivityWithBundle(getActivity(), CoverPageActivity.class, bundle, 1);
    }

    public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean content) {
        // Null content is ignored, and any exception thrown while starting the reader is
        // swallowed, so a failed launch leaves the screen unchanged.
        if (content != null) {
            try {
                ReadActivity.startActivity(getContext(), content.getBid()
                        , content.getCatename(), content.getAuthor()
                        , content.getChpid(), content.getCover(), content.getSource());
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // initData always marks the load as non-refresh; refreshData is the path that sets it to
        // true.
        isRefreshModel = false;
        sex = SexClassUtils.getSexFlag(mContext);
        classid = SexClassUtils.getSelectClassId(mContext, sex);
        // The activity's own data is requested only when online; the rank list request below is
        // sent either way, so an offline failure reaches errorData.
        if (NetWorkUtils.isNetworkConnected(mActivity)) {
            ((MainActivity) mActivity).initExcellentFragmentData();
        }
        // classid is passed twice, filling two separate parameters of getRankList.
        homeRankListFragmentViewModel.getRankList("ranklists", sex, classid, classid, isRefreshModel);
    }

    @Override
    public void initView() {
        super.initView();
        // Both buttons run the same retry, showing loading and calling initData again, but only
        // while the activity is alive and the fragment is attached.
        binding.btnRetry.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                if (!mActivity.isDestroyed() && isAdded()) {
                    loadingFrameworkBg();
                    initData();
                }
            }
        });

        binding.btnReload.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                if (!mActivity.isDestroyed() && isAdded()) {
                    loadingFrameworkBg();
                    initData();
                }
            }
        });
        MyLinearLayoutManager leftLayoutManager = new MyLinearLayoutManager(mContext);
        binding.rvRankLeft.setLayoutManager(leftLayoutManager);
        binding.rvRankLeft.setAdapter(rankLeftDataBindingAdapter);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        binding.rvRankRight.setLayoutManager(linearLayoutManager);
        binding.rvRankRight.setAdapter(rankRightDataBindingAdapter);
        // Heights are applied later, after a posted delay; see setParaHeight.
        setParaHeight();

        rankRightDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                Intent intent = new Intent(mActivity, CoverPageActivity.class);
                // getItem reads from the list last given to the right adapter, so the bid belongs
                // to the category currently shown.
                intent.putExtra("bid", rankRightDataBindingAdapter.getItem(position).getBid());
                // Uses startActivity instead of goToDetail, so no request code is attached.
                startActivityWithLog(mActivity, intent);
            }
        });
        rankLeftDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // selectedPosition lives in the adapter and also decides which category finishData
                // restores after a reload.
                rankLeftDataBindingAdapter.selectedPosition = position;
                // A full refresh redraws both the old and the new selected row.
                rankLeftDataBindingAdapter.notifyDataSetChanged();
                data_right.clear();
                try {
                    // position indexes data, which holds the same filtered categories as the left
                    // adapter; an out-of-range index or null content is caught and only its stack
                    // trace is printed.
                    data_right.addAll(data.get(position).getContent());
                    rankRightDataBindingAdapter.setList(data_right);
                    rankRightDataBindingAdapter.notifyDataSetChanged();
                    // Returns the right list to its top so a new category is not shown at the old
                    // scroll offset.
                    binding.rvRankRight.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 记录日志后通过 Context 启动页面，intent 为空时不做处理
     */
    private static void startActivityWithLog(Context context, Intent intent) {
        // The fixed message is logged on every call, including when intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A raw Observer whose emitted value is never read; only the current connectivity decides
        // which layout is shown.
        homeRankListFragmentViewModel.errorData.observe(this, new Observer() {
            @Override
            public void onChanged(Object isConn) {
                // Offline shows the no-network layout and online shows the load-fail layout; both
                // branches hide the loading and empty layouts and the banner placeholder.
                if (!NetWorkUtils.isNetworkConnected(mActivity)) {
                    binding.layoutLoading.setVisibility(View.GONE);

                    if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
                        ((MainActivity) mActivity).hideExcellentFragmentBannerPlaceHolder();
                    }
                    binding.layoutNoNetwork.setVisibility(View.VISIBLE);
                    binding.layoutLoadFail.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.GONE);
                } else {
                    binding.layoutLoading.setVisibility(View.GONE);

                    if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
                        ((MainActivity) mActivity).hideExcellentFragmentBannerPlaceHolder();
                    }
                    binding.layoutNoNetwork.setVisibility(View.GONE);
                    binding.layoutLoadFail.setVisibility(View.VISIBLE);
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
            }
        });

        homeRankListFragmentViewModel.finishData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needLogin) {

                // A finished request hides every state layout so the content lists show through.
                binding.layoutLoading.setVisibility(View.GONE);

                binding.layoutNoNetwork.setVisibility(View.GONE);
                binding.layoutLoadFail.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.GONE);
                // true leads to refreshView and false to retryView, both called with false.
                if (needLogin) {
                    updateView.refreshView(false);
                } else {
                    updateView.retryView(false);
                }

                SyListmodulesBeanEntity datas = homeRankListFragmentViewModel.mutableLiveData.get();
                // Null data leaves both lists as they were.
                if (datas != null) {
                    data.clear();
                    data_right.clear();
                    // Example: categories A with 3 books, B with none and C with null content
                    // leave only A, so left position 0 is A.
                    for (int i = 0; i < datas.getData().size(); i++) {
                        if (datas.getData().get(i).getContent() != null && datas.getData().get(i).getContent().size() > 0) {
                            data.add(datas.getData().get(i));
                        }
                    }
                    // Keeps the previous selection when it is still in range; for example,
                    // selection 4 with only 3 kept categories falls back to 0.
                    if (rankLeftDataBindingAdapter.selectedPosition >= data.size()) {
                        rankLeftDataBindingAdapter.selectedPosition = 0;
                    }
                    rankLeftDataBindingAdapter.setList(data);
                    rankLeftDataBindingAdapter.notifyDataSetChanged();
                    if (!data.isEmpty()) {
                        // When no categories are kept, data_right stays empty and the right list
                        // is cleared.
                        data_right.addAll(data.get(rankLeftDataBindingAdapter.selectedPosition).getContent());
                    }
                    rankRightDataBindingAdapter.setList(data_right);
                    rankRightDataBindingAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void refreshData() {
        // Marks the load as a refresh and rereads sex and class id, so a changed selection is
        // picked up.
        isRefreshModel = true;
        sex = SexClassUtils.getSexFlag(mContext);
        classid = SexClassUtils.getSelectClassId(mContext, sex);
        if (homeRankListFragmentViewModel != null) {
            homeRankListFragmentViewModel.getRankList("ranklists", sex, classid, classid, isRefreshModel);
        }
        // The listener is told even when the view model is still null and no request was sent.
        updateView.refreshView(true);
    }

    /**
     * 设置左右两个排行列表的高度
     */
    public void setParaHeight() {
        // The attachment check happens when posting, not when the runnable runs 500 ms later.
        if (isAdded() && !mActivity.isDestroyed()) {
            binding.layoutRankContent.postDelayed(new Runnable() {
                public void run() {
                    // A zero flagCount leaves both lists at their layout heights; otherwise both
                    // get that same height in pixels.
                    if (MasterApplication.flagCount != 0) {
                        // The casts require both lists to sit in a LinearLayout parent.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvRankLeft.getLayoutParams();
                        layoutParams.height = MasterApplication.flagCount;
                        binding.rvRankLeft.setLayoutParams(layoutParams);
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.rvRankRight.getLayoutParams();
                        layoutParams2.height = MasterApplication.flagCount;
                        binding.rvRankRight.setLayoutParams(layoutParams2);
                    }
                }
            }, 500);

        }
    }

    public void setUpdateView(UpdateView updateView) {
        // Replaces the listener that does nothing; later loads and refreshes report to this one.
        this.updateView = updateView;
    }

    @Override
    public HomeRankListFragmentViewModel initViewModel() {
        // Cached in the field that the rest of the class reads.
        homeRankListFragmentViewModel = getFragmentViewModel(HomeRankListFragmentViewModel.class);
        return homeRankListFragmentViewModel;
    }


}
