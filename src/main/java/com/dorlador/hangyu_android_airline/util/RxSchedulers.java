/*
 * Supplies RxJava transformers that move work off the main thread and deliver results on it, plus
 * one that unwraps a BaseResponse: a result code of 0 becomes its data, and any other code shows
 * the message as a toast and becomes an ApiException error. The scheduling transformers are built
 * once in the static block and shared by every caller.
 */
package com.dorlador.hangyu_android_airline.util;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import android.text.TextUtils;

import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.api.BaseResponse;

public class RxSchedulers {

    /**
     * Raw-typed so the one shared instance can be returned as a transformer of any element type.
     */
    private static ObservableTransformer sObservableTransformer;

    private static FlowableTransformer sFlowableTransformer;

    static {
        sObservableTransformer = newObservableTransformer();
        sFlowableTransformer = newFlowableTransformer();
    }

    private static ObservableSource scheduleObservable(Observable observable) {

        // Of the two subscribeOn calls the io one sits nearest the source, so RxJava subscribes
        // the source on the io pool; observeOn then delivers every item on the main thread.
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())

                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> newObservableTransformer() {

       return observable -> scheduleObservable(observable);
    }

    public static <T> ObservableTransformer<T, T> getObservableTransformer() {
        return sObservableTransformer;
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return getObservableTransformer();
    }

    /**
     * Unlike applySchedulers, this builds a fresh transformer on each call and does not change
     * threads.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return getResultTransformer();
    }

    private static org.reactivestreams.Publisher scheduleFlowable(Flowable flowable) {
        // Each subscription gets a new thread for the source, and items are delivered on the main
        // thread.
        return flowable

                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                // 线程调度
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.computation())

                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());


    }

    private static <T> FlowableTransformer<T, T> newFlowableTransformer() {


        return flowable -> scheduleFlowable(flowable);
    }



    public static <T> ObservableTransformer<BaseResponse<T>, T> getResultTransformer() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.
                        flatMap(new Function<BaseResponse<T>, Observable<T>>() {
                            @Override
                            public Observable<T> apply(BaseResponse<T> response) {
                                // Code 0 is success; a null payload is replaced by the result
                                // message, so a success without data still emits one item.
                                if (response.getResultCode() == 0) {

                                    if (response.getData() == null) {
                                        return (Observable<T>) RxSchedulers.toObservable(response.getResultMsg());
                                    }

                                    return (Observable<T>) RxSchedulers.toObservable(response.getData());

                                } else {

                                    //特殊处理一下token失效弹窗
                                    if (!TextUtils.equals(response.getResultMsg(), "token失效")) {
                                        // Every failure except the exact message token失效 is
                                        // toasted here, before the error is emitted, so
                                        // subscribers receive the error after the user has already
                                        // seen the message.
                                        ToastUtils.showToast(MyApplication.mContext, response.getResultMsg());
                                    }


                                    // ApiException extends Throwable, not Exception, so only
                                    // handlers that take a Throwable catch it.
                                    ApiException throwable = new ApiException(response.getResultMsg());
                                    return Observable.error(throwable);
                                }
                            }
                        });
            }
        };
    }

    /**
     * Emits the value once and completes; an exception thrown by a downstream onNext is passed to
     * onError instead of escaping subscribe.
     */
    private static <T> Observable toObservable(final T data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> e) {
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
            super(msg);
        }
    }


}
