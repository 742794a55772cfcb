package com.dorbetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;

import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.ui.browser.JSHandler;

/**
 * Drives the app as a user would under Robolectric: starts an activity, lets time pass (the
 * main looper and the app's background threads), follows every activity the app starts, taps views
 * by id name, and reads what the screen shows. As the system does, a covered activity is paused
 * and stopped, a finished one is destroyed, and the one it uncovers is restarted and resumed; an
 * open singleTask activity that is started again comes to the front.
 */
public final class AppDriver {
    public final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    public Activity current;

    public Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = top();
            ActivityController<? extends Activity> open = openSingleTask(intent, cls);
            if (open != null && open == below) {
                open.newIntent(intent);
                return current;
            } else if (open != null) {
                // A singleTask activity that is open comes to the front with the new intent; the
                // ones above it close.
                below.pause();
                open.restart().newIntent(intent).resume();
                current = open.get();
                while (top() != open) {
                    ActivityController<? extends Activity> above = opened.remove(opened.size() - 1);
                    above.get().finish();
                    (above == below ? above.stop() : above).destroy();
                }
                return current;
            }
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            opened.add(controller);
            current = controller.get();
            if (below != null) {
                below.saveInstanceState(new Bundle()).stop();
                if (below.get().isFinishing()) {
                    below.destroy();
                    opened.remove(below);
                }
            }
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The open, unfinished instance of cls when the manifest makes it singleTask. */
    private ActivityController<? extends Activity> openSingleTask(Intent intent, Class<? extends Activity> cls) {
        try {
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ActivityController<? extends Activity> c : opened) {
            if (c.get().getClass() == cls && !c.get().isFinishing() && !c.get().isDestroyed()) {
                return c;
            }
        }
        return null;
    }

    /** Lets ms of app time pass, letting background work finish between steps. */
    public void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The backend answers and the database writes in real time: wait (up to 10 s) until the
        // backend has been quiet a moment and the queued writes are done, so a slow machine sees
        // the same screens as a fast one.
        AtomicBoolean written = new AtomicBoolean();
        DbSeeionHelper.getInstance().afterQueuedWrites(() -> written.set(true));
        for (long end = System.currentTimeMillis() + 10000;
             !(written.get() && Backend.quietFor(50)) && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            settle();
        }
    }

    /** The top activity still open. */
    private ActivityController<? extends Activity> top() {
        opened.removeIf(c -> c.get().isDestroyed());
        return opened.isEmpty() ? null : opened.get(opened.size() - 1);
    }

    /**
     * Destroys the activities that finished; when the top one finished, the one below it is
     * restarted and resumed before the finished one is stopped and destroyed.
     */
    private void settle() {
        for (int i = opened.size() - 2; i >= 0; i--) {
            if (opened.get(i).get().isFinishing()) {
                opened.remove(i).destroy();
            }
        }
        ActivityController<? extends Activity> finished;
        while ((finished = top()) != null && finished.get().isFinishing()) {
            finished.pause();
            opened.remove(finished);
            ActivityController<? extends Activity> uncovered = top();
            if (uncovered != null) {
                uncovered.restart().resume();
                current = uncovered.get();
            }
            finished.stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs for ms, then opens each activity the app started, until it starts no more. */
    public Activity follow(long ms) {
        idle(ms);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            start(next);
            idle(ms);
        }
        settle();
        return current;
    }

    /** The bridge (window.android) of the web page that host shows. */
    public static JSHandler bridge(Activity host) {
        List<View> views = new ArrayList<>();
        views.add(host.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof WebView) {
                return (JSHandler) shadowOf((WebView) views.get(i)).getJavascriptInterface("android");
            } else if (views.get(i) instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no web page on " + host.getClass().getSimpleName());
    }

    /** A view by id name, else the shown text's nearest clickable view. */
    public View find(String idOrText) {
        View root = current.getWindow().getDecorView();
        int id = current.getResources().getIdentifier(idOrText, "id", current.getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null) {
            v = withText(root, idOrText);
            while (v != null && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
        }
        if (v == null) {
            throw new AssertionError("no view '" + idOrText + "' on " + current.getClass().getSimpleName() + ": " + texts());
        }
        return v;
    }

    /** The visible TextView under v that shows text, or null. */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Activity tap(String idOrText, long ms) {
        find(idOrText).performClick();
        return follow(ms);
    }

    public void back(long ms) {
        current.onBackPressed();
        idle(ms);
    }

    /** The texts the user sees on the current screen, top to bottom. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the current screen into a PNG file; false where the graphics can't draw it. */
    public boolean savePng(File file) {
        try {
            View root = current.getWindow().getDecorView();
            int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            System.out.println("(no PNG: " + e + ")");
            e.printStackTrace(System.out);
            return false;
        }
    }
}
