/*
 * Implements LanguageAbilityContract.Model as five one-line delegations to ResumeService,
 * following the list, get, save, delete and hide pattern of the certificate and project sections.
 * The listing needs only a Token, while the single read needs a LanguageAbilityGet, whose detail
 * type is then reused as the save payload. Nothing is retried or transformed here, so network
 * failures reach subscribers through onError on the returned Observable.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LanguageAbilityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityGet;

import io.reactivex.Observable;

public class LanguageAbilityModel implements LanguageAbilityContract.Model {
    @Override
    public Observable<Response<LanguageAbilityBean>> listLanguageAbility(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listLanguageAbility(token);
    }

    /**
     * The LanguageAbilityGet picks which entry to fetch; the reply is a LanguageAbilityDetailBean,
     * the same type saveLanguageAbility accepts.
     */
    @Override
    public Observable<Response<LanguageAbilityDetailBean>> getLanguageAbility(LanguageAbilityGet languageAbilityGet) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getLanguageAbility(languageAbilityGet);
    }

    /**
     * Passing back a detail obtained from getLanguageAbility is type-compatible because both use
     * LanguageAbilityDetailBean.
     */
    @Override
    public Observable<Response<Object>> saveLanguageAbility(LanguageAbilityDetailBean languageAbilityDetailBean) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveLanguageAbility(languageAbilityDetailBean);
    }

    /**
     * The entry to remove is identified by the LanguageAbilityDelete payload, not by the detail
     * bean.
     */
    @Override
    public Observable<Response<Object>> deleteLanguageAbility(LanguageAbilityDelete languageAbilityDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteLanguageAbility(languageAbilityDelete);
    }

    @Override
    public Observable<Response<Object>> setHideLanguageAbility(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideLanguageAbility(isHide);
    }
}
