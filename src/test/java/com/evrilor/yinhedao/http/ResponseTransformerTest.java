/*
 * Checks handleResult on plain Observables, with no server involved. Code 0 passes the data
 * through, and a non-zero code becomes an ApiException that carries the server's code and message.
 * An upstream transport error becomes an ApiException with code 1002 whose message contains the
 * cause's text. The bare Application in @Config keeps the app's own Application from starting for
 * these tests.
 */
package com.evrilor.yinhedao.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.http.response.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseTransformerTest {

    /**
     * Fills the three fields that handleResult reads: code, message and data.
     */
    private static <T> Response<T> response(int code, String msg, T data) {
        Response<T> response = new Response<>();
        response.setCode(code);
        response.setMsg(msg);
        response.setData(data);
        return response;
    }

    @Test
    public void successGivesDataAndErrorCodeGivesServerMessage() {
        TestObserver<String> ok = Observable.just(response(0, "成功", "data"))
                .compose(ResponseTransformer.<String>handleResult()).test();
        ok.assertValue("data");

        // Null data with an error code: nothing may be emitted except the error.
        TestObserver<String> fail = Observable.just(response(2001, "手机号格式错误", (String) null))
                .compose(ResponseTransformer.<String>handleResult()).test();
        fail.assertError(ApiException.class);
        ApiException e = (ApiException) fail.errors().get(0);
        assertEquals(2001, e.getCode());
        assertEquals("手机号格式错误", e.getDisplayMessage());
    }

    @Test
    public void transportFailureBecomesNetworkError() {
        // The error comes from upstream, so this shows that handleResult also maps thrown errors,
        // not only bad codes.
        TestObserver<String> fail = Observable.<Response<String>>error(new java.net.ConnectException("refused"))
                .compose(ResponseTransformer.<String>handleResult()).test();
        ApiException e = (ApiException) fail.errors().get(0);
        assertEquals(1002, e.getCode());
        assertTrue(e.getDisplayMessage().contains("refused"));
    }
}
