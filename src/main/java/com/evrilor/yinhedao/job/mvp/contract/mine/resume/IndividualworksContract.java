/*
 * Contract for a resume's personal works. The model reads a count and a list, both from a Token,
 * and saves, hides or deletes works with IndividualworkDetailBean, ISHide and
 * IndividualworkDelete. The view and presenter declare only onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworksBean;

import io.reactivex.Observable;

/**
 * 我的个人作品
 */

public interface IndividualworksContract {
    interface View {
        void onFail(String desc);
    }

    /**
     * getIndividualworks emits an IndividualworkCountBean rather than the works themselves, so
     * callers that want entries use listIndividualworks.
     */
    interface Model {
        //获取个人作品数量
        Observable<Response<IndividualworkCountBean>>  getIndividualworks(Token token);

        //获取个人作品列表
        Observable<Response<IndividualworksBean>>  listIndividualworks(Token token);

        //保存个人作品
        Observable<Response<Object>>  saveIndividualworks(IndividualworkDetailBean individualworkDetailBean);

        //设置个人作品是否隐藏
        Observable<Response<Object>>  setIndividualworks(ISHide isHide);

        //删除个人作品
        Observable<Response<Object>>  deleteIndividualworks(IndividualworkDelete isHide);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
