/*
 * Binds a subclass's layout to its view model through data binding and ties the model to the
 * fragment. The model observes the fragment's lifecycle, receives the fragment as its lifecycle
 * provider, and has its bus opened after the view is set up and closed when the view is destroyed.
 * Subclasses supply a DataBindingConfig and override the empty hooks. The two view-model lookups
 * share the app's factory and differ only in scope, the fragment or its host activity.
 */
package com.dorbetor.base;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetor.app.AppViewModelFactory;
import com.dorbetor.config.DataBindingConfig;
import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * fragment基类: inflates the layout of getDataBindingConfig with data binding, binds the view
 * model and the extra binding params, then runs initParam → initView → initData →
 * initViewObservable, as BaseActivity does. onVisible/onInvisible follow resume/pause and
 * show/hide.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    protected V binding;
    protected VM viewModel;
    /**
     * Set in onAttach; the host must be a FragmentActivity or the cast throws.
     */
    protected FragmentActivity mActivity;
    /**
     * Built on first use and then reused, so repeated lookups of the same class return the same
     * model.
     */
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;

    public abstract DataBindingConfig getDataBindingConfig();

    /**
     * Runs before getDataBindingConfig and its return value is ignored; the bound model is always
     * the config's viewModel.
     */
    public BaseViewModel initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initParam();
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        binding = DataBindingUtil.inflate(inflater, config.layoutId, container, false);
        // Unchecked cast: a model of the wrong type fails only where it is used as VM.
        viewModel = (VM) config.viewModel;
        // Lets LiveData used in the layout update the views while this fragment is active.
        binding.setLifecycleOwner(this);
        if (viewModel != null) {
            binding.setVariable(config.variableId, viewModel);
            // The model follows this fragment's lifecycle, including ON_DESTROY for its onDestroy.
            getLifecycle().addObserver(viewModel);
            viewModel.injectLifecycleProvider(this);
        }
        // bindingParams must not be null; each entry sets one layout variable by its id.
        SparseArray<Object> bindingParams = config.bindingParams;
        for (int i = 0, length = bindingParams.size(); i < length; i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initViewObservable();
        // The bus is registered only after initViewObservable and is removed again in
        // onDestroyView.
        if (viewModel != null) {
            viewModel.registerRxBus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden stays invisible on resume and gets onVisible later from
        // onHiddenChanged.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called even when the fragment is already hidden, so onInvisible can run twice in a row.
        onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registerRxBus from onViewCreated; the binding is unbound, but the field still
        // holds the old object.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Fragment-scoped view model, built by the app's factory.
     */
    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> cls) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this, AppViewModelFactory.obtain(requireActivity().getApplication()));
        }
        return mFragmentProvider.get(cls);
    }

    /**
     * Activity-scoped view model, shared with the host activity and its other fragments.
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> cls) {
        if (mActivityProvider == null) {
            // Scoped to the host activity, so fragments asking for the same class get the same
            // instance.
            mActivityProvider = new ViewModelProvider(requireActivity(), AppViewModelFactory.obtain(requireActivity().getApplication()));
        }
        return mActivityProvider.get(cls);
    }

    /**
     * Looks a view up in this fragment's layout; null before the view exists or for a missing id.
     */
    public final <E extends View> E getView(int id) {
        // getView() is null before onCreateView returns and after the view is destroyed.
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
