/*
 * Bottom-sheet reading settings dialog that edits screen brightness, text size and page
 * background, keeping the choices in a shared view model, in preferences and in the page loader.
 * initParam loads saved settings, the day themes and the night theme, and builds the six
 * background entries and their adapter. getDataBindingConfig then binds the click, seek and check
 * handlers, and initData seeds the view model from preferences. The field check is the shared
 * selected style index and drives the selected background, the current theme entity and, through
 * an observer, the seek bar colors.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.adapter.PageStyleAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseDataBindingDialog;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.DialogReadSettingBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.PageStyleBgEntity;
import com.dorbetor.mvvm.model.entity.ReadSettingDialogEntity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.page.NewVersionPageStyle;
import com.dorbetor.mvvm.ui.widget.page.SyPageLoader;
import com.dorbetor.mvvm.ui.widget.page.SyPageMode;
import com.dorbetor.mvvm.viewmodel.ReadSettingDialogViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.BrightnessUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects initParam to run before getDataBindingConfig and initData, since they use the adapter
 * and settings manager it creates.
 */
public class ReadSettingDialog extends BaseDataBindingDialog<DialogReadSettingBinding, ReadSettingDialogViewModel> {
    private static final String TAG = "ReadSettingDialog";

    /**
     * Set only by the five-argument constructor; the font handlers and style selection call into
     * it.
     */
    private SyPageLoader mPageLoader;
    private SyPageMode mPageMode;
    private NewVersionPageStyle mPageStyle;
    private ReadSettingManager mSettingManager;
    /**
     * Text size used when the preference has no value and when the default-size switch is turned
     * on.
     */
    private static final int DEFAULT_TEXT_SIZE = 20;

    /**
     * Day themes parsed from the readsettingthemes.json asset, indexed by the same position as the
     * backgrounds and the page style enum.
     */
    private List<ReadSettingDialogEntity> rSetDialogEntityList = new ArrayList<>();
    /**
     * The six background swatches shown in the list; positions 4 and 5 are the ones gated behind
     * the VIP check.
     */
    private List<PageStyleBgEntity> pageStyleBgEntities = new ArrayList<>();
    /**
     * Theme entity for the current check value, pushed into the view model so the observer can
     * recolor the seek bar.
     */
    private ReadSettingDialogEntity curSetDialogEntity;
    /**
     * Night theme parsed from its own asset; it stands outside the day list and is used whenever
     * check is 6.
     */
    private ReadSettingDialogEntity rSetDialogEntityNight;
    private PageStyleBgEntity curPageBgEntity;
    /**
     * Selected style index, 0 to 5 for day backgrounds and 6 for night mode.
     */
    private int check;
    private PageStyleAdapter mPageStyleAdapter;
    private String bid;
    private SyOnDoubleClickListener2 onDoubleClickListener;
    private ReadSettingDialogViewModel readSettingDialogViewModel;

    public ReadSettingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ReadSettingDialog(@NonNull Context context, String bid, int themeResId, SyPageLoader mPageLoader, SyOnDoubleClickListener2 onDoubleClickListener) {
        super(context, themeResId);
        this.context = context;
        this.bid = bid;
        this.mPageLoader = mPageLoader;
        this.onDoubleClickListener = onDoubleClickListener;
        // Only this constructor sets the page loader and double-click listener that the rest of
        // the dialog uses.
        readSettingDialogViewModel = getActivityViewModel(ReadSettingDialogViewModel.class);
    }

    /**
     * Takes the view model from the caller instead of looking it up from the activity.
     */
    public ReadSettingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, ReadSettingDialogViewModel readSettingDialogViewModel) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.readSettingDialogViewModel = readSettingDialogViewModel;
    }

    // Adds a left offset before each item of the page style list
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        /**
         * Left gap in pixels given to every item.
         */
        private int mItemOffset;

        private ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Resolves a dimension resource to whole pixels before storing it as the offset.
         */
        private ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // The base call resets the rect, and only the left side is then set, so top, right and
            // bottom stay at zero.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mItemOffset;
        }
    }

    /**
     * Loads the day themes from the assets.
     */
    private void initRSetDialogEntityList() {
        // The asset must hold a JSON array of themes; addAll below needs a non-null parse result.
        final String json = Tools.readAssetText(context, "readsettingthemes.json");
        Gson gson = new Gson();
        List<ReadSettingDialogEntity> curSetDialogEntityTemp = gson.fromJson(json, new TypeToken<List<ReadSettingDialogEntity>>() {
        }.getType());
        // Clearing before adding replaces the contents in place, so a second call does not
        // duplicate themes.
        rSetDialogEntityList.clear();
        rSetDialogEntityList.addAll(curSetDialogEntityTemp);
    }

    /**
     * Marks only the entry at index check as selected and pushes the list to the view model. When
     * check is 6 (night), no entry matches because indices run 0 to 5, so every swatch is shown
     * unselected.
     */
    private void setUpPageStyleAdapter() {
        for (int i = 0; i < pageStyleBgEntities.size(); i++) {
            if (i == check)
                pageStyleBgEntities.get(i).setSelected(true);
            else
                pageStyleBgEntities.get(i).setSelected(false);
        }

        // The LiveData values are set with setValue, which must run on the main thread, so the
        // update is posted there; failures inside are swallowed.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    readSettingDialogViewModel.list.setValue(pageStyleBgEntities);
                    readSettingDialogViewModel.notifyCurrentListChanged.setValue(true);
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    private void setUpWindow(Context context) {
        try {
            // A separate copy of the layout is inflated only so its natural height can be
            // measured; it is never attached.
            @SuppressLint("InflateParams") RelativeLayout myWindow = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_read_setting, null);
            Window window = this.getWindow();
            // Show the dialog at the bottom of the screen
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Full screen width, height of the measured layout
            WindowManager.LayoutParams params = window.getAttributes();
            // Zero offsets keep the bottom-gravity window flush with the screen edge.
            params.x = 0;
            params.y = 0;
            params.width = displayMetrics.widthPixels;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // A measure spec of 0 means unspecified size, so the layout reports its full content
            // height, which then replaces WRAP_CONTENT as the window height.
            myWindow.measure(0, 0);
            params.height = myWindow.getMeasuredHeight();
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Each handler object is registered under its integer binding variable id, so the layout
        // can call its methods directly.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.dialog_read_setting, readSettingDialogViewModel);
        dataBindingConfig.putBindingIfAbsent(10, new ClickProxy());
        dataBindingConfig.putBindingIfAbsent(16, new DoubleClickProxy());
        dataBindingConfig.putBindingIfAbsent(39, new SeekEvent());
        dataBindingConfig.putBindingIfAbsent(8, new CheckedEvent());
        dataBindingConfig.putBindingIfAbsent(33, new FontDefaultEvent());
        dataBindingConfig.putBindingIfAbsent(26, new DoubleClickReadSetting());
        // The adapter exists only after initParam has run, so this must be called after it for the
        // list to receive it.
        dataBindingConfig.putBindingIfAbsent(1, mPageStyleAdapter);

        return dataBindingConfig;
    }

    @Override
    public void initData() {
        // Needs mSettingManager and curSetDialogEntity, which initParam sets.
        setUpWindow(context);
        binding.recyclerView.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.dp_10));
        // Preference defaults: brightness follows the system, brightness level 40, text size
        // DEFAULT_TEXT_SIZE and the default-size switch on.
        readSettingDialogViewModel.isBrightnessAuto.setValue(mSettingManager.sharedPreferencesUtil.preferences.getBoolean("shared_read_is_brightness_auto", true));
        // The seek bar and the view model's position start from the same stored value, so the plus
        // and minus buttons step from what the bar shows.
        binding.seekBar.setProgress(mSettingManager.sharedPreferencesUtil.preferences.getInt("shared_read_brightness", 40));

        readSettingDialogViewModel.currentSeekPosition.set(mSettingManager.sharedPreferencesUtil.preferences.getInt("shared_read_brightness", 40));
        readSettingDialogViewModel.mTextSize.set(mSettingManager.sharedPreferencesUtil.preferences.getInt("shared_read_text_size", DEFAULT_TEXT_SIZE) + "");
        readSettingDialogViewModel.isTextDefault.setValue(mSettingManager.sharedPreferencesUtil.preferences.getBoolean("shared_read_text_default", true));
        readSettingDialogViewModel.onDoubleClickLiveData.setValue(onDoubleClickListener);
        // Publishing the current theme lets the observer in initViewObservable tint the seek bar
        // for the opening style.
        readSettingDialogViewModel.uc.readSettingEntityLiveData.setValue(curSetDialogEntity);
        setUpPageStyleAdapter();
    }

    @Override
    public void initParam() {
        super.initParam();

        mPageStyleAdapter = new PageStyleAdapter(R.layout.item_page_style);
        // Handles a tap on a background swatch. For example, tapping position 4 reports the suffix
        // 1 and tapping position 5 reports 2, while position 0 reports the color suffix 1. A user
        // whose stored isAdVip is 0 who taps 4 or 5 is sent to the purchase page, and the
        // selection is left unchanged.
        mPageStyleAdapter.itemClickListener = new PageStyleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Read from preferences on every tap, so a purchase made in between takes effect
                // without reopening the dialog.
                int isAdVip = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("isAdVip", 0);
                if (position == 4 || position == 5) {
                    EventTool.reportDelayed("yuedu-vipbeijing" + (position - 3));
                } else {
                    EventTool.reportDelayed("yueduye-shezhi-yanse" + (position + 1));
                }
                // Styles 4 and 5 are VIP backgrounds
                if (isAdVip == 0 && (position == 4 || position == 5)) {
                    try {
                        ((ReadActivity) mActivity).sy_openNewWebPage(Constant.buyAdVipUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The position indexes the theme list, the swatch list and the page style enum
                    // alike, so all three must keep the same order.
                    check = position;
                    setUpPageStyleAdapter();
                    curSetDialogEntity = rSetDialogEntityList.get(check);
                    readSettingDialogViewModel.uc.readSettingEntityLiveData.setValue(curSetDialogEntity);
                    mPageLoader.sy_setPageStyle(NewVersionPageStyle.values()[position]);
                    // The page loader is given the style first and then told a style was picked.
                    mPageLoader.sy_setPageStyleCheck();
                }

            }
        };

        // In night mode the stored day style is ignored for the selection; otherwise the enum's
        // ordinal becomes the list index.
        mSettingManager = ReadSettingManager.getInstance();
        mPageMode = ReadSettingManager.getReadMode();
        mPageStyle = mSettingManager.getPageStyle();
        // Index 6 stands for the night theme
        if (mSettingManager.isNightMode()) {
            check = 6;
        } else {
            check = getPageStyleChecked(mPageStyle);
        }

        initRSetDialogEntityList();

        // The night theme is a single JSON object, not an array, so it is parsed with a plain
        // entity type.
        final String rSetDialogEntityLightJson = Tools.readAssetText(context, "readsettingnight.json");
        Gson rSetDialogEntityNightGson = new Gson();
        rSetDialogEntityNight = rSetDialogEntityNightGson.fromJson(rSetDialogEntityLightJson, new TypeToken<ReadSettingDialogEntity>() {
        }.getType());

        if (check == 6) {
            curSetDialogEntity = rSetDialogEntityNight;
        } else {
            curSetDialogEntity = rSetDialogEntityList.get(check);
        }

        // Selected is set on the first swatch here, but setUpPageStyleAdapter later resets every
        // flag from check.
        PageStyleBgEntity pageStyleBgEntity1 = new PageStyleBgEntity();
        pageStyleBgEntity1.setDrawable(R.drawable.shape_page_style_white);
        pageStyleBgEntity1.setSelected(true);
        pageStyleBgEntity1.setNight(false);
        pageStyleBgEntities.add(pageStyleBgEntity1);

        PageStyleBgEntity pageStyleBgEntity2 = new PageStyleBgEntity();
        pageStyleBgEntity2.setDrawable(R.drawable.shape_page_style_yellow);
        pageStyleBgEntity2.setSelected(false);
        pageStyleBgEntity2.setNight(false);
        pageStyleBgEntities.add(pageStyleBgEntity2);

        PageStyleBgEntity pageStyleBgEntity3 = new PageStyleBgEntity();
        pageStyleBgEntity3.setDrawable(R.drawable.shape_page_style_blue);
        pageStyleBgEntity3.setSelected(false);
        pageStyleBgEntity3.setNight(false);
        pageStyleBgEntities.add(pageStyleBgEntity3);

        PageStyleBgEntity pageStyleBgEntity4 = new PageStyleBgEntity();
        pageStyleBgEntity4.setDrawable(R.drawable.shape_page_style_green);
        pageStyleBgEntity4.setSelected(false);
        pageStyleBgEntity4.setNight(false);
        pageStyleBgEntities.add(pageStyleBgEntity4);

        PageStyleBgEntity pageStyleBgEntity5 = new PageStyleBgEntity();
        pageStyleBgEntity5.setDrawable(R.drawable.shape_page_style_vip_green);
        pageStyleBgEntity5.setSelected(false);
        pageStyleBgEntity5.setNight(false);
        pageStyleBgEntities.add(pageStyleBgEntity5);

        PageStyleBgEntity pageStyleBgEntity6 = new PageStyleBgEntity();
        pageStyleBgEntity6.setDrawable(R.drawable.shape_page_style_vip_blue);
        pageStyleBgEntity6.setSelected(false);
        pageStyleBgEntity6.setNight(false);
        pageStyleBgEntities.add(pageStyleBgEntity6);
    }

    @Override
    public void initViewObservable() {
        // Another screen reports a new style index through this bus event. A value of -1 means no
        // change; 6 selects the night theme, and any other value indexes the day list. An index
        // outside the list throws, which is caught and logged, leaving the earlier selection in
        // place.
        LiveDataBus.getInstance().with("ReadBackChanged").observe(binding.getLifecycleOwner(), new Observer<Event.ReadBackChanged>() {
            @Override
            public void onChanged(Event.ReadBackChanged readBackChanged) {
                try {
                    int readBackTemp = readBackChanged.value;
                    if (readBackTemp != -1){
                        check = readBackTemp;
                        if (check == 6) {
                            curSetDialogEntity = rSetDialogEntityNight;
                        } else {
                            curSetDialogEntity = rSetDialogEntityList.get(check);
                        }
                        readSettingDialogViewModel.uc.readSettingEntityLiveData.setValue(curSetDialogEntity);
                        setUpPageStyleAdapter();
                    }
                } catch (Exception e) {
                    e.toString();
                    e.printStackTrace();
                }
            }
        });

        // Repaints the brightness seek bar for each published theme. The theme's drawable code
        // picks a thumb and a two-layer track: layer 0 gets the track color and layer 1 and the
        // thumb share the progress color. SRC_ATOP keeps each shape's alpha and replaces its
        // color. Codes outside 0 to 6 leave the bar as it was.
        readSettingDialogViewModel.uc.readSettingEntityLiveData.observe(binding.getLifecycleOwner(), new Observer<ReadSettingDialogEntity>() {
            @Override
            public void onChanged(ReadSettingDialogEntity r) {
                switch (r.getSeekBarBean().getSeekBarProgressDrawable()) {
                    case 0:
                        Drawable thumb = context.getResources().getDrawable(R.drawable.seekbar_thumb);
                        LayerDrawable seek0 = (LayerDrawable) context.getResources().getDrawable(R.drawable.seekbar_bg);
                        seek0.getDrawable(0).setColorFilter(Color.parseColor("#f8f8f8"), PorterDuff.Mode.SRC_ATOP);
                        seek0.getDrawable(1).setColorFilter(Color.parseColor("#454545"), PorterDuff.Mode.SRC_ATOP);
                        thumb.setColorFilter(Color.parseColor("#454545"), PorterDuff.Mode.SRC_ATOP);
                        binding.seekBar.setProgressDrawable(seek0);
                        binding.seekBar.setThumb(thumb);
                        break;
                    case 1:
                        Drawable thumb2 = context.getResources().getDrawable(R.drawable.seekbar_thumb2);
                        LayerDrawable seek1 = (LayerDrawable) context.getResources().getDrawable(R.drawable.seekbar_bg2);
                        seek1.getDrawable(0).setColorFilter(Color.parseColor("#ede6cd"), PorterDuff.Mode.SRC_ATOP);
                        seek1.getDrawable(1).setColorFilter(Color.parseColor("#362A00"), PorterDuff.Mode.SRC_ATOP);
                        thumb2.setColorFilter(Color.parseColor("#362A00"), PorterDuff.Mode.SRC_ATOP);
                        binding.seekBar.setProgressDrawable(seek1);
                        binding.seekBar.setThumb(thumb2);
                        break;
                    case 2:
                        Drawable thumb3 = context.getResources().getDrawable(R.drawable.seekbar_thumb3);
                        LayerDrawable seek2 = (LayerDrawable) context.getResources().getDrawable(R.drawable.seekbar_bg3);
                        seek2.getDrawable(0).setColorFilter(Color.parseColor("#c7d7e9"), PorterDuff.Mode.SRC_ATOP);
                        seek2.getDrawable(1).setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        thumb3.setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        binding.seekBar.setProgressDrawable(seek2);
                        binding.seekBar.setThumb(thumb3);
                        break;
                    case 3:
                        Drawable thumb4 = context.getResources().getDrawable(R.drawable.seekbar_thumb4);
                        LayerDrawable seek3 = (LayerDrawable) context.getResources().getDrawable(R.drawable.seekbar_bg4);
                        seek3.getDrawable(0).setColorFilter(Color.parseColor("#d7e2cc"), PorterDuff.Mode.SRC_ATOP);
                        seek3.getDrawable(1).setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        thumb4.setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        binding.seekBar.setProgressDrawable(seek3);
                        binding.seekBar.setThumb(thumb4);
                        break;
                    // Reuses the drawables of code 3 and changes only the track tint.
                    case 4:
                        Drawable thumb5 = context.getResources().getDrawable(R.drawable.seekbar_thumb4);
                        LayerDrawable seek4 = (LayerDrawable) context.getResources().getDrawable(R.drawable.seekbar_bg4);
                        seek4.getDrawable(0).setColorFilter(Color.parseColor("#C3E2DE"), PorterDuff.Mode.SRC_ATOP);
                        seek4.getDrawable(1).setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        thumb5.setColorFilter(Color.parseColor("#2f362e"), PorterDuff.Mode.SRC_ATOP);
                        binding.seekBar.setProgressDrawable(seek4);
                        binding.seekBar.setThumb(thumb5);
                        break;
                    // Reuses the drawables of code 2 and changes only the track tint.
                    case 5:
                        Drawable thumb6 = context.getResources().getDrawable(R.drawable.seekbar_thumb3);
                        LayerDrawable seek5 = (LayerDrawable) context.getResources().getDrawable(R.drawable.seekbar_bg3);
                        seek5.getDrawable(0).setColorFilter(Color.parseColor("#B9D9DF"), PorterDuff.Mode.SRC_ATOP);
                        seek5.getDrawable(1).setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        thumb6.setColorFilter(Color.parseColor("#182027"), PorterDuff.Mode.SRC_ATOP);
                        binding.seekBar.setProgressDrawable(seek5);
                        binding.seekBar.setThumb(thumb6);
                        break;
                    case 6:
                        Drawable thumb7 = context.getResources().getDrawable(R.drawable.seekbar_thumb5);
                        LayerDrawable seek6 = (LayerDrawable) context.getResources().getDrawable(R.drawable.seekbar_bg5);
                        seek6.getDrawable(0).setColorFilter(Color.parseColor("#484848"), PorterDuff.Mode.SRC_ATOP);
                        seek6.getDrawable(1).setColorFilter(Color.parseColor("#818181"), PorterDuff.Mode.SRC_ATOP);
                        thumb7.setColorFilter(Color.parseColor("#818181"), PorterDuff.Mode.SRC_ATOP);
                        binding.seekBar.setProgressDrawable(seek6);
                        binding.seekBar.setThumb(thumb7);
                        break;
                }
            }
        });
    }

    public class ClickProxy {
        public void cancel() {
            dismiss();
        }

        /**
         * Any tap turns auto brightness off first, even when the level is already at 0 and the
         * step is rejected. Example: at 0 the new value -1 fails the check and nothing else
         * changes.
         */
        public void brightnessMinus() {
            readSettingDialogViewModel.isBrightnessAuto.setValue(false);
            int currentProgress = readSettingDialogViewModel.currentSeekPosition.get() - 1;
            if (currentProgress < 0) return;
            readSettingDialogViewModel.currentSeekPosition.set(currentProgress);
            // Applies the level to the screen and saves it under the same key initData reads, so
            // the next opening shows it.
            BrightnessUtils.setScreenBrightness(mActivity, currentProgress);
            ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(currentProgress, "shared_read_brightness");
        }

        public void brightnessPlus() {
            readSettingDialogViewModel.isBrightnessAuto.setValue(false);
            int currentProgress = readSettingDialogViewModel.currentSeekPosition.get() + 1;
            // The upper bound is the seek bar's own maximum, so the buttons and the drag share one
            // range.
            if (currentProgress > binding.seekBar.getMax()) return;
            readSettingDialogViewModel.currentSeekPosition.set(currentProgress);
            BrightnessUtils.setScreenBrightness(mActivity, currentProgress);
            ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(currentProgress, "shared_read_brightness");
        }

        public void moreSet() {

        }

        /**
         * The current size is read back from the text shown in the view and parsed, so that text
         * must be a plain integer or valueOf throws. Sizes are kept between 10 and 40; for
         * example, from 10 the result 9 is rejected.
         */
        public void fontMinus() {
            readSettingDialogViewModel.isTextDefault.setValue(false);
            int currentTextSize = Integer.valueOf(binding.firstTextView.getText().toString()) - 1;
            if (currentTextSize < 10) return;
            readSettingDialogViewModel.mTextSize.set(currentTextSize + "");

            // The page loader gets the new size, and its page change listener is then notified.
            mPageLoader.sy_setTextSize(currentTextSize);
            mPageLoader.getmPageChangeListener().sy_guanggao();
        }

        public void fontPlus() {
            readSettingDialogViewModel.isTextDefault.setValue(false);
            int currentTextSize = Integer.valueOf(binding.firstTextView.getText().toString()) + 1;
            // Example: from 40 the result 41 is rejected, leaving the size at 40.
            if (currentTextSize > 40) return;
            readSettingDialogViewModel.mTextSize.set(currentTextSize + "");

            mPageLoader.sy_setTextSize(currentTextSize);
            mPageLoader.getmPageChangeListener().sy_guanggao();
        }

        public void back() {
        }
    }

    public class DoubleClickProxy {
        public void clickAuto() {
        }
    }

    public class SeekEvent implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * Brightness is applied and saved only when the drag ends, not on each progress step, so
         * the screen changes once per gesture.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            readSettingDialogViewModel.currentSeekPosition.set(seekBar.getProgress());
            int mAdjustProgress = seekBar.getProgress();
            readSettingDialogViewModel.isBrightnessAuto.setValue(false);
            BrightnessUtils.setScreenBrightness(mActivity, mAdjustProgress);
            ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(mAdjustProgress, "shared_read_brightness");
        }
    }

    public class CheckedEvent implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Turning auto on reapplies the brightness read back from the screen; turning it off
            // applies the seek bar level saved in the view model.
            if (isChecked) {
                int currentLight = BrightnessUtils.getScreenBrightness(mActivity);
                BrightnessUtils.setScreenBrightness(mActivity, currentLight);
            } else {
                int currentLight = readSettingDialogViewModel.currentSeekPosition.get();
                BrightnessUtils.setScreenBrightness(mActivity, currentLight);
            }
            if (isChecked) {
                readSettingDialogViewModel.isBrightnessAuto.setValue(true);
            } else {
                readSettingDialogViewModel.isBrightnessAuto.setValue(false);
            }
            // Saved under the key initData reads for the auto switch.
            ReadSettingManager.getInstance().sharedPreferencesUtil.putBoolean("shared_read_is_brightness_auto", isChecked);
        }
    }

    public class FontDefaultEvent implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only switching on changes the text; switching off just clears the flag and keeps the
            // current size.
            if (isChecked) {
                readSettingDialogViewModel.isTextDefault.setValue(true);
                // Reset to the default text size
                readSettingDialogViewModel.mTextSize.set(DEFAULT_TEXT_SIZE + "");
                mPageLoader.sy_setTextSize(DEFAULT_TEXT_SIZE);

                mPageLoader.getmPageChangeListener().sy_guanggao();
            } else {
                readSettingDialogViewModel.isTextDefault.setValue(false);
            }
            ReadSettingManager.getInstance().sharedPreferencesUtil.putBoolean("shared_read_text_default", isChecked);
        }
    }

    public class DoubleClickReadSetting extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
        }
    }

    /**
     * getValue returns a Boolean, so a LiveData with no value would fail on unboxing; that failure
     * and any other are reported as false.
     */
    public boolean isBrightFollowSystem() {
        try {
            return readSettingDialogViewModel.isBrightnessAuto.getValue();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * The index is the enum ordinal, which must line up with the theme list and the swatch order.
     */
    public int getPageStyleChecked(NewVersionPageStyle style) {
        return style.ordinal();
    }

    /**
     * Selects a style from outside the dialog, reporting the choice the same way a swatch tap
     * does. The theme list is loaded here if it is still empty, so this works even before
     * initParam has filled it. The index must exist in both the theme list and the style enum, so
     * night index 6 is handled only through the bus event.
     */
    public void setPageStyleChecked(int check) {
        this.check = check;
        EventTool.reportDelayed("yueduye-shezhi-yanse" + (check + 1));

        setUpPageStyleAdapter();

        if (rSetDialogEntityList.isEmpty()) {
            initRSetDialogEntityList();
        }
        curSetDialogEntity = rSetDialogEntityList.get(check);
        readSettingDialogViewModel.uc.readSettingEntityLiveData.setValue(curSetDialogEntity);

        mPageLoader.sy_setPageStyle(NewVersionPageStyle.values()[check]);
        mPageLoader.sy_setPageStyleCheck();
    }
}
