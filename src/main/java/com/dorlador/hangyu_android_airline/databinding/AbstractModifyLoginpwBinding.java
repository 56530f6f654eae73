/*
 * Base binding for the login-password change layout. It holds the old-password and new-password
 * text views and a ModifyLoginpwVm slot, and its constructor passes the root and observable count
 * to ViewDataBinding before it keeps the two views.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.ModifyLoginpwVm;

public abstract class AbstractModifyLoginpwBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvOldPassword;
    @NonNull
    public final TextView tvNewPassword;

    // variables
    protected ModifyLoginpwVm mModifyLoginpwVm;

    protected AbstractModifyLoginpwBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                 , TextView tvOldPassword
                                 , TextView tvNewPassword
                                 ) {
        super(bindingComponent, root, localFieldCount);
        this.tvOldPassword = tvOldPassword;
        this.tvNewPassword = tvNewPassword;
    }
    /**
     * Concrete subclasses implement how the model is stored and rebound. Unlike the message detail
     * base, no getter is provided here.
     */
    public abstract void setModifyLoginpwVm(@Nullable ModifyLoginpwVm modifyLoginpwVm);

}
