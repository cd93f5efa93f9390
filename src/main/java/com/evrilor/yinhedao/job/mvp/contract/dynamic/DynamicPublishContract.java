/*
 * Publishing: the Model sends either a general dynamic or a job dynamic, each with its own
 * parameter type, and both return Response<Object>. View and Presenter declare only onFail, so
 * success has no callback here.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPublishParam;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface DynamicPublishContract {
  interface View {
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<Object>> publishDynamic(@Body DynamicPublishParam dynamicPublishParam);
    Observable<Response<Object>> publishDynamicJob(@Body DynamicJobPublishParam dynamicJobPublishParam);
  }
}
