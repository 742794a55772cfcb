/*
 * Wraps Glide behind one shared instance with three paths: plain loads, rounded-corner loads that
 * center-crop first, and circle-cropped loads. Several method names map onto these same three
 * paths. Every Glide request is bound to its target view. A separate Picasso transformation draws
 * a bitmap with rounded corners for Picasso requests.
 */
package com.dorbetor.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorbetor.utils.Utils;
import com.squareup.picasso.Transformation;

/** Image loading through Glide; radius arguments are corner radii in dp. */
public class ImageLoaderUtils {
    private static final ImageLoaderUtils instance = new ImageLoaderUtils();

    public static ImageLoaderUtils getInstance() {
        return instance;
    }

    public void loadImage(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and into replaces any
        // earlier request on the same view.
        Glide.with(imageView).load(url).into(imageView);
    }

    public void displayImage(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    public void displayImage(int radiusDp, String url, ImageView imageView) {
        displayCornerImage(radiusDp, url, imageView);
    }

    public void displayCornerImage(int radiusDp, String url, ImageView imageView) {
        // Glide's RoundedCorners rejects a radius of zero or less, so any conversion result below
        // 1 is raised to 1 px; radiusDp 0 thus rounds by 1 px instead of throwing.
        int radius = Math.max(1, Utils.dpToPx(imageView.getContext(), radiusDp));
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view.
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    public void loadBookCover(int radiusDp, String url, ImageView imageView) {
        displayCornerImage(radiusDp, url, imageView);
    }

    public void loadCoverImage(int radiusDp, String url, ImageView imageView) {
        displayCornerImage(radiusDp, url, imageView);
    }

    public void loadCover(int radiusDp, String url, ImageView imageView) {
        displayCornerImage(radiusDp, url, imageView);
    }

    public void loadCircleImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadAvatar(String url, ImageView imageView) {
        loadCircleImage(url, imageView);
    }

    /** Picasso transformation rounding a bitmap's corners by radius pixels. */
    public static class RoundTransform implements Transformation {
        private final int radius;

        public RoundTransform(int radius) {
            this.radius = radius;
        }

        /**
         * Paints the source through a clamped BitmapShader into a new ARGB_8888 bitmap of the same
         * size. Only the rounded rectangle is filled, so the corners stay transparent. Picasso
         * expects the source to be recycled when a new bitmap is returned.
         */
        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            if (output != source) {
                source.recycle();
            }
            return output;
        }

        @Override
        public String key() {
            // Picasso uses this in its cache key, so each radius is cached on its own; radius 12,
            // for example, gives "round12".
            return "round" + radius;
        }
    }
}
