/*
 * Dynamic message list: the Model takes the same DynamicListParam type the feed uses and returns a
 * list of DynamicMsgBean, which the View receives through OnGetDynamicMsgList, or else a failure
 * message.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicMsgBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface DynamicMsgListContract {
  interface View {
    void OnGetDynamicMsgList(List<DynamicMsgBean> list);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<List<DynamicMsgBean>>> getDynamicMsgList(@Body DynamicListParam dynamicListParam);
  }
}
