/*
 * Shows paged book search results for a keyword passed in the arguments, and lets the user narrow
 * them with three single-choice filters: category, character count and serial state. Each filter
 * tap rebuilds the selection strings, maps them to category, status and word-count codes, and asks
 * the view model for page 1. The view model's searchResultDataEvent then either replaces or
 * extends the result list, depending on the page field. Swipe-to-refresh and load-more use the
 * same request path, so page, total_page, one_selected and string are shared state that every
 * request reads. Category options come from a cached JSON list or, when none is cached, from the
 * view model's listDataEvent.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.adapter.SearchResultDataBindingAdapter;
import com.dorbetor.adapter.SelectAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentSearchResultBinding;
import com.dorbetor.flowlayout.EpubFlowLayoutManager;
import com.dorbetor.mvvm.model.entity.SearchBookEntity;
import com.dorbetor.mvvm.model.entity.SearchResult;
import com.dorbetor.mvvm.model.entity.SelectFilter;
import com.dorbetor.mvvm.model.entity.SyBookSelectEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.view.CustomLoadMoreView;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.SearchResultFragmentViewModel;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxKeyboardUtils;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding, SearchResultFragmentViewModel> {

    /**
     * Result list adapter, created in getDataBindingConfig; initView, clearSearchResult and the
     * result observer all rely on that having run first.
     */
    private SearchResultDataBindingAdapter searchResultAdapter;
    /**
     * 1-based page of the last request. Every new search or filter change resets it to 1,
     * load-more raises it, and it drops back by one when a later page returns without books.
     */
    private int page = 1;
    /**
     * Page count from the last successful result; load-more stops once page passes it. It stays 0
     * until a result arrives.
     */
    private int total_page = 0;
    /**
     * Comma-terminated ids of the selected categories, e.g. "7," for a category whose classid is
     * 7. It is empty when none is selected and is sent as the category parameter.
     */
    private String one_selected = "";
    private String searchKey;
    /**
     * Kept in a field because getDataBindingConfig, the listeners and the observers use it after
     * initViewModel returns.
     */
    private SearchResultFragmentViewModel searchResultFragmentViewModel;
    /**
     * Total hit count from the last successful result, shown in the result count text.
     */
    private int totalcount = 0;
    /**
     * Captured in initViewModel and used for the result layout manager and to start the cover
     * page.
     */
    private Context mContext;

    //用来判断筛选的项有没有选中
    private boolean hasSelectedFilterCategory = false;
    /**
     * judgehasSelected recomputes each flag from scratch. hideFilterPopUp and selectFinish read
     * them, so they must be refreshed before those run.
     */
    private boolean hasSelectedFilterCharNum = false;
    private boolean hasSelectedFilterLzState = false;

    /**
     * Comma-terminated titles of all selected options across the three lists, e.g. "50～100万字,连载,".
     * Request building checks it with contains to derive the status and word-count codes.
     */
    private String string = "";

    /**
     * Option lists behind the three filter popups. The select flag on each SelectFilter is the
     * only record of what is chosen, and each click handler keeps at most one option per list
     * selected.
     */
    private List<SelectFilter> one;
    private List<SelectFilter> two;
    private List<SelectFilter> three;

    /**
     * Each adapter shares its list with the fields above, so any change to a list needs
     * notifyDataSetChanged on its adapter.
     */
    private SelectAdapter adapter1;
    private SelectAdapter adapter2;
    private SelectAdapter adapter3;

    /**
     * These labels are both the displayed option titles and the keys that getSearchResult and
     * reSearch look for in string, so editing one changes both.
     */
    private String wanben = "完本";
    private String lianzai = "连载";

    /**
     * Word-count labels, mapped to word-count codes 4, 3, 2 and 1 in the order declared.
     */
    private String baiwan = "100万字以上";
    private String baiwandao = "50～100万字";
    private String wushiwandao = "10～50万字";
    private String yixia = "10万字以下";

    @Override
    public void initParam() {
        super.initParam();
        // Needs an arguments bundle holding the initial keyword under "title"; a null bundle
        // throws here.
        searchKey = getArguments().getString("title");
    }

    @Override
    public SearchResultFragmentViewModel initViewModel() {
        mContext = getContext();
        // getDataBindingConfig passes this field to the binding config, so it must be set before
        // that runs.
        searchResultFragmentViewModel = getActivityViewModel(SearchResultFragmentViewModel.class);
        return searchResultFragmentViewModel;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        //创建适配器
        searchResultAdapter = new SearchResultDataBindingAdapter();
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_search_result, searchResultFragmentViewModel);
        // Exposes a ClickProxy to the layout binding.
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    /**
     * dp 转 px
     */
    public int dipTopx(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 +
        // 0.5 = 8.0, so 8px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Builds a request from the current filter state and the given page, and stores the keyword
     * for later refresh and load-more. The spinner shows until searchResultDataEvent clears it.
     * isRefresh is not read, and the page argument does not change the page field, so callers
     * update that themselves.
     */
    public void getSearchResult(String searchKey, String page, boolean isRefresh, boolean isFilter) {
        binding.refreshLayout.setRefreshing(true);
        this.searchKey = searchKey;
        // one_selected is never null, so this gives its ids, or an empty string when no category
        // is chosen.
        String category = !TextUtils.isEmpty(one_selected) ? one_selected : "";

        // Later checks overwrite earlier ones, so if string held both labels the serial code 2
        // would win; the single-choice handlers prevent that case.
        String status = "";
        if (string.contains(wanben)) status = "1";
        if (string.contains(lianzai)) {
            status = "2";
        }

        // Example: string "10万字以下,完本," gives status 1 and zishu 1. With no word-count option
        // chosen, zishu stays empty.
        String zishu = "";
        if (string.contains(baiwan)) zishu = "4";
        if (string.contains(baiwandao)) zishu = "3";
        if (string.contains(wushiwandao)) zishu = "2";
        if (string.contains(yixia)) zishu = "1";

        searchKey = this.searchKey;
        // isFilter goes to the view model; the observer scrolls to the top when the result's
        // getIsFilter is true.
        searchResultFragmentViewModel.gor_getsearch(searchKey, page, category, status, zishu, isFilter);
    }

    /**
     * Empties the list and hides the result area. Because page is reset to 1, the next response
     * replaces the list rather than extending it.
     */
    public void clearSearchResult() {
        searchResultFragmentViewModel.showResult.set(false);

        page = 1;
        searchResultAdapter.setList(new ArrayList<>());
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * Repeats the filter mapping of getSearchResult for page 1 with the stored keyword. It serves
     * swipe-to-refresh, where the layout already shows its spinner, so it does not set refreshing
     * itself.
     */
    private void reSearch(boolean isFilter) {
        page = 1;
        String category = !TextUtils.isEmpty(one_selected) ? one_selected : "";

        String status = "";
        if (string.contains(wanben)) status = "1";
        if (string.contains(lianzai)) status = "2";

        String zishu = "";
        if (string.contains(baiwan)) zishu = "4";
        if (string.contains(baiwandao)) zishu = "3";
        if (string.contains(wushiwandao)) zishu = "2";
        if (string.contains(yixia)) zishu = "1";


        searchResultFragmentViewModel.gor_getsearch(searchKey, String.valueOf(page), category, status, zishu, isFilter);
    }

    @Override
    public void initView() {
        super.initView();
        // The category list starts empty and is filled later from the cache or from listDataEvent.
        one = new ArrayList<>();
        //标签栏 类别
        binding.shaixuanPopup1.recyclerView.setNestedScrollingEnabled(false);
        binding.shaixuanPopup2.recyclerView.setNestedScrollingEnabled(false);
        binding.shaixuanPopup3.recyclerView.setNestedScrollingEnabled(false);

        // Word-count and serial-state options are fixed, and all start unselected.
        two = new ArrayList<>();
        two.add(new SelectFilter(false, yixia));
        two.add(new SelectFilter(false, wushiwandao));
        two.add(new SelectFilter(false, baiwandao));
        two.add(new SelectFilter(false, baiwan));

        three = new ArrayList<>();
        three.add(new SelectFilter(false, wanben));
        three.add(new SelectFilter(false, lianzai));


        EpubFlowLayoutManager one_layoutManager = new EpubFlowLayoutManager();
        one_layoutManager.rowLimit = 5;
        EpubFlowLayoutManager two_layoutManager = new EpubFlowLayoutManager();
        EpubFlowLayoutManager three_layoutManager = new EpubFlowLayoutManager();

        // The three click handlers share one pattern: toggle the tapped option, clear every other
        // option in the same list, recompute the flags, run a page-1 search, close the popup and
        // redraw. Tapping the selected option again clears that filter. Matching is by title, so
        // an option whose title appears twice in the list is toggled once per match.
        adapter1 = new SelectAdapter(getContext(), one, new SelectAdapter.Click() {
            @Override
            public void onItemClickListener(SelectFilter selectFilterOne) {
                for (SelectFilter selectFilter : one) {
                    if (selectFilterOne.getTitle().equals(selectFilter.getTitle())) {
                        selectFilterOne.setSelect(!selectFilterOne.isSelect());
                    } else {
                        selectFilter.setSelect(false);
                    }
                }
                // The flags must be current before selectFinish and hideFilterPopUp, which read
                // them to pick button texts and colors.
                judgehasSelected();
                selectFinish();
                hideFilterPopUp(0);
                adapter1.notifyDataSetChanged();
            }
        });

        adapter2 = new SelectAdapter(getContext(), two, new SelectAdapter.Click() {
            @Override
            public void onItemClickListener(SelectFilter selectFilterTwo) {
                for (SelectFilter selectFilter : two) {
                    if (selectFilterTwo.getTitle().equals(selectFilter.getTitle())) {
                        selectFilterTwo.setSelect(!selectFilterTwo.isSelect());
                    } else {
                        selectFilter.setSelect(false);
                    }
                }
                judgehasSelected();
                selectFinish();
                hideFilterPopUp(1);
                adapter2.notifyDataSetChanged();
            }
        });

        adapter3 = new SelectAdapter(getContext(), three, new SelectAdapter.Click() {
            @Override
            public void onItemClickListener(SelectFilter selectFilterThree) {
                for (SelectFilter selectFilter : three) {
                    if (selectFilterThree.getTitle().equals(selectFilter.getTitle())) {
                        selectFilterThree.setSelect(!selectFilterThree.isSelect());
                    } else {
                        selectFilter.setSelect(false);
                    }
                }
                judgehasSelected();
                selectFinish();
                hideFilterPopUp(2);
                adapter3.notifyDataSetChanged();
            }
        });


        //设置间距
        binding.shaixuanPopup1.recyclerView.setLayoutManager(one_layoutManager);
        binding.shaixuanPopup2.recyclerView.setLayoutManager(two_layoutManager);
        binding.shaixuanPopup3.recyclerView.setLayoutManager(three_layoutManager);
        // Each option gets dipTopx(5) on every side, so neighbours end up twice that distance
        // apart.
        binding.shaixuanPopup1.recyclerView.addItemDecoration(new ItemOffsetDecoration(this.dipTopx(5)));
        binding.shaixuanPopup2.recyclerView.addItemDecoration(new ItemOffsetDecoration(this.dipTopx(5)));
        binding.shaixuanPopup3.recyclerView.addItemDecoration(new ItemOffsetDecoration(this.dipTopx(5)));

        binding.shaixuanPopup1.recyclerView.setAdapter(adapter1);
        binding.shaixuanPopup2.recyclerView.setAdapter(adapter2);
        binding.shaixuanPopup3.recyclerView.setAdapter(adapter3);

        // Tapping the dimmed mask closes all popups without searching. Any selections were already
        // applied by the item clicks.
        binding.filterMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgehasSelected();
                hideFilterPopUp(0);
                hideFilterPopUp(1);
                hideFilterPopUp(2);
            }
        });

        //设置筛选按钮的监听事件
        binding.categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle whether or not a category is chosen. It closes its own popup if
                // that is open, switches to it if another popup is open, or opens it when nothing
                // shows, so at most one popup is visible.
                judgehasSelected();
                if (hasSelectedFilterCategory) {
                    if (binding.filterMask.getVisibility() == View.VISIBLE && binding.shaixuanPopup1.filterLayout.getVisibility() == View.VISIBLE) {
                        hideFilterPopUp(0);
                    } else if (binding.filterMask.getVisibility() == View.VISIBLE && (binding.shaixuanPopup2.filterLayout.getVisibility() == View.VISIBLE || binding.shaixuanPopup3.filterLayout.getVisibility() == View.VISIBLE)) {
                        hideFilterPopUp(1);
                        hideFilterPopUp(2);
                        showFilterPopUp(0);
                    } else if (binding.filterMask.getVisibility() != View.VISIBLE) {
                        showFilterPopUp(0);
                    }
                }

                if (!hasSelectedFilterCategory) {
                    if (binding.filterMask.getVisibility() == View.VISIBLE && binding.shaixuanPopup1.filterLayout.getVisibility() == View.VISIBLE) {
                        hideFilterPopUp(0);
                    } else if (binding.filterMask.getVisibility() == View.VISIBLE && (binding.shaixuanPopup2.filterLayout.getVisibility() == View.VISIBLE || binding.shaixuanPopup3.filterLayout.getVisibility() == View.VISIBLE)) {
                        hideFilterPopUp(1);
                        hideFilterPopUp(2);
                        showFilterPopUp(0);
                    } else if (binding.filterMask.getVisibility() != View.VISIBLE) {
                        showFilterPopUp(0);
                    }
                }
            }
        });

        binding.charNumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule as the category button, for the word-count popup at index 1.
                judgehasSelected();
                if (hasSelectedFilterCharNum) {
                    if (binding.filterMask.getVisibility() == View.VISIBLE && binding.shaixuanPopup2.filterLayout.getVisibility() == View.VISIBLE) {
                        hideFilterPopUp(1);
                    } else if (binding.filterMask.getVisibility() == View.VISIBLE && (binding.shaixuanPopup1.filterLayout.getVisibility() == View.VISIBLE || binding.shaixuanPopup3.filterLayout.getVisibility() == View.VISIBLE)) {
                        hideFilterPopUp(0);
                        hideFilterPopUp(2);
                        showFilterPopUp(1);
                    } else if (binding.filterMask.getVisibility() != View.VISIBLE) {
                        showFilterPopUp(1);
                    }
                }

                if (!hasSelectedFilterCharNum) {
                    if (binding.filterMask.getVisibility() == View.VISIBLE && binding.shaixuanPopup2.filterLayout.getVisibility() == View.VISIBLE) {
                        hideFilterPopUp(1);
                    } else if (binding.filterMask.getVisibility() == View.VISIBLE && (binding.shaixuanPopup1.filterLayout.getVisibility() == View.VISIBLE || binding.shaixuanPopup3.filterLayout.getVisibility() == View.VISIBLE)) {
                        hideFilterPopUp(0);
                        hideFilterPopUp(2);
                        showFilterPopUp(1);
                    } else if (binding.filterMask.getVisibility() != View.VISIBLE) {
                        showFilterPopUp(1);
                    }
                }
            }
        });

        binding.lzStateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule, for the serial-state popup at index 2.
                judgehasSelected();
                if (hasSelectedFilterLzState) {
                    if (binding.filterMask.getVisibility() == View.VISIBLE && binding.shaixuanPopup3.filterLayout.getVisibility() == View.VISIBLE) {
                        hideFilterPopUp(2);
                    } else if (binding.filterMask.getVisibility() == View.VISIBLE && (binding.shaixuanPopup1.filterLayout.getVisibility() == View.VISIBLE || binding.shaixuanPopup2.filterLayout.getVisibility() == View.VISIBLE)) {
                        hideFilterPopUp(0);
                        hideFilterPopUp(1);
                        showFilterPopUp(2);
                    } else if (binding.filterMask.getVisibility() != View.VISIBLE) {
                        showFilterPopUp(2);
                    }
                }

                if (!hasSelectedFilterLzState) {
                    if (binding.filterMask.getVisibility() == View.VISIBLE && binding.shaixuanPopup3.filterLayout.getVisibility() == View.VISIBLE) {
                        hideFilterPopUp(2);
                    } else if (binding.filterMask.getVisibility() == View.VISIBLE && (binding.shaixuanPopup1.filterLayout.getVisibility() == View.VISIBLE || binding.shaixuanPopup2.filterLayout.getVisibility() == View.VISIBLE)) {
                        hideFilterPopUp(0);
                        hideFilterPopUp(1);
                        showFilterPopUp(2);
                    } else if (binding.filterMask.getVisibility() != View.VISIBLE) {
                        showFilterPopUp(2);
                    }
                }
            }
        });

        String token = MasterApplication.pushToken;
        // The cached category list is used only when it looks like a JSON array; otherwise the
        // categories are requested from the view model.
        String filterTags = ACache.getInstance().getAsString("search_filtertags");
        //有缓存数据
        if (!TextUtils.isEmpty(filterTags) && filterTags.startsWith("[")) {
            try {
                // A parse failure is swallowed and no request is made, so the category popup stays
                // empty.
                List<SyBookSelectEntity> bean = (new Gson()).fromJson(filterTags, new TypeToken<List<SyBookSelectEntity>>() {
                }.getType());
                // Appends to one without clearing it first.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //添加所有一级分类
                        for (int i = 0; i < bean.size(); i++) {
                            one.add(new SelectFilter(false, bean.get(i).getId(), bean.get(i).getTitle()));
                        }
                        adapter1.notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                //解析异常
            }
        } else {
            //没有缓存数据，获取标签
            searchResultFragmentViewModel.sy_queryCategoryData();
        }


        binding.resultRecycler.setLayoutManager(new MyLinearLayoutManager(mContext));
        binding.resultRecycler.setAdapter(searchResultAdapter);

        //初始化加载更多
        initLoadMore();

        //RecyclerView条目点击监听
        searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // position indexes the adapter's current data, so the tapped book is read directly
                // from it.
                SearchBookEntity item = searchResultAdapter.getData().get(position);
                // The click is reported to the view model before the cover page opens with the
                // book id as the "bid" extra.
                searchResultFragmentViewModel.bookSearchClick(item.getBid());
                Intent intent = new Intent(mContext, CoverPageActivity.class);
                intent.putExtra("bid", item.getBid());
                mContext.startActivity(intent);
            }
        });


        //下拉刷新
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the current keyword and filters and restarts at page 1. It passes isFilter
                // false, so the list is not sent back to the top.
                reSearch(false);
            }
        });

        //隐藏键盘
        RxKeyboardUtils.hideSoftInput(getActivity());

    }


    //显示filter下拉列表
    private void showFilterPopUp(int pos) {
        // Indexes 0, 1 and 2 are the category, word-count and serial-state popups; any other value
        // does nothing. Opening a popup highlights its button, turns its arrow up and shows the
        // shared mask.
        if (pos == 0) {
            binding.categoryText.setTextColor(Color.parseColor("#4B65F8"));
            binding.categoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_green_up));
            binding.filterMask.setVisibility(View.VISIBLE);
            binding.shaixuanPopup1.filterLayout.setVisibility(View.VISIBLE);
        }
        if (pos == 1) {
            binding.charNumText.setTextColor(Color.parseColor("#4B65F8"));
            binding.charNumArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_green_up));
            binding.filterMask.setVisibility(View.VISIBLE);
            binding.shaixuanPopup2.filterLayout.setVisibility(View.VISIBLE);
        }

        if (pos == 2) {
            binding.lzStateText.setTextColor(Color.parseColor("#4B65F8"));
            binding.lzStateArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_green_up));
            binding.filterMask.setVisibility(View.VISIBLE);
            binding.shaixuanPopup3.filterLayout.setVisibility(View.VISIBLE);
        }
    }

    //隐藏filter下拉列表
    private void hideFilterPopUp(int pos) {
        if (pos == 0) {
            // When its filter has a selection, a closed popup keeps the highlight text color and a
            // highlight-style down arrow, so the button still shows an active filter. Otherwise
            // the button returns to the plain style.
            if (hasSelectedFilterCategory) {
                binding.categoryText.setTextColor(Color.parseColor("#4B65F8"));
                binding.categoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_green_down));
            } else {
                binding.categoryText.setTextColor(Color.parseColor("#4D5259"));
                binding.categoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_black_down));
            }
            // The mask is shared, so hiding any one popup also hides the mask. The button handlers
            // hide the other popups before showing a new one.
            binding.filterMask.setVisibility(View.GONE);
            binding.shaixuanPopup1.filterLayout.setVisibility(View.GONE);
        }
        if (pos == 1) {
            if (hasSelectedFilterCharNum) {
                binding.charNumText.setTextColor(Color.parseColor("#4B65F8"));
                binding.charNumArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_green_down));
            } else {
                binding.charNumText.setTextColor(Color.parseColor("#4D5259"));
                binding.charNumArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_black_down));
            }
            binding.filterMask.setVisibility(View.GONE);
            binding.shaixuanPopup2.filterLayout.setVisibility(View.GONE);
        }

        if (pos == 2) {
            if (hasSelectedFilterLzState) {
                binding.lzStateText.setTextColor(Color.parseColor("#4B65F8"));
                binding.lzStateArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_green_down));
            } else {
                binding.lzStateText.setTextColor(Color.parseColor("#4D5259"));
                binding.lzStateArrow.setImageDrawable(getResources().getDrawable(R.drawable.drawable_search_filter_black_down));
            }
            binding.filterMask.setVisibility(View.GONE);
            binding.shaixuanPopup3.filterLayout.setVisibility(View.GONE);
        }
    }

    //加载更多
    private void initLoadMore() {
        // 设置加载更多的监听
        searchResultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page rises before the check. With total_page 3, a load-more at page 3 moves page
                // to 4, finds 4 > 3 and ends loading. page then stays at 4 until the next page-1
                // search resets it.
                page++;
                if (page <= total_page) {
                    binding.refreshLayout.setRefreshing(true);
                    // Uses the stored keyword and current filters; the observer appends because
                    // page is above 1.
                    getSearchResult(searchKey, String.valueOf(page), false, false);
                } else {
                    searchResultAdapter.getLoadMoreModule().loadMoreEnd();
                }

            }
        });
        //设置加载更多的样式
        searchResultAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Rebuilds string and one_selected from the three lists and sets each button to the chosen
     * title or back to its default label, then starts a page-1 filtered search. judgehasSelected
     * must run first, because the default labels are chosen from the flags.
     */
    private void selectFinish() {

        StringBuffer selected = new StringBuffer();
        StringBuffer selectedID = new StringBuffer();

        for (SelectFilter s : one) {
            if (s.isSelect()) {
                // Only category options add an id; the other two lists add titles alone.
                selectedID.append(s.getClassid() + ",");
                selected.append(s.getTitle() + ",");
                // If several categories were selected, the last one's title would remain on the
                // button; the click handler allows only one.
                binding.categoryText.setText(s.getTitle());
            }
        }
        if (!hasSelectedFilterCategory) {
            binding.categoryText.setText(getResources().getString(R.string.search_book_filter_category));
        }

        for (SelectFilter s : two) {
            if (s.isSelect()) {
                selected.append(s.getTitle() + ",");
                binding.charNumText.setText(s.getTitle());
            }
        }

        if (!hasSelectedFilterCharNum) {
            binding.charNumText.setText(getResources().getString(R.string.search_book_filter_charnum));
        }

        for (SelectFilter s : three) {
            if (s.isSelect()) {
                selected.append(s.getTitle() + ",");
                binding.lzStateText.setText(s.getTitle());
            }
        }

        if (!hasSelectedFilterLzState) {
            binding.lzStateText.setText(getResources().getString(R.string.search_book_filter_lzinfo));
        }


        // Example: category "X" with classid 7, plus "10～50万字" and "完本", gives string
        // "X,10～50万字,完本," and one_selected "7,".
        string = selected.toString();
        one_selected = selectedID.toString();


        String s1 = one.toString();
        String s2 = two.toString();
        String s3 = three.toString();
        Log.e("第1个", s1);
        Log.e("第2个", s2);
        Log.e("第3个", s3);

        // page is reset here too, because the observer decides between replacing and extending the
        // list from it.
        page = 1;
        getSearchResult(searchKey, String.valueOf(1), false, true);
    }


    private void judgehasSelected() {
        // All three flags are cleared first so a deselection is seen. Each turns true if any
        // option in its list is selected.
        hasSelectedFilterCategory = false;
        hasSelectedFilterCharNum = false;
        hasSelectedFilterLzState = false;

        for (SelectFilter s : one) {
            if (s.isSelect()) {
                hasSelectedFilterCategory = true;
            }
        }

        for (SelectFilter s : two) {
            if (s.isSelect()) {
                hasSelectedFilterCharNum = true;
            }
        }

        for (SelectFilter s : three) {
            if (s.isSelect()) {
                hasSelectedFilterLzState = true;
            }
        }


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Receives the categories requested by sy_queryCategoryData; a null or empty list leaves
        // the popup unchanged. Entries are appended, so every further delivery adds its entries
        // again.
        searchResultFragmentViewModel.uc.listDataEvent.observe(this, new androidx.lifecycle.Observer<List<SyBookSelectEntity>>() {
            @Override
            public void onChanged(List<SyBookSelectEntity> syBookSelectEntities) {
                if (syBookSelectEntities != null && !syBookSelectEntities.isEmpty()) {
                    //添加所有一级分类
                    for (int i = 0; i < syBookSelectEntities.size(); i++) {
                        one.add(new SelectFilter(false, syBookSelectEntities.get(i).getId(), syBookSelectEntities.get(i).getTitle()));
                    }
                    adapter1.notifyDataSetChanged();
                }
            }
        });

        // Handles every search response, including load-more pages. The spinner is turned off
        // first, whatever the outcome.
        searchResultFragmentViewModel.uc.searchResultDataEvent.observe(this, new androidx.lifecycle.Observer<SearchResult>() {
            @Override
            public void onChanged(SearchResult searchResult) {
                binding.refreshLayout.setRefreshing(false);

                // A null result, or one without bookinfo, shows the empty view for a first page,
                // or marks load-more as failed for a later page, and leaves total_page and the
                // current list as they were. The spinner is cleared above in both cases.
                if (searchResult != null && searchResult.getBookinfo() != null) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.resultRecycler.setVisibility(View.VISIBLE);
                    // total_page and totalcount are refreshed from each successful page, so the
                    // load-more limit follows the latest response.
                    total_page = searchResult.getPagecount();
                    totalcount = searchResult.getTotalcount();

                    // The count is wrapped in a font tag so Html.fromHtml colors it. If
                    // localization or parsing throws, the old text stays.
                    String str = "搜索到<font color='#4966f5'>" + totalcount + "</font>条结果";
                    try {
                        binding.resultCountText.setText(Html.fromHtml(Tools.localizeForCurrentLocale(str)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchResultFragmentViewModel.showResult.set(true);
                    // The page field, not the response, decides whether the list is replaced
                    // (first page) or extended. A new search must therefore reset page before its
                    // response arrives.
                    if (page == 1) {
                        searchResultAdapter.setList(searchResult.getBookinfo());
                    } else {
                        searchResultAdapter.addData(searchResult.getBookinfo());
                    }
                    // Tells the load-more module it may request the next page.
                    searchResultAdapter.getLoadMoreModule().loadMoreComplete();
                    // Scrolls back to the top only when the result is flagged as filtered, so
                    // other responses keep the current position.
                    if (searchResult.getIsFilter()) {
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.resultRecycler.scrollToPosition(0);
                            }
                        });
                    }
                } else if (page > 1) {
                    // The failed page number is undone so the next load-more retries the same
                    // page.
                    page--;
                    searchResultAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.resultRecycler.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Its methods reach the layout through the binding parameter added in getDataBindingConfig.
     */
    public class ClickProxy {
        //隐藏键盘
        public void screenResult() {
            RxKeyboardUtils.hideSoftInput(getActivity());
        }
    }


    /**
     * Applies the same pixel offset to all four sides of every item. With dipTopx(5) at density
     * 2.0 that is (int) 10.5 = 10px per side, so adjacent options sit 20px apart.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        private ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Alternative form taking a dimension resource, which getDimensionPixelSize converts to
         * whole pixels.
         */
        private ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }


}
