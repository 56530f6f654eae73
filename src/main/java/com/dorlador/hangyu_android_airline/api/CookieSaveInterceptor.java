/*
 * Passes each request on, then writes any Set-Cookie headers of the response to shared preferences
 * so that CookieAddInterceptor can send them later.
 */
package com.dorlador.hangyu_android_airline.api;

import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

//拦截服务器响应set-cookie，并产出 pref_cookies和COOKIE 两份cookie
public class CookieSaveInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (!originalResponse.headers("Set-Cookie").isEmpty()) { //判断返回是否带有Set-Cookie
            // The set drops repeated header values, so two identical Set-Cookie lines are saved
            // once.
            HashSet<String> cookies = new HashSet<String>();
            for (String header : originalResponse.headers("Set-Cookie")) {
                cookies.add(header);
            }
            SpUtils.getDefault().putStringSet2("pref_cookies", cookies);
            //Cookie集合转成字符串保存
            SpUtils.getDefault().put("COOKIE", cookies.toString());//字符串
        }
        // The response is returned unchanged whether or not cookies were found.
        return originalResponse;
    }
}
