/*
 * Shared constants and small helpers: the fixed option arrays used by company-nature and welfare
 * pickers, a routine that strips a LoginType suffix from a chat conversation id, and a launcher
 * for the app-store rating page.
 */
package com.evrilor.yinhedao.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;

public class AppConstants {

    /**
     * 公司性质（筛选时第一项为不限）
     */
    public static final String[] companyNatures = {"不限", "民营", "国企", "外企", "合资", "上市公司", "事业单位", "其他"};

    /**
     * 预设的职位福利
     */
    public static final String[] welfares = {"五险一金", "包吃", "包住", "年终奖", "带薪年假", "节日福利", "加班补助", "定期体检"};

    /**
     * 环信会话id = 账号id + 身份（PERSON / ENT），去掉身份得到账号id
     */
    public static String getAccountId(String conversationId) {
        // Null or empty ids are returned unchanged, so a null input comes back as null.
        if (TextUtils.isEmpty(conversationId)) {
            return conversationId;
        }
        // The first LoginType whose value is a suffix wins. For example, an id made of "12345"
        // followed by a type's value returns "12345". If no suffix matches, the whole id is
        // returned.
        for (LoginType type : LoginType.values()) {
            if (conversationId.endsWith(type.toValue())) {
                return conversationId.substring(0, conversationId.length() - type.toValue().length());
            }
        }
        return conversationId;
    }

    /**
     * 去应用市场评分
     */
    public static void toGoScore(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no installed app handles the market:
        // scheme; that case only shows a toast.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装应用市场");
        }
    }
}
