/*
 * Relays life-photo operations from LifePhotoContract.Model to ResumeService: a wrapped listing, a
 * bare list read, a hide toggle, a save and a delete. It mirrors CertificatephotoModel, but its
 * save and delete payloads are SavePhoto and DeleteLifePhoto.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LifePhotoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeleteLifePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.LifePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.SavePhoto;

import io.reactivex.Observable;

import java.util.List;

public class LifePhotoModel implements LifePhotoContract.Model {
    @Override
    public Observable<Response<LifePhotoBean>> listLifePhoto(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listLifePhoto(token);
    }

    /**
     * Both reads take only a Token; this one yields a List of LifePhotoBean.ListBean items
     * directly, while listLifePhoto yields the enclosing LifePhotoBean.
     */
    @Override
    public Observable<Response<List<LifePhotoBean.ListBean>>> getLifePhoto(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getLifePhoto(token);
    }

    @Override
    public Observable<Response<Object>> setHideLifePhoto(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideLifePhoto(isHide);
    }

    @Override
    public Observable<Response<Object>> saveLifePhoto(SavePhoto savePhoto) {
        // Takes a SavePhoto built by the caller rather than a ListBean from the reads, and returns
        // an untyped reply.
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveLifePhoto(savePhoto);
    }

    @Override
    public Observable<Response<Object>> deleteLifePhoto(DeleteLifePhoto deleteLifePhoto) {
        // The DeleteLifePhoto payload names what to remove.
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteLifePhoto(deleteLifePhoto);
    }
}
