/*
 * Declares two Retrofit POST endpoints for the recruiter's footprint list, a read driven by a Page
 * body and a delete driven by a Token.
 */
package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitFootPrinrListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FootPointService {
    String GET_FOOT_PRINT_LIST = "app/api/recruiter/resume/getlistpersonalfootprint";
    String DEL_FOOT_PRINT_ALL = "app/api/recruiter/resume/deletepersonalfootprint";
    /**
     * 获取招聘方足迹列表信息列表
     * @param page
     * @return
     */
    @POST(GET_FOOT_PRINT_LIST)
    Observable<Response<RecruitFootPrinrListBean>> getFootPrintList(@Body Page page);

    /**
     * Only the Token is sent and no ids, so no single entries can be chosen.
     */
    @POST(DEL_FOOT_PRINT_ALL)
    Observable<Response<Object>> delFootPrintAll(@Body Token token);
}
