package com.evrilor.yinhedao.job.mvp.entity.mine.collection;

import java.io.Serializable;

/**
 * Answer of the collected-companies list. No screen reads it yet, so it holds no fields.
 */
public class CollectionCompanyBean implements Serializable {
}
