/*
 * Shows a book's chapter catalogue in a RecyclerView hosted by CoverPageActivity. initData starts
 * a paged server request and a database load together. The database result is shown first and then
 * triggers a network fetch whose list replaces it. The finishData event supplies the total page
 * and chapter counts for the header. ClickProxy toggles ascending or descending order by reversing
 * the layout manager instead of reordering the data, and tapping a chapter opens ReadActivity once
 * reFresh has supplied the book info.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorbetor.R;
import com.dorbetor.adapter.BookCataListDataBindingAdapter;
import com.dorbetor.adapter.BookCatalogueDataBindingAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentBookCatalogueBinding;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.view.CustomLoadMoreView;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.BookCatalogueFragmentViewModel;
import com.dorbetor.utils.Tools;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment to show the chapter list of the current book
 */
public class BookCatalogueFragment extends BaseFragment<FragmentBookCatalogueBinding, BookCatalogueFragmentViewModel> {

    /**
     * Read from the "bid" argument in initParam and used by every chapter request, so it stays
     * null when that argument is absent.
     */
    private String bid;//book id

    /**
     * Kept so ClickProxy can flip its reverse and stack-from-end flags when the order changes.
     */
    private LinearLayoutManager linearLayoutManager;
    private BookCataListDataBindingAdapter bookCataListDataBindingAdapter;//Adaptadores de datos del directorio de libros
    /**
     * Sent as the sort parameter of paged server requests and kept in step with ASCOrderList by
     * ClickProxy.orderList.
     */
    private String mSortby = "ASC";//Orden ASC de forma ascendente, DESC de forma descendente
    private boolean ASCOrderList = true;//true: ascendente; false: descendente

    /**
     * Starts at 1 for the first request in initData, and loadMore increments it before comparing
     * it with total_page.
     */
    private int mCurrChapterPage = 1;//Página de paginación del catálogo
    private BookCatalogueDataBindingAdapter bookCatalogueDataBindingAdapter;

    /**
     * Stays 0 until finishData fires, so a loadMore before then ends loading at once: the page
     * becomes 2, and 2 > 0.
     */
    private int total_page = 0;//Total número de páginas de la lista del catálogo

    /**
     * Null until reFresh is called, and chapter taps do nothing while it is null.
     */
    private ClientBookInfo clientBookInfo;

    private BookCatalogueFragmentViewModel bookCatalogueFragmentViewModel;

    /**
     * Registers loadMore as the load-more callback and replaces the default footer with
     * CustomLoadMoreView.
     */
    private void initLoadMore() {
        bookCatalogueDataBindingAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadMore();
                    }
                });

        bookCatalogueDataBindingAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Stores the book id under "bid" in the arguments, so it survives fragment recreation and
     * initParam can read it back.
     */
    public static BookCatalogueFragment newInstance(String bid) {
        BookCatalogueFragment fragment = new BookCatalogueFragment();
        Bundle args = new Bundle();
        args.putString("bid", bid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds a new ClickProxy under binding variable id 34 so the layout can call orderList.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_book_catalogue, bookCatalogueFragmentViewModel);
        config.addBindingParam(34, new ClickProxy());
        return config;
    }

    @Override
    public void initData() {
        super.initData();
        bookCatalogueDataBindingAdapter = new BookCatalogueDataBindingAdapter();
        bookCataListDataBindingAdapter = new BookCataListDataBindingAdapter();
        linearLayoutManager = new MyLinearLayoutManager(mActivity);
        binding.muluRecyclerView.setLayoutManager(linearLayoutManager);
        // Both flags follow !ASCOrderList, so the default ascending order lays out top-down, and
        // descending keeps the same data but draws it reversed from the bottom.
        linearLayoutManager.setStackFromEnd(!ASCOrderList);
        linearLayoutManager.setReverseLayout(!ASCOrderList);
        binding.muluRecyclerView.setAdapter(bookCataListDataBindingAdapter);
        // Monitor the scroll state of the catalogue list
        binding.muluRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                // Refresh is only enabled while the first item is fully visible
                try {
                    // A layout manager that is null or not a LinearLayoutManager throws here, and
                    // the catch below ignores the error.
                    int pos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    // Scroll callbacks can still arrive after the fragment is detached, so it
                    // returns before touching the activity.
                    if (mActivity == null || !isAdded()) return;
                    // pos is -1 when no item is fully visible, for example on an empty list, which
                    // also enables refresh. A host other than CoverPageActivity throws at the cast
                    // and is ignored.
                    if (pos <= 0) {
                        ((CoverPageActivity) mActivity).enableRefresh(true);
                    } else {
                        ((CoverPageActivity)mActivity).enableRefresh(false);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
        // The paged request starts with page 1. The database read's observer then asks the server
        // for the full list, so the two loads overlap.
        bookCatalogueFragmentViewModel.getChapterList(bid, mSortby, mCurrChapterPage);
        bookCatalogueFragmentViewModel.sy_getChapterListFromDB(bid);
        // init load more
        initLoadMore();
        bookCataListDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // With reverse layout, adapter positions still index the data list directly, so
                // the tapped position needs no conversion in either order.
                ChapterModelEntity entity = (ChapterModelEntity) bookCataListDataBindingAdapter.getItem(position);
                try {
                    // The tap is ignored when reFresh has not supplied book info, and an exception
                    // while starting the reader is only logged.
                    if (clientBookInfo != null) {
                        int bookID = entity.BookID;
                        String cate_name = clientBookInfo.getCatename();
                        String author = clientBookInfo.getAuthor();
                        // The book id comes from the tapped chapter, not from bid, and both ids
                        // are turned into strings by concatenation with "".
                        ReadActivity.startActivity(getContext(), "" + entity.BookID,
                                clientBookInfo.getCatename(), clientBookInfo.getAuthor(),
                                "" + entity.Chapter_ID, clientBookInfo.getCover(),clientBookInfo.getSourceName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // When there are no arguments, bid stays null.
        Bundle args = getArguments();
        if (args != null) {
            bid = args.getString("bid");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Expects chapterInfoObservableField to be set by the time finishData fires, because both
        // counts are read from it.
        bookCatalogueFragmentViewModel.finishData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                total_page = bookCatalogueFragmentViewModel.chapterInfoObservableField.get().getTotalpage();
                // Builds the header text, so 120 chapters gives "共120章", then converts it for the
                // current locale before display.
                String total_num = "共" + bookCatalogueFragmentViewModel.chapterInfoObservableField.get().getTotalnum() + "章";
                binding.tvTotalNum.setText(Tools.localizeForCurrentLocale(total_num));
            }
        });
        //获取从数据库 章节列表 数据
        bookCatalogueFragmentViewModel.uc.getChapterListFromDBLiveDataEvent.observe(this, new Observer<List<ChapterModelEntity>>() {
            @Override
            public void onChanged(List<ChapterModelEntity> chapterList) {
                // A non-empty cached list is shown at once. The network fetch below runs for every
                // database result, empty or not.
                if (chapterList != null && chapterList.size() > 0) {
                    bookCataListDataBindingAdapter.setList(chapterList);
                    String chapterName0 = chapterList.get(0).ChapterName;
                    int Chapter0_ID = chapterList.get(0).Chapter_ID;
                    if (chapterList.size() > 1) {
                        String chapterName1 = chapterList.get(1).ChapterName;
                        int Chapter1_ID = chapterList.get(1).Chapter_ID;
                    }
                }
                // get the catalog from server
                bookCatalogueFragmentViewModel.getChapterListFromNetWork(bid);
            }
        });
        // chapter list from the server
        bookCatalogueFragmentViewModel.uc.getChapterListFromNetLiveDataEvent.observe(this, new Observer<List<ChapterModelEntity>>() {
            @Override
            public void onChanged(List<ChapterModelEntity> chapterList) {
              //Reemplazar columnas de datos
                bookCataListDataBindingAdapter.setList(chapterList);
                if (chapterList != null && chapterList.size() > 1) {
                    String chapterName0 = chapterList.get(0).ChapterName;
                    int Chapter0_ID = chapterList.get(0).Chapter_ID;
                    String chapterName1 = chapterList.get(1).ChapterName;
                    int Chapter1_ID = chapterList.get(1).Chapter_ID;
                }
            }
        });
    }

    /**
     * Load More Directory
     */
    public void loadMore() {
        // With total_page 3, calls request pages 2 and 3, the next call moves to 4 and ends
        // loading, and the counter keeps rising on each later call.
        mCurrChapterPage = mCurrChapterPage + 1;
        if (mCurrChapterPage <= total_page) {
            bookCatalogueFragmentViewModel.getChapterList(bid, mSortby, mCurrChapterPage);
        } else {
            // Tells the load-more module that no pages remain, so it stops triggering loadMore.
            bookCatalogueDataBindingAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    // Keep the book info used to open the reader
    public void reFresh(ClientBookInfo clientBookInfo) {
        // Only stores the reference and does not reload the list.
        this.clientBookInfo = clientBookInfo;
    }

    public class ClickProxy {
        public void orderList() {
            // Flips the icon, label, ASCOrderList and mSortby together so they stay consistent.
            if (ASCOrderList) {
                binding.ivOrder.setImageResource(R.drawable.ic_cover_order_reverse);
                binding.tvOrder.setText(getString(R.string.reverse_order_text));
                ASCOrderList = false;
                mSortby = "DESC";
            } else {
                binding.ivOrder.setImageResource(R.drawable.ic_cover_order);
                binding.tvOrder.setText(getString(R.string.order_text));
                ASCOrderList = true;
                mSortby = "ASC";
            }
            try {
                // The chapters are not refetched or resorted. Flipping reverse layout and
                // stack-from-end mirrors the current list, and mSortby affects only later page
                // requests.
                linearLayoutManager.setStackFromEnd(!ASCOrderList);
                linearLayoutManager.setReverseLayout(!ASCOrderList);
                bookCataListDataBindingAdapter.notifyDataSetChanged();
                // scroll to the first or the last chapter for the new order
                try {
                    // An empty list has no position to scroll to, so it stops after the relayout.
                    if (bookCataListDataBindingAdapter.getData() == null || bookCataListDataBindingAdapter.getData().isEmpty()) return;
                    // Ascending scrolls to position 0. Descending scrolls to the last index, size
                    // - 1, which the reversed layout draws at the top, so 50 chapters gives 49.
                    binding.muluRecyclerView.smoothScrollToPosition(ASCOrderList ? 0 : bookCataListDataBindingAdapter.getData().size() -1);
                    if (!ASCOrderList) {
                        int size = bookCataListDataBindingAdapter.getData().size();
                    }
                } catch (Exception e) {
                    e.toString();
                }
                boolean isEmpty = ASCOrderList;
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }

    }

    @Override
    public BookCatalogueFragmentViewModel initViewModel() {
        // Caches the view model in a field so the observers, listeners and ClickProxy use the same
        // instance that is returned to BaseFragment.
        bookCatalogueFragmentViewModel = getFragmentViewModel(BookCatalogueFragmentViewModel.class);
        return bookCatalogueFragmentViewModel;
    }

}
