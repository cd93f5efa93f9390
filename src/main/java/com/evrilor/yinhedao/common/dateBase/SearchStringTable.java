/*
 * LitePal table storing one search string per row; the column is derived from the search field.
 */
package com.evrilor.yinhedao.common.dateBase;

import org.litepal.crud.LitePalSupport;

/**
 * 搜索历史
 */
public class SearchStringTable extends LitePalSupport {
    private String search;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
