/*
 * Builds the ordered item list for a bookstore home page from two chained requests and tells the
 * view when it changes. getListModules fetches the module list. On status 1, resoleModuleData
 * clears mStoreMultipleItems and rebuilds it from the modules, then page 1 of the information flow
 * is requested. handleFlowInfoSuccess and releaseFlowData append that flow after the modules.
 * refreshListModules reloads one module's books and writes them into the matching item already in
 * the list. All these paths share the list and the addButtomTitle flag; finishData carries the
 * request's refresh flag after each successful update, and errorData signals a failed module
 * request.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.api.HttpDataSource;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.home.StoreMultipleItem;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.FlowBooksGeneralEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.model.entity.SyModulesEntity;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeGeneralFragmentViewModel extends BaseViewModel<DataRepository> {
    /**
     * Items in display order: module items first, then one default item and the flow entries once
     * flow data arrives. Listeners of this observable list see each add and clear.
     */
    public ObservableArrayList<StoreMultipleItem> mStoreMultipleItems = new ObservableArrayList<>();
    /**
     * Posted on the UI thread with the isRefreshModel value passed to the request that just
     * updated the list.
     */
    public MutableLiveDataEvent<Boolean> finishData = new MutableLiveDataEvent();
    /**
     * Set to null after a failed module request, so only the event itself carries meaning.
     */
    public MutableLiveDataEvent errorData = new MutableLiveDataEvent();
    /**
     * Guards the single default item that releaseFlowData puts before the flow entries. Once true
     * it stays true until it is set again, and clearing the list in resoleModuleData does not
     * reset it.
     */
    public Boolean addButtomTitle = false;

    public HomeGeneralFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a page load. The module reply goes to handleListModulesSuccess, which on success
     * chains the flow request for page 1 with the same pageConfig, sex and isRefreshModel;
     * failures go to handleListModulesError.
     */
    public void getListModules(String pageConfig, String sex,String ad_status,String AdSwitch,boolean isRefreshModel) {
        Single<SyListmodulesBeanEntity> fetchflowSource = RxUtil.ioToMainThread(model.fetchUserInfo(pageConfig, sex,ad_status,AdSwitch)
                .doOnSuccess(new Consumer<SyListmodulesBeanEntity>() {
                    @Override
                    public void accept(@NonNull SyListmodulesBeanEntity entity) throws Exception {
                    }
                }));
        ConsumerSingleObserver<SyListmodulesBeanEntity> observer = new ConsumerSingleObserver<>(
                (SyListmodulesBeanEntity entity) -> handleListModulesSuccess(pageConfig, isRefreshModel, sex, entity),
                (Throwable t) -> handleListModulesError(t));
        fetchflowSource.subscribe(observer);
        addSubscribe(observer);
    }


    /**
     * Reports a module-request failure by posting null to errorData on the UI thread, then logs
     * the stack trace.
     */
    public void handleListModulesError(Throwable t) throws Exception {
        t.toString();
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorData.setValue(null);
            }
        });
        t.printStackTrace();
    }

    /**
     * Fetches one page of the information flow as raw JSON and hands it to handleFlowInfoSuccess.
     * The page number is sent as text, so 1 becomes "1". sex must not be null, since equals is
     * called on it.
     */
    public void getFlowInformation(String pageConfig, String sex, int page,boolean isRefreshModel) {
        String pageStr = page + "";
        // The flow request uses "newbook" where the module request used "newbooks". Only the local
        // parameter is reassigned.
        if (TextUtils.equals(pageConfig, "newbooks")) {
            pageConfig = "newbook";
        }
        Single<String> source;
        // Sex "nan" selects the nanSource service; any other value, an empty string included, uses
        // nvSource.
        if (sex.equals("nan")) {
            source = model.nanSource.bookStoreApiService.getInformationFlowModules(pageConfig, sex, pageStr);
        } else {
            source = model.nvSource.bookStoreApiService.getInformationFlowModules(pageConfig, sex, pageStr);
        }
        Single<String> fetchflowSource = RxUtil.ioToMainThread(source
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String entity) throws Exception {
                    }
                }));
        ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(
                (String response) -> handleFlowInfoSuccess(isRefreshModel, response),
                (Throwable t) -> handleFlowInfoError(t));
        fetchflowSource.subscribe(observer);
        addSubscribe(observer);
    }


    /**
     * Flow failures are only logged: no event is posted and the module items already in the list
     * are not touched.
     */
    static void handleFlowInfoError(Throwable t) throws Exception {
        t.toString();
        t.printStackTrace();
    }
    /**
     * Only status 1 counts as success; any other status leaves the list unchanged and posts
     * neither event. Module items are built before the flow request, so flow items land after
     * them.
     */
    void handleListModulesSuccess(String pageConfig, boolean isRefreshModel, String sex, SyListmodulesBeanEntity entity) throws Exception {
        if (entity.getStatus() == 1) {
            resoleModuleData(pageConfig, entity, isRefreshModel);
            getFlowInformation(pageConfig, sex,1,isRefreshModel);
        }
    }


    /**
     * Appends flow entries to the end without clearing, so successive pages accumulate. Before the
     * first flow append it adds one default item, so two pages of 10 entries add 1 + 10 + 10
     * items.
     */
    private void releaseFlowData(FlowBooksEntity entity) {
        if (!addButtomTitle) {
            addButtomTitle = true;
            //没有就添加
            mStoreMultipleItems.add(new StoreMultipleItem());
        }for (int i = 0; i < entity.getData().getContent().size(); i++) {
            mStoreMultipleItems.add(new StoreMultipleItem(entity.getData().getContent().get(i)));
        }
    }
    /**
     * Rebuilds the list from scratch, choosing each module's item kind by m_id with a mapping that
     * depends on pageConfig. For "newbooks", m_id 1 gives itemType 7, 2 gives itemType 8, and 4
     * adds an item built from a BangData. For any other pageConfig, m_id 0, 3 and 1 play those
     * same roles.
     */
    private void resoleModuleData(String pageConfig, SyListmodulesBeanEntity entity, boolean isRefreshModel) {
        mStoreMultipleItems.clear();
        // A null entity leaves the list empty and posts no finishData. An entity with null or
        // empty data still posts finishData with the emptied list.
        if (entity != null) {
            List<SyListmodulesBeanEntity.DataBean> data = entity.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    SyListmodulesBeanEntity.DataBean dataBean = data.get(i);
                int d_id =dataBean.getM_id();
                if(pageConfig.equals("newbooks")){
                    if(d_id ==1){
                        mStoreMultipleItems.add(new StoreMultipleItem(7,dataBean,dataBean.getM_name()));
                    }else if(d_id==2){
                        mStoreMultipleItems.add(new StoreMultipleItem(8,dataBean,dataBean.getM_name()));
                    }else if(d_id==4){
                        mStoreMultipleItems.add(new StoreMultipleItem(new StoreMultipleItem.BangData(dataBean,dataBean.getM_name()), Tools.localizeForCurrentLocale("热门分类")));
                    }else{
                        // Any other m_id is added as BangData to every item already in the list
                        // whose itemType is 9, not just the first. If no such item exists yet, the
                        // module is not added at all.
                        for(int b = 0;b<mStoreMultipleItems.size();b++){
                            if(mStoreMultipleItems.get(b).itemType == 9){
                                mStoreMultipleItems.get(b).bangList.add(new StoreMultipleItem.BangData(dataBean,dataBean.getM_name()));
                            }
                        }
                    }
                }else{
                    if(d_id ==0){
                        mStoreMultipleItems.add(new StoreMultipleItem(7,dataBean,dataBean.getM_name()));
                    }else if(d_id==3){
                        mStoreMultipleItems.add(new StoreMultipleItem(8,dataBean,dataBean.getM_name()));
                    }else if(d_id==1){
                        mStoreMultipleItems.add(new StoreMultipleItem(new StoreMultipleItem.BangData(dataBean,dataBean.getM_name()),Tools.localizeForCurrentLocale("热门分类")));
                    }else{
                        for(int b = 0;b<mStoreMultipleItems.size();b++){
                            if(mStoreMultipleItems.get(b).itemType == 9){
                                mStoreMultipleItems.get(b).bangList.add(new StoreMultipleItem.BangData(dataBean,dataBean.getM_name()));
                            }
                        }
                    }
                }
                }
            }

            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishData.setValue(isRefreshModel);
                }
            });
        }
    }
        /**
         * Reloads the books of the module with this m_id through the userSource service. The reply
         * goes to handleRefreshSuccess, which updates the matching item in place rather than
         * rebuilding the list.
         */
        public void refreshListModules(int m_id, String pageConfig, String sex,String ad_status,String AdSwitch, boolean isRefreshModel) {
            HttpDataSource httpDataSource = model.userSource;
            // Maps sex to the code this endpoint takes: "nan" gives "0", and any other value, null
            // included, gives "2".
            String sexType = "nan".equals(sex) ? "0" : "2";
            Single<SyModulesEntity> fetchflowSource = RxUtil.ioToMainThread(httpDataSource.bookStoreApiService.refreshList(String.valueOf(m_id), pageConfig, sex, sexType, "0", ad_status, AdSwitch)
                    .doOnSuccess(new Consumer<SyModulesEntity>() {
                        @Override
                        public void accept(@NonNull SyModulesEntity entity) throws Exception {

                        }
                    }));
            ConsumerSingleObserver<SyModulesEntity> observer = new ConsumerSingleObserver<>(
                    (SyModulesEntity entity) -> handleRefreshSuccess(m_id, isRefreshModel, entity),
                    (Throwable t) -> handleRefreshError(t));
            fetchflowSource.subscribe(observer);
            addSubscribe(observer);
    }


    /**
     * Refresh failures are only logged; the list and both events are left as they were.
     */
    static void handleRefreshError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    /**
     * Searches the list in order for the first module whose m_id matches. Items with a dataBean
     * are matched directly, and items without one are searched through their bangList. On a match,
     * the module's content list is cleared and refilled, keeping the same list object; finishData
     * is posted once and the search ends. A status other than 1, empty content or no match changes
     * nothing and posts nothing.
     */
    void handleRefreshSuccess(int m_id, boolean isRefreshModel, SyModulesEntity entity) throws Exception {
        if (entity.getStatus() == 1) {
            List<SyListmodulesBeanEntity.DataBean.ContentBean> content = entity.getData();
            if (content != null && content.size() > 0) {
                for (int i = 0; i < mStoreMultipleItems.size(); i++) {
                    SyListmodulesBeanEntity.DataBean datab = mStoreMultipleItems.get(i).dataBean;
                    if (datab != null) {
                        if (datab.getM_id() == m_id) {
                            datab.getContent().clear();
                            datab.getContent().addAll(content);
                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finishData.setValue(isRefreshModel);
                                }
                            });
                            break;
                        }
                    } else {
                        if (mStoreMultipleItems.get(i).bangList != null) {
                            for (int j = 0; j < mStoreMultipleItems.get(i).bangList.size(); j++) {
                                if (mStoreMultipleItems.get(i).bangList.get(j).dataBean.getM_id() == m_id) {
                                    mStoreMultipleItems.get(i).bangList.get(j).dataBean.getContent().clear();
                                    mStoreMultipleItems.get(i).bangList.get(j).dataBean.getContent().addAll(content);
                                    AppUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            finishData.setValue(isRefreshModel);
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the raw flow reply into the FlowBooksEntity shape that releaseFlowData reads. The
     * data array is serialized back to JSON and parsed again as ContentBean entries, so Gson
     * carries over fields with matching names and drops the rest.
     */
    public void handleFlowInfoSuccess(boolean isRefreshModel, String response) throws Exception {
        FlowBooksGeneralEntity entity = new Gson().fromJson(response, new TypeToken<FlowBooksGeneralEntity>() {
            }.getType());
        List<FlowBooksGeneralEntity.DataBean> mList = entity.getData();
        String data = new Gson().toJson(mList);
        List<FlowBooksEntity.DataBean.ContentBean> list = new Gson().fromJson(data, new TypeToken<List<FlowBooksEntity.DataBean.ContentBean>>() {
        }.getType());
        // A JSON null data field parses back to null, so an empty list keeps the size loop in
        // releaseFlowData working.
        if (list == null) {
            list = new ArrayList<>();
        }
        FlowBooksEntity mEntity =new FlowBooksEntity();
        FlowBooksEntity.DataBean dataBean = new FlowBooksEntity.DataBean();
        // The flow is wrapped as a module with m_id 99 and a fixed name. Afterwards only its
        // content and status are read.
        dataBean.setM_id(99);
        dataBean.setM_name("信息流");
        dataBean.setContent(list);
        mEntity.setData(dataBean);
        mEntity.setStatus(entity.getStatus());
        mEntity.setMessage("ok");
        // The status is copied from the raw reply, so only a reply with status 1 appends entries
        // and posts finishData.
        if (mEntity.getStatus() == 1) {
            releaseFlowData(mEntity);
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishData.setValue(isRefreshModel);
                }
            });
        }
    }

    /**
     * Setting false lets releaseFlowData add the default item again on its next call.
     */
    public void setAddButtomTitle(Boolean addButtomTitle) {
        this.addButtomTitle = addButtomTitle;
    }

    public HomeGeneralFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
