/*
 * Two checks of the app's network setup against BACKEND. The first proves that the shared
 * Retrofit's base URL is the server's, and that one tourist login adds exactly one account there.
 * The second stores a token the backend never issued and expects the start page to route to
 * LoginActivity and clear the stored token.
 */
package com.evrilor.yinhedao.common;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.evrilor.yinhedao.job.ui.login.StartupPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void requestsGoToTheBaseUrlTheSettingNames() {
        assertEquals(BACKEND.baseUrl(), NetWorkManager.getRetrofit().baseUrl().toString());
        // Counted before the call, so the check below proves that one tourist login adds exactly
        // one account.
        int before = BACKEND.records("account").size();
        String token = NetWorkManager.getRetrofit().create(LoginService.class).touristLogin().blockingFirst().getData().getToken();
        assertTrue(token.length() > 0);
        assertEquals(before + 1, BACKEND.records("account").size());
    }

    @Test
    public void expiredTokenSendsTheUserBackToLogin() {
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance());
        // The backend never issued this token, so the start page must reject it as expired.
        SPStaticUtils.put("token", "expired-token");
        SPStaticUtils.put("type", "PERSON");
        open(new Intent(RuntimeEnvironment.getApplication(), StartupPageActivity.class));
        assertEquals(LoginActivity.class.getName(), nextStarted(10000).getComponent().getClassName());
        // getString gives an empty string for an absent key, so this holds whether the token was
        // removed or blanked.
        assertEquals("", SPStaticUtils.getString("token"));
    }
}
