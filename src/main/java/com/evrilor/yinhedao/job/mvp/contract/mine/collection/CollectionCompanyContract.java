/*
 * Declares the contract for collected companies: the Model loads them by Page and saves a
 * collection, both as RxJava Observables, and the View gets a CollectionCompanyBean or a failure
 * message.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.collection;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionCompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionCompany;

import io.reactivex.Observable;

public interface CollectionCompanyContract {

    interface Model {

        Observable<Response<CollectionCompanyBean>> getCollectionCompanysList(Page page);

        /**
         * Has no dedicated View callback; only the list result reaches the View.
         */
        Observable<Response<Object>> saveCollectionCompanys(SaveCollectionCompany saveCollectionCompany);

    }

    interface View {
        void OnCollectionCompanyBean(CollectionCompanyBean bean);

        void onFail(String msg);
    }

    interface Presenter {
        void onFail(String msg);

    }

}
