// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    /**
     * Only nodes by location exist in this stub, while Baidu's PlanNode can also be built from a
     * city and place name.
     */
    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }
}
