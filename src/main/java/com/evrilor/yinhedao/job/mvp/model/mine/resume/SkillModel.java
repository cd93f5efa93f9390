/*
 * Wraps the skill section of the resume API. Each method builds a ResumeService proxy from
 * NetWorkManager's Retrofit and hands that call's Observable back unchanged. No state is kept
 * between calls, no scheduler is applied here, and the Observable is returned without being
 * subscribed.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.SkillContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDetailBean;

import io.reactivex.Observable;

public class SkillModel implements SkillContract.Model {
    @Override
    public Observable<Response<SkillBean>> listSkill(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listSkill(token);
    }

    @Override
    public Observable<Response<Object>> saveSkill(SkillDetailBean skillDetailBean) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveSkill(skillDetailBean);
    }

    @Override
    public Observable<Response<Object>> deleteSkill(SkillDelete skillDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteSkill(skillDelete);
    }

    @Override
    public Observable<Response<Object>> setHideSkill(ISHide iSHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideSkill(iSHide);
    }
}
