/*
 * Manages the interview contact people for an account through DeliverService: the list is read by
 * Token, and save, edit and delete each send a LinkManParam. Each call creates the service and
 * returns its Observable unsubscribed. The class caches nothing, so a change shows only through a
 * new getInterviewLinkmanList call.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.deliverManage;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.DeliverService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.LinkmanContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;

import io.reactivex.Observable;

import java.util.List;

public class LinkmanModel implements LinkmanContract.Model {

    /**
     * 获取我的联系人
     */
    @Override
    public Observable<Response<List<LinkManBean>>> getInterviewLinkmanList(Token token) {
        return NetWorkManager.getRetrofit().create(DeliverService.class).getInterviewLinkmanList(token);
    }

    /**
     * 保存联系人
     */
    @Override
    public Observable<Response<Object>> saveInterviewLinkman(LinkManParam linkManParam) {
        // Save, edit and delete all take a LinkManParam, and nothing here checks which of its
        // fields are set before sending.
        return NetWorkManager.getRetrofit().create(DeliverService.class).saveInterviewLinkman(linkManParam);
    }

    /**
     * 编辑联系人
     */
    @Override
    public Observable<Response<Object>> updateInterviewLinkmanList(LinkManParam linkManParam) {
        return NetWorkManager.getRetrofit().create(DeliverService.class).updateInterviewLinkmanList(linkManParam);
    }

    /**
     * 删除联系人
     */
    @Override
    public Observable<Response<Object>> delInterviewLinkmanList(LinkManParam linkManParam) {
        return NetWorkManager.getRetrofit().create(DeliverService.class).delInterviewLinkmanList(linkManParam);
    }

}
