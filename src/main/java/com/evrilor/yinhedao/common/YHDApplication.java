/*
 * Application subclass that starts the app's libraries and holds session state shared across
 * screens. onCreate publishes the static instance, then sets up utilities, logging, the LitePal
 * database, networking, the RxJava error handler, the Baidu map SDK, the chat SDK (main process
 * only), periodic location and the nine-grid image loader, each before the calls that depend on
 * it. Other code reaches login, account, location and profile data through getInstance() and the
 * getters and setters. Only the token and login type are also written to default
 * SharedPreferences.
 */
package com.evrilor.yinhedao.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.assionhonty.lib.assninegridview.AssNineGridView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.evrilor.yinhedao.common.IM.DemoHelper;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.job.mvp.entity.common.OSSBean;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.ui.chat.EaseConversationListLayout.EaseConversationListLayout;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.tamsiree.rxkit.RxTool;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class YHDApplication extends MultiDexApplication {

    /**
     * Fixed to false in onCreate; it drives the logging switches there and is passed to the chat
     * SDK init.
     */
    private boolean isDebug;
    /**
     * Assigned at the start of onCreate; getInstance returns null before that point.
     */
    private static YHDApplication instance;
    /**
     * In-memory token; while it is null, getToken falls back to the string persisted under the
     * "token" key.
     */
    private Token token;
    private String accountId;
    private Integer starPointCount;//星点数量
    private JobSeekerInfoBean jobSeekerInfoBean;
    private RefreshTimeAndDeductionCountBean refreshTimeAndDeductionCountBean;//刷新、扣点次数
    private RecruitMessageInfo recruitMessageInfo;
    private boolean isPermissionForStorage;
    private boolean isPermissionForLocation;
    private LoginType loginType;
    private String customerPhone;
    private OSSBean ossBean;
    private String latitude;
    private String longitude;//经纬度
    private String city;//城市
    private boolean isCancel;//首页完善简历提示是否显示
    public boolean isVideoCalling;

    private EaseConversationListLayout easeConversationListLayout;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any class in them is loaded, which is why this
        // happens in attachBaseContext rather than onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isDebug = false;
        // Published before the library setup below, so anything that setup triggers can already
        // use getInstance().
        instance = this;

        // The utilcode helpers used below and in the getters (LogUtils, SPStaticUtils, AppUtils)
        // need this init first.
        Utils.init(this);

        // With isDebug false, utilcode logging and RxTool's debug log, debug log file and crash
        // log file are all switched off.
        LogUtils.getConfig().setLogSwitch(isDebug);

        RxTool.init(this).debugLog(isDebug).debugLogFile(isDebug).crashLogFile(isDebug);

        // == 1 == 在使用前调用初始化函数
        LitePal.initialize(this);

        // Opens or creates the LitePal database right away, which relies on LitePal.initialize
        // having received the context.
        Connector.getDatabase();

        NetWorkManager.getInstance().init();

        // Installed before networking is used, so stray RxJava errors go through the filter below
        // instead of the default path.
        setRxJavaErrorHandler();

        SDKInitializer.initialize(this);

        initHunaxin();

        // Set after SDKInitializer.initialize; BD09LL matches the bd09ll type requested from the
        // location client, so location fixes and map points share one coordinate system.
        SDKInitializer.setCoordType(CoordType.BD09LL);

        initLocationListener();

        // Nine-grid image views load their pictures through GlideImageLoader.
        AssNineGridView.setImageLoader(new GlideImageLoader());


        // Both callbacks are empty, so this registration changes no app state.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {

            }

            @Override
            public void onBackground(Activity activity) {

            }
        });

    }

    private void initHunaxin() {
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 如果APP启用了远程的service，此application:onCreate会被调用2次
        // 为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(getPackageName())) {
            LogUtils.d( "enter the service process!");
            return;
        }
        DemoHelper.getInstance().init(this, isDebug); // 这里才开始进行sdk的初始化。
    }

    /**
     * Walks the running app processes and returns the name of the one whose pid matches, or null
     * when none does; initHunaxin treats null like a non-main process.
     */
    private String getAppName(int pid) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pid) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public static YHDApplication getInstance() {
        return instance;
    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount or missing external storage gives false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isPermissionForStorage() {
        return isPermissionForStorage;
    }

    public void setPermissionForStorage(boolean permissionForStorage) {
        isPermissionForStorage = permissionForStorage;
    }

    public boolean isPermissionForLocation() {
        return isPermissionForLocation;
    }

    public void setPermissionForLocation(boolean permissionForLocation) {
        isPermissionForLocation = permissionForLocation;
    }

    public Integer getStarPointCount() {
        return starPointCount;
    }

    public void setStarPointCount(Integer starPointCount) {
        this.starPointCount = starPointCount;
    }

    public JobSeekerInfoBean getJobSeekerInfoBean() {
        return jobSeekerInfoBean;
    }

    public void setJobSeekerInfoBean(JobSeekerInfoBean jobSeekerInfoBean) {
        this.jobSeekerInfoBean = jobSeekerInfoBean;
    }

    public RecruitMessageInfo getRecruitMessageInfo() {
        return recruitMessageInfo;
    }

    public void setRecruitMessageInfo(RecruitMessageInfo recruitMessageInfo) {
        this.recruitMessageInfo = recruitMessageInfo;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Never returns null: without an in-memory token it wraps the persisted "token" string, or ""
     * when that is empty. The result is not cached, so each call rereads preferences until
     * setToken runs.
     */
    public Token getToken() {
        if (token == null) {
            // Points the static helper at the default preference file before each access, as
            // setToken and setLoginType also do.
            SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance());
            String spUtils = SPStaticUtils.getString("token");
            return new Token(TextUtils.isEmpty(spUtils) ? "" : spUtils);
        }
        return token;
    }

    /**
     * Updates memory and preferences together so the token outlives a restart; a null token is
     * stored as "", and getToken then returns a Token wrapping "".
     */
    public void setToken(Token token) {
        this.token = token;
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance());
        SPStaticUtils.put("token", token == null ? "" : token.getToken());
    }

    /**
     * Persists the login type string under the "type" key, using PERSON's value when given null.
     */
    private void setLoginType(String type) {
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance());
        SPStaticUtils.put("type", type == null ? LoginType.PERSON.toValue() : type);
        LogUtils.d( "设置登录身份:" + SPStaticUtils.getString("type"));
    }

    /**
     * Reads only the in-memory field, so after a restart it reports PERSON until setLoginType runs
     * again; the persisted "type" value is not consulted here.
     */
    public LoginType getLoginType() {
        return loginType == null ? LoginType.PERSON : loginType;
    }

    /**
     * loginType must not be null, because its toValue() result is what gets persisted.
     */
    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
        setLoginType(loginType.toValue());
    }

    /**
     * Falls back to a fixed placeholder number when no customer phone is set or it is empty.
     */
    public String getCustomerPhone() {
        return TextUtils.isEmpty(customerPhone) ? "000-00000000" : customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public OSSBean getOssBean() {
        return ossBean;
    }

    public void setOssBean(OSSBean ossBean) {
        this.ossBean = ossBean;
    }

    public RefreshTimeAndDeductionCountBean getRefreshTimeAndDeductionCountBean() {
        return refreshTimeAndDeductionCountBean;
    }

    public void setRefreshTimeAndDeductionCountBean(RefreshTimeAndDeductionCountBean refreshTimeAndDeductionCountBean) {
        this.refreshTimeAndDeductionCountBean = refreshTimeAndDeductionCountBean;
    }

    /**
     * Returns null for null or empty input; otherwise each backslash becomes a forward slash, so
     * a\b\c.jpg turns into a/b/c.jpg.
     */
    public String formatUri(String s) {
        if (TextUtils.isEmpty(s)) return null;
        s.replace("\\/", "");
        s = s.replace("\\", "/");
        return s;
    }

    /**
     * Returns the text after the last slash, so img/2/a.png gives a.png; with no slash lastIndexOf
     * gives -1, +1 makes 0, and the whole string is returned.
     */
    public String getLastName(String s) {
        return s.substring(s.lastIndexOf("/") + 1);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Returns null unless both coordinates are non-empty; otherwise it parses them, so "30.5" and
     * "114.3" give LatLng(30.5, 114.3). The listener writes these strings with
     * String.valueOf(double), so they parse back.
     */
    public LatLng getLatLng() {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            return new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }
        return null;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    // 声明LocationClient类
    public LocationClient mLocationClient = null;

    /**
     * Creates, configures and starts the Baidu location client; onCreate calls it after the map
     * SDK setup, and each accepted fix overwrites latitude and longitude.
     */
    public void initLocationListener() {
        // 初始化声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption mOption = new LocationClientOption();
        // Requests a new fix every 30000 ms, that is every 30 seconds, instead of a single fix.
        mOption.setScanSpan(30000);
        // Full address info is what lets the callback read getCity() and getCityCode().
        mOption.setAddrType("all");
        mOption.setCoorType("bd09ll");
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 可选，设置定位模式，默认高精度
        // LocationClientOption.LocationMode.Hight_Accuracy：高精度；
        // LocationClientOption.LocationMode. Battery_Saving：低功耗；
        // LocationClientOption.LocationMode. Device_Sensors：仅使用设备；

        mLocationClient.setLocOption(mOption);

        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // 获取定位结果
                double latitude = location.getLatitude();

                double lontitude = location.getLongitude();

                location.getRadius();

                location.getLocType();

                // Only these two location type codes update the stored coordinates; any other
                // result keeps the previous latitude and longitude.
                if (location.getLocType() == 61 || location.getLocType() == 161) {

                    YHDApplication.this.setLatitude(String.valueOf(latitude));

                    YHDApplication.this.setLongitude(String.valueOf(lontitude));

                    LogUtils.d( "定位成功：longitude:" + latitude + ",longitude:" + lontitude + "," + location.getCity() + "," + location.getCityCode());

                }

            }
        });

        // Starts delivery; fixes then reach the listener above repeatedly at the scan span.
        mLocationClient.start();


    }

    public EaseConversationListLayout getEaseConversationListLayout() {
        return easeConversationListLayout;
    }

    public void setEaseConversationListLayout(EaseConversationListLayout easeConversationListLayout) {
        this.easeConversationListLayout = easeConversationListLayout;
    }

    /**
     * Reads a string from the app's manifest meta-data, returning null when the package lookup
     * fails or the key holds no string.
     */
    public String  getAppMetaData(String key){

        try{

            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            if(info == null) {

                return null;

            }

            return info.metaData.getString(key);

        }catch(PackageManager.NameNotFoundException e){

            e.printStackTrace();

        }

        return null;

    }


    /**

     * 获取本地app版本号

     */

    public static int getLocalVersion(Context context){

        // Returns the manifest versionCode, or 0 when the package info cannot be found.
        int localVersion = 0;

        try{

            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);

            localVersion  = packageInfo.versionCode;

        }catch (PackageManager.NameNotFoundException e){

            e.printStackTrace();

        }

        return localVersion;

    }

    /**

     * 获取本地软件版本号

     */

    public static String getLocalVersionName(Context ctx) {

        // Returns versionName, or the empty string when the package lookup fails.
        String localVersion = "";

        try {

            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);

            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }

        return localVersion;

    }


    /**
     * Replaces RxJava's global handler for errors that can no longer reach a subscriber.
     * Undeliverable, I/O and interruption errors are swallowed. NullPointerException,
     * IllegalArgumentException and IllegalStateException go to the current thread's uncaught
     * handler. Any other throwable falls through the checks and is dropped.
     */
    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable instanceof UndeliverableException) {
                    // Ignore undeliverable exceptions
                    throwable.getCause();
                    return;
                }
                if (throwable instanceof IOException) {
                    // Fine, irrelevant network problem or API that throws on cancellation
                    return;
                }
                if (throwable instanceof InterruptedException) {
                    // Fine, some blocking code was interrupted by a dispose call
                    return;
                }
                // Forwarding these to the uncaught handler lets them surface through the thread's
                // normal uncaught-exception path instead of being swallowed like the cases above.
                if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    // That's likely a bug in the application
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    return;
                }
                if (throwable instanceof IllegalStateException) {
                    // That's a problem in the RxJava core or a custom operator
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    return;
                }
            }
        });
    }
}
