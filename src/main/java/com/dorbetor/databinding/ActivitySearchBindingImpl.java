/*
 * Binds the search screen's layout to a SearchActivityViewModel and to helper objects passed in as
 * variables. The constructor resolves the views with mapBindings and creates five click callbacks.
 * setVariable and the change handlers only record which inputs changed as bits in mDirtyFlags and
 * then ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views that depend on them: list data and refresh signals for two RecyclerViews, container
 * visibility driven by the search key and the history count, and the edit text's content and
 * listeners. Clicks return through onItemClick, which forwards them to the click proxy current at
 * that moment.
 */
package com.dorbetor.databinding;

import android.view.View;

import com.dorbetor.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to slots 12 to 26 of the bindings
     * array. The views read from slots 0 to 11 have their tags cleared in the constructor instead.
     * Because slot 26 is the highest, mapBindings is asked for 27 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_line, 12);
        sViewsWithIds.put(R.id.titlebar, 13);
        sViewsWithIds.put(R.id.image_delete, 14);
        sViewsWithIds.put(R.id.ll_hot, 15);
        sViewsWithIds.put(R.id.change, 16);
        sViewsWithIds.put(R.id.change_hot, 17);
        sViewsWithIds.put(R.id.flow_recyclerview, 18);
        sViewsWithIds.put(R.id.ll_search_history, 19);
        sViewsWithIds.put(R.id.clear, 20);
        sViewsWithIds.put(R.id.clear_history, 21);
        sViewsWithIds.put(R.id.flow_recyclerview_his, 22);
        sViewsWithIds.put(R.id.ll_recommend, 23);
        sViewsWithIds.put(R.id.ll_recommend_search, 24);
        sViewsWithIds.put(R.id.rv_recommend_search, 25);
        sViewsWithIds.put(R.id.result_content, 26);
    }
    // views
    public final android.widget.LinearLayout searchHistoryLayout;
    /**
     * Together with searchHistoryLayout, these views are held in this class rather than passed to
     * the superclass constructor, because executeBindings gives each one a visibility or click
     * binding.
     */
    public final android.widget.ImageView clearIcon;
    public final android.widget.RelativeLayout deleteContainer;
    public final android.widget.ImageView changeIcon;
    /**
     * These click adapters are created once in the constructor and call back into onItemClick with
     * their source id, so a rebind reattaches the same objects.
     */
    public final com.dorbetor.generated.callback.OnClickListener mCallback7;
    public final com.dorbetor.generated.callback.OnClickListener mCallback4;
    public final com.dorbetor.generated.callback.OnClickListener mCallback5;
    public final com.dorbetor.generated.callback.OnClickListener mCallback8;
    public final com.dorbetor.generated.callback.OnClickListener mCallback6;

    /**
     * Resolves all 27 slots under root in one pass. The this(...) call must come first, and the
     * private constructor needs the array both for the superclass arguments and for the fields it
     * sets afterwards.
     */
    public ActivitySearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.dorbetor.flowlayout.EpubNestedRecyclerView) bindings[18]
            , (com.dorbetor.flowlayout.EpubNestedRecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tags through which mapBindings located each bound view.
        this.rvFlowRecommend.setTag(null);
        this.rvHotSearch.setTag(null);
        this.thirdContainer.setTag(null);
        this.tclContainer.setTag(null);
        // searchHistoryLayout, clearIcon, deleteContainer and changeIcon are read from slots 10,
        // 11, 3 and 9.
        this.searchHistoryLayout = (android.widget.LinearLayout) bindings[10];
        this.searchHistoryLayout.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[11];
        this.clearIcon.setTag(null);
        this.deleteContainer = (android.widget.RelativeLayout) bindings[3];
        this.deleteContainer.setTag(null);
        this.changeIcon = (android.widget.ImageView) bindings[9];
        this.changeIcon.setTag(null);
        this.relativeContainer.setTag(null);
        this.searchEditText.setTag(null);
        this.tvInput.setTag(null);
        this.tvSearch.setTag(null);
        // Registers this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dorbetor.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id seen by onItemClick: 1 back, 2
        // delete, 3 search, 4 change, 5 clear.
        mCallback4 = new com.dorbetor.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dorbetor.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.dorbetor.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dorbetor.generated.callback.OnClickListener(this, 3);
        // The callbacks are built before this call so the first full pass has listeners to attach.
        // Setting 0x4000 here also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Bit 0x4000 appears in every mask that executeBindings tests, so one full invalidation
     * refreshes every view and is the only bit that attaches the click listeners. Assigning the
     * bit, rather than OR-ing it in, drops pending bits because the full pass covers them all.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, after setVariable or a change handler has run
     * and before executeBindings has taken the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores a variable by numeric id, sets its dirty bit, notifies observers of this binding and
     * schedules a rebind. Ids this layout does not use return false. The bits are 0x40 for the
     * view model, 0x80 and 0x100 for the two completion adapters, 0x200 for the text watcher,
     * 0x400 for the editor action listener, 0x800 and 0x1000 for the two layout managers, and
     * 0x2000 for the click proxy. For example, setVariable(7, manager) sets 0x800, so the next
     * pass runs only the block guarded by 0x4800.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            this.mViewModel = (com.dorbetor.mvvm.viewmodel.SearchActivityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.mSearchCompletionAdapter = (com.dorbetor.adapter.SearchCompletionDataBindingAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mRelatedCompletionAdapter = (com.dorbetor.adapter.SearchCompletionDataBindingAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (40 == variableId) {
            this.mTextWatcherEvent = (com.dorbetor.mvvm.ui.activity.SearchActivity.TextWactherEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(40);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mEditorActionListener = (com.dorbetor.mvvm.ui.activity.SearchActivity.EditorActionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else if (7 == variableId) {
            this.mLinearLayoutManager = (androidx.recyclerview.widget.LinearLayoutManager) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mRelatedLayoutManager = (androidx.recyclerview.widget.LinearLayoutManager) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // No mask in executeBindings contains 0x2000. The proxy is read when a click happens,
            // in onItemClick, so replacing it needs no view update.
            this.mClickProxy = (com.dorbetor.mvvm.ui.activity.SearchActivity.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot, 0 to 5, that executeBindings used when registering an observed
     * LiveData or ObservableField, and it selects the dirty bit, 0x1 through 0x20. Returning true
     * makes the library request a rebind. Unknown slots return false and trigger nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUcHistoryNum((com.dorbetor.bus.event.MutableLiveDataEvent) object, fieldId);
            case 2 :
                return onChangeViewModelNotifyAuthorListChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBookList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelNotifyBookListChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the author list dirty. Any other field id
     * is ignored and returns false.
     */
    private boolean onChangeViewModelAuthorList(androidx.lifecycle.MutableLiveData ViewModelAuthorList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x2. That bit drives searchHistoryLayout visibility.
     */
    private boolean onChangeViewModelUcHistoryNum(com.dorbetor.bus.event.MutableLiveDataEvent ViewModelUcHistoryNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the refreshAdapter call on rvFlowRecommend.
     */
    private boolean onChangeViewModelNotifyAuthorListChanged(androidx.lifecycle.MutableLiveData ViewModelNotifyAuthorListChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 pairs the book list with searchCompletionAdapter under mask 0x40c8.
     */
    private boolean onChangeViewModelBookList(androidx.lifecycle.MutableLiveData ViewModelBookList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the three search-key visibilities and the edit text content.
     */
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the refreshAdapter call on rvHotSearch.
     */
    private boolean onChangeViewModelNotifyBookListChanged(androidx.lifecycle.MutableLiveData ViewModelNotifyBookListChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost. Every derived value starts at
     * its default, so with a null view model the lists stay null, the flags false and the count 0.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbetor.mvvm.viewmodel.SearchActivityViewModel viewModel = mViewModel;
        com.dorbetor.adapter.SearchCompletionDataBindingAdapter searchCompletionAdapter = mSearchCompletionAdapter;
        com.dorbetor.adapter.SearchCompletionDataBindingAdapter relatedCompletionAdapter = mRelatedCompletionAdapter;
        com.dorbetor.mvvm.ui.activity.SearchActivity.TextWactherEvent textWatcherEvent = mTextWatcherEvent;
        com.dorbetor.mvvm.ui.activity.SearchActivity.EditorActionListener editorActionListener = mEditorActionListener;
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = mLinearLayoutManager;
        androidx.recyclerview.widget.LinearLayoutManager relatedLayoutManager = mRelatedLayoutManager;
        java.lang.Integer viewModelHistoryNumGetValue = null;
        java.util.List viewModelBookListGetValue = null;
        java.lang.String viewModelSearchKeyGet = null;
        boolean viewModelSearchKeyIsEmpty = false;
        java.util.List viewModelAuthorListGetValue = null;
        boolean viewModelNotifyAuthorListChangedGetValue = false;
        boolean viewModelNotifyBookListChangedGetValue = false;
        boolean viewModelHistoryNumIsZero = false;
        int viewModelHistoryNumVisibility = 0;
        com.dorbetor.mvvm.viewmodel.SearchActivityViewModel.UIChangeObservable viewModelUc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
        int viewModelSearchKeyViewGONEViewVISIBLE1 = 0;
        int viewModelSearchKeyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData viewModelNotifyBookListChanged = null;
        androidx.lifecycle.LiveData viewModelNotifyAuthorListChanged = null;
        androidx.lifecycle.LiveData viewModelHistoryNum = null;
        androidx.lifecycle.LiveData viewModelAuthorList = null;
        androidx.lifecycle.LiveData viewModelBookList = null;

        // Mask 0x41ff covers the six observed values, the view model, the two completion adapters
        // and full invalidation. These are the only cases that need values read from the view
        // model.
        if ((dirtyFlags & 0x41ffL) != 0) {


            // This block runs when the author list, the view model, the related adapter or
            // everything changed. setupRecyclerView below always takes the adapter and the list
            // together.
            if ((dirtyFlags & 0x4141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorList
                        viewModelAuthorList = viewModel.authorList;
                    }
                    // Re-registers slot 0 on every pass, so the authorList of a newly set view
                    // model is the one observed. With no view model, null is registered.
                    updateLiveDataRegistration(0, viewModelAuthorList);
                if (viewModelAuthorList != null) {
                    // read viewModel.authorList.getValue()
                    viewModelAuthorListGetValue = (java.util.List) viewModelAuthorList.getValue();
                }
            }
            // historyNum is reached through viewModel.uc, so both links are null-checked before
            // the value is read.
            if ((dirtyFlags & 0x4042L) != 0) {


                // read viewModel.uc
                if (viewModel != null) {
                    viewModelUc = viewModel.uc ;
                }

                if (viewModelUc != null) {
                    // read viewModel.uc.historyNum
                    viewModelHistoryNum = viewModelUc.historyNum;
                }
                    // Slot 1 matches case 1 of onFieldChange. safeUnbox turns a null count into 0,
                    // so with no view model the history block is GONE. A count of 3 gives VISIBLE.
                    updateLiveDataRegistration(1, viewModelHistoryNum);
                if (viewModelHistoryNum != null) {
                    // read viewModel.uc.historyNum.getValue()
                    viewModelHistoryNumGetValue = (java.lang.Integer) viewModelHistoryNum.getValue();
                }


                // read viewModel.uc.historyNum.getValue() == 0
                viewModelHistoryNumIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryNumGetValue) == 0);
                if((dirtyFlags & 0x4042L) != 0) {
                    if(viewModelHistoryNumIsZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.uc.historyNum.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelHistoryNumVisibility = ((viewModelHistoryNumIsZero) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4044L) != 0) {


                // read viewModel.notifyAuthorListChanged
                if (viewModel != null) {
                    viewModelNotifyAuthorListChanged = viewModel.notifyAuthorListChanged ;
                }
                    // Reads the refresh flag as a boolean. A null LiveData and a null value both
                    // give false.
                    updateLiveDataRegistration(2, viewModelNotifyAuthorListChanged);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notifyAuthorListChanged.getValue())
                viewModelNotifyAuthorListChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotifyAuthorListChanged != null
                        ? (java.lang.Boolean) viewModelNotifyAuthorListChanged.getValue() : null);
            }
            if ((dirtyFlags & 0x40c8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookList
                        viewModelBookList = viewModel.bookList;
                    }
                    // Slot 3 maps to onChangeViewModelBookList.
                    updateLiveDataRegistration(3, viewModelBookList);
                if (viewModelBookList != null) {
                    // read viewModel.bookList.getValue()
                    viewModelBookListGetValue = (java.util.List) viewModelBookList.getValue();
                }
            }
            // A null key does not count as empty here. So with no view model thirdContainer is
            // GONE while deleteContainer and tvInput are VISIBLE, and an empty key reverses all
            // three.
            if ((dirtyFlags & 0x4050L) != 0) {


                // read viewModel.searchKey
                if (viewModel != null) {
                    viewModelSearchKey = viewModel.searchKey ;
                }
                // updateRegistration is used instead of the LiveData variant because searchKey is
                // an ObservableField. Slot 4 maps to onChangeViewModelSearchKey.
                updateRegistration(4, viewModelSearchKey);
                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.get()
                    viewModelSearchKeyGet = viewModelSearchKey.get();
                }


                // read viewModel.searchKey.get().isEmpty()
                viewModelSearchKeyIsEmpty = (viewModelSearchKeyGet) != null ? viewModelSearchKeyGet.isEmpty() : false;
                if((dirtyFlags & 0x4050L) != 0) {
                    if(viewModelSearchKeyIsEmpty) {
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }


                    // read viewModel.searchKey.get().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelSearchKeyViewGONEViewVISIBLE1 = ((viewModelSearchKeyIsEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.searchKey.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelSearchKeyViewGONEViewVISIBLE = ((viewModelSearchKeyIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4060L) != 0) {


                // read viewModel.notifyBookListChanged
                if (viewModel != null) {
                    viewModelNotifyBookListChanged = viewModel.notifyBookListChanged ;
                }
                    // Slot 5 maps to onChangeViewModelNotifyBookListChanged.
                    updateLiveDataRegistration(5, viewModelNotifyBookListChanged);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notifyBookListChanged.getValue())
                viewModelNotifyBookListChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotifyBookListChanged != null
                        ? (java.lang.Boolean) viewModelNotifyBookListChanged.getValue() : null);
            }
        }
        // Runs on full invalidation or when relatedLayoutManager (0x1000) is set. A manager that
        // is already attached is kept, so a later setVariable(5, ...) does not replace it.
        if ((dirtyFlags & 0x5000L) != 0) {
            // only set a layout manager when none is attached yet
            if (this.rvFlowRecommend.getLayoutManager() == null) {
                this.rvFlowRecommend.setLayoutManager(relatedLayoutManager);
            }
        }
        if ((dirtyFlags & 0x4044L) != 0) {
            // Runs whenever the notify LiveData or the view model changes, and passes the flag
            // even when it is false.
            com.dorbetor.binding.bindingadapter.RecyclerViewBindingAdapter.refreshAdapter(this.rvFlowRecommend, viewModelNotifyAuthorListChangedGetValue);
        }
        if ((dirtyFlags & 0x4141L) != 0) {
            // Because the adapter and the author list go in together, a change to either one
            // re-runs the setup with the current value of both.
            com.dorbetor.binding.bindingadapter.BaseQuickRVBindingAdapter.setupRecyclerView(this.rvFlowRecommend, relatedCompletionAdapter, viewModelAuthorListGetValue);
        }
        // rvHotSearch follows the same scheme: linearLayoutManager (0x800), notifyBookListChanged
        // for refreshing, and the book list together with searchCompletionAdapter.
        if ((dirtyFlags & 0x4800L) != 0) {
            if (this.rvHotSearch.getLayoutManager() == null) {
                this.rvHotSearch.setLayoutManager(linearLayoutManager);
            }
        }
        if ((dirtyFlags & 0x4060L) != 0) {
            com.dorbetor.binding.bindingadapter.RecyclerViewBindingAdapter.refreshAdapter(this.rvHotSearch, viewModelNotifyBookListChangedGetValue);
        }
        if ((dirtyFlags & 0x40c8L) != 0) {
            com.dorbetor.binding.bindingadapter.BaseQuickRVBindingAdapter.setupRecyclerView(this.rvHotSearch, searchCompletionAdapter, viewModelBookListGetValue);
        }
        // thirdContainer shows only while the key is empty, and deleteContainer and tvInput only
        // while it is not. The same key is written into searchEditText.
        if ((dirtyFlags & 0x4050L) != 0) {
            this.thirdContainer.setVisibility(viewModelSearchKeyViewGONEViewVISIBLE1);
            this.deleteContainer.setVisibility(viewModelSearchKeyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchKeyGet);
            this.tvInput.setVisibility(viewModelSearchKeyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            // The visibility comes from the history count computed above: GONE when the count is 0
            // or missing.
            this.searchHistoryLayout.setVisibility(viewModelHistoryNumVisibility);
        }
        // The click listeners depend on no variable, so only full invalidation attaches them. For
        // example, clearIcon gets mCallback8 (source 5, clear) and relativeContainer gets
        // mCallback4 (source 1, back).
        if ((dirtyFlags & 0x4000L) != 0) {
            this.clearIcon.setOnClickListener(mCallback8);
            this.deleteContainer.setOnClickListener(mCallback5);
            this.changeIcon.setOnClickListener(mCallback7);
            this.relativeContainer.setOnClickListener(mCallback4);
            this.tvSearch.setOnClickListener(mCallback6);
        }
        // Runs on full invalidation or when the editor action listener (0x400) is set.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.searchEditText.setOnEditorActionListener(editorActionListener);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // Runs on full invalidation or when the text watcher variable (0x200) is set.
            this.searchEditText.addTextChangedListener(textWatcherEvent);
        }
    }

    /**
     * Sends a click to the ClickProxy method matching its source id. With no proxy set, or with an
     * id outside 1 to 5, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        com.dorbetor.mvvm.ui.activity.SearchActivity.ClickProxy clickProxy = mClickProxy;
        boolean clickProxyJavaLangObjectNull = false;
        clickProxyJavaLangObjectNull = (clickProxy) != null;

        switch(sourceId) {
            case 4: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.change();
                }
                break;
            }
            case 1: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.delete();
                }
                break;
            }
            case 5: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.clear();
                }
                break;
            }
            case 3: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.search();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
