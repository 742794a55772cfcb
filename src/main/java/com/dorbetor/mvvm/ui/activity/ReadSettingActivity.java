/*
 * Lets the reader change and save reading preferences: text spacing, page-turn mode, screen-on
 * time, auto-scroll speed, pre-download count, update-check interval, the auto-add-to-shelf switch
 * and the VIP feature switch. It can also subscribe the current book to update alerts and send
 * content-error reports. initData reads each stored value through the ReadSettingManager
 * singleton, shows it in the binding, and only then attaches the change listeners, so setting the
 * initial state does not write or report anything. Later user changes write straight back to the
 * same preference keys that initData reads. The book id and chapter id come from the launching
 * Intent and are shared by the update-alert and error-report flows.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityReadSettingBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.SyCorrectionTypeEntity;
import com.dorbetor.mvvm.ui.dialog.BottomAnimDialog;
import com.dorbetor.mvvm.ui.dialog.CustomDialog;
import com.dorbetor.mvvm.ui.dialog.GorContentCorrectionAnimDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.widget.page.SyPageMode;
import com.dorbetor.mvvm.viewmodel.ReadSettingActivityViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

//阅读设置页面
public class ReadSettingActivity extends BaseActivity<ActivityReadSettingBinding, ReadSettingActivityViewModel> implements View.OnClickListener{

    private ActionSheetDialog switchLanguageDialog;
    private TextView tvCurrentLanguage;

    /**
     * The callback handles no message codes and returns false, so the Handler's own handleMessage
     * still runs for any message sent to it.
     */
    private Handler mHandler;

    /**
     * Id of the page-mode radio button last accepted. gor_setViewSplit reads it to pick the
     * highlighted lines, and the page-mode listener checks it again to restore the old selection
     * when a VIP-only mode is refused.
     */
    private int checkId;
    private SyPageMode mPageMode;
    ReadSettingActivityViewModel readSettingActivityViewModel;
    /**
     * Book id parsed from the Intent; 0 means no book was passed, and initData then hides the
     * update-alert and content-error rows.
     */
    private int bid = 0;

    /**
     * Kept as the raw Intent string; the error report and the buy-page URL both use it, and the
     * report parses it as an integer.
     */
    String chapterid;
    /**
     * Assigned in initData; the three selector dialogs write through it, so they assume initData
     * has already run.
     */
    private ReadSettingManager readSettingEntity;
    private GorContentCorrectionAnimDialog contentCorrectionAnimDialog;
    /**
     * Correction categories from the server, cached here. The error dialog receives this list, and
     * a non-empty list skips the network fetch the next time.
     */
    private List<SyCorrectionTypeEntity.DataBean> dataBeanList = new ArrayList<>();

    private BottomAnimDialog autoScrollTimeDialog;
    private BottomAnimDialog readPreNumDialog;
    private BottomAnimDialog checkUpdateTimeDialog;
    private Context mContext;
    /**
     * Radio id chosen from the stored screen_time value; it keeps its old value (0 at first) for
     * codes outside 0–4, and gor_setScreenTime then checks nothing.
     */
    private int screenTimeId;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes the readSettingActivityViewModel field, which only initViewModel assigns, so it
        // holds the view model only if initViewModel ran first. Each handler below is a new
        // instance registered under its integer key.
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_read_setting, readSettingActivityViewModel);
        config.addBindingParam(21, new DoubleClickContentError());
        config.addBindingParam(14, new DoubleAutoScrollTimeSetting());
        config.addBindingParam(31, new DoubleReadPreNum());
        config.addBindingParam(15, new DoubleCheckUpdateTime());
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    @Override
    public ReadSettingActivityViewModel initViewModel() {
        // Stored in a field as well as returned, because the observers, the submit handler and the
        // error-click handler all reach the view model through this field.
        readSettingActivityViewModel = getActivityViewModel(ReadSettingActivityViewModel.class);
        return readSettingActivityViewModel;
    }

    // 间隙按钮点击：切换样式并保存间隙设置
    @Override
    public void onClick(View v) {
        // Spacing codes are 1 for small, 2 for middle and 3 for big; gor_setCurrentSpace uses the
        // same codes to restore the highlight. The button style is updated before the value is
        // saved.
        switch (v.getId()) {
            case R.id.reader_more_setting_big_space_rt:
                gor_setSpaceRtStyle(R.id.reader_more_setting_big_space_rt);
                ReadSettingManager.getInstance().setTextSpacing(3);
                break;
            case R.id.reader_more_setting_middle_space_rt:
                gor_setSpaceRtStyle(R.id.reader_more_setting_middle_space_rt);
                ReadSettingManager.getInstance().setTextSpacing(2);
                break;
            case R.id.reader_more_setting_small_space_rt:
                gor_setSpaceRtStyle(R.id.reader_more_setting_small_space_rt);
                ReadSettingManager.getInstance().setTextSpacing(1);
                break;
            default:
                break;
        }
    }

    /**
     * Syncs the page-mode radio group with the stored mode. The volume mode has no enum value of
     * its own: it is stored as NONE with quanyi_switch true, so this method and the change
     * listener must agree on that encoding.
     */
    public void gor_initPageMode() {
        mPageMode = ReadSettingManager.getInstance().getReadMode();
        if (binding.readSettingRbCover != null && binding.readSettingRbSimulation != null && binding.readSettingRbSlide != null && binding.readSettingRbVolume != null && binding.readSettingRbScroll != null) {
            switch (mPageMode) {
                case SIMULATION:
                    binding.readSettingRbSimulation.setChecked(true);
                    break;
                case COVER:
                    binding.readSettingRbCover.setChecked(true);
                    break;
                case SLIDE:
                    binding.readSettingRbSlide.setChecked(true);
                    break;
                case SCROLL:
                    binding.readSettingRbScroll.setChecked(true);
                    break;
                case NONE:
                    binding.readSettingRbNone.setChecked(true);
                    break;
                default:
                    break;
            }
        }
        // Reads back which button the switch above checked; without a group it falls back to the
        // "none" button.
        if (((ActivityReadSettingBinding) binding).readSettingRgPageMode != null) {
            checkId = ((ActivityReadSettingBinding) binding).readSettingRgPageMode.getCheckedRadioButtonId();
        } else {
            checkId = R.id.read_setting_rb_none;
        }

        //无翻页模式需要VIP权益，需要特殊处理
        if (mPageMode == SyPageMode.NONE && ReadSettingManager.getInstance().sharedPreferencesUtil.preferences.getBoolean("quanyi_switch", true)) {
            // VIP state comes from the isAdVip int in the gdt_ad_info preferences, where 1 means
            // VIP and anything else, including a missing key, means not VIP.
            SharedPreferences preferences2 = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
            int vip_status = preferences2.getInt("isAdVip", 0);
            if (vip_status == 1) {
                binding.readSettingRbVolume.setChecked(true);
                checkId = R.id.read_setting_rb_volume;
            } else {
                //用户不是VIP则切换到覆盖模式，并关闭权益开关
                ReadSettingManager.getInstance().sharedPreferencesUtil.putBoolean("quanyi_switch", false);
                // A non-VIP user with stored NONE plus the feature flag would land on the VIP-only
                // volume mode. The mode is reset to COVER and saved as its ordinal, so the next
                // launch starts from cover too.
                mPageMode = SyPageMode.COVER;
                ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(mPageMode.ordinal(), "shared_read_mode");
                binding.readSettingRbVolume.setChecked(false);
                binding.readSettingRbCover.setChecked(true);
                checkId = R.id.read_setting_rb_cover;
                // Runs before initData attaches the group's change listener, so this check only
                // moves the selection and saves nothing a second time.
                binding.readSettingRgPageMode.check(checkId);
            }
        }
        // Called last so the underline colours match the final checkId, including the COVER
        // fallback above.
        gor_setViewSplit();
    }

    /**
     * Any value other than 1 or 3 shows the middle button, so an unknown stored code still
     * highlights exactly one button.
     */
    public void gor_setCurrentSpace(int space) {
        if (space == 1) {
            gor_setSpaceRtStyle(R.id.reader_more_setting_small_space_rt);
        } else if (space == 3) {
            gor_setSpaceRtStyle(R.id.reader_more_setting_big_space_rt);
        } else {
            gor_setSpaceRtStyle(R.id.reader_more_setting_middle_space_rt);
        }
    }

    public void gor_initScreenTime() {
        // Stored codes: 1 is five minutes, 2 is ten minutes, 3 is always on, 4 is the system
        // setting. 0, the default when nothing is saved, is resolved below.
        int screenTimeType = ReadSettingManager.getInstance().sharedPreferencesUtil.preferences.getInt("screen_time", 0);
        switch (screenTimeType) {
            case 0:
                // With no screen_time saved yet, the new_reading_page flag in the hsfirstopen
                // preferences decides the default: true gives five minutes, false or missing gives
                // always on.
                SharedPreferences preferences = getSharedPreferences("hsfirstopen", Context.MODE_PRIVATE);
                boolean isFirstEnter = preferences.getBoolean("new_reading_page", false);
                if (isFirstEnter) {
                    screenTimeId = R.id.rb_screen_time_5_min;
                } else {
                    screenTimeId = R.id.rb_screen_time_all_light;
                }
                break;
            case 1:
                screenTimeId = R.id.rb_screen_time_5_min;
                break;
            case 2:
                screenTimeId = R.id.rb_screen_time_10_min;
                break;
            case 3:
                screenTimeId = R.id.rb_screen_time_all_light;
                break;
            case 4:
                screenTimeId = R.id.rb_screen_time_system;
                break;
            default:
                break;
        }
        // This runs before rgScreenTime gets its listener, so checking the button here does not
        // save the value again or send a report event.
        gor_setScreenTime(screenTimeId);
    }

    // 间隙按钮点击事件通用接口
    private void gor_setSpaceRtStyle(int id) {
        // Keeps exactly one of the three spacing buttons selected; an unknown id leaves all three
        // unchanged.
        switch (id) {
            case R.id.reader_more_setting_small_space_rt:
                binding.readerMoreSettingSmallSpaceRt.setSelected(true);
                binding.readerMoreSettingMiddleSpaceRt.setSelected(false);
                binding.readerMoreSettingBigSpaceRt.setSelected(false);
                break;
            case R.id.reader_more_setting_middle_space_rt:
                binding.readerMoreSettingSmallSpaceRt.setSelected(false);
                binding.readerMoreSettingMiddleSpaceRt.setSelected(true);
                binding.readerMoreSettingBigSpaceRt.setSelected(false);
                break;
            case R.id.reader_more_setting_big_space_rt:
                binding.readerMoreSettingSmallSpaceRt.setSelected(false);
                binding.readerMoreSettingMiddleSpaceRt.setSelected(false);
                binding.readerMoreSettingBigSpaceRt.setSelected(true);
                break;
            default:
                break;
        }
    }

    public void gor_setScreenTime(int screenTimeId) {
        switch (screenTimeId) {
            case R.id.rb_screen_time_5_min:
                binding.rbScreenTime5Min.setChecked(true);
                break;
            case R.id.rb_screen_time_10_min:
                binding.rbScreenTime10Min.setChecked(true);
                break;
            case R.id.rb_screen_time_all_light:
                binding.rbScreenTimeAllLight.setChecked(true);
                break;
            case R.id.rb_screen_time_system:
                binding.rbScreenTimeSystem.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * 切换不同阅读方式的显示
     */
    private void gor_setViewSplit() {
        //弄成4个下划线
        binding.viewLine1.setBackgroundColor(Color.parseColor("#cccccc"));
        binding.viewLine2.setBackgroundColor(Color.parseColor("#cccccc"));
        binding.viewLine3.setBackgroundColor(Color.parseColor("#cccccc"));
        binding.viewLine4.setBackgroundColor(Color.parseColor("#cccccc"));
        switch (checkId) {
            case R.id.read_setting_rb_cover:
                binding.viewLine1.setBackgroundColor(Color.parseColor("#4966F5"));
                break;
            case R.id.read_setting_rb_none:
                binding.viewLine4.setBackgroundColor(Color.parseColor("#4966F5"));
                break;
            case R.id.read_setting_rb_scroll:
                binding.viewLine2.setBackgroundColor(Color.parseColor("#4966F5"));
                binding.viewLine3.setBackgroundColor(Color.parseColor("#4966F5"));
                break;
            case R.id.read_setting_rb_simulation:
                binding.viewLine1.setBackgroundColor(Color.parseColor("#4966F5"));
                binding.viewLine2.setBackgroundColor(Color.parseColor("#4966F5"));
                break;
            case R.id.read_setting_rb_volume:
                binding.viewLine3.setBackgroundColor(Color.parseColor("#4966F5"));
                binding.viewLine4.setBackgroundColor(Color.parseColor("#4966F5"));
                break;
            default:
                break;
        }
    }

    /**
     * 选择自动阅读时间弹框
     */
    private void gor_showAutoScrollTimeSelector() {
        //弹出底部弹框
        int[] autoPlayTime = getResources().getIntArray(R.array.autoPlayTime_array);
        // The labels are built from the same int array whose values get saved, so index i of the
        // label array always pairs with autoPlayTime[i]; for example a value of 10 becomes the
        // label "10秒" and saves 10.
        String[] scrollTimeArray = new String[autoPlayTime.length];
        for (int i = 0; i < autoPlayTime.length; i++) {
            scrollTimeArray[i] = autoPlayTime[i] + "秒";
        }
        // A new dialog is built on every call and the field is replaced, so the listener below
        // dismisses the dialog that was just created.
        autoScrollTimeDialog = new BottomAnimDialog(ReadSettingActivity.this, scrollTimeArray);
        autoScrollTimeDialog.showcancleBtn();
        autoScrollTimeDialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItemListener(int index) {
                autoScrollTimeDialog.dismiss();
                binding.tvScrollTime.setText(Tools.localizeForCurrentLocale(scrollTimeArray[index]));
                // Saves the raw number of seconds, not the label, under auto_playtime; initData
                // shows it again through getAutoPlayTime plus the localized seconds suffix.
                readSettingEntity.sharedPreferencesUtil.putInt(autoPlayTime[index], "auto_playtime");
            }
        });
        // The width is set after show(), because the dialog's window attributes are changed here
        // to stretch it to the full screen width.
        if (!autoScrollTimeDialog.isShowing()) {
            autoScrollTimeDialog.show();
            WindowManager.LayoutParams lp = autoScrollTimeDialog.getWindow().getAttributes();
            lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
            autoScrollTimeDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * 选择预读章节数弹框
     */
    private void gor_showReadPreNumSelector() {
        //弹出底部弹框
        int[] readPreNumArray = getResources().getIntArray(R.array.read_pre_num_array);
        // Same pattern as the auto-scroll selector: each label is the number followed by the
        // chapter suffix, and the chosen index saves readPreNumArray[index].
        String[] readPreNumStringArray = new String[readPreNumArray.length];
        for (int i = 0; i < readPreNumArray.length; i++) {
            readPreNumStringArray[i] = readPreNumArray[i] + "个章节";
        }
        readPreNumDialog = new BottomAnimDialog(this, readPreNumStringArray);
        readPreNumDialog.showcancleBtn();
        readPreNumDialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItemListener(int index) {
                readPreNumDialog.dismiss();
                binding.tvReadPreNum.setText(Tools.localizeForCurrentLocale(readPreNumStringArray[index]));
                // Stored under auto_download_count, which initData reads with a default of 3 when
                // the key is missing.
                readSettingEntity.sharedPreferencesUtil.putInt(readPreNumArray[index], "auto_download_count");
            }
        });
        if (!readPreNumDialog.isShowing()) {
            readPreNumDialog.show();
            WindowManager.LayoutParams lp = readPreNumDialog.getWindow().getAttributes();
            lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
            readPreNumDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * 选择检查更新时间弹框
     */
    private void gor_showCheckUpdateTimeSelector() {
        //弹出底部弹框
        int[] checkUpdateTimeArray = getResources().getIntArray(R.array.check_update_time_array);
        // Each value goes through formatTime, so a negative entry gets the "on entering the shelf"
        // label and positive entries get minute or hour labels.
        String[] checkUpdateTimeStringArray = new String[checkUpdateTimeArray.length];
        for (int i = 0; i < checkUpdateTimeArray.length; i++) {
            checkUpdateTimeStringArray[i] = formatTime(checkUpdateTimeArray[i]);
        }
        checkUpdateTimeDialog = new BottomAnimDialog(ReadSettingActivity.this, checkUpdateTimeStringArray);
        checkUpdateTimeDialog.showcancleBtn();
        checkUpdateTimeDialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItemListener(int index) {
                checkUpdateTimeDialog.dismiss();
                binding.tvCheckTime.setText(Tools.localizeForCurrentLocale(checkUpdateTimeStringArray[index]));
                // The millisecond value is saved unchanged under auto_check_book_update; initData
                // reads it with a default of -1, which shows as the shelf-entry label.
                readSettingEntity.sharedPreferencesUtil.putInt(checkUpdateTimeArray[index], "auto_check_book_update");
            }
        });
        if (!checkUpdateTimeDialog.isShowing()) {
            checkUpdateTimeDialog.show();
            WindowManager.LayoutParams lp = checkUpdateTimeDialog.getWindow().getAttributes();
            lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
            checkUpdateTimeDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * 格式化检查更新时间（毫秒），负数表示进入书架时检查
     */
    private String formatTime(long seconds) {
        // Despite its name, the argument is in milliseconds. Any negative value means "check when
        // entering the shelf" and returns that string resource.
        if (seconds < 0) {
            return getString(R.string.jinrushujia);
        } else if (seconds < 60 * 60 * 1000) {
            // Values under one hour become whole minutes by integer division, so 1,800,000 becomes
            // "30分钟" and 90,000 becomes "1分钟".
            return seconds / (60 * 1000) + "分钟";
        } else {
            // One hour or more becomes whole hours, and the remainder is dropped: 7,200,000 gives
            // "2小时" and 5,400,000 gives "1小时".
            return seconds / (60 * 60 * 1000) + "小时";
        }
    }

    /**
     * 内容纠错弹框
     */
    private void gor_showCorrectionDialog() {
        // The dialog gets the shared dataBeanList, which the correction-type observer fills before
        // it calls this method.
        contentCorrectionAnimDialog = new GorContentCorrectionAnimDialog(this, dataBeanList);
        if (!contentCorrectionAnimDialog.isShowing()) {
            contentCorrectionAnimDialog.show();
            WindowManager.LayoutParams lp = contentCorrectionAnimDialog.getWindow().getAttributes();
            lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
            contentCorrectionAnimDialog.getWindow().setAttributes(lp);
        }
        // The click listener is attached after show(), so it is in place before the user can press
        // submit.
        contentCorrectionAnimDialog.setClickListener(new ReadSettingClickListener(this, 1));
    }

    //查询通知权限是否开启
    private boolean gor_checkPushStatus() {
        //判断是否有通知权限
        NotificationManagerCompat manager = NotificationManagerCompat.from(MasterApplication.instance2);
        // Uses the application-wide instance, so the result reflects whether the system allows
        // this app's notifications at all, not a single channel.
        return manager.areNotificationsEnabled();
    }

    private void gor_opengengxin() {
        // Confirm path: send the user to notification settings if notifications are off, then add
        // the book to the shelf if needed and subscribe it. Cancel path: switch the toggle back
        // off.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.push_title));
        builder.setMessage(R.string.push_alert);
        builder.setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //判断是否有通知权限
                NotificationManagerCompat manager = NotificationManagerCompat.from(ReadSettingActivity.this);
                boolean areNotificationsEnabled = manager.areNotificationsEnabled();
                // When notifications are disabled, the user is sent to the system settings page
                // first, but the subscription below still goes ahead in the same click.
                if (!areNotificationsEnabled) {
                    MyToast.showToast(getString(R.string.push_alert));
                    //进入app的通知设置页面
                    Intent intent = new Intent();
                    //设置页面的开启方式
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // On API 26 and later the package goes in the platform's EXTRA_APP_PACKAGE
                    // extra. Below that, the same action is sent with the app_package and app_uid
                    // extras instead.
                    if (Build.VERSION.SDK_INT >= 26) {
                        //传递包名和UID
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
                        startActivity(intent);
                    } else {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                        startActivity(intent);
                    }
                    dialog.dismiss();
                }
                dialog.dismiss();
                // An empty shelf result for this bid means the book is not on the shelf yet. An
                // event is posted so the shelf-add flow can run before the alert flag is set.
                List<ShelfItemBean> bookShelfAll = DbSeeionHelper.getInstance().getBookShelf(bid);
                if (bookShelfAll.isEmpty()) {
                    //如果是第一次订阅，则先把书加入书架执行弹出添加书架升级框
                    LiveDataBus.get().with("EVENT_PUSH_ADD_SHELF").postValue(new Event.pushAddShelf());
                }
                //订阅更新提醒
                DbSeeionHelper.getInstance().setBookShelfUpdateAlert(bid, 1);
                // Marks the shelf record locally with alert value 1 and also reports "open" to the
                // server, using the app's push token and the book id as a string.
                Tools.submitUpdateReminder("open", MasterApplication.pushToken, bid + "");
                // The switch is normally already on here, because the user's toggle opened this
                // dialog, so there is no state change and its listener does not fire again.
                binding.switchGengxin.setChecked(true);
            }
        });
        builder.setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // This is a real change from on to off, so the switch's listener runs its off
                // branch, which unsubscribes only if the book is on the shelf.
                binding.switchGengxin.setChecked(false);
            }
        });
        builder.create().show();
    }

    //纠错view的提交按钮点击事件
    public static void onCorrectionSubmitClick(ReadSettingActivity readSettingActivity, View view) {
        // Static entry point that takes the activity as a parameter. It reads the dialog field, so
        // the correction dialog must have been shown first.
        readSettingActivity.gor_hideSoftInput(readSettingActivity.contentCorrectionAnimDialog.add_correction);
        // chapterid must be a numeric string here, because Integer.valueOf throws
        // NumberFormatException on null or non-numeric text before the view model is called.
        readSettingActivity.readSettingActivityViewModel.sy_commitFeedBack(readSettingActivity.contentCorrectionAnimDialog.getQuestionType(), readSettingActivity.contentCorrectionAnimDialog.getContent(), readSettingActivity.bid, Integer.valueOf(readSettingActivity.chapterid));
    }

    //关闭软键盘
    private void gor_hideSoftInput(View t) {
        //此处隐藏下键盘
        if (t != null) {
            // A view that is not attached to a window has no token, and the keyboard call is
            // skipped for it.
            if (t.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard only when the input method reports it is active, with 0
                // meaning no special hide flags.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(t.getWindowToken(), 0);
                }
            }
        }
    }

    // 屏幕常亮时间选择，保存对应的设置
    public static void onScreenTimeChecked(RadioGroup group, int checkedId) {
        // Writes the same codes that gor_initScreenTime reads back (1 five minutes, 2 ten minutes,
        // 3 always on, 4 system) and reports one event per choice. Unknown ids save nothing.
        switch (checkedId) {
            case R.id.rb_screen_time_10_min:
                EventTool.reportDelayed("yuedu-shezhi-pingmu10_min");
                ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(2, "screen_time");
                break;
            case R.id.rb_screen_time_5_min:
                EventTool.reportDelayed("yuedu-shezhi-pingmu5_min");
                ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(1, "screen_time");
                break;
            case R.id.rb_screen_time_all_light:
                EventTool.reportDelayed("yuedu-shezhi-pingmucl");
                ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(3, "screen_time");
                break;
            case R.id.rb_screen_time_system:
                EventTool.reportDelayed("yuedu-shezhi-pingmusystem");
                ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(4, "screen_time");
                break;
            default:
                break;
        }
    }


    @Override
    public void initData() {
        // The singleton is cached in readSettingEntity for the selector dialogs, while other lines
        // call getInstance again; both refer to the same manager.
        readSettingEntity = ReadSettingManager.getInstance();
        // -1 is the default when no interval is saved, and formatTime turns it into the
        // shelf-entry label.
        int check_update_time = readSettingEntity.sharedPreferencesUtil.preferences.getInt("auto_check_book_update", -1);
        int pre_num = readSettingEntity.sharedPreferencesUtil.preferences.getInt("auto_download_count", 3);
        int auto_play_time = readSettingEntity.getAutoPlayTime();
        binding.tvCheckTime.setText(formatTime(check_update_time));
        binding.tvReadPreNum.setText(pre_num + getString(R.string.gezhangjie));
        binding.tvScrollTime.setText(auto_play_time + getString(R.string.miao));
        binding.topNavTitle.setText(getResources().getString(R.string.read_setting));
        binding.readerMoreSettingSmallSpaceRt.setOnClickListener(new ReadSettingClickListener(this, 0));
        binding.readerMoreSettingMiddleSpaceRt.setOnClickListener(new ReadSettingClickListener(this, 0));
        binding.readerMoreSettingBigSpaceRt.setOnClickListener(new ReadSettingClickListener(this, 0));
        // Runs the three initial syncs (spacing, page mode, screen time) before any listener is
        // attached, so restoring the UI writes nothing.
        gor_setCurrentSpace(ReadSettingManager.getInstance().getTextSpacing());
        gor_initPageMode();
        gor_initScreenTime();
        mContext = this;
        try {
            ImmersionBar.g(binding.line, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // vip_status is read once here and captured by the page-mode listener below, so a VIP
        // purchase made while this screen is open is not seen until initData runs again.
        SharedPreferences preferences2 = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
        int vip_status = preferences2.getInt("isAdVip", 0);
        if (vip_status == 1) { //购买过之后，可以去除广告
            binding.ck.setClickable(false);
            // For VIP users, the feature switch mirrors quanyi_switch (default true), and toggling
            // it writes the flag back. Because the same flag marks a stored NONE mode as volume
            // mode, this switch also changes how that stored mode is read.
            if (ReadSettingManager.getInstance().sharedPreferencesUtil.preferences.getBoolean("quanyi_switch", true)) {
                binding.switchChangdu.setChecked(true);
            } else {
                binding.switchChangdu.setChecked(false);
            }

            binding.switchChangdu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ReadSettingManager.getInstance().sharedPreferencesUtil.putBoolean("quanyi_switch", isChecked);
                }
            });
        } else {
            // Non-VIP users see the feature switch off and cannot change it.
            binding.switchChangdu.setChecked(false);
            binding.switchChangdu.setClickable(false);

            binding.ck.setClickable(true);
            binding.ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("VIP专享权益，请开通VIP会员卡"));
                }
            });
        }


        // The auto-add-to-shelf flag defaults to true when it has never been saved.
        if (ReadSettingManager.getInstance().sharedPreferencesUtil.preferences.getBoolean("shujia_switch", true)) {//是否自动添加到书架
            binding.switchShujia.setChecked(true);
        } else {
            binding.switchShujia.setChecked(false);
        }

        binding.switchShujia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ReadSettingManager.getInstance().sharedPreferencesUtil.putBoolean("shujia_switch", isChecked);
            }
        });

        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                }
                return false;
            }
        });

        //获取bookid和chapterid
        bid = !TextUtils.isEmpty(getIntent().getStringExtra("bookid")) ? Integer.parseInt(getIntent().getStringExtra("bookid")) : 0;
        // bid is parsed only when the extra is non-empty, and non-numeric text throws
        // NumberFormatException. chapterid is kept as is, and may be null.
        chapterid = getIntent().getStringExtra("chapterid");
        // With no book, the update-alert and content-error entries are hidden, because both flows
        // need a real bid.
        if (bid == 0) {
            binding.rlReadGengxin.setVisibility(View.GONE);
            binding.viewReadGengxin.setVisibility(View.GONE);
            binding.viewContentError.setVisibility(View.GONE);
            binding.t.setVisibility(View.GONE);
        }
        //判断是否有通知权限
        if (!gor_checkPushStatus()){
            // The initial alert state: off if app notifications are disabled; otherwise on only
            // when the first shelf record for this bid has tag 1. onResume repeats the same check.
            binding.switchGengxin.setChecked(false);
        } else {
            //查询数据库中是否有订阅本书；
            if (DbSeeionHelper.getInstance().getBookShelf(bid) != null && DbSeeionHelper.getInstance().getBookShelf(bid).size() > 0) {
                if (DbSeeionHelper.getInstance().getBookShelf(bid).get(0).tag == 1) {
                    binding.switchGengxin.setChecked(true);
                } else {
                    binding.switchGengxin.setChecked(false);
                }
            } else {
                binding.switchGengxin.setChecked(false);
            }
        }

        // Turning the switch on needs a logged-in user, shown by a non-empty usercode. Without
        // one, the login page opens and nothing is subscribed. Turning it off unsubscribes locally
        // and on the server, but only when the book is on the shelf.
        binding.switchGengxin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //订阅更新通知
                if (isChecked) {
                    MasterApplication app = (MasterApplication ) MasterApplication.instance2;
                    app.loadUserInfo(app);
                    if (app.loadUserInfo(app).usercode.length() == 0) {
                        Tools.handleUrl(ReadSettingActivity.this, Constant.loginPageUrl);
                    } else {
                        gor_opengengxin();
                    }

                } else {
                    List<ShelfItemBean> bookShelfAll = DbSeeionHelper.getInstance().getBookShelf(bid);
                    if (bookShelfAll != null && bookShelfAll.size()> 0) {
                        DbSeeionHelper.getInstance().setBookShelfUpdateAlert(bid, 0);
                        Tools.submitUpdateReminder("close", MasterApplication.pushToken, bid + "");
                    }
                }
            }
        });

        // Every page-mode change first clears quanyi_switch. Only the volume branch sets it back
        // to true, so a stored NONE means the plain "none" mode unless volume was the last choice.
        binding.readSettingRgPageMode.setOnCheckedChangeListener((group, checkedId) -> {
            ReadSettingManager.getInstance().sharedPreferencesUtil.putBoolean("quanyi_switch", false);
            SyPageMode mode = null;
            switch (checkedId) {
                case R.id.read_setting_rb_simulation: //仿真
                    mode = SyPageMode.SIMULATION;
                    break;
                case R.id.read_setting_rb_cover: //覆盖
                    mode = SyPageMode.COVER;
                    break;
                case R.id.read_setting_rb_slide: //平移
                    mode = SyPageMode.SLIDE;
                    break;
                case R.id.read_setting_rb_scroll://滚动
                    // Scroll and volume are VIP-only. For a non-VIP user, mode stays null so
                    // nothing is saved, and the group is rolled back to checkId. Then, after the
                    // toast, the user goes to the login page or, if logged in, to the ad-VIP
                    // purchase page.
                    if (vip_status == 1) {
                        mode = SyPageMode.SCROLL;
                    } else {
                        binding.readSettingRbScroll.setChecked(false);
                        // RadioGroup.check runs this same listener again for the restored id, so
                        // that nested call saves the earlier mode again and refreshes the lines
                        // before this call continues.
                        binding.readSettingRgPageMode.check(checkId);
                        MyToast.showToast(Tools.localizeForCurrentLocale("畅读卡专享权益,请开通免广告畅读卡"));
                        MasterApplication app = MasterApplication.instance2;
                        app.loadUserInfo(app);
                        if (app.loadUserInfo(app).usercode.length() == 0) {
                            Tools.handleUrl(ReadSettingActivity.this, Constant.loginPageUrl);
                        } else {
                            EventTool.reportDelayed("82");
                            sy_openNewWebPage(Constant.buyAdVipUrl);
                        }
                    }
                    break;
                case R.id.read_setting_rb_none: //无
                    mode = SyPageMode.NONE;
                    break;
                case R.id.read_setting_rb_volume: //音量翻
                    if (vip_status == 1) {
                        // Volume mode is saved as the NONE ordinal with quanyi_switch true;
                        // gor_initPageMode uses that pair to check the volume button on the next
                        // visit.
                        mode = SyPageMode.NONE;
                        ReadSettingManager.getInstance().sharedPreferencesUtil.putBoolean("quanyi_switch", true);
                    } else {
                        binding.readSettingRbVolume.setChecked(false);
                        binding.readSettingRgPageMode.check(checkId);
                        MyToast.showToast(Tools.localizeForCurrentLocale("畅读卡专享权益,请开通免广告畅读卡"));
                        MasterApplication app = MasterApplication.instance2;
                        app.loadUserInfo(app);
                        if (app.loadUserInfo(app).usercode.length() == 0) {
                            Tools.handleUrl(ReadSettingActivity.this, Constant.loginPageUrl);
                        } else {
                            EventTool.reportDelayed("82");
                            sy_openNewWebPage(Constant.buyAdVipUrl);
                        }
                    }
                    break;
                default:
                    // Any other id, such as one not listed here, falls back to simulation so that
                    // a mode is always saved.
                    mode = SyPageMode.SIMULATION;
                    break;
            }
            // The mode is saved as its enum ordinal under shared_read_mode, so reordering the
            // SyPageMode constants would change what saved values mean.
            if (mode != null) {
                ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(mode.ordinal(), "shared_read_mode");
            }
            // checkId is read back from the group rather than from checkedId, so after a rollback
            // it holds the restored button, not the refused one.
            checkId = binding.readSettingRgPageMode.getCheckedRadioButtonId();
            //切换样式线
            gor_setViewSplit();
        });

        // Attached last, after gor_initScreenTime has already checked the stored button, so only
        // later user choices save values and report events.
        binding.rgScreenTime.setOnCheckedChangeListener(new ReadSettingCheckListener());
    }

    /**
     * The back action calls finish(); any changed settings were already saved when they were made.
     */
    public class ClickProxy {
        public void back() {
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        // The parent's observers are set up first, then this screen's two observers for the
        // correction flow.
        super.initViewObservable();
        //订阅观察者，查询纠错内容
        readSettingActivityViewModel.uc.correctionTypeLiveData.observe(this, new Observer<SyCorrectionTypeEntity>() {
            @Override
            public void onChanged(SyCorrectionTypeEntity typeEntity) {
                //弹出弹框
                if (null != typeEntity) {
                    // Only status 1 replaces the cached categories and opens the dialog. A null
                    // entity or any other status leaves the cache as it was and shows nothing.
                    if (typeEntity.getStatus() == 1) {
                        dataBeanList.clear();
                        dataBeanList.addAll(typeEntity.getData());
                        gor_showCorrectionDialog();
                    }
                }
            }
        });

        //订阅观察者，同步提交结果
        readSettingActivityViewModel.uc.feedBackLiveData.observe(this, new Observer<SyCorrectionTypeEntity>() {
            @Override
            public void onChanged(SyCorrectionTypeEntity syFeedBackEntity) {
                // A null result and any status other than 1 both show the same failure toast and
                // leave the dialog open so the text can be sent again.
                if (null == syFeedBackEntity) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("提交失败"));
                } else {
                    // On success, the server's own message is localized and shown, and the dialog
                    // closes if it exists.
                    if (syFeedBackEntity.getStatus() == 1) {
                        MyToast.showToast(Tools.localizeForCurrentLocale(syFeedBackEntity.getMessage()));
                        if (contentCorrectionAnimDialog != null) {
                            contentCorrectionAnimDialog.dismiss();
                        }
                    } else {
                        MyToast.showToast(Tools.localizeForCurrentLocale("提交失败"));
                    }
                }
            }
        });
    }


    public class DoubleClickContentError extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            // Reporting needs a logged-in user and a network connection. If the categories are not
            // cached yet, they are fetched first and the observer opens the dialog; otherwise the
            // cached list opens it at once.
            MasterApplication app = MasterApplication.instance2;
            app.loadUserInfo(app);
            if (app.loadUserInfo(app).usercode.length() == 0) {
                Tools.handleUrl(ReadSettingActivity.this, Constant.loginPageUrl);
            } else {
                if (NetWorkUtils.isNetworkAvailable(ReadSettingActivity.this)) {
                    if (dataBeanList.size() == 0) {
                        readSettingActivityViewModel.sy_getCorrectionType();
                    } else {
                        gor_showCorrectionDialog();
                    }
                } else {
                    MyToast.showToast(getResources().getString(R.string.error_page_not_internet));
                }
            }
        }
    }

    public class DoubleAutoScrollTimeSetting extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            // Each of these three small handlers only opens its selector, which builds a new
            // dialog every time it is called.
            gor_showAutoScrollTimeSelector();
        }
    }

    public class DoubleReadPreNum extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            gor_showReadPreNumSelector();
        }
    }


    public class DoubleCheckUpdateTime extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            gor_showCheckUpdateTimeSelector();
        }
    }

    /**
     * Runs the same alert check as initData so the switch is right after returning from system
     * notification settings. Because the listener is attached by now, a change here also runs its
     * on or off branch.
     */
    @Override
    public void onResume() {
        //判断是否有通知权限
        super.onResume();
        // Any exception in the shelf lookup is caught and printed, so resuming the screen is not
        // stopped by it.
        try {
            if (!gor_checkPushStatus()){
                binding.switchGengxin.setChecked(false);
            } else {
                //查询数据库中是否有订阅本书；
                if (DbSeeionHelper.getInstance().getBookShelf(bid) != null && DbSeeionHelper.getInstance().getBookShelf(bid).size() > 0) {
                    if (DbSeeionHelper.getInstance().getBookShelf(bid).get(0).tag == 1) {
                        binding.switchGengxin.setChecked(true);
                    } else {
                        binding.switchGengxin.setChecked(false);
                    }
                } else {
                    binding.switchGengxin.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sy_openNewWebPage(String url) {
        try {
            MasterApplication app = MasterApplication.instance2;
            app.loadUserInfo(app);
            // Usercode may be null or empty, and either one sends the user to login instead of the
            // page.
            if (app.loadUserInfo(MasterApplication.instance2).usercode == null || app.loadUserInfo(MasterApplication.instance2).usercode.length() == 0) {
                Tools.handleUrl(this, Constant.loginPageUrl);
            } else {
                // For the ad-VIP purchase link, the {fromurl}, {bid} and {chpid} placeholders are
                // filled in. A null chapterid makes replace throw, the catch below absorbs it, and
                // no page opens.
                if (url.contains("buyadvip.do")) {
                    url = Constant.buyAdVipUrl.replace("{fromurl}", "readerpage").replace("{bid}", "" + bid).replace("{chpid}", chapterid);
                }
                Tools.handleUrl(this, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards screen-time radio changes to the static onScreenTimeChecked, so the id-to-code
     * mapping lives in one place.
     */
    private class ReadSettingCheckListener implements RadioGroup.OnCheckedChangeListener {

        private ReadSettingCheckListener() {
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            onScreenTimeChecked(group, checkedId);
        }
    }

}
