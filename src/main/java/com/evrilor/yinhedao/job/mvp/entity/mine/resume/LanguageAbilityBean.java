/*
 * Groups LanguageAbilityDetailBean entries in one list under a single int isHide flag for the
 * whole group. It is Serializable, so serializing it also needs a serializable list. The getter
 * returns the stored list, not a copy, and an unset list is null.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

/**
 * 语言能力
 */
public class LanguageAbilityBean implements Serializable{

    /**
     * isHide : 0
     * list : [{"languageAbilityId":"e0342657201a4ac495b2cea5a0b2e28f","languageAbilityCertificate":"String","languageAbilityLevel":"String"}]
     */

    private int isHide;
    private List<LanguageAbilityDetailBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<LanguageAbilityDetailBean> getList() {
        return list;
    }

    public void setList(List<LanguageAbilityDetailBean> list) {
        this.list = list;
    }

}
