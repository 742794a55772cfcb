/*
 * Binds the reading screen's view model, list adapter and bookmark double-click handler to its
 * views, driven by a bit mask of dirty flags. Setting a variable or a LiveData change sets a bit
 * and asks for a rebind. The pass then copies and clears the mask and updates only the views whose
 * masks overlap it. It watches three LiveData sources: the chapter list, a refresh signal and the
 * bottom-menu entity whose colour index picks backgrounds and text colour. The mask field is
 * shared by every method here, and every access to it is made while holding the lock on this
 * object.
 */
package com.dorbetor.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.binding.bindingadapter.ReadActivityDataBindingAdapter;
import com.dorbetor.mvvm.model.bean.ChapterAdBean;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.widget.GorCustomGridLayoutManager;
import com.dorbetor.mvvm.ui.widget.GorMyViewGroup;
import com.dorbetor.mvvm.ui.widget.GorReadDrawerLayout;
import com.dorbetor.mvvm.ui.widget.GorReadLinearLayout;
import com.dorbetor.mvvm.ui.widget.page.SyPageView;
import com.dorbetor.mvvm.ui.widget.scroll.FastScrollRecyclerView;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;

import java.util.List;

public class ActivityReadBindingImpl extends ActivityReadBinding  {

    /**
     * Static table from a layout view id to a binding index, filled once when the class loads; it
     * covers indices 4 through 49.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read_pv_page, 4);
        sViewsWithIds.put(R.id.ad_root, 5);
        sViewsWithIds.put(R.id.chapter_ad_title, 6);
        sViewsWithIds.put(R.id.chapter_ad_banquan, 7);
        sViewsWithIds.put(R.id.chapter_ad_banquan_left, 8);
        sViewsWithIds.put(R.id.chapter_ad_banquan_right, 9);
        sViewsWithIds.put(R.id.chapter_ad_butie_author, 10);
        sViewsWithIds.put(R.id.center_ad, 11);
        sViewsWithIds.put(R.id.banner_container, 12);
        sViewsWithIds.put(R.id.chapter_ad_container, 13);
        sViewsWithIds.put(R.id.dialog_zhezhao, 14);
        sViewsWithIds.put(R.id.bannerView, 15);
        sViewsWithIds.put(R.id.native_banner_ad_container, 16);
        sViewsWithIds.put(R.id.bannerView_line, 17);
        sViewsWithIds.put(R.id.shown, 18);
        sViewsWithIds.put(R.id.bannerview_zhezhao, 19);
        sViewsWithIds.put(R.id.adView, 20);
        sViewsWithIds.put(R.id.zhanwei, 21);
        sViewsWithIds.put(R.id.zhanwei2, 22);
        sViewsWithIds.put(R.id.read_tv_page_tip, 23);
        sViewsWithIds.put(R.id.rl_load_state, 24);
        sViewsWithIds.put(R.id.iv_loading, 25);
        sViewsWithIds.put(R.id.tv_state, 26);
        sViewsWithIds.put(R.id.ll_gold, 27);
        sViewsWithIds.put(R.id.jinbi, 28);
        sViewsWithIds.put(R.id.tv_read_time, 29);
        sViewsWithIds.put(R.id.tv_close_ad, 30);
        sViewsWithIds.put(R.id.view_night, 31);
        sViewsWithIds.put(R.id.guide_one, 32);
        sViewsWithIds.put(R.id.iv_read_guide_tip, 33);
        sViewsWithIds.put(R.id.mulu_liner, 34);
        sViewsWithIds.put(R.id.v_place, 35);
        sViewsWithIds.put(R.id.rl_mulu_top, 36);
        sViewsWithIds.put(R.id.bookname, 37);
        sViewsWithIds.put(R.id.bookauthor, 38);
        sViewsWithIds.put(R.id.rl_mulu_go_detail, 39);
        sViewsWithIds.put(R.id.mulu, 40);
        sViewsWithIds.put(R.id.tv_mulu, 41);
        sViewsWithIds.put(R.id.image_paixu, 42);
        sViewsWithIds.put(R.id.view_one, 43);
        sViewsWithIds.put(R.id.shuqian, 44);
        sViewsWithIds.put(R.id.tv_shuqian, 45);
        sViewsWithIds.put(R.id.view_two, 46);
        sViewsWithIds.put(R.id.iv_shuqian, 47);
        sViewsWithIds.put(R.id.ll_shuqian_empty, 48);
        sViewsWithIds.put(R.id.tv_no_shuqian, 49);
    }

    /**
     * Takes every view already found in the inflated layout and hands them to the superclass in
     * the same order, so the argument order must match the superclass constructor exactly.
     */
    public ActivityReadBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout adRoot, GorMyViewGroup adView,
            GorReadLinearLayout bannerContainer, GorReadLinearLayout bannerView, GorReadLinearLayout bannerViewLine, TextView bookauthor,
            TextView bookname, RelativeLayout centerAd, View chapterAdBanquan, View chapterAdBanquanLeft, View chapterAdBanquanRight, LinearLayout chapterAdButieAuthor,
            RelativeLayout chapterAdContainer, ImageView imagePaixu, ImageView ivLoading, ImageView ivReadGuideTip, FastScrollRecyclerView markList,
            TextView jinbi, GorReadLinearLayout llGold, GorReadLinearLayout llShuqianEmpty, RelativeLayout mulu,
            GorReadLinearLayout muluLiner, View nativeBannerAdContainer, GorReadDrawerLayout drawerLayout, FastScrollRecyclerView chapterList,
            SyPageView readPvPage, TextView addShelfText, TextView readTvPageTip, RelativeLayout rlLoadState, RelativeLayout rlMuluGoDetail,
            RelativeLayout rlMuluTop, View shown, RelativeLayout shuqian, TextView tvCloseAd, TextView tvMulu,
            TextView tvNoShuqian, TextView tvReadTime, TextView tvShuqian, TextView tvState, View vPlace, View viewNight, View viewOne,
            View viewTwo) {
        super(bindingComponent, root, adRoot, adView, bannerContainer, bannerView, bannerViewLine, bookauthor, bookname, centerAd,
                chapterAdBanquan, chapterAdBanquanLeft, chapterAdBanquanRight, chapterAdButieAuthor, chapterAdContainer, imagePaixu,
                ivLoading, ivReadGuideTip, markList, jinbi, llGold, llShuqianEmpty, mulu, muluLiner, nativeBannerAdContainer,
                drawerLayout, chapterList, readPvPage, addShelfText, readTvPageTip, rlLoadState, rlMuluGoDetail, rlMuluTop, shown,
                shuqian, tvCloseAd, tvMulu, tvNoShuqian, tvReadTime, tvShuqian, tvState, vPlace, viewNight, viewOne, viewTwo);
    }

    /**
     * Sets only the 0x400 bit, which is included in every mask that executeBindings tests, so the
     * next pass refreshes every bound view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, meaning executeBindings has not yet
     * consumed the last change.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id; only ids 41, 1 and 17 are stored, each setting its own dirty
     * bit before notifying and scheduling a rebind, and any id not listed returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A new view model sets bit 0x8, which is part of the list, bottom-menu and refresh masks,
        // so all three LiveData sources are re-read and re-registered from the new instance.
        if (41 == variableId) {
            this.mViewModel = (ReadActivityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (16 == variableId) {
            // accepted but not bound to any view
            ReadActivity.DoubleClickEvent doubleClickEvent = (ReadActivity.DoubleClickEvent) variable;
        }
        else if (35 == variableId) {
            // The cast still throws ClassCastException for a value of the wrong type, and the
            // method returns true for this id although nothing is kept.
            GorCustomGridLayoutManager glm = (GorCustomGridLayoutManager) variable;
        }
        else if (1 == variableId) {
            // A new adapter sets bit 0x40, which only the chapter-list mask 0x449 contains, so
            // only the attach-and-fill step reruns.
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (9 == variableId) {
            ChapterAdBean ad = (ChapterAdBean) variable;
        }
        else if (17 == variableId) {
            // Bit 0x100 belongs only to the 0x500 mask, so changing the handler re-attaches the
            // double-click listener and nothing else.
            this.mMarkDoubleClick = (ReadActivity.ReadMarkDoubleClick) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (10 == variableId) {
            ReadActivity.ClickProxy onclick = (ReadActivity.ClickProxy) variable;
        }
        else {
            // Unknown ids leave all state and flags untouched so the caller can tell the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((MutableLiveData<List>) object, fieldId);
            case 1 :
                return onChangeViewModelNotifyCurrentListChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUcBottomMenuEntity((MutableLiveData<ReadBottomMenuEntity>) object, fieldId);
        }
        // Any other slot is not observed by this binding and reports no change.
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData<List> ViewModelList, int fieldId) {
        // Only a whole-object change counts; for example a new list value sets bit 0x1, so the
        // next pass runs the 0x449 block and pushes the list into the adapter.
        if (fieldId == com.dorbetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyCurrentListChanged(MutableLiveData<Boolean> ViewModelNotifyCurrentListChanged, int fieldId) {
        // Sets bit 0x2, which only the refresh mask 0x40a contains.
        if (fieldId == com.dorbetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcBottomMenuEntity(MutableLiveData<ReadBottomMenuEntity> ViewModelUcBottomMenuEntity, int fieldId) {
        // Sets bit 0x4, which only the bottom-menu mask 0x40c contains, so theme changes redraw
        // the background and text colour without touching the list.
        if (fieldId == com.dorbetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock before any view work, so a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelNotifyCurrentListChanged = null;
        com.dorbetor.mvvm.viewmodel.ReadActivityViewModel viewModel = mViewModel;
        LiveData viewModelUcBottomMenuEntity = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        ReadActivityViewModel.UIChangeObservable uc = null;
        com.dorbetor.mvvm.ui.activity.ReadActivity.ReadMarkDoubleClick markDoubleClick = mMarkDoubleClick;
        java.lang.Boolean viewModelNotifyCurrentListChangedGetValue = null;
        boolean viewModelNotifyCurrentListChangedGetValueUnboxed = false;
        int readBottomMenuEntityFontBlockBeanFontBlockColorBg = 0;
        com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity viewModelUcBottomMenuEntityGetValue = null;
        com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity.FontBlockBean readBottomMenuEntityFontBlockBean = null;
        LiveData viewModelList = null;
        List viewModelListGetValue = null;

        // Mask 0x449 joins invalidateAll, adapter, view model and list bits.
        if ((dirtyFlags & 0x449L) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.list;
                }
                // Registration runs even when the LiveData is null, so observing an old view
                // model's list stops once it is replaced or cleared.
                updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGetValue = (List) viewModelList.getValue();
                }
        }
        // Each link of the chain is null-checked; if any is missing the colour index stays 0 and
        // the first-case background is applied.
        if ((dirtyFlags & 0x40cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uc
                    uc = viewModel.uc;
                }
                if (uc != null) {
                    // read viewModel.uc.bottomMenuEntity
                    viewModelUcBottomMenuEntity = uc.bottomMenuEntity;
                }
                // Slot 2 must match the case in onFieldChange that sets bit 0x4.
                updateLiveDataRegistration(2, viewModelUcBottomMenuEntity);


                if (viewModelUcBottomMenuEntity != null) {
                    // read viewModel.uc.bottomMenuEntity.getValue()
                    viewModelUcBottomMenuEntityGetValue = (ReadBottomMenuEntity) viewModelUcBottomMenuEntity.getValue();
                }
                if (viewModelUcBottomMenuEntityGetValue != null) {
                    // read viewModel.uc.bottomMenuEntity.getValue().FontBlockBean
                    readBottomMenuEntityFontBlockBean = viewModelUcBottomMenuEntityGetValue.getFontBlockBean();
                }
                if (readBottomMenuEntityFontBlockBean != null) {
                    // read viewModel.uc.bottomMenuEntity.getValue().FontBlockBean.fontBlockColorBg
                    readBottomMenuEntityFontBlockBeanFontBlockColorBg = readBottomMenuEntityFontBlockBean.getFontBlockColorBg();
                }
        }
        if ((dirtyFlags & 0x40aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.notifyCurrentListChanged
                    viewModelNotifyCurrentListChanged = viewModel.notifyCurrentListChanged;
                }
                // Slot 1 must match the case in onFieldChange that sets bit 0x2.
                updateLiveDataRegistration(1, viewModelNotifyCurrentListChanged);


                if (viewModelNotifyCurrentListChanged != null) {
                    // read viewModel.notifyCurrentListChanged.getValue()
                    viewModelNotifyCurrentListChangedGetValue = (Boolean) viewModelNotifyCurrentListChanged.getValue();
                }
                // A missing LiveData or a null value unboxes to false, so no refresh is triggered.
                viewModelNotifyCurrentListChangedGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelNotifyCurrentListChangedGetValue);
        }
        // Mask 0x500 reacts to invalidateAll or a new double-click handler.
        if ((dirtyFlags & 0x500L) != 0) {

            ClickBindingAdapter.setDoubleClickListener2(this.backImage, markDoubleClick);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            // Both adapters receive the same colour index as the text background below, so the
            // icon and backgrounds change together.
            ReadActivityDataBindingAdapter.setBookmarkBackground(this.backImage, readBottomMenuEntityFontBlockBeanFontBlockColorBg);
            ReadActivityDataBindingAdapter.setMenuTagIcon(this.backImage, readBottomMenuEntityFontBlockBeanFontBlockColorBg);
            View fontNameBackground = this.fontNameText;
            fontNameBackground.getContext().getResources();
            // background follows the current reading theme
            switch (readBottomMenuEntityFontBlockBeanFontBlockColorBg) {
                case 0:
                    fontNameBackground.setBackgroundResource(R.drawable.read_add_shelf_bg);
                    break;
                case 1:
                    fontNameBackground.setBackgroundResource(R.drawable.read_add_shelf_bg2);
                    break;
                case 2:
                    fontNameBackground.setBackgroundResource(R.drawable.read_add_shelf_bg3);
                    break;
                case 3:
                case 4:
                case 5:
                    fontNameBackground.setBackgroundResource(R.drawable.read_add_shelf_bg4);
                    break;
                case 6:
                    fontNameBackground.setBackgroundResource(R.drawable.read_add_shelf_bg5);
                    break;
                default:
                    break;
            }
            TextView fontNameText = this.fontNameText;
            // Only index 6 gets grey text; every other value, including 0 when the entity is
            // absent, sets -1, which as an ARGB int is opaque white.
            if (readBottomMenuEntityFontBlockBeanFontBlockColorBg == 6) {
                fontNameText.setTextColor(Color.parseColor("#666666"));
            } else {
                fontNameText.setTextColor(-1);
            }
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            RecyclerView chapterList = this.chapterList;
            // The refresh fires only when the signal's value is true and an adapter is already
            // attached; it redraws rows without changing the data set.
            if (viewModelNotifyCurrentListChangedGetValueUnboxed && chapterList != null && chapterList.getAdapter() != null) {
                chapterList.getAdapter().notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x449L) != 0) {

            FastScrollRecyclerView chapterList = this.chapterList;
            if (chapterList != null && viewModelListGetValue != null) {
                // An adapter is attached only once, the first time a non-null list arrives; later
                // passes keep that adapter and only replace its data.
                if (chapterList.getAdapter() == null) {
                    chapterList.getLayoutManager();
                    chapterList.setAdapter(adapter);
                }
                if (adapter != null) {
                    // Nothing is pushed while the list value is null, so an empty LiveData leaves
                    // the previous rows visible.
                    adapter.setList(viewModelListGetValue);
                }
            }
        }
    }
    /**
     * Bit positions follow the mapping below; writers OR their bit in and executeBindings consumes
     * the whole mask at once.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.notifyCurrentListChanged
        flag 2 (0x4L): viewModel.uc.bottomMenuEntity
        flag 3 (0x8L): viewModel
        flag 6 (0x40L): adapter
        flag 8 (0x100L): markDoubleClick
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
