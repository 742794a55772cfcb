/*
 * Shows the books of one shelf group in a bottom-anchored grid and lets the user open, select,
 * delete, pin and move them, or rename or dissolve the group. The group's books are read from the
 * JSON in the group record's cacheKey, sorted with rankGroupList and kept in curGroupBookList,
 * which both the adapter and the item-click closure read. Edits are written back through
 * DbSeeionHelper, while moves and shelf refreshes go to the caller through MoveBookListener and
 * GroupDetailBookItemClickListener. The selection list is shared by the delete and move actions,
 * and delete, move-selected, new-group and unwrap end with finishEditModel, which clears it.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.adapter.GroupBookAdapter;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.ui.window.AddGroupMenuWindow;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife inside initDialog, so every field annotated with BindView is null
 * until that method has run.
 */
public class GroupDetailDialog extends Dialog {
    @BindView(R.id.edit_group_tv)
    TextView edit_group;
    @BindView(R.id.rename_group_tv)
    TextView rename_group;
    @BindView(R.id.unwrap_group_tv)
    TextView unwrap_group;
    @BindView(R.id.shelf_group_back)
    ImageView shelf_group_back;
    @BindView(R.id.shelf_group_recyclerView)
    RecyclerView shelf_group_recyclerView;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.top_right_manger)
    RelativeLayout top_right_manger;
    @BindView(R.id.bottom_manger_lt)
    LinearLayout bottom_manger_lt;
    @BindView(R.id.group_delete)
    TextView group_delete;
    @BindView(R.id.select_image)
    ImageView select_image;
    @BindView(R.id.select_textview)
    TextView select_textview;
    @BindView(R.id.sele_num_tv)
    TextView sele_num_tv;
    @BindView(R.id.tv_groupname)
    TextView tv_groupname;
    @BindView(R.id.all_sel_rt)
    RelativeLayout all_sel_rt;
    @BindView(R.id.move_to_action)
    TextView move_to_action;
    @BindView(R.id.group_more_action)
    ImageView group_more_action;
    /**
     * Books of this group in rankGroupList order. confirmDelete, moveBookFromCurGroup and setData
     * change it in place, and the item-click closure indexes into this same list object.
     */
    private List<SyBookShelfEntity> curGroupBookList;
    private GroupBookAdapter adapter;
    /**
     * True while the grid is in multi-select mode, where item taps toggle selection instead of
     * opening the book.
     */
    private boolean editModel=false;
    private Map<Integer, String> orders;
    private CenterAnimDialog centerDelAnimDialog;
    /**
     * Books acted on by delete and move. The per-book move menu also fills it with a single book,
     * so any action reading it sees whatever was put there last.
     */
    private List<SyBookShelfEntity> selectList;
    /**
     * Entries of the whole shelf whose cacheKey is non-empty, that is, those holding a JSON book
     * list; groupNameHaved checks new names against their sign.
     */
    private List<SyBookShelfEntity> shelfAllGroup= new ArrayList<>();
    private GroupDetailBookItemClickListener listener;
    private SyBookShelfEntity mBookShelfEntity;
    private List<SyBookShelfEntity> shelfBookList; //书架所有数据
    private Context mContext;

    /**
     * When false, the more-action button is hidden and ShelfMoreActionDialog receives false.
     */
    private boolean canEdit=true;

    private MoveBookListener moveBookListener;
    private ShelfMoreActionDialog moreDialog;
    /**
     * Kept as a field because GroupNewDialogClick reads the typed name from it and dismisses it.
     */
    AddGroupMenuWindow newGroupDialog;

    public interface GroupDetailBookItemClickListener{
        void clickBookItem(SyBookShelfEntity shelfEntity);
        void updateShelfData();

        void deleteGroupBook(List<SyBookShelfEntity> selectList);
    }

    public interface MoveBookListener{
        void moveBook(List<SyBookShelfEntity> selectList,String grop);
    }

    public GroupDetailDialog(@NonNull Context context) {
        super(context);
        initDialog(context);
    }

    public GroupDetailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The fields are assigned before initDialog because that method reads mBookShelfEntity,
     * shelfBookList and canEdit.
     */
    public GroupDetailDialog(@NonNull Context context, int theme, List<SyBookShelfEntity> shelfEntityList, SyBookShelfEntity shelfEntity, boolean canEdit) {
        super(context,theme);
        mBookShelfEntity = shelfEntity;
        shelfBookList=shelfEntityList;
        this.canEdit=canEdit;
        initDialog(context);
    }


    /**
     * Needs mBookShelfEntity and shelfBookList already set. The window spans the screen width,
     * sits at the bottom and wraps its content height, and a touch outside closes it.
     */
    public void initDialog(Context context){
        mContext = context;
        View view= LayoutInflater.from(context).inflate(R.layout.shelf_group_book_management,null);
        setContentView(view);
        ButterKnife.bind(this,view);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画

        // The group's member books are parsed and sorted before the grid is built, so the
        // adapter's first copy is already ordered.
        String json=mBookShelfEntity.getBookShelf().cacheKey;
        curGroupBookList=GsonUtil.parseBookShelfList(json);
        rankGroupList(curGroupBookList);

        if(selectList==null){
            selectList=new ArrayList<>();
        }

        initRecyclerview(context,curGroupBookList);
        clickAction();

        // Clearing first keeps the group list from doubling if initDialog runs again on the same
        // instance.
        shelfAllGroup.clear();
        for(int i=0;i<shelfBookList.size();i++){
            SyBookShelfEntity shelfEntity=shelfBookList.get(i);
            if(shelfEntity.getBookShelf().cacheKey!=null && shelfEntity.getBookShelf().cacheKey.length()>0){
                shelfAllGroup.add(shelfEntity);
            }
        }
        if(!canEdit){
            group_more_action.setVisibility(View.GONE);
        }else{
            group_more_action.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerview(Context context,List<SyBookShelfEntity> shelfEntities){
        // Three-column vertical grid. adapter.shelfEntities starts as a copy of the list and is later
        // pointed at curGroupBookList itself.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3);
        shelf_group_recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        adapter=new GroupBookAdapter();

        adapter.shelfEntities=new ArrayList<>();
        adapter.context=context;
        adapter.shelfEntities.clear();
        adapter.shelfEntities.addAll(shelfEntities);
        adapter.notifyDataSetChanged();
        adapter.updateSelection(editModel,selectList);

        shelf_group_recyclerView.setAdapter(adapter);
        tv_groupname.setText(mBookShelfEntity.getBookShelf().sign);

        // The closure reads the shelfEntities parameter, which is curGroupBookList itself, so
        // positions match the grid only while that list is changed in place, as setData does.
        adapter.itemClickListener=new GroupBookAdapter.onItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if(editModel){
                    SyBookShelfEntity shelfEntity=shelfEntities.get(position);
                    if(selectList.contains(shelfEntity)){
                        selectList.remove(shelfEntity);
                    }else {
                        selectList.add(shelfEntity);
                    }
                    // Select-all shows as checked only when every book is selected: 3 of 3 shows
                    // it checked, 2 of 3 does not.
                    updateAllSelect(selectList.size()==shelfEntities.size());
                    adapter.updateSelection(editModel,selectList);
                }else{
                    if(listener!=null){
                        listener.clickBookItem(shelfEntities.get(position) );
                    }
                }
            }

            @Override
            public void moreAction(int position) {
                SyBookShelfEntity bookEntity=shelfEntities.get(position);
                showMoreDialog(bookEntity);
            }
        };

    }

    private void clickAction(){
        group_more_action.setOnClickListener(this::onToggleTopMenuClick);
        top_right_manger.setOnClickListener(this::onHideTopMenu);
        edit_group.setOnClickListener(this::onEditClick);
        rename_group.setOnClickListener(this::onRenameClick);
        unwrap_group.setOnClickListener(this::onUnwrapClick);
        all_sel_rt.setOnClickListener(this::onSelectAllClick);
        move_to_action.setOnClickListener(this::onMoveToClick);
        tv_finish.setOnClickListener(this::onFinishEditClick);
        shelf_group_back.setOnClickListener(this::onDismissClick);
        group_delete.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Exact, case-sensitive match against each group's sign; a null name is reported as unused.
     */
    private boolean groupNameHaved(String groupName){
        if(groupName==null){
            return false;
        }
        for(int i=0;i<shelfAllGroup.size();i++){
            SyBookShelfEntity item=shelfAllGroup.get(i);
            if(groupName.equals(item.getBookShelf().sign)){
                return true;
            }
        }
        return false;
    }

    /**
     * With an empty selection only a toast is shown. The confirm dialog is created once and
     * reused, its text and listener are reset on each call, and show is skipped when it is already
     * visible.
     */
    private void deleteBook(){
        if(selectList.size()==0){
            MyToast.showToast(Tools.localizeForCurrentLocale("请选择需要删除的书籍"));
            return;
        }
        if(centerDelAnimDialog ==null){
            centerDelAnimDialog =new CenterAnimDialog(mContext);
        }
        centerDelAnimDialog.setMessage(Tools.localizeForCurrentLocale("确定要删除所选书籍吗?"));
        centerDelAnimDialog.setYesString(mContext.getString(com.yy.somepop.R.string.confirm));
        centerDelAnimDialog.setClickListener(this::confirmDelete);
        if(!centerDelAnimDialog.isShowing()){
            centerDelAnimDialog.show();
        }
    }




    /**
     * Runs from the confirm button. Removes the selected books from the group, saves the shortened
     * JSON back to the group record and tells the listener which books were deleted.
     */
    void confirmDelete(){
        centerDelAnimDialog.dismiss();

        for (SyBookShelfEntity shelfEntity : selectList) {
            curGroupBookList.remove(shelfEntity);
        }
        adapter.shelfEntities=curGroupBookList;
        adapter.notifyDataSetChanged();

        // Closing on an empty group does not stop the save and callbacks below; dismiss calls
        // updateShelfData before the JSON is written.
        if(curGroupBookList.size()==0){
            dismiss();
        }

        // Gson serializes whatever remains, so an emptied group is stored as an empty JSON array.
        String groutJson= GsonUtil.getInstance().toJson(curGroupBookList);
        mBookShelfEntity.getBookShelf().cacheKey=groutJson;
        DbSeeionHelper.getInstance().updateBook(mBookShelfEntity.getBookShelf());

        // Called before finishEditModel because that method clears selectList, the same list
        // object passed here.
        if(listener!=null){
            listener.deleteGroupBook(selectList);
        }

        finishEditModel();
        MyToast.showToast(Tools.localizeForCurrentLocale("删除完成"));
    }

    /**
     * Clears editModel to leave edit mode. It
     * also clears the selection and resets the select-all label and count.
     */
    private void finishEditModel(){
        editModel=false;
        selectList.clear();
        // Refreshed after the clear so no book keeps its check mark.
        adapter.updateSelection(editModel,selectList);
        tv_finish.setVisibility(View.GONE);
        group_more_action.setVisibility(View.VISIBLE);
        bottom_manger_lt.setVisibility(View.GONE);
        updateAllSelect(false);
    }

    /**
     * Sets the select-all label and icon and rewrites the selected-count text from
     * selectList.size(), so callers must change selectList first.
     */
    private void updateAllSelect(boolean isAllSelect){
        if(isAllSelect){
            select_textview.setText(mContext.getString(R.string.can_all_sele));
            select_image.setImageResource(R.drawable.ic_checkbox_check);
        } else{
            select_textview.setText(mContext.getString(R.string.shelf_edit_all));
            select_image.setImageResource(R.drawable.un_select_img);
        }
        sele_num_tv.setText(Tools.localizeForCurrentLocale("已选"+selectList.size()+"本"));
    }

    /**
     * Sorts in place by pinned value highest first, then by the pin time kept in size newest first
     * with null sizes last, then by addTime newest first. Example: A pinned 1 size 200, B pinned 1
     * size 100, C pinned 0 size 0 sorts as A, B, C, and two unpinned books fall back to addTime.
     */
    private void rankGroupList(List<SyBookShelfEntity> shelfEntities) {
        Collections.sort(shelfEntities,
                Comparator
                        .comparing(GroupDetailDialog::topOrderValue, Comparator.reverseOrder())
                        .thenComparing(GroupDetailDialog::topTimeValue, Comparator.nullsLast(Comparator.reverseOrder()))
                        .thenComparing(GroupDetailDialog::addedTimeValue, Comparator.reverseOrder())
        );
    }
    private static Integer topOrderValue(SyBookShelfEntity item) {
        return item.getBookShelf().pinned;
    }

    /**
     * size serves as the pin time: pinning stores System.currentTimeMillis() there and unpinning
     * stores 0.
     */
    private static Long topTimeValue(SyBookShelfEntity item) {
        return item.getBookShelf().size;
    }

    private static Date addedTimeValue(SyBookShelfEntity item) {
        return item.getBookShelf().addTime;
    }

    private boolean isTop(SyBookShelfEntity item){
        return item.getBookShelf().pinned==1;
    }

    /**
     * Opens the per-book menu. Position 3 starts a move of just this book and position 2 toggles
     * its pin; other positions are not handled here.
     */
    private void showMoreDialog(SyBookShelfEntity bookEntity) {
        this.moreDialog = new ShelfMoreActionDialog(mContext,bookEntity,R.style.bottom_dialog_style,
                new ShelfMoreActionDialog.ClickListener() {
                    @Override
                    public void clickMenuPosition(int postion) {
                        if(postion==3){
                            moreDialog.dismiss();
                            GroupMoveToDialog moveToDialog=new GroupMoveToDialog(mContext,shelfBookList,mBookShelfEntity.getBookShelf(),R.style.bottom_dialog_style);
                            moveToDialog.show();
                            moveToDialog.setmItemClickListener(new GroupMoveToDialog.ItemClickListener() {

                                @Override
                                public void showNewGropuDialog() {
                                    // selectList is replaced by this one book so
                                    // GroupNewDialogClick moves only it.
                                    newGroupDialog=new AddGroupMenuWindow(getContext(),new GroupNewDialogClick());
                                    selectList.clear();
                                    selectList.add(bookEntity);
                                    newGroupDialog.show();
                                }

                                @Override
                                public void clickGroupName(String groupName) {
                                    // Nothing happens when no moveBookListener is set. After the
                                    // move, an emptied group's record is deleted and the dialog
                                    // closed.
                                    if(moveBookListener!=null){
                                        selectList.clear();
                                        selectList.add(bookEntity);
                                        moveBookListener.moveBook(selectList,groupName);
                                        moveBookFromCurGroup(selectList);

                                        if(curGroupBookList.size()==0){
                                            DbSeeionHelper.getInstance().deleteBookGroup(mBookShelfEntity.getBookShelf());
                                            dismiss();
                                        }
                                    }
                                }
                            });
                        }else if(postion==2){
                            // Unpinning resets pin value and time, then re-sorts the whole list
                            // because the book can belong anywhere among the unpinned ones.
                            if(isTop(bookEntity)){
                                bookEntity.getBookShelf().pinned=0;
                                bookEntity.getBookShelf().size=0L;

                                rankGroupList(curGroupBookList);
                                adapter.shelfEntities=curGroupBookList;
                                adapter.notifyDataSetChanged();
                                MyToast.showToast(Tools.localizeForCurrentLocale("置顶已关闭"));
                            }else{
                                // A fresh pin gets the current time, and the book is moved to
                                // index 0 directly instead of re-sorting the list.
                                bookEntity.getBookShelf().pinned=1;
                                bookEntity.getBookShelf().size=System.currentTimeMillis();
                                MyToast.showToast(Tools.localizeForCurrentLocale("已置顶书籍"));
                                curGroupBookList.remove(bookEntity);
                                curGroupBookList.add(0,bookEntity);
                                adapter.shelfEntities=curGroupBookList;
                                adapter.notifyDataSetChanged();
                            }
                            moreDialog.updateTopUI();

                            //分组置顶 更新数据库
                            List<ShelfItemBean> down=DbSeeionHelper.getInstance().getGroupByItem(bookEntity.getBookShelf());
                            // The stored group is read again, entries matching this book take its
                            // updated bookShelf, and the list is re-sorted; the group record then
                            // copies pinned and size from its first book, so it carries that
                            // book's pin state.
                            if(down!=null && down.size()>0){
                                String json=down.get(0).cacheKey;
                                List<SyBookShelfEntity> groupBookList=GsonUtil.parseBookShelfList(json);
                                if(groupBookList!=null) {

                                    for (int i = 0; i < groupBookList.size(); i++) {
                                        // Entries are matched by bookShelf.type.
                                        if (groupBookList.get(i).getBookShelf().type == bookEntity.getBookShelf().type) {
                                            groupBookList.get(i).setBookShelf(bookEntity.getBookShelf());
                                        }
                                    }
                                    rankGroupList(groupBookList);
                                }

                                String groutJson= GsonUtil.getInstance().toJson(groupBookList);
                                down.get(0).cacheKey=groutJson;
                                down.get(0).pinned=groupBookList.get(0).getBookShelf().pinned;
                                down.get(0).size=groupBookList.get(0).getBookShelf().size;

                                DbSeeionHelper.getInstance().updateBook(down.get(0));
                            }
                        }
                    }
                },canEdit);
        moreDialog.show();
        moreDialog.setInGroup(true);
    }

    /**
     * The parameter shadows the selectList field; the adapter is pointed at curGroupBookList so
     * the grid shows the shortened list.
     */
    private void moveBookFromCurGroup(List<SyBookShelfEntity> selectList){
        for (SyBookShelfEntity shelfEntity : selectList) {
            curGroupBookList.remove(shelfEntity);
        }
        adapter.shelfEntities=curGroupBookList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Every close path, including the back button, a touch outside (Dialog.cancel calls dismiss)
     * and an emptied group, asks the listener to refresh the shelf.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(listener!=null){
            listener.updateShelfData();
        }
    }


    void onToggleTopMenuClick(View v){
        if(top_right_manger.getVisibility()==View.VISIBLE){
            top_right_manger.setVisibility(View.GONE);
        }else{
            top_right_manger.setVisibility(View.VISIBLE);
        }
    }
    void onHideTopMenu(View v){
        top_right_manger.setVisibility(View.GONE);
    }
    /**
     * Flips editModel and shows the bottom bar and finish button. The selection is not cleared
     * here, so it starts with whatever selectList already holds.
     */
    void onEditClick(View v){

        editModel=!editModel;
        top_right_manger.setVisibility(View.GONE);
        adapter.updateSelection(editModel,selectList);
        bottom_manger_lt.setVisibility(View.VISIBLE);
        tv_finish.setVisibility(View.VISIBLE);
        group_more_action.setVisibility(View.GONE);
    }
    void onRenameClick(View v){
        top_right_manger.setVisibility(View.GONE);
        GroupRenameDialog groupRenameDialog=new GroupRenameDialog(mContext,R.style.dialog1);
        groupRenameDialog.show();

        // The rename listener is attached after show, and the rename dialog stays open when the
        // name is already used.
        groupRenameDialog.setRenameListener(groupName -> onRenameConfirm(groupRenameDialog, groupName));
    }


    /**
     * On success only the sign of the group record changes; it is saved, shown as the title and
     * reported through updateShelfData without closing this dialog.
     */
    private void onRenameConfirm(GroupRenameDialog dialog,String groupName){
        if(groupNameHaved(groupName)){
            MyToast.showToast(Tools.localizeForCurrentLocale("分组已存在"));
        }else {
            //替换数据库
            mBookShelfEntity.getBookShelf().sign=groupName;
            DbSeeionHelper.getInstance().updateBook(mBookShelfEntity.getBookShelf());
            tv_groupname.setText(groupName);
            dialog.dismiss();
            if(listener!=null){
                listener.updateShelfData();
            }
        }
    }
    /**
     * Dissolving the group is confirmed first; the confirm callback moves every book to the shelf
     * named by R.string.shelf_default.
     */
    void onUnwrapClick(View v){
        top_right_manger.setVisibility(View.GONE);

        GroupUnwrapDialog groupUnwrapDialog=new GroupUnwrapDialog(mContext,R.style.dialog1);
        groupUnwrapDialog.setGroupUnwrapListener(this::onMoveAllClick);
        groupUnwrapDialog.show();
    }

    /**
     * selectList is filled with the whole group, so moveBookFromCurGroup leaves the group empty,
     * and its record is then deleted and the dialog closed.
     */
    void onMoveAllClick(){
        selectList.clear();
        selectList.addAll(curGroupBookList);
        moveBookListener.moveBook(selectList, mContext.getString(R.string.shelf_default));
        moveBookFromCurGroup(selectList);
        finishEditModel();

        if(curGroupBookList.size()==0){
            DbSeeionHelper.getInstance().deleteBookGroup(mBookShelfEntity.getBookShelf());
            dismiss();
        }
    }

    /**
     * Works as a toggle by count: when every book is selected it clears, otherwise it selects all.
     * For example, 2 of 5 selected becomes 5 of 5, and 5 of 5 becomes 0.
     */
    void onSelectAllClick(View v){
        if(selectList.size()==curGroupBookList.size()){
            selectList.clear();
            updateAllSelect(false);
            adapter.updateSelection(editModel,selectList);
        }else {
            selectList.clear();
            selectList.addAll(curGroupBookList);
            updateAllSelect(true);
            adapter.updateSelection(editModel, selectList);
        }
    }

    /**
     * An empty selection only shows a toast. Picking a group hands the selection to
     * moveBookListener, removes those books here and leaves edit mode; an emptied group is deleted
     * and the dialog closed.
     */
    void onMoveToClick(View v){
        if(selectList.size()==0){
            MyToast.showToast(Tools.localizeForCurrentLocale("请选择书籍"));
            return;
        }
        GroupMoveToDialog moveToDialog=new GroupMoveToDialog(mContext,shelfBookList,mBookShelfEntity.getBookShelf(),R.style.bottom_dialog_style);
        moveToDialog.show();
        moveToDialog.setmItemClickListener(new GroupMoveToDialog.ItemClickListener() {
            @Override
            public void clickGroupName(String groupName) {
                if(moveBookListener!=null){
                    moveBookListener.moveBook(selectList,groupName);
                    moveBookFromCurGroup(selectList);
                    finishEditModel();

                    if(curGroupBookList.size()==0){
                        DbSeeionHelper.getInstance().deleteBookGroup(mBookShelfEntity.getBookShelf());
                        dismiss();
                    }
                }
            }

            @Override
            public void showNewGropuDialog() {
                // Uses the current selectList, so the new-group path moves the books already
                // selected.
                newGroupDialog=new AddGroupMenuWindow(getContext(),new GroupNewDialogClick());
                newGroupDialog.show();
            }
        });
    }

    /**
     * Handles the confirm and cancel buttons of the new-group window. Confirm validates the name,
     * then moves selectList into the new group the same way the move-to path does.
     */
    public class GroupNewDialogClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.new_group_btn_confirm:{
                    String name=newGroupDialog.etGroupName.getText().toString();
                    // An empty name is refused. Names of more than 10 characters are also refused,
                    // so at most 10 characters pass.
                    if(name.isEmpty()){
                        MyToast.showToast(Tools.localizeForCurrentLocale("请输入分组名"));
                        return;
                    }
                    if(name.length()>10){
                        MyToast.showToast(Tools.localizeForCurrentLocale("分组名称最多10个字哦~"));
                        return;
                    }
                    // Checked against shelfAllGroup, which is gathered only in initDialog, so
                    // groups created after the dialog opened are not in it.
                    if(groupNameHaved(name)){
                        MyToast.showToast(Tools.localizeForCurrentLocale("分组已存在"));
                        return;
                    }
                    // Hidden before the window closes, while the edit field still has a window
                    // token.
                    hideSoftInput(newGroupDialog.etGroupName);
                    moveBookListener.moveBook(selectList,name);
                    moveBookFromCurGroup(selectList);
                    finishEditModel();

                    if(curGroupBookList.size()==0){
                        DbSeeionHelper.getInstance().deleteBookGroup(mBookShelfEntity.getBookShelf());
                        dismiss();
                    }
                    newGroupDialog.dismiss();
                }
                break;
                // Cancel only closes the window, and selectList keeps its contents.
                case R.id.new_group_btn_cancel:{
                    newGroupDialog.dismiss();
                }
                break;
            }
        }
    }

    void onDeleteClick(View v){
        deleteBook();
    }

    void onFinishEditClick(View v){
        finishEditModel();
    }

    void onDismissClick(View v){
        GroupDetailDialog.this.dismiss();
    }

    /**
     * Does nothing when the view is null or not attached to a window; the hide call is made only
     * while the input method is active.
     */
    private void hideSoftInput(View view){
            if(view!=null){
                if(view.getWindowToken()!=null){
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
                    if(imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }

    /**
     * Replaces the contents in place instead of swapping the list, so the item-click closure,
     * which holds this same list object, indexes the new data. The list is then re-sorted.
     */
    public void setData(List<SyBookShelfEntity> entities){
        curGroupBookList.clear();

        curGroupBookList.addAll(entities);

        rankGroupList(curGroupBookList);

        adapter.shelfEntities=curGroupBookList;
        adapter.notifyDataSetChanged();
    }

    /**
     * The map goes to the adapter as its progressMap and the grid is redrawn; the field copy is
     * not read elsewhere here.
     */
    public void setOrders(Map<Integer, String> orders) {
        this.orders = orders;
        adapter.progressMap=orders;
        adapter.notifyDataSetChanged();
    }

    /**
     * Set this before the dialog is used: the unwrap and new-group confirm paths call it without a
     * null check, while the group-pick paths skip the move when it is null.
     */
    public void setMoveBookListener(MoveBookListener moveBookListener) {
        this.moveBookListener = moveBookListener;
    }

    public MoveBookListener getMoveBookListener() {
        return moveBookListener;
    }

    public GroupDetailBookItemClickListener getListener() {
        return listener;
    }

    /**
     * Receives book taps, delete results, and a shelf refresh on every dismiss and on each
     * successful rename.
     */
    public void setListener(GroupDetailBookItemClickListener listener) {
        this.listener = listener;
    }
}
