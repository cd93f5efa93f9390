/*
 * Contract for certificate photos. The model lists them as a CertificatePhotoBean and also fetches
 * a plain list of its ListBean items, both from a Token alone. It then saves, hides or deletes
 * photos with SaveCertificatePhoto, ISHide and DeletePhoto.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.resume.CertificatePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeletePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.SaveCertificatePhoto;

import io.reactivex.Observable;

import java.util.List;

/**
 * 证书照片
 */

public interface CertificatephotoContract {
    interface View {
        void onFail(String desc);
    }

    /**
     * The two Token reads differ in payload shape: one emits the whole bean, the other a list of
     * its nested ListBean items.
     */
    interface Model {

        //获取证书照片列表
        Observable<Response<CertificatePhotoBean>>  listCertificatePhoto(Token token);

        //获取证书照片信息
        Observable<Response<List<CertificatePhotoBean.ListBean>>>  getCertificatePhoto(Token token);

        //保存证书照片
        Observable<Response<Object>>  saveCertificatePhoto(SaveCertificatePhoto certificateDetailBean);
        //隐藏证书照片
        Observable<Response<Object>>  setHideCertificatePhoto(ISHide isHide);
        //删除证书照片
        Observable<Response<Object>>  deleteCertificatePhoto(DeletePhoto certificateDelete);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
