/*
 * Profile of the signed-in recruiter and their company, kept as one object for later screens to
 * read. The boxed fields sex and businessLicenseState can be null, meaning "not set", which a
 * primitive could not express. isAdmin is a plain int flag instead.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 招聘者信息，登录后缓存在 YHDApplication。
 * companyId and businessLicenseState decide where a recruiter lands: no company opens company
 * creation, state 1 the recruiter home, 0 or 2 the company state screen.
 */
public class RecruitMessageInfo implements Serializable {
    private String accountId;//账号id
    private String name;//姓名
    private String head;//头像
    private Integer sex;//性别，未填为null
    private String position;//职位
    /**
     * May be empty when no company exists yet, so test for both null and empty rather than only
     * one.
     */
    private String companyId;//公司id，未创建公司为空
    private String companyName;//公司名称
    /**
     * Compare with equals or after a null check, because unboxing straight into an int throws
     * NullPointerException when no license was submitted. For example, a recruiter with no license
     * on file has null here, which is none of 0, 1 or 2, so a switch on the unboxed value would
     * crash before reaching any case.
     */
    private Integer businessLicenseState;//营业执照认证状态：0处理中，1通过，2失败，未提交为null
    /**
     * Only 1 marks an admin. The default 0, or any other value, means a regular member.
     */
    private int isAdmin;//是否管理员：1是

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getBusinessLicenseState() {
        return businessLicenseState;
    }

    public void setBusinessLicenseState(Integer businessLicenseState) {
        this.businessLicenseState = businessLicenseState;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }
}
