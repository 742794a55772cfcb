/*
 * Builds the page view used with AgentWeb's IWebLayout. It inflates one layout holding a
 * pull-to-refresh SmartRefreshLayout with a MaterialHeader, a WebView and a progress bar, plus
 * loading, load-error and no-network panels. The show methods switch between these by setting each
 * panel's visibility, so each leaves at most one of the three panels visible. The constructor
 * starts in the loading state. The retry text returns to that state and reloads the WebView.
 * AgentWeb takes the refresh layout and the WebView through getLayout and getWebView.
 */
package com.dorbetor.mvvm.ui.widget;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbetor.R;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;

public class SmartRefreshWebLayout implements IWebLayout {
    private Activity mActivity;
    private SmartRefreshLayout mSmartRefreshLayout;
    private MaterialHeader mMaterialHeader;
    private WebView mWebView;
    private ProgressBar progressBar;
    private LinearLayout loadNoNetWork;
    private LinearLayout loadError;
    private TextView tv_retry;
    private LinearLayout loadView;
    private ImageView imageView;
    private TextView start;
    private TextView start_load;
    private TextView end_load;
    private TextView load_time;
    private TextView pre_time;
    private long time;

    public SmartRefreshWebLayout(Activity activity){
        this.mActivity=activity;
        time=System.currentTimeMillis();
        // Inflated with a null parent, so the root gets no layout params here. Only the refresh
        // layout is handed out later.
        View layout=activity.getLayoutInflater().inflate(R.layout.webx5_refresh_web,null);
        mSmartRefreshLayout = (SmartRefreshLayout) layout.findViewById(R.id.smart_refresh);
        mMaterialHeader = (MaterialHeader) mSmartRefreshLayout.getRefreshHeader();
        mWebView = (WebView) mSmartRefreshLayout.findViewById(R.id.webview);
        progressBar = (ProgressBar) mSmartRefreshLayout.findViewById(R.id.progress);
        ImmersionBar.e();
        loadNoNetWork= (LinearLayout) layout.findViewById(R.id.load_err_no_net);
        loadError= (LinearLayout) layout.findViewById(R.id.load_err);
        tv_retry= (TextView) layout.findViewById(R.id.tv_retry);
        loadView= (LinearLayout) layout.findViewById(R.id.loading_view);
        start= (TextView) layout.findViewById(R.id.start);
        start_load= (TextView) layout.findViewById(R.id.start_load);
        end_load= (TextView) layout.findViewById(R.id.end_load);
        load_time= (TextView) layout.findViewById(R.id.load_time);
        pre_time= (TextView) layout.findViewById(R.id.pre_time);
        // WebView.setWebContentsDebuggingEnabled is static and applies to every WebView in the
        // process. It is switched on only when the app is built debuggable.
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
            imageView= (ImageView) layout.findViewById(R.id.loaing_img);
            if (mWebView == null) {
                mSmartRefreshLayout = (SmartRefreshLayout) layout.findViewById(R.id.smart_refresh);
                mMaterialHeader = (MaterialHeader) mSmartRefreshLayout.getRefreshHeader();
                mWebView = (WebView) mSmartRefreshLayout.findViewById(R.id.webview);
            }
            // Any exception from the hardware layer or the JavaScript setting is swallowed,
            // leaving the WebView's defaults in place.
            try {
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                mWebView.getSettings().setJavaScriptEnabled(true);
            } catch (Exception ignored) {
            }

            // Tints the pull-to-refresh spinner with the app's accent colour.
            mMaterialHeader.setColorSchemeColors(mActivity.getResources().getColor(R.color.colorAccent));
           showLoading();
            // The listener's sy_onNoDoubleClick callback shows the loading panel again and reloads
            // whatever page the WebView currently holds, rather than a stored URL.
            tv_retry.setOnClickListener(new SyOnDoubleClickListener2() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    showLoading();
                    mWebView.reload();
                }
            });

    }

    /**
     * Both branches hide the bar. The progress value is stored only for values other than 100, so
     * 100 just hides it and 40 hides it and records 40.
     */
    public void setProgress(int newProgress) {
        try {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(newProgress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the page itself: every status panel is hidden and the WebView made visible.
     */
    public void showContext(){
        loadView.setVisibility(View.GONE);
        loadError.setVisibility(View.GONE);
        loadNoNetWork.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    };
    /**
     * The error panel replaces the WebView. showContext is needed to bring the WebView back.
     */
    public void showLoadError(){
        loadView.setVisibility(View.GONE);
        loadError.setVisibility(View.VISIBLE);
        loadNoNetWork.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
    };
    /**
     * Same as showLoadError, but for the no-network panel.
     */
    public void showLoadNoNetWork(){
        loadView.setVisibility(View.GONE);
        loadError.setVisibility(View.GONE);
        loadNoNetWork.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }
    /**
     * Reloads the animated loading drawable into the image through Glide each time it is called.
     * Unlike showLoadingD, it leaves the WebView's visibility as it is.
     */
    public void showLoading(){
        loadView.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(R.drawable.ic_loading).into(imageView);
        loadError.setVisibility(View.GONE);
        loadNoNetWork.setVisibility(View.GONE);
    }
    /**
     * Loading state that also hides the WebView, and it does not reload the loading image.
     */
    public void showLoadingD(){
        loadView.setVisibility(View.VISIBLE);
        loadError.setVisibility(View.GONE);
        loadNoNetWork.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
    }
    public void setStart(){
    }
    public void setStartload(){
    }
    public void setEndload(){
    }
    public void setloadTime(String s){
    }
    public void setPreTime(){
    }
    /**
     * Returns the refresh layout that wraps the WebView, not the inflated root found by the
     * constructor.
     */
    @NonNull
    @Override
    public ViewGroup getLayout() {
        return mSmartRefreshLayout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Returns the same WebView as getWebView, but without the interface contract.
     */
    public WebView getmWebView() {
        return mWebView;
    }
}
