package com.dorbetor;

import android.content.Context;

import com.dorbetor.app.MasterApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import backend.Backend;

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric, lets
 * it run as a user would see it, follows the screens it opens, taps the views named in -Dapp.taps
 * (comma-separated id names or shown texts), then prints the texts on the screen and saves a PNG of it.
 * The app's data (preferences, cache, databases) is kept in -Dapp.state (target/app-run) between
 * runs, so a second run is a later launch of the same installation. The app talks to the backend
 * stand-in (stubs/server), started here on the port its hosts point at (see the pom).
 * Run: mvn -q test -Dtest=AppStart [-Dapp.taps=boy_layout]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppStart.KeptDataApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    static final File STATE = new File(System.getProperty("app.state", "target/app-run"));

    /** The app's own application, started on the data the last run left. */
    public static class KeptDataApplication extends MasterApplication {
        @Override
        public void onCreate() {
            copyTree(new File(STATE, "data").toPath(), getDataDir().toPath());
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: http://127.0.0.1:" + Backend.start(Integer.getInteger("backend.port", 18765)) + "/");
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(2000);
        String taps = System.getProperty("app.taps", "");
        for (String tap : taps.split(",")) {
            if (!tap.trim().isEmpty()) {
                printScreen(app);
                System.out.println("=== tap: " + tap.trim());
                app.tap(tap.trim(), 2000);
            }
        }
        printScreen(app);
        File png = new File(STATE, "screen.png");
        if (app.savePng(png)) {
            System.out.println("=== picture: " + png.getAbsolutePath());
        }
        Thread.sleep(300);
        Context ctx = RuntimeEnvironment.getApplication();
        copyTree(ctx.getDataDir().toPath(), new File(STATE, "data").toPath());
        Backend.stop();
    }

    private static void printScreen(AppDriver app) {
        System.out.println("=== screen: " + app.current.getClass().getName());
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }
    }

    static void copyTree(Path from, Path to) {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
