/*
 * Contract for the footprint list. The model fetches a FootPrinrListBean from a Page request and
 * has two delete calls that both take only a Token.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.footPrint;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.footPrint.FootPrinrListBean;

import io.reactivex.Observable;

public interface FootPointContract {
    interface View {
        void onFail(String desc);
        void OnFootPrintListSuccess(FootPrinrListBean footPrinrListBean);
    }

    interface Model {

        Observable<Response<FootPrinrListBean>> getFootPrintList(Page page);
        /**
         * Both deletes emit an Object payload, and the view has no callback for them.
         */
        Observable<Response<Object>> delFootPrintObj(Token token);
        Observable<Response<Object>> delFootPrintAll(Token token);

    }

    interface Presenter {
        void onFail(String desc);
    }
}
