/*
 * MVP contract whose Model returns the education-background enum as a string-to-string map in a
 * Response envelope; View and Presenter only declare onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;

import io.reactivex.Observable;

import java.util.Map;

public interface EducationContract {
    interface View{
        void onFail(String errorCode);
    }

    interface Presenter{
        void onFail(String errorCode);
    }

    interface Model{
        Observable<Response<Map<String,String>>> getEducationBackgroundEnumList();
    }
}
