/*
 * Binds comment rows for a list. Each bean's comment_type string picks the layout: "2" rows become
 * activity cards with no like or more controls, "3" and "4" rows show a gift block, and any other
 * type shows the text body with a more menu. On rows other than "2", a like tap from a user with a
 * non-empty usercode sends a like request through the shared network view model and passes the
 * result to AllCommentZanConsumer; without a usercode, the tap opens the login page URL instead.
 * During binding, likedCommentIds decides between the checked and grey thumb. The single
 * revelDialog is reused across rows, and each time it opens its item listener is pointed at the
 * tapped row and forwards the choice to itemClickListener.
 */
package com.dorbetor.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.model.entity.MedalBean;
import com.dorbetor.mvvm.ui.activity.SyCommentDetailActivity;
import com.dorbetor.mvvm.ui.dialog.RevelOrNotDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.TimeUtils;
import com.dorbetor.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows are inflated from comment_item and wrapped in ViewHoler. Implementing LoadMoreModule turns
 * on the base adapter's load-more support.
 */
public class AllCommentAdapter extends BaseQuickAdapter<AllCommentEntity.ListBean, AllCommentAdapter.ViewHoler> implements LoadMoreModule {


    /**
     * Supplies resources, the package name for drawable lookups, the dialog context, and the host
     * for started activities and handled URLs.
     */
    public final BaseActivity activity;


    public AllCommentAdapter(List<AllCommentEntity.ListBean> data, BaseActivity activity) {
        super(R.layout.comment_item, data);
        this.activity = activity;
    }

    /**
     * Compared against bean.getComment_id() with contains. A row whose id is present gets the
     * checked thumb and the red count colour, so entries must equal the comment id values. convert
     * only reads this list.
     */
    public final ArrayList likedCommentIds = new ArrayList<>();

    /**
     * Created on the first logged-in more tap and then shared by every row. Each tap replaces its
     * item listener so the choice applies to the tapped row's bean.
     */
    public RevelOrNotDialog revelDialog;

    @Override
    public final void convert(ViewHoler holer, AllCommentEntity.ListBean bean) {
        holer.getLayoutPosition();
        // Only type "1" shows a chapter name. Every branch here sets visibility explicitly, which
        // also clears whatever state a recycled view kept from its last row.
        if (bean.getComment_type().equals("1")) {
            holer.chapterName.setVisibility(View.VISIBLE);
            holer.chapterName.setText(bean.getChaptername());
        } else {
            holer.chapterName.setVisibility(View.GONE);
        }
        // The isEmpty check comes first, so a null flag hides the essence tag instead of reaching
        // equals.
        if (!TextUtils.isEmpty(bean.getHighlight_flag()) && bean.getHighlight_flag().equals("1")) {
            holer.essenceTag.setVisibility(View.VISIBLE);
        } else {
            holer.essenceTag.setVisibility(View.GONE);
        }
        if (bean.getIs_vip() == 1) {
            holer.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holer.vipIcon.setVisibility(View.GONE);
        }
        // The author badge wins over the level badge. Otherwise level 0 hides the tag, and for
        // example level 3 shows "LV3".
        if (bean.isIsauthor()) {
            holer.userCardTag.setVisibility(View.VISIBLE);
            holer.userCardTag.setText("作者");
        } else {
            if (bean.getLevel() != 0) {
                holer.userCardTag.setVisibility(View.VISIBLE);
                holer.userCardTag.setText("LV" + bean.getLevel());
            } else {
                holer.userCardTag.setVisibility(View.GONE);
            }
        }
        holer.nickname.setText(bean.getNickname());
        ImageLoaderUtils
                .getInstance().loadAvatar(bean.getAvatar(), holer.avatar);
        MedalBean medal = bean.getMedal();
        // The medal shows only when it exists and its id parses to a non-zero integer, so an id of
        // "0" hides it. A non-numeric id makes Integer.valueOf throw NumberFormatException.
        if (medal != null &&
                !TextUtils.isEmpty(medal.getMedal_id()) &&
                Integer.valueOf(medal.getMedal_id()) != 0
        ) {
            holer.medalLayout.setVisibility(View.VISIBLE);
            int medalSmallResId, medalBgResId;
            String description;
            // Drawable names are built from a type prefix plus the condition. For example, a
            // "read" medal with condition 30 looks up ic_read_time_medal_small_30 and
            // ic_read_time_medal_bg_30. Any other type uses the sign drawables. getIdentifier
            // returns 0 when no drawable has that name.
            if (medal.getType().equals("read")) {
                medalSmallResId = activity.getResources().getIdentifier("ic_read_time_medal_small_" + medal.getCondition(), "drawable",
                        activity.getPackageName());
                medalBgResId = activity.getResources().getIdentifier("ic_read_time_medal_bg_" + medal.getCondition(), "drawable",
                        activity.getPackageName());
                description = String.format(activity.getString(R.string.already_read_time), "" +
                        medal.getCondition());
            } else {
                medalSmallResId = activity.getResources().getIdentifier("ic_sign_medal_small_" + medal.getCondition(), "drawable",
                        activity.getPackageName());
                medalBgResId = activity.getResources().getIdentifier("ic_sign_medal_bg_" + medal.getCondition(), "drawable",
                        activity.getPackageName());
                description = String.format(activity.getString(R.string.already_sign), "" +
                        medal.getCondition());
            }
            holer.medalIcon.setImageResource(medalSmallResId);
            holer.medalDescLayout.setBackgroundResource(medalBgResId);
            holer.medalDescText.setText(description);
        } else {
            holer.medalLayout.setVisibility(View.GONE);
        }
        // Type "2" rows hide the time, body, more, like and gift views and show the activity
        // title, theme and end time. The notice marker appears only when gonggaoisfinished is
        // exactly "0".
        if (bean.getComment_type().equals("2")) {
            holer.timeText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getGonggaoisfinished()) &&
                    bean.getGonggaoisfinished().equals("0")) {
                holer.noticeText.setVisibility(View.VISIBLE);
            } else {
                holer.noticeText.setVisibility(View.GONE);
            }
            holer.contentText.setVisibility(View.GONE);
            holer.moreButton.setVisibility(View.GONE);
            holer.zanButton.setVisibility(View.GONE);
            holer.activityContent.setVisibility(View.VISIBLE);
            holer.giftLayout.setVisibility(View.GONE);
            holer.activityTitle.setText(bean.getActive_title());
            holer.activityType.setText(bean.getTheme());
            holer.activityTime.setText(bean.getEnd_time());
        } else {
            holer.zanCount.setText(bean.getZan_amount());
            holer.replyCount.setText(bean.getReply_amount());
            long lon;
            //不足13位的时间戳按秒处理，转为毫秒
            if (bean.getCreation_date().length() < 13) {
                // For example, the 10-digit value 1600000000 becomes 1600000000000 ms, while a
                // 13-digit value is used as it is.
                lon = StringUtils.toLong(bean.getCreation_date()) * 1000L;
            } else
                lon = StringUtils.toLong(bean.getCreation_date());
            String time = TimeUtils.formatTime(new Date(lon));
            holer.timeText.setText(time);
            // A doublesort of "1" shows the notice marker in place of the time. Both views are set
            // on each bind.
            if (!TextUtils.isEmpty(bean.getDoublesort()) && bean.getDoublesort().equals("1")) {
                holer.noticeText.setVisibility(View.VISIBLE);
                holer.timeText.setVisibility(View.GONE);
            } else {
                holer.timeText.setVisibility(View.VISIBLE);
                holer.noticeText.setVisibility(View.GONE);
            }
            // Any exception while setting the thumb icon or count colour is swallowed, so the rest
            // of the row still binds.
            try {
                if (likedCommentIds.contains(bean.getComment_id())) {
                    try {
                        holer.praiseIcon.setImageResource(R.drawable.good_checked);
                        holer.zanCount.setTextColor(Color.parseColor("#C62828"));
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        //未赞状态
                        holer.praiseIcon.setImageResource(R.drawable.ic_zan_grey);
                        holer.zanCount.setTextColor(Color.parseColor("#767676"));
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
            holer.zanButton.setVisibility(View.VISIBLE);
            holer.activityContent.setVisibility(View.GONE);
            // The listener is replaced on every bind so it captures this row's bean and holder. A
            // non-empty usercode from loadUserInfo counts as logged in.
            holer.parseLayout.setOnClickListener(v -> {
                MasterApplication.instance.loadUserInfo(MasterApplication.instance);
                if (!(MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode.length() == 0)) {
                    // The request is sent only when the count text equals bean.getZan_amount() by
                    // equals. Success goes to AllCommentZanConsumer along with this adapter, the
                    // bean and the holder, and errors are only printed.
                    if (holer.zanCount.getText().equals(bean.getZan_amount())) {
                        RxUtil.wrapSingle(MasterApplication.instance.networkViewModel
                                .sendZan(bean.getBid(),bean.getComment_id()).doOnSuccess(str -> {
                        })).subscribe(new AllCommentZanConsumer(this, bean, holer),
                                Throwable::printStackTrace);
                    }
                } else {
                    Tools.handleUrl(activity, Constant.loginPageUrl);
                }
            });
            // For a logged-in tap, dialog position 0 calls onItemClick and 1 calls
            // onItemShieldClick, each with the comment id and type, and 2 calls
            // onItemBlackListClick with the uid. itemClickListener is used without a null check,
            // so it must be set before a choice is made.
            holer.moreButton.setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public final void sy_onNoDoubleClick(View v) {
                    MasterApplication.instance.loadUserInfo(MasterApplication.instance);
                    if (!(MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode.length() == 0)) {
                        if (null == revelDialog) {
                            revelDialog = new RevelOrNotDialog(activity, R.style.dialog1);
                        }
                        revelDialog.setItemClickListener(position -> {
                            if (position == 0)
                                itemClickListener.onItemClick(bean.getComment_id(), bean.getComment_type());
                            else if (position == 1)
                                itemClickListener.onItemShieldClick(bean.getComment_id(), bean.getComment_type());
                            else if (position == 2)
                                itemClickListener.onItemBlackListClick(bean.getUid());
                        });
                        // The isShowing check keeps a repeated tap from calling show on the shared
                        // dialog while it is already visible.
                        if (!(revelDialog.isShowing()))
                            revelDialog.show();
                    } else {
                        Tools.handleUrl(activity, Constant.loginPageUrl);
                    }
                }
            });
            // Types "3" and "4" replace the body and more button with the gift block and differ
            // only in the title. Type "3" joins a fixed prefix, the prop name and the count, so a
            // name "Rose" with count 2 gives prefix + "Rose2". Type "4" joins a different prefix
            // with the count alone.
            if (bean.getComment_type().equals("3")) {
                holer.contentText.setVisibility(View.GONE);
                holer.moreButton.setVisibility(View.GONE);
                holer.giftLayout.setVisibility(View.VISIBLE);
                holer.giftContent.setText(bean.getProcontent());
                holer.giftTitle.setText("打赏" + bean.getProname() + bean.getPronum());
                ImageLoaderUtils
                        .getInstance().loadImage(bean.getPropic(), holer.giftImage);
            } else {
                if (bean.getComment_type().equals("4")) {
                    holer.contentText.setVisibility(View.GONE);
                    holer.moreButton.setVisibility(View.GONE);
                    holer.giftLayout.setVisibility(View.VISIBLE);
                    holer.giftContent.setText(bean.getProcontent());
                    holer.giftTitle.setText("红票+" + bean.getPronum());
                    ImageLoaderUtils
                            .getInstance().loadImage(bean.getPropic(), holer.giftImage);
                } else {
                    holer.contentText.setVisibility(View.VISIBLE);
                    holer.moreButton.setVisibility(View.VISIBLE);
                    holer.giftLayout.setVisibility(View.GONE);
                    holer.contentText.setText(bean.getContent());
                }
            }
        }
        // Rows other than "2" open SyCommentDetailActivity with the comment id, bid and activity
        // id, plus the whole bean as the Serializable "data" extra. Type "2" rows hand a relative
        // page path to Tools.handleUrl, so active id 12 and comment id 34 give
        // "activity/12/34.html".
        holer.rootLayout.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public final void sy_onNoDoubleClick(View v) {
                if (!bean.getComment_type().equals("2")) {
                    Intent intent = new Intent();
                    intent.setClass(activity, SyCommentDetailActivity.class);
                    intent.putExtra("comment_id", bean.getComment_id());
                    intent.putExtra("bid", bean.getBid());
                    intent.putExtra("activity_id", bean.getActive_id());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    Tools.handleUrl(activity, "activity/" + bean.getActive_id() + "/" + bean.getComment_id() + ".html");
                }
            }
        });
    }

    /**
     * Every child view is looked up once in the constructor, so convert only touches fields.
     */
    public class ViewHoler extends BaseViewHolder {
        public final ImageView vipIcon, praiseIcon, moreButton, medalIcon;
        public final CircleImageView avatar, giftImage;
        public final TextView essenceTag, nickname, contentText, timeText, replyCount, zanCount, userCardTag, chapterName, noticeText, giftTitle, giftContent,
                activityTitle, activityType, activityTime, medalDescText;

        public final RelativeLayout parseLayout, giftLayout, zanButton, activityContent, medalLayout, medalDescLayout;

        public final LinearLayout rootLayout;

        public ViewHoler(View itemView) {
            super(itemView);
            essenceTag = itemView.findViewById(R.id.jinghua);
            RelativeLayout commentLayout = itemView.findViewById(R.id.comment);
            parseLayout = itemView.findViewById(R.id.parse);
            vipIcon = itemView.findViewById(R.id.iv_isvip);
            praiseIcon = itemView.findViewById(R.id.img_praise);
            avatar = itemView.findViewById(R.id.person_upload_icon);
            moreButton = itemView.findViewById(R.id.more_set);
            nickname = itemView.findViewById(R.id.nickname);
            contentText = itemView.findViewById(R.id.content);
            zanCount = itemView.findViewById(R.id.zan_num);
            replyCount = itemView.findViewById(R.id.comment_num);
            userCardTag = itemView.findViewById(R.id.usercard);
            timeText = itemView.findViewById(R.id.when);
            giftLayout = itemView.findViewById(R.id.liwu);
            giftImage = itemView.findViewById(R.id.liwu_image);
            giftTitle = itemView.findViewById(R.id.liwu_title);
            giftContent = itemView.findViewById(R.id.content_liwu);
            chapterName = itemView.findViewById(R.id.chapter_name);
            noticeText = itemView.findViewById(R.id.notice);
            zanButton = itemView.findViewById(R.id.zan_button);
            activityContent = itemView.findViewById(R.id.activity_content);
            activityType = itemView.findViewById(R.id.activity_type);
            activityTitle = itemView.findViewById(R.id.activity_title);
            activityTime = itemView.findViewById(R.id.activity_time);
            rootLayout = itemView.findViewById(R.id.root);
            medalLayout = itemView.findViewById(R.id.rl_medal);
            medalDescLayout = itemView.findViewById(R.id.rl_description);
            medalDescText = itemView.findViewById(R.id.tv_description);
            medalIcon = itemView.findViewById(R.id.iv_medal);
        }
    }

    /**
     * Receives the more-menu choices. convert passes the comment id into the parameter named bid,
     * followed by the comment type.
     */
    public interface CommentItemClickListener {

        void onItemClick(String bid, String comment_type);

        void onItemShieldClick(String bid, String comment_type);

        void onItemBlackListClick(String uid);
    }

    /**
     * Assigned by the owner and read only inside the dialog's item listener.
     */
    public CommentItemClickListener itemClickListener;


}
