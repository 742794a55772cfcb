/*
 * Binds a screen with two check boxes (boyCheck, girlCheck), their two row layouts and a back row.
 * The constructor maps the views, creates five OnClickListeners with source ids 1 to 5, and calls
 * invalidateAll so that executeBindings attaches them. onItemClick routes the ids through
 * clickProxy: ids 2 and 3 call selectNan, ids 4 and 5 call selectNv, and id 1 calls back.
 * dirtyFlags is shared by setVariable, invalidateAll, hasPendingBindings and executeBindings under
 * synchronized(this).
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.SplashLikeActivity;
import com.dorbetor.mvvm.viewmodel.GeneralBlankViewModel;

public class ActivitySplashLikeBindingImpl extends ActivitySplashLikeBinding implements OnClickListener.Listener {

    /**
     * Slots 0 to 5 hold the root and the five clickable views, so these ids take 6 to 10, which
     * fits the array size of 11 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_title, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.ll_gender, 8);
        viewIdMap.put(R.id.tv_nan, 9);
        viewIdMap.put(R.id.tv_nv, 10);
    }

    /**
     * All bits set, so a binding is pending from construction until invalidateAll narrows the
     * flags to 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * There are five listeners but only three handler methods. A check box and its row call the
     * same method: boyCheck (3) and boyLayout (2) both reach selectNan.
     */
    public final com.dorbetor.generated.callback.OnClickListener selectNvListener;
    public final com.dorbetor.generated.callback.OnClickListener selectNanListener;
    public final com.dorbetor.generated.callback.OnClickListener selectNvAltListener;
    public final com.dorbetor.generated.callback.OnClickListener backListener;
    public final com.dorbetor.generated.callback.OnClickListener selectNanAltListener;

    public ActivitySplashLikeBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills 11 slots: the root, the five clickable views and the five views listed
        // in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivitySplashLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The title and the two text views from slots 7, 9 and 10 are passed to the superclass,
        // but no listener is attached to them here.
        super(bindingComponent, root, (com.dorbetor.mvvm.ui.view.CenterCheckBox) bindings[3]
                , (com.dorbetor.mvvm.ui.view.CenterCheckBox) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        // The tags that mapBindings used for lookup are cleared once the views are held in fields.
        this.boyCheck.setTag(null);
        this.girlCheck.setTag(null);
        this.boyLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.girlLayout.setTag(null);
        this.backLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.selectNvListener = new OnClickListener(this, 5);
        this.selectNanListener = new OnClickListener(this, 3);
        this.selectNvAltListener = new OnClickListener(this, 4);
        this.backListener = new OnClickListener(this, 1);
        this.selectNanAltListener = new OnClickListener(this, 2);
        // Called after the five listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier flags with 0x4, the only bit executeBindings checks.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for ids 41 and 10; any other id returns false.
        if (41 == variableId) {
            // view model variable: only type-checked, not bound
            GeneralBlankViewModel vm = (GeneralBlankViewModel) variable;
        }
        else if (10 == variableId) {
            // click handler variable
            this.clickProxy = (SplashLikeActivity.ClickProxy) variable;
            // Sets 0x2 and requests a rebind. Because onItemClick reads clickProxy when a tap
            // arrives, the new proxy applies from the next tap.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // the pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only when 0x4 is set, as it is after invalidateAll. Each view gets the listener
        // whose id onItemClick maps to the intended method.
        if ((dirtyFlags & 0x4L) != 0) {
            this.boyCheck.setOnClickListener(this.selectNanListener);
            this.girlCheck.setOnClickListener(this.selectNvListener);
            this.boyLayout.setOnClickListener(this.selectNanAltListener);
            this.girlLayout.setOnClickListener(this.selectNvAltListener);
            this.backLayout.setOnClickListener(this.backListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // For example, a tap on girlLayout sends id 4 from selectNvAltListener into case 4, which
        // calls selectNv() exactly as a tap on girlCheck (id 5) does.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // onClickListener.selectNv
                com.dorbetor.mvvm.ui.activity.SplashLikeActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.selectNv();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickListener.selectNan
                com.dorbetor.mvvm.ui.activity.SplashLikeActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.selectNan();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClickListener.selectNv
                com.dorbetor.mvvm.ui.activity.SplashLikeActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.selectNv();
                }
                break;
            }
            // Id 1 comes from backLayout; when clickProxy is null the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // onClickListener.back
                com.dorbetor.mvvm.ui.activity.SplashLikeActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.back();
                }
                break;
            }
            // Id 2 comes from boyLayout and ends in selectNan, the same method reached by
            // boyCheck's id 3.
            case 2: {
                // localize variables for thread safety
                // onClickListener.selectNan
                com.dorbetor.mvvm.ui.activity.SplashLikeActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.selectNan();
                }
                break;
            }
        }
    }
}
