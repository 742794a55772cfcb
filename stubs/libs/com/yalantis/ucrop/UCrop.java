// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector fork): builds the crop request; a = intent,
// b = extras bundle, a(context) = the intent for UCropActivity. Written from the app's calls.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    public Intent a;
    public Bundle b;

    public UCrop() {
    }

    public UCrop(Uri source, Uri destination) {
        a = new Intent();
        b = new Bundle();
        b.putParcelable(EXTRA_INPUT_URI, source);
        b.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** The intent that starts the crop screen. */
    public Intent a(Context context) {
        a.setClass(context, UCropActivity.class);
        a.putExtras(b);
        return a;
    }

    public static class Options {
        public final Bundle a = new Bundle();

        /** Starts from default options (JPEG output, quality 90). */
        public void a() {
            a.putString("com.yalantis.ucrop.CompressionFormatName", "JPEG");
            a.putInt("com.yalantis.ucrop.CompressionQuality", 90);
        }

        /** Status bar colour. */
        public void b(int color) {
            a.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        /** Toolbar colour. */
        public void c(int color) {
            a.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        /** Toolbar text and icon colour. */
        public void d(int color) {
            a.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }
    }
}
