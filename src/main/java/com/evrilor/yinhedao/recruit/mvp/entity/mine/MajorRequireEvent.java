/*
 * Bundles the unrestricted-major flag with the major requirement text in one object. There is no
 * no-argument constructor, so both values must be given when it is created. The setters still
 * allow either value to change afterwards.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

public class MajorRequireEvent {
    private int ishideNoMajorRequire;
    private String majorRequire;

    public MajorRequireEvent(int ishideNoMajorRequire, String majorRequire) {
        this.ishideNoMajorRequire = ishideNoMajorRequire;
        this.majorRequire = majorRequire;
    }

    public int getIshideNoMajorRequire() {
        return ishideNoMajorRequire;
    }

    public void setIshideNoMajorRequire(int ishideNoMajorRequire) {
        this.ishideNoMajorRequire = ishideNoMajorRequire;
    }

    public String getMajorRequire() {
        return majorRequire;
    }

    public void setMajorRequire(String majorRequire) {
        this.majorRequire = majorRequire;
    }
}
