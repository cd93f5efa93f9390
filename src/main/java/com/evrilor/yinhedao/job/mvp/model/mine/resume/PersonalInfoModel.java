/*
 * Forwards the personal-information part of PersonalInfoContract.Model to ResumeService: one read,
 * one save and two hide calls. Every call creates its own service proxy and returns the Observable
 * without touching the payload or reply. The two hide calls differ in their reply: setSingleHide
 * returns an untyped body, while setExtinfoHide returns a typed PersonSingleHide.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.PersonalInfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonExtinfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonSingleHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonalInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;

import io.reactivex.Observable;

public class PersonalInfoModel implements PersonalInfoContract.Model {
    @Override
    public Observable<Response<PersonalInfoBean>> getPersonalInfo(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getPersonalInfo(token);
    }

    /**
     * Sends a SavePersonalInfo, not the PersonalInfoBean that getPersonalInfo returns, so the
     * caller must build it.
     */
    @Override
    public Observable<Response<Object>> savePersonalInfo(SavePersonalInfo savePersonalInfo) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).savePersonalInfo(savePersonalInfo);
    }

    @Override
    public Observable<Response<Object>> setSingleHide(PersonSingleHide personSingleHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setSingleHide(personSingleHide);
    }

    /**
     * Takes a PersonExtinfo and returns a PersonSingleHide body, the same type setSingleHide
     * sends, so that reply can be reused as a later setSingleHide argument.
     */
    @Override
    public Observable<Response<PersonSingleHide>> setExtinfoHide(PersonExtinfo extinfo) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setExtinfoHide(extinfo);
    }
}
