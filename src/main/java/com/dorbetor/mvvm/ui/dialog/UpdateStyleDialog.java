/*
 * Shows a bottom dialog that opens an app's store page either in the Play Store app or in a
 * browser, once or as a remembered choice. The constructor taking a SyVersionEntity builds
 * everything in initDialog: it picks the package name, inflates the layout and wires two mutually
 * exclusive option tiles and two action buttons. The tiles only flip googleChoose and
 * browserChoose. The buttons read those flags, build the matching intent, check that it resolves,
 * then dismiss, notify the listener and start the activity. Listeners must be set before a button
 * press or dismissal to be notified.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.SyVersionEntity;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import java.util.List;

public class UpdateStyleDialog extends Dialog {
    private Context mContext;
    private GoogleMarketListener googleMarketListener;
    private WebGoogleMarketListener webGoogleMarketListener;
    /**
     * Selection flags for the two tiles; at most one is true at a time, and both false means
     * nothing is chosen yet.
     */
    private boolean googleChoose = false;
    private boolean browserChoose = false;
    /**
     * Package whose store page is opened; initDialog replaces it with the entity's
     * updatePackageName when that is non-empty.
     */
    private String packName = MasterApplication.appPackageName;

    /**
     * Returns the first activity that can view a browsable http URL, or null when none resolves.
     * The caller uses only its package name, to fetch an icon.
     */
    private static ActivityInfo getBrowserApp(Context context) {
        Intent defaultIntent = new Intent(Intent.ACTION_VIEW);
        defaultIntent.addCategory(Intent.CATEGORY_DEFAULT);
        defaultIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        defaultIntent.setDataAndType(Uri.parse("http://"), null);
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(defaultIntent, 32);

        // Only the first match is used, so with several browsers installed the icon depends on the
        // order the package manager returns them.
        if (resolveInfoList.size() > 0) {
            ActivityInfo activityInfo = resolveInfoList.get(0).activityInfo;
            String packageName = activityInfo.packageName;
            return activityInfo;
        }
        return null;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    private static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Builds no content: mContext stays null and initDialog is not run, so the tiles and buttons
     * are wired only by the constructor that takes a SyVersionEntity.
     */
    public UpdateStyleDialog(@NonNull Context context) {
        super(context);
    }

    public UpdateStyleDialog(@NonNull Context context, int themeResId, SyVersionEntity entity) {
        super(context, themeResId);
        mContext = context;
        try {
            // A NameNotFoundException is only printed, leaving the dialog as far as it was built.
            initDialog(entity);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the single-argument constructor, this one sets up no layout or listeners.
     */
    public UpdateStyleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initDialog(final SyVersionEntity entity) throws PackageManager.NameNotFoundException {
        // A null or empty updatePackageName falls back to the application's own package name.
        if (TextUtils.isEmpty(entity.updatePackageName)) {
            packName = MasterApplication.appPackageName;
        } else {
            packName = entity.updatePackageName;
        }
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_update_style, null);
        final LinearLayout web_google_market_shape = rootView.findViewById(R.id.web_google_market_shape);
        final LinearLayout google_market_shape = rootView.findViewById(R.id.google_market_shape);
        final LinearLayout web_google_market = rootView.findViewById(R.id.web_google_market);
        final LinearLayout google_market = rootView.findViewById(R.id.google_market);
        ImageView webGoogleMarketImage = rootView.findViewById(R.id.web_google_market_image);
        ImageView googleMarketImage = rootView.findViewById(R.id.google_market_image);
        TextView chooseTitle = rootView.findViewById(R.id.update_styles_chose_title);
        TextView googleMarketText = rootView.findViewById(R.id.google_market_text);
        TextView webGoogleMarketText = rootView.findViewById(R.id.web_google_market_text);
        TextView oneTimeButton = rootView.findViewById(R.id.one_time);
        TextView alwaysButton = rootView.findViewById(R.id.always);

        chooseTitle.setText(Tools.convertText("选择打开方式"));
        googleMarketText.setText(Tools.convertText("Google Play"));
        oneTimeButton.setText(Tools.convertText("仅此一次"));
        alwaysButton.setText(Tools.convertText("始终"));

        // If no browser resolves, app is null and app.packageName throws. The empty catch swallows
        // that and any missing-icon error, so the browser tile keeps the image and text its layout
        // defines.
        try {
            ActivityInfo app = getBrowserApp(MasterApplication.appContext);
            Drawable icon = MasterApplication.appContext.getPackageManager().getApplicationIcon(app.packageName);
            webGoogleMarketImage.setImageDrawable(icon);
            webGoogleMarketText.setText(Tools.convertText("浏览器打开"));
        } catch (Exception e) {

        }


        setContentView(rootView);
        setCanceledOnTouchOutside(true);

        // For a forced update (forceupdate == 1), every dismissal, whether by button or by an
        // outside touch, calls the Google Play listener. The key listener returns true for every
        // key, consuming them all, so Back cannot close the dialog.
        if (entity.forceupdate == 1) {
            setCanceledOnTouchOutside(true);
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (googleMarketListener != null) {
                        googleMarketListener.onGoogleMarketListener();
                    }
                }
            });
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
        }


        // Anchors the window at the bottom, at full screen width and content height.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.measure(0, 0);
        params.alpha = 9f;
        window.setAttributes(params);

        web_google_market_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v8) {
                // Tapping the selected browser tile deselects it. Tapping it otherwise selects it
                // and resets the Google tile, so the two are never highlighted together.
                if (browserChoose) {
                    browserChoose = false;
                    web_google_market.setBackgroundResource(R.drawable.update_styles_chose_item);
                    web_google_market_shape.setBackgroundResource(R.drawable.update_styles_chose_right);
                } else {
                    browserChoose = true;
                    googleChoose = false;

                    google_market.setBackgroundResource(R.drawable.update_styles_chose_item);
                    google_market_shape.setBackgroundResource(R.drawable.update_styles_chose_left);

                    web_google_market.setBackgroundResource(R.drawable.update_styles_chose_item_true);
                    web_google_market_shape.setBackgroundResource(R.drawable.update_styles_chose_right_true);
                }
            }
        });

        google_market_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v8) {
                // Mirrors the browser tile: the same toggle, using the left-edge drawables.
                if (googleChoose) {
                    googleChoose = false;
                    google_market.setBackgroundResource(R.drawable.update_styles_chose_item);
                    google_market_shape.setBackgroundResource(R.drawable.update_styles_chose_left);
                } else {
                    googleChoose = true;
                    browserChoose = false;

                    web_google_market.setBackgroundResource(R.drawable.update_styles_chose_item);
                    web_google_market_shape.setBackgroundResource(R.drawable.update_styles_chose_right);

                    google_market.setBackgroundResource(R.drawable.update_styles_chose_item_true);
                    google_market_shape.setBackgroundResource(R.drawable.update_styles_chose_left_true);
                }
            }
        });

        oneTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-time open stores nothing. The Google path runs if selected, otherwise the
                // browser path, otherwise a toast asks for a choice.
                if (googleChoose) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + packName));
                    // Restricting the intent to the Play Store package makes resolveActivity
                    // return null when that app is absent, which leads to the install toast
                    // instead of a failed launch.
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        // Dismiss runs before the listener and the launch. Under a forced update
                        // the dismiss listener already calls the Google Play listener, so the
                        // direct call is skipped and it fires once.
                        dismiss();
                        if (googleMarketListener != null && entity.forceupdate != 1) {
                            googleMarketListener.onGoogleMarketListener();
                        }
                        startActivityLogged(mContext, intent);
                    } else {
                        MyToast.show(Tools.convertText("请安装谷歌市场"));
                    }
                } else if (browserChoose) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The browser path uses the https store URL with no package restriction, so
                    // any app that handles that URL can open it.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packName));
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        dismiss();
                        // The web listener is called whether or not the update is forced; under a
                        // forced update the dismiss listener also calls the Google Play listener.
                        if (webGoogleMarketListener != null) {
                            webGoogleMarketListener.onWebGoogleMarketListener();
                        }
                        startActivityLogged(mContext, intent);
                    } else {
                        MyToast.show(Tools.convertText("请安装浏览器"));
                    }
                } else {
                    MyToast.show(Tools.convertText("请选择一种打开方式"));
                }
            }
        });

        alwaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always stores the choice in the update_chose preferences before trying to
                // launch: 1 for Google Play, 2 for browser.
                if (googleChoose) {
                    SharedPreferences mSharedPreferences = MasterApplication.appContext.getSharedPreferences("update_chose", 0);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putInt("update_chose_style", 1).apply();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + packName));
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        dismiss();
                        if (googleMarketListener != null && entity.forceupdate != 1) {
                            googleMarketListener.onGoogleMarketListener();
                        }
                        startActivityLogged(mContext, intent);
                    } else {
                        // When the Play Store intent does not resolve, the stored choice is reset
                        // to 0, so a failed choice is not remembered.
                        editor.putInt("update_chose_style", 0).apply();
                        MyToast.show(Tools.convertText("请安装谷歌市场"));
                    }
                } else if (browserChoose) {
                    SharedPreferences mSharedPreferences = MasterApplication.appContext.getSharedPreferences("update_chose", 0);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putInt("update_chose_style", 2).apply();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packName));
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        dismiss();
                        if (webGoogleMarketListener != null) {
                            webGoogleMarketListener.onWebGoogleMarketListener();
                        }
                        startActivityLogged(mContext, intent);
                    } else {
                        MyToast.show(Tools.convertText("请安装浏览器"));
                        // Same reset for the browser path; writing it after the toast does not
                        // change the stored value.
                        editor.putInt("update_chose_style", 0).apply();
                    }
                } else {
                    MyToast.show(Tools.convertText("请选择一种打开方式"));
                }
            }
        });
    }

    /**
     * Called when the Google Play path launches on a non-forced update, and on every dismissal of
     * a forced-update dialog.
     */
    public interface GoogleMarketListener {
        void onGoogleMarketListener();
    }

    public void setOnGoogleMarketListener(GoogleMarketListener googleMarketListener) {
        this.googleMarketListener = googleMarketListener;
    }

    /**
     * Called right after dismissal when a browser intent resolves, before the activity starts.
     */
    public interface WebGoogleMarketListener {
        void onWebGoogleMarketListener();
    }

    public void setOnWebGoogleMarketListener(WebGoogleMarketListener webGoogleMarketListener) {
        this.webGoogleMarketListener = webGoogleMarketListener;
    }
}
