/*
 * Contract for a resume's project experiences. The model lists them with a Token and reads one
 * with a ProjectExperienceGet. It saves from the same ProjectExperienceDetailBean type that the
 * detail read emits, hides with ISHide and deletes with ProjectExperienceDelete. The view and
 * presenter declare only onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceGet;

import io.reactivex.Observable;

/**
 * 项目经验
 */

public interface ProjectExperienceContract {
    interface View {
        void onFail(String desc);
    }

    /**
     * Hide and delete take different request types: hide uses the ISHide type shared across the
     * resume contracts, and delete uses a project-specific type.
     */
    interface Model {

        //获取简历中项目经历列表
        Observable<Response<ProjectExperienceBean>>  listProjectExperience(Token token);

        //获取项目经历详情
        Observable<Response<ProjectExperienceDetailBean>>  getProjectExperience(ProjectExperienceGet projectExperienceGet);

        //保存项目经历
        Observable<Response<Object>>  saveProjectExperience(ProjectExperienceDetailBean projectExperienceDetailBean);

        //设置项目经历是否隐藏
        Observable<Response<Object>>  setHideProjectExperience(ISHide isHide);

        //删除项目经历
        Observable<Response<Object>>  deleteProjectExperience(ProjectExperienceDelete projectExperienceDelete);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
