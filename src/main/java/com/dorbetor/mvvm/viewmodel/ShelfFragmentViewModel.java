/*
 * Loads the shelf from the repository, wraps each stored item as a single-book entity or a group
 * entity (a group keeps its members as JSON in cacheKey), and hands the results to the fragment
 * through LiveData. Two server calls add data to the shelf. A bulk book-info request builds
 * per-book strings of the form bid-lzinfo-stamp-title-order/count-flag, which drive the filters
 * and the ordersLiveEvent map. A chapter-count request marks books with new chapters in the local
 * database. Chains that end in RxUtil.ioToMainThread use setValue; the chapter-count chain and the
 * worker-thread task have no main-thread hop, so they use postValue.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.Constant;
import com.dorbetor.base.LoadState;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.BulkAddEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfRecommendEntity;
import com.dorbetor.mvvm.model.entity.SyBookSimpleEntity;
import com.dorbetor.mvvm.model.entity.SyBookUpdateEntity;
import com.dorbetor.mvvm.model.entity.SyGoodRecommend;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.TimeUtils;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ShelfFragmentViewModel extends BaseViewModel<DataRepository> {
    /**
     * Holds the LiveData channels the fragment observes; it is created in both constructors, so it
     * is never null after construction.
     */
    public UIChangeObservable uc;
    /**
     * Keyed by the integer bid from the book-info response, with the dash-joined order string as
     * the value. checkBookInfo posts null here when the response has a zero status or no data, so
     * observers must handle null.
     */
    public MutableLiveData<Map<Integer, String>> ordersLiveEvent = new MutableLiveData<>();

    public ShelfFragmentViewModel(@NonNull Application application) {
        super(application);
        uc = new UIChangeObservable();
    }

    public ShelfFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc = new UIChangeObservable();
    }

    /**
     * Inner, non-static class, so each channel belongs to one view model; each request method
     * below writes to exactly one of these fields.
     */
    public class UIChangeObservable {
        public MutableLiveData<SyBookEntity> bookInfoLiveData = new MutableLiveData<>();
        public MutableLiveData<List<SyBookShelfEntity>> allBookShelfList = new MutableLiveData<>();
        public MutableLiveData<BulkAddEntity.DataBean[]> bulkAddEntityArrayLiveData = new MutableLiveData<>();
        public MutableLiveData<SyBookShelfRecommendEntity> bookShelfRecommableLiveData = new MutableLiveData<>();
        public MutableLiveData<Integer> showUpdateBookNumsLiveData = new MutableLiveData<>();
        public MutableLiveData<SyGoodRecommend> goodRecommableLiveData = new MutableLiveData<>();
    }

    /**
     * Maps each shelf item to a bid/chapterid pair in shelf order. Unread items (state == 0)
     * report chapter "0". Example: bookId 12 read at chapter 305 gives bid "12" and chapterid
     * "305". An empty shelf posts an empty array.
     */
    public void bulkAddEntityArray(){
        addSubscribe(
            RxUtil.ioToMainThread(model.loadBookShelf()
                .doOnSuccess(new Consumer<List<ShelfItemBean>>() {
                    @Override
                    public void accept(List<ShelfItemBean> syBookShelfEntities) throws Exception {
                    }
                }))
            .subscribe(item -> {
            // size is not read again; the array and the loop both use item.size() directly, so the
            // array length always equals the shelf length.
            int size = item.size();
            BulkAddEntity.DataBean[] dataBeans = new BulkAddEntity.DataBean[item.size()];
            for (int i = 0; i < item.size(); i++) {
                ShelfItemBean entity = item.get(i);
                BulkAddEntity.DataBean dataBean = new BulkAddEntity.DataBean();
                dataBean.setBid(entity.bookId + "");
                // The chapter id for started books comes from unreadCount, the same field
                // checkBookInfo sends as the books[bid] form value.
                if (entity.state == 0) {
                    dataBean.setChapterid("0");
                }else {
                    dataBean.setChapterid(entity.unreadCount + "");
                }
                dataBeans[i] = dataBean;
            }
            // setValue is legal here only because ioToMainThread moved delivery to the main
            // thread; errors only print, and nothing is posted.
            uc.bulkAddEntityArrayLiveData.setValue(dataBeans);
        },
            throwable -> {
                throwable.toString();
                throwable.printStackTrace();
            }
                    ));
    }



    /**
     * Sends the given body to bulkAddFavorites. The response string is not read, and a failure
     * only prints its stack trace, so callers get no signal either way.
     */
    public void bulkAdd(RequestBody body) {
        addSubscribe(
                RxUtil.ioToMainThread(model.userSource.bookApiService.bulkAddFavorites(body)
                    .doOnSuccess(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {

                        }
                    })
            ).subscribe(response -> {
                },
                throwable -> {
                    throwable.printStackTrace();
                })
        );
    }


    /**
     * Builds a tilde-joined id list and asks the server for each book's chapter count. When the
     * server reports more chapters than the local row's order, it marks the book as updated in the
     * database and starts a chapter-list load. The number of books updated this way is posted to
     * showUpdateBookNumsLiveData. A null or empty list returns at once without a request.
     */
    public void checkAllBookUpdate(List<SyBookShelfEntity> entities, String siteId){
        if (entities == null || entities.size() == 0){
            return;
        }
        String demo = "";
        for (SyBookShelfEntity entity: entities){
            if (entity == null || entity.getBookShelf() == null){
                continue;
            }
            ShelfItemBean shelfItemBean = entity.getBookShelf();
            // Group rows (sign and cacheKey both set) add every member with a positive bookId
            // instead of the group itself. For example, a group holding books 12 and 34 followed
            // by single book 56 gives "12~34~56~".
            if (shelfItemBean.sign != null && shelfItemBean.cacheKey != null){
                List<SyBookShelfEntity> data = GsonUtil.parseBookShelfList(shelfItemBean.cacheKey);
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getBookShelf() == null || data.get(i).getBookShelf().bookId <= 0) {
                            continue;
                        }
                        demo = demo + data.get(i).getBookShelf().bookId + "~";
                    }
                }
            } else {
                // Skips single rows with a null or non-positive bookId, so placeholder rows never
                // reach the request.
                if (shelfItemBean.bookId == null || shelfItemBean.bookId <= 0) continue;
                demo = demo + entity.getBookShelf().bookId + "~";
            }
        }
        // When no valid id was collected (all rows skipped), no request is made and no count is
        // posted.
        if (demo.length() == 0){
            // 不需要请求
            return;
        }
        // Only subscribeOn(io) is applied, with no main-thread hop, so the success handler runs
        // off the main thread and must use postValue.
        addSubscribe(
                model.userSource.bookStoreApiService.getChapterNum(demo, siteId)
                        .doOnSuccess(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {

                            }
                        }).subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    SyBookUpdateEntity bookUpdateEntity;
                    try {
                        // Malformed JSON returns without posting anything, so observers see no
                        // count for that attempt; a parsed entity with a null list would instead
                        // throw inside the loop and reach the error handler.
                        bookUpdateEntity  = new Gson().fromJson(s, SyBookUpdateEntity.class);
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                        return;
                    }
                    int resultCount = 0;
                    for (int i = 0; i < bookUpdateEntity.getList().size(); i++) {
                        SyBookUpdateEntity.ListBean entity = bookUpdateEntity.getList().get(i);
                        // Only the first local row for that site book id is compared and updated
                        // in memory; the database update below goes by id.
                        List<ShelfItemBean> beans = DbSeeionHelper.getInstance().getBookShelf(entity.getSiteBookID());
                        // A book counts as updated only when the server count is strictly greater.
                        // For example, chapterCount 120 against order 118 is counted, while 118
                        // against 118 is not.
                        if (beans != null && beans.size() > 0 && entity.getChapterCount() > beans.get(0).order) {
                            int isUpdate = 1;
                            int chpcount = entity.getChapterCount();
                            DbSeeionHelper.getInstance().setBookShelfUpdateData("" + entity.getSiteBookID(), isUpdate, "" + chpcount, new Date());
                            // Sets the in-memory copy to match the isUpdate flag just written to
                            // the database, so the two agree without a reload.
                            beans.get(0).version = isUpdate;
                            Tools.loadChapterList("" + entity.getSiteBookID());
                            resultCount++;
                        }
                    }
                    // Posts the count even when it is 0, so observers can clear an earlier update
                    // badge.
                    uc.showUpdateBookNumsLiveData.postValue(resultCount);
                }, throwable -> {
                    throwable.printStackTrace();
                })
        );
    }

/**
 * Asks userInfoApiService.checkUserCode and reads the hasqiandao integer from the JSON reply.
 */
public void checkUserCode() {
    addSubscribe(
            RxUtil.ioToMainThread(
                    model.userSource.userInfoApiService.checkUserCode()
            ).subscribe(
                    s -> {
                        // Empty or null replies skip parsing. Parse errors, including a missing
                        // key (which makes getInt throw), are caught and ignored.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int has = jsonObject.getInt("hasqiandao");
                            } catch (Exception e) {

                            }
                        }
                    }, throwable -> {
                throwable.printStackTrace();
            }
                    )
    );
}

    /**
     * Recomputes a group row's pinned state and size from its members, then writes the row to the
     * database. The group is pinned if any member is pinned, and its size becomes the largest size
     * among pinned members. Example: pinned members of size 5 and 9 plus an unpinned member of
     * size 20 give pinned 1 and size 9; no pinned member gives pinned 0 and size 0.
     */
    private void updateGroupTopStatus(SyBookShelfEntity entity) {
        List<SyBookShelfEntity> data = GsonUtil.parseBookShelfList(entity.getBookShelf().cacheKey);
        // When the member list parses to null, the row is left as it is and nothing is written.
        if (data != null) {
            int isTop = 0;
            long topValue = 0;
            for (SyBookShelfEntity entity_tmp: data) {
                if (entity_tmp.getBookShelf().pinned == 1){
                    isTop = 1;
                    if (topValue == 0 ||
                            entity_tmp.getBookShelf().size > topValue) {
                        topValue = entity_tmp.getBookShelf().size;
                    }
                }
            }
            entity.getBookShelf().pinned = isTop;
            entity.getBookShelf().size = topValue;
            // 更新到db中
            DbSeeionHelper.getInstance().updateBook(entity.getBookShelf());
        }
}


    /**
     * Publishes the shelf to allBookShelfList. Filter 0 shows every row. Filters 1 to 4 first
     * fetch book info, then keep rows whose serialization value (the second order field) is "1"
     * (filter 1) or "0" (filter 2), whose flag (the sixth field) is "1" (filter 3), or whose
     * lastReadTime gives month flag "0" (filter 4). Rows with no book info are always kept. Both
     * paths append a trailing placeholder row as the last list entry.
     */
    public void getAllBookShelf(int filterType) {
        if (filterType == 0) {
            // 不过滤，全部分类
            Single<List<ShelfItemBean>> single = model.loadBookShelf().doOnSuccess(new Consumer<List<ShelfItemBean>>() {
                @Override
                public void accept(List<ShelfItemBean> syBookShelfEntities) throws Exception {

                }
            });
            addSubscribe(
                    RxUtil.ioToMainThread(single)
                            .subscribe(list -> {
                                List<SyBookShelfEntity> results = new ArrayList<>();
                                for (ShelfItemBean bean: list) {
                                    SyBookShelfEntity entity ;
                                    // An empty or null cacheKey marks a single book, entity type
                                    // 1; anything else is a group, entity type 3.
                                    if (bean.cacheKey == null || TextUtils.isEmpty(bean.cacheKey)) {
                                        entity = new SyBookShelfEntity(1);
                                    }else {
                                        // 分组
                                        entity = new SyBookShelfEntity(3);
                                    }
                                    entity.setBookShelf(bean);
                                    results.add(entity);
                                    // Called for every row, groups and single books alike, before
                                    // the list is published, so group pin state is refreshed on
                                    // each unfiltered load.
                                    updateGroupTopStatus(entity);

                                }
                                // The extra row built from ShelfItemBean(0) is always last, so the
                                // list holds the shelf rows plus one.
                                SyBookShelfEntity entity = new SyBookShelfEntity(1);
                                ShelfItemBean bookShelfBean = new ShelfItemBean(0);
                                bookShelfBean.title = "+号";
                                entity.setBookShelf(bookShelfBean);
                                results.add(entity);
                                uc.allBookShelfList.setValue(results);
                            }, throwable -> {
                                // Only this unfiltered path reports LoadState.ERROR; the filtered
                                // path just prints the error.
                                loadState.postValue(LoadState.ERROR);
                                throwable.printStackTrace();
                            }
                            )
            );
        } else {
            // 要过滤

            Single<List<ShelfItemBean>> single = model.loadBookShelf().
                    doOnSuccess(new Consumer<List<ShelfItemBean>>() {
                        @Override
                        public void accept(List<ShelfItemBean> syBookShelfEntities) throws Exception {
                            if (syBookShelfEntities != null) {
                                new StringBuilder("size = ").append(syBookShelfEntities.size());
                            }
                        }
                    }
            ).observeOn(Schedulers.io())
                    .flatMap(new Function<List<ShelfItemBean>, SingleSource<? extends List<ShelfItemBean>>>() {
                        @Override
                        public SingleSource<? extends List<ShelfItemBean>> apply(List<ShelfItemBean> common) throws Exception {
                            String vipType = MasterApplication.pushToken;
                            Locale locale = Tools.getCurrentLocale();
                            String jianTiKey = "checkbookinfo_jianti";
                            String fanTiKey = "checkbookinfo_fanti";
                            // The cache key depends only on whether the current locale's country
                            // matches Locale.SIMPLIFIED_CHINESE's country; any other country uses
                            // the second key.
                            String lastKey = locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? jianTiKey : fanTiKey;

                            String json = ACache.getInstance().getAsString(lastKey);
                            try {
                                // A cached response is used as is. Only on a cache miss does this
                                // post books[bookId]=unreadCount for every top-level row,
                                // including group rows, and wait for the reply on this io thread.
                                if (TextUtils.isEmpty(json)) {
                                    FormBody.Builder builder = new FormBody.Builder();
                                    for (int i = 0; i < common.size(); i++) {
                                        ShelfItemBean beans = common.get(i);
                                        builder.add("books[" + beans.bookId + "]", "" + beans.unreadCount);
                                    }
                                    RequestBody body = builder.build();
                                    Request postRequest = new Request.Builder().url(Constant.booksInfoUrl).post(body).build();
                                    Response cr = HttpUtils.getClient().newCall(postRequest).execute();
                                    if (cr.body() == null) {
                                        return Single.just(common);
                                    }
                                    json = cr.body().string();
                                }
                                // An empty body gives the shelf back unfiltered. Any exception
                                // below (network, JSON, a non-numeric bid) is caught at the end,
                                // and the full list is returned too.
                                if (json.length() == 0) {
                                    return Single.just(common);
                                }
                                List<String> orders = new ArrayList<>();
                                Map<Integer, String> ordersMap = new HashMap<>();
                                SyBookSimpleEntity bookInfo = new Gson().fromJson(json, new TypeToken<SyBookSimpleEntity>() {}.getType());
                                if (bookInfo != null && bookInfo.getStatus() != 0 && bookInfo.getData() != null && bookInfo.getData().size() != 0) {
                                    for (int i = 0; i < bookInfo.getData().size(); i++) {
                                        SyBookSimpleEntity.BookInfos infos = bookInfo.getData().get(i);
                                        String vipStamp = "";
                                        String norStamp = "";
                                        if (!TextUtils.isEmpty(infos.getLast_vipupdatetime())) {
                                            // VIP时间
                                            long timeStamp = StringUtils.parseLongOrZero(infos.getLast_vipupdatetime()) * 1000L;
                                            vipStamp = TimeUtils.formatLastUpdate(new Date(timeStamp));
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                            String date = simpleDateFormat.format(timeStamp);
                                            norStamp = TimeUtils.getThreeDayUpdateFlag(new Date(timeStamp));
                                        } else if (!TextUtils.isEmpty(infos.getLast_updatetime())) {
                                            long timeStamp = StringUtils.parseLongOrZero(infos.getLast_updatetime()) * 1000L;
                                            vipStamp = TimeUtils.formatLastUpdate(new Date(timeStamp));
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                            String date = simpleDateFormat.format(timeStamp);
                                            norStamp = TimeUtils.getThreeDayUpdateFlag(new Date(timeStamp));
                                        }
                                        // Fields are joined with "-" so they can be read back with
                                        // split. Example: bid "12", lzinfo "1", stamp S, title T,
                                        // chaporder 5, chapcount 40 and flag "1" give
                                        // "12-1-S-T-5/40-1", where index 1 is "1" and index 5 is
                                        // "1".
                                        String order = infos.getBid() + "-" + infos.getLzinfo() + "-" + vipStamp + "-" + infos.getLast_updatechptitle() + "-" + infos.getChaporder() + "/" + infos.getChapcount() + "-" + norStamp;
                                        orders.add(order);
                                        // Integer.parseInt throws on a non-numeric bid; that
                                        // exception is caught below, and the whole shelf comes
                                        // back unfiltered.
                                        ordersMap.put(Integer.parseInt(infos.getBid()), order);
                                    }
                                    // 从书架中选出正确的数据
                                    List<ShelfItemBean> resultList = new ArrayList<>();
                                    // Rebuilds the shelf in its original order. Group rows are
                                    // trimmed to their matching members, and single rows are kept
                                    // or dropped by the same filter rules.
                                    for (ShelfItemBean bean: common) {
                                        if (bean.sign!= null && bean.cacheKey!= null) {
                                            // 分组内容
                                            List<SyBookShelfEntity> data = GsonUtil.parseBookShelfList(bean.cacheKey);
                                            // datas collects every member with a shelf bean;
                                            // datasFit collects only those that pass the filter,
                                            // and only datasFit is written back into the group.
                                            List<SyBookShelfEntity> datas = new ArrayList<>(); // 完全体
                                            List<SyBookShelfEntity> datasFit = new ArrayList<>(); // 过滤
                                            if (data != null) {
                                                for (int i = 0; i < data.size(); i++) {
                                                    SyBookShelfEntity entity = data.get(i);
                                                    if (entity.getBookShelf() != null) {
                                                        String order = ordersMap.get(entity.getBookShelf().type);
                                                        // Members with no usable order string pass every
                                                        // filter, so books the server did not describe stay
                                                        // visible.
                                                        if (order == null || !order.contains("-")) {
                                                            datas.add(entity);
                                                            datasFit.add(entity);
                                                        } else {
                                                            // The -1 limit keeps trailing empty fields, so index
                                                            // 5 exists even when the last field is an empty
                                                            // string.
                                                            String postOrder = order.split("-", -1)[1];
                                                            String label = order.split("-", -1)[5];

                                                            entity.getBookShelf().ext1 = postOrder;
                                                            datas.add(entity);
                                                            // Any filterType outside 1 to 4 adds the member to
                                                            // datas but never to datasFit.
                                                            if (filterType == 1) {
                                                                if (TextUtils.equals(postOrder, "1")) {
                                                                    datasFit.add(entity);
                                                                }
                                                            } else if (filterType == 2){
                                                                if (TextUtils.equals(postOrder, "0")) {
                                                                    datasFit.add(entity);
                                                                }
                                                            } else if (filterType == 3) {
                                                                if (TextUtils.equals(label , "1")) {
                                                                    datasFit.add(entity);
                                                                }
                                                            } else if (filterType == 4) {
                                                                // The yyyy-MM-dd HH:mm:ss string is not read; only
                                                                // the month flag of lastReadTime decides the match.
                                                                Date sortTime = entity.getBookShelf().lastReadTime;
                                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                                String date = simpleDateFormat.format(sortTime);
                                                                if (TimeUtils.getMonthUpdateFlag(sortTime).equals("0")) {
                                                                    datasFit.add(entity);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // A group with no matching members is dropped
                                                // entirely. A kept group takes its pinned state and
                                                // size from its first matching member, and its
                                                // cacheKey is replaced by only the matching members.
                                                // Neither change is written to the database here.
                                                if (datasFit.size() > 0) {
                                                    bean.cacheKey = GsonUtil.getInstance().toJson(datasFit);
                                                    bean.pinned = datasFit.get(0).getBookShelf().pinned;
                                                    bean.size = datasFit.get(0).getBookShelf().size;
                                                    resultList.add(bean);
                                                }
                                            }
                                        } else {
                                            String order = ordersMap.get(bean.type);
                                            if (order != null && order.contains("-")) {
                                                String id = order.split("-", -1)[0];
                                                String postOrder = order.split("-", -1)[1];
                                                String timeStamp = order.split("-", -1)[2];
                                                String lastUptTitle_tmp = order.split("-", -1)[3];
                                                String curChap_max = order.split("-", -1)[4];
                                                String label = order.split("-", -1)[5];
                                                bean.ext1 = postOrder;
                                                // Single rows with book info get ext1 set to the
                                                // serialization field and are saved to the database
                                                // whatever filter is chosen, before the keep-or-drop
                                                // check.
                                                DbSeeionHelper.getInstance().updateBook(bean);
                                                if (filterType == 1) {
                                                    if (TextUtils.equals(postOrder, "1")) {
                                                        resultList.add(bean);
                                                    }
                                                } else if(filterType == 2){
                                                    if (TextUtils.equals(postOrder, "0")) {
                                                        resultList.add(bean);
                                                    }
                                                }
                                                else if (filterType == 3) {
                                                    if (TextUtils.equals(label , "1")) {
                                                        resultList.add(bean);
                                                    }
                                                } else if (filterType == 4) {
                                                    Date sortTime = bean.lastReadTime;
                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                    String date = simpleDateFormat.format(sortTime);
                                                    if (TimeUtils.getMonthUpdateFlag(sortTime).equals("0")) {
                                                        resultList.add(bean);
                                                    }
                                                }
                                            } else {
                                                // 单独书籍
                                                resultList.add(bean);
                                            }
                                        }
                                    }

                                    return Single.just(resultList);
                                } else {
                                    // A zero status or an empty data list gives the shelf back
                                    // unfiltered rather than an empty list.
                                    return Single.just(common);
                                }
                            } catch (Exception e) {
                                e.toString();
                                e.printStackTrace();
                                return Single.just(common);
                            }
                        }
                    });

            addSubscribe(
                    RxUtil.ioToMainThread(single)
                            .subscribe(list -> {
                                List<SyBookShelfEntity> results = new ArrayList<>();
                                for (ShelfItemBean bean: list) {
                                    SyBookShelfEntity entity ;
                                    // Here any non-null cacheKey, even an empty string, makes the
                                    // row a group (type 3), and updateGroupTopStatus is not called
                                    // on this path.
                                    if (bean.cacheKey != null) {
                                        // 分组
                                        entity = new SyBookShelfEntity(3);
                                    }else {
                                        entity = new SyBookShelfEntity(1);
                                    }
                                    entity.setBookShelf(bean);
                                    results.add(entity);
                                }
                                SyBookShelfEntity entity = new SyBookShelfEntity(1);
                                ShelfItemBean bookShelfBean = new ShelfItemBean(0);
                                bookShelfBean.title = "+号";
                                entity.setBookShelf(bookShelfBean);
                                results.add(entity);
                                uc.allBookShelfList.setValue(results);
                            }, throwable -> {
                                throwable.printStackTrace();
                            }
                            )
            );
        }
    }

// 检查书籍信息，如更新时间、连载状态等
    public void checkBookInfo(List<SyBookShelfEntity> shelflist) {
        // Runs on a GeekThreadManager worker thread, not Rx, so the HTTP call is blocking and
        // results go out with postValue.
        GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
            @Override
            public void run() {
                super.run();

                // Group rows add one books[bookId]=unreadCount pair per member; single rows add
                // their own pair only when bookId is not 0. Null beans are skipped.
                FormBody.Builder builder = new FormBody.Builder();
                for(int i = 0; i < shelflist.size(); i++) {
                    ShelfItemBean bean = shelflist.get(i).getBookShelf();
                    if (bean != null && bean.sign != null && bean.cacheKey != null) {
                        List<SyBookShelfEntity> data = GsonUtil.parseBookShelfList(bean.cacheKey);
                        if (data != null) {
                            for (int j = 0; j < data.size(); j++) {
                                if (data.get(j).getBookShelf() != null) {
                                    builder.add("books[" + data.get(j).getBookShelf().bookId + "]", data.get(j).getBookShelf().unreadCount + "");
                                }
                            }
                        }
                    } else {
                        try {
                            if (bean != null && bean.bookId != 0) {
                                builder.add("books[" + bean.bookId + "]", bean.unreadCount + "");
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                RequestBody body = builder.build();
                Request postRequest = new Request.Builder().url(Constant.booksInfoUrl).post(body).build();
                Call call = HttpUtils.getClient().newCall(postRequest);
                try {
                    // A network or I/O failure goes to the catch below and posts nothing, unlike a
                    // zero-status reply, which posts null.
                    String json = call.execute().body().string();
                    if (json == null || json.length() == 0) {
                        return;
                    }
                    List<String> orders = new ArrayList<>();
                    Map<Integer, String> ordersMap = new HashMap<>();
                    SyBookSimpleEntity item = new Gson().fromJson(json, new TypeToken<SyBookSimpleEntity>(){}.getType());
                    if (item == null || item.getStatus() == 0 || item.getData() == null || item.getData().size() == 0) {
                        ordersLiveEvent.postValue(null);
                        return;
                    }
                    // The whole parsed response is saved to the database before the map is built,
                    // so a bid that fails to parse later still leaves the saved copy in place.
                    DbSeeionHelper.getInstance().saveCheckBooksInfo(new Gson().toJson(item));

                    for (int i = 0; i < item.getData().size(); i++) {
                        SyBookSimpleEntity.BookInfos infos = item.getData().get(i);
                        String vipStamp = "";
                        String norStamp = "";
                        // Uses the same timestamp priority and dash-joined format as the filtered
                        // path in getAllBookShelf, so both produce the same order strings for the
                        // same book.
                        if (!TextUtils.isEmpty(infos.getLast_vipupdatetime())) {
                            // VIP时间
                            long timeStamp = StringUtils.parseLongOrZero(infos.getLast_vipupdatetime()) * 1000L;
                            vipStamp = TimeUtils.formatLastUpdate(new Date(timeStamp));
                            norStamp = TimeUtils.getThreeDayUpdateFlag(new Date(timeStamp));
                        } else if (!TextUtils.isEmpty(infos.getLast_updatetime())) {
                            long timeStamp = StringUtils.parseLongOrZero(infos.getLast_updatetime()) * 1000L;
                            vipStamp = TimeUtils.formatLastUpdate(new Date(timeStamp));
                            norStamp = TimeUtils.getThreeDayUpdateFlag(new Date(timeStamp));
                        }
                        String order = infos.getBid() + "-" + infos.getLzinfo() + "-" + vipStamp + "-" + infos.getLast_updatechptitle() + "-" + infos.getChaporder() + "/" + infos.getChapcount() + "-" + norStamp;
                        orders.add(order);
                        ordersMap.put(Integer.parseInt(infos.getBid()), order);
                    }
                    // Later entries with the same bid overwrite earlier ones, since the HashMap
                    // keeps one value per key.
                    ordersLiveEvent.postValue(ordersMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, ThreadType.NORMAL_THREAD);
    }

    /**
     * Fetches one book's details and caches the JSON under "bookinfo_<bid>" plus a
     * locale-dependent suffix before delivering it. Failures set bookInfoLiveData to null, so
     * observers must handle null.
     */
    public void getBookInfo(String bid) {
        Single<SyBookEntity> single = model.userSource.bookApiService.startReadBook(bid, "1")
                .doOnSuccess(new Consumer<SyBookEntity>() {
                    @Override
                    public void accept(SyBookEntity syBookEntity) throws Exception {
                        String jsonString = new Gson().toJson(syBookEntity);
                        String vipType = MasterApplication.pushToken;
                        Locale locale = Tools.getCurrentLocale();
                        String jianTiKey = "bookinfo_" + bid;
                        String fanTiKey = "bookinfo_" + bid;
                        jianTiKey += "_jianti";
                        fanTiKey += "_fanti";
                        String lastKey = locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? jianTiKey : fanTiKey;
                        // 86400 * 7 is 604800, which is seven days if ACache counts in seconds.
                        // The caching runs in doOnSuccess, so a failed request writes nothing.
                        int effectTime = 86400 * 7;
                        ACache.getInstance().put(effectTime, lastKey, jsonString);
                    }
                });

        addSubscribe(
                RxUtil.ioToMainThread(single)
                        .subscribe(entity -> {
                            uc.bookInfoLiveData.setValue(entity);
                        }, throwable -> {
                            uc.bookInfoLiveData.setValue(null);
                            throwable.printStackTrace();
                        }
                        )
        );
    }


    /**
     * Loads the shelf recommendation. Success publishes the response; any error publishes null, so
     * the observer must treat null as a failure.
     */
    public void getBookShelfRecommend() {
        Single<SyBookShelfRecommendEntity> single = model.userSource.bookStoreApiService.getBookShelfRecommend().doOnSuccess(new Consumer<SyBookShelfRecommendEntity>() {
            @Override
            public void accept(SyBookShelfRecommendEntity syBookShelfRecommendEntity) throws Exception {

            }
        });
        addSubscribe(
                RxUtil.ioToMainThread(single)
                        .subscribe(response -> {
                                    uc.bookShelfRecommableLiveData.setValue(response);
                                },
                                throwable -> {
                                    uc.bookShelfRecommableLiveData.setValue(null);
                                    throwable.printStackTrace();
                                })
        );
    }

    /**
     * Loads the good-book recommendation into goodRecommableLiveData. An error sets null, like
     * getBookShelfRecommend.
     */
    public void getGoodBookRecommend() {
        Single<SyGoodRecommend> single = model.userSource.bookStoreApiService.getBookRecommend().doOnSuccess(new Consumer<SyGoodRecommend>() {
            @Override
            public void accept(SyGoodRecommend syBookShelfRecommendEntity) throws Exception {

            }
        });
        addSubscribe(
                RxUtil.ioToMainThread(single)
                        .subscribe(response -> {
                                    uc.goodRecommableLiveData.setValue(response);
                                },
                                throwable -> {
                                    uc.goodRecommableLiveData.setValue(null);
                                    throwable.printStackTrace();
                                })
        );
    }
}
