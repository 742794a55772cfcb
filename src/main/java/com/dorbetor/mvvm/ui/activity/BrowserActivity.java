/*
 * Opens a web page in a refreshable web fragment, which is set up in initView from the go_url
 * extra and the book extras. A push extra that carries a landmine marker triggers a delayed click
 * report. Key presses and activity results go to the fragment first, and a WebFinish event closes
 * the activity. onDestroy resets the saved category index selection when the URL was a category
 * index page.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityBrowserBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.ui.fragment.AgentWebFragment;
import com.dorbetor.mvvm.ui.fragment.SmartRefreshWebFragment;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.SharedPreferencesUtil;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding,NetWorkViewModel> {
    private FragmentManager mFragmentManager;
    private AgentWebFragment mAgentWebFragment;
    private NetWorkViewModel netWorkViewModel;
    public static final String GO_URL = "go_url";
    private String url;
    /**
     * Returns the part after the first "#landmine=" marker, or "" for empty input, no marker, or a
     * marker at the very end (split drops the empty tail and indexing throws). It also prints the
     * value to standard output.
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
            System.out.println("xing_click统计标识"+landmine);
        }catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
        return landmine;
    }
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_browser, netWorkViewModel);
    }

    @Override
    public void initView() {
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        url=getIntent().getStringExtra(GO_URL);
        // A missing push extra becomes the string "null", which never contains the marker.
        String pushSid=""+getIntent().getStringExtra("push");
        if (!TextUtils.isEmpty(getFromSid(pushSid)))
        {
            EventTool.reportDelayed("devicePush_click_6_"+getFromSid(pushSid));
        }
        Bundle bundle=new Bundle();
        // Declared as AgentWebFragment while a SmartRefreshWebFragment instance is created; the
        // field is assigned inside the add call.
        AgentWebFragment mAgentWebFragment=SmartRefreshWebFragment.getInstance(bundle);
        fragmentTransaction.add(R.id.container_framelayout, this.mAgentWebFragment=mAgentWebFragment, SmartRefreshWebFragment.class.getName());
        boolean isCollection=getIntent().getBooleanExtra("collection",false);
        String bid=getIntent().getStringExtra("bid");
        boolean isFinished=getIntent().getBooleanExtra("isFinished",false);
        // Extras go into the Bundle object given to getInstance, filled after add and before
        // commit; the URL key here is url_key.
        bundle.putBoolean("collection",isCollection);
        bundle.putString("bid",bid);
        bundle.putBoolean("isFinished",isFinished);
        bundle.putString("url_key",url);
        fragmentTransaction.commit();
        LiveDataBus.getInstance().with("WebFinish").observe(this, new Observer<Event.WebFinish>() {
            @Override
            public void onChanged(Event.WebFinish webFinish) {
                BrowserActivity.this.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guarded because the fragment only exists after initView.
        if (mAgentWebFragment != null) {
            mAgentWebFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the saved categoryIndexSelect to "0" when the page was either category index URL.
        // If url is null, contains throws and the empty catch lets destroy finish.
        try {
            if (url.contains("categoryjuheindex")||url.contains("juhecategoryindex"))
            {
                SharedPreferencesUtil.getInstance().saveString("categoryIndexSelect","0");
            }
        }catch (Exception ignore)
        {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the key first; returning true stops the default handling when the
        // fragment consumed it.
        if (mAgentWebFragment != null && mAgentWebFragment.onFragmentKeyDown(keyCode, event))
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public NetWorkViewModel initViewModel() {
        netWorkViewModel = getActivityViewModel(NetWorkViewModel.class);
        return netWorkViewModel;
    }

    /**
     * Empty, because setup is done in initView.
     */
    @Override
    public void initData() {

    }
}
