/*
 * Wraps a list of Strings fixed at construction, since there is no setter; the list reference is
 * kept as passed, not copied.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

import java.util.List;

/**
 * Function:选好的职位福利
 */
public class DynamicWelfareEvent {
    private List<String> strings;

    public DynamicWelfareEvent(List<String> strings) {
        this.strings = strings;
    }

    public List<String> getStrings() {
        return strings;
    }
}
