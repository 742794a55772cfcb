/*
 * Fills the item views of this layout from one content bean. The category name, intro and class
 * name go into TextViews, the cover URI goes into the image view, and the lzinfo string goes to a
 * project adapter for the lzInfo view. setVariable routes id 13 to setContentBean, which sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings consumes the flags under the lock and
 * rebinds all five views when either bit is set.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public class ItemNewBookBangBindingImpl extends ItemNewBookBangBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two views that are not handed to the constructor, the cover container and tv_num, get
        // binding slots 6 and 7.
        sViewsWithIds.put(R.id.rl_all_books_cover, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
    }

    // 1, 2 represent dirty flag
    public long mDirtyFlags;

    /**
     * Takes the six views already located by the caller and hands them to the base class in the
     * same order; it does no lookup or tagging itself.
     */
    public ItemNewBookBangBindingImpl(DataBindingComponent bindingComponent, View root, TextView catenameView
        , SimpleDraweeView coverView
        , LinearLayout infoLayout
        , TextView lzInfoView
        , TextView classNameView
        , TextView introView
    ) {
        super(bindingComponent, root, catenameView
            , coverView
            , infoLayout
            , lzInfoView
            , classNameView
            , introView
        );
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // Only id 13 is handled; every other id returns false with nothing changed.
            setContentBean((SyListmodulesBeanEntity.DataBean.ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setContentBean(SyListmodulesBeanEntity.DataBean.ContentBean ContentBean) {
        mContentBean = ContentBean;
        // OR-ing keeps bit 2 from a pending invalidateAll, so the next pass honours both causes.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter that runs mid-pass sets a new
            // bit for the following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContentBeanCate = null;
        java.lang.String mContentBeanCover = null;
        java.lang.String mContentBeanLzinfo = null;
        com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean mContentBean = this.mContentBean;
        java.lang.String mContentBeanClassname = null;
        java.lang.String mContentBeanIntro = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the bean is null, all five values stay null and every bound view is cleared.
                if (mContentBean != null) {
                    // read ContentBean.catename
                    mContentBeanCate = mContentBean.getCatename();
                    // read ContentBean.intro
                    mContentBeanIntro = mContentBean.getIntro();
                    // read ContentBean.cover
                    mContentBeanCover = mContentBean.getCover();
                    // read ContentBean.lzinfo
                    mContentBeanLzinfo = mContentBean.getLzinfo();
                    // read ContentBean.classname
                    mContentBeanClassname = mContentBean.getClassname();
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catenameView, mContentBeanCate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introView, mContentBeanIntro);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, mContentBeanCover);
                // Only the raw lzinfo string is passed; the adapter decides what the lzInfo view
                // shows.
                com.dorbetor.binding.bindingadapter.CommonBindingAdapter.setVisibilityFromFlag(this.lzInfoView, mContentBeanLzinfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNameView, mContentBeanClassname);
        }
    }

}
