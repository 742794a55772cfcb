/*
 * Hosts a pull-to-refresh web fragment and forwards page events to it. getDataBindingConfig
 * applies status bar settings and returns the layout. initData reads the target URL and book
 * extras, reports a push click when the push extra carries a landmine marker, adds the fragment,
 * and closes the activity when a WebFinish event is posted. Results, key presses, refresh control
 * and load status are all passed on to the single fragment held in mAgentWebX5Fragment.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.gyf.barlibrary.BarParams;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityWebx5MainBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.ui.fragment.SmartRefreshWebFragmentWithNoActionBar;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.utils.EventTool;

public class BroActivity extends BaseActivity<ActivityWebx5MainBinding,NetWorkViewModel> {
    private FragmentManager mFragmentManager;
    private SmartRefreshWebFragmentWithNoActionBar mAgentWebX5Fragment;
    private NetWorkViewModel netWorkViewModel;
    String url;
    String name;
    /**
     * Passes the refresh toggle for the given key to the fragment; it does nothing before initData
     * has created the fragment.
     */
    public void controlRefreshEnable(String mPTR,boolean enable)
    {
        if (mAgentWebX5Fragment!=null)
        {
            mAgentWebX5Fragment.controlRefreshEnable(mPTR,enable);
        }

    }
    /**
     * Returns the text after the first "#landmine=" marker, or "" when the input is empty or lacks
     * the marker. For example, "x#landmine=42" gives "42" and "a#landmine=b#landmine=c" gives "b".
     * If the marker ends the string, split drops the trailing empty part, index 1 is out of
     * bounds, and the catch returns "".
     */
    private String getFromSid(String url)
    {
        String landmine="";
        if (TextUtils.isEmpty(url))
        {
            return "";
        }
        if (!url.contains("#landmine="))
        {
            return "";
        }
        try {
            String[] landmines=url.split("#landmine=");
            landmine=landmines[1];
        }catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
        return landmine;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Exceptions from the status bar calls are printed and swallowed so the layout config is
        // still returned.
        try {
            ImmersionBar.e();
            ImmersionBar bar = ImmersionBar.i(this);
            BarParams params = bar.e;
            int previous = params.g;
            params.f = true;
            params.g = previous;
            bar.h(true);
            bar.e.h = false;
            bar.d();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DataBindingConfig(R.layout.activity_webx5_main, netWorkViewModel);
    }

    /**
     * Empty, because all setup happens in initData.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        url=getIntent().getStringExtra("go_url");
        // Concatenating with "" turns a missing extra into the text "null", which has no marker
        // and so reports nothing.
        String pushSid=""+getIntent().getStringExtra("push");
        if (!TextUtils.isEmpty(getFromSid(pushSid)))
        {
            // The reported tag is the fixed prefix followed by the marker value.
            EventTool.reportDelayed("devicePush_click_6_"+getFromSid(pushSid));
        }
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        Bundle bundle=new Bundle();
        //initSmartRefresh
        SmartRefreshWebFragmentWithNoActionBar mAgentWebX5Fragment=SmartRefreshWebFragmentWithNoActionBar.getInstance(bundle);
        fragmentTransaction.add(R.id.container_framelayout,
                this.mAgentWebX5Fragment = mAgentWebX5Fragment,
                SmartRefreshWebFragmentWithNoActionBar.class.getName());
        boolean isCollection=getIntent().getBooleanExtra("collection",false);
        String bid=getIntent().getStringExtra("bid");
        boolean isFinished=getIntent().getBooleanExtra("isFinished",false);
        // The extras go into the same Bundle object passed to getInstance, after the add but
        // before commit; the URL uses the key go_url here.
        bundle.putBoolean("collection",isCollection);
        bundle.putString("bid",bid);
        bundle.putBoolean("isFinished",isFinished);
        bundle.putString("go_url",url);
        fragmentTransaction.commit();

        // Any WebFinish post while this activity is alive closes it.
        LiveDataBus.getInstance().with("WebFinish").observe(this, new Observer<Event.WebFinish>() {
            @Override
            public void onChanged(Event.WebFinish webFinish) {
                BroActivity.this.finish();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment after the base class has handled them.
        mAgentWebX5Fragment.
                onActivityResult(requestCode, resultCode, data);
        Log.i("Info","activity result");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.i(this).b();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the key first; if it consumes the key, returning true stops the
        // default handling, such as back closing the activity.
        if (mAgentWebX5Fragment != null && mAgentWebX5Fragment.onFragmentKeyDown(keyCode, event))
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * 将加载成功或失败的结果交给网页 Fragment 显示
     */
    public void showLoadSuccessOrError(boolean loadSuccess)
    {
        // Does nothing if the fragment has not been created yet.
        if (mAgentWebX5Fragment!=null)
        {
            mAgentWebX5Fragment.showLoadSuccessOrError(loadSuccess);
        }
    }
    @Override
    public NetWorkViewModel initViewModel() {
        netWorkViewModel = getActivityViewModel(NetWorkViewModel.class);
        return netWorkViewModel;
    }

    public static void main(String[] args) {
        String test="http://index.html#/dasads";
        for (String t:test.split("index.html#/"))
        {
            System.out.println(t);
        }
    }
}
