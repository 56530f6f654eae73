/*
 * Abstract binding base holding the MessageListRight value a subclass binds, and passing the
 * binding component, root view and observed-field count through to ViewDataBinding unchanged.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.MessageListRight;

public abstract class ItemMessageListRightBindingBase extends ViewDataBinding {
    // fields
    protected MessageListRight messageListRight;

    protected ItemMessageListRightBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
