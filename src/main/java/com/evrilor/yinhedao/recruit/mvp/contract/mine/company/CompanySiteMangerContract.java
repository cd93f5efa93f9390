/*
 * Contract for managing a company's list of sites. The Model loads the list by CommpanyId and
 * updates, saves or deletes one entry, each through a CompanySiteMangerParam. Only the loaded list
 * reaches the View, through OnGetCompanySiteManger. The three writes yield an untyped payload and
 * share onFail for errors.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CommpanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;

import io.reactivex.Observable;

import java.util.List;

public interface CompanySiteMangerContract {
    interface View {
        void onFail(String err);
        void OnGetCompanySiteManger(List<CompanySiteMangerBean> companySiteMangerBeans);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<List<CompanySiteMangerBean>>> getCompanySiteManger(CommpanyId commpanyId);
        Observable<Response<Object>> updateCompanySiteManger(CompanySiteMangerParam siteMangerParam);
        Observable<Response<Object>> saveCompanySiteManage(CompanySiteMangerParam siteMangerParam);
        Observable<Response<Object>> delCompanySiteManger(CompanySiteMangerParam siteMangerParam);
    }
}
