package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * Body of the individual-work delete. No caller builds it yet, so it holds no fields.
 */
public class IndividualworkDelete implements Serializable {
}
