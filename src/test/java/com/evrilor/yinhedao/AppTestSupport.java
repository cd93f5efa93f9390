package com.evrilor.yinhedao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evrilor.yinhedao.common.AppHostConstants;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLoginBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.stub.backend.BackendServer;
import com.evrilor.yinhedao.utils.OssService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared by the tests: the backend stand-in (started once, in-process) that the app's setting points
 * at, waiting for the app's background requests, and an account logged in through the app's own
 * login service.
 */
public final class AppTestSupport {

    public static final BackendServer BACKEND;

    static {
        try {
            BACKEND = BackendServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty(AppHostConstants.HOST_SETTING, BACKEND.baseUrl());
        // the first test's application was created before the setting: point its network there too
        NetWorkManager.getInstance().init();
    }

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds: requests and timers run on real threads. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMs + " ms");
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app's requests have all answered (and stayed so for a few polls). */
    public static void settle() {
        okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) NetWorkManager.getRetrofit().callFactory()).dispatcher();
        int[] quiet = {0};
        waitFor(() -> (quiet[0] = d.runningCallsCount() == 0 ? quiet[0] + 1 : 0) > 3, 5000);
    }

    /** Waits until the app starts another activity, and returns its intent. */
    public static Intent nextStarted(long timeoutMs) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, timeoutMs);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until a showing dialog shows text (not merely the latest one, which may be a loading
     * dialog), and returns it. */
    public static Dialog dialog(String text) {
        Predicate<Dialog> showsText = d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(showsText), 5000);
        return ShadowDialog.getShownDialogs().stream().filter(showsText).findFirst().get();
    }

    /** Waits until a showing dialog holds a view with this id (loading dialogs hold none), and
     * returns the latest such dialog. */
    public static Dialog dialogWith(int id) {
        waitFor(() -> shownWith(id) != null, 5000);
        return shownWith(id);
    }

    private static Dialog shownWith(int id) {
        List<Dialog> l = ShadowDialog.getShownDialogs();
        for (int i = l.size() - 1; i >= 0; i--) {
            if (l.get(i).isShowing() && l.get(i).findViewById(id) != null) {
                return l.get(i);
            }
        }
        return null;
    }

    /** Starts the activity the intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in (or registers) with phone + SMS code through the app's login service and stores the
     * token and identity as the app does; returns the token. */
    public static String login(String phone, LoginType type) {
        LoginService service = NetWorkManager.getRetrofit().create(LoginService.class);
        PhoneCode code = new PhoneCode();
        code.setPhone(phone);
        code.setType(type.toValue());
        service.getPhoneCode(code).blockingFirst();
        PhoneCodeLogin login = new PhoneCodeLogin();
        login.setPhone(phone);
        login.setPhonecode(BACKEND.smsCode(phone));
        login.setType(type.toValue());
        PhoneCodeLoginBean bean = service.phoneCodeLogin(login).blockingFirst().getData();
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance());
        SPStaticUtils.put("token", bean.getToken());
        SPStaticUtils.put("type", type.toValue());
        return bean.getToken();
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    // ---- what the backend stand-in holds

    /** The first record of a collection whose field has that value, or null. */
    public static JsonObject record(String collection, String field, String value) {
        for (JsonElement e : BACKEND.records(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The last record of a collection whose field holds value. */
    public static JsonObject lastRecord(String collection, String field, String value) {
        JsonObject found = null;
        for (JsonElement e : BACKEND.records(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                found = o;
            }
        }
        if (found == null) {
            throw new AssertionError("no " + collection + " with " + field + "=" + value);
        }
        return found;
    }

    /** The backend's account of a phone. */
    public static JsonObject account(String phone) {
        for (JsonElement e : BACKEND.records("account")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no account " + phone);
    }

    public static String accountId(String phone) {
        return record("account", "phone", phone).get("accountId").getAsString();
    }

    // ---- what a test sends as the app does

    public static <T> T api(Class<T> service) {
        return NetWorkManager.getRetrofit().create(service);
    }

    public static String md5(String password) {
        return EncryptUtils.encryptMD5ToString(password).toLowerCase();
    }

    /** A small picture in the app's cache, as a camera or the gallery hands it over. */
    public static File png() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** How many times f was uploaded (each upload is stored under a key of its own). */
    public static long uploads(File f) throws Exception {
        Field objects = BackendServer.class.getDeclaredField("objects");
        objects.setAccessible(true);
        return ((Map<?, ?>) objects.get(BACKEND)).keySet().stream().filter(k -> k.toString().endsWith("_" + f.getName())).count();
    }

    /** Waits until every picture upload has answered and its answer has run on the main thread. */
    public static void uploadsAnswered() throws Exception {
        Field client = OssService.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        waitFor(() -> d.runningCallsCount() == 0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a company address through the app's company service; returns its addressId. */
    public static String address(String tok, String street) {
        CompanySiteMangerParam site = new CompanySiteMangerParam();
        site.setToken(tok);
        site.setSiteCode("北京市,北京市,朝阳区");
        site.setDetailedSite(street);
        site.setLatitude(39.92);
        site.setLongitude(116.46);
        api(CompanyService.class).saveCompanySiteManage(site).blockingFirst();
        return lastRecord("addr", "detailedSite", street).get("addressId").getAsString();
    }
}
