// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from this place list.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The places every search here draws on (bd09ll points), with the district leading the address. */
public final class Places {
    public static final List<PoiInfo> ALL = Arrays.asList(
            place("解放碑步行街", "渝中区民权路", "重庆市", 29.5630, 106.5835),
            place("观音桥步行街", "江北区观音桥", "重庆市", 29.5810, 106.5380),
            place("重庆北站", "渝北区昆仑大道", "重庆市", 29.6150, 106.5580),
            place("三峡广场", "沙坪坝区三峡路", "重庆市", 29.5640, 106.4630),
            place("重庆大学", "沙坪坝区沙正街", "重庆市", 29.5710, 106.4760),
            place("杨家坪步行街", "九龙坡区杨家坪", "重庆市", 29.5200, 106.5200),
            place("南坪万达广场", "南岸区江南大道", "重庆市", 29.5390, 106.5740),
            place("天府广场", "青羊区人民南路一段", "成都市", 30.6630, 104.0720),
            place("春熙路", "锦江区春熙路", "成都市", 30.6610, 104.0870),
            place("宽窄巷子", "青羊区长顺上街", "成都市", 30.6760, 104.0610),
            place("成都东站", "成华区邛崃山路", "成都市", 30.6350, 104.1480),
            place("天府软件园", "武侯区天府大道中段", "成都市", 30.5510, 104.0760),
            place("天安门广场", "东城区东长安街", "北京市", 39.9090, 116.4040),
            place("中关村大街", "海淀区中关村大街", "北京市", 39.9890, 116.3170),
            place("国贸中心", "朝阳区建国门外大街", "北京市", 39.9150, 116.4660),
            place("望京SOHO", "朝阳区阜通东大街", "北京市", 40.0020, 116.4870),
            place("北京西站", "丰台区莲花池东路", "北京市", 39.9000, 116.3280),
            place("人民广场", "黄浦区人民大道", "上海市", 31.2370, 121.4800),
            place("陆家嘴", "浦东新区陆家嘴环路", "上海市", 31.2420, 121.5090),
            place("徐家汇", "徐汇区肇嘉浜路", "上海市", 31.2010, 121.4440),
            place("虹桥火车站", "闵行区申贵路", "上海市", 31.2000, 121.3270));

    private Places() {
    }

    private static PoiInfo place(String name, String address, String city, double lat, double lng) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = address;
        info.city = city;
        info.location = new LatLng(lat, lng);
        return info;
    }

    /** "重庆" and "重庆市" name the same city. */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && a.replace("市", "").equals(b.replace("市", ""));
    }

    public static String cityCode(String city) {
        String[][] codes = {{"重庆", "132"}, {"成都", "75"}, {"北京", "131"}, {"上海", "289"}};
        for (String[] code : codes) {
            if (sameCity(code[0], city)) {
                return code[1];
            }
        }
        return null;
    }

    /** The places of the city nearest to the point, nearest first. */
    public static List<PoiInfo> nearest(LatLng point) {
        List<PoiInfo> sorted = new ArrayList<>(ALL);
        Collections.sort(sorted, (a, b) ->
                Double.compare(distance(point, a.location), distance(point, b.location)));
        List<PoiInfo> result = new ArrayList<>();
        for (PoiInfo info : sorted) {
            if (sameCity(info.city, sorted.get(0).city)) {
                result.add(info);
            }
        }
        return result;
    }

    /** Straight-line (haversine) distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(h));
    }
}
