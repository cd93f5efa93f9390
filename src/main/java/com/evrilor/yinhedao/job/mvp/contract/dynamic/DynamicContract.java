/*
 * The dynamic feed: the Model fetches DynamicBean lists with a DynamicListParam and reads a
 * message count with a Token. The View has one callback per result, the count arriving as the same
 * boxed Integer type the Response carries, plus onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface DynamicContract {
  interface View {
    void OnGetListDynamic(List<DynamicBean> list);
    void getDynamicMsgCount(Integer msgCount);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<List<DynamicBean>>> getListDynamic(@Body DynamicListParam dynamicListParam);
    Observable<Response<Integer>> getDynamicMsgCount(@Body Token token);
  }
}
