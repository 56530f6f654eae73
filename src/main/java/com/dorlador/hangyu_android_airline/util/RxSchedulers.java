package com.dorlador.hangyu_android_airline.util;

import a.a.d.g;
import a.a.f_2;
import a.a.j_2;
import a.a.o;
import a.a.q;
import a.a.r;
import a.a.t;
import a.a.u;

import android.text.TextUtils;

import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.api.BaseResponse;

/**
 * Shared scheduling and response-unwrapping helpers. The shared instances are built once, in the
 * static block.
 */
public class RxSchedulers {

    private static u sObservableTransformer;

    private static j_2 sFlowableTransformer;

    static {
        // Built at class load, so every caller of getObservableTransformer receives this same
        // instance.
        sObservableTransformer = newObservableTransformer();
        sFlowableTransformer = newFlowableTransformer();
    }

    private static t scheduleObservable(o observable) {

        return observable.subscribeOn(a.a.j.a_2.ww())
                .unsubscribeOn(a.a.j.a_2.ww())

                .subscribeOn(a.a.a.b.a_2.up())

                .observeOn(a.a.a.b.a_2.up());
    }

    public static <T> u<T, T> newObservableTransformer() {

       return observable -> scheduleObservable(observable);
    }

    /**
     * Returns the shared instance. Its unchecked generic type lets one instance serve every
     * element type.
     */
    public static <T> u<T, T> getObservableTransformer() {
        return sObservableTransformer;
    }

    private static org.b.b_2 scheduleFlowable(f_2 flowable) {
        return flowable

                .c(a.a.j.a_2.wy())
                // 线程调度
                .d(a.a.j.a_2.wv())

                .d(a.a.j.a_2.ww())
                .b(a.a.a.b.a_2.up());


    }

    private static <T> j_2<T, T> newFlowableTransformer() {


        return flowable -> scheduleFlowable(flowable);
    }



    public static <T> u<BaseResponse<T>, T> getResultTransformer() {
        return new u<BaseResponse<T>, T>() {
            @Override
            public t<T> apply(o<BaseResponse<T>> upstream) {
                return upstream.
                        flatMap(new g<BaseResponse<T>, o<T>>() {
                            @Override
                            public o<T> apply(BaseResponse<T> response) {
                                // Result code 0 is the only success. Any other code turns into an
                                // error.
                                if (response.getResultCode() == 0) {

                                    // On success with null data, the result message is emitted in
                                    // place of the data.
                                    if (response.getData() == null) {
                                        return (o<T>) RxSchedulers.toObservable(response.getResultMsg());
                                    }

                                    return (o<T>) RxSchedulers.toObservable(response.getData());

                                } else {

                                    //特殊处理一下token失效弹窗
                                    if (!TextUtils.equals(response.getResultMsg(), "token失效")) {
                                        // Every failure message is toasted except exactly
                                        // "token失效". ToastUtils skips null or empty messages.
                                        ToastUtils.showToast(MyApplication.mContext, response.getResultMsg());
                                    }


                                    // The error is emitted after the toast, so the user sees the
                                    // message even if the subscriber ignores the error.
                                    ApiException throwable = new ApiException(response.getResultMsg());
                                    return o.error(throwable);
                                }
                            }
                        });
            }
        };
    }

    /**
     * Emits exactly one value, then completes. If emitting throws, the exception goes to onError
     * instead.
     */
    private static <T> o toObservable(final T data) {
        return o.create(new r<T>() {
            @Override
            public void a(q<T> e) {
                try {
                    e.onNext(data);
                    e.onComplete();
                } catch (Exception e1) {
                    e.onError(e1);
                }
            }
        });
    }

    public static class ApiException extends Throwable {

        public ApiException(String msg) {
        }
    }


}
