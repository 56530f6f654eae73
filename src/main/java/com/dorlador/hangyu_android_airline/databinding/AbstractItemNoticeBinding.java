/*
 * Abstract binding base for a notice list item. It holds the NoticeBean list entry that a subclass
 * sets and renders, and the constructor only forwards to ViewDataBinding.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.NoticeBean;

public abstract class AbstractItemNoticeBinding extends ViewDataBinding {
    // variables
    protected NoticeBean.PageListBean.ListBean bean;

    protected AbstractItemNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
