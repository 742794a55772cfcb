/*
 * Binds a reading screen's bottom pop-up menu views to a ReadBottomPopDialogViewModel and to two
 * listeners supplied through binding variables. setVariable and the three LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and re-applies only the groups of views whose inputs changed. The view model's
 * click and double-click LiveData supply listeners shared by several views, and its bottom-menu
 * entity supplies a theme index and hex color strings that choose each icon, background and text
 * color. After construction, mDirtyFlags is only read or written while holding this binding's
 * monitor, so change callbacks and a binding pass can interleave without losing a bit.
 */
package com.dorbetor.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.binding.bindingadapter.ReadActivityDataBindingAdapter;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.ui.dialog.ReadBottomPopDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.GorReadLinearLayout;
import com.dorbetor.mvvm.viewmodel.ReadBottomPopDialogViewModel;

public class DialogReadBottomPopBindingImpl extends DialogReadBottomPopBinding {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array.
     * mapBindings uses it to fill slots 17-23, after the tagged views that fill slots 0-16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0x1-0x4: observed LiveData, 0x8-0x20: variables, 0x80: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The view in slot 4 is held by this class rather than the superclass. Its image is chosen
     * from the theme index in executeBindings.
     */
    public final ImageView returnImage;

    static {
        sViewsWithIds.put(R.id.tv_no_ad, 17);
        sViewsWithIds.put(R.id.ll_bottom_menu_four, 18);
        sViewsWithIds.put(R.id.read_tv_auto_read, 19);
        sViewsWithIds.put(R.id.reader_top_menu_comment_rt, 20);
        sViewsWithIds.put(R.id.read_tv_pinlun, 21);
        sViewsWithIds.put(R.id.top_nav_comment_tv, 22);
        sViewsWithIds.put(R.id.tv_more_zhanwei, 23);
    }

    public DialogReadBottomPopBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 24 slots: tagged views fill 0-16 and sViewsWithIds fills 17-23. The null
        // argument means no included layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private DialogReadBottomPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout. Of the id-only slots, only 19 is handed to the superclass.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (AppCompatSeekBar) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (GorReadLinearLayout) bindings[3]
            );
        // Clearing the tags that the layout set for mapBindings frees each view's tag. This has to
        // happen before setRootTag so that the root carries this binding.
        this.a.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.returnImage = (ImageView) bindings[4];
        this.returnImage.setTag(null);
        this.autoReadText.setTag(null);
        this.c.setTag(null);
        this.d.setTag(null);
        this.f.setTag(null);
        this.commentText.setTag(null);
        this.h.setTag(null);
        this.seekBarEndText.setTag(null);
        this.j.setTag(null);
        this.fontBlockText.setTag(null);
        this.seekBarStartText.setTag(null);
        this.m.setTag(null);
        this.n.setTag(null);
        this.o.setTag(null);
        this.bottomMenuLayout.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill every view, even before any variable has
        // been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x80 is part of every mask
                // tested in executeBindings, so this bit alone selects every block.
                mDirtyFlags = 0x80L;
        }
        // This schedules executeBindings for a later pass rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is set, including the full-rebind bit set in the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each known id stores its value, sets its own dirty bit and notifies this binding's
            // observers. The view model's bit 0x8 reaches all three view-model blocks in
            // executeBindings, while eventDouble and eventSeek each affect a single view.
            if (41 == variableId) {
                this.viewModel = (ReadBottomPopDialogViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(41);
                super.requestRebind();
            }
            else if (20 == variableId) {
                this.eventDouble = (ReadBottomPopDialog.DoubleClickComment) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(20);
                super.requestRebind();
            }
            else if (39 == variableId) {
                this.eventSeek = (ReadBottomPopDialog.SeekEvent) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(39);
                super.requestRebind();
            }
            else if (10 == variableId) {
                // The click proxy is accepted but not bound to any view
                ReadBottomPopDialog.ClickProxy click = (ReadBottomPopDialog.ClickProxy) variable;
            }
            else {
                // Unknown ids return false so the caller can tell that this layout has no such
                // variable.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the click LiveData, 1 the bottom-menu entity and 2 the double-click LiveData. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnClickLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUcBottomMenuEntity((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelOnDoubleClickLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnClickLiveData(MutableLiveData ViewModelOnClickLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the bit. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcBottomMenuEntity(MutableLiveData ViewModelUcBottomMenuEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnDoubleClickLiveData(MutableLiveData ViewModelOnDoubleClickLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs therefore sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadBottomPopDialogViewModel viewModel = this.viewModel;
        ReadBottomPopDialog.DoubleClickComment eventDouble = this.eventDouble;
        ReadBottomPopDialog.SeekEvent eventSeek = this.eventSeek;
        // These defaults apply when the view model or any link below it is null: listeners become
        // null, the theme index becomes 0 and the color strings stay null.
        View.OnClickListener viewModelOnClickLiveDataValue = null;
        SyOnDoubleClickListener2 viewModelOnDoubleClickLiveDataValue = null;
        String allBgColor = null;
        String seekBarTextColor = null;
        int fontBlockColorBg = 0;
        String fontColor = null;

        // 0x8f is the union of the three view-model masks below, so no LiveData is read when only
        // eventDouble or eventSeek changed. For example, after setVariable for eventSeek alone,
        // dirtyFlags is 0x20, 0x20 & 0x8f is 0, and only the seek-listener step at the end runs.
        if ((dirtyFlags & 0x8fL) != 0) {
                if ((dirtyFlags & 0x89L) != 0) {
                        LiveData viewModelOnClickLiveData = null;
                        // read viewModel.onClickLiveData
                        if (viewModel != null) {
                            viewModelOnClickLiveData = viewModel.onClickLiveData;
                        }
                        // Registration runs even when the view model is null. Passing null drops
                        // the observer left on a previous view model's LiveData, so a replaced
                        // view model stops triggering rebinds.
                        updateLiveDataRegistration(0, viewModelOnClickLiveData);

                        if (viewModelOnClickLiveData != null) {
                            // read viewModel.onClickLiveData.getValue()
                            viewModelOnClickLiveDataValue = (View.OnClickListener) viewModelOnClickLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                        LiveData viewModelOnDoubleClickLiveData = null;
                        // read viewModel.onDoubleClickLiveData
                        if (viewModel != null) {
                            viewModelOnDoubleClickLiveData = viewModel.onDoubleClickLiveData;
                        }
                        // Slot 2 follows the same rule as slot 0: it is registered, or cleared
                        // with null, on every pass that includes the view model bit.
                        updateLiveDataRegistration(2, viewModelOnDoubleClickLiveData);

                        if (viewModelOnDoubleClickLiveData != null) {
                            // read viewModel.onDoubleClickLiveData.getValue()
                            viewModelOnDoubleClickLiveDataValue = (SyOnDoubleClickListener2) viewModelOnDoubleClickLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                        ReadBottomPopDialogViewModel.UIChangeObservable viewModelUc = null;
                        LiveData viewModelUcBottomMenuEntity = null;
                        ReadBottomMenuEntity bottomMenuEntity = null;
                        ReadBottomMenuEntity.SeekBarBean seekBarBean = null;
                        ReadBottomMenuEntity.FontBlockBean fontBlockBean = null;

                        // read viewModel.uc
                        if (viewModel != null) {
                            viewModelUc = viewModel.uc;
                        }
                        // read viewModel.uc.bottomMenuEntity
                        if (viewModelUc != null) {
                            viewModelUcBottomMenuEntity = viewModelUc.bottomMenuEntity;
                        }
                        // Only a new value set on this LiveData triggers a rebind. Changing the
                        // fields of the held ReadBottomMenuEntity in place does not.
                        updateLiveDataRegistration(1, viewModelUcBottomMenuEntity);

                        if (viewModelUcBottomMenuEntity != null) {
                            // read viewModel.uc.bottomMenuEntity.getValue()
                            bottomMenuEntity = (ReadBottomMenuEntity) viewModelUcBottomMenuEntity.getValue();
                        }

                        // Each null link leaves only its own outputs at their defaults. For
                        // example, a null seekBarBean leaves seekBarTextColor null while the font
                        // block values still apply.
                        if (bottomMenuEntity != null) {
                            allBgColor = bottomMenuEntity.getAllBgColor();
                            seekBarBean = bottomMenuEntity.getSeekBarBean();
                            fontBlockBean = bottomMenuEntity.getFontBlockBean();
                        }

                        if (seekBarBean != null) {
                            seekBarTextColor = seekBarBean.getTextColor();
                        }
                        if (fontBlockBean != null) {
                            fontColor = fontBlockBean.getFontColor();
                            fontBlockColorBg = fontBlockBean.getFontBlockColorBg();
                        }
                }
        }

        // These seven views share one double-click listener taken from the view model. commentText
        // is not among them; it gets eventDouble at the end of this method.
        if ((dirtyFlags & 0x8cL) != 0) {
            ClickBindingAdapter.setDoubleClickListener2(this.a, viewModelOnDoubleClickLiveDataValue);
            ClickBindingAdapter.setDoubleClickListener2(this.f, viewModelOnDoubleClickLiveDataValue);
            ClickBindingAdapter.setDoubleClickListener2(this.h, viewModelOnDoubleClickLiveDataValue);
            ClickBindingAdapter.setDoubleClickListener2(this.seekBarEndText, viewModelOnDoubleClickLiveDataValue);
            ClickBindingAdapter.setDoubleClickListener2(this.fontBlockText, viewModelOnDoubleClickLiveDataValue);
            ClickBindingAdapter.setDoubleClickListener2(this.seekBarStartText, viewModelOnDoubleClickLiveDataValue);
            ClickBindingAdapter.setDoubleClickListener2(this.n, viewModelOnDoubleClickLiveDataValue);
        }
        // This block reruns when the view model or its bottom-menu entity changes. Every icon,
        // background and color below comes from fontBlockColorBg, fontColor, seekBarTextColor and
        // allBgColor read in the same pass.
        if ((dirtyFlags & 0x8aL) != 0) {
            ReadActivityDataBindingAdapter.setMenuTagIcon(this.a, fontBlockColorBg);
            ReadActivityDataBindingAdapter.setBookmarkBackground(this.a, fontBlockColorBg);

            // return icon per reading theme
            ImageView returnImage = this.returnImage;
            returnImage.getContext().getResources();
            // Seven theme values map onto five icons: 2 and 5 share return3, and 3 and 4 share
            // return4. A value outside 0-6 falls to default and leaves the image set by an earlier
            // pass.
            switch (fontBlockColorBg) {
                case 0:
                    returnImage.setImageResource(R.drawable.ic_read_menu_bottom_return1);
                    break;
                case 1:
                    returnImage.setImageResource(R.drawable.ic_read_menu_bottom_return2);
                    break;
                case 2:
                    returnImage.setImageResource(R.drawable.ic_read_menu_bottom_return3);
                    break;
                case 3:
                    returnImage.setImageResource(R.drawable.ic_read_menu_bottom_return4);
                    break;
                case 4:
                    returnImage.setImageResource(R.drawable.ic_read_menu_bottom_return4);
                    break;
                case 5:
                    returnImage.setImageResource(R.drawable.ic_read_menu_bottom_return3);
                    break;
                case 6:
                    returnImage.setImageResource(R.drawable.ic_read_menu_bottom_return5);
                    break;
                default:
                    break;
            }

            TextView autoReadText = this.autoReadText;
            // Themes 1, 2 and 3 pick the icons suffixed 2, 3 and 4, and theme 6 picks suffix 5.
            // Themes 0, 4, 5 and any other value keep the base icon; for example, fontBlockColorBg
            // 3 yields read_menu_auto_read4. The other menu icons below follow the same mapping.
            Drawable autoReadDrawable = ContextCompat.getDrawable(autoReadText.getContext(), R.drawable.read_menu_auto_read);
            if (fontBlockColorBg == 1) {
                autoReadDrawable = ContextCompat.getDrawable(autoReadText.getContext(), R.drawable.read_menu_auto_read2);
            } else if (fontBlockColorBg == 2) {
                autoReadDrawable = ContextCompat.getDrawable(autoReadText.getContext(), R.drawable.read_menu_auto_read3);
            } else if (fontBlockColorBg == 3) {
                autoReadDrawable = ContextCompat.getDrawable(autoReadText.getContext(), R.drawable.read_menu_auto_read4);
            } else if (fontBlockColorBg == 6) {
                autoReadDrawable = ContextCompat.getDrawable(autoReadText.getContext(), R.drawable.read_menu_auto_read5);
            }
            // The icon goes in the top slot, above the label, with its intrinsic size.
            autoReadText.setCompoundDrawablesWithIntrinsicBounds(null, autoReadDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.autoReadText, fontColor);

            // A null or empty string leaves the background unchanged, so the last applied color
            // remains until a non-empty value arrives.
            if (!TextUtils.isEmpty(allBgColor)) {
                this.c.setBackgroundColor(Color.parseColor(allBgColor));
            }

            TextView catalogText = this.f;
            // This uses the same theme-to-suffix mapping as the auto-read icon.
            Drawable catalogDrawable = ContextCompat.getDrawable(catalogText.getContext(), R.drawable.ic_read_menu_list);
            if (fontBlockColorBg == 1) {
                catalogDrawable = ContextCompat.getDrawable(catalogText.getContext(), R.drawable.ic_read_menu_list2);
            } else if (fontBlockColorBg == 2) {
                catalogDrawable = ContextCompat.getDrawable(catalogText.getContext(), R.drawable.ic_read_menu_list3);
            } else if (fontBlockColorBg == 3) {
                catalogDrawable = ContextCompat.getDrawable(catalogText.getContext(), R.drawable.ic_read_menu_list4);
            } else if (fontBlockColorBg == 6) {
                catalogDrawable = ContextCompat.getDrawable(catalogText.getContext(), R.drawable.ic_read_menu_list5);
            }
            catalogText.setCompoundDrawablesWithIntrinsicBounds(null, catalogDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.f, fontColor);

            TextView commentText = this.commentText;
            Drawable commentDrawable = ContextCompat.getDrawable(commentText.getContext(), R.drawable.ic_read_menu_comment);
            if (fontBlockColorBg == 1) {
                commentDrawable = ContextCompat.getDrawable(commentText.getContext(), R.drawable.ic_read_menu_comment2);
            } else if (fontBlockColorBg == 2) {
                commentDrawable = ContextCompat.getDrawable(commentText.getContext(), R.drawable.ic_read_menu_comment3);
            } else if (fontBlockColorBg == 3) {
                commentDrawable = ContextCompat.getDrawable(commentText.getContext(), R.drawable.ic_read_menu_comment4);
            } else if (fontBlockColorBg == 6) {
                commentDrawable = ContextCompat.getDrawable(commentText.getContext(), R.drawable.ic_read_menu_comment5);
            }
            commentText.setCompoundDrawablesWithIntrinsicBounds(null, commentDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.commentText, fontColor);

            TextView downloadText = this.h;
            Drawable downloadDrawable = ContextCompat.getDrawable(downloadText.getContext(), R.drawable.read_menu_download);
            if (fontBlockColorBg == 1) {
                downloadDrawable = ContextCompat.getDrawable(downloadText.getContext(), R.drawable.read_menu_download2);
            } else if (fontBlockColorBg == 2) {
                downloadDrawable = ContextCompat.getDrawable(downloadText.getContext(), R.drawable.read_menu_download3);
            } else if (fontBlockColorBg == 3) {
                downloadDrawable = ContextCompat.getDrawable(downloadText.getContext(), R.drawable.read_menu_download4);
            } else if (fontBlockColorBg == 6) {
                downloadDrawable = ContextCompat.getDrawable(downloadText.getContext(), R.drawable.read_menu_download5);
            }
            downloadText.setCompoundDrawablesWithIntrinsicBounds(null, downloadDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.h, fontColor);
            // The seek bar's end and start labels use seekBarTextColor, not fontColor. A missing
            // seekBarBean therefore affects only these two labels.
            ReadActivityDataBindingAdapter.setTextColorHex(this.seekBarEndText, seekBarTextColor);

            TextView nightModeText = this.j;
            // This follows the same mapping, except that theme 6 switches from a moon icon to a
            // sun icon.
            Drawable nightModeDrawable = ContextCompat.getDrawable(nightModeText.getContext(), R.drawable.ic_read_menu_moon);
            if (fontBlockColorBg == 1) {
                nightModeDrawable = ContextCompat.getDrawable(nightModeText.getContext(), R.drawable.ic_read_menu_moon2);
            } else if (fontBlockColorBg == 2) {
                nightModeDrawable = ContextCompat.getDrawable(nightModeText.getContext(), R.drawable.ic_read_menu_moon3);
            } else if (fontBlockColorBg == 3) {
                nightModeDrawable = ContextCompat.getDrawable(nightModeText.getContext(), R.drawable.ic_read_menu_moon4);
            } else if (fontBlockColorBg == 6) {
                nightModeDrawable = ContextCompat.getDrawable(nightModeText.getContext(), R.drawable.ic_read_menu_sun5);
            }
            nightModeText.setCompoundDrawablesWithIntrinsicBounds(null, nightModeDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.j, fontColor);

            TextView fontBlockText = this.fontBlockText;
            fontBlockText.getContext().getResources();
            // Unlike the icons, every theme gets its own background here: theme n uses
            // font_block_color_bg_(n+1), so 4 gives bg_5. A value outside 0-6 keeps the previous
            // background.
            switch (fontBlockColorBg) {
                case 0:
                    fontBlockText.setBackgroundResource(R.drawable.font_block_color_bg_1);
                    break;
                case 1:
                    fontBlockText.setBackgroundResource(R.drawable.font_block_color_bg_2);
                    break;
                case 2:
                    fontBlockText.setBackgroundResource(R.drawable.font_block_color_bg_3);
                    break;
                case 3:
                    fontBlockText.setBackgroundResource(R.drawable.font_block_color_bg_4);
                    break;
                case 4:
                    fontBlockText.setBackgroundResource(R.drawable.font_block_color_bg_5);
                    break;
                case 5:
                    fontBlockText.setBackgroundResource(R.drawable.font_block_color_bg_6);
                    break;
                case 6:
                    fontBlockText.setBackgroundResource(R.drawable.font_block_color_bg_7);
                    break;
                default:
                    break;
            }
            ReadActivityDataBindingAdapter.setTextColorHex(this.fontBlockText, fontColor);
            ReadActivityDataBindingAdapter.setTextColorHex(this.seekBarStartText, seekBarTextColor);

            TextView rewardText = this.m;
            Drawable rewardDrawable = ContextCompat.getDrawable(rewardText.getContext(), R.drawable.read_menu_reward);
            if (fontBlockColorBg == 1) {
                rewardDrawable = ContextCompat.getDrawable(rewardText.getContext(), R.drawable.read_menu_reward2);
            } else if (fontBlockColorBg == 2) {
                rewardDrawable = ContextCompat.getDrawable(rewardText.getContext(), R.drawable.read_menu_reward3);
            } else if (fontBlockColorBg == 3) {
                rewardDrawable = ContextCompat.getDrawable(rewardText.getContext(), R.drawable.read_menu_reward4);
            } else if (fontBlockColorBg == 6) {
                rewardDrawable = ContextCompat.getDrawable(rewardText.getContext(), R.drawable.read_menu_reward5);
            }
            rewardText.setCompoundDrawablesWithIntrinsicBounds(null, rewardDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.m, fontColor);

            TextView settingText = this.n;
            Drawable settingDrawable = ContextCompat.getDrawable(settingText.getContext(), R.drawable.ic_read_menu_set);
            if (fontBlockColorBg == 1) {
                settingDrawable = ContextCompat.getDrawable(settingText.getContext(), R.drawable.ic_read_menu_set2);
            } else if (fontBlockColorBg == 2) {
                settingDrawable = ContextCompat.getDrawable(settingText.getContext(), R.drawable.ic_read_menu_set3);
            } else if (fontBlockColorBg == 3) {
                settingDrawable = ContextCompat.getDrawable(settingText.getContext(), R.drawable.ic_read_menu_set4);
            } else if (fontBlockColorBg == 6) {
                settingDrawable = ContextCompat.getDrawable(settingText.getContext(), R.drawable.ic_read_menu_set5);
            }
            settingText.setCompoundDrawablesWithIntrinsicBounds(null, settingDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.n, fontColor);

            // the icon shows the "open" state when the label starts with "open"
            TextView updateNoticeText = this.o;
            // The label's current text is read at bind time and is not observed. Changing only the
            // label does not refresh this icon until a later pass that includes the view-model or
            // entity bits. Either of the two prefixes selects the open variant.
            boolean stringStartswithOrStringStartswith = updateNoticeText.getText().toString().startsWith("開啟") || updateNoticeText.getText().toString().startsWith("开启");
            Drawable updateNoticeDrawable = ContextCompat.getDrawable(updateNoticeText.getContext(), stringStartswithOrStringStartswith ? R.drawable.read_menu_update_open : R.drawable.read_menu_update_close);
            // Themes 4, 5 and any value outside 0-6 skip every branch below and show the base
            // open or close icon that matches the label.
            if (fontBlockColorBg == 0) {
                updateNoticeDrawable = ContextCompat.getDrawable(updateNoticeText.getContext(), stringStartswithOrStringStartswith ? R.drawable.read_menu_update_open : R.drawable.read_menu_update_close);
            } else if (fontBlockColorBg == 1) {
                updateNoticeDrawable = ContextCompat.getDrawable(updateNoticeText.getContext(), stringStartswithOrStringStartswith ? R.drawable.read_menu_update_open2 : R.drawable.read_menu_update_close2);
            } else if (fontBlockColorBg == 2) {
                updateNoticeDrawable = ContextCompat.getDrawable(updateNoticeText.getContext(), stringStartswithOrStringStartswith ? R.drawable.read_menu_update_open3 : R.drawable.read_menu_update_close3);
            } else if (fontBlockColorBg == 3) {
                updateNoticeDrawable = ContextCompat.getDrawable(updateNoticeText.getContext(), stringStartswithOrStringStartswith ? R.drawable.read_menu_update_open4 : R.drawable.read_menu_update_close4);
            } else if (fontBlockColorBg == 6) {
                updateNoticeDrawable = ContextCompat.getDrawable(updateNoticeText.getContext(), stringStartswithOrStringStartswith ? R.drawable.read_menu_update_open5 : R.drawable.read_menu_update_close5);
            }
            updateNoticeText.setCompoundDrawablesWithIntrinsicBounds(null, updateNoticeDrawable, null, null);
            ReadActivityDataBindingAdapter.setTextColorHex(this.o, fontColor);
        }
        // These three views share the single click listener from the view model. With a null view
        // model or LiveData value, they get null and their click listeners are cleared.
        if ((dirtyFlags & 0x89L) != 0) {
            this.autoReadText.setOnClickListener(viewModelOnClickLiveDataValue);
            this.j.setOnClickListener(viewModelOnClickLiveDataValue);
            this.bottomMenuLayout.setOnClickListener(viewModelOnClickLiveDataValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // This runs on bit 0x20 or a full rebind. A null eventSeek removes the seek-bar change
            // listener.
            this.d.setOnSeekBarChangeListener(eventSeek);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // commentText's double-click handler comes from the eventDouble variable, bit 0x10,
            // and not from the view model's double-click LiveData.
            ClickBindingAdapter.setDoubleClickListener2(this.commentText, eventDouble);
        }
    }

}
