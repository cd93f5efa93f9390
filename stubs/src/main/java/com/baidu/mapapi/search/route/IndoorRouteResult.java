// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** Never requested by the app; the type is named by its listener. */
public class IndoorRouteResult extends SearchResult {
}
