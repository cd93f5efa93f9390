/*
 * Pairs an int hide value with a list of project experience entries; the list starts null rather
 * than empty, and Java serialization of an instance needs every entry to be Serializable too.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

public class ProjectExperienceBean implements Serializable{

    private int isHide;
    private List<ProjectExperienceDetailBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<ProjectExperienceDetailBean> getList() {
        return list;
    }

    public void setList(List<ProjectExperienceDetailBean> list) {
        this.list = list;
    }
}
