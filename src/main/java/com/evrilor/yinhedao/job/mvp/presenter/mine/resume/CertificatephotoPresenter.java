/*
 * Connects the certificate-photo screen to CertificatephotoModel. Each public method asks the
 * model for an Rx stream, unwraps it with ResponseTransformer.handleResult, applies the injected
 * scheduler provider's transformer, and passes the resulting subscription to add from
 * BasePresenter. Read calls hand the result bean to a caller-supplied
 * OnListCertificatePhotoListener. Write calls (hide/show, save, delete) signal an OnDefListener
 * with success or err. Every failure ends in onFail, which forwards a message to the view held
 * since construction, and read calls fetch the login token from YHDApplication at call time rather
 * than keeping a copy.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificatephotoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.CertificatePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeletePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.SaveCertificatePhoto;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.CertificatephotoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Every method here only starts a request and returns at once, so callers learn the outcome only
 * later, through a listener or through the view's onFail.
 */
public class CertificatephotoPresenter extends BasePresenter implements CertificatephotoContract.Presenter {
    /**
     * Receives every failure message; it is set once in the constructor and never replaced.
     */
    private CertificatephotoContract.View view;
    /**
     * Built by the presenter itself rather than passed in, so only the scheduler side can be
     * swapped from outside.
     */
    private CertificatephotoModel certificatephotoModel;
    /**
     * Supplies the transformer that each chain applies right after handleResult.
     */
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Callback for read results. Callers may pass null, in which case the fetched bean is dropped
     * and only failures surface, through the view.
     */
    public interface OnListCertificatePhotoListener{
        void listCertificatePhoto(CertificatePhotoBean certificatePhotoBean);
    }

    public CertificatephotoPresenter(CertificatephotoContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.certificatephotoModel = new CertificatephotoModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Single funnel for failure text, used both for server-side messages and for the fixed generic
     * fallback.
     */
    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }
    /**
     * listCertificatePhoto 各类证件列表
     * @param onListCertificatePhotoListener
     */
    public void listCertificatePhoto(final OnListCertificatePhotoListener onListCertificatePhotoListener){
        // The token is looked up on each call, so a token that changes between calls is picked up
        // without rebuilding the presenter.
        Token token =  YHDApplication.getInstance().getToken();
        // handleResult turns the model's response into a stream of CertificatePhotoBean, and that
        // bean reaches the listener unchanged.
        add(certificatephotoModel.listCertificatePhoto(token)
                .compose(ResponseTransformer.<CertificatePhotoBean>handleResult())
                .compose(schedulerProvider.<CertificatePhotoBean>applySchedulers())
                .subscribe(new Consumer<CertificatePhotoBean>() {
                    @Override
                    public void accept(CertificatePhotoBean certificatePhotoBean) throws Exception {
                        // A null listener is tolerated here, but errors still reach the view
                        // through onFail.
                        if(onListCertificatePhotoListener != null) {
                            onListCertificatePhotoListener.listCertificatePhoto(certificatePhotoBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display message. Any other throwable is
                        // reported with the fixed generic text instead of its own message, so such
                        // details never reach the view.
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
     * Requests the photos as a List of CertificatePhotoBean.ListBean using the current token.
     * Failures follow the same ApiException-or-generic path as listCertificatePhoto.
     */
    public void getCertificatePhoto(OnListCertificatePhotoListener listCertificatePhotoListener) {
        Token token =  YHDApplication.getInstance().getToken();
        add(certificatephotoModel.getCertificatePhoto(token)
                .compose(ResponseTransformer.<List<CertificatePhotoBean.ListBean>>handleResult())
                .compose(schedulerProvider.<List<CertificatePhotoBean.ListBean>>applySchedulers())
                .subscribe(new Consumer<List<CertificatePhotoBean.ListBean>>() {
                    @Override
                    public void accept(List<CertificatePhotoBean.ListBean> listBeans) throws Exception {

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
     * setHideCertificatePhoto 各类证件隐藏或显示
     * @param isHide,onDefListener
     */
    public void setHideCertificatePhoto(final ISHide isHide, final OnDefListener onDefListener){
        // Unlike the read calls, hide/show sends the given ISHide object as-is and reads no token
        // in this method.
        add(certificatephotoModel.setHideCertificatePhoto(isHide)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object> applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // success is signalled only once the handleResult-wrapped response is
                        // emitted; the emitted object itself is not inspected.
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err runs before onFail, so on every failure the listener is told first
                        // and the view's message follows.
                        if(onDefListener != null) {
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
     * saveCertificatePhoto 各类证件照上传
     * @param saveCertificatePhote, onDefListener
     */
    public void saveCertificatePhoto(SaveCertificatePhoto saveCertificatePhote, final OnDefListener onDefListener){
        // The SaveCertificatePhoto payload is passed through with no local checks, unlike
        // saveOrUpdateEducationExperience, which validates fields before sending.
        add(certificatephotoModel.saveCertificatePhoto(saveCertificatePhote)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object> applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same order as the other write calls: listener err first, then the view
                        // message.
                        if(onDefListener != null) {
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
     * deleteCertificatePhoto 各类证件照删除
     * @param deletePhoto,onDefListener
     */
    public void deleteCertificatePhoto(DeletePhoto deletePhoto, final OnDefListener onDefListener){
        Token token =  YHDApplication.getInstance().getToken();
        // Only the DeletePhoto object is sent to the model. The caller sees the outcome as success
        // or err on the OnDefListener, plus an onFail message on error.
        add(certificatephotoModel.deleteCertificatePhoto(deletePhoto)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object> applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure notifies the listener before the view, matching the other write
                        // methods.
                        if(onDefListener != null) {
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
}
