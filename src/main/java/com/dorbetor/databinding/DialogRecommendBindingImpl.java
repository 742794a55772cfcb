/*
 * Binds the recommend dialog layout. It wires three click listeners to views, feeds the view
 * model's list and the shared adapter into the RecyclerView, and refreshes that adapter when the
 * view model's notifyCurrentListChanged LiveData changes. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes the collected bits and
 * runs only the branches whose masks they hit. Clicks come back through onItemClick, which
 * forwards each one to the current clickProxy by callback id.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.BaseQuickRVBindingAdapter;
import com.dorbetor.binding.bindingadapter.RecyclerViewBindingAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.dialog.GorRecommendBookDialog;
import com.dorbetor.mvvm.viewmodel.RecommendDialogViewModel;

import java.util.List;

public class DialogRecommendBindingImpl extends DialogRecommendBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding tag to slots in the array built by mapBindings; top_tt
     * goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_tt, 5);
    }
    /**
     * Callback ids are cancel 3, addShelf 1 and thisBookToShelf 2, and each id selects the
     * matching case in onItemClick.
     */
    public final OnClickListener cancelCallback;
    public final OnClickListener addShelfCallback;
    public final OnClickListener thisBookToShelfCallback;

    // 0x1 notifyCurrentListChanged, 0x2 list, 0x4 viewModel, 0x8 adapter, 0x10 clickProxy, 0x20 listeners
    public long mDirtyFlags = -1L;

    public DialogRecommendBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the inflated view tree into a six-slot array (indices 0 to 5) and hands it to the
        // private constructor, which takes typed views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogRecommendBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] map) {
        super(bindingComponent, root
            , (TextView) map[2]
            , (RelativeLayout) map[4]
            , (RecyclerView) map[1]
            , (TextView) map[3]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then lets the
        // root view lead back to this binding.
        this.titleView.setTag(null);
        ((LinearLayout) map[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // The listeners are created once here and attached by executeBindings on the pass where
        // bit 0x20 is set.
        cancelCallback = new OnClickListener(this, 3);
        addShelfCallback = new OnClickListener(this, 1);
        thisBookToShelfCallback = new OnClickListener(this, 2);
        // Schedules the first executeBindings pass with every branch enabled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 alone is enough for a full pass, because every mask in executeBindings
            // (0x2f, 0x25, 0x2e, 0x20) contains 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed means the views still lag behind
            // the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id stores the variable, sets its own bit, notifies observers of that property
        // and asks for a rebind. An unknown id changes nothing and returns false.
        if (41 == variableId) {
            this.viewModel = (RecommendDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.clickProxy = (GorRecommendBookDialog.ClickProxy) variable;
            synchronized(this) {
                // No branch in executeBindings tests 0x10. onItemClick reads clickProxy when the
                // click happens, so a new proxy takes effect on the next click without rebinding
                // any listener.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the notifyCurrentListChanged LiveData and 1 is the list LiveData,
        // matching the ids passed to updateLiveDataRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotifyCurrentListChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotifyCurrentListChanged(MutableLiveData viewModelNotifyCurrentListChanged, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true, which asks for a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData viewModelList, int fieldId) {
        // Same rule, but sets 0x2, so only the list branch reruns and picks up the new value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendDialogViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        List viewModelListGetValue = null;
        boolean viewModelNotifyCurrentListChanged = false;

        // 0x2f is the union of the two masks below. For example, a list change alone (0x2) skips
        // the first block, since 0x2 & 0x25 is 0, and runs the second.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 = listeners 0x20 + viewModel 0x4 + notifyCurrentListChanged 0x1.
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData notifyCurrentListChangedData = null;
                if (viewModel != null) {
                    // read viewModel.notifyCurrentListChanged
                    notifyCurrentListChangedData = viewModel.notifyCurrentListChanged;
                }
                // Registers local field 0 on the current LiveData so its later changes return
                // through onFieldChange. With a null view model the value is null, and safeUnbox
                // turns it into false.
                updateLiveDataRegistration(0, notifyCurrentListChangedData);
                // read safeUnbox(viewModel.notifyCurrentListChanged.getValue())
                viewModelNotifyCurrentListChanged = ViewDataBinding.safeUnbox(notifyCurrentListChangedData != null
                        ? (Boolean) notifyCurrentListChangedData.getValue() : null);
            }
            // 0x2e = listeners 0x20 + adapter 0x8 + viewModel 0x4 + list 0x2. The adapter bit is
            // included because the same mask guards setupRecyclerView, which takes both the
            // adapter and the list.
            if ((dirtyFlags & 0x2eL) != 0) {
                LiveData viewModelList = null;
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.list;
                }
                // Registers local field 1. A null LiveData leaves the list value null for
                // setupRecyclerView.
                updateLiveDataRegistration(1, viewModelList);
                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGetValue = (List) viewModelList.getValue();
                }
            }
        }

        // Listeners are attached only on a full invalidation, and no other branch replaces them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleView.setOnClickListener(addShelfCallback);
            this.contentLayout.setOnClickListener(cancelCallback);
            this.actionView.setOnClickListener(thisBookToShelfCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Receives false whenever the view model, its LiveData or its value is null.
            RecyclerViewBindingAdapter.refreshAdapter(this.recyclerView, viewModelNotifyCurrentListChanged);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // The adapter or the list may be null here if its variable or LiveData has not been
            // set.
            BaseQuickRVBindingAdapter.setupRecyclerView(this.recyclerView, adapter, viewModelListGetValue);
        }
    }

    @Override
    public final void onItemClick(int pos) {
        // pos is the id given to the OnClickListener. Each case reads clickProxy fresh and does
        // nothing while it is null.
        switch(pos) {
            case 1: {
                // localize variables for thread safety
                GorRecommendBookDialog.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.addShelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GorRecommendBookDialog.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.thisBookToShelf();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                GorRecommendBookDialog.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.cancel();
                }
                break;
            }
        }
    }
}
