/*
 * Shows the user's recently read books in a list and lets them open a book, add one to the shelf,
 * or enter a multi-select edit mode driven by a bottom popup menu. The view model answers requests
 * through LiveData events observed in initViewObservable, and those observers fill the list or
 * carry on the add-to-shelf chain (getCollection, then getBookInfo, then the local database
 * insert). Edit mode shares one selection list with the adapter's checkedList, so a toggle shows
 * on screen after notifyDataSetChanged. Entering and leaving edit mode posts events on the
 * "shelfFinishEdit" and "shelfFinishChoose" bus channels and toggles the parent fragment's ad
 * cover and pull-to-refresh.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dorbetor.R;
import com.dorbetor.adapter.RecentReadDataBindingAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentReadHistoryBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.JoinShelfResultEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.dialog.CustomDialog;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.ui.window.RecentReadMenuWindow;
import com.dorbetor.mvvm.viewmodel.ShelfReadHistoryFragmentViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShelfReadHistoryFragment
        extends BaseFragment<FragmentReadHistoryBinding, ShelfReadHistoryFragmentViewModel>
        implements OnItemLongClickListener, OnItemClickListener, RecentReadDataBindingAdapter.onAddShelfClickListener, View.OnClickListener {

    private MainActivity homeActivity;
    /**
     * Static, so every instance shares it: openButtomMenu sets it true and the popup's dismiss
     * listener sets it back to false.
     */
    public static boolean isShowSelectDialog;

    private String TAG = "ShelfragentHis";

    /**
     * Set only in initViewModel, and getDataBindingConfig reads it, so initViewModel has to run
     * first or the binding config gets a null model.
     */
    ShelfReadHistoryFragmentViewModel readHistoryFragmentViewModel;
    private RecentReadDataBindingAdapter historyAdapter;


    /**
     * Last book entity delivered by the book-info event, kept after its ID is rewritten and it is
     * saved to the shelf table.
     */
    private SyBookEntity mGorBookEntity;

    private RecentReadMenuWindow recentReadMenuWindow;
    /**
     * True between openButtomMenu and closeButtomMenu; it decides whether a row tap toggles
     * selection or opens the reader, and whether onResume reloads.
     */
    private boolean isReadHistoryEdit = false;
    /**
     * Created lazily and then only cleared, never replaced, because the same instance is assigned
     * to the adapter's checkedList.
     */
    private List<RecentReadBean> selectList;
    /**
     * Holds the rows last shown; click positions index into it, and an empty result leaves its old
     * contents in place while the error page shows.
     */
    private List<RecentReadBean> shelfBeanList = new ArrayList<>();


    @Override
    public ShelfReadHistoryFragmentViewModel initViewModel() {
        // The assignment stores the model in the field as a side effect of returning it.
        return readHistoryFragmentViewModel = getActivityViewModel(ShelfReadHistoryFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig  dataBindingConfig = new DataBindingConfig(R.layout.fragment_read_history, readHistoryFragmentViewModel);
        dataBindingConfig.addBindingParam(10, new ClickProxy());
        return dataBindingConfig;
    }

    /**
     * Ids are turned into strings for the reader; any exception from the launch is printed and
     * swallowed, so the user stays on the list.
     */
    public void goToRead(RecentReadBean recent) {
        try {
            ReadActivity.startActivity(getContext(),String.valueOf(recent.bookId),
                    recent.bookName,recent.authorName,String.valueOf(recent.chapterId),recent.bookImg,recent.source);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToBook(RecentReadBean bean, boolean readFlag) {
        ReadActivity.startActivity(getContext(), "" + bean.bookId, "" + bean.chapterId, readFlag);
    }

    /**
     * Checks run in this order: already on the local shelf, then not logged in (an empty usercode
     * opens the login page), then bookId 0. The network request is sent only when all three pass.
     * Returns whether the book is on the shelf or being added.
     */
    public boolean addShelf(RecentReadBean bean) {
        int bookId = bean.bookId;
        int chapterId = bean.chapterId;
        // The row's saved position is sent as the page argument of the collection request.
        int page = bean.pos;
        // A non-empty result from the local shelf table means the book is already shelved, so no
        // request is made.
        List<ShelfItemBean> shelfBean = DbSeeionHelper.getInstance().getBookShelf(bookId);
        if (shelfBean != null && shelfBean.size() > 0) {
            MyToast.showToast(mActivity.getResources().getString(R.string.recent_already_in_shelf));
            return true;
        }

        MasterApplication app = MasterApplication.instance2;
        if (app.loadUserInfo(app).usercode.length() == 0) {
            Tools.handleUrl(getContext(), Constant.loginPageUrl);
            return false;
        }
        if (bookId == 0) {
            MyToast.showToast(Tools.localizeForCurrentLocale("数据错误,请重试"));
            return false;
        }
        // Returning true here means only that the request was sent: the book reaches the local
        // shelf later, in the getBookInfo observer, and only if the join succeeds.
        readHistoryFragmentViewModel.getCollection(bookId + "", chapterId, page);
        return true;

    }



    @Override
    public void initData() {
        super.initData();

        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

            binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));

            historyAdapter = new RecentReadDataBindingAdapter();
            binding.recyclerView.setAdapter(historyAdapter);
            // Each of the three hooks gets its own ShelfReadHistoryListener built around this
            // fragment.
            historyAdapter. setOnItemLongClickListener(new ShelfReadHistoryListener(ShelfReadHistoryFragment.this));
            historyAdapter. setOnItemClickListener(new ShelfReadHistoryListener(ShelfReadHistoryFragment.this));
            historyAdapter.shelfFragment = new ShelfReadHistoryListener(ShelfReadHistoryFragment.this);
            //get history list
            readHistoryFragmentViewModel.getRecentReadList();

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The popup code calls setDialogShow on this reference, so a host other than MainActivity
        // fails here with a ClassCastException.
        homeActivity = (MainActivity) getActivity();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        readHistoryFragmentViewModel.uc.recentReadListLiveDataEvent.observe(this, new Observer<List<RecentReadBean>>() {
            @Override
            public void onChanged(List<RecentReadBean> recentReadBeans) {

                // The parent's refresh indicator is stopped for every result, empty ones included.
                setParentRefreshing(false);

                if (null == recentReadBeans || recentReadBeans.size() == 0) {
                    binding.errorPage.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    // Copies the items into the fragment's own list, which the adapter then shows;
                    // clearing first keeps rows from a previous load from piling up.
                    shelfBeanList.clear();
                    shelfBeanList.addAll(recentReadBeans);

                    historyAdapter.setList(shelfBeanList);
                    historyAdapter.notifyDataSetChanged();

                    binding.errorPage.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        readHistoryFragmentViewModel.uc.joinShelfLiveDataEvent.observe(this, new Observer<JoinShelfResultEntity>() {
            @Override
            public void onChanged(JoinShelfResultEntity joinShelfResultEntity) {

                // Only a successful join continues to the book-info request; a failed result
                // shows no message, and the rows are bound again so the book shows as not added.
                if (joinShelfResultEntity.isSuccess()) {
                    try {
                        // Any exception from the book-info request is caught and dropped, so no
                        // success toast appears in that case.
                        readHistoryFragmentViewModel.getBookInfo(joinShelfResultEntity.getBid(), joinShelfResultEntity.getChpid(), joinShelfResultEntity.getCurrentchapter(),true);
                    } catch (Exception e) {
                        e.toString();
                    }
                } else {
                    historyAdapter.notifyDataSetChanged();
                }
            }
        });

        readHistoryFragmentViewModel.uc.getBookInfoLiveDataEvent.observe(this, new Observer<SyBookEntity>() {
            @Override
            public void onChanged(SyBookEntity syBookEntity) {

                mGorBookEntity = syBookEntity;
                // The numeric ID is replaced by the parsed site book id; parseInt throws if that
                // id is not a decimal integer, and that happens before the database insert.
                mGorBookEntity.getData().ID = Integer.parseInt(syBookEntity.getData().getSiteBookID());

                // Saving to the shelf table comes before the chapter-list load, and both are keyed
                // by the site book id.
                DbSeeionHelper.getInstance().insertBookShelfToDB(mGorBookEntity);
                Tools.loadChapterList(mGorBookEntity.getData().getSiteBookID()+"");


                // The success toast is posted to the UI thread through AppUtils.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.showToast(Tools.localizeForCurrentLocale("加入成功"));
                    }
                });
            }
        });

    }



    private void initRecentReadMenuWindow() {
        // The popup is built once, while the activity is alive; later calls reuse it and just show
        // it again.
        if (recentReadMenuWindow == null && !mActivity.isDestroyed()) {
            FragmentActivity activity = mActivity;
            View.OnClickListener clickListener = ShelfReadHistoryFragment.this;
            // build the bottom menu popup
            RecentReadMenuWindow menuWindow = new RecentReadMenuWindow();
            menuWindow.context = activity;
            View contentView = LayoutInflater.from(activity).inflate(R.layout.window_recent_read_bottom_menu, null);
            menuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            menuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Neither focusable nor outside-touchable, so touches outside the menu reach the list
            // behind it and rows can still be tapped to change the selection.
            menuWindow.setFocusable(false);
            menuWindow.setOutsideTouchable(false);
            menuWindow.setContentView(contentView);
            LinearLayout allSelectButton = contentView.findViewById(R.id.recent_read_bottom_all_select_btn);
            LinearLayout deleteButton = contentView.findViewById(R.id.recent_read_bottom_del_btn);
            LinearLayout downloadButton = contentView.findViewById(R.id.recent_read_bottom_download_btn);
            LinearLayout moveButton = contentView.findViewById(R.id.recent_read_bottom_move_btn);
            // The window keeps this label because editAllSelect compares its text to choose
            // between selecting all and clearing.
            menuWindow.selectAllText = contentView.findViewById(R.id.chooseState);
            TextView downloadText = contentView.findViewById(R.id.tv_download);
            // All four buttons go to this fragment's onClick, which dispatches by view id.
            allSelectButton.setOnClickListener(clickListener);
            deleteButton.setOnClickListener(clickListener);
            downloadButton.setOnClickListener(clickListener);
            moveButton.setOnClickListener(clickListener);
            recentReadMenuWindow = menuWindow;
            recentReadMenuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // On dismissal the bus gets finishEdit with edited true, the static flag is
                    // cleared and the host is told no dialog is showing.
                    postLiveEdit(true);
                    Event.finishEdit finishEdit = new Event.finishEdit();
                    finishEdit.edited = true;
                    LiveDataBus.get().with("shelfFinishEdit").postValue(finishEdit);
                    isShowSelectDialog = false;
                    homeActivity.setDialogShow(false);
                }
            });
        }
        recentReadMenuWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        PopupWindow popupWindow = recentReadMenuWindow;
        View parentView = getActivity().getWindow().getDecorView();
        if (parentView != null) {
            // Shown at the bottom edge of the activity's decor view with no offset, every time
            // this method runs.
            popupWindow.showAtLocation(parentView,
                    Gravity.BOTTOM, 0, 0);
        }
        homeActivity.setDialogShow(true);
    }

    /**
     * selectList is non-null whenever the window exists, because openButtomMenu creates the list
     * before building the window.
     */
    public void closeButtomMenu(){
        if(recentReadMenuWindow != null) {
            isReadHistoryEdit = false;
            selectList.clear();
            historyAdapter.editMode = false;
            historyAdapter.checkedList = selectList;
            historyAdapter.notifyDataSetChanged();

            // dismiss triggers the dismiss listener, which posts the finish-edit event and clears
            // the dialog flags.
            recentReadMenuWindow.dismiss();
            LiveDataBus.get().with("shelfFinishChoose").postValue(null);
        }
        // The ad cover and pull-to-refresh are restored even when no menu was ever opened.
        setAdView(false);
        setParentEnable(true);
    }

    public void openButtomMenu(){
        // Posts edited false first, so listeners on "shelfFinishEdit" learn that editing has
        // started before the rows switch mode.
        postLiveEdit(false);

        isShowSelectDialog = true;
        isReadHistoryEdit = true;
        setAdView(true);
        // Pull-to-refresh is turned off while editing, so a reload cannot replace the rows being
        // selected.
        setParentEnable(false);


        if (selectList == null) {
            selectList = new ArrayList<RecentReadBean>();
        }
        // Clearing drops any selection left from an earlier session before the adapter is told to
        // show checkboxes.
        selectList.clear();

        if(historyAdapter != null){
            historyAdapter.editMode = true;
            historyAdapter.checkedList = selectList;
            historyAdapter.notifyDataSetChanged();
        }

        initRecentReadMenuWindow();
    }

    /**
     * Works as a toggle: if the label reads the select-all string every row is selected, otherwise
     * the selection is emptied. Example: with 5 rows and the label showing select-all, selectList
     * gets 5 beans, and showAllchoose posts 5 and keeps the label in its all-selected state since
     * 5 equals 5.
     */
    public void editAllSelect(){
        if (selectList == null) {
            selectList = new ArrayList<RecentReadBean>();
        }
        selectList.clear();
        RecentReadMenuWindow recentReadMenuWindow = (RecentReadMenuWindow) this.recentReadMenuWindow;
        if (recentReadMenuWindow.selectAllText.getText().toString().equals(recentReadMenuWindow.context.getResources().getString(R.string.shelf_edit_all))) {
            selectList.addAll(shelfBeanList);
            this.recentReadMenuWindow.updateSelectAllText(true);

        } else {
            this.recentReadMenuWindow.updateSelectAllText(false);

        }
        historyAdapter.editMode = true;
        historyAdapter.checkedList = selectList;
        historyAdapter.notifyDataSetChanged();

        showAllchoose();
    }

    public void editFinish(){
        closeButtomMenu();
    }

    /**
     * Does nothing until initData has made the adapter, so a call made before the view exists is
     * ignored.
     */
    public void refresh(){
        if(historyAdapter != null && readHistoryFragmentViewModel != null) {
            readHistoryFragmentViewModel.getRecentReadList();
        }
    }


    /**
     *
     * override method
     */

    @Override
    public void onResume() {
        super.onResume();

        // Skips the reload while editing, because a reload would replace shelfBeanList under the
        // current selection.
        if (!isHidden() && isResumed() && !isReadHistoryEdit) {
            if(historyAdapter != null && readHistoryFragmentViewModel != null) {
                readHistoryFragmentViewModel.getRecentReadList();
            }
            setUserVisibleHint(false);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Unlike onResume, this reload also runs while in edit mode.
        if(historyAdapter != null && readHistoryFragmentViewModel != null) {
            readHistoryFragmentViewModel.getRecentReadList();
        }
    }

    /**
     * Only a long press outside edit mode acts: it opens the menu, which empties selectList, so
     * the pressed row is always added. Example: a long press on row 2 gives a selection of one,
     * and showAllchoose posts 1. The method always returns true, so the press is consumed even
     * during editing.
     */
    @Override
    public boolean onItemLongClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        if (!isReadHistoryEdit) {
            setAdView(true);
            openButtomMenu();

            if (selectList == null) {
                selectList = new ArrayList<RecentReadBean>();
            }
            try {
                // A position outside the list changes no selection, but the menu stays open.
                if (shelfBeanList.size() > position && position >= 0) {
                    RecentReadBean bean = shelfBeanList.get(position);
                    if (selectList.contains(bean)) {
                        selectList.remove(bean);
                    } else {
                        selectList.add(bean);
                    }
                    historyAdapter.editMode = isReadHistoryEdit;
                    historyAdapter.checkedList = selectList;
                    historyAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }

            showAllchoose();
        }
        return true;
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {

        // In edit mode a tap toggles the row; contains and remove match beans through
        // RecentReadBean.equals.
        if (isReadHistoryEdit) {
            if (selectList == null) {
                selectList = new ArrayList<RecentReadBean>();
            }

            RecentReadBean bean = (RecentReadBean) shelfBeanList.get(position);
            if (selectList.contains(bean)) {
                selectList.remove(bean);
            } else {
                selectList.add(bean);
            }

            historyAdapter.editMode = isReadHistoryEdit;
            historyAdapter.checkedList = selectList;
            historyAdapter.notifyDataSetChanged();
            showAllchoose();
        } else{
            try{
                RecentReadBean bean = (RecentReadBean) shelfBeanList.get(position);
                // Rows with bookId 0 are not opened, the same value addShelf rejects.
                if (bean.bookId == 0) {
                    return;
                }
                goToRead(bean);
            }catch (Exception e) {}
        }
    }


    @Override
    public void onClick(View view)
    {
        final int id = view.getId();
        if (id == R.id.recent_read_bottom_all_select_btn) {
            editAllSelect();
        } else if (id == R.id.recent_read_bottom_del_btn){
            selectList.toString();
            // An empty selection shows a toast and keeps the menu open.
            if(null == selectList || selectList.size() == 0){
                MyToast.showToast(Tools.localizeForCurrentLocale("请选择需要删除的书籍"));
                return;
            }
            CustomDialog.Builder buk=new CustomDialog.Builder(getContext());
            buk.setTitle(Tools.localizeForCurrentLocale("提醒"));
            buk.setMessage(Tools.localizeForCurrentLocale("确定要删除所选书籍吗?"))
                    .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            // deleteSelect has to run before closeButtomMenu, because closing
                            // clears selectList, the list deleteSelect walks.
                            deleteSelect(true);
                            // The reload is delayed 300 ms and runs after the menu has closed and
                            // the toast has shown.
                            AppUtils.runOnUiThreadDelayed(300L, new Runnable() {
                                @Override
                                public void run() {
                                    readHistoryFragmentViewModel.getRecentReadList();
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
            });

            buk.create().show();
        }else if (id == R.id.recent_read_bottom_move_btn){
            ArrayList<RecentReadBean> addList = new ArrayList<RecentReadBean>();
            if (selectList.size() <= 0) {
                return;
            }

            boolean needMove = false;
            // Collects only selected books that have no local shelf entry. Example: with 3
            // selected and 1 already shelved, 2 are inserted.
            for (int i=0;i<selectList.size();++i) {
                RecentReadBean bean = selectList.get(i);
                int bookId = bean.bookId;
                List<ShelfItemBean> shelfBean = DbSeeionHelper.getInstance().getBookShelf(bookId);
                if (shelfBean == null || shelfBean.size() <= 0) {
                    addList.add(bean);
                    needMove = true;
                }
            }

            if (needMove) {
                DbSeeionHelper.getInstance().insertRecentBeansToDB(addList);
                // The list reloads and the success toast shows 1000 ms after the insert, while the
                // menu closes right away.
                AppUtils.runOnUiThreadDelayed(1000L, new Runnable() {
                    @Override
                    public void run() {
                        //REFRESH HERE
                        readHistoryFragmentViewModel.getRecentReadList();
                        MyToast.showToast(Tools.localizeForCurrentLocale("加入成功"));
                    }
                });
                closeButtomMenu();
            } else {
                // If every selected book is already shelved nothing is written and the menu stays
                // open.
                MyToast.showToast(mActivity.getResources().getString(R.string.recent_books_already_in_shelf));
            }
        }
    }


    /**
     * Sends one delete request per selected book, keyed by its bookId as a string.
     */
    private void deleteSelect(boolean isAll) {
        for (int i=0;i<selectList.size();++i) {
            RecentReadBean bean = selectList.get(i);
            readHistoryFragmentViewModel.deleteRecentRead(bean.bookId+"");

        }
    }


    /**
     * Unlike the move button, this stops at the first selected book already on the shelf and
     * inserts nothing at all.
     */
    private void moveShelfSelect() {
        ArrayList<RecentReadBean> addList = new ArrayList<RecentReadBean>();
        boolean needMove = false;
        for (int i=0;i<selectList.size();++i) {
            RecentReadBean bean = selectList.get(i);
            int bookId = bean.bookId;
            List<ShelfItemBean> shelfBean = DbSeeionHelper.getInstance().getBookShelf(bookId);
            if (shelfBean != null && shelfBean.size() > 0) {
                return;
            } else {
                addList.add(bean);
                needMove = true;
            }
        }

        if (needMove) {
            DbSeeionHelper.getInstance().insertRecentBeansToDB(addList);
        } else {
            MyToast.showToast(mActivity.getResources().getString(R.string.recent_already_in_shelf));
        }
    }

    public boolean isReadHistoryEdit() {
        return isReadHistoryEdit;
    }

    /**
     * Any exception, such as a missing parent or one of another type, is printed and ignored, so
     * these parent calls do nothing outside ShelfAndReadHistoryFragment.
     */
    private void setAdView(boolean visible){
        try {
            ((ShelfAndReadHistoryFragment) getParentFragment()).setAdViewGroupZheVisible(visible);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Turns the parent's pull-to-refresh on or off, failing quietly the same way as setAdView.
     */
    private void setParentEnable(boolean enable){
        try {
            ((ShelfAndReadHistoryFragment) getParentFragment()).setRefreshLayoutEnable(enable);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Sets the parent's refreshing indicator, with the same quiet failure.
     */
    private void setParentRefreshing(boolean enable){
        try {
            ((ShelfAndReadHistoryFragment) getParentFragment()).setRefreshLayoutRefreshing(enable);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * The edited value tells listeners on the "shelfFinishEdit" channel whether editing ended
     * (true) or began (false).
     */
    private void postLiveEdit(boolean edit){
        Event.finishEdit finishEdit = new Event.finishEdit();
        finishEdit.edited = edit;
        LiveDataBus.get().with("shelfFinishEdit").postValue(finishEdit);
    }

    /**
     * Posts the current selection count, then sets the label to its all-selected state only when
     * the count equals the row count. An empty list with nothing selected counts as all selected,
     * since 0 equals 0.
     */
    private void showAllchoose() {
        Event.finishChoose finishChoose = new Event.finishChoose();
        finishChoose.index = selectList.size();
        LiveDataBus.get().with("shelfFinishChoose").postValue(finishChoose);

        if (recentReadMenuWindow == null) {
            return;
        }
        if (selectList.size() == shelfBeanList.size()) {
            recentReadMenuWindow.updateSelectAllText(true);
        } else {
            recentReadMenuWindow.updateSelectAllText(false);
        }
    }

    public class ClickProxy {}

}
