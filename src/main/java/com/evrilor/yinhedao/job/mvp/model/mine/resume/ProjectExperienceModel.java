/*
 * Implements ProjectExperienceContract.Model by delegating listing, single-entry reads, saves,
 * deletes and hide toggles to ResumeService. A listing needs only a Token, while the single read
 * is keyed by a ProjectExperienceGet and yields the ProjectExperienceDetailBean that
 * saveProjectExperience also accepts. The class adds no state, threading or error handling;
 * scheduling and disposal are up to whoever subscribes.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ProjectExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceGet;

import io.reactivex.Observable;

public class ProjectExperienceModel implements ProjectExperienceContract.Model {
    /**
     * Yields the ProjectExperienceBean container, not the detail type used by get and save.
     */
    @Override
    public Observable<Response<ProjectExperienceBean>> listProjectExperience(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listProjectExperience(token);
    }

    /**
     * The ProjectExperienceGet decides which entry the service returns; one
     * Response<ProjectExperienceDetailBean> is emitted on success.
     */
    @Override
    public Observable<Response<ProjectExperienceDetailBean>> getProjectExperience(ProjectExperienceGet projectExperienceGet) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getProjectExperience(projectExperienceGet);
    }

    /**
     * A detail obtained from getProjectExperience can be edited and passed back here because both
     * share one type; the reply body is untyped.
     */
    @Override
    public Observable<Response<Object>> saveProjectExperience(ProjectExperienceDetailBean projectExperienceDetailBean) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveProjectExperience(projectExperienceDetailBean);
    }

    /**
     * Deletion is described by its own ProjectExperienceDelete payload rather than by the detail
     * bean.
     */
    @Override
    public Observable<Response<Object>> deleteProjectExperience(ProjectExperienceDelete projectExperienceDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteProjectExperience(projectExperienceDelete);
    }

    @Override
    public Observable<Response<Object>> setHideProjectExperience(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideProjectExperience(isHide);
    }
}
