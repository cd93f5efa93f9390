package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 团队管理
 */
public interface MemberService {
    /**
     * 查询团队成员
     */
    String GET_MEMBER_LIST = "app/api/recruiter/teammanagement/listteanmmembers";
    /**
     * 转让团队管理员身份
     */
    String CHANGE_ADMIN = "app/api/recruiter/teammanagement/transferadmin";
    /**
     * 删除团队成员
     */
    String DEL_MEMBER = "app/api/recruiter/teammanagement/deletemembers";
    /**
     * 获取团队成员信息
     */
    String GET_MEMBER_INFO = "app/api/recruiter/teammanagement/getmembersinfo";
    /**
     * 退出团队
     */
    String QUIT_TEAM = "/app/api/recruiter/teammanagement/quittheteams";
    /**
     *列出团队成员
     * @param id
     * @return
     */
    @POST(GET_MEMBER_LIST)
    Observable<Response<MemberListBean>> getMemberList(@Body Token id);

    /**
     * 转让团队管理员身份
     * @param param
     * @return
     */
    @POST(CHANGE_ADMIN)
    Observable<Response<Object>> changeAdmin(@Body ContractIdParam param);

    /**
     *删除团队成员
     * @param param
     * @return
     */
    @POST(DEL_MEMBER)
    Observable<Response<Object>> delmember(@Body ContractIdParam param);

    /**
     *查看团队成员信息
     * @param param
     * @return
     */
    @POST(GET_MEMBER_INFO)
    Observable<Response<MemberInfoBean>> getMemberInfo(@Body ContractIdParam param);

    /**
     *退出团队
     * @param token
     * @return
     */
    @POST(QUIT_TEAM)
    Observable<Response<Object>> quitTeam(@Body Token token);


}
