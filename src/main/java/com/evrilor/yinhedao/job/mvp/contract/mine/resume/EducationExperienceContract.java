/*
 * Contract for the education history in a resume. The model lists entries with a Token, sets their
 * visibility with ISHide and deletes them with EducationExperienceDelete. One call,
 * saveOrUpdateEducationExperience, serves both new and existing entries.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperience;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceDelete;

import io.reactivex.Observable;

/**
 * 教育经历
 */

public interface EducationExperienceContract {
    interface View {
        void onFail(String desc);
    }

    /**
     * Unlike the certificate and language contracts, this model has no single-entry fetch, and
     * only the list read returns data.
     */
    interface Model {

        //获取教育经历列表
        Observable<Response<EducationExperienceBean>>  listEducationExperience(Token token);
        //设置教育经历是否隐藏
        Observable<Response<Object>>  setHideEducationExperience(ISHide isHide);

        //保存或更新教育经历
        Observable<Response<Object>> saveOrUpdateEducationExperience(EducationExperience educationExperience);

        //删除教育经历

        Observable<Response<Object>> deleteEducationExperience(EducationExperienceDelete educationExperienceDelete);

    }

    interface Presenter {
        void onFail(String desc);
    }
}
