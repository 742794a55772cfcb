package com.dorbetor;

import org.junit.After;
import org.junit.Before;

import backend.Backend;

import com.dorbetor.event.LiveDataBus;

import java.lang.reflect.Field;
import java.util.Map;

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

    private static final String[][] SINGLETONS = {
            {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"},
            {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
            {"com.dorbetor.app.AppViewModelFactory", "instance"},
            {"com.dorbetor.utils.ACache", "instance"},
            {"com.dorbetor.db.AppDbManager", "instance"},
            {"com.dorbetor.db.DbSeeionHelper", "sInstance"},
            {"com.dorbetor.utils.ReadSettingManager", "instance"},
            {"com.dorbetor.download.DownLoadService", "manager"},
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
