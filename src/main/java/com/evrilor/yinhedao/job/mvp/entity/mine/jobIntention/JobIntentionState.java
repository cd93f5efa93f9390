package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

import java.io.Serializable;

/**
 * Body of the job-hunting status call. No caller builds it yet, so it holds no fields.
 */
public class JobIntentionState implements Serializable {
}
