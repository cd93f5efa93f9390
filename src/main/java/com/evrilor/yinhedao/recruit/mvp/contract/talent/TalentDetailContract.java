/*
 * Declares the MVP contract for a talent's detail page. The Model loads the resume, the collect
 * state and star-and-mail data, and can send a resume to email. The View receives each loaded
 * payload through a matching callback, or a message through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.talent;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.StarAndMailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectStateBean;

import io.reactivex.Observable;

public interface TalentDetailContract {

    interface Model{
        /**
         * Its payload is a bare Object, and the View declares no callback that takes it.
         */
        Observable<Response<Object>> downloadtoemail(AccountId params);
        Observable<Response<ResumeDetail>> getTalentDetail(AccountId params);
        /**
         * This overload keys the request by account and job ids. Both getTalentDetail overloads
         * yield ResumeDetail, and OnResumeDetail is the only View callback that accepts it.
         */
        Observable<Response<ResumeDetail>> getTalentDetail(AccountAndJobIdParam params);
        Observable<Response<TalentCollectStateBean>> getTalentCollectDetail(AccountId params);
        Observable<Response<StarAndMailBean>> getStarAndMail(Token params);
    }

    interface View{

        void onFail(String message);//自定义

        void OnResumeDetail(ResumeDetail o);

        void OnGetTalentCollectDetail(TalentCollectStateBean o);

        void OnStarAndMail(StarAndMailBean starAndMailBean);

    }

    interface Presenter{

        void onFail(String message);//自定义

    }

}
