/*
 * Declares the job-list contract. The Model's getRecommendList and getJobInfo both wrap
 * RecommenListBean, so the View's single getRecommendList callback fits the result of either
 * query. getCareerObject returns a String-to-String Map, which has its own View callback. The View
 * has two failure paths: onFail carries a message and getCareerObjectFail carries none.
 */
package com.evrilor.yinhedao.job.mvp.contract.position;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.position.JobSearch;
import com.evrilor.yinhedao.job.mvp.entity.position.ObjectiveRecommend;
import com.evrilor.yinhedao.job.mvp.entity.position.RecommenListBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Function: View契约类
 */
public interface PositionListContract {

    interface Model{
        Observable<Response<RecommenListBean>> getRecommendList(ObjectiveRecommend objectiveRecommend);
        Observable<Response<RecommenListBean>> getJobInfo(JobSearch jobSearch);

        Observable<Response<Map<String,String>>> getCareerObject(Token token);
    }

    interface View{
        void onFail(String err);
        void getRecommendList(RecommenListBean data);
        void getCareerObject(Map<String,String> data);
        void getCareerObjectFail();
    }

    interface Presenter{
        void onFail(String err);
    }
}
