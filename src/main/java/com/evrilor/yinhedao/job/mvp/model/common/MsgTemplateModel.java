/*
 * Lists, saves and deletes message templates through NetWorkManager.getRequest(), with each call
 * returning an Observable of the wrapped server response. Listing is paged by a Page parameter;
 * save and delete both take a CommonMsgParam, with save answering with a String and delete with an
 * untyped Object.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgTemplateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgParam;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;

import io.reactivex.Observable;

public class MsgTemplateModel implements MsgTemplateContract.Model {
    @Override
    public Observable<Response<CommonMsgBean>> getlistmessagetemplate(Page param) {
        return NetWorkManager.getRequest().getlistmessagetemplate(param);
    }

    @Override
    public Observable<Response<String>> savemessagetemplate(CommonMsgParam param) {
        return NetWorkManager.getRequest().savemessagetemplate(param);
    }

    @Override
    public Observable<Response<Object>> delmessagetemplate(CommonMsgParam param) {
        return NetWorkManager.getRequest().delmessagetemplate(param);
    }
}
