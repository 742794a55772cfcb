/*
 * newInstance stores the book id in the arguments, and initParam copies it into bid, which the
 * requests and click handlers all use. initData asks the view model for recommended books and for
 * comments. The answers arrive as LiveData: they fill the four-column grid and the comment list
 * and toggle the no-data view. The layout receives ClickProxy and two double-click listeners as
 * binding parameters. They fold or unfold the intro through shoMoreTextObservable, reload
 * recommendations, and open the comment screens with the same bid.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorbetor.R;
import com.dorbetor.adapter.BookDetailCommentAdapter;
import com.dorbetor.adapter.BookRecommendDataBindingAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentBookDetailBinding;
import com.dorbetor.mvvm.model.entity.SyBookDetailRecommendEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.SyAllCommentActivity;
import com.dorbetor.mvvm.ui.activity.SyCommentActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.viewmodel.BookDetailFragmentViewModel;

import java.util.ArrayList;

/**
 * 详情 tab of the cover page (CoverPageActivity): the intro (folded / unfolded), recommended books
 * with "change batch", and the latest comments with "write a comment" and "see all".
 */
public class BookDetailFragment extends BaseFragment<FragmentBookDetailBinding, BookDetailFragmentViewModel> {

    private BookDetailFragmentViewModel mViewModel;
    private BookRecommendDataBindingAdapter recommendAdapter;
    private BookDetailCommentAdapter commentAdapter;
    /**
     * Without arguments bid stays "", and the requests are sent with that empty id.
     */
    private String bid = "";

    public static BookDetailFragment newInstance(String bid) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bid", bid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BookDetailFragmentViewModel initViewModel() {
        // Keeping the instance in the field lets getDataBindingConfig, the observers and reFresh
        // use this same view model.
        return mViewModel = getFragmentViewModel(BookDetailFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout calls methods on these handler objects, so their public method names have to
        // match the layout's bindings.
        return new DataBindingConfig(R.layout.fragment_book_detail, mViewModel)
                .addBindingParam(34, new ClickProxy())
                .addBindingParam(25, new DoubleClickGoComment())
                .addBindingParam(27, new DoubleClickSeeAllComment());
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // A missing key also gives "".
            bid = getArguments().getString("bid", "");
        }
    }

    @Override
    public void initView() {
        recommendAdapter = new BookRecommendDataBindingAdapter();
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CoverPageActivity.class);
            // A tapped recommendation opens another cover page for that book's bid.
            intent.putExtra("bid", recommendAdapter.getItem(position).getBid());
            startActivity(intent);
        });
        binding.recommendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recommendRecyclerView.setAdapter(recommendAdapter);
        commentAdapter = new BookDetailCommentAdapter();
        // The adapter gets an empty list here, so it has a list to bind before the first comment
        // result arrives.
        commentAdapter.context = getContext();
        commentAdapter.comments = new ArrayList<>();
        binding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.commentRecyclerView.setAdapter(commentAdapter);
    }

    @Override
    public void initData() {
        mViewModel.getRecommendBookList(bid);
        // false is passed through unchanged to the view model's comment request.
        mViewModel.gor_clientGetBookComment(bid, false);
    }

    @Override
    public void initViewObservable() {
        mViewModel.finishData.observe(this, entity -> {
            SyBookDetailRecommendEntity.DataBean data = entity == null ? null : entity.getData();
            // A null entity or null data hands null to setList.
            recommendAdapter.setList(data == null ? null : data.getBooks());
        });
        mViewModel.bookCommentEntityLiveData.observe(this, entity -> {
            // A null entity, null list or zero comments count as empty: the adapter gets a new
            // empty list and the no-data view shows. Otherwise the whole list is replaced and the
            // view is hidden.
            boolean empty = entity == null || entity.getCommentList() == null || entity.getCommentList().isEmpty();
            commentAdapter.comments = empty ? new ArrayList<>() : entity.getCommentList();
            commentAdapter.notifyDataSetChanged();
            binding.commentNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        });
        // On a network failure the no-data view is shown, but the comments already in the adapter
        // are kept.
        mViewModel.notNetWorkData.observe(this, o -> binding.commentNodata.setVisibility(View.VISIBLE));
    }

    /** The cover page passes the intro of the loaded book. */
    public void reFresh(String intro) {
        // Before initViewModel has run the call is ignored, and that intro is not stored anywhere.
        if (mViewModel != null) {
            mViewModel.setIntro(intro);
        }
    }

    public class ClickProxy {
        public void moreText() {
            // 1 unfolds the intro and lessText sets 0 to fold it; the layout reacts to the
            // observable.
            mViewModel.shoMoreTextObservable.set(1);
        }

        public void lessText() {
            mViewModel.shoMoreTextObservable.set(0);
        }

        /** 换一批 */
        public void changRecommend() {
            // Sends the same request as initData; the new batch comes back through the finishData
            // observer.
            mViewModel.getRecommendBookList(bid);
        }
    }

    public class DoubleClickGoComment extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            Intent intent = new Intent(getActivity(), SyCommentActivity.class);
            intent.putExtra("bid", bid);
            // The comment screen receives the book id together with isbook set to true.
            intent.putExtra("isbook", true);
            startActivity(intent);
        }
    }

    public class DoubleClickSeeAllComment extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            Intent intent = new Intent(getActivity(), SyAllCommentActivity.class);
            intent.putExtra("bid", bid);
            startActivity(intent);
        }
    }
}
