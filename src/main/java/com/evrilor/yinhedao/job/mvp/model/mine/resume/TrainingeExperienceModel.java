/*
 * Wraps the training-experience section of the resume API. Each method creates a ResumeService
 * proxy from NetWorkManager's Retrofit and returns the Observable for one call, keeping no state
 * of its own. The calls cover listing by Token, fetching one entry with a TrainingeExperienceGet,
 * and saving, deleting or hiding. This class enforces no order between them and applies no
 * scheduler.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.TrainingeExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceGet;

import io.reactivex.Observable;

public class TrainingeExperienceModel implements TrainingeExperienceContract.Model {

    @Override
    public Observable<Response<TrainingeExperienceBean>> listTrainingeExperience(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listTrainingeExperience(token);
    }

    @Override
    public Observable<Response<TrainingeExperienceDetailBean>> getTrainingeExperience(TrainingeExperienceGet trainingeExperienceGet) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getTrainingeExperience(trainingeExperienceGet);
    }

    @Override
    public Observable<Response<Object>> saveTrainingeExperience(TrainingeExperienceDetailBean trainingeExperienceDetailBean) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveTrainingeExperience(trainingeExperienceDetailBean);
    }

    @Override
    public Observable<Response<Object>> deleteTrainingeExperience(TrainingeExperienceDelete trainingeExperienceDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteTrainingeExperience(trainingeExperienceDelete);
    }

    @Override
    public Observable<Response<Object>> setHideTrainingeExperience(ISHide iSHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideTrainingeExperience(iSHide);
    }
}
