/*
 * Shows an author's profile and a paged list of their books, fetched through
 * AuthorActivityViewModel for the book id passed in the "bid" intent extra. initView sets up
 * pull-to-refresh and the RecyclerView with a header and load-more, then requests page 1; swipe
 * refresh resets to page 1 and load-more requests the current page. The observer on
 * authorInfoMutLiveData fills the header fields, appends books, advances page and decides whether
 * more pages remain. Tapping a book opens CoverPageActivity with that book's bid.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.common.AuthorFlowAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityAuthorDetailBinding;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.AuthorInfo;
import com.dorbetor.mvvm.ui.view.CustomLoadMoreView;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.AuthorActivityViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthorActivity extends BaseActivity<ActivityAuthorDetailBinding, AuthorActivityViewModel> {

    private AuthorActivityViewModel authorActivityViewModel;

    private AuthorFlowAdapter adapter;
    private String bids;
    /**
     * Backing list shared with the adapter; the observer mutates it in place and then notifies the
     * adapter.
     */
    private List<AuthorInfo.BookdataBean> bookList;
    /**
     * Next page to request; starts at 1, is reset to 1 on refresh and is incremented only after a
     * successful response.
     */
    private int page = 1;
    /**
     * Total books reported by the server, compared with bookList.size() to detect the last page.
     */
    private int count = 0;
    private int pagesize = 6;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_author_detail, authorActivityViewModel);
        // ClickProxy is bound under variable id 34 for the layout's back action.
        dataBindingConfig.addBindingParam(34, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();

        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // bid is read before the first request, which treats an empty value as an error.
        bids = getIntent().getStringExtra("bid");
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getAuthorData();
            }
        });
        initRecyclerView();
        initLoadMore();
        // The spinner is shown up front; every branch of the observer and the error path of
        // getAuthorData turn it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        getAuthorData();
    }

    private void getAuthorData() {
        // Without network or a bid, no request is sent: the screen shows the error state, the
        // spinner stops, and load-more is marked failed so it can be retried.
        if (!NetWorkUtils.isNetworkAvailable(this) || TextUtils.isEmpty(bids)) {
            authorActivityViewModel.loadState.postValue(LoadState.ERROR);
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            authorActivityViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
            authorActivityViewModel.getAuthorData(bids, page, pagesize);
        }
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    private void initRecyclerView() {
        bookList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new AuthorFlowAdapter(R.layout.author_item_bottom_content, bookList, this);
        View headView = getLayoutInflater().inflate(R.layout.head_title, binding.recyclerView, false);
        adapter.addHeaderView(headView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(AuthorActivity.this, CoverPageActivity.class);
                Bundle bundle = new Bundle();
                // The book id is converted to a String before being put in the Bundle for
                // CoverPageActivity.
                bundle.putString("bid", "" + bookList.get(position).getBid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        authorActivityViewModel.uc.authorInfoMutLiveData.observe(this, new Observer<AuthorInfo>() {
            @Override
            public void onChanged(AuthorInfo authorInfo) {
                if (authorInfo != null) {
                    if (authorInfo.getStatus() == 1) {
                        // A first page replaces the list, so a refresh does not duplicate books;
                        // later pages append.
                        if (page == 1) {
                            bookList.clear();
                        }
                        count = authorInfo.getTotalbook();
                        binding.bookCountText.setText(getString(R.string.author_book_count, count));
                        binding.authorNameText.setText(authorInfo.getAuthordata().getAuthor());
                        ImageLoaderUtils.getInstance().loadImage(authorInfo.getAuthordata().getAuthorfaceurl(), binding.authorAvatar);
                        bookList.addAll(authorInfo.getBookdata());
                        AppUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: with totalbook 14 and pagesize 6, pages 1 and 2 leave
                                // 12 books and load-more completes; page 3 brings the list to 14,
                                // equal to count, so load-more ends.
                                if (count == bookList.size()) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // page advances only on status 1, so after a failure the next load-more
                        // asks for the same page again.
                        page += 1;
                        int index = page;
                    } else {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                } else {
                    // A null response is treated like a network failure: error state plus failed
                    // load-more.
                    authorActivityViewModel.loadState.postValue(LoadState.ERROR);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public AuthorActivityViewModel initViewModel() {
        authorActivityViewModel = getActivityViewModel(AuthorActivityViewModel.class);
        return authorActivityViewModel;
    }

    private void loadMore() {
        // Load-more reuses getAuthorData with the already advanced page value.
        getAuthorData();
    }

    public class ClickProxy {
        public void back() {
            AuthorActivity.this.finish();
        }


    }
}
