/*
 * Contract for the recruiter's own profile. The Model loads RecruitMessageInfo using a Token and
 * saves edits as a PersonInfoParam. The View declares only onFail, so no results are delivered
 * through this interface.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface RecruitInfoContract {
    interface View {
        void onFail(String err);


    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<RecruitMessageInfo>> getRecruitMessageInfo(@Body Token token);
        Observable<Response<Object>> saveRecruitMessageInfo(PersonInfoParam paramer);
    }
}
