/*
 * Builds the item list for a recommendation page from module data, showing cached modules first
 * and then the network reply, followed by an appended feed of books. getCacheList reads the cache
 * keyed by the sex value and passes it to resoleModuleData, then always starts getListModules. A
 * successful reply is serialized back into that cache, rebuilt through resoleModuleData and
 * chained into getFlowInformation, whose books releaseFlowData appends to the list.
 * refreshListModules and filterRankList instead overwrite the content of modules already in the
 * list. Each successful update ends by setting finishData to the isRefreshModel flag on the UI
 * thread, and mStoreMultipleItems and addButtomTitle are the state these steps share.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.api.HttpDataSource;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.home.StoreMultipleItem;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.model.entity.SyModulesEntity;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeRecommendFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * Item list bound to the view: rebuilt from scratch by resoleModuleData, appended to by
     * releaseFlowData, and left the same size when module contents are overwritten in place.
     */
    public ObservableArrayList<StoreMultipleItem> mStoreMultipleItems = new ObservableArrayList<>();
    /**
     * Receives juheid once processRankList has filled rank modules from a reply.
     */
    public final MutableLiveData<String> rightRvLiveData = new MutableLiveData<>();
    /**
     * Carries the caller's isRefreshModel flag after each successful update, so the view knows the
     * data changed, including in-place content changes the list itself does not report.
     */
    public MutableLiveDataEvent<Boolean> finishData = new MutableLiveDataEvent<>();
    /**
     * Set to null only when the module request fails and no cached modules can be read.
     */
    public MutableLiveDataEvent errorData = new MutableLiveDataEvent<>();

    /**
     * Makes releaseFlowData add its single no-argument item only once per rebuild;
     * resoleModuleData sets it back to false.
     */
    public Boolean addButtomTitle = false;

    public HomeRecommendFragmentViewModel(@NonNull Application application,
                                          DataRepository repository) {
        super(application, repository);
    }

    public HomeRecommendFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The sex value also becomes the cache key and the pageConfig of the later flow request.
     * Threads are switched by RxUtil.ioToMainThread, and the observer is passed to addSubscribe
     * after subscribing.
     */
    public void getListModules(String pageconfig,String sex,String classid,String juheid,boolean isRefreshModel){
        Single<SyListmodulesBeanEntity> single = model.fetchUserInfo(pageconfig,sex,classid,juheid);
        Single<SyListmodulesBeanEntity> single1 = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, new Consumer<SyListmodulesBeanEntity>() {
            @Override
            public void accept(SyListmodulesBeanEntity entity) throws Exception {
            }
        }));
        ConsumerSingleObserver<SyListmodulesBeanEntity> observer = new ConsumerSingleObserver<>(
                b -> processListModules(sex,isRefreshModel,juheid,b), g -> processListModulesError(sex,g));
        single1.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Handles only status 1; any other status leaves the list and cache untouched. The entity is
     * cached under key + "fragment_recommend_data_book", the same key getCacheList and
     * processListModulesError read, so writeObject needs it to be Serializable.
     */
    void processListModules(String key,boolean isRefreshModel, String juheId, SyListmodulesBeanEntity b)throws Exception {
        if (b.getStatus() == 1) {
            //添加手机缓存
            String pushToken = MasterApplication.pushToken;
            ACache mACache = ACache.getInstance();
            ObjectOutputStream oos = null;
            ByteArrayOutputStream baos;
            baos = new ByteArrayOutputStream();
            try {
                oos = new ObjectOutputStream(baos);
                oos.writeObject(b);
                byte[] bs = baos.toByteArray();
                mACache.put(key + "fragment_recommend_data_book", bs);
            } catch (Exception e) {
                // A failed serialization is only logged; the list is still rebuilt and the flow
                // request still sent.
                e.printStackTrace();
            } finally {
                try {
                    oos.close();
                } catch (IOException e) {

                }
            }
            // The rebuild clears the list and resets addButtomTitle first, so the flow books
            // requested next are appended after the modules along with a new leading item.
            resoleModuleData(b,isRefreshModel);
            getFlowInformation(key,juheId,isRefreshModel);
        }
    }

    /**
     * Reads the cache on the UI thread and signals errorData only when nothing is cached or the
     * read throws. When a cached entity exists, no signal is sent and the list is left as it is.
     */
    private void processListModulesError(String key, Throwable g) throws Exception {
        g.toString();
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String pushToken = MasterApplication.pushToken;
                    ACache mACache = ACache.getInstance();
                    SyListmodulesBeanEntity entity = (SyListmodulesBeanEntity) mACache.getAsObject(key + "fragment_recommend_data_book");
                    if (entity == null) {
                        errorData.setValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorData.setValue(null);
                }
            }
        });
        g.printStackTrace();
    }

    /**
     * Requests fresh content for the one module whose id is mid. The sex type is "0" for "nan" and
     * "2" for any other value, e.g. "nv" gives "2".
     */
    public void refreshListModules( int mid, String pageconfig, String user_sex, String classid,String juheid,boolean isRefreshModel){
        DataRepository repository = model;
        String midText = String.valueOf(mid);
        HttpDataSource dataSource = repository.userSource;
        String sexType = "nan".equals(user_sex) ? "0" : "2";
        Single<SyModulesEntity> single = dataSource.bookStoreApiService.refreshList(midText, pageconfig, user_sex, sexType, "0", classid, juheid);
        Single<SyModulesEntity> single1 = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, new Consumer<SyModulesEntity>() {
            @Override
            public void accept(SyModulesEntity entity) throws Exception {
            }
        }));
        ConsumerSingleObserver<SyModulesEntity> observer = new ConsumerSingleObserver<>(
                b -> onRefreshListModulesLoaded(mid,isRefreshModel,b), g -> onRefreshListModulesError(g));
        single1.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * A failure is only logged; the module keeps its old content.
     */
    static void onRefreshListModulesError(Throwable g) throws Exception {
        g.printStackTrace();
    }

    /**
     * Overwrites, in place, the content of the first item whose module id equals mid; e.g. mid 2
     * replaces the books of the item with m_id 2. When the reply is empty or no item matches,
     * finishData is not set.
     */
    void onRefreshListModulesLoaded(int mid,boolean isRefreshModel, SyModulesEntity b) throws Exception {
        if(b.getStatus()==1){
            List<SyListmodulesBeanEntity.DataBean.ContentBean> data = b.getData();
            if(data!=null&&data.size()>0){
                for(int i = 0; i< mStoreMultipleItems.size(); i++){
                    StoreMultipleItem item =  mStoreMultipleItems.get(i);
                    SyListmodulesBeanEntity.DataBean dataBean = item.dataBean;
                    if(dataBean!=null&&dataBean.getM_id()==mid){
                        dataBean.getContent().clear();
                        dataBean.getContent().addAll(data);
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishData.setValue(isRefreshModel);
                            }
                        });
                        break;
                    }
                }

            }
        }
    }

    /**
     * pageConfig must not be null. "nan" selects nanSource and any other value selects nvSource,
     * so the sex type is always "0" in the first branch and "2" in the second.
     */
    public void getFlowInformation(String pageConfig,String juheid,boolean isRefreshModel){
        DataRepository repository = model;
        Single<FlowBooksEntity> single;
        if (pageConfig.equals("nan")) {
            HttpDataSource dataSource = repository.nanSource;
            String sexType = "nan".equals(pageConfig) ? "0" : "2";
            single = dataSource.bookStoreApiService.getInformationFlowBooks("informationbook", "2", "0", sexType, juheid);
        } else {
            HttpDataSource dataSource = repository.nvSource;
            String sexType = "nan".equals(pageConfig) ? "0" : "2";
            single = dataSource.bookStoreApiService.getInformationFlowBooks("informationbook", "2", "0", sexType, juheid);
        }
        Single<FlowBooksEntity> single1 = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, new Consumer<FlowBooksEntity>() {
            @Override
            public void accept(FlowBooksEntity entity) throws Exception {
            }
        }));
        ConsumerSingleObserver<FlowBooksEntity> observer = new ConsumerSingleObserver<>(
                b -> processFlowInformation(isRefreshModel,b), g -> processFlowInformationError(g));
        single1.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * A failure is only logged; no flow items are added and finishData is not set.
     */
    static void processFlowInformationError(Throwable g) throws Exception {
        g.toString();
        g.printStackTrace();
    }

    /**
     * For status 1 the books are appended first and finishData is set after; for any other status
     * nothing happens.
     */
    public void processFlowInformation(boolean isRefreshModel,FlowBooksEntity b) throws Exception {
        if(b.getStatus()==1){
            releaseFlowData(b);
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishData.setValue(isRefreshModel);
                }
            });
        }
    }

    /**
     * Expects getData().getContent() to be non-null. The first call after a rebuild adds one
     * no-argument item and then one item per book, so 3 books add 4 items; a later call without a
     * rebuild adds only the 3 books.
     */
    private void releaseFlowData(FlowBooksEntity b){
        if(!addButtomTitle){
            addButtomTitle = true;
            mStoreMultipleItems.add(new StoreMultipleItem());
        }
        for(int i = 0;i<b.getData().getContent().size();i++){
            mStoreMultipleItems.add(new StoreMultipleItem(b.getData().getContent().get(i)));
        }
    }

    /**
     * Shows cached modules first, then starts the network fetch from onComplete, or from onError
     * when the cache read fails.
     */
    public void getCacheList(String pageconfig, String sex, String classid,String juheid,boolean isRefreshModel) {
        // The cache is read on an IO thread, but the rebuild is posted to the UI thread because it
        // changes the bound list.
        Observable.create(new ObservableOnSubscribe<List<StoreMultipleItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StoreMultipleItem>> emitter) throws Exception {
                try {
                    String pushToken = MasterApplication.pushToken;
                    ACache mACache = ACache.getInstance();
                    // A cache miss gives null, and resoleModuleData then only clears the list
                    // without setting finishData.
                    SyListmodulesBeanEntity entity = (SyListmodulesBeanEntity) mACache.getAsObject(sex+"fragment_recommend_data_book");
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                resoleModuleData(entity,isRefreshModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }catch (Exception e){
                    e.printStackTrace();
                    // Once onError is called, the emitter drops the following onComplete. A cache
                    // read that throws therefore reaches getListModules from onError.
                    emitter.onError(e);
                }
                // Completion follows the posted rebuild whether the cache hit or missed, so the
                // network request in onComplete always runs.
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<StoreMultipleItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<StoreMultipleItem> storeMultipleItems) {

            }

            @Override
            public void onError(Throwable e) {
                getListModules(pageconfig,sex, classid, juheid, isRefreshModel);
            }

            @Override
            public void onComplete() {
                getListModules(pageconfig,sex, classid, juheid, isRefreshModel);
            }
        });
    }



    /**
     * Clears the list, then maps each module by m_id: 1 and 2 keep their id as item type, 10
     * becomes type 4, 11 becomes 101 only when its first content has exhibit 1, and 12 becomes 201
     * only when it has tags. Any other id, or a case whose userregdate test fails, is dropped.
     */
    private void resoleModuleData(SyListmodulesBeanEntity entity,boolean isRefreshModel) {
        mStoreMultipleItems.clear();
        addButtomTitle = false;
        if(entity!=null){
            List<SyListmodulesBeanEntity.DataBean> data = entity.getData();
            if (data != null && data.size() > 0) {
                for(int i = 0;i<data.size();i++){
                    SyListmodulesBeanEntity.DataBean dataBean = data.get(i);
                    int mid = dataBean.getM_id();
                    if (mid == 1) {
                        mStoreMultipleItems.add( new StoreMultipleItem(1, dataBean, dataBean.getM_name()));
                    } else if (mid == 2) {
                        mStoreMultipleItems.add( new StoreMultipleItem(2, dataBean, dataBean.getM_name()));
                    } else if(mid==5&&entity.getUserregdate()==0){
                        mStoreMultipleItems.add( new StoreMultipleItem(new StoreMultipleItem.BangData(dataBean,dataBean.getM_name())));
                    }else if(mid==15&&entity.getUserregdate()!=0){
                        mStoreMultipleItems.add( new StoreMultipleItem(new StoreMultipleItem.BangData(dataBean,dataBean.getM_name())));
                    } else if (mid == 11) {
                        if(dataBean.getContent()!=null&&!dataBean.getContent().isEmpty()&&dataBean.getContent().get(0)!=null&&dataBean.getContent().get(0).getExhibit()==1){
                            mStoreMultipleItems.add( new StoreMultipleItem(101, dataBean, dataBean.getM_name()));
                        }
                    } else if (mid == 12) {
                        if(dataBean.getTags()!=null&&!dataBean.getTags().isEmpty()){
                            mStoreMultipleItems.add( new StoreMultipleItem(201, dataBean, dataBean.getM_name()));
                        }
                    } else if (mid == 3) {
                        // Modules 3, 4, 16 and 6 are only added to the bangList of items with
                        // itemType 3 that are already in the list. A rank module listed before any
                        // such item is attached nowhere.
                        for (int j = 0; j < mStoreMultipleItems.size(); j++) {
                            if (mStoreMultipleItems.get(j).itemType == 3) {
                                mStoreMultipleItems.get(j).bangList.add(new StoreMultipleItem.BangData(dataBean, dataBean.getM_name()));
                            }
                        }
                    }  else if(mid==4&&entity.getUserregdate()==0){
                        for (int j = 0; j < mStoreMultipleItems.size(); j++) {
                            if (mStoreMultipleItems.get(j).itemType == 3) {
                                mStoreMultipleItems.get(j).bangList.add(new StoreMultipleItem.BangData(dataBean, dataBean.getM_name()));
                            }
                        }
                    }else if(mid==16&&entity.getUserregdate()!=0){
                        for (int j = 0; j < mStoreMultipleItems.size(); j++) {
                            if (mStoreMultipleItems.get(j).itemType == 3) {
                                mStoreMultipleItems.get(j).bangList.add(new StoreMultipleItem.BangData(dataBean, dataBean.getM_name()));
                            }
                        }
                    } else if(mid==6&&entity.getUserregdate()!=0){
                        for (int j = 0; j < mStoreMultipleItems.size(); j++) {
                            if (mStoreMultipleItems.get(j).itemType == 3) {
                                mStoreMultipleItems.get(j).bangList.add(new StoreMultipleItem.BangData(dataBean, dataBean.getM_name()));
                            }
                        }
                    }else if (mid == 10) {
                        mStoreMultipleItems.add( new StoreMultipleItem(4, dataBean, dataBean.getM_name()));
                    }
                }
                // finishData is set only when the entity has at least one module, even if every
                // module was dropped.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishData.setValue(isRefreshModel);
                    }
                });
            }
        }
    }


    /**
     * The reply arrives as a raw JSON string and is parsed in processRankList. classid is passed
     * there as the comma-separated list of module ids to fill.
     */
    public void filterRankList(String pageConfig,String sex,String classid,String juheid,boolean isRefreshModel) {
        Single<String> single = model.userSource.searchApiService.getJuheList(pageConfig, sex, classid, juheid, "6");
        Single<String> single1 = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        }));
        ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(
                b -> processRankList(classid, isRefreshModel, juheid, b), g -> processRankListError(g));
        single1.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * A failure is only logged; rank modules keep their content.
     */
    static void processRankListError(Throwable g) throws Exception {
        g.printStackTrace();
    }

    /**
     * pageConfig here holds the classid list from filterRankList. An empty reply or any parse or
     * lookup exception leaves the list unchanged, with the exception only logged.
     */
    void processRankList(String pageConfig,boolean isRefreshModel, String juheid, String b) throws Exception {
        if(!TextUtils.isEmpty(b)){
            try {
                String[]pageConfigs = pageConfig.split(",");
                // length is the number of ids capped at 3, e.g. "3,4,6,16" gives 4 parts and
                // length 3, so the fourth id is never matched.
                int length = 0;
                if(pageConfigs.length>0){
                    length = 1;
                }
                if(pageConfigs.length>1){
                    length = 2;
                }
                if(pageConfigs.length>2){
                    length = 3;
                }
                Gson gson = new Gson();
                Type listType = new TypeToken<SyListmodulesBeanEntity>() {}.getType();
                SyListmodulesBeanEntity listmodulesBeanEntity = gson.fromJson(b, listType);
                List<SyListmodulesBeanEntity.DataBean> data = listmodulesBeanEntity.getData();
                if(data!=null&&data.size()>0){
                    // Only the first item with a non-empty bangList is filled; the return below
                    // ends the search after it.
                    for(int i = 0;i<mStoreMultipleItems.size();i++){
                        StoreMultipleItem tempItem = mStoreMultipleItems.get(i);
                        if(tempItem.bangList!=null&&tempItem.bangList.size()>0){
                            ArrayList<StoreMultipleItem.BangData> bangList = tempItem.bangList;
                            for(StoreMultipleItem.BangData bannerItem:bangList){
                                SyListmodulesBeanEntity.DataBean dataBean = bannerItem.dataBean;
                                for(int j =0;j<length;j++){
                                    // The bound check skips ids that have no module at the same
                                    // position in the reply, e.g. 3 ids against a 2-module reply.
                                    if(j<data.size()&&TextUtils.equals(pageConfigs[j],""+dataBean.getM_id())){
                                        //埋入数据
                                        dataBean.getContent().clear();
                                        // The j-th module of the reply fills the module matching
                                        // the j-th id, so the reply must follow the id order. Ids
                                        // beyond the length of a shorter reply are left as they
                                        // were.
                                        dataBean.getContent().addAll(data.get(j).getContent());
                                        break;
                                    }
                                }
                            }
                            // Both values are set after the item's rank modules have been filled,
                            // even if none of them matched an id.
                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finishData.setValue(isRefreshModel);
                                    rightRvLiveData.setValue(juheid);
                                }
                            });
                            return;
                        }

                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
