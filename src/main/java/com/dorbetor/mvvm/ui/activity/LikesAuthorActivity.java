/*
 * Shows the authors the user subscribes to and a short list of recommended authors, both loaded
 * through LikesAuthorActivityViewModel with a key taken from the top bookshelf entry. onResume
 * asks for the author list, and the authorList observer fills the two adapters that initView
 * attached to the RecyclerViews. A subscribe tap in the recommendations calls viewModel.subscribe.
 * Its result observer shows a toast and, on success, reloads the list. An "EVENT_AUTHOR_SUBSCRIBE"
 * bus event from elsewhere also reloads it. Tapping a subscribed author opens AuthorPageActivity.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.adapter.LikeAuthorsListAdapter;
import com.dorbetor.adapter.RecommendAuthorListAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityLikesAuthorBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;
import com.dorbetor.mvvm.viewmodel.LikesAuthorActivityViewModel;
import com.dorbetor.utils.LanguageUtil;
import com.dorbetor.utils.MyToast;

import java.util.List;

public class LikesAuthorActivity extends BaseActivity<ActivityLikesAuthorBinding, LikesAuthorActivityViewModel> {

    private Context mContext;
    private LikesAuthorActivityViewModel likesAuthorActivityViewModel;
    private LikeAuthorsListAdapter authorsListAdapter;
    private RecommendAuthorListAdapter recommendListAdapter;
    private LikeAuthorsListAdapter likeAuthorsListAdapter;
    /**
     * Key passed to every getAuthorList call; it is set once in initData and not changed
     * afterwards.
     */
    private String last_bid="";

    @Override
    public DataBindingConfig getDataBindingConfig() {
        mContext = this;
        // The adapters are created here so that initView can attach them and register their click
        // listeners.
        authorsListAdapter=new LikeAuthorsListAdapter(this);
        recommendListAdapter=new RecommendAuthorListAdapter(mContext);
        likeAuthorsListAdapter=new LikeAuthorsListAdapter(mContext);
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_likes_author, likesAuthorActivityViewModel);
        // 10 is the generated binding variable id for the click proxy
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    @Override
    public void initData() {
        super.initData();
        List<ShelfItemBean> bookShelfList = DbSeeionHelper.getInstance().getAllBookShelfWithGroupItemTop();
        // Uses the type field of the first entry as a string, so an entry with type 3 gives "3";
        // with no entries the initial value is kept.
        if(bookShelfList!=null && bookShelfList.size()>0) last_bid = "" + bookShelfList.get(0).type;
        // The white-background loading state is posted before the observers are registered; the
        // first list response calls sy_showContextView.
        likesAuthorActivityViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);
        likesAuthorActivityViewModel.authorList.observe(this, new Observer<LikesAuthorEntity>() {
            @Override
            public void onChanged(LikesAuthorEntity likesAuthorEntity) {
                sy_showContextView();
                // With no subscribed authors, the subscribed list is hidden and the empty layout
                // is shown instead.
                if(likesAuthorEntity.data.subscribe.isEmpty()){
                    binding.likeAuthorList.setVisibility(View.GONE);
                    binding.noBookLayout.setVisibility(View.VISIBLE);
                }else{
                    likeAuthorsListAdapter.authors = likesAuthorEntity.data.subscribe;
                    likeAuthorsListAdapter.notifyDataSetChanged();
                    binding.likeAuthorList.setVisibility(View.VISIBLE);
                    binding.noBookLayout.setVisibility(View.GONE);
                }
                // Up to three recommendations are shown as they arrive. With four or more, only
                // the first three are kept plus one blank AuthorBean, so 7 recommendations become
                // 3 + 1 = 4 rows.
                if(likesAuthorEntity.data.recommend.size()<4){
                    recommendListAdapter.authors.clear();
                    recommendListAdapter.authors.addAll(likesAuthorEntity.data.recommend);
                    recommendListAdapter.notifyDataSetChanged();
                }else{
                    List<LikesAuthorEntity.DataBean.AuthorBean> recommendSubList = likesAuthorEntity.data.recommend.subList(0, 3);
                    recommendSubList.add(new LikesAuthorEntity.DataBean.AuthorBean());
                    recommendListAdapter.authors.clear();
                    recommendListAdapter.authors.addAll(recommendSubList);
                    recommendListAdapter.notifyDataSetChanged();
                }
            }
        });
        // Result of a subscribe request started from the recommendation list. Status 1 counts as
        // success; any other status shows the server's message and leaves the lists unchanged.
        likesAuthorActivityViewModel.subscribe.observe(this, new Observer<SubscribeAuthor>() {
            @Override
            public void onChanged(SubscribeAuthor subscribeAuthor) {
                // Called first in both branches, as in the list observer.
                sy_showContextView();
                if(subscribeAuthor.getStatus()==1){
                    MyToast.showToast(getString(R.string.guanzhu_success));
                    // A successful subscribe refetches the list, so the author moves from the
                    // recommendations into the subscribed list once the server reflects it.
                    likesAuthorActivityViewModel.getAuthorList(last_bid);
                }else{
                    MyToast.showToast(subscribeAuthor.getMessage());
                }
            }
        });
        // Reloads behind a centred loading dialog whenever the bus signals a subscription change
        // made on another screen.
        LiveDataBus.getInstance().with("EVENT_AUTHOR_SUBSCRIBE").observe(this, new Observer<Event.AuthorSubscribe>() {
            @Override
            public void onChanged(Event.AuthorSubscribe event) {
                likesAuthorActivityViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                likesAuthorActivityViewModel.getAuthorList(last_bid);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Any exception from the ImmersionBar call is printed and setup continues.
        try {
            ImmersionBar.g(binding.line, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recommendAuthorList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recommendAuthorList.setAdapter(recommendListAdapter);
        binding.likeAuthorList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.likeAuthorList.setAdapter(likeAuthorsListAdapter);
        // The author name is converted with LanguageUtil.toSimplified before it is sent with the
        // book id.
        recommendListAdapter.subscribeListener = new RecommendAuthorListAdapter.SubscribeClickListener() {
            @Override
            public void subscribeAuthor(String author_name, String bid) {
                likesAuthorActivityViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                viewModel.subscribe(LanguageUtil.toSimplified(author_name),bid);
            }
        };
        // Opens the author page with the author name and book id as "author_name" and "bid"
        // extras.
        likeAuthorsListAdapter.authorClickListener = new LikeAuthorsListAdapter.AuthorClickListener() {
            @Override
            public void toAuthorPage(String author_name, String bid) {
                Intent intent = new Intent(LikesAuthorActivity.this, AuthorPageActivity.class);
                intent.putExtra("author_name",author_name);
                intent.putExtra("bid",bid);
                logAndStartActivity(LikesAuthorActivity.this, intent);
            }
        };
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the lists are reloaded each time the screen returns to the
        // foreground.
        likesAuthorActivityViewModel.getAuthorList(last_bid);
    }

    @Override
    public LikesAuthorActivityViewModel initViewModel() {
        // Kept in a field because the observers and listeners in initData and initView use it
        // directly.
        likesAuthorActivityViewModel = getActivityViewModel(LikesAuthorActivityViewModel.class);
        return likesAuthorActivityViewModel;
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

    /**
     * Bound into the layout through getDataBindingConfig; back() just finishes the activity.
     */
    public class ClickProxy {
        public void back() {
            finish();
        }
    }
}
