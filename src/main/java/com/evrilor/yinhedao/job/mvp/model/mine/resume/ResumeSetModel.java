/*
 * Relays the resume-level settings of ResumeSetContract.Model to ResumeService: an auto-refresh
 * setting, a settings read, a hide-all switch, a top setting and deletion of the resume. Each
 * method is a single delegation through a freshly built service proxy. The writes return untyped
 * bodies, and the one typed reply is the ResumeSetGet from getSetting.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeSetContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetAutoRefresh;

import io.reactivex.Observable;

public class ResumeSetModel implements ResumeSetContract.Model {
    /**
     * Forwards the SetAutoRefresh payload as given; any checks on it happen on the caller's side
     * or the server's.
     */
    @Override
    public Observable<Response<Object>> setRefresh(SetAutoRefresh setAutoRefresh) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setRefresh(setAutoRefresh);
    }

    /**
     * Only this method returns typed data, a ResumeSetGet built from the Token alone.
     */
    @Override
    public Observable<Response<ResumeSetGet>> getSetting(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getSetting(token);
    }

    @Override
    public Observable<Response<Object>> setAllHide(ResumeIsAllHide resumeIsAllHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setAllHide(resumeIsAllHide);
    }

    @Override
    public Observable<Response<Object>> setTop(ResumeSetTop resumeSetTop) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setTop(resumeSetTop);
    }

    /**
     * Takes only a Token, with no payload naming a resume, so which resume is removed is decided
     * by the service from that Token.
     */
    @Override
    public Observable<Response<Object>> deleteResume(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteResume(token);
    }
}
