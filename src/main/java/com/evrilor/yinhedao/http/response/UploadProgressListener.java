/*
 * Callbacks for an upload: an error message, progress as total and current length with an average,
 * and a success result.
 */
package com.evrilor.yinhedao.http.response;

/**
 * 上传回调：失败、成功、上传进度
 */
public interface UploadProgressListener {
    void err(String errMsg);
    void update(long totalLength, long currentLength, Double average);
    void success(String ImgUrl, String ImgSavePath, String vCode);
}
