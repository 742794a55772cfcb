/*
 * A bottom sheet that lists the shelf groups a book can be moved to and reports the user's choice
 * through ItemClickListener. Only the four-argument constructor builds the view, by calling
 * initDialog, which fills the list from mShelfData and mCurGroup. Rows 0 and 1 are fixed entries.
 * Rows from index 2 on are group names copied from the shelf data. A tap goes through
 * handleGroupItemClick, which maps the row to a listener call and then dismisses the dialog.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.adapter.GroupMoveToAdapter;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class GroupMoveToDialog extends Dialog {

    @BindView(R.id.move_to_cancel)
    TextView move_to_cancel;
    @BindView(R.id.group_list_recy)
    RecyclerView group_list_recy;

    private Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * Shelf entries scanned for group names. Each one whose bookshelf has a non-null sign becomes
     * a row.
     */
    List<SyBookShelfEntity> mShelfData;
    /**
     * The group the book is in now. Its sign is left out of the list so the user can't move the
     * book into its own group.
     */
    private ShelfItemBean mCurGroup;


    public GroupMoveToDialog(@NonNull Context context) {
        super(context);
    }

    public GroupMoveToDialog(@NonNull Context context, List<SyBookShelfEntity> shelfData, ShelfItemBean curGroup, int themeResId) {
        super(context, themeResId);
        mShelfData = shelfData;
        mCurGroup = curGroup;
        initDialog(context);
    }

    public GroupMoveToDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Inflates group_move_to and binds the fields through ButterKnife. It then sizes the window
     * full width at the bottom and builds the row list. mShelfData and mCurGroup must already be
     * set, because the loop reads both.
     */
    public void initDialog(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.group_move_to, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);

        move_to_cancel.setOnClickListener(this::handleCancelClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        group_list_recy.setLayoutManager(layoutManager);
        // Row order matters: handleGroupItemClick treats index 0 and 1 as the fixed entries and
        // every later index as a group name.
        ArrayList<String> groupNames = new ArrayList<>();
        groupNames.add(mContext.getString(R.string.move_group));
        groupNames.add(mContext.getString(R.string.dialog_group_add));
        // Example: signs "A", "B", "C" with current group "B" give rows [move_group text,
        // dialog_group_add text, "A", "C"], so a tap on index 3 reports "C".
        for (SyBookShelfEntity shelfEntity : mShelfData) {
            if (shelfEntity.getBookShelf() != null && shelfEntity.getBookShelf().sign != null && !shelfEntity.getBookShelf().sign.equals(mCurGroup.sign)) {
                groupNames.add(shelfEntity.getBookShelf().sign);
            }
        }
        GroupMoveToAdapter adapter = new GroupMoveToAdapter();
        adapter.items = groupNames;
        adapter.moveToCallback = (pos, data) -> handleGroupItemClick(context, groupNames, pos);
        group_list_recy.setAdapter(adapter);
    }

    public ItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setmItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    void handleCancelClick(View v) {
        dismiss();
    }

    /**
     * With no listener set, a tap does nothing and the dialog stays open, because dismiss is
     * inside the null check.
     */
    private void handleGroupItemClick(Context context, List<String> groupNames, int pos) {
        if (mItemClickListener != null) {
            if (pos == 0) {//默认分组
                // Row 0 does not send its own label. It sends the shelf_default string as the
                // group name.
                mItemClickListener.clickGroupName(context.getString(R.string.shelf_default));
            } else if (pos == 1) {//新建分组
                mItemClickListener.showNewGropuDialog();
            } else {//其他分组
                mItemClickListener.clickGroupName(groupNames.get(pos));
            }
            dismiss();
        }
    }


    public interface ItemClickListener {

        void clickGroupName(String name);

        void showNewGropuDialog();
    }
}
