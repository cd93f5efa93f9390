/*
 * Connects EducationExperienceContract.Model to ResumeService for the education section: one
 * listing read, one combined create-or-update write, a delete and a hide toggle. There is no
 * single-entry read here, so editing works from data already held by the caller. Every method
 * builds a fresh service proxy and passes its argument through untouched.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.EducationExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperience;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceDelete;

import io.reactivex.Observable;

public class EducationExperienceModel implements EducationExperienceContract.Model {
    @Override
    public Observable<Response<EducationExperienceBean>> listEducationExperience(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listEducationExperience(token);
    }

    /**
     * One service call covers both creating and updating an entry; this class does nothing to tell
     * the two cases apart and forwards the EducationExperience as given.
     */
    @Override
    public Observable<Response<Object>> saveOrUpdateEducationExperience(EducationExperience educationExperience) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveOrUpdateEducationExperience(educationExperience);
    }

    /**
     * The entry to remove is identified by the EducationExperienceDelete payload rather than by a
     * Token alone.
     */
    @Override
    public Observable<Response<Object>> deleteEducationExperience(EducationExperienceDelete educationExperienceDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteEducationExperience(educationExperienceDelete);
    }

    /**
     * Like every other write here, the reply body is typed Object, so subscribers can only react
     * to completion or error.
     */
    @Override
    public Observable<Response<Object>> setHideEducationExperience(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideEducationExperience(isHide);
    }
}
