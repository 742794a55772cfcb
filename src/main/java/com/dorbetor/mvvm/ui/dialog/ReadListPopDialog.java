/*
 * Shows a book's chapter list and its bookmarks as two tabs in a side panel, backed by
 * ReadListPopDialogViewModel. initParam builds the chapter adapter and pushes the current
 * bottom-menu entry into the view model. initData places the window, sets up both lists and the
 * title, and asks the view model for the chapters stored in the database. The observers in
 * initViewObservable then fill the chapter list, first from the database result and then from the
 * network. Bookmark results are copied into the list the bookmark adapter was built with, and a
 * click on a chapter or a mark is passed to OnCateListSeekBarChangeListener before the dialog
 * closes through keepBindDismiss.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.adapter.CateListDialogBindingAdapter;
import com.dorbetor.adapter.ShuQianAdapter;
import com.dorbetor.base.BaseDataBindingDialog;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.DialogReadListBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.ui.widget.GorCustomGridLayoutManager;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.ui.widget.page.NewVersionPageStyle;
import com.dorbetor.mvvm.viewmodel.ReadListPopDialogViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter and bookmark panel. Only the constructor that takes a book id and a listener gives bid,
 * the listener and the view model values, and the rest of the class depends on all three.
 */
public class ReadListPopDialog extends BaseDataBindingDialog<DialogReadListBinding, ReadListPopDialogViewModel> {
    private static final String TAG = "ReadCateListDialog";
    // 章节目录 Adapter
    private CateListDialogBindingAdapter mCategoryAdapter;
    // 目录操作回调
    private OnCateListSeekBarChangeListener mCateListSeekBarChangeListener;

    // 书签Adapter
    private ShuQianAdapter shuQianAdapter;
    /**
     * Current bottom-menu entry. A ReadBackChanged event with an index other than -1 replaces it,
     * and each new value is copied into uc.bottomMenuEntity.
     */
    private ReadBottomMenuEntity bottomMenuEntity;
    /**
     * Selected chapter position from setChapterPos. It is stored even when no adapter exists yet,
     * so sy_initCategoryAdapter can start the new adapter with this selection.
     */
    private int adapterPos;

    private int currentpos;
    /**
     * Entries that the value of a ReadBackChanged event indexes into, for example value 2 picks
     * the third entry.
     */
    private List<ReadBottomMenuEntity> rSetDialogEntityList = new ArrayList<>();
    /**
     * Static, so every instance shares the chapter order. A dialog built later starts with the
     * order the user last chose, and isReverselayout reads it without an instance.
     */
    private static boolean reverselayout;
    /**
     * True while the chapter tab is showing. It decides whether a chapter-tab click reverses the
     * order, which tab gets the highlight colours, and whether the no-bookmark hint may appear.
     */
    private boolean isShowMulu = true;
    /**
     * Handed to ShuQianAdapter at construction. notifyShuQianAdapter clears and refills this same
     * list instead of assigning a new one.
     */
    private List<BookMarkBean> bookMarkBeans = new ArrayList<>();
    /**
     * Book id string. The bookmark delete path runs it through Integer.parseInt, so it must be a
     * decimal integer.
     */
    private String bid;

    private ReadListPopDialogViewModel readListPopDialogViewModel;
    private int check;
    /**
     * Built in sy_initRv. The chapter-tab click flips its stack-from-end and reverse flags, so it
     * must exist before that click can run.
     */
    private GorCustomGridLayoutManager customGridLayoutManager;
    /**
     * Title fallback, used by initData only when bookName is empty.
     */
    private ShelfItemBean shelfItemBean1;
    private String bookName;

    /**
     * Only sets the context. bid, the listener and the view model stay null.
     */
    public ReadListPopDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Takes the book id, the current bottom-menu entry, the list that ReadBackChanged indexes
     * into, and the listener that receives navigation requests.
     */
    public ReadListPopDialog(@NonNull Context context, String bid, int themeResId, ReadBottomMenuEntity bottomMenuEntity, List<ReadBottomMenuEntity> rSetDialogEntityList, OnCateListSeekBarChangeListener seekBarChangeListener) {
        super(context, themeResId);
        this.context = context;
        this.bid = bid;
        this.bottomMenuEntity = bottomMenuEntity;
        this.rSetDialogEntityList = rSetDialogEntityList;
        this.mCateListSeekBarChangeListener = seekBarChangeListener;
        // This constructor obtains the view model from the activity. initParam, initData and initViewObservable
        // use it without a null check, so the dialog has to be built with a constructor that sets it.
        this.readListPopDialogViewModel = getActivityViewModel(ReadListPopDialogViewModel.class);
    }

    /**
     * Takes the view model directly. bid and the listener stay null, so chapter and bookmark
     * requests get a null id and clicks reach no listener.
     */
    public ReadListPopDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, ReadListPopDialogViewModel model) {
        super(context, cancelable, cancelListener);
        this.readListPopDialogViewModel = model;
    }

    /**
     * Sets the title colour to the font colour of the current page style. It does nothing when the
     * dialog has no binding yet.
     */
    public void updateBookNameColor() {
        try {
            if (binding == null)
                return;
            // Posting runs the colour change from the view's message queue, after work already
            // queued on the UI thread.
            binding.tvBookName.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.tvBookName.setTextColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                    } catch (Exception e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 设置窗口的位置、动画和宽高
     *
     * @param context 上下文
     */
    private void setUpWindow(Context context) {
        try {
            View view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_read_list, null);
            Window window = this.getWindow();
            // Pins the panel to the start edge at offset 0,0, with the width taken from its
            // content and the height filling the screen, so it slides in as a side drawer with the
            // ReadListDialog animation.
            window.setGravity(Gravity.START);
            window.setWindowAnimations(R.style.ReadListDialog);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.x = 0;// 调整悬浮窗口至左侧
            layoutParams.y = 0;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the tab labels and the starting highlight, wires both tab clicks, builds the bookmark
     * list with its callbacks, and requests the first set of bookmarks. sy_initRv calls it after
     * the layout manager is built, which the chapter-tab click needs.
     */
    private void sy_initBulu() {
        binding.tvMulu.setText(Tools.localizeForAppLocale("\u76ee\u5f55"));
        binding.tvShuQian.setText(Tools.localizeForAppLocale("\u4e66\u7b7e"));

        binding.tvNoBookMark.setText(Tools.localizeForAppLocale("\u672c\u4e66\u6682\u65e0\u4e66\u7b7e"));
        try {
            // The starting colours match isShowMulu being true. The chapter tab gets light_color,
            // and the bookmark indicator takes the page background colour so it does not stand
            // out.
            binding.tvMulu.setTextColor(context.getResources().getColor(R.color.light_color));
            binding.tvShuQian.setTextColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getFontColor()));
            binding.vMuluIndicator.setBackgroundColor(context.getResources().getColor(R.color.light_color));
            binding.vShuQianIndicator.setBackgroundColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getBgColor()));

            binding.llMuluTab.setOnClickListener(new View.OnClickListener() { // 目录
                @Override
                public void onClick(View v) {
                    // A click on the chapter tab while it is already showing flips the order. When
                    // the bookmark tab is showing, the first click only switches tabs and leaves
                    // the order alone.
                    if (isShowMulu) {
                        reverselayout = !reverselayout;
                        // Both flags get the same value, just as sy_initRv sets them.
                        customGridLayoutManager.setStackFromEnd(reverselayout);
                        customGridLayoutManager.setReverseLayout(reverselayout);
                        // Tells the view model that the chapter list must be redrawn in the new
                        // order.
                        readListPopDialogViewModel.notifyCurrentListChanged.setValue(true);
                        if (!reverselayout) {
                            binding.ivOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cover_order));
                        } else {
                            binding.ivOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cover_order_reverse));
                        }
                    }
                    isShowMulu = true;
                    binding.tvMulu.setTextColor(context.getResources()
                            .getColor(R.color.light_color));
                    binding.tvShuQian.setTextColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                    binding.vMuluIndicator.setBackgroundColor(context.getResources()
                            .getColor(R.color.light_color));
                    binding.vShuQianIndicator.setBackgroundColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getBgColor()));
                    binding.rvCategory.setVisibility(View.VISIBLE);
                    binding.rvBookMark.setVisibility(View.GONE);
                    // Leaving the bookmark tab hides the no-bookmark hint, because it belongs only
                    // to that tab.
                    if (binding.llNoBookMark.getVisibility() == View.VISIBLE)
                        binding.llNoBookMark.setVisibility(View.GONE);

                }
            });
            binding.llShuQianTab.setOnClickListener(new View.OnClickListener() { // 书签
                @Override
                public void onClick(View v) {
                    isShowMulu = false;
                    binding.tvShuQian.setTextColor(context.getResources()
                            .getColor(R.color.light_color));
                    binding.tvMulu.setTextColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                    binding.vShuQianIndicator.setBackgroundColor(context.getResources()
                            .getColor(R.color.light_color));
                    binding.vMuluIndicator.setBackgroundColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getBgColor()));
                    binding.rvCategory.setVisibility(View.GONE);
                    binding.rvBookMark.setVisibility(View.VISIBLE);
                    // The hint follows the marks already loaded. The fresh result requested below
                    // adjusts it again in notifyShuQianAdapter.
                    if (shuQianAdapter != null && shuQianAdapter.bookmarks.size() == 0)
                        binding.llNoBookMark.setVisibility(View.VISIBLE);
                    else
                        binding.llNoBookMark.setVisibility(View.GONE);
                    try {
                        // Bookmarks are requested again each time the tab opens, so marks added
                        // while reading show up.
                        if (readListPopDialogViewModel != null)
                            readListPopDialogViewModel.sy_getBookMarks(bid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            binding.rvBookMark.setVisibility(View.GONE);
            binding.rvBookMark.setLayoutManager(new MyLinearLayoutManager(mActivity));
            shuQianAdapter = new ShuQianAdapter(context, bookMarkBeans);
            binding.rvBookMark.setAdapter(shuQianAdapter);
            // A click on a mark asks the reader to jump to its chapter, offset and percent, then
            // closes the panel through keepBindDismiss so the page tip is hidden as well.
            shuQianAdapter.itemClickListener = new ShuQianAdapter.ItemClickListener() {
                @Override
                public void click(int cid, int position, float percent) {
                    if (mCateListSeekBarChangeListener != null)
                        mCateListSeekBarChangeListener.sy_skipToMark(cid, position, percent);
                    keepBindDismiss();
                }

                @Override
                public void deleteMark(int cid, int position) {
                    // Deletes only when the database reports at least one mark for this book,
                    // chapter and position, and shows the toast only then.
                    if (DbSeeionHelper.getInstance().isBookMark(Integer.parseInt(bid), cid, position) > 0) {
                        DbSeeionHelper.getInstance().deleteMark(Integer.parseInt(bid), cid, position);
                        MyToast.showToast(context.getString(R.string.reader_delete_mark));
                    }
                }
            };
            // First bookmark fetch. The result arrives through getBookMarksLiveDataEvent.
            if (readListPopDialogViewModel != null)
                readListPopDialogViewModel.sy_getBookMarks(bid);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Stores the position in currentpos.
     */
    public void setProgress(int cpos) {
        try {
            this.currentpos = cpos;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Returns the Chapter_ID of the item at the adapter's selectedPosition, or -1. Example: with 3
     * chapters and selectedPosition 1 it returns the second chapter's id. With selectedPosition 5
     * the index exception is caught and -1 is returned, and so is a null list value.
     */
    public int getCurrentSelected() {
        int cid = -1;
        if (mCategoryAdapter != null && mCategoryAdapter.viewModel != null) {
            try {
                if (mCategoryAdapter.viewModel.list != null && !mCategoryAdapter.viewModel.list.getValue().isEmpty())
                    cid = mCategoryAdapter.viewModel.list.getValue().get(mCategoryAdapter.selectedPosition).Chapter_ID;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cid;
    }

    public void setPadding(int left, int right, int tap, int bottom) {

    }

    /**
     * Callbacks into the reader. This class calls sy_skipToChapter, sy_skipToMark,
     * cateListSeekBarControlAdViewShow(false) and showReadTvPageTip(false).
     */
    public interface OnCateListSeekBarChangeListener {
        void onProgressChanged(int progress, int max);

        void sy_skipToChapter(int cid);

        void sy_skipToMark(int cid, int offset, float percent);

        void cateListSeekBarControlAdViewShow(boolean isShow);

        void showReadTvPageTip(boolean isShowReading);
    }

    /**
     * The adapter shares the dialog's view model, starts with adapterPos selected, and sends
     * chapter clicks to handleCategoryItemClick. It is not attached to rvCategory here;
     * getDataBindingConfig passes it to the layout.
     */
    private void sy_initCategoryAdapter() {
        try {
            CateListDialogBindingAdapter adapter = new CateListDialogBindingAdapter(R.layout.item_cate_list_dialog);
            adapter.viewModel = readListPopDialogViewModel;
            adapter.context = context;
            mCategoryAdapter = adapter;
            adapter.selectedPosition = adapterPos;
            adapter.notifyDataSetChanged();
            mCategoryAdapter.callBack = cid -> handleCategoryItemClick(cid);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }


    /**
     * 初始化章节目录 RecyclerView
     */
    private void sy_initRv() {
        // Applies the shared static order to the new layout manager and picks the order icon to
        // match.
        try {
            customGridLayoutManager = new GorCustomGridLayoutManager(context);
            binding.rvCategory.setLayoutManager(customGridLayoutManager);
            customGridLayoutManager.setStackFromEnd(reverselayout);
            customGridLayoutManager.setReverseLayout(reverselayout);
            if (!reverselayout) {
                binding.ivOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cover_order));
            } else {
                binding.ivOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cover_order_reverse));
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        // Sits outside the try, so the tab and bookmark setup still runs if the layout manager
        // setup throws.
        sy_initBulu();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Reads mCategoryAdapter as it is now, so the adapter has to be built before the config is
        // requested or the layout gets null.
        DataBindingConfig config = new DataBindingConfig(R.layout.dialog_read_list, readListPopDialogViewModel);
        config.addBindingParam(10, new ClickProxy());
        config.addBindingParam(1, mCategoryAdapter);
        return config;
    }

    @Override
    public void initData() {
        // The window is placed first, then the lists, then the title. The chapter request comes
        // last, after the views it fills exist.
        setUpWindow(context);
        sy_initRv();
        try {
            // A name given through updateBookNameText(String) wins over the shelf item title. If
            // both are empty, the title keeps its layout text.
            if (!TextUtils.isEmpty(bookName)) {
                binding.tvBookName.setText(bookName);
            } else {
                if (shelfItemBean1 != null && !TextUtils.isEmpty(shelfItemBean1.title)) {
                    binding.tvBookName.setText(shelfItemBean1.title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the chain: the database result reaches the observer in initViewObservable, which
        // then asks the network.
        readListPopDialogViewModel.sy_getChapterListFromDB(bid);

    }

    @Override
    public void initParam() {
        super.initParam();
        // The adapter is built here, so setChapterPos calls made before this only need to set
        // adapterPos.
        sy_initCategoryAdapter();
        // Publishing the entry here lets the bottomMenuEntity observer see the entry from the
        // constructor.
        readListPopDialogViewModel.uc.bottomMenuEntity.setValue(bottomMenuEntity);
    }

    @Override
    public void initViewObservable() {
        // Only a non-empty database result replaces list, so an empty cache never wipes chapters
        // already shown. The network fetch is requested either way, so cached chapters appear
        // first and are then refreshed.
        readListPopDialogViewModel.uc.getChapterListFromDBLiveDataEvent.observe(binding.getLifecycleOwner(), new Observer<List<ChapterModelEntity>>() {
            @Override
            public void onChanged(List<ChapterModelEntity> chapterBeans1) {
                if (chapterBeans1 != null && chapterBeans1.size() > 0) {
                    readListPopDialogViewModel.list.setValue(chapterBeans1);
                    readListPopDialogViewModel.notifyCurrentListChanged.setValue(true);
                }
                readListPopDialogViewModel.getChapterListFromNetWork(bid);
            }
        });
        readListPopDialogViewModel.uc.getChapterListFromNetLiveDataEvent.observe(binding.getLifecycleOwner(), new Observer<List<ChapterModelEntity>>() {
            @Override
            public void onChanged(List<ChapterModelEntity> chapterBeans1) {
                // The network result is set without a check, so an empty or null result replaces
                // the list.
                readListPopDialogViewModel.list.setValue(chapterBeans1);
                readListPopDialogViewModel.notifyCurrentListChanged.setValue(true);
            }
        });

        // On a reading-background change, a value other than -1 selects a new bottom-menu entry
        // from rSetDialogEntityList. The panel is then recoloured in day or night style, and the
        // active tab gets mulu_select. An index out of range throws, and the catch skips the
        // recolour.
        LiveDataBus.get().with("ReadBackChanged")
                .observe(binding.getLifecycleOwner(), new Observer<Event.ReadBackChanged>() {
                    @Override
                    public void onChanged(Event.ReadBackChanged type) {
                        try {
                            int index = type.value;
                            if (index != -1) {
                                bottomMenuEntity = rSetDialogEntityList.get(index);
                                readListPopDialogViewModel.uc.bottomMenuEntity.setValue(bottomMenuEntity);
                            }
                            // Day mode takes its colours from the current page style. Night mode
                            // uses NewVersionPageStyle.NIGHT whatever style is selected.
                            if (!ReadSettingManager.getInstance().isNightMode()) {
                                binding.muluLinear.setBackgroundColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getBgColor()));
                                mCategoryAdapter.notifyDataSetChanged();
                                binding.tvBookName.setTextColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                                if (isShowMulu) {
                                    binding.tvMulu.setTextColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.tvShuQian.setTextColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                                    binding.vMuluIndicator.setBackgroundColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.vShuQianIndicator.setBackgroundColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getBgColor()));

                                } else {
                                    binding.tvShuQian.setTextColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.tvMulu.setTextColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                                    binding.vShuQianIndicator.setBackgroundColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.vMuluIndicator.setBackgroundColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getBgColor()));
                                }
                                shuQianAdapter.notifyDataSetChanged();
                            } else {
                                binding.muluLinear.setBackgroundColor(context.getResources().getColor(NewVersionPageStyle.NIGHT.getBgColor()));
                                mCategoryAdapter.notifyDataSetChanged();
                                binding.tvBookName.setTextColor(context.getResources().getColor(NewVersionPageStyle.NIGHT.getFontColor()));
                                if (isShowMulu) {
                                    binding.tvMulu.setTextColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.tvShuQian.setTextColor(context.getResources().getColor(NewVersionPageStyle.NIGHT.getFontColor()));
                                    binding.vMuluIndicator.setBackgroundColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.vShuQianIndicator.setBackgroundColor(context.getResources().getColor(NewVersionPageStyle.NIGHT.getBgColor()));

                                } else {
                                    binding.tvShuQian.setTextColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.tvMulu.setTextColor(context.getResources().getColor(NewVersionPageStyle.NIGHT.getFontColor()));
                                    binding.vShuQianIndicator.setBackgroundColor(context.getResources().getColor(R.color.mulu_select));
                                    binding.vMuluIndicator.setBackgroundColor(context.getResources().getColor(NewVersionPageStyle.NIGHT.getBgColor()));
                                }
                                shuQianAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        readListPopDialogViewModel.uc.bottomMenuEntity.observe(binding.getLifecycleOwner(), new Observer<ReadBottomMenuEntity>() {
            @Override
            public void onChanged(ReadBottomMenuEntity cateListDialogEntity) {
                cateListDialogEntity.getSeekBarBean().getSeekBarProgressDrawable();
            }
        });

        // Every bookmark result goes through notifyShuQianAdapter, whether it came from the first
        // load or from opening the tab.
        readListPopDialogViewModel.uc.getBookMarksLiveDataEvent.observe(binding.getLifecycleOwner(), new Observer<List<BookMarkBean>>() {
            @Override
            public void onChanged(List<BookMarkBean> bookMarkBeans1) {
                notifyShuQianAdapter(bookMarkBeans1);
            }
        });
    }

    @Override
    public void keepBindDismiss() {
        super.keepBindDismiss();
        if (mCateListSeekBarChangeListener != null)
            mCateListSeekBarChangeListener.showReadTvPageTip(false);

    }

    public void readTvNightModeSetText(boolean nightMode) {

    }

    public void sy_regetLanauge() {

    }

    /**
     * Posts the background change to the panel's view queue. The night flag comes from the caller,
     * not from ReadSettingManager.
     */
    public void updateMuluLinear(boolean isNightMode) {
        try {
            if (binding == null)
                return;
            binding.muluLinear.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isNightMode)
                            binding.muluLinear.setBackgroundColor(context.getResources().getColor(NewVersionPageStyle.NIGHT.getBgColor()));
                        else
                            binding.muluLinear.setBackgroundColor(context.getResources().getColor(ReadSettingManager.getInstance().getPageStyle().getBgColor()));
                    } catch (Exception e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }


    /**
     * Closes the panel first, then hides the control ad view, then asks the reader to jump to the
     * chapter id.
     */
    void handleCategoryItemClick(int cid) {
        keepBindDismiss();
        if (mCateListSeekBarChangeListener != null)
            mCateListSeekBarChangeListener.cateListSeekBarControlAdViewShow(false);
        if (mCateListSeekBarChangeListener != null)
            mCateListSeekBarChangeListener.sy_skipToChapter(cid);
    }

    /**
     * Passed to the layout as binding variable 10. cancel calls plain dismiss, so unlike
     * keepBindDismiss it sends no showReadTvPageTip(false).
     */
    public class ClickProxy {
        public void cancel() {
            dismiss();
        }
    }

    public void notifyCategoryAdapter() {
        if (mCategoryAdapter != null) {
            mCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scrolls only when chapters are loaded. The position is an index into list, not a chapter id.
     */
    public void scrollToPosition(int position) {
        try {
            if (readListPopDialogViewModel.list != null && readListPopDialogViewModel.list.getValue() != null &&
                    readListPopDialogViewModel.list.getValue().size() > 0) {
                binding.rvCategory.scrollToPosition(position);

            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Refills the list the bookmark adapter was built with. The hint is hidden when marks exist,
     * and shown for an empty result only while the bookmark tab is active. Example: 0 marks while
     * the chapter tab is showing leaves the hint unchanged.
     */
    public void notifyShuQianAdapter(List<BookMarkBean> bookMarkBeans1) {
        try {
            bookMarkBeans.clear();
            bookMarkBeans.addAll(bookMarkBeans1);
            if (bookMarkBeans1 != null && bookMarkBeans1.size() != 0)
                binding.llNoBookMark.setVisibility(View.GONE);
            else if (!isShowMulu)
                binding.llNoBookMark.setVisibility(View.VISIBLE);
            if (shuQianAdapter != null)
                shuQianAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

    }

    /**
     * Points the adapter's bookmarks at the dialog's list and redraws.
     */
    public void setBookMarkBeans() {
        if (shuQianAdapter != null) {
            shuQianAdapter.bookmarks = bookMarkBeans;
            shuQianAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void show() {
        super.show();
    }

    public void setCategoryList(List<ChapterModelEntity> chapterBeans) {

    }

    /**
     * Lets callers read the shared chapter order without holding a dialog.
     */
    public static boolean isReverselayout() {
        return reverselayout;
    }

    /**
     * Writes straight to the view model's list. Nothing happens when the view model is null.
     */
    public void setListValue(List<ChapterModelEntity> chapterBeans) {
        // 更新 Rv 书籍目录
        if (readListPopDialogViewModel != null) {

            readListPopDialogViewModel.list.setValue(chapterBeans);
        }
    }

    /**
     * The value is stored as an adapter position, and getCurrentSelected reads it as an index.
     * Example: setChapterPos(4) selects the fifth item, and getCurrentSelected returns that item's
     * Chapter_ID.
     */
    public void setChapterPos(int chapterId) {
        adapterPos = chapterId;
        if (mCategoryAdapter != null) {
            mCategoryAdapter.selectedPosition = chapterId;
            mCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the shelf item's title through Tools.localizeForAppLocale. The item is kept for
     * initData only when the binding check passes.
     */
    public void updateBookNameText(ShelfItemBean shelfItemBean) {
        try {
            if (binding == null)
                return;
            shelfItemBean1 = shelfItemBean;
            if (binding == null) return;
            binding.tvBookName.setVisibility(View.VISIBLE);
            binding.tvBookName.setText(Tools.localizeForAppLocale(shelfItemBean.title));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }
    /**
     * The name is stored before the binding check, so a name set before the views exist is still
     * applied by initData.
     */
    public void updateBookNameText(String bookName) {
        try {
            this.bookName=bookName;
            if (binding == null)
                return;
            binding.tvBookName.setVisibility(View.VISIBLE);
            binding.tvBookName.setText(Tools.localizeForAppLocale(bookName));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

}
