/*
 * Fetches the region hierarchy for a city picker: the province list, a single province chosen by a
 * CurrentProvince parameter, the cities under a province and the districts under a city. Each call
 * creates an ApiService proxy through NetWorkManager.getRetrofit() and hands back an Observable of
 * the wrapped Response. The drill-down order of province, then city, then district is driven by
 * the caller passing each level's parameter; the model keeps no state between calls.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.ChooseCityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CurrentProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.GetCitiesUnderProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.GetDistrictUnderCity;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;

import io.reactivex.Observable;

import java.util.List;

public class ChooseCityModel implements ChooseCityContract.Model {
    @Override
    public Observable<Response<List<ProvinceBean>>> getProvinceList() {
        return NetWorkManager.getRetrofit().create(ApiService.class).getProvinceList();
    }

    @Override
    public Observable<Response<ProvinceBean>> getProvince(CurrentProvince param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getProvince(param);
    }

    @Override
    public Observable<Response<List<CityBean>>> getCityList(GetCitiesUnderProvince param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getCityList(param);
    }

    @Override
    public Observable<Response<List<DistrictBean>>> getDistrictList(GetDistrictUnderCity param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getDistrictList(param);
    }
}
