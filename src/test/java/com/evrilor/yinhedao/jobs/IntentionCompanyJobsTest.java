/*
 * Drives the app's job-seeker screens under Robolectric to check job intentions and company
 * browsing end to end. Each test seeds data through the app's own Retrofit services
 * (saveIntention, company), logs in, opens activities and taps views as a user would. It then
 * checks the texts on screen or the backend rows returned by record. The view helpers tap, press
 * and tapText idle the main looper for 1100 ms after each click, so posted work runs before the
 * next step. The company tests create their companies first, because company() logs in as a
 * recruiter itself, and only then log in as the person.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.accountId;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.record;
import static com.evrilor.yinhedao.AppTestSupport.settle;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;
import com.evrilor.yinhedao.job.ui.CompanyFragment;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.MineFragment;
import com.evrilor.yinhedao.job.ui.common.FilterChooseCurCityFragment;
import com.evrilor.yinhedao.job.ui.common.FilterCompanyFragment;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailActivity;
import com.evrilor.yinhedao.job.ui.mine.jobIntention.JobIntentionListActivity;
import com.evrilor.yinhedao.job.ui.resume.MineResumeActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyPhotographParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySituationParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Issue 16: job intentions (J21-J23) and companies (J24-J27), driven through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class IntentionCompanyJobsTest {

    /** The app sets up its network when it starts, which may be before the backend stand-in is up. */
    @Before
    public void networkOnBackend() {
        // Reading the static field makes AppTestSupport initialize before init below runs, so the
        // network setup is rebuilt after that class has done its own setup.
        assertNotNull(BACKEND);
        // Rebuilds the network setup now instead of keeping the one made when the app started, so
        // getRetrofit() in the helpers below is the rebuilt one.
        NetWorkManager.getInstance().init();
    }

    @Test
    public void j21_intentionListAndJobSearchStatus() {
        String phone = "13816000021";
        // The seeded intention has salary 10000 to 20000, which the list is expected to show as
        // "10000-20000元".
        saveIntention(login(phone, LoginType.PERSON), "Java");
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        tap(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        tapText(fragment(home, MineFragment.class).getView(), "求职意向");
        // nextStarted yields the intent that the tap on "求职意向" started, and open brings that
        // activity up so its views can be read.
        Activity list = open(nextStarted(5000));
        waitFor(() -> texts(list).contains("Java") && texts(list).contains("离职-找工作"), 5000);
        assertTrue(texts(list).contains("10000-20000元"));
        tap(list.findViewById(R.id.ly_state));
        // The tap on ly_state shows a list dialog, taken here as the latest dialog and cast to the
        // appcompat type for getListView().
        androidx.appcompat.app.AlertDialog states = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second entry, which the next lines expect to be "在职-暂不考虑", stored as
        // careerStatus 1.
        states.getListView().performItemClick(null, 1, 1);
        waitFor(() -> texts(list).contains("在职-暂不考虑"), 5000);
        // The status is kept on the account row, looked up by the phone used at login, not on the
        // intention row.
        assertEquals(1, record("account", "phone", phone).get("careerStatus").getAsInt());
    }

    @Test
    public void j22_addEditDeleteIntention() {
        login("13816000022", LoginType.PERSON);
        String me = accountId("13816000022");
        ActivityController<JobIntentionListActivity> list = Robolectric.buildActivity(JobIntentionListActivity.class).setup();
        tap(list.get().findViewById(R.id.tv_add));
        Activity add = open(nextStarted(5000));
        tap(add.findViewById(R.id.ly_career_type));
        // Choosing part_time_job is what later makes careerType 1 and the edit screen show "兼职".
        tap(dialogWith(R.id.part_time_job).findViewById(R.id.part_time_job));
        tap(add.findViewById(R.id.ly_career));
        // Each picker is its own activity; tapping a text in it makes the choice and returns to
        // the add screen.
        tapText(root(open(nextStarted(5000))), "Java");
        tap(add.findViewById(R.id.ly_career_industry));
        tapText(root(open(nextStarted(5000))), "计算机软件");
        tap(add.findViewById(R.id.ly_career_workplace));
        Activity place = open(nextStarted(5000));
        tap(place.findViewById(R.id.switch_city));
        tapText(open(nextStarted(5000)).findViewById(R.id.recycler_city), "北京市");
        tapText(place.findViewById(R.id.recycler_main), "海淀区");
        tap(add.findViewById(R.id.ly_career_salary));
        // The salary dialog is submitted as it opens, and the expected results are careerEndSalary
        // 200 in the row and "100 - 200" on the edit screen.
        tap(dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit));
        tap(add.findViewById(R.id.tv_save));
        // The add screen finishes once the save has gone through, so the row is read only after
        // that.
        waitFor(add::isFinishing, 5000);
        // Intention rows are keyed by "_o", which holds the account id returned by accountId.
        JsonObject saved = record("career", "_o", me);
        assertEquals("Java", saved.get("careerName").getAsString());
        assertEquals("1,101,10101", saved.get("career").getAsString());
        assertEquals("1,102", saved.get("careerIndustry").getAsString());
        assertEquals("北京市,北京市,海淀区", saved.get("careerWorkplace").getAsString());
        assertEquals(1, saved.get("careerType").getAsInt());
        assertEquals(200, saved.get("careerEndSalary").getAsInt());
        // Cycling the controller through pause and resume lets the list show the new entry before
        // it is tapped.
        list.pause().resume();
        tapText(root(list.get()), "Java");
        Activity edit = open(nextStarted(5000));
        assertTrue(texts(edit).containsAll(List.of("兼职", "计算机软件", "100 - 200")));
        tap(edit.findViewById(R.id.tv_delete));
        // The delete is confirmed only by the row vanishing from the backend.
        waitFor(() -> record("career", "_o", me) == null, 5000);
    }

    @Test
    public void j23_hideIntentionsOnResume() {
        String phone = "13816000023";
        saveIntention(login(phone, LoginType.PERSON), "Java");
        Activity resume = open(new Intent(RuntimeEnvironment.getApplication(), MineResumeActivity.class));
        Switch sw = resume.findViewById(R.id.sw_objective);
        // Pressing before the switch is enabled and checked would act on a screen that is still
        // loading.
        waitFor(() -> texts(resume).contains("Java") && sw.isEnabled() && sw.isChecked(), 5000);
        // Turning the switch off is expected to store careerHide 1 on the account and leave the
        // switch unchecked.
        press(sw);
        // Waits for the field to appear before reading its value, because the row lacks careerHide
        // until the change is saved.
        waitFor(() -> record("account", "phone", phone).has("careerHide"), 5000);
        assertEquals(1, record("account", "phone", phone).get("careerHide").getAsInt());
        assertFalse(sw.isChecked());
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the filter's groups all on screen
    public void j24_browseAndFilterCompanies() {
        // 甲 and 乙 differ in industry, scale and site code. 乙's code starts with "31", so company()
        // gives it the map point 31.2, 121.5 instead of 39.9, 116.4.
        String a = company("13816100241", "甲科技J24", "110000,110100,110105", "1,101", "3");
        company("13816100242", "乙贸易J24", "310000,310100,310115", "2,201", "1");
        login("13816000024", LoginType.PERSON);
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The list is expected to show scale labels such as "100-499人", so this waits, up to 10000
        // ms, until CompanyScaleTable holds rows.
        waitFor(() -> !LitePal.findAll(CompanyScaleTable.class).isEmpty(), 10000);
        tap(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_company));
        View tab = fragment(home, CompanyFragment.class).getView();
        // "等1个职位" comes from the one position that company() posts for each company.
        waitFor(() -> texts(tab).containsAll(List.of("甲科技J24", "乙贸易J24", "100-499人", "等1个职位")), 5000);
        tapText(tab, "甲科技J24");
        // The tap on 甲 must start the detail screen with the same id that company() returned.
        assertEquals(a, nextStarted(5000).getStringExtra(CompanyDetailActivity.EXTRA_COMPANY_ID));
        // nearby: the nearest first, though 乙 (上海) is newer
        YHDApplication.getInstance().setLatitude("39.9");
        // 39.9, 116.4 is exactly 甲's map point from company(), so 甲 is at distance zero and should
        // come before 乙.
        YHDApplication.getInstance().setLongitude("116.4");
        tap(tab.findViewById(R.id.tv_near));
        waitFor(() -> texts(tab).indexOf("甲科技J24") >= 0 && texts(tab).indexOf("甲科技J24") < texts(tab).indexOf("乙贸易J24"), 5000);
        // scale alone
        tap(tab.findViewById(R.id.tv_filter));
        // The expectation below treats "0-20人" as matching 乙's scale "1" and not 甲's "3".
        tapText(fragment(home, FilterCompanyFragment.class).getView().findViewById(R.id.recyclerView_companyScale), "0-20人");
        tap(fragment(home, FilterCompanyFragment.class).getView().findViewById(R.id.btn_submit));
        waitFor(() -> texts(tab).contains("乙贸易J24") && !texts(tab).contains("甲科技J24"), 5000);
        // industry alone: every scale (不限)
        tap(tab.findViewById(R.id.tv_filter));
        View filter = fragment(home, FilterCompanyFragment.class).getView();
        // The scale list may still hold the earlier pick, so "不限" is chosen before the industry.
        tapText(filter.findViewById(R.id.recyclerView_companyScale), "不限");
        // Going by the expectation below, "互联网/IT" matches 甲's industry "1,101" and not 乙's
        // "2,201".
        tapText(filter.findViewById(R.id.recyclerView_belongToIndustry), "互联网/IT");
        tap(filter.findViewById(R.id.btn_submit));
        waitFor(() -> texts(tab).contains("甲科技J24") && !texts(tab).contains("乙贸易J24"), 5000);
        // district: another city, then one of its districts
        tap(tab.findViewById(R.id.tv_city));
        // The city filter is a fragment on the home screen; its switch opens a separate province
        // and city activity.
        View city = fragment(home, FilterChooseCurCityFragment.class).getView();
        tap(city.findViewById(R.id.switch_city));
        Activity cities = open(nextStarted(5000));
        // the first province's cities load by themselves: let them arrive before picking another
        RecyclerView cityList = cities.findViewById(R.id.recycler_city);
        // A non-empty adapter is the sign that the first province's cities have arrived.
        waitFor(() -> cityList.getAdapter().getItemCount() > 0, 10000);
        tapText(cities.findViewById(R.id.recycler_province), "上海市");
        tapText(cityList, "上海市");
        // Back on the fragment, recycler_main lists the districts of the city just picked.
        tapText(city.findViewById(R.id.recycler_main), "浦东新区");
        tap(city.findViewById(R.id.btn_submit));
        // The header is expected to read "上海市-浦东新区", and 甲, whose site code starts with "11",
        // drops out.
        waitFor(() -> texts(tab).contains("上海市-浦东新区") && !texts(tab).contains("甲科技J24"), 5000);
    }

    @Test
    public void j25_companyDetailJobsAndEvaluations() {
        String id = company("13816100250", "丙网络J25", "110000,110100,110108", "1,102", "3");
        login("13816000025", LoginType.PERSON);
        FragmentActivity detail = (FragmentActivity) open(detailIntent(id));
        // The brief is the name plus "的简介", as company() wrote it.
        waitFor(() -> texts(detail).containsAll(List.of("丙网络J25", "丙网络J25的简介", "北京市,北京市,海淀区")), 5000);
        // anyMatch with contains is used because the scale label is part of a longer text.
        assertTrue(texts(detail).stream().anyMatch(t -> t.contains("100-499人")));
        // The map is expected to show because company() saved an address with coordinates.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mapview).getVisibility());
        RecyclerView photos = detail.findViewById(R.id.ly_photo).findViewById(R.id.recyclerView);
        // Two items, one for each of the two names in "a.png,b.png".
        assertEquals(2, photos.getAdapter().getItemCount());
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // Tab 1 lists positions; the one posted is named after the company plus "的职位".
        tabs.getTabAt(1).select();
        waitFor(() -> texts(detail).contains("丙网络J25的职位"), 5000);
        tabs.getTabAt(2).select();
        // Tab 2 holds evaluations; no one has rated this company, so the counts are expected to be
        // zero.
        waitFor(() -> texts(detail).containsAll(List.of("0人评价", "面试官专业 0")), 5000);
    }

    @Test
    public void j26_followCompany() {
        String id = company("13816100260", "丁J26", "110000,110100,110101", "1,101", "2");
        login("13816000026", LoginType.PERSON);
        Activity detail = open(detailIntent(id));
        waitFor(() -> texts(detail).contains("丁J26"), 5000);
        tap(detail.findViewById(R.id.iv_collection));
        // Following the company creates a row in "cocollect" that carries the company id.
        waitFor(() -> record("cocollect", "companyId", id) != null, 5000);
        settle(); // the screen flips its state when the answer reaches it
        // The second tap unfollows, so the row must disappear.
        tap(detail.findViewById(R.id.iv_collection));
        waitFor(() -> record("cocollect", "companyId", id) == null, 5000);
    }

    @Test
    public void j27_blockCompanyHideResumeAndReport() {
        String id = company("13816100270", "戊J27", "110000,110100,110101", "1,101", "2");
        login("13816000027", LoginType.PERSON);
        Activity detail = open(detailIntent(id));
        waitFor(() -> texts(detail).contains("戊J27"), 5000);
        tap(detail.findViewById(R.id.iv_set));
        Activity set = open(nextStarted(5000));
        // A click listener on ly_feedback_company marks the settings screen as loaded before the
        // switches are pressed.
        waitFor(() -> set.findViewById(R.id.ly_feedback_company).hasOnClickListeners(), 5000);
        press(set.findViewById(R.id.sw_company));
        press(set.findViewById(R.id.sw_person));
        // Each switch is expected to create its own row, one in "cblack" and one in "pblack", both
        // carrying the company id.
        waitFor(() -> record("cblack", "companyId", id) != null && record("pblack", "companyId", id) != null, 5000);
        tap(set.findViewById(R.id.ly_feedback_company));
        Activity report = open(nextStarted(5000));
        assertTrue(texts(report).contains("举报"));
        ((EditText) report.findViewById(R.id.editText)).setText("虚假招聘J27");
        tap(report.findViewById(R.id.tv_submit));
        waitFor(() -> record("feedback", "content", "虚假招聘J27") != null, 5000);
        // A report made from the company settings is expected to be stored with type "2".
        assertEquals("2", record("feedback", "content", "虚假招聘J27").get("type").getAsString());
    }

    // ---- set-up through the app's own services, as the other side would do it

    private static Intent detailIntent(String companyId) {
        // The detail screen takes the company id from this extra, as j24 checks when it opens the
        // screen from the list.
        return new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class)
                .putExtra(CompanyDetailActivity.EXTRA_COMPANY_ID, companyId);
    }

    /**
     * Saves one intention for the given token with a fixed career code and salary 10000 to 20000;
     * ok() fails the test unless the backend answers code 0.
     */
    private static void saveIntention(String token, String name) {
        JobIntentionSaveOrUpdate s = new JobIntentionSaveOrUpdate();
        s.setToken(token);
        s.setCareerName(name);
        s.setCareer("1,101,10101");
        s.setCareerStartSalary(10000);
        s.setCareerEndSalary(20000);
        ok(NetWorkManager.getRetrofit().create(MineService.class).objectiveSaveOrUpdate(s));
    }

    /** A verified company (brief, two photos, an address with a map point, one position) made by a recruiter. */
    static String company(String phone, String name, String siteCode, String industry, String scale) {
        // The ENT login gives a recruiter token, which every call below uses for the same company.
        String token = login(phone, LoginType.ENT);
        CreateCompany c = new CreateCompany();
        c.setToken(token);
        c.setCompanyName(name);
        c.setCompanyAbbreviation(name);
        c.setBelongToIndustry(industry);
        c.setSiteCode(siteCode);
        c.setBusinessLicense("licence.png");
        ok(NetWorkManager.getRetrofit().create(RecruitMineService.class).saveCreateCompany(c));
        CompanyService co = NetWorkManager.getRetrofit().create(CompanyService.class);
        CompanySituationParam p = new CompanySituationParam();
        p.setToken(token);
        p.setCompanyScale(scale);
        p.setCompanyNature("民营");
        ok(co.updateCompanySituation(p));
        CompanyBriefParam b = new CompanyBriefParam();
        b.setToken(token);
        b.setCompanyBrief(name + "的简介");
        ok(co.saveSynopsisList(b));
        CompanyPhotographParam ph = new CompanyPhotographParam();
        ph.setToken(token);
        ph.setCompanyPhotograph("a.png,b.png");
        ok(co.savePhotoGraph(ph));
        CompanySiteMangerParam addr = new CompanySiteMangerParam();
        addr.setToken(token);
        addr.setSiteCode(siteCode);
        addr.setDetailedSite("一号楼");
        // Site codes starting with "31" get 31.2, 121.5 and all others 39.9, 116.4; j24's nearby
        // check relies on that second point.
        addr.setLatitude(siteCode.startsWith("31") ? 31.2 : 39.9);
        addr.setLongitude(siteCode.startsWith("31") ? 121.5 : 116.4);
        ok(co.saveCompanySiteManage(addr));
        JonReleaseParam job = new JonReleaseParam();
        job.setToken(token);
        job.setJobName(name + "的职位");
        job.setPayScopeMin("5000");
        job.setPayScopeMax("8000");
        ok(NetWorkManager.getRetrofit().create(PositionService.class).saveJobManage(job));
        // The id is read back by company name, so each test uses a name of its own, such as
        // "丁J26".
        String id = record("company", "companyName", name).get("companyId").getAsString();
        // Marks the company verified with 1 before returning its id.
        BACKEND.verifyCompany(id, 1);
        return id;
    }

    static void ok(Observable<Response<Object>> call) {
        // blockingFirst waits for the first answer. The message is used as the assertion text, and
        // any code other than 0 fails the test.
        Response<Object> r = call.blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
    }

    // ---- driving the views as a user does

    static View root(Activity a) {
        // Searching from the decor view covers the whole window of the activity.
        return a.getWindow().getDecorView();
    }

    /**
     * Returns the first fragment of the type among those the support manager holds. The cast
     * throws if the activity is not a FragmentActivity, and an AssertionError fails the test if no
     * such fragment exists.
     */
    static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A tap; the main looper then runs a second on (click debouncing, posted work). */
    static void tap(View v) {
        // Fails with a clear assertion when a lookup returned null, rather than a
        // NullPointerException on the click.
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** A finger on a switch: pressed while it toggles, as the app's listeners expect. */
    static void press(View v) {
        // The press state is set only around the click and cleared before the looper runs.
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Waits until a text shows under root and taps the nearest view that takes the click. */
    static void tapText(View root, String text) {
        // The view is searched again after the wait, because the condition does not keep the view
        // it found.
        waitFor(() -> shown(root, text) != null, 5000);
        View v = shown(root, text);
        // Climbs to the first ancestor with a click listener; for example, a label inside a
        // RecyclerView row leads to the row. If no ancestor has one, the climb ends in an
        // exception once the parent is no longer a View.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * string exactly. Any view that is not VISIBLE, whether INVISIBLE or GONE, is skipped together
     * with all its children.
     */
    private static TextView shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        // The instanceof check in the loop condition stops the loop at once for views that have no
        // children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
