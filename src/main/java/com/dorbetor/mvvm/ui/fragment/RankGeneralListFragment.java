/*
 * Shows a two-pane ranking screen: a left list of ranking modules, a right list of the books in
 * the chosen module, and a horizontal filter strip on top that is parsed from a bundled asset
 * JSON. initParam reads sex from the arguments, and getDataBindingConfig creates the left and
 * right adapters. initView wires the lists and click handlers, and initData asks the view model
 * for the cached full list, which arrives through finishData and fills both panes. Clicking a
 * module or a filter chip calls filterRankList with the current mid and juheid, and that result
 * comes back as raw JSON on rightRvLiveData to replace the right pane. The updateView callback, a
 * no-op unless replaced, is told when a refresh starts and ends.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.adapter.RankLeftDataBindingAdapter;
import com.dorbetor.adapter.RankRightDataBindingAdapter;
import com.dorbetor.adapter.StoreRankFilterDataBindingAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentRankactivityListBinding;
import com.dorbetor.flowlayout.EpubSpaceItemDecoration;
import com.dorbetor.mvvm.model.entity.BookSelectBean;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.RankActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.RankGeneralListFragmentViewModel;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.UpdateView;
import com.dorbetor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/*排行榜碎片类*/
public class RankGeneralListFragment extends BaseFragment<FragmentRankactivityListBinding, RankGeneralListFragmentViewModel> {
    /*排行榜List列表数据list*/
    private List<SyListmodulesBeanEntity.DataBean> data = new ArrayList<>();
    /**
     * Rows of the right pane, rebuilt either from the selected module's content on a full load or
     * from the filtered JSON result.
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> data_right = new ArrayList<>();
    /**
     * Filter chips parsed from the asset that matches sex; each bean carries its own selected
     * flag, which the rightRvLiveData observer rewrites.
     */
    private List<BookSelectBean> bookSelectBeans = new ArrayList<>();
    /*排行榜List列表adapter*/
    private RankLeftDataBindingAdapter rankLeftDataBindingAdapter;
    private RankRightDataBindingAdapter rankRightDataBindingAdapter;
    /**
     * Created only once, inside the null check in initView, so a second initView call adds no
     * second item decoration or click listener.
     */
    private StoreRankFilterDataBindingAdapter rankTopDataBindingAdapter;
    /*榜单标题id*/
    private String mid = "";
    /*male or female配置类型*/
    private String sex;
    private RankGeneralListFragmentViewModel rankGeneralListFragmentViewModel;
    /*接口返回json数据*/
    private SyListmodulesBeanEntity syListmodulesBeanEntity;
    private String jsonboy = "";
    private String jsongirl = "";
    /**
     * Id of the chosen filter chip, "0" until a chip is clicked; it is sent with every
     * filterRankList call and decides which chip is marked selected.
     */
    private String juheid = "0";
    private String classid;
    /**
     * Set to false in initData before each full request and passed straight through to
     * getCacheList.
     */
    private boolean isRefreshModel;

    //动态传参
    public static RankGeneralListFragment newInstance(String sex) {
        RankGeneralListFragment rankFragment = new RankGeneralListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sexconfig", sex);
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    /**
     * No-op default so every updateView call works without a null check until setUpdateView
     * installs a real callback.
     */
    UpdateView default_updateView = new UpdateView() {
        @Override
        public void refreshView(boolean isShow) {

        }

        @Override
        public void retryView(boolean isShow) {

        }
    };
    private UpdateView updateView = default_updateView;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Adapters are built here so they already exist when initView attaches them and their
        // click listeners.
        rankLeftDataBindingAdapter = new RankLeftDataBindingAdapter();
        rankRightDataBindingAdapter = new RankRightDataBindingAdapter();
        return new DataBindingConfig(R.layout.fragment_rankactivity_list, rankGeneralListFragmentViewModel);
    }

    @Override
    public void initData() {
        super.initData();
        isRefreshModel = false;
        // The class id chosen for this sex is passed as both id arguments of getCacheList.
        classid = SexClassUtils.getSelectClassId(mActivity, sex);
        /*接口请求排行列表*/
        rankGeneralListFragmentViewModel.getCacheList("ranklists", sex, classid, classid, isRefreshModel);
    }

    //获取动态传参
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            sex = bundle.getString("sexconfig", "");
        }
    }

    @Override
    public void initView() {
        super.initView();
        loadingFrameworkBg();
        // 排行榜左侧RecyclerView
        LinearLayoutManager layoutManagerLeft = new MyLinearLayoutManager(mActivity);
        binding.rvRankLeft.setLayoutManager(layoutManagerLeft);
        binding.rvRankLeft.setAdapter(rankLeftDataBindingAdapter);
        // 排行榜右侧RecyclerView
        LinearLayoutManager layoutManagerRight = new MyLinearLayoutManager(mActivity);
        binding.rvRankRight.setLayoutManager(layoutManagerRight);
        binding.rvRankRight.setAdapter(rankRightDataBindingAdapter);
        /*右侧RankRight书点击事件*/
        rankRightDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                //书名click-单本书详情activity
                SyListmodulesBeanEntity.DataBean.ContentBean contentBean = (SyListmodulesBeanEntity.DataBean.ContentBean)
                        rankRightDataBindingAdapter.getItem(position);
                // The tapped book's bid goes to CoverPageActivity under the "bid" extra.
                Intent intent = new Intent(mActivity, CoverPageActivity.class);
                intent.putExtra("bid", contentBean.getBid());
                mActivity.startActivity(intent);
            }
        });
        /*左侧RankList点击事件*/
        rankLeftDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The selection is kept on the adapter; the finishData observer reads it to pick
                // which module fills the right pane, so the choice survives a full reload.
                rankLeftDataBindingAdapter.selectedPosition = position;
                rankLeftDataBindingAdapter.notifyDataSetChanged();
                // Cleared at once; the filtered result delivered to rightRvLiveData refills it.
                data_right.clear();

                try {
                    // If this lookup throws, mid keeps its previous value and the filter request
                    // below still goes out with it.
                    mid = data.get(position).getM_id() + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    updateView.refreshView(true);
                    rankGeneralListFragmentViewModel.filterRankList("ranklists", sex, mid, juheid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        jsonboy = Tools.readAssetText(mActivity, "rankfilterboy.json");
        jsongirl = Tools.readAssetText(mActivity, "rankfiltergirl.json");

        // Only the values "nan" and "nv" load a chip list; any other sex leaves bookSelectBeans as
        // the empty list from its initializer.
        if (sex.equals("nan")) {
            bookSelectBeans = new Gson().fromJson(jsonboy, new TypeToken<List<BookSelectBean>>() {
            }.getType());
        } else if (sex.equals("nv")) {
            bookSelectBeans = new Gson().fromJson(jsongirl, new TypeToken<List<BookSelectBean>>() {
            }.getType());
        }
        if (rankTopDataBindingAdapter == null) {
            rankTopDataBindingAdapter = new StoreRankFilterDataBindingAdapter();
            LinearLayoutManager rankTopLayoutManager = new MyLinearLayoutManager(mActivity);
            rankTopLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvRankTop.setLayoutManager(rankTopLayoutManager);
            binding.rvRankTop.addItemDecoration(new EpubSpaceItemDecoration(Utils.dp2px(mActivity, 5.0F)));
            binding.rvRankTop.setAdapter(rankTopDataBindingAdapter);
            rankTopDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The refreshing check only runs while the activity is alive; a destroyed or
                    // finishing activity skips it and the click proceeds. The cast requires the
                    // host to be RankActivity.
                    if (!mActivity.isDestroyed() && !mActivity.isFinishing())//Activity활성화상태입니까
                        if (((RankActivity) mActivity).isRefreshing()) {
                            return;
                        }

                    // Picks the id of the chip at the clicked position; if no index matches,
                    // juheid keeps its old value. Chip highlights are not changed here, only once
                    // a non-empty filtered result arrives.
                    for (int i = 0; i < bookSelectBeans.size(); i++) {
                        BookSelectBean bookSelectBean = bookSelectBeans.get(i);
                        if (i == position) {
                            juheid = bookSelectBean.getId();
                        }
                    }
                    updateView.refreshView(true);
                    rankGeneralListFragmentViewModel.filterRankList("ranklists", sex, mid, juheid);
                }
            });
            // Marks the first chip as selected before any filter request has been made.
            bookSelectBeans.get(0).setSelect(true);
            rankTopDataBindingAdapter.setList(bookSelectBeans);
        }

        // Retry and reload both show the loading overlay again and repeat the full request, but
        // only while the activity is alive and the fragment is attached.
        binding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                if (!mActivity.isDestroyed() && isAdded()) {
                    loadingFrameworkBg();
                    initData();
                }
            }
        });

        binding.reloadButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                if (!mActivity.isDestroyed() && isAdded()) {
                    loadingFrameworkBg();
                    initData();
                }
            }
        });
    }

    private void loadingFrameworkBg() {
        // Shows the overlay and loads the loading drawable through Glide tied to this fragment's
        // lifecycle.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.ic_loading).into(binding.ivLoading);
    }


    @Override
    public RankGeneralListFragmentViewModel initViewModel() {
        rankGeneralListFragmentViewModel = getFragmentViewModel(RankGeneralListFragmentViewModel.class);
        return rankGeneralListFragmentViewModel;
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The Boolean decides which callback ends the refresh: refreshView(false) when true,
        // retryView(false) when false. All state overlays are hidden first.
        rankGeneralListFragmentViewModel.finishData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFromModel) {
                binding.loadingLayout.setVisibility(View.GONE);
                binding.noNetworkLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                syListmodulesBeanEntity = rankGeneralListFragmentViewModel.mSyListmodulesBeanEntity.get();
                if (isFromModel) {
                    updateView.refreshView(false);
                } else {
                    updateView.retryView(false);
                }
                if (syListmodulesBeanEntity != null) {
                    data.clear();
                    data_right.clear();
                    // Keeps only modules whose content is non-null and non-empty. For example,
                    // with three modules where the second is empty, the left list shows two and
                    // the third module moves to index 1.
                    for (int i = 0; i < syListmodulesBeanEntity.getData().size(); i++) {
                        if (syListmodulesBeanEntity.getData().get(i).getContent() != null) {//content==为空不添加
                            if (syListmodulesBeanEntity.getData().get(i).getContent().size() > 0) {
                                data.add(syListmodulesBeanEntity.getData().get(i));
                            }
                        }
                    }
                    try {
                        // On every full load, mid is reset to the first kept module's id, whatever
                        // selectedPosition holds; if data is empty, the exception leaves mid
                        // unchanged.
                        mid = data.get(0).getM_id() + "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rankLeftDataBindingAdapter.setList(data);
                    rankLeftDataBindingAdapter.notifyDataSetChanged();
                    // If the stored selection is past the end of the shrunken list, for example 4
                    // with only 3 modules, the right pane stays empty.
                    if (rankLeftDataBindingAdapter.selectedPosition < data.size()) {
                        data_right.addAll(data.get(rankLeftDataBindingAdapter.selectedPosition).getContent());
                    }
                    rankRightDataBindingAdapter.setList(data_right);
                    rankRightDataBindingAdapter.notifyDataSetChanged();
                }
            }
        });
        rankGeneralListFragmentViewModel.rightRvLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String json) {
                updateView.refreshView(false);
                // An empty JSON only ends the refresh callback; the chips and the right list stay
                // as they were.
                if (!TextUtils.isEmpty(json)) {
                    for (int i = 0; i < bookSelectBeans.size(); i++) {
                        BookSelectBean bookSelectBean = bookSelectBeans.get(i);
                        // Chip highlights follow juheid here, so the highlight moves only after a
                        // filtered result arrives.
                        if (TextUtils.equals(juheid, bookSelectBean.getId())) {
                            bookSelectBean.setSelect(true);
                        } else {
                            bookSelectBean.setSelect(false);
                        }
                    }
                    rankTopDataBindingAdapter.notifyDataSetChanged();
                    try {
                        SyListmodulesBeanEntity mSyListmodulesBeanEntity =
                                new Gson().fromJson(json, new TypeToken<SyListmodulesBeanEntity>() {
                                }.getType());
                        // Only the first data entry's content is used. If parsing or indexing
                        // throws, the catch skips the clear below, so the right list keeps its old
                        // rows.
                        List<SyListmodulesBeanEntity.DataBean.ContentBean> contentBeanList =
                                mSyListmodulesBeanEntity.getData().get(0).getContent();
                        data_right.clear();
                        data_right.addAll(contentBeanList);
                        rankRightDataBindingAdapter.setList(data_right);
                        rankRightDataBindingAdapter.notifyDataSetChanged();
                        // Jumps back to the top so a new result is not shown from the old scroll
                        // offset.
                        binding.rvRankRight.scrollToPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
        rankGeneralListFragmentViewModel.errorData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateView.refreshView(false);
                //无网络 or 请求出错
                if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.noNetworkLayout.setVisibility(View.VISIBLE);
                    binding.errorLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.noNetworkLayout.setVisibility(View.GONE);
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        });
        // A filter failure only ends the refresh callback; no overlay is shown and the panes are
        // left as they are.
        rankGeneralListFragmentViewModel.errorFilterData.observe(this, new Observer() {
            @Override
            public void onChanged(Object response) {
                updateView.refreshView(false);
            }
        });
    }

    public void refreshData() {
        // An empty mid means no module id has been set yet, so the full cached load is repeated;
        // otherwise the filter request is re-run with the current module and chip.
        if (TextUtils.isEmpty(mid)) {
            rankGeneralListFragmentViewModel.getCacheList("ranklists", sex, classid, classid, isRefreshModel);
        } else {
            rankGeneralListFragmentViewModel.filterRankList("ranklists", sex, mid, juheid);
        }
    }

    /**
     * Replaces the no-op default; only events fired after this call reach the new callback.
     */
    public void setUpdateView(UpdateView updateView) {
        this.updateView = updateView;
    }
}
