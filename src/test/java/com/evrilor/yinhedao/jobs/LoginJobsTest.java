/*
 * Drives the login and account screens end to end under Robolectric. Each test opens a real
 * activity, types into its fields and taps views through click. It follows each screen the app
 * starts next through next, then checks both the screen text and the records the test backend
 * holds through BACKEND and account. The helpers keep no state of their own. App state lives in
 * the token stored by SPStaticUtils, the YHDApplication singleton and the backend, so several
 * tests first create an account through login and then clear the app token so the screens start
 * logged out.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.account;
import static com.evrilor.yinhedao.AppTestSupport.dialog;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.md5;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePassword;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.login.ForgetThePasswordStepOneActivity;
import com.evrilor.yinhedao.job.ui.login.ForgetThePasswordStepTwoActivity;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.evrilor.yinhedao.job.ui.login.ResetPasswordActivity;
import com.evrilor.yinhedao.job.ui.login.VerificationCodeActivity;
import com.evrilor.yinhedao.job.ui.mine.WebActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.company.CompanyStateActivity;
import com.evrilor.yinhedao.recruit.ui.company.CreateCompanyActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Jobs J2-J10: login, captcha, tourist, agreement, forgotten password, identity switch, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** Taps a view (debounced clicks need the clock to move on). */
    private static void click(View v) {
        // Asserting that the view is shown and enabled makes a tap on a hidden or disabled view
        // fail the test, instead of performClick running its listener anyway.
        assertTrue(v.isShown() && v.isEnabled());
        v.performClick();
        // Advancing the main looper by 1100 ms runs the work the click posted and moves the clock
        // past the debounce window, so a later click is not dropped as a repeat.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /**
     * Sets the text directly, so text watchers on the field fire as if the user typed; the cast
     * fails the test if id is not an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for the next screen the app starts, checks which it is and opens it. */
    private static Activity next(Class<? extends Activity> expected) {
        Intent intent = nextStarted(10000);
        // A permission request can start UtilsTransActivity before the real destination, possibly
        // several times in a row, so such intents are skipped until another class appears.
        while (intent.getComponent().getClassName().endsWith("UtilsTransActivity")) {
            intent = nextStarted(10000); // the system's permission prompt
        }
        // Comparing the fully qualified class name makes a wrong destination fail here, before
        // open builds an activity for the intent.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** The login screen as the splash opens it, agreement ticked. */
    private static Activity loginScreen() {
        // The agreement box may already be ticked from an earlier consent, so it is clicked only
        // when unchecked; clicking a ticked box would untick it.
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        CheckBox agree = a.findViewById(R.id.checkBox);
        if (!agree.isChecked()) {
            click(agree);
        }
        return a;
    }

    /** Creates the recruiter's company as the company screens send it. */
    private static void company(String token, String name) {
        CreateCompany co = new CreateCompany();
        co.setToken(token);
        co.setCompanyName(name);
        // blockingFirst waits for the first response, so the company exists before the test goes
        // on, and a request error is thrown here.
        NetWorkManager.getRetrofit().create(RecruitMineService.class).saveCreateCompany(co).blockingFirst();
    }

    /** Opens the Mine tab of a home screen and taps the row of its list that shows title. */
    private static void tapMineRow(Activity home, String title) {
        // The Mine tab is selected first so that its fragment is attached and has a view to
        // search.
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        // The fragment is found by its class name suffix; get throws if none is attached, which
        // fails the test.
        View mine = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().endsWith("MineFragment")).findFirst().get().getView();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // The rows arrive asynchronously, so row is polled until a child shows the title.
        waitFor(() -> row(list, title) != null, 5000);
        click(row(list, title));
    }

    /**
     * Only the children currently laid out are searched, so a row scrolled out of view is not
     * found and null is returned.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void j2_phoneCodeLogin() {
        // Each test uses its own phone number, which keeps its account apart from the others in
        // the shared backend.
        String phone = "13814000002";
        Activity login = loginScreen();
        type(login, R.id.ed_phone, phone);
        click(login.findViewById(R.id.tv_get_verification_code));
        Activity code = next(VerificationCodeActivity.class);
        // The code screen echoes the number typed on the login screen with the +86 prefix.
        assertTrue(texts(code).contains("+86 " + phone));
        // The code is read back from the backend, and entering the full code submits it without
        // any button being clicked.
        type(code, R.id.input_verification, BACKEND.smsCode(phone));
        next(HomeActivity.class);
        assertEquals("PERSON", account(phone).get("type").getAsString());
        assertEquals(32, SPStaticUtils.getString("token").length());
    }

    @Test
    public void j4_passwordLogin() {
        String phone = "13814000004";
        // a recruiter with a password whose company waits for verification
        String tok = login(phone, LoginType.ENT);
        UpdatePassword pw = new UpdatePassword();
        pw.setToken(tok);
        pw.setPassword(md5("abc12345"));
        // setPassword receives the md5 digest of the plain text, the same form j7 later expects to
        // find stored.
        NetWorkManager.getRetrofit().create(MineService.class).setPassword(pw).blockingFirst();
        company(tok, "h14待审公司");
        // Clearing the application token makes the login screen start logged out, while the
        // account, password and pending company stay on the backend.
        YHDApplication.getInstance().setToken(null);

        Activity login = loginScreen();
        click(login.findViewById(R.id.tv_login_by_password));
        type(login, R.id.ed_account, phone);
        type(login, R.id.ed_password, "abc12345");
        // In password mode the same button id submits the login.
        click(login.findViewById(R.id.tv_get_verification_code));
        Activity state = next(CompanyStateActivity.class);
        waitFor(() -> texts(state).contains("认证处理中"), 5000);
        assertEquals("ENT", account(phone).get("type").getAsString());
        // A new login issues a new token, so the stored token differs from the one the setup used.
        assertNotEquals(tok, SPStaticUtils.getString("token"));
    }

    @Test
    public void j5_touristMode() {
        // The account count taken beforehand locates the new tourist: it is the record at index
        // before.
        int before = BACKEND.records("account").size();
        Activity login = loginScreen();
        click(login.findViewById(R.id.tv_tourist_mode));
        Activity home = next(HomeActivity.class);
        assertEquals(before + 1, BACKEND.records("account").size());
        assertEquals("TOURIST", BACKEND.records("account").get(before).getAsJsonObject().get("type").getAsString());
        // the Mine tab asks a tourist to log in
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        assertTrue(dialog("当前为游客身份，确认登录账号？") != null);
        // declining goes back to the positions, and the Mine tab asks again
        click(dialog("当前为游客身份，确认登录账号？").findViewById(R.id.no));
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        // After declining, a second tap on the tab must show the prompt again rather than open the
        // Mine page.
        assertTrue(dialog("当前为游客身份，确认登录账号？").isShowing());
    }

    @Test
    public void j6_userAgreement() {
        // Opened without loginScreen, so the agreement box is left as the app sets it.
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        CheckBox agree = login.findViewById(R.id.checkBox);
        // the first version check asks for consent
        click(dialog("请阅读并同意《用户协议》和《隐私政策》").findViewById(R.id.yes));
        assertTrue(agree.isChecked());
        // Accepting both ticks the box and stores the consent in the app version table.
        assertTrue(DataBaseUtils.getInstance(YHDApplication.getInstance()).getAppVersionTable().isAgree());
        click(login.findViewById(R.id.user_service_agreement));
        // Each link opens WebActivity, which is identified by its text; the login screen stays
        // alive, so its views can be tapped again.
        assertTrue(texts(next(WebActivity.class)).contains("用户服务协议"));
        click(login.findViewById(R.id.user_privacy));
        assertTrue(texts(next(WebActivity.class)).contains("隐私政策"));
    }

    @Test
    public void j7_forgottenPassword() {
        String phone = "13814000007";
        login(phone, LoginType.PERSON);
        // The account exists first, and clearing the token makes the recovery flow run logged out.
        YHDApplication.getInstance().setToken(null);
        Activity login = loginScreen();
        click(login.findViewById(R.id.tv_login_by_password));
        click(login.findViewById(R.id.tv_forget_the_password));
        Activity one = next(ForgetThePasswordStepOneActivity.class);
        type(one, R.id.ed_phone, phone);
        click(one.findViewById(R.id.tv_get_verification_code));
        Activity two = next(ForgetThePasswordStepTwoActivity.class);
        type(two, R.id.input_verification, BACKEND.smsCode(phone));
        // Entering the full code moves on to the reset screen without a tap.
        Activity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.ed_password, "new12345");
        type(reset, R.id.ed_re_password, "new12345");
        click(reset.findViewById(R.id.tv_submit));
        next(LoginActivity.class);
        // The backend keeps the md5 of the new password, which shows the reset reached it.
        assertEquals(md5("new12345"), account(phone).get("password").getAsString());
    }

    @Test
    public void j8_switchToRecruiter() {
        String phone = "13814000008";
        login(phone, LoginType.PERSON);
        // login sets the app token, so HomeActivity opens directly as the logged-in seeker.
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        tapMineRow(home, "切换身份");
        // A seeker switching to recruiter with no company lands on company creation.
        next(CreateCompanyActivity.class);
        assertEquals("ENT", account(phone).get("type").getAsString());
        // Both the backend account type and the app's login type must have changed.
        assertEquals(LoginType.ENT, YHDApplication.getInstance().getLoginType());
    }

    @Test
    public void j9_switchToSeeker() {
        String phone = "13814000009";
        company(login(phone, LoginType.ENT), "h14已审公司");
        // The company is verified on the backend with the value 1 before the recruiter home is
        // opened.
        BACKEND.verifyCompany(account(phone).get("companyId").getAsString(), 1);
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), RecruitHomeActivity.class));
        tapMineRow(home, "切换身份");
        next(HomeActivity.class);
        assertEquals("PERSON", account(phone).get("type").getAsString());
        assertEquals(LoginType.PERSON, YHDApplication.getInstance().getLoginType());
    }

    @Test
    public void j10_logOut() {
        login("13814000010", LoginType.PERSON);
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        click(home.findViewById(R.id.iv_set));
        // Fully qualified because the seeker and the recruiter each have their own
        // SettingActivity.
        Activity setting = next(com.evrilor.yinhedao.job.ui.mine.setting.SettingActivity.class);
        click(setting.findViewById(R.id.ly_login_out));
        next(LoginActivity.class);
        // Logging out leaves an empty string as the stored token.
        assertEquals("", SPStaticUtils.getString("token"));
        // the recruiter's settings log out the same way
        login("13814000110", LoginType.ENT);
        setting = open(new Intent(RuntimeEnvironment.getApplication(), com.evrilor.yinhedao.recruit.ui.mine.setting.SettingActivity.class));
        click(setting.findViewById(R.id.ly_login_out));
        next(LoginActivity.class);
        assertEquals("", SPStaticUtils.getString("token"));
    }
}
