/*
 * Pairs an int hide value with a list of work experience entries; the list is null until set, and
 * serializing needs each WorkExperienceDetailBean to be Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

public class WorkExperienceBean implements Serializable {

    private int isHide;
    private List<WorkExperienceDetailBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<WorkExperienceDetailBean> getList() {
        return list;
    }

    public void setList(List<WorkExperienceDetailBean> list) {
        this.list = list;
    }
}
