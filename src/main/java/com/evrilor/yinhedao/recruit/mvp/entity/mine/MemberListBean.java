/*
 * Holds a member list: an int admin flag, one admin entry, and a list of further entries, all of
 * type MemberInfoBean. Java serialization of this object succeeds only if MemberInfoBean and the
 * list instance are serializable too.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;
import java.util.List;

public class MemberListBean implements Serializable {

    private int isAdmin;
    private MemberInfoBean admin;
    private List<MemberInfoBean> list;

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public MemberInfoBean getAdmin() {
        return admin;
    }

    public void setAdmin(MemberInfoBean admin) {
        this.admin = admin;
    }

    public List<MemberInfoBean> getList() {
        return list;
    }

    public void setList(List<MemberInfoBean> list) {
        this.list = list;
    }

}
