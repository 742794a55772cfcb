/*
 * Binds the rows of a comment-detail list of comments and replies, with load-more support. Each
 * bind resets the author tag, highlight marker, VIP icon and medal in both directions, so recycled
 * holders carry nothing over. It also sets the text, a relative time and a "more" button that
 * opens a dialog for report, shield and blacklist actions. The public detailActivity must be set
 * before any row with a medal is bound or any button is tapped, because it supplies strings,
 * resources and the dialog's context. itemClickListener must be set before a dialog choice is
 * made. A single moreDialog is shared by all rows.
 */
package com.dorbetor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.MedalBean;
import com.dorbetor.mvvm.model.entity.SyReplyCommentEntity;
import com.dorbetor.mvvm.ui.activity.SyCommentDetailActivity;
import com.dorbetor.mvvm.ui.dialog.RevelOrNotDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.TextViewUtil;
import com.dorbetor.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

/**
 * 功能：回复所有评论 （使用recyclerview）
 */
public class ReplyCommentAdapter extends BaseQuickAdapter<SyReplyCommentEntity.ListBean, ReplyCommentAdapter.ViewHoler> implements LoadMoreModule {
    /**
     * Receives the report, shield and blacklist actions chosen in the dialog; convert never checks
     * it for null.
     */
    public CommentItemClickListener itemClickListener;
    /**
     * Context used for medal strings, drawable lookup by name and building the dialog.
     */
    public SyCommentDetailActivity detailActivity;
    /**
     * Created on the first tap of any row's button and reused afterwards.
     */
    public RevelOrNotDialog moreDialog; //举报

    /**
     * layoutId must inflate a layout containing every id that ViewHoler looks up.
     */
    public ReplyCommentAdapter(int layoutId, @Nullable List<SyReplyCommentEntity.ListBean> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(ViewHoler holer, SyReplyCommentEntity.ListBean bean) {
        holer.getLayoutPosition();
        holer.parseLayout.setVisibility(View.GONE);
        ImageLoaderUtils.getInstance().loadAvatar(bean.getAvatar(), holer.avatarView);
        if (bean.isIsauthor()) {
            holer.usercardView.setVisibility(View.VISIBLE);
            holer.usercardView.setText("作者");
        } else {
            holer.usercardView.setVisibility(View.GONE);

        }
        // The marker shows only when the flag is exactly "1". An empty or null flag hides it, and
        // so does any other value.
        if (!TextUtils.isEmpty(bean.getHighlight_flag())) {
            if (bean.getHighlight_flag().equals("1")) {
                holer.essenceView.setVisibility(View.VISIBLE);
            } else {
                holer.essenceView.setVisibility(View.GONE);
            }
        } else {
            holer.essenceView.setVisibility(View.GONE);
        }
        // Only the value 1 shows the VIP icon; every other number hides it.
        if (bean.getIs_vip() == 1) {
            holer.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holer.vipIcon.setVisibility(View.GONE);
        }
        holer.nicknameView.setText(bean.getNickname());
        holer.contentView.setText(bean.getContent());

        //布局完成后按控件宽度重新排版内容
        holer.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holer.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String s = TextViewUtil.wrapTextToWidth(holer.contentView);
                if (!TextUtils.isEmpty(s)) {
                    holer.contentView.setText(s);
                }
            }
        });
        long time;
        // A value shorter than 13 characters is taken as seconds and scaled to milliseconds. For
        // example, the 10-digit 1234567890 becomes 1234567890000. A value of 13 or more characters
        // is used as milliseconds directly.
        if (bean.getCreation_date().length() < 13) {
            long l = StringUtils.parseLongOrZero(bean.getCreation_date());
            time = (l * 1000);
        } else {
            time = StringUtils.parseLongOrZero(bean.getCreation_date());
        }
        String times = TimeUtils.formatTimeAgo(new Date(time));
        holer.timeView.setText(times);
        //显示勋章
        MedalBean medal = bean.getMedal();
        // The medal row hides when the medal is absent, when its id is empty, or when the id
        // parses to 0.
        if (medal == null || TextUtils.isEmpty(medal.getMedal_id())) {
            holer.medalLayout.setVisibility(View.GONE);
        } else {
            if (Integer.valueOf(medal.getMedal_id()) == 0) {
                holer.medalLayout.setVisibility(View.GONE);
            } else {
                holer.medalLayout.setVisibility(View.VISIBLE);
                String medalIconName = "";
                String medalDesName = "";
                int medalBgId;
                int medalIconId;
                String medalString = "";
                // Only type "read" uses the read-time assets; any other type uses the sign-in
                // assets. Drawable names are built from the condition: for a read medal with
                // condition 30, the icon name is ic_read_time_medal_small_30.
                if (medal.getType().equals("read")) {
                    //读时勋章
                    medalIconName = "ic_read_time_medal_small_" + medal.getCondition();
                    medalDesName = "ic_read_time_medal_bg_" + medal.getCondition();
                    medalString = String.format(detailActivity.getString(R.string.already_read_time), medal.getCondition() + "");
                } else {
                    //签到勋章
                    medalIconName = "ic_sign_medal_small_" + medal.getCondition();
                    medalDesName = "ic_sign_medal_bg_" + medal.getCondition();
                    medalString = String.format(detailActivity.getString(R.string.already_sign), medal.getCondition() + "");
                }
                // getIdentifier resolves the built names at runtime and returns 0 when no drawable
                // has that name, so each condition needs matching drawables in the app.
                medalBgId = detailActivity.getResources().getIdentifier(medalDesName, "drawable", detailActivity.getPackageName());
                medalIconId = detailActivity.getResources().getIdentifier(medalIconName, "drawable", detailActivity.getPackageName());
                holer.medalIcon.setImageResource(medalIconId);
                holer.medalDescLayout.setBackgroundResource(medalBgId);
                holer.medalDescView.setText(medalString);

            }
        }
        //举报
        holer.moreButton.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                // The dialog is built once and then shared by every row.
                if (moreDialog == null) {
                    moreDialog = new RevelOrNotDialog(detailActivity, R.style.dialog1);
                }
                // The listener is replaced on each tap, so the dialog always acts on the bean of
                // the row tapped last.
                moreDialog.setItemClickListener(new RevelOrNotDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int type) {
                        // Type 0 reports, 1 shields and 2 blacklists. An empty reply_id marks a
                        // top-level comment, sent as comment_id with "0". Otherwise the reply_id
                        // is sent with "1".
                        if (type == 0) {
                            if (TextUtils.isEmpty(bean.getReply_id())) {
                                itemClickListener.onItemClick(bean.getComment_id(), "0");//举报评论
                            } else {
                                itemClickListener.onItemClick(bean.getReply_id(), "1");//举报回复
                            }
                        } else if (type == 1) {
                            if (TextUtils.isEmpty(bean.getReply_id())) {
                                itemClickListener.onItemShieldClick(bean.getComment_id(), "0");//屏蔽评论
                            } else {
                                itemClickListener.onItemShieldClick(bean.getReply_id(), "1");//屏蔽回复
                            }
                        } else if (type == 2) {
                            if (TextUtils.isEmpty(bean.getReply_id())) {
                                itemClickListener.onItemBlackListClick(bean.getUid());//拉黑用户
                            } else {
                                itemClickListener.onItemBlackListClick(bean.getUid());//拉黑用户
                            }
                        }
                    }
                });
                // Skips show() when the dialog is already visible, for example after a repeated
                // tap.
                if (!moreDialog.isShowing()) {
                    moreDialog.show();
                }
            }
        });

    }

    /**
     * Finds the views convert writes to once per inflated row. Only the final fields are read
     * later.
     */
    public class ViewHoler extends BaseViewHolder {
        public final CircleImageView avatarView;
        public final TextView usercardView;
        public final TextView contentView;
        public final TextView nicknameView;
        public final TextView timeView;
        public final TextView essenceView;
        public final ImageView moreButton;
        public final RelativeLayout parseLayout;
        public final ImageView vipIcon;
        public final RelativeLayout medalLayout, medalDescLayout;
        public final ImageView medalIcon;
        public final TextView medalDescView;

        public ViewHoler(View view) {
            super(view);
            RelativeLayout mItemCommentRlt = (RelativeLayout) view.findViewById(R.id.comment);
            vipIcon = (ImageView) view.findViewById(R.id.iv_isvip);
            parseLayout = (RelativeLayout) view.findViewById(R.id.parse);
            ImageView mItemPraise = (ImageView) view.findViewById(R.id.img_praise);
            avatarView = (CircleImageView) view.findViewById(R.id.person_upload_icon);
            moreButton = (ImageView) view.findViewById(R.id.more_set);
            nicknameView = (TextView) view.findViewById(R.id.nickname);
            contentView = (TextView) view.findViewById(R.id.content);
            TextView preason = (TextView) view.findViewById(R.id.zan_num);
            TextView ptime = (TextView) view.findViewById(R.id.comment_num);
            usercardView = (TextView) view.findViewById(R.id.usercard);
            timeView = (TextView) view.findViewById(R.id.when);
            RelativeLayout liwu = (RelativeLayout) view.findViewById(R.id.liwu);
            CircleImageView liwuImg = (CircleImageView) view.findViewById(R.id.liwu_image);
            TextView liwuTitle = (TextView) view.findViewById(R.id.liwu_title);
            TextView contentLiwu = (TextView) view.findViewById(R.id.content_liwu);
            TextView notice = (TextView) view.findViewById(R.id.notice);
            essenceView = (TextView) view.findViewById(R.id.jinghua);
            RelativeLayout scrollview = (RelativeLayout) view.findViewById(R.id.zan_button);
            RelativeLayout activityContent = (RelativeLayout) view.findViewById(R.id.activity_content);
            TextView activityType = (TextView) view.findViewById(R.id.activity_type);
            TextView mActivityTitle = (TextView) view.findViewById(R.id.activity_title);
            TextView mActivityTime = (TextView) view.findViewById(R.id.activity_time);
            LinearLayout mFrontRoot = (LinearLayout) view.findViewById(R.id.root);
            medalLayout = (RelativeLayout) view.findViewById(R.id.rl_medal);
            medalDescLayout = (RelativeLayout) view.findViewById(R.id.rl_description);
            medalDescView = (TextView) view.findViewById(R.id.tv_description);
            medalIcon = (ImageView) view.findViewById(R.id.iv_medal);
        }
    }

    /**
     * bean item 点击事件使用接口
     */
    public interface CommentItemClickListener {
        /**
         * Receives the uid of the row's author.
         */
        void onItemBlackListClick(String id);

        /**
         * types is "0" when id is a comment id and "1" when it is a reply id.
         */
        void onItemClick(String id, String types);

        /**
         * Uses the same id and types pairing as onItemClick.
         */
        void onItemShieldClick(String id, String types);
    }
}
