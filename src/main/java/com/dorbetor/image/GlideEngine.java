/*
 * Implements the selector's ImageEngine with Glide. Grid thumbnails and album covers share one
 * cropped, placeholder-backed load. Full images load at the view's size or at a given maximum, and
 * request pausing and resuming go to Glide's request manager for the given context. Every load is
 * skipped when ActivityCompatHelper.assertValidRequest rejects the context, while pause and resume
 * run unconditionally. loadImageBitmap hands a decoded Bitmap, or null on failure, to a callback
 * instead of a view.
 */
package com.dorbetor.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Loading image engine
 */
public class GlideEngine implements ImageEngine {

    public static GlideEngine instance;

    /**
     * Loads a 200x200 center-cropped image into the view
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Nothing loads when ActivityCompatHelper.assertValidRequest rejects the context.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(200, 200).transform(new CenterCrop()).placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Album covers go through loadGridImage, including its context check and fixed size.
        loadGridImage(context, url, imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // With no size override, Glide sizes the request from the target ImageView.
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // override makes Glide decode at maxWidth by maxHeight instead of the view's measured
            // size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void pauseRequests(@NonNull Context context) {
        // Pausing applies to the request manager Glide picks for this context, so resumeRequests
        // needs the same context to restart those loads.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(@NonNull Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * Loads a bitmap limited to the given size and hands it to the callback
     */
    public void loadImageBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, @NonNull OnCallbackListener<Bitmap> call) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url);
            // The target has no view, so the override size is the only bound on the bitmap; a
            // cleared load calls nothing back.
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A null result is how the caller learns that loading failed.
                    call.onCall(null);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    call.onCall(resource);
                }
            });
        }
    }


}
