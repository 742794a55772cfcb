/*
 * Static helpers shared across the app: an uppercase MD5 hex digest, locale detection from a
 * stored language preference with Simplified or Traditional Chinese text conversion, clipboard
 * access, asset reading, and RxJava requests for registration, the bookshelf, chapter lists and
 * push switches. Each request hands its result and its error to OfflineCallbacks instances that
 * carry a fixed number per call site. Scheduling uses subscribeOn(Schedulers.io()) or
 * RxUtil.ioToMainThread. handleUrl is the largest part: it checks a link against patterns in a
 * fixed order and opens a cover page, a comment screen, a main tab, search or a browser, rewriting
 * many in-app links before the browser fallback. Every activity launch in this class goes through
 * startActivitySafely.
 */
package com.dorbetor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.BroActivity;
import com.dorbetor.mvvm.ui.activity.BrowserActivity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.SearchActivity;
import com.dorbetor.mvvm.ui.activity.SyAllCommentActivity;
import com.dorbetor.mvvm.ui.activity.SyCommentActivity;
import com.dorbetor.mvvm.ui.activity.SyCommentDetailActivity;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.newoffline.OfflineCallbacks;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.message.BasicNameValuePair;

public class Tools {

    /**
     * Built once when the class initializes, from the application instance and the injected
     * repository. autoRegister and loadChapterList send their requests through it, while the
     * bookshelf and push-switch helpers use the application's own networkViewModel field instead.
     */
    public static final NetWorkViewModel networkViewModel = new NetWorkViewModel(MasterApplication.instance, Injection.provideRepository());

    /**
     * Hashes the bytes of info in the platform default charset and renders the 16 digest bytes as
     * 32 hex characters. info must not be null.
     */
    public static String computeMd5Hex(String info) {
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes());
            byte[] encryption = md5.digest();

            StringBuffer strBuf = new StringBuffer("");
            for (int i = 0; i < encryption.length; i++) {
                // Java bytes are signed, so the digest byte 0xFF arrives as -1 and is shifted to
                // 255 here. Without the shift, toHexString would print it as ffffffff.
                int tmp = encryption[i];
                if (tmp < 0 ) {
                    tmp += 256;
                }
                // A value below 16 gets a leading zero so every byte gives exactly two characters.
                // For example, 10 becomes 0a, not a.
                if (tmp < 16) {
                    strBuf.append("0");
                }
                strBuf.append(Integer.toHexString(tmp));
            }
            result = strBuf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        // Uppercasing the whole string turns 0a into 0A, so callers always get uppercase hex.
        return result.toUpperCase();
    }
    /**
     * Requests automatic registration only when three things hold: the stored auto-register switch
     * is on, the stored exit flag is off, and the loaded user has no user code. A user who already
     * has a code triggers only a delayed EventTool report.
     */
    public static void autoRegister(){
        //自动注册开关未打开时不执行
        SharedPreferences sharedPreferences = MasterApplication.instance.getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE);
        boolean auto=sharedPreferences.getBoolean("new_auto_register_version", false);
        if (!auto){
            return;
        }
        //是否退出，如果是的话，自动注册不执行
        SharedPreferences sharedPreferencesTwo = MasterApplication.instance.getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE);
        boolean isExit=sharedPreferencesTwo.getBoolean("isExit", false);
        if (isExit){
            return;
        }
        MasterApplication.instance.loadUserInfo(MasterApplication.instance);
        UserInfoEntity userInfoEntity = MasterApplication.instance.loadUserInfo(MasterApplication.instance);
        // A non-empty user code ends the method before the network call, so registration is never
        // requested twice for a user who already has a code.
        if (!TextUtils.isEmpty(userInfoEntity.usercode)){
            EventTool.reportDelayed("pianhao_zhuce_lanjie");
            userInfoEntity = MasterApplication.instance.loadUserInfo(MasterApplication.instance);
            return;
        }
        //自动注册
        networkViewModel.automaticRegistration().subscribeOn(Schedulers.io())
                .subscribe(new OfflineCallbacks(4), new OfflineCallbacks(5));
    }
    /**
     * Overwrites the clipboard text with an empty string. A missing clipboard service, or any
     * exception, simply returns without reporting.
     */
    public static void clearClipboard(MainActivity mc){
        try {
            ClipboardManager cm = (ClipboardManager) mc.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null){
                return;
            }
            cm.setText("");
            return;
        }catch (Exception e){
            return;
        }

    }
    /**
     * Loads the stored user, blanks its user code and saves the entity back, passing 0, false and
     * an empty string as the extra save arguments.
     */
    public static void clearUserCode(){
        UserInfoEntity userInfoEntity = MasterApplication.instance.loadUserInfo(MasterApplication.instance);

        userInfoEntity.usercode="";
        MasterApplication.instance.saveUserInfo(MasterApplication.instance,userInfoEntity,0,false,"");
    }
    /**
     * The book id is turned into a string by concatenation, so a null bid is sent as "null".
     * OfflineCallbacks 8 receives success and OfflineCallbacks 10 receives errors.
     */
    public static void addBookToShelf(String bid) {
        Single single = MasterApplication.instance.networkViewModel.
                addbookbshelf(""+bid)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                    }
                });
        RxUtil.ioToMainThread(single)
                .subscribe(new OfflineCallbacks(8), new OfflineCallbacks(10));
    }

    /**
     * Sends the same shelf request with buf as an extra argument. Success again goes to
     * OfflineCallbacks 8, but errors go to OfflineCallbacks 9.
     */
    public static void addBookToShelfWithExtra(String bid, String buf) {
        Single single = MasterApplication.instance.networkViewModel.
                addbookbshelf(""+bid,buf)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                    }
                });
        RxUtil.ioToMainThread(single)
                .subscribe(new OfflineCallbacks(8), new OfflineCallbacks(9));
    }


    /**
     * Converts to Simplified Chinese only when the current locale's country equals that of
     * Locale.SIMPLIFIED_CHINESE (CN); every other country gets Traditional. For example, with no
     * stored preference on an en_US device, the country is US, so the text comes back in
     * Traditional Chinese.
     */
    public static String localizeForCurrentLocale(String text)
    {
        String token = MasterApplication.token;
        if (getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()))
        {
            return LanguageUtil.toSimplified(text);
        }
        else
        {
            return LanguageUtil.toTraditional(text);
        }
    }
    /**
     * Returns exactly what localizeForCurrentLocale returns for text.
     */
    public static String convertText(String text) {
        return localizeForCurrentLocale(text);
    }

    /**
     * Applies the same Simplified-or-Traditional rule, but the country comes from getAppLocale.
     */
    public static String localizeForAppLocale(String text)
    {
        String token = MasterApplication.token;
        if (getAppLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()))
        {
            return LanguageUtil.toSimplified(text);
        }
        else
        {
            return LanguageUtil.toTraditional(text);
        }
    }
    /**
     * Fetches the chapter list for bookid on the io scheduler. The response string goes to a
     * ChapterListConsumer built with the same id, and errors go to OfflineCallbacks 3.
     */
    public static void loadChapterList( final String bookid) {
        networkViewModel.getChapterList(bookid).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String result) {
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new ChapterListConsumer(bookid), new OfflineCallbacks(3));
    }
    /**
     * Formats the current time in the device's default time zone as a zero-padded year-month-day
     * string, ten characters long.
     */
    public static String getCurrentDate() {
        final long timestamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(timestamp));
    }
    /**
     * Reads the stored "lanager" preference. When it is unset, the first system locale is used;
     * the value "zh" maps to Simplified Chinese; any other stored value maps to Traditional
     * Chinese.
     */
    public static Locale getCurrentLocale()
    {
        Locale currentLanguage;
        // The string "null" is the default for a missing key, so a preference that literally
        // stores "null" also falls back to the system locale.
        if (SharedPreferencesUtil.getInstance().preferences.getString("lanager", "null").equals("null"))
        {
            Map supportLanguages = SupportLanguageUtil.supportLanguages;
            // Index 0 of the default LocaleList is the user's highest-priority system locale.
            currentLanguage = LocaleList.getDefault().get(0);
        }
        else
        {
            if (SharedPreferencesUtil.getInstance().preferences.getString("lanager", "null").equals("zh"))
            {
                currentLanguage = Locale.SIMPLIFIED_CHINESE;
            }
            else
            {
                currentLanguage =  Locale.TRADITIONAL_CHINESE;
            }
        }
        return currentLanguage;
    }
    /**
     * Returns exactly what getAppLocale returns.
     */
    public static Locale getLocale() {
        return getAppLocale();
    }

    /**
     * Returns computeMd5Hex of text unchanged, so the result is 32 uppercase hex characters.
     */
    public static String getSign(String text) {
        return computeMd5Hex(text);
    }

    /**
     * Uses the same preference key, the same "null" fallback and the same "zh" mapping as
     * getCurrentLocale.
     */
    public static Locale getAppLocale()
    {
        Locale currentLanguage;
        if (SharedPreferencesUtil.getInstance().preferences.getString("lanager", "null").equals("null"))
        {
            Map supportLanguages = SupportLanguageUtil.supportLanguages;
            currentLanguage = LocaleList.getDefault().get(0);
        }
        else
        {
            if (SharedPreferencesUtil.getInstance().preferences.getString("lanager", "null").equals("zh"))
            {
                currentLanguage = Locale.SIMPLIFIED_CHINESE;
            }
            else
            {
                currentLanguage =  Locale.TRADITIONAL_CHINESE;
            }
        }
        return currentLanguage;
    }
    /**
     * Reads the asset line by line in the platform default charset and joins the lines with no
     * separator, so line breaks disappear: "a\nb\n" yields "ab". The reader is closed by
     * try-with-resources, and the result is trimmed.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String next = "";
            while (true) {
                next = br.readLine();
                if (next == null) {
                    break;
                }
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On any read failure the partial text is discarded, so the caller gets an empty
            // string rather than a truncated file.
            sb.delete(0, sb.length());
        }
        return sb.toString().trim();
    }
    /**
     * Returns "zh" only when the current locale's country is CN. Every other country, including
     * non-Chinese ones, yields "zh-hant".
     */
    public static String getLanguageCode()
    {
        String lang;
        String token = MasterApplication.token;
        if (getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()))
        {
            lang = "zh";
        }
        else
        {
            lang = "zh-hant";
        }
        return lang;
    }

    /**
     * Returns the first clipboard item's text, URL-encoded. It returns an empty string when there
     * is no clipboard service, clip, item or text, and when any exception occurs; for example, a
     * clip with zero items makes getItemAt throw, and the catch returns "".
     */
    public static String getClipboardUrl(Context context) {
        PrintStream printStream = System.out;
        printStream.println("zzzzzzz");
        try {
            ClipboardManager clipboardManager=
                    (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager == null)
                return "";
            ClipData clipData=clipboardManager.getPrimaryClip();
            if (clipData == null)
                return "";
            else
            {
                ClipData.Item item=clipData.getItemAt(0);
                if (item == null || item.getText() == null)
                    return "";
                String url = item.getText().toString();
                printStream.println("剪贴板信息+"+url);
                // Text longer than 50 characters is blanked, so a 51-character link yields "",
                // because encoding an empty string gives an empty string.
                if (url.length() > 50)
                    url = "";
                // The one-argument URLEncoder.encode uses the platform default charset and turns
                // spaces into plus signs.
                return URLEncoder.encode(url);
            }
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Puts the url, the collection flag, the book id and the finished flag into extras. NEW_TASK
     * allows the launch from a non-activity context, and EXCLUDE_FROM_RECENTS keeps the screen out
     * of the recent-apps list.
     */
    public static void openBroActivity(Context context , String url, Boolean collection, String bid,Boolean isFinished)
    {
        Intent broIntent = new Intent(context, BroActivity.class);
        broIntent.putExtra("go_url", url);
        broIntent.putExtra("collection", collection);
        broIntent.putExtra("bid", bid);
        broIntent.putExtra("isFinished", isFinished);
        Log.e("bid",""+bid);
        broIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivitySafely(context,broIntent);
    }

    /**
     * True only for a non-empty string of ASCII digits: "123" passes, while "12a", "-1" and "1.5"
     * fail. The pattern's * would match an empty string, so the isEmpty guard is what rejects "".
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;
        try {
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(str);
            if (!isNum.matches()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }
    /**
     * Tries rules in a fixed order and stops at the first match: books/<digits>,
     * addcomment/<digits>, commentdetail/<digits>/<digits>, comment/<digits>, usercenter, then
     * search. Anything left falls through to a chain of rewrites and opens in BroActivity, except
     * kefu.do links, which open in BrowserActivity.
     */
    public static void handleUrl(Context context,String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        Pattern coverPattern = Pattern.compile("books/[0-9]+");
        Matcher coverMather = coverPattern.matcher(url);
        if (coverMather.find())
        {
            Intent coverIntent = new Intent(context, CoverPageActivity.class);
            coverIntent.putExtra("book_detail_url", url);
            coverIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivitySafely(context,coverIntent);
            return;
        }
        Pattern addCommentPattern = Pattern.compile("addcomment/[0-9]+");
        Matcher addCommentMather = addCommentPattern.matcher(url);
        if (addCommentMather.find())
        {
            Intent syIntent = new Intent(context, SyCommentActivity.class);
            // Traces .../addcomment/123.html: the url splits into two parts, and splitting the
            // second part on the dot gives bid 123. If addcomment/ appears more than once, bid
            // stays empty.
            String[] subUrl = url.split("addcomment/");
            String bid = "";
            if (subUrl.length >= 2)
            {
                if (subUrl.length == 2)
                {
                    String[] subBid = subUrl[1].split("\\.");
                    if (subBid.length < 1)
                    {
                        syIntent.putExtra("bid", bid);
                        startActivitySafely(context,syIntent);
                        return;
                    }
                    bid = subBid[0];
                }
                System.out.println("匹配的bid" + bid);
            }
            syIntent.putExtra("bid", bid);
            startActivitySafely(context,syIntent);
            return;
        }

        Pattern allCommentPattern = Pattern.compile("commentdetail/[0-9]+/[0-9]+");
        Matcher allCommentMather = allCommentPattern.matcher(url);
        if (allCommentMather.find())
        {
            Intent allIntent = new Intent(context, SyCommentDetailActivity.class);
            // Traces .../commentdetail/123/456.html: the part after the marker splits on slashes,
            // so bid is 123, and the later split gives 456.html as the comment id.
            String[] subUrl = url.split("commentdetail/");
            String bid = "";
            if (subUrl.length >= 2)
            {
                if (subUrl.length == 2)
                {
                    String[] subBid=subUrl[1].split("/");
                    if (subBid.length < 2)
                    {
                        allIntent.putExtra("bid", bid);
                        String commentId = "";
                        allIntent.putExtra("comment_id", commentId);
                        startActivitySafely(context,allIntent);
                        return;
                    }
                    bid = subBid[0];
                }
                System.out.println("匹配的bid" + bid);
            }
            allIntent.putExtra("bid", bid);

            String commentId = "";
            String[] subComment = url.split("commentdetail/");
            if (subComment.length >= 2)
            {
                if (subComment.length == 2)
                {
                    String[] subCommentId = subComment[1].split("/");
                    if (subCommentId.length < 2)
                    {
                        allIntent.putExtra("comment_id", commentId);
                        startActivitySafely(context,allIntent);
                        return;
                    }
                    commentId = subCommentId[1];
                }
                // Only the text before the first dot is kept, so 456.html becomes comment id 456,
                // while an id with no dot is left unchanged.
                String[] subCommentId = commentId.split("\\.");
                if (subCommentId.length > 1)
                {
                    commentId = subCommentId[0];
                }
                System.out.println("匹配的commentid" + commentId);
            }
            allIntent.putExtra("comment_id", commentId);
            startActivitySafely(context,allIntent);
            return;
        }
        // This check must stay after the addcomment check, because addcomment/12 also contains
        // comment/12 and would otherwise open the all-comments screen.
        Pattern commentPattern = Pattern.compile("comment/[0-9]+");
        Matcher commentMather = commentPattern.matcher(url);
        if (commentMather.find())
        {
            Intent commentIntent = new Intent(context, SyAllCommentActivity.class);
            String[] subUrl = url.split("comment/");
            String bid = "";
            if (subUrl.length >= 2)
            {
                if (subUrl.length == 2)
                {
                    String[] subBid = subUrl[1].split("\\.");
                    if (subBid.length < 1)
                    {
                        commentIntent.putExtra("bid", bid);
                        startActivitySafely(context,commentIntent);
                        return;
                    }
                    bid = subBid[0];
                }
                System.out.println("匹配的bid" + bid);
            }
            commentIntent.putExtra("bid", bid);
            startActivitySafely(context,commentIntent);
            return;
        }
        // Links containing usercenter_ skip this branch and fall through to the browser rewrites.
        if (url.contains("usercenter")&& !url.contains("usercenter_"))
        {
            // These intents carry no NEW_TASK flag. If startActivity throws, for example when it
            // is called from a non-activity context, the catch returns quietly.
            try
            {
                Intent intent = new Intent(context, MainActivity.class);
                Bundle bundle = new Bundle();
                // Tab 2 travels in the extras bundle for MainActivity to read.
                bundle.putInt("tab", 2);
                intent.putExtras(bundle);
                startActivitySafely(context,intent);
                return;
            }
            catch (Exception e)
            {
                return;
            }

        }
        if (url.contains("search."))
        {
            try
            {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivitySafely(context,intent);
                return;
            }
            catch (Exception e)
            {
                return;
            }

        }
        if (url.contains("category.do"))
        {
            // Removes the position=home& parameter from category links before they load.
            url = url.replace("position=home&","");
        }
        // Relative paths become hash routes on the offline index page; for example, /rank.do
        // becomes offlineBaseUrl + index.html#/rank.do. This happens before the contains checks
        // below, so they see the full address.
        if (url.startsWith("/"))
        {
            url = Constant.offlineBaseUrl + "index.html#" + url;
        }
        //客服的处理
        if (url.contains("kefu.do")) {
            // The whole url is replaced by a kefu.do address built on the API base, and it opens
            // in BrowserActivity, not BroActivity.
            url = HttpUtils.buildUrl(Constant.apiBaseUrl + "kefu.do");
            Intent broIntent = new Intent(context, BrowserActivity.class);
            broIntent.putExtra("go_url", url);
            broIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivitySafely(context,broIntent);
            return;
        }
        if (url.contains("categoryjuhedetails"))
        {
            // The sex value is nan only when the url already carries sex_flag=nan; every other
            // case passes nv.
            if (url.contains("sex_flag=nan"))
            {
                url = HttpUtils.buildUrlWithSex(url, "nan");
            }
            else
            {
                url = HttpUtils.buildUrlWithSex(url, "nv");
            }
        }
        // The rewrites from here on run in sequence, and a later one works on the result of an
        // earlier one, so their order decides the final url.
        if (url.contains("taskcenter.do"))
        {
            url = Constant.taskCenterUrl;
        }
        if (url.contains("shudancenter.do"))
        {
            url = Constant.offlineBaseUrl + "index.html#/shudanlist.do";
        }
        if (url.contains("buyAdVipRecord.html"))
        {
            url = Constant.offlineBaseUrl + "index.html#/buyviplog.do";
        }
        if (url.contains("myprofile.do"))
        {
            url = url.replace("myprofile.do","personal.do");
        }
        if (url.contains("buyadvip.do"))
        {
            url = Constant.offlineBaseUrl + "index.html#/buyadvip.do";
        }

        // Each url that reaches the fallback is reported to EventTool after all rewrites, so the
        // reported value is the one actually opened.
        EventTool.submitActivePage(url);
        Intent broIntent = new Intent(context, BroActivity.class);
        broIntent.putExtra("go_url", url);
        broIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivitySafely(context,broIntent);
    }
    /**
     * Returns early when clientId is null or empty. bid is added only when it is non-empty, and it
     * goes before the type and client_id pairs.
     */
    public static void buildAddBookParams(String bid, String clientId) {
        if (clientId == null) return;
        if (clientId.length() == 0) return;
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        if (bid != null && bid.length() != 0) {
            params.add(new BasicNameValuePair("bid", bid));
        }
        params.add(new BasicNameValuePair("type", "addbook"));
        params.add(new BasicNameValuePair("client_id", clientId));
    }
    /**
     * Returns without sending when any of the three arguments is empty; a null argument throws at
     * length().
     */
    public static void submitUpdateReminder(String clientId, String openId, String status) {
        if (clientId.length() == 0) return;
        if (openId.length() == 0) return;
        if (status.length() == 0) return;
        Log.e("提交更新提醒",clientId+","+status+","+openId);
        // The arguments go out in the order clientId, status, openId, which differs from this
        // method's parameter order. OfflineCallbacks 6 receives success and OfflineCallbacks 7
        // receives errors.
        Single single = MasterApplication.instance.networkViewModel.bookPushSwitch(clientId, status, openId).doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                    }
                });
        RxUtil.ioToMainThread(single)
                .subscribe(new OfflineCallbacks(6), new OfflineCallbacks(7));

    }
    //启动activity安全处理,防止intent为null报错
    public static void startActivitySafely(Context context, Intent intent) {
        // Writes a fixed debug marker through Logger before each launch attempt, including
        // attempts whose intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Launching from a non-activity context needs FLAG_ACTIVITY_NEW_TASK on the intent; the
        // callers in this class set it everywhere except the usercenter and search branches of
        // handleUrl.
        context.startActivity(intent);
    }


}
