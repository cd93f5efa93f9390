/*
 * Manages the education-history entries of a résumé: listing them, validating and then saving or
 * updating one, deleting one, and toggling their visibility. Each request takes a stream from
 * EducationExperienceModel, passes it through ResponseTransformer.handleResult and the injected
 * scheduler provider, and hands the subscription to add. The list call returns an
 * EducationExperienceBean through OnEducationExperienceBeanListener, while the three write calls
 * report success or err through OnDefListener. All failures, including local validation failures,
 * end in onFail, which forwards text to the view given at construction.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.EducationExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperience;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceDelete;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.EducationExperienceModel;

import io.reactivex.functions.Consumer;

/**
 * Methods only start work and return immediately; results arrive later through listeners or the
 * view.
 */
public class EducationExperiencePresenter extends BasePresenter implements EducationExperienceContract.Presenter {
    /**
     * Destination of all onFail messages; it is fixed for the presenter's lifetime.
     */
    private EducationExperienceContract.View view;
    private EducationExperienceModel educationExperienceModel;

    /**
     * Provides the transformer applied after handleResult in every chain.
     */
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Receives the whole list bean in a single call. Passing null means the result is discarded.
     */
    public interface OnEducationExperienceBeanListener{
        void educationExperienceBean(EducationExperienceBean educationExperienceBean);
    }

    public EducationExperiencePresenter(EducationExperienceContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is created here, so tests can replace only the scheduler provider, not the
        // model.
        this.educationExperienceModel = new EducationExperienceModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }

    /**
     * listEducationExperience 教育经历列表
     */
    public void listEducationExperience(final OnEducationExperienceBeanListener listener){
        // The token is read fresh on every list request.
        Token token =  YHDApplication.getInstance().getToken();
        add(educationExperienceModel.listEducationExperience(token)
                .compose(ResponseTransformer.<EducationExperienceBean>handleResult())
                .compose(schedulerProvider.<EducationExperienceBean>applySchedulers())
                .subscribe(new Consumer<EducationExperienceBean>() {
                    @Override
                    public void accept(EducationExperienceBean bean) throws Exception {
                        // Without this guard a null listener would throw inside the subscriber;
                        // with it, the bean is simply dropped.
                        if(listener != null){
                            listener.educationExperienceBean(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Server errors surface their display message; every other throwable
                        // collapses to the generic text.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * saveOrUpdateEducationExperience 添加修改教育经历
     * @param educationExperience
     */
    public void saveOrUpdateEducationExperience(EducationExperience educationExperience, final OnDefListener listener){
        // Validation runs before any request, and the first missing field stops it. Example: a
        // null object skips the toasts and only calls onFail. An entry with school and education
        // filled but an empty major shows the major toast, calls onFail and returns. No request is
        // made, and the listener receives neither success nor err.
        if(educationExperience == null){
            onFail("失败");
            return;
        }

        // TextUtils.isEmpty counts both null and a zero-length string as missing, so an unset
        // field fails here the same way as a cleared one.
        if(TextUtils.isEmpty(educationExperience.getEducationSchool())){
            ToastUtils.showShort("未填写学校");
            onFail("失败");
            return;
        }

        if (TextUtils.isEmpty(educationExperience.getEducation())){
            ToastUtils.showShort("未填写学历");
            onFail("失败");
            return;
        }

        if(TextUtils.isEmpty(educationExperience.getMajorName())){
            ToastUtils.showShort("未填写专业");
            onFail("失败");
            return;
        }

        // Both dates must be present, and a single toast covers either one being missing.
        if (TextUtils.isEmpty(educationExperience.getEntranceStart()) || TextUtils.isEmpty(educationExperience.getEntranceEnd())){
            ToastUtils.showShort("未填写开始或结束时间");
            onFail("失败");
            return;
        }

        // Reached only when every check above has passed, so the model never receives an entry
        // with these fields unset.
        add(educationExperienceModel.saveOrUpdateEducationExperience(educationExperience)
            .compose(ResponseTransformer.<Object>handleResult())
            .compose(schedulerProvider.<Object> applySchedulers())
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object object) throws Exception {
                    if(listener != null) {
                        listener.success();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // err is sent before onFail, so the listener is told of the failure before the
                    // view shows the message.
                    if(listener != null) {
                        listener.err();
                    }
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        onFail(exception.getDisplayMessage());
                    } else {
                        onFail("失败");
                    }
                }
            })
        );
    }

    /**
     * deleteEducationExperience 删除教育经历
     */
    public void deleteEducationExperience(EducationExperienceDelete educationExperienceDelete,final OnDefListener listener){
        // The delete request object is sent as given, with no local checks, unlike the save path.
        add(educationExperienceModel.deleteEducationExperience(educationExperienceDelete)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object> applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(listener != null) {
                            listener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(listener != null) {
                            listener.err();
                        }
                        // Same error mapping as the other calls: an ApiException gives its display
                        // text, anything else gives the generic text.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * setHideEducationExperience 隐藏或显示教育经历
     */
    public void setHideEducationExperience(ISHide isHide, final OnDefListener listener){
        // Sends the ISHide object unchanged; the visibility rule it carries is decided by its
        // contents, not by this method.
        add(educationExperienceModel.setHideEducationExperience(isHide)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object> applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(listener != null) {
                            listener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener hears err first, then onFail reports to the view.
                        if(listener != null) {
                            listener.err();
                        }

                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
