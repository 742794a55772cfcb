/*
 * Turns a layout id and an inflated root view into the matching ViewDataBinding for the data
 * binding runtime, and answers the reverse name lookups it asks for. getDataBinder maps the layout
 * id to a dense internal number from 1 to 89 through INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on
 * the root, and sends the number to one of two switch methods covering blocks of 50. Each case
 * checks the tag string, then either passes only the root and component to a constructor or
 * resolves child views with ViewDataBinding.mapBindings, flags them dirty, stores the binding on
 * the root and invalidates it. The nested tables serve getLayoutId and convertBrIdToString.
 */
package com.dorbetor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.databinding.ActivityAboutBindingImpl;
import com.dorbetor.databinding.ActivityAccountSafeBindingImpl;
import com.dorbetor.databinding.ActivityAuthorDetailBindingImpl;
import com.dorbetor.databinding.ActivityAuthorPageBindingImpl;
import com.dorbetor.databinding.ActivityBaseBindingImpl;
import com.dorbetor.databinding.ActivityBrowserBindingImpl;
import com.dorbetor.databinding.ActivityCoverPageBindingImpl;
import com.dorbetor.databinding.ActivityGoCommentBindingImpl;
import com.dorbetor.databinding.ActivityLikesAuthorBindingImpl;
import com.dorbetor.databinding.ActivityMainBindingImpl;
import com.dorbetor.databinding.ActivityMedalBindingImpl;
import com.dorbetor.databinding.ActivityOnePxBindingImpl;
import com.dorbetor.databinding.ActivityRankListBindingImpl;
import com.dorbetor.databinding.ActivityReadBindingImpl;
import com.dorbetor.databinding.ActivityReadSettingBindingImpl;
import com.dorbetor.databinding.ActivitySearchBindingImpl;
import com.dorbetor.databinding.ActivitySelectLikeBindingImpl;
import com.dorbetor.databinding.ActivitySettingBindingImpl;
import com.dorbetor.databinding.ActivitySplashBindingImpl;
import com.dorbetor.databinding.ActivitySplashLikeBindingImpl;
import com.dorbetor.databinding.ActivitySyAllCommentBindingImpl;
import com.dorbetor.databinding.ActivitySyChapterCommentBindingImpl;
import com.dorbetor.databinding.ActivitySyCommentDetailBindingImpl;
import com.dorbetor.databinding.ActivitySyDownloadListNewBindingImpl;
import com.dorbetor.databinding.ActivityWebx5MainBindingImpl;
import com.dorbetor.databinding.ChapterAdInsertBindingImpl;
import com.dorbetor.databinding.DialogAutoReadDialogBindingImpl;
import com.dorbetor.databinding.DialogReadBottomPopBindingImpl;
import com.dorbetor.databinding.DialogReadListBindingImpl;
import com.dorbetor.databinding.DialogReadSettingBindingImpl;
import com.dorbetor.databinding.DialogReaderViewAddShelfBindingImpl;
import com.dorbetor.databinding.DialogRecommendBindingImpl;
import com.dorbetor.databinding.DialogShieldOrBlacklistBindingImpl;
import com.dorbetor.databinding.FragmentAgentwebBindingImpl;
import com.dorbetor.databinding.FragmentBookCatalogueBindingImpl;
import com.dorbetor.databinding.FragmentBookDetailBindingImpl;
import com.dorbetor.databinding.FragmentBookListBindingImpl;
import com.dorbetor.databinding.FragmentDownloadBindingImpl;
import com.dorbetor.databinding.FragmentDownloadedBindingImpl;
import com.dorbetor.databinding.FragmentExcellentBindingImpl;
import com.dorbetor.databinding.FragmentGeneralBindingImpl;
import com.dorbetor.databinding.FragmentHomeRecommendBindingImpl;
import com.dorbetor.databinding.FragmentMineBindingImpl;
import com.dorbetor.databinding.FragmentRankactivityListBindingImpl;
import com.dorbetor.databinding.FragmentRanklistBindingImpl;
import com.dorbetor.databinding.FragmentReadHistoryBindingImpl;
import com.dorbetor.databinding.FragmentSearchResultBindingImpl;
import com.dorbetor.databinding.FragmentShelfAndReadHistoryBindingImpl;
import com.dorbetor.databinding.FragmentShelfBindingImpl;
import com.dorbetor.databinding.FragmentStoreBindingImpl;
import com.dorbetor.databinding.ItemBangBookBindingImpl;
import com.dorbetor.databinding.ItemBookCatalistBindingImpl;
import com.dorbetor.databinding.ItemBookCatalogueBindingImpl;
import com.dorbetor.databinding.ItemBookCoverRecommendBindingImpl;
import com.dorbetor.databinding.ItemBookListBindingImpl;
import com.dorbetor.databinding.ItemBookListItemBindingImpl;
import com.dorbetor.databinding.ItemCateListDialogBindingImpl;
import com.dorbetor.databinding.ItemCategoryBindingImpl;
import com.dorbetor.databinding.ItemFilterBindingImpl;
import com.dorbetor.databinding.ItemHotTagNew2BindingImpl;
import com.dorbetor.databinding.ItemHotTagNew3BindingImpl;
import com.dorbetor.databinding.ItemHotseatchNew2BindingImpl;
import com.dorbetor.databinding.ItemLikeClassBindingImpl;
import com.dorbetor.databinding.ItemNetworkBookBindingImpl;
import com.dorbetor.databinding.ItemNewBookBangBindingImpl;
import com.dorbetor.databinding.ItemNewMasterpieceBindingImpl;
import com.dorbetor.databinding.ItemPageStyleBindingImpl;
import com.dorbetor.databinding.ItemPrivateCollect2BindingImpl;
import com.dorbetor.databinding.ItemPrivateCollectionBindingImpl;
import com.dorbetor.databinding.ItemRankLeftBindingImpl;
import com.dorbetor.databinding.ItemRankRightBindingImpl;
import com.dorbetor.databinding.ItemReadRecommendBindingImpl;
import com.dorbetor.databinding.ItemRecentReadBindingImpl;
import com.dorbetor.databinding.ItemRecommendBookBindingImpl;
import com.dorbetor.databinding.ItemRecommendSearchBindingImpl;
import com.dorbetor.databinding.ItemSearchCompletionBindingImpl;
import com.dorbetor.databinding.ItemSearchFilterRvBindingImpl;
import com.dorbetor.databinding.ItemSearchResultBindingImpl;
import com.dorbetor.databinding.ItemStoreRankFilterBindingImpl;
import com.dorbetor.databinding.LikesAuthorItemBindingImpl;
import com.dorbetor.databinding.LikesAuthorRecommendItemBindingImpl;
import com.dorbetor.databinding.ShaixuanPopupNew1Binding;
import com.dorbetor.databinding.ShaixuanPopupNew1BindingImpl;
import com.dorbetor.databinding.ShaixuanPopupNew2Binding;
import com.dorbetor.databinding.ShaixuanPopupNew2BindingImpl;
import com.dorbetor.databinding.ShaixuanPopupNew3Binding;
import com.dorbetor.databinding.ShaixuanPopupNew3BindingImpl;
import com.dorbetor.databinding.ViewLoadErrorBindingImpl;
import com.dorbetor.databinding.ViewLoadingBgWhiteBindingImpl;
import com.dorbetor.databinding.ViewLoadingBindingImpl;
import com.dorbetor.databinding.ViewNoDataBindingImpl;
import com.dorbetor.databinding.ViewNoNetworkBindingImpl;
import com.dorbetor.mvvm.ui.view.SyEmptyRecyclerView;
import com.dorbetor.mvvm.ui.widget.GorMyViewGroup;
import com.dorbetor.mvvm.ui.widget.GorReadDrawerLayout;
import com.dorbetor.mvvm.ui.widget.GorReadLinearLayout;
import com.dorbetor.mvvm.ui.widget.page.SyPageView;
import com.dorbetor.mvvm.ui.widget.scroll.FastScrollRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, filled once by static initialisers when the
 * class loads, and only read afterwards by the methods below. The switches key on the dense
 * numbers 1 to 89 rather than on layoutId itself, which lets getDataBinder choose a method with
 * one integer division and keeps each switch to at most 50 cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Numbering starts at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder reads 0 as "layout not handled here". Every constant must be unique, must be put
   * once into INTERNAL_LAYOUT_ID_LOOKUP, and must have a case in the method that owns its block of
   * 50, or getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYAUTHORDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAUTHORPAGE = 4;

  /**
   * Number 5 is one of three layouts, with 6 and 25, whose case maps a single slot and hands the
   * FrameLayout root straight to the binding's constructor.
   */
  private static final int LAYOUT_ACTIVITYBASE = 5;

  private static final int LAYOUT_ACTIVITYBROWSER = 6;

  private static final int LAYOUT_ACTIVITYCOVERPAGE = 7;

  private static final int LAYOUT_ACTIVITYGOCOMMENT = 8;

  private static final int LAYOUT_ACTIVITYLIKESAUTHOR = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMEDAL = 11;

  /**
   * Number 12 uses the smallest mapped form: one slot, the root's tag reset, and no mapped views
   * passed to the constructor.
   */
  private static final int LAYOUT_ACTIVITYONEPX = 12;

  private static final int LAYOUT_ACTIVITYRANKLIST = 13;

  /**
   * Number 14 has the largest case in this class: 50 slots are mapped and 43 of the resolved views
   * are passed to the constructor.
   */
  private static final int LAYOUT_ACTIVITYREAD = 14;

  private static final int LAYOUT_ACTIVITYREADSETTING = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSELECTLIKE = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSPLASHLIKE = 20;

  private static final int LAYOUT_ACTIVITYSYALLCOMMENT = 21;

  private static final int LAYOUT_ACTIVITYSYCHAPTERCOMMENT = 22;

  private static final int LAYOUT_ACTIVITYSYCOMMENTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSYDOWNLOADLISTNEW = 24;

  private static final int LAYOUT_ACTIVITYWEBX5MAIN = 25;

  /**
   * Numbers follow the alphabetical order of the layout file names, so inserting a layout in the
   * middle shifts every later number; that works only because the puts, the case labels and the
   * block arithmetic all refer to these constant names rather than to literal numbers.
   */
  private static final int LAYOUT_CHAPTERADINSERT = 26;

  private static final int LAYOUT_DIALOGAUTOREADDIALOG = 27;

  private static final int LAYOUT_DIALOGREADBOTTOMPOP = 28;

  private static final int LAYOUT_DIALOGREADLIST = 29;

  private static final int LAYOUT_DIALOGREADSETTING = 30;

  private static final int LAYOUT_DIALOGREADERVIEWADDSHELF = 31;

  private static final int LAYOUT_DIALOGRECOMMEND = 32;

  private static final int LAYOUT_DIALOGSHIELDORBLACKLIST = 33;

  private static final int LAYOUT_FRAGMENTAGENTWEB = 34;

  private static final int LAYOUT_FRAGMENTBOOKCATALOGUE = 35;

  private static final int LAYOUT_FRAGMENTBOOKDETAIL = 36;

  private static final int LAYOUT_FRAGMENTBOOKLIST = 37;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 38;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 39;

  private static final int LAYOUT_FRAGMENTEXCELLENT = 40;

  private static final int LAYOUT_FRAGMENTGENERAL = 41;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTRANKACTIVITYLIST = 44;

  private static final int LAYOUT_FRAGMENTRANKLIST = 45;

  private static final int LAYOUT_FRAGMENTREADHISTORY = 46;

  /**
   * Number 47 is the only layout whose case passes an includes table to mapBindings and links
   * contained bindings to the parent.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 47;

  private static final int LAYOUT_FRAGMENTSHELF = 48;

  private static final int LAYOUT_FRAGMENTSHELFANDREADHISTORY = 49;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTSTORE = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1, so this layout and every one up
   * to LAYOUT_VIEWNONETWORK is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMBANGBOOK = 51;

  private static final int LAYOUT_ITEMBOOKCATALIST = 52;

  private static final int LAYOUT_ITEMBOOKCATALOGUE = 53;

  private static final int LAYOUT_ITEMBOOKCOVERRECOMMEND = 54;

  private static final int LAYOUT_ITEMBOOKLIST = 55;

  private static final int LAYOUT_ITEMBOOKLISTITEM = 56;

  private static final int LAYOUT_ITEMCATELISTDIALOG = 57;

  private static final int LAYOUT_ITEMCATEGORY = 58;

  private static final int LAYOUT_ITEMFILTER = 59;

  private static final int LAYOUT_ITEMHOTTAGNEW2 = 60;

  private static final int LAYOUT_ITEMHOTTAGNEW3 = 61;

  private static final int LAYOUT_ITEMHOTSEATCHNEW2 = 62;

  private static final int LAYOUT_ITEMLIKECLASS = 63;

  private static final int LAYOUT_ITEMNETWORKBOOK = 64;

  private static final int LAYOUT_ITEMNEWBOOKBANG = 65;

  private static final int LAYOUT_ITEMNEWMASTERPIECE = 66;

  private static final int LAYOUT_ITEMPAGESTYLE = 67;

  private static final int LAYOUT_ITEMPRIVATECOLLECT2 = 68;

  private static final int LAYOUT_ITEMPRIVATECOLLECTION = 69;

  private static final int LAYOUT_ITEMRANKLEFT = 70;

  private static final int LAYOUT_ITEMRANKRIGHT = 71;

  private static final int LAYOUT_ITEMREADRECOMMEND = 72;

  private static final int LAYOUT_ITEMRECENTREAD = 73;

  private static final int LAYOUT_ITEMRECOMMENDBOOK = 74;

  private static final int LAYOUT_ITEMRECOMMENDSEARCH = 75;

  private static final int LAYOUT_ITEMSEARCHCOMPLETION = 76;

  private static final int LAYOUT_ITEMSEARCHFILTERRV = 77;

  private static final int LAYOUT_ITEMSEARCHRESULT = 78;

  private static final int LAYOUT_ITEMSTORERANKFILTER = 79;

  private static final int LAYOUT_LIKESAUTHORITEM = 80;

  private static final int LAYOUT_LIKESAUTHORRECOMMENDITEM = 81;

  /**
   * Numbers 82 to 84 build bindings for the three popup layouts; the fragment_search_result case
   * casts its slots 2 to 4 to the matching ShaixuanPopupNew1Binding, ShaixuanPopupNew2Binding and
   * ShaixuanPopupNew3Binding types.
   */
  private static final int LAYOUT_SHAIXUANPOPUPNEW1 = 82;

  private static final int LAYOUT_SHAIXUANPOPUPNEW2 = 83;

  private static final int LAYOUT_SHAIXUANPOPUPNEW3 = 84;

  private static final int LAYOUT_VIEWLOADERROR = 85;

  private static final int LAYOUT_VIEWLOADING = 86;

  private static final int LAYOUT_VIEWLOADINGBGWHITE = 87;

  private static final int LAYOUT_VIEWNODATA = 88;

  /**
   * 89 is the highest number and equals the initial capacity of both lookup tables. A new layout
   * would take 90; a number past 100 would give (n - 1) / 50 = 2, a block getDataBinder has no
   * case for, so it would silently return null for that layout.
   */
  private static final int LAYOUT_VIEWNONETWORK = 89;

  /**
   * Keyed by R.layout value and valued by the internal numbers above. Capacity 89 equals the
   * number of puts in the static block below, and outside that block only get is called on it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // This table, the case labels in the two switch methods and InnerLayoutIdLookup must all name
    // the same 89 layouts; a layout left out of this table makes getDataBinder return null, and
    // one left out of InnerLayoutIdLookup makes getLayoutId return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_detail, LAYOUT_ACTIVITYAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_page, LAYOUT_ACTIVITYAUTHORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_page, LAYOUT_ACTIVITYCOVERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_comment, LAYOUT_ACTIVITYGOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_likes_author, LAYOUT_ACTIVITYLIKESAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_px, LAYOUT_ACTIVITYONEPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_setting, LAYOUT_ACTIVITYREADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_like, LAYOUT_ACTIVITYSELECTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_like, LAYOUT_ACTIVITYSPLASHLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sy_all_comment, LAYOUT_ACTIVITYSYALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sy_chapter_comment, LAYOUT_ACTIVITYSYCHAPTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sy_comment_detail, LAYOUT_ACTIVITYSYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sy_download_list_new, LAYOUT_ACTIVITYSYDOWNLOADLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webx5_main, LAYOUT_ACTIVITYWEBX5MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_ad_insert, LAYOUT_CHAPTERADINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_read_dialog, LAYOUT_DIALOGAUTOREADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_bottom_pop, LAYOUT_DIALOGREADBOTTOMPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_list, LAYOUT_DIALOGREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_setting, LAYOUT_DIALOGREADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reader_view_add_shelf, LAYOUT_DIALOGREADERVIEWADDSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend, LAYOUT_DIALOGRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shield_or_blacklist, LAYOUT_DIALOGSHIELDORBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agentweb, LAYOUT_FRAGMENTAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_catalogue, LAYOUT_FRAGMENTBOOKCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail, LAYOUT_FRAGMENTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_excellent, LAYOUT_FRAGMENTEXCELLENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankactivity_list, LAYOUT_FRAGMENTRANKACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranklist, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_history, LAYOUT_FRAGMENTREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf, LAYOUT_FRAGMENTSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_and_read_history, LAYOUT_FRAGMENTSHELFANDREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bang_book, LAYOUT_ITEMBANGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_catalist, LAYOUT_ITEMBOOKCATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_catalogue, LAYOUT_ITEMBOOKCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_cover_recommend, LAYOUT_ITEMBOOKCOVERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list_item, LAYOUT_ITEMBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_list_dialog, LAYOUT_ITEMCATELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_tag_new2, LAYOUT_ITEMHOTTAGNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_tag_new3, LAYOUT_ITEMHOTTAGNEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotseatch_new2, LAYOUT_ITEMHOTSEATCHNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_class, LAYOUT_ITEMLIKECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_book, LAYOUT_ITEMNETWORKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_bang, LAYOUT_ITEMNEWBOOKBANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_masterpiece, LAYOUT_ITEMNEWMASTERPIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_style, LAYOUT_ITEMPAGESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_collect2, LAYOUT_ITEMPRIVATECOLLECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_collection, LAYOUT_ITEMPRIVATECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_left, LAYOUT_ITEMRANKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_right, LAYOUT_ITEMRANKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_recommend, LAYOUT_ITEMREADRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_read, LAYOUT_ITEMRECENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_book, LAYOUT_ITEMRECOMMENDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_search, LAYOUT_ITEMRECOMMENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_completion, LAYOUT_ITEMSEARCHCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filter_rv, LAYOUT_ITEMSEARCHFILTERRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_rank_filter, LAYOUT_ITEMSTORERANKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_author_item, LAYOUT_LIKESAUTHORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_author_recommend_item, LAYOUT_LIKESAUTHORRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shaixuan_popup_new1, LAYOUT_SHAIXUANPOPUPNEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shaixuan_popup_new2, LAYOUT_SHAIXUANPOPUPNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shaixuan_popup_new3, LAYOUT_SHAIXUANPOPUPNEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_error, LAYOUT_VIEWLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_bg_white, LAYOUT_VIEWLOADINGBGWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_data, LAYOUT_VIEWNODATA);
    // Final put: the table now holds 89 keys, one for each internal number from 1 to 89.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_network, LAYOUT_VIEWNONETWORK);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every case follows one rule: the tag must
   * equal the exact string "layout/" plus the layout name plus "_0"; on a match it returns a new
   * binding, otherwise it throws IllegalArgumentException naming the layout and quoting the
   * received tag. The tag is never null on entry, because getDataBinder throws for a null tag
   * before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the number from INTERNAL_LAYOUT_ID_LOOKUP, not the raw layoutId; passing a
    // layoutId here would match the wrong case or none.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the literal, so a tag of another type, or the tag string of a
        // different layout, simply fails the test and falls through to the throw.
        if ("layout/activity_about_0".equals(tag)) {
          // This form hands the constructor only the root view and the component: this method maps
          // no child views, writes no dirty flags and calls neither setRootTag nor invalidateAll
          // for this layout.
          return new ActivityAboutBindingImpl(view, component);
        }
        // The message is built by concatenation, which calls the tag's toString, so the received
        // value appears verbatim and shows which layout's tag reached the wrong case.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORDETAIL: {
        if ("layout/activity_author_detail_0".equals(tag)) {
          return new ActivityAuthorDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_author_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORPAGE: {
        if ("layout/activity_author_page_0".equals(tag)) {
          return new ActivityAuthorPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_author_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          // mapBindings is asked for one slot, the root alone; slot 0 holds the root and is cast
          // to FrameLayout, so a root of any other class throws ClassCastException here before any
          // binding exists.
          FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ActivityBaseBindingImpl binding = new ActivityBaseBindingImpl(component, view, rootLayout);
          // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), marking every dirty-flag bit of the new
          // binding as pending. The field is written from another package, so it must stay public
          // on the binding class.
          binding.mDirtyFlags = -1L;
          // Resets the root's tag to null once mapping is done; the tag string has already been
          // checked at the top of this case and is not needed again.
          rootLayout.setTag(null);
          // Stores the binding on the root after the tag reset; if the binding were kept in the
          // plain view tag, doing these two steps the other way round would erase it.
          binding.setRootTag(view);
          // Called last, on a fully built and attached binding, to mark all of its expressions for
          // re-evaluation and request a rebind.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          // Same steps as the activity_base case: one FrameLayout slot, all flags set, tag reset,
          // root tag set, invalidateAll; only the binding class differs.
          FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ActivityBrowserBindingImpl binding = new ActivityBrowserBindingImpl(component, view, rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOVERPAGE: {
        if ("layout/activity_cover_page_0".equals(tag)) {
          return new ActivityCoverPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_cover_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOCOMMENT: {
        if ("layout/activity_go_comment_0".equals(tag)) {
          // Seven slots: slot 0 is the RelativeLayout root and slots 1 to 6 are child views.
          // sViewsWithIds, the binding class's static table, lets mapBindings also place views
          // found by their id.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              ActivityGoCommentBindingImpl.sViewsWithIds);
          // Each local's number is its slot index; each cast checks the widget type in that slot,
          // and a mismatch throws ClassCastException before the binding is created.
          Button button6 = (Button) bindings[6];
          EditText editText4 = (EditText) bindings[4];
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView5 = (TextView) bindings[5];
          View view1 = (View) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          // Arguments follow the constructor's parameter order, not slot order: slots 6, 4, 2, 5,
          // 1, 3. The two TextViews at slots 5 and 3 could be swapped without a compile error,
          // silently binding each field to the other view.
          ActivityGoCommentBindingImpl binding = new ActivityGoCommentBindingImpl(component, view, button6,
              editText4, imageView2, textView5, view1, textView3);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // setRootTag runs only after every child view has been resolved and the constructor has
          // returned, so anything that later reads the binding from the root gets a complete
          // object.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_go_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKESAUTHOR: {
        if ("layout/activity_likes_author_0".equals(tag)) {
          return new ActivityLikesAuthorBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_likes_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDAL: {
        if ("layout/activity_medal_0".equals(tag)) {
          // Ten slots: the LinearLayout root at slot 0 and nine child views at slots 1 to 9, each
          // typed by the cast on its own line below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              ActivityMedalBindingImpl.sViewsWithIds);
          View view1 = (View) bindings[1];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          RecyclerView recyclerView7 = (RecyclerView) bindings[7];
          RecyclerView recyclerView9 = (RecyclerView) bindings[9];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          // Nine views in parameter order, slots 1, 6, 8, 7, 9, 2, 4, 3, 5. They come as pairs of
          // LinearLayouts, RecyclerViews, RelativeLayouts and TextViews, so any pair could be
          // swapped without the compiler noticing.
          ActivityMedalBindingImpl binding = new ActivityMedalBindingImpl(component, view, view1, linearLayout6,
              linearLayout8, recyclerView7, recyclerView9, relativeLayout2, relativeLayout4, textView3, textView5);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEPX: {
        if ("layout/activity_one_px_0".equals(tag)) {
          // One slot, the root alone; the array is kept only so the root's tag can be reset below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          // After component and root view the constructor receives only the literal 0, no mapped
          // views.
          ActivityOnePxBindingImpl binding = new ActivityOnePxBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_one_px is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLIST: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAD: {
        if ("layout/activity_read_0".equals(tag)) {
          // Fifty slots: slot 0 is the GorReadDrawerLayout root and slots 1 to 49 are child views.
          // The array length equals this count, so every index read below must stay under 50 or
          // the read throws ArrayIndexOutOfBoundsException.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 50, null,
              ActivityReadBindingImpl.sViewsWithIds);
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          GorMyViewGroup myViewGroup20 = (GorMyViewGroup) bindings[20];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          GorReadLinearLayout readLinearLayout15 = (GorReadLinearLayout) bindings[15];
          GorReadLinearLayout readLinearLayout17 = (GorReadLinearLayout) bindings[17];
          GorReadLinearLayout readLinearLayout19 = (GorReadLinearLayout) bindings[19];
          TextView textView38 = (TextView) bindings[38];
          TextView textView37 = (TextView) bindings[37];
          RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
          TextView textView7 = (TextView) bindings[7];
          View view8 = (View) bindings[8];
          View view9 = (View) bindings[9];
          TextView textView10 = (TextView) bindings[10];
          View view13 = (View) bindings[13];
          TextView textView6 = (TextView) bindings[6];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          RelativeLayout relativeLayout32 = (RelativeLayout) bindings[32];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView42 = (ImageView) bindings[42];
          ImageView imageView25 = (ImageView) bindings[25];
          ImageView imageView33 = (ImageView) bindings[33];
          FastScrollRecyclerView fastScrollRecyclerView47 = (FastScrollRecyclerView) bindings[47];
          TextView textView28 = (TextView) bindings[28];
          GorReadLinearLayout readLinearLayout27 = (GorReadLinearLayout) bindings[27];
          GorReadLinearLayout readLinearLayout48 = (GorReadLinearLayout) bindings[48];
          RelativeLayout relativeLayout40 = (RelativeLayout) bindings[40];
          GorReadLinearLayout readLinearLayout34 = (GorReadLinearLayout) bindings[34];
          View view16 = (View) bindings[16];
          // Slot 0, the root, is cast to GorReadDrawerLayout; in this layout the root is both
          // passed to the constructor and has its tag reset below.
          GorReadDrawerLayout rootLayout = (GorReadDrawerLayout) bindings[0];
          FastScrollRecyclerView fastScrollRecyclerView3 = (FastScrollRecyclerView) bindings[3];
          SyPageView pageView4 = (SyPageView) bindings[4];
          TextView textView23 = (TextView) bindings[23];
          TextView textView1 = (TextView) bindings[1];
          RelativeLayout relativeLayout24 = (RelativeLayout) bindings[24];
          RelativeLayout relativeLayout39 = (RelativeLayout) bindings[39];
          RelativeLayout relativeLayout36 = (RelativeLayout) bindings[36];
          View view18 = (View) bindings[18];
          RelativeLayout relativeLayout44 = (RelativeLayout) bindings[44];
          TextView textView30 = (TextView) bindings[30];
          TextView textView41 = (TextView) bindings[41];
          TextView textView49 = (TextView) bindings[49];
          TextView textView29 = (TextView) bindings[29];
          TextView textView45 = (TextView) bindings[45];
          TextView textView26 = (TextView) bindings[26];
          View view35 = (View) bindings[35];
          View view31 = (View) bindings[31];
          View view43 = (View) bindings[43];
          View view46 = (View) bindings[46];
          RelativeLayout relativeLayout21 = (RelativeLayout) bindings[21];
          RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
          // The constructor takes 43 views in its own parameter order, which differs from slot
          // order throughout: for example the first four are slots 5, 20, 15 and 17. Many
          // positions share a type, such as View, TextView, RelativeLayout and
          // GorReadLinearLayout, so a misplaced argument among them still compiles and binds the
          // wrong view.
          ActivityReadBindingImpl binding = new ActivityReadBindingImpl(component, view, linearLayout5,
              myViewGroup20, readLinearLayout15, readLinearLayout17, readLinearLayout19, textView38, textView37,
              relativeLayout11, view8, view9, view13, linearLayout14, relativeLayout32, imageView2, imageView42,
              imageView25, fastScrollRecyclerView47, textView28, readLinearLayout27, readLinearLayout48,
              relativeLayout40, readLinearLayout34, view16, rootLayout, fastScrollRecyclerView3, pageView4,
              textView23, textView1, relativeLayout24, relativeLayout39, relativeLayout36, view18,
              relativeLayout44, textView30, textView41, textView49, textView29, textView45, textView26, view35,
              view31, view43, view46);
          binding.mDirtyFlags = -1L;
          // Only four views have their tags reset in this case, slot 2, the root, slot 3 and slot
          // 1; every other mapped view keeps its current tag.
          imageView2.setTag(null);
          rootLayout.setTag(null);
          fastScrollRecyclerView3.setTag(null);
          textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADSETTING: {
        if ("layout/activity_read_setting_0".equals(tag)) {
          return new ActivityReadSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_read_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLIKE: {
        if ("layout/activity_select_like_0".equals(tag)) {
          return new ActivitySelectLikeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_select_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(component, view, 0);
          // This binding's flag field is named dirtyFlags, without the m prefix, as are those of
          // several bindings below; the assignment must use the name each binding class declares
          // or it will not compile.
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHLIKE: {
        if ("layout/activity_splash_like_0".equals(tag)) {
          return new ActivitySplashLikeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_splash_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYALLCOMMENT: {
        if ("layout/activity_sy_all_comment_0".equals(tag)) {
          // Nine slots with a RelativeLayout root; the eight child views include a
          // SwipeRefreshLayout at slot 4 and a RecyclerView at slot 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivitySyAllCommentBindingImpl.sViewsWithIds);
          ImageView imageView8 = (ImageView) bindings[8];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          SwipeRefreshLayout swipeRefreshLayout4 = (SwipeRefreshLayout) bindings[4];
          View view1 = (View) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          // Eight views in parameter order: slots 8, 6, 7, 2, 5, 4, 1, 3. The two ImageViews,
          // slots 8 and 2, and the two LinearLayouts, slots 6 and 7, are interchangeable to the
          // compiler.
          ActivitySyAllCommentBindingImpl binding = new ActivitySyAllCommentBindingImpl(component, view,
              imageView8, linearLayout6, linearLayout7, imageView2, recyclerView5, swipeRefreshLayout4, view1,
              textView3);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_sy_all_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYCHAPTERCOMMENT: {
        if ("layout/activity_sy_chapter_comment_0".equals(tag)) {
          // Ten slots; here the RelativeLayout root is kept in a local because it is also passed
          // to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ActivitySyChapterCommentBindingImpl.sViewsWithIds);
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          View view1 = (View) bindings[1];
          RecyclerView recyclerView6 = (RecyclerView) bindings[6];
          SwipeRefreshLayout swipeRefreshLayout5 = (SwipeRefreshLayout) bindings[5];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          // Nine views in parameter order: slots 9, 7, 8, 1, 6, 5, 0, 3, 4, with the root in
          // seventh place. The three LinearLayouts lead, so swapping any two of them would
          // compile.
          ActivitySyChapterCommentBindingImpl binding = new ActivitySyChapterCommentBindingImpl(component, view,
              linearLayout9, linearLayout7, linearLayout8, view1, recyclerView6, swipeRefreshLayout5, rootLayout,
              relativeLayout3, textView4);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_sy_chapter_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYCOMMENTDETAIL: {
        if ("layout/activity_sy_comment_detail_0".equals(tag)) {
          // Eleven slots with a RelativeLayout root, child views found by binding tag or through
          // the id table in sViewsWithIds.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ActivitySyCommentDetailBindingImpl.sViewsWithIds);
          ImageView imageView3 = (ImageView) bindings[3];
          RecyclerView recyclerView7 = (RecyclerView) bindings[7];
          Button button10 = (Button) bindings[10];
          EditText editText9 = (EditText) bindings[9];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          View view1 = (View) bindings[1];
          ImageView imageView5 = (ImageView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          // Eight views in parameter order: slots 3, 7, 10, 9, 8, 4, 0, 1, with the root passed as
          // the seventh argument.
          ActivitySyCommentDetailBindingImpl binding = new ActivitySyCommentDetailBindingImpl(component, view,
              imageView3, recyclerView7, button10, editText9, linearLayout8, relativeLayout4, rootLayout, view1);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_sy_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYDOWNLOADLISTNEW: {
        if ("layout/activity_sy_download_list_new_0".equals(tag)) {
          return new ActivitySyDownloadListNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sy_download_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBX5MAIN: {
        if ("layout/activity_webx5_main_0".equals(tag)) {
          // Same one-slot pattern as activity_base and activity_browser: only the FrameLayout root
          // is resolved, passed in and has its tag reset.
          FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ActivityWebx5MainBindingImpl binding = new ActivityWebx5MainBindingImpl(component, view, rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_webx5_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERADINSERT: {
        if ("layout/chapter_ad_insert_0".equals(tag)) {
          // Twelve slots with a LinearLayout root; the root is held in a local because it is
          // passed to the constructor and reset afterwards.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
              ChapterAdInsertBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
          RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          View view3 = (View) bindings[3];
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          View view8 = (View) bindings[8];
          TextView textView1 = (TextView) bindings[1];
          ImageView imageView10 = (ImageView) bindings[10];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          // Only the root and the three plain Views at slots 3, 4 and 8 go to the constructor, in
          // that order.
          ChapterAdInsertBindingImpl binding = new ChapterAdInsertBindingImpl(component, view, rootLayout, view3,
              view4, view8);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for chapter_ad_insert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOREADDIALOG: {
        if ("layout/dialog_auto_read_dialog_0".equals(tag)) {
          return new DialogAutoReadDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_read_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADBOTTOMPOP: {
        if ("layout/dialog_read_bottom_pop_0".equals(tag)) {
          return new DialogReadBottomPopBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_read_bottom_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADLIST: {
        if ("layout/dialog_read_list_0".equals(tag)) {
          // Fourteen slots; slots 1 and 11 both hold FastScrollRecyclerViews and slots 2 and 12
          // both hold GorReadLinearLayouts.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              DialogReadListBindingImpl.sViewsWithIds);
          TextView textView3 = (TextView) bindings[3];
          ImageView imageView6 = (ImageView) bindings[6];
          FastScrollRecyclerView fastScrollRecyclerView11 = (FastScrollRecyclerView) bindings[11];
          GorReadLinearLayout readLinearLayout12 = (GorReadLinearLayout) bindings[12];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          GorReadLinearLayout readLinearLayout2 = (GorReadLinearLayout) bindings[2];
          FastScrollRecyclerView fastScrollRecyclerView1 = (FastScrollRecyclerView) bindings[1];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          TextView textView5 = (TextView) bindings[5];
          TextView textView13 = (TextView) bindings[13];
          TextView textView9 = (TextView) bindings[9];
          View view7 = (View) bindings[7];
          View view10 = (View) bindings[10];
          // Thirteen views in parameter order: slots 3, 6, 11, 12, 4, 2, 1, 8, 5, 13, 9, 7, 10.
          // The same-typed pairs 11 and 1, and 12 and 2, could be exchanged without a compile
          // error.
          DialogReadListBindingImpl binding = new DialogReadListBindingImpl(component, view, textView3,
              imageView6, fastScrollRecyclerView11, readLinearLayout12, relativeLayout4, readLinearLayout2,
              fastScrollRecyclerView1, relativeLayout8, textView5, textView13, textView9, view7, view10);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // Besides the RelativeLayout root, only the recycler at slot 1 has its tag reset.
          fastScrollRecyclerView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_read_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADSETTING: {
        if ("layout/dialog_read_setting_0".equals(tag)) {
          return new DialogReadSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_read_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADERVIEWADDSHELF: {
        if ("layout/dialog_reader_view_add_shelf_0".equals(tag)) {
          // Seven slots; the root at slot 0 is a LinearLayout, cast only for the tag reset below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              DialogReaderViewAddShelfBindingImpl.sViewsWithIds);
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          // Six views in parameter order: slots 5, 4, 3, 1, 2, 6, alternating RelativeLayouts and
          // TextViews at the start.
          DialogReaderViewAddShelfBindingImpl binding = new DialogReaderViewAddShelfBindingImpl(component, view,
              relativeLayout5, textView4, relativeLayout3, textView1, textView2, textView6);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_reader_view_add_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMEND: {
        if ("layout/dialog_recommend_0".equals(tag)) {
          return new DialogRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIELDORBLACKLIST: {
        if ("layout/dialog_shield_or_blacklist_0".equals(tag)) {
          return new DialogShieldOrBlacklistBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_shield_or_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTWEB: {
        if ("layout/fragment_agentweb_0".equals(tag)) {
          // Ten slots with a LinearLayout root; slot 1 is an appcompat Toolbar.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              FragmentAgentwebBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView6 = (ImageView) bindings[6];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          // The cast requires the androidx.appcompat Toolbar class; a platform Toolbar in this
          // slot would throw ClassCastException.
          Toolbar toolbar1 = (Toolbar) bindings[1];
          TextView textView9 = (TextView) bindings[9];
          TextView textView8 = (TextView) bindings[8];
          TextView textView5 = (TextView) bindings[5];
          View view3 = (View) bindings[3];
          // Only the root and the plain View at slot 3 are passed to the constructor.
          FragmentAgentwebBindingImpl binding = new FragmentAgentwebBindingImpl(component, view, rootLayout, view3);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_agentweb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKCATALOGUE: {
        if ("layout/fragment_book_catalogue_0".equals(tag)) {
          return new FragmentBookCatalogueBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_book_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAIL: {
        if ("layout/fragment_book_detail_0".equals(tag)) {
          return new FragmentBookDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKLIST: {
        if ("layout/fragment_book_list_0".equals(tag)) {
          // Nineteen slots with a RelativeLayout root, resolved through the binding class's id
          // table as well as binding tags.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
              FragmentBookListBindingImpl.sViewsWithIds);
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView10 = (TextView) bindings[10];
          ImageView imageView14 = (ImageView) bindings[14];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView15 = (ImageView) bindings[15];
          ImageView imageView17 = (ImageView) bindings[17];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          ImageView imageView18 = (ImageView) bindings[18];
          ImageView imageView3 = (ImageView) bindings[3];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
          TextView textView7 = (TextView) bindings[7];
          TextView textView11 = (TextView) bindings[11];
          // Seven views in parameter order: slots 4, 8, 2, 1, 12, 7, 11. The three leading
          // LinearLayouts and the two trailing TextViews are each interchangeable to the compiler.
          FragmentBookListBindingImpl binding = new FragmentBookListBindingImpl(component, view, linearLayout4,
              linearLayout8, linearLayout2, recyclerView1, relativeLayout12, textView7, textView11);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout/fragment_download_0".equals(tag)) {
          // Two slots: the RelativeLayout root and, at slot 1, a SyEmptyRecyclerView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              FragmentDownloadBindingImpl.sViewsWithIds);
          // The cast enforces SyEmptyRecyclerView at slot 1; a plain RecyclerView there would
          // throw ClassCastException.
          SyEmptyRecyclerView emptyRecyclerView1 = (SyEmptyRecyclerView) bindings[1];
          // Constructed with the literal 0 after component and root view, like activity_one_px.
          FragmentDownloadBindingImpl binding = new FragmentDownloadBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADED: {
        if ("layout/fragment_downloaded_0".equals(tag)) {
          // Same two-slot shape as fragment_download, built into FragmentDownloadedBindingImpl
          // instead.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              FragmentDownloadedBindingImpl.sViewsWithIds);
          SyEmptyRecyclerView emptyRecyclerView1 = (SyEmptyRecyclerView) bindings[1];
          FragmentDownloadedBindingImpl binding = new FragmentDownloadedBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCELLENT: {
        if ("layout/fragment_excellent_0".equals(tag)) {
          return new FragmentExcellentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_excellent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERAL: {
        if ("layout/fragment_general_0".equals(tag)) {
          // Same 19-slot arrangement and view types as fragment_book_list, slot for slot; each
          // case casts on its own, so a change to one layout's slots needs only its own case
          // updated.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
              FragmentGeneralBindingImpl.sViewsWithIds);
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView10 = (TextView) bindings[10];
          ImageView imageView14 = (ImageView) bindings[14];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView15 = (ImageView) bindings[15];
          ImageView imageView17 = (ImageView) bindings[17];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          ImageView imageView18 = (ImageView) bindings[18];
          ImageView imageView3 = (ImageView) bindings[3];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
          TextView textView7 = (TextView) bindings[7];
          TextView textView11 = (TextView) bindings[11];
          FragmentGeneralBindingImpl binding = new FragmentGeneralBindingImpl(component, view, linearLayout4,
              linearLayout8, linearLayout2, recyclerView1, relativeLayout12, textView7, textView11);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECOMMEND: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          // A third layout with that same 19-slot arrangement, passing the same seven slots 4, 8,
          // 2, 1, 12, 7, 11 to FragmentHomeRecommendBindingImpl.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
              FragmentHomeRecommendBindingImpl.sViewsWithIds);
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView10 = (TextView) bindings[10];
          ImageView imageView14 = (ImageView) bindings[14];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView15 = (ImageView) bindings[15];
          ImageView imageView17 = (ImageView) bindings[17];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          ImageView imageView18 = (ImageView) bindings[18];
          ImageView imageView3 = (ImageView) bindings[3];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
          TextView textView7 = (TextView) bindings[7];
          TextView textView11 = (TextView) bindings[11];
          FragmentHomeRecommendBindingImpl binding = new FragmentHomeRecommendBindingImpl(component, view,
              linearLayout4, linearLayout8, linearLayout2, recyclerView1, relativeLayout12, textView7, textView11);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          // One slot, the RelativeLayout root, reset below; the constructor again takes the
          // literal 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          FragmentMineBindingImpl binding = new FragmentMineBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKACTIVITYLIST: {
        if ("layout/fragment_rankactivity_list_0".equals(tag)) {
          // Seventeen slots with a RelativeLayout root; three RecyclerViews sit at slots 1, 2 and
          // 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
              FragmentRankactivityListBindingImpl.sViewsWithIds);
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          TextView textView9 = (TextView) bindings[9];
          TextView textView13 = (TextView) bindings[13];
          View view3 = (View) bindings[3];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView6 = (ImageView) bindings[6];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          RelativeLayout relativeLayout15 = (RelativeLayout) bindings[15];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          TextView textView10 = (TextView) bindings[10];
          TextView textView14 = (TextView) bindings[14];
          // Eleven views in parameter order: slots 3, 7, 11, 16, 5, 2, 4, 15, 1, 10, 14. The
          // RecyclerViews from slots 2, 4 and 1 are spread across the list and easy to mix up.
          FragmentRankactivityListBindingImpl binding = new FragmentRankactivityListBindingImpl(component, view,
              view3, linearLayout7, linearLayout11, imageView16, linearLayout5, recyclerView2, recyclerView4,
              relativeLayout15, recyclerView1, textView10, textView14);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_rankactivity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKLIST: {
        if ("layout/fragment_ranklist_0".equals(tag)) {
          // Twenty-one slots with a RelativeLayout root; LinearLayouts and ImageViews make up most
          // of the child views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null,
              FragmentRanklistBindingImpl.sViewsWithIds);
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          TextView textView12 = (TextView) bindings[12];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView18 = (ImageView) bindings[18];
          ImageView imageView17 = (ImageView) bindings[17];
          ImageView imageView19 = (ImageView) bindings[19];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          ImageView imageView20 = (ImageView) bindings[20];
          ImageView imageView5 = (ImageView) bindings[5];
          LinearLayout linearLayout15 = (LinearLayout) bindings[15];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
          TextView textView9 = (TextView) bindings[9];
          TextView textView13 = (TextView) bindings[13];
          // Nine views in parameter order: slots 6, 10, 1, 4, 2, 3, 14, 9, 13; four LinearLayouts
          // lead, then two RecyclerViews.
          FragmentRanklistBindingImpl binding = new FragmentRanklistBindingImpl(component, view, linearLayout6,
              linearLayout10, linearLayout1, linearLayout4, recyclerView2, recyclerView3, relativeLayout14,
              textView9, textView13);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_ranklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADHISTORY: {
        if ("layout/fragment_read_history_0".equals(tag)) {
          // Four slots with a LinearLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              FragmentReadHistoryBindingImpl.sViewsWithIds);
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          // Two views go to the constructor: the LinearLayout at slot 2 and the RecyclerView at
          // slot 1.
          FragmentReadHistoryBindingImpl binding = new FragmentReadHistoryBindingImpl(component, view,
              linearLayout2, recyclerView1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_read_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          // Twenty-one slots, and unlike every other case, sIncludes is passed as well, so
          // mapBindings also fills slots for included layouts.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 21,
              FragmentSearchResultBindingImpl.sIncludes, FragmentSearchResultBindingImpl.sViewsWithIds);
          RecyclerView recyclerView18 = (RecyclerView) bindings[18];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView13 = (ImageView) bindings[13];
          ImageView imageView16 = (ImageView) bindings[16];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          SwipeRefreshLayout swipeRefreshLayout17 = (SwipeRefreshLayout) bindings[17];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
          RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          // Slots 2 to 4 hold bindings, not views: mapBindings fills them from sIncludes with the
          // bindings of the three included popup layouts, whose own cases are numbers 82 to 84.
          ShaixuanPopupNew1Binding shaixuanPopupNew1 = (ShaixuanPopupNew1Binding) bindings[2];
          ShaixuanPopupNew2Binding shaixuanPopupNew2 = (ShaixuanPopupNew2Binding) bindings[3];
          ShaixuanPopupNew3Binding shaixuanPopupNew3 = (ShaixuanPopupNew3Binding) bindings[4];
          TextView textView9 = (TextView) bindings[9];
          TextView textView12 = (TextView) bindings[12];
          TextView textView15 = (TextView) bindings[15];
          TextView textView19 = (TextView) bindings[19];
          View view20 = (View) bindings[20];
          TextView textView6 = (TextView) bindings[6];
          // Seventeen arguments in parameter order, the three popup bindings in positions nine to
          // eleven; the five TextViews near the end share a type and would accept each other's
          // slot.
          FragmentSearchResultBindingImpl binding = new FragmentSearchResultBindingImpl(component, view,
              recyclerView18, imageView10, imageView13, imageView16, swipeRefreshLayout17, relativeLayout8,
              relativeLayout11, relativeLayout14, shaixuanPopupNew1, shaixuanPopupNew2, shaixuanPopupNew3,
              textView9, textView12, textView15, textView19, view20, textView6);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          ((RelativeLayout) bindings[1]).setTag(null);
          // Links each included binding to this one as its container; this happens before
          // invalidateAll, so the included bindings are already attached when the first rebind is
          // requested.
          binding.setContainedBinding(shaixuanPopupNew1);
          binding.setContainedBinding(shaixuanPopupNew2);
          binding.setContainedBinding(shaixuanPopupNew3);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHELF: {
        if ("layout/fragment_shelf_0".equals(tag)) {
          // Twelve slots with a RelativeLayout root; five consecutive TextViews occupy slots 2 to
          // 6.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
              FragmentShelfBindingImpl.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          ImageView imageView11 = (ImageView) bindings[11];
          RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
          RecyclerView recyclerView9 = (RecyclerView) bindings[9];
          RecyclerView recyclerView7 = (RecyclerView) bindings[7];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          // Eleven views in parameter order: slots 1, 8, 11, 10, 9, 7, 2, 3, 4, 5, 6. The
          // RecyclerViews go in as 9 then 7, reversed from slot order.
          FragmentShelfBindingImpl binding = new FragmentShelfBindingImpl(component, view, linearLayout1,
              linearLayout8, imageView11, relativeLayout10, recyclerView9, recyclerView7, textView2, textView3,
              textView4, textView5, textView6);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHELFANDREADHISTORY: {
        if ("layout/fragment_shelf_and_read_history_0".equals(tag)) {
          return new FragmentShelfAndReadHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_shelf_and_read_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          // One slot for the RelativeLayout root, reset below; the constructor receives the
          // literal 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          FragmentStoreBindingImpl binding = new FragmentStoreBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; getDataBinder sends only 1 to 50 here, each
    // of which has a case.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 89. Item layouts here
   * often reset the tags of several inner views as well as the root, and the image slots use
   * SimpleDraweeView or CircleImageView.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMBANGBOOK: {
        if ("layout/item_bang_book_0".equals(tag)) {
          // Nine slots with a RelativeLayout root; slot 1 holds a SimpleDraweeView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
              ItemBangBookBindingImpl.sViewsWithIds);
          // The cast demands SimpleDraweeView at slot 1; a plain ImageView in the layout would
          // throw ClassCastException here.
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          ImageView imageView6 = (ImageView) bindings[6];
          TextView textView8 = (TextView) bindings[8];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView7 = (TextView) bindings[7];
          // Six views in parameter order: slots 1, 6, 8, 3, 2, 7.
          ItemBangBookBindingImpl binding = new ItemBangBookBindingImpl(component, view, draweeView1, imageView6,
              textView8, textView3, textView2, textView7);
          binding.mDirtyFlags = -1L;
          // Tags are reset on slot 1, the root, slot 3 and slot 2; the other passed views keep
          // their tags.
          draweeView1.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          textView3.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_bang_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKCATALIST: {
        if ("layout/item_book_catalist_0".equals(tag)) {
          // Two slots and a null id table, so slot 1 can be located only through its binding tag,
          // not by view id.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          TextView textView1 = (TextView) bindings[1];
          ItemBookCatalistBindingImpl binding = new ItemBookCatalistBindingImpl(component, view, textView1);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_book_catalist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKCATALOGUE: {
        if ("layout/item_book_catalogue_0".equals(tag)) {
          // Same two-slot, tag-only mapping as item_book_catalist, with the TextView at slot 1
          // reset along with the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          TextView textView1 = (TextView) bindings[1];
          ItemBookCatalogueBindingImpl binding = new ItemBookCatalogueBindingImpl(component, view, textView1);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_book_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKCOVERRECOMMEND: {
        if ("layout/item_book_cover_recommend_0".equals(tag)) {
          return new ItemBookCoverRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_book_cover_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLIST: {
        if ("layout/item_book_list_0".equals(tag)) {
          return new ItemBookListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLISTITEM: {
        if ("layout/item_book_list_item_0".equals(tag)) {
          // Five slots with a RelativeLayout root; the SimpleDraweeView sits at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ItemBookListItemBindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          // Three views in parameter order: slots 1, 3, 2; the two TextViews could be swapped
          // without a compile error.
          ItemBookListItemBindingImpl binding = new ItemBookListItemBindingImpl(component, view, draweeView1,
              textView3, textView2);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          textView3.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_book_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATELISTDIALOG: {
        if ("layout/item_cate_list_dialog_0".equals(tag)) {
          // Three slots with a LinearLayout root, located with the binding class's id table.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ItemCateListDialogBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          // Both TextViews reach the constructor, yet only the root's tag is reset in this case.
          ItemCateListDialogBindingImpl binding = new ItemCateListDialogBindingImpl(component, view, textView1,
              textView2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_cate_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ItemCategoryBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          ItemCategoryBindingImpl binding = new ItemCategoryBindingImpl(component, view, textView1, textView2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          // Two slots, tag-only mapping, TextView at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          TextView textView1 = (TextView) bindings[1];
          ItemFilterBindingImpl binding = new ItemFilterBindingImpl(component, view, textView1);
          binding.mDirtyFlags = -1L;
          // Here the TextView is reset before the root; the two calls touch different views, so
          // their order has no effect.
          textView1.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTTAGNEW2: {
        if ("layout/item_hot_tag_new2_0".equals(tag)) {
          // Eleven slots with a RelativeLayout root, mostly TextViews and RelativeLayouts.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ItemHotTagNew2BindingImpl.sViewsWithIds);
          TextView textView7 = (TextView) bindings[7];
          TextView textView10 = (TextView) bindings[10];
          TextView textView4 = (TextView) bindings[4];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView6 = (TextView) bindings[6];
          TextView textView9 = (TextView) bindings[9];
          TextView textView3 = (TextView) bindings[3];
          // As with activity_one_px, the constructor receives the literal 0 after component and
          // root view rather than mapped views.
          ItemHotTagNew2BindingImpl binding = new ItemHotTagNew2BindingImpl(component, view, 0);
          // dirtyFlags, without the m prefix, is the field name on this binding class and on
          // ItemHotTagNew3BindingImpl below.
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_hot_tag_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTTAGNEW3: {
        if ("layout/item_hot_tag_new3_0".equals(tag)) {
          // Four slots with a RelativeLayout root; the constructor call again ends in the literal
          // 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemHotTagNew3BindingImpl.sViewsWithIds);
          TextView textView3 = (TextView) bindings[3];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          ItemHotTagNew3BindingImpl binding = new ItemHotTagNew3BindingImpl(component, view, 0);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_hot_tag_new3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEATCHNEW2: {
        if ("layout/item_hotseatch_new2_0".equals(tag)) {
          // Two slots, tag-only mapping; the TextView at slot 1 goes to the constructor and is
          // reset along with the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          TextView textView1 = (TextView) bindings[1];
          ItemHotseatchNew2BindingImpl binding = new ItemHotseatchNew2BindingImpl(component, view, textView1);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_hotseatch_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKECLASS: {
        if ("layout/item_like_class_0".equals(tag)) {
          // Two slots and no id table; the RelativeLayout root is kept in a local because it goes
          // to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          // The root and the slot 1 TextView are passed, and both have their tags reset below.
          ItemLikeClassBindingImpl binding = new ItemLikeClassBindingImpl(component, view, rootLayout, textView1);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_like_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETWORKBOOK: {
        if ("layout/item_network_book_0".equals(tag)) {
          // Six slots with a RelativeLayout root and a SimpleDraweeView at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemNetworkBookBindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          // Four views in parameter order: slots 1, 3, 4, 2; the three TextViews are
          // interchangeable to the compiler.
          ItemNetworkBookBindingImpl binding = new ItemNetworkBookBindingImpl(component, view, draweeView1,
              textView3, textView4, textView2);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          textView3.setTag(null);
          textView4.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_network_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKBANG: {
        if ("layout/item_new_book_bang_0".equals(tag)) {
          // Eight slots with a LinearLayout root that is also passed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ItemNewBookBangBindingImpl.sViewsWithIds);
          TextView textView3 = (TextView) bindings[3];
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          TextView textView5 = (TextView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          TextView textView7 = (TextView) bindings[7];
          // Six views in parameter order: slots 3, 1, 0, 2, 5, 4, with the root in third place.
          ItemNewBookBangBindingImpl binding = new ItemNewBookBangBindingImpl(component, view, textView3,
              draweeView1, rootLayout, textView2, textView5, textView4);
          // All six passed views, root included, have their tags reset here.
          binding.mDirtyFlags = -1L;
          textView3.setTag(null);
          draweeView1.setTag(null);
          rootLayout.setTag(null);
          textView2.setTag(null);
          textView5.setTag(null);
          textView4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_new_book_bang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMASTERPIECE: {
        if ("layout/item_new_masterpiece_0".equals(tag)) {
          // Five slots with a RelativeLayout root; same shape as item_book_list_item.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemNewMasterpieceBindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          ItemNewMasterpieceBindingImpl binding = new ItemNewMasterpieceBindingImpl(component, view, draweeView1,
              textView3, textView2);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          textView3.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_new_masterpiece is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGESTYLE: {
        if ("layout/item_page_style_0".equals(tag)) {
          return new ItemPageStyleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_page_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVATECOLLECT2: {
        if ("layout/item_private_collect2_0".equals(tag)) {
          // Six slots; unlike item_network_book, whose views it otherwise matches, the root here
          // is a LinearLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ItemPrivateCollect2BindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          ItemPrivateCollect2BindingImpl binding = new ItemPrivateCollect2BindingImpl(component, view, draweeView1,
              textView3, textView4, textView2);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          textView3.setTag(null);
          textView4.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_private_collect2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVATECOLLECTION: {
        if ("layout/item_private_collection_0".equals(tag)) {
          return new ItemPrivateCollectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_private_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKLEFT: {
        if ("layout/item_rank_left_0".equals(tag)) {
          // Two slots, resolved with the id table; only the TextView at slot 1 is passed, and only
          // the root is reset.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ItemRankLeftBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          ItemRankLeftBindingImpl binding = new ItemRankLeftBindingImpl(component, view, textView1);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_rank_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKRIGHT: {
        if ("layout/item_rank_right_0".equals(tag)) {
          // Seven slots; the RelativeLayout root goes to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              ItemRankRightBindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          // Six views in parameter order: slots 1, 0, 3, 6, 5, 4; four TextViews are
          // interchangeable to the compiler.
          ItemRankRightBindingImpl binding = new ItemRankRightBindingImpl(component, view, draweeView1, rootLayout,
              textView3, textView6, textView5, textView4);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_rank_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADRECOMMEND: {
        if ("layout/item_read_recommend_0".equals(tag)) {
          // Four slots and a null id table, so all four views come from binding tags; all four are
          // passed and all four are reset.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          ImageView imageView2 = (ImageView) bindings[2];
          // Four views in parameter order: slots 1, 3, 0, 2, with the LinearLayout root in third
          // place.
          ItemReadRecommendBindingImpl binding = new ItemReadRecommendBindingImpl(component, view, draweeView1,
              textView3, rootLayout, imageView2);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          textView3.setTag(null);
          rootLayout.setTag(null);
          imageView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_read_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTREAD: {
        if ("layout/item_recent_read_0".equals(tag)) {
          // Ten slots with a RelativeLayout root that is also passed in.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              ItemRecentReadBindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          ImageView imageView6 = (ImageView) bindings[6];
          TextView textView8 = (TextView) bindings[8];
          TextView textView5 = (TextView) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          View view9 = (View) bindings[9];
          // Eight views in parameter order: slots 1, 0, 7, 6, 8, 5, 2, 9; only slots 1, 0 and 2
          // are reset afterwards.
          ItemRecentReadBindingImpl binding = new ItemRecentReadBindingImpl(component, view, draweeView1,
              rootLayout, relativeLayout7, imageView6, textView8, textView5, textView2, view9);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          rootLayout.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_recent_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDBOOK: {
        if ("layout/item_recommend_book_0".equals(tag)) {
          // Five slots; same draweeView-plus-two-TextView shape as item_book_list_item.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ItemRecommendBookBindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          ItemRecommendBookBindingImpl binding = new ItemRecommendBookBindingImpl(component, view, draweeView1,
              textView3, textView2);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          textView3.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_recommend_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSEARCH: {
        if ("layout/item_recommend_search_0".equals(tag)) {
          // Eight slots with a RelativeLayout root passed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
              ItemRecommendSearchBindingImpl.sViewsWithIds);
          TextView textView7 = (TextView) bindings[7];
          TextView textView2 = (TextView) bindings[2];
          ImageView imageView5 = (ImageView) bindings[5];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          TextView textView6 = (TextView) bindings[6];
          // Six views in parameter order: slots 7, 2, 5, 1, 0, 6; of these, only slots 2, 1 and 0
          // are reset.
          ItemRecommendSearchBindingImpl binding = new ItemRecommendSearchBindingImpl(component, view, textView7,
              textView2, imageView5, draweeView1, rootLayout, textView6);
          binding.mDirtyFlags = -1L;
          textView2.setTag(null);
          draweeView1.setTag(null);
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_recommend_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOMPLETION: {
        if ("layout/item_search_completion_0".equals(tag)) {
          // Two slots, tag-only; a LinearLayout root here, unlike most two-slot items.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          TextView textView1 = (TextView) bindings[1];
          ItemSearchCompletionBindingImpl binding = new ItemSearchCompletionBindingImpl(component, view, textView1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFILTERRV: {
        if ("layout/item_search_filter_rv_0".equals(tag)) {
          // Two slots resolved with the id table; the constructor takes the literal 0 after
          // component and root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ItemSearchFilterRvBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          ItemSearchFilterRvBindingImpl binding = new ItemSearchFilterRvBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_filter_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          // Five slots with a LinearLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ItemSearchResultBindingImpl.sViewsWithIds);
          SimpleDraweeView draweeView1 = (SimpleDraweeView) bindings[1];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          // Four views in parameter order: slots 1, 4, 3, 2; the TextView at slot 4 is passed but,
          // unlike 3 and 2, keeps its tag.
          ItemSearchResultBindingImpl binding = new ItemSearchResultBindingImpl(component, view, draweeView1,
              textView4, textView3, textView2);
          binding.mDirtyFlags = -1L;
          draweeView1.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          textView3.setTag(null);
          textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORERANKFILTER: {
        if ("layout/item_store_rank_filter_0".equals(tag)) {
          // Two slots, tag-only; the RelativeLayout root and the TextView both go to the
          // constructor and both are reset.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          ItemStoreRankFilterBindingImpl binding = new ItemStoreRankFilterBindingImpl(component, view, rootLayout,
              textView1);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_store_rank_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKESAUTHORITEM: {
        if ("layout/likes_author_item_0".equals(tag)) {
          // Six slots with a LinearLayout root; slot 1 holds a CircleImageView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              LikesAuthorItemBindingImpl.sViewsWithIds);
          // The cast requires CircleImageView at slot 1; any other ImageView class there would
          // throw ClassCastException.
          CircleImageView circleImageView1 = (CircleImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          ImageView imageView3 = (ImageView) bindings[3];
          // The constructor receives the literal 0 after component and root view, as in
          // likes_author_recommend_item below.
          LikesAuthorItemBindingImpl binding = new LikesAuthorItemBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for likes_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKESAUTHORRECOMMENDITEM: {
        if ("layout/likes_author_recommend_item_0".equals(tag)) {
          // Seven slots with a LinearLayout root; CircleImageView at slot 1 and a RecyclerView at
          // slot 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              LikesAuthorRecommendItemBindingImpl.sViewsWithIds);
          CircleImageView circleImageView1 = (CircleImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          LikesAuthorRecommendItemBindingImpl binding = new LikesAuthorRecommendItemBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for likes_author_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAIXUANPOPUPNEW1: {
        if ("layout/shaixuan_popup_new1_0".equals(tag)) {
          // Two slots: the RelativeLayout root and a RecyclerView at slot 1. This binding's type
          // is the one the fragment_search_result case reads from its slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ShaixuanPopupNew1BindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          // Two arguments, the recycler then the root; both popup cases below repeat this exact
          // shape.
          ShaixuanPopupNew1BindingImpl binding = new ShaixuanPopupNew1BindingImpl(component, view, recyclerView1,
              rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for shaixuan_popup_new1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAIXUANPOPUPNEW2: {
        if ("layout/shaixuan_popup_new2_0".equals(tag)) {
          // Same shape as shaixuan_popup_new1; its binding type fills slot 3 of
          // fragment_search_result.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ShaixuanPopupNew2BindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          ShaixuanPopupNew2BindingImpl binding = new ShaixuanPopupNew2BindingImpl(component, view, recyclerView1,
              rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for shaixuan_popup_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAIXUANPOPUPNEW3: {
        if ("layout/shaixuan_popup_new3_0".equals(tag)) {
          // Same shape again; its binding type fills slot 4 of fragment_search_result.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ShaixuanPopupNew3BindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          ShaixuanPopupNew3BindingImpl binding = new ShaixuanPopupNew3BindingImpl(component, view, recyclerView1,
              rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for shaixuan_popup_new3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADERROR: {
        if ("layout/view_load_error_0".equals(tag)) {
          // Four slots with a LinearLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ViewLoadErrorBindingImpl.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          // Only the TextView at slot 3 is passed; only the root is reset.
          ViewLoadErrorBindingImpl binding = new ViewLoadErrorBindingImpl(component, view, textView3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_load_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADING: {
        if ("layout/view_loading_0".equals(tag)) {
          // Three slots with a LinearLayout root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ViewLoadingBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          // Only the ImageView at slot 2 goes to the constructor.
          ViewLoadingBindingImpl binding = new ViewLoadingBindingImpl(component, view, imageView2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGBGWHITE: {
        if ("layout/view_loading_bg_white_0".equals(tag)) {
          // Identical shape to view_loading, built into ViewLoadingBgWhiteBindingImpl.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ViewLoadingBgWhiteBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          ViewLoadingBgWhiteBindingImpl binding = new ViewLoadingBgWhiteBindingImpl(component, view, imageView2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_loading_bg_white is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNODATA: {
        if ("layout/view_no_data_0".equals(tag)) {
          // Four slots; the LinearLayout root is kept in a local because it is the one view passed
          // on.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ViewNoDataBindingImpl.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          // The root alone goes to the constructor and is the only view reset.
          ViewNoDataBindingImpl binding = new ViewNoDataBindingImpl(component, view, rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNONETWORK: {
        if ("layout/view_no_network_0".equals(tag)) {
          // Four slots; same shape as view_load_error, passing only the TextView at slot 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ViewNoNetworkBindingImpl.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          ViewNoNetworkBindingImpl binding = new ViewNoNetworkBindingImpl(component, view, textView3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_no_network is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; getDataBinder sends only 51 to 100 here, and
    // 51 to 89 all have cases.
    return null;
  }

  /**
   * Builds a new list on each call naming three other mappers from libraries this app uses; the
   * data binding runtime consults them for layouts this class does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper; the other two entries belong to third-party libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yy.somepop.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks localId up in InnerBrLookup.brNameById; SparseArray.get returns null for an id it lacks,
   * so any id outside 0 to 41 gives null. For example, 41 gives "vm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever the table holds; there is no fallback string for unknown ids.
    String tmpBrName = InnerBrLookup.brNameById.get(localId);
    return tmpBrName;
  }

  /**
   * Resolves layoutId to an internal number, then dispatches. Order of outcomes: an unknown
   * layoutId returns null without touching the view; a known one with a null root tag throws
   * RuntimeException; otherwise the chosen switch method checks the tag string and either builds
   * the binding or throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why internal numbers start at 1 and
    // the test below is greater than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is read once and passed on; the case methods compare it with
      // "layout/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers numbers 1 to 50: for example LAYOUT_ACTIVITYREAD, 14, gives (14 - 1) / 50
        // = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 to 100: for example LAYOUT_VIEWNONETWORK, 89, gives (89 - 1) /
        // 50 = 88 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a number whose block has no case; with numbers 1 to
    // 89 the second cannot happen.
    return null;
  }

  /**
   * Maps a tag string such as "layout/view_loading_0" back to its R.layout value; 0 is the
   * not-found answer, both for null and for a tag absent from layoutIdByName.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard returns 0 before any map lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are exactly the tag strings the switch cases compare, so any tag that passes a case's
    // check has an entry here.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Form for a layout inflated as several root views. Every path ends in null: empty or null
   * views, an unknown layoutId, or a tagged first view; the only other outcome is RuntimeException
   * when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw above.
    return null;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. Ids run from 0 to 41 with no gaps, in
   * character-code order of the names, so capital letters sort first: authorListLayoutManager, 4,
   * precedes authorlayoutManager, 5.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 42 equals the number of puts, ids 0 to 41. The field is public and mutable, but
     * nothing in this class writes it after the static block.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(42);

    static {
      // Id 0 is "_all", first in the order because '_' (95) has a lower code than 'a' (97).
      brNameById.put(0, "_all");
      brNameById.put(1, "adapter");
      brNameById.put(2, "authorAdapter");
      brNameById.put(3, "authorListAdapter");
      brNameById.put(4, "authorListLayoutManager");
      // "authorlayoutManager" keeps its lower-case l; lookups compare the exact string.
      brNameById.put(5, "authorlayoutManager");
      brNameById.put(6, "bookAdapter");
      brNameById.put(7, "booklayoutManager");
      brNameById.put(8, "brCheck");
      brNameById.put(9, "chapteradbean");
      brNameById.put(10, "click");
      brNameById.put(11, "click1");
      brNameById.put(12, "clickvm");
      brNameById.put(13, "data");
      brNameById.put(14, "doubleautoscroll");
      brNameById.put(15, "doublecheckupdatetime");
      brNameById.put(16, "doubleclick");
      brNameById.put(17, "doubleclickbookmark");
      brNameById.put(18, "doubleclickbtn");
      brNameById.put(19, "doubleclickcancel");
      brNameById.put(20, "doubleclickcomment");
      brNameById.put(21, "doubleclickcontenterr");
      brNameById.put(22, "doubleclickdashang");
      brNameById.put(23, "doubleclickdelete");
      brNameById.put(24, "doubleclickdownload");
      brNameById.put(25, "doubleclickgocmt");
      brNameById.put(26, "doubleclickreadsetting");
      brNameById.put(27, "doubleclickseeall");
      brNameById.put(28, "doubleclickselectall");
      brNameById.put(29, "doubleclickshare");
      brNameById.put(30, "doubleclicksign");
      brNameById.put(31, "doublereadprenum");
      brNameById.put(32, "editorListener");
      brNameById.put(33, "fontCheck");
      brNameById.put(34, "mClick");
      brNameById.put(35, "manager");
      brNameById.put(36, "model");
      brNameById.put(37, "name");
      brNameById.put(38, "recommendListAdapter");
      brNameById.put(39, "seekchange");
      brNameById.put(40, "textWatcher");
      brNameById.put(41, "vm");
    }
  }

  /**
   * Reverse of the tag check in the switch methods: each key is the exact string a case compares
   * with, and each value the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP maps to the same
   * layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 89: HashMap rounds it up to a 128-bucket table whose resize threshold at the
     * default load factor 0.75 is 96, so the 89 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(89);

    static {
      // Keys follow "layout/" plus the layout name plus "_0"; a tag string added to a switch case
      // must be added here in the same form, or getLayoutId returns 0 for it.
      layoutIdByName.put("layout/activity_about_0", R.layout.activity_about);
      layoutIdByName.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      layoutIdByName.put("layout/activity_author_detail_0", R.layout.activity_author_detail);
      layoutIdByName.put("layout/activity_author_page_0", R.layout.activity_author_page);
      layoutIdByName.put("layout/activity_base_0", R.layout.activity_base);
      layoutIdByName.put("layout/activity_browser_0", R.layout.activity_browser);
      layoutIdByName.put("layout/activity_cover_page_0", R.layout.activity_cover_page);
      layoutIdByName.put("layout/activity_go_comment_0", R.layout.activity_go_comment);
      layoutIdByName.put("layout/activity_likes_author_0", R.layout.activity_likes_author);
      layoutIdByName.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByName.put("layout/activity_medal_0", R.layout.activity_medal);
      layoutIdByName.put("layout/activity_one_px_0", R.layout.activity_one_px);
      layoutIdByName.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
      layoutIdByName.put("layout/activity_read_0", R.layout.activity_read);
      layoutIdByName.put("layout/activity_read_setting_0", R.layout.activity_read_setting);
      layoutIdByName.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByName.put("layout/activity_select_like_0", R.layout.activity_select_like);
      layoutIdByName.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByName.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByName.put("layout/activity_splash_like_0", R.layout.activity_splash_like);
      layoutIdByName.put("layout/activity_sy_all_comment_0", R.layout.activity_sy_all_comment);
      layoutIdByName.put("layout/activity_sy_chapter_comment_0", R.layout.activity_sy_chapter_comment);
      layoutIdByName.put("layout/activity_sy_comment_detail_0", R.layout.activity_sy_comment_detail);
      layoutIdByName.put("layout/activity_sy_download_list_new_0", R.layout.activity_sy_download_list_new);
      layoutIdByName.put("layout/activity_webx5_main_0", R.layout.activity_webx5_main);
      layoutIdByName.put("layout/chapter_ad_insert_0", R.layout.chapter_ad_insert);
      layoutIdByName.put("layout/dialog_auto_read_dialog_0", R.layout.dialog_auto_read_dialog);
      layoutIdByName.put("layout/dialog_read_bottom_pop_0", R.layout.dialog_read_bottom_pop);
      layoutIdByName.put("layout/dialog_read_list_0", R.layout.dialog_read_list);
      layoutIdByName.put("layout/dialog_read_setting_0", R.layout.dialog_read_setting);
      layoutIdByName.put("layout/dialog_reader_view_add_shelf_0", R.layout.dialog_reader_view_add_shelf);
      layoutIdByName.put("layout/dialog_recommend_0", R.layout.dialog_recommend);
      layoutIdByName.put("layout/dialog_shield_or_blacklist_0", R.layout.dialog_shield_or_blacklist);
      layoutIdByName.put("layout/fragment_agentweb_0", R.layout.fragment_agentweb);
      layoutIdByName.put("layout/fragment_book_catalogue_0", R.layout.fragment_book_catalogue);
      layoutIdByName.put("layout/fragment_book_detail_0", R.layout.fragment_book_detail);
      layoutIdByName.put("layout/fragment_book_list_0", R.layout.fragment_book_list);
      layoutIdByName.put("layout/fragment_download_0", R.layout.fragment_download);
      layoutIdByName.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      layoutIdByName.put("layout/fragment_excellent_0", R.layout.fragment_excellent);
      layoutIdByName.put("layout/fragment_general_0", R.layout.fragment_general);
      layoutIdByName.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      layoutIdByName.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIdByName.put("layout/fragment_rankactivity_list_0", R.layout.fragment_rankactivity_list);
      layoutIdByName.put("layout/fragment_ranklist_0", R.layout.fragment_ranklist);
      layoutIdByName.put("layout/fragment_read_history_0", R.layout.fragment_read_history);
      layoutIdByName.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      layoutIdByName.put("layout/fragment_shelf_0", R.layout.fragment_shelf);
      layoutIdByName.put("layout/fragment_shelf_and_read_history_0", R.layout.fragment_shelf_and_read_history);
      layoutIdByName.put("layout/fragment_store_0", R.layout.fragment_store);
      layoutIdByName.put("layout/item_bang_book_0", R.layout.item_bang_book);
      layoutIdByName.put("layout/item_book_catalist_0", R.layout.item_book_catalist);
      layoutIdByName.put("layout/item_book_catalogue_0", R.layout.item_book_catalogue);
      layoutIdByName.put("layout/item_book_cover_recommend_0", R.layout.item_book_cover_recommend);
      layoutIdByName.put("layout/item_book_list_0", R.layout.item_book_list);
      layoutIdByName.put("layout/item_book_list_item_0", R.layout.item_book_list_item);
      layoutIdByName.put("layout/item_cate_list_dialog_0", R.layout.item_cate_list_dialog);
      layoutIdByName.put("layout/item_category_0", R.layout.item_category);
      layoutIdByName.put("layout/item_filter_0", R.layout.item_filter);
      layoutIdByName.put("layout/item_hot_tag_new2_0", R.layout.item_hot_tag_new2);
      layoutIdByName.put("layout/item_hot_tag_new3_0", R.layout.item_hot_tag_new3);
      layoutIdByName.put("layout/item_hotseatch_new2_0", R.layout.item_hotseatch_new2);
      layoutIdByName.put("layout/item_like_class_0", R.layout.item_like_class);
      layoutIdByName.put("layout/item_network_book_0", R.layout.item_network_book);
      layoutIdByName.put("layout/item_new_book_bang_0", R.layout.item_new_book_bang);
      layoutIdByName.put("layout/item_new_masterpiece_0", R.layout.item_new_masterpiece);
      layoutIdByName.put("layout/item_page_style_0", R.layout.item_page_style);
      layoutIdByName.put("layout/item_private_collect2_0", R.layout.item_private_collect2);
      layoutIdByName.put("layout/item_private_collection_0", R.layout.item_private_collection);
      layoutIdByName.put("layout/item_rank_left_0", R.layout.item_rank_left);
      layoutIdByName.put("layout/item_rank_right_0", R.layout.item_rank_right);
      layoutIdByName.put("layout/item_read_recommend_0", R.layout.item_read_recommend);
      layoutIdByName.put("layout/item_recent_read_0", R.layout.item_recent_read);
      layoutIdByName.put("layout/item_recommend_book_0", R.layout.item_recommend_book);
      layoutIdByName.put("layout/item_recommend_search_0", R.layout.item_recommend_search);
      layoutIdByName.put("layout/item_search_completion_0", R.layout.item_search_completion);
      layoutIdByName.put("layout/item_search_filter_rv_0", R.layout.item_search_filter_rv);
      layoutIdByName.put("layout/item_search_result_0", R.layout.item_search_result);
      layoutIdByName.put("layout/item_store_rank_filter_0", R.layout.item_store_rank_filter);
      layoutIdByName.put("layout/likes_author_item_0", R.layout.likes_author_item);
      layoutIdByName.put("layout/likes_author_recommend_item_0", R.layout.likes_author_recommend_item);
      layoutIdByName.put("layout/shaixuan_popup_new1_0", R.layout.shaixuan_popup_new1);
      layoutIdByName.put("layout/shaixuan_popup_new2_0", R.layout.shaixuan_popup_new2);
      layoutIdByName.put("layout/shaixuan_popup_new3_0", R.layout.shaixuan_popup_new3);
      layoutIdByName.put("layout/view_load_error_0", R.layout.view_load_error);
      layoutIdByName.put("layout/view_loading_0", R.layout.view_loading);
      layoutIdByName.put("layout/view_loading_bg_white_0", R.layout.view_loading_bg_white);
      layoutIdByName.put("layout/view_no_data_0", R.layout.view_no_data);
      // Last of the 89 entries, matching LAYOUT_VIEWNONETWORK = 89 in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdByName.put("layout/view_no_network_0", R.layout.view_no_network);
    }
  }
}
