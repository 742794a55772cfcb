/*
 * Lists the book download tasks that are still in progress or waiting to be unzipped. It pulls
 * every task from the DownLoadManager returned by DownLoadService and hands that list to a
 * DownLoadAdapter in a SyEmptyRecyclerView, which shows the no_info_page view when the list is
 * empty. getData filters out tasks that are both in state 2 and unzipped, and also returns the
 * tasks as SySelectDataBeanEntity rows. A "DownloadSuccess" event on LiveDataBus drops the
 * matching task from a fresh list and redraws.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.adapter.DownLoadAdapter;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentDownloadBinding;
import com.dorbetor.download.DownLoadManager;
import com.dorbetor.download.DownLoadService;
import com.dorbetor.download.TaskInfo;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.SySelectDataBeanEntity;
import com.dorbetor.mvvm.ui.view.SyEmptyRecyclerView;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.DownloadFragmentViewModel;
import com.dorbetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DownLoadFragment extends BaseFragment<FragmentDownloadBinding, DownloadFragmentViewModel> {

    private DownloadFragmentViewModel downloadFragmentViewModel;

    private DownLoadAdapter mDownloadAdapter;
    private DownLoadManager manager;
    /**
     * Latest task list. getData reassigns it, and the adapter receives this same list reference.
     */
    ArrayList<TaskInfo> allTask = new ArrayList<>();
    List<SySelectDataBeanEntity> dataBeans = new ArrayList<>();

    /**
     * Rebuilds allTask and dataBeans. It posts allTask to the adapter on the UI thread and returns
     * dataBeans on the calling thread.
     */
    public List<SySelectDataBeanEntity> getData() {
        // Any exception while getting the manager or its tasks is swallowed, so allTask keeps its
        // previous value (an empty list at first).
        try {
            if (manager == null) {
                manager = DownLoadService.getDownLoadManager();
            }
            //获取所有任务
            allTask = manager.getAllTask();
        } catch (Exception e){
        }
        // 移除已下载完成且已解压的任务
        if (allTask != null && allTask.size() != 0) {
            for (int i = 0; i < allTask.size(); i++) {
                if (allTask.get(i).state == 2 && allTask.get(i).zipOver) {
                    allTask.remove(i);
                    // Stepping back after a removal keeps the next element from being skipped. For
                    // tasks [A, B, C] with A and B finished, removing A at i=0 shifts B to index
                    // 0, and i-- makes the loop check it again.
                    i--;
                }
            }
        }
        // The same list object is cleared and refilled, so a list returned by an earlier call
        // changes too.
        dataBeans.clear();
        for (int i = 0; i < allTask.size(); i++) {
            SySelectDataBeanEntity data = new SySelectDataBeanEntity();
            // This parse runs outside the try block, so a bookId that is not a plain integer
            // throws NumberFormatException to the caller.
            data.setBookid(Integer.parseInt(allTask.get(i).bookId));
            data.setBookname(allTask.get(i).bookName);
            data.setFileSize(allTask.get(i).fileSize);
            data.setZipOver(allTask.get(i).zipOver);
            data.setDownstate(allTask.get(i).state);
            dataBeans.add(data);
        }
        // The Runnable reads the allTask field when it runs, not when it is posted. A later
        // getData that reassigns the field first decides what the adapter shows.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDownloadAdapter != null) {
                    mDownloadAdapter.setData(allTask);
                }
            }
        });
        return dataBeans;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_download, downloadFragmentViewModel);
        // Passes a ClickProxy into the binding under variable id 10.
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    @Override
    public void initView() {
        super.initView();
        manager = DownLoadService.getDownLoadManager();
        DownLoadAdapter adapter = new DownLoadAdapter();
        // The adapter gets the application context and the shared manager, so it does not hold a
        // reference to this Activity.
        adapter.context = mActivity.getApplicationContext();
        adapter.downloadManager = manager;
        mDownloadAdapter = adapter;
        SyEmptyRecyclerView recyclerview = (SyEmptyRecyclerView) getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new MyLinearLayoutManager(mActivity));
        recyclerview.setAdapter(mDownloadAdapter);
        recyclerview.sy_setEmptyView(getView(R.id.no_info_page));

        // The observer is bound to this fragment's lifecycle, so events are delivered only while
        // the fragment is active.
        LiveDataBus.get().with("DownloadSuccess").observe(this, new Observer<Event.DownloadSucess>() {
            @Override
            public void onChanged(Event.DownloadSucess downloadSucess) {
                Log.i("正在下载", "accept: DownloadSucess");
                if (mDownloadAdapter != null && manager != null) {
                    // This local list shadows the field. Unlike getData, it removes only the task
                    // matching the event and does not filter by state or unzip status.
                    ArrayList allTask = manager.getAllTask();
                    if (allTask.size() != 0) {
                        for (int i = 0; i < allTask.size(); i++) {
                            // Objects.equals tolerates a null bookId or path. The task's bookId is
                            // compared with the event's path field.
                            if (Objects.equals(((TaskInfo)allTask.get(i)).bookId, downloadSucess.path)) {
                                allTask.remove(i);
                                i--;
                            }
                        }
                    }
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDownloadAdapter.setData(allTask);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public DownloadFragmentViewModel initViewModel() {
        // getDataBindingConfig reads this field, so it passes the view model only if initViewModel
        // has already run.
        downloadFragmentViewModel = getActivityViewModel(DownloadFragmentViewModel.class);
        return downloadFragmentViewModel;
    }

    /**
     * Empty handler object supplied to the layout binding. It holds no state.
     */
    public class ClickProxy {


        public ClickProxy() {
        }

    }

}
