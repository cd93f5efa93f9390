/*
 * Dynamic addresses: the Model saves and deletes an entry with a DynamicAddressParam and lists
 * entries for a Token, and the View receives that list or a failure message. Save and delete
 * return Response<Object>, and no View method reports their success.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface DynamicAddressContract {
  interface View {
    void OnDynamicAddressList(List<DynamicAddressBean> list);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<Object>> dynamicAddressSave (@Body DynamicAddressParam dynamicAddressParam);
    Observable<Response<Object>> dynamicAddressDel (@Body DynamicAddressParam dynamicAddressParam);
    Observable<Response<List<DynamicAddressBean>>> dynamicAddressList(@Body Token token);
  }
}
