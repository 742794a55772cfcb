/*
 * A bottom reading menu for one book, shown as a full-width dialog anchored to the bottom of the
 * screen. The full constructor stores the book id, page loader, style entity and caller listeners,
 * then binds the layout and runs initData, so every field must be set before those two calls. The
 * slider binding.d maps to pages of the current chapter: its max is pageCount-1, and SeekEvent
 * reports drags to the caller and jumps the SyPageLoader on release. Other taps go through the
 * update-reminder toggle (shelf database plus the notification permission), a reward flow (order
 * request, then BookDetailDialog) and a chapter comment screen. pageCount, currentpos and
 * downloadNumber are cached so that show() can re-apply them every time the dialog reappears.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseDataBindingDialog;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.DialogReadBottomPopBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.ui.activity.SyChapterCommentActivity;
import com.dorbetor.mvvm.ui.view.SyNoDoubleClickUtils;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.page.SyPageLoader;
import com.dorbetor.mvvm.viewmodel.ReadBottomPopDialogViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;
import com.yy.somepop.R;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model type given to the base class is the one fetched from the activity, so menu state
 * is shared with the reading screen that owns it.
 */
public class ReadBottomPopDialog extends BaseDataBindingDialog<DialogReadBottomPopBinding, ReadBottomPopDialogViewModel> {
    private static final String TAG = "ReadBottomPopDialog";
    private int check;
    /**
     * Last page position passed to setProgress. show() restores it after resetting the max, and
     * sy_onPageCountChange sets it back to 0.
     */
    private  int currentpos;
    private View.OnClickListener onClickAutoReadListener;
    private View.OnClickListener onClickDetailListener;
    private View.OnClickListener onClickNightModeListener;
    private SyOnDoubleClickListener onDoubleClickCateListener;
    private SyOnDoubleClickListener onDoubleClickDownListener;
    private SyOnDoubleClickListener onDoubleClickNoAdListener;
    private SyOnDoubleClickListener onDoubleClickSettingListener;
    /**
     * Book id kept as a string. Every shelf lookup runs it through Integer.parseInt, so a
     * non-numeric id throws NumberFormatException in the reminder and shelf code.
     */
    private String bid;
    private SyPageLoader mPageLoader;
    /**
     * The current style entity. Its font block colour index chooses the reminder icons, and it is
     * replaced whenever a ReadBackChanged event carries a position other than -1.
     */
    private ReadBottomMenuEntity bottomMenuEntity;
    /**
     * Style entities indexed by the position carried in a ReadBackChanged event.
     */
    private List<ReadBottomMenuEntity> rSetDialogEntityList =new ArrayList<>();
    private View.OnClickListener onClickListener;
    private SyOnDoubleClickListener2 onDoubleClickListener;
    /**
     * Receives slider progress and page-tip visibility. SeekEvent calls it without a null check.
     */
    private OnBottomPopSeekBarChangeListener mBottomPopSeekBarChangeListener;
    private ReadBottomPopDialogViewModel readBottomPopDialogViewModel;
    /**
     * Page count of the current chapter. The slider max is pageCount-1, clamped at 0; for example,
     * 12 pages give a max of 11, and 0 or 1 page gives 0.
     */
    private int pageCount;
    /**
     * Zero shows the plain download label; any other value shows a label that includes the count.
     */
    private int downloadNumber =0;
    /**
     * Set to true after the user confirms turning the reminder on. moreUpdateAction reads it only
     * when the book is still not on the shelf, and then treats the next tap as a request to close.
     */
    private boolean clickOpen = false;
    /**
     * True while clientGetBookInfo has a request in flight; the reward button ignores taps until a
     * success or an error clears it.
     */
    boolean isLoading = false;
    /**
     * Called from the reminder confirmation when the book has no shelf row, so the caller can add
     * the book.
     */
    private AddShelfListener mAddshelfListener;

    /**
     * Only stores the context. No binding, view model or data setup runs here, and bid,
     * mPageLoader and bottomMenuEntity keep their default values.
     */
    public ReadBottomPopDialog(@NonNull Context context) {
        super(context);
        this.context =context;
    }

    public ReadBottomPopDialog(@NonNull Context context, String bid, int style, int pageCount, SyPageLoader mPageLoader,
                               ReadBottomMenuEntity bottomMenuEntity, List<ReadBottomMenuEntity> rSetDialogEntityList,
                               View.OnClickListener onClickListener, SyOnDoubleClickListener2 onDoubleClickListener,
                               OnBottomPopSeekBarChangeListener mBottomPopSeekBarChangeListener) {
        // Passes the theme style to the base dialog before any field is set.
        super(context, style);
        this.context = context;
        this.bid = bid;
        this.pageCount = pageCount;
        this.mPageLoader = mPageLoader;
        this.bottomMenuEntity = bottomMenuEntity;
        this.rSetDialogEntityList = rSetDialogEntityList;
        this.onClickListener = onClickListener;
        this.onDoubleClickListener = onDoubleClickListener;
        this.mBottomPopSeekBarChangeListener = mBottomPopSeekBarChangeListener;
        // Must come before initData, which writes the click listeners and the style entity into
        // this view model's LiveData.
        this.readBottomPopDialogViewModel = getActivityViewModel(ReadBottomPopDialogViewModel.class);
        // The binding has to exist first, because initData attaches listeners to binding.o and
        // binding.m and reads bottomMenuEntity to choose the icons.
        initViewDataBinding();
        initData();
        // The max is set only when there are pages. Otherwise it keeps its default until show() or
        // sy_onPageCountChange sets it.
        if(pageCount>0){
            try{
                Math.max(0,pageCount-1);
                binding.d.setMax(Math.max(0,pageCount-1));
            }catch (Exception e){
                e.toString();
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands the cancel settings to the base dialog. The view model argument is not stored, and
     * none of this class's fields are set.
     */
    public ReadBottomPopDialog(@NonNull Context context, boolean cancelable, @Nullable  DialogInterface.OnCancelListener cancelListener, ReadBottomPopDialogViewModel mvvmRegisterViewModel) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Re-applies three labels through Tools.localizeForAppLocale so they follow the current app
     * locale. show() calls it each time, and exceptions are only printed.
     */
    public void sy_regetLanauge(){
        try{
            binding.f.setText(Tools.localizeForAppLocale("目录"));
            binding.readTvAutoRead.setText(Tools.localizeForAppLocale("自动阅读"));
            binding.n.setText(Tools.localizeForAppLocale("设置"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Public hook that refreshes the update-reminder icon and label.
     */
    public void updateUI(){
        initPushNotificationUI();
    }

    /**
     * Pads binding.c. A failure is printed instead of thrown.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        try{
        this.binding.c.setPadding(left, top, right, bottom);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the position for later calls to show(), then posts the update to binding.d's queue.
     * The posted runnable uses the parameter, which hides the field of the same name.
     */
    public void setProgress(final int currentpos) {
        try{
            this.currentpos = currentpos;
            binding.d.post(new Runnable() {
                public void run() {
                    ReadBottomPopDialog.this.binding.d.setProgress(currentpos);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * A new chapter resets the slider: the max becomes pageCount-1 and the progress returns to 0.
     * Page status 1 or 3 disables dragging, and any other status enables it.
     */
    public void sy_onPageCountChange(int pageCount){
        try {

        this.pageCount = pageCount;
        binding.d.setMax(Math.max(0, this.pageCount - 1));
            currentpos = 0;
            binding.d.setProgress(0);

        if (mPageLoader.getPageStatus() == 1 || mPageLoader.getPageStatus() == 3) {
            binding.d.setEnabled(false);
        } else {
            binding.d.setEnabled(true);
        }

        }catch (Exception e){
            e.toString();e.printStackTrace();
        }
    }

    /**
     * The label shows the other mode: the morning string while night mode is on, and the night
     * string otherwise.
     */
    public void readTvNightModeSetText(boolean isNightMode){
        try {
        if (isNightMode) {
            binding.j.setText(MasterApplication.getApplication().getResources().getString(com.dorbetor.R.string.nb_mode_morning));
        } else {
            binding.j.setText(MasterApplication.getApplication().getResources().getString(com.dorbetor.R.string.nb_mode_night));
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Creates new click, comment and seek handlers on each call and registers them under the
     * binding ids 10, 20 and 39 next to the dialog layout and the view model.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        ClickProxy clickProxy = new ClickProxy();
        DoubleClickComment doubleClickComment = new DoubleClickComment();
        final DataBindingConfig dataBindingConfig = new DataBindingConfig(com.dorbetor.R.layout.dialog_read_bottom_pop, readBottomPopDialogViewModel)
                .addBindingParam(10, clickProxy)
                .addBindingParam(20, doubleClickComment)
                .addBindingParam(39, new SeekEvent());
        return dataBindingConfig;
    }

    /**
     * Places the window at the bottom with the dialogstyle animations, at screen width and content
     * height. Any failure is printed and the window keeps its defaults.
     */
    private void setUpWindow(Context context) {
        try {
            RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(context).inflate(com.dorbetor.R.layout.dialog_read_bottom_pop, null);
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(com.dorbetor.R.style.dialogstyle);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The assignment replaces every existing flag with FLAG_NOT_FOCUSABLE alone. The
            // window then never takes input focus, so key events keep going to the window behind
            // it.
            attributes.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            attributes.x = 0;
            attributes.y = 0;
            attributes.width = context.getResources().getDisplayMetrics().widthPixels;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            inflate.measure(0, 0);
            window.setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from the full constructor after binding. It sets up the window, publishes the caller's
     * listeners and the style entity through the view model for the layout to bind, wires the
     * reminder toggle (binding.o) and the reward button (binding.m), and then draws the initial
     * reminder state.
     */
    @Override
    public void initData() {
        setUpWindow(context);
        readBottomPopDialogViewModel.onClickLiveData.setValue(onClickListener);
        readBottomPopDialogViewModel.onDoubleClickLiveData.setValue(onDoubleClickListener);
        readBottomPopDialogViewModel.uc.bottomMenuEntity.setValue(bottomMenuEntity);
        binding.o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreUpdateAction();
            }
        });

        binding.m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps and taps during a pending request are dropped, so only one
                // order request is running at a time.
                if (SyNoDoubleClickUtils.sy_isFastDoubleClick()) {
                    return;
                }
                if (isLoading) {
                    return;
                }
                clientGetBookInfo(bid);
            }
        });

        // Draws the reminder icon and label for the first time.
        initPushNotificationUI();
    }

    /** The menu views, so the reader's listeners can tell which entry was tapped. */
    public DialogReadBottomPopBinding getBinding() {
        return binding;
    }

    /**
     * Hides binding.a. keepBindDismiss also hides it on every dismiss.
     */
    public void goneAddShuqian(){
        binding.a.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        // Both observers use the binding's lifecycle owner, so they stop when that owner is
        // destroyed.
        LiveDataBus.getInstance().with("ReadBackChanged").observe(binding.getLifecycleOwner(), new Observer<Event.ReadBackChanged>() {
            @Override
            public void onChanged(Event.ReadBackChanged integer) {
                try {
                int position = integer.value;
                // -1 means no style change. Any other value indexes rSetDialogEntityList, and an
                // out-of-range index is caught and printed, which leaves the current style in
                // place.
                if (position != -1) {
                    bottomMenuEntity = rSetDialogEntityList.get(position);
                    readBottomPopDialogViewModel.uc.bottomMenuEntity.setValue(bottomMenuEntity);
                }
                }catch (Exception e){
                    e.toString();e.printStackTrace();
                }
            }
        });


        // Restyles binding.d whenever the style entity changes. The drawable index picks a thumb
        // and a two-layer background, tints both layers and the thumb with SRC_ATOP, and installs
        // them. Cases 3 and 4 share drawables but use different tints, and so do cases 2 and 5; an
        // index outside 0 to 6 leaves the slider unchanged.
        readBottomPopDialogViewModel.uc.bottomMenuEntity.observe(binding.getLifecycleOwner(), new Observer<ReadBottomMenuEntity>() {
            @Override
            public void onChanged(ReadBottomMenuEntity readBottomMenuEntity) {
                switch (readBottomMenuEntity.getSeekBarBean().getSeekBarProgressDrawable()) {
                    case 0:
                        Drawable thumb = context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_thumb);
                        // The cast requires the seekbar_bg resource to inflate to a LayerDrawable.
                        // Layers 0 and 1 below are tinted separately.
                        LayerDrawable layerDrawable = (LayerDrawable) context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_bg);
                        Drawable drawable_1 = layerDrawable.getDrawable(0);
                        drawable_1.setColorFilter(Color.parseColor("#f8f8f8"), PorterDuff.Mode.SRC_ATOP);
                        Drawable drawable_2 = layerDrawable.getDrawable(1);
                        drawable_2.setColorFilter(Color.parseColor("#454545"), PorterDuff.Mode.SRC_ATOP);
                        thumb.setColorFilter(Color.parseColor("#454545"), PorterDuff.Mode.SRC_ATOP);
                        binding.d.setProgressDrawable(layerDrawable);
                        binding.d.setThumb(thumb);
                        break;
                    case 1:
                        Drawable thumb1 = context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_thumb2);
                        LayerDrawable layerDrawable1 = (LayerDrawable) context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_bg2);
                        Drawable drawable_11 = layerDrawable1.getDrawable(0);
                        drawable_11.setColorFilter(Color.parseColor("#ede6cd"), PorterDuff.Mode.SRC_ATOP);
                        Drawable drawable_21 = layerDrawable1.getDrawable(1);
                        drawable_21.setColorFilter(Color.parseColor("#362A00"), PorterDuff.Mode.SRC_ATOP);
                        thumb1.setColorFilter(Color.parseColor("#454545"), PorterDuff.Mode.SRC_ATOP);
                        binding.d.setProgressDrawable(layerDrawable1);
                        binding.d.setThumb(thumb1);
                        break;
                    case 2:
                        Drawable thumb2 = context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_thumb3);
                        LayerDrawable layerDrawable2 = (LayerDrawable) context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_bg3);
                        Drawable drawable_12 = layerDrawable2.getDrawable(0);
                        drawable_12.setColorFilter(Color.parseColor("#c7d7e9"), PorterDuff.Mode.SRC_ATOP);
                        Drawable drawable_22 = layerDrawable2.getDrawable(1);
                        drawable_22.setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        thumb2.setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        binding.d.setProgressDrawable(layerDrawable2);
                        binding.d.setThumb(thumb2);
                        break;
                    case 3:
                        Drawable thumb3 = context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_thumb4);
                        LayerDrawable layerDrawable3 = (LayerDrawable) context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_bg4);
                        Drawable drawable_13 = layerDrawable3.getDrawable(0);
                        drawable_13.setColorFilter(Color.parseColor("#d7e2cc"), PorterDuff.Mode.SRC_ATOP);
                        Drawable drawable_23 = layerDrawable3.getDrawable(1);
                        drawable_23.setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        thumb3.setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        binding.d.setProgressDrawable(layerDrawable3);
                        binding.d.setThumb(thumb3);
                        break;
                    case 4:
                        Drawable thumb4 = context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_thumb4);
                        LayerDrawable layerDrawable4 = (LayerDrawable) context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_bg4);
                        Drawable drawable_14 = layerDrawable4.getDrawable(0);
                        drawable_14.setColorFilter(Color.parseColor("#C3E2DE"), PorterDuff.Mode.SRC_ATOP);
                        Drawable drawable_24 = layerDrawable4.getDrawable(1);
                        drawable_24.setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        thumb4.setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        binding.d.setProgressDrawable(layerDrawable4);
                        binding.d.setThumb(thumb4);
                        break;
                    case 5:
                        Drawable thumb5 = context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_thumb3);
                        LayerDrawable layerDrawable5 = (LayerDrawable) context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_bg3);
                        Drawable drawable_15 = layerDrawable5.getDrawable(0);
                        drawable_15.setColorFilter(Color.parseColor("#B9D9DF"), PorterDuff.Mode.SRC_ATOP);
                        Drawable drawable_25 = layerDrawable5.getDrawable(1);
                        drawable_25.setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        thumb5.setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        binding.d.setProgressDrawable(layerDrawable5);
                        binding.d.setThumb(thumb5);
                        break;
                    case 6:
                        Drawable thumb6 = context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_thumb5);
                        LayerDrawable layerDrawable6 = (LayerDrawable) context.getResources().getDrawable(com.dorbetor.R.drawable.seekbar_bg5);
                        Drawable drawable_16 = layerDrawable6.getDrawable(0);
                        drawable_16.setColorFilter(Color.parseColor("#484848"), PorterDuff.Mode.SRC_ATOP);
                        Drawable drawable_26 = layerDrawable6.getDrawable(1);
                        drawable_26.setColorFilter(Color.parseColor("#818181"), PorterDuff.Mode.SRC_ATOP);
                        thumb6.setColorFilter(Color.parseColor("#818181"), PorterDuff.Mode.SRC_ATOP);
                        binding.d.setProgressDrawable(layerDrawable6);
                        binding.d.setThumb(thumb6);
                        break;
                }
            }
        });
    }

    /**
     * On dismiss, hides the caller's page tip and binding.a, after the base class has done its own
     * dismiss handling.
     */
    @Override
    public void keepBindDismiss(){
        super.keepBindDismiss();
        if(this.mBottomPopSeekBarChangeListener!=null){
            this.mBottomPopSeekBarChangeListener.showReadTvPageTip(false);
        }
        binding.a.setVisibility(View.GONE);
    }

    /**
     * Bound under binding id 39. It forwards drags to the caller and moves the page loader when
     * the user lets go.
     */
    public class SeekEvent implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is not checked, so programmatic progress changes are reported too, but only
            // while binding.c is visible and the dialog is showing. In every other case the page
            // tip is told to hide.
            if(binding.c.getVisibility()==View.VISIBLE&&ReadBottomPopDialog.this.isShowing()){
                mBottomPopSeekBarChangeListener.onProgressChanged(progress,binding.d.getMax());
                mBottomPopSeekBarChangeListener.showReadTvPageTip(true);
            }else{
                mBottomPopSeekBarChangeListener.showReadTvPageTip(false);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // When the loader reports isJiesuo2, a toast appears, the slider snaps to 0 and no
            // jump happens.
            if(mPageLoader!=null&&mPageLoader.isJiesuo2()){
                MyToast.showToast(Tools.localizeForAppLocale("请先解锁"));
                seekBar.setProgress(0);
                return;
            }
            if (mPageLoader != null) {
                int progress = binding.d.getProgress();
                // A jump happens only when the slider differs from the loader's page, and only
                // while the current page's isVip is 0; otherwise a toast appears and the slider
                // returns to 0. For example, releasing at 5 while on page 2 of a page with isVip 0
                // skips to page 5.
                if (progress != mPageLoader.getPagePos()) {
                    if(mPageLoader.getmCurPage().isVip==0){
                        mPageLoader.sy_skipToPage(progress);
                        // After a jump to a page that is not an ad, the caller is asked to hide
                        // its ad view.
                        if (mPageLoader.getmCurPage() != null && !mPageLoader.getmCurPage().isAd) {
                            mBottomPopSeekBarChangeListener.bottomPopSeekBarControlAdViewShow(false);
                        }
                    }else{
                        MyToast.showToast("观看广告可解锁后面内容");
                        seekBar.setProgress(0);
                    }
                }
                mBottomPopSeekBarChangeListener.showReadTvPageTip(false);
            }
        }
    }


    public void vISIBLEShuqian(){

    }

    /**
     * Bound under binding id 20. It requires a non-empty user code (otherwise it opens the login
     * page) and page status 2 (otherwise it shows a toast). It then reports two events, saves a
     * click flag, and opens SyChapterCommentActivity for the chapter at the loader's chapter
     * position.
     */
    public class DoubleClickComment extends SyOnDoubleClickListener2 {
        @Override
        public void sy_onNoDoubleClick(View view) {
            MasterApplication msp = MasterApplication.getApplication();
            msp.loadUserInfo(msp);
            if(msp.loadUserInfo(msp).usercode.length()==0){
                Tools.handleUrl(mActivity, Constant.loginPageUrl);
                return;
            }
            if(mPageLoader.getPageStatus()!=2){
                MyToast.showToast("章节未准备就绪！");
                return;
            }
            try {
                EventTool.reportDelayed("reader_comment");
                EventTool.reportDelayed("yueduye-pinglun");
                // commit() writes the preference synchronously before the activity starts.
                MasterApplication.getApplication().getSharedPreferences("reader_top_chapter_comment_click", Context.MODE_PRIVATE).edit().putBoolean("reader_top_chapter_comment_click",true).commit();
                Intent intent = new Intent();
                // Concatenating with "" turns each chapter field into a string extra, so a null
                // field becomes the text "null".
                intent.putExtra("bid", "" + mPageLoader.getmChapterList().get(mPageLoader.getChapterPos()).BookID+"");
                intent.putExtra("chapterid",""+mPageLoader.getmChapterList().get(mPageLoader.getChapterPos()).Chapter_ID+"");
                intent.putExtra("chapter_name",""+mPageLoader.getmChapterList().get(mPageLoader.getChapterPos()).ChapterName+"");
                intent.setClass(mActivity, SyChapterCommentActivity.class);
                mActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AddShelfListener getmAddshelfListener() {
        return mAddshelfListener;
    }

    public void setmAddshelfListener(AddShelfListener mAddshelfListener) {
        this.mAddshelfListener = mAddshelfListener;
    }

    /**
     * Implemented by the owner so the reminder confirmation can add a book that is not on the
     * shelf yet.
     */
    public interface AddShelfListener {
        public void addShelf();
    }

    /**
     * Each time the dialog appears, the base dialog is shown first. Then the slider max is
     * recomputed from pageCount, the cached position is restored through a post, the download
     * label is rebuilt, and the reminder state and localized labels are refreshed.
     */
    @Override
    public  void show(){
        super.show();
        try{
            Math.max(0,pageCount-1);
            binding.d.setMax(Math.max(0,pageCount-1));
            // The max is already updated when the posted restore runs, so currentpos is compared
            // against the current page count.
            binding.d.post(new Runnable() {
                public void run() {
                    binding.d.setProgress(currentpos);
                }
            });

            // Same label rule as setDownloadNumber, so a count that was set while the dialog was
            // hidden shows on the next show().
            if(downloadNumber==0){
                binding.h.setText(Tools.localizeForAppLocale("下载"));
            }else{
                binding.h.setText(Tools.localizeForAppLocale("可下载"+downloadNumber+"次"));
            }
            initPushNotificationUI();
            sy_regetLanauge();
        }catch (Exception e){
            e.toString();
            e.printStackTrace();
        }
    }
    //开启推送
    private void Sy_opengengxin(){
        CustomDialog.Builder builder = new CustomDialog.Builder(this.context);
        builder.setTitle(this.context.getString(com.dorbetor.R.string.push_title));
        builder.setMessage(com.dorbetor.R.string.push_alert);
        builder.setPositiveButton(this.context.getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
                        if(!nm.areNotificationsEnabled()) {
                            MyToast.showToast(context.getString(com.dorbetor.R.string.push_alert));
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From API 26 the settings screen reads the package from
                            // android.provider.extra.APP_PACKAGE; older releases use the
                            // app_package and app_uid extras.
                            if (Build.VERSION.SDK_INT >= 26) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                                intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
                                context.startActivity(intent);
                            } else {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", context.getPackageName());
                                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                                context.startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                        // The shelf row count is checked after the settings screen may have
                        // opened, so the add callback runs whether or not notifications were
                        // enabled.
                        if(DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid)).isEmpty()){
                            if(mAddshelfListener!=null)
                                mAddshelfListener.addShelf();
                        }
                        dialog.dismiss();
                        // Flag 1 marks the reminder as on in the local shelf database. The server
                        // is told separately on the next line.
                        DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 1) ;

                        Tools.submitUpdateReminder("open",MasterApplication.pushToken, bid+"");
                        int type = bottomMenuEntity.getFontBlockBean().getFontBlockColorBg();
                        binding.o.setCompoundDrawablesWithIntrinsicBounds(null, updaterAlertCloseDrawable(type), null, null);
                        binding.o.setText(Tools.localizeForAppLocale("关闭更新提醒"));
                        clickOpen = true;
                    }
                });
        builder.setNegativeButton(this.context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                initPushNotificationUI();
            }
        });
        builder.create().show();
    }
    //更新推送逻辑
    private void moreUpdateAction(){
        if (DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid)).isEmpty()) {
            if(clickOpen == true){
                DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 0);
                Tools.submitUpdateReminder("close",MasterApplication.pushToken, bid);
                initPushNotificationUI();
                clickOpen = false;
            }else{
                MasterApplication msp = MasterApplication.getApplication();
                msp.loadUserInfo(msp);
                if(msp.loadUserInfo(msp).usercode.length()!=0){
                    Sy_opengengxin();
                }else{
                    Tools.handleUrl(context, Constant.loginPageUrl);
                }
            }
        } else {
            if ((DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid))).get(0).tag == 1) {
                List<ShelfItemBean> list = null;
                list = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid));
                // The list is fetched again here and the alert is cleared only when it still has
                // rows.
                if (list != null) {
                    if (!list.isEmpty()) {
                        DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 0);
                        Tools.submitUpdateReminder("close",MasterApplication.pushToken, bid);
                    }

                }
                initPushNotificationUI();
            } else {
                MasterApplication msp = MasterApplication.getApplication();
                msp.loadUserInfo(msp);
                if(msp.loadUserInfo(msp).usercode.length()!=0){
                    Sy_opengengxin();
                }else{
                    Tools.handleUrl(context, Constant.loginPageUrl);
                }
            }
        }
    }
    //文字变换显示
    private void initPushNotificationUI() {
        int type = bottomMenuEntity.getFontBlockBean().getFontBlockColorBg();
        if (!checkPushStatus()) {
            binding.o.setCompoundDrawablesWithIntrinsicBounds(null, updaterAlertOpenDrawable(type), null, null);
            binding.o.setText(Tools.localizeForAppLocale("开启更新提醒"));
        } else {
            if (bid.isEmpty()) {
                return;
            }
            if (DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid)).isEmpty()) {
                binding.o.setText(Tools.localizeForAppLocale("开启更新提醒"));
                binding.o.setCompoundDrawablesWithIntrinsicBounds(null, updaterAlertOpenDrawable(type), null, null);
            } else {
                if ((DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid))).get(0).tag == 1){
                    binding.o.setCompoundDrawablesWithIntrinsicBounds(null, updaterAlertCloseDrawable(type), null, null);
                    binding.o.setText(Tools.localizeForAppLocale("关闭更新提醒"));
                } else {
                    binding.o.setText(Tools.localizeForAppLocale("开启更新提醒"));
                    binding.o.setCompoundDrawablesWithIntrinsicBounds(null, updaterAlertOpenDrawable(type), null, null);
                }

            }

        }
    }
    //查看是否开启通知店
    private boolean checkPushStatus() {
        Context context = MasterApplication.getApplication();
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        boolean isOpened = nm.areNotificationsEnabled();
        if(isOpened==true){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns 0 when no binding exists, so callers can ask before setup.
     */
    public int getSeekbarMax(){
        if(binding!=null){
            return binding.d.getMax();
        }
        return 0;
    }
    //打赏
    void clickDashang(ClientBookInfo data) {
        Context context = this.context;
        if(NetWorkUtils.isNetworkAvailable(context)){
            MasterApplication msp = MasterApplication.getApplication();
            msp.loadUserInfo(msp);
            if(msp.loadUserInfo(msp).usercode.length()!=0){
                initDialog(data,"dashang","dashang");
            }else{
                Tools.handleUrl(context, Constant.loginPageUrl);
            }
        }else{
            MyToast.showToast(this.context.getResources().getString(com.dorbetor.R.string.net_no));
        }
    }
    //请求订单信息
    private void clientGetBookInfo(String bid) {
        this.isLoading = true;
        Single singleClientBookInfo = MasterApplication.getApplication().networkViewModel.clientGetOrderInfo(bid);
        RxUtil.ioToMainThread(
            singleClientBookInfo
                    .doOnSuccess(new Consumer<ClientBookInfo>() {
                        public void accept(ClientBookInfo data) throws Exception {
                            isLoading = false;
                        }
                    })
        ).subscribe(new Consumer<ClientBookInfo>(){
                        public void accept(ClientBookInfo data) throws Exception {
                            isLoading = false;
                            clickDashang(data);
                        }
                    }
                    , new Consumer<Throwable>() {
                        public void accept(Throwable throwable) throws Exception {
                            isLoading = false;
                        }
                    });
    }

    private void initDialog(ClientBookInfo data, String gift_type, String uir){
        // This menu is dismissed before the detail dialog appears, so the two are never shown
        // together.
        dismiss();
        Dialog dialog = new BookDetailDialog(context, com.dorbetor.R.style.dialog1,bid + "", data, uir, gift_type, new BookDetailDialog.CallBack() {
            @Override
            public void showLoadding() {
                // The loading hook shows only an offline toast, and the dismiss hook does nothing.
                if(! NetWorkUtils.isNetworkAvailable(context)){
                    MyToast.showToast(context.getResources().getString(com.dorbetor.R.string.error_page_not_internet));
                }
            }
            @Override
            public void dissmissLoadding() {
            }
        });
        dialog.show();
    }

    /**
     * Bound under binding id 10. cancel() closes the whole menu.
     */
    public class ClickProxy {
        public ClickProxy() {

        }
        public void cancel() {
            ReadBottomPopDialog.this.dismiss();
        }
    }
    //更新提醒
    private Drawable updaterAlertOpenDrawable(int index){
        Drawable updaterAlertOpenDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_open);
        if(index == 0){
            updaterAlertOpenDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_open);
        }else if(index == 1){
            updaterAlertOpenDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_open2);
        }else if(index == 2){
            updaterAlertOpenDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_open3);
        }else if(index == 3){
            updaterAlertOpenDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_open4);
        }else if(index == 6){
            updaterAlertOpenDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_open5);
        }
        return updaterAlertOpenDrawable;
    }

    /**
     * Uses the same index mapping as the open icon. Unmapped indexes get the base icon here too.
     */
    private Drawable updaterAlertCloseDrawable(int index){
        Drawable updaterAlertCloseDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_close);
        if(index == 0){
            updaterAlertCloseDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_close);
        }else if(index == 1){
            updaterAlertCloseDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_close2);
        }else if(index == 2){
            updaterAlertCloseDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_close3);
        }else if(index == 3){
            updaterAlertCloseDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_close4);
        }else if(index == 6){
            updaterAlertCloseDrawable = ContextCompat.getDrawable(context, com.dorbetor.R.drawable.read_menu_update_close5);
        }
        return updaterAlertCloseDrawable;
    }

    /**
     * SeekEvent passes the progress and the current max to onProgressChanged. The page tip is
     * shown while visible drags are reported and hidden on release or dismiss, and the ad view is
     * hidden after a jump to a page that is not an ad.
     */
    public interface OnBottomPopSeekBarChangeListener {
        public void onProgressChanged(int progress,int max);
        public void showReadTvPageTip(boolean isShowTip);
        public void bottomPopSeekBarControlAdViewShow(boolean isShow);
    }

    /**
     * Caches the count for show() and updates binding.h at once, so it needs a bound dialog.
     */
    public void setDownloadNumber(int downloadNumber) {
        this.downloadNumber = downloadNumber;
        if(downloadNumber == 0){
            binding.h.setText(Tools.localizeForAppLocale("下载"));
        }else{
            binding.h.setText(Tools.localizeForAppLocale("可下载"+downloadNumber+"次"));
        }
    }
}
