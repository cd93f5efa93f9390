/*
 * Declares the sign-in contract. The Model has two Observable requests, and each takes a Token and
 * wraps its payload in Response. The View has two success callbacks, one taking
 * StarPointSignListBean and one taking StarPointSignSuccessBean, plus onFail(String).
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.starPoint;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * Function: View契约类
 */
public interface StarPointSignContract {

    interface Model{
        Observable<Response<StarPointSignListBean>> getStarPointSign(@Body Token token);
        Observable<Response<StarPointSignSuccessBean>> saveSign(@Body Token token);
    }

    interface View{
        void onFail(String err);
        void OnStarPointSignListBean(StarPointSignListBean data);
        void OnStarPointSignSuccessBean(StarPointSignSuccessBean data);
    }

    interface Presenter{
        void onFail(String err);
    }
}
