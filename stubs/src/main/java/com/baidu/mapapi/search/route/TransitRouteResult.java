// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** Transit routes are asked with masstransitSearch, so this result never comes here. */
public class TransitRouteResult extends SearchResult {

    public List<RouteLine> getRouteLines() {
        // This stub always gives null, whereas Baidu's TransitRouteResult lists the transit routes
        // it found.
        return null;
    }
}
