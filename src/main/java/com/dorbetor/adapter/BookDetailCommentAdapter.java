/*
 * Shows at most the first three comments of a book on its detail page in a RecyclerView. The
 * comments, context and itemClickListener fields are set by the host before the list is shown.
 * onBindViewHolder reads the CommentListBean at the row's position and fills in the badge, flags,
 * nickname, avatar, text, counts, relative time and medal. It then attaches three click handlers,
 * and each first checks for a logged-in user through a non-empty usercode, otherwise opening the
 * login page URL. A row tap opens SyCommentDetailActivity, a like tap sends a request whose result
 * goes to BookDetailZanConsumer, and the more button opens a shared RevelOrNotDialog whose choices
 * reach the CommentItemClickListener.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.MedalBean;
import com.dorbetor.mvvm.model.entity.SyBookCommentEntity;
import com.dorbetor.mvvm.ui.activity.SyCommentDetailActivity;
import com.dorbetor.mvvm.ui.dialog.RevelOrNotDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.TextViewUtil;
import com.dorbetor.utils.TimeUtils;
import com.dorbetor.utils.Tools;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 描述   : 书籍详情书评adapter
 */
public class BookDetailCommentAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to SyBookCommentEntity.CommentListBean at every use, so any
     * other element type fails with a ClassCastException during binding.
     */
    public List comments;
    /**
     * Used to inflate rows, look up medal drawables and strings, launch the detail screen and open
     * the login page, so it must be set before the first row is created.
     */
    public Context context;
    /**
     * Receives the more-menu choices; it is called without a null check, so it must be set before
     * any menu item can be picked.
     */
    public CommentItemClickListener itemClickListener;
    /**
     * Created on the first more-button tap and reused for all rows afterwards.
     */
    public RevelOrNotDialog optionDialog;

    @Override
    public int getItemCount() {
        // Caps the list at three rows whatever the data size: 5 comments give 3 rows, 2 give 2,
        // and an empty list gives 0.
        return comments.size() < 3 ? comments.size() : 3;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Every lookup below uses this index, and the click listeners capture it, so a tap reads
        // the comment at the index the row had when it was last bound.
        final int layoutPosition = viewHolder.getLayoutPosition();

        //作者
        if (((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).isIsauthor()) {

            viewHolder.userCardView.setVisibility(View.VISIBLE);
            viewHolder.userCardView.setText("作者");
        } else {
            //等级
            if (((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getLevel() != 0) {
                viewHolder.userCardView.setVisibility(View.VISIBLE);
                viewHolder.userCardView.setText("LV" + ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getLevel());
            } else {
                viewHolder.userCardView.setVisibility(View.GONE);
            }
        }

        //更多-评论类型为2、3、4时不显示
        if (TextUtils.equals(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_type(), "2") || TextUtils.equals(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_type(), "3") || TextUtils.equals(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_type(), "4")) {
            viewHolder.moreButton.setVisibility(View.GONE);
        } else {
            viewHolder.moreButton.setVisibility(View.VISIBLE);
        }

        //评论加精标志
        if (!TextUtils.isEmpty(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getHighlight_flag())) {

            if (((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getHighlight_flag().equals("1")) {
                viewHolder.highlightView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.highlightView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.highlightView.setVisibility(View.GONE);
        }

        //vip标志
        if (((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getIs_vip() == 1) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vipIcon.setVisibility(View.GONE);
        }

        //设置昵称
        String nickname = ((SyBookCommentEntity.CommentListBean) comments.get(layoutPosition)).getNickname();
        viewHolder.nicknameView.setText(nickname);
        //设置头像
        ImageLoaderUtils.getInstance().loadImage(((SyBookCommentEntity.CommentListBean) comments.get(layoutPosition)).getAvatar(), viewHolder.avatarView);
        //设置评论内容
        String entity = ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getContent();

        final TextView contentView = viewHolder.contentView;
        contentView.setText(entity);
        //布局完成后重新处理评论内容的文本
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before doing anything else, so the wrap runs once
                // per bind and not on every later layout pass.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String text = TextViewUtil.wrapTextToWidth(contentView);
                // An empty result from the wrap keeps the unwrapped text that was set earlier.
                if (!TextUtils.isEmpty(text)) {
                    contentView.setText(text);
                }
            }
        });

        //设置点赞数字
        String zan_count = ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getZan_amount();
        viewHolder.zanCountView.setText(zan_count);
        //设置评论数量
        String comment_count = ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getReply_amount();
        viewHolder.replyCountView.setText(comment_count);

        long when;
        // A creation date shorter than 13 characters is treated as seconds and scaled to
        // milliseconds. For example, "1600000000" has 10 characters and becomes 1600000000000 ms,
        // while a 13-character value is used as milliseconds directly.
        if (((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getCreation_date().length() < 13) {
            when = StringUtils.parseLongOrZero(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getCreation_date()) * 1000L;
        } else {
            when = StringUtils.parseLongOrZero(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getCreation_date());
        }
        //格式化
        String whenString = TimeUtils.formatTimeAgo(new Date(when));
        //设置评论时间
        viewHolder.timeView.setText(whenString);

        //勋章
        MedalBean medalBean = ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getMedal();
        // The medal row shows only when a medal exists and its id is non-empty and not numerically
        // 0, so an id of "0" hides it.
        if (medalBean != null && !TextUtils.isEmpty(medalBean.getMedal_id()) && Integer.valueOf(medalBean.getMedal_id()) != 0) {
            String str_medal;
            String str_medal_item_name;
            String str_desciption;
            viewHolder.medalLayout.setVisibility(View.VISIBLE);
            // Type "read" selects the read-time drawable and string set, and any other type
            // selects the sign-in set. The condition is appended to the drawable name, so a
            // condition of 30 gives "ic_read_time_medal_small_30".
            if (medalBean.getType().equals("read")) {
                str_medal = "ic_read_time_medal_small_" + medalBean.getCondition();
                str_medal_item_name = "ic_read_time_medal_bg_" + medalBean.getCondition();
                str_desciption = String.format(context.getString(R.string.already_read_time), medalBean.getCondition() + "");
            } else {
                str_medal = "ic_sign_medal_small_" + medalBean.getCondition();
                str_medal_item_name = "ic_sign_medal_bg_" + medalBean.getCondition();
                str_desciption = String.format(context.getString(R.string.already_sign), medalBean.getCondition() + "");
            }
            // Drawables are looked up by name at runtime, and getIdentifier returns 0 when no
            // drawable with that name exists in the package.
            int id_medal = context.getResources().getIdentifier(str_medal, "drawable", context.getPackageName());
            int id_medal_item_name = context.getResources().getIdentifier(str_medal_item_name, "drawable", context.getPackageName());

            viewHolder.medalIcon.setImageResource(id_medal);
            viewHolder.descriptionLayout.setBackgroundResource(id_medal_item_name);
            viewHolder.descriptionView.setText(str_desciption);
        } else {
            viewHolder.medalLayout.setVisibility(View.GONE);
        }

        //点击跳转评论回复
        viewHolder.itemView.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                MasterApplication.instance.loadUserInfo(MasterApplication.instance);
                // A non-empty usercode counts as logged in; any other case sends the user to the
                // login page URL.
                if (MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode.length() != 0) {
                    Intent intent = new Intent(context, SyCommentDetailActivity.class);
                    intent.putExtra("bid", ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getBid());
                    intent.putExtra("comment_id", ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_id());
                    // The whole comment is passed as a Serializable extra, so the bean class must
                    // implement Serializable or this cast throws.
                    intent.putExtra("data_ad", (Serializable) comments.get(layoutPosition));
                    safeStartActivity(context, intent);
                    // 未登录
                } else {
                    Tools.handleUrl(context, Constant.loginPageUrl);
                }
            }
        });

        //点赞
        viewHolder.parseLayout.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                MasterApplication application = MasterApplication.instance;
                application.loadUserInfo(application);
                if (application.loadUserInfo(MasterApplication.instance).usercode.length() != 0) {
                    // The request is sent only while the displayed count still equals the model's
                    // zan amount; once they differ, a tap does nothing.
                    if (viewHolder.zanCountView.getText().equals(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getZan_amount())) {
                        // The like request goes through RxUtil.ioToMainThread. A success is handed
                        // to BookDetailZanConsumer with this adapter, the holder and the captured
                        // position, and errors reach an empty handler.
                        RxUtil.ioToMainThread(MasterApplication.instance.networkViewModel.sendZan(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getBid(), ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_id())
                                .doOnSuccess(s -> {
                                }))
                                .subscribe(new BookDetailZanConsumer(BookDetailCommentAdapter.this, viewHolder, layoutPosition), throwable -> {
                                });
                    }
                } else {
                    Tools.handleUrl(context, Constant.loginPageUrl);
                }
            }
        });

        //更多按钮
        viewHolder.moreButton.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                MasterApplication.instance.loadUserInfo(MasterApplication.instance);
                if (MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode.length() != 0) {

                    if (optionDialog == null) {
                        optionDialog = new RevelOrNotDialog(context, R.style.dialog1);
                    }
                    // The item listener is replaced on every tap, so the shared dialog's choices
                    // always apply to the row tapped last.
                    optionDialog.setItemClickListener(new RevelOrNotDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // Choice 0 reports the comment id and type, choice 1 asks to shield
                            // the comment, and choice 2 blacklists the commenter's uid; any other
                            // index is ignored.
                            if (0 == pos) {
                                itemClickListener.onItemClick(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_id(), ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_type());
                            } else if (1 == pos) {
                                itemClickListener.onItemShieldClick(((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_id(), ((SyBookCommentEntity.CommentListBean) (comments.get(layoutPosition))).getComment_type());
                            } else if (2 == pos) {
                                itemClickListener.onItemBlackListClick(((SyBookCommentEntity.CommentListBean) comments.get(layoutPosition)).getUid());
                            }
                        }
                    });
                    // Guards against showing the shared dialog twice when it is already open.
                    if (!optionDialog.isShowing()) {
                        optionDialog.show();
                    }
                } else {
                    Tools.handleUrl(context, Constant.loginPageUrl);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context field rather than the parent's, and with no parent
        // view.
        View view = View.inflate(context, R.layout.bookdetail_comment_item, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up each child view once by id, so binding does not repeat the searches for recycled
     * rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarView;
        public final ImageView praiseIcon;
        public final ImageView moreButton;
        public final ImageView vipIcon;
        public final ImageView medalIcon;
        public final TextView nicknameView;
        public final TextView zanCountView;
        public final TextView replyCountView;
        public final TextView contentView;
        public final TextView timeView;
        public final TextView userCardView;
        public final TextView highlightView;
        public final TextView descriptionView;
        public final RelativeLayout descriptionLayout;
        public final RelativeLayout parseLayout;
        public final RelativeLayout medalLayout;

        public ViewHolder(View view) {
            super(view);
            RelativeLayout comment = view.findViewById(R.id.comment);
            vipIcon = view.findViewById(R.id.iv_detail_cmt_isvip);
            // The like tap target; its handler is attached in onBindViewHolder.
            parseLayout = view.findViewById(R.id.parse);
            moreButton = view.findViewById(R.id.more_set);
            praiseIcon = view.findViewById(R.id.img_praise);
            avatarView = view.findViewById(R.id.person_upload_icon);
            nicknameView = view.findViewById(R.id.nickname);
            zanCountView = view.findViewById(R.id.zan_num);
            contentView = view.findViewById(R.id.content);
            replyCountView = view.findViewById(R.id.comment_num);
            userCardView = view.findViewById(R.id.usercard);
            timeView = view.findViewById(R.id.tv_all_cmt_when);
            highlightView = view.findViewById(R.id.jinghua);
            medalLayout = view.findViewById(R.id.rl_medal);
            descriptionLayout = view.findViewById(R.id.rl_description);
            descriptionView = view.findViewById(R.id.tv_description);
            medalIcon = view.findViewById(R.id.iv_medal);
        }
    }

    /**
     * Logs a fixed message, returns without doing anything when the intent is null, and otherwise
     * starts the activity from the given context.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Implemented by the host screen to act on the more-menu choices. Comment ids, types and the
     * user id are passed as the bean's strings.
     */
    public interface CommentItemClickListener {
        /**
         * 更多菜单第一项
         *
         * @param id the id 评论id
         * @param index 评论类型
         */
        void onItemClick(String id, String index);

        /**
         * 屏蔽评论
         *
         * @param id the id 评论id
         * @param index 评论类型
         */
        void onItemShieldClick(String id, String index);

        /**
         * 拉黑用户
         *
         * @param id the id 用户id
         */
        void onItemBlackListClick(String id);
    }

}
