/*
 * Binds the featured-content screen. The constructor pulls 41 view slots out of the inflated
 * layout, hands the typed views to the parent binding, and builds two click callbacks. Bits in
 * mDirtyFlags decide what executeBindings does: bit 0x4, set by invalidateAll, attaches the
 * callbacks to two views, and bit 0x2 marks that a new click proxy was stored. Taps come back
 * through onItemClick, which reads the current proxy at tap time and calls search or selectGender
 * on it. Each method reads or writes the flag word only under the instance lock.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.fragment.ExcellentFragment;
import com.dorbetor.mvvm.ui.widget.AutofitViewPager;
import com.dorbetor.mvvm.viewmodel.ExcellentFragmentViewModel;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements OnClickListener.Listener so that both click callbacks come back into
 * onItemClick with their source id.
 */
public class FragmentExcellentBindingImpl extends FragmentExcellentBinding implements OnClickListener.Listener {

    /**
     * Lists slots 3 to 40 only. Slots 0 to 2 hold the views whose tags the constructor clears, and
     * mapBindings finds those by tag rather than through this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.iv_gender, 4);
        sViewsWithIds.put(R.id.iv_excell_search, 5);
        sViewsWithIds.put(R.id.tv_excell_searcht, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.nestedScroll, 9);
        sViewsWithIds.put(R.id.rl_banner_place, 10);
        sViewsWithIds.put(R.id.home_banner, 11);
        sViewsWithIds.put(R.id.iv_left, 12);
        sViewsWithIds.put(R.id.v_slide, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
        sViewsWithIds.put(R.id.ll_recent, 15);
        sViewsWithIds.put(R.id.iv_cover, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_process, 18);
        sViewsWithIds.put(R.id.iv_delete, 19);
        sViewsWithIds.put(R.id.rl_read, 20);
        sViewsWithIds.put(R.id.ll_home_store_login, 21);
        sViewsWithIds.put(R.id.iv_home_store_delete, 22);
        sViewsWithIds.put(R.id.rl_home_store_login, 23);
        sViewsWithIds.put(R.id.loadingview, 24);
        sViewsWithIds.put(R.id.loading_2, 25);
        sViewsWithIds.put(R.id.ll_net_error, 26);
        sViewsWithIds.put(R.id.error_page, 27);
        sViewsWithIds.put(R.id.errror_describe, 28);
        sViewsWithIds.put(R.id.tv_retry_error, 29);
        sViewsWithIds.put(R.id.ll_no_network, 30);
        sViewsWithIds.put(R.id.no_net_page, 31);
        sViewsWithIds.put(R.id.errror_describe_no_net, 32);
        sViewsWithIds.put(R.id.tv_retry_no_net, 33);
        sViewsWithIds.put(R.id.rl_loading_framework_bg, 34);
        sViewsWithIds.put(R.id.loading_holder_viewstub, 35);
        sViewsWithIds.put(R.id.img_asufihg, 36);
        sViewsWithIds.put(R.id.img_center1, 37);
        sViewsWithIds.put(R.id.img_center, 38);
        sViewsWithIds.put(R.id.img_center2, 39);
        sViewsWithIds.put(R.id.loading_1, 40);
    }
    /**
     * Holds the view from slot 2, which executeBindings gives the search callback.
     */
    public final RelativeLayout mboundView1;
    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public FragmentExcellentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 41 is the slot count, so the array covers indexes 0 to 40, one past the highest slot
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentExcellentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks that its slot holds the expected view class; a layout with a different
        // type at that slot fails here with ClassCastException.
        super(bindingComponent, root,
            (Banner) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[22]
            , (ImageView) bindings[12]
            , (View) bindings[3]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[30]
            , (CardView) bindings[15]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[24]
            , (MagicIndicator) bindings[7]
            , (NestedScrollView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (View) bindings[23]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[29]
            , (TextView) bindings[33]
            , (TextView) bindings[17]
            , (View) bindings[13]
            , (AutofitViewPager) bindings[14]
            );
        // These slots are cast as well, which checks their view types when the binding is
        // constructed.
        LinearLayout errorPage = (LinearLayout) bindings[27];
        TextView errorDescribe = (TextView) bindings[28];
        TextView errorDescribeNoNet = (TextView) bindings[32];
        ImageView imgAsufihg = (ImageView) bindings[36];
        ImageView imgCenter = (ImageView) bindings[38];
        ImageView imgCenter1 = (ImageView) bindings[37];
        ImageView imgCenter2 = (ImageView) bindings[39];
        ImageView ivExcellSearch = (ImageView) bindings[5];
        ImageView loading1 = (ImageView) bindings[40];
        LinearLayout loadingHolderViewstub = (LinearLayout) bindings[35];
        LinearLayout noNetPage = (LinearLayout) bindings[31];
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 2 becomes mboundView1, and promoEntryTwo is set to the same object, so both names
        // refer to one view.
        this.mboundView1 = (RelativeLayout) bindings[2];
        this.promoEntryTwo = this.mboundView1;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.promoEntryOne.setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the word to 0x4 so that the first executeBindings attaches both listeners. Until
        // this point it holds all ones from its initializer.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x2 bit is dropped. That is harmless,
                // because the listeners read the proxy at tap time.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 on its own after a new click proxy is stored.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            // Id 41 is only type-checked by this cast: an ExcellentFragmentViewModel or null
            // returns true, and other types throw ClassCastException.
            ExcellentFragmentViewModel viewModel = (ExcellentFragmentViewModel) variable;
        }
        else if (34 == variableId) {
            // Id 34 stores the proxy, sets bit 0x2, notifies property observers of id 34 and
            // schedules a rebind. For example, a word at 0 becomes 0x2. executeBindings then finds
            // 0x2 & 0x4 == 0 and leaves the listeners as they are, which is enough because
            // onItemClick reads mClickProxy at tap time.
            this.mClickProxy = (ExcellentFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the word under the lock means a bit set while views are being
        // updated is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches the listeners, so a pass that sees bit 0x2 alone does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.promoEntryOne.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // sourceId is the id each OnClickListener was given in the constructor: 2 for mboundView1
        // and 1 for promoEntryOne.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.dorbetor.mvvm.ui.fragment.ExcellentFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // mClickProxy is read into a local once, so the null check and the call use the
                // same object even if setVariable replaces it in between.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // Until a proxy is set through id 34, a tap on this view does nothing.
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.search();
                }
                break;
            }
            // Source id 1 comes from mCallback1, the listener that executeBindings attaches to
            // promoEntryOne.
            case 1: {
                // localize variables for thread safety
                com.dorbetor.mvvm.ui.fragment.ExcellentFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // This uses the same local copy and null guard as case 2, so a tap before any
                // proxy is set is ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Reached only when a proxy is present at the moment of the tap.
                    clickProxy.selectGender();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
