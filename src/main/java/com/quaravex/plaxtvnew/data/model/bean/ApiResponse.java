/*
 * Holds the server's error code, message and typed payload, which can be read only through
 * getters.
 */
package com.quaravex.plaxtvnew.data.model.bean;

/**
 * 接口返回的外层数据：errorCode 为 0 表示成功，data 是业务数据。
 */
public class ApiResponse<T> {

    private int errorCode;

    private String errorMsg;

    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}
