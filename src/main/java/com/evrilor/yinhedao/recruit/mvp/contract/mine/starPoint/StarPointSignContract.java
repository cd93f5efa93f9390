/*
 * Declares the MVP contract for star-point sign-in. Model.saveSign and Model.getStarPointSign both
 * take a Token and return a Response-wrapped Observable. Their payloads match
 * OnStarPointSignSuccessBean and OnStarPointSignListBean on the View. The View and Presenter share
 * one onFail(String) signature for failures.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;

import io.reactivex.Observable;

public interface StarPointSignContract {

    interface Model{
        Observable<Response<StarPointSignSuccessBean>> saveSign(Token params);
        Observable<Response<StarPointSignListBean>> getStarPointSign(Token params);
    }

    interface View{

        void onFail(String message);//自定义

        void OnStarPointSignSuccessBean(StarPointSignSuccessBean starPointSignSuccessBean);

        void OnStarPointSignListBean(StarPointSignListBean o);

    }

    interface Presenter{

        void onFail(String message);//自定义

    }

}
