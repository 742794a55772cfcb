/*
 * Builds the binding for a collection list item from its inflated root and keeps the item's views
 * in step with one ContentBean. The public constructor runs mapBindings to collect the views into
 * a ten-slot array. The private constructor picks the views out by slot, clears their tags and
 * calls invalidateAll so the first frame gets bound. setVariable and setContent store the bean,
 * set dirty bit 0x1 and request a rebind. executeBindings then reads cover, catename, intro,
 * lzinfo and classname and pushes them into the views.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;

public class ItemPrivateCollectionBindingImpl extends ItemPrivateCollectionBinding {

    /**
     * Ids of views that must be placed in the bindings array although no binding expression refers
     * to them. Each id is paired with its slot in the ten-entry array that mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover, 6);
        sViewsWithIds.put(R.id.iv_state, 7);
        sViewsWithIds.put(R.id.iv_charNum, 8);
        sViewsWithIds.put(R.id.rl_read_now, 9);
    }
    /**
     * Views that only this layout binds, held here rather than in the base class: classView
     * receives classname and introView receives intro.
     */
    public final TextView classView;
    public final TextView introView;

    public ItemPrivateCollectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and returns an array of 10 views, putting each id-mapped view
        // at the slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemPrivateCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that were found by position, so setTag is free for other
        // use on them.
        this.coverView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.classView = (android.widget.TextView) bindings[4];
        this.classView.setTag(null);
        this.introView = (android.widget.TextView) bindings[5];
        this.introView.setTag(null);
        this.classnameView.setTag(null);
        this.lzinfoView.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Forces the first bind. The field initializer has already set every dirty bit, and
        // invalidateAll narrows the mask to 0x2, which still matches the 0x3 test.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (13 == variableId) {
            setContent((com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR-ing keeps an invalidateAll bit that executeBindings has not yet consumed; for
            // example 0x2 | 0x1 gives 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentCatename = null;
        java.lang.String contentIntro = null;
        java.lang.String contentCover = null;
        java.lang.String contentLzinfo = null;
        java.lang.String contentClassname = null;
        com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.catename
                    contentCatename = content.getCatename();
                    // read content.intro
                    contentIntro = content.getIntro();
                    // read content.cover
                    contentCover = content.getCover();
                    // read content.lzinfo
                    contentLzinfo = content.getLzinfo();
                    // read content.classname
                    contentClassname = content.getClassname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, contentCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classView, contentClassname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introView, contentIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classnameView, contentCatename);
            com.dorbetor.binding.bindingadapter.CommonBindingAdapter.setVisibilityFromFlag(this.lzinfoView, contentLzinfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
