/*
 * Confirms a payment and fills in its amount from the server. The "type" argument picks both the
 * label and the endpoint: "1" gives 航线发布金额 and getTheRouteIssueAmount, and anything else,
 * including the empty type of the no-arg constructor, gives 意向金 and
 * getTheIntentionToIssueTheAmount. onCreateView builds the confirm layout with a message that has
 * no amount yet, starts the request with the stored user token and rewrites the message when the
 * amount arrives. The request is made on every onCreateView, so a dialog rebuilt after rotation
 * fetches the amount again.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.model.databean.MoneyBean;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

/**
 * 确认支付弹窗，显示要支付的金额：type为"1"时是航线发布金额，否则是意向金
 */
public class IosPaySureDialog extends BaseIosDialog {

    private View.OnClickListener cancelListener;
    private View.OnClickListener sureListener;

    public IosPaySureDialog() {
        this("");
    }

    public IosPaySureDialog(String type) {
        super(Gravity.CENTER);
        // 放在 arguments 里，系统重建弹窗（如旋转屏幕）后仍是同一种支付
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String type = getArguments().getString("type");
        final String label = "1".equals(type) ? "航线发布金额" : "意向金";
        // Until the answer comes, and for good if onFailure runs, the message reads only 确认支付 plus
        // the label, with no amount.
        View root = inflateConfirm(inflater, "确认支付" + label, "取消", "确认支付");
        final TextView message = (TextView) root.findViewById(R.id.tv_dialog_message);
        root.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> click(cancelListener, v));
        root.findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> click(sureListener, v));

        // Read when the view is built, so the request uses whatever token is stored at that
        // moment.
        String token = SpUtils.getInstance().getString("userToken");
        ("1".equals(type) ? ApiClient.getService().getTheRouteIssueAmount(token)
                : ApiClient.getService().getTheIntentionToIssueTheAmount(token))
                .compose(RxSchedulers.getObservableTransformer())
                .compose(RxSchedulers.getResultTransformer())
                .subscribe(new BaseObserver<MoneyBean>() {
                    @Override
                    protected void onSuccess(MoneyBean moneyBean) {
                        // For type "1" and an amount of 100 this reads 确认支付航线发布金额：100元.
                        message.setText("确认支付" + label + "：" + moneyBean.getAmount() + "元");
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean netWorkError) {
                    }
                });
        return root;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
    }
}
