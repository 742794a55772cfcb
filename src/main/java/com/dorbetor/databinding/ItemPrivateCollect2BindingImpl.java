/*
 * Binds one ContentBean to a list item's cover image and three other views. setVariable or
 * setContentBean stores the bean in mContentBean, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll requests one with bit 0x2. executeBindings later copies the bean's cover,
 * catename, classname and lzinfo into the views. mDirtyFlags is shared by the setters and
 * executeBindings, and it is read and written under the object's lock.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;

public class ItemPrivateCollect2BindingImpl extends ItemPrivateCollect2Binding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all_books_cover, 5);
    }

    public ItemPrivateCollect2BindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView,
            TextView nameView, TextView zhuishuView, TextView zuozheView) {
        super(bindingComponent, root, coverView, nameView, zhuishuView, zuozheView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the mask rather than OR-ing into it, so a pending 0x1 is
                // dropped. That costs nothing, because 0x2 alone passes the 0x3 test in
                // executeBindings and every view is rebound.
                mDirtyFlags = 0x2L;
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
        // Only variable id 13 is accepted, and any other id returns false. A non-null value that
        // is not a ContentBean throws ClassCastException at the cast.
        if (13 == variableId) {
            setContentBean((com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContentBean(com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean ContentBean) {
        this.mContentBean = ContentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The mask is copied and cleared in one locked step. A setter that runs while the
            // views are being updated then leaves a fresh bit, which starts another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanCatename = null;
        java.lang.String contentBeanCover = null;
        java.lang.String contentBeanLzinfo = null;
        java.lang.String contentBeanClassname = null;
        com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean contentBean = mContentBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every local stays null, and the views below are still bound
                // with those nulls rather than skipped.
                if (contentBean != null) {
                    // read contentBean.catename
                    contentBeanCatename = contentBean.getCatename();
                    // read contentBean.cover
                    contentBeanCover = contentBean.getCover();
                    // read contentBean.lzinfo
                    contentBeanLzinfo = contentBean.getLzinfo();
                    // read contentBean.classname
                    contentBeanClassname = contentBean.getClassname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, contentBeanCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catenameView, contentBeanCatename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNameView, contentBeanClassname);
            com.dorbetor.binding.bindingadapter.CommonBindingAdapter.setVisibilityFromFlag(this.lzInfoView, contentBeanLzinfo);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): contentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
