/*
 * Sets up process-wide services when the app starts: MultiDex is installed as the base context
 * attaches, then onCreate stores the application context statically, initialises Apollo with
 * RxAndroid's main-thread scheduler and tracks the latest started activity through lifecycle
 * callbacks. Logger output is gated by the loggingEnabled flag, Bugly is started with an app id
 * and channel, and the shared ImagePicker singleton is set up for picking and cropping.
 */
package com.dorlador.hangyu_android_airline.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;

import com.orhanobut.logger.Logger;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.dorlador.hangyu_android_airline.AppConfig;
import com.dorlador.hangyu_android_airline.ui.widget.ImagePickerLoader;
import com.tencent.bugly.Bugly;

public class MyApplication extends Application {

    /**
     * Assigned only in onActivityStarted below and never cleared there, so it refers to the most
     * recently started activity even after that activity stops; it is null until the first
     * activity starts.
     */
    public static Activity mActivity;
    /**
     * Set at the start of initSdks, so it is null until onCreate has run.
     */
    public static Context mContext;

    public static int REQUEST_CODE_CAMERA = 1111;
    public static int REQUEST_CODE_GALLERY = 2222;

    //bugly的AppId
    public static String buglyAppId = "YOUR_BUGLY_APP_ID";
    //渠道
    public static String appChannel = "正式";
    public static String baseUrl = "https://app.backend.example/";
    //logger是否显示
    public static boolean loggingEnabled = AppConfig.debugEnabled;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes kept in secondary dex
        // files can be loaded when initSdks touches the SDKs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdks();
    }

    private void initSdks() {
        mContext = this;
        com.lorsalix.apollo.core.Apollo.init(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity Activity) {
                mActivity = Activity;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityResumed(Activity Activity) {

            }

            @Override
            public void onActivityPaused(Activity Activity) {

            }

            @Override
            public void onActivityStopped(Activity Activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity Activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity Activity) {

            }
        });

        //配置Logger的是否显示配置
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                // The static flag is read on each log call, so changing loggingEnabled at runtime
                // switches Logger output on or off at once.
                return loggingEnabled;
            }
        });
        //配置Bugly
        Bugly.init(getApplicationContext(), buglyAppId, false);
        Bugly.setAppChannel(getApplicationContext(), appChannel);

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setFreeCrop(true, FreeCropImageView.CropMode.FREE);            //允许裁剪
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        // Only one image can be picked per selection; the 200 by 200 focus size below sets the
        // crop frame.
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(200);                                  //裁剪框的宽度
        imagePicker.setFocusHeight(200);
    }
}
