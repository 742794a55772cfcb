package com.dorbetor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.adapter.SearchCompletionDataBindingAdapter;
import com.dorbetor.flowlayout.EpubNestedRecyclerView;
import com.dorbetor.mvvm.ui.activity.SearchActivity;
import com.dorbetor.mvvm.viewmodel.SearchActivityViewModel;

/**
 * Base of the search screen binding. It holds the laid-out views as final fields and the variables
 * as mutable ones.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final RecyclerView historyRecyclerView;

    public final RecyclerView inpuRecyclerView;

    public final NestedScrollView thirdRootScrollView;

    public final EpubNestedRecyclerView exactMatchRecyclerView;

    public final EpubNestedRecyclerView guessYouWantRecyclerView;

    public final LinearLayout exactMatchSection;

    public final LinearLayout secondSection;

    public final LinearLayout searchSdvs;

    public final FrameLayout contentFrame;

    public final RelativeLayout headerLayout;

    public final RecyclerView suggestionRecyclerView;

    public final EditText searchEditText;

    public final NestedScrollView fourthRootScrollView;

    public final TextView contentTextView;

    public final View divider11;

    /**
     * Variable fields. They stay null until assigned, so anything reading them has to allow for
     * null.
     */
    public SearchCompletionDataBindingAdapter mHistoryDataBindingAdapter;

    public SearchCompletionDataBindingAdapter mRecDataBindingAdapter;

    public LinearLayoutManager mHistoryLayoutManager;

    public LinearLayoutManager mRecLayoutManager;

    public SearchActivityViewModel mViewModel;

    public SearchActivity.TextWactherEvent mTextWatcherEvent;

    public SearchActivity.ClickProxy mClickProxy;

    public SearchActivity.EditorActionListener mActionListener;

    /**
     * Subclasses pass the views in this fixed order, and each argument is stored in the field of
     * the same name.
     */
    public ActivitySearchBinding(DataBindingComponent component, View view
        , RecyclerView historyRecyclerView, RecyclerView inpuRecyclerView, NestedScrollView thirdRootScrollView
        , EpubNestedRecyclerView exactMatchRecyclerView, EpubNestedRecyclerView guessYouWantRecyclerView
        , LinearLayout exactMatchSection, LinearLayout secondSection, LinearLayout searchSdvs
        , FrameLayout contentFrame, RelativeLayout headerLayout, RecyclerView suggestionRecyclerView
        , EditText searchEditText, NestedScrollView fourthRootScrollView, TextView contentTextView
        , View divider11
    ) {
        // Under ViewDataBinding's constructor, 6 is the number of local observable field slots the
        // base class reserves for this binding.
        super((Object) component, view, 6);
        this.historyRecyclerView = historyRecyclerView;
        this.inpuRecyclerView = inpuRecyclerView;
        this.thirdRootScrollView = thirdRootScrollView;
        this.exactMatchRecyclerView = exactMatchRecyclerView;
        this.guessYouWantRecyclerView = guessYouWantRecyclerView;
        this.exactMatchSection = exactMatchSection;
        this.secondSection = secondSection;
        this.searchSdvs = searchSdvs;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.suggestionRecyclerView = suggestionRecyclerView;
        this.searchEditText = searchEditText;
        this.fourthRootScrollView = fourthRootScrollView;
        this.contentTextView = contentTextView;
        this.divider11 = divider11;
    }
}
