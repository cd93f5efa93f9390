/*
 * Defines the View, Presenter and Model roles for submitting a new company or re-submitting
 * business authentication. Both Model calls yield a Response with an untyped Object payload, and
 * the View has only an error callback.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.createCompany;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ReAuthBusiness;

import io.reactivex.Observable;

public interface CreateCompanyContract {
    interface View {
        void onFail(String err);


    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<Object>> saveCreateCompany(CreateCompany createCompany);
        Observable<Response<Object>> reAuthentication(ReAuthBusiness business);
    }
}
