/*
 * Gives each screen a shared setup: a root layout whose container holds the page layout plus a
 * loading, empty, error or no-network overlay on top, a ViewModel bound into that layout, and
 * observers that turn the ViewModel's UI events into dialogs, navigation, finishing and back
 * presses. onCreate drives it in a fixed order: initParam, initViewModel, setupBinding, the
 * optional load-state observer, the UI-event observers, initView, initData and initViewObservable.
 * It then registers RxBus and adds the activity to the application's list buffer. setupBinding
 * must run before anything that touches binding, viewModel or the container, and the overlay
 * methods clear the current overlay before adding one, so at most one is shown. onDestroy undoes
 * the RxBus registration, the binding and the list entry, while attachBaseContext picks a Chinese
 * locale before any of this.
 */
package com.dorbetor.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.BarParams;
import com.gyf.barlibrary.ImmersionBar;
import com.safedk.android.utils.Logger;
import com.spreada.utils.chinese.ZHConverter;
import com.dorbetor.R;
import com.dorbetor.app.AppViewModelFactory;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.bus.Messenger;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityBaseBinding;
import com.dorbetor.databinding.ViewLoadErrorBinding;
import com.dorbetor.databinding.ViewLoadingBgWhiteBinding;
import com.dorbetor.databinding.ViewLoadingBinding;
import com.dorbetor.databinding.ViewNoDataBinding;
import com.dorbetor.databinding.ViewNoNetworkBinding;
import com.dorbetor.utils.LanguageUtil;
import com.dorbetor.utils.MaterialDialogUtils;
import com.dorbetor.utils.SupportLanguageUtil;
import com.dorbetor.utils.Tools;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * activity基类
 */

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
    /**
     * Binding of the subclass's page layout, created in setupBinding; null until then or if setup
     * throws.
     */
    protected V binding;
    /**
     * Set in setupBinding from the config or by reflection; every later step of onCreate assumes
     * it is non-null.
     */
    protected VM viewModel;
    /**
     * Data binding variable id taken from the config; refreshLayout reuses it to rebind the same
     * variable.
     */
    private int viewModelId;

    /**
     * Only two locales are reachable: when Tools.getLanguageCode() returns exactly "zh" the Locale
     * stored under key "zh" in SupportLanguageUtil.supportLanguages is used, and for any other
     * code the one under "zh-hant"; a missing key falls back to the first system default locale.
     * The context is wrapped by createConfigurationContext before super.attachBaseContext, so
     * resources loaded by this activity already use that locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        String lang = Tools.getLanguageCode();
        if (lang.equals("zh")) {
            ZHConverter simplifiedConverter = LanguageUtil.simplifiedConverter;
            String type = "zh";
            Configuration configuration = newBase.getResources().getConfiguration();
            Locale target = null;
            if (TextUtils.isEmpty(type)) {
                target = LocaleList.getDefault().get(0);
            } else {
                //取支持的Locale，没有则使用系统默认
                HashMap<String, Locale> languages = (HashMap<String, Locale>) SupportLanguageUtil.supportLanguages;
                target = languages.containsKey(type) ? languages.get(type) : LocaleList.getDefault().get(0);
            }
            configuration.setLocale(target);
            newBase = newBase.createConfigurationContext(configuration);
        } else {
            ZHConverter simplifiedConverter = LanguageUtil.simplifiedConverter;
            String type = "zh-hant";
            Configuration configuration = newBase.getResources().getConfiguration();
            Locale target = null;
            if (TextUtils.isEmpty(type)) {
                target = LocaleList.getDefault().get(0);
            } else {
                //取支持的Locale，没有则使用系统默认
                HashMap<String, Locale> languages = (HashMap<String, Locale>) SupportLanguageUtil.supportLanguages;
                target = languages.containsKey(type) ? languages.get(type) : LocaleList.getDefault().get(0);
            }
            configuration.setLocale(target);
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Root binding of activity_base; its container keeps the page layout at child index 0 and any
     * load-state overlay after it.
     */
    private ActivityBaseBinding mActivityBaseBinding;
    /**
     * Created by getActivityViewModel on first use and cached, so later calls return ViewModels
     * from the same provider.
     */
    private ViewModelProvider mActivityProvider;

    SparseArray<View> sparseArray = new SparseArray<>();
    /**
     * 重新绑定ViewModel，更新布局
     */
    public void refreshLayout() {
        // Setting the same variable id again makes the binding read the ViewModel afresh; binding
        // must already exist, so this only works after setupBinding succeeded.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 初始化ContentView的Layout的id
     */
    public abstract DataBindingConfig getDataBindingConfig();

    /**
     * 初始化页面参数
     */
    public void initParam(){

    }

    /**
     * 初始化ViewModel，也可以不使用泛型
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public BaseViewModel initViewModel() {
        return null;
    }

    /**
     * 给View绑定数据
     */
    @Override
    public void initData() {
    }

    /**
     * 给View设置各种监听事件
     */
    @Override
    public void initViewObservable() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionBar.i(this).d();

    }

    /**
     * Null until the first showDialog; dismissDialog does not clear it.
     */
    private MaterialDialog dialog;

    /**
     * The whole setup runs inside one try block, so an exception in any step is printed and the
     * remaining steps are skipped while the activity stays open; for example a null viewModel
     * after setupBinding makes registorUIChangeLiveDataCallBack throw, and initView, initData and
     * initViewObservable then never run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            initParam();
            initViewModel();
            //私有的初始化Databinding和ViewModel方法
            setupBinding();

            //私有的ViewModel与View的契约事件回调逻辑
            Log.i("==========baseActivity", "baseActivity initLoadState");
            // The load-state observer is added only when a ViewModel exists and the subclass
            // overrides isSupportLoad to return true; LOADING_WHITE_BG goes to its own handler and
            // every other state goes to switchLoadView.
            if (viewModel != null && isSupportLoad() == true) {
                viewModel.loadState.observe(this, new Observer<LoadState>() {
                    @Override
                    public void onChanged(LoadState state) {
                        if (state == LoadState.LOADING_WHITE_BG) {
                            switchLoadViewWithNoRemove(state);
                        } else {
                            switchLoadView(state);
                        }
                    }
                });
            }

            //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
            registorUIChangeLiveDataCallBack();
            initView();
            initData();
            initViewObservable();
            //注册RxBus
            viewModel.registerRxBus();


            // Reached only when every earlier step succeeded; onDestroy removes the activity from
            // the same list.
            MasterApplication.instance2.listBuffer.add(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears any current overlay, then for LOADING_WHITE_BG adds the pre-inflated white-background
     * loading view and loads the ic_loading drawable into its image with Glide; any other state
     * only leaves the page layout visible.
     */
    private void switchLoadViewWithNoRemove(LoadState state) {
        Log.i("==========baseActivity", "baseActivity switchLoadViewWithNoRemove");
        removeLoadViews();

        switch (state) {
            case LOADING_WHITE_BG:
                mActivityBaseBinding.container.addView(mViewLoadingBgWhiteBinding.getRoot());
                Glide.with(this).load(R.drawable.ic_loading).into(mViewLoadingBgWhiteBinding.bgImage);
                break;
            default:
                break;
        }
    }

    /**
     * When a dialog already exists, it is dismissed and the builder held by it is reused with the
     * new message written into it. A new MaterialDialog is then built and shown. The field then holds only that newest
     * instance, so dismissDialog reaches only the latest dialog.
     */
    public void showDialog(String message) {
        if (this.dialog != null) {
            this.dialog.dismiss();
            MaterialDialog.Builder builder = this.dialog.c;
            builder.b = message;
            this.dialog = new MaterialDialog(builder);
            this.dialog.show();
        } else {
            // First call: the builder comes from MaterialDialogUtils.buildDialog for this activity
            // and message, and the new dialog is kept in the field.
            MaterialDialog.Builder b = MaterialDialogUtils.buildDialog(this, message);

            MaterialDialog dialog = new MaterialDialog(b);

            dialog.show();
            this.dialog = dialog;
        }
    }

    public void dismissDialog() {
        // Only a showing dialog is dismissed; the field is kept, so a later showDialog takes the
        // builder-reuse path.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Inflated lazily on the first NO_DATA state and reused afterwards; the other overlay bindings
     * are inflated in setupBinding.
     */
    private ViewNoDataBinding mViewNoDataBinding;
    private ViewLoadingBinding mViewLoadingBinding;
    private ViewLoadingBgWhiteBinding mViewLoadingBgWhiteBinding;
    protected ViewNoNetworkBinding mViewNoNetworkBinding;
    protected ViewLoadErrorBinding mViewLoadErrorBinding;

    private View contentView;

    /**
     * 根据loadState切换视图
     *
     * @param state LoadState
     */
    private void switchLoadView(LoadState state) {
        // Each case removes the current overlay first and then appends one view after the page
        // layout, so the container never holds two overlays; for example going from
        // LOADING_CENTER_DIALOG to ERROR leaves the children page layout and error view. States
        // without a case leave only the page layout.
        Log.i("==========baseActivity", "baseActivity switchLoadView");
        removeLoadViews();
        switch (state) {
            case LOADING_CENTER_DIALOG:
                mActivityBaseBinding.container.addView(mViewLoadingBinding.getRoot());
                Glide.with(this).load(R.drawable.ic_loading).into(mViewLoadingBinding.loadingImage);
                break;
            case NO_DATA:
                if (mViewNoDataBinding == null) {
                    mViewNoDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_data, mActivityBaseBinding.container, false);
                }
                mActivityBaseBinding.container.addView(mViewNoDataBinding.getRoot());
                break;
            case ERROR:
                mActivityBaseBinding.container.addView(mViewLoadErrorBinding.getRoot());
                break;
            case NO_NETWORK:
                mActivityBaseBinding.container.addView(mViewNoNetworkBinding.getRoot());
                break;
            default:
                break;
        }
    }

    /**
     * 显示内容
     */
    public void sy_showContextView() {
        // Showing content means only removing overlays, because the page layout stays at child 0
        // the whole time.
        Log.i("==========baseActivity", "baseActivity sy_showContextView");
        removeLoadViews();
    }

    /**
     * 是否支持加载状态视图
     */
    public boolean isSupportLoad() {
        // Defaults to false, so the load-state views are used only by subclasses that override
        // this.
        return false;
    }

    public void initView() {
    }

    /**
     * 移除内容布局之外的加载状态视图
     */
    public final void removeLoadViews() {
        // Works by position: child 0 is the page layout attached in setupBinding and everything
        // after it counts as an overlay; e.g. childCount 3 removes the two views at indices 1 and
        // 2, while 0 or 1 children remove nothing. Calling this before setupBinding throws, since
        // mActivityBaseBinding is still null.
        int childCount = mActivityBaseBinding.container.getChildCount();
        Log.i("==========baseActivity", "baseActivity childCount:" + childCount);
        if (childCount > 1) {
            mActivityBaseBinding.container.removeViews(1, childCount - 1);
        }

    }

    /**
     * 关联ViewModel，为布局提供数据
     */
    public final void setupBinding() {
        // The subclass config is read first, so getDataBindingConfig must not depend on binding or
        // viewModel. All later steps share one try block; a failure part way leaves the later
        // fields null and is only printed.
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        try {
            ImmersionBar.e();
            ImmersionBar immersionBar = ImmersionBar.i(this);
            BarParams barParams = immersionBar.e;
            barParams.f = true;
            immersionBar.h(true);
            immersionBar.e.h = false;
            immersionBar.d();
            // activity_base becomes the window content; every other layout goes into its
            // container.
            mActivityBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
            //关联Activity与布局文件
            binding = DataBindingUtil.inflate(getLayoutInflater(), dataBindingConfig.layoutId, mActivityBaseBinding.container, true);
            // The overlay bindings are inflated against the container but not attached; the switch
            // methods add them when their state arrives.
            mViewNoNetworkBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_network, mActivityBaseBinding.container, false);
            mViewLoadingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_loading, mActivityBaseBinding.container, false);
            mViewLoadingBgWhiteBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_loading_bg_white, mActivityBaseBinding.container, false);
            mViewLoadErrorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_load_error, mActivityBaseBinding.container, false);
            viewModelId = dataBindingConfig.variableId;
            viewModel = (VM) dataBindingConfig.viewModel;
            // A ViewModel supplied by the config wins; otherwise the class comes from the second
            // type argument of the direct generic superclass, e.g. a subclass declared as extends
            // BaseActivity<ActivityMainBinding, MainViewModel> yields MainViewModel. A raw
            // superclass yields BaseViewModel, and an indirect subclass reads the type arguments
            // of its own direct superclass, not of BaseActivity.
            if (viewModel == null) {
                Class modelClass;
                Type type = getClass().getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
                } else {
                    //如果没有指定泛型参数，则默认使用BaseViewModel
                    modelClass = BaseViewModel.class;
                }
                viewModel = (VM) createViewModel(this, modelClass);
            }
            // With the activity as lifecycle owner, LiveData used in the layout updates the views.
            binding.setLifecycleOwner(this);
            //关联ViewModel
            binding.setVariable(viewModelId, viewModel);
            //支持LiveData绑定xml，数据改变，UI自动会更新
            SparseArray<Object> bindingParams = dataBindingConfig.bindingParams;
            for (int i = 0, length = bindingParams.size(); i < length; i++) {
                binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            }
            // The ViewModel receives this activity's lifecycle events, and the activity is handed
            // to it as its lifecycle provider.
            getLifecycle().addObserver(viewModel);
            viewModel.injectLifecycleProvider(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Uses the default factory with the activity's store, so asking for the same class returns
        // the same instance for this activity, including across configuration changes.
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 获取Activity范围的ViewModel
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> cls) {
        // The factory is obtained on every call but used only when the provider is first created.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.obtain(getApplication());
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this, appViewModelFactory);
        }
        return mActivityProvider.get(cls);
    }


    /**
     * 获取应用级的ViewModelProvider
     *
     * @return 全局获取的ViewModelProvider
     */
    public ViewModelProvider getAppViewModelProvider() {
        // A new provider is built on each call and its store is this activity's, so the ViewModels
        // it returns share the scope of getActivityViewModel's provider.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.obtain(getApplication());
        return new ViewModelProvider(this, appViewModelFactory);
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    public void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        BaseViewModel.UIChangeLiveDataData showDialogUc = viewModel.getUC();
        (showDialogUc.showDialogEvent = BaseViewModel.UIChangeLiveDataData.createLiveData(showDialogUc.showDialogEvent)).observe(this, new Observer<String>() {
            // Each event field of the ViewModel's UIChangeLiveDataData is replaced by what
            // createLiveData returns for it and then observed with this activity as owner, so the
            // observers end when the activity is destroyed; a showDialogEvent value becomes the
            // dialog message.
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        //加载对话框消失
        BaseViewModel.UIChangeLiveDataData dismissDialogUc = viewModel.getUC();
        (dismissDialogUc.dismissDialogEvent = BaseViewModel.UIChangeLiveDataData.createLiveData(dismissDialogUc.dismissDialogEvent)).observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //跳入新页面
        BaseViewModel.UIChangeLiveDataData startActivityUc = viewModel.getUC();
        (startActivityUc.startActivityEvent = BaseViewModel.UIChangeLiveDataData.createLiveData(startActivityUc.startActivityEvent)).observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map must be non-null and carry the target Class under "CLASS" and an
                // optional Bundle under "BUNDLE"; a missing bundle just means no extras.
                Class<?> clz = (Class<?>) params.get("CLASS");
                Bundle bundle = (Bundle) params.get("BUNDLE");
                startActivity(clz, bundle);
            }
        });
        //跳入ContainerActivity
        BaseViewModel.UIChangeLiveDataData startContainerUc = viewModel.getUC();
        (startContainerUc.startContainerActivityEvent = BaseViewModel.UIChangeLiveDataData.createLiveData(startContainerUc.startContainerActivityEvent)).observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Here the fragment is named by its canonical name under "CANONICAL_NAME", with
                // the same optional "BUNDLE".
                String canonicalName = (String) params.get("CANONICAL_NAME");
                Bundle bundle = (Bundle) params.get("BUNDLE");
                startContainerActivity(canonicalName, bundle);
            }
        });
        //关闭界面
        BaseViewModel.UIChangeLiveDataData finishUc = viewModel.getUC();
        (finishUc.finishEvent = BaseViewModel.UIChangeLiveDataData.createLiveData(finishUc.finishEvent)).observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // This goes through the finish override below, so the soft keyboard is also
                // hidden.
                finish();
            }
        });
        //关闭上一层
        BaseViewModel.UIChangeLiveDataData onBackPressedUc = viewModel.getUC();
        (onBackPressedUc.onBackPressedEvent = BaseViewModel.UIChangeLiveDataData.createLiveData(onBackPressedUc.onBackPressedEvent)).observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }
    public int getScreenW(Context context){
       // Sizes come from the passed context's resources, so they follow that context's
       // configuration.
       return context.getResources().getDisplayMetrics().widthPixels;
    }
    public int getScreenH(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public void startActivity(Class<?> clz) {
        // Every start method here routes through startActivitySafely.
        startActivitySafely(this, new Intent(this, clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            // putExtras copies the bundle's entries into the intent's own extras, whereas
            // startContainerActivity nests the whole bundle under one key.
            intent.putExtras(bundle);
        }
        startActivitySafely(this, intent);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // The target is always ContainerActivity; the fragment name goes under "fragment" and the
        // optional bundle under "bundle".
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivitySafely(this, intent);
    }

    /**
     * 记录日志后跳转，intent为空时不跳转
     *
     * @param context context
     * @param intent  intent
     */
    public static void startActivitySafely(@NonNull Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored after the log call, so callers need not check for it.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Messenger.instance is created if missing before removeRxBus runs; the ViewModel and
        // binding are null-checked because setupBinding may have failed, and the list entry added
        // at the end of onCreate is removed here.
        super.onDestroy();
        if (Messenger.instance == null) {
            Messenger.instance = new Messenger();
        }
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        ImmersionBar.i(this).b();
        MasterApplication.instance2.listBuffer.remove(this);
    }

    @Override
    public void finish() {
        super.finish();
        // super.finish runs first, and the keyboard is then hidden using whichever view still has
        // focus.
        hideSoftKeyBoard();
    }

    public InputMethodManager imm;

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        // Nothing happens when no view has focus, since the window token comes from the focused
        // view; the manager is looked up once and cached in imm.
        View view = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final <E extends View> E getView(final int id) {
        // The return type is inferred at the call site, so a wrong type throws ClassCastException
        // in the caller, and an id not in the hierarchy gives null.
        return this.findViewById(id);
    }

    public void reloadWithNetWork() {

    }

    public class RetryClickProxy1 {
    }
}
