package com.dorbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorbetor.mvvm.ui.activity.BroActivity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways in from the start, walked by touch on a phone of 360 by 740 dp: on each screen, dialog
 * and pop-up met, every control the code listens to has a size, lies on the screen and is the view
 * that a touch at its centre reaches; each step is such a touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends AppTest {
    private final AppDriver app = new AppDriver();
    private boolean popupOnTop;

    @Test
    public void controlsFitAndAnswerTouch() {
        app.launch();
        app.follow(2000);
        touch("Male");
        touch("home_dialog_close");
        touch("tv_agree");
        touch("tv_edit");
        touch("tv_edit_finish");
        touch("rl_excellent");
        touch("tv_excell_searcht");
        assertTrue(app.current instanceof SearchActivity);
        back();
        touch("深空回响");
        assertTrue(app.current instanceof CoverPageActivity);
        touch("tv_add_shelf");
        assertTrue(app.current instanceof BroActivity);
        back();
        back();
        touch("rl_user");
        touch("rl_shelf");
        touch("星河劍主");
        assertTrue(app.current instanceof ReadActivity);
        touch("read_pv_page");
        back();
        back();
        touch("rl_exit");
        assertTrue(app.current instanceof MainActivity);
        back();
        assertEquals("", String.join("\n", faults(topWindow())));
    }

    /** Checks the window on top, then touches the control (id name or shown text) at its centre. */
    private void touch(String idOrText) {
        View root = topWindow();
        assertEquals(app.current.getClass().getSimpleName() + " before " + idOrText, "", String.join("\n", faults(root)));
        View v = find(root, idOrText);
        if (v == null && popupOnTop) {
            // A pop-up menu leaves the screen under it to the touch.
            root = app.current.getWindow().getDecorView();
            v = find(root, idOrText);
        }
        assertNotNull("no " + idOrText + " on " + app.current.getClass().getSimpleName(), v);
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        app.follow(1500);
    }

    private void back() {
        app.back(1000);
        app.follow(1000);
    }

    /** The view with that id name, else the visible TextView showing that text. */
    private View find(View root, String idOrText) {
        int id = app.current.getResources().getIdentifier(idOrText, "id", app.current.getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return v != null ? v : AppDriver.withText(root, idOrText);
    }

    /** The decor of the pop-up or dialog on top, else of the current screen. */
    private View topWindow() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popupOnTop = popup != null && popup.isShowing();
        if (popupOnTop) {
            return popup.getContentView().getRootView();
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return app.current.getWindow().getDecorView();
    }

    /** The controls on a window that a user can't use: 0 px, off the screen, or not reached by a touch at their centre. */
    private static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        Rect screen = new Rect(0, 0, root.getResources().getDisplayMetrics().widthPixels,
                root.getResources().getDisplayMetrics().heightPixels);
        List<View> views = new ArrayList<>(List.of(root));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
                views.add(((ViewGroup) v).getChildAt(c));
            }
            if (!v.hasOnClickListeners() && !(v instanceof EditText)) {
                continue;
            }
            String name = v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "");
            Rect r = new Rect();
            boolean shown = v.getGlobalVisibleRect(r);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                if (!(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && showsNothing(v))) {
                    out.add(name + " is 0 px");
                }
            } else if ((!shown || r.width() * r.height() < v.getWidth() * v.getHeight() || !screen.contains(r)) && !scrolls(v)) {
                out.add(name + " is off the screen");
            } else if (shown && !holds(v, reached(root, r.centerX(), r.centerY()))) {
                out.add(name + " is covered");
            }
        }
        return out;
    }

    /** True when v and all it holds show nothing yet: an empty slot, such as an ad that has not loaded. */
    private static boolean showsNothing(View v) {
        if (v.getBackground() != null || v instanceof TextView && ((TextView) v).length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return false;
        }
        for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
            if (!showsNothing(((ViewGroup) v).getChildAt(c))) {
                return false;
            }
        }
        return true;
    }

    /** True inside a view that scrolls, pages or slides its content out of sight on purpose. */
    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p.getClass().getName().matches(".*(RecyclerView|ScrollView|ListView|GridView|ViewPager|DrawerLayout|RefreshLayout|Banner).*")) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(View group, View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    /** The view that handles a touch at (x, y) of the window, picked as the views' dispatch picks it: topmost child first. */
    private static View reached(View v, int x, int y) {
        Rect r = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                children.add(((ViewGroup) v).getChildAt(c));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int c = children.size() - 1; c >= 0; c--) {
                View h = reached(children.get(c), x, y);
                if (h != null) {
                    return h;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
