/*
 * Reads the paged browsing-history list and clears all of it through FootPointService, handing
 * each request back as an unsubscribed Observable.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.footPrint;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.FootPointService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.footPrint.FootPointContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitFootPrinrListBean;

import io.reactivex.Observable;

public class FootPointModel implements FootPointContract.Model {

    /**
     * 获取浏览记录列表
     */
    @Override
    public Observable<Response<RecruitFootPrinrListBean>> getFootPrintList(Page page) {
        // Only the Page passed in selects which slice comes back; no Token is sent with it here.
        return NetWorkManager.getRetrofit().create(FootPointService.class).getFootPrintList(page);
    }

    /**
     * 清空足迹
     */
    @Override
    public Observable<Response<Object>> delFootPrintAll(Token token) {
        // Clears every record for the Token's account at once; this class offers no per-entry
        // delete.
        return NetWorkManager.getRetrofit().create(FootPointService.class).delFootPrintAll(token);
    }

}
