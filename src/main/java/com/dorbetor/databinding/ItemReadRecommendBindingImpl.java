/*
 * Binds a ListModuleEntity ContentBean to a recommendation item's cover, catename text and VIP
 * icon. setContent records the bean with dirty bit 0x2 and invalidateAll uses 0x4; the 0x6 mask in
 * executeBindings covers both. executeBindings reads cover, catename and isVipBook and updates the
 * three views. setVariable also accepts id 41 for a RecommendDialogViewModel, but that path sets
 * no dirty bit and requests no rebind.
 */
package com.dorbetor.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.viewmodel.RecommendDialogViewModel;

public class ItemReadRecommendBindingImpl extends ItemReadRecommendBinding {

    public ItemReadRecommendBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView,
            TextView catenameView, LinearLayout layout, ImageView vipIconView) {
        super(bindingComponent, root, coverView, catenameView, layout, vipIconView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest bit in use and forms the 0x6 mask together with 0x2. No
                // method in this class ever sets bit 0x1.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 is accepted and cast to RecommendDialogViewModel, so a non-null value of another
        // type throws, but no field or flag changes. Id 13 goes to setContent, and every other id
        // returns false.
        if (41 == variableId) {
            RecommendDialogViewModel viewModel = (RecommendDialogViewModel) variable;
        }
        else if (13 == variableId) {
            setContent((com.dorbetor.mvvm.model.entity.ListModuleEntity.DataBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(com.dorbetor.mvvm.model.entity.ListModuleEntity.DataBean.ContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            // Example: with 0x4 still pending from invalidateAll, OR-ing gives 0x6, and
            // executeBindings sees that 0x6 & 0x6 is non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under one lock means a setContent call made during the
            // view updates leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentCatename = null;
        java.lang.String contentCover = null;
        java.lang.String contentIsVipBook = null;
        com.dorbetor.mvvm.model.entity.ListModuleEntity.DataBean.ContentBean content = mContent;

        // A null content leaves all three strings null, and those nulls still pass through to the
        // views below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (content != null) {
                    // read content.catename
                    contentCatename = content.getCatename();
                    // read content.cover
                    contentCover = content.getCover();
                    // read content.isVipBook
                    contentIsVipBook = content.getIsVipBook();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, contentCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catenameView, contentCatename);
            // the VIP icon is shown only for books flagged "1"
            this.vipIconView.setVisibility(TextUtils.equals(contentIsVipBook, "1") ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
