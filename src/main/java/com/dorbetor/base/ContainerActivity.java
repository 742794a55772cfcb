package com.dorbetor.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Shows one fragment, named by its class in the "fragment" extra, with the "bundle" extra as its
 * arguments (see BaseActivity.startContainerActivity).
 */
public class ContainerActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        setContentView(content);
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
            fragment.setArguments(getIntent().getBundleExtra("bundle"));
            getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
        }
    }
}
