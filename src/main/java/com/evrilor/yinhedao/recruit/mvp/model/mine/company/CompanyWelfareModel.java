/*
 * Forwards the company welfare screens' requests to CompanyService: reading and saving the
 * company's welfare tags, and listing, saving and deleting the company's preset welfare items.
 * Each method builds the service from NetWorkManager's Retrofit and returns its Observable without
 * subscribing, so the caller decides when the request runs and on which threads. The class holds
 * no fields, so calls need no order and share no state.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyWelfareContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallParam;

import io.reactivex.Observable;

import java.util.List;

public class CompanyWelfareModel implements CompanyWelfareContract.Model {

    /**
     * 编辑保存福利标签
     */
    @Override
    public Observable<Response<Object>> saveCompanyWelfare(CompanyWelfareParam companyWelfareParam) {
        // The body is typed Object, so the save hands back nothing typed beyond the Response
        // wrapper itself.
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyWelfare(companyWelfareParam);
    }

    /**
     * 查看公司福利标签
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyWelfare(Token token) {
        // The tags come back inside a whole CompanyDetailBean and are looked up by the login Token
        // alone, not by a company id.
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyWelfare(token);
    }

    /**
     * 编辑保存公司福利代办事项列表
     */
    @Override
    public Observable<Response<Object>> saveCompanyWelfarePreinstall(CompanyWelfarePreinstallParam companyWelfarePreinstallParam) {
        // Saving and deleting a preset item both send a CompanyWelfarePreinstallParam; the method
        // called, not the param, picks the endpoint.
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyWelfarePreinstall(companyWelfarePreinstallParam);
    }

    /**
     * 查看公司福利代办事项列表
     */
    @Override
    public Observable<Response<List<CompanyWelfarePreinstallBean>>> getCompanyWelfarePreinstall(CompanyId companyId) {
        // Unlike the tag read, this list is keyed by CompanyId, and the result is a List of preset
        // beans.
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyWelfarePreinstall(companyId);
    }

    /**
     * 删除代办事项（公司福利代办事项）
     */
    @Override
    public Observable<Response<Object>> delCompanyWelfarePreinstall(CompanyWelfarePreinstallParam companyWelfarePreinstallParam) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).delCompanyWelfarePreinstall(companyWelfarePreinstallParam);
    }

}
