/*
 * Contract for resume certificates, with list, detail, save, hide and delete calls. The list read
 * needs only a Token and the single-entry read needs a CertificateGet. The save call takes the
 * same CertificateDetailBean type that the detail fetch emits, so a fetched entry can be edited
 * and sent back.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateGet;

import io.reactivex.Observable;

/**
 * 证书模块
 */

public interface CertificateContract {
    interface View {
        void onFail(String desc);
    }

    /**
     * Hiding takes the shared ISHide type from the common entities, while deletion takes its own
     * CertificateDelete.
     */
    interface Model {

        //获取证书列表
        Observable<Response<CertificateBean>>  listCertificate(Token token);
        //获取证书详情
        Observable<Response<CertificateDetailBean>>  getCertificate(CertificateGet certificateGet);
        //保存证书
        Observable<Response<Object>>  saveCertificate(CertificateDetailBean certificateDetailBean);
        //隐藏证书
        Observable<Response<Object>>  setHideCertificate(ISHide isHide);
        //删除证书
        Observable<Response<Object>>  deleteCertificate(CertificateDelete certificateDelete);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
