/*
 * Declares the model, view and presenter interfaces for work-experience entries of a resume. The
 * model offers list, single fetch, save, delete and hide calls as RxJava Observables of Response,
 * and the view and presenter share only an onFail callback that takes an error string.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceGet;

import io.reactivex.Observable;

public interface WorkExperienceContract {

    interface Model{
        Observable<Response<WorkExperienceBean>> listWorkExperience(Token token);

        /**
         * The detail bean returned here is the same type saveWorkExperience accepts.
         */
        Observable<Response<WorkExperienceDetailBean>> getWorkExperience(WorkExperienceGet getBean);

        Observable<Response<Object>> saveWorkExperience(WorkExperienceDetailBean bean);

        Observable<Response<Object>> deleteWorkExperience(WorkExperienceDelete deleteBean);

        Observable<Response<Object>> setHideWorkExperience(ISHide bean);
    }

    interface View{

        void onFail(String error);
    }

    interface Presenter{

        void onFail(String error);
    }
}
