/*
 * Loads the header data of a dynamic home page in two variants. getDynamicPersonalHomeInfoTop is
 * keyed by a Token and getDynamicPersonalHomeInfoTopOther by an AccountId. Both answer with the
 * same DynamicHomePageBean, so the caller picks the method and shares the rendering.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHomePageContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicHomePageBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;

import io.reactivex.Observable;

public class DynamicHomePageModel implements DynamicHomePageContract.Model {

    @Override
    public Observable<Response<DynamicHomePageBean>> getDynamicPersonalHomeInfoTop(Token token) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicPersonalHomeInfoTop(token);
    }

    /**
     * Same reply type as the Token variant; only the key that is sent differs.
     */
    @Override
    public Observable<Response<DynamicHomePageBean>> getDynamicPersonalHomeInfoTopOther(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicPersonalHomeInfoTopOther(accountId);
    }
}
