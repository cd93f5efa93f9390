/*
 * Declares the model, view and presenter interfaces for the star-point screen. Each of the three
 * Model methods returns an RxJava Observable that wraps its payload in Response. The View has one
 * success callback per request, and each callback takes the same payload type: a List of
 * MyTaskBean, an Integer, or a List of StarPointDetailBean.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.starPoint;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Function: View契约类
 */
public interface StarPointContract {

    interface Model{
        Observable<Response<List<MyTaskBean>>> getListMyTask(MyTask myTask);
        Observable<Response<Integer>> getStarPointCount(Token token);
        Observable<Response<List<StarPointDetailBean>>> getStarPointDetail(Token token);
    }

    interface View{
        void onFail(String err);
        void OnListMyTaskSuccess(List<MyTaskBean> data);
        /**
         * The count is a boxed Integer, so a null can arrive here, and unboxing it to an int would
         * throw NullPointerException.
         */
        void OnStarPointCountSuccess(Integer data);
        void OnStarPointDetailSuccess(List<StarPointDetailBean> data);
    }

    interface Presenter{
        void onFail(String err);
    }
}
