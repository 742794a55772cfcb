package com.dorbetor;

import org.junit.After;
import org.junit.Before;

import backend.Backend;

import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.viewmodel.JSViewModel;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import sun.misc.Unsafe;

/**
 * Base of the app's Robolectric tests. Robolectric builds a new Application for each test but keeps
 * the classes, so the process-wide singletons the app keeps (as a device process would) are
 * dropped after each test: the next test starts like a fresh process. Each test has its own
 * backend stand-in, on the port the app's hosts point at (see the pom).
 */
public abstract class AppTest {
    @Before
    public void startBackend() throws Exception {
        Backend.start(Integer.getInteger("backend.port", 18765));
    }

    /** Signs in as the login page does (Facebook sign-in through the bridge's backend call). */
    protected static void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        SyOtherLoginResponseEntity login = new JSViewModel(app, Injection.provideDataRepository()).loginByFB("fb501", "书友小明").blockingGet();
        UserInfoEntity user = new UserInfoEntity();
        user.usercode = login.getUsercode();
        user.uid = Integer.parseInt(login.getUid());
        MasterApplication.instance.saveUserInfo(app, user, 0, false, "");
    }

    /** A sign-in kept on the phone whose session the backend no longer knows. */
    protected static void signInExpired() {
        UserInfoEntity user = new UserInfoEntity();
        user.usercode = "expired";
        user.uid = 1;
        MasterApplication.instance.saveUserInfo(RuntimeEnvironment.getApplication(), user, 0, false, "");
    }

    /** Classes whose paths are taken once per process from the app's folders. */
    private static final String[] PATH_HOLDERS = {
            "com.dorbetor.base.Constant",
            "com.dorbetor.download.dbcontrol.FileHelper",
            "com.dorbetor.mvvm.viewmodel.ReadActivityViewModel",
    };
    /** The files, cache and external cache folders of the test before, where the paths still point. */
    private static String[] lastDirs;

    /**
     * Each test has its own app folders, but the paths above were taken from the first test's: point
     * them at this test's folders, as a new process would compute them.
     */
    @Before
    public void ownPaths() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] dirs = {app.getFilesDir().getAbsolutePath(), app.getCacheDir().getAbsolutePath(),
                app.getExternalCacheDir().getAbsolutePath()};
        if (lastDirs != null) {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Unsafe unsafe = (Unsafe) f.get(null);
            for (String holder : PATH_HOLDERS) {
                for (Field field : Class.forName(holder).getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                        continue;
                    }
                    Object base = unsafe.staticFieldBase(field);
                    long offset = unsafe.staticFieldOffset(field);
                    String value = (String) unsafe.getObject(base, offset);
                    for (int i = 0; value != null && i < dirs.length; i++) {
                        if (value.contains(lastDirs[i])) {
                            unsafe.putObject(base, offset, value.replace(lastDirs[i], dirs[i]));
                            break;
                        }
                    }
                }
            }
        }
        lastDirs = dirs;
    }

    private static final String[][] SINGLETONS = {
            {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"},
            {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
            {"com.dorbetor.app.AppViewModelFactory", "instance"},
            {"com.dorbetor.utils.ACache", "instance"},
            {"com.dorbetor.db.AppDbManager", "instance"},
            {"com.dorbetor.db.DbSeeionHelper", "sInstance"},
            {"com.dorbetor.utils.ReadSettingManager", "instance"},
            {"com.dorbetor.download.DownLoadService", "manager"},
            {"com.nostra13.universalimageloader.core.ImageLoader", "instance"},
            {"com.dorbetor.newoffline.OfflineUtils", "instance"},
    };

    @After
    public void dropAppSingletons() throws Exception {
        Backend.stop();
        // The event bus keeps its channels (and their last values) for the process too.
        Object bus = LiveDataBus.get();
        Field channels = bus.getClass().getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(bus)).clear();
        for (String[] s : SINGLETONS) {
            Field f = Class.forName(s[0]).getDeclaredField(s[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        // An offline package a test fetched lives in that test's cache: the next starts from the assets.
        com.dorbetor.base.Constant.offlineBaseUrl = "file:///android_asset/";
    }
}
