/*
 * Describes one personal-work item by a string id and an image URL string, carried with a token.
 * It is Serializable and has only String fields, so it can sit in IndividualworksBean's list and
 * be written by Java serialization. The getters and setters do no checking.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 个人作品
 */
public class IndividualworkDetailBean implements Serializable{
    /**
     * token : String
     * individualId : 2ee939c90766455c9fcb24d464215284
     */

    private String token;
    private String individualId;
    private String individualImageurl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIndividualId() {
        return individualId;
    }

    public void setIndividualId(String individualId) {
        this.individualId = individualId;
    }

    public String getIndividualImageurl() {
        return individualImageurl;
    }

    public void setIndividualImageurl(String individualImageurl) {
        this.individualImageurl = individualImageurl;
    }
}
