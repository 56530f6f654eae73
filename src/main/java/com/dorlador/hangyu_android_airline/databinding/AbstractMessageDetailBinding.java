/*
 * Base binding for the message detail screen. It holds the message input, the send icon, the swipe
 * refresh container, the demand area, the message list and the two title text views, together with
 * the MessageDetailVm they display. A subclass supplies the resolved views through the constructor
 * and implements setMessageDetailVm. getMessageDetailVm returns whatever the subclass has stored
 * in mMessageDetailVm.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.MessageDetailVm;

public abstract class AbstractMessageDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlDemand;
    @NonNull
    public final RecyclerView rvMessageList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    // variables
    protected MessageDetailVm mMessageDetailVm;

    protected AbstractMessageDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                 , EditText etMessage
                                 , ImageView ivSend
                                 , SwipeRefreshLayout refreshLayout
                                 , RelativeLayout rlDemand
                                 , RecyclerView rvMessageList
                                 , TextView tvTitle
                                 , TextView tvSubtitle
                                 ) {
        super(bindingComponent, root, localFieldCount);
        this.etMessage = etMessage;
        this.ivSend = ivSend;
        this.refreshLayout = refreshLayout;
        this.rlDemand = rlDemand;
        this.rvMessageList = rvMessageList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    /**
     * Abstract so that each concrete binding decides how a new model is registered for change
     * events and when a rebind is requested. Null is accepted.
     */
    public abstract void setMessageDetailVm(@Nullable MessageDetailVm messageDetailVm);

    @Nullable
    public MessageDetailVm getMessageDetailVm() {
        return mMessageDetailVm;
    }

}
