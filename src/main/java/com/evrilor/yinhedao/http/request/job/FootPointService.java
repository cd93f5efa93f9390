/*
 * Declares Retrofit calls for the browsing history: one fetches a Page of records and two delete
 * records. Each POSTs its body object and returns an Observable of the Response wrapper.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.footPrint.FootPrinrListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FootPointService {

    String GET_FOOT_PRINT_LIST = "app/api/jobHunter/footprint/getFootPrintList";

    // 获取浏览列表
    @POST(GET_FOOT_PRINT_LIST)
    Observable<Response<FootPrinrListBean>> getFootPrintList(@Body Page page);

    String DEL_FOOT_PRINT_ALL = "app/api/jobHunter/footprint/delFootPrintAll";

    // 删除全部浏览
    @POST(DEL_FOOT_PRINT_ALL)
    Observable<Response<Object>> delFootPrintAll(@Body Token token);


    /**
     * This call sends the same Token body type as delFootPrintAll; only the path differs between
     * the two deletions.
     */
    String DEL_FOOT_PRINT_OBJ = "app/api/jobHunter/footprint/delFootPrintObj";

    // 删除选中浏览
    @POST(DEL_FOOT_PRINT_OBJ)
    Observable<Response<Object>> delFootPrintObj(@Body Token token);

}
