/*
 * Asks for a reason and takes a demand down. The demand arrives as a Parcelable argument; the sure
 * button checks the trimmed reason, sends it with the stored user id and token, and on success
 * tells the hosting screen to show the closed demand before dismissing. Cancel only dismisses, and
 * an empty reason stops at a toast without any request.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.databinding.ReasonDialogBinding;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.OperationCommissionActivity;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

/**
 * 需求下架：填写下架原因后调用lowerShelfDemandForApp
 */
public class IosxqxjDialog extends BaseIosDialog {

    // 系统重建弹窗（如旋转屏幕）时用无参构造，需求从保存的 arguments 取回
    public IosxqxjDialog() {
        this((DemandDetailBean.ObjBean) null);
    }

    public IosxqxjDialog(DemandDetailBean.ObjBean demand) {
        super(Gravity.CENTER);
        Bundle arguments = new Bundle();
        arguments.putParcelable("demand", demand);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReasonDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.xqxj_fragment, container, false);
        final EditText reason = binding.etReason;
        // Read from the arguments rather than held in a field, so a dialog rebuilt after rotation
        // still closes the same demand.
        final DemandDetailBean.ObjBean demand = getArguments().getParcelable("demand");
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btSure.setOnClickListener(v -> {
            // Trimmed first, so a reason made only of spaces counts as empty and is refused like a
            // blank one.
            String closeReason = reason.getText().toString().trim();
            if (TextUtils.isEmpty(closeReason)) {
                ToastUtils.show(v.getContext(), "请填写下架原因");
                return;
            }
            ApiClient.getService().lowerShelfDemandForApp(SpUtils.getInstance().getString("userid"),
                    String.valueOf(demand.getId()), closeReason, SpUtils.getInstance().getString("userToken"))
                    .compose(RxSchedulers.getObservableTransformer())
                    .compose(RxSchedulers.getResultTransformer())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSuccess(String result) {
                            // The toast text is the server's answer, shown with the application
                            // context rather than the dialog's.
                            ToastUtils.show(MyApplication.mContext, result);
                            // 关闭对话框不会让页面 onResume：让页面按它自己的方式重新加载，显示已下架的需求
                            if (getActivity() instanceof MyDemandDetailsActivity) {
                                ((MyDemandDetailsActivity) getActivity()).setDemandId(demand.getId());
                            } else if (getActivity() instanceof CapacityInformationActivity) {
                                ((CapacityInformationActivity) getActivity()).setDemandId(demand.getId());
                            } else if (getActivity() instanceof OperationCommissionActivity) {
                                getActivity().recreate(); // 它只在创建时按 intent 里的 id 加载
                            }
                            // Dismiss comes after the refresh calls, which reach the screen
                            // through getActivity(); a host of any other type gets no refresh and
                            // only loses the dialog.
                            dismiss();
                        }

                        // On failure nothing is shown and the dialog stays open with the typed
                        // reason, so the user can tap sure again.
                        @Override
                        protected void onFailure(Throwable throwable, boolean netWorkError) {
                        }
                    });
        });
        return binding.getRoot();
    }
}
