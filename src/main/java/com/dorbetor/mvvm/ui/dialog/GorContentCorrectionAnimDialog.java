/*
 * Shows a bottom sheet where the user ticks correction categories in a list and may type a reason
 * of up to 1000 characters. Two pieces of state drive the submit button's look: questionNum, the
 * count of ticked categories, kept in step with the beans in questionList; and correctionReason,
 * whether the text box is non-empty. Either one switches the button to its active background.
 * Submitting needs at least one category. The click then goes to the listener set through
 * setClickListener, after which the caller reads getContent and getQuestionType.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.CorrectionTypeAdapter;
import com.dorbetor.mvvm.model.entity.SyCorrectionTypeEntity;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class GorContentCorrectionAnimDialog extends Dialog {

    public Button add_correction;
    public EditText content;
    private RecyclerView mRecyclerView;
    /**
     * Goes up on each tick and down on each untick reported by the adapter; submitCorrection
     * allows submitting only when it is non-zero.
     */
    private int questionNum = 0;
    private boolean correctionReason =false;
    private CorrectionTypeAdapter correctionTypeAdapter;
    private View.OnClickListener mListener;
    private final Context mContext;
    /**
     * Holds the selected categories in tick order; getQuestionType builds its result from this
     * list.
     */
    private List<SyCorrectionTypeEntity.DataBean> questionList = new ArrayList<>();
    private List<SyCorrectionTypeEntity.DataBean> dataBeanList;

    public GorContentCorrectionAnimDialog(Context context, List<SyCorrectionTypeEntity.DataBean> beanList) {
        super(context, R.style.BottomAnimDialogStyle);

        this.mContext = context;
        dataBeanList = beanList;

        // gor_init hands dataBeanList to the adapter, so the list must be assigned before this
        // call.
        gor_init();
    }

    private void gor_init() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.buttom_content_correction_dialog,null);
        Window window = getWindow();

        // getWindow can return null, so the bottom gravity and the match-parent width are applied
        // only when a window exists.
        if(window != null){
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        setContentView(inflate);
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> closeDialog(v));
        add_correction = inflate.findViewById(R.id.add_correction);
        content = inflate.findViewById(R.id.content);

        mRecyclerView = inflate.findViewById(R.id.rv_question_list);
        correctionTypeAdapter = new CorrectionTypeAdapter();
        correctionTypeAdapter.context = mContext;
        correctionTypeAdapter.items = dataBeanList;
        mRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        mRecyclerView.setAdapter(correctionTypeAdapter);

        add_correction.setOnClickListener(v -> submitCorrection(v));

        content.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = content.getText();
                int len = editable.length();

                // Any non-empty text counts as a reason, even text made only of spaces.
                if (len > 0) {
                    correctionReason =true;
                }else{
                    correctionReason =false;
                }

                // Text longer than 1000 characters, whether typed or pasted, is cut to its first
                // 1000. setText re-enters afterTextChanged, but the nested call sees length 1000
                // and skips this branch.
                if (len > 1000) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 1000);
                    content.setText(newStr);
                    editable = content.getText();


                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        // Example: pasting up to 1005 characters with the cursor at the end clamps
                        // the cursor to 1000 and shows the limit toast. A cursor inside the first
                        // 1000 keeps its place, and no toast appears.
                        selEndIndex = editable.length();
                        String hintStr = Tools.localizeForCurrentLocale("最多只能输入" + selEndIndex + "个字哦");
                        MyToast.showToast(hintStr);
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
                // Recomputed after every edit so that the button reflects both the text and the
                // ticked categories.
                if (questionNum > 0 || correctionReason) {
                    add_correction.setBackgroundResource(R.drawable.submit_content_correction_btn_shape);
                }else{
                    add_correction.setBackgroundResource(R.drawable.unsubmit_content_correction_btn_shape);

                }
            }
        });


        // The adapter reports each tick or untick with its position; the count and the list are
        // updated together so that they stay in step.
        correctionTypeAdapter.itemClickListener = new CorrectionTypeAdapter.ItemClickListener() {
            @Override
            public void ItemClickListener(int position, boolean selectedTag) {

                if (selectedTag){
                    questionNum++;
                    // Positions index the list the adapter currently shows.
                    questionList.add(dataBeanList.get(position));
                }else{
                    questionNum--;
                    // remove deletes the first equal bean, which matches the earlier add for the
                    // same position.
                    questionList.remove(dataBeanList.get(position));
                }

                if (questionNum > 0 || correctionReason) {
                    add_correction.setBackgroundResource(R.drawable.submit_content_correction_btn_shape);
                }else{
                    add_correction.setBackgroundResource(R.drawable.unsubmit_content_correction_btn_shape);

                }
            }
        };

    }

    void closeDialog(View view) {
        this.dismiss();
    }

    /**
     * setClickListener must have been called first, because mListener is invoked directly. Text
     * alone does not allow submitting, even though it gives the button its active look.
     */
    void submitCorrection(View view) {

        if (questionNum == 0){

            String hintStr = Tools.localizeForCurrentLocale("请选择类别");
            MyToast.showToast(hintStr);
        }else{
            mListener.onClick(view);
        }

    }

    public void setClickListener(View.OnClickListener listener) {
        mListener = listener;
    }


    /*隐藏软键盘*/
    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the focused view still has a window
        // token; an EditText is a TextView, so the reason box qualifies.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Replaces the items the adapter shows and redraws the list, so later tick positions index the
     * new list.
     */
    public void setDataBeanList(List<SyCorrectionTypeEntity.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        correctionTypeAdapter.items = dataBeanList;
        correctionTypeAdapter.notifyDataSetChanged();
    }

    public String getContent() {
        return  content.getText().toString();
    }

    /**
     * Joins the feedback types with commas and drops the trailing comma: types 2 and 5 give "2,5",
     * and no selection gives "".
     */
    public String getQuestionType() {
        StringBuilder question = new StringBuilder();
        for (int i = 0; i < questionList.size(); i++) {
            question.append(questionList.get(i).getFeedback_type());
            question.append(",");
        }
        if (question.toString().length() > 0)
            return question.toString().substring(0, question.toString().length()-1);
        else
            return "";
    }
}
