/*
 * Turns observables of server envelopes Response<T> into observables of their payload T.
 * handleResult first replaces any upstream error with the error built by
 * CustomException.handleException, then flatMaps each envelope through ResponseFunction, which
 * emits the data on success or shows a toast and emits an ApiException otherwise. Because
 * onErrorResumeNext sits before flatMap, an ApiException raised by ResponseFunction reaches
 * subscribers unchanged instead of going through handleException.
 */
package com.evrilor.yinhedao.http.response;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.TokenFailEvent;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.Exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

// 添加泛型 <T> ，方法前也要添加<T>
// 泛型通配符:? 任意类型
public class ResponseTransformer {

    /**
     * Success code that every envelope is compared against; it is a mutable public static, so any
     * assignment changes the check for all later responses.
     */
    public static int code_success = 0;

    /**
     * 1.错误情况处理
     * 2.code==1004 时 token失效
     */
    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        //处理错误
        return observable -> observable.onErrorResumeNext(
                //处理错误
                new ErrorResumeFunction<T>())
                //处理返回的code
                .flatMap(new ResponseFunction<T>());
    }

    // 处理RxNet中的错误
    public static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends Response<T>>> {
        @Override
        public ObservableSource<? extends Response<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(CustomException.handleException(throwable));
        }
    }

    // 处理jsonObject中的错误
    public static class ResponseFunction<T> implements Function<Response<T>, ObservableSource<T>> {
        @SuppressWarnings("unchecked")
        @Override
        public ObservableSource<T> apply(Response<T> response) throws Exception {
            //服务器约定错误代码 0表示成功 非0失败
            int code = response.getCode();
            String msg = response.getMsg();

            // 成功
            if (code == code_success) {
                // On success with null data, the message String is emitted through an unchecked
                // cast to T, so subscribers receive a String in place of T.
                if (response.getData() == null) {
                    // 没有数据时返回msg
                    return Observable.just((T) response.getMsg());
                }
                // 就返回getData
                return Observable.just(response.getData());
            }

            //根据实际情况处理错误 ，
            //比如用户信息错误，友情提示，弹出Toast
            ToastUtils.showShort(msg);
            // Code 1004 also posts a TokenFailEvent naming the current top activity, and the toast
            // above and the error below still happen.
            if (code == 1004) {
//                tonken 失效
//                发起eventbus 操作
                EventBus.getDefault().post(new TokenFailEvent(true,ActivityUtils.getTopActivity().getLocalClassName()));
            }
            ApiException apiException = new ApiException(code, msg);

            //跳到订阅者观察者的错误回调
            return Observable.error(apiException);
        }
    }

}
