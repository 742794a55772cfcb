/*
 * Binds the book cover page layout to a BookCoverPageViewModel and to click handlers held by
 * CoverPageActivity. setVariable stores each variable, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose mask matches. The cover, category and juheclassname texts come from the observable
 * mBookEntity, whose changes return through onFieldChange as bit 0x1. Five fixed click listeners
 * forward into onItemClick, which reads the current ClickProxy at click time, so swapping the
 * proxy needs no rebind.
 */
package com.dorbetor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.viewmodel.BookCoverPageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCoverPageBindingImpl extends ActivityCoverPageBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array; slots 13 to 27 are assigned here by id,
     * while the lower slots come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.ll_info, 15);
        sViewsWithIds.put(R.id.tv_word_num, 16);
        sViewsWithIds.put(R.id.tv_state, 17);
        sViewsWithIds.put(R.id.tv_heat, 18);
        sViewsWithIds.put(R.id.tv_fensi, 19);
        sViewsWithIds.put(R.id.ll_MagicIndicator, 20);
        sViewsWithIds.put(R.id.magic_indicator, 21);
        sViewsWithIds.put(R.id.fragment_container, 22);
        sViewsWithIds.put(R.id.rl_bottom, 23);
        sViewsWithIds.put(R.id.iv_download, 24);
        sViewsWithIds.put(R.id.tv_download, 25);
        sViewsWithIds.put(R.id.iv_add_shelf, 26);
        sViewsWithIds.put(R.id.tv_add_shelf, 27);
    }
    // views
    public final LinearLayout downloadLayout;
    public final LinearLayout addShelfLayout;
    public final ImageView ivBack;
    public final ImageView ivShare;
    // click callbacks
    public final OnClickListener readNowCallback;
    public final OnClickListener jumpAuthorCallback;
    public final OnClickListener addShelfCallback;
    public final OnClickListener jumpCategoryCallback;
    public final OnClickListener backCallback;

    public ActivityCoverPageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 28 is the slot count, one more than the highest index 27 used above; mapBindings walks
        // the view tree from root and fills the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityCoverPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the base class by slot; each cast must match the view type at that
        // slot in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[26]
            , (SimpleDraweeView) bindings[4]
            , (View) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (MagicIndicator) bindings[21]
            , (SwipeRefreshLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            );
        // Clears the binding tag on each bound view before the root tag is set.
        this.ivCover.setTag(null);
        this.daShangLayout.setTag(null);
        // These four views are kept in this class because the base constructor does not take them.
        this.downloadLayout = (LinearLayout) bindings[10];
        this.downloadLayout.setTag(null);
        this.addShelfLayout = (LinearLayout) bindings[11];
        this.addShelfLayout.setTag(null);
        this.ivBack = (ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.ivShare = (ImageView) bindings[3];
        this.ivShare.setTag(null);
        this.h.setTag(null);
        this.i.setTag(null);
        this.jumpLayout.setTag(null);
        this.l.setTag(null);
        this.tvBookCategory.setTag(null);
        this.tvJuheClass.setTag(null);
        this.tvComTags.setTag(null);
        setRootTag(root);
        // listeners
        readNowCallback = new OnClickListener(this, 5);
        jumpAuthorCallback = new OnClickListener(this, 2);
        addShelfCallback = new OnClickListener(this, 4);
        jumpCategoryCallback = new OnClickListener(this, 3);
        backCallback = new OnClickListener(this, 1);
        // Schedules the first full bind, so executeBindings runs every branch, including the one
        // that attaches the five listeners above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 alone is part of every mask tested in
                // executeBindings (0x45, 0x50, 0x42, 0x40, 0x60).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that setVariable, onFieldChange and executeBindings
        // use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each recognised id stores the value, sets its own dirty bit, notifies observers of that
        // property and schedules a rebind; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (24 == variableId) {
            // The cast throws ClassCastException for a value of another type, before any flag is
            // set.
            this.mDownloadEvent = (CoverPageActivity.DoubleClickDownloadEvent) variable;
            synchronized(this) {
                // Bit 0x2, together with 0x40, forms mask 0x42, which re-applies the download
                // listener.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (41 == variableId) {
            this.mViewModel = (BookCoverPageViewModel) variable;
            synchronized(this) {
                // Bit 0x4 falls in mask 0x45, so a new view model makes executeBindings re-read
                // the book entity and re-register its observer.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (34 == variableId) {
            this.mClickProxy = (CoverPageActivity.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x8 appears in no executeBindings mask, so a new ClickProxy changes no view;
                // onItemClick reads mClickProxy when a click happens.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mDaShangEvent = (CoverPageActivity.DoubleClickDaShang) variable;
            synchronized(this) {
                // Bit 0x10, together with 0x40, forms mask 0x50, which re-attaches the daShang
                // listener.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (29 == variableId) {
            this.mShareEvent = (CoverPageActivity.DoubleClickShare) variable;
            synchronized(this) {
                // Bit 0x20, together with 0x40, forms mask 0x60, which re-applies the share
                // listener.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field; it is the one registered in executeBindings
        // by updateRegistration(0, ...).
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMBookEntity((ObservableField<ClientBookInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBookEntity(ObservableField<ClientBookInfo> ViewModelMBookEntity, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a change arriving while views
            // are updated sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMBookEntityCatename = null;
        String viewModelMBookEntityJuheclassname = null;
        ObservableField<ClientBookInfo> viewModelMBookEntity = null;
        // Variables are copied to locals once, so every branch below works with the same
        // references even if setVariable runs meanwhile.
        CoverPageActivity.DoubleClickDownloadEvent downloadEvent = mDownloadEvent;
        BookCoverPageViewModel viewModel = mViewModel;
        ClientBookInfo viewModelMBookEntityGet = null;
        // Ends up as View.GONE (8) or View.VISIBLE (0) for tvComTags.
        int viewModelMBookEntityJuheclassnameEmptyViewGoneViewVISIBLE = 0;
        String viewModelMBookEntityCover = null;
        CoverPageActivity.DoubleClickDaShang daShangEvent = mDaShangEvent;
        CoverPageActivity.DoubleClickShare shareEvent = mShareEvent;

        // Bit 0x1 (entity changed), 0x4 (new view model) or 0x40 (full bind) triggers a fresh read
        // of the book data.
        if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mBookEntity
                    viewModelMBookEntity = viewModel.mBookEntity;
                }
                // Registers slot 0 on the current field, or on none when the view model is null,
                // so a later set() on that field reaches onFieldChange.
                updateRegistration(0, viewModelMBookEntity);

                if (viewModelMBookEntity != null) {
                    // read viewModel.mBookEntity.get()
                    viewModelMBookEntityGet = viewModelMBookEntity.get();
                }

                // With a null view model, field or entity, all three strings stay null and are
                // still written below, clearing the cover and both texts.
                if (viewModelMBookEntityGet != null) {
                    // read viewModel.mBookEntity.get().catename
                    viewModelMBookEntityCatename = viewModelMBookEntityGet.getCatename();
                    // read viewModel.mBookEntity.get().juheclassname
                    viewModelMBookEntityJuheclassname = viewModelMBookEntityGet.getJuheclassname();
                    // read viewModel.mBookEntity.get().cover
                    viewModelMBookEntityCover = viewModelMBookEntityGet.getCover();
                }

                // read TextUtils.isEmpty(viewModel.mBookEntity.get().juheclassname)
                viewModelMBookEntityJuheclassnameEmptyViewGoneViewVISIBLE = (TextUtils.isEmpty(viewModelMBookEntityJuheclassname))?(8):(0);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.ivCover, viewModelMBookEntityCover);
            TextViewBindingAdapter.setText(this.tvBookCategory, viewModelMBookEntityCatename);
            TextViewBindingAdapter.setText(this.tvJuheClass, viewModelMBookEntityJuheclassname);
            // Example: a null or empty juheclassname gives 8 and hides tvComTags; any non-empty
            // name gives 0 and shows it.
            this.tvComTags.setVisibility(viewModelMBookEntityJuheclassnameEmptyViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            View daShangView = this.daShangLayout;
            if (daShangEvent != null) {
                // Attached as a plain click listener, unlike download and share, which go through
                // ClickBindingAdapter.
                daShangView.setOnClickListener(daShangEvent);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.downloadLayout, downloadEvent);
        }
        // Only a full bind attaches these five listeners; they need no update because each just
        // forwards its source id to onItemClick.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addShelfLayout.setOnClickListener(addShelfCallback);
            this.ivBack.setOnClickListener(backCallback);
            this.jumpLayout.setOnClickListener(readNowCallback);
            this.l.setOnClickListener(jumpAuthorCallback);
            this.tvJuheClass.setOnClickListener(jumpCategoryCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Share uses setDoubleClickListener2, a different ClickBindingAdapter method from the
            // one used for download.
            ClickBindingAdapter.setDoubleClickListener2(this.ivShare, shareEvent);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        switch(sourceId) {
            // Case numbers match the source ids set in the constructor; an id with no case does
            // nothing.
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull1 = false;
                // clickProxy
                CoverPageActivity.ClickProxy clickProxy1 = mClickProxy;


                // Each case reads mClickProxy once into a local, so the null check and the call
                // see the same object; a null proxy makes the click a no-op.
                clickProxyJavaLangObjectNull1 = (clickProxy1) != (null);
                if (clickProxyJavaLangObjectNull1) {


                    clickProxy1.readNow();
                }
                break;
            }
            // Reached from a click on l.
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull2 = false;
                // clickProxy
                CoverPageActivity.ClickProxy clickProxy2 = mClickProxy;


                clickProxyJavaLangObjectNull2 = (clickProxy2) != (null);
                if (clickProxyJavaLangObjectNull2) {


                    clickProxy2.jumpAuthor();
                }
                break;
            }
            // Reached from a click on addShelfLayout.
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull3 = false;
                // clickProxy
                CoverPageActivity.ClickProxy clickProxy3 = mClickProxy;


                clickProxyJavaLangObjectNull3 = (clickProxy3) != (null);
                if (clickProxyJavaLangObjectNull3) {


                    clickProxy3.addToShelf();
                }
                break;
            }
            // Reached from a click on tvJuheClass.
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull4 = false;
                // clickProxy
                CoverPageActivity.ClickProxy clickProxy4 = mClickProxy;


                clickProxyJavaLangObjectNull4 = (clickProxy4) != (null);
                if (clickProxyJavaLangObjectNull4) {


                    clickProxy4.jumpCategory();
                }
                break;
            }
            // Reached from a click on ivBack.
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull5 = false;
                // clickProxy
                CoverPageActivity.ClickProxy clickProxy5 = mClickProxy;


                clickProxyJavaLangObjectNull5 = (clickProxy5) != (null);
                if (clickProxyJavaLangObjectNull5) {


                    clickProxy5.back();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBookEntity
        flag 1 (0x2L): downloadEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): daShangEvent
        flag 5 (0x20L): shareEvent
        flag 6 (0x40L): null
    flag mapping end*/
}
