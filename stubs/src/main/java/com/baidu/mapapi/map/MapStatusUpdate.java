// Stand-in for the Baidu map SDK (com.baidu.mapapi): no Maven registry serves it and it draws with
// native code, so here nothing is drawn; the app's calls only need to run.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
