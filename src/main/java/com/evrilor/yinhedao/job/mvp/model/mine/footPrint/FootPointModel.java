/*
 * Lists the user's footprint entries and deletes them, either all at once or one entry at a time,
 * through FootPointService on the shared Retrofit instance.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.footPrint;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.FootPointService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.footPrint.FootPointContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.footPrint.FootPrinrListBean;

import io.reactivex.Observable;

public class FootPointModel implements FootPointContract.Model {

    /**
     * Paging is set only by the caller's Page.
     */
    @Override
    public Observable<Response<FootPrinrListBean>> getFootPrintList(Page page) {

        return NetWorkManager.getRetrofit().create(FootPointService.class).getFootPrintList(page);
    }

    /**
     * Both delete calls take only a Token body, so which entry delFootPrintObj removes depends on
     * what the caller puts in that Token.
     */
    @Override
    public Observable<Response<Object>> delFootPrintAll(Token token) {

        return NetWorkManager.getRetrofit().create(FootPointService.class).delFootPrintAll(token);
    }

    @Override
    public Observable<Response<Object>> delFootPrintObj(Token token) {

        return NetWorkManager.getRetrofit().create(FootPointService.class).delFootPrintObj(token);
    }


}
