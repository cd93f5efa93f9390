/*
 * Generic envelope that Gson fills from server JSON: a status code, a message, and data of type T.
 * Gson binds fields by name, so they must match the JSON keys. Serializable lets the whole object
 * travel in a Bundle only when T is serializable too.
 */
package com.evrilor.yinhedao.http.response;

import java.io.Serializable;

/**
 * 服务器返回的统一包装：code 0 表示成功，1004 表示token失效
 */
public class Response<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
