/*
 * Binds the reading-settings dialog layout to a ReadSettingDialogViewModel and to handler objects
 * that the dialog passes in. setVariable and the onFieldChange handlers set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes those bits, re-reads only the observable
 * values whose bits are set, and pushes colors, icons, checked states, seek progress, list data
 * and listeners onto the views. Each observed LiveData or Observable sits in a numbered
 * registration slot, and that slot number comes back as the localFieldId in onFieldChange. Clicks
 * on the four icons return through onItemClick and are forwarded to the current ClickProxy.
 */
package com.dorbetor.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.BaseQuickRVBindingAdapter;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.binding.bindingadapter.ReadSettingDialogBindingAdapter;
import com.dorbetor.binding.bindingadapter.RecyclerViewBindingAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.model.entity.ReadSettingDialogEntity;
import com.dorbetor.mvvm.ui.dialog.ReadSettingDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.viewmodel.ReadSettingDialogViewModel;

import java.util.List;

/**
 * Acts as the Listener target of its four click callbacks, so one onItemClick receives every icon
 * click, tagged with a source id.
 */
public class DialogReadSettingBindingImpl extends DialogReadSettingBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids that have no binding expression to their slot in the array built by
     * mapBindings; slot 11 holds the font setting row.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 11 is the last of the 12 slots requested from mapBindings; indices 0 to 10 are the
        // bound views unpacked in the private constructor.
        sViewsWithIds.put(R.id.ll_font_setting, 11);
    }
    // views
    public final RelativeLayout rootLayout;
    // listeners
    public final OnClickListener brightnessMinusCallback;
    /**
     * Each callback is created once in the constructor and never replaced; executeBindings
     * attaches them to the icons only on a full rebind.
     */
    public final OnClickListener fontPlusCallback;
    public final OnClickListener brightnessPlusCallback;
    public final OnClickListener fontMinusCallback;

    public DialogReadSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree into a 12-element array, slots 0 to 11, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogReadSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the view order the parent constructor expects; a wrong
        // index gives a ClassCastException or wires the wrong view.
        super(bindingComponent, root
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (AppCompatSeekBar) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            );
        // the font setting row has an id but is not bound
        LinearLayout fontSettingLayout = (LinearLayout) bindings[11];
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        // bindings[0] is the root RelativeLayout, kept here because the parent constructor does
        // not receive it; executeBindings paints its background.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.seekBar.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.secondTextView.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        brightnessMinusCallback = new OnClickListener(this, 1);
        // The second argument is the source id handed back to onItemClick: 1 brightness minus, 2
        // brightness plus, 3 font minus, 4 font plus. The switch there must stay in step with
        // these numbers.
        fontPlusCallback = new OnClickListener(this, 4);
        brightnessPlusCallback = new OnClickListener(this, 2);
        fontMinusCallback = new OnClickListener(this, 3);
        // Runs last, after the callbacks exist, because executeBindings attaches those callbacks
        // on its first full pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8000 alone makes every block in
                // executeBindings run, and any other pending bits would add nothing. It also
                // replaces the all-ones value from the field initializer.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the invalidate-all bit included; executeBindings
            // resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable ids are the numeric binding-resource ids: 41 viewModel, 26 the double-click
        // setting, 1 adapter, 8 checkedEvent, 33 fontDefaultEvent, 39 seekEvent and 10 clickProxy.
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (41 == variableId) {
            this.viewModel = (ReadSettingDialogViewModel) variable;
            synchronized(this) {
                // 0x100 is part of every mask that reads from the view model. Swapping the view
                // model therefore re-reads all eight observed values and moves their observers to
                // the new instance.
                mDirtyFlags |= 0x100L;
            }
            // notifyPropertyChanged informs callbacks registered on this binding that the variable
            // changed; requestRebind then schedules executeBindings to apply the new bit.
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (26 == variableId) {
            // accepted but not used by this layout
            ReadSettingDialog.DoubleClickReadSetting doubleClickReadSetting = (ReadSettingDialog.DoubleClickReadSetting) variable;
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                // 0x400 appears only in mask 0x8501, so a new adapter re-runs the list block and
                // setupRecyclerView with the current list.
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.checkedEvent = (ReadSettingDialog.CheckedEvent) variable;
            synchronized(this) {
                // 0x800 appears only in mask 0x8800, so a new CheckedEvent just replaces the
                // change listener on the first check box.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (33 == variableId) {
            this.fontDefaultEvent = (ReadSettingDialog.FontDefaultEvent) variable;
            synchronized(this) {
                // 0x1000 feeds only mask 0x9000, the change listener of the second check box.
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else if (39 == variableId) {
            this.seekEvent = (ReadSettingDialog.SeekEvent) variable;
            synchronized(this) {
                // 0x2000 feeds only mask 0xa000, the seek bar change listener.
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(39);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.clickProxy = (ReadSettingDialog.ClickProxy) variable;
            synchronized(this) {
                // No mask in executeBindings tests 0x4000. onItemClick reads clickProxy at click
                // time, so a new proxy takes effect on the next click without touching any view.
                mDirtyFlags |= 0x4000L;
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
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings; for example, slot 2 is the settings entity
        // LiveData. These cases and those slots must stay in step. An unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNotifyCurrentListChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelReadSettingEntity((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTextSize((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsBrightnessAuto((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelOnDoubleClickLiveData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsTextDefault((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentSeekPosition((ObservableInt) object, fieldId);
        }
        // Returning false tells the base class that nothing changed, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData ViewModelList, int fieldId) {
        // fieldId 0 is the whole-value change. Returning true lets the base class schedule a
        // rebind, and only bit 0x1 is set, so next time only the list-related blocks run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyCurrentListChanged(MutableLiveData ViewModelNotifyCurrentListChanged, int fieldId) {
        // Sets 0x2, which re-reads the refresh flag and calls refreshAdapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadSettingEntity(MutableLiveData ViewModelReadSettingEntity, int fieldId) {
        // Sets 0x4, which re-reads the whole settings entity and restyles every themed view in the
        // 0x8104 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(ObservableField ViewModelTextSize, int fieldId) {
        // Sets 0x8, which re-reads the text size string for the first text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBrightnessAuto(MutableLiveData ViewModelIsBrightnessAuto, int fieldId) {
        // Sets 0x10, which re-applies the checked state of the first check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnDoubleClickLiveData(MutableLiveData ViewModelOnDoubleClickLiveData, int fieldId) {
        // Sets 0x20, which refreshes the double-click listener on the second text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextDefault(MutableLiveData ViewModelIsTextDefault, int fieldId) {
        // Sets 0x40, which re-applies the checked state of the second check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSeekPosition(ObservableInt ViewModelCurrentSeekPosition, int fieldId) {
        // The ObservableInt reports through the same path as the LiveData slots; bit 0x80 re-reads
        // the position and updates the seek bar progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it reads every observable whose mask matches the snapshot of
     * dirty bits, re-registering observers along the way. Then it writes those values into the
     * views under the same masks. For example, a change to isBrightnessAuto sets only 0x10, so
     * only masks containing 0x10 match: the value is read again and firstCheckBox.setChecked runs,
     * while colors, the list and the listeners are left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets new bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a value is null: false
        // for booleans, 0 for ints, null for strings and objects.
        boolean viewModelIsBrightnessAutoGetValue = false;
        boolean viewModelNotifyCurrentListChangedGetValue = false;
        String viewModelTextSizeGet = null;
        SyOnDoubleClickListener2 viewModelOnDoubleClickLiveDataGetValue = null;
        boolean viewModelIsTextDefaultGetValue = false;
        ReadSettingDialogViewModel viewModel = this.viewModel;
        String readSettingEntityAllBgColor = null;
        String readSettingEntityFontBlockBeanFontColor = null;
        ReadSettingDialogEntity viewModelReadSettingEntityValue = null;
        String readSettingEntityCheckBoxBeanTextColor = null;
        List viewModelListValue = null;
        LiveData viewModelNotifyCurrentListChanged = null;
        // Variables are copied into locals once, so a setVariable call on another thread cannot
        // change them halfway through this pass.
        BaseQuickAdapter adapter = this.adapter;
        ReadSettingDialogEntity.SeekBarBean readSettingEntitySeekBarBean = null;
        int seekBarBeanBrightPlusImg = 0;
        ReadSettingDialogViewModel.UIChangeObservable viewModelUc = null;
        ReadSettingDialogEntity.FontBlockBean readSettingEntityFontBlockBean = null;
        ReadSettingDialogEntity.CheckBoxBean readSettingEntityCheckBoxBean = null;
        int checkBoxBeanCheckBox = 0;
        int fontBlockBeanFontBlockColorBg = 0;
        int fontBlockBeanFontPlusDrawable = 0;
        int fontBlockBeanFontMinusDrawable = 0;
        int seekBarBeanBrightMinusImg = 0;
        LiveData viewModelReadSettingEntity = null;
        int viewModelCurrentSeekPositionGet = 0;
        ObservableInt viewModelCurrentSeekPosition = null;
        LiveData viewModelOnDoubleClickLiveData = null;
        LiveData viewModelList = null;
        ObservableField<String> viewModelTextSize = null;
        LiveData viewModelIsBrightnessAuto = null;
        ReadSettingDialog.CheckedEvent checkedEvent = this.checkedEvent;
        LiveData viewModelIsTextDefault = null;
        ReadSettingDialog.FontDefaultEvent fontDefaultEvent = this.fontDefaultEvent;
        ReadSettingDialog.SeekEvent seekEvent = this.seekEvent;

        // 0x8501 combines the list slot, the view model, the adapter and invalidate-all, because
        // setupRecyclerView needs both the list and the adapter.
        if ((dirtyFlags & 0x8501L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.list;
                }
                // Re-registering on every pass keeps slot 0 pointed at the current LiveData; with
                // a null view model the slot receives null and stops observing.
                updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListValue = (List) viewModelList.getValue();
                }
        }
        // The entity is reached through viewModel.uc, and each nested bean is null-checked. A
        // missing entity or bean leaves the matching colors at null and the icon indices at 0.
        if ((dirtyFlags & 0x8104L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uc
                    viewModelUc = viewModel.uc;
                }


                if (viewModelUc != null) {
                    // read viewModel.uc.readSettingEntityLiveData
                    viewModelReadSettingEntity = viewModelUc.readSettingEntityLiveData;
                }
                updateLiveDataRegistration(2, viewModelReadSettingEntity);


                if (viewModelReadSettingEntity != null) {
                    // read viewModel.uc.readSettingEntityLiveData.getValue()
                    viewModelReadSettingEntityValue = (ReadSettingDialogEntity) viewModelReadSettingEntity.getValue();
                }


                // One read of the entity feeds all four beans and the overall background color
                // used later in the 0x8104 view block.
                if (viewModelReadSettingEntityValue != null) {
                    // read viewModel.uc.readSettingEntityLiveData.getValue().seekBarBean
                    readSettingEntitySeekBarBean = viewModelReadSettingEntityValue.getSeekBarBean();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().checkBoxBean
                    readSettingEntityCheckBoxBean = viewModelReadSettingEntityValue.getCheckBoxBean();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().fontBlockBean
                    readSettingEntityFontBlockBean = viewModelReadSettingEntityValue.getFontBlockBean();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().allBgColor
                    readSettingEntityAllBgColor = viewModelReadSettingEntityValue.getAllBgColor();
                }


                if (readSettingEntitySeekBarBean != null) {
                    // read viewModel.uc.readSettingEntityLiveData.getValue().seekBarBean.brightMinusImg
                    seekBarBeanBrightMinusImg = readSettingEntitySeekBarBean.getBrightMinusImg();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().seekBarBean.brightPlusImg
                    seekBarBeanBrightPlusImg = readSettingEntitySeekBarBean.getBrightPlusImg();
                }


                if (readSettingEntityCheckBoxBean != null) {
                    // read viewModel.uc.readSettingEntityLiveData.getValue().checkBoxBean.textColor
                    readSettingEntityCheckBoxBeanTextColor = readSettingEntityCheckBoxBean.getTextColor();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().checkBoxBean.checkBox
                    checkBoxBeanCheckBox = readSettingEntityCheckBoxBean.getCheckBox();
                }


                if (readSettingEntityFontBlockBean != null) {
                    // read viewModel.uc.readSettingEntityLiveData.getValue().fontBlockBean.fontBlockColorBg
                    fontBlockBeanFontBlockColorBg = readSettingEntityFontBlockBean.getFontBlockColorBg();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().fontBlockBean.fontPlusDrawable
                    fontBlockBeanFontPlusDrawable = readSettingEntityFontBlockBean.getFontPlusDrawable();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().fontBlockBean.fontMinusDrawable
                    fontBlockBeanFontMinusDrawable = readSettingEntityFontBlockBean.getFontMinusDrawable();
                    // read viewModel.uc.readSettingEntityLiveData.getValue().fontBlockBean.fontColor
                    readSettingEntityFontBlockBeanFontColor = readSettingEntityFontBlockBean.getFontColor();
                }
        }
        // safeUnbox turns a null Boolean into false, so a missing or unset refresh flag reaches
        // refreshAdapter as false.
        if ((dirtyFlags & 0x8102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notifyCurrentListChanged
                    viewModelNotifyCurrentListChanged = viewModel.notifyCurrentListChanged;
                }
                updateLiveDataRegistration(1, viewModelNotifyCurrentListChanged);


                // read viewModel.notifyCurrentListChanged.getValue()
                viewModelNotifyCurrentListChangedGetValue = ViewDataBinding.safeUnbox(viewModelNotifyCurrentListChanged != null
                        ? (Boolean) viewModelNotifyCurrentListChanged.getValue() : null);
        }
        if ((dirtyFlags & 0x8108L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTextSize
                    viewModelTextSize = viewModel.mTextSize;
                }
                // updateRegistration is the Observable counterpart of updateLiveDataRegistration;
                // slot 3 tracks the text size field.
                updateRegistration(3, viewModelTextSize);


                if (viewModelTextSize != null) {
                    // read viewModel.mTextSize.get()
                    viewModelTextSizeGet = viewModelTextSize.get();
                }
        }
        // With no view model, or no value yet, the first check box is bound to false.
        if ((dirtyFlags & 0x8110L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBrightnessAuto
                    viewModelIsBrightnessAuto = viewModel.isBrightnessAuto;
                }
                updateLiveDataRegistration(4, viewModelIsBrightnessAuto);


                // read viewModel.isBrightnessAuto.getValue()
                viewModelIsBrightnessAutoGetValue = ViewDataBinding.safeUnbox(viewModelIsBrightnessAuto != null
                        ? (Boolean) viewModelIsBrightnessAuto.getValue() : null);
        }
        if ((dirtyFlags & 0x8120L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onDoubleClickLiveData
                    viewModelOnDoubleClickLiveData = viewModel.onDoubleClickLiveData;
                }
                updateLiveDataRegistration(5, viewModelOnDoubleClickLiveData);


                if (viewModelOnDoubleClickLiveData != null) {
                    // read viewModel.onDoubleClickLiveData.getValue()
                    viewModelOnDoubleClickLiveDataGetValue = (SyOnDoubleClickListener2) viewModelOnDoubleClickLiveData.getValue();
                }
        }
        // As with brightness, a null isTextDefault value binds the second check box to false.
        if ((dirtyFlags & 0x8140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTextDefault
                    viewModelIsTextDefault = viewModel.isTextDefault;
                }
                updateLiveDataRegistration(6, viewModelIsTextDefault);


                // read viewModel.isTextDefault.getValue()
                viewModelIsTextDefaultGetValue = ViewDataBinding.safeUnbox(viewModelIsTextDefault != null
                        ? (Boolean) viewModelIsTextDefault.getValue() : null);
        }
        // Slot 7 observes the seek position; a missing view model leaves the progress at 0.
        if ((dirtyFlags & 0x8180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentSeekPosition
                    viewModelCurrentSeekPosition = viewModel.currentSeekPosition;
                }
                updateRegistration(7, viewModelCurrentSeekPosition);


                if (viewModelCurrentSeekPosition != null) {
                    // read viewModel.currentSeekPosition.get()
                    viewModelCurrentSeekPositionGet = viewModelCurrentSeekPosition.get();
                }
        }
        // A color string is parsed only when it is non-empty, so null or "" keeps the current
        // color. Color.parseColor throws IllegalArgumentException on a string it cannot parse,
        // which ends this pass.
        if ((dirtyFlags & 0x8104L) != 0) {

            if (!TextUtils.isEmpty(readSettingEntityAllBgColor)) {
                this.rootLayout.setBackgroundColor(Color.parseColor(readSettingEntityAllBgColor));
            }
            // Both check boxes take the same button drawable index and the same text color from
            // the check box bean.
            ReadSettingDialogBindingAdapter.setCheckBoxButtonDrawable(this.firstCheckBox, checkBoxBeanCheckBox);
            if (!TextUtils.isEmpty(readSettingEntityCheckBoxBeanTextColor)) {
                this.firstCheckBox.setTextColor(Color.parseColor(readSettingEntityCheckBoxBeanTextColor));
            }
            ReadSettingDialogBindingAdapter.setCheckBoxButtonDrawable(this.secondCheckBox, checkBoxBeanCheckBox);
            if (!TextUtils.isEmpty(readSettingEntityCheckBoxBeanTextColor)) {
                this.secondCheckBox.setTextColor(Color.parseColor(readSettingEntityCheckBoxBeanTextColor));
            }
            // result unused
            this.firstImage.getContext().getResources();
            // brightness minus icon, one of five variants
            switch (seekBarBeanBrightMinusImg) {
                // Values 0 to 4 pick one of five brightness-minus backgrounds; for example,
                // brightMinusImg 2 selects ic_read_liang_small_3. Any other value leaves the
                // previous background, and a missing bean gives index 0.
                case 0:
                    this.firstImage.setBackgroundResource(R.drawable.ic_read_liang_small_1);
                    break;
                case 1:
                    this.firstImage.setBackgroundResource(R.drawable.ic_read_liang_small_2);
                    break;
                case 2:
                    this.firstImage.setBackgroundResource(R.drawable.ic_read_liang_small_3);
                    break;
                case 3:
                    this.firstImage.setBackgroundResource(R.drawable.ic_read_liang_small_4);
                    break;
                case 4:
                    this.firstImage.setBackgroundResource(R.drawable.ic_read_liang_small_5);
                    break;
            }
            // brightness plus icon, one of five variants
            switch (seekBarBeanBrightPlusImg) {
                // Same 0 to 4 scheme for the brightness-plus background; a value outside that
                // range changes nothing.
                case 0:
                    this.secondImage.setBackgroundResource(R.drawable.ic_read_liang_big_1);
                    break;
                case 1:
                    this.secondImage.setBackgroundResource(R.drawable.ic_read_liang_big_2);
                    break;
                case 2:
                    this.secondImage.setBackgroundResource(R.drawable.ic_read_liang_big_3);
                    break;
                case 3:
                    this.secondImage.setBackgroundResource(R.drawable.ic_read_liang_big_4);
                    break;
                case 4:
                    this.secondImage.setBackgroundResource(R.drawable.ic_read_liang_big_5);
                    break;
            }
            if (!TextUtils.isEmpty(readSettingEntityFontBlockBeanFontColor)) {
                this.firstTextView.setTextColor(Color.parseColor(readSettingEntityFontBlockBeanFontColor));
            }
            // The font-minus and font-plus icons both take their block background from the single
            // fontBlockColorBg value.
            ReadSettingDialogBindingAdapter.setFontBlockBackground(this.thirdImage, fontBlockBeanFontBlockColorBg);
            // font minus icon, one of five variants
            switch (fontBlockBeanFontMinusDrawable) {
                // Values 0 to 4 choose the font-minus image with setImageResource; a value outside
                // that range keeps the earlier image.
                case 0:
                    this.thirdImage.setImageResource(R.drawable.ic_read_font_minus_1);
                    break;
                case 1:
                    this.thirdImage.setImageResource(R.drawable.ic_read_font_minus_2);
                    break;
                case 2:
                    this.thirdImage.setImageResource(R.drawable.ic_read_font_minus_3);
                    break;
                case 3:
                    this.thirdImage.setImageResource(R.drawable.ic_read_font_minus_4);
                    break;
                case 4:
                    this.thirdImage.setImageResource(R.drawable.ic_read_font_minus_5);
                    break;
            }
            ReadSettingDialogBindingAdapter.setFontBlockBackground(this.fourthImage, fontBlockBeanFontBlockColorBg);
            // font plus icon, one of five variants
            switch (fontBlockBeanFontPlusDrawable) {
                // Same 0 to 4 scheme for the font-plus image.
                case 0:
                    this.fourthImage.setImageResource(R.drawable.ic_read_font_plus_1);
                    break;
                case 1:
                    this.fourthImage.setImageResource(R.drawable.ic_read_font_plus_2);
                    break;
                case 2:
                    this.fourthImage.setImageResource(R.drawable.ic_read_font_plus_3);
                    break;
                case 3:
                    this.fourthImage.setImageResource(R.drawable.ic_read_font_plus_4);
                    break;
                case 4:
                    this.fourthImage.setImageResource(R.drawable.ic_read_font_plus_5);
                    break;
            }
        }
        if ((dirtyFlags & 0x8110L) != 0) {

            // On a full bind, setChecked runs before the listener below is attached, so the
            // initial state does not fire checkedEvent. A later change to isBrightnessAuto, with
            // the listener already in place, fires it when the state actually flips.
            this.firstCheckBox.setChecked(viewModelIsBrightnessAutoGetValue);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            this.firstCheckBox.setOnCheckedChangeListener(checkedEvent);
        }
        if ((dirtyFlags & 0x8140L) != 0) {

            // The same ordering holds here: on a full bind, fontDefaultEvent is attached only
            // after the initial checked state is set.
            this.secondCheckBox.setChecked(viewModelIsTextDefaultGetValue);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            this.secondCheckBox.setOnCheckedChangeListener(fontDefaultEvent);
        }
        // Only the invalidate-all bit attaches the four click callbacks, since the callbacks never
        // change and clickProxy is looked up at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.firstImage.setOnClickListener(brightnessMinusCallback);
            this.secondImage.setOnClickListener(brightnessPlusCallback);
            this.thirdImage.setOnClickListener(fontMinusCallback);
            this.fourthImage.setOnClickListener(fontPlusCallback);
        }
        if ((dirtyFlags & 0x8102L) != 0) {

            // Runs whenever the refresh-flag LiveData reports a change or the view model changes,
            // passing the unboxed value.
            RecyclerViewBindingAdapter.refreshAdapter(this.recyclerView, viewModelNotifyCurrentListChangedGetValue);
        }
        if ((dirtyFlags & 0x8501L) != 0) {

            // Receives the adapter and the current list together, and runs when either of them or
            // the view model changes.
            BaseQuickRVBindingAdapter.setupRecyclerView(this.recyclerView, adapter, viewModelListValue);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            this.seekBar.setOnSeekBarChangeListener(seekEvent);
        }
        if ((dirtyFlags & 0x8180L) != 0) {

            // SeekBarBindingAdapter.setProgress compares against the current progress first, so an
            // unchanged position does not call setProgress on the seek bar again.
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelCurrentSeekPositionGet);
        }
        if ((dirtyFlags & 0x8108L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged; a null
            // text size is passed through as null.
            TextViewBindingAdapter.setText(this.firstTextView, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x8120L) != 0) {

            // The listener comes straight from the LiveData value and may be null when nothing has
            // been posted yet.
            ClickBindingAdapter.setDoubleClickListener2(this.secondTextView, viewModelOnDoubleClickLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        ReadSettingDialog.ClickProxy clickProxy = this.clickProxy;
        // Source ids match the numbers given to the OnClickListener instances in the constructor.
        // With no ClickProxy set, a click is ignored.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.brightnessMinus();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.brightnessPlus();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.fontMinus();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    clickProxy.fontPlus();
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.notifyCurrentListChanged
        flag 2 (0x4L): viewModel.uc.readSettingEntityLiveData
        flag 3 (0x8L): viewModel.mTextSize
        flag 4 (0x10L): viewModel.isBrightnessAuto
        flag 5 (0x20L): viewModel.onDoubleClickLiveData
        flag 6 (0x40L): viewModel.isTextDefault
        flag 7 (0x80L): viewModel.currentSeekPosition
        flag 8 (0x100L): viewModel
        flag 10 (0x400L): adapter
        flag 11 (0x800L): checkedEvent
        flag 12 (0x1000L): fontDefaultEvent
        flag 13 (0x2000L): seekEvent
        flag 14 (0x4000L): clickProxy
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
