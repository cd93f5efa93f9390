/*
 * Covers recruiting-team membership through MemberService: listing the team, reading one member,
 * handing over the admin role, removing a member and leaving the team. Each method builds the
 * service and returns its Observable unsubscribed. No state is kept, so after changeAdmin,
 * delmember or quitTeam a caller must read the list again to see the result.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.member;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.MemberService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.member.MemberContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberListBean;

import io.reactivex.Observable;

public class MemberModel implements MemberContract.Model {

    /**
     * 获取招聘团队列表
     */
    @Override
    public Observable<Response<MemberListBean>> getMemberList(Token token) {
        return NetWorkManager.getRetrofit().create(MemberService.class).getMemberList(token);
    }

    /**
     * 获取招聘团队详情
     */
    @Override
    public Observable<Response<MemberInfoBean>> getMemberInfo(ContractIdParam contractIdParam) {
        // getMemberInfo, changeAdmin and delmember all name the member with the same
        // ContractIdParam, so one param can serve a detail screen's actions.
        return NetWorkManager.getRetrofit().create(MemberService.class).getMemberInfo(contractIdParam);
    }

    /**
     * 切换负责人
     */
    @Override
    public Observable<Response<Object>> changeAdmin(ContractIdParam contractIdParam) {
        return NetWorkManager.getRetrofit().create(MemberService.class).changeAdmin(contractIdParam);
    }

    /**
     * 删除团队成员
     */
    @Override
    public Observable<Response<Object>> delmember(ContractIdParam contractIdParam) {
        return NetWorkManager.getRetrofit().create(MemberService.class).delmember(contractIdParam);
    }

    /**
     * 退出团队
     */
    @Override
    public Observable<Response<Object>> quitTeam(Token token) {
        // Leaving needs only the Token, since it acts on the membership of the account that token
        // names.
        return NetWorkManager.getRetrofit().create(MemberService.class).quitTeam(token);
    }
}
