/*
 * Abstract base for the personal-center screen binding. It holds the avatar image and the
 * container layout found by id, plus the protected mPerson field that the concrete subclass sets
 * and that callers read back through getPerson.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorlador.hangyu_android_airline.model.databean.PersonVm;

/**
 * 个人中心数据类
 */
public abstract class PersonBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final LinearLayout layoutContainer;

    // variables
    protected PersonVm mPerson;

    protected PersonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageAvatar, LinearLayout layoutContainer) {
        super(bindingComponent, root, localFieldCount);
        this.imageAvatar = imageAvatar;
        this.layoutContainer = layoutContainer;
    }

    /**
     * 设置个人实体
     */
    public abstract void setPerson(@Nullable PersonVm person);

    /**
     * Returns whatever setPerson stored last; the result is null before any call or after null was
     * set.
     */
    @Nullable
    public PersonVm getPerson() {
        return mPerson;
    }
}
