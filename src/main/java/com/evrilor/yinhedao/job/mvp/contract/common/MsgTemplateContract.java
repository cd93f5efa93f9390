/*
 * MVP contract for message templates. The Model lists them one page at a time, deletes one and
 * saves one, each through a Response envelope, and the View only receives the listed page and
 * failures.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgParam;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;

import io.reactivex.Observable;

public interface MsgTemplateContract {
    interface View{
        void OnGetListCommonMsgBean(CommonMsgBean common);
        void onFail(String errorCode);
    }

    interface Presenter{
        void onFail(String errorCode);
    }

    interface Model{
        Observable<Response<CommonMsgBean>> getlistmessagetemplate(Page page);
        Observable<Response<Object>> delmessagetemplate(CommonMsgParam commonMsgParam);
        /**
         * Saving yields a String payload, while deleting yields an untyped Object.
         */
        Observable<Response<String>> savemessagetemplate(CommonMsgParam commonMsgParam);
    }
}
