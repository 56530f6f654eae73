/*
 * Builds and caches the one Retrofit service used for airline API calls. The first call to
 * getService, or to any of its three aliases, runs createService. createService sets up Gson
 * parsing, RxJava2 call adapters and the base URL. It then attaches an OkHttp client whose
 * interceptors send stored cookies, save new ones and log traffic. The service is kept in a static
 * field and returned on later calls.
 */
package com.dorlador.hangyu_android_airline.api;

import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.logging.OkHttpLogger;
import com.dorlador.hangyu_android_airline.util.HttpLogInterceptor;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Copied from MyApplication.baseUrl once, when this class is first loaded, so later changes to
     * that field do not reach Retrofit.
     */
    public static final String BASE_URL = MyApplication.baseUrl;
    private static AirlineApi service = null;

    public static AirlineApi getService() {
        if (service == null)
            createService();
        return service;
    }

    public static AirlineApi getApi() {
        return getService();
    }

    public static AirlineApi getInstance() {
        return getService();
    }

    public static AirlineApi getAirlineApi() {
        return getService();
    }

    // Retrofit 配置：设置baseUrl，创建service
    public static void createService() {
        // Gson turns response bodies into model objects, and the RxJava2 adapter lets API methods
        // return observable types.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL);  //配置服务URL
        // OkHttp 配置
        OkHttpClient okHttpClient = null;
        // Interceptors run in the order they are added: the Cookie headers are added first, the
        // saving interceptor handles the response next, and the logger, added last, logs requests
        // that already carry the Cookie headers.
        try {
            //日志输出
            OkHttpLogger okHttpLogger = new OkHttpLogger("zc");
            //日志拦截器
            HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor(okHttpLogger);
            httpLogInterceptor.setup();
            //配置日志拦截等级
            httpLogInterceptor.setLevel(HttpLogInterceptor.LogLevel.BODY);
            // 创建OkHttpClient实例
            okHttpClient = new OkHttpClient.Builder()
                    // 添加拦截器，携带cookie
                    .addInterceptor(new CookieAddInterceptor())
                    // 添加拦截器，保存cookie
                    .addInterceptor(new CookieSaveInterceptor())
                    // 设置主机名验证方式
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Delegates to the platform's default verifier, so HTTPS host names
                            // are checked as an HttpsURLConnection would check them.
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    })

                    .addInterceptor(httpLogInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS) // 设置连接超时时间
                    .readTimeout(30, TimeUnit.SECONDS)    // 设置读取超时时间
                    .writeTimeout(30, TimeUnit.SECONDS)   // 设置写超时
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 配置OkHttp的连接
        builder.client(okHttpClient);
        Retrofit retrofit = builder.build();
        // Overwrites any earlier service, so calling createService again rebuilds the client from
        // scratch.
        service = retrofit.create(AirlineApi.class);
    }
}
