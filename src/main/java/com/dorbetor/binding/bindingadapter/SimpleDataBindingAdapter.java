/*
 * Abstract subclass of BaseDataBindingAdapter that declares no members and only fixes the type
 * parameters M and B.
 */
package com.dorbetor.binding.bindingadapter;

import androidx.databinding.ViewDataBinding;

import com.dorbetor.base.BaseDataBindingAdapter;

public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> {

}
