/*
 * Holds one refresh-type deduction setting: the type as a number and as text, plus its deduction
 * count. ApiService.getRefreshTopDeductionObject returns a list of these, and extending
 * LitePalSupport lets each instance be stored as a local database row.
 */
package com.evrilor.yinhedao.common.dateBase;

import org.litepal.crud.LitePalSupport;

public class DeductionCountTable extends LitePalSupport {
    private int refreshType;
    private String refreshTypeStr;
    private int deductionCount;

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public String getRefreshTypeStr() {
        return refreshTypeStr;
    }

    public void setRefreshTypeStr(String refreshTypeStr) {
        this.refreshTypeStr = refreshTypeStr;
    }

    public int getDeductionCount() {
        return deductionCount;
    }

    public void setDeductionCount(int deductionCount) {
        this.deductionCount = deductionCount;
    }
}
