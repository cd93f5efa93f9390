package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.job.ui.common.MapPioActivity;
import com.evrilor.yinhedao.job.ui.common.PositionActivity;
import com.evrilor.yinhedao.job.ui.resume.WorkPositionNameActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressEditActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressMangerActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressMangerAddActivity;
import com.evrilor.yinhedao.recruit.ui.mine.personInfo.AsPositionActivity;
import com.evrilor.yinhedao.recruit.ui.mine.personInfo.RecruitPersonInfoActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDescribeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDetailActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionMajorActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionManageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionReleaseActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionStickActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionWelfareActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Issue 22: the recruiter's Mine tab and the screens it leads to (jobs J101-J118). */
@RunWith(RobolectricTestRunner.class)
public class RecruiterMineJobsTest {

    /** The app's setting must point at the backend before the Application builds its Retrofit. */
    @BeforeClass
    public static void backendFirst() {
        BACKEND.baseUrl();
    }

    @Test
    public void j101_dashboard() {
        recruiter("13822000101", "h22看板公司");
        View tab = mineTab();
        waitFor(() -> texts(tab).contains("h22招聘0101"), 10000);
        assertTrue(texts(tab).contains("h22看板公司/HR"));
        // the task list the tab asks for pays the stars of the tasks already done (the profile)
        waitFor(() -> account("13822000101").has("task11"), 10000);
        assertEquals(10, account("13822000101").get("starCount").getAsInt());
    }

    @Test
    public void j102_editProfile() {
        recruiter("13822000102", "h22资料公司");
        View tab = mineTab();
        waitFor(() -> texts(tab).contains("h22资料公司/HR"), 10000);
        click(tab.findViewById(R.id.iv_logo));
        Activity info = next(RecruitPersonInfoActivity.class);
        ((EditText) info.findViewById(R.id.ed_name)).setText("李人事");
        click(info.findViewById(R.id.ly_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_female));
        click(info.findViewById(R.id.ly_position));
        Activity pos = next(AsPositionActivity.class);
        ((EditText) pos.findViewById(R.id.editText)).setText("招聘主管");
        click(pos.findViewById(R.id.tv_submit));
        assertTrue(texts(info).contains("招聘主管"));
        click(info.findViewById(R.id.tv_submit));
        waitFor(info::isFinishing, 10000);
        JsonObject acc = account("13822000102");
        assertEquals("李人事", acc.get("name").getAsString());
        assertEquals("招聘主管", acc.get("position").getAsString());
        assertEquals(2, acc.get("sex").getAsInt());
    }


    @Test
    public void j103_managePositions() {
        String tok = recruiter("13822000103", "h22管理公司");
        String jobId = job(tok, "h22急招岗");
        View tab = mineTab();
        // the tab's task list pays for the finished tasks (profile 10, first position 20)
        waitFor(() -> account("13822000103").get("starCount").getAsInt() == 30, 10000);
        click(tab.findViewById(R.id.btn_position_manage));
        Activity manage = next(PositionManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).contains("h22急招岗"), 10000);
        click(row(list, 0).findViewById(R.id.worryJob));
        click(dialog().findViewById(R.id.yes));
        waitFor(() -> rows(list).contains("取消急招"), 10000);
        assertEquals(0, record("job", "jobId", jobId).get("worryJob").getAsInt());
        String before = record("job", "jobId", jobId).get("jobRefreshTime").getAsString();
        click(row(list, 0).findViewById(R.id.refresh));
        click(dialog().findViewById(R.id.yes));
        waitFor(() -> !before.equals(record("job", "jobId", jobId).get("jobRefreshTime").getAsString()), 10000);
        assertEquals(15, account("13822000103").get("starCount").getAsInt());
        click(row(list, 0));
        Activity detail = next(PositionDetailActivity.class);
        waitFor(() -> texts(detail).contains("h22急招岗"), 10000);
    }

    @Test
    public void j104_closeAndReopenPosition() {
        String tok = recruiter("13822000104", "h22上下线公司");
        String jobId = job(tok, "h22下线岗");
        click(mineTab().findViewById(R.id.btn_position_manage));
        Activity manage = next(PositionManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        click(row(list, 0));
        Activity detail = next(PositionDetailActivity.class);
        waitFor(() -> texts(detail).contains("停止招聘"), 10000);
        assertTrue(texts(detail).contains("h22下线岗"));
        click(detail.findViewById(R.id.tv_state));
        waitFor(() -> texts(detail).contains("开放招聘"), 10000);
        assertEquals(0, record("job", "jobId", jobId).get("recruitmentStatus").getAsInt());
        // the manager lists it under its offline tab
        ((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> rows(list).contains("h22下线岗"), 10000);
        click(detail.findViewById(R.id.tv_state));
        waitFor(() -> texts(detail).contains("停止招聘"), 10000);
        assertEquals(1, record("job", "jobId", jobId).get("recruitmentStatus").getAsInt());
    }

    @Test
    public void j107_stickPosition() {
        String tok = recruiter("13822000107", "h22置顶公司");
        String jobId = job(tok, "h22置顶岗");
        View tab = mineTab();
        waitFor(() -> account("13822000107").get("starCount").getAsInt() == 30, 10000);
        click(tab.findViewById(R.id.btn_position_manage));
        Activity manage = next(PositionManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        click(row(list, 0).findViewById(R.id.jobStick));
        Activity stick = next(PositionStickActivity.class);
        click(stick.findViewById(R.id.addGudNumberLayout).findViewById(R.id.tv_add));
        assertTrue(texts(stick).contains("20星币"));
        click(stick.findViewById(R.id.tv_submit));
        waitFor(stick::isFinishing, 10000);
        assertEquals(LocalDate.now().plusDays(2).toString(), record("job", "jobId", jobId).get("stickEnd").getAsString());
        assertEquals(10, account("13822000107").get("starCount").getAsInt());
    }

    @Test
    public void j105_publishAndEditPosition() {
        String tok = recruiter("13822000105", "h22发布公司");
        String site = address(tok, "h22发布大厦");
        Activity release = releaseScreen();
        click(release.findViewById(R.id.ly_recruitmentType));
        click(dialog().findViewById(R.id.full_time));
        click(release.findViewById(R.id.ly_jobName));
        Activity name = next(WorkPositionNameActivity.class);
        type(name, R.id.editText, "h22测试工程师");
        click(name.findViewById(R.id.tv_sure));
        click(release.findViewById(R.id.ly_jobType));
        Activity kind = next(PositionActivity.class);
        RecyclerView ranks = row(kind.findViewById(R.id.recycler_sub), 0).findViewById(R.id.recyclerView);
        click(row(ranks, 0));
        assertTrue(text(release, R.id.tv_jobType).split(",").length == 3);
        click(release.findViewById(R.id.ly_work_and_degree_and_payScope));
        Dialog three = dialog();
        for (int i = 0; i < 3; i++) {
            click(three.findViewById(R.id.tv_next_step));
        }
        assertEquals("不限", text(release, R.id.tv_workExperience));
        click(release.findViewById(R.id.ly_majorRequire));
        Activity major = next(PositionMajorActivity.class);
        type(major, R.id.editText, "计算机");
        click(major.findViewById(R.id.tv_submit));
        click(release.findViewById(R.id.ly_jobDescribe));
        Activity describe = next(PositionDescribeActivity.class);
        type(describe, R.id.editText, "写测试");
        click(describe.findViewById(R.id.tv_sure));
        click(release.findViewById(R.id.ly_workSite));
        Activity sites = next(CompanyAddressMangerActivity.class);
        click(row(sites.findViewById(R.id.recyclerView), 0));
        assertEquals("h22发布大厦", text(release, R.id.tv_workSite));
        waitFor(() -> text(release, R.id.personalName).startsWith("h22招聘0105"), 10000);
        click(release.findViewById(R.id.release));
        waitFor(release::isFinishing, 10000);
        JsonObject job = record("job", "jobName", "h22测试工程师");
        assertEquals("写测试", job.get("jobDescribe").getAsString());
        assertEquals("计算机", job.get("majorRequire").getAsString());
        assertEquals(site, job.get("workSite").getAsString());
        assertEquals(-1, job.get("workExperienceMin").getAsInt());
        assertEquals(account("13822000105").get("accountId").getAsString(), job.get("contactId").getAsString());
        // edit it from its detail
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity.class)
                .putExtra("job_id", job.get("jobId").getAsString()));
        waitFor(() -> texts(detail).contains("写测试"), 10000);
        click(detail.findViewById(R.id.tv_edit));
        Activity edit = next(PositionReleaseActivity.class);
        assertEquals("h22测试工程师", text(edit, R.id.tv_jobName));
        click(edit.findViewById(R.id.ly_jobDescribe));
        Activity describe2 = next(PositionDescribeActivity.class);
        type(describe2, R.id.editText, "写更多测试");
        click(describe2.findViewById(R.id.tv_sure));
        click(edit.findViewById(R.id.release));
        waitFor(() -> texts(detail).contains("写更多测试"), 10000);
        assertEquals("写更多测试", record("job", "jobName", "h22测试工程师").get("jobDescribe").getAsString());
        assertEquals(1, count("job", "jobName", "h22测试工程师"));
    }

    @Test
    public void j106_positionWelfare() {
        recruiter("13822000106", "h22福利公司");
        Activity release = releaseScreen();
        click(release.findViewById(R.id.ly_jobWelfare));
        Activity welfare = next(PositionWelfareActivity.class);
        RecyclerView tags = welfare.findViewById(R.id.recyclerView);
        type(welfare, R.id.editText, "h22下午茶");
        click(welfare.findViewById(R.id.tv_add));
        waitFor(() -> rows(tags).contains("h22下午茶"), 10000);
        String id = record("jobwelfare", "jobPreinstallName", "h22下午茶").get("jobPreinstallId").getAsString();
        click(rowWith(tags, "h22下午茶").findViewById(R.id.delete));
        waitFor(() -> !rows(tags).contains("h22下午茶"), 10000);
        assertEquals(0, count("jobwelfare", "jobPreinstallId", id));
        click(rowWith(tags, "五险一金"));
        click(rowWith(tags, "年终奖"));
        click(welfare.findViewById(R.id.tv_sure));
        assertEquals("五险一金,年终奖", text(release, R.id.tv_jobWelfare));
    }

    @Test
    public void j108_companyAddresses() {
        String tok = recruiter("13822000108", "h22地址公司");
        address(tok, "h22旧址");
        Activity release = releaseScreen();
        click(release.findViewById(R.id.ly_workSite));
        ActivityController<?> sites = Robolectric.buildActivity(CompanyAddressMangerActivity.class,
                nextStarted(10000)).setup();
        RecyclerView list = sites.get().findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).contains("h22旧址"), 10000);
        // add one: area, then the street from the map
        click(sites.get().findViewById(R.id.tv_sure));
        Activity add = next(CompanyAddressMangerAddActivity.class);
        click(add.findViewById(R.id.ly_area));
        Activity city = next(ChooseCurCityActivity.class);
        click(row(city.findViewById(R.id.recycler_main), 1));
        String area = text(add, R.id.tv_area);
        assertTrue(area.contains(","));
        click(add.findViewById(R.id.ly_address));
        Activity map = next(MapPioActivity.class);
        waitFor(() -> ((RecyclerView) map.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0, 10000);
        click(map.findViewById(R.id.tv_sure));
        String street = text(add, R.id.tv_address);
        click(add.findViewById(R.id.tv_sure));
        waitFor(add::isFinishing, 10000);
        JsonObject added = record("addr", "detailedSite", street);
        assertEquals(area, added.get("siteCode").getAsString());
        assertTrue(added.get("latitude").getAsDouble() != 0);
        sites.pause().resume();
        waitFor(() -> rows(list).contains(street), 10000);
        // edit its street
        click(rowWith(list, street).findViewById(R.id.edit));
        Activity edit = next(CompanyAddressMangerAddActivity.class);
        click(edit.findViewById(R.id.ly_address));
        Activity street2 = next(CompanyAddressEditActivity.class);
        type(street2, R.id.editText, "h22新街8号");
        click(street2.findViewById(R.id.tv_sure));
        click(edit.findViewById(R.id.tv_sure));
        waitFor(() -> count("addr", "detailedSite", "h22新街8号") == 1, 10000);
        assertEquals(added.get("addressId").getAsString(), record("addr", "detailedSite", "h22新街8号").get("addressId").getAsString());
        // delete the old one
        sites.pause().resume();
        waitFor(() -> rows(list).contains("h22新街8号"), 10000);
        click(rowWith(list, "h22旧址").findViewById(R.id.delete));
        click(dialog().findViewById(R.id.yes));
        waitFor(() -> !rows(list).contains("h22旧址"), 10000);
        assertEquals(0, count("addr", "detailedSite", "h22旧址"));
    }

    // ---- setup through the app's own services, and user actions

    private static RecruitMineService mine() {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class);
    }

    /** A recruiter logged in with a company created as CreateCompanyActivity sends it, verified; returns the token. */
    private static String recruiter(String phone, String companyName) {
        String tok = login(phone, LoginType.ENT);
        CreateCompany co = new CreateCompany();
        co.setToken(tok);
        co.setCompanyName(companyName);
        co.setSiteCode("110105");
        co.setBusinessLicense("licence.png");
        mine().saveCreateCompany(co).blockingFirst();
        PersonInfoParam me = new PersonInfoParam();
        me.setToken(tok);
        me.setName("h22招聘" + phone.substring(7));
        me.setPosition("HR");
        mine().saveRecruitMessageInfo(me).blockingFirst();
        BACKEND.verifyCompany(account(phone).get("companyId").getAsString(), 1);
        return tok;
    }

    /** The recruiter's home (the logged-in start) with the Mine tab open; returns the tab's view. */
    private static View mineTab() {
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), RecruitHomeActivity.class));
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        return ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("RecruitMineFragment")).findFirst().get().getView();
    }

    /** Taps a view (debounced clicks need the clock to move on). */
    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /** Waits for the next screen the app starts, checks which it is and opens it. */
    private static Activity next(Class<? extends Activity> expected) {
        Intent intent = nextStarted(10000);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** The backend's account of a phone. */
    private static JsonObject account(String phone) {
        for (JsonElement e : BACKEND.records("account")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no account " + phone);
    }

    /** Publishes a position through the app's position service; returns its jobId. */
    private static String job(String tok, String name) {
        JonReleaseParam p = new JonReleaseParam();
        p.setToken(tok);
        p.setJobName(name);
        p.setJobType("10201");
        p.setRecruitmentType(1);
        p.setWorkExperienceMin(1);
        p.setWorkExperienceMax(3);
        p.setMinDegree("5");
        p.setPayScopeMin("8000");
        p.setPayScopeMax("12000");
        p.setJobDescribe(name + "的职责");
        NetWorkManager.getRetrofit().create(PositionService.class).saveJobManage(p).blockingFirst();
        return record("job", "jobName", name).get("jobId").getAsString();
    }

    /** Adds a company address through the app's company service; returns its addressId. */
    private static String address(String tok, String street) {
        CompanySiteMangerParam site = new CompanySiteMangerParam();
        site.setToken(tok);
        site.setSiteCode("北京市,北京市,朝阳区");
        site.setDetailedSite(street);
        site.setLatitude(39.92);
        site.setLongitude(116.46);
        NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanySiteManage(site).blockingFirst();
        return record("addr", "detailedSite", street).get("addressId").getAsString();
    }

    /** Mine tab, position manager, "publish": the publishing screen. */
    private static Activity releaseScreen() {
        click(mineTab().findViewById(R.id.btn_position_manage));
        Activity manage = next(PositionManageActivity.class);
        click(manage.findViewById(R.id.release));
        return next(PositionReleaseActivity.class);
    }

    private static int count(String collection, String field, String value) {
        int n = 0;
        for (JsonElement e : BACKEND.records(collection)) {
            JsonObject o = e.getAsJsonObject();
            n += o.has(field) && value.equals(o.get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown row of a list that holds a text. */
    private static View rowWith(RecyclerView rv, String text) {
        waitFor(() -> rows(rv).contains(text), 10000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /** The last record of a collection whose field holds value. */
    private static JsonObject record(String collection, String field, String value) {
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

    /** The row view at a position of a list, once bound. */
    private static View row(RecyclerView rv, int p) {
        waitFor(() -> rv.getAdapter().getItemCount() > p, 10000);
        rv.scrollToPosition(p);
        waitFor(() -> rv.findViewHolderForAdapterPosition(p) != null, 10000);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** The dialog showing now. */
    private static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return ShadowDialog.getLatestDialog();
    }

    /** The texts the rows of a list show. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.addAll(texts(list.getChildAt(i)));
        }
        return out;
    }
}
