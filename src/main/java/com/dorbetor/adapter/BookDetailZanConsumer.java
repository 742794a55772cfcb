/*
 * Handles the server's reply to liking a comment on the book detail page. The reply is JSON text,
 * and a "status" of 1 counts as success. On success it first posts a BookDetailZanSuccess event on
 * the LiveDataBus for other observers. It then shows the liked icon with a "+1" popup and copies
 * the returned like count into the adapter's comments list at the stored position and into the
 * row. A non-success reply shows the localized server message.
 */
package com.dorbetor.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetor.R;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.SyBookCommentEntity;
import com.dorbetor.mvvm.ui.widget.GorGoodView;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class BookDetailZanConsumer implements Consumer<String> {
    public final BookDetailCommentAdapter.ViewHolder holder;
    public final int position;
    public final BookDetailCommentAdapter source;

    public BookDetailZanConsumer(BookDetailCommentAdapter source,
                          BookDetailCommentAdapter.ViewHolder viewHolder, int position) {
        this.source = source;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public void accept(String s) {
        BookDetailCommentAdapter.ViewHolder viewHolder = this.holder;
        int position = this.position;
        BookDetailCommentAdapter bookDetailCommentAdapter = this.source;
        try {
            JSONObject jsonObject = new JSONObject(s);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                // Posted before any view work, so observers hear of the like even if the count
                // update below fails.
                LiveDataBus.getInstance().with("BookDetailZanSuccess")
                        .postValue(new Event.BookDetailZanSuccess());
                GorGoodView gorGoodView = new GorGoodView(bookDetailCommentAdapter.context);
                ImageView imageView = viewHolder.praiseIcon;
                TextView textView = viewHolder.zanCountView;
                imageView.setImageResource(R.drawable.good_checked);
                gorGoodView.setText("+1");
                gorGoodView.show(viewHolder.praiseIcon);
                try {
                    ((SyBookCommentEntity.CommentListBean) bookDetailCommentAdapter.comments.get(position))
                            .setZan_amount(jsonObject.getString("zan_amount"));
                    textView.setText(jsonObject.getString("zan_amount"));
                } catch (Exception ignored) {
                }
                // Runs even when the count update failed, so success always turns the count blue.
                textView.setTextColor(Color.parseColor("#4966F5"));
                return;
            }
            // getString throws when "message" is absent. The catch below then prints it, and no
            // toast is shown.
            MyToast.showToast(Tools.localizeForCurrentLocale(jsonObject.getString("message")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
