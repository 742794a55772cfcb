/*
 * Confirmation dialog whose type picks one of three flows: shield a comment (0), blacklist a
 * comment's user (1) or prompt to log in (2). initDialog sets the message, the cancel action and
 * the window size from type. A ClickProxy exposed through data binding sends the shield or
 * blacklist request via MasterApplication's networkViewModel, or opens the login URL. A status of
 * 1 is broadcast as Event.ShieldOrBlackListSuccess on the "ShieldOrBlackListSuccess" LiveDataBus
 * channel, carrying cmtID for shields and cmtUsrID for blacklists. initViewModel must run before
 * getDataBindingConfig and initViewObservable, which read the field it sets.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseDataBindingDialog;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.DialogShieldOrBlacklistBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.viewmodel.GorShieldOrBlackListViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 黑名单or屏蔽弹框
 */
public class GorShieldOrBlackListDialog extends BaseDataBindingDialog<DialogShieldOrBlacklistBinding, GorShieldOrBlackListViewModel> {
    private int type; // 帖子评论举报类型：0 屏蔽，1 拉黑，2 前往登录
    private String cmtID;  // 帖子评论ID
    private String cmtUsrID; // 帖子评论用户ID
    private String cmtType; // 帖子评论类型
    private int bid; // 书籍ID
    /**
     * Same instance that initViewModel returns to the base class; its uc.cmtRTEntityLiveDataEvent
     * drives the result toasts and success events.
     */
    private GorShieldOrBlackListViewModel gorShieldOrBlackListViewModel;
    /**
     * Read only when type is 2, where it becomes the cancel button's click listener as supplied by
     * the caller.
     */
    private SyOnDoubleClickListener2 gorOnDoubleClickListener2;

    /**
     * Leaves type at 0, so the dialog acts as a shield prompt with bid 0 and no comment IDs.
     */
    public GorShieldOrBlackListDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * initDialog installs the given listener on tvCancel only when type is 2, so the caller
     * decides what cancelling the login prompt does.
     */
    public GorShieldOrBlackListDialog(@NonNull Context context, int themeResId, int type, SyOnDoubleClickListener2 gorOnDoubleClickListener2) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        this.gorOnDoubleClickListener2 = gorOnDoubleClickListener2;
    }


    /**
     * Sets bid, cmtID and cmtType, the arguments confirm passes to shieldSubmit and
     * blacklistSubmit; cmtID also becomes targetId of the shield success event.
     */
    public GorShieldOrBlackListDialog(@NonNull Context context, int themeResId, int type, int bid, String cmtID, String cmtType) {
        super(context, themeResId);
        this.context = context;
        this.bid = bid;
        this.type = type;
        this.cmtID = cmtID;
        this.cmtType = cmtType;
    }

    /**
     * Sets cmtUsrID, which blacklistSubmit receives and which becomes userId of the blacklist
     * success event.
     */
    public GorShieldOrBlackListDialog(@NonNull Context context, int themeResId, int type, String cmtUsrID) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        this.cmtUsrID = cmtUsrID;
    }

    public GorShieldOrBlackListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        this.context = context;
    }

    /**
     * Reads type to configure the bound views, then sizes the window; called from initData.
     */
    private void initDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_shield_or_blacklist, null);

        // For the login prompt the caller's listener handles cancel; for other types the button
        // calls cancel(), which fires any OnCancelListener before dismissing.
        if (type == 2) {
            binding.tvCancel.setOnClickListener(gorOnDoubleClickListener2);
        } else {
            binding.tvCancel.setOnClickListener(new SyOnDoubleClickListener2() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    cancel();
                }
            });
        }

        // Type selects the message string; any other value leaves tvContent as it is.
        if(type==0){
            binding.tvContent.setText(context.getResources().getString(R.string.shield_desc));
        }else if(type==1){
            binding.tvContent.setText(context.getResources().getString(R.string.blacklist_desc));
        }else if(type==2){
            binding.tvContent.setText(context.getResources().getString(R.string.no_login_desc));
            // The login message gets 10 dp of vertical padding, converted to pixels, and centred
            // text.
            binding.tvContent.setPadding(0,UIUtil.dip2px(context,10),0,UIUtil.dip2px(context,10));
            binding.tvContent.setGravity(Gravity.CENTER);
        }

        // Centred window, 260 dp wide with height following content; x and y of 0 mean no offset
        // from the centred position.
        Window  dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog1);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = Utils.dpToPx(context,260);

        layout.measure(0, 0);
        // 调整dialog背景大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout with the ViewModel field set by initViewModel, so that call must have
        // happened first or the config carries null.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.dialog_shield_or_blacklist, gorShieldOrBlackListViewModel);
        ClickProxy clickProxy = new ClickProxy();
        // 10：点击代理的绑定变量ID
        dataBindingConfig.putBindingIfAbsent(10, clickProxy);
        return dataBindingConfig;
    }

    @Override
    public void initData() {
        initDialog();
    }

    @Override
    public GorShieldOrBlackListViewModel initViewModel() {
        // Obtained through getActivityViewModel and kept in the field for getDataBindingConfig and
        // initViewObservable.
        gorShieldOrBlackListViewModel = getActivityViewModel(GorShieldOrBlackListViewModel.class);
        return gorShieldOrBlackListViewModel;
    }

    @Override
    public void initViewObservable() {
        // The constructor's context is cast to LifecycleOwner, so a context that does not
        // implement it throws ClassCastException here; the observer follows that owner's
        // lifecycle, not the dialog's.
        gorShieldOrBlackListViewModel.uc.cmtRTEntityLiveDataEvent.observe((LifecycleOwner) context, new Observer<CmtRevelTypeEntity>() {
            @Override
            public void onChanged(CmtRevelTypeEntity cmtRevelTypeEntity) {
                // The server message is toasted in every case, only status 1 posts the success
                // event, and results while type is 2 are ignored.
                if (type == 0) {//屏蔽
                    // 状态码 1：屏蔽成功  其他：失败
                    if (cmtRevelTypeEntity.getStatus()==1) {//成功
                        MyToast.showToast(cmtRevelTypeEntity.getMessage());
                        Event.ShieldOrBlackListSuccess shieldOrBlackListSuccess = new Event.ShieldOrBlackListSuccess();
                        // Shield success fills targetId only.
                        shieldOrBlackListSuccess.targetId = cmtID;
                        LiveDataBus.getInstance().with("ShieldOrBlackListSuccess").postValue(shieldOrBlackListSuccess);
                    } else {//失败
                        MyToast.showToast(cmtRevelTypeEntity.getMessage());
                    }
                } else if (type == 1) {//黑名单
                    // 状态码 1：拉黑成功  其他：失败
                    if (cmtRevelTypeEntity.getStatus()==1) {//成功
                        MyToast.showToast(cmtRevelTypeEntity.getMessage());
                        Event.ShieldOrBlackListSuccess shieldOrBlackListSuccess = new Event.ShieldOrBlackListSuccess();
                        // Blacklist success fills userId with the comment user's ID instead.
                        shieldOrBlackListSuccess.userId = cmtUsrID;
                        LiveDataBus.getInstance().with("ShieldOrBlackListSuccess").postValue(shieldOrBlackListSuccess);
                    } else {//失败
                        MyToast.showToast(cmtRevelTypeEntity.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Click handlers registered as binding variable 10; as an inner class it reads the dialog's
     * type and IDs directly.
     */
    public class ClickProxy {
        public void back() {
        }

        /**
         * Dismisses without firing an OnCancelListener, unlike the tvCancel handler, which calls
         * cancel().
         */
        public void cancel() {
            dismiss();
        }

        /**
         * Never closes the dialog: types 0 and 1 start a request and type 2 opens the login page.
         */
        public void confirm() {
            if (type == 0) {//屏蔽
                // The shield response goes to ShieldClickProxyConsumer tagged 0; a failure only
                // prints its stack trace, so the user sees no message.
                RxUtil.ioToMain(MasterApplication.instance.networkViewModel.shieldSubmit(bid, cmtID, cmtType)
                        .doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
                            @Override
                            public void accept(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {

                            }
                        }))
                        .subscribe(new ShieldClickProxyConsumer(this, 0), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            } else if (type == 1) {//黑名单
                // The blacklist request adds cmtUsrID to the shield arguments; its response goes
                // to ShieldClickProxyConsumer tagged 1, and failures are only printed.
                RxUtil.ioToMain(MasterApplication.instance.networkViewModel.blacklistSubmit(bid, cmtID, cmtType, cmtUsrID)
                        .doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
                            @Override
                            public void accept(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {

                            }
                        }))
                        .subscribe(new ShieldClickProxyConsumer(this, 1), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            }else if (type == 2) {//未登录
                Tools.handleUrl(context, Constant.loginPageUrl);
            }
        }

        /**
         * Shows the message whatever the status, then on status 1 posts the shield event with
         * targetId set to cmtID, the same result as the type 0 branch of the ViewModel observer.
         */
        void onShieldResult(CmtRevelTypeEntity cmtRevelTypeEntity) {
            // 状态码 1：屏蔽成功  其他：失败
            MyToast.showToast(cmtRevelTypeEntity.getMessage());
            if (cmtRevelTypeEntity.getStatus()==1) {//成功
                Event.ShieldOrBlackListSuccess shieldOrBlackListSuccess = new Event.ShieldOrBlackListSuccess();
                shieldOrBlackListSuccess.targetId = cmtID;
                LiveDataBus.getInstance().with("ShieldOrBlackListSuccess").postValue(shieldOrBlackListSuccess);
            }
        }

        /**
         * Blacklist counterpart: on status 1 posts the event with userId set to cmtUsrID.
         */
        void onBlackListResult(CmtRevelTypeEntity cmtRevelTypeEntity) {
            // 状态码 1：拉黑成功  其他：失败
            MyToast.showToast(cmtRevelTypeEntity.getMessage());
            if (cmtRevelTypeEntity.getStatus()==1) {//成功
                Event.ShieldOrBlackListSuccess shieldOrBlackListSuccess = new Event.ShieldOrBlackListSuccess();
                shieldOrBlackListSuccess.userId = cmtUsrID;
                LiveDataBus.getInstance().with("ShieldOrBlackListSuccess").postValue(shieldOrBlackListSuccess);
            }
        }
    }

    private ItemCallBackListener itemCallBackListener;

    public interface ItemCallBackListener {
        void onShieldClick(String cmtID);

        void onBlacklistSuccess(String cmtUsrID);
    }

    public void setItemClickListener(ItemCallBackListener itemCallBackListener) {
        this.itemCallBackListener = itemCallBackListener;
    }
}
