/*
 * Relays the homepage section of HomepageContract.Model to ResumeService: a save, an info read and
 * a hide toggle, each a direct delegation. The write and read use different types, Homepage going
 * out and HomepageBean coming back.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.HomepageContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.Homepage;
import com.evrilor.yinhedao.job.mvp.entity.resume.HomepageBean;

import io.reactivex.Observable;

public class HomepageModel implements HomepageContract.Model {
    @Override
    public Observable<Response<Object>> saveHomepage(Homepage homepage) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveHomepage(homepage);
    }

    /**
     * The HomepageBean returned here comes from the entity.resume package, so it cannot be passed
     * back to saveHomepage without building a Homepage from it.
     */
    @Override
    public Observable<Response<HomepageBean>> homepageInfo(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).homepageInfo(token);
    }

    @Override
    public Observable<Response<Object>> setHideHomepage(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideHomepage(isHide);
    }
}
