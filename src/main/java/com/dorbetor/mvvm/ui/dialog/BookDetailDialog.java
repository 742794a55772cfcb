/*
 * Shows a bottom-anchored book dialog whose tab strip is built from the book's action sections,
 * and switches between a "dashang" panel (gift grid, cost line, pay button), a "voteredticket"
 * panel and a share panel. Each request goes through MasterApplication.instance2.networkViewModel
 * as a Single<String>. Its parse callback reads the JSON with org.json and Gson and posts a
 * Message to myHandler, which runs on the main looper and updates views, the "UserDATA"
 * preferences and the host's CallBack loading indicator. Gift selection state (currentGiftBean,
 * liwunum, id) and the balance in my_money are shared by the grid callbacks, calculateGift and the
 * pay request. The share data in info and the fetched lists in dashang_data and toupiao_data are
 * cached so later tab clicks reuse them.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.adapter.DaShangItemAdapter;
import com.dorbetor.adapter.DialogContentItem;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.layoutmanager.NoScrollGridLayoutManager;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.ShareInfo;
import com.dorbetor.mvvm.model.entity.SyDaShangPriceEntity;
import com.dorbetor.mvvm.model.entity.SyDashangClickEntity;
import com.dorbetor.mvvm.model.entity.SyGetBookDashangEntity;
import com.dorbetor.mvvm.model.entity.SyRedTicketInfoEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.layout.HomeSpaceItemDecoration4;
import com.dorbetor.otherapp.HSShareTool;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views that initDialog finds and the state shared between tab clicks, gift grid
 * callbacks and myHandler; views stay null until onCreate has run initDialog.
 */
public class BookDetailDialog extends Dialog {

    private Context context;
    private CallBack callBack;
    private ClientBookInfo clientBookInfo;
    /**
     * strings and flags run in parallel: index i holds the title and the flag of the same action
     * section, and both feed the tab adapter.
     */
    private List<String> strings;
    private List<String> flags;
    /**
     * Title of the tab shown as selected; initDialog replaces it with the title of the section
     * whose flag equals flag, or with the first title when it is still empty.
     */
    private String choise;

    RecyclerView dialog_title_content;
    /**
     * Flag that picks the panel shown first. initDialog calls flag.isEmpty() and flag.equals(...),
     * so it must be non-null whenever a tab is built; it becomes flags.get(0) when no choice was
     * resolved.
     */
    private String flag;
    private String bookId;
    View share_s;
    RecyclerView dashangRecycler;

    /**
     * Gift picked in the grid, set by the adapter callbacks and read by calculateGift; null means
     * nothing is picked.
     */
    SyDaShangPriceEntity.DataBean currentGiftBean;
    /**
     * Gift count to send. 0 means nothing is picked and every pay listener refuses it.
     * onItemChanged sets it to 1 and onItemClick adds 1.
     */
    Integer liwunum = 0;
    /**
     * Id of the picked gift, sent with the pay request; calculateGift resets it to "" when no gift
     * is picked.
     */
    String id = "";
    View dashang;
    private TextView til_dashang;
    private TextView dashangPay;
    private TextView text_redticket_info;
    private DaShangItemAdapter dashangAdapter;
    View unknown_line;
    View detailShareLine;
    private List<String> dashang_data;
    private List<String> toupiao_data;
    RelativeLayout rldashang_top;
    ImageView iv_avator;
    TextView tv_author_name;
    ImageView imgShareClose;
    ImageView imgDaShangClose;
    private TextView sheng_money;
    /**
     * Spendable balance, money plus egold from the user info; calculateGift compares the cost
     * against it.
     */
    private Integer my_money=0;
    /**
     * Gift list behind the grid: the fetched price beans plus one trailing blank bean. initDialog
     * resets it to null, and the dashang tab click fetches prices again only while it is null.
     */
    private List<SyDaShangPriceEntity.DataBean> ssss;
    /**
     * Share data cached by parseShareInfo; getShareInfo asks the server only while this is null.
     */
    private ShareInfo info = null;

    /**
     * what codes for myHandler. Each network result is posted under one of them so its view work
     * runs in handleMessage on the main looper.
     */
    private static final int GETCLIENTBOOKINFO = 256;
    private static final int GETUSERINFOSUCCESS = 257;
    private static final int GETSHAREINFOSUCCESS = 258;
    private static final int SENDREDTICKET = 259;
    private static final int CLIENTDASHANGSUCCESS = 260;
    private static final int ERROR = 261;
    private static final int clientGetRedTicketInfo = 262;
    private static final int clientGetBookDaShang1 = 263;
    private static final int clientGetRedTicketInfo1 = 264;
    private static final int clientGetDaShangPrize=265;

    public void getClientBookInfo(){
    }

    public void init(){
    }

    /**
     * Host hooks for a loading indicator: showLoadding runs before the pay and share requests, and
     * dissmissLoadding runs when they finish or fail.
     */
    public interface CallBack{
        void showLoadding();

        void dissmissLoadding();
    }
    public interface ShareCallBack{
        void callback(String string);
    }

    /**
     * Sets only the context. clientBookInfo, bookId, flag, choise and callBack stay null, and
     * onCreate and initDialog read them.
     */
    public BookDetailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Keeps the application context instead of the passed one and, like the one-argument form,
     * sets no book data.
     */
    public BookDetailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context.getApplicationContext();
    }

    public BookDetailDialog(@NonNull Context context, int themeResId, String bookid, ClientBookInfo clientBookInfo, String flag, String choise, CallBack callBack) {
        super(context, themeResId);
        this.context = context.getApplicationContext();
        this.bookId = bookid;
        this.flag = flag;
        this.choise = choise;
        this.callBack = callBack;
        // Replaces the application context assigned just above, so inflation, resources and
        // HSShareTool use the caller's context.
        this.context = context;
        this.clientBookInfo = clientBookInfo;
    }

    /**
     * Bound to the main looper, so every case may touch views. Each case sits in its own
     * try/catch, so a wrong obj type or a null field is printed or ignored instead of reaching the
     * looper.
     */
    private final Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // obj is the error text. It is localized and toasted, then the host's loading
                // indicator is hidden.
                case ERROR:
                    try {
                        String errMsg = (String)msg.obj;
                        MyToast.showToast(Tools.localizeForCurrentLocale(errMsg));
                        callBack.dissmissLoadding();
                    }catch (Exception e){

                    }
                    break;
                case GETUSERINFOSUCCESS:
                    try{
                        // obj is the raw user JSON posted by parseUserInfo.
                        String userCode = (String)msg.obj;
                        Gson gson = new Gson();
                        UserInfoEntity userInfoEntity = (UserInfoEntity) gson.fromJson(userCode, new TypeToken<UserInfoEntity>() {}.getType());
                        MasterApplication app = MasterApplication.instance2;
                        Context context = BookDetailDialog.this.context;
                        int i = userInfoEntity.redticket;
                        SharedPreferences.Editor edit = null;
                        // Opens the "UserDATA" preferences only when the application has none yet,
                        // and keeps them on app.userPrefs for later writes.
                        if(app.userPrefs==null){
                            app.userPrefs = context.getSharedPreferences("UserDATA",
                                    Context.MODE_PRIVATE);
                        }
                        edit = app.userPrefs.edit();
                        // redticket is stored under "ticket" and money under "money", each with a
                        // synchronous commit.
                        edit.putInt("ticket", i);
                        edit.commit();

                        Context context1 = BookDetailDialog.this.context;
                        int j = userInfoEntity.money;
                        if(app.userPrefs==null){
                            app.userPrefs = context1.getSharedPreferences("UserDATA",
                                    Context.MODE_PRIVATE);
                        }
                        edit = app.userPrefs.edit();
                        edit.putInt("money", j);
                        edit.commit();

                        // The balance counts egold too, e.g. money 30 and egold 20 give 50, while
                        // the label and grid cell below show money alone (30).
                        my_money =  userInfoEntity.money+userInfoEntity.egold;

                        // Only the last bean with an empty name gets the amount. clientDashang
                        // appends a blank bean at the end, so this writes into that trailing cell.
                        if(ssss!=null&&!ssss.isEmpty()){

                            for (int i1 = 0; i1 < ssss.size(); i1++) {
                                if (ssss.get(i1) != null) {
                                    if(TextUtils.isEmpty(ssss.get(i1).getName())){
                                        if(i1==ssss.size()-1){
                                            ssss.get(i1).setTv_money_only(""+j);
                                        }
                                    }
                                }
                            }


                            if(dashangAdapter!=null){
                                dashangAdapter.notifyDataSetChanged();
                            }
                        }


                        // sheng_money is null until initDialog has run.
                        if(sheng_money!=null){
                            sheng_money.setText(String.format(BookDetailDialog.this.context.getResources().getString(R.string.my_money),""+j));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case GETSHAREINFOSUCCESS:
                    try{
                        // The action ("fb") travels in the bundle under "what". obj carries the
                        // ShareInfo, but share() reads the cached info field instead.
                        Bundle bundle = msg.getData();
                        String info = bundle.getString("what");
                        share(info);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                case SENDREDTICKET:
                    try{
                        // obj is the message text from sendRedTicket. The dialog closes after the
                        // toast.
                        String message = (String)msg.obj;
                        callBack.dissmissLoadding();
                        MyToast.showToast(Tools.localizeForCurrentLocale(message));
                        dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case CLIENTDASHANGSUCCESS:
                    try{
                        // Posted by clientDaShangSuccess after a non-zero status. The new balance
                        // lastmoney goes into the trailing grid cell and the label before the
                        // dialog closes.
                        SyDashangClickEntity clickEntity = (SyDashangClickEntity)msg.obj;
                        callBack.dissmissLoadding();
                        if(ssss!=null&&!ssss.isEmpty()){

                            for (int i1 = 0; i1 < ssss.size(); i1++) {
                                if (ssss.get(i1) != null) {
                                    if(TextUtils.isEmpty(ssss.get(i1).getName())){
                                        if(i1==ssss.size()-1){
                                            ssss.get(i1).setTv_money_only(""+clickEntity.getMoneyinfo().getLastmoney());
                                        }
                                    }
                                }
                            }

                            if(dashangAdapter!=null){
                                dashangAdapter.notifyDataSetChanged();
                            }
                        }
                        sheng_money.setText(String.format(BookDetailDialog.this.context.getResources().getString(R.string.my_money),""+clickEntity.getMoneyinfo().getLastmoney()));
                        MyToast.showToast(Tools.localizeForCurrentLocale(clickEntity.getMessage()));
                        dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    break;
                // Price list from parseDaShangPrize; clientDashang builds the gift grid from its
                // data.
                case clientGetDaShangPrize:
                    try {
                        SyDaShangPriceEntity clickEntity = (SyDaShangPriceEntity)msg.obj;
                        clientDashang(clickEntity.getData());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case clientGetRedTicketInfo1:
                    try{
                        // Shows text_redticket_info, which may be hidden in the layout, and fills
                        // it with the entity's data text.
                        SyRedTicketInfoEntity clickEntity = (SyRedTicketInfoEntity)msg.obj;
                        if(text_redticket_info!=null){
                            text_redticket_info.setVisibility(View.VISIBLE);
                            text_redticket_info.setText(clickEntity.getData());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Must be called before the dialog is shown when one of the shorter constructors was used,
     * because onCreate reads clientBookInfo at once.
     */
    public void setClientBookInfo(ClientBookInfo clientBookInfo) {
        this.clientBookInfo = clientBookInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Passes the choise given to the constructor; initDialog may replace it.
        this.initDialog(clientBookInfo,clientBookInfo.getAction_section(),choise);
    }

    /**
     * Builds the whole dialog on each onCreate. It closes at once when the book has no action
     * sections, otherwise it inflates the layout, builds the tabs, shows the first panel and
     * places the window at the bottom.
     */
    private void initDialog(ClientBookInfo clientBookInfo, List<ClientBookInfo.ActionSectionBean> action_section, String choise) {
        // Clearing the gift list makes the next dashang tab click fetch prices again.
        ssss = null;
        // With a null or empty section list the dialog closes before any layout is inflated.
        if(action_section==null){
            dismiss();
            return;
        }
        if(action_section.size()==0){
            dismiss();
            return;
        }
        //获取Dialog布局
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_book_detail, null);
        //将布局设置给Dialog
        setContentView(root);
        // A rebuilt dialog starts with no gift count; strings and flags are rebuilt from scratch.
        liwunum = 0;
        strings = new ArrayList<>();
        flags = new ArrayList<>();

        detailShareLine = root.findViewById(R.id.detail_share_line);
        text_redticket_info = root.findViewById(R.id.text_redticket_info);
        rldashang_top = root.findViewById(R.id.dashang_top);
        unknown_line = root.findViewById(R.id.unknown_line);
        imgShareClose = root.findViewById(R.id.img_share_close);
        imgDaShangClose = root.findViewById(R.id.img_dashang_close);
        iv_avator = root.findViewById(R.id.iv_avator);
        tv_author_name = root.findViewById(R.id.tv_author_name);
        tv_author_name.setText(clientBookInfo.getAuthor());
        ImageLoaderUtils.getInstance().loadImage(clientBookInfo.getAuthorfaceurl(),iv_avator);
        dialog_title_content = root.findViewById(R.id.dialog_title_content);
        dashang = root.findViewById(R.id.dashang);
        share_s = root.findViewById(R.id.share);
        View share_fb = share_s.findViewById(R.id.share_fb);
        TextView share_times = (TextView)share_s.findViewById(R.id.share_times);
        // share_times stays hidden in both branches; its text is filled from share_num only when
        // the count is positive.
        if(clientBookInfo.getShare_times()>0){
            share_times.setVisibility(View.GONE);
            share_times.setText(String.format(context.getResources().getString(R.string.share_num),""+clientBookInfo.getShare_times()));
        }else{
            share_times.setVisibility(View.GONE);
            share_times.setText("");
        }
        // Shows loading and then asks for share data. share() hides loading on success; the error
        // path of getShareInfo hides it on failure.
        share_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.showLoadding();
                getShareInfo(""+bookId, "fb");
            }
        });

        til_dashang = (TextView)dashang.findViewById(R.id.til);
        // The cost line starts at 0, with its digits coloured by setNumColor.
        String string = String.format(context.getResources().getString(R.string.pay_zero), "0");
        SpannableStringBuilder spannableStringBuilder = setNumColor(string);
        til_dashang.setText(spannableStringBuilder);
        imgDaShangClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgShareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dashangPay = (TextView)dashang.findViewById(R.id.dashang_pay);
        sheng_money = (TextView)dashang.findViewById(R.id.sheng_money);
        MasterApplication app2 = MasterApplication.instance2;
        dashangRecycler = root.findViewById(R.id.dashang_recyclerview);
        // Fetched early so my_money and sheng_money are filled before a gift is picked.
        getUserInfo();

        // Only "window" sections other than "sendzan" become tabs. Example: [window/dashang "A",
        // window/sendzan "B", link/share "C", window/share "D"] with flag "share" gives strings
        // [A, D], flags [dashang, share] and choise "D".
        for (ClientBookInfo.ActionSectionBean dy : action_section) {
            if (dy.getAction().equals("window")) {
                if (!dy.getFlag().equals("sendzan")) {
                    strings.add(dy.getTitle());
                    flags.add(dy.getFlag());
                    if (!flag.isEmpty()) {
                        if (flag.equals(dy.getFlag())) {
                            this.choise = dy.getTitle();
                        }
                    }
                }
            }
        }
        // With no tab the method returns here: the content view is set, but the tab grid and the
        // window attributes are left untouched.
        if(strings.size()==0){
            return;
        }else{
            // This reads the choise field assigned in the loop above. The first tab is selected
            // only when no choice was passed and flag matched no section.
            if(TextUtils.isEmpty(this.choise)){
                flag = flags.get(0);
                this.choise = strings.get(0);
            }
            // Panel shown first. A flag that matches none of the three branches leaves every panel
            // as the layout declares it.
            if(flag.equals("dashang")){
                app2.loadUserInfo(MasterApplication.instance2);
                // User info is fetched again only when a user code is stored, i.e. someone is
                // logged in.
                if(app2.loadUserInfo(MasterApplication.instance2).usercode.length()!=0){
                    getUserInfo();
                }
                dashang.setVisibility(View.VISIBLE);
                rldashang_top.setVisibility(View.VISIBLE);
                detailShareLine.setVisibility(View.GONE);
                unknown_line.setVisibility(View.GONE);
                dialog_title_content.setVisibility(View.GONE);
                share_s.setVisibility(View.GONE);
                // The price list is requested right away; the grid appears once clientDashang runs
                // from the handler.
                clientGetDaShangPrize();
            }else if(flag.equals("voteredticket")){
                dashang.setVisibility(View.GONE);
                rldashang_top.setVisibility(View.GONE);
                detailShareLine.setVisibility(View.VISIBLE);
                unknown_line.setVisibility(View.VISIBLE);
                dialog_title_content.setVisibility(View.VISIBLE);
                // Fills the info text, refreshes the balance and loads the "hongpiao" list,
                // reusing toupiao_data when it is already cached.
                clientGetRedTicketInfo(""+bookId,"hongpiao");
                getUserInfo();
                if(toupiao_data==null){
                    clientGetBookDaShang(""+bookId,"hongpiao");
                }else{
                    clientGetBookDaShang1(toupiao_data);
                }
                share_s.setVisibility(View.GONE);
            }else if(flag.equals("share")){
                dashang.setVisibility(View.GONE);
                detailShareLine.setVisibility(View.GONE);
                rldashang_top.setVisibility(View.GONE);
                unknown_line.setVisibility(View.GONE);
                dialog_title_content.setVisibility(View.GONE);
                share_s.setVisibility(View.VISIBLE);
            }
        }

        // Tab strip adapter: items are the titles, values the parallel flags, selected the current
        // title; a tap reports the tab's flag to the listener.
        DialogContentItem contentItem = new DialogContentItem();
        contentItem.context = context;
        contentItem.items = strings;
        contentItem.selected = this.choise;
        contentItem.values = flags;
        contentItem.listener=new DialogContentItem.click() {
            @Override
            public void Itemclick(String value) {
                // The dashang tab needs a login. With an empty user code the login page opens and
                // the panels stay as they were.
                if(value.equals("dashang")){
                    MasterApplication app = MasterApplication.instance2;
                    app.loadUserInfo(app);
                    if(app.loadUserInfo(app).usercode.length()==0){
                        openLoginWebPage();
                        return;
                    }
                    app.loadUserInfo(app);
                    if(app.loadUserInfo(app).usercode.length()!=0){
                        getUserInfo();
                    }
                    // Reuses the cached dashang list if present; otherwise it is fetched with flag
                    // "dashang".
                    if(dashang_data==null){
                        clientGetBookDaShang(""+bookId,"dashang");
                    }else{
                        clientGetBookDaShang(dashang_data);
                    }
                    dashang.setVisibility(View.VISIBLE);
                    rldashang_top.setVisibility(View.VISIBLE);
                    detailShareLine.setVisibility(View.GONE);
                    unknown_line.setVisibility(View.GONE);
                    dialog_title_content.setVisibility(View.GONE);
                    share_s.setVisibility(View.GONE);
                    // Prices are fetched at most once per initDialog, since clientDashang sets
                    // ssss.
                    if(ssss==null){
                        clientGetDaShangPrize();
                    }
                } else if(value.equals("voteredticket")){
                    // The voteredticket tab also needs a login and follows the same fetch-or-reuse
                    // rule, with toupiao_data and flag "hongpiao".
                    MasterApplication app = MasterApplication.instance2;
                    app.loadUserInfo(app);
                    if(app.loadUserInfo(MasterApplication.instance2).usercode.length()==0){
                        openLoginWebPage();
                        return;
                    }
                    getUserInfo();

                    if(toupiao_data==null){
                        clientGetBookDaShang(""+bookId,"hongpiao");
                    }else{
                        clientGetBookDaShang1(toupiao_data);
                    }
                    dashang.setVisibility(View.GONE);
                    rldashang_top.setVisibility(View.GONE);
                    detailShareLine.setVisibility(View.VISIBLE);
                    unknown_line.setVisibility(View.VISIBLE);
                    dialog_title_content.setVisibility(View.VISIBLE);
                    clientGetRedTicketInfo(""+bookId,"hongpiao");
                    share_s.setVisibility(View.GONE);
                } else if(value.equals("share")){
                    dashang.setVisibility(View.GONE);
                    rldashang_top.setVisibility(View.GONE);
                    detailShareLine.setVisibility(View.GONE);
                    unknown_line.setVisibility(View.GONE);
                    dialog_title_content.setVisibility(View.GONE);
                    share_s.setVisibility(View.VISIBLE);
                }
            }
        };
        // One column per tab, so all titles share a single row.
        dialog_title_content.setLayoutManager(new NoScrollGridLayoutManager(context, strings.size()));
        dialog_title_content.setAdapter(contentItem);

        //设置点击外部是否可以关闭
        setCanceledOnTouchOutside(true);

        //设置显示动画
        Window window = getWindow();
        // Bottom gravity plus MATCH_PARENT width below makes a full-width sheet anchored to the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        //设置弹出框的宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height =ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 设置窗口的透明度
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
    }

    private void openLoginWebPage() {
    }

    /**
     * Asks for the info text of the book; parseRedTicketInfo handles the result and errors are
     * only printed.
     */
    public void clientGetRedTicketInfo(String bookId, String flag) {
        MasterApplication app = MasterApplication.instance2;
        Single<String> checkPersoninfo$ = app.networkViewModel.clientGetRedTicketInfo(bookId,flag);
        RxUtil.ioToMainThread(checkPersoninfo$).subscribe(new ConsumerSingleObserver<String>(BookDetailDialog.this::parseRedTicketInfo, BookDetailDialog::printRedTicketInfoError));
    }

    /**
     * Hands the parsed entity to the main thread for display.
     */
    public void clientGetRedTicketInfo(SyRedTicketInfoEntity clientDataEntity) {
        Message message = new Message();
        message.what = clientGetRedTicketInfo1;
        message.obj = clientDataEntity;
        myHandler.sendMessage(message);
    }

    /**
     * Callers pass ""+bookId, so a null bookId becomes "null" (length 4) and passes this check;
     * only a real empty id stops the request.
     */
    public void clientGetBookDaShang(String bookId, String flag) {
        if(bookId.length()==0){
            return;
        }
        MasterApplication app = MasterApplication.instance2;
        Single<String> checkPersoninfo$ = app.networkViewModel.clientGetBookDaShang(bookId,flag);
        // flag is captured so parseBookDaShang knows which cache the result fills.
        RxUtil.ioToMainThread(checkPersoninfo$).subscribe(new ConsumerSingleObserver<String>(result -> parseBookDaShang(flag, result), BookDetailDialog::printBookDaShangError));
    }

    /**
     * Returns with no effect on empty input, a status other than 1, malformed JSON, a Gson failure
     * or a null or empty data list. Otherwise "dashang" fills dashang_data and any other flag
     * (here "hongpiao") fills toupiao_data.
     */
    void parseBookDaShang(String flag, String info) throws Exception {
        if(TextUtils.isEmpty(info)){
            return;
        }
        Gson gson = null;
        SyGetBookDashangEntity d = null;
        try {
            // getInt throws JSONException when "status" is missing or not a number, which lands in
            // the catch and returns.
            if(new JSONObject(info).getInt("status")!=1){
                return;
            }
            gson = new Gson();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            d = gson.fromJson(info, SyGetBookDashangEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if(d.getData()==null){
            return;
        }
        if(d.getData().size()==0){
            return;
        }
        if(flag.equals("dashang")){
            clientGetBookDaShang(d.getData());
        }else{
            clientGetBookDaShang1(d.getData());
        }
    }

    /**
     * Only prints; no loading indicator was shown for this request, so nothing needs hiding.
     */
    private static void printBookDaShangError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Caches the list so the next dashang tab click skips the request.
     */
    public void clientGetBookDaShang(List<String> dashang_data1) {
        dashang_data=dashang_data1;
        Message message = new Message();
        message.what = clientGetRedTicketInfo;
        myHandler.sendMessage(message);
    }

    /**
     * Caches the list so the voteredticket panel skips the request next time.
     */
    public void clientGetBookDaShang1(List<String> dashang_data1) {
        toupiao_data=dashang_data1;
        Message message = new Message();
        message.what = clientGetBookDaShang1;
        myHandler.sendMessage(message);
    }

    /**
     * Only the "fb" action does anything. It closes the dialog and the loading indicator, then
     * shares the cached info, which getShareInfo or parseShareInfo has filled before this runs.
     */
    private void share(String string) {
        if(string.equals("fb")){
            dismiss();
            callBack.dissmissLoadding();
            HSShareTool tool = new HSShareTool(context);
            tool.shareLink(info.catename,info.desc,info.imgurl,info.url);
        }
    }

    /**
     * Success goes to parseDaShangPrize, then to the handler, then to clientDashang, which builds
     * the grid; failures are only printed and leave the grid empty.
     */
    public void clientGetDaShangPrize() {
        MasterApplication app = MasterApplication.instance2;
        Single<String> checkPersoninfo$ = app.networkViewModel.clientGetDaShangPrize(bookId);
        RxUtil.ioToMainThread(checkPersoninfo$).subscribe(new ConsumerSingleObserver<String>(BookDetailDialog.this::parseDaShangPrize, BookDetailDialog::printDaShangPrizeError));
    }

    /**
     * Parameters come as (book, count, gift id) while the network call takes (book, gift id,
     * count). A transport error is printed and shown as a fixed error toast, which also hides
     * loading.
     */
    public void clientDaShang(String bookid, String liwunum, String id) {
        MasterApplication app = MasterApplication.instance2;
        Single<String> checkPersoninfo$ = app.networkViewModel.clientDaShang(bookid,id,liwunum);
        RxUtil.ioToMainThread(checkPersoninfo$).subscribe(new ConsumerSingleObserver<String>(BookDetailDialog.this::parseClientDaShang, e -> { printClientDaShangError(e); error("异常错误"); }));
    }

    /**
     * Status 0 toasts the server's message. Any other status is parsed and posted as a success. A
     * missing field or parse failure shows a fixed error toast; every one of these paths goes
     * through the handler and hides loading. Empty input returns without hiding it.
     */
    void parseClientDaShang(String info) throws Exception {
        if(TextUtils.isEmpty(info)){
            return;
        }
        JSONObject object = null;
        Gson gson = null;
        SyDashangClickEntity d = null;
        try {
            object = new JSONObject(info);
            int status = object.getInt("status");
            if(status==0){
                String msg = object.getString("message");
                error(msg);
            }else {
                gson = new Gson();
                d = gson.fromJson(info, SyDashangClickEntity.class);
                clientDaShangSuccess(d);
            }
        }  catch (Exception e) {
            error("异常错误");
            e.printStackTrace();
        }
    }

    private static void printClientDaShangError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Status 0 is ignored silently; any other status posts the parsed price list for
     * clientDashang. Parse errors are only printed.
     */
    void parseDaShangPrize(String info) throws Exception {
        if(TextUtils.isEmpty(info)){
            return;
        }
        JSONObject object = null;
        Gson gson = null;
        SyDaShangPriceEntity d = null;
        try {
            object = new JSONObject(info);
            int status = object.getInt("status");
            if(status==0){
            }else {
                gson = new Gson();
                d = gson.fromJson(info, SyDaShangPriceEntity.class);
                Message message = new Message();
                message.what = clientGetDaShangPrize;
                message.obj = d;
                myHandler.sendMessage(message);
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void printDaShangPrizeError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Same status rule as parseDaShangPrize; a non-zero status posts the entity through the
     * clientGetRedTicketInfo overload.
     */
    void parseRedTicketInfo(String info) throws Exception {
        if(TextUtils.isEmpty(info)){
            return;
        }
        JSONObject object = null;
        Gson gson = null;
        SyRedTicketInfoEntity d = null;
        try {
            object = new JSONObject(info);
            int status = object.getInt("status");
            if(status==0){
            }else {
                gson = new Gson();
                d = gson.fromJson(info, SyRedTicketInfoEntity.class);
                clientGetRedTicketInfo(d);
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void printRedTicketInfoError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Posts the pay result so the balance update, toast and dismiss run on the main thread.
     */
    public void clientDaShangSuccess(SyDashangClickEntity clientDataEntity) {
        Message message = new Message();
        message.what = CLIENTDASHANGSUCCESS;
        message.obj = clientDataEntity;
        myHandler.sendMessage(message);
    }

    /**
     * Builds the 3-column gift grid from a copy of the price list with one blank bean appended as
     * the last cell; the handler later writes the balance into that cell.
     */
    public void clientDashang(List<SyDaShangPriceEntity.DataBean> data){
        ssss = new ArrayList<SyDaShangPriceEntity.DataBean>();
        ssss.addAll(data);
        dashangRecycler.setNestedScrollingEnabled(false);
        //创建布局管理
        dashangRecycler.setLayoutManager(new NoScrollGridLayoutManager(context, 3));
        SyDaShangPriceEntity.DataBean dataBean = new SyDaShangPriceEntity.DataBean();
        dataBean.setTv_money_only("");
        ssss.add(dataBean);
        DaShangItemAdapter.Click click = new DaShangItemAdapter.Click() {
            @Override
            public void onItemChanged(SyDaShangPriceEntity.DataBean currentGiftBean) {
                if(currentGiftBean!=null){
                    BookDetailDialog.this.currentGiftBean=currentGiftBean;
                    liwunum=1;
                }
                //更新UI显示
                calculateGift();
            }

            @Override
            public void onItemClick(SyDaShangPriceEntity.DataBean currentGiftBean) {
                if(currentGiftBean!=null){
                    BookDetailDialog.this.currentGiftBean=currentGiftBean;
                }
                liwunum=liwunum+1;
                //更新UI显示
                calculateGift();
            }
        };
        // The grid uses 3 columns. The adapter's items is the same list as ssss, so edits the
        // handler makes to ssss show up after notifyDataSetChanged.
        DaShangItemAdapter contentItem = new DaShangItemAdapter(R.layout.item_dashang2,ssss);
        contentItem.selectedId = "";
        contentItem.clickCount = 1;
        contentItem.context = context;
        contentItem.items = ssss;
        contentItem.clickListener = click;
        contentItem.scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scanlandre);
        dashangAdapter = contentItem;
        NoScrollGridLayoutManager fireModel = new NoScrollGridLayoutManager(context, 3);
        dashangRecycler.setLayoutManager(fireModel);
        dashangRecycler.setAdapter(contentItem);
        // 15dp converted to pixels
        int spacing = (int) (15.0F * context.getResources().getDisplayMetrics().density + 0.5F);
        HomeSpaceItemDecoration4 decoration = new HomeSpaceItemDecoration4();
        decoration.spacing = spacing;
        dashangRecycler.addItemDecoration(decoration);
        // Starting pay listener, used until calculateGift installs its own after the first pick.
        dashangPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(liwunum==0){
                    MyToast.showToast(Tools.localizeForCurrentLocale("礼物数量不能为0"));
                    return;
                }
                callBack.showLoadding();
                clientDaShang(""+bookId,""+liwunum,id);
            }
        });
    }

    /**
     * Computes cost = count × price in BigInteger, so the product of an int count and the price
     * cannot overflow. It updates the cost line and decides what the pay button does. Example:
     * price 10 and count 3 give 30; with my_money 25 the button leads to the task centre, with
     * my_money 30 it pays.
     */
    private void calculateGift() {

        if(currentGiftBean!=null){
            this.id = currentGiftBean.getId();
            BigInteger integer = BigInteger.valueOf(liwunum).multiply(BigInteger.valueOf(currentGiftBean.getPrice()));
            BigInteger integer2 = BigInteger.valueOf(liwunum).multiply(BigInteger.valueOf(Integer.parseInt(currentGiftBean.getIntegral())));
            // compareTo returns 1 only when the cost is strictly greater, so a cost equal to the
            // balance still takes the pay branch.
            if(integer.compareTo(BigInteger.valueOf(my_money))>=1){
                String pay_zero = String.format(context.getResources().getString(R.string.pay_zero), ""+integer);
                SpannableStringBuilder spannableStringBuilder = setNumColor(pay_zero);
                til_dashang.setText(spannableStringBuilder);
                dashangPay.setText(context.getResources().getString(R.string.no_money));
                dashangPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(liwunum==0){
                            MyToast.showToast(Tools.localizeForCurrentLocale("礼物数量不能为0"));
                            return;
                        }
                        // Instead of paying, the button opens the task-centre page under the
                        // offline base URL and closes the dialog.
                        String yuanurl = Constant.offlineBaseUrl + "index" + ".html#/taskcenter.do";
                        Tools.handleUrl(context,yuanurl);
                        dismiss();
                    }
                });
            }else{
                String pay_zero = String.format(context.getResources().getString(R.string.pay_zero), ""+integer);
                SpannableStringBuilder spannableStringBuilder = setNumColor(pay_zero);
                til_dashang.setText(spannableStringBuilder);
                // Count and gift name are joined before formatting, e.g. 3 and the gift name give
                // "3" followed by the name.
                dashangPay.setText(String.format(context.getResources().getString(R.string.go_pay),liwunum+currentGiftBean.getName()));
                dashangPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(liwunum==0){
                            MyToast.showToast(Tools.localizeForCurrentLocale("礼物数量不能为0"));
                            return;
                        }
                        callBack.showLoadding();
                        clientDaShang(""+bookId,""+liwunum,id);
                    }
                });
            }
        }else{
            // With no gift picked, id and count go back to "" and 0, so a tap on pay only shows
            // the zero-count toast.
            String pay_zero = String.format(context.getResources().getString(R.string.pay_zero), ""+0);
            dashangPay.setText(context.getResources().getText(R.string.please_choise));
            SpannableStringBuilder spannableStringBuilder = setNumColor(pay_zero);
            til_dashang.setText(spannableStringBuilder);
            id = "";
            liwunum = 0;
            dashangPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(liwunum==0){
                        MyToast.showToast(Tools.localizeForCurrentLocale("礼物数量不能为0"));
                        return;
                    }
                    callBack.showLoadding();
                    clientDaShang(""+bookId,""+liwunum,id);
                }
            });
        }
    }

    /**
     * Fetches the user record; parseUserInfo posts it so the handler stores the balances and
     * refreshes the money label.
     */
    private void getUserInfo() {
        Single<String> singleCheck$ = MasterApplication.instance2.networkViewModel.checkUserCode();
        RxUtil.ioToMainThread(singleCheck$).subscribe(new ConsumerSingleObserver<String>(BookDetailDialog.this::parseUserInfo, BookDetailDialog::printUserInfoError));
    }

    /**
     * The handler toasts the entity's message, hides loading and closes the dialog.
     */
    public void sendRedTicket(SyRedTicketInfoEntity clientDataEntity) {
        Message message = new Message();
        message.what = SENDREDTICKET;
        message.obj = clientDataEntity.getMessage();
        myHandler.sendMessage(message);
    }

    /**
     * Routes a message through the handler so it is toasted on the main thread and loading is
     * hidden.
     */
    private void error(String msg) {
        Message message = new Message();
        message.what = ERROR;
        message.obj = msg;
        myHandler.sendMessage(message);
    }

    /**
     * Caches the parsed share data in info before posting, so share() and later getShareInfo calls
     * can use it. Any parse exception only hides loading.
     */
    void parseShareInfo(String action, String result) throws Exception {
        Gson gson = null;
        ShareInfo d = null;
        try {
            gson = new Gson();
            d = (ShareInfo) gson.fromJson(result, new TypeToken<ShareInfo>() {
            }.getType());
            info = d;
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("what", action);
            message.obj = info;
            message.setData(bundle);
            message.what = GETSHAREINFOSUCCESS;
            myHandler.sendMessage(message);
        }  catch (Exception e) {
            callBack.dissmissLoadding();
        }
    }



    private static void printShareInfoError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Requests the share data once, with type "readpage". Later taps use the cached info directly,
     * and a network error hides loading.
     */
    private void getShareInfo(String bookid, String Action1) {
        if (info==null) {
            Single<String> checkPersoninfo$ = MasterApplication.instance2.networkViewModel.getfenxiang(bookid, "readpage");
            RxUtil.ioToMainThread(checkPersoninfo$).subscribe(new ConsumerSingleObserver<String>(result -> parseShareInfo(Action1, result), e -> { printShareInfoError(e); callBack.dissmissLoadding(); }));
        }else{
            share(Action1);
        }
    }

    private static void printUserInfoError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * An empty response posts nothing, so the balances stay unchanged.
     */
    void parseUserInfo(String info) throws Exception {
        if(info.length()==0){
            return;
        }
        Message message = new Message();
        message.obj = info;
        message.what = GETUSERINFOSUCCESS;
        myHandler.sendMessage(message);
    }

    /**
     * Gives every ASCII digit its own colour span, e.g. "cost 120 coins" gets three one-character
     * spans at indexes 5, 6 and 7; other characters keep the default colour.
     */
    private SpannableStringBuilder setNumColor(String str){
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for(int i=0;i<str.length();i++){
            char a=str.charAt(i);
            if(a>='0'&&a<='9'){
                ForegroundColorSpan redsp1=new ForegroundColorSpan(context.getResources().getColor(R.color.vip_over_tip));
                builder.setSpan(redsp1, i, i+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

}
