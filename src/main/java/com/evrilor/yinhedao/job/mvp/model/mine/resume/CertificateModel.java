/*
 * Backs CertificateContract.Model with five pass-through calls to ResumeService: a listing read, a
 * read of one item keyed by a CertificateGet, a save, a delete and a hide toggle. Each call builds
 * its own ResumeService proxy from NetWorkManager's Retrofit instance and returns the proxy's
 * Observable as is, with no mapping, threading or error handling added here.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateGet;

import io.reactivex.Observable;

public class CertificateModel implements CertificateContract.Model{
    /**
     * Yields the CertificateBean container for the whole section, while getCertificate below
     * yields the CertificateDetailBean of one entry.
     */
    @Override
    public Observable<Response<CertificateBean>> listCertificate(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).listCertificate(token);
    }

    @Override
    public Observable<Response<CertificateDetailBean>> getCertificate(CertificateGet certificateGet) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getCertificate(certificateGet);
    }

    /**
     * Takes the same CertificateDetailBean type that getCertificate yields, so a fetched detail
     * can be edited and passed straight back; only success or failure matters, as the reply is
     * typed Object.
     */
    @Override
    public Observable<Response<Object>> saveCertificate(CertificateDetailBean certificateDetailBean) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).saveCertificate(certificateDetailBean);
    }

    @Override
    public Observable<Response<Object>> deleteCertificate(CertificateDelete certificateDelete) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).deleteCertificate(certificateDelete);
    }

    /**
     * Uses the shared ISHide payload from the common entity package, the same type the other
     * resume models pass to their own hide calls.
     */
    @Override
    public Observable<Response<Object>> setHideCertificate(ISHide isHide) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).setHideCertificate(isHide);
    }
}
