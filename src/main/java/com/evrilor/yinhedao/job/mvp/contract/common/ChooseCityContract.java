/*
 * MVP contract for picking a province, a city and a district. The Model fetches each level as a
 * Response envelope, and the city and district requests take a parameter object for the parent
 * level. The View receives each list through its own success callback and errors through onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CurrentProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.GetCitiesUnderProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.GetDistrictUnderCity;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseCityContract {
  interface View{
      /**
       * The View supplies the province parameter used when requesting that province's cities.
       */
      GetCitiesUnderProvince getCitiesUnderProvince();
      void OnGetProvinceListSuccess(List<ProvinceBean> provinceBeanList);
      void OnGetCityListSuccess(List<CityBean> cityBeanList);
      void OnGetDistrictListSuccess(List<DistrictBean> districtBeanList);
      void OnGetCurrentProvinceSuccess(ProvinceBean provinceBean);
      void onFail(String errorCode);
  }

  interface Presenter{
      void onFail(String errorCode);
  }

  interface Model{
      Observable<Response<List<ProvinceBean>>> getProvinceList();
      Observable<Response<List<CityBean>>> getCityList(GetCitiesUnderProvince getCitiesUnderProvince);
      Observable<Response<List<DistrictBean>>> getDistrictList(GetDistrictUnderCity getDistrictUnderCity);
      /**
       * Looks up a single province from a CurrentProvince parameter; the View receives it through
       * OnGetCurrentProvinceSuccess.
       */
      Observable<Response<ProvinceBean>> getProvince(CurrentProvince currentProvince);
  }
}
