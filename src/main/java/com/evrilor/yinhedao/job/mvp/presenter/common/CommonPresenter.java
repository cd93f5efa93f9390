/*
 * Refreshes lookup data that is kept outside any one screen. The company scale, financing stage
 * and deduction requests each clear their local table and then save the fetched rows, so each
 * table mirrors the latest successful reply. The customer phone and the OSS settings are stored on
 * the application singleton instead. Every request unwraps the Response, applies the provider's
 * schedulers and is handed to add. Failures reach the view through onFail, and the three table
 * loads also show a toast.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.common.dateBase.FinancingStageTable;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.CommonContract;
import com.evrilor.yinhedao.job.mvp.entity.common.OSSBean;
import com.evrilor.yinhedao.job.mvp.model.common.CommonModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonPresenter extends BasePresenter implements CommonContract.Presenter {
    private CommonContract.View view;
    private CommonModel commonModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Creates its own CommonModel; only the view and the scheduler provider come from the caller.
     */
    public CommonPresenter(CommonContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.commonModel = new CommonModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * The server returns a String map, and the table is wiped before the loop so no old entries
     * survive. For example, a reply with three entries leaves exactly three rows.
     */
    public void getCompanyScaleEnumList() {
        add(commonModel.getCompanyScaleEnumList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        Set<Map.Entry<String, String>> set = stringStringMap.entrySet();
                        // The reset runs only after a successful response, so a failed request
                        // leaves the previous rows in place.
                        DataBaseUtils.getInstance(YHDApplication.getInstance()).reseCompanyScaleTable();
                        for (Map.Entry<String, String> entry : set) {
                            CompanyScaleTable companyScaleTable = new CompanyScaleTable();
                            // String.valueOf turns a null key or value into the text "null"
                            // instead of throwing.
                            companyScaleTable.setKey(String.valueOf(entry.getKey()));
                            companyScaleTable.setValue(String.valueOf(entry.getValue()));
                            // Rows are saved one at a time in the map's iteration order. If a save
                            // throws partway through, RxJava routes the exception to the error
                            // consumer, so earlier rows stay saved and the toast and onFail still
                            // run.
                            companyScaleTable.save();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The toast shows on every failure, before onFail passes the message on to
                        // the view.
                        ToastUtils.showShort("公司规模获取失败");
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException)throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Uses the same reset-then-save flow as getCompanyScaleEnumList, writing to the financing
     * stage table instead.
     */
    public void getFinancingStageEnumList() {
        add(commonModel.getFinancingStageEnumList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        Set<Map.Entry<String, String>> set = stringStringMap.entrySet();
                        DataBaseUtils.getInstance(YHDApplication.getInstance()).reseFinancingStageTable();
                        for (Map.Entry<String, String> entry : set) {
                            FinancingStageTable financingStageTable = new FinancingStageTable();
                            financingStageTable.setKey(String.valueOf(entry.getKey()));
                            financingStageTable.setValue(String.valueOf(entry.getValue()));
                            financingStageTable.save();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("公司规模获取失败");
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException)throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Sends the application's stored token and, on success, keeps the returned string on the
     * application singleton; nothing is written to the database.
     */
    public void getCustomerPhone() {
        add(commonModel.getCustomerPhone(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        YHDApplication.getInstance().setCustomerPhone(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException)throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Rows arrive already typed as DeductionCountTable, so they are saved directly after the reset
     * without copying keys and values.
     */
    public void getRefreshTopDeductionObject() {
        add(commonModel.getRefreshTopDeductionObject()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DeductionCountTable>>() {
                    @Override
                    public void accept(List<DeductionCountTable> deductionCountTableList) throws Exception {
                        DataBaseUtils.getInstance(YHDApplication.getInstance()).reseDeductionCountTable();
                        // An empty list leaves the table empty, because the reset has already run.
                        for (int i = 0; i < deductionCountTableList.size(); i++) {
                            deductionCountTableList.get(i).save();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("公司规模获取失败");
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException)throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Stores the whole OSSBean on the application singleton, replacing any value set earlier.
     */
    public void getOss() {
        add(commonModel.getOss(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<OSSBean>() {
                    @Override
                    public void accept(OSSBean ossBean) throws Exception {
                        YHDApplication.getInstance().setOssBean(ossBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException)throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
