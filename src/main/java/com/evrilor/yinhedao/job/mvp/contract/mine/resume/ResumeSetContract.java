/*
 * Contract for resume-wide settings. The model pins the resume to the top, deletes it, hides all
 * of it, sets auto-refresh and reads the current settings. Only getSetting emits a typed payload,
 * a ResumeSetGet that the view takes in OnResumeSetGetSuccess, and the four write calls emit
 * Object.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetAutoRefresh;

import io.reactivex.Observable;

/**
 * 简历统一设置
 */

public interface ResumeSetContract {
    interface View {
        void OnResumeSetGetSuccess(ResumeSetGet resumeSetGet);
        void onFail(String desc);
    }

    /**
     * deleteResume and getSetting both take just a Token.
     */
    interface Model {

        //简历置顶接口
        Observable<Response<Object>> setTop(ResumeSetTop resumeSetTop);

        //简历删除接口
        Observable<Response<Object>> deleteResume(Token token);

        //简历全隐藏接口
        Observable<Response<Object>>  setAllHide(ResumeIsAllHide resumeIsAllHide);

        //简历自动刷新接口
        Observable<Response<Object>> setRefresh(SetAutoRefresh setAutoRefresh);

        //获取简历设置信息
        Observable<Response<ResumeSetGet>> getSetting(Token token);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
