/*
 * Robolectric checks two rules of the utils: the countdown on a verification-code button and the
 * lowercase MD5 form of a password. The countdown test drives the main looper by hand, so each
 * timer message runs only when the test lets it.
 */
package com.evrilor.yinhedao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void codeButtonCountsDownDisabledThenReenables() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        new CountDownTimerUtils(button, 60000, 1000, "").start();
        // Running the queued messages delivers the first tick; the test expects 60000 ms at 1000
        // ms steps to read "60s" while the button is disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s", button.getText().toString());
        assertFalse(button.isEnabled());
        // Advancing 61 s passes the 60 s total by one second, so the finish message has run before
        // the retry text and enabled state are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void passwordIsSentAsLowerCaseMd5() {
        String md5 = EncryptUtils.encryptMD5ToString("123456");
        // The check expects the whole digest, from index 0 to its length, to come back lowercased.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StringUtil.toLowerCase(md5, 0, md5.length()));
    }
}
