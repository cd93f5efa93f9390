/*
 * Implements AdvantageContract.Model by turning each call into a request on a Retrofit proxy of
 * ResumeService and returning that Observable unchanged. The class holds no fields, so nothing is
 * cached between calls and it sets no call order of its own.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.AdvantageContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.GetAdvantageBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SaveAdvantage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetHideAdvantage;

import io.reactivex.Observable;

public class AdvantageModel implements AdvantageContract.Model {
    /**
     * No request is sent here; subscribing to the returned Observable sends it and yields one
     * Response<GetAdvantageBean> or an error.
     */
    @Override
    public Observable<Response<GetAdvantageBean>> getAdvantage(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getAdvantage(token);
    }

    @Override
    public Observable<Response<Object>> saveAdvantage(SaveAdvantage advantage) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveAdvantage(advantage);
    }

    /**
     * The SetHideAdvantage payload is forwarded untouched, and the reply body is left untyped as
     * Object.
     */
    @Override
    public Observable<Response<Object>> setHideAdvantage(SetHideAdvantage advantage) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideAdvantage(advantage);
    }
}
