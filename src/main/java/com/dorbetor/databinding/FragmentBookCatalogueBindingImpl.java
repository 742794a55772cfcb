/*
 * Binds the book catalogue fragment. orderLayout gets a click listener on the first full pass, and
 * each click goes through onItemClick to clickProxy.orderList(). clickProxy is set by setVariable
 * under id 34. No observable fields are registered, so onFieldChange always returns false.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.fragment.BookCatalogueFragment;
import com.dorbetor.mvvm.ui.widget.scroll.FastScrollRecyclerView;

public class FragmentBookCatalogueBindingImpl extends FragmentBookCatalogueBinding implements
        OnClickListener.Listener {

    /**
     * Untagged views go to slots 2 to 6 of the seven-slot mapBindings array. Slot 1, orderLayout,
     * is not listed here, and the constructor clears its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top_order, 2);
        sViewsWithIds.put(R.id.tv_totalNum, 3);
        sViewsWithIds.put(R.id.iv_order, 4);
        sViewsWithIds.put(R.id.tv_order, 5);
        sViewsWithIds.put(R.id.mulu_recyclerView, 6);
    }
    /**
     * Declared only in this subclass; executeBindings attaches orderCallback to it.
     */
    public final LinearLayout orderLayout;
    public final OnClickListener orderCallback;

    // 0x1 clickProxy, 0x2 listeners
    public long mDirtyFlags = -1L;

    public FragmentBookCatalogueBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentBookCatalogueBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] map) {
        super(bindingComponent, root
            , (ImageView) map[4]
            , (FastScrollRecyclerView) map[6]
            , (TextView) map[5]
            , (TextView) map[3]
            );
        ((RelativeLayout) map[0]).setTag(null);
        this.orderLayout = (LinearLayout) map[1];
        // Clears the binding tag that located this view; setRootTag then links the root to this
        // binding.
        this.orderLayout.setTag(null);
        setRootTag(root);
        orderCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the listeners bit and the only bit executeBindings tests.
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
        // Any other id returns false and changes nothing.
        if (34 == variableId) {
            this.clickProxy = (BookCatalogueFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(34);
            // Sets 0x1 and requests a rebind, although executeBindings acts only on 0x2. The new
            // proxy still takes effect, because onItemClick reads the field on each click.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setters that run concurrently set bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.orderLayout.setOnClickListener(orderCallback);
        }
    }

    @Override
    public final void onItemClick(int pos) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        BookCatalogueFragment.ClickProxy clickProxy = this.clickProxy;

        // Clicks that arrive before a proxy is set are ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.orderList();
        }
    }
}
