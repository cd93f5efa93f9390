/*
 * Declares the MVP contract for the star-point screen. The Model exposes three RxJava Observable
 * requests, each wrapping its payload in a Response. The View has one success callback per payload
 * type (List<MyTaskBean>, Integer, List<StarPointDetailBean>), and these take the unwrapped
 * payloads. Failures arrive as a String through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface StarPointContract {

    interface Model{
        Observable<Response<List<MyTaskBean>>> getListMyTask(MyTask params);

        Observable<Response<Integer>> getStarPointCount(Token params);

        Observable<Response<List<StarPointDetailBean>>> getStarPointDetail(Token params);
    }

    interface View{

        void onFail(String message);//自定义

        void OnStarPointCountSuccess(Integer starPointBean);

        void OnStarPointDetailSuccess(List<StarPointDetailBean> o);

        void OnListMyTaskSuccess(List<MyTaskBean> myTaskBean);

    }

    /**
     * The Presenter declares only the same onFail(String) signature as the View.
     */
    interface Presenter{

        void onFail(String message);//自定义

    }

}
