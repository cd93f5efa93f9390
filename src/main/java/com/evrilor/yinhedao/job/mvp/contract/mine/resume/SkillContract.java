/*
 * Declares the model, view and presenter interfaces for the skill section of a resume, with each
 * model call returned as an RxJava Observable of Response.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDetailBean;

import io.reactivex.Observable;

public interface SkillContract {

    interface Model{

        /**
         * Listing takes only a Token, while save, delete and hide each take their own request
         * bean; every call except the list emits Response<Object>.
         */
        Observable<Response<SkillBean>> listSkill(Token bean);

        Observable<Response<Object>> saveSkill(SkillDetailBean bean);

        Observable<Response<Object>> deleteSkill(SkillDelete bean);

        Observable<Response<Object>> setHideSkill(ISHide bean);
    }

    interface View{

        void onFail(String error);
    }

    interface Presenter{

        void onFail(String error);
    }
}
