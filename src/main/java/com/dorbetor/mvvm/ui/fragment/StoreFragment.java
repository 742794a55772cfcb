/*
 * Shows the store screen by binding the fragment_store layout to a StoreFragmentViewModel built on
 * the application instance. initViewModel must run before getDataBindingConfig, because the config
 * reads the field that initViewModel fills.
 */
package com.dorbetor.mvvm.ui.fragment;

import com.dorbetor.R;
import com.dorbetor.base.BaseApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentStoreBinding;
import com.dorbetor.mvvm.viewmodel.StoreFragmentViewModel;

public class StoreFragment extends BaseFragment<FragmentStoreBinding, StoreFragmentViewModel> {
    /**
     * Stays null until initViewModel assigns it.
     */
    StoreFragmentViewModel storeFragmentViewModel;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_store, storeFragmentViewModel);
    }

    @Override
    public StoreFragmentViewModel initViewModel() {
        // Fails fast when the application singleton has not been set.
        if (BaseApplication.instance == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        storeFragmentViewModel =  new StoreFragmentViewModel(BaseApplication.instance);
        return storeFragmentViewModel;
    }

}
