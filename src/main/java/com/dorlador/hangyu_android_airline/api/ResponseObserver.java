/*
 * Base RxJava observer for network calls that hands each value to onData and sorts failures before
 * calling handleError. Subclasses supply only those two methods, and subscription and completion
 * events are ignored.
 */
package com.dorlador.hangyu_android_airline.api;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/*
 * 网络请求响应观察者
 *
 * 子类继承并实现抽象方法：
 * (1) onData：处理收到的数据
 * (2) handleError：处理请求错误
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    @Override
    public void onNext(T t) {
        // Exceptions thrown by onData are printed and swallowed here, so they never reach onError
        // or the subclass's error handler.
        try {
            onData(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            String errorMsg = e.getMessage();
            e.printStackTrace();
            // SocketTimeoutException 与 ConnectException 不回调 handleError
            if (!(e instanceof SocketTimeoutException)) {
                // These three types reach handleError with isTimeout true, and every other error
                // that is neither a socket timeout nor a connect failure gets false.
                if (e instanceof TimeoutException || e instanceof NetworkErrorException || e instanceof UnknownHostException) {
                    handleError(e, true);
                    return;
                }

                if (e instanceof ConnectException) {
                    return;
                }

                handleError(e, false); //handleError方法：【子类必须实现】
            }
        } catch (Exception exception) {
            // An exception thrown by handleError itself is caught here and printed, unless its
            // message is "connect timed out".
            if (!TextUtils.equals("connect timed out", exception.getMessage())) {
                exception.printStackTrace();
            }
        }
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * 收到数据时回调
     *
     * @param data 请求返回的数据
     */
    protected abstract void onData(T data);

    protected abstract void handleError(Throwable e, boolean isTimeout);
}
