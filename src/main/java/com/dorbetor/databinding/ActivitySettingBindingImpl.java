/*
 * Connects the settings screen's eight clickable rows to a SettingActivity.ClickProxy. The
 * constructor pulls the views out of the inflated layout through mapBindings and viewIdMap. It
 * then gives each row its own OnClickListener with a distinct source id, and calls invalidateAll
 * so that the first executeBindings pass attaches every listener to its row. A tap comes back
 * through onItemClick, which reads the clickProxy field stored by setVariable and calls the
 * matching proxy method; while no proxy is set, the tap does nothing. dirtyFlags is shared by
 * setVariable, invalidateAll, hasPendingBindings and executeBindings, and each of them reads or
 * writes it only inside synchronized(this).
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.SettingActivity;
import com.dorbetor.mvvm.viewmodel.SettingViewModel;

/**
 * Binds the settings screen. Each of the eight clickable rows gets an OnClickListener whose source
 * id comes back through onItemClick and reaches the matching ClickProxy method.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 8 hold the
     * root and the eight clickable rows, which the constructor reads by number, so these ids use 9
     * to 17. The highest slot, 17, must stay below the array size of 18 passed in the public
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.line, 9);
        viewIdMap.put(R.id.top_nav_title, 10);
        viewIdMap.put(R.id.line_pro, 11);
        viewIdMap.put(R.id.rl_account_safe_line, 12);
        viewIdMap.put(R.id.account_safe_message, 13);
        viewIdMap.put(R.id.account_safe, 14);
        viewIdMap.put(R.id.check_update_message, 15);
        viewIdMap.put(R.id.jiantou, 16);
        viewIdMap.put(R.id.test, 17);
    }

    /**
     * All bits set means a binding is pending from the moment the object exists; invalidateAll in
     * the constructor then replaces this with 0x4.
     */
    public long dirtyFlags = -1L;
    /**
     * These two rows are kept as fields here rather than in the superclass; they come from slots 2
     * and 3 of the bindings array.
     */
    public final android.widget.RelativeLayout readSettingLayout;
    public final android.widget.RelativeLayout helpFeedLayout;

    /**
     * Each listener is built with this binding as its Listener and with a source id that
     * onItemClick switches on. executeBindings decides which row receives which listener.
     */
    public final com.dorbetor.generated.callback.OnClickListener checkUpdateListener;
    public final com.dorbetor.generated.callback.OnClickListener clearCacheListener;
    public final com.dorbetor.generated.callback.OnClickListener readSettingListener;
    public final com.dorbetor.generated.callback.OnClickListener switchAccountListener;
    public final com.dorbetor.generated.callback.OnClickListener aboutListener;
    public final com.dorbetor.generated.callback.OnClickListener accountSafeListener;
    public final com.dorbetor.generated.callback.OnClickListener helpAndFeedListener;
    public final com.dorbetor.generated.callback.OnClickListener backListener;

    /**
     * mapBindings walks the root view and fills an 18-slot array from the layout's tags and
     * viewIdMap; the private constructor then casts each slot to its view type.
     */
    public ActivitySettingBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot numbers must follow the order of the superclass constructor's parameters. A
        // slot holding a different view type throws ClassCastException at the cast.
        super(bindingComponent, root, (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[12]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Once a view sits in a field, the tag that mapBindings used to find it is cleared; the
        // same is done for the remaining rows and the root below.
        this.readSettingLayout = (android.widget.RelativeLayout) bindings[2];
        this.readSettingLayout.setTag(null);
        this.helpFeedLayout = (android.widget.RelativeLayout) bindings[3];
        this.helpFeedLayout.setTag(null);
        this.switchAccountLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.accountSafeLayout.setTag(null);
        this.checkUpdateLayout.setTag(null);
        this.clearCacheLayout.setTag(null);
        this.backLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.checkUpdateListener = new com.dorbetor.generated.callback.OnClickListener(this, 6);
        // Source ids 1 to 8 must each match a case in onItemClick. A listener whose
        // id has no case does nothing when clicked.
        this.clearCacheListener = new com.dorbetor.generated.callback.OnClickListener(this, 4);
        this.readSettingListener = new com.dorbetor.generated.callback.OnClickListener(this, 2);
        this.switchAccountListener = new com.dorbetor.generated.callback.OnClickListener(this, 8);
        this.aboutListener = new com.dorbetor.generated.callback.OnClickListener(this, 7);
        this.accountSafeListener = new com.dorbetor.generated.callback.OnClickListener(this, 5);
        this.helpAndFeedListener = new com.dorbetor.generated.callback.OnClickListener(this, 3);
        this.backListener = new com.dorbetor.generated.callback.OnClickListener(this, 1);
        // Runs after all eight listeners are assigned, because the rebind it schedules passes them
        // to setOnClickListener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so any earlier 0x2 is dropped. 0x4 is the bit
                // executeBindings checks before attaching the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 left by setVariable.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for ids 41 and 10 and false for any other id, which tells the caller
        // whether this binding took the variable.
        if (41 == variableId) {
            // view model variable: only type-checked, not bound
            SettingViewModel vm = (SettingViewModel) variable;
        }
        else if (10 == variableId) {
            // click handler variable
            this.clickProxy = (SettingActivity.ClickProxy) variable;
            // The flag is set under the lock. onItemClick reads clickProxy at click time, so a new
            // proxy takes effect on the next tap once this assignment has run.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // Tells callbacks registered on this binding that property 10 has changed.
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
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, and the copy is used afterwards. A flag
        // set by another thread during the pass stays in the field for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x4 and all eight listeners are
        // attached; flags of 0x2 alone, as setVariable leaves them, skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.readSettingLayout.setOnClickListener(this.readSettingListener);
            this.helpFeedLayout.setOnClickListener(this.helpAndFeedListener);
            this.switchAccountLayout.setOnClickListener(this.switchAccountListener);
            this.aboutLayout.setOnClickListener(this.aboutListener);
            this.accountSafeLayout.setOnClickListener(this.accountSafeListener);
            this.checkUpdateLayout.setOnClickListener(this.checkUpdateListener);
            this.clearCacheLayout.setOnClickListener(this.clearCacheListener);
            this.backLayout.setOnClickListener(this.backListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // For example, a tap on backLayout carries id 1 from backListener into case 1, which calls
        // back() when a proxy is set.
        switch(sourceId) {
            // Id 6 belongs to checkUpdateListener, which executeBindings attaches to
            // checkUpdateLayout.
            case 6: {
                // localize variables for thread safety
                // onClickListener.checkUpdate
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.checkUpdate();
                }
                break;
            }
            // Id 4 comes from clearCacheListener on clearCacheLayout.
            case 4: {
                // localize variables for thread safety
                // onClickListener.clearCache
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.clearCache();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener.readsetting
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.readsetting();
                }
                break;
            }
            // Id 8 comes from switchAccountListener on switchAccountLayout.
            case 8: {
                // localize variables for thread safety
                // onClickListener.switchAccount
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.switchAccount();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // onClickListener.about
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.about();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // onClickListener.accountSafe
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.accountSafe();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickListener.helpAndFeed
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.helpAndFeed();
                }
                break;
            }
            // Id 1 comes from backListener on backLayout; while clickProxy is null the tap is
            // ignored.
            case 1: {
                // localize variables for thread safety
                // onClickListener.back
                com.dorbetor.mvvm.ui.activity.SettingActivity.ClickProxy onClickListener = clickProxy;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.back();
                }
                break;
            }
        }
    }
}
