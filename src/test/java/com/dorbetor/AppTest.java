package com.dorbetor;

import org.junit.After;
import org.junit.Before;

import backend.Backend;

import java.lang.reflect.Field;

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
    };

    @After
    public void dropAppSingletons() throws Exception {
        Backend.stop();
        for (String[] s : SINGLETONS) {
            Field f = Class.forName(s[0]).getDeclaredField(s[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
