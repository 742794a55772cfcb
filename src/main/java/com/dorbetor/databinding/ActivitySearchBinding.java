/*
 * Declares the view references and variable slots of the search screen's binding; a subclass
 * supplies the views from the inflated layout and does the actual binding. The constructor passes
 * the component and root up to ViewDataBinding and stores each view once in a final field. The
 * m-prefixed fields hold adapters, layout managers, the view model and listener objects; they are
 * not final and start as null, and nothing in this class assigns them.
 */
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

public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final RecyclerView rvFlowRecommend;

    public final RecyclerView rvHotSearch;

    public final NestedScrollView thirdContainer;

    public final EpubNestedRecyclerView firstNestedRecyclerView;

    public final EpubNestedRecyclerView secondNestedRecyclerView;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final LinearLayout tclContainer;

    public final FrameLayout frameContainer;

    public final RelativeLayout relativeContainer;

    public final RecyclerView suggestRecyclerView;

    public final EditText searchEditText;

    public final NestedScrollView tvInput;

    public final TextView tvSearch;

    public final View dividerView;

    /**
     * The two completion adapters and the two layout managers come in pairs, one of each for
     * search completions and one for related completions.
     */
    public SearchCompletionDataBindingAdapter mSearchCompletionAdapter;

    public SearchCompletionDataBindingAdapter mRelatedCompletionAdapter;

    public LinearLayoutManager mLinearLayoutManager;

    public LinearLayoutManager mRelatedLayoutManager;

    public SearchActivityViewModel mViewModel;

    public SearchActivity.TextWactherEvent mTextWatcherEvent;

    public SearchActivity.ClickProxy mClickProxy;

    public SearchActivity.EditorActionListener mEditorActionListener;

    public ActivitySearchBinding(DataBindingComponent component, View view
        , RecyclerView rvFlowRecommend, RecyclerView rvHotSearch, NestedScrollView thirdContainer
        , EpubNestedRecyclerView firstNestedRecyclerView, EpubNestedRecyclerView secondNestedRecyclerView
        , LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout tclContainer
        , FrameLayout frameContainer, RelativeLayout relativeContainer, RecyclerView suggestRecyclerView
        , EditText searchEditText, NestedScrollView tvInput, TextView tvSearch
        , View dividerView
    ) {
        // The third argument is ViewDataBinding's count of local observable fields, so six slots
        // are reserved for observed fields that a subclass may register.
        super((Object) component, view, 6);
        // Every view parameter is copied into a final field of the same name, so the references
        // are fixed for the binding's lifetime and cannot be swapped later.
        this.rvFlowRecommend = rvFlowRecommend;
        this.rvHotSearch = rvHotSearch;
        this.thirdContainer = thirdContainer;
        this.firstNestedRecyclerView = firstNestedRecyclerView;
        this.secondNestedRecyclerView = secondNestedRecyclerView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.tclContainer = tclContainer;
        this.frameContainer = frameContainer;
        this.relativeContainer = relativeContainer;
        this.suggestRecyclerView = suggestRecyclerView;
        this.searchEditText = searchEditText;
        this.tvInput = tvInput;
        this.tvSearch = tvSearch;
        this.dividerView = dividerView;
    }
}
