/*
 * Fetches and saves the user's collected companies by handing each request object to the
 * CollectionService endpoint of the shared Retrofit instance. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.collection;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.CollectionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.collection.CollectionCompanyContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionCompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionCompany;

import io.reactivex.Observable;

public class CollectionCompanyModel implements CollectionCompanyContract.Model {


    /**
     * The Page argument is passed through untouched, so paging values come only from the caller.
     */
    @Override
    public Observable<Response<CollectionCompanyBean>> getCollectionCompanysList(Page page) {

        return  NetWorkManager.getRetrofit().create(CollectionService.class).getCollectionCompanysList(page);
    }

    /**
     * Returns a Response of Object because no typed body is read back after saving.
     */
    @Override
    public Observable<Response<Object>> saveCollectionCompanys(SaveCollectionCompany saveCollectionCompany) {

        return  NetWorkManager.getRetrofit().create(CollectionService.class).saveCollectionCompanys(saveCollectionCompany);
    }

}
