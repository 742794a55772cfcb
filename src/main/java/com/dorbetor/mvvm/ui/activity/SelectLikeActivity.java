/*
 * Lets the reader pick a gender and at least two preferred book categories, then stores the choice
 * and closes. Tapping a gender in ClickProxy sets selectSex, restyles both gender options and asks
 * SelectLikeViewModel for that gender's categories. The list observer copies the result into
 * contentBeanList and pre-selects the ids already stored for selectSex. Grid taps toggle those
 * same beans, and save() reads them back. The firstOpen flag, read from the launching intent,
 * decides whether analytics events are reported, whether defaults are reset and whether
 * MainActivity is started after saving.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.LikeDataBindingAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySelectLikeBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.BookSelectBean;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.viewmodel.SelectLikeViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import outline.TextJoiner;

public class SelectLikeActivity extends BaseActivity<ActivitySelectLikeBinding, SelectLikeViewModel> {

    /**
     * Shared by the grid click handler, the list observer and save(); the observer replaces its
     * contents on every category load.
     */
    private List<BookSelectBean> contentBeanList = new ArrayList<>();
    private LikeDataBindingAdapter likeDataBindingAdapter;
    private SelectLikeViewModel selectLikeViewModel;
    private Context mContext;
    private String selectSex;
    /**
     * Set only in initParam from the "FIRST_OPEN" extra, so it keeps false when the activity is
     * started without extras.
     */
    private boolean firstOpen = false;//true第一次打开此页面

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_select_like, selectLikeViewModel);
        // Passes a new ClickProxy as binding parameter 10 next to the view model.
        dataBindingConfig.addBindingParam(10, new ClickProxy());
        return dataBindingConfig;
    }

    public class ClickProxy {
        /**
         * selectSex is assigned before getCategory runs, so the list observer restores the stored
         * ids for the newly chosen gender.
         */
        public void selectNan() {
            selectSex = "nan";
            if (firstOpen) {
                EventTool.reportDelayed("kaipin-nans");
            }
            binding.boyLayout.setBackgroundResource(R.drawable.sex_choose_boy_bg);
            binding.boyText.setTextColor(Color.parseColor("#476ef7"));
            binding.boyCheckBox.setChecked(true);
            
            binding.girlLayout.setBackground(null);
            binding.girlText.setTextColor(Color.parseColor("#121212"));
            binding.girlCheckBox.setChecked(false);
            

            //获取分类标签
            selectLikeViewModel.getCategory(mContext, selectSex);

            // The category area can be hidden on first open, and picking a gender is what reveals
            // it.
            binding.categoryLayout.setVisibility(View.VISIBLE);
        }

        public void selectNv() {
            selectSex = "nv";

            if (firstOpen) {
                EventTool.reportDelayed("kaipin-nvs");
            }
            binding.girlLayout.setBackgroundResource(R.drawable.sex_choose_girl_bg);
            binding.girlText.setTextColor(Color.parseColor("#476ef7"));
            binding.girlCheckBox.setChecked(true);
            
            binding.boyLayout.setBackground(null);
            binding.boyText.setTextColor(Color.parseColor("#121212"));
            binding.boyCheckBox.setChecked(false);
            

            //获取分类标签
            selectLikeViewModel.getCategory(mContext, selectSex);

            binding.categoryLayout.setVisibility(View.VISIBLE);
        }

        public void back() {
            finish();
        }

        public void save() {
            // Stops with a toast when fewer than two beans are selected, so nothing is written and
            // the screen stays open.
            if (getSelectedNumber(contentBeanList) < 2) {
                MyToast.showToast(Tools.localizeForCurrentLocale("请您至少选择2类"));
                return;
            }
            List<BookSelectBean> contentBeanList = SelectLikeActivity.this.contentBeanList;
            String sexFlag = selectSex;
            Context context = mContext;
            ArrayList<Object> arrayList = new ArrayList<>();
            // 参数检查
            if (contentBeanList != null && !TextUtils.isEmpty(sexFlag)) {
                // Each selected id is followed by a comma, so ids 3 and 7 give "3,7,". The
                // observer's contains check depends on that delimiter.
                String selectClassIds = "";
                for (int i = 0; i < contentBeanList.size(); i++) {
                    BookSelectBean contentBean = contentBeanList.get(i);
                    if (contentBean.isSelect()) {
                        selectClassIds = TextJoiner.builderOf(selectClassIds).append(contentBean.getId()).append(",").toString();
                        arrayList.add(contentBean.getId());
                    }
                }
                // 保存ID
                SharedPreferences sp = context.getSharedPreferences("select_class_id_file", Context.MODE_PRIVATE);
                // The same string is written under a gender-specific key and a shared key, so the
                // last save wins for the shared one.
                sp.edit().putString(sexFlag + "_select_class_id", selectClassIds).apply();
                // 同时写入通用键
                sp.edit().putString("select_class_id", selectClassIds).apply();
            }

            SexClassUtils.saveSexFlag(SelectLikeActivity.this, selectSex);

            MyToast.showToast(Tools.localizeForCurrentLocale("保存成功"));
            // Posts a SwitchGender event on the bus so that observers of that channel can refresh
            // after the new gender and categories are stored.
            LiveDataBus.getInstance().getChannel("SwitchGender").postValue(new Event.SwitchGender());
            // On first open, MainActivity is started before finish(), so the user goes on to the
            // main screen and is not sent back.
            if (firstOpen) {
                EventTool.reportDelayed("kaipin-baocun");
                startActivity(new Intent(SelectLikeActivity.this, MainActivity.class));
            }
            finish();
        }

        /**
         * Counts beans whose select flag is true; a null list counts as 0.
         */
        private int getSelectedNumber(List<BookSelectBean> list) {
            if (list == null) {
                return 0;
            }
            int result = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    result++;
                }
            }
            return result;
        }

    }


    /**
     * Shows the white loading state and requests categories for the current selectSex. Without a
     * network it hides the content and shows the no-network state. The retry buttons and
     * reloadWithNetWork call this method again.
     */
    @Override
    public void initData() {
        super.initData();

        if (NetWorkUtils.isNetworkAvailable(this)) {
            selectLikeViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);
            selectLikeViewModel.getCategoryFromNet(this, selectSex);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.typeText.setVisibility(View.GONE);
            selectLikeViewModel.loadState.postValue(LoadState.NO_NETWORK);
        }
    }

    /**
     * Missing extras leave firstOpen false, which means the normal settings flow.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            firstOpen = extras.getBoolean("FIRST_OPEN");
        }
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).h(true).d();
        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loads the stored gender flag, which later decides which gender option is highlighted
        // when the screen is not a first open.
        selectSex = SexClassUtils.getSexFlag(this);
        binding.typeText.setText(Tools.localizeForCurrentLocale("请选择您喜欢的类型"));
        binding.tasteText.setText(Tools.localizeForCurrentLocale("请选择您喜欢的阅读口味"));

        likeDataBindingAdapter = new LikeDataBindingAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(likeDataBindingAdapter);
        // Toggles the tapped bean in place, so save() and getSelectedNumber see the change without
        // a separate selection list.
        likeDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {

                BookSelectBean contentBean = contentBeanList.get(position);
                contentBean.setSelect(!contentBean.isSelect());
                likeDataBindingAdapter.notifyDataSetChanged();
            }
        });

        mViewNoNetworkBinding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                initData();
            }
        });
        mViewLoadErrorBinding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                initData();
            }
        });

        // Any stored flag other than "nan" highlights the girl option.
        if (!firstOpen) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            binding.titleBar.setVisibility(View.VISIBLE);
            if (selectSex.equals("nan")) {
                binding.boyLayout.setBackgroundResource(R.drawable.sex_choose_boy_bg);
                binding.boyText.setTextColor(Color.parseColor("#476ef7"));
                binding.boyCheckBox.setChecked(true);
                
            } else {
                binding.girlLayout.setBackgroundResource(R.drawable.sex_choose_girl_bg);
                binding.girlText.setTextColor(Color.parseColor("#476ef7"));
                binding.girlCheckBox.setChecked(true);
                
            }
        } else {
            // First open stores "nv" as the gender and resets the stored class ids. It hides the
            // categories until a gender is tapped, and makes the title bar invisible while keeping
            // its space.
            SexClassUtils.saveSexFlag(this, "nv");
            SexClassUtils.resetSelectClassIds(this);
            binding.categoryLayout.setVisibility(View.GONE);
            binding.titleBar.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        selectLikeViewModel.list.observe(this, new Observer<List<BookSelectBean>>() {
            @Override
            public void onChanged(List<BookSelectBean> contentBeans) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.typeText.setVisibility(View.VISIBLE);
                selectLikeViewModel.loadState.postValue(LoadState.SUCCESS);

                // A null list still marks the load as successful but leaves the current beans and
                // grid unchanged.
                if (contentBeans != null) {
                    contentBeanList.clear();
                    contentBeanList.addAll(contentBeans);
                    String sexFlag = selectSex;
                    String selectClassIds = SexClassUtils.getSelectClassId(mContext, sexFlag);
                    // For a stored "3,7,", id 7 is checked against ",3,7,," and matches ",7,". Id
                    // 17 looks for ",17," and does not match.
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        BookSelectBean contentBean = contentBeanList.get(i);
                        // An item is marked selected when its id is a whole entry of the
                        // comma-separated stored id string.
                        if (("," + selectClassIds + ",").contains("," + contentBean.getId() + ",")) {
                            contentBean.setSelect(true);
                        } else {
                            contentBean.setSelect(false);
                        }
                    }
                    likeDataBindingAdapter.setList(contentBeanList);
                    likeDataBindingAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Reports the view event on every resume while firstOpen is true, not only on the first
     * display.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstOpen) {
            EventTool.reportDelayed("kaipinliulan");
        }
    }

    @Override
    public void reloadWithNetWork() {
        super.reloadWithNetWork();
        initData();
    }

    /**
     * mContext is set here, and ClickProxy and the observer rely on it for getCategory and for
     * reading preferences.
     */
    @Override
    public SelectLikeViewModel initViewModel() {
        mContext = this;
        selectLikeViewModel = getActivityViewModel(SelectLikeViewModel.class);
        return selectLikeViewModel;
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

}
