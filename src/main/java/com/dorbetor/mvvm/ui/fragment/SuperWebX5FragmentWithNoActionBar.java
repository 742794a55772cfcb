/*
 * Hosts a web page full screen and passes lifecycle events to mSuperWebX5. onDestroyView releases
 * it and sets the field to null, so every later use checks for null first. The back key steps
 * through the page's history before the page is left. A picked or photographed image comes back
 * through onActivityResult. It is read from disk, Base64-encoded and handed to
 * MainActivityViewModel.uploadIcon, and the view model's updateHead result either reloads the page
 * or is shown as a toast.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetor.R;
import com.dorbetor.app.AppViewModelFactory;
import com.dorbetor.mvvm.viewmodel.MainActivityViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PermissionInterceptor;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Base of the full-screen web pages (no toolbar). Its view is an empty vertical LinearLayout that the
 * subclass hands to AgentWeb (kept in mSuperWebX5); the page address is the "go_url" argument.
 * The avatar picked in the gallery (request 188) or taken with the camera (909) is uploaded here.
 */
public class SuperWebX5FragmentWithNoActionBar extends Fragment {
    public static final String TAG = SuperWebX5FragmentWithNoActionBar.class.getSimpleName();
    protected AgentWeb mSuperWebX5;
    /**
     * Set in onAttach by casting the context, so attaching to a context that is not a
     * FragmentActivity throws ClassCastException.
     */
    protected FragmentActivity mActivity;
    /** Lets every page permission request through. */
    protected PermissionInterceptor mPermissionInterceptor = (url, permissions, action) -> false;
    /**
     * Created lazily on the first upload, so the updateHead observer is registered only once per
     * fragment.
     */
    private MainActivityViewModel mUserViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.webx5_fragment_layout_noactionbar, container, false);
    }

    public String getUrl() {
        // Null when the fragment has no arguments or no go_url entry.
        return getArguments() == null ? null : getArguments().getString("go_url");
    }

    /** No toolbar to set up: the page fills the screen. */
    public void initView(View view) {
    }

    /** Back goes one page back in the web history; false when there is none left. */
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mSuperWebX5 != null && mSuperWebX5.c.l.canGoBack()) {
            mSuperWebX5.c.l.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSuperWebX5 != null) {
            mSuperWebX5.c.l.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSuperWebX5 != null) {
            mSuperWebX5.c.l.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSuperWebX5 != null) {
            // The field is cleared after release, so the resume, pause, key and reload paths see
            // null and skip the released instance.
            mSuperWebX5.o.a();
            mSuperWebX5 = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for one of the two avatar requests is ignored, so a
        // cancelled pick does nothing.
        if (resultCode != Activity.RESULT_OK || (requestCode != 188 && requestCode != 909)) {
            return;
        }
        List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
        // An empty selection ends here; only the first picked item is used.
        if (medias == null || medias.isEmpty()) {
            return;
        }
        LocalMedia media = medias.get(0);
        // The cropped file wins, then the sandbox copy, then the original path; e.g. a cropped
        // photo that has both a cut path and a real path uploads the cut one.
        String path = !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath()
                : !TextUtils.isEmpty(media.getSandboxPath()) ? media.getSandboxPath() : media.getRealPath();
        try {
            // The whole file is read into memory and encoded with NO_WRAP, so the string carries
            // no line breaks.
            String pic = Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
            if (mUserViewModel == null) {
                mUserViewModel = new ViewModelProvider(this, AppViewModelFactory.obtain(requireActivity().getApplication()))
                        .get(MainActivityViewModel.class);
                mUserViewModel.uc.updateHead.observe(this, message -> {
                    // "" is success: the page shows the new avatar after a reload.
                    if (TextUtils.isEmpty(message)) {
                        if (mSuperWebX5 != null) {
                            mSuperWebX5.c.l.reload();
                        }
                    } else {
                        MyToast.showToast(message);
                    }
                });
            }
            mUserViewModel.uploadIcon(pic);
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.showToast(Tools.localizeForCurrentLocale("上传失败"));
        }
    }
}
