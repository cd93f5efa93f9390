/*
 * Wraps the video-introduction part of the resume API with one ResumeService call per method
 * through NetWorkManager's Retrofit. Each Observable is returned unsubscribed, and no state is
 * held between calls.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.VideoIntroductionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoSave;

import io.reactivex.Observable;

public class VideoIntroductionModel implements VideoIntroductionContract.Model {

    @Override
    public Observable<Response<Object>> saveVideo(VideoSave videoSave) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveVideo(videoSave);
    }

    @Override
    public Observable<Response<VideoBean>> getVideo(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getVideo(token);
    }

    @Override
    public Observable<Response<Object>> deleteVideo(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteVideo(token);
    }

    @Override
    public Observable<Response<Object>> setHideVideo(ISHide iSHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideVideo(iSHide);
    }
}
