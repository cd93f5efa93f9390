/*
 * Pairs an int hide value with a list of training experience entries; both start unset (0 and
 * null), and serialization needs each TrainingeExperienceDetailBean to be Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

public class TrainingeExperienceBean  implements Serializable{

    private int isHide;
    private List<TrainingeExperienceDetailBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<TrainingeExperienceDetailBean> getList() {
        return list;
    }

    public void setList(List<TrainingeExperienceDetailBean> list) {
        this.list = list;
    }
}
