/*
 * Declares the model, view and presenter interfaces for training-experience entries of a resume.
 * The model returns each server call as an RxJava Observable of Response, while the view and
 * presenter declare only onFail, which reports errors as strings.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceGet;

import io.reactivex.Observable;

public interface TrainingeExperienceContract {

    interface Model{
        /**
         * Lists all entries with a Token, while getTrainingeExperience fetches one entry as the
         * same detail bean type that saveTrainingeExperience sends back.
         */
        Observable<Response<TrainingeExperienceBean>> listTrainingeExperience(Token token);

        Observable<Response<TrainingeExperienceDetailBean>> getTrainingeExperience(TrainingeExperienceGet getBean);

        Observable<Response<Object>> saveTrainingeExperience(TrainingeExperienceDetailBean bean);

        Observable<Response<Object>> deleteTrainingeExperience(TrainingeExperienceDelete deleteBean);

        /**
         * Hiding takes the shared ISHide bean, as the skill, video and work-experience contracts
         * do.
         */
        Observable<Response<Object>> setHideTrainingeExperience(ISHide bean);
    }

    interface View{

        void onFail(String error);
    }

    interface Presenter{

        void onFail(String error);
    }
}
