/*
 * Static wrappers, each forwarding to one platform call, reordering or filling in arguments where
 * the signatures differ.
 */
package androidx.transition;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class a_2 {
    /**
     * Passes no cancellation signal, so the thumbnail request cannot be cancelled; a failure
     * surfaces as IOException.
     */
    public static Bitmap e(File file, Size size) throws IOException {
        return ThumbnailUtils.createVideoThumbnail(file, size, null);
    }

    public static void k(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void m(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    /**
     * The two trailing zeros are passed as the default style attribute and the default style
     * resource.
     */
    public static void u(ViewPager2 pager2, Context context, int[] ints, AttributeSet attrs, TypedArray a) {
        pager2.saveAttributeDataForStyleable(context, ints, attrs, a, 0, 0);
    }

    /**
     * Reorders the arguments into the platform order of intent, flags, executor and connection,
     * and returns the platform's boolean unchanged.
     */
    public static boolean y(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
