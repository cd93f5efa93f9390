/*
 * Declares the MVP contract for talent lists. Four Model queries (recommend, new, near and search)
 * share TalentListParam and the TalentListBean result. A separate Token request fetches the job
 * names delivered to OnJobNameList.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.talent;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListParam;

import io.reactivex.Observable;

import java.util.List;

public interface TalentListContract {

    interface Model{

        Observable<Response<TalentListBean>> getRecommendTalentList(TalentListParam params);

        Observable<Response<TalentListBean>> getNewTalentList(TalentListParam params);

        Observable<Response<TalentListBean>> getNearTalentList(TalentListParam params);

        Observable<Response<TalentListBean>> searchTalentList(TalentListParam params);

        Observable<Response<List<JobNameBean>>> getJobNameList(Token params);

    }

    interface View{

        void onFail(String message);//自定义

        /**
         * One callback serves all four list queries. The extra String select is the only value in
         * this signature that can carry which list the bean belongs to.
         */
        void OnTalentList(TalentListBean talentListBean,String select);

        void OnJobNameList(List<JobNameBean> jobNameBeanList);

    }

    interface Presenter{

        void onFail(String message);//自定义

    }

}
