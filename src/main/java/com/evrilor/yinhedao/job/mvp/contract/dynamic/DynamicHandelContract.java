/*
 * Actions on dynamics and their comments: attention and disAttention carry an Integer in the
 * Response, while commenting, replying, deleting, thumbs and top setting carry Response<Object>.
 * View and Presenter declare only onFail, so no callback here reports a successful action; callers
 * read results from the returned Observables.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.CommentIdParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicTopParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface DynamicHandelContract {
  interface View {
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  /**
   * Paired operations share a parameter type: attention and disAttention both take
   * DynamicAattentionUserParam, and setDynamicTop and delDynamicTop both take DynamicTopParam, so
   * the method called, not the payload type, decides the direction.
   */
  interface Model {
    //关注
    Observable<Response<Integer>> attention(@Body DynamicAattentionUserParam dynamicAattentionUserParam);

    //取消关注
    Observable<Response<Integer>> disAttention(@Body DynamicAattentionUserParam dynamicAattentionUserParam);

    //评论
    Observable<Response<Object>> dynamicComment(@Body DynamicCommentParam dynamicCommentParam);

    //回复评论
    Observable<Response<Object>> replyComment(@Body ReplyCommentParam replyCommentParam);

    //删除评论
    Observable<Response<Object>> delComment(@Body CommentIdParam commentIdParam);

    //点赞
    Observable<Response<Object>> dynamicThumb(@Body DynamicLikeParam dynamicLikeParam);

    //点赞评论
    Observable<Response<Object>> commentThumb(@Body DynamicLikeCommentParam dynamicLikeParam);

    //设置置顶
    Observable<Response<Object>> setDynamicTop(@Body DynamicTopParam dynamicTopParam);

    //取消置顶
    Observable<Response<Object>> delDynamicTop(@Body DynamicTopParam dynamicTopParam);
  }
}
