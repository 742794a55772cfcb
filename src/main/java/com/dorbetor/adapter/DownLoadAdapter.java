/*
 * Lists download tasks with their name, byte progress, a progress bar and a state label, and lets
 * the user retry failed tasks. setData installs one DownloadManagerListener on the manager and on
 * each loader present at that moment under the "public" key. Loader callbacks then find the task
 * with the matching taskId in tasks, update its state or sizes and redraw the list. Following the
 * code's own comments, state 0 is downloading, 1 paused, 2 finished and unzipping, and 3 error,
 * with -1 also shown as an error. Binding can itself rewrite state to 3, and retry acts only on
 * state 3.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.download.DownLoadListener;
import com.dorbetor.download.DownLoadManager;
import com.dorbetor.download.DownLoader;
import com.dorbetor.download.TaskInfo;
import com.dorbetor.download.dbcontrol.bean.SQLDownLoadInfo;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.view.SyUpdataAPPProgressBar;
import com.dorbetor.utils.Tools;

import java.text.DecimalFormat;
import java.util.List;

public class DownLoadAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before setData for callbacks to be wired, and before any retry tap, since the
     * click handler reads its loaders directly.
     */
    public DownLoadManager downloadManager;
    public Context context;
    /**
     * Shared with the callbacks, which change its entries in place before redrawing.
     */
    public List<TaskInfo> tasks;

    /**
     * Each call creates a new listener and assigns it to the manager's taskListener; loaders added
     * after this call are not reached by the loop below.
     */
    public void setData(List<TaskInfo> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
        if (downloadManager != null) {
            DownloadManagerListener listener = new DownloadManagerListener();
            downloadManager.taskListener = listener;
            // register the listener on every loader of the manager
            int size = downloadManager.loaders.size();
            for (int i = 0; i < size; i++) {
                ((DownLoader) downloadManager.loaders.get(i)).setDownLoadListener("public", listener);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TaskInfo info = tasks.get(position);
        viewHolder.bookName.setText(Tools.localizeForCurrentLocale(info.fileName));
        if (info.fileSize != 0) {
            // For example, 5242880 of 10485760 bytes gives "5.00M/10.00M". With a zero total the
            // speed text is cleared.
            float fsize = (float) info.downFileSize / 1024 / 1024;
            String downloadSize = new DecimalFormat("0.00").format(fsize);
            float fsize2 = (float) info.fileSize / 1024 / 1024;
            String fileSize = new DecimalFormat("0.00").format(fsize2);
            String speed = downloadSize + "M/" + fileSize + "M";
            viewHolder.speedView.setText(speed);
        } else {
            viewHolder.speedView.setText("");
        }

        // Colors are reset and the retry area hidden because holders are recycled; the switch
        // reapplies error styling only for error states.
        viewHolder.stateView.setTextColor(Color.parseColor("#999999"));
        viewHolder.progressBar.setColor(Color.parseColor("#ffac28"));
        viewHolder.progressBar.setMax(100);
        // For example, 2621440 of 10485760 bytes gives 2621440*100/10485760 = 25 percent; a zero
        // total gives 0 rather than a division by zero.
        viewHolder.progressBar.setProgress(info.fileSize == 0 ? 0 : (int) ((info.downFileSize * 100) / info.fileSize));
        viewHolder.actionLayout.setVisibility(View.GONE);


        switch (info.state) {
            case 0://下载中
                viewHolder.stateView.setText(Tools.localizeForCurrentLocale("下载中"));
                viewHolder.retryView.setText(Tools.localizeForCurrentLocale("暂停"));
                break;
            case 1://暂停
                viewHolder.stateView.setText(Tools.localizeForCurrentLocale("已暂停"));
                viewHolder.retryView.setText(Tools.localizeForCurrentLocale("继续"));
                break;
            case 2://下载完成 解压
                // A finished task with no bytes or a failed flag is treated as an error, and its
                // shared state is rewritten to 3 so the retry click accepts it.
                if(info.downFileSize == 0 || info.failed){
                    info.state = 3;
                    viewHolder.progressBar.setColor(Color.parseColor("#ff6e6e"));
                    viewHolder.stateView.setText(Tools.localizeForCurrentLocale("下载异常"));
                    viewHolder.actionLayout.setVisibility(View.VISIBLE);
                    viewHolder.stateView.setTextColor(Color.parseColor("#ff6e6e"));
                    viewHolder.retryView.setText(Tools.localizeForCurrentLocale("重试"));
                }else {
                    viewHolder.stateView.setText(Tools.localizeForCurrentLocale("正在解压"));
                    viewHolder.retryView.setText(Tools.localizeForCurrentLocale("下载完成"));
                }
                break;
            case 3://下载异常
                viewHolder.progressBar.setColor(Color.parseColor("#ff6e6e"));
                viewHolder.stateView.setText(Tools.localizeForCurrentLocale("下载异常"));
                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                viewHolder.stateView.setTextColor(Color.parseColor("#ff6e6e"));
                viewHolder.retryView.setText(Tools.localizeForCurrentLocale("重试"));
                break;
            // -1 is normalized to 3 and styled as an error; with no break it runs into default,
            // which does nothing.
            case -1:
                info.state = 3;
                viewHolder.progressBar.setColor(Color.parseColor("#ff6e6e"));
                viewHolder.stateView.setText(Tools.localizeForCurrentLocale("下载异常"));
                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                viewHolder.stateView.setTextColor(Color.parseColor("#ff6e6e"));
                viewHolder.retryView.setText(Tools.localizeForCurrentLocale("重试"));
            default:
                break;
        }

        viewHolder.actionLayout.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                // Only the error state acts; the action area is visible only in error states
                // anyway.
                if (info.state == 3) {
                    // stop the matching loader, then start it again
                    int size = downloadManager.loaders.size();
                    // Stops the first loader whose record has the same taskId, then the second
                    // loop starts that same loader; if none matches, neither loop does anything,
                    // yet the row below still switches to the downloading look.
                    for (int i = 0; i < size; i++) {
                        DownLoader loader = (DownLoader) downloadManager.loaders.get(i);
                        if (loader.sqlDownLoadInfo.taskId.equals(info.taskId)) {
                            loader.stopTask();
                            break;
                        }
                    }
                    int size2 = downloadManager.loaders.size();
                    for (int i = 0; i < size2; i++) {
                        DownLoader loader = (DownLoader) downloadManager.loaders.get(i);
                        if (loader.sqlDownLoadInfo.taskId.equals(info.taskId)) {
                            loader.startTask();
                            break;
                        }
                    }
                    // The row is updated at once instead of waiting for onStart, while info.state
                    // stays 3 until a callback changes it.
                    viewHolder.stateView.setText(Tools.localizeForCurrentLocale("下载中"));
                    viewHolder.actionLayout.setVisibility(View.GONE);
                    viewHolder.progressBar.setProgress(0);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout parameters are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_download, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.bookName = view.findViewById(R.id.download_bookname);
        viewHolder.progressBar = view.findViewById(R.id.download_progress);
        viewHolder.speedView = view.findViewById(R.id.download_speed);
        viewHolder.stateView = view.findViewById(R.id.download_state);
        viewHolder.actionLayout = view.findViewById(R.id.download_ll);
        viewHolder.retryView = view.findViewById(R.id.tv_try);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bookName, speedView, stateView, retryView;

        public SyUpdataAPPProgressBar progressBar;

        public LinearLayout actionLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Each callback does a linear search for the first task with the same taskId, sets its fields
     * and redraws all rows; events are ignored when tasks is null or nothing matches.
     */
    public class DownloadManagerListener implements DownLoadListener {

        @Override
        public void onSuccess(SQLDownLoadInfo taskInfo) {
            Log.i("下载进度", "onSuccess: " + taskInfo.toString());
            if (tasks == null) return;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).taskId.equals(taskInfo.taskId)) {
                    // The bind step then decides between the unzipping display and the error
                    // display from downFileSize and failed.
                    tasks.get(i).state = 2;
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        @Override
        public void onZipOver(SQLDownLoadInfo taskInfo) {

        }

        @Override
        public void onError(SQLDownLoadInfo taskInfo) {
            Log.i("下载进度", "onError: " + taskInfo.taskId);
            if (tasks == null) return;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).taskId.equals(taskInfo.taskId)) {
                    tasks.get(i).state = 3;
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        @Override
        public void onProgress(SQLDownLoadInfo taskInfo, boolean changeByte) {
            if (tasks == null) return;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).taskId.equals(taskInfo.taskId)) {//下载中
                    // Sizes are copied so the bind can build the text and the percentage, and
                    // state is forced to 0, so any progress event shows a paused or failed task as
                    // downloading again.
                    tasks.get(i).downFileSize = taskInfo.downloadSize;
                    tasks.get(i).state = 0;
                    tasks.get(i).fileSize = taskInfo.fileSize;
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        @Override
        public void onStart(SQLDownLoadInfo taskInfo) {
            if (tasks == null) return;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).taskId.equals(taskInfo.taskId)) {
                    tasks.get(i).state = 0;
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        @Override
        public void onStop(SQLDownLoadInfo taskInfo, boolean currentStop) {
            if (tasks == null) return;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).taskId.equals(taskInfo.taskId)) {
                    // Every stop marks the task paused (1), whatever currentStop says.
                    tasks.get(i).state = 1;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
