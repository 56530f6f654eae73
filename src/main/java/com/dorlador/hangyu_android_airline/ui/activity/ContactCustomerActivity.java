/*
 * Contact screen with two actions wired in initData. The tab bar's right button opens
 * MessageDeatilActivity with a MessageEvent for a chat from the saved user to the contact named
 * 客服. The call text opens the dialer with the number from R.string.Customer_phone. initView adds
 * nothing, and onClick only returns early on null.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.TabbarBaseBinding;
import com.dorlador.hangyu_android_airline.model.event.MessageEvent;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;
import com.dorlador.hangyu_android_airline.util.SpUtils;

public final class ContactCustomerActivity extends
        BaseActivity<TabbarBaseBinding> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
        }
    }


    @Override
    protected void initData() {

        TabbarBaseBinding tabbarBaseBinding = getBinding();
        if (tabbarBaseBinding != null) {
            MyTabbar myTabbar = tabbarBaseBinding.tabbar;
            if (myTabbar != null) {
                myTabbar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent;
                        intent = new Intent(MyApplication.mActivity, MessageDeatilActivity.class);
                        MessageEvent messageEvent = new MessageEvent();
                        String string = SpUtils.getInstance().getString("userid");
                        // The saved user id must be a decimal integer string; Integer.parseInt
                        // throws NumberFormatException for null or any other text.
                        messageEvent.setFromNameId(Integer.parseInt(string));
                        // The chat is sent from the current user to id 1; plan id 0 and canSend
                        // true are fixed values set the same way on every open.
                        messageEvent.setToNameId(1);
                        messageEvent.setContactName("客服");
                        messageEvent.setResponsePlanId(0);
                        messageEvent.setCanSend(true);
                        // The cast picks the Parcelable overload of putExtra, so the event is
                        // parcelled into the intent under the key message.
                        intent.putExtra("message",(Parcelable) messageEvent);
                        startIntentWithAnim(getHostActivity(), intent);
                    }
                });
            }
        }
        TabbarBaseBinding tabbarBaseBinding2 = getBinding();
        if (tabbarBaseBinding2 != null) {
            TextView textView = tabbarBaseBinding2.tvCall;
            if (textView != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is needed.
                        Intent localIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                                getResources().getString(R.string.Customer_phone)));
                        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(localIntent);
                    }
                });
            }
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_customer;
    }
}
