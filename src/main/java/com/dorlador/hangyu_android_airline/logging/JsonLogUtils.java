/*
 * Logs a JSON string at debug level as a framed, pretty-printed block with a header line above it.
 */
package com.dorlador.hangyu_android_airline.logging;

import android.util.Log;

import com.dorlador.hangyu_android_airline.util.LogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印Json日志工具类
 */
public class JsonLogUtils {


    public static void printJson(String tag, String msg, String headString) {

        String message;

        try {
            // Only text whose first character is a brace or bracket gets parsed. Leading
            // whitespace or invalid JSON leaves the message unchanged, and a null msg throws
            // NullPointerException.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);//最重要的方法，就一行，返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }

        LogFrame.printLine(tag, true);
        // Each line, header first, is prefixed with a vertical box-drawing bar and logged between
        // the frame lines that LogFrame prints.
        message = headString + LogHelper.LINE_SEPARATOR + message;
        String[] lines = message.split(LogHelper.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "\u2551 " + line);
        }
        LogFrame.printLine(tag, false);
    }
}
