/*
 * Starts an image crop for the picture selector. It fills a Bundle of UCrop options: square ratio,
 * frame and grid shown, GIF and WebP on the skip list, and output into the app's Sandbox folder.
 * Colours come from the selector style, then the crop activity is launched from the fragment. One
 * selected item uses the two-URI UCrop constructor, while several also carry the full list of
 * source paths. A Glide-backed UCropImageEngine is stored in UCropDevelopConfig.a just before
 * launch.
 */
package com.dorbetor.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageCropEngine implements CropEngine {

    /**
     * Supplies the status bar colour settings; when null, grey and white resource colours are
     * used.
     */
    public final PictureSelectorStyle style;

    public ImageCropEngine(PictureSelectorStyle selectorStyle) {
        this.style = selectorStyle;
    }

    /**
     * Returns the Sandbox folder under the app's external files directory, with a trailing
     * separator, creating it and any missing parents first. getExternalFilesDir returns null when
     * shared storage is unavailable, and getAbsolutePath then throws.
     */
    public static String getSandboxPath() {
        File externalFilesDir = MasterApplication.context.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
        String currentCropPath = currentLocalMedia.getAvailablePath();
        Uri inputUri;
        // content:// paths (PictureMimeType.isContent), or starting with http, are parsed as URIs. Anything
        // else is treated as a local file path.
        if (PictureMimeType.isContent(currentCropPath)
                || (!TextUtils.isEmpty(currentCropPath)
                && (currentCropPath.startsWith("http") || currentCropPath.startsWith("https")))) {
            inputUri = Uri.parse(currentCropPath);
        } else {
            // A plain path such as /storage/emulated/0/DCIM/a.jpg becomes a file URI here.
            inputUri = Uri.fromFile(new File(currentCropPath));
        }
        // Every crop gets a new file, named from DateUtils.getCreateFileName with the CROP_ prefix and a .jpg
        // extension.
        String destinationFileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
        // Calling getSandboxPath here also creates the folder before UCrop writes into it.
        Uri destinationUri = Uri.fromFile(new File(getSandboxPath(), destinationFileName));
        UCrop.Options options = new UCrop.Options();
        // options.a() is called before the field options.a is read as a Bundle; every setting
        // below goes into that Bundle under string keys.
        options.a();
        Bundle optionBundle = options.a;
        // 设置自由缩放
        optionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
        // With FreeStyleCrop false and the 1:1 ratio below, the crop box stays square.
        optionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", true);
        optionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", true);
        optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", false);

        // 设置裁剪比例
        optionBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
        optionBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
        // Same Sandbox folder that destinationUri points into.
        optionBundle.putString("com.yalantis.ucrop.CropOutputDir", getSandboxPath());
        optionBundle.putBoolean("com.yalantis.ucrop.DragSmoothToCenter", false);
        // This flag is read back below, where it makes the engine check's first condition hold
        // even for one source.
        optionBundle.putBoolean("com.yalantis.ucrop.CustomLoaderCropBitmap", true);
        String[] skipCropMimeTypes = {"image/gif", "image/webp"};
        // The list is copied into an ArrayList because putStringArrayList takes an ArrayList, not
        // the fixed-size Arrays.asList view.
        optionBundle.putStringArrayList("com.yalantis.ucrop.SkipCropMimeType", new ArrayList<>(Arrays.asList(skipCropMimeTypes)));
        optionBundle.putBoolean("com.yalantis.ucrop.ForbidSkipCrop", false);
        optionBundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100.0F);

        // 设置头部的标题样式
        if (style != null && style.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = style.getSelectMainStyle();
            optionBundle.putBoolean("com.yalantis.ucrop.isDarkStatusBarBlack", mainStyle.isDarkStatusBarBlack());
            int statusBarColor = mainStyle.getStatusBarColor();
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.b(statusBarColor);
                options.c(statusBarColor);
            } else {
                options.b(ContextCompat.getColor(MasterApplication.context, R.color.ps_color_grey));
                options.c(ContextCompat.getColor(MasterApplication.context, R.color.ps_color_grey));
            }
            // A fresh TitleBarStyle is used here, not one taken from style. If StyleUtils.checkStyleValidity
            // rejects its colour, white is used instead.
            TitleBarStyle titleBarStyle = new TitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.d(titleBarStyle.getTitleTextColor());
            } else {
                options.d(ContextCompat.getColor(MasterApplication.context, R.color.ps_color_white));
            }
        } else {
            // Same defaults as the fallbacks inside the style branch.
            options.b(ContextCompat.getColor(MasterApplication.context, R.color.ps_color_grey));
            options.c(ContextCompat.getColor(MasterApplication.context, R.color.ps_color_grey));
            options.d(ContextCompat.getColor(MasterApplication.context, R.color.ps_color_white));
        }

        ArrayList<String> dataCropSource = new ArrayList<>();
        // Collects each selected item's available path in list order; inputUri was built from the
        // current item alone.
        for (int i = 0; i < dataSource.size(); i++) {
            LocalMedia media = (LocalMedia) dataSource.get(i);
            dataCropSource.add(media.getAvailablePath());
        }
        // An empty selection throws IllegalArgumentException before any activity starts; exactly
        // one path takes the two-URI constructor.
        if (dataCropSource.size() <= 0) {
            throw new IllegalArgumentException("Missing required parameters, count cannot be less than 1");
        }
        UCrop uCrop;
        if (dataCropSource.size() == 1) {
            uCrop = new UCrop(inputUri, destinationUri);
        } else {
            // multiple crop: the whole source list goes into the crop bundle
            uCrop = new UCrop();
            // uCrop.a gets a new Intent and uCrop.b the cropBundle directly; the URIs still come
            // from the current item, while CropTotalDataSource carries every path, e.g. three
            // selected images give a three-element list.
            uCrop.a = new Intent();
            Bundle cropBundle = new Bundle();
            uCrop.b = cropBundle;
            cropBundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
            cropBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
            cropBundle.putStringArrayList("com.yalantis.ucrop.CropTotalDataSource", dataCropSource);
        }
        // uCrop.b is read as a Bundle in both branches; putAll copies every option key into it,
        // beside the URIs and, for multi-crop, the source list.
        Bundle cropOptionBundle = uCrop.b;
        cropOptionBundle.putAll(optionBundle);
        // a decodes a bitmap of at most maxWidth by maxHeight and passes it, or null on failure,
        // to listener.a; loadImage shows a 180x180 image in a view.
        UCropImageEngine imageEngine = new UCropImageEngine() {
            @Override
            public void a(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener listener) {
                // A rejected context returns without loading, so listener.a is never called in
                // that case.
                if (!ActivityCompatHelper.assertValidRequest(context)) {
                    return;
                }
                RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url);
                builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        listener.a(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.a(resource);
                    }
                });
            }

            @Override
            public void loadImage(Context context, ImageView imageView, String url) {
                if (!ActivityCompatHelper.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }
        };
        // Reads back the merged values: the source list exists only for multi-crop, and the
        // custom-loader flag is true from the options above, so the first half of the condition
        // holds.
        ArrayList<String> totalDataSource = cropOptionBundle.getStringArrayList("com.yalantis.ucrop.CropTotalDataSource");
        boolean isUseCustomLoader = cropOptionBundle.getBoolean("com.yalantis.ucrop.CustomLoaderCropBitmap", false);
        // NullPointerException is thrown only if UCropDevelopConfig.a already refers to the
        // instance created just above; otherwise the assignment below replaces any earlier engine.
        if ((totalDataSource != null && totalDataSource.size() > 1 || isUseCustomLoader) && UCropDevelopConfig.a == imageEngine) {
            throw new NullPointerException("Missing ImageEngine,please implement UCrop.setImageEngine");
        }
        UCropDevelopConfig.a = imageEngine;
        // uCrop.a(fragment.getActivity()) supplies the Intent, and the result returns to the
        // fragment's onActivityResult with request code 69.
        startActivityForResultSafely(fragment, uCrop.a(fragment.getActivity()), 69);
    }

    /**
     * Logs a fixed message through Logger, then starts the activity for a result from the
     * fragment; a null Intent returns after logging without starting anything.
     */
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null){
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
