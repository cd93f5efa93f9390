/*
 * Checks the 18-character code by mapping each of the first 17 characters to its index in CHARS
 * and summing them with their weights. The sum gives the expected 18th character, and the code is
 * valid only if the actual one equals it. Lowercase letters and letters left out of CHARS are not
 * found there, so they fail.
 */
package com.evrilor.yinhedao.utils;

/**
 * 统一社会信用代码校验（GB 32100-2015）：18 位，第 18 位为校验码
 */
public class CompanySocialUtil {

    /** 可用字符，下标即代码值（不含 I、O、Z、S、V） */
    private static final String CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";

    /** 前 17 位的加权因子 */
    private static final int[] WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    public static boolean checkCompanySocialId(String code) {
        if (code == null || code.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int value = CHARS.indexOf(code.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * WEIGHTS[i];
        }
        // 31 - sum % 31，结果为 31 时校验码取 0
        int check = (31 - sum % 31) % 31;
        return code.charAt(17) == CHARS.charAt(check);
    }
}
