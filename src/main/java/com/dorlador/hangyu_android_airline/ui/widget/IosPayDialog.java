/*
 * Asks for a numeric payment password in a centered confirm dialog and checks it with the server.
 * The confirm button rejects input shorter than six digits locally. Otherwise it sends the user
 * id, the MD5 of the input, a type flag and the token, and the outcome reaches payListener through
 * payResult. The cancel button only dismisses.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.util.Md5Helper;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

/**
 * 支付密码弹窗：输入6位支付密码，经validPayPasswordForApp校验后回调结果。
 * 校验失败时清空输入、弹窗保留；成功后由调用方关闭。
 */
public class IosPayDialog extends BaseIosDialog {

    public interface OnPayResultListener {
        void onPayResult(boolean success);
    }

    // 支付密码以md5形式提交
    private static final String PAY_PASSWORD_TYPE_MD5 = "1";

    private OnPayResultListener payListener;

    public IosPayDialog() {
        // Centered, unlike the bottom-sheet dialogs.
        super(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the confirm layout and makes its input field visible.
        View root = inflateConfirm(inflater, "请输入支付密码", "取消", "确定");
        final EditText input = (EditText) root.findViewById(R.id.et_dialog_input);
        input.setVisibility(View.VISIBLE);
        // The number class with the password variation brings up a digit keypad and masks the
        // text.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps input at six characters, so the length check below fails only for
        // shorter input: "1234" gets a toast and no request.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        root.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> {
            String password = input.getText().toString();
            if (password.length() != 6) {
                ToastUtils.show(v.getContext(), "请输入6位支付密码");
                return;
            }
            // Only the MD5 of the input is sent, with "1" declaring that form; user id and token
            // are read from SpUtils at tap time.
            ApiClient.getService().validPayPasswordForApp(SpUtils.getInstance().getString("userid"),
                    Md5Helper.md5(password), PAY_PASSWORD_TYPE_MD5, SpUtils.getInstance().getString("userToken"))
                    .compose(RxSchedulers.getObservableTransformer())
                    .compose(RxSchedulers.getResultTransformer())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSuccess(String result) {
                            // The dialog stays open; closing it is left to the listener.
                            payResult(true);
                        }

                        @Override
                        protected void onFailure(Throwable throwable, boolean netWorkError) {
                            // Clearing the field lets the user retype at once; every failure,
                            // network error or rejection, takes this path.
                            input.setText("");
                            payResult(false);
                        }
                    });
        });
        return root;
    }

    /**
     * Does nothing without a listener, so a result is dropped if none was set before the reply
     * arrives.
     */
    private void payResult(boolean success) {
        if (payListener != null) {
            payListener.onPayResult(success);
        }
    }

    public void setPayListener(OnPayResultListener payListener) {
        this.payListener = payListener;
    }
}
