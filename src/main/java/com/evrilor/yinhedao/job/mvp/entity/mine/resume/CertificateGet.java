package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * Body of the single-certificate call. No caller builds it yet, so it holds no fields.
 */
public class CertificateGet implements Serializable {
}
