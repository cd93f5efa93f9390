/*
 * Contract for a resume's language abilities, with the same list, detail, save, hide and delete
 * shape as the certificate and project contracts. The list read needs only a Token and the detail
 * read a LanguageAbilityGet. Saving sends back the LanguageAbilityDetailBean type that the detail
 * read emits.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityGet;

import io.reactivex.Observable;

/**
 * 语言能力
 */

public interface LanguageAbilityContract {
    interface View {
        void onFail(String desc);
    }

    /**
     * Only the two reads emit typed payloads; save, hide and delete emit Response<Object>.
     */
    interface Model {

        //获取简历中语言能力列表
        Observable<Response<LanguageAbilityBean>>  listLanguageAbility(Token token);

        //获取语言能力详情
        Observable<Response<LanguageAbilityDetailBean>>  getLanguageAbility(LanguageAbilityGet languageAbilityGet);

        //保存语言能力
        Observable<Response<Object>>  saveLanguageAbility(LanguageAbilityDetailBean languageAbilityDetailBean);

        //设置语言能力是否隐藏
        Observable<Response<Object>>  setHideLanguageAbility(ISHide isHide);

        //删除语言能力
        Observable<Response<Object>>  deleteLanguageAbility(LanguageAbilityDelete languageAbilityDelete);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
