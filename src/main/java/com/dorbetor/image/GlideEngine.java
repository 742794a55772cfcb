package com.dorbetor.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Loading image engine
 */
public class GlideEngine implements ImageEngine {

    /**
     * Not assigned anywhere in this class.
     */
    public static GlideEngine instance;

    /**
     * Loads a 200x200 center-cropped image into the view
     */
    public void a(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url) {
        // Nothing loads when ActivityCompatHelper.a rejects the context.
        if (ActivityCompatHelper.a(context)) {
            // The request is overridden to a 200x200 size, and the placeholder shows until the
            // image arrives.
            Glide.d(context).b(url).h(200, 200).q(new CenterCrop()).i(R.drawable.ps_image_placeholder).y(imageView);
        }
    }

    /**
     * Loads a bitmap limited to the given size and hands it to the callback
     */
    public void b(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, @NonNull OnCallbackListener call) {
        if (ActivityCompatHelper.a(context)) {
            // Built by hand as a Bitmap request, so the callback receives a decoded bitmap rather
            // than a drawable.
            RequestManager manager = Glide.d(context);
            // bitmap request for the given url
            RequestBuilder<Bitmap> builder = new RequestBuilder<>(manager.a, manager, Bitmap.class, manager.b)
                    .a(RequestManager.k).h(maxWidth, maxHeight).B(url);
            // A failed load reports null to the callback, so callers must handle a null bitmap.
            // Clearing the load reports nothing.
            builder.z(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    call.a(null);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    call.a(resource);
                }
            }, null, builder, Executors.a);
        }
    }


}
