/*
 * Runs the search screen: a text box that fetches suggestions as the user types, hot and
 * recommended lists, local search history, and a result fragment shown on top of them. The
 * overridden hooks split the setup: initViewModel stores the view model and context,
 * getDataBindingConfig hands handlers and adapters to the layout, initView builds the lists and
 * the fragment, initViewObservable maps LiveData events onto views, and initData fetches the
 * remote lists. Keyword searches from the keyboard, the search button, suggestions and keyword
 * chips all go through searchKey. Chips that carry a page open that page instead. History is
 * reread from the database on each resume and after the delete action.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.RecommendSearchDataBindingAdapter;
import com.dorbetor.adapter.SearchCompletionDataBindingAdapter;
import com.dorbetor.adapter.common.HotSearchAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySearchBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.flowlayout.EpubFlowLayoutManager;
import com.dorbetor.flowlayout.EpubSpaceItemDecoration;
import com.dorbetor.mvvm.model.bean.SearchRecord;
import com.dorbetor.mvvm.model.entity.SearchHotCateEntity;
import com.dorbetor.mvvm.ui.fragment.SearchResultFragment;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.SearchActivityViewModel;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.RxKeyboardUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchActivity
         extends BaseActivity<ActivitySearchBinding, SearchActivityViewModel> {

    /**
     * Fallback for both suggestion lists when their event carries null; nothing in this class adds
     * to it, so those lists are cleared.
     */
    public List<String> defaultList = new ArrayList<>();
    private SearchCompletionDataBindingAdapter bookNameadapter;
    private SearchCompletionDataBindingAdapter authornameAdapter;
    private HotSearchAdapter hotSearchAdapter;
    private HotSearchAdapter historySearchAdapter;
    private SearchActivityViewModel mSearchActivityViewModel;
    private RecommendSearchDataBindingAdapter recommendAdapter;
    private SearchResultFragment searchResultFragment;
    private FragmentManager fragmentManager;
    /**
     * History chips rebuilt from database records by getHistoryData; the history adapter is given
     * this list.
     */
    private List<SearchHotCateEntity.DataBean> historydata;
    /**
     * Set in initViewModel and used wherever the adapters and layout managers need a Context.
     */
    private Context mContext;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The two suggestion adapters are created here rather than in initView because the binding
        // config must pass them to the layout, and initView later attaches their click listeners.
        bookNameadapter = new SearchCompletionDataBindingAdapter();
        authornameAdapter = new SearchCompletionDataBindingAdapter();
        // Uses mSearchActivityViewModel and mContext, both assigned in initViewModel; if this ran
        // before that, the layout would get a null view model and the layout managers a null
        // context.
        return new DataBindingConfig(R.layout.activity_search, mSearchActivityViewModel)
                .addBindingParam(10, new ClickProxy())
                .addBindingParam(40, new TextWactherEvent())
                .addBindingParam(32, new EditorActionListener())
                .addBindingParam(6, bookNameadapter)
                .addBindingParam(2, authornameAdapter)
                .addBindingParam(7, new LinearLayoutManager(mContext))
                .addBindingParam(5, new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        super.initData();
        // A fresh list on every call, so a retry starts with empty history until getHistoryData
        // refills it.
        historydata = new ArrayList<>();
        //得到热搜词
        if (NetWorkUtils.isNetworkConnected(this)) {
            // The loading state is posted before the requests so the white loading page shows
            // until the hot-search observer posts SUCCESS.
            mSearchActivityViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);
            mSearchActivityViewModel.search("4");
            mSearchActivityViewModel.getSearchEV();
        } else {
            // With no network, the third section is hidden and the no-network page is shown; its
            // retry button calls initData again.
            binding.thirdContainer.setVisibility(View.GONE);
            mSearchActivityViewModel.loadState.postValue(LoadState.NO_NETWORK);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Status bar setup is wrapped so a failure there only logs and does not stop the rest of
        // the view setup.
        try {
            ImmersionBar.g(binding.dividerView, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        // The result fragment starts with an empty title and is added once; searches later reuse
        // this same instance.
        bundle.putString("title", "");
        searchResultFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.result_content, searchResultFragment).commit();
        hotSearchAdapter = new HotSearchAdapter(mContext);
        historySearchAdapter = new HotSearchAdapter(mContext);
        recommendAdapter = new RecommendSearchDataBindingAdapter();
        // Both chip lists use a flow layout with 4 dp spacing between items.
        binding.firstNestedRecyclerView.setLayoutManager(new EpubFlowLayoutManager(0));
        binding.firstNestedRecyclerView.addItemDecoration(new EpubSpaceItemDecoration(Utils.dpToPx(mContext, 4.0F)));
        binding.secondNestedRecyclerView.setLayoutManager(new EpubFlowLayoutManager(0));
        binding.secondNestedRecyclerView.addItemDecoration(new EpubSpaceItemDecoration(Utils.dpToPx(mContext, 4.0F)));

        binding.firstNestedRecyclerView.setAdapter(hotSearchAdapter);
        binding.secondNestedRecyclerView.setAdapter(historySearchAdapter);
        binding.suggestRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        binding.suggestRecyclerView.setAdapter(recommendAdapter);
        //推荐列表点击事件
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(mContext, CoverPageActivity.class).putExtra("bid", recommendAdapter.getItem(position).getBid())));
        // Hot and history chips share one click handler, so a history chip behaves exactly like a
        // hot chip with the same fields.
        hotSearchAdapter.setClick(mClick);
        historySearchAdapter.setClick(mClick);

        //搜索作者名列表点击
        authornameAdapter.setOnItemClickListener((adapter, view, position) -> searchKey(mSearchActivityViewModel.authorList.getValue().get(position)));
        //搜索书名列表点击
        bookNameadapter.setOnItemClickListener((adapter, view, position) -> searchKey(mSearchActivityViewModel.bookList.getValue().get(position)));

        //当网络不可用点击加载重试
        mViewNoNetworkBinding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                initData();
            }
        });
        //当网络可用，加载失败，点击加载重试
        mViewLoadErrorBinding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Only a non-null payload with data marks the page as loaded; recommendations are
        // requested only after hot searches arrive, so the second section never loads by itself.
        mSearchActivityViewModel.uc.hotSearchLiveDataEvent.observe(this, data -> {
            if (data != null && data.getData() != null) {
                binding.thirdContainer.setVisibility(View.VISIBLE);
                // 显示加载成功
                mSearchActivityViewModel.loadState.postValue(LoadState.SUCCESS);
                mSearchActivityViewModel.getRecommendSearch();
                hotSearchAdapter.setList(data.getData());
                binding.firstContainer.setVisibility(View.VISIBLE);
            }
        });
        mSearchActivityViewModel.uc.recommendSearchDataEvent.observe(this, data -> {
            binding.secondContainer.setVisibility(View.VISIBLE);
            recommendAdapter.setList(data.getData());
            recommendAdapter.notifyDataSetChanged();
        });
        //得到联想词
        mSearchActivityViewModel.uc.booknameData.observe(this, data -> {
            if (data != null) {
                mSearchActivityViewModel.bookList.setValue(data);
            } else {
                mSearchActivityViewModel.bookList.setValue(defaultList);
            }
            mSearchActivityViewModel.notifyBookListChanged.setValue(true);
        });
        mSearchActivityViewModel.uc.authornameData.observe(this, data -> {
            if (data != null) {
                mSearchActivityViewModel.authorList.setValue(data);
            } else {
                mSearchActivityViewModel.authorList.setValue(defaultList);
            }
            mSearchActivityViewModel.notifyAuthorListChanged.setValue(true);
        });
        // The server-provided hint later doubles as the default search term in ClickProxy.search.
        mSearchActivityViewModel.uc.getSearchBarShow.observe(this, data -> binding.searchEditText.setHint(data));
    }

    public class TextWactherEvent implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The typed text is mirrored into the view model before anything else, so keyboard and
            // button searches read the current text.
            mSearchActivityViewModel.searchKey.set(s.toString());
            if (s.length() > 0) {
                //获取搜索联想词
                mSearchActivityViewModel.getResmble(s.toString());
            } else {
                try {
                    // Emptying the box posts null to both suggestion events; their observers turn
                    // that into the empty fallback list.
                    mSearchActivityViewModel.uc.booknameData.setValue(null);
                    mSearchActivityViewModel.uc.authornameData.setValue(null);
                } catch (Exception e) {
                    //ex ignore
                }
            }
        }
    }

    public class EditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Searches on the IME search action, or on a hardware Enter key-down, which arrives as
            // IME_NULL with an event; returning true consumes it, while a key-up falls through to
            // false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey(mSearchActivityViewModel.searchKey.get());
                return true;
            }
            if (actionId == EditorInfo.IME_NULL
                    && event != null) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        searchKey(mSearchActivityViewModel.searchKey.get());
                        return true;
                    }
                }
            }

            return false;
        }
    }

    HotSearchAdapter.click mClick = new HotSearchAdapter.click() {
        @Override
        public void onItemClick(SearchHotCateEntity.DataBean pos) {
            // A chip without a page searches its name as a keyword. History records with a null
            // page reach here as the text "null", because getHistoryData builds the field with
            // string concatenation; for example a null relatedPage becomes "null" and takes this
            // branch.
            if ("null".equals(pos.getRelated_page())) {
                mSearchActivityViewModel.searchKey.set(pos.getName());
                searchKey(pos.getName());
            } else {
                // Page chips are saved to history with their page, then opened as a site URL.
                saveHistory(pos);
                Tools.handleUrl(SearchActivity.this, Constant.siteUrl + pos.getRelated_page());
            }
        }
    };


    public class ClickProxy {
        //返回
        public void back() {
            finish();
        }

        //搜索点击
        public void search() {
            //如果搜索条,有输入搜索的关键字，就搜索那个关键字
            String searchKey = mSearchActivityViewModel.searchKey.get();
            //如果 输入框为空，搜索框显示的字是
            String hintContent = binding.searchEditText.getHint().toString();
            // With an empty box and a hint that differs from the default string, the hint becomes
            // the search term; for example, an empty box showing a server hint searches that hint,
            // while the default hint searches nothing because searchKey returns on an empty key.
            if (TextUtils.isEmpty(searchKey) && !TextUtils.equals(hintContent, getResources().getString(R.string.search_hint))) {
                mSearchActivityViewModel.searchKey.set(hintContent);
            }
            searchKey(mSearchActivityViewModel.searchKey.get());
        }

        //换一批点击
        public void change() {
            mSearchActivityViewModel.search("4");
        }

        //删除点击
        public void delete() {
            mSearchActivityViewModel.searchKey.set("");
            searchResultFragment.clearSearchResult();
            binding.frameContainer.setVisibility(View.GONE);
            RxKeyboardUtils.hideKeyboard(SearchActivity.this);
            getHistoryData();
        }

        //清除历史
        public void clear() {
            // Empties the database and the in-memory list, then publishes a count of 0.
            DbSeeionHelper.getInstance().clearSearchHistory();
            historydata.clear();
            mSearchActivityViewModel.uc.historyNum.setValue(historydata.size());
        }
    }

    private void saveKey(String key) {
        SearchRecord record = new SearchRecord();
        record.name = key;
        record.date = new Date();
        DbSeeionHelper.getInstance().insertSearchHistory(record);
    }

    private void searchKey(String key) {
        // Empty or null keys are ignored, so no blank search is saved or requested.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        searchResultFragment.clearSearchResult();
        RxKeyboardUtils.hideKeyboard(SearchActivity.this);
        // Always requests the first page, after clearing old results, and saves the key to history
        // before showing the frame.
        searchResultFragment.getSearchResult(key + "", "1", false, false);
        saveKey(key);
        binding.frameContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxKeyboardUtils.hideKeyboard(SearchActivity.this);
    }

    /**
     * Converts each stored record into a chip bean, turning every field into text, and publishes
     * the count before updating the adapter.
     */
    private void getHistoryData() {
        historydata.clear();
        List<SearchRecord> records = DbSeeionHelper.getInstance().getAllSearchHistory();
        for (SearchRecord record : records) {
            SearchHotCateEntity.DataBean data = new SearchHotCateEntity.DataBean();
            data.setId(record.id + "");
            data.setIs_cartoon(record.isCartoon + "");
            data.setName(record.name + "");
            data.setRelated_page(record.relatedPage + "");
            historydata.add(data);
        }
        mSearchActivityViewModel.uc.historyNum.setValue(historydata.size());

        historySearchAdapter.setList(historydata);
    }

    private void saveHistory(SearchHotCateEntity.DataBean record) {
        SearchRecord data = new SearchRecord();
        // The bean id must parse as a long, otherwise Long.valueOf throws before anything is
        // saved.
        data.id = Long.valueOf(record.getId());
        data.isCartoon = record.getIs_cartoon();
        data.name = record.getName();
        data.relatedPage = record.getRelated_page();
        data.date = new Date();
        DbSeeionHelper.getInstance().insertSearchHistory(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so history updated while another screen was open, such as after a
        // page chip, shows on return.
        getHistoryData();
    }

    @Override
    public SearchActivityViewModel initViewModel() {
        // Both fields are assigned here, and getDataBindingConfig depends on them.
        mContext = this;
        mSearchActivityViewModel = getActivityViewModel(SearchActivityViewModel.class);
        return mSearchActivityViewModel;
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

}
