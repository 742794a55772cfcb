/*
 * Bottom-anchored dialog that lets the user move one shelf book into an existing group or a newly
 * created one. The constructor taking a theme and a book inflates the layout, binds views and
 * builds the adapter over mBookShelfgroup; setBookShelfgroup refills that same list. A move starts
 * when the user taps a group row, confirms a name in ShelfGroupNewDialog, or when show finds no
 * groups and opens that name dialog after 400 ms. Each path wraps the book in a one-element list
 * and passes it with the group's sign to moveBookListener.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.adapter.ShelfMoveGroupRecyAdapter;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ShelfMoveGroupDialog extends Dialog {

  public ShelfMoveGroupDialog(@NonNull Context context) {
    super(context);
  }

  public MoveBookListener getMoveBookListener() {
    return moveBookListener;
  }

  /**
   * Relies on groupAdapter, which only the theme-and-book constructor creates.
   */
  @Override public void show() {
    super.show();
    // no groups yet: open the new-group dialog right away
    if (groupAdapter.items.size() == 0) {
      // Posting on a view of this dialog runs the Runnable on the main thread 400 ms after this
      // dialog is shown.
      findViewById(R.id.title).postDelayed(new Runnable() {
        @Override public void run() {
          groupNewDialog = new ShelfGroupNewDialog(mContex, mBookShelfgroup, R.style.dialog1);
          groupNewDialog.show();
          groupNewDialog.setmListener(sign -> {
            ArrayList<SyBookShelfEntity> books = new ArrayList<>();
            books.add(entity);
            moveBookListener.moveBook(books, sign);
          });
        }
      }, 400L);
    }
  }

  SyBookShelfEntity entity;
  /**
   * Shared by reference with the adapter and with each ShelfGroupNewDialog, so updates must change
   * this list in place, never replace it.
   */
  List<ShelfItemBean> mBookShelfgroup = new ArrayList<>();

  private ShelfMoveGroupRecyAdapter groupAdapter;
  ShelfGroupNewDialog groupNewDialog;
  @BindView(R.id.add_group) RelativeLayout addGroup;
  @BindView(R.id.move_group_recy) RecyclerView recyclerView;
  Context mContex;
  /**
   * Must be set before any group is picked or a new name is confirmed, because every move path
   * calls it without a null check.
   */
  MoveBookListener moveBookListener;

  public void setMoveBookListener(MoveBookListener l) {
    this.moveBookListener = l;
  }

  public interface MoveBookListener {
    public void moveBook(List<SyBookShelfEntity> entities, String sign);
  }

  @SuppressLint("NotifyDataSetChanged") public void setBookShelfgroup(List<ShelfItemBean> list) {
    this.mBookShelfgroup.clear();
    // clear followed by addAll keeps the adapter's list object; assigning a new list here would
    // leave the adapter showing the old rows.
    this.mBookShelfgroup.addAll(list);
    this.groupAdapter.notifyDataSetChanged();
  }

  private void initDialog(Context mContex) {
    View view = LayoutInflater.from(mContex).inflate(R.layout.shelf_move_group_dialog, null);
    setContentView(view);

    ButterKnife.bind(this, view);

    // Stored so the delayed new-group dialog in show can use it, since show has no context
    // parameter.
    this.mContex = mContex;
    this.setCanceledOnTouchOutside(false);
    Window dialogWindow = this.getWindow();
    dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.setWindowAnimations(R.style.dialogstyle);

    addGroup.setOnClickListener(v -> onShowNewGroup(mContex, v));

    LinearLayoutManager layoutManager = new LinearLayoutManager(mContex);
    recyclerView.setLayoutManager(layoutManager);
    ShelfMoveGroupRecyAdapter adapter = new ShelfMoveGroupRecyAdapter();
    adapter.context = mContex;
    adapter.items = mBookShelfgroup;
    groupAdapter = adapter;
    // The adapter reports the tapped row's position, which onGroupClick uses to index
    // mBookShelfgroup.
    adapter.itemClickListener = (v, position) -> onGroupClick(v, position);
    recyclerView.setAdapter(adapter);

    findViewById(R.id.shelf_move_close).setOnClickListener(v -> onCloseClick(v));
  }

  /**
   * Called once a new group name is confirmed; that name becomes the sign.
   */
  void onMoveToGroup(String sign) {
    ArrayList<SyBookShelfEntity> books = new ArrayList<>();
    books.add(entity);
    moveBookListener.moveBook(books, sign);
  }

  public ShelfMoveGroupDialog(@NonNull Context context, int theme, SyBookShelfEntity book) {
    super(context, theme);
    this.entity = book;
    initDialog(context);
  }

  public ShelfMoveGroupDialog(@NonNull Context context, boolean cancelable,
      @Nullable DialogInterface.OnCancelListener listener) {
    super(context, cancelable, listener);
  }

  private void onShowNewGroup(Context mContex, View v) {
    // A fresh dialog on each tap, given the current group list so it can reject a name already in
    // use.
    groupNewDialog = new ShelfGroupNewDialog(mContex, mBookShelfgroup, R.style.dialog1);
    groupNewDialog.show();
    groupNewDialog.setmListener(new ShelfGroupNewDialog.ShelfNewGroupDialogListener() {
      @Override public void confirm(String sign) {
        onMoveToGroup(sign);
      }
    });
  }

  void onGroupClick(View v, int position) {
    ArrayList<SyBookShelfEntity> books = new ArrayList<>();
    books.add(entity);
    // Runs before the listener gets the chosen sign, and only on this path; the new-group paths
    // skip it.
    DbSeeionHelper.getInstance().deleteBookGroup(entity.getBookShelf());
    moveBookListener.moveBook(books, mBookShelfgroup.get(position).sign);
  }

  void onCloseClick(View v) {
    this.dismiss();
  }

  public interface ShelfMoveGroupListener {}
}
