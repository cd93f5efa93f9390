// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no Maven registry serves.
// Written from the app's calls: the 25 list screens bind their refresh layout as this interface.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Declares only these calls, where the library's interface has many more setters and finish
 * overloads.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends the refresh indicator after the given delay in ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more indicator after the given delay in ms. */
    RefreshLayout finishLoadMore(int delayed);

    /** Starts a refresh as a pull-down would; false while one is running. */
    boolean autoRefresh();

    /** Starts loading more as a pull-up would; false while one is running. */
    boolean autoLoadMore();
}
