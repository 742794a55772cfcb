/*
 * Binds the shelf-and-history layout: it maps 23 views from the root, wires five click callbacks
 * and one double-click listener, and routes clicks to a click proxy. setVariable stores the
 * double-click sign (id 30) and the click proxy (id 10), and each sets a dirty bit and asks for a
 * rebind. executeBindings then applies listeners according to those bits. The callbacks come back
 * through onItemClick, which reads the current click proxy at click time and calls the matching
 * method, doing nothing when no proxy is set.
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
import androidx.databinding.ViewDataBinding;

import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.fragment.ShelfAndReadHistoryFragment;
import com.dorbetor.mvvm.ui.widget.AutofitViewPager;
import com.dorbetor.mvvm.ui.widget.GorMySwipeRefreshLayout;
import com.dorbetor.mvvm.viewmodel.ShelfAndReadHistoryFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentShelfAndReadHistoryBindingImpl extends FragmentShelfAndReadHistoryBinding implements OnClickListener.Listener {

    /**
     * Places the views found by id at slots 7 to 22 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.rl_chooese_book, 8);
        sViewsWithIds.put(R.id.tv_choose_book, 9);
        sViewsWithIds.put(R.id.rl_title, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.shelf_nav_right_sign, 12);
        sViewsWithIds.put(R.id.person_red_point, 13);
        sViewsWithIds.put(R.id.homeScrollerView, 14);
        sViewsWithIds.put(R.id.rl_admob_mediation, 15);
        sViewsWithIds.put(R.id.zhan_wei_img, 16);
        sViewsWithIds.put(R.id.ad_view_group, 17);
        sViewsWithIds.put(R.id.shelf_facebook_ad_container, 18);
        sViewsWithIds.put(R.id.rl_max, 19);
        sViewsWithIds.put(R.id.max_zhan_wei_img, 20);
        sViewsWithIds.put(R.id.max_view_group, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
    }

    /**
     * Starts with all bits set, but the constructor ends by calling invalidateAll, which replaces
     * the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each listener wraps this binding and a fixed source id; each is created once in the
     * constructor and reused on every binding pass.
     */
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;

    public FragmentShelfAndReadHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings scans the root into a 23-slot array. The private constructor then casts it
        // slot by slot into the base class fields, so a view of another type throws
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentShelfAndReadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (MagicIndicator) bindings[11]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[20]
            , (View) bindings[13]
            , (GorMySwipeRefreshLayout) bindings[0]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[3]
            , (View) bindings[18]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (AutofitViewPager) bindings[22]
            , (ImageView) bindings[16]
            );
        // the scroll view is only type-checked, not kept
        NestedScrollView homeScrollerView = (NestedScrollView) bindings[14];
        // The tags on the bound views are cleared before setRootTag attaches this binding to the
        // root view.
        this.rlMax.setTag(null);
        this.rlAdmobMediation.setTag(null);
        this.magicIndicator.setTag(null);
        this.tvChooseBook.setTag(null);
        this.tvEdit.setTag(null);
        this.llEditAll.setTag(null);
        this.tvEditFinish.setTag(null);
        setRootTag(root);
        // Each number is the source id passed back to onItemClick. It must match a
        // case in that switch.
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // invalidateAll comes last, so the first binding pass finds the callbacks already
        // assigned; bit 0x8 makes that pass install them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVariable arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShelfAndReadHistoryFragment.DoubleClickSign doubleClickSign = mDoubleClickSign;
        // Bit 0x8 is set only by invalidateAll, so the five click listeners are attached on a full
        // rebind and not when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlMax.setOnClickListener(mCallback4);
            this.rlAdmobMediation.setOnClickListener(mCallback5);
            this.tvEdit.setOnClickListener(mCallback3);
            this.llEditAll.setOnClickListener(mCallback1);
            this.tvEditFinish.setOnClickListener(mCallback2);
        }
        // Mask 0x9 is 0x8 plus the double-click bit 0x1. setVariable(30, ...) alone sets 0x1,
        // which skips the block above but passes here, so only the double-click listener is
        // reapplied. Bit 0x4 from the click proxy matches neither mask, because the callbacks read
        // the proxy only when clicked.
        if ((dirtyFlags & 0x9L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.tvChooseBook, doubleClickSign);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        ShelfAndReadHistoryFragment.ClickProxy clickProxy = mClickProxy;



        // Source ids match the callbacks built in the constructor: 1 calls editAllSelect, 2 calls
        // editFinish, 3 calls edit, and 4 and 5 both call clickAdView. Each case checks the proxy
        // for null first, so clicks before a proxy is set are ignored, and an unknown id matches
        // no case.
        switch(sourceId) {
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.clickAdView();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.edit();
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.editAllSelect();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.clickAdView();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.editFinish();
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing, so a pending 0x1 or 0x4 is replaced. Mask 0x9
                // still matches 0x8, so the double-click listener is reapplied anyway.
                mDirtyFlags = 0x8L;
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
        // Id 30 stores the double-click sign and sets bit 0x1. It then notifies observers of
        // property 30 and requests a rebind, so executeBindings reapplies the double-click
        // listener.
        if (30 == variableId) {
            mDoubleClickSign = (ShelfAndReadHistoryFragment.DoubleClickSign) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        else if (41 == variableId) {
            // the view model is only type-checked, not stored
            ShelfAndReadHistoryFragmentViewModel viewmodel = (ShelfAndReadHistoryFragmentViewModel) variable;
        }
        else if (10 == variableId) {
            // Storing the proxy is what lets onItemClick reach it. Bit 0x4 and the rebind only
            // mark the binding pending, since no listener depends on that bit.
            mClickProxy = (ShelfAndReadHistoryFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            // Unknown ids return false; a wrongly typed value for a known id throws
            // ClassCastException at its cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
