// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.core;

/** One route of a route result; getDuration() is in seconds. */
public abstract class RouteLine {

    public abstract int getDuration();
}
