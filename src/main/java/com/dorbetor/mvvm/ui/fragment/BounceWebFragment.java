package com.dorbetor.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * AgentWeb page whose web view lives in the layout given by getWebLayout (a pull-to-refresh frame in
 * SmartRefreshWebFragment). Once the page is built, addBGChild gets the frame behind the web view.
 */
public class BounceWebFragment extends AgentWebFragment {
    /** Keys of the values JSHandler hands to the page from MasterApplication.sharedMap. */
    protected List<String> paramKey;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addBGChild(mAgentWeb.c.m);
    }

    public void addBGChild(FrameLayout mbgLayout) {
    }
}
