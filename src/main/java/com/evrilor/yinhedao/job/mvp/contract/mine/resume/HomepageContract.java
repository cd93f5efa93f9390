/*
 * Contract for the personal homepage section. The model reads it as a HomepageBean with a Token,
 * sets its visibility with ISHide and saves it from a Homepage request, which is a different type
 * from the bean it reads.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.Homepage;
import com.evrilor.yinhedao.job.mvp.entity.resume.HomepageBean;

import io.reactivex.Observable;

/**
 * 主页
 */

public interface HomepageContract {
    interface View {
        void onFail(String desc);
    }

    interface Model {

        //获取主页
        Observable<Response<HomepageBean>>  homepageInfo(Token token);
        //设置主页隐藏
        Observable<Response<Object>>  setHideHomepage(ISHide isHide);

        //保存主页信息
        Observable<Response<Object>>  saveHomepage(Homepage homepage);
    }

    interface Presenter {

        void onFail(String desc);
    }
}
