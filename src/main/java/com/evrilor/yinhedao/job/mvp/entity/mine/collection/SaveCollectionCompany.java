package com.evrilor.yinhedao.job.mvp.entity.mine.collection;

import java.io.Serializable;

/**
 * Body of the save-company-collection call. No caller builds it yet, so it holds no fields.
 */
public class SaveCollectionCompany implements Serializable {
}
