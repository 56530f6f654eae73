package com.dorlador.hangyu_android_airline;

/**
 * App配置类
 */
public final class AppConfig {
    /**
     * 调式开关
     */
    public static final Boolean debugEnabled = false;
}
