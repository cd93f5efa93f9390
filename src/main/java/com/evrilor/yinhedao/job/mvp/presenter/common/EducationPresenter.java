/*
 * Loads the education background map, replaces the local education table with it and then hands
 * the same map to an optional callback. The request is unwrapped, scheduled by the provider and
 * handed to add. On failure a toast is shown and onFail passes the message to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.EducationContract;
import com.evrilor.yinhedao.job.mvp.model.common.EducationModel;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Set;

public class EducationPresenter extends BasePresenter implements EducationContract.Presenter {
    private EducationContract.View view;
    private EducationModel educationModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Creates its own EducationModel; only the view and the scheduler provider are injected.
     */
    public EducationPresenter(EducationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.educationModel = new EducationModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * The listener may be null, in which case only the database is refreshed. The callback runs
     * after all rows are saved, so a listener that reads the table sees the new data.
     */
    public void getEducationBackgroundEnumList(final OnEducationBackgroundEnumListener onEducationBackgroundEnumListener) {

        add(educationModel.getEducationBackgroundEnumList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        Set<Map.Entry<String, String>> set = stringStringMap.entrySet();
                        // Clearing first makes the table hold exactly the entries of this reply. A
                        // failed request never reaches this point and keeps the old rows.
                        DataBaseUtils.getInstance(YHDApplication.getInstance()).resetEducationTable();
                        for (Map.Entry<String, String> entry : set) {
                            EducationTable educationTable = new EducationTable();
                            // String.valueOf maps a null key or value to the text "null".
                            educationTable.setKey(String.valueOf(entry.getKey()));
                            educationTable.setValue(String.valueOf(entry.getValue()));
                            educationTable.save();
                        }
                        if (onEducationBackgroundEnumListener != null) {
                            onEducationBackgroundEnumListener.educationBackgroundEnum(stringStringMap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("学历列表获取失败");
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
     * Callback for callers that need the raw key-value map as well as the stored rows. It receives
     * the same map instance that the reply produced.
     */
    public interface OnEducationBackgroundEnumListener {
        void educationBackgroundEnum(Map<String, String> stringStringMap);
    }
}
