/*
 * Supplies the talent detail screen with its TalentService requests: the resume detail, collect
 * state, star and mail info, and a request to send the resume by email. Every method gets the
 * service from NetWorkManager.getRetrofit() at call time and returns its Observable without
 * change, so the model holds no state between calls.
 */
package com.evrilor.yinhedao.recruit.mvp.model.talent;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.TalentService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.StarAndMailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectStateBean;

import io.reactivex.Observable;

public class TalentDetailModel implements TalentDetailContract.Model {
    @Override
    public Observable<Response<ResumeDetail>> getTalentDetail(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getTalentDetail(accountId);
    }

    /**
     * This overload differs only in parameter type, so the compiler chooses it whenever the caller
     * passes an AccountAndJobIdParam instead of an AccountId, and both return ResumeDetail.
     */
    @Override
    public Observable<Response<ResumeDetail>> getTalentDetail(AccountAndJobIdParam accountAndJobIdParam) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getTalentDetail(accountAndJobIdParam);
    }

    @Override
    public Observable<Response<TalentCollectStateBean>> getTalentCollectDetail(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getTalentCollectDetail(accountId);
    }

    /**
     * The service method called here is getStarAndeMail, and the model exposes it under the name
     * getStarAndMail, so searches must try both spellings.
     */
    @Override
    public Observable<Response<StarAndMailBean>> getStarAndMail(Token token) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getStarAndeMail(token);
    }

    /**
     * The email request returns Response<Object>, so callers can check only the response envelope
     * and get no typed data back.
     */
    @Override
    public Observable<Response<Object>> downloadtoemail(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(TalentService.class).downloadtoemail(accountId);
    }
}
