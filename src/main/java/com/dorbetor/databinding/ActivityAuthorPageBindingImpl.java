/*
 * Binds the author page layout and wires only its back area. Callback 1 is attached on the first
 * pass and calls back on the clickProxy when tapped. The handler is variable 10 and is tracked
 * with bit 0x2. The view model, variable 41, is accepted without being stored, and other ids
 * return false.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.AuthorPageActivity;
import com.dorbetor.mvvm.viewmodel.AuthorPageActivityViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAuthorPageBindingImpl extends ActivityAuthorPageBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

    /**
     * Slots 2 to 9 come from ids; slot 1 is backLayout and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.top_nav_title, 3);
        sViewsWithIds.put(R.id.author_icon, 4);
        sViewsWithIds.put(R.id.author_name, 5);
        sViewsWithIds.put(R.id.author_page_book_list, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.guanzhu_btn, 8);
        sViewsWithIds.put(R.id.guanzhu_tv, 9);
    }
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Here 0x2 tracks clickProxy and 0x4 the listener setup; -1 lasts only until invalidateAll in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityAuthorPageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAuthorPageBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so each cast must
        // match the superclass parameter at that position.
        super(bindingComponent, root
                , (CircleImageView) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (CardView) bindings[7]
                , (View) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.backLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x2 from setVariable is discarded.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for 41 and 10; the cast throws if a value for 41 is not an
        // AuthorPageActivityViewModel.
        if (41 == variableId) {
            // the view model is accepted but not bound by this layout
            AuthorPageActivityViewModel viewModel = (AuthorPageActivityViewModel) variable;
        } else if (10 == variableId) {
            this.clickProxy = (AuthorPageActivity.ClickProxy) variable;
            synchronized (this) {
                // No binding pass reads this bit, because the listener looks up clickProxy when
                // tapped.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x4 after construction attach the listener; a later 0x2 on its own
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int flag) {
        // localize variables for thread safety
        // clickProxy
        AuthorPageActivity.ClickProxy clickProxy = this.clickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // The local copy guards against clickProxy changing between the null check and the call;
        // with a null handler a tap does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.back();
        }
    }

    /* flag mapping
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
      flag mapping end*/
}
