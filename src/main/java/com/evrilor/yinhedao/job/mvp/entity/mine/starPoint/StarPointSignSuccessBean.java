/*
 * Holds the result shown after a successful sign-in: points earned, consecutive days, days left
 * until the next streak reward, and an icon address. Values are stored as given, and nothing here
 * checks that days or otherDays are non-negative.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.starPoint;

/**
 * 描述: 签到成功之后提示。
 */
public class StarPointSignSuccessBean {

    private int starCount; //获得星点 星点数额
    private int days; //连续登陆 天数
    private int otherDays; //距离下次打卡奖励还有几天
    private String url; //图标地址

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getOtherDays() {
        return otherDays;
    }

    public void setOtherDays(int otherDays) {
        this.otherDays = otherDays;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
