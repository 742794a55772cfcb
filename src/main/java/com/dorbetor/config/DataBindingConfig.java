/*
 * Bundles a layout id, a view model with its fixed binding variable id, and extra binding
 * variables keyed by id; addBindingParam overwrites and chains, while putBindingIfAbsent keeps
 * existing values.
 */
package com.dorbetor.config;

import android.util.SparseArray;

import com.dorbetor.base.BaseViewModel;

public class DataBindingConfig {

    public final SparseArray<Object> bindingParams = new SparseArray<>();
    public final int layoutId;
    public final int variableId;
    public final BaseViewModel viewModel;

    public DataBindingConfig(int layoutId, BaseViewModel viewModel) {
        this.layoutId = layoutId;
        // data binding variable id of the view model
        this.variableId = 41;
        this.viewModel = viewModel;
    }

    /**
     * A key that is stored with a null value counts as absent and gets replaced.
     */
    public final void putBindingIfAbsent(int key, Object value) {
        if (this.bindingParams.get(key) == null) {
            this.bindingParams.put(key, value);
        }
    }

    public DataBindingConfig addBindingParam(int key, Object value) {
        this.bindingParams.put(key, value);
        return this;
    }
}
