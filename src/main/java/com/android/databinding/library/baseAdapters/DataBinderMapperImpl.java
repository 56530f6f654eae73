package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Mapper of the data binding adapters library. That library has no layouts, so it binds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returning null sends DataBinderMapper on to the next mapper in its list.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    /**
     * Also null for several root views, so this mapper never claims a layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
