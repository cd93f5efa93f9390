/*
 * Robolectric tests that drive the job seeker's settings, account and privacy screens against
 * BACKEND, then check both the screen and the stored record. Each test logs in with its own phone
 * number and moves between screens by tapping a row. It opens the intent that nextStarted reports
 * next and waits up to 5000 ms with waitFor for asynchronous results. It then reads the stored
 * data through record. The helper hub opens the settings screen and the activity behind one of its
 * rows, and removeFirst deletes a privacy-list entry through the swipe menu that menu finds.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.accountId;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.md5;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.record;
import static com.evrilor.yinhedao.AppTestSupport.settle;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.company;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.fragment;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.ok;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.CompanyService;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBlackSet;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.MineFragment;
import com.evrilor.yinhedao.job.ui.mine.setting.SettingActivity;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Issue 20: the job seeker's settings, account and privacy screens (J85-J89). */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Runs before each test: it fails at once if BACKEND is null, then initializes NetWorkManager
     * so both the screens and the direct Retrofit calls in the privacy test go through it.
     */
    @Before
    public void networkOnBackend() {
        assertNotNull(BACKEND);
        NetWorkManager.getInstance().init();
    }

    @Test
    public void j85_clearLocalCache() throws IOException {
        login("13820000085", LoginType.PERSON);
        // The test writes four 4096-byte files: internal cache, external cache, the files dir and
        // the external "Caches" files dir. Clearing must delete the first, second and fourth and
        // keep the third.
        File cached = bytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin"));
        // The mounted state is set before the external directories are resolved below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone
        File external = bytes(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "tmp.bin"));
        File files = bytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "data.bin"));
        File shown = bytes(new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Caches"), "video.bin"));
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        tap(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        tap(fragment(home, MineFragment.class).getView().findViewById(R.id.iv_set));
        // The tap on the settings icon starts the settings activity, which is opened from the
        // intent it started.
        Activity set = open(nextStarted(5000));
        TextView size = set.findViewById(R.id.tv_cache);
        // With four files of 4096 bytes present, the size cannot read "0 k"; after the tap it must
        // read exactly "0 k".
        assertNotEquals("0 k", size.getText().toString());
        tap(set.findViewById(R.id.ly_clear_cache));
        assertEquals("0 k", size.getText().toString());
        assertFalse(cached.exists() || external.exists() || shown.exists());
        assertTrue(files.exists()); // the app's own files are no cache
    }

    @Test
    public void j86_changeAccountName() {
        String phone = "13820000086";
        login(phone, LoginType.PERSON);
        Activity security = hub(R.id.ly_account_and_security).get();
        // The security screen loads asynchronously, so its text containing the phone shows that
        // the account data has arrived.
        waitFor(() -> texts(security).contains(phone), 5000);
        tap(security.findViewById(R.id.ly_account));
        Activity change = open(nextStarted(5000));
        EditText name = change.findViewById(R.id.ed_account);
        // For a fresh account the name field starts out equal to the phone number.
        assertEquals(phone, name.getText().toString());
        name.setText("seeker86");
        tap(change.findViewById(R.id.tv_submit));
        waitFor(change::isFinishing, 5000);
        assertEquals("修改成功", toast());
        // The "account" record looked up by phone must now carry the new accountName.
        assertEquals("seeker86", record("account", "phone", phone).get("accountName").getAsString());
    }

    @Test
    public void j87_setThenChangePassword() {
        String phone = "13820000087";
        login(phone, LoginType.PERSON);
        ActivityController<?> security = hub(R.id.ly_account_and_security);
        // "未设置" marks an account with no password yet, so this tap opens the one-field
        // set-password screen.
        waitFor(() -> texts(security.get()).contains("未设置"), 5000);
        tap(security.get().findViewById(R.id.ly_password));
        Activity set = open(nextStarted(5000));
        ((EditText) set.findViewById(R.id.editText)).setText("abc12345");
        tap(set.findViewById(R.id.tv_submit));
        waitFor(set::isFinishing, 5000);
        // The stored password is the md5 of the typed text, not the text itself.
        assertEquals(md5("abc12345"), record("account", "phone", phone).get("password").getAsString());
        // Cycles the security activity through pause and resume. Its text is then expected to
        // contain "修改", and the same row opens the change screen with old, new and repeat fields.
        security.pause().resume();
        waitFor(() -> texts(security.get()).contains("修改"), 5000);
        tap(security.get().findViewById(R.id.ly_password));
        Activity change = open(nextStarted(5000));
        ((EditText) change.findViewById(R.id.ed_old_password)).setText("abc12345");
        ((EditText) change.findViewById(R.id.ed_password)).setText("xyz98765");
        ((EditText) change.findViewById(R.id.ed_re_password)).setText("xyz98765");
        tap(change.findViewById(R.id.tv_submit));
        waitFor(change::isFinishing, 5000);
        assertEquals(md5("xyz98765"), record("account", "phone", phone).get("password").getAsString());
    }

    @Test
    public void j88_changeBoundPhone() {
        String phone = "13820000088";
        String newPhone = "13820000188";
        login(phone, LoginType.PERSON);
        // The id is captured before the change because the final lookup is by accountId: the phone
        // itself is what changes.
        String me = accountId(phone);
        Activity security = hub(R.id.ly_account_and_security).get();
        // The phone is shown masked, so 13820000088 appears as 138****0088.
        waitFor(() -> texts(security).contains("138****0088"), 5000);
        tap(security.findViewById(R.id.ly_phone));
        Activity one = open(nextStarted(5000));
        ((EditText) one.findViewById(R.id.ed_phone)).setText(newPhone);
        tap(one.findViewById(R.id.tv_submit));
        // Submitting the number makes BACKEND hold a captcha for it, which is typed into the
        // dialog that holds ed_verification.
        waitFor(() -> BACKEND.captcha(newPhone) != null, 5000);
        Dialog captcha = dialogWith(R.id.ed_verification);
        ((EditText) captcha.findViewById(R.id.ed_verification)).setText(BACKEND.captcha(newPhone));
        tap(captcha.findViewById(R.id.tv_sure));
        Activity two = open(nextStarted(5000));
        // The second step shows the new number with a "+86 " prefix.
        assertTrue(texts(two).contains("+86 " + newPhone));
        ((EditText) two.findViewById(R.id.input_verification)).setText(BACKEND.smsCode(newPhone));
        waitFor(two::isFinishing, 5000);
        // Looked up by accountId, the same account now stores the new phone.
        assertEquals(newPhone, record("account", "accountId", me).get("phone").getAsString());
    }

    @Test
    public void j89_privacyListsAndRemove() {
        // Both companies are created with the same region and category codes. The accountId of the
        // first company's phone 13820100891 becomes the blocked contact.
        String hidden = company("13820100891", "己J89", "110000,110100,110101", "1,101", "2");
        String blocked = company("13820100892", "庚J89", "110000,110100,110101", "1,101", "2");
        String contact = accountId("13820100891");
        String token = login("13820000089", LoginType.PERSON);
        SetContactBlack black = new SetContactBlack();
        black.setToken(token);
        black.setContactId(contact);
        // State "1" adds to a list here, as in blackSet for both company lists.
        black.setState("1");
        ok(NetWorkManager.getRetrofit().create(MineService.class).setContactBlackList(black));
        CompanyService companies = NetWorkManager.getRetrofit().create(CompanyService.class);
        ok(companies.setPersonblackState(blackSet(token, hidden)));
        ok(companies.setCompanyblackState(blackSet(token, blocked)));
        Activity privacy = hub(R.id.ly_privacy).get();
        // The contact list shows the name with a trailing "·", so that exact text is waited for.
        removeFirst(privacy, R.id.ly_blacked_contact, "己J89·", () -> record("contactblack", "contactId", contact));
        removeFirst(privacy, R.id.ly_not_let_him_see_my_resume, "己J89", () -> record("pblack", "companyId", hidden));
        removeFirst(privacy, R.id.ly_not_look_at_the_recruitment_information, "庚J89", () -> record("cblack", "companyId", blocked));
    }

    // ---- helpers

    /** The settings screen, then the hub behind one of its rows, as the user opens them. */
    private static ActivityController<?> hub(int row) {
        Activity set = open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(set.findViewById(row));
        Intent next = nextStarted(5000);
        try {
            // The activity is built from the started intent's class name with its own controller,
            // so callers such as the password test can pause and resume it.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test instead of throwing a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Opens a privacy list, waits for its entry and removes it with the row's swipe menu. */
    private static void removeFirst(Activity privacy, int row, String shown, Supplier<Object> stored) {
        // The record must exist before the tap, so the later null check proves that the swipe
        // removed it.
        assertNotNull(stored.get());
        tap(privacy.findViewById(row));
        Activity list = open(nextStarted(5000));
        waitFor(() -> texts(list).contains(shown), 5000);
        settle(); // some lists load twice at start: a later first page would bring the row back
        // Taps child 0 of the first non-empty SwipeMenuView in the recycler view, that is, the
        // first menu button of the first row.
        tap(((ViewGroup) menu(list.findViewById(R.id.recyclerView))).getChildAt(0));
        // Passes only once the record is gone and the list no longer shows the entry.
        waitFor(() -> stored.get() == null && !texts(list).contains(shown), 5000);
    }

    /**
     * Depth-first, pre-order search of the view tree; it returns the first SwipeMenuView that has
     * children, or null. Empty menus are skipped because getChildAt(0) on them would give null.
     */
    private static View menu(View v) {
        if (v instanceof SwipeMenuView && ((ViewGroup) v).getChildCount() > 0) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View m = menu(((ViewGroup) v).getChildAt(i));
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    private static CompanyBlackSet blackSet(String token, String companyId) {
        CompanyBlackSet s = new CompanyBlackSet();
        s.setToken(token);
        s.setCompanyId(companyId);
        s.setState("1");
        return s;
    }

    /**
     * Writes 4096 zero bytes, replacing any earlier content, and returns the same file so it can
     * be created inline.
     */
    private static File bytes(File f) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[4096]);
        }
        return f;
    }

    private static String toast() {
        // Reads the text of android.R.id.message in the view of the most recent toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
