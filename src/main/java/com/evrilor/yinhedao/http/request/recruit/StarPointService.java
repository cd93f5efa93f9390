/*
 * Declares the Retrofit endpoints for a company's star points: the point count, the daily task
 * list, the point history, sign-in status and the sign-in action. Each method POSTs its body to
 * the path in its constant and returns an RxJava Observable of the Response wrapper. All of them
 * send a Token except the task list, which sends a MyTask.
 */
package com.evrilor.yinhedao.http.request.recruit;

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
     * The count is decoded as a boxed Integer inside the wrapper.
     */
    String GET_STAR_POINT_COUNT = "app/api/recruiter/myrecruiter/getcompanystarpointcount";
    /**
     * The only endpoint here whose body is a MyTask rather than a Token, so callers must build
     * that object instead of passing the Token.
     */
    String GET_LIST_MY_TASK = "app/api/recruiter/myrecruiter/getlistmytask";
    String GET_STAR_POINT_DETAIL = "app/api/recruiter/myrecruiter/getstarpointdetail";
    String GET_STAR_POINT_SIGN = "app/api/recruiter/myrecruiter/getsignininfo";
    /**
     * Unlike the other write-style calls in these interfaces, saveSign decodes a
     * StarPointSignSuccessBean, so the sign-in result comes back in the same response.
     */
    String SAVE_SIGN = "app/api/recruiter/myrecruiter/savesignin";
    /**
     * 查询公司的星点数量
     * @param token
     * @return
     */
    @POST(GET_STAR_POINT_COUNT)
    Observable<Response<Integer>> getStarPointCount(@Body Token token);

    /**
     * 获取公司每日任务
     * @param token
     * @return
     */
    @POST(GET_LIST_MY_TASK)
    Observable<Response<List<MyTaskBean>>> getListMyTask(@Body MyTask token);

    /**
     * 查询星点明细
     * @param token
     * @return
     */
    @POST(GET_STAR_POINT_DETAIL)
    Observable<Response<List<StarPointDetailBean>>> getStarPointDetail(@Body Token token);


    /**
     * 获得签到信息
     * @param token
     * @return
     */
    @POST(GET_STAR_POINT_SIGN)
    Observable<Response<StarPointSignListBean>> getStarPointSign(@Body Token token);


    /**
     * 保存签到信息
     * @param token
     * @return
     */
    @POST(SAVE_SIGN)
    Observable<Response<StarPointSignSuccessBean>> saveSign(@Body Token token);

}
