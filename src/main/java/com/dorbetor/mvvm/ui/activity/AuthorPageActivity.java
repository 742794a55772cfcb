/*
 * Shows an author's page with the author's name, avatar, a subscribe toggle and a list of their
 * books, each of which can be added to the bookshelf or opened for reading. initViewModel stores
 * the view model and getDataBindingConfig captures the context. initData then reads the author
 * name and book id from the intent, requests the page and observes three LiveData streams from the
 * view model. The page stream fills the adapter and sets the subscription flag, while the
 * subscribe and unsubscribe streams flip that flag. The shared isSubscribe field decides which
 * request a click sends and how the button is drawn.
 */
package com.dorbetor.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.AuthorPageAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityAuthorPageBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.AuthorPage;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;
import com.dorbetor.mvvm.viewmodel.AuthorPageActivityViewModel;
import com.dorbetor.utils.LanguageUtil;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AuthorPageActivity extends BaseActivity<ActivityAuthorPageBinding, AuthorPageActivityViewModel> {
/**
 * Set by initViewModel; the other methods here read it, so initViewModel must run before them.
 */
private AuthorPageActivityViewModel authorPageActivityViewModel;
    private Context mContext;
    private AuthorPageAdapter authorPageAdapter;
    /**
     * 1 means subscribed and any other value means not subscribed; it stays 0 until the page
     * response supplies the server value.
     */
    private int isSubscribe=0;
    /**
     * Both this and authorName come from intent extras in initData and are sent with the page
     * request and with every subscription request.
     */
    private String bid="";
    private String authorName="";

    /**
     * Registered into the data binding so the layout can call back(), which closes this activity.
     */
    public class ClickProxy {
        public void back() {
            AuthorPageActivity.this.finish();
        }

    }

    /**
     * Shows the centered loading dialog, then sends the opposite of the current state: unsubscribe
     * when isSubscribe is 1, subscribe otherwise. The author name is converted to simplified form
     * first. The answer comes back through the subscribe or unsubscribe observer in initData,
     * which clears the dialog.
     */
    void handleSubscribeClick(View view)
    {
        authorPageActivityViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
        if (isSubscribe==1)
        {
            authorPageActivityViewModel.unsubscribeAuthor(LanguageUtil.toSimplified(authorName),bid);
        }else {
            authorPageActivityViewModel.subscribeAuthor(LanguageUtil.toSimplified(authorName),bid);
        }
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

    /**
     * Redraws the button for isSub: 1 gives the subscribed background, text and colour, and any
     * other value gives the add-subscription look. The container is made visible on every call.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateSubsScribeBtn(int isSub)
    {
        binding.layoutSubscribe.setVisibility(View.VISIBLE);
        if (isSub==1)
        {
            binding.btnSubscribe.setBackground(mContext.getDrawable(R.drawable.author_page_no_guanzhu_bg));
            binding.tvSubscribe.setText(mContext.getString(R.string.subed_author));
            binding.tvSubscribe.setTextColor(Color.parseColor("#929292"));
        }else {
            binding.btnSubscribe.setBackground(mContext.getDrawable(R.drawable.author_page_guanzhu_bg));
            binding.tvSubscribe.setText(mContext.getString(R.string.add_sub_author));
            binding.tvSubscribe.setTextColor(Color.parseColor("#4966F5"));
        }
    }
    /**
     * mContext is assigned here and used by initData and updateSubsScribeBtn, so this must run
     * before them; the config receives whatever view model initViewModel has stored.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        mContext=AuthorPageActivity.this;
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_author_page, authorPageActivityViewModel);
        // Adds the ClickProxy under binding variable id 10, only if nothing is registered there
        // yet.
        config.putBindingIfAbsent(10,new ClickProxy());
        return config;
    }

    @Override
    public void initData() {
        super.initData();
        // Either extra may be absent, which gives null.
        authorName=getIntent().getStringExtra("author_name");
        bid=getIntent().getStringExtra("bid");
        authorPageAdapter=new AuthorPageAdapter();
        // Starts with an empty list so the adapter can be attached before the page response
        // replaces it.
        authorPageAdapter.books=new ArrayList<>();
        authorPageAdapter.context=mContext;
        authorPageAdapter.listener=new AuthorPageAdapter.AuthorPageListClickListener() {
            @Override
            public void clickAddShelf(AuthorPage.DataBean.BooksBean data) {
                // Without a first chapter there is nothing to parse for the shelf record, so the
                // click does nothing.
                if (data.getFirst_chapter()==null) return;
                // Builds the shelf record from the book. The bid, first chapter and chapter count
                // go through Integer.parseInt, so a non-numeric value throws
                // NumberFormatException, which nothing here catches.
                ShelfItemBean shelfItemBean=new ShelfItemBean(Long.valueOf(data.getBid()),data.getCatename(),"",
                        Integer.parseInt(data.getBid()),
                        Integer.parseInt(data.getFirst_chapter()),
                        0, new Date(),"",0.0F,
                        data.getBigbookface(),0,"utf-8",
                        0,new Date(),
                        Integer.parseInt(data.getCount_chapters()),
                        null,0,null,
                        0,null,0,
                        null,0,0,
                        data.getAuthor(),data.getBigbookface(),data.getSourceName(),String.valueOf(data.getIsvip()),
                        null,null,
                        "","");
                // Saves the record to the local database, then notifies observers of the
                // updateBookShelf key.
                DbSeeionHelper.getInstance().insertShelfItemBeanToDB(shelfItemBean);
                //加入书架
                LiveDataBus.getInstance().with("updateBookShelf").postValue(new Event.updateBookShelf(0));
                // Shows a localized toast confirming the book was added.
                MyToast.showToast(Tools.localizeForCurrentLocale("加入书架成功"));
                // Marks the item in memory and redraws the whole list so its row shows the new
                // shelf state.
                data.setInShelf(true);
                authorPageAdapter.notifyDataSetChanged();
            }

            @Override
            public void clickRead(AuthorPage.DataBean.BooksBean data) {
                // Resumes at the last read chapter if a recent-read record exists, so a chapterId
                // of 57 gives "57"; otherwise it starts at the book's first chapter. The book
                // counts as shelved when at least one shelf row matches its bid.
                List<ShelfItemBean> inShelfList=DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(data.getBid()));
                RecentReadBean recentReadBean=DbSeeionHelper.getInstance().getRecentWithBid(data.getBid());
                String chapterIndex;
                if (recentReadBean!=null)
                {
                    chapterIndex=recentReadBean.chapterId+"";
                }else {
                    chapterIndex=data.getFirstchar();
                }
                boolean isInShelf=inShelfList!=null &&!inShelfList.isEmpty();
                ReadActivity.startActivity(mContext,data.getBid(),data.getCatename(),data.getAuthor(),chapterIndex,isInShelf,data.getBigbookface(),"");
            }
        };
        binding.btnSubscribe.setOnClickListener(view -> {
            handleSubscribeClick(view);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(authorPageAdapter);
        // Starts the page request. The observers added below still get the result, because
        // LiveData delivers its latest value to a newly active observer.
        authorPageActivityViewModel.getAuthorPage(LanguageUtil.toSimplified(authorName),bid);
        authorPageActivityViewModel.authorPageList.observe(this, new Observer<AuthorPage>() {
            @Override
            public void onChanged(AuthorPage authorPage) {
                // Clears the white loading state posted at the end of initData.
                sy_showContextView();
                // Replaces the subscription flag and adapter list with server data, sets the name,
                // loads the avatar as a circle only when its URL is non-empty, then redraws the
                // button.
                isSubscribe=authorPage.getData().getIs_subscribe();
                authorPageAdapter.books=authorPage.getData().getBooks();
                authorPageAdapter.notifyDataSetChanged();
                binding.tvAuthorName.setText(authorPage.getData().getAuthor());
                if (!authorPage.getData().getAvatar().isEmpty())
                    ImageLoaderUtils.getInstance().loadCircleImage(authorPage.getData().getAvatar(),binding.ivAvatar);
                updateSubsScribeBtn(isSubscribe);
            }
        });
        authorPageActivityViewModel.subscribe.observe(this, new Observer<SubscribeAuthor>() {
            @Override
            public void onChanged(SubscribeAuthor subscribeChapterEntity) {
                sy_showContextView();
                // Only status 1 counts as success; on any other status the loading view is cleared
                // but the flag and button stay as they were.
                if (subscribeChapterEntity.getStatus()==1)
                {
                    isSubscribe=1;
                    updateSubsScribeBtn(isSubscribe);
                    // Notifies observers of EVENT_AUTHOR_SUBSCRIBE about the change.
                    LiveDataBus.getInstance().with("EVENT_AUTHOR_SUBSCRIBE").postValue(new Event.AuthorSubscribe());
                }
            }
        });
        authorPageActivityViewModel.unsubscribe.observe(this, new Observer<SubscribeAuthor>() {
            @Override
            public void onChanged(SubscribeAuthor subscribeChapterEntity) {
                sy_showContextView();
                // Mirrors the subscribe observer but resets the flag to 0 on success; both
                // observers post the same event.
                if (subscribeChapterEntity.getStatus()==1)
                {
                    isSubscribe=0;
                    updateSubsScribeBtn(isSubscribe);
                    LiveDataBus.getInstance().with("EVENT_AUTHOR_SUBSCRIBE").postValue(new Event.AuthorSubscribe());
                }
            }
        });
        // Shows the full white loading background until the page observer calls
        // sy_showContextView.
        authorPageActivityViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);
    }

    @Override
    public void initView() {
        super.initView();
        // Any exception from the title-bar call is printed and ignored so the rest of view setup
        // still runs.
        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AuthorPageActivityViewModel initViewModel() {
        authorPageActivityViewModel = getActivityViewModel(AuthorPageActivityViewModel.class);
        return authorPageActivityViewModel;
    }
}
