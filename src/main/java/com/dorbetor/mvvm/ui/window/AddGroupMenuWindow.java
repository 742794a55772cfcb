/*
 * Shows a centered, animated dialog for typing a group name, inflating its layout in the
 * constructor and sending clicks from the name field, the cancel button and the confirm layout to
 * one listener passed in by the caller. That listener must tell the three views apart by id. The
 * dialog never reads the field itself, so the caller reads etGroupName directly. The cursor stays
 * hidden until the field is first pressed.
 */
package com.dorbetor.mvvm.ui.window;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dorbetor.R;

public class AddGroupMenuWindow extends Dialog {
    //点击监听器
    public final View.OnClickListener onClickListener;
    //输入分组名称
    public final EditText etGroupName;
    //上下文
    public final Context context;

    /**
     * 构造函数
     */
    public AddGroupMenuWindow(Context context, View.OnClickListener onClickListener) {
        //提供对话框主题和样式
        super(context, R.style.dialog1);
        this.context = context;
        //获得传递过来的点击监听器
        this.onClickListener = onClickListener;
        //获取顶层
        View contentView = LayoutInflater.from(context).inflate(R.layout.add_group_menu_window, null);
        //设置顶层为内容页
        setContentView(contentView);
        //设置窗口点击外部窗口可以取消
        setCanceledOnTouchOutside(true);
        //获取窗口
        Window dialogWindow = getWindow();
        //设置窗口位置
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画

        //初始化控件
        etGroupName = contentView.findViewById(R.id.et_group_name);
        Button btCancel = contentView.findViewById(R.id.new_group_btn_cancel);
        // The confirm control is found as a RelativeLayout, not a Button, so this assignment
        // throws a ClassCastException at runtime if the layout changes that view's type.
        RelativeLayout btConfirm = contentView.findViewById(R.id.new_group_btn_confirm);
        //设置光标不可用
        etGroupName.setCursorVisible(false);
        //绑定编辑框事件
        etGroupName.setOnClickListener(onClickListener);
        etGroupName.setOnTouchListener((v, event) -> {
            //如果编辑框内被点击，就设置光标可用
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                etGroupName.setCursorVisible(true);
            }
            // Returning false lets the touch go on to normal EditText handling, so focus, the
            // keyboard and the shared click listener still run after the cursor is shown.
            return false;
        });
        //绑定取消按钮事件
        btCancel.setOnClickListener(onClickListener);
        //绑定确认按钮事件
        btConfirm.setOnClickListener(onClickListener);
    }
}
