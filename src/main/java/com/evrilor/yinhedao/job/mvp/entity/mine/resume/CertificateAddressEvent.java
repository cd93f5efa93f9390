/*
 * Wraps one certificate address string in an object; the constructor sets it, and the
 * package-visible field can be replaced through the setter or directly.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class CertificateAddressEvent {
    String certificateAddress;

    public CertificateAddressEvent(String certificateAddress) {
        this.certificateAddress = certificateAddress;
    }

    public String getCertificateAddress() {
        return certificateAddress;
    }

    public void setCertificateAddress(String certificateAddress) {
        this.certificateAddress = certificateAddress;
    }
}
