/*
 * Declares the contract for team members. The Model returns RxJava Observables of Response for
 * list, detail and three membership actions. The list and detail payload types match
 * OnGetMemberList and OnGetMemberInfo. Errors go to onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.member;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberListBean;

import io.reactivex.Observable;

public interface MemberContract {
    interface View {
        void onFail(String errMsg);
        void OnGetMemberList(MemberListBean bean);
        void OnGetMemberInfo(MemberInfoBean bean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * quitTeam needs only a Token, while changeAdmin, delmember and getMemberInfo take a
         * ContractIdParam. The three actions return an untyped Object for which the View has no
         * callback.
         */
        Observable<Response<Object>> quitTeam(Token body);
        Observable<Response<Object>> changeAdmin(ContractIdParam body);
        Observable<Response<Object>> delmember(ContractIdParam body);
        Observable<Response<MemberInfoBean>> getMemberInfo(ContractIdParam body);
        Observable<Response<MemberListBean>> getMemberList(Token body);
    }
}
