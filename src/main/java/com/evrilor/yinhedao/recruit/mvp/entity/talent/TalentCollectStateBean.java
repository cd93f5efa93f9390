/*
 * Reports two int flags for a talent, real-name verification and collection state; the code gives
 * the values no meaning, so callers decide what each int stands for.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

public class TalentCollectStateBean {

    /**
     * 是否实名认证
     */
    private int isReal;

    /**
     * 是否收藏
     */
    private int isCollection;

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
