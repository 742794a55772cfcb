/*
 * Comment-posting screen for a book, and optionally a chapter, named by intent extras. The text
 * box is capped at 1000 characters with a live counter, and submitting sends the trimmed text
 * through the app's network view model. Blank text is refused with a toast before any request. On
 * a status of 1 it posts update events and hides the keyboard; if the book flag is set it also
 * opens the all-comments page, and it then finishes. Any other status shows the server message and
 * leaves the screen open.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityGoCommentBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.SyCommentEntity;
import com.dorbetor.mvvm.viewmodel.SyCommentActivityViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxKeyboardUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 发表评论
 */
public class SyCommentActivity extends BaseActivity<ActivityGoCommentBinding, SyCommentActivityViewModel> {
    /**
     * Read from the intent in initView; a missing or empty bid makes gor_addComment return without
     * sending.
     */
    private String bid, bookname;
    private String chapterid;
    private String chaptername;
    /**
     * When true, a successful post also opens SyAllCommentActivity for the same book.
     */
    private boolean isbook;
    SyCommentActivityViewModel syCommentActivityViewModel;

    @Override
    public void initData() {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_go_comment, syCommentActivityViewModel);
        dataBindingConfig.putBindingIfAbsent(10, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initView() {
        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Missing string extras come back null and a missing isbook as false.
        bid = getIntent().getStringExtra("bid");
        bookname = getIntent().getStringExtra("bookname");
        isbook = getIntent().getBooleanExtra("isbook", false);
        chapterid = getIntent().getStringExtra("chapterid");
        chaptername = getIntent().getStringExtra("chapter_name");
        // The chapter label keeps its layout text unless a non-empty name was passed.
        if (!TextUtils.isEmpty(chaptername)) {
            binding.chapterNameText.setText(chaptername);
        }
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means whitespace-only input counts as empty and gets the prompt
                // toast.
                if (TextUtils.isEmpty(binding.contentEdit.getText().toString().trim())) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("请输入评论内容"));
                } else {
                    // The centred loading dialog state is posted before the request is sent.
                    syCommentActivityViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                    gor_addComment();
                }
            }
        });
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            // Pasting 1005 characters with the cursor at 1005 cuts the text to 1000, moves the
            // cursor to 1000, shows the limit toast with 1000 and sets 1000/1000; with the cursor
            // at 10 the cursor stays at 10 and no toast shows.
            public void afterTextChanged(Editable s) {
                Editable editable = binding.contentEdit.getText();
                int len = editable.length();
                if (len > 1000) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 1000);
                    // setText calls this watcher again; that nested pass sees exactly 1000
                    // characters and takes the else branch, so the trim does not repeat.
                    binding.contentEdit.setText(newStr);
                    // Read again because setText installs a new Editable, and the cursor must be
                    // set on that one.
                    editable = binding.contentEdit.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                        MyToast.showToast(Tools.localizeForCurrentLocale("最多只能输入" + selEndIndex + "个字哦"));
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                    binding.countText.setText("1000/1000");
                } else {
                    binding.countText.setText(len + "/1000");
                }
            }
        });
        binding.submitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Dims the button while it is pressed or dragged and restores it on release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setAlpha(0.6f);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        view.setAlpha(0.6f);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setAlpha(1f);
                        break;
                }
                // Returning false lets the click listener still receive the touch and fire.
                return false;
            }
        });
    }

    @Override
    public SyCommentActivityViewModel initViewModel() {
        syCommentActivityViewModel = getActivityViewModel(SyCommentActivityViewModel.class);
        return syCommentActivityViewModel;
    }

    public class ClickProxy {
        public void back() {
            finish();
        }
    }

    private void gor_addComment() {
        if (TextUtils.isEmpty(bid)) {
            return;
        }
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("bid", bid));
        if (!TextUtils.isEmpty(chapterid)) {
            nameValuePairs.add(new BasicNameValuePair("chapterid", chapterid));
        }
        nameValuePairs.add(new BasicNameValuePair("ajax", "1"));
        nameValuePairs.add(new BasicNameValuePair("content", binding.contentEdit.getText().toString().trim()));
        // chapterid may be null when no chapter was passed; the result goes to handleCommentResult
        // and any error to handleCommentError.
        MasterApplication.getInstance().getNetworkViewModel().addComment(bid, chapterid, binding.contentEdit.getText().toString().trim()).doOnSuccess(
                new Consumer<SyCommentEntity>() {
                    @Override
                    public void accept(SyCommentEntity syCommentEntity) throws Exception {
                    }
                }
        ).compose(RxUtil::applySchedulers).subscribe(syCommentEntity -> handleCommentResult(syCommentEntity), error -> handleCommentError(error));
    }

    /**
     * 处理评论结果
     */
    private void handleCommentResult(SyCommentEntity data) throws Exception {
        // A status of 1 is the success path; any other value is shown to the user as a failure.
        if (data.getStatus() == 1) {
            MyToast.showToast(data.getMessage());
            // Listeners on the updateComment and CommentSuccess channels learn that the comment
            // list changed.
            LiveDataBus.get().with("updateComment").postValue(new Event.updateComment());
            LiveDataBus.get().with("CommentSuccess").postValue(new Event.CommentSuccess());
            sy_showContextView();
            if (isbook) {
                try {
                    Intent intent = new Intent(SyCommentActivity.this, SyAllCommentActivity.class);
                    // A missing book name is sent as an empty string instead of null.
                    if (TextUtils.isEmpty(bookname)) {
                        bookname = "";
                    }
                    intent.putExtra("bookname", bookname);
                    intent.putExtra("bid", bid);
                    // The goall extra is set to true for the all-comments page, which runs only
                    // when the isbook extra was true.
                    intent.putExtra("goall", true);
                    startActivityWithLog(SyCommentActivity.this, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The soft keyboard is hidden before finish so it does not stay up over the next
            // screen.
            RxKeyboardUtils.hideSoftInput(SyCommentActivity.this);
            finish();
            LiveDataBus.get().with("CommentSuccess").postValue(new Event.CommentSuccess());
        } else {
            // The screen stays open with the typed text, so the user can edit it and submit again.
            MyToast.showToast(data.getMessage());
            sy_showContextView();
        }
    }

    /**
     * 处理评论API错误
     */
    private static void handleCommentError(Throwable error) throws Exception {
        // Errors are only printed; no toast is shown and the screen stays open.
        error.printStackTrace();
    }

    /**
     * 记录调用日志后启动页面，intent 为空时不启动
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        // Logs the call, then skips a null intent instead of starting it.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
