/*
 * Runs after the downloaded package has been unzipped; a failed unzip changes nothing. On success
 * it clears the stored file, refresh and router tables and refills them from the full-package
 * response. It then saves the new version, points Constant.offlineBaseUrl at the unpacked folder
 * and posts a RefreshOfflineWeb event. When at least two other numeric version folders remain in
 * the cache, it deletes the least recently modified one. Last, it empties the singleton's
 * cachedList.
 */
package com.dorbetor.newoffline;

import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.JsArgsList;
import com.dorbetor.mvvm.model.bean.JsbridageRefreshList;
import com.dorbetor.mvvm.model.bean.ZipFile;
import com.dorbetor.newoffline.zip.IZipCallback;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.FileUtils;
import com.dorbetor.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OfflineUtils$5$1 implements IZipCallback {
    public final OfflineUtils$5 downloadTask;

    public OfflineUtils$5$1(OfflineUtils$5 downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public final void onFinished(boolean success) {
        if (success) {                                  //解压成功
            if (success) {
                DbSeeionHelper.getInstance().deleteAllFileList();       //清空迭代前的版本数据
                DbSeeionHelper.getInstance().deleteAllRefreshList();
                DbSeeionHelper.getInstance().deleteRouter();

                //是否强制更新全屏刷新的列表
                if (this.downloadTask.entity.getData().getForce_update().equals("1")) {
                    for (int i = 0; i < this.downloadTask.entity.getData().getUpdate_list().size(); i++) {
                        JsbridageRefreshList jsbridageRefreshList = new JsbridageRefreshList();
                        jsbridageRefreshList.urls = this.downloadTask.entity.getData().getUpdate_list().get(i);
                        jsbridageRefreshList.openUrl = this.downloadTask.entity.getData().getForce_update();
                        DbSeeionHelper.getInstance().insertOrUpdataRefreshList(jsbridageRefreshList);
                    }
                }
                //数据库文件md5处理方式
                this.downloadTask.entity.toString();
                // Each filelist entry becomes one ZipFile row: its crc goes into path and its file
                // name into name, and every row shares the package-wide sign as md5.
                // resolveOfflineUrl later compares path against a file's computed MD5.
                for (int i = 0; i < this.downloadTask.entity.getData().getFilelist().size(); i++) {
                    ZipFile zipFile = new ZipFile();
                    zipFile.path = this.downloadTask.entity.getData().getFilelist().get(i).getCrc();
                    zipFile.name = this.downloadTask.entity.getData().getFilelist().get(i).getFile();
                    zipFile.md5 = this.downloadTask.entity.getData().getSign();
                    DbSeeionHelper.getInstance().insertOrUpdateFileList(zipFile);
                }

                //路由解析后续处理
                List<JsArgsList> objectArgsListList = new ArrayList<>();

                // Every router entry becomes a name/value pair named by the new version string,
                // and all of them are written in one batch call after the loop.
                for (int i = 0; i < this.downloadTask.entity.getData().getRouter_list().size(); i++) {
                    JsArgsList action_args = new JsArgsList();
                    action_args.name = this.downloadTask.version;
                    action_args.value = this.downloadTask.entity.getData().getRouter_list().get(i);
                    objectArgsListList.add(action_args);
                }
                DbSeeionHelper.getInstance().insertOrUpdateRouterList(objectArgsListList);

                SharedPreferencesUtil.getInstance().saveString("offline_version", this.downloadTask.version);
                //离线包已处理完成，修改离线包为新的路径
                Constant.offlineBaseUrl = SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1").equals("1") ? "file:///android_asset/" : "file://" + ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/";
                LiveDataBus.get().with("RefreshOfflineWeb").postValue(new Event.RefreshOfflineWeb());  //通知刷新离线页面

                File src = new File(ACache.getCacheDir().getAbsolutePath() + "/");
                if (src.exists() && src.isDirectory()) {//判断文件是否存在
                    String[] file = src.list();
                    int count = file != null ? file.length : 0;
                    // Only the older package folders (named by version) are candidates: the one
                    // just unpacked stays, and the cache's other files and folders are not packages.
                    Map<File, Long> map = new HashMap();
                    for (int i = 0; i < count; i++) {
                        File k = new File(src, file[i]);
                        // Only folders whose names are all digits and differ from the new version
                        // count; with folders 29, 30 and 31 and new version 31, the map holds 29
                        // and 30.
                        if (k.isDirectory() && file[i].matches("[0-9]+") && !file[i].equals(this.downloadTask.version)) {
                            map.put(k, k.lastModified());
                        }
                    }
                    // With the new one, more than two packages: the oldest goes.
                    if (map.size() > 1) {
                        // A linear scan keeps the smallest lastModified; value 0 means nothing is
                        // picked yet, so a folder with time 0 is replaced by the next one seen.
                        // One folder goes per update, so three older folders leave two.
                        long value = 0;
                        File targetKey = null;
                        Set<File> keys = map.keySet();
                        for (File key : keys) {
                            if (value == 0) {
                                value = map.get(key);
                                targetKey = key;
                            } else if (value > map.get(key)) {
                                value = map.get(key);
                                targetKey = key;
                            }
                        }
                        try {
                            // A failed delete is only printed; the folder stays and the rest of
                            // the update still runs.
                            FileUtils.deleteDirectory(targetKey);  //删掉最旧的目录
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The singleton's list is emptied only once the new package, tables and base URL
                // are in place; the null check covers OfflineUtils instances made without
                // getInstance.
                if (this.downloadTask.offlineUtils.cachedList!=null){
                    this.downloadTask.offlineUtils.cachedList.clear();
                }
            }
        }
    }
}
