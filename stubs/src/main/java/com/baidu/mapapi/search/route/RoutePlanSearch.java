// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.Collections;
import java.util.List;

/**
 * Each search answers its own callback later on the main thread, so callers may call destroy()
 * right after the requests. Speeds: walking 1.2, riding 4, transit 6, driving 10 m/s.
 */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteResult result = new WalkingRouteResult();
        result.routeLines = route(option.from, option.to, 1.2);
        answer(() -> listener.onGetWalkingRouteResult(result));
    }

    public void drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        result.routeLines = route(option.from, option.to, 10);
        answer(() -> listener.onGetDrivingRouteResult(result));
    }

    public void bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        result.routeLines = route(option.from, option.to, 4);
        answer(() -> listener.onGetBikingRouteResult(result));
    }

    public void masstransitSearch(MassTransitRoutePlanOption option) {
        MassTransitRouteResult result = new MassTransitRouteResult();
        result.routeLines = route(option.from, option.to, 6);
        answer(() -> listener.onGetMassTransitRouteResult(result));
    }

    /** Nothing to free; answers already on their way are still delivered. */
    public void destroy() {
    }

    /** One route lasting the straight-line distance at the given speed (m/s), in seconds. */
    private static List<RouteLine> route(PlanNode from, PlanNode to, double metresPerSecond) {
        double metres = Places.distance(from.location, to.location);
        // Baidu times a route along the roads, but this stub uses the straight line: for example,
        // 1200 m walking at 1.2 m/s gives 1000 s.
        int duration = (int) Math.round(metres / metresPerSecond);
        // This stub always answers exactly one line, timed but not routed, whereas Baidu's search
        // can answer several lines along real roads.
        return Collections.singletonList(new RouteLine() {
            @Override
            public int getDuration() {
                return duration;
            }
        });
    }

    private void answer(Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }
}
