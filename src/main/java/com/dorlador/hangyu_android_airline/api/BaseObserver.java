/*
 * Acts as a base RxJava observer for the API calls. It shows a loading dialog on subscribe and
 * hides it after success, on error or on completion. It passes each result to onSuccess and each
 * error to onFailure, with a flag marking network errors.
 */
package com.dorlador.hangyu_android_airline.api;

import io.reactivex.Observer;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.dorlador.loading.LoadingDialogHelper;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<T> {
    protected Context mContext;

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The dialog is tied to MyApplication.mActivity, so that activity must be set before any
        // request is subscribed.
        LoadingDialogHelper.INSTANCE.show(MyApplication.mActivity,false);
    }


    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
            // The dialog is dismissed only if onSuccess returns normally; an exception skips
            // dismiss and is only printed.
            LoadingDialogHelper.INSTANCE.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(Throwable e) {
        LoadingDialogHelper.INSTANCE.dismiss();
        try {
            e.getMessage();
            e.printStackTrace();
            // Socket timeouts are reported as network errors.
            if (e instanceof SocketTimeoutException) {
                onFailure(e, true);
            }else if (e instanceof TimeoutException || e instanceof NetworkErrorException || e instanceof UnknownHostException) {
                // Timeouts, network errors and unknown hosts all count as network errors.
                onFailure(e,true);
            } else if (e instanceof ConnectException) {
                // A refused or failed connection is reported as a network error.
                onFailure(e, true);
            } else if (e instanceof RxSchedulers.ApiException) {
                // Server-reported ApiExceptions and all other errors pass false.
                onFailure(e, false);
            } else  {
                onFailure(e, false);
            }
        } catch (Exception e1) {
            // Exceptions thrown by onFailure are printed unless their message is "connect timed
            // out".
            if(!TextUtils.equals("connect timed out", e1.getMessage())){
                e1.printStackTrace();
            }
        }
    }


    @Override
    public void onComplete() {
        LoadingDialogHelper.INSTANCE.dismiss();
    }

    protected abstract void onSuccess(T t);

    /**
     * netWorkError is true only for the timeout, host and connection cases in onError.
     */
    protected abstract void onFailure(Throwable throwable, boolean netWorkError);
}
