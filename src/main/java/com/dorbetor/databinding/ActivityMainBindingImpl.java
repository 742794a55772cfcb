/*
 * Keeps four icon views, four text labels and four clickable rows in step with eight ObservableInt
 * fields of a MainActivityViewModel, and routes row clicks to a MainActivity.ClickProxy.
 * setVariable stores the view model or the click proxy, sets a dirty bit and asks for a rebind.
 * onFieldChange sets one bit for each observable that reports a change. executeBindings later
 * takes all bits at once, reads only the observables whose masks the bits hit, and pushes the
 * values into the views. Row listeners are attached only on a full invalidation and look the proxy
 * up when each click arrives, so a new proxy needs no view update; every shown read or write of
 * mDirtyFlags after construction is made under the object's lock.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to binding slots 13 to 21, so mapBindings finds those views by id; slots 0 to
     * 12 are not listed here and hold the root LinearLayout and the twelve views whose tags the
     * constructor later clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.home_fragment, 14);
        sViewsWithIds.put(R.id.rv_flooat, 15);
        sViewsWithIds.put(R.id.flooat, 16);
        sViewsWithIds.put(R.id.iv_count_down_bg, 17);
        sViewsWithIds.put(R.id.tv_count_down, 18);
        sViewsWithIds.put(R.id.line_home, 19);
        sViewsWithIds.put(R.id.tabble_home, 20);
        sViewsWithIds.put(R.id.redpoint, 21);
    }
    /**
     * Four click forwarders, each built with this binding and a source id from 1 to 4 that matches
     * one case in onItemClick; the digits in the field names do not equal those ids (mCallback2
     * carries 1, mCallback5 carries 4).
     */
    public final com.dorbetor.generated.callback.OnClickListener mCallback5;
    public final com.dorbetor.generated.callback.OnClickListener mCallback4;
    public final com.dorbetor.generated.callback.OnClickListener mCallback3;
    public final com.dorbetor.generated.callback.OnClickListener mCallback2;

    /**
     * mapBindings fills a 22-slot array from root, one slot for each of indices 0 to 21, and the
     * private constructor then casts each slot to the view type the base class expects.
     */
    public ActivityMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Works in a fixed order: the super call stores the views, their lookup tags are cleared, root
     * is tagged, the four callbacks are built, and invalidateAll queues the first full pass. The
     * callbacks are assigned before invalidateAll because the 0x400 bit it sets is the one that
     * makes executeBindings attach them to the rows.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // These twelve views and the root LinearLayout fill slots 0 to 12; once they are held in
        // fields their tags are reset to null.
        this.ivUser.setTag(null);
        this.ivShelf.setTag(null);
        this.ivStore.setTag(null);
        this.ivExcellent.setTag(null);
        this.rlUser.setTag(null);
        this.rlShelf.setTag(null);
        this.rlStore.setTag(null);
        this.rlExcellent.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvUser.setTag(null);
        this.tvShelf.setTag(null);
        this.tvStore.setTag(null);
        this.tvExcellent.setTag(null);
        // Tags root with this binding so the binding can later be found again from the root view.
        setRootTag(root);
        // Pairings made in executeBindings: id 4 goes to rlUser (selectUser), 3 to rlStore
        // (selectStore), 2 to rlExcellent (selectExcellent) and 1 to rlShelf (selectShelf).
        mCallback5 = new com.dorbetor.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dorbetor.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dorbetor.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dorbetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            this.mViewModel = (com.dorbetor.mvvm.viewmodel.MainActivityViewModel) variable;
            synchronized(this) {
                // Bit 0x100 is in all eight per-observable masks, so a new view model makes the
                // next pass re-read and re-register every field: with dirty bits 0x100, 0x100 &
                // 0x501 = 0x100 and tabImg1 is read, while 0x100 & 0x400 = 0 leaves the click
                // listeners as they are.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        // 10: clickProxy
        else if (10 == variableId) {
            this.mClickProxy = (com.dorbetor.mvvm.ui.activity.MainActivity.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x200 lies outside 0x5ff and every other mask in executeBindings, so the
                // pass requested here updates no view; the new proxy still takes effect because
                // onItemClick reads mClickProxy at click time.
                mDirtyFlags |= 0x200L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabImg1((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTabImg4((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTabImg3((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTabImg2((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTabTv4((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTabTv3((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTabTv2((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTabTv1((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of all properties
    private boolean onChangeViewModelTabImg1(androidx.databinding.ObservableInt ViewModelTabImg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the 0x502 blocks use to feed ivUser.
     */
    private boolean onChangeViewModelTabImg4(androidx.databinding.ObservableInt ViewModelTabImg4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which the 0x504 blocks use to feed ivStore.
     */
    private boolean onChangeViewModelTabImg3(androidx.databinding.ObservableInt ViewModelTabImg3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which the 0x508 blocks use to feed ivExcellent.
     */
    private boolean onChangeViewModelTabImg2(androidx.databinding.ObservableInt ViewModelTabImg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which the 0x510 blocks use to set the text color of tvUser.
     */
    private boolean onChangeViewModelTabTv4(androidx.databinding.ObservableInt ViewModelTabTv4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which the 0x520 blocks use to set the text color of tvStore.
     */
    private boolean onChangeViewModelTabTv3(androidx.databinding.ObservableInt ViewModelTabTv3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which the 0x540 blocks use to set the text color of tvExcellent.
     */
    private boolean onChangeViewModelTabTv2(androidx.databinding.ObservableInt ViewModelTabTv2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which the 0x580 blocks use to set the text color of tvShelf.
     */
    private boolean onChangeViewModelTabTv1(androidx.databinding.ObservableInt ViewModelTabTv1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setVariable
        // replaces it meanwhile.
        com.dorbetor.mvvm.viewmodel.MainActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTabImg1 = null;
        androidx.databinding.ObservableInt viewModelTabImg2 = null;
        androidx.databinding.ObservableInt viewModelTabImg3 = null;
        androidx.databinding.ObservableInt viewModelTabImg4 = null;
        androidx.databinding.ObservableInt viewModelTabTv1 = null;
        androidx.databinding.ObservableInt viewModelTabTv2 = null;
        androidx.databinding.ObservableInt viewModelTabTv3 = null;
        androidx.databinding.ObservableInt viewModelTabTv4 = null;
        // These stay 0 when the view model or one of its fields is null, and that 0 reaches the
        // views: icons skip it and labels receive color 0.
        int viewModelTabImg1Int0 = 0;
        int viewModelTabImg2Int0 = 0;
        int viewModelTabImg3Int0 = 0;
        int viewModelTabImg4Int0 = 0;
        int viewModelTabTv1Int0 = 0;
        int viewModelTabTv2Int0 = 0;
        int viewModelTabTv3Int0 = 0;
        int viewModelTabTv4Int0 = 0;

        // 0x5ff covers every bit except 0x200, so a pass caused only by a new click proxy reads
        // nothing.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each block runs when the full-invalidate bit, the view-model bit or the observable's
            // own bit is set; here 0x501 = 0x400 | 0x100 | 0x1.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabImg1
                        viewModelTabImg1 = viewModel.tabImg1;
                    }
                    // Registers a listener on the observable under slot 0 and drops any earlier
                    // registration in that slot; with a null view model null is passed, which only
                    // removes the old listener.
                    updateRegistration(0, viewModelTabImg1);


                    if (viewModelTabImg1 != null) {
                        // read viewModel.tabImg1.get()
                        viewModelTabImg1Int0 = viewModelTabImg1.get();
                    }
            }
            // Slot 1 is given tabImg4, the same pairing onFieldChange uses.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabImg4
                        viewModelTabImg4 = viewModel.tabImg4;
                    }
                    updateRegistration(1, viewModelTabImg4);


                    if (viewModelTabImg4 != null) {
                        // read viewModel.tabImg4.get()
                        viewModelTabImg4Int0 = viewModelTabImg4.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabImg3
                        viewModelTabImg3 = viewModel.tabImg3;
                    }
                    updateRegistration(2, viewModelTabImg3);


                    if (viewModelTabImg3 != null) {
                        // read viewModel.tabImg3.get()
                        viewModelTabImg3Int0 = viewModelTabImg3.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabImg2
                        viewModelTabImg2 = viewModel.tabImg2;
                    }
                    updateRegistration(3, viewModelTabImg2);


                    if (viewModelTabImg2 != null) {
                        // read viewModel.tabImg2.get()
                        viewModelTabImg2Int0 = viewModelTabImg2.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTv4
                        viewModelTabTv4 = viewModel.tabTv4;
                    }
                    updateRegistration(4, viewModelTabTv4);


                    if (viewModelTabTv4 != null) {
                        // read viewModel.tabTv4.get()
                        viewModelTabTv4Int0 = viewModelTabTv4.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTv3
                        viewModelTabTv3 = viewModel.tabTv3;
                    }
                    updateRegistration(5, viewModelTabTv3);


                    if (viewModelTabTv3 != null) {
                        // read viewModel.tabTv3.get()
                        viewModelTabTv3Int0 = viewModelTabTv3.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTv2
                        viewModelTabTv2 = viewModel.tabTv2;
                    }
                    updateRegistration(6, viewModelTabTv2);


                    if (viewModelTabTv2 != null) {
                        // read viewModel.tabTv2.get()
                        viewModelTabTv2Int0 = viewModelTabTv2.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTv1
                        viewModelTabTv1 = viewModel.tabTv1;
                    }
                    updateRegistration(7, viewModelTabTv1);


                    if (viewModelTabTv1 != null) {
                        // read viewModel.tabTv1.get()
                        viewModelTabTv1Int0 = viewModelTabTv1.get();
                    }
            }
        }
        // only positive resource ids are applied to the tab icons
        if ((dirtyFlags & 0x502L) != 0) {
            // Guarded by the same mask as the read block, so an int left at 0 by a skipped read is
            // never applied; with a null view model the icon keeps whatever drawable it already
            // had.
            if (viewModelTabImg4Int0 > 0) {
                this.ivUser.setImageResource(viewModelTabImg4Int0);
            }
        }
        if ((dirtyFlags & 0x501L) != 0) {
            if (viewModelTabImg1Int0 > 0) {
                this.ivShelf.setImageResource(viewModelTabImg1Int0);
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {
            if (viewModelTabImg3Int0 > 0) {
                this.ivStore.setImageResource(viewModelTabImg3Int0);
            }
        }
        if ((dirtyFlags & 0x508L) != 0) {
            if (viewModelTabImg2Int0 > 0) {
                this.ivExcellent.setImageResource(viewModelTabImg2Int0);
            }
        }
        // Only bit 0x400 attaches the row listeners. They are final fields, so each repeat pass
        // attaches the same objects again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.rlUser.setOnClickListener(mCallback5);
            this.rlShelf.setOnClickListener(mCallback2);
            this.rlStore.setOnClickListener(mCallback4);
            this.rlExcellent.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // Unlike the icons there is no guard here: a null view model or field yields 0, which
            // setTextColor applies as a fully transparent color.
            this.tvUser.setTextColor(viewModelTabTv4Int0);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.tvShelf.setTextColor(viewModelTabTv1Int0);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.tvStore.setTextColor(viewModelTabTv3Int0);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.tvExcellent.setTextColor(viewModelTabTv2Int0);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.dorbetor.mvvm.ui.activity.MainActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectShelf();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.dorbetor.mvvm.ui.activity.MainActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectUser();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.dorbetor.mvvm.ui.activity.MainActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectStore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.dorbetor.mvvm.ui.activity.MainActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectExcellent();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabImg1
        flag 1 (0x2L): viewModel.tabImg4
        flag 2 (0x4L): viewModel.tabImg3
        flag 3 (0x8L): viewModel.tabImg2
        flag 4 (0x10L): viewModel.tabTv4
        flag 5 (0x20L): viewModel.tabTv3
        flag 6 (0x40L): viewModel.tabTv2
        flag 7 (0x80L): viewModel.tabTv1
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): clickProxy
        flag 10 (0x400L): null
    flag mapping end*/
}
