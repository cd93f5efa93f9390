/*
 * Collects the write actions on dynamics and comments as single DynamicService requests. These
 * cover commenting, replying, thumbs on dynamics and comments, setDynamicTop and delDynamicTop,
 * attention and disAttention, and deleting comments. The class keeps no state, so it cannot check
 * that delDynamicTop follows setDynamicTop or that disAttention follows attention, and the server
 * reply is the only record of the outcome. Seven of the nine replies are typed Object, while
 * attention and disAttention reply with an Integer.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHandelContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.CommentIdParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicTopParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;

import io.reactivex.Observable;

public class DynamicHandelModel implements DynamicHandelContract.Model {

    @Override
    public Observable<Response<Object>> dynamicComment(DynamicCommentParam dynamicCommentParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).dynamicComment(dynamicCommentParam);
    }

    /**
     * The parameter is named dynamicCommentParam but its type is ReplyCommentParam, and the type
     * is what decides the request body.
     */
    @Override
    public Observable<Response<Object>> replyComment(ReplyCommentParam dynamicCommentParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).replyComment(dynamicCommentParam);
    }

    @Override
    public Observable<Response<Object>> dynamicThumb(DynamicLikeParam dynamicLikeParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).dynamicThumb(dynamicLikeParam);
    }

    @Override
    public Observable<Response<Object>> commentThumb(DynamicLikeCommentParam dynamicLikeCommentParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).commentThumb(dynamicLikeCommentParam);
    }

    @Override
    public Observable<Response<Object>> setDynamicTop(DynamicTopParam dynamicTopParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).setDynamicTop(dynamicTopParam);
    }

    /**
     * Returns Response<Integer> rather than Object, so on success the caller receives a number
     * whose meaning is set by the server.
     */
    @Override
    public Observable<Response<Integer>> attention(DynamicAattentionUserParam dynamicAattentionUserParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).attention(dynamicAattentionUserParam);
    }

    @Override
    public Observable<Response<Integer>> disAttention(DynamicAattentionUserParam dynamicAattentionUserParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).disAttention(dynamicAattentionUserParam);
    }

    /**
     * Counterpart of setDynamicTop with the same DynamicTopParam type; nothing here stops it being
     * sent for a dynamic that was never set top.
     */
    @Override
    public Observable<Response<Object>> delDynamicTop(DynamicTopParam dynamicTopParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).delDynamicTop(dynamicTopParam);
    }

    /**
     * Takes a CommentIdParam, unlike dynamicComment and replyComment, which take
     * DynamicCommentParam and ReplyCommentParam.
     */
    @Override
    public Observable<Response<Object>> delComment(CommentIdParam dynamicCommentParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).delComment(dynamicCommentParam);
    }
}
