/*
 * Drives the bookshelf screen: a three-column grid of books, groups and recommendation rows, with
 * filter tabs, an edit mode with multi-selection, and popups to delete books or move them into
 * named groups. Data comes in through the view model's live data. Each shelf list replaces
 * shelfEntityList, is split into group rows (moveBookShelfgroup) and ungrouped books, and is fed
 * to an adapter that is built once and then reused. Group rows keep their member books as JSON in
 * cacheKey and a "+id+id+" member key in author, so selecting, deleting and moving books all parse
 * and rewrite those fields and then request the list again. Click positions are shifted past
 * leading rows before they index shelfEntityList.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikepenz.itemanimators.SlideDownAlphaAnimator;
import com.dorbetor.R;
import com.dorbetor.adapter.AddShelfGroupAdapter;
import com.dorbetor.adapter.ShelfDiffRvAdapter;
import com.dorbetor.adapter.ShelfRecyclerViewAdapter;
import com.dorbetor.adapter.ShelfSmartRecomendAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentShelfBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.BulkAddEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfRecommendEntity;
import com.dorbetor.mvvm.model.entity.SyGoodRecommend;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.dialog.CustomDialog;
import com.dorbetor.mvvm.ui.dialog.GroupDetailDialog;
import com.dorbetor.mvvm.ui.dialog.ShelfMoreActionDialog;
import com.dorbetor.mvvm.ui.dialog.ShelfMoveGroupDialog;
import com.dorbetor.mvvm.ui.window.AddGroupMenuWindow;
import com.dorbetor.mvvm.ui.window.ShelfBottomMenuWindow;
import com.dorbetor.mvvm.ui.window.ShelfGroupMenuWindow;
import com.dorbetor.mvvm.viewmodel.ShelfFragmentViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.FileUtils;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;
import com.zhangteng.imagepicker.utils.ActivityHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.FormBody;

public class ShelfFragment extends BaseFragment<FragmentShelfBinding, ShelfFragmentViewModel> implements View.OnClickListener {
    private String TAG = "Shelfragmnt";
    private ShelfSmartRecomendAdapter recomendAdapter;
    /**
     * Groups offered by the move-to-group popup. It is rebuilt each time that popup opens, and a
     * tap on a group in the popup reads it by index.
     */
    private List<ShelfItemBean> bookShelfgroup = new ArrayList<>();
    /**
     * Group rows from the latest shelf list, meaning rows with both sign and cacheKey set.
     * addToGroup and cleanEmptyGroup edit it in place, and the next list rebuilds it.
     */
    private List<ShelfItemBean> moveBookShelfgroup = new ArrayList<>();
    /**
     * Every book from the latest list, with group members first and ungrouped books after. It is
     * rebuilt for each list.
     */
    private List<SyBookShelfEntity> allBooks = new ArrayList<>();
    /**
     * Non-group rows of the latest list. deleteSelect removes matching entries here as it deletes
     * them from the database.
     */
    private List<SyBookShelfEntity> ungroupedBooks = new ArrayList<>();
    /**
     * True while the selection bottom menu is up. Taps then toggle selection instead of opening
     * books, and an update count does not reload the list.
     */
    public boolean editModel = false;
    private AddGroupMenuWindow addGroupMenuWindow;
    private MainActivity homeActivity;
    private ShelfMoreActionDialog moreDialog;
    /**
     * Index in shelfEntityList of the group opened last, taken after the leading-row shift.
     */
    private int openGroup = 0;
    /**
     * Sign of the open group. The list observer matches rows against it to refresh the group
     * detail dialog's books.
     */
    private String openGroupName;
    private ShelfBottomMenuWindow shelfBottomMenuWindow;
    /**
     * Current selection. It is created on first need and cleared on every list reload and every
     * entry to edit mode; the move dialogs replace it with their own list.
     */
    List<SyBookShelfEntity> selectList;
    private List<SyBookShelfEntity> downloadtList = new ArrayList<>();
    private ShelfDiffRvAdapter adapter;
    /**
     * Static, so every instance shares it. openButtomMenu sets it and the bottom menu's dismiss
     * listener clears it.
     */
    public static boolean isShowSelectDialog = false;
    ShelfFragmentViewModel shelfFragmentViewModel;
    private ShelfGroupMenuWindow shelfGroupMenuWindow;
    /**
     * Signs of groups whose books were chosen as a whole. The move popup leaves these groups out
     * as targets.
     */
    private Set<String> chooseGroupSet = new HashSet<>();
    /**
     * Group row opened last by a tap; the group detail's select-all button deselects its members.
     */
    private SyBookShelfEntity currentGroup;
    private GroupDetailDialog groupDetailDialog;
    /**
     * Latest list from the view model, in the order the adapter received it. Adapter positions map
     * into it after the leading-row shift.
     */
    private List<SyBookShelfEntity> shelfEntityList;
    StringBuffer bids;
    private SyBookShelfRecommendEntity mBookShelfRecommendEntity;
    List<SyBookShelfEntity> newData = new ArrayList<>();
    /**
     * Set by refresh() so that the next update count is shown as a toast; the update observer
     * clears it.
     */
    private boolean isRefresh = false;
    Map<Integer, String> map = new HashMap<>();

    /**
     * Reloads the shelf for the active filter and asks for bulk-add data, but only once the
     * adapter exists, so nothing is requested before the first list has built it.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (adapter != null && shelfFragmentViewModel != null) {
            setFilterTypeColor();
            shelfFragmentViewModel.getAllBookShelf(currentType);
            shelfFragmentViewModel.bulkAddEntityArray();
        }
    }

    /**
     * Builds a group's member key from each book's type, with plus signs around every id: books
     * with type 12 and 34 give "+12+34+", and an empty list gives "+". Because each id has a plus
     * on both sides, deleteSelect can test membership with contains("+12+") without matching 123.
     */
    private String CreateGroupId(List<SyBookShelfEntity> shelfEntities) {
        StringBuffer sb = new StringBuffer("+");
        for (int i = 0; i < shelfEntities.size(); i++) {
            sb.append(shelfEntities.get(i).getBookShelf().type);
            sb.append("+");
        }
        return sb.toString();
    }

    /**
     * Creates the add-group window on first use and reuses it after that. The dismiss listener is
     * set again on every show.
     */
    private void showAddGroupWindow() {
        if (addGroupMenuWindow == null) {
            addGroupMenuWindow = new AddGroupMenuWindow(getContext(), this::onClick);
        }
        getActivity().getWindow().getDecorView();
        addGroupMenuWindow.show();
        addGroupMenuWindow.setOnDismissListener(this::onAddGroupDismiss);
    }

    /**
     * Clears the typed name so that a reopened add-group window starts empty.
     */
    private void onAddGroupDismiss(DialogInterface dialog) {
        addGroupMenuWindow.etGroupName.setText("");
    }

    /**
     * Does nothing when the view is null or not attached to a window, because there is then no
     * token to hide the keyboard from.
     */
    private void hideSoftInput(View v) {
        //取得InputMethodManager对象
        if ((v != null) && (v.getWindowToken() != null)) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //如果现在处于打开状态则关闭它
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public ShelfFragmentViewModel initViewModel() {
        // Stores the view model in a field as well as returning it, because the rest of the class
        // reads shelfFragmentViewModel directly.
        return shelfFragmentViewModel = getFragmentViewModel(ShelfFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout to the view model and registers a ClickProxy under binding variable id
        // 10, unless that slot already holds a value.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_shelf, shelfFragmentViewModel);
        dataBindingConfig.putBindingIfAbsent(10, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initData() {
        // First load: paints the filter tabs, requests the shelf for currentType and asks for
        // bulk-add data.
        super.initData();
        setFilterTypeColor();
        shelfFragmentViewModel.getAllBookShelf(currentType);
        shelfFragmentViewModel.bulkAddEntityArray();
    }

    int itemSpacing = 5;

    @Override
    public void initView() {
        super.initView();
        EventTool.reportDelayed("shujialiulanrenshu");
        EventTool.submitActivePage("shujialiulanrenshu");
        // The host activity must be a MainActivity, or the cast throws. The bottom menu uses it to
        // report whether a dialog is showing.
        homeActivity = (MainActivity) getActivity();
        itemSpacing = Utils.dp2px(2.0F);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        initFilterType();
        setFilterTypeColor();
        binding.loadingBookState.setVisibility(View.VISIBLE); //进来加载图显示
        // The loading view stays visible until the first shelf list arrives; the list observer
        // then hides it.
        Glide.with(this).load(R.drawable.ic_loading).into(binding.animation);
        // Both recommendation requests need the network. Without it, the first screen shows only
        // the shelf list.
        if (NetWorkUtils.isNetworkAvailable(mActivity)) {
            shelfFragmentViewModel.getBookShelfRecommend();
            shelfFragmentViewModel.getGoodBookRecommend();
        }

        // A dismiss event closes one thing at most, in this order: the add-group window if it is
        // showing, else the group menu if it is showing, else edit mode through closeButtomMenu.
        LiveDataBus.get().with("ShelfDissmiss").observe(this, new Observer<Event.ShelfDissmiss>() {
            @Override
            public void onChanged(Event.ShelfDissmiss shelfDissmiss) {
                if (addGroupMenuWindow != null && addGroupMenuWindow.isShowing()) {
                    addGroupMenuWindow.dismiss();
                } else if (shelfGroupMenuWindow != null && shelfGroupMenuWindow.isShowing()) {
                    shelfGroupMenuWindow.dismiss();
                } else {
                    closeButtomMenu();
                }

            }
        });

        //书架更新回调
        LiveDataBus.get().with("updateBookShelf").observe(this, new Observer<Event.updateBookShelf>() {
            @Override
            public void onChanged(Event.updateBookShelf updateBookShelf) {
                // After the shelf changes elsewhere, the flag is saved, the filter goes back to 0
                // with the edit button shown, and the shelf is requested again.
                SharedPreferencesUtil.getInstance().saveBoolean("add_bookshelf", true);
                currentType = 0;
                showOrHiddenBtn(false);
                setFilterTypeColor();
                shelfFragmentViewModel.getAllBookShelf(currentType);
            }
        });

        //切换男生/女性 通知书架
        LiveDataBus.get().with("SwitchGender").observe(this, new Observer<Event.SwitchGender>() {
            @Override
            public void onChanged(Event.SwitchGender switchGender) {
                // Recommendations are fetched again after a gender switch, but only while the
                // network is available.
                if (NetWorkUtils.isNetworkAvailable(mActivity)) {
                    shelfFragmentViewModel.getBookShelfRecommend();
                    shelfFragmentViewModel.getGoodBookRecommend();
                }
            }
        });

        //移出书架回调
        LiveDataBus.get().with("removeBookShelf").observe(this, new Observer<Event.removeBookShelf>() {
            @Override
            public void onChanged(Event.removeBookShelf shelfDissmiss) {
                // A removal elsewhere reloads the shelf under the current filter.
                shelfFragmentViewModel.getAllBookShelf(currentType);
            }
        });
    }

    @Override
    public void initViewObservable() {
        shelfFragmentViewModel.uc.allBookShelfList.observe(this, new Observer<List<SyBookShelfEntity>>() {
            @Override
            public void onChanged(List<SyBookShelfEntity> list) {
                // The whole handler runs inside one try block. An exception prints its trace and
                // skips every later step for that list, including hiding the selection.
                try {
                    binding.loadingBookState.setVisibility(View.GONE);
                    // The list object itself is kept here, with no copy, and click positions index
                    // into it.
                    shelfEntityList = list;
                    // The three derived lists are emptied here and refilled from this list below,
                    // so they never mix rows from two loads.
                    moveBookShelfgroup.clear();
                    ungroupedBooks.clear();
                    allBooks.clear();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // The adapter is built for the first list only. Item types 1, 2 and 3 use the
                    // book, ad and group layouts, and stable ids plus DiffDemoCallback let it
                    // match rows across lists. Every later list only replaces its data through
                    // onlySetList.
                    if (adapter == null) {
                        for (int i = 0; i < list.size(); i++) {
                            SyBookShelfEntity syBookShelfEntity = list.get(i);
                        }
                        Context context = getContext();
                        ShelfDiffRvAdapter shelfAdapter = new ShelfDiffRvAdapter(list);
                        shelfAdapter.selectedBooks = new ArrayList<>();
                        shelfAdapter.displayBooks = new ArrayList<>();
                        shelfAdapter.context = context;
                        shelfAdapter.setShelfData(list);
                        shelfAdapter.addItemType(2, R.layout.shelf_item_ad);
                        shelfAdapter.addItemType(1, R.layout.shelf_item);
                        shelfAdapter.addItemType(3, R.layout.shelf_item_group);
                        adapter = shelfAdapter;
                        adapter.setHasStableIds(true);
                        adapter.longClickListener = new ShelfItemLongClick();
                        adapter.itemClickListener = new ShelfItemClick();
                        adapter.moreActionClickListener = new MoreActionClickListener();
                        getLayoutInflater().inflate(R.layout.head_line, binding.recyclerView, false);
                        adapter.setDiffCallback(new DiffDemoCallback());
                        adapter.groupClickListener = new ShelfGroupClick();
                        adapter.groupSelectListener = new GroupSelect();
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setItemAnimator(new SlideDownAlphaAnimator());
                    } else {
                        adapter.onlySetList(list);
                    }
                    //分组详情打开时同步分组内的书籍
                    if (groupDetailDialog != null && groupDetailDialog.isShowing() && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getBookShelf().sign != null
                                    && openGroupName.equals(list.get(i).getBookShelf().sign)
                                    && !TextUtils.isEmpty(list.get(i).getBookShelf().cacheKey)) {
                                groupDetailDialog.setData(GsonUtil.parseBookShelfList(list.get(i).getBookShelf().cacheKey));
                            }
                        }
                    }
                    List<String> chapterIds = new ArrayList<>();
                    List<SyBookShelfEntity> groupedBooks = new ArrayList<>();
                    map.clear();
                    // Partition: a row with both sign and cacheKey set is a group, its row goes to
                    // moveBookShelfgroup and its parsed members go to groupedBooks; any other row
                    // is an ungrouped book. For each book that has a local shelf record, that
                    // record's unreadCount is added to chapterIds as text.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getBookShelf().sign != null && list.get(i).getBookShelf().cacheKey != null) {
                            moveBookShelfgroup.add(list.get(i).getBookShelf());
                            List<SyBookShelfEntity> groupBooks = GsonUtil.parseBookShelfList(list.get(i).getBookShelf().cacheKey);
                            groupedBooks.addAll(groupBooks);
                            for (int j = 0; j < groupBooks.size(); j++) {
                                List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(groupBooks.get(j).getBookShelf().type);
                                if (bookShelf != null && bookShelf.size() != 0) {
                                    chapterIds.add("" + bookShelf.get(0).unreadCount);
                                }
                            }
                        } else {
                            ungroupedBooks.add(list.get(i));
                            List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(list.get(i).getBookShelf().type);
                            if (bookShelf != null && bookShelf.size() != 0) {
                                chapterIds.add("" + bookShelf.get(0).unreadCount);
                            }
                        }
                    }
                    // Group members go into allBooks ahead of the ungrouped books.
                    allBooks.addAll(groupedBooks);
                    allBooks.addAll(ungroupedBooks);
                    if (map.size() != 0 && map.size() == allBooks.size()) {
                        getChapterOrder(map);
                    }
                    // checkBookInfo runs only on filter 0 with the network available. In every
                    // other case the parent's refresh spinner stops here instead.
                    if (NetWorkUtils.isNetworkAvailable(getContext()) && currentType == 0) {
                        shelfFragmentViewModel.checkBookInfo(list);
                    } else {
                        setParentRefreshing(false);
                    }
                    // The update check runs for every list, whatever the filter or network state.
                    shelfFragmentViewModel.checkAllBookUpdate(list, MasterApplication.pushToken);
                    // Recommendation rows appear only on filter 0. Other filters pass null, which
                    // removes them.
                    if (currentType == 0) {
                        adapter.setRecommendEntity(mBookShelfRecommendEntity);
                    } else {
                        adapter.setRecommendEntity(null);
                    }
                    // A reload ends any selection: the list is emptied and a null finishChoose
                    // event is posted.
                    if (selectList != null) {
                        selectList.clear();
                        LiveDataBus.get().with("shelfFinishChoose").postValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Answer to getBookInfo, which a tap on a book with no local record triggers. It opens the
        // reader at the entity's site book id and chapter, or shows a toast when the answer is
        // null.
        shelfFragmentViewModel.uc.bookInfoLiveData.observe(this, new Observer<SyBookEntity>() {
            @Override
            public void onChanged(SyBookEntity bookEntity) {
                if (bookEntity != null) {
                    ReadActivity.startActivity(getContext(), "" + bookEntity.getData().getSiteBookID(),
                            "" + bookEntity.getData().getChpid(), false);
                } else {
                    MyToast.showToast("加载失败");
                }
            }
        });

        // Chapter orders sent by the view model go through getChapterOrder.
        shelfFragmentViewModel.ordersLiveEvent.observe(this, new Observer<Map<Integer, String>>() {
            @Override
            public void onChanged(Map<Integer, String> orders) {
                getChapterOrder(orders);
            }
        });

        shelfFragmentViewModel.uc.bookShelfRecommableLiveData.observe(this, new Observer<SyBookShelfRecommendEntity>() {
            @Override
            public void onChanged(SyBookShelfRecommendEntity recommendEntity) {
                // An answer that comes before the first shelf list is kept: the list's observer
                // hands it to the adapter it creates.
                if (recommendEntity != null && recommendEntity.getData() != null
                        && recommendEntity.getData().size() != 0) {
                    // The answer is kept only while filter 0 is active. An answer that arrives
                    // under another filter is dropped, and a null or empty answer leaves the
                    // previous one in place.
                    if (currentType == 0) {
                        mBookShelfRecommendEntity = recommendEntity;
                        if (adapter != null) {
                            adapter.setRecommendEntity(recommendEntity);
                        }
                    }
                }
            }
        });

        //小说推荐
        shelfFragmentViewModel.uc.goodRecommableLiveData.observe(this, new Observer<SyGoodRecommend>() {
            @Override
            public void onChanged(SyGoodRecommend goodRecommend) {
                // The recommendation adapter and its click handler are created on the first
                // answer, even when that answer is null or empty.
                if (recomendAdapter == null) {
                    Context context = getContext();
                    ShelfSmartRecomendAdapter smartAdapter = new ShelfSmartRecomendAdapter();
                    smartAdapter.items = new ArrayList<>();
                    smartAdapter.context = context;
                    recomendAdapter = smartAdapter;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.recyclerViewBookRecomable.setAdapter(recomendAdapter);
                    binding.recyclerViewBookRecomable.setLayoutManager(linearLayoutManager);
                    recomendAdapter.clickListener = new ShelfSmartRecomendAdapter.OnItemClick() {
                        @Override
                        public void clickItem(SyGoodRecommend.BookDataBean bookDataBean) {
                            SyGoodRecommend.BookInfo bookInfo = bookDataBean.getBook_info();
                            if (bookInfo != null) {
                                boolean isShelf = false;
                                // The bid is parsed as an integer to look up a local shelf record.
                                // A non-numeric bid throws, is caught, and leaves isShelf false.
                                try {
                                    List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance()
                                            .getBookShelf(Integer.valueOf(bookInfo.getBid()));
                                    if (bookShelf != null && bookShelf.size() > 0) {
                                        isShelf = true;
                                    }
                                } catch (Exception e) {
                                }
                                // Reading resumes at the chapter of the recent-read record if one
                                // exists, else at the recommendation's own chpid.
                                RecentReadBean bookRead = DbSeeionHelper.getInstance().getRecentWithBid(bookInfo.getBid());
                                String chapter = "";
                                if (bookRead != null) {
                                    chapter = "" + bookRead.chapterId;
                                }
                                ReadActivity.startActivity(getContext(), bookInfo.getBid(), bookInfo.getCatename(),
                                        bookInfo.getAuthor(), TextUtils.isEmpty(chapter) ? bookInfo.getChpid() : chapter,
                                        isShelf, bookInfo.getFace_url(), bookInfo.getSource());
                            }
                        }
                    };
                }
                // toolbarEdit is shown only for a non-null answer with nonzero status and a
                // non-empty list. In any other case it is hidden and the adapter's items stay as
                // they were.
                if (goodRecommend != null && goodRecommend.getStatus() != 0 && goodRecommend.getData() != null
                        && !goodRecommend.getData().getLists().isEmpty()) {
                    binding.toolbarEdit.setVisibility(View.VISIBLE);
                    if (recomendAdapter != null) {
                        recomendAdapter.items = goodRecommend.getData().getLists();
                        recomendAdapter.notifyDataSetChanged();
                    }
                } else {
                    binding.toolbarEdit.setVisibility(View.GONE);
                }
            }
        });

        // The count is the number of books the update check has just marked updated in the
        // database. The list on screen was loaded before that, so it is reloaded to show their
        // badges, except in edit mode, where a reload would drop the selection. Only a refresh()
        // (isRefresh) toasts the count.
        shelfFragmentViewModel.uc.showUpdateBookNumsLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null && integer > 0 && !editModel) {
                    shelfFragmentViewModel.getAllBookShelf(currentType);
                }
                if (isRefresh) {
                    isRefresh = false;
                    // Runs on the UI thread: the spinner stops first, then a null count is treated
                    // as zero, so the toast reports no updates.
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int size = integer == null ? 0 : integer;
                            setParentRefreshing(false);
                            if (size == 0) {
                                MyToast.showToast(getResources().getString(R.string.book_no_update));
                            } else {
                                MyToast.showToast("共有" + size + "本更新");
                            }
                        }
                    });
                }
            }
        });

        shelfFragmentViewModel.uc.bulkAddEntityArrayLiveData.observe(this, new Observer<BulkAddEntity.DataBean[]>() {
            @Override
            public void onChanged(BulkAddEntity.DataBean[] dataBeans) {
                // Each entry becomes two form fields indexed by its position: two entries give
                // data[0][bid], data[0][chapterid], data[1][bid] and data[1][chapterid]. A null or
                // empty array sends nothing.
                if (dataBeans != null && dataBeans.length != 0) {
                    try {
                        FormBody.Builder builder = new FormBody.Builder();
                        for (int i = 0; i < dataBeans.length; i++) {
                            BulkAddEntity.DataBean dataBean = dataBeans[i];
                            builder.add("data[" + i + "][bid]", dataBean.getBid());
                            builder.add("data[" + i + "][chapterid]", dataBean.getChapterid());
                        }
                        FormBody body = builder.build();
                        // The batch is sent only when MainActivity has no transfer-code entity or
                        // that entity's status is 0. Any exception while the body is built is
                        // swallowed.
                        if (((MainActivity) mActivity).getTransferCodeGetEntity() == null
                                || ((MainActivity) mActivity).getTransferCodeGetEntity().getStatus() == 0) {
                            shelfFragmentViewModel.bulkAdd(body);
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        });
    }

    /**
     * Applies chapter orders on a later pass of the main loop (delay 0). The refresh spinner stops
     * first, even when orders is null or empty. Only a non-empty map replaces the adapter's orders
     * and redraws the whole grid, and the map is also passed to the group detail dialog if one has
     * been created.
     */
    private void getChapterOrder(final Map<Integer, String> orders) {
        AppUtils.postDelayed(0L, new Runnable() {
            @Override
            public void run() {
                setParentRefreshing(false);
                if (orders == null || orders.size() == 0) {
                    return;
                }
                adapter.orders = orders;
                adapter.notifyDataSetChanged();
                if (groupDetailDialog != null) {
                    groupDetailDialog.setOrders(orders);
                }
            }
        });
    }

    //返回该页面是否处于编辑模式
    public boolean isEditModel() {
        return editModel;
    }

    //书架各个地方的点击事件
    public class ClickProxy {
        //搜索
        public void search() {
        }

        //跳转到封面
        public void clickToCover() {
            ActivityHelper.jumpActivity(getActivity(), CoverPageActivity.class, 1);
        }
    }

    /**
     * Posts a finishEdit event with edited set to the argument. openButtomMenu posts false; the
     * bottom menu's dismiss posts true.
     */
    private void postLiveEdit(boolean isVisible) {
        Event.finishEdit finishEdit = new Event.finishEdit();
        finishEdit.edited = isVisible;
        LiveDataBus.get().with("shelfFinishEdit").postValue(finishEdit);
    }

    /**
     * Opens a book with the same rules as a tap on a shelf row. Type 0 does nothing. A nonzero
     * unreadCount on a row that is not a recommendation opens the reader at once. Otherwise the
     * reader opens if a local record exists, and if none does the book info is fetched and
     * bookInfoLiveData opens it. Exceptions are printed and stop the open.
     */
    final void openGroupBook(SyBookShelfEntity syBookShelfEntity) {
        EventTool.reportDelayed("shelf_book_click");
        //点击是打开书籍
        try {
            if (syBookShelfEntity.getBookShelf().type == 0) {
                return;
            }
            if (syBookShelfEntity.getBookShelf().unreadCount != 0 && syBookShelfEntity.getIsrecommend() == null) {
                goToBook(syBookShelfEntity, true);
            } else {
                try {
                    if (DbSeeionHelper.getInstance().getBookShelf(syBookShelfEntity.getBookShelf().type).size() > 0) {
                        goToBook(syBookShelfEntity, true);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shelfFragmentViewModel.getBookInfo("" + syBookShelfEntity.getBookShelf().type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long press on a group: ignored in edit mode. Otherwise it enters edit mode and toggles the
     * whole group into the selection.
     */
    public class ShelfGroupLongClick implements ShelfRecyclerViewAdapter.onItemLongClickListener {
        public void onItemLongClick(View view, int position) {
            //长按弹出选择删除的菜单并选择
            if (editModel) { //编辑模式的长按事件
                return;
            }
            // Position shift: when the adapter holds exactly the shelf list plus the
            // recommendation rows, those rows come first and are subtracted. For example, with 2
            // recommendations, 10 shelf rows and 12 items, position 5 maps to index 3. Without a
            // recommendation entity, a single extra row shifts positions by 1. When the counts
            // don't match, the position is used unchanged.
            if (mBookShelfRecommendEntity != null) {
                if (adapter.getItems().size() - mBookShelfRecommendEntity.getData().size() == shelfEntityList.size()) {
                    position = position - mBookShelfRecommendEntity.getData().size();
                }
            } else {
                if (adapter.getItems().size() - 1 == shelfEntityList.size()) {
                    position = position - 1;
                }
            }
            // openButtomMenu clears the selection, so the toggle below starts from nothing and
            // selects all of the group's books. An out-of-range position selects nothing, but edit
            // mode stays on.
            openButtomMenu();
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            try {
                if (shelfEntityList != null && shelfEntityList.size() > position && position >= 0) {
                    SyBookShelfEntity syBookShelfEntity = shelfEntityList.get(position);
                    singleGroupAllChoose(syBookShelfEntity);
                }
            } catch (Exception e) {
            }
            showAllchoose();

        }
    }

    /**
     * Toggles a whole group. Each member that is already selected is removed and counted. If not
     * every member was selected, all members are added and the group's sign is recorded; if every
     * one was, the group ends fully deselected. Example: a group of 3 with 1 selected loses that
     * 1, then 1 ≠ 3, so all 3 are added. With all 3 selected, 3 are removed and none added. The
     * count event and the adapter update run either way.
     */
    private void singleGroupAllChoose(SyBookShelfEntity syBookShelfEntity) {
        List<SyBookShelfEntity> shelfEntities = GsonUtil.parseBookShelfList(syBookShelfEntity.getBookShelf().cacheKey);
        if (shelfEntities != null) {
            chooseGroupSet.remove(syBookShelfEntity.getBookShelf().sign);
            int selectNum = 0;
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < shelfEntities.size(); i++) {
                    boolean isSuccess = selectRemove(shelfEntities.get(i));
                    if (isSuccess) {
                        selectNum++;
                    }
                }
            }
            //组内未全部选中时选中整组
            if (selectNum >= 0 && selectNum != shelfEntities.size()) {
                selectList.addAll(shelfEntities);
                chooseGroupSet.add(syBookShelfEntity.getBookShelf().sign);
            }
        }
        showAllchoose();
        adapter.setSelectData(selectList, editModel);
    }

    /**
     * Tap on a group tile: shifts the position like the other handlers, stores the group's index,
     * sign and row, and opens its detail dialog.
     */
    public class ShelfGroupClick implements ShelfDiffRvAdapter.onItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            if (mBookShelfRecommendEntity != null) {
                if (adapter.getItems().size() - mBookShelfRecommendEntity.getData().size() == shelfEntityList.size()) {
                    position = position - mBookShelfRecommendEntity.getData().size();
                }
            } else {
                if (adapter.getItems().size() - 1 == shelfEntityList.size()) {
                    position = position - 1;
                }
            }
            openGroup = position;
            openGroupName = shelfEntityList.get(openGroup).getBookShelf().sign;
            currentGroup = shelfEntityList.get(openGroup);
            openGroupWindow(currentGroup);
        }
    }

    /**
     * Tap that selects a group tile: shifts the position and toggles all of the group's books
     * through singleGroupAllChoose.
     */
    public class GroupSelect implements ShelfDiffRvAdapter.onItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            if (mBookShelfRecommendEntity != null) {
                if (adapter.getItems().size() - mBookShelfRecommendEntity.getData().size() == shelfEntityList.size()) {
                    position = position - mBookShelfRecommendEntity.getData().size();
                }
            } else {
                if (adapter.getItems().size() - 1 == shelfEntityList.size()) {
                    position = position - 1;
                }
            }
            SyBookShelfEntity syBookShelfEntity = shelfEntityList.get(position);
            singleGroupAllChoose(syBookShelfEntity);
        }
    }

    /**
     * Deselect-only counterpart of singleGroupAllChoose: removes the group's members from the
     * selection and its sign from chooseGroupSet, and never adds anything. The tv_all_select click
     * calls it with currentGroup.
     */
    private void GroupAllChoose(SyBookShelfEntity syBookShelfEntity) {
        List<SyBookShelfEntity> entities = GsonUtil.parseBookShelfList(syBookShelfEntity.getBookShelf().cacheKey);

        if (entities != null) {
            chooseGroupSet.remove(syBookShelfEntity.getBookShelf().sign);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < entities.size(); i++) {
                    selectRemove(entities.get(i));
                }
            }
        }
        showAllchoose();
        adapter.setSelectData(selectList, editModel);
    }

    /**
     * Not opened in edit mode. Each tap builds a new dialog with the full shelf list, the group
     * row and whether filter 0 is active, and any stored chapter orders are passed in before it
     * shows.
     */
    private void openGroupWindow(SyBookShelfEntity syBookShelfEntity) {
        if (editModel) {
            return;
        }
        GroupDetailDialog dlg = new GroupDetailDialog(getContext(), R.style.bottom_dialog_style,
                shelfEntityList, syBookShelfEntity, currentType == 0);
        groupDetailDialog = dlg;
        Map<Integer, String> orders = adapter.orders;
        if (orders != null && orders.size() != 0) {
            groupDetailDialog.setOrders(orders);
        }
        groupDetailDialog.show();
        // Book taps open the book; deletions and closing reload the shelf.
        groupDetailDialog.setListener(new ShelfGroupDetailListener(this));
        // Moves started inside the dialog go through moveSelectedToGroup.
        groupDetailDialog.setMoveBookListener((list, groupName) -> moveSelectedToGroup(list, groupName));
    }

    /**
     * Order matters here. deleteSelect first detaches the books from the shelf table or from their
     * old group, and addToGroup then puts them into the target. In the reverse order, deleteSelect
     * would find them in the target group's member key and take them out again. The reload is
     * posted on the toolbar view 200 ms later.
     */
    private void moveSelectedToGroup(List<SyBookShelfEntity> selectList, String groupName) {
        this.selectList = selectList;
        deleteSelect(false);
        addToGroup(groupName);
        binding.toolbar.postDelayed(this::reloadBookShelfAfterGroup, 200L);
    }

    private void reloadBookShelfAfterGroup() {
        shelfFragmentViewModel.getAllBookShelf(currentType);
    }


    /**
     * Removes the selected books from wherever they sit, matching them by type. Ungrouped matches
     * lose their shelf record; with isDelData set, their files under filesDirPath/book/<type> are
     * deleted too and their update reminder is closed, with errors ignored. Each group whose
     * member key contains "+type+" then has the book taken out of its parsed members and its key
     * and JSON rebuilt and saved. With isDelData false the books are only detached, which is what
     * a move needs. A null or empty selection does nothing.
     */
    final void deleteSelect(boolean isDelData) {
        if (selectList == null || selectList.size() == 0) {
            return;
        }
        if (ungroupedBooks != null && ungroupedBooks.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                // Walks ungroupedBooks backwards, so removing index ii leaves the lower indices
                // still to be visited in place.
                for (int ii = ungroupedBooks.size() - 1; ii >= 0; ii--) {
                    if (ungroupedBooks.get(ii).getBookShelf().type == selectList.get(i).getBookShelf().type) {
                        if (isDelData) {
                            DbSeeionHelper.getInstance().deleteBookShelf("" + selectList.get(i).getBookShelf().type);
                            try {
                                FileUtils.deleteFile(new File(Constant.filesDirPath + "book/" + selectList.get(i).getBookShelf().type)); //删除文件
                                Tools.submitUpdateReminder("close", MasterApplication.pushToken, "" + selectList.get(i).getBookShelf().type);
                            } catch (Exception e) {
                            }
                        } else {
                            DbSeeionHelper.getInstance().deleteBookShelf("" + selectList.get(i).getBookShelf().type);
                        }
                        ungroupedBooks.remove(ungroupedBooks.get(ii));
                    }
                }
            }
        }

        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                for (int ii = 0; ii < moveBookShelfgroup.size(); ii++) {
                    if (moveBookShelfgroup.get(ii).author.contains("+" + selectList.get(i).getBookShelf().type + "+")) {
                        List<SyBookShelfEntity> array = GsonUtil.parseBookShelfList(moveBookShelfgroup.get(ii).cacheKey);
                        for (int arri = 0; arri < array.size(); arri++) {
                            if (array.get(arri).getBookShelf().type == selectList.get(i).getBookShelf().type) {
                                // For grouped books, deletion calls deleteCatelog for the book's
                                // type, and the files and reminder are handled as for ungrouped
                                // books.
                                if (isDelData) {
                                    DbSeeionHelper.getInstance().deleteCatelog("" + array.get(arri).getBookShelf().type);
                                    try {
                                        FileUtils.deleteFile(new File(Constant.filesDirPath + "book/" + selectList.get(i).getBookShelf().type)); //删除文件
                                        Tools.submitUpdateReminder("close", MasterApplication.pushToken, "" + selectList.get(i).getBookShelf().type);
                                    } catch (Exception e) {
                                    }
                                }
                                array.remove(array.get(arri));
                            }
                        }
                        // Example: group "+12+34+" with book 12 removed becomes "+34+", and its
                        // JSON holds only book 34. A group left with no books gets the key "+" and
                        // the JSON of an empty list, which cleanEmptyGroup removes once it parses
                        // to no books.
                        moveBookShelfgroup.get(ii).author = CreateGroupId(array);
                        moveBookShelfgroup.get(ii).cacheKey = GsonUtil.getInstance().toJson(array);
                        DbSeeionHelper.getInstance().updateBook(moveBookShelfgroup.get(ii));
                    }
                }
            }
        }

    }

    /**
     * Reload that goToBook posts two seconds after opening a book.
     */
    private void reloadBookShelfAfterRead() {
        shelfFragmentViewModel.getAllBookShelf(currentType);
    }

    /**
     * Deletes group rows whose member JSON parses to an empty list, both from the database and
     * from moveBookShelfgroup. It walks backwards so that each removal leaves the indices still to
     * be visited unchanged.
     */
    final void cleanEmptyGroup() {
        if (moveBookShelfgroup == null || moveBookShelfgroup.size() <= 0) {
            return;
        }
        int size = moveBookShelfgroup.size();
        for (int i = moveBookShelfgroup.size() - 1; i >= 0; i--) {
            String sign = moveBookShelfgroup.get(i).sign;
            String key = moveBookShelfgroup.get(i).cacheKey;
            List<SyBookShelfEntity> list = GsonUtil.parseBookShelfList(moveBookShelfgroup.get(i).cacheKey);
            if (list.size() == 0) {
                String groupName = moveBookShelfgroup.get(i).sign;
                DbSeeionHelper.getInstance().deleteBookGroup(moveBookShelfgroup.get(i));
                moveBookShelfgroup.remove(i);
            }
        }
    }

    /**
     * A target equal to the default-group string means ungroup: the selected books are sorted and
     * inserted back as plain shelf rows. Any other name merges the selection with that group's
     * existing members, then updates that group's row, or inserts a new row when no group has that
     * sign. On that path the group is put back into moveBookShelfgroup, at index 1 when index 0 is
     * the default group and at index 0 otherwise, and on filter 0 the open move popup's list is
     * replaced.
     */
    private void addToGroup(String groupName) {
        if (groupName.equals(getString(R.string.shelf_default))) {
            List<SyBookShelfEntity> ungroupedShelf = new ArrayList<>(selectList);
            // Sort order is pinned descending, then top time (size) descending,
            // then addTime descending. addTime has no null handling here, so every
            // selected row needs it set.
            Collections.sort(ungroupedShelf, Comparator.comparing((SyBookShelfEntity entity) -> entity.getBookShelf().pinned, Comparator.reverseOrder())
                    .thenComparing(entity -> entity.getBookShelf().size, Comparator.nullsLast(Comparator.reverseOrder()))
                    .thenComparing(entity -> entity.getBookShelf().addTime, Comparator.reverseOrder()));
            DbSeeionHelper.getInstance().groupBookinsertBookShelf(ungroupedShelf);
        } else {
            List<SyBookShelfEntity> otherList = null;
            ShelfItemBean newItem = null;
            // Walks backwards and removes every row with that sign. If several rows share it, the
            // one with the lowest index supplies the members and the row to update.
            for (int i = moveBookShelfgroup.size() - 1; i >= 0; i--) {
                if (moveBookShelfgroup.get(i).sign.equals(groupName)) {
                    otherList = GsonUtil.parseBookShelfList(moveBookShelfgroup.get(i).cacheKey);
                    newItem = moveBookShelfgroup.get(i);
                    moveBookShelfgroup.remove(i);
                }
            }
            if (otherList != null) {
                // The group's old members are put in front of the selection, which changes
                // selectList itself. The sort below then decides the final order.
                selectList.addAll(0, otherList);
            }
            Comparator<SyBookShelfEntity> comparator = Comparator.comparing((SyBookShelfEntity entity) -> entity.getBookShelf().pinned, Comparator.reverseOrder())
                    .thenComparing(entity -> entity.getBookShelf().size, Comparator.nullsLast(Comparator.reverseOrder()))
                    .thenComparing(entity -> entity.getBookShelf().addTime, Comparator.reverseOrder());
            Collections.sort(selectList, comparator);

            if (newItem == null) {
                // A new group takes its member key, name and JSON from the sorted selection. An
                // existing group gets the same key and JSON plus a fresh addTime.
                newItem = new ShelfItemBean(CreateGroupId(selectList), groupName, GsonUtil.getInstance().toJson(selectList));
                DbSeeionHelper.getInstance().insertBookGroupToDB(newItem);
            } else {
                newItem.author = CreateGroupId(selectList);
                newItem.cacheKey = GsonUtil.getInstance().toJson(selectList);
                newItem.addTime = new Date();
                DbSeeionHelper.getInstance().updateBook(newItem);
            }
            if (moveBookShelfgroup.size() > 0 && moveBookShelfgroup.get(0).sign.equals(getString(R.string.shelf_default))) {
                moveBookShelfgroup.add(1, newItem);
            } else {
                moveBookShelfgroup.add(0, newItem);
            }
            if (shelfGroupMenuWindow != null && currentType == 0) {
                List<ShelfItemBean> bookShelfgroup = moveBookShelfgroup;
                shelfGroupMenuWindow.groups.clear();
                shelfGroupMenuWindow.groups.addAll(bookShelfgroup);
                shelfGroupMenuWindow.adapter.notifyDataSetChanged();
            }
        }

    }

    private void edit() {

    }

    private void clickAdView() {

    }

    // 取消选择
    public void closeButtomMenu() {
        // The edit state is reset only after the bottom menu has been built and while the binding
        // still exists. The ad view and pull-to-refresh are restored in every case.
        if (shelfBottomMenuWindow != null && binding != null) {
            editModel = false;
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.toolbarEdit.setVisibility(View.VISIBLE);
            selectList.clear();
            chooseGroupSet.clear();
            updateData(editModel, selectList);
            shelfBottomMenuWindow.dismiss();
            LiveDataBus.get().with("shelfFinishChoose").postValue(null);
        }
        setAdView(false);
        setParentEnable(true);
    }

    //编辑，全选点击
    public void editAllSelect() {
        // Select-all toggle. It compares the selection's size with the flattened list of every
        // book: equal sizes mean everything is selected, so the selection and the chosen groups
        // are cleared. Otherwise every book and every group's sign is chosen. Example: 7 books
        // with 7 selected are all cleared, while 4 selected become all 7. The test compares sizes
        // only.
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        List<SyBookShelfEntity> allList = shelfAllSelect();
        boolean isSelectAll = selectList.size() == allList.size();
        selectList.clear();
        chooseGroupSet.clear();
        if (!isSelectAll) {
            selectList.addAll(allList);
            for (int i = 0; i < moveBookShelfgroup.size(); i++) {
                chooseGroupSet.add(moveBookShelfgroup.get(i).sign);
            }
            if (shelfBottomMenuWindow != null) {
                shelfBottomMenuWindow.updateSelectAllText(true);
            }
        } else {
            if (shelfBottomMenuWindow != null) {
                shelfBottomMenuWindow.updateSelectAllText(false);
            }
        }
        updateData(true, selectList);
        showAllchoose();
    }

    //退出编辑
    public void editFinish() {
        closeButtomMenu();
    }

    /**
     * Hands the selection and the mode to the adapter's setSelectData, which redraws the selection
     * marks.
     */
    private void updateData(boolean editModel, List<SyBookShelfEntity> list) {
        adapter.setSelectData(list, editModel);
    }



    /**
     * Casts the parent to ShelfAndReadHistoryFragment. Any exception, including one from a parent
     * of another type or a null parent, is printed and ignored.
     */
    private void setAdView(boolean isVisible) {
        try {
            ((ShelfAndReadHistoryFragment) getParentFragment()).setAdViewGroupZheVisible(isVisible);
        } catch (Exception w) {
            w.toString();
            w.printStackTrace();
        }
    }

    //设置父fragment的刷新控件是否允许下拉
    private void setParentEnable(boolean isEnable) {
        // Same cast-and-catch as setAdView. It is turned off while edit mode is open.
        try {
            ((ShelfAndReadHistoryFragment) getParentFragment()).setRefreshLayoutEnable(isEnable);
        } catch (Exception w) {
            w.toString();
            w.printStackTrace();
        }

    }

    private void setParentRefreshing(boolean isRefresh) {
        // Same cast-and-catch as setAdView, used to start or stop the parent's refresh spinner.
        try {
            ((ShelfAndReadHistoryFragment) getParentFragment()).setRefreshLayoutRefreshing(isRefresh);
        } catch (Exception w) {
            w.toString();
            w.printStackTrace();
        }
    }

    //如果已经是选中状态则删除
    private boolean selectRemove(SyBookShelfEntity syBookShelfEntity) {
        // Removes the first selected book with the same type and title and reports whether it
        // found one. Later duplicates stay in the list.
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getBookShelf().type == syBookShelfEntity.getBookShelf().type && TextUtils.equals(selectList.get(i).getBookShelf().title, syBookShelfEntity.getBookShelf().title)) {
                    selectList.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true as soon as any book in the given list matches a selected book by type and
     * title. It returns false when either list is null or empty.
     */
    private boolean selectContainsGroup(List<SyBookShelfEntity> syBookShelfEntity) {
        if (syBookShelfEntity != null && syBookShelfEntity.size() > 0) {
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < syBookShelfEntity.size(); i++) {
                    for (int j = 0; j < selectList.size(); j++) {
                        if (selectList.get(j).getBookShelf().type == syBookShelfEntity.get(i).getBookShelf().type && TextUtils.equals(selectList.get(j).getBookShelf().title, syBookShelfEntity.get(i).getBookShelf().title)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    //全选书架给UI的数据
    private List<SyBookShelfEntity> shelfAllSelect() {
        // Flattens the shelf for select-all. A row with non-empty cacheKey and sign expands into
        // its parsed members; any other row counts unless its type is 0 or its title is the
        // literal "+号". Example: one group of 3 plus 2 plain books gives 5 entries.
        List<SyBookShelfEntity> list = new ArrayList<>();
        if (shelfEntityList != null && shelfEntityList.size() > 0) {
            for (int i = 0; i < shelfEntityList.size(); i++) {
                if (TextUtils.isEmpty(shelfEntityList.get(i).getBookShelf().cacheKey) || TextUtils.isEmpty(shelfEntityList.get(i).getBookShelf().sign)) {
                    if (shelfEntityList.get(i).getBookShelf().type != 0 && !TextUtils.equals(shelfEntityList.get(i).getBookShelf().title, "+号")) {
                        list.add(shelfEntityList.get(i));
                    }
                } else {
                    list.addAll(GsonUtil.parseBookShelfList(shelfEntityList.get(i).getBookShelf().cacheKey));
                }
            }
        }
        return list;

    }

    //点击分组UI布局的各个点击事件
    @Override
    public void onClick(View v) {
        // Shared click handler for the add-group window, the move popup and the bottom menu,
        // chosen by view id.
        switch (v.getId()) {
            case R.id.ll_add_group:
                showAddGroupWindow();
                break;
            case R.id.mian_content:
                if (shelfGroupMenuWindow != null && shelfGroupMenuWindow.isShowing()) {
                    shelfGroupMenuWindow.dismiss();
                }
                break;
            case R.id.new_group_btn_cancel: //取消创建分组
                if (addGroupMenuWindow != null && addGroupMenuWindow.isShowing()) {
                    hideSoftInput(addGroupMenuWindow.etGroupName);
                    addGroupMenuWindow.etGroupName.setCursorVisible(false);
                    addGroupMenuWindow.dismiss();
                }
                break;
            case R.id.new_group_btn_confirm:    //确认创建分组
            {
                // The name must have 1 to 10 characters and differ from every existing group's
                // sign. Each failed check shows a toast and leaves the window open.
                String keyName = addGroupMenuWindow.etGroupName.getText().toString();
                if (keyName.isEmpty()) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("请输入分组名"));
                    return;
                } else if (keyName.length() > 10) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("分组名称最多10个字哦~"));
                    return;
                }
                hideSoftInput(addGroupMenuWindow.etGroupName);
                if (moveBookShelfgroup.size() > 0) {
                    for (int i = 0; i < moveBookShelfgroup.size(); i++) {
                        if (moveBookShelfgroup.get(i).sign.equals(keyName)) {
                            MyToast.showToast(Tools.localizeForCurrentLocale("分组已存在"));
                            return;
                        }
                    }
                }
                // When bookShelfgroup is empty, the default group, built from the ungrouped books,
                // is added at its start.
                if (bookShelfgroup.size() == 0) {
                    bookShelfgroup.add(0, new ShelfItemBean("", getString(R.string.shelf_default), GsonUtil.getInstance().toJson(ungroupedBooks)));

                }
                // Same detach-then-add order as moveSelectedToGroup, followed by removal of groups
                // the move left empty. The shelf is requested again 300 ms later, while edit mode
                // ends right away.
                deleteSelect(false);
                addToGroup(keyName);
                cleanEmptyGroup();
                addGroupMenuWindow.dismiss();
                if (shelfGroupMenuWindow != null) {
                    shelfGroupMenuWindow.dismiss();
                }
                AppUtils.postDelayed(300L, new Runnable() {
                    @Override
                    public void run() {
                        shelfFragmentViewModel.getAllBookShelf(currentType);
                    }
                });

                closeButtomMenu();
                MyToast.showToast(Tools.localizeForCurrentLocale("已移至该分组"));

            }
            break;
            case R.id.shelf_bottom_all_select_btn:  //书架，全选
                editAllSelect();
                break;
            case R.id.shelf_bottom_del_btn:  //书架，删除
                selectList.toString();
                // With nothing selected, a toast is shown and nothing else happens.
                if (selectList.size() == 0) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("请选择需要删除的书籍"));
                    return;
                }
                // Deletion runs only after confirmation. deleteSelect(true) also removes files and
                // closes update reminders, cleanEmptyGroup drops groups left empty, and the list
                // reloads after 300 ms.
                CustomDialog.Builder mCMBuilder = new CustomDialog.Builder(getContext());
                mCMBuilder.setTitle(Tools.localizeForCurrentLocale("提醒"))
                        .setMessage(Tools.localizeForCurrentLocale("确定要删除所选书籍吗?"))
                        .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteSelect(true);
                                cleanEmptyGroup();
                                AppUtils.postDelayed(300L, new Runnable() {
                                    @Override
                                    public void run() {
                                        setFilterTypeColor();
                                        shelfFragmentViewModel.getAllBookShelf(currentType);
                                    }
                                });
                                closeButtomMenu();
                                MyToast.showToast(Tools.localizeForCurrentLocale("删除完成"));
                            }
                        }).setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            case R.id.shelf_bottom_move_btn:    //移动到分组
            {
                // With nothing selected, a toast is shown and the popup does not open.
                if (selectList.size() == 0) {
                    MyToast.showToast(getString(R.string.tip_remove));
                    return;
                }
                // The group popup is built on first use: a full-screen, non-focusable window with
                // a three-column grid of groups. Taps on the add-group row and on the background
                // go to onClick.
                if (shelfGroupMenuWindow == null) {
                    Context c = getContext();
                    View.OnClickListener cl = this::onClick;
                    AddShelfGroupAdapter.onItemClickListener listener = new AddShelfGroupAdapter.onItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            // Tapping a group runs the same detach, add and clean sequence as
                            // creating a group, using bookShelfgroup's entry at that position as
                            // the target.
                            deleteSelect(false);
                            addToGroup(bookShelfgroup.get(position).sign);
                            cleanEmptyGroup();
                            shelfGroupMenuWindow.dismiss();
                            AppUtils.postDelayed(300L, new Runnable() {
                                @Override
                                public void run() {
                                    shelfFragmentViewModel.getAllBookShelf(currentType);
                                }
                            });
                            closeButtomMenu();
                        }
                    };
                    ShelfGroupMenuWindow menu = new ShelfGroupMenuWindow();
                    ArrayList<ShelfItemBean> groupData = new ArrayList<>();
                    menu.groups = groupData;
                    menu.context = c;
                    View contentView = LayoutInflater.from(c).inflate(R.layout.shelf_group_menu_window, null);
                    menu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    menu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    RecyclerView groupRecyclerView = contentView.findViewById(R.id.shelf_group_recyclerView);
                    contentView.findViewById(R.id.ll_add_group).setOnClickListener(cl);
                    contentView.findViewById(R.id.mian_content).setOnClickListener(cl);
                    menu.setFocusable(false);
                    menu.setOutsideTouchable(true);
                    menu.setContentView(contentView);
                    AddShelfGroupAdapter groupAdapter = new AddShelfGroupAdapter();
                    groupAdapter.context = c;
                    groupAdapter.data = groupData;
                    menu.adapter = groupAdapter;
                    LinearLayoutManager layoutManager = new GridLayoutManager(c, 3);
                    groupRecyclerView.setLayoutManager(layoutManager);
                    groupAdapter.setHasStableIds(true);
                    groupRecyclerView.setAdapter(groupAdapter);
                    groupAdapter.itemClickListener = listener;
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    shelfGroupMenuWindow = menu;
                    menu.setAnimationStyle(R.style.ActionSheetDialogAnimation);
                }

                // The target list is rebuilt every time the popup opens.
                bookShelfgroup.clear();

                View currentView = getActivity().getWindow().getDecorView();
                if (currentView != null) {
                    shelfGroupMenuWindow.showAtLocation(currentView, Gravity.BOTTOM, 0, 0);
                }
                //弹出时背景变暗，关闭时恢复背景的透明度
                Activity mContext = (Activity) shelfGroupMenuWindow.context;
                WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                params.alpha = 0.5f;
                mContext.getWindow().setAttributes(params);
                shelfGroupMenuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Activity mContext = (Activity) shelfGroupMenuWindow.context;
                        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                        params.alpha = 1f;
                        mContext.getWindow().setAttributes(params);
                    }

                });
                // With no groups yet, the add-group window opens on top of the popup. Otherwise
                // the default group is offered first only when some group is in chooseGroupSet, so
                // its books can leave it, and groups in chooseGroupSet are left out as targets.
                if (moveBookShelfgroup.size() == 0) {
                    showAddGroupWindow();
                } else {
                    //选中了分组时，默认分组添加到第一个位置
                    if (chooseGroupSet.size() != 0) {
                        bookShelfgroup.add(0, new ShelfItemBean("", getString(R.string.shelf_default), GsonUtil.getInstance().toJson(ungroupedBooks)));
                    }
                    for (int i = 0; i < moveBookShelfgroup.size(); i++) {
                        if (!chooseGroupSet.contains(moveBookShelfgroup.get(i).sign)) {
                            bookShelfgroup.add(moveBookShelfgroup.get(i));  //移动到分组的数据
                        }
                    }

                }
                // The popup's own list is refilled from bookShelfgroup and redrawn.
                shelfGroupMenuWindow.groups.clear();
                shelfGroupMenuWindow.groups.addAll(bookShelfgroup);
                shelfGroupMenuWindow.adapter.notifyDataSetChanged();

            }
            break;
            case R.id.tv_all_select:
                // The select-all button inside the group detail deselects currentGroup's members.
                GroupAllChoose(currentGroup);
                break;
            default:
                break;
        }
    }

    //进入编辑模式并弹出底部菜单
    public void openButtomMenu() {
        // Enters edit mode: posts finishEdit(false), hides both toolbars, calls setAdView(true),
        // turns off pull-to-refresh, starts an empty selection and shows the bottom menu. Callers
        // add their first selection after this call, because it clears the list. Errors while
        // hiding the toolbars or building the menu are swallowed.
        postLiveEdit(false);

        isShowSelectDialog = true;
        editModel = true;
        try {
            binding.toolbar.setVisibility(View.GONE);
            binding.toolbarEdit.setVisibility(View.GONE);

        } catch (Exception e) {

        }
        setAdView(true);

        setParentEnable(false); //父fragment的刷新布局变成不可下拉刷新
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        selectList.clear();

        if (adapter != null) {
            updateData(editModel, selectList);
        }
        try {
            initShelfBottomMenuWindow();
        } catch (Exception e) {

        }
    }

    /**
     * Posts the selection count. The select-all label is set when the count equals the size of the
     * list that select-all would choose.
     */
    private void showAllchoose() {
        Event.finishChoose finishChoose = new Event.finishChoose();
        finishChoose.index = selectList.size();
        LiveDataBus.get().with("shelfFinishChoose").postValue(finishChoose);
        if (shelfBottomMenuWindow != null) {
            if (selectList.size() == shelfAllSelect().size()) {
                shelfBottomMenuWindow.updateSelectAllText(true);
            } else {
                shelfBottomMenuWindow.updateSelectAllText(false);
            }
        }

        if (currentGroup != null) {
            List<SyBookShelfEntity> entities = GsonUtil.parseBookShelfList(currentGroup.getBookShelf().cacheKey);
            for (int i = 0; i < selectList.size(); i++) {
                for (int j = 0; j < entities.size(); j++) {
                    if (selectList.get(i).getBookShelf().type == entities.get(j).getBookShelf().type) {
                        TextUtils.equals(selectList.get(i).getBookShelf().title, entities.get(j).getBookShelf().title);
                    }
                }
            }
        }
    }

    /**
     * Builds the bottom menu on first use, inflated from the application context, non-focusable
     * and not closed by outside touches. Its four buttons go to onClick. When it closes, it shows
     * the toolbars again, posts finishEdit with edited true, clears isShowSelectDialog and tells
     * MainActivity no dialog is showing. Every call sets the texts again and shows the menu at the
     * bottom of the activity's decor view.
     */
    private void initShelfBottomMenuWindow() { //初始化底部菜单
        if (shelfBottomMenuWindow == null) {
            View.OnClickListener cl = this::onClick;
            ShelfBottomMenuWindow menu = new ShelfBottomMenuWindow();
            View contentView = LayoutInflater.from(MasterApplication.instance2.getApplicationContext())
                    .inflate(R.layout.window_shelf_bottom_menu, null);
            menu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            menu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            menu.setFocusable(false);
            menu.setOutsideTouchable(false);
            menu.setContentView(contentView);
            View allSelectBtn = contentView.findViewById(R.id.shelf_bottom_all_select_btn);
            View deleteBtn = contentView.findViewById(R.id.shelf_bottom_del_btn);
            View downloadBtn = contentView.findViewById(R.id.shelf_bottom_download_btn);
            View moveBtn = contentView.findViewById(R.id.shelf_bottom_move_btn);
            menu.selectAllText = contentView.findViewById(R.id.chooseState);
            TextView downloadText = contentView.findViewById(R.id.tv_download);
            menu.moveToGroupText = contentView.findViewById(R.id.bot_move_group_tv);
            menu.deleteText = contentView.findViewById(R.id.bot_move_group_del_tv);
            allSelectBtn.setOnClickListener(cl);
            deleteBtn.setOnClickListener(cl);
            downloadBtn.setOnClickListener(cl);
            moveBtn.setOnClickListener(cl);
            shelfBottomMenuWindow = menu;
            shelfBottomMenuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    postLiveEdit(true);
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.toolbarEdit.setVisibility(View.VISIBLE);

                    Event.finishEdit finishEdit = new Event.finishEdit();
                    finishEdit.edited = true;
                    LiveDataBus.get().with("shelfFinishEdit").postValue(finishEdit);
                    isShowSelectDialog = false;
                    homeActivity.setDialogShow(false);
                }
            });
        }
        shelfBottomMenuWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        if (getActivity().getWindow() != null) {
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView != null) {
                shelfBottomMenuWindow.moveToGroupText.setText(Tools.localizeForCurrentLocale("移动至分组"));
                shelfBottomMenuWindow.deleteText.setText(Tools.localizeForCurrentLocale("删除"));
                shelfBottomMenuWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
            }
            homeActivity.setDialogShow(true);
        }
    }

    /**
     * Pull-to-refresh entry point. It sets isRefresh so that the update count is shown as a toast,
     * then reloads the shelf and, with the network available, both recommendations. Before the
     * adapter exists, only the flag is set.
     */
    public void refresh() {
        isRefresh = true;

        if (adapter != null && shelfFragmentViewModel != null) {
            setFilterTypeColor();
            shelfFragmentViewModel.getAllBookShelf(currentType);
            if (NetWorkUtils.isNetworkAvailable(mActivity)) {
                shelfFragmentViewModel.getBookShelfRecommend();
                shelfFragmentViewModel.getGoodBookRecommend();
            }
        }

        NetWorkUtils.isNetworkAvailable(getContext());
    }

    /**
     * Active filter, 0 to 4, one per tab wired in initFilterType. Only 0 allows edit mode, shows
     * recommendation rows and runs checkBookInfo.
     */
    int currentType = 0;

    /**
     * A tap on the tab that is already active is ignored. Otherwise the tab sets currentType,
     * passes isHidden true to the parent for every filter except 0, reports an event, recolors the
     * tabs and reloads with the new filter.
     */
    private void initFilterType() {
        binding.tvFilterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentType == 0) return;
                currentType = 0;
                showOrHiddenBtn(false);
                EventTool.reportDelayed("shujiasx-wanjie");
                setFilterTypeColor();
                shelfFragmentViewModel.getAllBookShelf(currentType);
            }
        });

        binding.tvFilterUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentType == 1) return;
                currentType = 1;
                showOrHiddenBtn(true);
                EventTool.reportDelayed("shujiasx-wanjie");
                setFilterTypeColor();
                shelfFragmentViewModel.getAllBookShelf(currentType);
            }
        });

        binding.tvFilterSerial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentType == 2) return;
                currentType = 2;
                showOrHiddenBtn(true);
                EventTool.reportDelayed("shujiasx-lianzai");
                setFilterTypeColor();
                shelfFragmentViewModel.getAllBookShelf(currentType);
            }
        });

        binding.tvFilterUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentType == 3) return;
                currentType = 3;
                showOrHiddenBtn(true);
                EventTool.reportDelayed("shujiasx-gengxin");
                setFilterTypeColor();
                shelfFragmentViewModel.getAllBookShelf(currentType);
            }
        });

        binding.tvFilterNotupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentType == 4) return;
                currentType = 4;
                showOrHiddenBtn(true);
                EventTool.reportDelayed("shujiasx-weidu");
                setFilterTypeColor();
                shelfFragmentViewModel.getAllBookShelf(currentType);
            }
        });

    }

    //设置筛选条件的颜色
    private void setFilterTypeColor() {
        // All five tabs get the first color, then the active tab is switched to the second. A
        // currentType outside 0 to 4 leaves all five in the first color.
        binding.tvFilterAll.setTextColor(Color.parseColor("#99A1B8"));
        binding.tvFilterUnread.setTextColor(Color.parseColor("#99A1B8"));
        binding.tvFilterSerial.setTextColor(Color.parseColor("#99A1B8"));
        binding.tvFilterUpdate.setTextColor(Color.parseColor("#99A1B8"));
        binding.tvFilterNotupdate.setTextColor(Color.parseColor("#99A1B8"));

        switch (currentType) {
            case 0:
                binding.tvFilterAll.setTextColor(Color.parseColor("#4966F5"));
                break;
            case 1:
                binding.tvFilterUnread.setTextColor(Color.parseColor("#4966F5"));
                break;
            case 2:
                binding.tvFilterSerial.setTextColor(Color.parseColor("#4966F5"));
                break;
            case 3:
                binding.tvFilterUpdate.setTextColor(Color.parseColor("#4966F5"));
                break;
            case 4:
                binding.tvFilterNotupdate.setTextColor(Color.parseColor("#4966F5"));
                break;
        }

    }

    /**
     * Rows are the same item when their shelf item ids match. Content equality compares a title
     * and the item type: a recommendation row against a shelf row compares the recommendation
     * title with the shelf title, two recommendation rows compare their titles, and two shelf rows
     * must also have equal type. Any other combination counts as changed.
     */
    public class DiffDemoCallback extends DiffUtil.ItemCallback<SyBookShelfEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull SyBookShelfEntity oldItem, @NonNull SyBookShelfEntity newItem) {
            oldItem.getShelfItemId();
            newItem.getShelfItemId();
            return oldItem.getShelfItemId() == newItem.getShelfItemId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SyBookShelfEntity oldItem, @NonNull SyBookShelfEntity newItem) {
            boolean contentsTheSame = true;

            if (oldItem.getRecommendEntity() != null && oldItem.getBookShelf() == null && newItem.getBookShelf() != null) {
                if (TextUtils.equals(oldItem.getRecommendEntity().getTitle(), newItem.getBookShelf().title) && oldItem.getItemType() == newItem.getItemType()) {
                    contentsTheSame = true;
                } else {
                    contentsTheSame = false;
                }
            } else if (oldItem.getRecommendEntity() != null && oldItem.getBookShelf() == null
                    && newItem.getRecommendEntity() != null && newItem.getBookShelf() == null) {
                if (TextUtils.equals(oldItem.getRecommendEntity().getTitle(), newItem.getRecommendEntity().getTitle()) && oldItem.getItemType() == newItem.getItemType()) {
                    contentsTheSame = true;
                } else {
                    contentsTheSame = false;
                }
            } else if (oldItem.getBookShelf() != null && newItem.getRecommendEntity() != null && newItem.getBookShelf() == null) {
                if (TextUtils.equals(oldItem.getBookShelf().title, newItem.getRecommendEntity().getTitle()) && oldItem.getItemType() == newItem.getItemType()) {
                    contentsTheSame = true;
                } else {
                    contentsTheSame = false;
                }
            } else if (oldItem.getBookShelf() != null && newItem.getBookShelf() != null) {

                if (TextUtils.equals(oldItem.getBookShelf().title, "+号")) {
                    TextUtils.equals(newItem.getBookShelf().title, "+号");
                }

                if (oldItem.getBookShelf().type == newItem.getBookShelf().type && TextUtils.equals(oldItem.getBookShelf().title, newItem.getBookShelf().title)
                        && oldItem.getItemType() == newItem.getItemType()) {
                    contentsTheSame = true;
                } else {
                    contentsTheSame = false;
                }
            } else {
                contentsTheSame = false;
            }

            return contentsTheSame;
        }

        @Override
        public Object getChangePayload(@NonNull SyBookShelfEntity oldItem, @NonNull SyBookShelfEntity newItem) {
            // Null means no partial payload, so a changed row is rebound in full.
            return null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the fragment is not hidden, is resumed and is not in edit mode, so an
        // open selection survives a return to the screen. setUserVisibleHint(false) runs under the
        // same condition.
        if (!isHidden() && isResumed()) {
            if (!editModel) {
                if (adapter != null && shelfFragmentViewModel != null) {
                    setFilterTypeColor();
                    shelfFragmentViewModel.getAllBookShelf(currentType);
                    shelfFragmentViewModel.bulkAddEntityArray();
                }
                setUserVisibleHint(false);
            }
        }
    }

    public class ShelfItemLongClick implements ShelfDiffRvAdapter.onItemLongClickListener {
        @Override
        public void onItemLongClick(View view, int position) {
            // Long press works only on filter 0; other filters show a toast. Outside edit mode it
            // calls setAdView(true), shifts the position, enters edit mode (which empties the
            // selection) and toggles the pressed row, so the selection starts with that row. In
            // edit mode a long press does nothing.
            if (currentType == 0) {
                if (!editModel) {
                    setAdView(true);
                    if (mBookShelfRecommendEntity != null && currentType == 0) {
                        if (adapter.getItems().size() - mBookShelfRecommendEntity.getData().size() == shelfEntityList.size()) {
                            position = position - mBookShelfRecommendEntity.getData().size();
                        }
                    } else {
                        if (adapter.getItems().size() - 1 == shelfEntityList.size()) {
                            position = position - 1;
                        }

                    }

                    openButtomMenu();
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                    try {
                        if (shelfEntityList != null && shelfEntityList.size() > position && position >= 0) {
                            SyBookShelfEntity syBookShelfEntity = shelfEntityList.get(position);
                            if (selectList.contains(syBookShelfEntity)) {
                                selectList.remove(syBookShelfEntity);
                            } else {
                                selectList.add(syBookShelfEntity);
                            }

                            updateData(editModel, selectList);

                        }
                    } catch (Exception e) {
                    }
                    showAllchoose();

                }
            } else {
                MyToast.showToast(Tools.localizeForCurrentLocale("筛选状态不支持编辑！"));
            }

        }

    }

    public class ShelfItemClick implements ShelfDiffRvAdapter.onItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            String chapter = "";
            if (!editModel) {

                // A tap on one of the leading recommendation rows on filter 0 is handled here and
                // never reaches the shelf logic. A target that starts with app_wall, or an empty
                // target, stops after the event is reported.
                if (mBookShelfRecommendEntity != null && currentType == 0 && mBookShelfRecommendEntity.getData().size() > position && adapter.getRecommendItem(position) != null) {

                    EventTool.reportDelayed(adapter.getRecommendItem(position).getMark());
                    if (adapter.getRecommendItem(position).getTarget() != null
                            && adapter.getRecommendItem(position).getTarget().startsWith("app_wall")) {
                        TextUtils.isEmpty(MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE)
                                .getString("app_wall_id", ""));
                        return;
                    }
                    String target = adapter.getRecommendItem(position).getTarget();
                    if (TextUtils.isEmpty(target)) {
                        return;
                    }
                    // For a target with "books/" followed by digits, the book id is the text
                    // between "books/" and the first dot: "x/books/123.html" splits into "x/" and
                    // "123.html", which gives "123". When "books/" occurs twice, the id is empty.
                    // A target with "books/" but no digits after it does nothing; a target without
                    // "books/" goes to Tools.handleUrl.
                    if (target.contains("books/")) {
                        if (Pattern.compile("books/[0-9]+").matcher(target).find()) {
                            if (target.length() == 0) {
                                return;
                            }

                            String[] split = target.split("books/");
                            if (split.length < 2) {
                                return;
                            }
                            String bookId;
                            if (split.length == 2) {
                                String[] bid = split[1].split("\\.");
                                if (bid.length < 1) {
                                    return;
                                }
                                bookId = bid[0];
                            } else {
                                bookId = "";
                            }
                            RecentReadBean bookRead = DbSeeionHelper.getInstance().getRecentWithBid(bookId);
                            // The reader starts at the recent-read chapter if there is one, else
                            // with an empty chapter.
                            String readChapter = bookRead != null ? "" + bookRead.chapterId : chapter;
                            ReadActivity.startActivity(getContext(), bookId, adapter.getRecommendItem(position).getTitle(), "", readChapter, adapter.getRecommendItem(position).getFaceurl(), "红薯");
                        }

                    } else {
                        Tools.handleUrl(getActivity(), target);
                    }
                    return;
                }

                // Outside edit mode, recommendation rows are skipped only on filter 0; on other
                // filters the single-row rule applies.
                if (mBookShelfRecommendEntity != null && currentType == 0) {
                    if (adapter.getItems().size() - mBookShelfRecommendEntity.getData().size() == shelfEntityList.size()) {
                        position = position - mBookShelfRecommendEntity.getData().size();
                    }
                } else {
                    if (adapter.getItems().size() - 1 == shelfEntityList.size()) {
                        position = position - 1;
                    }

                }

            } else {
                // In edit mode the recommendation rows in front are skipped the same way.
                if (mBookShelfRecommendEntity != null && currentType == 0
                        && adapter.getItems().size() - mBookShelfRecommendEntity.getData().size() == shelfEntityList.size()) {
                    position = position - mBookShelfRecommendEntity.getData().size();
                } else if (adapter.getItems().size() - 1 == shelfEntityList.size()) {
                    position = position - 1;
                }
            }

            // In edit mode the tapped row is toggled with equals-based contains and remove, and
            // the count is posted.
            if (editModel) {
                if (selectList == null) {
                    selectList = new ArrayList<>();
                }
                SyBookShelfEntity syBookShelfEntity = shelfEntityList.get(position);
                if (selectList.contains(syBookShelfEntity)) {
                    selectList.remove(syBookShelfEntity);
                } else {
                    selectList.add(syBookShelfEntity);
                }

                updateData(editModel, selectList);
                showAllchoose();

            } else {
                // Outside edit mode the row opens with the same rules as openGroupBook.
                // Exceptions, including those from a bad index, are printed.
                EventTool.reportDelayed("shujiadianjishu");
                try {
                    SyBookShelfEntity syBookShelfEntity = shelfEntityList.get(position);
                    if (syBookShelfEntity.getBookShelf().type == 0) {
                        return;
                    }
                    if (syBookShelfEntity.getBookShelf().unreadCount != 0 && syBookShelfEntity.getIsrecommend() == null) {
                        goToBook(syBookShelfEntity, true);
                    } else {
                        try {
                            if (DbSeeionHelper.getInstance().getBookShelf(syBookShelfEntity.getBookShelf().type).size() > 0) {
                                goToBook(syBookShelfEntity, true);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        shelfFragmentViewModel.getBookInfo("" + syBookShelfEntity.getBookShelf().type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Opens the reader on the UI thread, with the book's type as the id and its unreadCount as the
     * second argument. It then stamps the local shelf record's addTime with the current time,
     * saves it, and reloads the shelf two seconds later.
     */
    private void goToBook(SyBookShelfEntity bookShelf, boolean fillData) {  //跳转到书籍阅读页
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ReadActivity.startActivity(getContext(), "" + bookShelf.getBookShelf().type, "" + bookShelf.getBookShelf().unreadCount, fillData);
            }
        });

        List<ShelfItemBean> shelfItemBeanList = DbSeeionHelper.getInstance().getBookShelf(bookShelf.getBookShelf().type);
        if (shelfItemBeanList.size() > 0) { //更新书籍的本地时间 addTime
            ShelfItemBean newItem = shelfItemBeanList.get(0);
            newItem.addTime = new Date();
            DbSeeionHelper.getInstance().savePos(newItem);
        }

        AppUtils.postDelayed(2000L, this::reloadBookShelfAfterRead);
    }

    public class MoreActionClickListener implements ShelfDiffRvAdapter.onMoreActionClickListener {

        @Override
        public void onMoreActionClick(SyBookShelfEntity syBookShelfEntity) {
            // Only menu position 3 is acted on here: it closes the action dialog and opens the
            // move-group dialog for that book.
            moreDialog = new ShelfMoreActionDialog(getContext(), syBookShelfEntity, R.style.bottom_dialog_style, new ShelfMoreActionDialog.ClickListener() {
                @Override
                public void clickMenuPosition(int pos) {
                    if (pos == 3) { //移动至分组
                        moreDialog.dismiss();
                        showMoveGroupDialog(syBookShelfEntity);
                    }
                }
            }, currentType == 0);
            moreDialog.show();
        }

    }

    /**
     * Tells the parent whether to hide its edit button. The filter tabs pass true for filters 1 to
     * 4 and false for 0.
     */
    private void showOrHiddenBtn(boolean isHidden) {
        ((ShelfAndReadHistoryFragment) getParentFragment()).hiddenOrShowEditBtn(isHidden);
    }


    // 移動至分組
    private void showMoveGroupDialog(SyBookShelfEntity syBookShelfEntity) {
        // The dialog receives the moveBookShelfgroup list itself as its targets. Its move callback
        // runs moveSelectedToGroupFromDialog.
        ShelfMoveGroupDialog dlg = new ShelfMoveGroupDialog(getContext(), R.style.bottom_dialog_style, syBookShelfEntity);
        dlg.setBookShelfgroup(moveBookShelfgroup);
        dlg.show();
        dlg.setMoveBookListener((list, groupName) -> moveSelectedToGroupFromDialog(dlg, list, groupName));
    }

    /**
     * Static form that forwards to the instance method of the given fragment.
     */
    public static void moveSelectedToGroupFromDialog(ShelfFragment fragment, ShelfMoveGroupDialog dialog, List<SyBookShelfEntity> selectList, String groupName) {
        fragment.moveSelectedToGroupFromDialog(dialog, selectList, groupName);
    }

    /**
     * Same detach-then-add order as moveSelectedToGroup, but it also closes the dialog and waits
     * 500 ms before reloading the shelf.
     */
    private void moveSelectedToGroupFromDialog(ShelfMoveGroupDialog dialog, List<SyBookShelfEntity> selectList, String groupName) {
        this.selectList = selectList;
        deleteSelect(false);
        addToGroup(groupName);
        dialog.dismiss();
        binding.toolbar.postDelayed(this::reloadBookShelfAfterGroup, 500L);
    }

}
