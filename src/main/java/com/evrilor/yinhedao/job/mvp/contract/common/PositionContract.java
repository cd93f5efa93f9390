/*
 * MVP contract for a two-level position picker. The View provides the request for each level, and
 * the Model turns it into a Response envelope holding that level's list. The View gets the result
 * through OnGetPositionStairSuccess or OnGetPositionTwoSuccess, and failures go to onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface PositionContract {
    interface View{
        PositionStair getPositionStair();
        PositionStair2 getPositionStair2();
        void OnGetPositionStairSuccess(List<PositionStairBean> positionStairBeanList);
        void OnGetPositionTwoSuccess(List<PositionStair2Bean> positionStair2BeanList);
        void onFail(String errorCode);
    }

    interface Presenter{
        void onFail(String errorCode);
    }

    interface Model{
        Observable<Response<List<PositionStairBean>>> getPositionStair(PositionStair positionStair);
        /**
         * The second-level call takes PositionStair2 and returns PositionStair2Bean items, pairing
         * with getPositionStair2 and OnGetPositionTwoSuccess on the View.
         */
        Observable<Response<List<PositionStair2Bean>>> getPosition2Stair(@Body PositionStair2 positionStair2);
    }
}
