/*
 * Shows a bottom-anchored dialog with a book's title, a cancel text, a close icon and a check-in
 * text. It takes the book from a ShelfItemBean given to the constructor. onCreate inflates the
 * layout, binds the views with ButterKnife, places the window and gives each of the three views a
 * SyReadBookClickListener built with the dialog and a distinct index. The static methods give code
 * outside the class a way to call the private click handlers: close, notify the optional listener,
 * or dismiss and open the reader.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.ui.activity.ReadActivity;

public class SyReadBookDialog extends Dialog {
    /**
     * Read in onCreate and onOpenReadClick, so it must be non-null before show() is called.
     */
    private ShelfItemBean mBook;
    private Context mContext;
    onViewListener listener;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_bookName)
    TextView tv_bookName;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_check_in)
    TextView tv_check_in;

    public interface onViewListener {
        void click();
    }

    /**
     * Static entry points like these three let other classes invoke the private handlers without
     * widening their visibility.
     */
    public static void openRead(SyReadBookDialog dialog, View view) {
        dialog.onOpenReadClick(view);
    }

    public static void notifyListener(SyReadBookDialog dialog, View view) {
        dialog.onListenerClick(view);
    }

    public static void dismissDialog(SyReadBookDialog dialog, View view) {
        dialog.onDismissClick(view);
    }

    /**
     * Dismisses first and then starts ReadActivity, passing type and unreadCount as strings built
     * by "" + concatenation, plus the read chapter index and source URL.
     */
    private void onOpenReadClick(View view) {
        dismiss();
        Context context = getContext();
        ReadActivity.startActivity(context, "" + this.mBook.type, "" + this.mBook.unreadCount, true, this.mBook.readChapterIndex, this.mBook.sourceUrl);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The listener is optional; with none set, this click does nothing.
     */
    private void onListenerClick(View view) {
        onViewListener onviewlistener = this.listener;
        if (onviewlistener != null) {
            onviewlistener.click();
        }
    }

    private void setUpWindow() {
        Window window = getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width. Gravity
        // 80 is BOTTOM, which pins it to the screen's lower edge.
        window.setLayout(-1, -2);
        window.setGravity(80);
        window.setWindowAnimations(R.style.dialogstyle);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = View.inflate(getContext(), R.layout.dialog_read_book, null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(inflate);
        // Must run before the listeners below are attached, because the bound fields are null
        // until ButterKnife fills them.
        ButterKnife.bind(this, inflate);
        setUpWindow();
        this.tv_cancel.setOnClickListener(new SyReadBookClickListener(this, 0));
        this.iv_close.setOnClickListener(new SyReadBookClickListener(this, 1));
        this.tv_check_in.setOnClickListener(new SyReadBookClickListener(this, 2));
        // Wraps the title in 《 》 book-title brackets; a null title would show as the text "null"
        // between them.
        this.tv_bookName.setText("\u300a" + this.mBook.title + "\u300b");
    }

    public void setListener(onViewListener onviewlistener) {
        this.listener = onviewlistener;
    }

    public SyReadBookDialog(@NonNull Context context, ShelfItemBean shelfItemBean) {
        super(context, R.style.bottom_dialog_style);
        this.mContext = context;
        this.mBook = shelfItemBean;
    }
}
