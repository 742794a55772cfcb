/*
 * Shows the user's medals in two three-column grids, reading-time medals and sign-in medals, and
 * lets the user wear one medal or cancel wearing. initData posts a loading state and asks
 * MedalViewModel for the list. The observers registered in initViewObservable call
 * sy_showContextView, then pass each response to getMedalListResponse, wearMedalResponse or
 * cancelMedalResponse. These fill or re-mark the two list fields in place and refresh both
 * adapters. weadMedal_id carries the id of the latest wear request so the wear response knows
 * which medal to mark.
 */
package com.dorbetor.mvvm.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.ReadTimeMedalAdapter;
import com.dorbetor.adapter.SignMedalAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityMedalBinding;
import com.dorbetor.mvvm.model.entity.SyMedalListEntity;
import com.dorbetor.mvvm.model.entity.SyWearMedalResponse;
import com.dorbetor.mvvm.ui.dialog.SyMedalDetailDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.viewmodel.MedalViewModel;
import com.dorbetor.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class SyMedalActivity extends BaseActivity<ActivityMedalBinding, MedalViewModel> implements ReadTimeMedalAdapter.ItemClickListener, SignMedalAdapter.ItemClickListener {
    /**
     * Set in initViewModel. getDataBindingConfig, initData and the observers all read it, so it is
     * null if initViewModel has not run first.
     */
    private MedalViewModel medalViewModel;
    private ReadTimeMedalAdapter readTimeMedalAdapter;
    private List<SyMedalListEntity.DataBean> readTimeMedalList;
    private List<SyMedalListEntity.DataBean> signMedalList;
    /**
     * Count of medals whose is_get is 1. Each list response adds to it, and the total is shown in
     * medalCountText.
     */
    private int num = 0;
    /**
     * Statistics handed to the detail dialog for the read group. It stays null until a list
     * response carries a statics entry of type read.
     */
    private SyMedalListEntity.StaticsBean readTimeStatics;
    /**
     * Sign-group counterpart of readTimeStatics, passed to the dialog from
     * onSignMedalClickListener.
     */
    private SyMedalListEntity.StaticsBean signStatics;
    private SignMedalAdapter signMedalAdapter;

    private void finishFromBack(View view) {
        finish();
    }

    /**
     * Static entry used by ViewClickDispatcher with action 2, which initView gives to the back
     * button.
     */
    public static void onBackClick(SyMedalActivity activity, View view) {
        activity.finishFromBack(view);
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_medal, medalViewModel);
    }

    @Override
    public void initData() {
        super.initData();
        // The loading state is posted before the request, so it shows until an observer calls
        // sy_showContextView.
        medalViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);
        medalViewModel.getMedalList();
    }

    @Override
    public void initView() {
        super.initView();
        //页面标题占位布局(避免标题和状态栏重叠)
        try {
            // A failure here is only printed, so the rest of initView still runs.
            ImmersionBar.g(binding.titleBar, this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Action 2 reaches the default branch of ViewClickDispatcher, which calls onBackClick and
        // then finish().
        binding.backButton.setOnClickListener(new ViewClickDispatcher(this, 2));
        binding.titleText.setText(getResources().getString(R.string.medal_title));
        binding.moreButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                 showPop();
            }
        });
        // The lists are created here and handed to the adapters. getMedalListResponse later adds
        // to these same list fields, then calls notifyDataSetChanged.
        readTimeMedalList = new ArrayList<>();
        signMedalList = new ArrayList<>();

        // Both medal grids lay out three columns.
        GridLayoutManager manager = new GridLayoutManager(SyMedalActivity.this, 3);
        binding.readMedalRecyclerView.setLayoutManager(manager);
        readTimeMedalAdapter = new ReadTimeMedalAdapter(R.layout.item_medal, readTimeMedalList);
        readTimeMedalAdapter.activity = this;
        // This activity implements ReadTimeMedalAdapter.ItemClickListener, so it can serve as the
        // adapter's itemClickListener.
        readTimeMedalAdapter.itemClickListener = this;
        binding.readMedalRecyclerView.setAdapter(readTimeMedalAdapter);
        readTimeMedalAdapter.addData(readTimeMedalList);

        GridLayoutManager manager1 = new GridLayoutManager(SyMedalActivity.this, 3);
        binding.signMedalRecyclerView.setLayoutManager(manager1);
        signMedalAdapter = new SignMedalAdapter(R.layout.item_medal, signMedalList);
        signMedalAdapter.medalActivity = this;
        // The sign adapter gets the activity twice: as medalActivity and as clickHostActivity, the
        // latter typed by SignMedalAdapter.ItemClickListener.
        signMedalAdapter.clickHostActivity = this;
        binding.signMedalRecyclerView.setAdapter(signMedalAdapter);
        signMedalAdapter.addData(signMedalList);
    }

    /**
     * Id of the medal in the latest wear request. Both apply methods write it before calling
     * wearMedal, and wearMedalResponse compares each medal id to it.
     */
    private String weadMedal_id;


    @Override
    public void onReadTimeMedalClickListener(SyMedalListEntity.DataBean dataBean) {
        // The dialog is shown before setReadTimeMedal and setListener are called on it. Its
        // listener receives a medal id, which goes to applyReadTimeMedal.
        SyMedalDetailDialog dialog = new SyMedalDetailDialog(SyMedalActivity.this, dataBean, readTimeStatics);
        dialog.show();
        dialog.setReadTimeMedal();

        dialog.setListener(medalId -> applyReadTimeMedal(medalId));
    }

    private void applyReadTimeMedal(String id) {
        // Stored before the request so the response observer can find the chosen medal.
        weadMedal_id = id;
        medalViewModel.wearMedal(id);
    }

    @Override
    public void onSignMedalClickListener(SyMedalListEntity.DataBean dataBean) {
        SyMedalDetailDialog dialog = new SyMedalDetailDialog(SyMedalActivity.this, dataBean, signStatics);
        dialog.show();
        dialog.setSignMedal();

        dialog.setListener(medalId -> applySignMedal(medalId));
    }

    /**
     * Same steps as applyReadTimeMedal. One id field serves both groups, because a successful wear
     * unmarks every other medal in both lists.
     */
    private void applySignMedal(String id) {
        weadMedal_id = id;
        medalViewModel.wearMedal(id);
    }

    public void cancelMedalResponse(SyWearMedalResponse syWearMedalResponse){
        // Only a non-null response with status 1 changes anything. Any other response leaves the
        // lists and views as they were.
        if(syWearMedalResponse!=null && syWearMedalResponse.getStatus()==1){
            MyToast.showToast(getString(R.string.cancel_wear_medal_succ));

            for (int i = 0; i < readTimeMedalList.size(); i++) {
                readTimeMedalList.get(i).setIs_wear(0);
            }
            for (int i = 0; i < signMedalList.size(); i++) {
                signMedalList.get(i).setIs_wear(0);
            }

            readTimeMedalAdapter.notifyDataSetChanged();
            signMedalAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds a new popup on each call, anchored below moreButton. Its cancel row starts a
     * cancel-wear request.
     */
    public void showPop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_medal, null);

        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        RelativeLayout rl_cancel = (RelativeLayout) popupView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A center loading dialog is posted first. The popup closes at once, and
                // cancelMedalResponse runs later when cancelwearDataEvent fires.
                medalViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                medalViewModel.cancelMedalWear();
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(binding.moreButton);
    }
    @Override
    public MedalViewModel initViewModel() {
        // The view model from getActivityViewModel is kept in medalViewModel as well as returned.
        medalViewModel = getActivityViewModel(MedalViewModel.class);
        return medalViewModel;
    }

    @Override
    public void initViewObservable(){
        super.initViewObservable();
        // Each observer calls sy_showContextView before handling the response, so the loading
        // state ends even for a null response or a status other than 1.
        medalViewModel.medalListDataEvent.observe(this, new Observer<SyMedalListEntity>() {
            @Override
            public void onChanged(SyMedalListEntity syMedalListEntity) {
                sy_showContextView();
                getMedalListResponse(syMedalListEntity);

            }
        });

        medalViewModel.wearDataEvent.observe(this, new Observer<SyWearMedalResponse>() {
            @Override
            public void onChanged(SyWearMedalResponse syWearMedalResponse) {
                sy_showContextView();
                wearMedalResponse(syWearMedalResponse);
            }
        });

        medalViewModel.cancelwearDataEvent.observe(this, new Observer<SyWearMedalResponse>() {
            @Override
            public void onChanged(SyWearMedalResponse syWearMedalResponse) {
                sy_showContextView();
                cancelMedalResponse(syWearMedalResponse);
            }
        });
    }

    public void wearMedalResponse(SyWearMedalResponse syWearMedalResponse) {
        if (syWearMedalResponse != null) {
            // Example: with read ids A and B, sign id C and weadMedal_id B, the loops leave A at
            // 0, B at 1 and C at 0. Wearing a medal in one group unmarks a worn medal in the
            // other.
            if (syWearMedalResponse.getStatus()==1){
                // Only the medal just requested stays marked as worn
                for (int i = 0; i < readTimeMedalList.size(); i++) {
                    readTimeMedalList.get(i).setIs_wear(0);
                    if(readTimeMedalList.get(i).getId().equals(weadMedal_id)){
                        readTimeMedalList.get(i).setIs_wear(1);
                    }
                }
                for (int i = 0; i < signMedalList.size(); i++) {
                    signMedalList.get(i).setIs_wear(0);
                    if(signMedalList.get(i).getId().equals(weadMedal_id)){
                        signMedalList.get(i).setIs_wear(1);
                    }
                }

                readTimeMedalAdapter.notifyDataSetChanged();
                signMedalAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sorts each medal by type into the read or sign list, counts the earned ones, then shows both
     * sections and records the statics. Example: read with is_get 1, sign with is_get 0 and read
     * with is_get 1 gives a read list of two, a sign list of one and a count text of 2. A medal of
     * another type is counted if earned but appears in neither grid.
     */
    public void getMedalListResponse(SyMedalListEntity medalListEntity) {
        try {
            if (medalListEntity != null) {
                if (medalListEntity.getStatus() == 1) {
                    for (SyMedalListEntity.DataBean dataBean : medalListEntity.getData()) {
                        if (dataBean.getIs_get() == 1) {
                            num++;
                        }
                        if (dataBean.getType().equals("read")) {
                            readTimeMedalList.add(dataBean);
                        } else if (dataBean.getType().equals("sign")) {
                            signMedalList.add(dataBean);
                        }
                    }
                    // num is an int, so appending the empty string turns it into the displayed
                    // text.
                    binding.medalCountText.setText(num + "");

                    binding.readMedalLayout.setVisibility(View.VISIBLE);
                    binding.signMedalLayout.setVisibility(View.VISIBLE);

                    readTimeMedalAdapter.notifyDataSetChanged();
                    signMedalAdapter.notifyDataSetChanged();

                    // If several statics entries share a type, the last one wins. A null statics
                    // list leaves both fields as they were.
                    if (medalListEntity.getStatics()!=null){
                        for (SyMedalListEntity.StaticsBean statics : medalListEntity.getStatics()) {
                            if (statics.getType().equals("read")){
                                readTimeStatics = statics;
                            }else  if (statics.getType().equals("sign")){
                                signStatics = statics;
                            }
                        }
                    }
                }
            }
        }catch (Exception e){}
    }
}
