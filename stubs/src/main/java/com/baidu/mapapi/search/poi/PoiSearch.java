// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Answers later on the main thread, so the listener may be set right after the request. */
public class PoiSearch {
    /** Places per page; pageNum(n) asks for page n, counted from 0. */
    private static final int PAGE_SIZE = 10;

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchInCity(PoiCitySearchOption option) {
        // Places of the city whose name or address holds the keyword; other cities' matches follow
        // unless cityLimit(true).
        List<PoiInfo> matches = new ArrayList<>();
        List<PoiInfo> elsewhere = new ArrayList<>();
        for (PoiInfo info : Places.ALL) {
            if (info.name.contains(option.keyword) || info.address.contains(option.keyword)) {
                (Places.sameCity(info.city, option.city) ? matches : elsewhere).add(info);
            }
        }
        if (!option.cityLimit) {
            matches.addAll(elsewhere);
        }
        int from = Math.min(option.pageNum * PAGE_SIZE, matches.size());
        PoiResult result = new PoiResult();
        if (from == matches.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = matches.subList(from, Math.min(from + PAGE_SIZE, matches.size()));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }
}
