/*
 * Lists books whose downloads are complete, read from the local database through DbSeeionHelper
 * rather than from the download manager. sy_getData queries the stored download records and gives
 * them straight to a DownLoadAdapter2. It also returns SySelectDataBeanEntity rows marked state 2
 * and unzipped, the same pair DownLoadFragment removes from its list. A "DownloadSuccess" event on
 * LiveDataBus triggers this refresh, and tapping a row opens ReadActivity for that book.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorbetor.R;
import com.dorbetor.adapter.DownLoadAdapter2;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentDownloadBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.download.DownLoadManager;
import com.dorbetor.download.DownLoadService;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.DownloadEntity;
import com.dorbetor.mvvm.model.entity.SySelectDataBeanEntity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.view.SyEmptyRecyclerView;
import com.dorbetor.mvvm.viewmodel.DownloadedFragmentViewModel;
import com.dorbetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DownLoadedFragment extends BaseFragment<FragmentDownloadBinding, DownloadedFragmentViewModel> {

    private DownloadedFragmentViewModel downloadedFragmentViewModel;

    private DownLoadAdapter2 mDownloadAdapter;
    /**
     * Reassigned on every refresh and set directly as the adapter's items, so the adapter and this
     * field share one list.
     */
    List<DownloadEntity> downloadList;
    private DownLoadManager manager;

    /**
     * Cleared and refilled on each refresh, so a previously returned list reflects the newest
     * query.
     */
    List<SySelectDataBeanEntity> dataBeans = new ArrayList<>();

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_downloaded, downloadedFragmentViewModel);
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        manager = DownLoadService.getDownLoadManager();
        DownLoadAdapter2 adapter = new DownLoadAdapter2();
        // Unlike DownLoadFragment, the adapter gets the Activity itself as its context.
        adapter.context = mActivity;
        mDownloadAdapter = adapter;
        SyEmptyRecyclerView recyclerview = (SyEmptyRecyclerView) getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mDownloadAdapter);
        recyclerview.sy_setEmptyView(getView(R.id.no_info_page));
        // The adapter calls this with the tapped record. The numeric book id is turned into a
        // string for ReadActivity.
        mDownloadAdapter.itemClickListener = new DownLoadAdapter2.itemClickListener() {
            @Override
            public void itemclick(DownloadEntity downloadEntity) {
                if (TextUtils.isEmpty(downloadEntity.getBookid()+"")) {
                    return;
                }
                ReadActivity.startActivity(mActivity, downloadEntity.getBookid()+"", downloadEntity.getBookname(), "", "", true, downloadEntity.getCoverImg(), "");
            }
        };
        // Lifecycle-bound. Each finished download re-reads the whole list from the database rather
        // than adding a single row.
        LiveDataBus.get().with("DownloadSuccess").observe(this, new Observer<Event.DownloadSucess>() {
            @Override
            public void onChanged(Event.DownloadSucess downloadSucess) {
                Log.i("已下载", "accept: DownloadSucess");
                sy_getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    //刷新数据
    public List<SySelectDataBeanEntity> sy_getData() {
        // The database query runs on whichever thread calls this method. Only the adapter update
        // below is posted to the UI thread.
        downloadList = DbSeeionHelper.getInstance().getDownloadList(1);

        dataBeans.clear();
        for (int i = 0; i < downloadList.size(); i++) {
            SySelectDataBeanEntity data = new SySelectDataBeanEntity();
            data.setBookid(downloadList.get(i).getBookid());
            data.setBookname(downloadList.get(i).getBookname());
            data.setFileSize(downloadList.get(i).getFileSize());
            // Every record here is reported as state 2 and unzipped, matching the condition
            // DownLoadFragment uses to drop a task from its in-progress list.
            data.setDownstate(2);
            data.setZipOver(true);
            dataBeans.add(data);
        }
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadList != null && mDownloadAdapter != null) {
                    // The list is replaced wholesale, so notifyDataSetChanged redraws every row
                    // instead of animating single changes.
                    mDownloadAdapter.items = downloadList;
                    mDownloadAdapter.notifyDataSetChanged();
                }
            }
        });

        return dataBeans;
    }


    @Override
    public DownloadedFragmentViewModel initViewModel() {
        // Must run before getDataBindingConfig, which passes this field into the binding config.
        downloadedFragmentViewModel = getActivityViewModel(DownloadedFragmentViewModel.class);
        return downloadedFragmentViewModel;
    }

    public class ClickProxy {


        public ClickProxy() {
        }

    }

}
