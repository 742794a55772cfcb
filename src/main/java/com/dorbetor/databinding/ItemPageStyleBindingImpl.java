/*
 * Binds a page-style background entity to a selectable item. A selection outline takes its
 * background from the night flag and its visibility from the selected state, and a rounded image
 * shows the entity's drawable. The public constructor collects four views with mapBindings, and
 * the private one wires them, clears their tags and calls invalidateAll so the first frame is
 * bound. setPageStyleBg sets dirty bit 2, invalidateAll sets bit 4, and executeBindings clears the
 * flags under the lock and applies the values when either bit is set.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.PageStyleBgEntity;
import com.dorbetor.mvvm.ui.widget.RoundCornerImageView;
import com.dorbetor.mvvm.viewmodel.ReadSettingDialogViewModel;

public class ItemPageStyleBindingImpl extends ItemPageStyleBinding  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Sends the view with this id to slot 3 of the array that mapBindings returns, which
        // becomes the base class's imageView.
        viewIdIndexes.put(R.id.read_bg_iv_checked_is_vip, 3);
    }

    // views
    public final View readBgIvChecked;
    public final com.dorbetor.mvvm.ui.widget.RoundCornerImageView readBgIvCheckedImg;

    // 2, 4 represent dirty flag
    public long mDirtyFlags = -1;

    public ItemPageStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's views into an array of 4 slots, placing the views found by
        // id where viewIdIndexes says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private ItemPageStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
        );

        // Slots 1 and 2 hold the selection outline and the rounded image; their tags are cleared
        // once the views are captured.
        this.readBgIvChecked = (View) bindings[1];
        this.readBgIvChecked.setTag(null);
        this.readBgIvCheckedImg = (RoundCornerImageView) bindings[2];
        this.readBgIvCheckedImg.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 4;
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
        // Id 41 is accepted and returns true, but a value of another type throws
        // ClassCastException during the cast.
        if (41 == variableId) {
            // the view model is accepted but not bound by this layout
            ReadSettingDialogViewModel viewModel = (ReadSettingDialogViewModel) variable;
        }
        else {
            if (13 != variableId) {
                return false;
            }
            setPageStyleBg((PageStyleBgEntity) variable);
        }
        return true;
    }

    @Override
    public final void setPageStyleBg(PageStyleBgEntity PageStyleBg) {
        this.mPageStyleBg = PageStyleBg;
        synchronized (this) {
            // Bit 2 marks a changed entity; OR-ing keeps bit 4 if an invalidateAll is still
            // pending.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageStyleBgDrawable = 0;
        boolean pageStyleBgIsNight = false;
        com.dorbetor.mvvm.model.entity.PageStyleBgEntity pageStyleBg = this.mPageStyleBg;
        boolean pageStyleBgIsSelected = false;

        // Mask 0x6 matches bit 2 from setPageStyleBg and bit 4 from invalidateAll; for example,
        // flags of 2 give 2 & 6 = 2, so the views are updated.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null entity the outline gets the regular background and is hidden, and
                // the image is left unchanged because the drawable stays 0.
                if (pageStyleBg != null) {
                    // read pageStyleBg.isSelected
                    pageStyleBgIsSelected = pageStyleBg.isSelected();
                    // read pageStyleBg.drawable
                    pageStyleBgDrawable = pageStyleBg.getDrawable();
                    // read pageStyleBg.isNight
                    pageStyleBgIsNight = pageStyleBg.isNight();
                }

                // Night entities use the dark outline drawable and all others use the regular one.
                this.readBgIvChecked.setBackgroundResource(pageStyleBgIsNight ? R.drawable.line_page_style_dark : R.drawable.line_page_style);
                // read pageStyleBg.isSelected ? 0 : 8
                this.readBgIvChecked.setVisibility(((pageStyleBgIsSelected) ? (0) : (8)));
                // a drawable id of 0 keeps the current image
                if (pageStyleBgDrawable > 0) {
                    this.readBgIvCheckedImg.setImageResource(pageStyleBgDrawable);
                }
        }
    }

}
