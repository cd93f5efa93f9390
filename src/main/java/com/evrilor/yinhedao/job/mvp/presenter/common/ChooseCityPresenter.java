/*
 * Loads the three levels of a location picker through ChooseCityModel: provinces, the cities under
 * a province and the districts under a city. Each request unwraps the Response, applies the
 * provider's schedulers and delivers the list to the matching view callback. The city request
 * reads its parameter from the view, so the view must have a province chosen before getCityList is
 * called. Districts take their parameter directly from the caller. All failures, including the
 * null-parameter guards, go through onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.ChooseCityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.GetDistrictUnderCity;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.model.common.ChooseCityModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChooseCityPresenter extends BasePresenter implements ChooseCityContract.Presenter {
    private ChooseCityContract.View view;
    private ChooseCityModel chooseCityModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Creates its own ChooseCityModel; only the view and the scheduler provider are injected.
     */
    public ChooseCityPresenter(ChooseCityContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.chooseCityModel = new ChooseCityModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every failure path in this class ends here, so the view receives errors through a single
     * channel.
     */
    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * Takes no input. The whole province list arrives in one response and is handed to the view
     * unchanged.
     */
    public void getProvinceList() {
        add(chooseCityModel.getProvinceList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<ProvinceBean>>() {
                    @Override
                    public void accept(List<ProvinceBean> provinceBeans) throws Exception {
                        view.OnGetProvinceListSuccess(provinceBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies a display message; other throwables get the
                        // fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Queries the view twice, once for the null guard and once for the request, so the view must
     * return the same value both times.
     */
    public void getCityList() {
        // Without a province parameter no request is sent; the view gets the fallback failure text
        // instead.
        if (view.getCitiesUnderProvince() == null) {
            onFail("失败");
            return;
        }
        add(chooseCityModel.getCityList(view.getCitiesUnderProvince())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<CityBean>>() {
                    @Override
                    public void accept(List<CityBean> cityBeans) throws Exception {
                        view.OnGetCityListSuccess(cityBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Unlike getCityList, this takes its parameter from the caller. A null parameter fails at once
     * with the fallback text and sends nothing.
     */
    public void getDistrictList(GetDistrictUnderCity getDistrictUnderCity) {
        if (getDistrictUnderCity == null) {
            onFail("失败");
            return;
        }
        add(chooseCityModel.getDistrictList(getDistrictUnderCity)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DistrictBean>>() {
                    @Override
                    public void accept(List<DistrictBean> districtBeans) throws Exception {
                        // Passes the list to the view as received, with no filtering or sorting.
                        view.OnGetDistrictListSuccess(districtBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
