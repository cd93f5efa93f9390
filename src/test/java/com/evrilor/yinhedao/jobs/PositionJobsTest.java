/*
 * Drives the seeker's side of positions under Robolectric. Each test first builds data on the test
 * backend by calling the app's own Retrofit services as the recruiter screens would: recruiter
 * creates a logged-in, verified recruiter with an address, job publishes a position at that
 * address, and intention saves a seeker's wish. The test then logs a seeker in, starts the app
 * from the launcher, and checks lists, detail, actions and pickers through tap, tapText and texts.
 * SITES links each recruiter token to its address id, so recruiter must run for a token before
 * job. Records are read back by name, which is why every name carries the h15 prefix to stay
 * unique.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.accountId;
import static com.evrilor.yinhedao.AppTestSupport.lastRecord;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.record;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.AppTestSupport;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.common.SearchActivity;
import com.evrilor.yinhedao.job.ui.mine.jobIntention.AddJobIntentionActivity;
import com.evrilor.yinhedao.job.ui.position.PositionDetailActivity;
import com.evrilor.yinhedao.job.ui.position.PublisherActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Issue 15: the seeker's home, positions, their detail and the pickers (jobs J11-J20, J131). */
@RunWith(RobolectricTestRunner.class)
public class PositionJobsTest {

    /** The app's setting must point at the backend before the Application builds its Retrofit. */
    @BeforeClass
    public static void backendFirst() {
        // Only the call's effect on the app setting matters; its return value is dropped.
        BACKEND.baseUrl();
    }

    @Test
    public void j11_browseRecommendedPositions() {
        String tok = recruiter("13815000101", "h15浏览公司", "北京市,北京市,朝阳区");
        // first is kept so that the Android position published earliest can be edited after the
        // others.
        String first = job(tok, "h15安卓一", ANDROID, "8000", "12000");
        job(tok, "h15后端", JAVA, "9000", "15000");
        job(tok, "h15安卓二", ANDROID, "8000", "12000");
        // the recruiter edits the first one later: recommended by refresh time, newest by publishing
        JonReleaseParam edit = new JonReleaseParam();
        edit.setToken(tok);
        edit.setJobId(first);
        edit.setJobDescribe("h15安卓一的新职责");
        NetWorkManager.getRetrofit().create(PositionService.class).updateJobManage(edit).blockingFirst();
        // One seeker with two intentions gives the home two tabs, named by the career names.
        intention("13815000111", "Android", ANDROID);
        intention("13815000111", "Java", JAVA);
        Activity home = home("13815000111");
        View list = home.findViewById(R.id.recycler_position);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Waiting for both tabs and some rows keeps a tab from being selected before the data has
        // arrived.
        waitFor(() -> tabs.getTabCount() == 2 && !texts(list).isEmpty(), 10000);
        tab(tabs, "Java");
        // The Java tab shows only the position with the JAVA code, so the list is filtered by the
        // intention's career code.
        waitFor(() -> texts(list).contains("h15后端") && !texts(list).contains("h15安卓一"), 10000);
        tab(tabs, "Android");
        // Because the edit made 一 the most recently refreshed, the recommended Android list puts
        // it before 二.
        waitFor(() -> before(list, "h15安卓一", "h15安卓二") && !texts(list).contains("h15后端"), 10000);
        tap(home.findViewById(R.id.tv_new));
        // The newest order follows publishing, and 二 was published after 一, so 二 comes first.
        waitFor(() -> before(list, "h15安卓二", "h15安卓一"), 10000);
    }

    /**
     * True only when both texts appear and a's first occurrence comes before b's; for example,
     * texts [x, a, b] gives indexes 1 and 2, so the result is true.
     */
    private static boolean before(View list, String a, String b) {
        List<String> t = texts(list);
        return t.contains(a) && t.contains(b) && t.indexOf(a) < t.indexOf(b);
    }

    @Test
    public void positionListIsPaged() {
        String tok = recruiter("13815000102", "h15分页公司", "北京市,北京市,朝阳区");
        // Eleven positions of one career, one more than the first page, so loading more must add
        // exactly one.
        for (int i = 1; i <= 11; i++) {
            job(tok, "h15测试" + i, TESTER, "8000", "12000");
        }
        intention("13815000112", "测试工程师", TESTER);
        Activity home = home("13815000112");
        RecyclerView list = home.findViewById(R.id.recycler_position);
        // The first page holds 10 items.
        waitFor(() -> list.getAdapter().getItemCount() == 10, 10000);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11, 10000);
        // all 11 are there: no further page is asked for
        refresh.autoLoadMore();
        // Idling for 3 seconds gives any further request time to land before the count is asserted
        // unchanged.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void j12_filterPositions() {
        String a = recruiter("13815000121", "h15海淀公司", "北京市,北京市,海淀区");
        job(a, "h15海淀高薪", JAVA, "10000", "20000");
        job(a, "h15海淀低薪", JAVA, "3000", "4500");
        // Two salaries in one district and one position in each of two other districts, so the
        // city, district and salary filters each exclude something.
        job(recruiter("13815000122", "h15东城公司", "北京市,北京市,东城区"), "h15东城职位", JAVA, "10000", "20000");
        job(recruiter("13815000124", "h15渝中公司", "重庆市,重庆市,渝中区"), "h15渝中职位", JAVA, "10000", "20000");
        Activity home = home("13815000123");
        View list = home.findViewById(R.id.recycler_position);
        // Before any filter the list includes h15东城职位, which both later filters must remove.
        waitFor(() -> texts(list).contains("h15东城职位"), 10000);
        // a district of the default city (重庆市)
        tap(home.findViewById(R.id.tv_city));
        tapText(home.findViewById(R.id.recycler_main), "渝中区");
        tap(home.findViewById(R.id.btn_submit));
        waitFor(() -> texts(list).contains("h15渝中职位") && !texts(list).contains("h15东城职位"), 10000);
        // city and district: switch to 北京市, then 海淀区
        tap(home.findViewById(R.id.tv_city));
        tap(home.findViewById(R.id.switch_city));
        // The city picker opens as its own activity; after a city is picked, the district list is
        // chosen on the home screen.
        Activity cities = open(nextStarted(5000));
        tapText(cities.findViewById(R.id.recycler_province), "北京市");
        tapText(cities.findViewById(R.id.recycler_city), "北京市");
        tapText(home.findViewById(R.id.recycler_main), "海淀区");
        tap(home.findViewById(R.id.btn_submit));
        waitFor(() -> texts(list).containsAll(List.of("h15海淀高薪", "h15海淀低薪")) && !texts(list).contains("h15东城职位"), 10000);
        // The header shows the city and district joined by a dash.
        assertTrue(texts(home).contains("北京市-海淀区"));
        // salary 1.0-1.5万 alone: the untouched groups stay 不限
        tap(home.findViewById(R.id.tv_filter));
        tapText(home.findViewById(R.id.recyclerView_Salary), "1.0-1.5万");
        tap(home.findViewById(R.id.btn_submit));
        // The range 1.0-1.5万 is 10000-15000: h15海淀高薪's 10000-20000 overlaps it and h15海淀低薪's
        // 3000-4500 does not, so only the first remains.
        waitFor(() -> texts(list).contains("h15海淀高薪") && !texts(list).contains("h15海淀低薪"), 10000);
    }

    @Test
    public void j13_searchPositionsAndCompanies() {
        // The company and the position share the h15搜索 prefix, so one query matches both tabs.
        job(recruiter("13815000131", "h15搜索科技", "北京市,北京市,朝阳区"), "h15搜索工程师", JAVA, "8000", "9000");
        Activity home = home("13815000133");
        tap(home.findViewById(R.id.ly_search));
        Activity search = open(nextStarted(5000));
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("h15搜索");
        // An Enter key-down on the box submits the query.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View list = search.findViewById(R.id.recycler_company);
        waitFor(() -> texts(list).contains("h15搜索工程师"), 10000);
        tap(search.findViewById(R.id.tv_company));
        // The company tab reuses the same recycler view, so the same list reference must now show
        // the company and no longer the position.
        waitFor(() -> texts(list).contains("h15搜索科技") && !texts(list).contains("h15搜索工程师"), 10000);
        // the history shows the search the next time
        Activity again = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        tapText(again.findViewById(R.id.searchHistoryView), "h15搜索");
        assertEquals("h15搜索", ((EditText) again.findViewById(R.id.ed_search)).getText().toString());
    }

    @Test
    public void j14_viewPositionDetail() {
        String job = job(recruiter("13815000141", "h15详情公司", "北京市,北京市,朝阳区"), "h15详情职位", JAVA, "8000", "12000");
        Activity detail = detail("13815000143", "h15详情职位");
        assertEquals(job, detail.getIntent().getStringExtra(PositionDetailActivity.EXTRA_JOB_ID));
        // 招聘0141 comes from recruiter, which appends the phone from index 7 (13815000141 gives
        // 0141). The welfare string yields two labels, and the last text joins the address with
        // the requirements job sets.
        assertTrue(texts(detail).containsAll(List.of("8000-12000元", "五险一金", "年终奖", "h15详情职位的职责",
                "h15详情公司", "招聘0141/", "HR", "北京市-北京市-朝阳区 3-5年工作经验 本科 兼职")));
        // Opening the detail writes a foot record for the seeker, and the newest such record names
        // this job.
        assertEquals(job, lastRecord("foot", "accountId", accountId("13815000143")).get("jobId").getAsString());
    }

    @Test
    public void j15_deliverResume() {
        String job = job(recruiter("13815000151", "h15投递公司", "北京市,北京市,朝阳区"), "h15投递职位", JAVA, "8000", "12000");
        Activity detail = detail("13815000153", "h15投递职位");
        TextView deliver = detail.findViewById(R.id.tv_delivery);
        tap(deliver);
        // The button text changes only after delivery succeeds, and the newest delivery record
        // then names this job.
        waitFor(() -> "已投简历".equals(deliver.getText().toString()), 10000);
        assertEquals(job, lastRecord("delivery", "accountId", accountId("13815000153")).get("jobId").getAsString());
    }

    @Test
    public void j16_collectPosition() {
        String job = job(recruiter("13815000161", "h15收藏公司", "北京市,北京市,朝阳区"), "h15收藏职位", JAVA, "8000", "12000");
        Activity detail = detail("13815000163", "h15收藏职位");
        String me = accountId("13815000163");
        tap(detail.findViewById(R.id.iv_collection));
        // Collecting writes a jobcollect record for the seeker, which is then checked to name this
        // job.
        waitFor(() -> has("jobcollect", "accountId", me), 10000);
        assertEquals(job, lastRecord("jobcollect", "accountId", me).get("jobId").getAsString());
        // the screen reloads the detail for the collection's id; a user looks before tapping again
        long later = System.currentTimeMillis() + 1000;
        // later is computed once, so waitFor polls until the wall clock has moved a second past
        // it.
        waitFor(() -> System.currentTimeMillis() > later, 5000);
        tap(detail.findViewById(R.id.iv_collection));
        // The second tap removes the record, and the latest toast must be the cancel message.
        waitFor(() -> !has("jobcollect", "accountId", me) && "取消收藏成功".equals(toast()), 10000);
    }

    @Test
    public void j17_phoneRecruiter() {
        job(recruiter("13815000171", "h15电话公司", "北京市,北京市,朝阳区"), "h15电话职位", JAVA, "8000", "12000");
        Activity detail = detail("13815000173", "h15电话职位");
        // Both permissions are granted before the tap, so the call is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        tap(detail.findViewById(R.id.tv_call));
        // The dialog is found by its text, and the tap goes to the clickable view in its window
        // that shows the number.
        tapText(AppTestSupport.dialog("呼叫 13815000171").getWindow().getDecorView(), "呼叫 13815000171");
        Intent dial = nextStarted(5000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call uses ACTION_DIAL with a tel: URI of the recruiter's phone.
        assertEquals("tel:13815000171", dial.getDataString());
    }

    @Test
    public void j18_chatWithRecruiter() throws Exception {
        job(recruiter("13815000181", "h15聊天公司", "北京市,北京市,朝阳区"), "h15聊天职位", JAVA, "8000", "12000");
        Activity detail = detail("13815000183", "h15聊天职位");
        tap(detail.findViewById(R.id.tv_chat));
        Intent intent = nextStarted(5000);
        // The conversation id is the recruiter's account id followed by ENT.
        String to = accountId("13815000181") + "ENT";
        assertEquals(to, intent.getStringExtra("conversationId"));
        open(intent);
        // the chat offers to send the position: yes
        tapText(AppTestSupport.dialog("确定").getWindow().getDecorView(), "确定");
        // The conversation may not exist until its first message, so both its presence and a
        // non-empty message list are polled.
        waitFor(() -> EMClient.getInstance().chatManager().getConversation(to) != null
                && !EMClient.getInstance().chatManager().getConversation(to).getAllMessages().isEmpty(), 10000);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(to).getLastMessage();
        // The position is sent as a custom message with the event send_job, carrying its data in
        // the json attribute.
        assertEquals("send_job", ((EMCustomMessageBody) sent.getBody()).event());
        assertTrue(sent.getJSONObjectAttribute("json").toString().contains("h15聊天职位"));
    }

    @Test
    public void j19_reportPosition() {
        job(recruiter("13815000191", "h15举报公司", "北京市,北京市,朝阳区"), "h15举报职位", JAVA, "8000", "12000");
        Activity detail = detail("13815000193", "h15举报职位");
        tap(detail.findViewById(R.id.tv_report));
        Activity report = open(nextStarted(5000));
        ((EditText) report.findViewById(R.id.editText)).setText("h15虚假职位");
        tap(report.findViewById(R.id.tv_submit));
        // The report screen finishes itself once the submission is handled.
        waitFor(report::isFinishing, 10000);
        // The record is found by its unique content, and its stored type and reporter are then
        // checked.
        JsonObject fb = lastRecord("feedback", "content", "h15虚假职位");
        assertEquals("4", fb.get("type").getAsString());
        assertEquals(accountId("13815000193"), fb.get("accountId").getAsString());
    }

    @Test
    public void j20_viewPublisher() {
        String tok = recruiter("13815000201", "h15发布人公司", "北京市,北京市,朝阳区");
        job(tok, "h15发布职位一", JAVA, "8000", "12000");
        job(tok, "h15发布职位二", JAVA, "8000", "12000");
        Activity detail = detail("13815000203", "h15发布职位一");
        tap(detail.findViewById(R.id.ly_publisher));
        Intent intent = nextStarted(5000);
        // The publisher screen receives the recruiter's account id as an extra.
        assertEquals(accountId("13815000201"), intent.getStringExtra(PublisherActivity.EXTRA_ACCOUNT_ID));
        Activity card = open(intent);
        // The card shows the name built in recruiter, the company name with the HR position, and a
        // count of 2 matching the two published positions.
        waitFor(() -> texts(card).containsAll(List.of("招聘0201", "h15发布人公司·HR", "在招职位（2）", "h15发布职位一", "h15发布职位二")), 10000);
    }

    @Test
    public void j131_pickers() {
        // Logging in through the helper lets the editor open directly.
        AppTestSupport.login("13815001311", LoginType.PERSON);
        Activity editor = open(new Intent(RuntimeEnvironment.getApplication(), AddJobIntentionActivity.class));
        // position kind: 技术 > 后端开发 > Java
        tap(editor.findViewById(R.id.ly_career));
        Activity kinds = open(nextStarted(5000));
        tapText(kinds.findViewById(R.id.recycler_main), "技术");
        tapText(kinds.findViewById(R.id.recycler_sub), "Java");
        // industry: 金融 > 银行
        tap(editor.findViewById(R.id.ly_career_industry));
        Activity trades = open(nextStarted(5000));
        tapText(trades.findViewById(R.id.recycler_main), "金融");
        tapText(trades.findViewById(R.id.recycler_sub), "银行");
        // work place: another city (上海市), then its district
        tap(editor.findViewById(R.id.ly_career_workplace));
        Activity place = open(nextStarted(5000));
        tap(place.findViewById(R.id.switch_city));
        Activity cities = open(nextStarted(5000));
        // the first province's cities load by themselves: let them arrive before picking another
        RecyclerView cityList = cities.findViewById(R.id.recycler_city);
        waitFor(() -> cityList.getAdapter().getItemCount() > 0, 10000);
        tapText(cities.findViewById(R.id.recycler_province), "上海市");
        tapText(cityList, "上海市");
        tapText(place.findViewById(R.id.recycler_main), "浦东新区");
        // Each picker finishes itself once its last level is chosen, which is checked here for all
        // four.
        assertTrue(kinds.isFinishing() && trades.isFinishing() && cities.isFinishing() && place.isFinishing());
        // The place appears as the province, city and district names joined by commas.
        assertTrue(texts(editor).containsAll(List.of("Java", "银行", "上海市,上海市,浦东新区")));
    }

    /**
     * Career codes passed to both job and intention; a position shows on an intention's tab only
     * when the codes match.
     */
    private static final String ANDROID = "1,102,10201";
    private static final String JAVA = "1,101,10101";
    private static final String TESTER = "1,103,10301";

    /**
     * Maps a recruiter token to the address id saved in recruiter; job reads it, so recruiter must
     * run first for that token.
     */
    private static final Map<String, Long> SITES = new HashMap<>();

    // ---- setup through the app's own services, as the recruiter's screens send them

    /** A recruiter logged in with a verified company and an address at site; returns the token. */
    private static String recruiter(String phone, String companyName, String site) {
        String tok = AppTestSupport.login(phone, LoginType.ENT);
        PersonInfoParam me = new PersonInfoParam();
        me.setToken(tok);
        // For example, 13815000141 gives the name 招聘0141, which the detail and publisher tests
        // expect.
        me.setName("招聘" + phone.substring(7));
        me.setPosition("HR");
        NetWorkManager.getRetrofit().create(RecruitMineService.class).saveRecruitMessageInfo(me).blockingFirst();
        CreateCompany co = new CreateCompany();
        co.setToken(tok);
        co.setCompanyName(companyName);
        // The company always registers at this fixed site code; the site argument sets only the
        // address.
        co.setSiteCode("110000,110100,110105");
        co.setBusinessLicense("licence.png");
        NetWorkManager.getRetrofit().create(RecruitMineService.class).saveCreateCompany(co).blockingFirst();
        // The company is found by its unique name and verified on the backend with the value 1.
        BACKEND.verifyCompany(lastRecord("company", "companyName", companyName).get("companyId").getAsString(), 1);
        CompanySiteMangerParam addr = new CompanySiteMangerParam();
        addr.setToken(tok);
        addr.setSiteCode(site);
        addr.setDetailedSite(companyName + "大厦");
        addr.setLatitude(39.92);
        // Every address gets the same coordinates, whatever site is given.
        addr.setLongitude(116.46);
        NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanySiteManage(addr).blockingFirst();
        // The address id is read back by the unique detailed site text.
        SITES.put(tok, lastRecord("addr", "detailedSite", companyName + "大厦").get("addressId").getAsLong());
        return tok;
    }

    /** Publishes a position at the recruiter's address; returns its jobId. */
    private static String job(String tok, String name, String jobType, String payMin, String payMax) {
        JonReleaseParam p = new JonReleaseParam();
        p.setToken(tok);
        p.setJobName(name);
        p.setJobType(jobType);
        // Every position shares the same type, experience, degree, welfare and description
        // pattern, so only the name, career and pay differ between tests.
        p.setRecruitmentType(1);
        p.setWorkExperienceMin(3);
        p.setWorkExperienceMax(5);
        p.setMinDegree("5");
        p.setPayScopeMin(payMin);
        p.setPayScopeMax(payMax);
        p.setJobWelfare("五险一金,年终奖");
        p.setJobDescribe(name + "的职责");
        p.setWorkSite(SITES.get(tok));
        NetWorkManager.getRetrofit().create(PositionService.class).saveJobManage(p).blockingFirst();
        // The id is read back by job name, so job names must be unique across the backend.
        return lastRecord("job", "jobName", name).get("jobId").getAsString();
    }

    /** A job intention of the seeker, saved as the intention editor saves it. */
    private static void intention(String phone, String name, String career) {
        JobIntentionSaveOrUpdate i = new JobIntentionSaveOrUpdate();
        // Each call logs the seeker in again and uses the token from that login.
        i.setToken(AppTestSupport.login(phone, LoginType.PERSON));
        i.setCareerName(name);
        i.setCareer(career);
        NetWorkManager.getRetrofit().create(MineService.class).objectiveSaveOrUpdate(i).blockingFirst();
    }

    private static boolean has(String collection, String field, String value) {
        // True when record finds any entry whose field equals value.
        return record(collection, field, value) != null;
    }

    /** A seeker logged in and started from the launcher, landing on the home screen. */
    private static Activity home(String phone) {
        AppTestSupport.login(phone, LoginType.PERSON);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher screen is opened first, and the screen it starts next must be HomeActivity
        // for the logged-in seeker.
        open(launch);
        Activity home = open(nextStarted(10000));
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** A seeker started from the launcher who taps a position on the home list; returns its detail. */
    private static Activity detail(String phone, String jobName) {
        Activity home = home(phone);
        tapText(home.findViewById(R.id.recycler_position), jobName);
        Activity detail = open(nextStarted(5000));
        TextView name = detail.findViewById(R.id.positionName);
        // The detail loads asynchronously, so the test waits until the name field shows the tapped
        // position.
        waitFor(() -> jobName.equals(name.getText().toString()), 10000);
        // forget screens started earlier (the home's location permission request)
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return detail;
    }

    /** Taps a view (debounced clicks need the clock to move on). */
    private static void tap(View v) {
        // Unlike click in LoginJobsTest, this asserts only that a listener ran, since performClick
        // returns true, not that the view is shown or enabled.
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /** Waits for a row showing text under root and taps it. */
    private static void tapText(View root, String text) {
        // A one-element array lets the lambda keep the found view, because a lambda cannot assign
        // a local variable.
        View[] hit = new View[1];
        waitFor(() -> (hit[0] = find(root, text)) != null, 10000);
        tap(hit[0]);
    }

    /** The innermost clickable view under root that shows text. */
    private static View find(View v, String text) {
        // A hidden view returns null at once, so nothing under a hidden parent is ever matched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Children are searched depth first before the view itself, so the deepest clickable match
        // wins over a clickable row that contains it, and among siblings the first in order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view counts only if it has a click listener and texts finds the text within it.
        return v.hasOnClickListeners() && texts(v).contains(text) ? v : null;
    }

    private static String toast() {
        // Reads the message TextView of the latest toast's view, or returns null when no toast has
        // been shown.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void tab(TabLayout tabs, String text) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares against the tab's CharSequence text; every matching tab is
            // selected, so with duplicate names the last match ends up selected.
            if (text.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
    }
}
