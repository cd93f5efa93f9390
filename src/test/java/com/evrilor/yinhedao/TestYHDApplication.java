/*
 * Because this Application implements TestLifecycleApplication, Robolectric calls beforeTest and
 * afterTest around every test. beforeTest uses reflection to empty static maps and lists inside
 * libraries, re-enables the click debouncers, and clears the picker's state, the EventBus
 * registrations and the chat client's session. It then resets BACKEND. afterTest drives the main
 * looper until OkHttp has no running calls or five seconds pass, so one test's leftovers never
 * reach the next test's screens in the shared JVM.
 */
package com.evrilor.yinhedao;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.SPUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's own Application (robolectric.properties names it for the tests). Before each test it
 * drops the static state that one process keeps but a restarted app would not have: utilcodex's
 * cached SharedPreferences, activity list and global click debounce, ButterKnife's click debounce
 * (both re-enabled by a task the looper reset drops), the picture picker's last open and result listener
 * (a test's pick would reach the last test's screen), the last test's activities on the EventBus, and the chat stand-in's
 * signed-in user and conversations; and it empties the backend stand-in, so each test sees only its own data.
 * After each test it lets the requests the test left running answer before the next test starts.
 */
public class TestYHDApplication extends YHDApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // SPUtils caches its instances in a static map. Emptying it makes the next getInstance
            // build a new instance over the current preferences.
            clear(SPUtils.class, null, "SP_UTILS_MAP");
            Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            Field instance = lifecycle.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            // INSTANCE is static, hence get(null). Its activity list is emptied in place rather
            // than replaced.
            clear(lifecycle, instance.get(null), "mActivityList");
            Field debounce = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener")
                    .getDeclaredField("mEnabled");
            debounce.setAccessible(true);
            // The static field (null target) is set to true, so the first click of the next test
            // is accepted at once.
            debounce.setBoolean(null, true);
            Field bound = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            bound.setAccessible(true);
            bound.setBoolean(null, true);
            // the picture picker: its last open (it ignores another within 800 ms) and its result listener
            Field opened = DoubleUtils.class.getDeclaredField("lastClickTime");
            opened.setAccessible(true);
            // Zero puts the last open far in the past, so the first open in this test is not
            // ignored.
            opened.setLong(null, 0);
            PictureSelectionConfig.listener = null;
            // Emptying these three maps of the default bus drops all subscribers and sticky events
            // while keeping the same bus object the app holds.
            for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
                clear(EventBus.class, EventBus.getDefault(), name);
            }
            // Signs the chat client out and then empties its in-memory conversation map, so each
            // test's chats start with no history.
            EMClient.getInstance().logout(true);
            clear(EMChatManager.class, EMClient.getInstance().chatManager(), "conversationsByUser");
            // Runs last, once every client-side leftover is gone. Its IOException, like the
            // reflection errors, fails the test as an IllegalStateException.
            AppTestSupport.BACKEND.reset();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
        // load the native graphics runtime here, on the main thread, before a Glide worker needs it
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).recycle();
    }

    /**
     * Empties a Map or a Collection field in place, keeping the object the library refers to. A
     * field of any other type fails the cast.
     */
    private static void clear(Class<?> owner, Object target, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(target);
        if (value instanceof Map) {
            ((Map<?, ?>) value).clear();
        } else {
            ((Collection<?>) value).clear();
        }
    }

    /**
     * Nothing to prepare per test instance; the method exists only for the interface.
     */
    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Answers to requests the test left running are handled now, in this test, and not by the
        // next test's screens (a late identity switch there would replace its login).
        Dispatcher calls = ((OkHttpClient) NetWorkManager.getRetrofit().callFactory()).dispatcher();
        // A five-second cap, so a request that never answers cannot stall the run.
        long end = System.currentTimeMillis() + 5000;
        // do-while idles the looper at least once even when no call is running, so answers that
        // are already posted are handled.
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        } while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end);
        try {
            // A short pause lets a call that has just finished post its callback before the final
            // idle. An interruption is restored rather than thrown.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Runs whatever is now due without moving the clock forward.
        ShadowLooper.idleMainLooper();
    }
}
