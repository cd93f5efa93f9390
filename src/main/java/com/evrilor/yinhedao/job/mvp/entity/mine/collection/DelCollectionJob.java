/*
 * Holds the token and a boxed collection id; getJobCollectionId can return null, so a caller that
 * unboxes it into a long throws NullPointerException, and it reads null until the setter runs.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.collection;

import java.io.Serializable;

/**
 * 取消收藏职位. The id is boxed: PositionDetailActivity passes null when it has none.
 */
public class DelCollectionJob implements Serializable {
    private String token; // 验证token
    private Long jobCollectionId; // 职位收藏id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getJobCollectionId() {
        return jobCollectionId;
    }

    public void setJobCollectionId(Long jobCollectionId) {
        this.jobCollectionId = jobCollectionId;
    }
}
