/*
 * Splash screen that waits 1500 ms after each resume, then sends the user on and finishes itself.
 * On first launch it clears the first-open flag, sets two other flags, opens SplashLikeActivity
 * marked as a first open, and starts a background thread that caches two asset JSON texts. On
 * later launches it opens MainActivity. It also watches the view model's bookshelf array and turns
 * each non-empty update into an indexed form body for the view model's bulkAdd request.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySplashBinding;
import com.dorbetor.mvvm.model.entity.BulkAddEntity;
import com.dorbetor.mvvm.viewmodel.SplashActivityViewModel;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.Tools;

import okhttp3.FormBody;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashActivityViewModel> {

    /**
     * Set in initViewModel; getDataBindingConfig and the observer read this field, so they get the
     * view model only if initViewModel has already run.
     */
    private SplashActivityViewModel splashActivityViewModel;

    /**
     * The one runnable still allowed to navigate; onResume replaces it and onPause clears it, and
     * each runnable compares itself with this field before acting.
     */
    private Runnable pendingJump;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        // Each new array from the view model becomes one bulk request; a null or empty array sends
        // nothing.
        splashActivityViewModel.uc.allBookShelfList.observe(this, new Observer<BulkAddEntity.DataBean[]>() {
            @Override
            public void onChanged(BulkAddEntity.DataBean[] dataBeans) {
                if (dataBeans == null || dataBeans.length == 0) {
                    return;
                }
                try {
                    // Fields are keyed by array position, so two entries give data[0][bid],
                    // data[0][chapterid], data[1][bid], data[1][chapterid], in that order.
                    FormBody.Builder builder = new FormBody.Builder();
                    for (int i = 0; i < dataBeans.length; i++) {
                        BulkAddEntity.DataBean dataBean = dataBeans[i];
                        builder.add("data[" + i + "][bid]", dataBean.getBid());
                        dataBean.getBid();
                        builder.add("data[" + i + "][chapterid]", dataBean.getChapterid());
                        dataBean.getChapterid();
                    }
                    FormBody body = builder.build();
                    splashActivityViewModel.bulkAdd(body);
                } catch (Exception e) {
                    // Any exception while building the body or starting the request ends here and
                    // is not passed on.
                    e.toString();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits 1500 ms after each resume before leaving; toNextPage finishes this activity.
        // A pause or a later resume drops the pending jump, so only the latest one runs.
        pendingJump = new Runnable() {
            @Override
            public void run() {
                if (pendingJump == this) {
                    // Cleared before navigating, so this runnable cannot pass the check and
                    // navigate a second time.
                    pendingJump = null;
                    toNextPage();
                }
            }
        };
        AppUtils.runDelayed(1500L, pendingJump);
    }

    @Override
    public void onPause() {
        super.onPause();
        pendingJump = null;
    }

    private void toNextPage() {
        final SharedPreferences preferences = this.getSharedPreferences("FIRST_OPEN_FILE", MODE_PRIVATE);
        // 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        boolean isFirstIn = preferences.getBoolean("FIRST_OPEN", true);

        if (isFirstIn) {
            // Writing false here sends every later launch to the MainActivity branch.
            preferences.edit().putBoolean("FIRST_OPEN", false).apply();
            preferences.edit().putBoolean("new_version_1_3_2", true).apply();
            preferences.edit().putBoolean("new_auto_register_version", true).apply();
            Intent intent = new Intent(SplashActivity.this, SplashLikeActivity.class);
            // SplashLikeActivity reads this extra to choose its first-open behaviour.
            intent.putExtra("FIRST_OPEN", true);
            startActivityWithLog(this, intent);
            // The thread is not tied to the activity, so it can keep running after finish below; a
            // failure in either read or put is printed and skips the remaining steps.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String data = Tools.readAssetText(SplashActivity.this, "categoryboy.json");
                        String pushId = MasterApplication.pushToken;
                        ACache.getInstance().put("store_category_newnan", data);
                        String data2 = Tools.readAssetText(SplashActivity.this, "categorygirl.json");
                        ACache.getInstance().put("store_category_newnv", data2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } else {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivityWithLog(this, intent);
        }
        // Both branches finish the splash, so Back from the next page does not return here.
        finish();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_splash, splashActivityViewModel);
    }

    @Override
    public SplashActivityViewModel initViewModel() {
        splashActivityViewModel = getActivityViewModel(SplashActivityViewModel.class);
        return splashActivityViewModel;
    }

    /**
     * 记录调用日志后启动页面，intent 为空时不启动
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        // Logs the call first, then skips a null intent instead of passing it to startActivity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
