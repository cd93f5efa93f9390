/*
 * Chooses the base URL for every API call. A non-empty yhd.host system property takes precedence;
 * otherwise the IS_DEBUG and IS_TEST flags pick a built-in host.
 */
package com.evrilor.yinhedao.common;

/**
 * 接口地址。运行和测试时由系统属性 yhd.host 指向本机的服务器（后端替身），
 * 不设置时按 IS_DEBUG / IS_TEST 取正式、测试或开发地址。
 */
public class AppHostConstants {
    public static final boolean IS_DEBUG = false;
    public static final boolean IS_TEST = false;

    public static final String HOST_SETTING = "yhd.host";

    public static String getBaseUrl() {
        String host = System.getProperty(HOST_SETTING);
        if (host != null && !host.isEmpty()) {
            // Retrofit rejects a base URL that doesn't end in "/", so a host given without the
            // trailing slash gets one appended.
            return host.endsWith("/") ? host : host + "/";
        }
        return IS_DEBUG ? (IS_TEST ? "https://test.jobapp.example/" : "http://192.168.3.97:8080/") : "https://www.jobapp.example/";
    }
}
