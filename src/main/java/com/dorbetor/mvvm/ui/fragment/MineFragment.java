/*
 * Shows the "mine" page through data binding, with a view model built directly from the shared
 * BaseApplication instance rather than a fragment-scoped provider.
 */
package com.dorbetor.mvvm.ui.fragment;

import com.dorbetor.R;
import com.dorbetor.base.BaseApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentMineBinding;
import com.dorbetor.mvvm.viewmodel.MineFragmentViewModel;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel>{

    MineFragmentViewModel mineFragmentViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine, mineFragmentViewModel);
    }

    @Override
    public MineFragmentViewModel initViewModel() {
        // Throws a NullPointerException at once if no BaseApplication instance has been set,
        // instead of passing null into the view model.
        BaseApplication application = BaseApplication.instance;
        if (application == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        mineFragmentViewModel = new MineFragmentViewModel(application);
        return mineFragmentViewModel;
    }



}
