package com.evrilor.yinhedao.job.mvp.entity.resume;

/**
 * Function:删除证件照
 */
public class DeletePhoto {
}
