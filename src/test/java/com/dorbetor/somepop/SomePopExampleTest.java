/*
 * Launches the example activity under Robolectric with native graphics on a fixed 360dp by 640dp
 * xhdpi screen. It checks that the activity's dialog is the one shown last, with its header, body
 * and hidden second button, and that the list rows and the wheel's default are on screen. It then
 * saves a PNG of the screen and taps two dialog buttons to check the status line. The save helper
 * draws the activity's window and the dialog's separate window into one bitmap.
 */
package com.dorbetor.somepop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.yy.somepop.R;
import com.yy.somepop.databinding.DialogBaseBinding;
import com.yy.somepop.example.SomePopExampleActivity;
import com.yy.somepop.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The com.yy.somepop library's example: base dialog, bound list, progress bar and wheel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SomePopExampleTest extends AppTest {

    @Test
    public void exampleShowsDialogListProgressAndWheel() throws Exception {
        AppDriver app = new AppDriver();
        SomePopExampleActivity a = (SomePopExampleActivity) app.start(
                new Intent(RuntimeEnvironment.getApplication(), SomePopExampleActivity.class));
        // The checks below need the dialog already up, so the app idles first.
        app.idle(500);
        // assertSame ties the activity's field to the dialog Robolectric recorded last, so the
        // binding read next belongs to the dialog on screen.
        assertSame(a.dialog, ShadowDialog.getLatestDialog());
        assertTrue(a.dialog.isShowing());
        DialogBaseBinding b = a.dialog.binding;
        assertEquals("Keep reading?", b.headerText.getText().toString());
        assertEquals("Chapter 3 is ready. Open it now or later from the list.", b.bodyText.getText().toString());
        assertEquals(View.GONE, b.secondButton.getVisibility());

        // containsAll ignores order and extra texts; the failure message prints the whole list.
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of(
                "Chapter 1: The Letter", "Chapter 2: The Harbour", "Chapter 3: The Storm")));
        assertEquals("Small", ((WheelView) a.findViewById(R.id.somepop_example_wheel)).getSelectedItem());
        // The image is saved before the taps, so it shows the screen in its first state.
        save(a, new File("target/somepop/example.png"));

        TextView status = a.findViewById(R.id.somepop_example_status);
        // Each tap replaces the status text, so the two checks only pass in this order: first
        // button, then third.
        b.firstButton.performClick();
        assertEquals("Tapped: Later", status.getText().toString());
        b.thirdButton.performClick();
        assertEquals("Tapped: Open", status.getText().toString());
    }

    /** The screen with the dialog drawn over it, dimmed as Android shows it. */
    private static void save(SomePopExampleActivity a, File file) throws Exception {
        View screen = a.getWindow().getDecorView();
        // The dialog has its own window, so its decor view is not a child of the screen's and has
        // to be drawn separately.
        View dialog = a.dialog.getWindow().getDecorView();
        // The bitmap takes the activity decor's size; at xhdpi (2x) a 360dp-wide screen is 720 px
        // wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // A translucent black layer is drawn over the screen before the dialog, so only the
        // background is dimmed.
        canvas.drawColor(0x66000000);
        // Centres the dialog on the screen. For example, a 600 px-wide dialog on the 720 px screen
        // is shifted by (720 - 600) / 2 = 60 px.
        canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
        dialog.draw(canvas);
        // mkdirs creates target/somepop if it is absent; its result is ignored, so an existing
        // directory is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
