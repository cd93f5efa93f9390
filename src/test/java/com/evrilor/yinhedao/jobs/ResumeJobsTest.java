/*
 * Robolectric tests that drive a job seeker's résumé editor screen by screen and check each change
 * against the JSON records the test backend holds. Each test logs an account in, opens the editor,
 * taps views and opens the app intents those taps start, then polls with waitFor until both the
 * screen text and the backend records show the change. The shared flows are helpers: section
 * covers add, hide, edit and delete for list sections, photos covers picture uploads through the
 * media picker's static result listener, and stored compares uploaded bytes with the local file.
 * Every test uses its own phone numbers, so the records that acct, flag and mine find by phone
 * belong to that test alone. Some tests seed data straight through Retrofit services before
 * opening any screen.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.uploads;
import static com.evrilor.yinhedao.AppTestSupport.uploadsAnswered;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.png;
import static com.evrilor.yinhedao.AppTestSupport.record;
import static com.evrilor.yinhedao.AppTestSupport.settle;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.request.job.StarPointService;
import com.evrilor.yinhedao.http.request.recruit.InterviewedService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SaveAdvantage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoSave;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.ui.mine.setting.AuthenticationActivity;
import com.evrilor.yinhedao.job.ui.mine.setting.RealNameAuthenticStepOneActivity;
import com.evrilor.yinhedao.job.ui.mine.setting.RealNameAuthenticStepTwoActivity;
import com.evrilor.yinhedao.job.ui.resume.MineResumeActivity;
import com.evrilor.yinhedao.job.ui.resume.MineResumeViewActivity;
import com.evrilor.yinhedao.job.ui.resume.ResumeSettingActivity;
import com.evrilor.yinhedao.job.ui.resume.SimplePlayerActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationSave;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyyoona7.wheel.WheelView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Resume editor jobs (J66-J84), each from the editor the Mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJobsTest {

    /** Logs a seeker in and opens the resume editor as the Mine tab does. */
    private static Activity editor(String phone) {
        // Logging in first makes the editor's requests run under this phone's account, which flag
        // and mine later look up by the same phone.
        login(phone, LoginType.PERSON);
        return resume();
    }

    /**
     * Opens the editor for whoever is logged in last and returns only once it has loaded. Tests
     * that seed data through services call this directly after their own login.
     */
    private static Activity resume() {
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), MineResumeActivity.class));
        // Both the section heading text and a drawable on the authentication badge must be
        // present, polled for up to 5000 ms. settle then runs the remaining queued work before the
        // test starts tapping.
        waitFor(() -> texts(a).contains("个人优势") && ((ImageView) a.findViewById(R.id.iv_authentic)).getDrawable() != null, 5000);
        settle();
        return a;
    }

    /** Taps a view (debounced clicks need the clock to move on). */
    private static void click(View v) {
        // performClick returns true only when a click listener handled the tap, so a view with no
        // listener fails here instead of doing nothing.
        assertTrue(v.performClick());
        // Running the main looper forward 1100 ms executes posted work and moves the clock on, so
        // two taps in a row are both taken.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /** Toggles a switch as a finger does (the app only reacts to pressed switches). */
    private static void toggle(View sw) {
        // A disabled switch would ignore the tap. The assert turns that silent no-op into a
        // failure, which is why j70 and j81 wait for isEnabled before toggling.
        assertTrue(sw.isEnabled());
        // No looper idling follows the click, unlike in click, so callers wait on the backend flag
        // afterwards.
        sw.setPressed(true);
        sw.performClick();
        sw.setPressed(false);
    }

    /** The next screen of the app that was started (library screens such as the picker are skipped). */
    private static Intent next() {
        // Each call to nextStarted waits up to 5000 ms for one started intent. The loop drops
        // intents whose target class lies outside the app's package prefix.
        Intent i;
        do {
            i = nextStarted(5000);
        } while (!i.getComponent().getClassName().startsWith("com.evrilor"));
        return i;
    }

    /** Taps a view and opens the screen it starts. */
    private static Activity tap(Activity a, int id) {
        // The screen is opened from the intent, not from the tap itself, so the returned activity
        // is the one the click asked for.
        click(a.findViewById(id));
        return open(next());
    }

    /** Fills a one-field editor reached from row id and confirms it. */
    private static void fill(Activity a, int row, String text) {
        // The sub-editor e is not returned. Callers see the confirmed text only through the parent
        // screen's views or the saved record.
        Activity e = tap(a, row);
        ((EditText) e.findViewById(R.id.editText)).setText(text);
        click(e.findViewById(R.id.tv_sure));
    }

    /** Taps a view of the picker dialog last shown. */
    private static void dialog(int id) {
        // dialogWith finds the shown dialog that holds this id, and the tap goes to that view
        // inside it.
        click(dialogWith(id).findViewById(id));
    }

    /** Picks a start and an end month (the pickers' defaults: this month). */
    private static void times(Activity e, int start, int end) {
        // Tapping the end field first must be refused with a toast. The regex alternation accepts
        // the two prompt wordings that the different editors use.
        click(e.findViewById(end));
        assertTrue(toast(), toast().matches("请先选择(入职|开始)时间"));
        // Each picker is confirmed without scrolling, so start and end both take the default
        // month.
        click(e.findViewById(start));
        dialog(R.id.tv_submit);
        click(e.findViewById(end));
        dialog(R.id.tv_submit);
    }

    /** Taps row i of a list once it is laid out and opens the screen it starts. */
    private static Activity item(RecyclerView rv, int i) {
        // getChildAt indexes only the rows that are laid out, so for i = 7 at least eight rows
        // must be attached before the tap.
        waitFor(() -> rv.getChildCount() > i, 5000);
        click(rv.getChildAt(i));
        return open(next());
    }

    /** Hands the picker's result (local files) to the callback the app registered with it. */
    private static void pick(File... fs) {
        // Only the path is set on each LocalMedia, in the order given, which the tests later rely
        // on when they match stored URLs to files.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File f : fs) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            list.add(m);
        }
        // A null listener means the app never opened the picker, so the test fails here instead of
        // throwing.
        assertTrue(PictureSelectionConfig.listener != null);
        PictureSelectionConfig.listener.onResult(list);
        // Clearing the static listener makes a later pick fail unless the app registers again, so
        // one opening of the picker serves exactly one result.
        PictureSelectionConfig.listener = null;
        // The 100 ms idle lets the app's result handling run on the main looper before the caller
        // goes on.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Opens the gallery from the photo dialog last shown and picks fs. */
    private static void album(File... fs) throws InterruptedException {
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        dialog(R.id.photoAlbum);
        pick(fs);
    }

    /** The object store holds exactly the bytes of f under url. */
    private static void stored(File f, String url) throws Exception {
        // The URL must point under the backend's oss/ path. The URL itself is the failure message.
        assertTrue(url, url.startsWith(BACKEND.baseUrl() + "oss/"));
        // Reads the whole object back over a real stream and compares it byte for byte with the
        // local file.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(f.toPath()), in.readAllBytes());
        }
    }

    /**
     * Scans the account records linearly and returns the first whose phone matches. When none
     * matches it throws AssertionError with the phone, so the test fails with a readable message.
     */
    private static JsonObject acct(String phone) {
        for (JsonElement e : BACKEND.records("account")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no account " + phone);
    }

    private static String flag(String phone, String name) {
        JsonObject a = acct(phone);
        // A field the account lacks reads as "", so polls such as equals("1") stay false until the
        // backend writes it instead of throwing.
        return a.has(name) ? a.get(name).getAsString() : "";
    }

    /** The records of a collection the backend holds for one phone's account. */
    private static JsonArray mine(String collection, String phone) {
        // The accountId is read fresh on each call. Records without an accountId field are skipped
        // rather than failing the lookup.
        String id = acct(phone).get("accountId").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : BACKEND.records(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("accountId") && id.equals(o.get("accountId").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    private static String field(String collection, String phone, String name) {
        // Reads the named field of the first matching record. With no record, get(0) on the empty
        // array throws.
        return mine(collection, phone).get(0).getAsJsonObject().get(name).getAsString();
    }

    private static String toast() {
        // Returns "" when no toast has been shown. Otherwise it reads the text of the toast's
        // standard message view.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * A list section of the editor: adds an entry through its editor, hides the section, edits the
     * entry from the list and deletes it.
     */
    private static void section(String phone, int add, int list, int sw, String coll, String hide,
                                Consumer<Activity> fillNew, String shown, Consumer<Activity> edit, String edited) {
        // The loop below is fixed: add, hide, edit, then delete, each step waiting for the backend
        // before the next one.
        Activity a = editor(phone);
        Activity e = tap(a, add);
        fillNew.accept(e);
        click(e.findViewById(R.id.tv_save));
        // One record for this phone in the collection, together with the new text on the editor,
        // shows that the add both saved and refreshed the list.
        waitFor(() -> mine(coll, phone).size() == 1 && texts(a).contains(shown), 5000);
        settle();
        // The hide switch writes the section's hide flag on the account at once, with no separate
        // save.
        toggle(a.findViewById(sw));
        waitFor(() -> flag(phone, hide).equals("1"), 5000);

        RecyclerView rv = a.findViewById(list);
        // Row 0 is the only entry, so its editor must open showing the saved text.
        Activity e2 = item(rv, 0);
        waitFor(() -> texts(e2).contains(shown), 5000);
        edit.accept(e2);
        click(e2.findViewById(R.id.tv_save));
        // The old text must be gone as well, so a row added beside the old one would not pass.
        waitFor(() -> texts(a).contains(edited) && !texts(a).contains(shown), 5000);
        // Still one record, so editing updated the entry in place.
        assertEquals(1, mine(coll, phone).size());

        Activity e3 = item(rv, 0);
        waitFor(() -> texts(e3).contains(edited), 5000);
        // Deleting from the entry's editor must empty both the collection and the list.
        click(e3.findViewById(R.id.tv_delete));
        waitFor(() -> mine(coll, phone).size() == 0 && !texts(a).contains(edited), 5000);
    }

    /** A photo section: picks a picture on its upload screen, saves, and hides the section. */
    private static void photos(String phone, int add, int list, int sw, String coll, String urlField, String hide) throws Exception {
        Activity a = editor(phone);
        Activity e = tap(a, add);
        LifePictureManagerLayout grid = e.findViewById(R.id.lifePictureManagerLayout);
        RecyclerView slots = grid.findViewById(R.id.id_recycler);
        // An empty grid shows exactly one slot, which opens the photo dialog.
        waitFor(() -> slots.getChildCount() == 1, 5000);
        click(slots.getChildAt(0));
        File f = png();
        album(f);
        // Up to 10000 ms, since the picked file must be uploaded before the grid lists it.
        waitFor(() -> grid.getList().size() == 1, 10000);
        click(e.findViewById(R.id.tv_sure));
        waitFor(() -> mine(coll, phone).size() == 1, 5000);
        // The saved record's URL field must hold exactly the picked file's bytes.
        stored(f, field(coll, phone, urlField));
        RecyclerView shown = a.findViewById(list);
        // The editor's list for this section must show the one saved picture.
        waitFor(() -> shown.getChildCount() == 1, 5000);
        toggle(a.findViewById(sw));
        waitFor(() -> flag(phone, hide).equals("1"), 5000);
    }

    @Test
    public void j66_openResumeEditor() {
        // The phone is fresh, so the résumé is empty.
        Activity a = editor("13819000066");
        for (String s : new String[]{"求职意向", "工作经历", "项目经历", "教育经历", "培训经历", "语言能力", "专业技能",
                "证书", "证书照片", "生活照片", "个人作品", "视频介绍", "个人主页"}) {
            assertTrue(s, texts(a).contains(s));
        }
        // The summary line for an empty résumé, with zero years and zero age.
        assertTrue(texts(a).contains("0年工作经验/未填写/0岁"));
        // The banner offering to show a hidden résumé stays gone for a résumé that was never
        // hidden; j84 covers its visible case.
        assertEquals(View.GONE, a.findViewById(R.id.view_cancel_resume).getVisibility());
        // Each header icon opens its own screen, checked by the class of the opened activity.
        assertEquals(RealNameAuthenticStepOneActivity.class, tap(a, R.id.iv_authentic).getClass());
        assertEquals(ResumeSettingActivity.class, tap(a, R.id.iv_set).getClass());
        assertEquals(MineResumeViewActivity.class, tap(a, R.id.iv_view).getClass());
        // turned, the résumé view is built again over its saved state and still holds one page
        FragmentActivity turned = Robolectric.buildActivity(MineResumeViewActivity.class).setup().recreate().get();
        // Exactly one fragment may sit in frameLayout. A restored fragment plus a newly added one
        // would count two.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.frameLayout).count());
    }

    @Test
    public void j67_evaluationsFromRecruiters() {
        String seeker = "13819000067";
        login(seeker, LoginType.PERSON);
        PersonalEvaluationSave save = new PersonalEvaluationSave();
        // The recruiter login returns the token that signs the evaluation, so the save runs as
        // that recruiter.
        save.setToken(login("13819100067", LoginType.ENT));
        save.setPersonalId(acct(seeker).get("accountId").getAsString());
        // Grade 4.0 and one tag with key 2 counted once should show on the preview as one
        // evaluator, the grade 4.0, and the tag's label followed by 1.
        save.setGrade(4.0);
        PersonalEvaluationItemBean tag = new PersonalEvaluationItemBean();
        tag.setEvaluateKey(2);
        tag.setEvaluateSum(1);
        save.setGetPersonageEvaluationMongoList(new ArrayList<>(Collections.singletonList(tag)));
        // blockingFirst waits for the save response, so the record exists before any screen opens.
        NetWorkManager.getRetrofit().create(InterviewedService.class).savePersonalEvaluation(save).blockingFirst();

        // editor logs the seeker in again, because the recruiter login came after the seeker's.
        Activity v = tap(editor(seeker), R.id.iv_view);
        click(v.findViewById(R.id.btn_evaluation));
        waitFor(() -> texts(v).contains("1人评价") && texts(v).contains("4.0") && texts(v).contains("沟通顺畅 1"), 5000);
    }

    @Test
    public void j68_personalInfo() {
        String phone = "13819000068";
        Activity p = tap(editor(phone), R.id.iv_edit);
        // Waits for a value the form shows once it has loaded, before typing over it.
        waitFor(() -> texts(p).contains("中国"), 5000);
        ((EditText) p.findViewById(R.id.ed_personal_name)).setText("王小明");
        click(p.findViewById(R.id.tv_personal_sex));
        // The sex and marital status dialogs are each confirmed with a fixed option.
        dialog(R.id.tv_man);
        click(p.findViewById(R.id.tv_marrystatus));
        dialog(R.id.tv_item1);
        Activity m = tap(p, R.id.tv_mobile);
        ((EditText) m.findViewById(R.id.ed_mobile)).setText("13900001111");
        click(m.findViewById(R.id.tv_sure));
        // The mobile hide flag must reach the backend before Save is tapped, so the switch saves
        // on its own.
        toggle(p.findViewById(R.id.sw_mobile));
        waitFor(() -> flag(phone, "personalMobileIsHide").equals("1"), 5000);
        click(p.findViewById(R.id.tv_save));
        // Save writes the name and the mobile number entered on the sub-screen, and shows a
        // success toast.
        waitFor(() -> flag(phone, "personalName").equals("王小明") && toast().equals("保存成功"), 5000);
        assertEquals("13900001111", flag(phone, "personalMobile"));

        // A fresh instance of the same screen must load everything back from the backend.
        Activity again = open(new Intent(p, p.getClass()));
        waitFor(() -> texts(again).contains("13900001111") && texts(again).contains("男"), 5000);
        assertEquals("王小明", ((EditText) again.findViewById(R.id.ed_personal_name)).getText().toString());
        // The mobile is hidden, so its switch is unchecked. A checked switch means the field is
        // shown.
        assertFalse(((Switch) again.findViewById(R.id.sw_mobile)).isChecked());
        // The religion switch was never touched and reads as checked.
        assertTrue(((Switch) again.findViewById(R.id.sw_Religion)).isChecked());
    }

    @Test
    public void j69_realNameAuthentication() throws Exception {
        String phone = "13819000069";
        Activity one = tap(editor(phone), R.id.iv_authentic);
        ((EditText) one.findViewById(R.id.ed_name)).setText("王小明");
        ((EditText) one.findViewById(R.id.ed_id_number)).setText("11010519491231002X");
        // Submitting step one with name and ID number opens step two.
        Activity two = tap(one, R.id.tv_submit);
        File front = png();
        // Front and back pictures each go through the photo dialog and the gallery, and each click
        // registers a fresh picker listener.
        click(two.findViewById(R.id.iv_id_card_front));
        album(front);
        click(two.findViewById(R.id.iv_id_card_back));
        album(png());
        ((CheckBox) two.findViewById(R.id.CheckBox)).setChecked(true);
        // The back image shows only after its upload, which may take up to 10000 ms.
        waitFor(() -> ((ImageView) two.findViewById(R.id.iv_id_card_back)).getDrawable() != null, 10000);
        Activity state = tap(two, R.id.tv_submit);
        assertEquals(AuthenticationActivity.class, state.getClass());
        // The status screen masks the ID number, keeping its first four and last four characters.
        waitFor(() -> texts(state).contains("已认证") && texts(state).contains("1101*****002X"), 5000);
        assertEquals("1", flag(phone, "personalIsReal"));
        stored(front, flag(phone, "personalIDCardFront"));
        // a picture whose upload answers after the screen is gone is not loaded into it
        ActivityController<RealNameAuthenticStepTwoActivity> gone = Robolectric.buildActivity(RealNameAuthenticStepTwoActivity.class, two.getIntent()).setup();
        click(gone.get().findViewById(R.id.iv_id_card_front));
        album(png());
        gone.pause().stop().destroy();
        // Pending uploads are then answered. No assertion follows, so the test fails only if
        // delivering the picture to the destroyed screen throws.
        uploadsAnswered();
    }

    @Test
    public void j70_advantage() {
        String phone = "13819000070";
        Activity a = editor(phone);
        Activity e = tap(a, R.id.iv_add_advantage);
        ((EditText) e.findViewById(R.id.editText)).setText("吃苦耐劳，善于沟通");
        // performClick, unlike click, does not idle the looper, so the next assert sees the text
        // before any queued or background work has run.
        e.findViewById(R.id.tv_sure).performClick();
        // the editor shows the text at once, and again once it has saved it and reloaded the section
        assertTrue(texts(a).contains("吃苦耐劳，善于沟通"));
        // An enabled switch, together with the text, marks that the save and the reload have
        // finished.
        waitFor(() -> texts(a).contains("吃苦耐劳，善于沟通") && a.findViewById(R.id.sw_advantage).isEnabled(), 5000);
        assertEquals("吃苦耐劳，善于沟通", flag(phone, "personalIntroduction"));
        toggle(a.findViewById(R.id.sw_advantage));
        waitFor(() -> flag(phone, "personalIntroductionHide").equals("1"), 5000);
    }

    @Test
    public void j71_workExperience() {
        // The work editor fills company and position through one-field sub-editors, then the two
        // dates.
        section("13819000071", R.id.iv_workexperience, R.id.recyclerView_workexperience, R.id.sw_workexperience,
                "work", "workHide", e -> {
                    fill(e, R.id.ly_workCompanyName, "星河科技");
                    fill(e, R.id.ly_workPositionName, "工程师");
                    times(e, R.id.tv_workStartTime, R.id.tv_workEndTime);
                }, "星河科技", e -> fill(e, R.id.ly_workCompanyName, "银河网络"), "银河网络");
        // a long list: every entry can be reached and opened, in the editor and in its preview
        String token = login("13819100071", LoginType.PERSON);
        for (int i = 1; i <= 8; i++) {
            WorkExperienceDetailBean work = new WorkExperienceDetailBean();
            work.setToken(token);
            work.setWorkCompanyName("公司" + i);
            // Each entry carries a block flag of 1, which the untouched save below must keep.
            work.setIsBlack(1);
            NetWorkManager.getRetrofit().create(ResumeService.class).saveWorkExperience(work).blockingFirst();
        }
        Activity a = resume();
        // Row 7 is the eighth row and is expected to show the first saved entry, so the list puts
        // later saves first.
        Activity e = item(a.findViewById(R.id.recyclerView_workexperience), 7);
        waitFor(() -> texts(e).contains("公司1"), 5000);
        // saving untouched keeps the entry's block flag
        click(e.findViewById(R.id.tv_save));
        // The editor closes itself once the save has answered.
        waitFor(e::isFinishing, 5000);
        // The record is found by company name, since the eight entries differ only in that.
        assertEquals(1, record("work", "workCompanyName", "公司1").get("isBlack").getAsInt());
        RecyclerView v = tap(a, R.id.iv_view).findViewById(R.id.recyclerView_workexperience);
        // The preview must lay out all eight rows.
        waitFor(() -> v.getChildCount() == 8, 5000);
    }

    @Test
    public void j72_projectExperience() {
        // Project entries take a name, a role, a description and both dates.
        section("13819000072", R.id.iv_projectexperience, R.id.recyclerView_projectexperience, R.id.sw_projectexperience,
                "project", "projectHide", e -> {
                    fill(e, R.id.ly_projectName, "招聘平台");
                    fill(e, R.id.ly_projectRole, "后端开发");
                    fill(e, R.id.ly_description, "负责接口");
                    times(e, R.id.tv_startTime, R.id.tv_endTime);
                }, "招聘平台", e -> fill(e, R.id.ly_projectName, "支付系统"), "支付系统");
    }

    @Test
    public void j73_education() {
        // School, degree, major and dates. The degree picker is confirmed at its default.
        section("13819000073", R.id.iv_education, R.id.recyclerView_education, R.id.sw_education,
                "edu", "educationHide", e -> {
                    fill(e, R.id.ly_educationSchool, "北方大学");
                    settle(); // the degrees come from the backend
                    click(e.findViewById(R.id.ly_education));
                    // The default degree is the first row, checked just below.
                    dialog(R.id.tv_submit);
                    assertTrue(texts(e).contains("初中及以下")); // a degree of one's own: no 不限 row
                    fill(e, R.id.ly_majorName, "计算机");
                    times(e, R.id.tv_startTime, R.id.tv_endTime);
                }, "北方大学", e -> fill(e, R.id.ly_educationSchool, "南方大学"), "南方大学");
    }

    @Test
    public void j74_trainingExperience() {
        // Training entries take an organiser, a content line and both dates.
        section("13819000074", R.id.iv_trainingexperience, R.id.recyclerView_trainingexperience, R.id.sw_trainingexperience,
                "training", "trainingHide", e -> {
                    fill(e, R.id.ly_trainingCompanyName, "星河培训");
                    fill(e, R.id.ly_trainingContent, "安卓开发");
                    times(e, R.id.tv_startTime, R.id.tv_endTime);
                }, "星河培训", e -> fill(e, R.id.ly_trainingCompanyName, "银河学院"), "银河学院");
    }

    @Test
    public void j75_languageAbility() {
        // Both wheels are confirmed at their defaults. The default language gives the text checked
        // as shown.
        section("13819000075", R.id.iv_languageability, R.id.recyclerView_languageability, R.id.sw_languageability,
                "language", "languageHide", e -> {
                    click(e.findViewById(R.id.ly_languageName));
                    dialog(R.id.tv_submit);
                    click(e.findViewById(R.id.ly_scores));
                    dialog(R.id.tv_submit);
                }, "英语", e -> {
                    click(e.findViewById(R.id.ly_languageName));
                    ((WheelView<?>) dialogWith(R.id.wheelview).findViewById(R.id.wheelview)).setSelectedItemPosition(1);
                    dialog(R.id.tv_submit);
                }, "日语");
    }

    @Test
    public void j76_professionalSkill() {
        // A skill name through a sub-editor, then the grade picker at its default.
        section("13819000076", R.id.iv_skills, R.id.recyclerView_skills, R.id.sw_skills,
                "skill", "skillHide", e -> {
                    fill(e, R.id.ly_skillName, "Java");
                    click(e.findViewById(R.id.ly_grade));
                    dialog(R.id.tv_submit);
                }, "Java", e -> fill(e, R.id.ly_skillName, "Kotlin"), "Kotlin");
    }

    @Test
    public void j77_certificate() throws Exception {
        // The first pass runs the list flow with no pictures.
        section("13819000077", R.id.iv_certificate, R.id.recyclerView_certificate, R.id.sw_certificate,
                "certificate", "certificateHide", e -> {
                    fill(e, R.id.ly_certificateName, "软件设计师");
                    fill(e, R.id.ly_queryAddress, "http://cert.example/q");
                }, "软件设计师", e -> fill(e, R.id.ly_certificateName, "系统架构师"), "系统架构师");
        // with two pictures: each is uploaded once and saved with the certificate
        Activity a = resume();
        Activity e = tap(a, R.id.iv_certificate);
        fill(e, R.id.ly_certificateName, "软件设计师");
        LifePictureManagerLayout grid = e.findViewById(R.id.lifePictureManagerLayout);
        click(((RecyclerView) grid.findViewById(R.id.id_recycler)).getChildAt(0));
        File p1 = png(), p2 = png();
        album(p1, p2);
        waitFor(() -> grid.getList().size() == 2, 10000);
        click(e.findViewById(R.id.tv_save));
        waitFor(() -> texts(a).contains("软件设计师"), 5000);
        // The picture URLs are stored joined by commas in pick order, so urls[0] belongs to p1 and
        // urls[1] to p2.
        String[] urls = field("certificate", "13819000077", "certificateImg").split(",");
        stored(p1, urls[0]);
        stored(p2, urls[1]);
        // uploads counts upload requests per file. Exactly one each means a save does not upload
        // any picture again.
        assertEquals(1, uploads(p1));
        assertEquals(1, uploads(p2));
    }

    @Test
    public void j78_certificatePhotos() throws Exception {
        // Certificate photos keep their URL in the field named url and hide with certPhotoHide.
        photos("13819000078", R.id.iv_add_certificate_photo, R.id.recyclerView_certificate_photo, R.id.sw_certificate_photo,
                "certphoto", "url", "certPhotoHide");
    }

    @Test
    public void j79_lifePhotos() throws Exception {
        String phone = "13819000079";
        // The first pass leaves one saved life photo, which the first lifePhotos call starts from.
        photos(phone, R.id.iv_add_life_photo, R.id.recyclerView_life_photo, R.id.sw_life_photo,
                "lifephoto", "lifephotoUrl", "lifephotoHide");
        // up to the limit of five at once: 1 kept + 5 picked (the fifth is not added), 4 kept + 1, none kept + 5
        lifePhotos(phone, 1, 5);
        lifePhotos(phone, 4, 1);
        lifePhotos(phone, 0, 5);
    }

    /** Keeps `kept` of the saved life photos, picks n at once, and saves the five the grid then holds. */
    private static void lifePhotos(String phone, int kept, int n) throws Exception {
        // The count is read before the editor opens and is compared with what the grid loads.
        int saved = mine("lifephoto", phone).size();
        Activity e = tap(resume(), R.id.iv_add_life_photo);
        LifePictureManagerLayout grid = e.findViewById(R.id.lifePictureManagerLayout);
        RecyclerView slots = grid.findViewById(R.id.id_recycler);
        // The grid holds the saved photos plus an add slot, capped at five slots: one saved gives
        // two slots, five saved give five.
        waitFor(() -> grid.getList().size() == saved && slots.getChildCount() == Math.min(saved + 1, 5), 5000);
        // Deleting row 0 each time removes saved photos until kept remain. For example, 4 kept
        // from 5 deletes one.
        while (grid.getList().size() > kept) {
            click(slots.getChildAt(0).findViewById(R.id.delete));
        }
        // Slot index kept is then the add slot, which opens the photo dialog.
        click(slots.getChildAt(kept));
        File[] fs = new File[n];
        for (int i = 0; i < n; i++) {
            fs[i] = png();
        }
        album(fs);
        // Each pass ends with the grid full at five.
        waitFor(() -> grid.getList().size() == 5, 10000);
        settle();
        // With five pictures the add slot is gone, so five rows remain.
        assertEquals(5, slots.getChildCount());
        click(e.findViewById(R.id.tv_sure));
        // The backend must then hold exactly five, so deleted photos are removed and only added
        // ones are new.
        waitFor(() -> mine("lifephoto", phone).size() == 5, 5000);
        for (int i = 0; i < n; i++) {
            // Only the first 5 - kept picked files fit and are uploaded once each. With kept 1 and
            // n 5, files 0 to 3 count 1 and file 4 counts 0.
            assertEquals(i < 5 - kept ? 1 : 0, uploads(fs[i]));
        }
    }

    @Test
    public void j80_individualWorks() throws Exception {
        // Works keep their URL in individualImageurl and hide with worksHide.
        photos("13819000080", R.id.iv_individualworks, R.id.recyclerView_individualworks, R.id.sw_individualworks,
                "works", "individualImageurl", "worksHide");
    }

    @Test
    public void j81_homepage() {
        String phone = "13819000081";
        Activity a = editor(phone);
        Activity e = tap(a, R.id.iv_homepage);
        ((EditText) e.findViewById(R.id.ed_homepage)).setText("http://me.example");
        // As in j70, performClick without idling checks that the text shows before the save has
        // run.
        e.findViewById(R.id.tv_sure).performClick();
        assertTrue(texts(a).contains("http://me.example"));
        waitFor(() -> texts(a).contains("http://me.example") && a.findViewById(R.id.sw_homepage).isEnabled(), 5000);
        assertEquals("http://me.example", flag(phone, "personalHomePage"));
        toggle(a.findViewById(R.id.sw_homepage));
        waitFor(() -> flag(phone, "homepageHide").equals("1"), 5000);
    }

    @Test
    public void j82_videoIntroduction() throws Exception {
        String phone = "13819000082";
        Activity a = editor(phone);
        Activity v = tap(a, R.id.iv_video);
        // The delete button stays hidden until a video has been chosen.
        assertEquals(View.GONE, v.findViewById(R.id.delete).getVisibility());
        click(v.findViewById(R.id.frameLayout));
        File mp4 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "intro.mp4");
        // A short file written to the cache directory is handed to the picker as the chosen video.
        Files.write(mp4.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        pick(mp4);
        // After the pick the app opens its own player to confirm the video.
        Activity player = open(next());
        assertEquals(SimplePlayerActivity.class, player.getClass());
        click(player.findViewById(R.id.submit));
        // Confirming closes the player and shows the delete button back on the video screen.
        waitFor(() -> player.isFinishing() && v.findViewById(R.id.delete).getVisibility() == View.VISIBLE, 10000);
        click(v.findViewById(R.id.tv_sure));
        // The video URL is written only after tv_sure, so the poll waits for a non-empty field.
        waitFor(() -> !flag(phone, "personalVideoIntroduction").isEmpty(), 5000);
        stored(mp4, flag(phone, "personalVideoIntroduction"));
        // The editor shows its player once a video is saved.
        waitFor(() -> a.findViewById(R.id.detail_player).getVisibility() == View.VISIBLE, 5000);
        toggle(a.findViewById(R.id.sw_video));
        waitFor(() -> flag(phone, "personalVideoIntroductionHide").equals("1"), 5000);
    }

    @Test
    public void j83_previewResume() {
        String token = login("13819000083", LoginType.PERSON);
        ResumeService service = NetWorkManager.getRetrofit().create(ResumeService.class);
        SaveAdvantage advantage = new SaveAdvantage();
        advantage.setToken(token);
        advantage.setIntroduction("乐观开朗");
        // Advantage text and video URL are saved through services, so the preview shows data the
        // UI never entered.
        service.saveAdvantage(advantage).blockingFirst();
        VideoSave video = new VideoSave();
        video.setToken(token);
        video.setPersonalVideoIntroduction(BACKEND.baseUrl() + "oss/intro.mp4");
        service.saveVideo(video).blockingFirst();

        Activity v = tap(resume(), R.id.iv_view);
        waitFor(() -> texts(v).contains("乐观开朗"), 5000);
        // Tapping the preview's player starts the player screen with the saved URL as its url
        // extra.
        click(v.findViewById(R.id.detail_player));
        Intent play = next();
        assertEquals(BACKEND.baseUrl() + "oss/intro.mp4", play.getStringExtra("url"));
        Activity player = open(play);
        // When playing back, the confirm button is gone, unlike in j82 where a picked video must
        // be confirmed.
        assertEquals(View.GONE, player.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void j84_resumeSettings() {
        String phone = "13819000084";
        String token = login(phone, LoginType.PERSON);
        // star coins for the extension: the task reward for a first work experience
        WorkExperienceDetailBean work = new WorkExperienceDetailBean();
        work.setToken(token);
        work.setWorkCompanyName("星河科技");
        // One saved work entry, and then the task list request, as the comment above notes, lead
        // to the 10 coins checked below.
        NetWorkManager.getRetrofit().create(ResumeService.class).saveWorkExperience(work).blockingFirst();
        MyTask task = new MyTask();
        task.setToken(token);
        NetWorkManager.getRetrofit().create(StarPointService.class).getListMyTask(task).blockingFirst();

        Activity a = resume();
        Activity s = tap(a, R.id.iv_set);
        settle();
        // Hiding the whole résumé and auto refresh each write their account flag at once.
        toggle(s.findViewById(R.id.sw_hide));
        waitFor(() -> flag(phone, "isAllHide").equals("1"), 5000);
        toggle(s.findViewById(R.id.sw_refresh));
        waitFor(() -> flag(phone, "setAutoRefresh").equals("1"), 5000);

        Activity top = tap(s, R.id.ly_resume_extension);
        // The extension screen shows the balance before spending.
        waitFor(() -> texts(top).contains("当前星币：10"), 5000);
        click(top.findViewById(R.id.tv_submit));
        // Topping spends the coins: the star count drops from 10 to 0.
        waitFor(() -> flag(phone, "isTop").equals("1") && toast().equals("置顶成功"), 5000);
        assertEquals("0", flag(phone, "starCount"));

        click(s.findViewById(R.id.ly_delete));
        // Delete empties the account's work records and shows a toast.
        waitFor(() -> mine("work", phone).size() == 0 && toast().equals("删除成功"), 5000);

        // the editor offers to show a hidden resume again
        Activity again = resume();
        // isAllHide is still 1, so a freshly opened editor shows the banner that j66 saw hidden.
        waitFor(() -> again.findViewById(R.id.view_cancel_resume).getVisibility() == View.VISIBLE, 5000);
        click(again.findViewById(R.id.tv_cancel_hide));
        // Cancelling the hide resets the flag to 0 and hides the banner again.
        waitFor(() -> flag(phone, "isAllHide").equals("0")
                && again.findViewById(R.id.view_cancel_resume).getVisibility() == View.GONE, 5000);
    }
}
