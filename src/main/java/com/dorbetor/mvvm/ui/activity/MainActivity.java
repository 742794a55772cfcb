/*
 * Hosts the three bottom tabs and runs the start-up sequence of the main screen. initData fires
 * the view model's requests, and initViewObservable turns each reply into a dialog, a toast or a
 * background offline download. Tab choices from clicks and intents all go through
 * selectTabbarIndex and come back as tabChangeLiveDataEvent, which switchTab handles by showing,
 * hiding or creating the fragments held in tabFragments. currentTab and photoAsked are the shared
 * state: the first stops redundant transactions, the second carries a pending photo request until
 * the user page exists. The live instance is published through a static field and
 * getsMainActivity.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityMainBinding;
import com.dorbetor.mvvm.model.entity.NewMedalEntity;
import com.dorbetor.mvvm.model.entity.SyFirstBuyDialogEntity;
import com.dorbetor.mvvm.model.entity.TransferCodeGetEntity;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.PopInfoResponseEntity;
import com.dorbetor.mvvm.model.entity.SyUserMessageEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.dialog.ExitApplicationDialog;
import com.dorbetor.mvvm.ui.dialog.GorInputInviteCodeDialog;
import com.dorbetor.mvvm.ui.dialog.GorVipOverDialog;
import com.dorbetor.mvvm.ui.dialog.GorVipOverDialogone;
import com.dorbetor.mvvm.ui.dialog.GorWelcomeDialog;
import com.dorbetor.mvvm.ui.dialog.HomeDialog;
import com.dorbetor.mvvm.ui.dialog.SyFinishGoSignDialog;
import com.dorbetor.mvvm.ui.dialog.SyNewMedalDialog;
import com.dorbetor.mvvm.ui.dialog.SyReadBookDialog;
import com.dorbetor.mvvm.ui.dialog.TransferCodeGetDialog;
import com.dorbetor.mvvm.ui.dialog.TransferCodeInputDialog;
import com.dorbetor.mvvm.ui.fragment.ExcellentFragment;
import com.dorbetor.mvvm.ui.fragment.ShelfAndReadHistoryFragment;
import com.dorbetor.mvvm.ui.fragment.SmartRefreshWebFragmentWithNoActionBar;
import com.dorbetor.mvvm.viewmodel.MainActivityViewModel;
import com.bumptech.glide.Glide;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.newoffline.OfflineUtils;
import com.dorbetor.utils.GorInterstitialAdUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.Tools;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 主页: the bottom tabs shelf / store (excellent) / user centre, each showing its page in
 * home_fragment. The "tab" extra picks the tab to open on; back offers the exit dialog.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityViewModel> {
    /**
     * Indexes into tabFragments and the values tabFrom clamps to; the fragment tags are "tab" plus
     * these numbers.
     */
    public static final int TAB_SHELF = 0;
    public static final int TAB_EXCELLENT = 1;
    public static final int TAB_USER = 2;

    /**
     * Static handle returned by getsMainActivity; set in initView to the newest instance.
     */
    private static MainActivity sMainActivity;

    MainActivityViewModel mainActivityViewModel;
    boolean inviteDialog_showed;
    String mInviteGift;
    GorInputInviteCodeDialog mInviteCodeDialog;
    /**
     * One page per tab, created lazily by switchTab; null means not built yet or dropped by
     * removeFragment2.
     */
    private final Fragment[] tabFragments = new Fragment[3];
    /**
     * -1 means no tab shown yet, so the first switchTab never takes its early return.
     */
    private int currentTab = -1;
    /**
     * True while the check-in or read-book dialog from onBackPressed is open; back presses are
     * ignored until setDialogShow(false) clears it.
     */
    private boolean dialogShow;
    /**
     * Built on the first exit and reused after.
     */
    private ExitApplicationDialog exitDialog;
    /** 更换头像 asked for before the user page was there: the page opens its photo sheet once shown. */
    private boolean photoAsked;
    /**
     * Runs on each uploadIcon event: the flag is only raised when the user page does not exist
     * yet, and |= keeps it raised if an earlier request is still pending.
     */
    private final Observer<Object> photoRequest = o -> photoAsked |= tabFragments[TAB_USER] == null;

    /**
     * Null before initView and after this instance is destroyed; callers must check.
     */
    public static MainActivity getsMainActivity() {
        return sMainActivity;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_main, mainActivityViewModel)
                .addBindingParam(10, new ClickProxy());
    }

    @Override
    public MainActivityViewModel initViewModel() {
        mainActivityViewModel = getActivityViewModel(MainActivityViewModel.class);
        return mainActivityViewModel;
    }

    @Override
    public void initView() {
        sMainActivity = this;
        // The ad helper shows its ads on the activity it holds: the main screen, which outlives the pages.
        GorInterstitialAdUtils.instance = new GorInterstitialAdUtils(this);
        // The store tab's page is the excellent page, reached through its own tab.
        binding.rlStore.setVisibility(View.GONE);
        showTabLabels();
    }

    /** The bottom tab labels in the chosen script (简体/繁體). */
    private void showTabLabels() {
        // Each label goes through localizeForCurrentLocale, so calling this again after a language
        // change relabels the tabs, as removeFragment2 does.
        binding.tvShelf.setText(Tools.localizeForCurrentLocale(getString(R.string.home_shujia_text)));
        binding.tvExcellent.setText(Tools.localizeForCurrentLocale(getString(R.string.home_jingxuan_text)));
        binding.tvStore.setText(Tools.localizeForCurrentLocale(getString(R.string.home_shuku_text)));
        binding.tvUser.setText(Tools.localizeForCurrentLocale(getString(R.string.home_wode_text)));
    }

    @Override
    public void initData() {
        // Fetched at start so its value is there when showExitDialog first builds the exit dialog.
        mainActivityViewModel.requestExitData();
        // Set before the tab is chosen, so the tab observer sees the request when an intent with
        // name openPhoto opened this screen.
        photoAsked = "openPhoto".equals(getIntent().getStringExtra("name"));
        mainActivityViewModel.selectTabbarIndex(tabFrom(getIntent()));
        showWelcomeOnce();
        // Start-up pop-ups from the server: home pop-up, new medals, invite code, transfer code,
        // and the check-in state the exit reminder reads.
        mainActivityViewModel.getPopWindowConfig(false);
        mainActivityViewModel.getNewMedal();
        mainActivityViewModel.getInviteInfo();
        mainActivityViewModel.getTransferCode();
        mainActivityViewModel.getUserMessageNumber();
        // Shows the transfer-code input only when the intent names it, through the entrance check;
        // the same method runs again from onNewIntent.
        transferInputFrom(getIntent());
        // 离线包: the version check; a newer package is then fetched and unpacked in the background.
        mainActivityViewModel.getOfflineVersinon(SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"));
        // Ad unit ids and unlock rules the ad helpers read.
        mainActivityViewModel.getadvertises(this);
        // The user's VIP state, for the VIP-expired pop-up.
        mainActivityViewModel.checkUserCode();
    }

    /**
     * VIP 到期提醒: a user who was VIP and is no longer gets the pop-up once for that expiry; with a
     * known end date it names the date. Renewing opens the VIP page.
     */
    private void showVipOver(UserInfoEntity user) {
        // Exits before anything is stored: no reply, status other than 1, the user is still VIP
        // (is_vip 1), or was never VIP (is_viped not 1); a finishing activity also gets no dialog.
        if (user == null || user.status != 1 || user.is_vip == 1 || user.is_viped != 1 || isFinishing()) {
            return;
        }
        SharedPreferences sp = getSharedPreferences("vip_over_file", MODE_PRIVATE);
        // The key joins usercode and vip_stop_time, so a new expiry time gives a new key and a new
        // pop-up; e.g. usercode u1 with stop time 0 gives u1_0.
        String shownKey = user.usercode + "_" + user.vip_stop_time;
        if (sp.getBoolean(shownKey, false)) {
            return;
        }
        // Marked before showing, so the pop-up counts as seen even if the dialog is closed at once
        // or the screen goes away.
        sp.edit().putBoolean(shownKey, true).apply();
        String vipUrl = Constant.offlineBaseUrl + "index.html#/buyadvip.do";
        // A positive stop time picks the dialog with the date in its title; 0 or less picks
        // GorVipOverDialogone, which gets no date.
        if (user.vip_stop_time > 0) {
            // vip_stop_time is in seconds; the L suffix makes the product long, so multiplying by
            // 1000 cannot overflow int before Date gets milliseconds.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(user.vip_stop_time * 1000L));
            GorVipOverDialog dialog = new GorVipOverDialog(this, Tools.localizeForCurrentLocale(getString(R.string.vip_over_title) + "：" + date),
                    R.style.dialog, () -> Tools.handleUrl(this, vipUrl));
            dialog.changeLanage();
            dialog.show();
        } else {
            GorVipOverDialogone dialog = new GorVipOverDialogone(this, R.style.dialog, () -> Tools.handleUrl(this, vipUrl));
            dialog.changeLanage();
            dialog.show();
        }
    }

    /** 欢迎/隐私同意: shown until agreed; agreeing asks for ad consent, refusing leaves the app. */
    private void showWelcomeOnce() {
        SharedPreferences sp = getSharedPreferences("welcome_file", MODE_PRIVATE);
        // Once agreed the flag stays true, so the dialog and the consent request run only until
        // the first agreement.
        if (sp.getBoolean("agreed", false)) {
            return;
        }
        new GorWelcomeDialog(this, R.style.dialog, new GorWelcomeDialog.agreeListener() {
            @Override
            public void agree() {
                // Stored before the consent request, so leaving during consent does not bring the
                // welcome dialog back.
                sp.edit().putBoolean("agreed", true).apply();
                // The success listener is given this activity with kind 0; a failed consent update
                // goes to the empty failure lambda and is dropped.
                UserMessagingPlatform.getConsentInformation(MainActivity.this).requestConsentInfoUpdate(MainActivity.this,
                        new ConsentRequestParameters.Builder().build(), new MainActivityListener(MainActivity.this, 0), formError -> {
                        });
            }

            @Override
            public void disagree() {
                // Refusing finishes the main screen without storing anything, so the dialog is
                // asked again on the next launch.
                finish();
            }
        }).show();
    }

    private void transferInputFrom(Intent intent) {
        // A null intent or any other dialog value does nothing; the entrance reply decides between
        // the input dialog and a toast.
        if (intent != null && "transfercodeinput".equals(intent.getStringExtra("dialog"))) {
            mainActivityViewModel.getTransferEntrance();
        }
    }

    /** The home pop-up: its image, and the day count, last time and type time the next request checks. */
    private void showHomePopup(PopInfoResponseEntity entity) {
        // A null entity or missing JSON object ends here, as does a finishing activity, so none of
        // the records below is written.
        JSONObject pop = entity == null ? null : entity.getJsonObject();
        if (pop == null || isFinishing()) {
            return;
        }
        HomeDialog dialog = new HomeDialog(this, R.style.dialog, pop);
        // The dialog is shown before Glide loads the image into its view, so the picture may
        // appear a moment after the pop-up.
        dialog.show();
        // Loading with the application context ties the request to the app, not to this activity.
        Glide.with(getApplicationContext()).load(pop.optString("img")).into(dialog.getImageView());
        // Three records of the showing: the last time per pop-up type in seconds, the pop-up count
        // for today's date, and the time in milliseconds in its own preferences file; the units
        // differ, so readers must not mix them.
        DbSeeionHelper.getInstance().setLastPopuptime(pop.optString("type"), "" + System.currentTimeMillis() / 1000);
        DbSeeionHelper.getInstance().savePopWindowNumbers(Tools.getCurrentDate());
        getSharedPreferences("last_pop_window_time_file", MODE_PRIVATE).edit()
                .putLong("last_pop_window_time", System.currentTimeMillis()).apply();
    }

    @Override
    public void initViewObservable() {
        mainActivityViewModel.uc.tabChangeLiveDataEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // A null index falls back to the shelf.
                switchTab(index == null ? TAB_SHELF : index);
                // The pending photo request is served only once the user page is current; the flag
                // is cleared first, and the call is posted so it runs on a later pass of the main
                // thread. The cast holds because createTabFragment builds the user tab as that
                // page.
                if (photoAsked && currentTab == TAB_USER) {
                    photoAsked = false;
                    binding.getRoot().post(((SmartRefreshWebFragmentWithNoActionBar) tabFragments[TAB_USER])::showPhotoSelect);
                }
            }
        });
        // observeForever has no lifecycle owner, so onDestroy must remove photoRequest or the bus
        // keeps this activity.
        LiveDataBus.get().with("uploadIcon").observeForever(photoRequest);
        mainActivityViewModel.uc.syInviteInfoEntityData.observe(this, new MainActivity$17(this));
        mainActivityViewModel.uc.syBindInviteResponse.observe(this, new MainActivity$18(this));
        mainActivityViewModel.uc.newMedalEntityMutableLiveData.observe(this, new MainActivityObserver(this, 0));
        // The pop-up types are read from the rows the config answer queued: ask once they are written.
        mainActivityViewModel.uc.popConfigLiveData.observe(this, s -> DbSeeionHelper.getInstance()
                .afterQueuedWrites(() -> mainActivityViewModel.getPopWindowInfo("index", true)));
        mainActivityViewModel.uc.popInfoNewUserShow.observe(this, this::showHomePopup);
        // The transfer-code dialog needs status 1 and a live activity; any other reply is ignored
        // silently.
        mainActivityViewModel.uc.transferCodeGetLiveData.observe(this, entity -> {
            if (entity != null && entity.getStatus() == 1 && !isFinishing()) {
                new TransferCodeGetDialog(this, R.style.dialog, entity).show();
            }
        });
        // Unlike the get reply, a refused entrance is told: any non-null reply that does not open
        // the dialog shows its message as a toast, a status-1 reply while finishing included.
        mainActivityViewModel.uc.transferEntranceLiveData.observe(this, entity -> {
            if (entity != null && entity.getStatus() == 1 && !isFinishing()) {
                new TransferCodeInputDialog(this, R.style.dialog, entity).show();
            } else if (entity != null) {
                MyToast.showToast(entity.getMessage());
            }
        });
        mainActivityViewModel.uc.checkVersionLiveDataEvent.observe(this, entity -> {
            if (entity != null && entity.getStatus() == 1) {
                OfflineUtils.getInstance().initdata(); // 静默下载
            }
        });
        // Each user-info reply goes through showVipOver, whose stored key keeps repeats from
        // showing again.
        mainActivityViewModel.uc.userInfoLiveData.observe(this, this::showVipOver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the screen.
        setIntent(intent);
        // |= keeps a photo request that is still pending from an earlier intent.
        photoAsked |= "openPhoto".equals(intent.getStringExtra("name"));
        // Without extras, or without a tab extra or photo request, the current tab is kept, so a
        // plain relaunch does not jump back to the shelf.
        if (intent.getExtras() != null && (intent.getExtras().containsKey("tab") || photoAsked)) {
            mainActivityViewModel.selectTabbarIndex(tabFrom(intent));
        }
        transferInputFrom(intent);
    }

    /**
     * 0 shelf, 1 store, 2 user centre; the user pages that ask for 3 (profile, avatar) and the
     * user centre's "openPhoto" get the user centre too.
     */
    private static int tabFrom(Intent intent) {
        // Example: name openPhoto gives 2 whatever the tab extra; tab 3 gives min(3, 2) = 2; tab
        // -1 gives max(0, -1) = 0; no tab extra gives 0.
        int tab = intent == null ? TAB_SHELF : "openPhoto".equals(intent.getStringExtra("name")) ? TAB_USER : intent.getIntExtra("tab", TAB_SHELF);
        return Math.max(TAB_SHELF, Math.min(tab, TAB_USER));
    }

    /**
     * -1 until the first tab is shown and for a moment during removeFragment2.
     */
    public int getCurrentTab() {
        return currentTab;
    }

    private void switchTab(int index) {
        // Icons and colours are set on every call, even for the current tab, so a repeated
        // selection still refreshes them; the third slot is always drawn unselected.
        int selected = ContextCompat.getColor(this, R.color.main_tab_selected);
        int normal = ContextCompat.getColor(this, R.color.main_tab_normal);
        mainActivityViewModel.tabImg1.set(index == TAB_SHELF ? R.drawable.main_tab_shelf_selected : R.drawable.main_tab_shelf_normal);
        mainActivityViewModel.tabImg2.set(index == TAB_EXCELLENT ? R.drawable.main_tab_store_selected : R.drawable.main_tab_store_normal);
        mainActivityViewModel.tabImg3.set(R.drawable.main_tab_store_normal);
        mainActivityViewModel.tabImg4.set(index == TAB_USER ? R.drawable.main_tab_user_selected : R.drawable.main_tab_user_normal);
        mainActivityViewModel.tabTv1.set(index == TAB_SHELF ? selected : normal);
        mainActivityViewModel.tabTv2.set(index == TAB_EXCELLENT ? selected : normal);
        mainActivityViewModel.tabTv3.set(normal);
        mainActivityViewModel.tabTv4.set(index == TAB_USER ? selected : normal);
        // Only the look changes when the tab is already shown; the fragments are left as they are.
        if (index == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabFragments.length; i++) {
            // Pages the fragment manager restored after the activity was recreated are found again
            // by their tab tag, so they are reused instead of being added a second time.
            if (tabFragments[i] == null) {
                tabFragments[i] = fm.findFragmentByTag("tab" + i);
            }
            if (i != index && tabFragments[i] != null) {
                ft.hide(tabFragments[i]);
            }
        }
        // A missing page is built and added with its tag; an existing one is only shown, keeping
        // its state.
        if (tabFragments[index] == null) {
            tabFragments[index] = createTabFragment(index);
            ft.add(R.id.home_fragment, tabFragments[index], "tab" + index);
        } else {
            ft.show(tabFragments[index]);
        }
        // commitAllowingStateLoss lets the switch happen after the state was saved without
        // throwing IllegalStateException; such a change may be lost if the activity is later
        // restored.
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    private Fragment createTabFragment(int index) {
        switch (index) {
            case TAB_SHELF:
                return new ShelfAndReadHistoryFragment();
            case TAB_EXCELLENT:
                return new ExcellentFragment();
            default:
                // 个人中心: the H5 user centre with its bridge (avatar upload, settings, medals...).
                Bundle args = new Bundle();
                args.putString("go_url", Constant.offlineBaseUrl + "index.html#/usercenter.do");
                return SmartRefreshWebFragmentWithNoActionBar.getInstance(args);
        }
    }

    private ExcellentFragment excellentFragment() {
        // instanceof is false for null, so this gives null until the excellent tab has been built.
        return tabFragments[TAB_EXCELLENT] instanceof ExcellentFragment ? (ExcellentFragment) tabFragments[TAB_EXCELLENT] : null;
    }

    /**
     * Each helper below does nothing when the excellent page does not exist yet.
     */
    public void showExcellentFragmentBannerPlaceHolder() {
        if (excellentFragment() != null) {
            excellentFragment().showBannerPlaceHolder();
        }
    }

    public void hideExcellentFragmentBannerPlaceHolder() {
        if (excellentFragment() != null) {
            excellentFragment().hideBannerPlaceHolder();
        }
    }

    public void initExcellentFragmentData() {
        if (excellentFragment() != null) {
            excellentFragment().reInitBanner();
        }
    }

    public TransferCodeGetEntity getTransferCodeGetEntity() {
        // The last transfer-code reply, or null before one has arrived.
        return mainActivityViewModel.uc.transferCodeGetLiveData.getValue();
    }

    /**
     * The web pages' load result; the tabs here are native pages, so only a failure is told.
     */
    public void showLoadSuccessOrError(boolean loadSuccess) {
        if (!loadSuccess) {
            MyToast.showToast(getString(R.string.reading_error_prompt_check_network));
        }
    }

    /**
     * Drops the tab pages after a language switch, so each is built again in the new language.
     */
    public void removeFragment2() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.length; i++) {
            if (tabFragments[i] != null) {
                // Cleared in the array too, since switchTab only builds a page for a null slot.
                ft.remove(tabFragments[i]);
                tabFragments[i] = null;
            }
        }
        // Run now, so switchTab below builds new pages instead of finding the removed ones by tag.
        ft.commitNowAllowingStateLoss();
        showTabLabels();
        // The tab shown before is kept, or the shelf if none was; e.g. a switch while on the user
        // centre rebuilds and shows the user centre.
        int tab = currentTab < 0 ? TAB_SHELF : currentTab;
        // Reset so switchTab does not return early for the same index.
        currentTab = -1;
        switchTab(tab);
    }

    void showUploadDialog() {
        showDialog("");
    }

    void dismissUploadDialog() {
        dismissDialog();
    }

    static void finishFromExitDialog(MainActivity activity) {
        // Both finish helpers only finish this activity; neither stores anything first.
        activity.finish();
    }

    static void finishFromExitConfirm(MainActivity activity) {
        activity.finish();
    }

    static void onCheckInDialogDismiss(MainActivity activity, DialogInterface dialog) {
        // Both dismiss helpers clear dialogShow, so back works again once the check-in or
        // read-book dialog closes; the dialog argument is not used.
        activity.setDialogShow(false);
    }

    static void onReadBookDialogDismiss(MainActivity activity, DialogInterface dialog) {
        activity.setDialogShow(false);
    }

    static void handleFirstBuyEntity(MainActivity activity, SyFirstBuyDialogEntity entity) {
        // A toast only for status 1 with non-empty text; anything else, null included, is ignored.
        if (entity != null && entity.getStatus() == 1 && !TextUtils.isEmpty(entity.getMessage())) {
            MyToast.showToast(entity.getMessage());
        }
    }

    static void loadConsentForm(MainActivity activity) {
        // Shows the form only when consent needs it; a load or show error is dropped by the empty
        // callback.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
        });
    }

    /**
     * Each medal the user has just earned is shown in turn.
     */
    static void handleNewMedal(MainActivity activity, NewMedalEntity entity) {
        if (entity == null || entity.getStatus() != 1 || entity.getData() == null) {
            return;
        }
        // All dialogs are created in one pass, so with several medals they open at once, the last
        // one shown above the others.
        for (NewMedalEntity.DataBean medal : entity.getData()) {
            new SyNewMedalDialog(activity, medal).show();
        }
    }

    public void setDialogShow(boolean dialogShow) {
        this.dialogShow = dialogShow;
    }

    @Override
    public void onBackPressed() {
        // A further back press while a reminder is up does nothing.
        if (dialogShow) {
            return;
        }
        // Before leaving: a signed-in reader who has not checked in today is reminded, else the
        // latest shelf book is offered; "cancel" on either leaves the app.
        SyUserMessageEntity msg = mainActivityViewModel.uc.syUserMsgLiveData.getValue();
        // Read on each back press, so the offered book reflects the shelf at that moment.
        List<ShelfItemBean> shelf = DbSeeionHelper.getInstance().getBookShelfList();
        // The check-in reminder wins over the book offer: it needs a loaded user-message reply
        // with status 1 and is_qiandao 0; a reply not yet arrived skips it.
        if (msg != null && msg.getStatus() == 1 && msg.getIs_qiandao() == 0) {
            SyFinishGoSignDialog sign = new SyFinishGoSignDialog(this);
            sign.setListener(new MainActivityListener(this, 0));
            sign.setOnDismissListener(new MainActivityDismissListener(this, 0));
            // Raised before show so a back press during the dialog is ignored; lowering it is left
            // to setDialogShow(false).
            setDialogShow(true);
            sign.show();
        } else if (shelf != null && !shelf.isEmpty()) {
            SyReadBookDialog read = new SyReadBookDialog(this, shelf.get(0));
            read.setListener(new MainActivityListener(this, 1));
            read.setOnDismissListener(new MainActivityDismissListener(this, 1));
            setDialogShow(true);
            read.show();
        } else {
            // Empty shelf and no reminder: the plain exit dialog.
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // Built only once: the listener and the exit data are fixed at that point, and later exits
        // reuse the same dialog.
        if (exitDialog == null) {
            exitDialog = new ExitApplicationDialog(this, R.style.dialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    // Any button closes the dialog; only the exit button also finishes.
                    if (v.getId() == R.id.exit_dialog_exit_btn) {
                        finish();
                    }
                }
            });
            String exitData = mainActivityViewModel.uc.requestExitLiveDataEvent.getValue();
            // Empty or missing exit data leaves the dialog without JSON; bad JSON is printed and
            // likewise skipped.
            if (!TextUtils.isEmpty(exitData)) {
                try {
                    exitDialog.setJsonObject(new JSONObject(exitData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        exitDialog.show();
    }

    /** The user page's photo picker is started from this screen: its result goes to the page, which uploads it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a user page the result is dropped.
        if (tabFragments[TAB_USER] != null) {
            tabFragments[TAB_USER].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveDataBus.get().with("uploadIcon").removeObserver(photoRequest);
        // Cleared only if still this instance, so a newer main screen that already set itself
        // keeps its reference.
        if (sMainActivity == this) {
            sMainActivity = null;
        }
    }

    /**
     * Tab click targets; each only asks the view model for a tab, and the switch itself happens
     * when tabChangeLiveDataEvent reaches switchTab.
     */
    public class ClickProxy {
        public void selectShelf() {
            mainActivityViewModel.selectTabbarIndex(TAB_SHELF);
        }

        public void selectExcellent() {
            mainActivityViewModel.selectTabbarIndex(TAB_EXCELLENT);
        }

        /**
         * The store entry leads to the excellent tab, as its own row is hidden in initView.
         */
        public void selectStore() {
            mainActivityViewModel.selectTabbarIndex(TAB_EXCELLENT);
        }

        public void selectUser() {
            mainActivityViewModel.selectTabbarIndex(TAB_USER);
        }
    }
}
