/*
 * Bundles the full benefit list with the names the user picked. Both are fixed at construction,
 * since the class has no setters.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 职位福利选择结果：全部福利项和选中的福利名称。
 * Also sent back to PositionWelfareActivity as an intent extra, hence Serializable.
 */
public class PositionWelfareListEvent implements Serializable {
    private List<PositionWelfareBean> list;//全部福利项
    private List<String> strings;//选中的福利名称

    /**
     * Stores the two lists as given, without copying. Later changes a caller makes to those lists
     * show through the getters.
     */
    public PositionWelfareListEvent(List<PositionWelfareBean> list, List<String> strings) {
        this.list = list;
        this.strings = strings;
    }

    public List<PositionWelfareBean> getList() {
        return list;
    }

    public List<String> getStrings() {
        return strings;
    }
}
