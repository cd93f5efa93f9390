/*
 * Reads the full resume detail for ResumeDetailContract.Model through a single Token-only
 * ResumeService call.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;

import io.reactivex.Observable;

public class ResumeDetailModel implements ResumeDetailContract.Model {
    /**
     * Emits one Response<ResumeDetail>, whose type comes from the entity.resume package, once
     * subscribed.
     */
    @Override
    public Observable<Response<ResumeDetail>> getResumeDetail(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getResumeDetail(token);
    }
}
