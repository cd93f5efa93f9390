/*
 * Requests one runtime permission group per method through PermissionUtils. No callback is
 * attached, so the outcome never reaches the caller, and code that needs a permission has to check
 * it again itself.
 */
package com.evrilor.yinhedao.utils;

import android.content.Context;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * 申请权限组（已授予时不再弹框），结果不回调给页面：被拒绝时相应功能不可用
 */
public class PermissionUtil {

    /** 定位 */
    public static void initPermissionLocation(Context context) {
        PermissionUtils.permission(PermissionConstants.LOCATION).request();
    }

    /** 麦克风（语音消息） */
    public static void initPermissionMICROPHONE(Context context) {
        PermissionUtils.permission(PermissionConstants.MICROPHONE).request();
    }

    /** 存储 */
    public static void initpermissionStorage(Context context) {
        PermissionUtils.permission(PermissionConstants.STORAGE).request();
    }
}
