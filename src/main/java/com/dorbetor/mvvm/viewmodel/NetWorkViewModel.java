/*
 * Gives screens one place to reach the backend: each method selects an API service from the
 * repository's user data source and returns that service's Single or Retrofit Call unchanged.
 * Nothing here subscribes, caches or disposes, so the caller decides threading, subscription and
 * lifetime. No state is shared between calls beyond the repository held by the base class. A few
 * methods adapt arguments on the way by fixing a constant string, turning a timestamp into text or
 * picking a fixed URL.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.api.HttpDataSource;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.AdverEntity;
import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyCommentEntity;
import com.dorbetor.mvvm.model.entity.SyFirstBuyDialogEntity;
import com.dorbetor.mvvm.model.entity.SyReplyCommentEntity;
import com.dorbetor.mvvm.model.entity.TransferCodeInputResponseEntity;
import com.dorbetor.newoffline.bean.GorCheckVersionBeanEntity;
import com.dorbetor.newoffline.bean.GorFullBackBeanEntity;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class NetWorkViewModel extends BaseViewModel<DataRepository> {
    /**
     * Instance of an empty holder that exposes no observables, so reading uc gives the caller
     * nothing to observe.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Declared as an inner, non-static class, so each instance keeps a reference to its enclosing
     * view model.
     */
    public class UIChangeObservable {
    }

    public NetWorkViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //登陆
    public Single<String> autoRegister() {
        // Passes the literal "get" as the only argument, and automaticRegistration below does the
        // same against a different service method.
        return model.userSource.userInfoApiService.autoRegister("get");
    }

     public Single<String> automaticRegistration(){
        return model.userSource.userInfoApiService.automaticRegistration("get");
     }

    public Single<String> addbookbshelf(String bookId) {
        return model.userSource.bookApiService.addBookToBookshelf(bookId);
    }

    /**
     * Issues the same addBookToBookshelf call as addbookbshelf(String), so the two are
     * interchangeable.
     */
    public Single<String> insertfav(String bookId) {
        return model.userSource.bookApiService.addBookToBookshelf(bookId);
    }

    /**
     * In this two-argument overload the call targets addToBookshelf rather than
     * addBookToBookshelf, so the argument count selects the endpoint.
     */
    public Single<String> addbookbshelf(String ssid, String bookId) {
        return model.userSource.bookApiService.addToBookshelf(ssid, bookId);
    }

    public Single<String> delfavall() {
        return model.userSource.bookApiService.deleteAllFavorites();
    }

    public Single<String> checkUserCode() {
        return model.userSource.userInfoApiService.checkUserCode();
    }

    public Single<String> drawtaskjudge(String packagetype, String ssid, String did, String channel, String system) {
        // Forwards all five strings to judgeDrawTask in the order received.
        return model.userSource.taskApiService.judgeDrawTask(packagetype, ssid, did, channel, system);
    }

    public Single<String> pushBindDevice(String user, String channel, String deviceToken, String msgToken) {
        return model.userSource.statisticsAPiService.bindPushDevice(user, channel, deviceToken, msgToken);
    }

    /**
     * Returns Single<Object>, leaving the body type for the caller to inspect. The message token
     * comes before the device token here, the reverse of pushBindDevice.
     */
    public Single<Object> landminePush(String user, String channel, String msgToken, String deviceToken) {
        return model.userSource.statisticsAPiService.pushLandmine(user, channel, msgToken, deviceToken);
    }

    public Single<String> bookPushSwitch(String book, String isComplete, String userId) {
        return model.userSource.taskApiService.switchBookPush(book, isComplete, userId);
    }

    public Single<String> getfenxiang(String ssid, String did) {
        return model.userSource.taskApiService.getShareInfo(ssid, did);
    }

    public Single<String> offlineversionnum(String did, String did2) {
        return model.userSource.bridageApiService.getOfflineVersionNum(did, did2);
    }

    public Single<SyCommentEntity> addComment(String did, String page, String content) {
        // Inserts the fixed string "1" as the third service argument between page and content, so
        // callers cannot vary it.
        return model.userSource.bookApiService.addComment(did, page, "1", content);
    }

    public Single<SyReplyCommentEntity> addreply(String did, String page, String text_id, String pagesize, String str, String str1, String content, String ssid) {
        return model.userSource.bookApiService.addReply(did, page, text_id, pagesize, str, str1, content, ssid);
    }

    /**
     * The parameter order differs from addreply: here text_id precedes str, and page comes after
     * str.
     */
    public Single<SyReplyCommentEntity> getreply(String did, String text_id, String str, String page, String pagesize, String p, String str2) {
        return model.userSource.bookApiService.getReplies(did, text_id, str, page, pagesize, p, str2);
    }

    public Single<CmtRevelTypeEntity> revelSubmit(int type, String did, int cid, String str, String str2) {
        // type and cid are ints while the remaining fields stay strings, and all are forwarded in
        // the order received.
        return model.userSource.revelApiService.reportComment(type, did, cid, str, str2);
    }

    public Single<CmtRevelTypeEntity> shieldSubmit(int type, String did, String str) {
        return model.userSource.revelApiService.blockComments(type, did, str);
    }
    public Single<CmtRevelTypeEntity> blacklistSubmit(int type, String did, String str, String str2) {
        return model.userSource.revelApiService.blacklistUser(str2);
    }

    public Single<CmtRevelTypeEntity> getRevelTypes() {
        return model.userSource.revelApiService.getCommentReportTypes();
    }

    public Single<String> taskdouble() {
        return model.userSource.taskApiService.doubleTask();
    }

    /**
     * This three-argument overload routes to judgeTask, while the four-argument one below routes
     * to judgeTaskOption.
     */
    public Single<String> taskjudge(String uid, long timesTemp, String code) {
        HttpDataSource httpDataSource = model.userSource;
        // Concatenating with an empty string renders the long in decimal, so 12345 becomes
        // "12345", and a negative value keeps its minus sign.
        String time = "" + timesTemp;
        return httpDataSource.taskApiService.judgeTask(uid, time, code);
    }

    public Single<String> taskjudge(String packageN, String did, long timesTemp, String channel) {
        HttpDataSource httpDataSource = model.userSource;
        String time = "" + timesTemp;
        return httpDataSource.taskApiService.judgeTaskOption(packageN, did, time, channel);
    }

    public Single<ResponseBody> verifyPayment(String str, RequestBody body) {
        DataRepository model = this.model;
        // The target URL is fixed by Constant.checkGooglePayUrl, and the request body is posted
        // there as given.
        String url = Constant.checkGooglePayUrl;
        return model.userSource.gpayApiService.postToUrl(url, body);
    }

    public Single<String> vipRecharge() {
        return model.userSource.gpayApiService.rechargeVip();
    }

    public Single<SyBookEntity> getBookInfo(String did) {
        // Always calls startReadBook with the fixed second argument "1", and getBookResponse
        // issues the matching call as a Retrofit Call.
        return model.userSource.bookApiService.startReadBook(did, "1");
    }

    /*不使用liveData*/
    public Call<ResponseBody> getBookResponse(String bookId) {
        // Returns a Retrofit Call instead of a Single, so the caller must execute or enqueue it,
        // and each Call instance can run only once.
        return model.userSource.bookApiService.startReadBookCall(bookId, "1");
    }

    public Single<SyFirstBuyDialogEntity> getFirstBuyDialog() {
        return model.userSource.popUpDialogApiService.getFirstBuyDialog();
    }

    public Single<String> getChapterList(String bookid) {
        // Goes through the repository's fetchBookDetail rather than calling a userSource service
        // directly.
        return model.fetchBookDetail(bookid);
    }

    public Single<String> getOrderInfo(String orderid) {
        // Sends the literal action name "getOrderInfo" together with the order id to orderBook.
        return model.userSource.gpayApiService.orderBook("getOrderInfo", orderid);
    }

    public Single<ClientBookInfo> clientGetOrderInfo(String bookId) {
        return model.userSource.bookApiService.getBookInfo(bookId);
    }

    /*下载地址*/
    public Call<ResponseBody> getDownloadUrl(String b_id, String c_id) {
        // This is also a raw Call, with b_id and c_id passed in that order, and the same
        // execute-once rule applies.
        return model.userSource.downloadApiService.getDownloadUrl(b_id, c_id);
    }

    public Single<GorCheckVersionBeanEntity> getofflineversion(String did, String version) {
        return model.userSource.bridageApiService.getOfflineVersion(did, version);
    }

    public Single<GorFullBackBeanEntity> offlinefullpack(String did, String version) {
        return model.userSource.bridageApiService.getOfflineFullPack(did, version);
    }

    public Single<AdverEntity> getadvertises() {
        // Takes no arguments, and the whole advertisement payload arrives as one AdverEntity.
        return model.userSource.advertiseApiService.getAdvertises();
    }

    public Single<Object> getuuidcount(String did) {
        return model.userSource.userInfoApiService.getUuidCount(did);
    }

    public Single<Object> collectUserAction(String did, String str, String str2) {
        return model.userSource.userInfoApiService.collectUserAction(did, str, str2);
    }

    public Single<String> counttanchuang(String did, String str) {
        return model.userSource.popUpDialogApiService.countPopup(did, str);
    }

    public Single<String> clientSendRedTicket(String bookid, String userid, String str2) {
        return model.userSource.zanOrDaShangAPiService.sendRedTicket(bookid, userid, str2);
    }

    public Single<String> clientDownloadDeuctMoney(String bookId) {
        // Posts only the book id, and the returned string is whatever the deduction endpoint
        // reports.
        return model.userSource.downloadApiService.deductDownloadMoney(bookId);
    }

    public Single<String> clientGetRedTicketInfo(String str, String str2) {
        return model.userSource.zanOrDaShangAPiService.getRedTicketInfo(str, str2);
    }

    public Single<String> clientGetBookDaShang(String str, String str2) {
        return model.userSource.zanOrDaShangAPiService.getBookDaShang(str, str2);
    }

    public Single<String> clientGetDaShangPrize(String str) {
        return model.userSource.zanOrDaShangAPiService.getDaShangPrize(str);
    }

    public Single<String> clientDaShang(String bookid, String userid, String str2) {
        return model.userSource.zanOrDaShangAPiService.daShang(bookid, userid, str2);
    }

    public Single<String> clientShareBookCallBack(String bookid, String userid) {
        return model.userSource.zanOrDaShangAPiService.shareBookCallBack(bookid, userid);
    }

    public Single<AllCommentEntity> getcomment(String did, String text_id, String page, String p, String pagesize, String str2) {
        // Supplies "1" as the third argument, between text_id and page, and the caller's page, p,
        // pagesize and str2 follow in that order.
        return model.userSource.bookApiService.getComments(did, text_id, "1", page, p, pagesize, str2);
    }

    public Single<String> sendZan(String did, String text_id) {
        return model.userSource.bookApiService.sendLike(did, text_id);
    }

    public Single<TransferCodeInputResponseEntity> transfercodeinputreponse(String did) {
        // Only the did value is forwarded, and the result is parsed into
        // TransferCodeInputResponseEntity.
        return model.userSource.taskApiService.takeOverTransfer(did);
    }

}
