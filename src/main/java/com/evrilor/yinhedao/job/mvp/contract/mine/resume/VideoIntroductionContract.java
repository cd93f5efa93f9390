/*
 * Declares the interfaces for the video introduction of a resume, with the model returning RxJava
 * Observables of Response and the view and presenter offering only onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoSave;

import io.reactivex.Observable;

/**
 * @desc: 视频介绍
 */
public interface VideoIntroductionContract {

    interface Model{
        /**
         * getVideo and deleteVideo both take only a Token with no separate entry bean, unlike the
         * list-based resume contracts.
         */
        Observable<Response<VideoBean>> getVideo(Token token);

        Observable<Response<Object>> saveVideo(VideoSave save);

        Observable<Response<Object>> deleteVideo(Token token);

        Observable<Response<Object>> setHideVideo(ISHide bean);
    }

    interface View{

        void onFail(String error);
    }

    interface Presenter{

        void onFail(String error);
    }
}
