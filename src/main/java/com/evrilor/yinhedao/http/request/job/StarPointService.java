/*
 * Declares Retrofit POST endpoints for star points: the total, the detail list, sign-in info, the
 * sign-in itself and the task list. Four of the five send only a Token body. Each returns an
 * Observable of the Response wrapper that sends its request when subscribed.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StarPointService {

    /**
     * 获取集星点数量
     */
    String GET_STAR_POINT_COUNT = "app/api/jobseeker/myjobseeker/getstarpointcount";
    /**
     * The count arrives as a bare Integer inside the wrapper, not inside a bean.
     */
    @POST(GET_STAR_POINT_COUNT)
    Observable<Response<Integer>> getStarPointCount(@Body Token token);


    /**
     * 获取集星点明细
     */
    String GET_STAR_POINT_DETAIL = "app/api/jobseeker/myjobseeker/getstarpointdetail";
    @POST(GET_STAR_POINT_DETAIL)
    Observable<Response<List<StarPointDetailBean>>> getStarPointDetail(@Body Token token);


    /**
     * 获取签到信息
     */
    String GET_STAR_POINT_SIGN = "app/api/jobseeker/myjobseeker/getsignininfo";
    @POST(GET_STAR_POINT_SIGN)
    Observable<Response<StarPointSignListBean>> getStarPointSign(@Body Token token);


    /**
     * 签到
     */
    String SAVE_SIGN = "app/api/jobseeker/myjobseeker/savesignin";
    /**
     * Sign-in is a write but sends only the token. Each subscription to the returned Observable
     * sends another sign-in request.
     */
    @POST(SAVE_SIGN)
    Observable<Response<StarPointSignSuccessBean>> saveSign(@Body Token token);


    /**
     * 获取任务列表
     */
    String GET_LIST_MY_TASK = "app/api/jobseeker/myjobseeker/mytask/getlistmytask";
    /**
     * The task list is the one call here whose body is not a Token; it takes MyTask instead.
     */
    @POST(GET_LIST_MY_TASK)
    Observable<Response<List<MyTaskBean>>> getListMyTask(@Body MyTask body);

}
