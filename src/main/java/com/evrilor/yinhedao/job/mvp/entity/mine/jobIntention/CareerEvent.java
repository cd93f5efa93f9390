/*
 * Bundles a string tag with a PositionStairBean, a PositionStair2Bean and a nested
 * PositionStair2Bean.PositionRankDictionariesBean so the three position selections travel as one
 * object. The constructor fills all four fields at once, and each getter and setter then reads or
 * replaces one of them.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;

public class CareerEvent {
    /**
     * These fields have no access modifier, so other code in this package can read or change them
     * directly and bypass the setters.
     */
    String tag;
    PositionStairBean positionStairBean;
    PositionStair2Bean positionStair2Bean;
    PositionStair2Bean.PositionRankDictionariesBean positionRankDictionariesBean;

    /**
     * Stores each argument as given with no null check, so any of the three beans may be null and
     * readers should check each getter's result.
     */
    public CareerEvent(String tag, PositionStairBean positionStairBean, PositionStair2Bean positionStair2Bean, PositionStair2Bean.PositionRankDictionariesBean positionRankDictionariesBean) {
        this.tag = tag;
        this.positionStairBean = positionStairBean;
        this.positionStair2Bean = positionStair2Bean;
        this.positionRankDictionariesBean = positionRankDictionariesBean;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public PositionStairBean getPositionStairBean() {
        return positionStairBean;
    }

    public void setPositionStairBean(PositionStairBean positionStairBean) {
        this.positionStairBean = positionStairBean;
    }

    public PositionStair2Bean getPositionStair2Bean() {
        return positionStair2Bean;
    }

    public void setPositionStair2Bean(PositionStair2Bean positionStair2Bean) {
        this.positionStair2Bean = positionStair2Bean;
    }

    public PositionStair2Bean.PositionRankDictionariesBean getPositionRankDictionariesBean() {
        return positionRankDictionariesBean;
    }

    public void setPositionRankDictionariesBean(PositionStair2Bean.PositionRankDictionariesBean positionRankDictionariesBean) {
        this.positionRankDictionariesBean = positionRankDictionariesBean;
    }
}
