/*
 * Wraps OkHttp's logging interceptor so that each logged line goes to a callback at one fixed
 * level. Call setup before setLevel or before adding this to a client, because the wrapped
 * interceptor only exists once setup has run.
 */
package com.dorlador.hangyu_android_airline.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp日志拦截器，每行日志交给LogMessageCallback输出
 */
public class HttpLogInterceptor implements Interceptor {

    // 回调的日志等级：info
    private static final int LOG_LEVEL = 3;

    public interface LogMessageCallback {
        void onLog(String message, int level);
    }

    /**
     * The names match HttpLoggingInterceptor.Level's constants, and setLevel looks them up by
     * name.
     */
    public enum LogLevel {NONE, BASIC, HEADERS, BODY}

    private final LogMessageCallback callback;
    private HttpLoggingInterceptor interceptor;

    public HttpLogInterceptor(LogMessageCallback callback) {
        this.callback = callback;
    }

    // 创建实际打印的拦截器，之后再设置等级
    public void setup() {
        interceptor = new HttpLoggingInterceptor(message -> callback.onLog(message, LOG_LEVEL));
    }

    public void setLevel(LogLevel level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Hands every request straight to the wrapped interceptor.
        return interceptor.intercept(chain);
    }
}
