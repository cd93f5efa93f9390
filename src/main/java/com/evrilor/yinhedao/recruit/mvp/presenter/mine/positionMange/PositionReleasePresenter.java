/*
 * Validates and submits a job posting, through saveJobManage or updateJobManage. Both public
 * methods first run regexParamIsNull, which shows a toast naming the first missing field. If
 * anything is missing, they report the fixed failure text through onFail and send nothing. Valid
 * input gets the session token written into it and goes through the model, ResponseTransformer and
 * the injected scheduler transformer. The outcome is reported to an optional OnDefListener, and
 * failures are also forwarded to the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionReleaseContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange.PositionReleaseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PositionReleasePresenter extends BasePresenter implements PositionReleaseContract.Presenter{

    /**
     * Receives error text only. Success of a save or update is reported to the listener, not to
     * the view.
     */
    private PositionReleaseContract.View                         view;
    private PositionReleaseModel                          positionReleaseModel;
    private BaseSchedulerProvider                       schedulerProvider;


    public PositionReleasePresenter(PositionReleaseContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.positionReleaseModel = new PositionReleaseModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String error) {
        view.onFail(error);
    }

    /**
     * When validation fails, the method returns here without calling onDefListener. A caller
     * waiting on success() or err() gets neither, only the view's onFail.
     */
    public void saveJobManage(JonReleaseParam param, final OnDefListener onDefListener) {
        // Validating before setToken also keeps a null param from throwing, because
        // regexParamIsNull returns true for null.
        if(regexParamIsNull(param)){
            onFail("失败");
            return;
        }
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionReleaseModel.saveJobManage(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   if(onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // err() runs before onFail, so the listener learns of the
                                   // failure before the view shows it.
                                   if(onDefListener!=null){
                                       onDefListener.err();
                                   }
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        add(disposable);
    }

    /**
     * Same validation, token step and callbacks as saveJobManage; only the model call differs. The
     * rules in regexParamIsNull apply to edits exactly as they do to new postings.
     */
    public void updateJobManage(JonReleaseParam param, final OnDefListener onDefListener) {
        if(regexParamIsNull(param)){
            onFail("失败");
            return;
        }

        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionReleaseModel.updateJobManage(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   if(onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if(onDefListener!=null){
                                       onDefListener.err();
                                   }
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        add(disposable);
    }

    /**
     * Returns true when param must not be sent. It checks fields in a fixed order and stops at the
     * first failure, so at most one toast appears per attempt. Example: recruitment type set, job
     * name "x", job type "" gives the job-type toast and returns true, and the fields after it are
     * never examined. A null param returns true with no toast, so the user sees only the caller's
     * onFail message.
     */
    private boolean regexParamIsNull(JonReleaseParam param){
        if(param == null){
            return true;
        }

        // Non-string fields are tested only for null. Strings use TextUtils.isEmpty, so null and
        // "" both fail, but a string of spaces passes.
        if(param.getRecruitmentType()==null){
            ToastUtils.showShort("招聘类型未填写");
            return true;
        }

        if(TextUtils.isEmpty(param.getJobName())){
            ToastUtils.showShort("职位未填写");
            return true;
        }

        if(TextUtils.isEmpty(param.getJobType())){
            ToastUtils.showShort("职位类型未填写");
            return true;
        }

        // For experience and salary, only the minimum getter is consulted.
        if(param.getWorkExperienceMin() ==null){
            ToastUtils.showShort("工作经验未选择");
            return true;
        }

        if(TextUtils.isEmpty(param.getMinDegree())){
            ToastUtils.showShort("学历未选择");
            return true;
        }

        if(TextUtils.isEmpty(param.getPayScopeMin())){
            ToastUtils.showShort("薪资未选择");
            return true;
        }

        if(TextUtils.isEmpty(param.getJobDescribe())){
            ToastUtils.showShort("职位描述未填写");
            return true;
        }

        if(param.getWorkSite() ==null){
            ToastUtils.showShort("地址未选择");
            return true;
        }

        // All nine checks have passed: the null check plus the eight field checks.
        return false;
    }
}
