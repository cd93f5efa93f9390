package com.evrilor.yinhedao.job.mvp.entity.resume;

/**
 * Function:删除风采照
 */
public class DeleteLifePhoto {
}
