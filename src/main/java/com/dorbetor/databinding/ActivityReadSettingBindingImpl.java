/*
 * Connects the read-settings layout's views to handler objects supplied by the activity.
 * setVariable stores a handler, sets its dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears those bits, then reattaches only the double-click
 * listeners whose handler bit or the full-rebind bit is set. The back row's plain click goes
 * through one shared callback into onItemClick, which calls back() on the current click proxy. All
 * pending-bit state lives in mDirtyFlags and is only read or written inside synchronized(this).
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.ReadSettingActivity;
import com.dorbetor.mvvm.viewmodel.ReadSettingActivityViewModel;

/**
 * Binding for the read settings layout. It implements OnClickListener.Listener so that clicks on
 * rlBack come back through onItemClick.
 */
public class ActivityReadSettingBindingImpl extends ActivityReadSettingBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. The table covers slots 6
     * through 49, 44 entries in all; slots 0 to 5 are not listed here and are instead cleared by
     * the constructor's setTag calls.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.top_nav_title, 7);
        sViewsWithIds.put(R.id.jianju_tv, 8);
        sViewsWithIds.put(R.id.jianju_all, 9);
        sViewsWithIds.put(R.id.reader_more_setting_small_space_rt, 10);
        sViewsWithIds.put(R.id.reader_more_setting_small_space_btn, 11);
        sViewsWithIds.put(R.id.reader_more_setting_middle_space_rt, 12);
        sViewsWithIds.put(R.id.reader_more_setting_middle_space_btn, 13);
        sViewsWithIds.put(R.id.reader_more_setting_big_space_rt, 14);
        sViewsWithIds.put(R.id.reader_more_setting_big_space_btn, 15);
        sViewsWithIds.put(R.id.fanye_tv, 16);
        sViewsWithIds.put(R.id.read_setting_rg_page_mode, 17);
        sViewsWithIds.put(R.id.read_setting_rb_cover, 18);
        sViewsWithIds.put(R.id.view_line_1, 19);
        sViewsWithIds.put(R.id.read_setting_rb_simulation, 20);
        sViewsWithIds.put(R.id.view_line_2, 21);
        sViewsWithIds.put(R.id.read_setting_rb_slide, 22);
        sViewsWithIds.put(R.id.read_setting_rb_scroll, 23);
        sViewsWithIds.put(R.id.view_line_3, 24);
        sViewsWithIds.put(R.id.read_setting_rb_volume, 25);
        sViewsWithIds.put(R.id.view_line_4, 26);
        sViewsWithIds.put(R.id.read_setting_rb_none, 27);
        sViewsWithIds.put(R.id.rl_read_gengxin, 28);
        sViewsWithIds.put(R.id.read_gengxin_txt, 29);
        sViewsWithIds.put(R.id.switch_gengxin, 30);
        sViewsWithIds.put(R.id.view_read_gengxin, 31);
        sViewsWithIds.put(R.id.rl_read_screen_off_time, 32);
        sViewsWithIds.put(R.id.read_screen_off_time, 33);
        sViewsWithIds.put(R.id.rg_screen_time, 34);
        sViewsWithIds.put(R.id.rb_screen_time_5_min, 35);
        sViewsWithIds.put(R.id.rb_screen_time_10_min, 36);
        sViewsWithIds.put(R.id.rb_screen_time_all_light, 37);
        sViewsWithIds.put(R.id.rb_screen_time_system, 38);
        sViewsWithIds.put(R.id.read_content_error, 39);
        sViewsWithIds.put(R.id.tv_content_error, 40);
        sViewsWithIds.put(R.id.view_content_error, 41);
        sViewsWithIds.put(R.id.rl_read_yinliang, 42);
        sViewsWithIds.put(R.id.read_one_txt, 43);
        sViewsWithIds.put(R.id.switch_changdu, 44);
        sViewsWithIds.put(R.id.ck, 45);
        sViewsWithIds.put(R.id.tv_scroll_time, 46);
        sViewsWithIds.put(R.id.tv_read_pre_num, 47);
        sViewsWithIds.put(R.id.tv_check_time, 48);
        sViewsWithIds.put(R.id.switch_shujia, 49);
    }

    /**
     * Created once in the constructor and attached to rlBack only on a full rebind, since the same
     * callback object serves every click.
     */
    public final OnClickListener mCallback1;
    // dirty flags: 0x1 contentErrorFlagValue, 0x4 readPreNum, 0x8 autoScrollTime,
    // 0x10 checkUpdateTime, 0x20 clickProxy, 0x40 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 50-slot array, indices 0 to 49, which the private
     * constructor then casts into the superclass's view fields.
     */
    public ActivityReadSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order exactly; an index
     * that points at a view of another type fails at runtime with ClassCastException.
     */
    private ActivityReadSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[44]
            , (android.widget.Switch) bindings[30]
            , (android.widget.Switch) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // mapBindings has already found these views, so their tags are cleared; setRootTag then
        // marks the root view with this binding.
        this.rlAutoScrollTime.setTag(null);
        this.rlCheckUpdateTime.setTag(null);
        this.t.setTag(null);
        this.rlReadPreNum.setTag(null);
        this.rlBack.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId. With only this one callback, onItemClick
        // never checks it.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches every listener,
        // including the back-row click.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: any single bits pending are dropped, which loses
                // nothing because 0x40 alone passes every mask check in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, where the flags start at -1 and are then set to 0x40,
            // until an executeBindings pass clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each matching branch stores the value, ORs in its own bit under the lock, notifies and
        // requests a rebind. A value of the wrong type throws ClassCastException at the cast,
        // before any field or flag changes.
        if (21 == variableId) {
            this.mContentErrorFlagValue = (ReadSettingActivity.DoubleClickContentError) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else if (41 == variableId) {
            // the view model is accepted, but nothing in this layout binds to it
            ReadSettingActivityViewModel mainVm = (ReadSettingActivityViewModel) variable;
        }
        else if (31 == variableId) {
            this.mReadPreNum = (ReadSettingActivity.DoubleReadPreNum) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (14 == variableId) {
            this.mAutoScrollTime = (ReadSettingActivity.DoubleAutoScrollTimeSetting) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mCheckUpdateTime = (ReadSettingActivity.DoubleCheckUpdateTime) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // Bit 0x20 matches no mask in executeBindings, so this rebind attaches nothing; a new
            // proxy still takes effect because onItemClick reads mClickProxy at click time.
            this.mClickProxy = (ReadSettingActivity.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            // False only for ids this layout does not know; the view model id also returns true
            // even though nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copy-then-clear under the lock: bits that another thread sets after this point survive
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each handler is read once into a local, so every listener call below uses the value seen
        // at the start of this pass.
        ReadSettingActivity.DoubleClickContentError contentErrorFlagValue = mContentErrorFlagValue;
        ReadSettingActivity.DoubleReadPreNum readPreNum = mReadPreNum;
        ReadSettingActivity.DoubleAutoScrollTimeSetting autoScrollTime = mAutoScrollTime;
        ReadSettingActivity.DoubleCheckUpdateTime checkUpdateTime = mCheckUpdateTime;

        // Example: after only setVariable(14, ...) the flags are 0x8; 0x8 & 0x48 is 0x8, so this
        // branch runs, while 0x8 & 0x50, 0x8 & 0x41 and 0x8 & 0x44 are all 0. On a full rebind the
        // 0x40 bit is set, so every branch runs.
        if ((dirtyFlags & 0x48L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.rlAutoScrollTime, autoScrollTime);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.rlCheckUpdateTime, checkUpdateTime);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.t, contentErrorFlagValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.rlReadPreNum, readPreNum);
        }
        // Masked with 0x40 alone, so the back-row listener is set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rlBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        ReadSettingActivity.ClickProxy clickProxy = mClickProxy;

        // With no proxy set, a click on the back row does nothing instead of throwing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.back();
        }
    }
}
