/*
 * Immutable carrier: the certificate name is fixed in the constructor and read back through its
 * only getter, with no setter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by CertificateNameActivity with the entered certificate name.
 */
public class CertificateNameEvent {
    private String certificateName;

    public CertificateNameEvent(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateName() {
        return certificateName;
    }
}
