/*
 * Lists, reads, saves, deletes and hides certificate entries through CertificateModel, each as a
 * separate RxJava request. Every method composes ResponseTransformer.handleResult with the
 * injected scheduler transformer, subscribes, and passes the Disposable to the inherited add.
 * Successes go to caller-supplied callbacks rather than the view: the two nested listener
 * interfaces carry the list and detail beans, and OnDefListener signals the outcome of the three
 * writes. Every failure reaches the view through onFail, and write methods call the listener's err
 * first. No method waits on another, so a save followed at once by a list can complete in either
 * order.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateGet;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.CertificateModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CertificatePresenter extends BasePresenter implements CertificateContract.Presenter {
    private CertificateContract.View view;
    /**
     * One model instance per presenter, built in the constructor and shared by all five requests.
     */
    private CertificateModel certificateModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * The view is used only for failures here; all successful results go to per-call listeners
     * instead.
     */
    public CertificatePresenter(CertificateContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        certificateModel = new CertificateModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    /**
     * Passes the application-wide Token object straight to the model. With a null listener the
     * list is fetched and then discarded. On failure only the view is told.
     */
    public void listCertificate(final OnCertificateBeanListener listener) {
        Token token = YHDApplication.getInstance().getToken();
        Disposable disposable = certificateModel.listCertificate(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CertificateBean>() {
                    @Override
                    public void accept(CertificateBean certificateBean) throws Exception {
                        if (listener!=null){
                            listener.certificateBean(certificateBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ApiException yields its own display message; any other throwable maps to
                        // the fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException=(ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Returns the same bean type that saveCertificate accepts. The request object is sent as
     * given, with no token added.
     */
    public void getCertificate(CertificateGet certificateGet, final OnCertificateDetailBeanListener listener) {
        Disposable disposable = certificateModel.getCertificate(certificateGet)
                .compose(ResponseTransformer.<CertificateDetailBean>handleResult())
                .compose(schedulerProvider.<CertificateDetailBean>applySchedulers())
                .subscribe(new Consumer<CertificateDetailBean>() {
                               @Override
                               public void accept(CertificateDetailBean certificateDetailBean) throws Exception {
                                   if (listener!=null){
                                       listener.certificateDetailBean(certificateDetailBean);
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException=(ApiException) throwable;
                                    onFail(apiException.getDisplayMessage());
                                }else {
                                    onFail("失败");
                                }
                            }
                        });
        add(disposable);
    }

    /**
     * Sends certificateDetailBean unchanged. The success value is ignored and only success() is
     * signalled, so a caller that needs fresh data has to call listCertificate or getCertificate
     * again.
     */
    public void saveCertificate(CertificateDetailBean certificateDetailBean, final OnDefListener onDefListener) {
        Disposable disposable = certificateModel.saveCertificate(certificateDetailBean)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err() comes before onFail, so the listener reacts before the view shows
                        // the message; a null listener skips straight to onFail.
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException=(ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Passes certificateDelete as given; like the other writes it reports only success or failure,
     * with no returned data.
     */
    public void deleteCertificate(CertificateDelete certificateDelete, final OnDefListener onDefListener) {
        Disposable disposable = certificateModel.deleteCertificate(certificateDelete)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException=(ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Takes the shared ISHide request type rather than a certificate-specific one; the flow
     * matches deleteCertificate.
     */
    public void setHideCertificate(ISHide iShide, final OnDefListener onDefListener) {
        Disposable disposable = certificateModel.setHideCertificate(iShide)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException=(ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Receives the result of listCertificate; never called on failure.
     */
    public interface OnCertificateBeanListener{
        void certificateBean(CertificateBean certificateBean);
    }

    /**
     * Receives the detail from getCertificate; never called on failure, and not at all when null
     * was passed as the listener.
     */
    public interface OnCertificateDetailBeanListener{
        void certificateDetailBean(CertificateDetailBean certificateDetailBean);
    }
}
