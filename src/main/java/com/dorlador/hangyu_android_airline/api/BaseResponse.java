/*
 * Generic envelope for API replies: Gson fills the result code, the message and the typed payload
 * from JSON fields with the same names.
 */
package com.dorlador.hangyu_android_airline.api;

public class BaseResponse<T> {
    private int resultCode;
    private String resultMsg;
    private T data;
    public int getResultCode() {
        return resultCode;
    }
    public String getResultMsg() {
        return resultMsg;
    }
    public T getData() {
        return data;
    }
}
