/*
 * Carries one display string and one integer count as plain properties; when never set,
 * refreshTime reads as null and deductionCount as 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine;

public class RefreshTimeAndDeductionCountBean {
    private String refreshTime; //刷新按钮显示时间
    private int deductionCount; //可抵扣金额数量

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getDeductionCount() {
        return deductionCount;
    }

    public void setDeductionCount(int deductionCount) {
        this.deductionCount = deductionCount;
    }
}
