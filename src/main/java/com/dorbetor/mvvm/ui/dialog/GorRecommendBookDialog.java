/*
 * Shows a centred dialog that recommends up to three books, lets the user add all of them to the
 * local bookshelf, and records the day it was dismissed. The constructor that takes a bid gets the
 * shared RecommendDialogViewModel. initData styles the window, gives the view model a rounded
 * background and requests the "recommend" list for that bid. initViewObservable receives the
 * result, trims it to three books, publishes them to the view model's list and keeps the entry in
 * mDataBean for ClickProxy.addShelf. Layout clicks reach ClickProxy through the binding
 * configuration.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.adapter.ReadRecommendDataBindingAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseDataBindingDialog;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.DialogRecommendBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.ListModuleEntity;
import com.dorbetor.mvvm.model.entity.LocalBookEntity;
import com.dorbetor.mvvm.viewmodel.RecommendDialogViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GorRecommendBookDialog extends BaseDataBindingDialog<DialogRecommendBinding, RecommendDialogViewModel> {

    /**
     * Obtained only in the constructor that takes a bid; initDialog, getDataBindingConfig and
     * initViewObservable all use it.
     */
    private RecommendDialogViewModel recommendDialogViewModel;
    /**
     * First data entry of the latest result, with its content cut to at most three books; null
     * until a result arrives, or when the result has no data.
     */
    private ListModuleEntity.DataBean mDataBean;
    /**
     * Book id sent with the "recommend" request in initDialog.
     */
    private String bid;

    public GorRecommendBookDialog(@NonNull Context context) {
        super(context);
    }

    public GorRecommendBookDialog(@NonNull Context context, int themeResId, String bid) {
        super(context, themeResId);
        this.context = context;
        this.recommendDialogViewModel = getActivityViewModel(RecommendDialogViewModel.class);
        this.bid = bid;

    }

    public GorRecommendBookDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void initData() {
        initDialog();
    }

    private void initDialog() {

        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_recommend, null);


        Window Window = getWindow();
        Window.setGravity(Gravity.CENTER);
        Window.setWindowAnimations(R.style.dialog1);  //添加动画
        WindowManager.LayoutParams lp = Window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Width is the screen width in pixels minus the result of Utils.a(context, 66); the height
        // wraps the content.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - Utils.a(context, 66); // 宽度
        view.measure(0, 0);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.alpha = 9.0f; // 透明度

        Window.setAttributes(lp);
        Bitmap bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.recommend_bg, null);
        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bg);
        bitmapDrawable.setCornerRadius(Utils.b(20));
        recommendDialogViewModel.setbitmap.setValue(bitmapDrawable);
        recommendDialogViewModel.getRecommend("recommend", bid);

    }

    /**
     * Every dismissal, including those from the ClickProxy handlers, stores today's date as a
     * year-month-day string in the pattern shown, under key show_recommend in the show_recommend
     * preferences; apply() writes it asynchronously.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy年MM月dd日");
        java.util.Date dateForm1 = new java.util.Date(System.currentTimeMillis());
        String formDate1 = formatter1.format(dateForm1);
        SharedPreferences share1 = MasterApplication.instance.getSharedPreferences("show_recommend", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = share1.edit();
        editor1.putString("show_recommend", formDate1);
        editor1.apply();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.dialog_recommend, recommendDialogViewModel);
        // binding variable ids of the click proxy and the list adapter
        config.addBindingParam(10, new ClickProxy());
        config.addBindingParam(1, new ReadRecommendDataBindingAdapter(R.layout.item_read_recommend));
        return config;
    }

    /**
     * Optional callback for thisBookToShelf; while it is unset, that button does nothing.
     */
    private BtnListener mBtnListener;


    public void setmBtnListener(BtnListener mBtnListener) {
        this.mBtnListener = mBtnListener;
    }

    /**
     * @desc: 点击加入书架接口回调
     */
    public interface BtnListener {

        void addShelfListener();
    }

    public BtnListener getmBtnListener() {
        return mBtnListener;
    }


    /**
     * Casts context to LifecycleOwner, so the dialog must be built with a context that is one,
     * such as an AndroidX activity. Only the first data entry is used, with at most its first
     * three books: five books become the first three, two stay two, and an empty data list gives a
     * null entry and an empty list. The list is set before notifyCurrentListChanged becomes true.
     */
    @Override
    public void initViewObservable() {
        recommendDialogViewModel.uc.lisModuleDataEvent.observe((LifecycleOwner) context, new Observer<ListModuleEntity>() {
            @Override
            public void onChanged(ListModuleEntity listModuleEntity) {
                ListModuleEntity.DataBean entity = listModuleEntity.getData().isEmpty() ? null : listModuleEntity.getData().get(0);
                List<ListModuleEntity.DataBean.ContentBean> contentBeanList = new ArrayList<>();
                if (entity != null && entity.getContent() != null && entity.getContent().size() > 3) {
                    // The entry's content is replaced with a subList view over its first three
                    // items.
                    contentBeanList = entity.getContent().subList(0, 3);
                    entity.setContent(contentBeanList);
                } else if (entity != null && entity.getContent() != null) {
                    contentBeanList = entity.getContent();
                    entity.setContent(contentBeanList);
                }

                recommendDialogViewModel.list.setValue(contentBeanList);
                recommendDialogViewModel.notifyCurrentListChanged.setValue(true);

                // Saved last, so addShelf adds exactly the books just sent to the list.
                mDataBean = entity;
            }
        });
    }

    public class ClickProxy {
        //添加到书架事件回调
        public void addShelf() {
            // An empty usercode counts as logged out: the login page opens and the dialog stays
            // up.
            MasterApplication mApplication = MasterApplication.instance;
            mApplication.loadUserInfo(mApplication);
            if (mApplication.loadUserInfo(mApplication).usercode.length() == 0) {
                Tools.handleUrl(context, Constant.loginPageUrl);
            } else {
                // A null entry, a null content list and an empty content list each just close the
                // dialog without adding anything.
                if (mDataBean == null) {
                    dismiss();
                    return;
                }
                if (mDataBean.getContent() == null) {
                    dismiss();
                    return;
                }
                if (mDataBean.getContent().size() == 0) {
                    dismiss();
                    return;
                }
                try {
                    // Each book becomes a LocalBookEntity with bid as site book id, cover as image
                    // URL, intro as information and catename as name, and is inserted one at a
                    // time.
                    for (int j = 0; j < mDataBean.getContent().size(); j++) {

                        ListModuleEntity.DataBean.ContentBean todo = mDataBean.getContent().get(j);

                        LocalBookEntity bIn = new LocalBookEntity();
                        bIn.setAuthor(todo.getAuthor());
                        bIn.setSiteBookID(todo.getBid());
                        bIn.setImageUrl(todo.getCover());
                        bIn.setInformation(todo.getIntro());
                        bIn.setName(todo.getCatename());

                        DbSeeionHelper.getInstance().insertBookShelfToDB(bIn);
                    }
                    // Reached only after every insert succeeds: an updateBookShelf event carrying
                    // 0 is posted, then the localized success toast is shown.
                    LiveDataBus.getInstance().getChannel("updateBookShelf").postValue(new Event.updateBookShelf(0));
                    MyToast.showToast(Tools.localizeForCurrentLocale("加入成功"));
                    dismiss();
                } catch (Exception e) {
                    dismiss();
                }
            }
        }

        //取消按钮
        public void cancel() {
            dismiss();
        }

        //加入本书架按钮
        public void thisBookToShelf() {
            // Hands adding the current book to the host through BtnListener; with no listener set,
            // nothing happens.
            if (mBtnListener != null) {
                mBtnListener.addShelfListener();
            }
        }

        public void back() {

        }
    }


}
