/*
 * Wraps LitePal calls for the app's local tables: lookup lists such as education, company scale,
 * financing stage and welfare, plus search history, deduction counts, user names and the stored
 * app version. Every query goes to whichever database LitePal currently uses, and switchUseDB
 * changes that to a per-suffix copy of the configured database, so callers must switch before
 * reading suffix-specific data. getInstance hands out one lazily created shared instance.
 */
package com.evrilor.yinhedao.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evrilor.yinhedao.common.dateBase.AppVersionTable;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.common.dateBase.FinancingStageTable;
import com.evrilor.yinhedao.common.dateBase.SearchStringTable;
import com.evrilor.yinhedao.common.dateBase.UserNameTable;
import com.evrilor.yinhedao.common.dateBase.WelfareTable;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.litepal.parser.LitePalParser;

/**
 * @Description: 数据库操作
 */

public class DataBaseUtils {
    /**
     * Created once by getInstance; the context passed on any later call is ignored.
     */
    private static DataBaseUtils mInstance;
    private Context mContext;

    public DataBaseUtils(Context context) {
        this.mContext = context;
    }

    public static DataBaseUtils getInstance(Context context) {
        if (mInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (DataBaseUtils.class) {
                if (mInstance == null) {
                    mInstance = new DataBaseUtils(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 数据库切换
     */
    public boolean switchUseDB(String dbSuffix) {
        // A null or empty suffix leaves the current database in place and returns false.
        if (!TextUtils.isEmpty(dbSuffix)) {
            // Example: with a configured name of app and suffix 42, the database becomes app_42;
            // LitePal.use switches all later LitePal calls in the process to it.
            LitePalDB litePalDB = LitePalDB.fromDefault(LitePalParser.parseLitePalConfiguration().getDbName()
                    + "_" + dbSuffix);
            LitePal.use(litePalDB);
            Log.d(toString(), "切换数据库LitePal：" + LitePal.getDatabase().getPath());
            return true;
        }
        return false;
    }

    /**
     * ---------------------------搜索历史--------------------------------------------------------
     */
    /**
     * 清除搜索记录
     */
    public int cleanSearchStrings() {
        // Returns the number of rows deleted, 0 when the history is already empty.
        return LitePal.deleteAll(SearchStringTable.class);
    }

    /**
     * ---------------------------学历要求--------------------------------------------------------
     */
    /**
     * 获取学历表
     */
    public List<EducationTable> getEducationTables() {
        return LitePal.findAll(EducationTable.class);
    }


    /**
     * ---------------------------公司规模--------------------------------------------------------
     */
    /**
     * 获取公司规模表
     */
    public List<CompanyScaleTable> getCompanyScaleTables() {
        return LitePal.findAll(CompanyScaleTable.class);
    }


    /**
     * ---------------------------融资阶段--------------------------------------------------------
     */
    /**
     * 获取融资阶段表
     */
    public List<FinancingStageTable> getFinancingStageTables() {
        return LitePal.findAll(FinancingStageTable.class);
    }

    /**
     * ---------------------------福利亮点--------------------------------------------------------
     */
    /**
     * 获取福利亮点表
     */
    public List<WelfareTable> getWelfareTables() {
        return LitePal.findAll(WelfareTable.class);
    }

    /**
     * 按名称获取福利亮点
     */
    public WelfareTable geWelfareTable(String welfareName) {
        // Exact match on welfareName; returns the first match, or null when none exists.
        return LitePal.where("welfareName = ?", welfareName).findFirst(WelfareTable.class);
    }


    /**
     * 重置学历要求表
     */
    public void resetEducationTable() {
        // Unlike cleanSearchStrings, the reset methods discard the deleted-row count.
        LitePal.deleteAll(EducationTable.class);
    }

    /**
     * 重置公司规模表
     */
    public void reseCompanyScaleTable() {
        LitePal.deleteAll(CompanyScaleTable.class);
    }

    /**
     * 重置融资阶段表
     */
    public void reseFinancingStageTable() {
        LitePal.deleteAll(FinancingStageTable.class);
    }


    /**
     * ---------------------------刷简历t豆计数--------------------------------------------------------
     */
    /**
     * 重置刷简历t豆计数表
     */
    public void reseDeductionCountTable() {
        LitePal.deleteAll(DeductionCountTable.class);
    }

    /**
     * 获取刷简历t豆计数表
     */
    public DeductionCountTable getCountByRefreshType(int refreshType) {
        // Where arguments are strings, so the int type goes through String.valueOf; the result is
        // null when no row has that type.
        return LitePal.where("refreshType = ?", String.valueOf(refreshType)).findFirst(DeductionCountTable.class);
    }


    /**
     * ---------------------------用户名--------------------------------------------------------
     */
    /**
     * 获取用户名表
     */
    public UserNameTable getUserNameTable(String userName) {
        // Names are matched in upper case, so a lookup ignores the caller's case provided rows
        // were saved in upper case; a null userName throws NullPointerException.
        return LitePal.where("userName = ?", userName.toUpperCase()).findFirst(UserNameTable.class);
    }


    /**
     * ---------------------------版本号--------------------------------------------------------
     */
    /**
     * 重置版本号表
     */
    public void resetAppVersionTable() {
        LitePal.deleteAll(AppVersionTable.class);
    }

    /**
     * 获取版本号表
     */
    public AppVersionTable getAppVersionTable() {
        // Returns the first stored row, or null when the table is empty.
        return LitePal.findFirst(AppVersionTable.class);
    }


    /**
     * ---------------------------搜索历史--------------------------------------------------------
     */
    /**
     * 获取搜索记录
     */
    public List<SearchStringTable> getSearchStrings() {
        return LitePal.findAll(SearchStringTable.class);
    }
    /**
     * 添加搜索字符串
     */
    public boolean addSearchString(String search) {
        // Deduplicates by exact search text.
        SearchStringTable existing = LitePal.where("search = ?", search).
                findFirst(SearchStringTable.class);
        if (existing == null) {
            SearchStringTable searchStringTable = new SearchStringTable();
            searchStringTable.setSearch(search);
            return searchStringTable.save();
        }
        // An existing entry counts as success, so true means the string is stored, now or earlier,
        // and false comes only from a failed save.
        return true;
    }
}
