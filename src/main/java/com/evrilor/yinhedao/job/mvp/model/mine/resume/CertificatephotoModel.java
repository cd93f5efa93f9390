/*
 * Forwards certificate-photo reads and writes from CertificatephotoContract.Model to
 * ResumeService, one service call per method. Two reads both take only a Token but differ in
 * shape: one yields the CertificatePhotoBean wrapper, the other a bare list of its nested ListBean
 * items. The write payloads come from the entity.resume package, not entity.mine.resume as in most
 * sibling models.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificatephotoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.CertificatePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeletePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.SaveCertificatePhoto;

import io.reactivex.Observable;

import java.util.List;

public class CertificatephotoModel implements CertificatephotoContract.Model {
    @Override
    public Observable<Response<CertificatePhotoBean>> listCertificatePhoto(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listCertificatePhoto(token);
    }

    /**
     * Unlike listCertificatePhoto, the body here is a List of CertificatePhotoBean.ListBean items
     * with no wrapper, so callers iterate the response body directly.
     */
    @Override
    public Observable<Response<List<CertificatePhotoBean.ListBean>>> getCertificatePhoto(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getCertificatePhoto(token);
    }

    @Override
    public Observable<Response<Object>> setHideCertificatePhoto(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideCertificatePhoto(isHide);
    }

    /**
     * Takes a SaveCertificatePhoto, not the ListBean type that the reads yield, so a caller must
     * build this payload itself.
     */
    @Override
    public Observable<Response<Object>> saveCertificatePhoto(SaveCertificatePhoto savePhoto) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveCertificatePhoto(savePhoto);
    }

    /**
     * Removal is described by a DeletePhoto payload and returns an untyped reply.
     */
    @Override
    public Observable<Response<Object>> deleteCertificatePhoto(DeletePhoto deletePhoto) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteCertificatePhoto(deletePhoto);
    }
}
