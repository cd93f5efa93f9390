/*
 * Declares the feedback interfaces: the view supplies a FeedBack bean, the model submits it as an
 * Observable of Response, and the view is told of success or given an error string.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.FeedBack;

import io.reactivex.Observable;

/**
 * @desc: 描述意见反馈返回页面信息
 */
public interface FeedBackContract {

    interface Model {
        //提交意见反馈
        Observable<Response<Object>> saveFeedBack(FeedBack bean);
    }

    interface View {
        FeedBack getFeedBack();

        void onFail(String error);

        void OnSaveFeedBackSuccess();
    }

    interface Presenter {
        void onFail(String error);
    }
}
