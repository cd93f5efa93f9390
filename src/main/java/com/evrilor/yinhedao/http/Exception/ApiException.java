/*
 * Checked exception pairing a numeric code with a message. The message is passed to Exception and
 * also kept as displayMessage, so getMessage and getDisplayMessage return the same text.
 */
package com.evrilor.yinhedao.http.Exception;

/**
 * 接口错误：服务器返回的非0 code，或 CustomException 映射的本地错误
 */
public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
