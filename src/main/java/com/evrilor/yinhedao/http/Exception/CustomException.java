/*
 * Turns any Throwable from a request into an ApiException that carries one of the integer codes
 * declared here and the throwable's own message, and logs one debug line for each category.
 */
package com.evrilor.yinhedao.http.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.tencent.mm.opensdk.utils.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {
    /**
     * 未知错误
     */
    public static final int  UNKNOWN            = 1000;
    /**
     * 解析错误
     */
    public static final int  PARSE_ERROR        = 1001;
    /**
     * 网络错误
     */
    public static final int  NETWORK_ERROR      = 1002;
    /**
     * 协议出错
     */
    public static final int  HTTP_ERROR      = 1003;

    /**
     * Picks the code by the runtime type of the throwable: JSON or parse failures give
     * PARSE_ERROR, connection, unknown-host and timeout failures all give NETWORK_ERROR, and
     * anything else gives UNKNOWN; for example, a SocketTimeoutException yields code 1002 with its
     * message.
     */
    public static ApiException handleException(Throwable e){
        ApiException ex;
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            ex = new ApiException(PARSE_ERROR, e.getMessage());
            Log.d("本地异常处理", "解析错误" + e.getMessage());
        } else if (e instanceof ConnectException){
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
            Log.d("本地异常处理", "网络错误" + e.getMessage());
        } else if(e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
            Log.d("本地异常处理", "连接错误" + e.getMessage());
        } else {
            ex = new ApiException(UNKNOWN, e.getMessage());
            Log.d("本地异常处理", "未知错误" + e.getMessage());
        }
        return ex;
    }
}
