/*
 * Binds the book detail fragment. It shows the view model's intro text in introView, installs
 * double-click listeners on commentHead and commentSeeAll, and attaches three single-click
 * callbacks that onItemClick forwards to clickProxy. Setting a variable through setVariable, or
 * changing the intro ObservableField, only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reruns just the branches whose masks match. The intro field is registered
 * as local field 0 on each pass that reads it, so its later changes arrive through onFieldChange.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.fragment.BookDetailFragment;
import com.dorbetor.mvvm.viewmodel.BookDetailFragmentViewModel;

public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding implements
        OnClickListener.Listener {

    /**
     * Assigns views located by id to slots 6 through 21 of the 22-slot array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_admob_mediation, 6);
        sViewsWithIds.put(R.id.img_detail_ad_pl, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.ad_view_group, 9);
        sViewsWithIds.put(R.id.bookdetail_facebook_ad_container, 10);
        sViewsWithIds.put(R.id.rl_max, 11);
        sViewsWithIds.put(R.id.max_zhan_wei_img, 12);
        sViewsWithIds.put(R.id.max_view_group, 13);
        sViewsWithIds.put(R.id.comment_head, 14);
        sViewsWithIds.put(R.id.jinghua, 15);
        sViewsWithIds.put(R.id.tiaoshu, 16);
        sViewsWithIds.put(R.id.comment_nodata, 17);
        sViewsWithIds.put(R.id.empty_iv, 18);
        sViewsWithIds.put(R.id.comment_recyclerView, 19);
        sViewsWithIds.put(R.id.rl_recommend_top, 20);
        sViewsWithIds.put(R.id.recommend_recyclerView, 21);
    }
    /**
     * Callback ids are lessText 1, moreText 2 and changeRecommend 3, matching the cases in
     * onItemClick.
     */
    public final OnClickListener moreTextCallback;
    public final OnClickListener changeRecommendCallback;
    public final OnClickListener lessTextCallback;

    // 0x1 intro, 0x2 viewModel, 0x4 doubleClickGoComment, 0x8 clickProxy,
    // 0x10 doubleClickSeeAllComment, 0x40 listeners
    public long mDirtyFlags = -1L;

    public FragmentBookDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 22 is the total slot count of the view array, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentBookDetailBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] map) {
        super(bindingComponent, root
            , (RelativeLayout) map[9]
            , (View) map[10]
            , (RelativeLayout) map[14]
            , (LinearLayout) map[17]
            , (RecyclerView) map[19]
            , (SimpleDraweeView) map[7]
            , (RelativeLayout) map[3]
            , (RelativeLayout) map[13]
            , (ImageView) map[12]
            , (RecyclerView) map[21]
            , (RelativeLayout) map[6]
            , (RelativeLayout) map[2]
            , (RelativeLayout) map[11]
            , (RelativeLayout) map[20]
            , (NestedScrollView) map[0]
            , (TextView) map[16]
            , (TextView) map[5]
            , (TextView) map[4]
            , (TextView) map[1]
            );
        // Clears the binding tags on the views this binding drives; setRootTag then links the root
        // view to this binding.
        this.commentHead.setTag(null);
        this.moreText.setTag(null);
        this.scrollview.setTag(null);
        this.changeRecommend.setTag(null);
        this.commentSeeAll.setTag(null);
        this.introView.setTag(null);
        setRootTag(root);
        moreTextCallback = new OnClickListener(this, 2);
        changeRecommendCallback = new OnClickListener(this, 3);
        // executeBindings puts lessTextCallback on introView, so a tap on the intro text reaches
        // clickProxy.lessText().
        lessTextCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 is contained in every mask executeBindings tests (0x43, 0x44, 0x40, 0x50), so
            // this single bit triggers a full pass.
            mDirtyFlags = 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.intro, as registered by updateRegistration in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntro((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntro(ObservableField viewModelIntro, int fieldId) {
        // Only field id 0 sets 0x1 and returns true to ask for a rebind; a change with any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each handled id stores the variable, sets its own bit, notifies the property and
        // requests a rebind. Id 1 returns true but does nothing else, and unknown ids return
        // false.
        if (41 == variableId) {
            this.viewModel = (BookDetailFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (25 == variableId) {
            this.doubleClickGoComment = (BookDetailFragment.DoubleClickGoComment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else if (34 == variableId) {
            this.clickProxy = (BookDetailFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Bit 0x8 appears in no executeBindings mask. onItemClick reads clickProxy on each
            // click, so no listener needs rebinding.
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else if (27 == variableId) {
            this.doubleClickSeeAllComment = (BookDetailFragment.DoubleClickSeeAllComment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        else if (1 == variableId) {
            // the adapter is accepted but not bound in this layout
            BaseQuickAdapter adapter = (BaseQuickAdapter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a change that arrives mid-pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookDetailFragmentViewModel viewModel = this.viewModel;
        BookDetailFragment.DoubleClickGoComment doubleClickGoComment = this.doubleClickGoComment;
        BookDetailFragment.DoubleClickSeeAllComment doubleClickSeeAllComment = this.doubleClickSeeAllComment;
        String viewModelIntroGet = null;

        // 0x43 = listeners 0x40 + viewModel 0x2 + intro 0x1. For example, a new intro string alone
        // (0x1) reruns only this read and the setText below.
        if ((dirtyFlags & 0x43L) != 0) {
            ObservableField<String> viewModelIntro = null;
            if (viewModel != null) {
                // read viewModel.intro
                viewModelIntro = viewModel.intro;
            }
            // Registers the current intro field as local field 0 so its later changes reach
            // onFieldChange; with a null view model or field, the text stays null.
            updateRegistration(0, viewModelIntro);
            if (viewModelIntro != null) {
                // read viewModel.intro.get()
                viewModelIntroGet = viewModelIntro.get();
            }
        }

        // 0x44 = listeners 0x40 + doubleClickGoComment 0x4, so a new handler rebinds commentHead
        // without touching the other views.
        if ((dirtyFlags & 0x44L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.commentHead, doubleClickGoComment);
        }
        // The three click callbacks are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.moreText.setOnClickListener(moreTextCallback);
            this.changeRecommend.setOnClickListener(changeRecommendCallback);
            this.introView.setOnClickListener(lessTextCallback);
        }
        // 0x50 = listeners 0x40 + doubleClickSeeAllComment 0x10.
        if ((dirtyFlags & 0x50L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.commentSeeAll, doubleClickSeeAllComment);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Runs under the same mask as the read above, so viewModelIntroGet is always the value
            // just read, or null.
            TextViewBindingAdapter.setText(this.introView, viewModelIntroGet);
        }
    }

    @Override
    public final void onItemClick(int pos) {
        // pos is the callback id from the constructor; while clickProxy is null the click is
        // dropped.
        switch(pos) {
            case 1: {
                // localize variables for thread safety
                BookDetailFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.lessText();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BookDetailFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.moreText();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BookDetailFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.changRecommend();
                }
                break;
            }
        }
    }
}
