/*
 * Wraps the work-experience section of the resume API. Every method makes a ResumeService proxy
 * from NetWorkManager's Retrofit and returns the Observable for one request, with no caching or
 * shared state here. The methods cover listing by Token, loading one entry with a
 * WorkExperienceGet, and saving, deleting or hiding. No order between them is enforced.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.WorkExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceGet;

import io.reactivex.Observable;

public class WorkExperienceModel implements WorkExperienceContract.Model {

    @Override
    public Observable<Response<WorkExperienceBean>> listWorkExperience(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listWorkExperience(token);
    }

    @Override
    public Observable<Response<WorkExperienceDetailBean>> getWorkExperience(WorkExperienceGet workExperienceGet) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getWorkExperience(workExperienceGet);
    }

    @Override
    public Observable<Response<Object>> saveWorkExperience(WorkExperienceDetailBean workExperienceDetailBean) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveWorkExperience(workExperienceDetailBean);
    }

    @Override
    public Observable<Response<Object>> deleteWorkExperience(WorkExperienceDelete workExperienceDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteWorkExperience(workExperienceDelete);
    }

    @Override
    public Observable<Response<Object>> setHideWorkExperience(ISHide iSHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideWorkExperience(iSHide);
    }
}
