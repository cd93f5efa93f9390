/*
 * Loads and edits the personal-info section of a resume. Each public method starts one request on
 * the PersonalInfoModel made in the constructor, runs it through ResponseTransformer.handleResult
 * and then the injected scheduler provider, and passes the subscription to the base class's add.
 * Success goes to a View callback matched to that request. Every error goes through onFail, which
 * forwards one message to the same view. Only getPersonalInfo reads the token from the application
 * singleton; the other three methods send the object the caller built.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.PersonalInfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonExtinfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonSingleHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonalInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.PersonalInfoModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoPresenter extends BasePresenter implements PersonalInfoContract.Presenter{

    /**
     * Receives every success and failure callback. It is called without a null check, so it must
     * be non-null for the whole life of any request.
     */
    private PersonalInfoContract.View view;
    private PersonalInfoModel personalInfoModel;
    private BaseSchedulerProvider schedulerProvider;

    public  PersonalInfoPresenter(PersonalInfoContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        // The model is built here rather than passed in, so each presenter instance owns its own
        // PersonalInfoModel.
        this.personalInfoModel = new PersonalInfoModel();
        this.schedulerProvider = schedulerProvider;
    }
    /**
     * Every error handler in this class ends here, so the view gets exactly one onFail per failed
     * request.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);

    }

    /**
     * The token is read when the method is called, not when the presenter is built. A later login
     * or logout therefore changes what the next call sends.
     */
    public void getPersonalInfo(){
        Token token = YHDApplication.getInstance().getToken();
        add(personalInfoModel.getPersonalInfo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<PersonalInfoBean>() {
                    @Override
                    public void accept(PersonalInfoBean result) throws Exception {
                        // The bean reaches the view exactly as handleResult emits it. The view
                        // gets no other copy.
                        view.OnGetPersonalInfoSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException carries a message meant for the user, so its display
                        // text is shown. Any other throwable collapses to the fixed text "失败"
                        // ("failed").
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
     * The caller-built SavePersonalInfo is sent without local checks. The success callback has no
     * arguments, so the view gets no server data back from a save.
     */
    public void savePersonalInfo(SavePersonalInfo info){
        add(personalInfoModel.savePersonalInfo(info)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        view.OnSavePersonalInfoSuccess();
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
     * Any response body is discarded; the view is only told that the change succeeded.
     */
    public void setSingleHide(PersonSingleHide info){
        add(personalInfoModel.setSingleHide(info)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        view.OnSetSingleHideSuccess();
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
     * Unlike setSingleHide, this response is typed PersonSingleHide and is handed to the view, so
     * the view can refresh its hide state from the server's answer.
     */
    public void setExtinfoHide(PersonExtinfo info){
        add(personalInfoModel.setExtinfoHide(info)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<PersonSingleHide>() {
                    @Override
                    public void accept(PersonSingleHide result) throws Exception {
                        view.OnSetExtinfoHideSuccess(result);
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
}
