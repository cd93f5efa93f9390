package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * Body of the single-training call. No caller builds it yet, so it holds no fields.
 */
public class TrainingeExperienceGet implements Serializable {
}
