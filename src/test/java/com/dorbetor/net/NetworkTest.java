/*
 * Tests of the app's network stack against the Backend class: a full walk from launch through the
 * store, search and a book page, then the common parameters and headers the data sources add, the
 * converter picked for each return type, and how chapter error headers map to the reader's events.
 * Backend.SEEN records each answered request, and seen() reads back the latest one for a path.
 * Calls either block with blockingGet or are polled by waitFor, which advances the app in real
 * time for up to 20 s. Sign-in goes through JSViewModel's Facebook login, then saves the returned
 * user code.
 */
package com.dorbetor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.app.AppViewModelFactory;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.SyBannerBeanEntity;
import com.dorbetor.mvvm.model.entity.SyChapterErrorEntity;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.SearchActivity;
import com.dorbetor.mvvm.viewmodel.ExcellentFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.JSViewModel;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The network layer (Injection's sources, the interceptors, the converters) against the backend
 * stand-in, and the store, search and book page data the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The last request the stand-in answered on this path. */
    private static Backend.Seen seen(String path) {
        // Works on a reversed copy, so the shared list keeps its order and the first match found
        // is the most recent request.
        List<Backend.Seen> all = new ArrayList<>(Backend.SEEN);
        Collections.reverse(all);
        for (Backend.Seen s : all) {
            if (s.path.equals(path)) {
                return s;
            }
        }
        // Fails the test, naming the path that was never requested.
        throw new AssertionError("no request to " + path);
    }

    /** Lets app time pass until done holds (the stand-in answers in real time), at most 20 s. */
    private static void waitFor(AppDriver app, BooleanSupplier done) {
        // The deadline is wall-clock time, and the condition is checked before each 100 ms idle.
        // On timeout the method returns silently, and the caller's next assert reports the
        // failure.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            app.idle(100);
        }
    }

    private static <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> cls) {
        // Built through the app's own factory, so the ViewModel gets the same dependencies the
        // screens use.
        return AppViewModelFactory.obtain(RuntimeEnvironment.getApplication()).create(cls);
    }

    /** From the app's start, store modules, a search result and a book page come from the stand-in. */
    @Test
    public void storeSearchAndBookPageComeFromTheStandIn() {
        prefs("FIRST_OPEN_FILE").edit().putBoolean("FIRST_OPEN", false).commit();
        // The saved sex "nan" is what the store request must send as sy_sex below.
        prefs("sex_flag_name").edit().putString("sex_flag_key", "nan").commit();
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.follow(2000) instanceof MainActivity);
        app.find("rl_excellent").performClick();
        waitFor(app, () -> app.texts().contains("主编力荐"));
        assertTrue(app.texts().contains("主编力荐"));
        assertTrue(app.texts().contains("都市神医"));
        assertEquals("nan", seen("/getthelists").params.get("sy_sex"));

        View bar = app.find("tv_excell_searcht");
        while (!bar.isClickable()) {
            bar = (View) bar.getParent(); // a touch lands on the search bar around the hint
        }
        bar.performClick();
        assertTrue(app.follow(2000) instanceof SearchActivity);
        waitFor(app, () -> app.texts().contains("都市神医")); // the popular searches
        // the empty box searches the stand-in's suggested word, shown as its hint
        app.tap("Search", 500);
        String intro = "少年林川偶得一柄残剑，自此踏上问剑星河之路。";
        waitFor(app, () -> app.texts().contains(intro));
        // The search sent the word shown as the box's hint as its keyword.
        assertEquals("星河剑主", seen("/getbooks").params.get("keyword"));

        assertTrue(app.tap(intro, 500) instanceof CoverPageActivity);
        waitFor(app, () -> app.texts().contains(intro));
        // Tapping the result opened the cover page for bid 1001, and the page shows the book's
        // name and intro.
        assertEquals("1001", seen("/clientgetbookinfo").params.get("bid"));
        assertTrue(app.texts().contains("星河剑主"));
        assertTrue(app.texts().contains(intro));
    }

    /**
     * Every source adds the sy_* parameters and the device headers; the default source sends the
     * saved sex, the nan / nv sources their own whatever is saved.
     */
    @Test
    public void interceptorsAddCommonParamsHeadersAndSex() {
        MasterApplication ctx = MasterApplication.instance;
        prefs("sex_flag_name").edit().putString("sex_flag_key", "nan").commit();
        // The repository's sources (userSource, nanSource, nvSource) are each checked below.
        DataRepository repo = Injection.provideDataRepository();
        repo.userSource.searchApiService.getSearchBar().blockingGet();
        Backend.Seen s = seen("/searchbar");
        // sy_mbversion is the fixed value 1.4.8, unlike sy_version, which follows the app's
        // versionName.
        assertEquals("1.4.8", s.params.get("sy_mbversion"));
        assertEquals(ctx.versionName, s.params.get("sy_version"));
        // Signed out, sy_usercode is sent as an empty string, not left out.
        assertEquals("", s.params.get("sy_usercode"));
        assertEquals("nan", s.params.get("sy_sex"));
        assertEquals("zh-tw", s.params.get("sy_lan"));
        assertEquals(MasterApplication.channel, s.params.get("sy_channel"));
        assertEquals(ctx.getDeviceTag(), s.params.get("sy_device"));
        assertEquals(ctx.getDeviceKey(), s.params.get("sy_android"));
        assertEquals(MasterApplication.userAgent, s.headers.getFirst("User-Agent"));
        assertEquals(ctx.getDeviceTag(), s.headers.getFirst("uuid"));
        assertEquals(ctx.getDeviceKey(), s.headers.getFirst("uuid2"));

        // The nv source sends "nv" even though "nan" is saved. After the saved value changes to
        // "nv", the user source sends that instead.
        repo.nvSource.searchApiService.getSearchBar().blockingGet();
        assertEquals("nv", seen("/searchbar").params.get("sy_sex"));
        prefs("sex_flag_name").edit().putString("sex_flag_key", "nv").commit();
        repo.userSource.searchApiService.getSearchBar().blockingGet();
        assertEquals("nv", seen("/searchbar").params.get("sy_sex"));
        // the store's banner goes to the source of the sex asked for
        ExcellentFragmentViewModel store = viewModel(ExcellentFragmentViewModel.class);
        store.getBanner("nan");
        // A new AppDriver is used only to advance the app until the banner list fills.
        waitFor(new AppDriver(), () -> !store.bannerList.isEmpty());
        s = seen("/clientbanner");
        assertEquals("nan", s.params.get("sy_sex"));
        assertEquals(ctx.getDeviceKey(), s.headers.getFirst("uuid2"));
        // The banner list is parsed from the /clientbanner response the backend returned for
        // "nan".
        assertEquals("banner_1001", store.bannerList.get(0).getMark());

        // signed in, the user's code goes with each request
        signIn(repo);
        repo.nanSource.searchApiService.getSearchBar().blockingGet();
        // The Facebook login for fb501 returns the user code uc501, and the nan source now sends
        // it.
        assertEquals("uc501", seen("/searchbar").params.get("sy_usercode"));
    }

    /** String methods get the body as sent, entity methods the parsed entity. */
    @Test
    public void converterChosenPerReturnType() {
        DataRepository repo = Injection.provideDataRepository();
        String text = repo.nvSource.searchApiService.getSearchBar().blockingGet();
        // A String return type gets the raw JSON body text, unparsed.
        assertEquals("{\"status\":1,\"data\":\"凤栖梧桐\"}", text);
        // The same endpoint family, declared with an entity type, comes back parsed: two banner
        // items, with the flag read through isShowbanner.
        SyBannerBeanEntity banners = repo.nvSource.searchApiService.getBanners().blockingGet();
        assertEquals(1, banners.isShowbanner());
        assertEquals(2, banners.getData().size());
        assertEquals("banner_2001", banners.getData().get(0).getMark());
        assertTrue(banners.getData().get(1).getClickurl().contains("2002"));
    }

    /**
     * Returns the error event's value. It is null when the chapter loaded or when only a toast was
     * shown.
     */
    private static SyChapterErrorEntity loadChapter(ReadActivityViewModel reader, int bid, int chpid) {
        ChapterModelEntity c = new ChapterModelEntity();
        c.BookID = bid;
        c.Chapter_ID = chpid;
        c.ChapterName = "c" + chpid;
        // Both events are cleared and the toast count is noted first, so a value left from the
        // previous call cannot end the wait early.
        reader.uc.finishChapterErrorEvent.setValue(null);
        reader.uc.finishChapterDataEvent.setValue(null);
        int toasts = ShadowToast.shownToastCount();
        reader.sy_loadChapter(String.valueOf(bid), Collections.singletonList(c));
        waitFor(new AppDriver(), () -> reader.uc.finishChapterErrorEvent.getValue() != null
                || reader.uc.finishChapterDataEvent.getValue() != null || ShadowToast.shownToastCount() > toasts);
        return reader.uc.finishChapterErrorEvent.getValue();
    }

    /**
     * Login blocks until the backend answers. Only the user code is copied into the saved
     * UserInfoEntity.
     */
    private static void signIn(DataRepository repo) {
        Application app = RuntimeEnvironment.getApplication();
        SyOtherLoginResponseEntity login = new JSViewModel(app, repo).loginByFB("fb501", "书友小明").blockingGet();
        assertEquals(1, login.getStatus());
        UserInfoEntity user = new UserInfoEntity();
        user.usercode = login.getUsercode();
        MasterApplication.instance.saveUserInfo(app, user, 0, false, "");
    }

    /** The chapter endpoint's hs_status header becomes the reader's error code or message. */
    @Test
    public void chapterErrorHeadersMapToTheReadersErrors() {
        DataRepository repo = Injection.provideDataRepository();
        ReadActivityViewModel reader = new ReadActivityViewModel(RuntimeEnvironment.getApplication(), repo);

        // A free chapter loads with no error, and the data event becomes TRUE.
        assertNull(loadChapter(reader, 1001, 100101));
        assertEquals(Boolean.TRUE, reader.uc.finishChapterDataEvent.getValue());

        // Signed out, the locked chapter 100104 maps to status 1000 and carries its chapter id.
        SyChapterErrorEntity e = loadChapter(reader, 1001, 100104);
        assertEquals(1000, e.getStatus());
        assertEquals("100104", e.getChpid());

        signIn(repo);
        // Once signed in, the same chapter maps to status 8.
        assertEquals(8, loadChapter(reader, 1001, 100104).getStatus());

        // An unknown book and a bad chapter id raise no error event, only a toast each.
        assertNull(loadChapter(reader, 9999, 1));
        assertEquals("图书不存在", ShadowToast.getTextOfLatestToast());
        assertNull(loadChapter(reader, 1001, 1));
        assertEquals("章节错误", ShadowToast.getTextOfLatestToast());
    }
}
