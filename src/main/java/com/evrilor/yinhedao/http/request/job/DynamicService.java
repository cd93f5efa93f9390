/*
 * Declares the Retrofit endpoints for the discovery feed: posts, comments and replies, likes,
 * personal home pages, follow and fan lists, and saved job addresses. Each method POSTs its single
 * @Body argument to the relative path held in the constant beside it. Each returns an RxJava
 * Observable of the app's Response wrapper around the expected payload, and the HTTP call is made
 * when that Observable is subscribed. Several body types are shared between calls, so a field
 * added to one of them is sent by every call that uses it.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.CommentIdParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicFansAttentionBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicHomePageBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicTopParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths carry no leading slash, so Retrofit resolves them relative to the base URL's path
 * instead of replacing it. The base URL must therefore end in a slash for the app/api segments to
 * be appended.
 */
public interface DynamicService {

    // 获取动态消息列表
    String GET_DYNAMIC_MSG_LIST = "app/api/jobseeker/discovery/dynamicmessages/getlistdynamicmessages";

    // 获取动态消息数量
    String GET_DYNAMIC_MSG_COUNT = "app/api/jobseeker/discovery/dynamicmessages/getdynamicmessagecount";

    // 获取动态列表
    String GET_DYNAMIC_LIST = "app/api/jobseeker/discovery/dynamicdetails/getlistdynamic";

    // 获取动态详情
    String GET_DYNAMIC_DETAIL = "app/api/jobseeker/discovery/dynamicdetails/getdynamicdetailinfo";

    // 获取动态职位详情
    String GET_DYNAMIC_JOB_DETAIL = "app/api/jobseeker/discovery/dynamicdetails/getdynamicjobdetail";

    // 发布动态职位
    String PUBLISH_DYNAMIC_JOB = "app/api/jobseeker/discovery/dynamicpublishing/publishdynamicjob";

    /**
     * This call shares DynamicListParam with getListDynamic, so any field added to that class is
     * sent to both the message list and the feed list.
     */
    @POST(GET_DYNAMIC_MSG_LIST)
    Observable<Response<List<DynamicMsgBean>>> getDynamicMsgList(@Body DynamicListParam dynamicListParam);

    /**
     * Only a Token is sent, and the payload is a single boxed Integer rather than a list.
     */
    @POST(GET_DYNAMIC_MSG_COUNT)
    Observable<Response<Integer>> getDynamicMsgCount(@Body Token token);

    /**
     * Feed items use the same DynamicBean that getDynamicDetail returns for a single post, so the
     * list and the detail view share one model.
     */
    @POST(GET_DYNAMIC_LIST)
    Observable<Response<List<DynamicBean>>> getListDynamic(@Body DynamicListParam dynamicListParam);

    /**
     * The same DynamicParam also drives getDynamicJobDetail; the two calls differ only in path and
     * in the payload type they map.
     */
    @POST(GET_DYNAMIC_DETAIL)
    Observable<Response<DynamicBean>> getDynamicDetail(@Body DynamicParam dynamicParam);

    /**
     * The data part is typed as Object and is not mapped to a bean, so only the outcome of the
     * publish is used through this signature.
     */
    @POST(PUBLISH_DYNAMIC_JOB)
    Observable<Response<Object>> publishDynamicJob(@Body DynamicJobPublishParam param);

    /**
     * The request body is the same DynamicParam as for getDynamicDetail, so the server tells the
     * two apart only by path; the result maps to DynamicJobBean instead.
     */
    @POST(GET_DYNAMIC_JOB_DETAIL)
    Observable<Response<DynamicJobBean>> getDynamicJobDetail(@Body DynamicParam dynamicParam);


    // 发布圈子
    String PUBLISH_DYNAMIC = "app/api/jobseeker/discovery/dynamicpublishing/publishdynamic";

    /**
     * Plain posts use DynamicPublishParam, while job posts use DynamicJobPublishParam. Both go
     * under the dynamicpublishing path and leave the payload untyped.
     */
    @POST(PUBLISH_DYNAMIC)
    Observable<Response<Object>> publishDynamic(@Body DynamicPublishParam param);





    // 圈子点赞
    String DYNAMIC_THUMB = "app/api/jobseeker/discovery/dynamicpublishing/thumbsuplikes";

    /**
     * This call likes a post. Likes on a comment go through commentThumb with its own
     * DynamicLikeCommentParam and a path under dynamicdetails.
     */
    @POST(DYNAMIC_THUMB)
    Observable<Response<Object>> dynamicThumb(@Body DynamicLikeParam param);

    // 圈子评论
    String DYNAMIC_COMMENT = "app/api/jobseeker/discovery/dynamicdetails/commentdynamic";

    /**
     * This call adds a top-level comment. Answers to an existing comment go through replyComment
     * instead.
     */
    @POST(DYNAMIC_COMMENT)
    Observable<Response<Object>> dynamicComment(@Body DynamicCommentParam param);



    // 回复评论
    String REPLY_COMMENT = "app/api/jobseeker/discovery/dynamicdetails/replycomment";

    /**
     * ReplyCommentParam is also the request body of getCommentInfo, so a field added here for
     * replies is sent when fetching a single comment too.
     */
    @POST(REPLY_COMMENT)
    Observable<Response<Object>> replyComment(@Body ReplyCommentParam param);


    // 评论点赞
    String DYNAMIC_THUMB_COMMENT = "app/api/jobseeker/discovery/dynamicdetails/thumbsublikescomment";

    @POST(DYNAMIC_THUMB_COMMENT)
    Observable<Response<Object>> commentThumb(@Body DynamicLikeCommentParam param);



    // 获取评论回复列表
    String GET_DYNAMIC_COMMENT_SECOND_LIST = "app/api/jobseeker/discovery/dynamicdetails/getlistreplyinfo";

    /**
     * This call fetches the second level: replies under one comment, typed as
     * DynamicCommentSecondBean. It is separate from the first-level list that
     * getDynamicCommentList returns.
     */
    @POST(GET_DYNAMIC_COMMENT_SECOND_LIST)
    Observable<Response<List<DynamicCommentSecondBean>>> getDynamicCommentSecondList(@Body DynamicCommentSecondListParam param);



    // 获取评论列表
    String GET_DYNAMIC_COMMENT_LIST = "app/api/jobseeker/discovery/dynamicdetails/getlistcommentinfo";

    /**
     * First-level comments of a post map to DynamicCommentBean, the same bean that getCommentInfo
     * returns for one comment.
     */
    @POST(GET_DYNAMIC_COMMENT_LIST)
    Observable<Response<List<DynamicCommentBean>>> getDynamicCommentList(@Body DynamicCommentListParam param);

    // 获取评论信息
    String GET_DYNAMIC_COMMENT_INFO = "app/api/jobseeker/discovery/dynamicdetails/getcommentinfo";

    @POST(GET_DYNAMIC_COMMENT_INFO)
    Observable<Response<DynamicCommentBean>> getCommentInfo(@Body ReplyCommentParam param);


    // 獲取个人圈子
    String GET_DYNAMIC_HOME_PAGE = "app/api/jobseeker/discovery/personalhomepage/getdynamicpersonalhomeinfotop";

    /**
     * The user's own home-page header is looked up by Token alone, while
     * getDynamicPersonalHomeInfoTopOther takes an AccountId. Both map to DynamicHomePageBean.
     */
    @POST(GET_DYNAMIC_HOME_PAGE)
    Observable<Response<DynamicHomePageBean>> getDynamicPersonalHomeInfoTop(@Body Token param);

    // 獲取他人个人圈子
    String GET_DYNAMIC_HOME_PAGE_OTHER = "app/api/jobseeker/discovery/otherpersonalhomepage/getotherdynamicpersonalhomeinfotop";

    @POST(GET_DYNAMIC_HOME_PAGE_OTHER)
    Observable<Response<DynamicHomePageBean>> getDynamicPersonalHomeInfoTopOther(@Body AccountId param);

    // 获取个人信息
    String GET_DYNAMIC_PERSON_INFO = "app/api/jobseeker/discovery/personalhomepage/getdynamicpersonalinfo";

    /**
     * Reading returns DynamicPersonInfoBean, but saveDynamicPersonInfo sends a separate
     * DynamicPersonInfoParam. A field added to the bean is not saved unless it is also added to
     * the param.
     */
    @POST(GET_DYNAMIC_PERSON_INFO)
    Observable<Response<DynamicPersonInfoBean>> getDynamicPersonInfo(@Body Token param);

    // 保存个人信息
    String SAVE_DYNAMIC_PERSON_INFO = "app/api/jobseeker/discovery/personalhomepage/savedynamicpersonalinfo";

    @POST(SAVE_DYNAMIC_PERSON_INFO)
    Observable<Response<Object>> saveDynamicPersonInfo(@Body DynamicPersonInfoParam param);

    // 设置动态置顶
    String SET_DYNAMIC_TOP = "app/api/jobseeker/discovery/personalhomepage/setdynamictop";

    /**
     * setDynamicTop and delDynamicTop send the same DynamicTopParam to different paths, so the
     * path alone decides which action the server takes.
     */
    @POST(SET_DYNAMIC_TOP)
    Observable<Response<Object>> setDynamicTop(@Body DynamicTopParam param);

    // 删除动态
    String DEL_DYNAMIC = "app/api/jobseeker/discovery/personalhomepage/deletedynamic";

    /**
     * This call posts to DEL_DYNAMIC, the deletedynamic path, not to SET_DYNAMIC_TOP.
     */
    @POST(DEL_DYNAMIC)
    Observable<Response<Object>> delDynamicTop(@Body DynamicTopParam param);

    // 获取关注列表信息
    String GET_DYNAMIC_ATTENTIONS = "app/api/jobseeker/discovery/personalhomepage/attentionlist";

    /**
     * getDynamicAttentions and getDynamicFans both take an AccountId and map to
     * DynamicFansAttentionBean; they differ only in path.
     */
    @POST(GET_DYNAMIC_ATTENTIONS)
    Observable<Response<DynamicFansAttentionBean>> getDynamicAttentions(@Body AccountId param);

    // 获取粉丝信息
    String GET_DYNAMIC_FANS = "app/api/jobseeker/discovery/personalhomepage/fanslist";

    @POST(GET_DYNAMIC_FANS)
    Observable<Response<DynamicFansAttentionBean>> getDynamicFans(@Body AccountId param);


    // 动态获取地址列表
    String DYNAMIC_ADDRESS_LIST = "app/api/jobseeker/discovery/dynamicjobaddress/getlistdynamicjobaddress";

    /**
     * Saved addresses are listed by Token. Save and delete both send DynamicAddressParam, and only
     * the path picks the action.
     */
    @POST(DYNAMIC_ADDRESS_LIST)
    Observable<Response<List<DynamicAddressBean>>> dynamicAddressList(@Body Token param);

    // 动态保存地址信息
    String DYNAMIC_ADDRESS_SAVE = "app/api/jobseeker/discovery/dynamicjobaddress/savedynamicjobaddress";

    @POST(DYNAMIC_ADDRESS_SAVE)
    Observable<Response<Object>> dynamicAddressSave(@Body DynamicAddressParam param);

    // 动态删除地址信息
    String DYNAMIC_ADDRESS_DELETE = "app/api/jobseeker/discovery/dynamicjobaddress/deletedynamicjobaddress";

    @POST(DYNAMIC_ADDRESS_DELETE)
    Observable<Response<Object>> dynamicAddressDel(@Body DynamicAddressParam param);

    // 删除评论
    String DEL_COMMENT = "app/api/jobseeker/discovery/dynamicdetails/delcomment";

    @POST(DEL_COMMENT)
    Observable<Response<Object>> delComment(@Body CommentIdParam param);

    // 关注
    String ATTTENTION = "app/api/jobseeker/discovery/personalhomepage/attention";

    /**
     * attention and disAttention share DynamicAattentionUserParam and an Integer payload; only the
     * path decides whether the follow is added or removed.
     */
    @POST(ATTTENTION)
    Observable<Response<Integer>> attention(@Body DynamicAattentionUserParam param);

    // 取消关注
    String DIS_ATTTENTION = "app/api/jobseeker/discovery/personalhomepage/disattention";

    @POST(DIS_ATTTENTION)
    Observable<Response<Integer>> disAttention(@Body DynamicAattentionUserParam param);
}
