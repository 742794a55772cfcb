/*
 * Binds the read-list dialog's layout to a view model and an adapter, and refreshes a fast-scroll
 * recycler view when either of them changes. setVariable stores the view model or the adapter and
 * raises a dirty bit. LiveData change callbacks arrive through onFieldChange and raise their own
 * bits. executeBindings later consumes all pending bits in one pass. The bits decide which of two
 * update paths runs: re-notifying the attached adapter when notifyCurrentListChanged is true, or
 * pushing the current list into the adapter. Each shown read and write of mDirtyFlags happens
 * under the binding's own lock.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.R;
import com.dorbetor.mvvm.ui.dialog.ReadListPopDialog;
import com.dorbetor.mvvm.ui.widget.GorReadLinearLayout;
import com.dorbetor.mvvm.ui.widget.scroll.FastScrollRecyclerView;
import com.dorbetor.mvvm.viewmodel.ReadListPopDialogViewModel;

import java.util.List;

public class DialogReadListBindingImpl extends DialogReadListBinding  {

    /**
     * Maps layout view ids to the distinct integer indexes 2 through 13, so each id resolves to
     * exactly one slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mulu_liner, 2);
        sViewsWithIds.put(R.id.bookname, 3);
        sViewsWithIds.put(R.id.mulu, 4);
        sViewsWithIds.put(R.id.tv_mulu, 5);
        sViewsWithIds.put(R.id.image_paixu, 6);
        sViewsWithIds.put(R.id.view_one, 7);
        sViewsWithIds.put(R.id.shuqian, 8);
        sViewsWithIds.put(R.id.tv_shuqian, 9);
        sViewsWithIds.put(R.id.view_two, 10);
        sViewsWithIds.put(R.id.iv_shuqian, 11);
        sViewsWithIds.put(R.id.ll_shuqian_empty, 12);
        sViewsWithIds.put(R.id.tv_no_shuqian, 13);
    }

    public DialogReadListBindingImpl(DataBindingComponent bindingComponent, View root, TextView bookname,
            ImageView imagePaixu, FastScrollRecyclerView muluRecyclerView, GorReadLinearLayout mulu,
            RelativeLayout muluLiner, GorReadLinearLayout shuqian, FastScrollRecyclerView ivShuqian,
            RelativeLayout llShuqianEmpty, TextView tvMulu, TextView tvShuqian, TextView tvNoShuqian,
            View viewOne, View viewTwo) {
        // Forwards every view reference to the base constructor unchanged and in the same order.
        super(bindingComponent, root, bookname, imagePaixu, muluRecyclerView, mulu, muluLiner, shuqian, ivShuqian,
                llShuqianEmpty, tvMulu, tvShuqian, tvNoShuqian, viewOne, viewTwo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the rebind-all bit 0x20. That bit satisfies both the
                // 0x25 and 0x2e masks in executeBindings, so both update paths run on the next
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including rebind-all, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 carries the view model. Bit 0x4 matches both masks, so both paths rerun and
        // re-read its LiveData fields.
        if (41 == variableId) {
            this.mViewModel = (ReadListPopDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (1 == variableId) {
            // Id 1 carries the adapter. For example, a bare adapter change leaves 0x8 pending: 0x8
            // & 0x25 = 0 skips the notify path, while 0x8 & 0x2e = 0x8 refills the list.
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // The click proxy is accepted but not stored
            ReadListPopDialog.ClickProxy clickProxy = (ReadListPopDialog.ClickProxy) variable;
        }
        else {
            // Unknown ids report false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for
        // notifyCurrentListChanged, 1 for list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotifyCurrentList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotifyCurrentList(MutableLiveData ViewModelNotifyCurrentList, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData ViewModelList, int fieldId) {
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
        // Copying and clearing under the lock means changes arriving mid-pass set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelNotifyCurrentList = null;
        ReadListPopDialogViewModel ViewModel = mViewModel;
        Boolean viewModelNotifyCurrentListGetValue = null;
        LiveData viewModelList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyCurrentListValue = false;
        BaseQuickAdapter Adapter = mAdapter;
        List viewModelListGetValue = null;

        // 0x2f is the union of both path masks, so a pass with no relevant bit reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.notifyCurrentListChanged
                    viewModelNotifyCurrentList = ViewModel.notifyCurrentListChanged;
                }
                // Registering on every pass keeps slot 0 pointed at the current view model's
                // LiveData. With no view model, null is registered.
                updateLiveDataRegistration(0, viewModelNotifyCurrentList);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns it
                // into false, so the notify path then does nothing.
                if (viewModelNotifyCurrentList != null) {
                    // read viewModel.notifyCurrentListChanged.getValue()
                    viewModelNotifyCurrentListGetValue = (Boolean) viewModelNotifyCurrentList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notifyCurrentListChanged.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyCurrentListValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotifyCurrentListGetValue);
            }
            if ((dirtyFlags & 0x2eL) != 0) {



                    if (ViewModel != null) {
                        // read viewModel.list
                        viewModelList = ViewModel.list;
                    }
                    // Slot 1 tracks the list LiveData the same way slot 0 tracks the notify flag.
                    updateLiveDataRegistration(1, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListGetValue = (List) viewModelList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            RecyclerView notifyRecyclerView = this.rvCategory;
            // notifyDataSetChanged runs only when the flag is true and an adapter is already
            // attached. A false or missing value skips it.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyCurrentListValue && notifyRecyclerView != null
                    && notifyRecyclerView.getAdapter() != null) {
                notifyRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            FastScrollRecyclerView listRecyclerView = this.rvCategory;
            // A null list skips both attaching and refilling.
            if (listRecyclerView != null && viewModelListGetValue != null) {
                // Attach the adapter only on the first bind
                if (listRecyclerView.getAdapter() == null) {
                    listRecyclerView.getLayoutManager();
                    listRecyclerView.setAdapter(Adapter);
                }
                if (Adapter != null) {
                    // setList hands the whole current list to the adapter, replacing what it
                    // showed. This happens on each list, adapter, view model or rebind-all pass.
                    Adapter.setList(viewModelListGetValue);
                }
            }
        }
    }
    // Dirty flags: 0x1 notifyCurrentListChanged, 0x2 list, 0x4 viewModel, 0x8 adapter, 0x20 rebind all
    public long mDirtyFlags;
}
