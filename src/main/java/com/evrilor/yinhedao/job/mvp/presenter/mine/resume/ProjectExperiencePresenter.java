/*
 * Lists, reads, saves, deletes and hides the project-experience entries of a resume. Each request
 * runs on the ProjectExperienceModel through ResponseTransformer.handleResult and the injected
 * schedulers, and its subscription is registered with add. Results go to listeners supplied by the
 * caller instead of to the view. Any of these listeners may be null, and then its callbacks are
 * skipped. Errors always reach view.onFail. In save, delete and hide they first reach
 * onDefListener.err. saveProjectExperience also checks the bean locally before any network call.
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ProjectExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceGet;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.ProjectExperienceModel;

import io.reactivex.functions.Consumer;

public class ProjectExperiencePresenter  extends BasePresenter implements ProjectExperienceContract.Presenter{

    /**
     * Used only for failure messages; all success data flows through the per-call listeners.
     */
    private ProjectExperienceContract.View view;
    private ProjectExperienceModel projectExperienceModel;
    private BaseSchedulerProvider schedulerProvider;

    public ProjectExperiencePresenter(ProjectExperienceContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.projectExperienceModel = new ProjectExperienceModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);

    }

    /**
     * Reads the token at call time. With a null listener the request still runs, but its result is
     * dropped while errors still reach the view.
     */
    public void listProjectExperience(OnProjectExperienceListener onProjectExperienceListener){
        Token token = YHDApplication.getInstance().getToken();
        add(projectExperienceModel.listProjectExperience(token)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ProjectExperienceBean>() {
                    @Override
                    public void accept(ProjectExperienceBean result) throws Exception {
                        // The listener is optional, so the null check lets callers fire the
                        // request just for its error reporting.
                        if (null != onProjectExperienceListener){
                            onProjectExperienceListener.projectExperience(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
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
     * The caller builds the ProjectExperienceGet that selects the entry. The detail bean goes only
     * to the listener.
     */
    public void getProjectExperience(ProjectExperienceGet projectExperienceGet, OnProjectExperienceDetailListener onProjectExperienceDetailListener){
        add(projectExperienceModel.getProjectExperience(projectExperienceGet)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ProjectExperienceDetailBean>() {
                    @Override
                    public void accept(ProjectExperienceDetailBean result) throws Exception {
                        if (null != onProjectExperienceDetailListener){
                            onProjectExperienceDetailListener.projectExperienceDetail(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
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
     * Local checks run first. If they fail, the user sees a field-specific toast and then
     * onFail("失败"), and onDefListener gets neither success nor err. A caller that waits for one of
     * those callbacks is never notified.
     */
    public void saveProjectExperience(ProjectExperienceDetailBean projectExperienceDetailBean, OnDefListener onDefListener){
        if (regexParamIsNull(projectExperienceDetailBean)) {
            onFail("失败");
            return;
        }
        add(projectExperienceModel.saveProjectExperience(projectExperienceDetailBean)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (null != onDefListener){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err() runs before onFail, so the listener learns of the failure before
                        // the view shows its message.
                        if (null != onDefListener){
                            onDefListener.err();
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
     * Same callback order as save: success on completion; err and then onFail on error.
     */
    public void deleteProjectExperience(ProjectExperienceDelete projectExperienceDelete, OnDefListener onDefListener){
        add(projectExperienceModel.deleteProjectExperience(projectExperienceDelete)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (null != onDefListener){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != onDefListener){
                            onDefListener.err();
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
     * Sends the caller's ISHide flag for an entry. The response body is ignored, and only success
     * or err is signalled.
     */
    public void setHideProjectExperience(ISHide iSHide,  OnDefListener onDefListener){
        add(projectExperienceModel.setHideProjectExperience(iSHide)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (null != onDefListener){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != onDefListener){
                            onDefListener.err();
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

    // A missing bean counts as incomplete.
    private boolean regexParamIsNull(ProjectExperienceDetailBean bean) {
        // The checks run in the order name, role, times, description and stop at the first empty
        // field, so each call shows at most one toast. For example, a bean missing both role and
        // description toasts only the role message. TextUtils.isEmpty treats null and "" alike, so
        // text made only of spaces passes.
        boolean flg = null == bean;
        if (null != bean) {
            if (TextUtils.isEmpty(bean.getProjectName())) {
                flg = true;
                ToastUtils.showShort("项目名称未填写");
            } else if (TextUtils.isEmpty(bean.getProjectRole())) {
                flg = true;
                ToastUtils.showShort("担任角色未填写");
            } else if (TextUtils.isEmpty(bean.getStartTime()) || TextUtils.isEmpty(bean.getEndTime())) {
                flg = true;
                ToastUtils.showShort("项目时间未填写");
            } else if (TextUtils.isEmpty(bean.getDescription())) {
                flg = true;
                ToastUtils.showShort("项目描述未填写");
            }
        }
        return flg;
    }
    /**
     * Neither listener interface has an error method, so list and detail failures are reported
     * only through view.onFail.
     */
    public interface OnProjectExperienceListener {
        void projectExperience(ProjectExperienceBean bean);
    }

    public interface OnProjectExperienceDetailListener {
        void projectExperienceDetail(ProjectExperienceDetailBean bean);
    }
}
