package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * Answer of the get-individual-works call. No screen reads it yet, so it holds no fields.
 */
public class IndividualworkCountBean implements Serializable {
}
