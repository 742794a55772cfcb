/*
 * Binds the liked-authors layout: the constructor finds its views through mapBindings and passes
 * them to ActivityLikesAuthorBinding, and the only binding is a back listener on topNav.
 * setVariable accepts five ids but keeps only the ClickProxy (id 10). A click on topNav goes
 * through onItemClick to that proxy's back(). executeBindings tests only bit 0x20, so the listener
 * is attached on a full bind.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.adapter.LikeAuthorsListAdapter;
import com.dorbetor.adapter.RecommendAuthorListAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.LikesAuthorActivity;
import com.dorbetor.mvvm.viewmodel.LikesAuthorActivityViewModel;

public class ActivityLikesAuthorBindingImpl extends ActivityLikesAuthorBinding implements OnClickListener.Listener {

    /**
     * Slots 2 to 7 are mapped by id; slot 0, the root LinearLayout, and slot 1, topNav, come from
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.top_nav_title, 3);
        sViewsWithIds.put(R.id.nobook, 4);
        sViewsWithIds.put(R.id.no_like_img, 5);
        sViewsWithIds.put(R.id.like_author_list, 6);
        sViewsWithIds.put(R.id.recommend_author_list, 7);
    }
    // click callback
    public final OnClickListener backCallback;

    public ActivityLikesAuthorBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 slots cover indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityLikesAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tag on topNav, as was done for the root LinearLayout above.
        this.topNav.setTag(null);
        setRootTag(root);
        // listeners
        backCallback = new OnClickListener(this, 1);
        // Sets 0x20 so the first executeBindings attaches backCallback to topNav.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 4, 3, 41 and 38 are only type-checked by the cast and then dropped; they return true
        // without setting a flag.
        if (4 == variableId) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) variable;
        }
        else if (3 == variableId) {
            LikeAuthorsListAdapter likeAdapter = (LikeAuthorsListAdapter) variable;
        }
        else if (41 == variableId) {
            LikesAuthorActivityViewModel viewModel = (LikesAuthorActivityViewModel) variable;
        }
        else if (10 == variableId) {
            this.clickProxy = (LikesAuthorActivity.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x8 is not tested in executeBindings, because the proxy is read only at
                // click time.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (38 == variableId) {
            RecommendAuthorListAdapter recommendAdapter = (RecommendAuthorListAdapter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x20, so the listener is attached on a full bind and not
        // replaced otherwise.
        if ((dirtyFlags & 0x20L) != 0) {
            this.topNav.setOnClickListener(backCallback);
        }
    }

    /**
     * sourceId is not checked because backCallback, with source id 1, is the only listener.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        LikesAuthorActivity.ClickProxy clickProxy = this.clickProxy;



        // A null proxy, as before setVariable(10, ...) is called, makes the click a no-op.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.back();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
