/*
 * Presenter for the life-photo part of the resume. Each method gets an RxJava stream from
 * LifePhotoModel, applies ResponseTransformer.handleResult and the injected scheduler transformer,
 * and registers the subscription with the inherited add. The list call reads the current Token and
 * returns a LifePhotoBean to an OnListLifePhotoListener. The hide, save and delete calls each send
 * a request object and report through OnDefListener. On any error, onFail forwards a message to
 * the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LifePhotoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeleteLifePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.LifePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.SavePhoto;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.LifePhotoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LifePhotoPresenter extends BasePresenter implements LifePhotoContract.Presenter {

    /**
     * Used only to report failures; list results go to the listener instead.
     */
    private LifePhotoContract.View view;
    private LifePhotoModel lifePhotoModel;
    private BaseSchedulerProvider schedulerProvider;

    public LifePhotoPresenter(LifePhotoContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The presenter creates and owns its own model instance.
        this.lifePhotoModel = new LifePhotoModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Callback for a successful listLifePhoto, which hands over the whole LifePhotoBean.
     */
    public interface OnListLifePhotoListener {
        void listLifePhoto(LifePhotoBean lifePhotoBean);
    }

    @Override
    public void onFail(String message) {
        // Every failure in this presenter reaches the view through this one method.
        view.onFail(message);
    }

    /**
     * 风采照列表
     */
    public void listLifePhoto(OnListLifePhotoListener onListLifePhotoListener) {
        // Fetched on each call from the application singleton, so the request uses whatever token
        // is current then.
        Token token = YHDApplication.getInstance().getToken();
        add(lifePhotoModel.listLifePhoto(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<LifePhotoBean>() {
                    @Override
                    public void accept(LifePhotoBean lifePhotoBean) throws Exception {
                        // With a null listener the fetched list is dropped and nothing reaches the
                        // view.
                        if (onListLifePhotoListener != null) {
                            onListLifePhotoListener.listLifePhoto(lifePhotoBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only ApiException carries a display message; every other error is
                        // reported with the fixed fallback text.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 风采照中的生活照
     */
    public void getLifePhoto(OnListLifePhotoListener onListLifePhotoListener) {
        Token token = YHDApplication.getInstance().getToken();
        // Uses the same token as listLifePhoto, but the model stream for this call emits a list of
        // LifePhotoBean.ListBean rather than a whole LifePhotoBean.
        add(lifePhotoModel.getLifePhoto(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<LifePhotoBean.ListBean>>() {
                    @Override
                    public void accept(List<LifePhotoBean.ListBean> listBeans) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures here are reported to the view just as in listLifePhoto.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 生活照是否隐藏
     */
    public void setHideLifePhoto(ISHide isHide, OnDefListener onDefListener) {
        // Sends the ISHide request that toggles whether the life photos are hidden; the response
        // body is not read.
        add(lifePhotoModel.setHideLifePhoto(isHide)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The caller's err runs first, and the view message follows in both
                        // branches.
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 保存风采照
     */
    public void saveLifePhoto(SavePhoto savePhoto, OnDefListener onDefListener) {

        // The SavePhoto request is passed to the model unchecked; a success result only calls
        // success on the listener.
        add(lifePhotoModel.saveLifePhoto(savePhoto)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());

                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 删除风采照
     */
    public void deleteLifePhoto(DeleteLifePhoto deleteLifePhotoRequest, OnDefListener onDefListener) {
        Token token = YHDApplication.getInstance().getToken();
        // Only the DeleteLifePhoto request is passed to the model.
        add(lifePhotoModel.deleteLifePhoto(deleteLifePhotoRequest)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The caller learns of the failure through err before the view gets the
                        // message.
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }


}
