/*
 * Dynamic job detail: the Model fetches a DynamicJobBean using the same DynamicParam type as
 * DynamicDetailContract, and the View receives it through OnGetDynamicJobDetail or a failure
 * message.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;

import io.reactivex.Observable;

public interface DynamicJobDetailContract {
  interface View {
    void OnGetDynamicJobDetail(DynamicJobBean dynamicJobBean);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<DynamicJobBean>> getDynamicJobDetail(DynamicParam dynamicParam);
  }
}
