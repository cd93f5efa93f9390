/*
 * Pairs the token with all album image addresses packed into one String, so a caller holding a
 * list joins it with commas first; two images a and b become "a,b".
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司相册
 */
public class CompanyPhotographParam implements Serializable {
    private String token;//验证token
    private String companyPhotograph;//相册图片地址，逗号分隔

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyPhotograph() {
        return companyPhotograph;
    }

    public void setCompanyPhotograph(String companyPhotograph) {
        this.companyPhotograph = companyPhotograph;
    }
}
