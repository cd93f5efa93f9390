/*
 * MVP contract for shared lookups. The Model returns Response envelopes for OSS data and the
 * customer phone, both requested with a Token, plus a list of deduction records and two
 * string-to-string enum maps. View and Presenter only report failures through onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.OSSBean;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CommonContract {
    interface View{
        void onFail(String errorCode);
    }

    interface Presenter{
        void onFail(String errorCode);
    }

    interface Model{
        Observable<Response<OSSBean>> getOss(Token token);
        Observable<Response<String>> getCustomerPhone(Token token);
        Observable<Response<List<DeductionCountTable>>> getRefreshTopDeductionObject();
        Observable<Response<Map<String,String>>> getCompanyScaleEnumList();
        Observable<Response<Map<String,String>>> getFinancingStageEnumList();
    }
}
