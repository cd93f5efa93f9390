/*
 * Serves the star point screen with three read-only requests to StarPointService: the point total,
 * the task list and the detail records. The model keeps no fields and gets the service through
 * NetWorkManager on each call, so the three requests are independent and callers may issue them in
 * any order.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.starPoint;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.StarPointService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointContract;

import io.reactivex.Observable;

import java.util.List;

public class StarPointModel implements StarPointContract.Model {
    @Override
    public Observable<Response<Integer>> getStarPointCount(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class).getStarPointCount(token);
    }

    /**
     * Only this request takes a MyTask parameter, while the total and the detail need just the
     * Token, and it returns a list of MyTaskBean.
     */
    @Override
    public Observable<Response<List<MyTaskBean>>> getListMyTask(MyTask myTask) {
        return NetWorkManager.getRetrofit().create(StarPointService.class).getListMyTask(myTask);
    }

    /**
     * The detail comes back as a list of StarPointDetailBean, and the total above as a bare
     * Integer inside Response.
     */
    @Override
    public Observable<Response<List<StarPointDetailBean>>> getStarPointDetail(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class).getStarPointDetail(token);
    }
}
