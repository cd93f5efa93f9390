/*
 * Contract for fetching a whole resume at once. The model reads a ResumeDetail from a Token, and
 * the view receives that same object in OnResumeDetail, or failure text in onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;

import io.reactivex.Observable;

/**
 * 获取简历中全部信息
 */

public interface ResumeDetailContract {
    interface View {

        void OnResumeDetail(ResumeDetail resumeDetail);
        void onFail(String desc);
    }

    interface Model {

        //getResumeDetail
        Observable<Response<ResumeDetail>> getResumeDetail(Token token);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
