/*
 * Binds the multi-section home page list: each StoreMultipleItem is drawn by a layout chosen from
 * its itemType, and several sections hold a nested RecyclerView with a child adapter that is
 * created on the first bind and reused after that. convert is the single entry point, and it
 * dispatches on itemType to fill a ranking block with tabs and a filter row, a charge entrance
 * banner, tag grids, featured and recommended book grids, and feed cards. The ranking block
 * depends on state kept across calls: notifyMidsChanged must run after the data is set, so that
 * the ids in mids line up with the tabs; mid and juheid record the current tab and filter, and
 * refreshData resets them. Every click is reported through EventTool with a key that depends on
 * SexClassUtils.isMale(), and then passed to the host through the nested onItemClickListener
 * interface.
 */
package com.dorbetor.adapter.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.adapter.HomeBangDataBindingAdapter;
import com.dorbetor.adapter.HomeNetWorkDataBindingAdapter;
import com.dorbetor.adapter.HomePrivateCollectBindingAdapter;
import com.dorbetor.adapter.StoreRankFilterDataBindingAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.flowlayout.EpubSpaceItemDecoration;
import com.dorbetor.home.StoreMultipleItem;
import com.dorbetor.layoutmanager.NoScrollGridLayoutManager;
import com.dorbetor.mvvm.model.entity.BookSelectBean;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.model.entity.TabEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.HomeSpaceItemDecoration3;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing LoadMoreModule lets the BaseRecyclerViewAdapterHelper base class attach its
 * load-more module to this adapter, so the feed cards of type 5 can be appended page by page.
 */
public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<StoreMultipleItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * Child adapter for the type 1 grid; it is created on the first bind of that section and kept
     * for later binds.
     */
    private HomeNetWorkDataBindingAdapter recommendAdapter;
    /**
     * Child adapter for the type 2 grid, which shows every content entry after the first.
     */
    private HomePrivateCollectBindingAdapter collectionAdapter;
    /**
     * Backing list for recommendAdapter; its click handler reads the clicked book from here by
     * position, so the list is refilled before each setList.
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> mGoodBookList = new ArrayList<>();
    /**
     * Backing list for collectionAdapter; it holds content entries 1..n-1 of the type 2 section.
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> mCollectionList = new ArrayList<>();
    /**
     * Tag strings that feed hotTagsAdapter, rebuilt from dataBean.getTags() on each bind of type
     * 201.
     */
    private List<String> mTagList = new ArrayList<>();
    private HotTagsAdapter2 hotTagsAdapter;
    /**
     * Context given to the constructor; it is used for dp conversion, reading assets, layout
     * managers and handleUrl.
     */
    private Context mContext;
    /**
     * Host callback; each call site checks it for null, so clicks are ignored until
     * setOnItemClickListener is called.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(HomeRecommendAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 全网精选书籍
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> mNetworkList = new ArrayList<>();
    /**
     * Child adapter for the type 4 grid, set up the same way as recommendAdapter.
     */
    private HomeNetWorkDataBindingAdapter networkAdapter;
    /**
     * 榜单
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> mBangList = new ArrayList<>();
    /**
     * Child adapter for the ranking grid; initTabLayout's tab listener also calls setList on it,
     * so it must exist before a tab is selected.
     */
    private HomeBangDataBindingAdapter bangAdapter;
    /**
     * Filter entries parsed from an asset JSON file on every type 3 bind; both the filter click
     * handler and notifyRankListPlaceHolder index into it by position.
     */
    private List<BookSelectBean> contentBeanList = new ArrayList<>();

    //添加榜单id
    private String mid = "5";
    /**
     * The m_id values of the ranking lists, in tab order, filled by notifyMidsChanged; index i
     * lines up with bangList.get(i) and with tab i.
     */
    private List<String> mids = new ArrayList<>();

    /**
     * Scans the data for the first type 3 item and copies the m_id of each non-null BangData into
     * mids as a string, for example three lists with ids 7, 8 and 9 give ["7","8","9"]. If the
     * data holds no type 3 item, mids is left empty, and the ranking bind falls back to the first
     * list.
     */
    public void notifyMidsChanged() {
        // Clearing first stops ids from an earlier data set from piling up in front of the new
        // ones.
        mids.clear();
        for (int h = 0; h < getData().size(); h++) {
            if (getData().get(h).itemType == 3) {
                StoreMultipleItem storeMulti = getData().get(h);
                ArrayList<StoreMultipleItem.BangData> bangList = storeMulti.bangList;
                for (int i = 0; i < bangList.size(); i++) {
                    if (bangList.get(i) != null) {
                        mids.add("" + bangList.get(i).dataBean.getM_id());
                    }
                }
                Objects.toString(mids);
                // Only the first ranking item is read; any later type 3 item does not affect mids.
                break;
            }
        }
    }

    //排行榜筛选
    private String jsonboy = "";
    /**
     * The filter JSON is read again from the assets on each type 3 bind, so these strings always
     * hold the latest text of both files.
     */
    private String jsongirl = "";
    /**
     * Id of the selected rank filter entry; an entry is shown as selected when its getId() equals
     * this value, and refreshData puts it back to "0".
     */
    private String juheid = "0";
    /**
     * Set from SexClassUtils in the constructor; the ranking and click code ask
     * SexClassUtils.isMale() directly instead of reading this field.
     */
    private String sex = "nan";
    private List<String> rankSecondLevelList = new ArrayList<>();
    /**
     * Adapter for the horizontal filter row in the ranking section, created on the first type 3
     * bind; notifyRankListPlaceHolder needs it to be non-null.
     */
    private StoreRankFilterDataBindingAdapter rankFilterAdapter;
    private String bangstring="renqibang";

    /**
     * Each itemType is mapped to its layout, and the base class picks the layout by the item's
     * itemType. Types 1 and 4 share one layout, because both show a titled 4-column grid with a
     * change button.
     */
    public HomeRecommendAdapter(Context context, List<StoreMultipleItem> list) {
        super(list);
        this.mContext = context;
        // The sex flag is read once here; later binds and clicks ask SexClassUtils again, so a
        // change made after construction is still seen there.
        sex = SexClassUtils.getSexFlag(context);

        addItemType(3, R.layout.home_item_bang_view);//排行
        addItemType(101, R.layout.home_item_charge_entrance);//充值入口


        addItemType(1, R.layout.home_item_change_view2);//推荐换一换
        addItemType(201, R.layout.home_item_tags_view);//标签
        addItemType(2, R.layout.home_item_new_private_collect_book_view);//小编推荐
        addItemType(4, R.layout.home_item_change_view2);//全网精选
        addItemType(6, R.layout.home_item_bottom_content_title);//更多精彩
        addItemType(5, R.layout.home_item_bottom_content);//信息流布局
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, StoreMultipleItem item) {
        int itemType = item.itemType;
        // Only the ranking section reads bangList, and only the grid sections read dataBean; the
        // feed section uses item.contentBean instead.
        ArrayList<StoreMultipleItem.BangData> bangList = item.bangList;
        SyListmodulesBeanEntity.DataBean dataBean = item.dataBean;
        switch (itemType) {
            case 3://排行榜
                holder.setText(R.id.tv_more, Tools.localizeForCurrentLocale("完整榜单>"));
                // The full-list link sends itemType with id 0, while the change buttons of the
                // other sections send the module m_id.
                holder.getView(R.id.tv_more).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (SexClassUtils.isMale()) {
                            EventTool.reportDelayed("shucheng-wanzhengbandannan");
                        } else {
                            EventTool.reportDelayed("shucheng-wanzhengbangdannv");
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(item.itemType, 0);
                        }
                    }
                });

                // Both files are read on each bind even though only one is parsed, and the one
                // used is chosen by the current sex.
                jsonboy = Tools.readAssetText(mContext, "rankfilterboy.json");
                jsongirl = Tools.readAssetText(mContext, "rankfiltergirl.json");

                if (SexClassUtils.isMale()) {
                    // A new list replaces contentBeanList, so the selection flags of the old beans
                    // are lost and are set again by the loop below.
                    contentBeanList = new Gson().fromJson(jsonboy, new TypeToken<List<BookSelectBean>>() {
                    }.getType());
                } else {
                    contentBeanList = new Gson().fromJson(jsongirl, new TypeToken<List<BookSelectBean>>() {
                    }.getType());
                }

                // The horizontal filter row, with 5dp spacing, is wired only once; its click
                // handler keeps working on later binds because it reads the contentBeanList field
                // and not a captured list.
                if (rankFilterAdapter == null) {
                    rankFilterAdapter = new StoreRankFilterDataBindingAdapter();
                    LinearLayoutManager mLayoutManager = new MyLinearLayoutManager(mContext);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    ((RecyclerView) holder.getView(R.id.rv_second_filter)).setLayoutManager(mLayoutManager);
                    int h10 = Utils.dip2px(mContext, 5);
                    ((RecyclerView) holder.getView(R.id.rv_second_filter)).addItemDecoration(new EpubSpaceItemDecoration(h10));
                    ((RecyclerView) holder.getView(R.id.rv_second_filter)).setAdapter(rankFilterAdapter);
                    // On a filter click, juheid becomes the id of the clicked entry, and the first
                    // three ranking ids are joined into a comma list for the host to reload with.
                    // The selection flags are not changed here; notifyRankListPlaceHolder or the
                    // next bind marks them.
                    rankFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                            // The loop stops on no entry early; only the entry whose index equals
                            // position changes juheid, so a position outside the list leaves
                            // juheid unchanged.
                            for (int i = 0; i < contentBeanList.size(); i++) {
                                BookSelectBean bean = contentBeanList.get(i);
                                if (i == position) {
                                    juheid = bean.getId();
                                }
                            }
                            String allmids = "";
                            // With fewer than three ids, get throws and allmids keeps the part
                            // built so far, for example ["7","8"] gives "7,8," and an empty mids
                            // gives "".
                            try {
                                allmids = mids.get(0) + ",";
                                allmids = allmids + mids.get(1) + ",";
                                allmids = allmids + mids.get(2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.onRankListFilter(allmids, juheid);
                            }
                        }
                    });

                }
                // Marks the entry whose id equals juheid as selected and clears the rest; with the
                // default "0", only an entry with id "0" is marked.
                for (int i = 0; i < contentBeanList.size(); i++) {
                    BookSelectBean bean = contentBeanList.get(i);
                    if (TextUtils.equals(juheid, bean.getId())) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                rankFilterAdapter.setList(contentBeanList);

                // The grid has 3 rows and scrolls horizontally; both the row click and the read
                // button report the same event key.
                if (bangAdapter == null) {
                    bangAdapter = new HomeBangDataBindingAdapter();
                    LinearLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setLayoutManager(mLayoutManager);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setAdapter(bangAdapter);
                    bangAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                            if (onItemClickListener != null) {
                                // The position refers to mBangList, which the tab listener and the
                                // code below keep equal to the list this adapter was last given.
                                onItemClickListener.goToDetail(mBangList.get(position));
                            }
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-paihangnan");
                            } else {
                                EventTool.reportDelayed("shucehng-paihangnv");
                            }
                        }
                    });
                    bangAdapter.itemClickListener = new HomeBangDataBindingAdapter.onItemClickListener() {
                        @Override
                        public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean info, int position) {
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-paihangnan");
                            } else {
                                EventTool.reportDelayed("shucehng-paihangnv");
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.goToRead(info);
                            }
                        }
                    };
                }
                // The list shown is the one whose id matches mid, for example mids ["7","8","9"]
                // with mid "8" shows bangList.get(1). When no id matches, including the initial
                // mid "5" when no list has that id, the first list is used.
                mBangList.clear();
                try {
                    if (TextUtils.equals(mid, mids.get(0))) {
                        mBangList.addAll(bangList.get(0).dataBean.getContent());
                    } else if (TextUtils.equals(mid, mids.get(1))) {
                        mBangList.addAll(bangList.get(1).dataBean.getContent());
                    } else if (TextUtils.equals(mid, mids.get(2))) {
                        mBangList.addAll(bangList.get(2).dataBean.getContent());
                    } else {
                        mBangList.addAll(bangList.get(0).dataBean.getContent());
                    }
                } catch (Exception e) {
                    mBangList.addAll(bangList.get(0).dataBean.getContent());
                    e.toString();
                    e.printStackTrace();
                }

                bangAdapter.setList(mBangList);

                //tablayout
                initTabLayout(holder.getView(R.id.tab_layout), bangList);
                break;
            case 101://充值入口
                try {
                    // Only the first content entry is used; a null or empty content list throws,
                    // and the catch leaves the banner unbound.
                    SyListmodulesBeanEntity.DataBean.ContentBean contentBean = dataBean.getContent().get(0);
                    // When exhibit equals 1, the banner image and its click are set up; any other
                    // value hides the ll_hot block.
                    if (contentBean.getExhibit() == 1) {
                        ((SimpleDraweeView) holder.getView(R.id.img_charge_entrance)).setImageURI(contentBean.getImage());
                        ((SimpleDraweeView) holder.getView(R.id.img_charge_entrance)).setOnClickListener(new SyOnDoubleClickListener2() {
                            @Override
                            public void sy_onNoDoubleClick(View v) {
                                MasterApplication masterApplication = MasterApplication.instance2;
                                masterApplication.loadUserInfo(masterApplication);
                                // A non-empty usercode is taken as a logged-in user and opens the
                                // charge link; an empty one opens the login page instead.
                                if (masterApplication.loadUserInfo(masterApplication).usercode.length() != 0) {
                                    EventTool.reportDelayed("shucheng-vip-tocharge");
                                    Tools.handleUrl(mContext, contentBean.getLink());
                                } else {
                                    EventTool.reportDelayed("shucheng-vip-tologin");
                                    Tools.handleUrl(mContext, Constant.loginPageUrl);
                                }
                            }
                        });
                    } else {
                        ((LinearLayout) holder.getView(R.id.ll_hot)).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 1://推荐换一换
                holder.setText(R.id.tv_group_title, dataBean.getM_name());
                // A 4-column grid that does not scroll on its own; the side margins of the inner
                // RecyclerView are set to zero so the grid spans the full width of the row.
                if (recommendAdapter == null) {
                    recommendAdapter = new HomeNetWorkDataBindingAdapter();
                    LinearLayoutManager mLayoutManager = new NoScrollGridLayoutManager(mContext, 4);
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setLayoutManager(mLayoutManager);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setAdapter(recommendAdapter);
                    ((LinearLayout.LayoutParams) holder.getView(R.id.recyclerview).getLayoutParams()).leftMargin = 0;
                    ((LinearLayout.LayoutParams) holder.getView(R.id.recyclerview).getLayoutParams()).rightMargin = 0;
                    // The changed margins are set again through setLayoutParams so that the view
                    // lays itself out with the new values.
                    holder.getView(R.id.recyclerview).setLayoutParams(holder.getView(R.id.recyclerview).getLayoutParams());
                    recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                            if (onItemClickListener != null) {
                                // The book is taken from mGoodBookList by position, so the list
                                // must match what recommendAdapter was given.
                                onItemClickListener.goToDetail(mGoodBookList.get(position));
                            }
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-haoshunan");
                            } else {
                                EventTool.reportDelayed("shucheng-haoshunv");
                            }
                        }
                    });
                    recommendAdapter.itemClickListener = new HomeNetWorkDataBindingAdapter.onItemClickListener() {
                        @Override
                        public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean info, int position) {
                            if (onItemClickListener != null) {
                                onItemClickListener.goToRead(info);
                            }
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-haoshunan");
                            } else {
                                EventTool.reportDelayed("shucheng-haoshunv");
                            }
                        }
                    };
                }
                // The content is copied into the field list, which the click handlers above use
                // for lookups by position.
                mGoodBookList.clear();
                mGoodBookList.addAll(dataBean.getContent());

                recommendAdapter.setList(mGoodBookList);
                holder.setText(R.id.tv_change, Tools.localizeForCurrentLocale("换一换"));
                holder.getView(R.id.tv_change).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (SexClassUtils.isMale()) {
                            EventTool.reportDelayed("shucheng-haoshunan-huan");
                        } else {
                            EventTool.reportDelayed("shucheng-haoshunv-huan");
                        }
                        if (onItemClickListener != null) {
                            // The change button asks the host to reload this module by its m_id,
                            // for the same item type.
                            onItemClickListener.onItemClick(item.itemType, item.dataBean.getM_id());
                        }
                    }
                });
                break;
            case 201://热门标签
                holder.setText(R.id.tv_group_title, dataBean.getM_name());
                holder.setText(R.id.tv_more, Tools.localizeForCurrentLocale("更多>"));
                holder.getView(R.id.tv_more).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (SexClassUtils.isMale()) {
                            EventTool.reportDelayed("shucheng-biaoqiannan-gd");
                        } else {
                            EventTool.reportDelayed("shucheng-bianqiannv-gd");
                        }
                        // The more link opens the tag page with tag=0, and a tag click puts its
                        // own index in the same spot.
                        String url = Constant.offlineBaseUrl + "index.html#/tags.do?tag=0&sex_flag=" + SexClassUtils.getSexFlag(mContext);
                        Tools.handleUrl(mContext, url);
                    }
                });
                // Tags are laid out 4 per row, with 6dp between columns and 5dp between rows, held
                // in h8 and h5.
                if (hotTagsAdapter == null) {
                    hotTagsAdapter = new HotTagsAdapter2(mContext);
                    int h5 = Utils.dip2px(mContext, 5);
                    int h8 = Utils.dip2px(mContext, 6);
                    RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                    HomeSpaceItemDecoration3 homeSpaceItemDecoration3 = new HomeSpaceItemDecoration3();
                    homeSpaceItemDecoration3.horizontalSpacing = h8;
                    homeSpaceItemDecoration3.verticalSpacing = h5;
                    recyclerView.addItemDecoration(homeSpaceItemDecoration3);


                    LinearLayoutManager mLayoutManager = new NoScrollGridLayoutManager(getContext(), 4);
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setLayoutManager(mLayoutManager);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setAdapter(hotTagsAdapter);
                    hotTagsAdapter.setClick(new HotTagsAdapter2.click() {
                        @Override
                        public void onItemClick(int index) {
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-biaoqiannan");
                            } else {
                                EventTool.reportDelayed("shucheng-biaoqiannv");
                            }
                            // The index passed back by HotTagsAdapter2 is placed in the URL
                            // directly, so it must match the order of mTagList.
                            String url = Constant.offlineBaseUrl + "index.html#/tags.do?tag=" + index + "&sex_flag=" + SexClassUtils.getSexFlag(mContext);
                            Tools.handleUrl(mContext, url);
                        }
                    });
                }
                mTagList.clear();
                try {
                    //把tags转成json再解析为字符串列表
                    String json = new Gson().toJson(dataBean.getTags());
                    List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
                    }.getType());
                    mTagList.addAll(list);
                } catch (Exception e) {
                    e.toString();
                    e.printStackTrace();
                }
                hotTagsAdapter.setList(mTagList);
                break;
            case 2://小编推荐
                holder.setText(R.id.tv_group_title, dataBean.getM_name());
                // The first content entry is the featured book shown in the header, so content
                // must not be empty; the grid below shows the remaining entries.
                SyListmodulesBeanEntity.DataBean.ContentBean contentBean = dataBean.getContent().get(0);
                holder.setText(R.id.bookname, Tools.localizeForCurrentLocale(contentBean.getCatename()));
                // lzinfo "1" picks the first status label and any other value picks the second;
                // charnum is parsed as a long, with 0 as the fallback, before it is formatted as a
                // word count.
                holder.setText(R.id.tv_lzinfo, Tools.localizeForCurrentLocale((contentBean.getLzinfo().equals("1") ? "完结" : "连载") + " " + StringUtils.formatWordCount(StringUtils.parseLongOrZero(contentBean.getCharnum()))));
                holder.setText(R.id.tv_intro, Tools.localizeForCurrentLocale(contentBean.getIntro()));
                holder.setText(R.id.tv_class, Tools.localizeForCurrentLocale(contentBean.getClassname()));
                ((SimpleDraweeView) holder.getView(R.id.cover)).setImageURI(contentBean.getCover());
                holder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (SexClassUtils.isMale()) {
                            EventTool.reportDelayed("shucheng-xiaobiannan");
                        } else {
                            EventTool.reportDelayed("shucheng-xiaobiannv");
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.goToRead(contentBean);
                        }
                    }
                });
                // A 2-column grid whose cells get 10dp on each side and 20dp below, through
                // ItemOffsetDecoration.
                if (collectionAdapter == null) {
                    collectionAdapter = new HomePrivateCollectBindingAdapter();
                    LinearLayoutManager mLayoutManager = new NoScrollGridLayoutManager(mContext, 2);
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setLayoutManager(mLayoutManager);
                    int h10 = Utils.dip2px(mContext, 10);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).addItemDecoration(new ItemOffsetDecoration(h10));
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setAdapter(collectionAdapter);
                    ((LinearLayout.LayoutParams) holder.getView(R.id.recyclerview).getLayoutParams()).leftMargin = 0;
                    ((LinearLayout.LayoutParams) holder.getView(R.id.recyclerview).getLayoutParams()).rightMargin = 0;
                    holder.getView(R.id.recyclerview).setLayoutParams(holder.getView(R.id.recyclerview).getLayoutParams());
                    collectionAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-xiaobiannan");
                            } else {
                                EventTool.reportDelayed("shucheng-xiaobiannv");
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.goToDetail(mCollectionList.get(position));
                            }
                            // This reads a new sex flag from the holder's context, and the
                            // position is made 1-based, so the first cell's key ends in the flag
                            // followed by 1.
                            String sex = SexClassUtils.getSexFlag(holder.itemView.getContext());
                            EventTool.reportDelayed("shucheng-tuijian-xiaobiansicang" + sex + (position+1));
                        }
                    });
                    collectionAdapter.itemClickListener = new HomePrivateCollectBindingAdapter.onItemClickListener() {
                        @Override
                        public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean info, int position) {
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-xiaobiannan");
                            } else {
                                EventTool.reportDelayed("shucheng-xiaobiannv");
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.goToRead(info);
                            }
                        }
                    };
                }
                mCollectionList.clear();
                // subList(1, size) skips the featured book; with a single entry it gives an empty
                // grid.
                mCollectionList.addAll(dataBean.getContent().subList(1, dataBean.getContent().size()));
                collectionAdapter.setList(mCollectionList);

                holder.setText(R.id.tv_change, Tools.localizeForCurrentLocale("换一换"));
                holder.getView(R.id.tv_change).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (SexClassUtils.isMale()) {
                            EventTool.reportDelayed("shucheng-xiaobiannan-huan");
                        } else {
                            EventTool.reportDelayed("shucheng-xiaobiannv-huan");
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(item.itemType, item.dataBean.getM_id());
                        }
                    }
                });

                // Tapping the featured book's block opens its detail page, while tapping its cover
                // opens the reader.
                holder.getView(R.id.ll_first).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (SexClassUtils.isMale()) {
                            EventTool.reportDelayed("shucheng-xiaobiannan");
                        } else {
                            EventTool.reportDelayed("shucheng-xiaobiannv");
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.goToDetail(contentBean);
                        }
                    }
                });
                break;
            case 4://全网精选
                holder.setText(R.id.tv_group_title, dataBean.getM_name());
                // The same setup as the type 1 grid, but with its own adapter, list and event
                // keys.
                if (networkAdapter == null) {
                    networkAdapter = new HomeNetWorkDataBindingAdapter();
                    LinearLayoutManager mLayoutManager = new NoScrollGridLayoutManager(mContext, 4);
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setLayoutManager(mLayoutManager);
                    ((RecyclerView) holder.getView(R.id.recyclerview)).setAdapter(networkAdapter);
                    ((LinearLayout.LayoutParams) holder.getView(R.id.recyclerview).getLayoutParams()).leftMargin = 0;
                    ((LinearLayout.LayoutParams) holder.getView(R.id.recyclerview).getLayoutParams()).rightMargin = 0;
                    holder.getView(R.id.recyclerview).setLayoutParams(holder.getView(R.id.recyclerview).getLayoutParams());
                    networkAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-quanwangnan");
                            } else {
                                EventTool.reportDelayed("shucheng-quanwangnv");
                            }
                            if (onItemClickListener != null) {
                                // mNetworkList is refilled before each setList, so the position
                                // here matches the shown item.
                                onItemClickListener.goToDetail(mNetworkList.get(position));
                            }
                        }
                    });
                    networkAdapter.itemClickListener = new HomeNetWorkDataBindingAdapter.onItemClickListener() {
                        @Override
                        public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean info, int position) {
                            if (SexClassUtils.isMale()) {
                                EventTool.reportDelayed("shucheng-quanwangnan");
                            } else {
                                EventTool.reportDelayed("shucheng-quanwangnv");
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.goToRead(info);
                            }
                        }
                    };
                }
                mNetworkList.clear();
                mNetworkList.addAll(dataBean.getContent());
                networkAdapter.setList(mNetworkList);
                holder.setText(R.id.tv_change, Tools.localizeForCurrentLocale("换一换"));
                holder.getView(R.id.tv_change).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (SexClassUtils.isMale()) {
                            EventTool.reportDelayed("shucheng-quanwangnan-huan");
                        } else {
                            EventTool.reportDelayed("shucheng-quanwangnv-huan");
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(item.itemType, item.dataBean.getM_id());
                        }
                    }
                });
                break;
            case 6://更多精彩
                // The title row is fully set by its layout, so nothing is bound.
                break;
            case 5://信息流布局
                // Feed cards carry a FlowBooksEntity bean in item.contentBean instead of a
                // dataBean.
                FlowBooksEntity.DataBean.ContentBean flowData = item.contentBean;
                holder.setText(R.id.bookname, Tools.localizeForCurrentLocale(flowData.getCatename()));
                holder.setText(R.id.tv_intro, Tools.localizeForCurrentLocale(flowData.getIntro()));
                // charnum and total_fav are formatted with formatWanString, and the word count
                // gets the 字 suffix.
                holder.setText(R.id.tv_num, Tools.localizeForCurrentLocale(StringUtils.formatWanString(flowData.getCharnum()) + "字"));
                holder.setText(R.id.tv_fans, Tools.localizeForCurrentLocale(StringUtils.formatWanString(flowData.getTotal_fav())));
                ((SimpleDraweeView) holder.getView(R.id.cover)).setImageURI(flowData.getFaceurl());

                // The finished badge is shown only when lzinfo equals 1; every other value hides
                // it.
                if (flowData.getLzinfo() == 1) {
                    holder.setVisible(R.id.tv_all_books_finished, true);
                } else {
                    holder.setVisible(R.id.tv_all_books_finished, false);
                }
                // Both tag chips are hidden first, because a recycled holder may still show the
                // tags of an earlier book.
                holder.getView(R.id.ll_tag1).setVisibility(View.GONE);
                holder.getView(R.id.ll_tag2).setVisibility(View.GONE);
                if (flowData.getTags() != null && !flowData.getTags().isEmpty()) {
                    // At most the first two comma-separated tags are shown, trimmed, for example
                    // "A, B,C" shows "A" and "B".
                    final String[] tags = flowData.getTags().split(",");

                    if (tags.length > 0) {
                        holder.getView(R.id.ll_tag1).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_tag1, Tools.localizeForCurrentLocale(tags[0].trim()));
                    }
                    if (tags.length > 1) {
                        holder.getView(R.id.ll_tag2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_tag2, Tools.localizeForCurrentLocale(tags[1].trim()));
                    }
                }

                holder.getView(R.id.ll_item).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        if (onItemClickListener != null) {
                            // This calls the FlowBooksEntity overload of goToDetail, not the one
                            // the grid sections use.
                            onItemClickListener.goToDetail(flowData);
                        }


                        // The event is picked by adapter position in blocks of ten from position
                        // 5, so 5..14 count as page 1 and 45..54 as page 5. Positions below 5 or
                        // above 54 fall into the other bucket.
                        int pos = holder.getLayoutPosition();
                        if (pos >= 5 && pos <= 14) {
                            EventTool.reportDelayed("cainixihuan_XinXiLiu_1PageClick");
                        } else if (pos >= 15 && pos <= 24) {
                            EventTool.reportDelayed("cainixihuan_XinXiLiu_2PageClick");
                        } else if (pos >= 25 && pos <= 34) {
                            EventTool.reportDelayed("cainixihuan_XinXiLiu_3PageClick");
                        } else if (pos >= 35 && pos <= 44) {
                            EventTool.reportDelayed("cainixihuan_XinXiLiu_4PageClick");
                        } else if (pos >= 45 && pos <= 54) {
                            EventTool.reportDelayed("cainixihuan_XinXiLiu_5PageClick");
                        } else {
                            EventTool.reportDelayed("cainixihuan_XinXiLiu_OtherPageClick");
                        }
                    }
                });
                // The cover opens the book in the reader, and it records no page event.
                holder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View view) {
                        try {
                            // The feed bean is turned into the ContentBean type that goToRead
                            // takes by a JSON round trip, so only fields with matching JSON names
                            // are carried over. A failed conversion is caught, and no callback is
                            // made.
                            String json = new Gson().toJson(flowData);
                            SyListmodulesBeanEntity.DataBean.ContentBean dataBeans = new Gson().fromJson(json, new TypeToken<SyListmodulesBeanEntity.DataBean.ContentBean>() {}.getType());
                            if (onItemClickListener != null && null != dataBeans) {
                                onItemClickListener.goToRead(dataBeans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds one tab per ranking list from its label, sets the text colours, then selects the tab
     * that matches mid. It calls applyTabTextSizes at the end so the first selection is shown
     * larger.
     */
    private void initTabLayout(CommonTabLayout tabLayout, List<StoreMultipleItem.BangData> data) {
        ArrayList<CustomTabEntity> mCustomTabEntityList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mCustomTabEntityList.add(new TabEntity(data.get(i).label, 0, 0));
        }
        tabLayout.setTextsize(14);
        tabLayout.setTextSelectColor(Color.parseColor("#121212"));
        tabLayout.setTextUnselectColor(Color.parseColor("#5B5B5B"));

        tabLayout.setTabData(mCustomTabEntityList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab swaps the grid to that list at once, without a rebind, and for
                // tabs 0 to 2 it stores the matching id in mid, so the next bind restores the same
                // tab.
                mBangList.clear();
                mBangList.addAll(data.get(position).dataBean.getContent());
                bangAdapter.setList(mBangList);
                if (position == 0) {
                    bangstring = "renqibang";
                    // This reads mids by position, so mids must hold an entry for each of the
                    // first three tabs before one of them is selected.
                    mid = mids.get(0);
                } else if (position == 1) {
                    bangstring = "dianjibangbang";
                    mid = mids.get(1);
                } else if (position == 2) {
                    bangstring = "tuijianbang";
                    mid = mids.get(2);
                }
                // The sizes are applied again after every selection so that only the new current
                // tab is enlarged.
                applyTabTextSizes(tabLayout);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The same matching rule as in convert, so the selected tab and the shown list agree; with
        // no match or a short mids, tab 0 is chosen.
        try {
            if (TextUtils.equals(mid, mids.get(0))) {
                tabLayout.setCurrentTab(0);
            } else if (TextUtils.equals(mid, mids.get(1))) {
                tabLayout.setCurrentTab(1);
            } else if (TextUtils.equals(mid, mids.get(2))) {
                tabLayout.setCurrentTab(2);
            } else {
                tabLayout.setCurrentTab(0);
            }
        } catch (Exception e) {
            tabLayout.setCurrentTab(0);
            e.toString();
            e.printStackTrace();
        }
        // setTextsize(14) above sets the base size, and this pass raises the current tab to 17sp.
        applyTabTextSizes(tabLayout);
    }

    /** The selected tab's title is 17sp, the others 14sp. */
    private static void applyTabTextSizes(CommonTabLayout tabLayout) {
        // getCurrentTab is read once for each tab, so the tab selected last is the one left at
        // 17sp.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTitleView(i).setTextSize(i == tabLayout.getCurrentTab() ? 17 : 14);
        }
    }

    /**
     * 重置选中的榜单和筛选项
     */
    public void refreshData() {
        // Puts back the initial ranking id and filter id, so the next ranking bind falls back to
        // the first list (unless one has that id) and marks only a filter entry with id "0".
        mid = "5";
        juheid = "0";
    }

    /**
     * Callbacks to the host. onItemClick gets itemType with either 0 or a module m_id, and
     * onRankListFilter gets the joined ranking ids and the selected filter id.
     */
    public interface onItemClickListener {
        void onItemClick(int itemType, int id);

        void onRankListFilter(String allmids, String juheId);

        void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean info);

        void goToDetail(SyListmodulesBeanEntity.DataBean.ContentBean data);

        /**
         * The feed cards call this overload with their own bean type; every other section calls
         * the one above.
         */
        void goToDetail(FlowBooksEntity.DataBean.ContentBean data);
    }

    /**
     * 处理排行榜筛选的选中情况
     */
    public void notifyRankListPlaceHolder() {
        // Marks the filter entries against the current juheid and redraws the row without
        // rebinding the whole section. Before the first type 3 bind, rankFilterAdapter is null;
        // the flags are still set, and the exception from the redraw is caught.
        try {
            for (int i = 0; i < contentBeanList.size(); i++) {
                BookSelectBean bean = contentBeanList.get(i);
                if (TextUtils.equals(juheid, bean.getId())) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }
            rankFilterAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网格item的左右及底部间距
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        /**
         * Offset in pixels, applied on the left and the right, and doubled below each item.
         */
        private int mItemOffset;

        /**
         * The caller converts dp to pixels first, for example Utils.dip2px(context, 10).
         */
        private ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Reads a dimension resource as a pixel size and passes it to the pixel constructor.
         */
        private ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Two neighbouring cells each add the offset on the sides that face each other, so
            // with 10dp the gap between columns is 20dp, the same as the bottom gap.
            outRect.left = mItemOffset;
            outRect.right = mItemOffset;
            outRect.bottom = mItemOffset * 2;
        }
    }


    /**
     * Gives each item 10dp on the left and 12dp on top, converted with mContext every time offsets
     * are asked for; no other offsets are set.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = Utils.dip2px(mContext, 10);
            outRect.top = Utils.dip2px(mContext, 12);
        }
    }
}
