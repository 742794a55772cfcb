/*
 * Handles the server's reply to liking a comment in the all-comments list. The reply is JSON text,
 * and a "status" of 1 counts as success. On success it records the comment as liked in the
 * adapter's shared likedCommentIds, shows the liked icon with a "+1" popup, and copies the new
 * like count into both the bean and the row. Any other status shows the server's message as a
 * toast. A reply that is not JSON, or has no integer "status", is only printed, and the row stays
 * unchanged.
 */
package com.dorbetor.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.ui.widget.GorGoodView;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AllCommentZanConsumer implements Consumer<String> {
    public final AllCommentEntity.ListBean bean;
    public final AllCommentAdapter.ViewHoler holder;
    public final AllCommentAdapter source;

    public AllCommentZanConsumer(AllCommentAdapter source, AllCommentEntity.ListBean bean,
            AllCommentAdapter.ViewHoler viewHoler) {
        this.source = source;
        this.bean = bean;
        this.holder = viewHoler;
    }

    @Override
    public void accept(String s) {
        AllCommentAdapter.ViewHoler holder = this.holder;
        AllCommentEntity.ListBean bean = this.bean;
        AllCommentAdapter adapter = this.source;
        try {
            JSONObject jsonObject = new JSONObject(s);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                // Recorded first, so the adapter's liked set is updated even if the view updates
                // below fail.
                adapter.likedCommentIds.add(bean.getComment_id());
                GorGoodView gorGoodView = new GorGoodView(adapter.activity);
                ImageView praiseIcon = holder.praiseIcon;
                TextView zanCount = holder.zanCount;
                praiseIcon.setImageResource(R.drawable.good_checked);
                gorGoodView.setText("+1");
                gorGoodView.show(holder.praiseIcon);
                try {
                    // If "zan_amount" is missing, getString throws before the bean or the text
                    // changes, so both keep their old count and the exception is swallowed.
                    bean.setZan_amount(jsonObject.getString("zan_amount"));
                    zanCount.setText(jsonObject.getString("zan_amount"));
                } catch (Exception ignored) {
                }
                // This runs whether or not the count was updated, so a successful like always
                // turns the count red.
                zanCount.setTextColor(Color.parseColor("#C62828"));
            } else {
                // optString gives an empty string when "message" is absent, so a toast is still
                // shown rather than an exception being raised.
                MyToast.showToast(Tools.localizeForCurrentLocale(jsonObject.optString("message")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
