/*
 * Binds the rows of the home store page: a horizontal recommend gallery with a detail panel (type
 * 7), a four-column grid of picks (type 8), a tabbed ranking list whose tabs swap the books shown
 * (type 9), and single book rows from the flow feed (type 5). convert switches on item.itemType.
 * The grid, ranking and gallery rows each build a nested RecyclerView adapter the first time a
 * holder is bound, and later binds only feed that adapter new data. Every click, from a row or
 * from a nested adapter, goes to the single onItemClickListener. It either opens a book's detail,
 * starts reading, or asks the host to refresh a module by m_id. The ranking state
 * (currentPosition, fenleistring, refresh_mid) is held in fields shared by all ranking rows, and
 * analytics keys are built from it together with the sex flag and a 1-based position.
 */
package com.dorbetor.adapter.common;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.adapter.HomeNetWorkDataBindingAdapter;
import com.dorbetor.adapter.HomeNewBangDataBindingAdapter;
import com.dorbetor.home.StoreMultipleItem;
import com.dorbetor.layoutmanager.NoScrollGridLayoutManager;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.ui.widget.gallery.CustomRecyclerView;
import com.dorbetor.mvvm.ui.widget.gallery.GalleryLayoutManager;
import com.dorbetor.mvvm.ui.widget.gallery.Transformer;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Multi-type adapter for the home store page. Types 5 to 9 map to layouts in the constructor. The
 * nested adapters are built once per holder and then reused on every later bind of that holder.
 */
public class HomeGeneralAdapter extends BaseMultiItemQuickAdapter<StoreMultipleItem, BaseViewHolder> implements LoadMoreModule {

    //推荐轮播适配 
    private GalleryAdapter galleryAdapter;
    //佳作列表适配
    private HomeNetWorkDataBindingAdapter masterpieceAdapter;
    //新书榜单子项适配
    private HomeNewBangDataBindingAdapter bangAdapter;
    private Context mContext;
    /**
     * The recommend and bang lists are the same instances handed to the nested adapters; the
     * masterpiece adapters get copies. Each bind clears and refills them rather than replacing them.
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> mRecommendList = new ArrayList<>();
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> mMasterpieceList = new ArrayList<>();
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> mBangList = new ArrayList<>();
    /**
     * Book last reported by the gallery's onItemSelected, and the only place it is assigned; the
     * read-now button reads it at click time, so it is null until a selection has been reported.
     */
    private SyListmodulesBeanEntity.DataBean.ContentBean databean;
    /**
     * m_id handed to the host by the gallery's change button when item.dataBean is null. Each
     * ranking bind sets it to the first tab's m_id, and each tab change sets it to the chosen
     * tab's m_id.
     */
    int refresh_mid = 0;
    /**
     * Event key suffix for ranking item clicks, rewritten from sex and currentPosition; for
     * example, a non-nv user on tab 1 of four tabs who taps the third book logs
     * shucheng-xinshu-xuanhuanxiaoshuo3.
     */
    private String  fenleistring = "haomenshijia";

    /**
     * Compared against "nv" to choose event keys; it is re-read in the constructor, on each
     * initRadioGroup call and on each tab change, so it follows the current flag.
     */
    private String sex = "";
    private onItemClickListener onItemClickListener;
    private int currentPosition = 0;//新书榜单选择的position
    /**
     * The ids given to addItemType must match the itemType values in StoreMultipleItem and the
     * case labels in convert; type 6 has a layout but no case, so its row keeps the inflated
     * layout as it is.
     */
    public HomeGeneralAdapter(Context context, List<StoreMultipleItem> data) {
        super(data);
        mContext = context;
        sex = SexClassUtils.getSexFlag(context);
        addItemType(7, R.layout.home_item_new_book_view); //推荐轮播样式item
        addItemType(8, R.layout.home_item_change_view2); //佳作网格样式item
        addItemType(9, R.layout.home_item_new_bang_view); //新书榜单样式item
        addItemType(6, R.layout.home_item_bottom_general_title); //通用标题
        //小说列表区域
        addItemType(5, R.layout.home_item_bottom_content);
    }


    /**
     * Only one listener is kept. The nested callbacks read this field when clicked, not when
     * built, so a listener set after binding still receives their clicks.
     */
    public void setOnItemClickListener(HomeGeneralAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each case reads only the field that its type fills: dataBean for types 7 and 8, bangList for
     * type 9 and contentBean for type 5.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, StoreMultipleItem item) {
        switch (item.itemType) {
            //佳作网格
            case 8: {
                SyListmodulesBeanEntity.DataBean dataBean = item.dataBean;
                holder.setText(R.id.tv_group_title, item.title);
                // The adapter and its listeners are created on the first bind of each holder. The
                // listeners keep the item and holder of that first bind.
                RecyclerView  recyclerBooks = (RecyclerView) holder.getView(R.id.recyclerview);
                if (recyclerBooks.getAdapter() == null) {
                    masterpieceAdapter = new HomeNetWorkDataBindingAdapter();
                    NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(mContext, 4);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerBooks.setLayoutManager(layoutManager);
                    recyclerBooks.setAdapter(masterpieceAdapter);

                    masterpieceAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                            if (onItemClickListener != null) {
                                // Position indexes this adapter's own list, given to it via
                                // setList.
                                onItemClickListener.goToDetail((SyListmodulesBeanEntity.DataBean.ContentBean) adapter.getData().get(position));
                            }
                            // Both sides are localized before the compare, so the title matches
                            // the literal in any locale; position + 1 makes the logged slot
                            // 1-based.
                            if (TextUtils.equals(Tools.localizeForCurrentLocale(item.title), Tools.localizeForCurrentLocale("潜力佳作"))) {
                                EventTool.reportDelayed("shucheng-xinshu-qianlijiazuo"+ SexClassUtils.getSexFlag(holder.itemView.getContext() )  + (position + 1));
                            } else {
                                EventTool.reportDelayed("shucheng-xinshu-jingxuanjiazuo"+ SexClassUtils.getSexFlag(holder.itemView.getContext() )  + (position + 1));
                            }
                        }
                    });
                    // Forwards the grid adapter's read callback to the host and drops the
                    // position.
                    masterpieceAdapter.itemClickListener = new HomeNetWorkDataBindingAdapter.onItemClickListener() {
                        @Override
                        public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean contentBean,int position) {
                            if (onItemClickListener != null) {
                                onItemClickListener.goToRead(contentBean);
                            }

                        }
                    };
                }
                // The field is shared by all grid holders, so it is read back from this holder's
                // view; otherwise it could point at an adapter built for another holder.
                masterpieceAdapter = (HomeNetWorkDataBindingAdapter) recyclerBooks.getAdapter();
                // Clear and refill in place, then give this holder's adapter its own copy.
                mMasterpieceList.clear();
                // getContent() must not be null, because addAll throws on a null collection.
                mMasterpieceList.addAll(dataBean.getContent());
                masterpieceAdapter.setList(new ArrayList<>(mMasterpieceList));
                break;
            }
            // 新书榜单
            case 9: {
                holder.setText(R.id.tv_group_title, item.title);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
                if (recyclerView.getAdapter() == null) {
                    bangAdapter = new HomeNewBangDataBindingAdapter();
                    LinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(bangAdapter);
                    bangAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                            if (onItemClickListener != null) {
                                // Indexes mBangList, the same list that bangAdapter shows, so the
                                // position lines up with the current tab's books.
                                onItemClickListener.goToDetail(mBangList.get(position));
                            }
                            EventTool.reportDelayed("shucheng-"+fenleistring+(position+1));
                        }
                    });
                    bangAdapter.itemClickListener = new HomeNewBangDataBindingAdapter.onItemClickListener() {
                        @Override
                        public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean contentBean,int position) {
                            if (onItemClickListener != null) {
                                onItemClickListener.goToRead(contentBean);
                            }
                        }
                    };
                }

                // Read back from this holder's view for the same reason as the grid adapter above.
                bangAdapter = (HomeNewBangDataBindingAdapter) recyclerView.getAdapter();
                mBangList.clear();
                ArrayList<StoreMultipleItem.BangData> bangList = item.bangList;
                // currentPosition is the last tab chosen in any ranking row and must be below
                // bangList.size(). It starts at 0, so a first bind shows the first tab's books.
                mBangList.addAll(bangList.get(currentPosition).dataBean.getContent());
                bangAdapter.setList(mBangList);
                // Set to the first tab's m_id whichever tab is shown; the tab listener overwrites
                // it with the chosen tab's m_id.
                refresh_mid = bangList.get(0).dataBean.getM_id();
                // Runs on every bind, so the tab listener is replaced with one that holds this
                // item's bangList.
                initRadioGroup(holder, bangList);

                break;
            }

            //小说列表区域
            case 5: {
                FlowBooksEntity.DataBean.ContentBean flowData = item.contentBean;
                holder.setText(R.id.bookname, Tools.localizeForCurrentLocale(flowData.getCatename()));
                holder.setText(R.id.tv_intro, Tools.localizeForCurrentLocale(flowData.getIntro()));
                // The 字 suffix is added to the formatted count before the result is localized.
                holder.setText(R.id.tv_num, Tools.localizeForCurrentLocale(StringUtils.formatWanString(flowData.getCharnum()) + "字"));
                holder.setText(R.id.tv_fans, Tools.localizeForCurrentLocale(StringUtils.formatWanString(flowData.getTotal_fav())));
                SimpleDraweeView cover = ((SimpleDraweeView) holder.getView(R.id.cover));
                cover.setImageURI(flowData.getFaceurl());

                // An lzinfo of 1 shows the finished badge and any other value hides it; both
                // branches set visibility so a recycled row can't keep the previous book's state.
                if (flowData.getLzinfo() == 1) {
                    holder.setVisible(R.id.tv_all_books_finished, true);
                } else {
                    holder.setVisible(R.id.tv_all_books_finished, false);
                }

                // Both tags are hidden first so a recycled row can't keep tags that this book
                // lacks; for example, "a,b,c" shows a and b, while "a" shows only a.
                holder.getView(R.id.ll_tag1).setVisibility(View.GONE);
                holder.getView(R.id.ll_tag2).setVisibility(View.GONE);
                if (flowData.getTags() != null && !flowData.getTags().isEmpty()) {
                    String str = flowData.getTags();
                    //以逗号形式进行分割标签
                    String[] strs = str.split(",");
                    // The check is needed because split drops trailing empty strings: tags ","
                    // give zero elements, and both tags stay hidden.
                    if (strs.length > 0) {
                        holder.getView(R.id.ll_tag1).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_tag1, Tools.localizeForCurrentLocale(strs[0].trim()));
                    }
                    if (strs.length > 1) {
                        holder.getView(R.id.ll_tag2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_tag2, Tools.localizeForCurrentLocale(strs[1].trim()));
                    }
                }

                // The row opens the book's page.
                holder.getView(R.id.ll_item).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.goToDetail(flowData);
                        }
                    }
                });

                //点击封面跳入阅读界面
                holder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View v) {
                        // A Gson round trip turns the flow bean into the list bean that goToRead
                        // takes, copying the fields whose JSON names match. Any exception is
                        // printed and the read callback is skipped.
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(flowData);
                            SyListmodulesBeanEntity.DataBean.ContentBean d1 = (SyListmodulesBeanEntity.DataBean.ContentBean) gson.fromJson(json, new TypeToken<SyListmodulesBeanEntity.DataBean.ContentBean>() {
                            }.getType());
                            if (onItemClickListener != null && d1 != null) {
                                onItemClickListener.goToRead(d1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            }
            //推荐轮播
            case 7: {
                SyListmodulesBeanEntity.DataBean dataBean = item.dataBean;
                holder.setText(R.id.tv_group_title, item.title);
                // The list is refilled in place, so the gallery adapter built on an earlier bind
                // sees the new books after notifyDataSetChanged.
                mRecommendList.clear();
                mRecommendList.addAll(dataBean.getContent());
                // The panel starts on index 1, the same value passed to attach below, so the
                // content list needs at least two books or get(1) throws.
                setView(holder, mRecommendList.get(1));

                if (((CustomRecyclerView) holder.getView(R.id.recyclerview)).getAdapter() == null) {
                    galleryAdapter = new GalleryAdapter(mContext, item.title);
                    // setData is called only when the adapter is first built; later binds refill
                    // mRecommendList and take the else branch.
                    galleryAdapter.setData(mRecommendList);
                    GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
                    layoutManager.setItemTransformer(new Transformer());
                    layoutManager.attach((CustomRecyclerView) holder.getView(R.id.recyclerview), 1);
                    ((CustomRecyclerView) holder.getView(R.id.recyclerview)).setAdapter(galleryAdapter);
                    // Each selection stores the book in databean and redraws the detail panel,
                    // which the read-now button then uses.
                    layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                            databean = mRecommendList.get(position);
                            setView(holder, databean);
                        }
                    });
                    galleryAdapter.setOnItemClickListener(new GalleryAdapter.onItemClickListener() {
                        @Override
                        public void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean contentBean, int position) {
                            if (onItemClickListener != null) {
                                onItemClickListener.goToRead(contentBean);
                            }
                        }
                    });
                } else {
                    ((CustomRecyclerView) holder.getView(R.id.recyclerview)).getAdapter().notifyDataSetChanged();
                }
                holder.setText(R.id.tv_change, Tools.localizeForCurrentLocale("换一换"));
                // Asks the host to refresh this row by item.dataBean's m_id, or by refresh_mid
                // when dataBean is null.
                holder.getView(R.id.tv_change).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View v) {
                        if (onItemClickListener != null) {
                            if (item.dataBean != null) {
                                onItemClickListener.onItemClick(item.itemType, item.dataBean.getM_id());
                            }else{
                                onItemClickListener.onItemClick(item.itemType, refresh_mid);
                            }
                        }
                    }
                });

                // databean is read at click time, so this uses the current gallery selection.
                // indexOf + 1 gives its 1-based slot, or 0 when the book is no longer in the list.
                holder.getView(R.id.ll_read_now).setOnClickListener(new SyOnDoubleClickListener() {
                    @Override
                    public void sy_onNoDoubleClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.goToRead(databean);
                        }
                        if (TextUtils.equals(Tools.localizeForCurrentLocale(item.title), Tools.localizeForCurrentLocale("新书强推"))) {
                            EventTool.reportDelayed("shucheng-xinshu-xinshuqiangtui"+ SexClassUtils.getSexFlag(holder.itemView.getContext() )  + (mRecommendList.indexOf(databean) + 1));
                        } else {
                            EventTool.reportDelayed("shucheng-xinshu-changduhaoshu"+ SexClassUtils.getSexFlag(holder.itemView.getContext() ) + (mRecommendList.indexOf(databean) + 1));
                        }
                    }
                });
                break;
            }
            // Type 6 and any unlisted type arrive here and get no binding.
            default: {
                break;
            }
        }
    }


    /**
     * Sets tab labels and the event key for the new-book list. Needs item.size() of at least 2,
     * and at least 4 when above 2. Tabs 3 and 4 are shown when above 2 and hidden otherwise.
     */
    private void initRadioGroup(BaseViewHolder holder, List<StoreMultipleItem.BangData> item) {
        sex = SexClassUtils.getSexFlag(mContext);
        holder.setText(R.id.rb_class_dushi, Tools.localizeForCurrentLocale(item.get(0).label));
        holder.setText(R.id.rb_class_xuanhuan, Tools.localizeForCurrentLocale(item.get(1).label));
        // Visibility is set in both branches so a two-tab row can't keep tabs 3 and 4 shown from
        // an earlier four-tab bind.
        if (item.size() > 2) {
            holder.getView(R.id.rb_class_kehuan).setVisibility(View.VISIBLE);  //科幻
            holder.getView(R.id.rb_class_wuxia).setVisibility(View.VISIBLE);   //武侠
            holder.setText(R.id.rb_class_kehuan, Tools.localizeForCurrentLocale(item.get(2).label));
            holder.setText(R.id.rb_class_wuxia, Tools.localizeForCurrentLocale(item.get(3).label));
        } else {
            holder.getView(R.id.rb_class_kehuan).setVisibility(View.GONE);
            holder.getView(R.id.rb_class_wuxia).setVisibility(View.GONE);
        }

        // Picks the key for the tab shown at bind time: more than two tabs uses the xinshu keys,
        // otherwise the wanben keys. For example, nv on tab 1 of four gives xinshu-gudaiyanqing;
        // with two tabs, a currentPosition of 2 or 3 matches no branch and the previous value
        // stays.
        if ((item.size() > 2)) {
            if (TextUtils.equals("nv", sex)) {
                if (currentPosition == 0) {
                    fenleistring =  "xinshu-haomenshijia";
                } else if (currentPosition == 1) {
                    fenleistring = "xinshu-gudaiyanqing";
                } else if (currentPosition == 2) {
                    fenleistring =   "xinshu-chuanyueshikong";
                } else if (currentPosition == 3) {
                    fenleistring =   "xinshu-dushishenghuonv";
                }
            } else {
                if (currentPosition == 0) {
                    fenleistring = "xinshu-dushishenghuonan";
                } else if (currentPosition == 1) {
                    fenleistring = "xinshu-xuanhuanxiaoshuo";
                } else if (currentPosition == 2) {
                    fenleistring =  "xinshu-kehuanyijie";
                } else if (currentPosition == 3) {
                    fenleistring = "xinshu-wuxiaxianxia";
                }
            }
        } else {
            if (TextUtils.equals("nv", sex)) {
                if (currentPosition == 0) {
                    fenleistring = "wanben-remenfenleidsyq";
                } else if (currentPosition == 1) {
                    fenleistring = "wanben-remenfenleicyjk";
                }
            } else {
                if (currentPosition == 0) {
                    fenleistring = "wanben-remenfenleidsyn";
                } else if (currentPosition == 1) {
                    fenleistring = "wanben-remenfenleiyjxh";
                }
            }
        }

        ((RadioGroup) holder.getView(R.id.radiogroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mBangList.clear();
                sex = SexClassUtils.getSexFlag(mContext);
                // An id outside the four tabs leaves currentPosition unchanged.
                switch (checkedId) {
                    case R.id.rb_class_dushi:
                        currentPosition = 0;
                        break;
                    case R.id.rb_class_xuanhuan:
                        currentPosition = 1;
                        break;
                    case R.id.rb_class_kehuan:
                        currentPosition = 2;
                        break;
                    case R.id.rb_class_wuxia:
                        currentPosition = 3;
                        break;
                }
                // Recomputes the key for the newly chosen tab so that later item clicks log it.
                if ((item.size() > 2)) {
                    if (TextUtils.equals("nv", sex)) {
                        if (currentPosition == 0) {
                            fenleistring =  "xinshu-haomenshijia";
                        } else if (currentPosition == 1) {
                            fenleistring = "xinshu-gudaiyanqing";
                        } else if (currentPosition == 2) {
                            fenleistring =  "xinshu-chuanyueshikong";
                        } else if (currentPosition == 3) {
                            fenleistring =  "xinshu-dushishenghuo";
                        }
                    } else {
                        if (currentPosition == 0) {
                            fenleistring = "xinshu-dushishenghuo";
                        } else if (currentPosition == 1) {
                            fenleistring = "xinshu-xuanhuanxiaoshuo";
                        } else if (currentPosition == 2) {
                            fenleistring =  "xinshu-kehuanyijie";
                        } else if (currentPosition == 3) {
                            fenleistring = "xinshu-wuxiaxianxia";
                        }
                    }
                } else {
                    if (TextUtils.equals("nv", sex)) {
                        if (currentPosition == 0) {
                            fenleistring = "wanben-remenfenleidsyq";
                        } else if (currentPosition == 1) {
                            fenleistring = "wanben-remenfenleicyjk";
                        }
                    } else {
                        if (currentPosition == 0) {
                            fenleistring = "wanben-remenfenleidsyn";
                        } else if (currentPosition == 1) {
                            fenleistring = "wanben-remenfenleiyjxh";
                        }
                    }
                }

                // currentPosition must be below item.size(); with two tabs only the first two
                // buttons are visible, which gives 0 or 1.
                mBangList.addAll(item.get(currentPosition).dataBean.getContent());
                refresh_mid = item.get(currentPosition).dataBean.getM_id();
                // The holder's list has its adapter here, because convert attaches it before
                // calling initRadioGroup.
                ((HomeNewBangDataBindingAdapter) ((RecyclerView) holder.getView(R.id.recyclerview)).getAdapter()).setList(mBangList);
            }
        });
    }

    /**
     * Fills the gallery row's detail panel from one book: book index 1 at bind, then each selected
     * book after that.
     */
    private void setView(BaseViewHolder holder, SyListmodulesBeanEntity.DataBean.ContentBean bean) {
        holder.setText(R.id.bookname, Tools.localizeForCurrentLocale(bean.getCatename()));
        holder.setText(R.id.tv_intro, Tools.localizeForCurrentLocale(bean.getIntro()));
        holder.setText(R.id.tv_autor, Tools.localizeForCurrentLocale(bean.getAuthor()));
        holder.setText(R.id.tv_classname, Tools.localizeForCurrentLocale(bean.getClassname()));
        holder.setText(R.id.tv_num, Tools.localizeForCurrentLocale(StringUtils.formatWanString(bean.getCharnum()) + "字"));
    }


    /**
     * The two goToDetail overloads take list and flow beans, but goToRead takes only list beans,
     * so the flow row converts its bean before calling it.
     */
    public interface onItemClickListener {
        void onItemClick(int itemType, int m_id);

        void goToDetail(SyListmodulesBeanEntity.DataBean.ContentBean bean);

        void goToDetail(FlowBooksEntity.DataBean.ContentBean bean);

        void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean bean);
    }



    /**
     * Adds 20 dp above each item from adapter position 4 on, so in a four-column grid every row
     * but the first is spaced; positions 0 to 3 and NO_POSITION (-1) get none.
     */
    public class HomeSpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition >= 4) {
                //第一行之后的item设置上边距
                outRect.top = Utils.dpToPx(mContext, 20.0F);
            } else {
                outRect.top = 0;
            }
        }
    }
}
