/*
 * Forwards each HTTP log message from HttpLogInterceptor, with its level, to LogHelper under a
 * shared tag.
 */
package com.dorlador.hangyu_android_airline.logging;

import com.dorlador.hangyu_android_airline.util.LogHelper;
import com.dorlador.hangyu_android_airline.util.HttpLogInterceptor;

/**
 * 自定义Logger注入到OkHttp打印日志
 */
public class OkHttpLogger implements HttpLogInterceptor.LogMessageCallback {

    public static String tag = "OkHttp";

    public OkHttpLogger() {

    }

    /**
     * tag is static, so constructing with a tag changes it for every instance and for all later
     * messages.
     */
    public OkHttpLogger(String tag) {
        OkHttpLogger.tag = tag;
    }

    /**
     * OkhttpLog回调
     * @param message 日志内容
     * @param level 日志等级
     */
    @Override
    public void onLog(String message, int level) {
        LogHelper.log(false, level, tag, message);
    }
}
