/*
 * Collects a name for a new bookshelf group in a centered dialog and passes it to a listener once
 * it passes checks. The three-argument constructor inflates the layout, binds the views and wires
 * both buttons. onConfirmClick shows a toast and stops if the name is empty, longer than 10
 * characters or already used by an item in the supplied group list. A name that passes hides the
 * keyboard, dismisses the dialog and calls confirm with the text.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ShelfGroupNewDialog extends Dialog {

  @BindView(R.id.new_group_btn_confirm) RelativeLayout new_group_btn_confirm;
  @BindView(R.id.et_group_name) EditText et_group_name;
  @BindView(R.id.new_group_btn_cancel) Button new_group_btn_cancel;
  /**
   * The constructor stores the caller's list itself, so the duplicate check sees any later changes
   * the caller makes to that list.
   */
  private List<ShelfItemBean> mBookShelfgroup = new ArrayList<>();
  private ShelfNewGroupDialogListener mListener;

  public ShelfGroupNewDialog(@NonNull Context context) {
    super(context);
  }

  public ShelfGroupNewDialog(@NonNull Context context, boolean cancelable,
      @Nullable DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  /**
   * Only this constructor calls initDialog; with the other two the bound fields stay null and no
   * click handlers are set.
   */
  public ShelfGroupNewDialog(@NonNull Context context, List<ShelfItemBean> items, int res) {
    super(context, res);
    this.mBookShelfgroup = items;
    initDialog(context);
  }

  public ShelfNewGroupDialogListener getmListener() {
    return mListener;
  }

  public void setmListener(ShelfNewGroupDialogListener mListener) {
    this.mListener = mListener;
  }

  public void initDialog(@NonNull Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.group_new_dialog, null);
    setContentView(view);

    // Must come after setContentView so the views being bound exist in the inflated layout.
    ButterKnife.bind(this, view);

    this.setCanceledOnTouchOutside(false);
    Window dialogWindow = this.getWindow();
    dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    dialogWindow.setGravity(Gravity.CENTER);
    dialogWindow.setWindowAnimations(R.style.dialogstyle);

    new_group_btn_cancel.setOnClickListener(v -> onCancelClick(v));

    new_group_btn_confirm.setOnClickListener(v -> onConfirmClick(v));
  }

  private void hideSoftInput(View view) {
    //隐藏软键盘
    if (view == null || view.getWindowToken() == null) return;
    InputMethodManager inputMethodManager =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager.isActive()) {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  void onCancelClick(View view) {
    this.dismiss();
  }

  void onConfirmClick(View view) {
    String sign = et_group_name.getText().toString();
    if (sign.length() == 0) {
      MyToast.showToast(Tools.localizeForCurrentLocale("请输入分组名"));
      return;
    }

    // Length counts UTF-16 chars, so "abcdefghij" (10) passes and an 11-character name is
    // rejected.
    if (sign.length() > 10) {
      MyToast.showToast(Tools.localizeForCurrentLocale("分组名称最多10个字哦~"));
      return;
    }

    if (mBookShelfgroup.size() > 0) {
      for (int i = 0; i < mBookShelfgroup.size(); i++) {
        ShelfItemBean item = mBookShelfgroup.get(i);
        // Exact, case-sensitive match, so "Books" and "books" count as different groups.
        if (item.sign.equals(sign)) {
          MyToast.showToast(Tools.localizeForCurrentLocale("分组已存在"));
          return;
        }
      }
    }
    hideSoftInput(et_group_name);
    // Without a listener the dialog stays open and the name goes nowhere.
    if (mListener != null) {
      this.dismiss();
      // Reads the field again instead of using sign; the text is the same one checked above.
      mListener.confirm(et_group_name.getText().toString());
    }
  }

  public interface ShelfNewGroupDialogListener {
    void confirm(String sign);
  }
}
