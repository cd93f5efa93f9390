/*
 * Maps the SIM's operator code from TelephonyManager to a carrier label. The service is looked up
 * once in the constructor and reused by every getOperatorName call.
 */
package com.evrilor.yinhedao.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM 卡信息
 */
public class SIMCardInfoUtil {

    private final TelephonyManager telephonyManager;

    public SIMCardInfoUtil(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 运营商名称：按 SIM 卡的 MCC+MNC 判断，无卡或未知时为 ""
     */
    public String getOperatorName() {
        // getSystemService may return null. A null service is treated like having no SIM and
        // yields an empty string.
        String operator = telephonyManager == null ? null : telephonyManager.getSimOperator();
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
                return "中国移动";
            case "46001":
            case "46006":
            case "46009":
                return "中国联通";
            case "46003":
            case "46005":
            case "46011":
                return "中国电信";
            // Any code not listed above, including an empty one, falls through to the empty
            // string.
            default:
                return "";
        }
    }
}
