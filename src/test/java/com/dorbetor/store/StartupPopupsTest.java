/*
 * Starts MainActivity with the first-open flag cleared and checks which dialogs appear for a
 * signed-out reader, a signed-in reader and a reader whose VIP has expired, tapping through each
 * one. openMain launches the app and then polls until Constant.offlineBaseUrl ends in "/27/",
 * because the dialogs' links are built on it. shown looks up a dialog by type among those
 * Robolectric recorded. The once-only checks reset ShadowDialog and start the app again within the
 * same test, so the preferences kept by the first run decide what the second start shows. Taps on
 * the same guarded views are spaced with StoreHomeTest.waitASecond.
 */
package com.dorbetor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.dialog.ExitApplicationDialog;
import com.dorbetor.mvvm.ui.dialog.GorInputInviteCodeDialog;
import com.dorbetor.mvvm.ui.dialog.GorInvitedSuccessDialog;
import com.dorbetor.mvvm.ui.dialog.GorVipOverDialog;
import com.dorbetor.mvvm.ui.dialog.GorWelcomeDialog;
import com.dorbetor.mvvm.ui.dialog.HomeDialog;
import com.dorbetor.mvvm.ui.dialog.SyFinishGoSignDialog;
import com.dorbetor.mvvm.ui.dialog.SyNewMedalDialog;
import com.dorbetor.mvvm.ui.dialog.TransferCodeGetDialog;
import com.dorbetor.mvvm.viewmodel.JSViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The pop-ups MainActivity shows at start from the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupsTest extends AppTest {

    static AppDriver openMain() {
        // commit writes synchronously, so the flag is stored before launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE).edit()
                .putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(3000);
        // The start also fetches the offline H5 package; the pop-ups' links point into it once kept.
        for (int i = 0; i < 50 && !Constant.offlineBaseUrl.endsWith("/27/"); i++) {
            app.idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling rather than aborting the start.
                Thread.currentThread().interrupt();
            }
        }
        return app;
    }

    /**
     * Returns the first recorded dialog of the type that is still showing, or null; the tests
     * treat null as "not shown".
     */
    static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** Signed out: the welcome/consent dialog until agreed; the home pop-up (a tap opens its link and is counted) once a day; back offers the exit dialog. */
    @Test
    public void signedOutStartShowsWelcomeAndHomePopupOncePerDay() {
        AppDriver app = openMain();
        GorWelcomeDialog welcome = shown(GorWelcomeDialog.class);
        HomeDialog home = shown(HomeDialog.class);
        assertTrue(welcome != null);
        assertTrue(home != null);
        StoreHomeTest.waitASecond();
        welcome.findViewById(R.id.tv_agree).performClick();
        assertFalse(welcome.isShowing());
        // The consent is kept in welcome_file, which the second start reads.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("welcome_file", Context.MODE_PRIVATE).getBoolean("agreed", false));
        StoreHomeTest.waitASecond();
        home.findViewById(R.id.home_dialog_img).performClick();
        app.idle(1000);
        assertFalse(home.isShowing());
        // The tap queues an activity intent, and its go_url must point under the offline base once
        // that is kept.
        assertEquals(Constant.offlineBaseUrl + "index.html#/vip", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("go_url"));
        // Some recorded backend request must have this path, compared case-insensitively.
        assertTrue(Backend.SEEN.stream().anyMatch(q -> q.path.equalsIgnoreCase("/counttanchuang")));
        app.back(300);
        assertTrue(shown(ExitApplicationDialog.class) != null);
        app.current.finish();

        // Clearing the recorded dialogs makes shown() see only what the second start opens.
        ShadowDialog.reset();
        // On the same day and with consent kept, neither dialog may show again.
        openMain();
        assertNull(shown(GorWelcomeDialog.class));
        assertNull(shown(HomeDialog.class));
    }

    /** Signed in: new medal, transfer code, invite code (a wrong code, then the right one), and the check-in reminder on back. */
    @Test
    public void signedInStartShowsMedalTransferInviteAndCheckInReminder() {
        // Presets the consent, so this start runs as for a reader who already agreed.
        RuntimeEnvironment.getApplication().getSharedPreferences("welcome_file", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        signIn();
        AppDriver app = openMain();
        assertTrue(shown(SyNewMedalDialog.class) != null);
        TransferCodeGetDialog transfer = shown(TransferCodeGetDialog.class);
        assertEquals("TX501", ((TextView) transfer.findViewById(R.id.tv_my_code)).getText().toString());

        GorInputInviteCodeDialog invite = shown(GorInputInviteCodeDialog.class);
        ((EditText) invite.findViewById(R.id.et_invitecode)).setText("NOPE");
        // A wrong code must leave the invite dialog open after the request has had time to answer.
        invite.findViewById(R.id.btn_confirm).performClick();
        app.idle(2000);
        assertTrue(invite.isShowing());
        StoreHomeTest.waitASecond();
        ((EditText) invite.findViewById(R.id.et_invitecode)).setText("INV123");
        invite.findViewById(R.id.btn_confirm).performClick();
        app.idle(2000);
        assertFalse(invite.isShowing());
        assertTrue(shown(GorInvitedSuccessDialog.class) != null);

        // Every dialog is dismissed so that back reaches the activity rather than a dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        app.back(300);
        SyFinishGoSignDialog sign = shown(SyFinishGoSignDialog.class);
        assertTrue(sign != null);
        sign.findViewById(R.id.tv_cancel).performClick();
        // Cancelling the check-in reminder finishes the activity.
        assertTrue(app.current.isFinishing());
    }

    /** A reader whose VIP has expired gets the VIP-expired pop-up once; renewing opens the VIP page. */
    @Test
    public void expiredVipGetsVipOverPopupOnce() {
        RuntimeEnvironment.getApplication().getSharedPreferences("welcome_file", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        Application ctx = RuntimeEnvironment.getApplication();
        UserInfoEntity user = new UserInfoEntity();
        // blockingGet waits for the login, and only its usercode is kept on the new user.
        user.usercode = new JSViewModel(ctx, Injection.provideDataRepository()).loginByFB("fb502", "老会员").blockingGet().getUsercode();
        // Saving the user makes the next start run signed in.
        MasterApplication.instance.saveUserInfo(ctx, user, 0, false, "");
        AppDriver app = openMain();
        GorVipOverDialog over = shown(GorVipOverDialog.class);
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700000000L * 1000)); // the stand-in's uc502
        // Date takes milliseconds, hence the factor 1000; the date is formatted in the default
        // time zone.
        assertTrue(((TextView) over.findViewById(R.id.vipdialog_des)).getText().toString().endsWith(end));
        StoreHomeTest.waitASecond();
        over.findViewById(R.id.renewal_vip).performClick();
        assertFalse(over.isShowing());
        assertEquals(Constant.offlineBaseUrl + "index.html#/buyadvip.do",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("go_url"));
        app.current.finish();

        ShadowDialog.reset();
        openMain();
        // The VIP-expired pop-up shows only once, so the second start finds none.
        assertNull(shown(GorVipOverDialog.class));
    }
}
