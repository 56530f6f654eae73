/*
 * Base for a search-history row binding that keeps the current SearchHistoryBean in a protected
 * field for subclasses to bind.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.SearchHistoryBean;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

    protected SearchHistoryBean searchHistory;

    protected SearchHistoryItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
