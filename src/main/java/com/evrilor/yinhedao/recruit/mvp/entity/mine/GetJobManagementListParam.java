/*
 * Query for one page of jobs under a recruitment-status tab. All numeric fields are primitive
 * ints, so an unset recruitmentStatus is 0 and selects the first tab, and unset page and size are
 * also 0.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 按招聘状态分页查询职位
 */
public class GetJobManagementListParam implements Serializable {
    private String token;//验证token
    private int recruitmentStatus;//列表页签：0招聘中，1已下线
    private int page;//页码
    private int size;//每页条数

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRecruitmentStatus() {
        return recruitmentStatus;
    }

    public void setRecruitmentStatus(int recruitmentStatus) {
        this.recruitmentStatus = recruitmentStatus;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
