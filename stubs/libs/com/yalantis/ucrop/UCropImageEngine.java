// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector fork): the app-supplied image loader.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, ImageView imageView, String url);

    /** Decodes url at most maxWidth x maxHeight and hands the bitmap (or null) to the listener. */
    void a(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener listener);

    interface OnCallbackListener {
        void a(Bitmap bitmap);
    }
}
