/*
 * Drives the video self-introduction section of a resume through a VideoIntroductionModel created
 * for this presenter. Each request method passes the model's stream through
 * ResponseTransformer.handleResult and the injected scheduler provider, then registers the
 * subscription with the inherited add. Fetching and deleting identify the video only by the
 * current token from YHDApplication. Saving and hiding send the caller's VideoSave or ISHide
 * object. Results go to an OnVideoBeanListener or an OnDefListener, and every error also reaches
 * the view through onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.VideoIntroductionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoSave;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.VideoIntroductionModel;

import io.reactivex.functions.Consumer;

/**
 * 包名：com.evrilor.yinhedao.job.mvp.presenter.mine.resume
 * 描述：视频自我介绍Presenter
 */
public class VideoIntroductionPresenter extends BasePresenter implements VideoIntroductionContract.Presenter {
    /**
     * Receives all failure messages from onFail, which calls it without a null check, so a
     * non-null view is required.
     */
    private VideoIntroductionContract.View view;
    private VideoIntroductionModel videoIntroductionModel;
    private BaseSchedulerProvider schedulerProvider;

    public VideoIntroductionPresenter(VideoIntroductionContract.View view, BaseSchedulerProvider baseSchedulerProvider) {
        this.view = view;
        // The model is created here rather than passed in, so the scheduler provider is the only
        // collaborator the caller supplies.
        this.videoIntroductionModel = new VideoIntroductionModel();
        this.schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * No validation runs before saving: videoSave goes to the model exactly as given. On error err
     * is called first, then onFail.
     */
    public void saveVideo(VideoSave videoSave, OnDefListener onDefListener) {
        add(videoIntroductionModel.saveVideo(videoSave)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Calling err before onFail lets the caller's error handling run before
                        // the view shows the message.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * The token is fetched fresh on each call, so the request uses whatever token the application
     * currently holds. A null listener drops the VideoBean, and on error only onFail runs while
     * the listener hears nothing.
     */
    public void getVideo(OnVideoBeanListener onVideoBeanListener) {
        Token token = YHDApplication.getInstance().getToken();
        add(videoIntroductionModel.getVideo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<VideoBean>() {
                    @Override
                    public void accept(VideoBean result) throws Exception {
                        if (onVideoBeanListener != null) {
                            onVideoBeanListener.videoBean(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display message; any other throwable
                        // type becomes the fixed text "失败".
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Despite the method name, this removes the video through deleteVideo, using only the current
     * token, with no argument identifying which video.
     */
    public void deleteWorkExperience(OnDefListener onDefListener) {
        Token token = YHDApplication.getInstance().getToken();
        add(videoIntroductionModel.deleteVideo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Follows the same order as the other write calls: err on the listener
                        // first, then the message to the view.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * The ISHide value is forwarded to setHideVideo without inspection; success and failure are
     * reported the same way as in saveVideo.
     */
    public void setHideVideo(ISHide isHide, OnDefListener onDefListener) {
        add(videoIntroductionModel.setHideVideo(isHide)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Callback for getVideo, invoked once per successful response with the VideoBean.
     */
    public interface OnVideoBeanListener {
        void videoBean(VideoBean result);
    }
}
