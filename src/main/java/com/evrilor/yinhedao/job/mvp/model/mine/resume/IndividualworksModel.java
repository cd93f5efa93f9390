/*
 * Serves IndividualworksContract.Model with five ResumeService calls for the works section: a
 * listing, a Token-only read that yields IndividualworkCountBean, a save, a delete and a hide
 * toggle. Each method creates its own ResumeService proxy and returns the resulting Observable, so
 * nothing happens until a subscriber attaches.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.IndividualworksContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworksBean;

import io.reactivex.Observable;

public class IndividualworksModel implements IndividualworksContract.Model {
    @Override
    public Observable<Response<IndividualworksBean>> listIndividualworks(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listIndividualworks(token);
    }

    /**
     * Unlike the keyed single-item reads in sibling models, this one takes only a Token and yields
     * an IndividualworkCountBean, not an IndividualworkDetailBean.
     */
    @Override
    public Observable<Response<IndividualworkCountBean>> getIndividualworks(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getIndividualworks(token);
    }

    /**
     * Sends the IndividualworkDetailBean as given; its reply body is typed Object.
     */
    @Override
    public Observable<Response<Object>> saveIndividualworks(IndividualworkDetailBean individualworkDetailBean) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveIndividualworks(individualworkDetailBean);
    }

    @Override
    public Observable<Response<Object>> deleteIndividualworks(IndividualworkDelete individualworkDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteIndividualworks(individualworkDelete);
    }

    /**
     * Although it is called setIndividualworks, this method forwards the ISHide payload to the
     * service method of the same name, the same shape as the hide toggles elsewhere.
     */
    @Override
    public Observable<Response<Object>> setIndividualworks(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setIndividualworks(isHide);
    }
}
