/*
 * Loads the full resume of the current user for display. getResumeDetail reads the token from the
 * application singleton at call time and asks the ResumeDetailModel for the resume. The request
 * then passes through ResponseTransformer.handleResult and the injected schedulers, and the
 * subscription is registered with the base class's add. The result goes to view.OnResumeDetail,
 * and any failure goes to view.onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.ResumeDetailModel;

import io.reactivex.functions.Consumer;

public class ResumeDetailPresenter extends BasePresenter implements ResumeDetailContract.Presenter{

    private ResumeDetailContract.View view;
    private ResumeDetailModel resumeDetailModel;
    private BaseSchedulerProvider schedulerProvider;

    public  ResumeDetailPresenter(ResumeDetailContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.resumeDetailModel = new ResumeDetailModel();
        this.schedulerProvider = schedulerProvider;
    }
    @Override
    public void onFail(String msg) {
        view.onFail(msg);

    }

    /**
     * No arguments: the token alone selects whose resume is fetched. Calling it again starts a
     * second, independent request.
     */
    public void getResumeDetail(){
        Token token = YHDApplication.getInstance().getToken();
        add(resumeDetailModel.getResumeDetail(token)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ResumeDetail>() {
                    @Override
                    public void accept(ResumeDetail result) throws Exception {
                        view.OnResumeDetail(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display text. Every other throwable
                        // becomes the fixed "失败".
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
