/*
 * Runs the download-management screen: a two-tab ViewPager shows a downloading fragment and a
 * downloaded fragment, and a delete mode swaps the normal header for a RecyclerView of the current
 * tab's entries with select-all, cancel and delete buttons. On each page change, and after a 200
 * ms startup delay, the activity pulls the current tab's list from its fragment into
 * downloadingDatas or downloadedDatas. Selection lives in each entity's is_selected flag, and
 * hadSelectedData is rebuilt from those flags to drive the delete button's label and clickability.
 * Confirming removes the selected entries through the database helper or the download manager,
 * then restores the normal layout after 500 ms.
 */
package com.dorbetor.mvvm.ui.activity;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.BarParams;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.DeleteDownLoadAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySyDownloadListNewBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.download.DownLoadManager;
import com.dorbetor.download.DownLoadService;
import com.dorbetor.mvvm.model.entity.SySelectDataBeanEntity;
import com.dorbetor.mvvm.ui.fragment.DownLoadFragment;
import com.dorbetor.mvvm.ui.fragment.DownLoadedFragment;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.viewmodel.SyDownloadListNewActivityViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SyDownloadListNewActivity
    extends BaseActivity<ActivitySyDownloadListNewBinding, SyDownloadListNewActivityViewModel> implements View.OnClickListener {

    /**
     * Assigned in initViewModel and passed to DataBindingConfig in getDataBindingConfig, so
     * initViewModel must run before the config is built.
     */
    SyDownloadListNewActivityViewModel syDownloadListNewActivityViewModel;

    /**
     * Replaced in initParam by the download_tabs string array; gor_getTabView and getPageTitle
     * both index it by tab position, so it needs at least as many entries as fragments.
     */
    private String[] titles  = {"正在下载", "已下载"};
    private DeleteDownLoadAdapter deleteDownLoadAdapter;
    private DownLoadFragment fragment;
    private DownLoadedFragment fragment2;
    private List<Fragment> fragments;
    private GorFixPagerAdapter fixPagerAdapter;
    /**
     * gor_setData rebuilds this list by adding the current tab's entries, so it holds the same
     * entity objects and its selection flags change those lists too.
     */
    private List<SySelectDataBeanEntity> datas = new ArrayList<>();
    private List<SySelectDataBeanEntity> downloadedDatas = new ArrayList<>(); //已下载的数据
    private List<SySelectDataBeanEntity> downloadingDatas = new ArrayList<>(); //正在下载的数据
    private DownLoadManager manager;
    /**
     * 0 means the downloading tab and 1 the downloaded tab; only onPageSelected updates it, and
     * gor_setData and the selection listener use it to pick the list.
     */
    private int currentPage = 0;
    /**
     * The delete handler sets this; cancel, confirm and the back key clear it.
     */
    private boolean isDelete = false; //是否是删除状态   false否  true是
    /**
     * Rebuilt from the is_selected flags, never added to incrementally; DoubleClickBtnEvent
     * deletes exactly these entries.
     */
    private List<SySelectDataBeanEntity> hadSelectedData = new ArrayList<>();
    /**
     * Reset on every gor_setData call; it is true only when the last select-all skipped at least
     * one entry.
     */
    private boolean hasZiping = false;

    /**
     * Needs the custom view set by gor_setupTabs; a tab without one makes getCustomView return
     * null here.
     */
    private void gor_changeTabNormal(TabLayout.Tab tab) {
        TextView tv = tab.getCustomView().findViewById(R.id.tv_tab);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv.setBackgroundResource(R.drawable.unselect_tab);
    }

    private void gor_changeTabSelect(TabLayout.Tab tab) {
        TextView tv = tab.getCustomView().findViewById(R.id.tv_tab);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setBackgroundResource(R.drawable.select_tab);
    }

    //isSelect 是否选中全选
    private void gor_setData(boolean isSelect) {
        datas = new ArrayList<>();
        if (currentPage == 0) {
            datas.addAll(downloadingDatas);
        } else {
            datas.addAll(downloadedDatas);
        }
        hasZiping = false; //是否存在正在解压的数据
        for (int i = 0; i < datas.size(); i++) {
            if (isSelect) {
                // An entry is skipped only when all three hold: downstate 2, unzip not finished,
                // and a non-zero file size. A zero-size entry is selectable even while unzipping.
                if (datas.get(i).getDownstate() == 2 && !datas.get(i).isZipOver() && datas.get(i).getFileSize() != 0) {
                    datas.get(i).setIs_selected(false);
                    hasZiping = true;
                } else {
                    datas.get(i).setIs_selected(true);
                }
            } else {
                datas.get(i).setIs_selected(false);
            }
        }
        if (hasZiping) {
            MyToast.showToast(Tools.localizeForCurrentLocale("文件正在解压中，无法选中"));
        }
        // The adapter gets the new list before hadSelectedData is recounted, so the count below
        // always matches what the adapter shows.
        deleteDownLoadAdapter.setData(datas);
        hadSelectedData.clear();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isIs_selected()) {
                hadSelectedData.add(datas.get(i));
            }
        }
        // Zero selections grey out the button and make it unclickable; any selection turns it back
        // on.
        if (hadSelectedData.size() == 0) {
            binding.deleteButton.setBackgroundResource(R.drawable.gray_bg);
            binding.deleteButton.setClickable(false);
        } else {
            binding.deleteButton.setClickable(true);
            binding.deleteButton.setBackgroundResource(R.drawable.try_again_bg);
        }
        binding.deleteButton.setText("删除(" + hadSelectedData.size() + ")");
    }

    /**
     * Must run after setupWithViewPager, which creates the tabs from the adapter's page count; if
     * getTabAt returns null for either index, this fails.
     */
    private void gor_setupTabs() {
        binding.tabLayout.getTabAt(0).setCustomView(gor_getTabView(0));
        binding.tabLayout.getTabAt(1).setCustomView(gor_getTabView(1));
    }

    /**
     * The layout's back action calls this and simply finishes the activity.
     */
    public class ClickProxy {

        public void back() {
            finish();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Registers the back proxy and the four double-click handlers with the layout; the view
        // model must already be set by initViewModel.
        final DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_sy_download_list_new, syDownloadListNewActivityViewModel);
        dataBindingConfig.putBindingIfAbsent(10, new ClickProxy());
        dataBindingConfig.putBindingIfAbsent(19, new DoubleClickCancelEvent());
        dataBindingConfig.putBindingIfAbsent(28, new DoubleClickSelectAllEvent());
        dataBindingConfig.putBindingIfAbsent(23, new DoubleClickDeleteEvent());
        dataBindingConfig.putBindingIfAbsent(18, new DoubleClickBtnEvent());
        return dataBindingConfig;
    }

    /**
     * Tab 0 starts bold with the selected background to match setCurrentItem(0). Later style
     * changes come only from the tab-selected listener.
     */
    public View gor_getTabView(int position) {
        View view = LayoutInflater.from(this)
            .inflate(R.layout.item_tab, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        tv.setText(Tools.localizeForCurrentLocale(titles[position]));
        if (position == 0) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setBackgroundResource(R.drawable.select_tab);
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setBackgroundResource(R.drawable.unselect_tab);
        }
        return view;
    }

    @Override
    public void initParam() {
        super.initParam();
        titles = getResources().getStringArray(R.array.download_tabs);
        fragments = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        // Configures the status bar through ImmersionBar and applies it. The title bar call after
        // it is wrapped so an exception is printed rather than stopping initView.
        ImmersionBar bar = ImmersionBar.i(this);
        BarParams params = bar.e;
        int previousValue = params.g;
        params.f = true;
        params.g = previousValue;
        bar.h(true);
        bar.e.h = false;
        bar.d();

        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DoubleClickBtnEvent uses this manager to remove tasks that are not finished downloads.
        manager = DownLoadService.getDownLoadManager();
        datas = new ArrayList<SySelectDataBeanEntity>();
        DeleteDownLoadAdapter adapter = new DeleteDownLoadAdapter();
        // The adapter reads the application instance from this field, so it is set before the
        // adapter is used.
        adapter.masterApplication = MasterApplication.instance2;
        deleteDownLoadAdapter = adapter;
        binding.deleteText.setText(Tools.localizeForCurrentLocale("删除"));
        binding.titleText.setText(Tools.localizeForCurrentLocale("下载管理"));
        // The order they are added to fragments is the tab order: index 0 is downloading and index
        // 1 is downloaded.
        fragment = new DownLoadFragment();
        fragment2 = new DownLoadedFragment();
        
        fragments.add(fragment);
        fragments.add(fragment2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(deleteDownLoadAdapter);
        fixPagerAdapter = new GorFixPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fixPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        gor_setupTabs();
        binding.viewPager.setCurrentItem(0);
        // The adapter calls this with its current list after a row toggles. The delete button and
        // select-all label are recomputed from scratch on each call.
        deleteDownLoadAdapter.listener = new DeleteDownLoadAdapter.selectedDataListener() {
            @Override
            public void selectedData(List<SySelectDataBeanEntity> datas) {
                //把已选中的数据已加入数组
                hadSelectedData.clear();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isIs_selected()) {
                        hadSelectedData.add(datas.get(i));
                    }
                }
                if (hadSelectedData.size() == 0) {
                    binding.deleteButton.setBackgroundResource(R.drawable.gray_bg);
                    binding.deleteButton.setClickable(false);
                } else {
                    binding.deleteButton.setClickable(true);
                    binding.deleteButton.setBackgroundResource(R.drawable.try_again_bg);
                }
                // The label flips to "cancel select all" only when every entry of the current tab
                // is selected. For example, with currentPage 1 and four downloaded entries,
                // selecting the fourth changes it.
                if (currentPage == 0 && hadSelectedData.size() == downloadingDatas.size()) {
                    binding.selectAllText.setText(Tools.localizeForCurrentLocale("取消全选"));
                } else if (currentPage == 1 && hadSelectedData.size() == downloadedDatas.size()) {
                    binding.selectAllText.setText(Tools.localizeForCurrentLocale("取消全选"));
                } else {
                    binding.selectAllText.setText(Tools.localizeForCurrentLocale("全选"));
                }
                binding.deleteButton.setText("删除(" + hadSelectedData.size() + ")");
            }
        };
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reloads the newly shown tab's list from its fragment. An empty list hides the
                // delete entry and leaves the adapter's data unchanged.
                currentPage = i;
                if (i == 0) {
                    downloadingDatas = fragment.getData();
                    if (downloadingDatas.size() == 0) {
                        binding.deleteText.setVisibility(View.GONE);
                    } else {
                        binding.deleteText.setVisibility(View.VISIBLE);
                        if (deleteDownLoadAdapter != null) {
                            deleteDownLoadAdapter.setData(downloadingDatas);
                        }
                    }
                } else {
                    downloadedDatas = fragment2.sy_getData();
                    if (downloadedDatas.size() == 0) {
                        binding.deleteText.setVisibility(View.GONE);
                    } else {
                        binding.deleteText.setVisibility(View.VISIBLE);
                        if (deleteDownLoadAdapter != null) {
                            deleteDownLoadAdapter.setData(downloadedDatas);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //初始化选择数据
        AppUtils.postDelayed(200L, new Runnable() {
            @Override
            public void run() {
                // This listener is added after setCurrentItem(0) and the pager already starts at
                // 0, so onPageSelected never fires for the first page. This delayed run does the
                // first load of tab 0 instead.
                downloadingDatas = fragment.getData();
                if (downloadingDatas.size() == 0) {
                    binding.deleteText.setVisibility(View.GONE);
                } else {
                    binding.deleteText.setVisibility(View.VISIBLE);
                    if (deleteDownLoadAdapter != null) {
                        deleteDownLoadAdapter.setData(downloadingDatas);
                    }
                }
            }
        });

        // Restyles the tab text with bold and select_tab for the chosen tab, and normal and
        // unselect_tab for the one left. Reselecting a tab changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                gor_changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                gor_changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar instance that initView set up for this activity.
        ImmersionBar.i(this).b();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In delete mode, back resets the same state as DoubleClickCancelEvent and stays on the
        // screen. Otherwise the base class handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDelete) { //在删除状态，点击返回按钮是取消删除
                isDelete = false;
                for (SySelectDataBeanEntity data : downloadedDatas) {
                    data.setIs_selected(false);
                }
                for (SySelectDataBeanEntity data : downloadingDatas) {
                    data.setIs_selected(false);
                }
                deleteDownLoadAdapter.setData(null); //数据未发生变化，然数据适配器刷新Ui
                binding.selectAllText.setText(Tools.localizeForCurrentLocale("全选"));
                binding.deleteLayout.setVisibility(View.GONE);
                binding.normalLayout.setVisibility(View.VISIBLE);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public SyDownloadListNewActivityViewModel initViewModel() {
        // Fetches the view model with the activity as its scope and keeps it in the field used by
        // getDataBindingConfig.
        syDownloadListNewActivityViewModel = getActivityViewModel(SyDownloadListNewActivityViewModel.class);
        return syDownloadListNewActivityViewModel;
    }

    /**
     * The class is registered as a View.OnClickListener, but this handler does nothing; clicks go
     * through the binding handlers instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Clears the selection flags of both tabs' entries, not only the visible one, so neither list
     * keeps stale checks when delete mode is entered again.
     */
    public class DoubleClickCancelEvent extends SyOnDoubleClickListener {

        @Override
        public void sy_onNoDoubleClick(View v) {
            isDelete = false;
            for (SySelectDataBeanEntity data : downloadedDatas) {
                data.setIs_selected(false);
            }
            for (SySelectDataBeanEntity data : downloadingDatas) {
                data.setIs_selected(false);
            }
            deleteDownLoadAdapter.setData(null); //数据未发生变化，然数据适配器刷新Ui
            binding.selectAllText.setText(Tools.localizeForCurrentLocale("全选"));
            binding.deleteLayout.setVisibility(View.GONE);
            binding.normalLayout.setVisibility(View.VISIBLE);
        }
    }

    public class DoubleClickSelectAllEvent extends SyOnDoubleClickListener {

        @Override
        public void sy_onNoDoubleClick(View v) {
            // The current label decides the action. While it reads "全选", the next press selects
            // all; otherwise it clears all, and the label is then swapped.
            if (binding.selectAllText.getText().equals(Tools.localizeForCurrentLocale("全选"))) {
                gor_setData(true);
                binding.selectAllText.setText(Tools.localizeForCurrentLocale("取消全选"));
            } else {
                gor_setData(false);
                binding.selectAllText.setText(Tools.localizeForCurrentLocale("全选"));
            }
        }
    }

    public class DoubleClickDeleteEvent extends SyOnDoubleClickListener {

        @Override
        public void sy_onNoDoubleClick(View v) {
            // Enters delete mode with nothing counted. Tab 0 re-reads its list from the fragment,
            // while tab 1 shows the downloadedDatas last loaded by onPageSelected or by a confirm.
            isDelete = true;
            int i = binding.tabLayout.getSelectedTabPosition();
            binding.normalLayout.setVisibility(View.GONE);
            hadSelectedData.clear();
            binding.selectAllText.setText(Tools.localizeForCurrentLocale("全选"));
            if (i == 0) {
                downloadingDatas = fragment.getData();
                deleteDownLoadAdapter.setData(downloadingDatas);
                binding.deleteLayout.setVisibility(View.VISIBLE);
                binding.deleteButton.setText("删除(" + hadSelectedData.size() + ")");
            } else if (i == 1) {
                deleteDownLoadAdapter.setData(downloadedDatas);
                binding.deleteLayout.setVisibility(View.VISIBLE);
                binding.deleteButton.setText("删除(" + hadSelectedData.size() + ")");
            }
            // The button starts disabled here and is only enabled once gor_setData or the
            // selection listener counts a selection.
            binding.deleteButton.setBackgroundResource(R.drawable.gray_bg);
            binding.deleteButton.setClickable(false);
        }
    }

    public class DoubleClickBtnEvent extends SyOnDoubleClickListener {

        @Override
        public void sy_onNoDoubleClick(View v) {
            // Leaves delete mode, then handles each selected entry by its state.
            isDelete = false;
            for (SySelectDataBeanEntity data : hadSelectedData) {
                // Entries with downstate 2 and unzip finished are deleted through DbSeeionHelper,
                // and downstates 0, 3 and -1 go to the download manager. Any other state,
                // including 2 still unzipping, is skipped, though the selection is still cleared
                // below.
                if (data.getDownstate() == 2 && data.isZipOver()) {
                    DbSeeionHelper.getInstance().deleteDownload(data.getBookid() + "");
                } else if (data.getDownstate() == 0 || data.getDownstate() == 3 || data.getDownstate() == -1) {
                    manager.removeTask(data.getBookid() + "");
                }
            }
            hadSelectedData.clear();
            // Layouts are restored and both lists are re-read from the fragments only after this
            // 500 ms delay, not right after the removal calls.
            AppUtils.postDelayed(500L, new Runnable() {
                @Override
                public void run() {
                    binding.normalLayout.setVisibility(View.VISIBLE);
                    binding.deleteLayout.setVisibility(View.GONE);
                    downloadingDatas = fragment.getData();
                    downloadedDatas = fragment2.sy_getData();
                    int currentItem = binding.viewPager.getCurrentItem();
                    // Only the delete entry's visibility depends on the page shown: it is hidden
                    // when that tab's refreshed list is empty. The adapter is not refilled here.
                    switch (currentItem) {
                        case 0: {
                            if (downloadingDatas.size() == 0) {
                                binding.deleteText.setVisibility(View.GONE);
                            } else {
                                binding.deleteText.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                        case 1: {
                            if (downloadedDatas.size() == 0) {
                                binding.deleteText.setVisibility(View.GONE);
                            } else {
                                binding.deleteText.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                        default: {

                        }
                    }
                }
            });
        }
    }

    /**
     * Serves the two prebuilt fragment instances instead of creating new ones. Page count comes
     * from fragments and titles from titles, so the two must stay the same length.
     */
    public class GorFixPagerAdapter extends FragmentStatePagerAdapter {

        public GorFixPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Is 0 until initView adds both fragments, which happens before the adapter is
            // attached to the pager.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
