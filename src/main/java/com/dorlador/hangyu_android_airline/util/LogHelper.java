/*
 * Routes a log message by its first non-blank character: JSON-like text goes to a JSON printer,
 * XML-like text to an XML printer, and anything else to a printer that splits long text.
 */
package com.dorlador.hangyu_android_airline.util;

import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.logging.JsonLogUtils;
import com.dorlador.hangyu_android_airline.logging.LogUtils;
import com.dorlador.hangyu_android_airline.logging.XmlLogUtils;

/**
 * 日志入口：Json、Xml格式化打印，其它文本分段打印
 */
public class LogHelper {

    /**
     * The platform's line separator, shared with callers that build multi-line output.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * @param force 为true时忽略MyApplication.loggingEnabled开关
     * @param level 日志等级（1 verbose 到 6 assert）
     */
    public static void log(boolean force, int level, String tag, String msg) {
        if (!force && !MyApplication.loggingEnabled) {
            return;
        }
        // The check uses the trimmed text, but the plain-text branch logs the original msg, which
        // must not be null. For example, " [1,2]" goes to the JSON printer.
        String text = msg.trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            JsonLogUtils.printJson(tag, text, "");
        } else if (text.startsWith("<")) {
            XmlLogUtils.printXml(tag, text, "");
        } else {
            LogUtils.printLongLog(level, tag, msg);
        }
    }
}
