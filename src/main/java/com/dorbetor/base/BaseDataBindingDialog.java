/*
 * Dialog base that inflates a data-bound layout, binds a ViewModel to it and wires that ViewModel
 * to the host activity's lifecycle. The constructors require the context to be an
 * AppCompatActivity, because it is cast both for ViewModel scoping and as a LifecycleOwner.
 * onCreate runs initParam, initViewModel, initViewDataBinding, initData and initViewObservable,
 * then registers the ViewModel on RxBus. unbindDismiss undoes the RxBus registration and the
 * binding, while keepBindDismiss only hides the dialog.
 */
package com.dorbetor.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dorbetor.app.AppViewModelFactory;
import com.dorbetor.bus.Messenger;
import com.dorbetor.config.DataBindingConfig;
import com.trello.rxlifecycle4.components.support.RxDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * dialog基类
 */

public abstract class BaseDataBindingDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends RxDialog implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    protected Context context;
    /**
     * The constructors cast the context into this field, so any other context type throws
     * ClassCastException at construction.
     */
    protected AppCompatActivity mActivity;

    public BaseDataBindingDialog(Context context) {
        super(context);
        this.context = context;
        mActivity = (AppCompatActivity) context;
    }

    public BaseDataBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        mActivity = (AppCompatActivity) context;
    }

    public BaseDataBindingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        mActivity = (AppCompatActivity) context;
    }

    /**
     * 初始化ContentView的Layout的id
     */
    public abstract DataBindingConfig getDataBindingConfig();

    /**
     * 初始化ViewModel，也可以不使用泛型
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 界面参数初始化
     */
    public void initParam() {

    }

    /**
     * 初始化视图
     */
    public void initViewDataBinding() {
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        // The layout is inflated without a parent, bound, and its root set as the dialog content.
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(dataBindingConfig.layoutId, null, false));
        setContentView(binding.getRoot());
        viewModelId = dataBindingConfig.variableId;
        // ViewModel precedence: the one from initViewModel, then the config's, then a new one
        // whose class is the second type argument of the direct generic superclass (BaseViewModel
        // if raw), obtained from the host activity's provider, so a dialog and its activity asking
        // for the same class get the same instance.
        if (viewModel == null) {
            viewModel = (VM) dataBindingConfig.viewModel;
        }
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(mActivity, modelClass);
        }
        //关联ViewModel
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            binding.setLifecycleOwner(lifecycleOwner);
        }
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        SparseArray<Object> bindingParams = dataBindingConfig.bindingParams;
        // Extra variables are set after the ViewModel, so one using viewModelId replaces it.
        for (int i = 0, length = bindingParams.size(); i < length; i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
        ((LifecycleOwner) context).getLifecycle().addObserver(viewModel);
        //让ViewModel拥有View的生命周期感应
        viewModel.injectLifecycleProvider(this);

    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 关闭对话框，保留绑定
     */
    public void keepBindDismiss() {
        // Only hides the dialog; the binding and RxBus registration stay, so the same instance can
        // be shown again with its state.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // The result of initViewModel is stored before binding, so a subclass override takes
        // precedence over the config and reflection.
        viewModel = initViewModel();
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();

    }

    /**
     * 关闭对话框，注销RxBus并解除绑定
     */
    public void unbindDismiss() {
        // After dismissal Messenger.instance is created if missing, then the RxBus registration is
        // removed and the binding released; both are null-checked in case onCreate never ran.
        dismiss();
        if (Messenger.instance == null) {
            Messenger.instance = new Messenger();
        }
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 获取Activity范围的ViewModel
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> cls) {
        // The provider over the host activity is built once and cached in mActivityProvider, and
        // later calls reuse it.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.obtain(mActivity.getApplication());
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(mActivity, appViewModelFactory);
        }
        return mActivityProvider.get(cls);
    }

    private ViewModelProvider mActivityProvider;
}
