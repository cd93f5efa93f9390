/*
 * Holds one second-level position category and the third-level categories under it, nesting
 * PositionRankDictionariesBean items in a list. Each level has an int positionId and a name.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * Function:二级职位类别，带三级类别列表
 */
public class PositionStair2Bean implements Serializable {
    private int positionId;
    private String name;
    /**
     * The list is stored and returned as the same reference with no copy, so changes made through
     * either side show in the bean. It is null until set, so check it before iterating.
     */
    private List<PositionRankDictionariesBean> positionRankDictionaries;

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PositionRankDictionariesBean> getPositionRankDictionaries() {
        return positionRankDictionaries;
    }

    public void setPositionRankDictionaries(List<PositionRankDictionariesBean> positionRankDictionaries) {
        this.positionRankDictionaries = positionRankDictionaries;
    }

    /**
     * 三级职位类别
     */
    public static class PositionRankDictionariesBean implements Serializable {
        /**
         * Serializing the outer bean also serializes its list, which is why this nested class must
         * itself be Serializable.
         */
        private int positionId;
        private String name;

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
