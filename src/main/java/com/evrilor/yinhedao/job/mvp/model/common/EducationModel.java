/*
 * Fetches the education-background enumeration as a string-to-string map through
 * NetWorkManager.getRequest(), returning the Observable for the caller to subscribe to; it holds
 * no state.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.EducationContract;

import io.reactivex.Observable;

import java.util.Map;

public class EducationModel implements EducationContract.Model {
    @Override
    public Observable<Response<Map<String,String>>> getEducationBackgroundEnumList() {
        return NetWorkManager.getRequest().getEducationBackgroundEnumList();
    }
}
