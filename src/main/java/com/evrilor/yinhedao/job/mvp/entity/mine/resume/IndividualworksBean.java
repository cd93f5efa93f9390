/*
 * Groups IndividualworkDetailBean items in one list under a single int isHide flag; the list
 * getter returns the stored list itself, so edits a caller makes to it change this bean.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

/**
 * 个人作品
 */
public class IndividualworksBean implements Serializable{

    /**
     * isHide : 0
     */

    private int isHide;
    private List<IndividualworkDetailBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<IndividualworkDetailBean> getList() {
        return list;
    }

    public void setList(List<IndividualworkDetailBean> list) {
        this.list = list;
    }

}
