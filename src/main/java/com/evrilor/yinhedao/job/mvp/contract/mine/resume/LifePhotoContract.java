/*
 * Contract for lifestyle photos, parallel to the certificate photo contract. A Token alone drives
 * both the LifePhotoBean read and the read of its ListBean items. Saves, hides and deletes use
 * SavePhoto, ISHide and DeleteLifePhoto.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeleteLifePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.LifePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.SavePhoto;

import io.reactivex.Observable;

import java.util.List;

/**
 * 生活街拍
 */

public interface LifePhotoContract {
    interface View {
        void onFail(String desc);
    }

    /**
     * No View callback carries LifePhotoBean, so callers get the results of these reads only
     * through the returned Observable.
     */
    interface Model {

        //获取生活照片列表
        Observable<Response<LifePhotoBean>>  listLifePhoto(Token token);

        //获取生活照片信息
        Observable<Response<List<LifePhotoBean.ListBean>>>  getLifePhoto(Token token);

        //保存生活照片
        Observable<Response<Object>>  saveLifePhoto(SavePhoto certificateDetailBean);
        //隐藏生活照片
        Observable<Response<Object>>  setHideLifePhoto(ISHide isHide);
        //删除生活照片
        Observable<Response<Object>>  deleteLifePhoto(DeleteLifePhoto certificateDelete);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
