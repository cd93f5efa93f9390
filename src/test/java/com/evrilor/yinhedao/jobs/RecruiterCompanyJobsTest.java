/*
 * Drives the recruiter side of the app through its real screens under Robolectric: creating and
 * verifying a company, then browsing, filtering and searching talents, and acting on their
 * resumes. Each test first builds its data by calling the app's own Retrofit services
 * synchronously with blockingFirst. It then launches the app with startAs and taps through screens
 * with the click and row helpers. Results are checked on screen and in the test backend's records
 * through record, account and has. Every setup helper stores a fresh login for its own phone and
 * type, so startAs must come last and logs in again right before launching.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.record;
import static com.evrilor.yinhedao.AppTestSupport.settle;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.AppTestSupport;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.request.recruit.DeliverService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.request.recruit.StarPointService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperience;
import com.evrilor.yinhedao.job.mvp.entity.position.ObjectiveRecommend;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.company.CompanyStateActivity;
import com.evrilor.yinhedao.recruit.ui.company.CreateCompanyActivity;
import com.evrilor.yinhedao.recruit.ui.company.CreateCompanyStepTwoActivity;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.evrilor.yinhedao.recruit.ui.talent.TalentSettingActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 21 (jobs.md J and K): a recruiter creates and verifies a company, then browses, filters and
 * searches talents, views, collects, downloads and marks resumes and sets talent privacy.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruiterCompanyJobsTest {

    @Test
    public void j90_createCompanyStepOne() {
        // A new recruiter phone with no company is routed by the launcher straight to the company
        // creation screen.
        Activity create = startAs("13821090001", LoginType.ENT);
        assertEquals(CreateCompanyActivity.class, create.getClass());
        // Each row opens an editor screen; nextStarted pops the intent the row started, open
        // builds that activity, and tv_sure hands the value back to the creation screen.
        click(create, R.id.ly_companyName);
        Activity name = open(nextStarted(5000));
        ((EditText) name.findViewById(R.id.editText)).setText("星河测试科技有限公司");
        click(name, R.id.tv_sure);
        click(create, R.id.ly_companyAbbreviation);
        Activity abbr = open(nextStarted(5000));
        ((EditText) abbr.findViewById(R.id.editText)).setText("星河测试");
        click(abbr, R.id.tv_sure);
        click(create, R.id.ly_belongToIndustry);
        Activity industry = open(nextStarted(5000));
        // The industry is picked by position in the sub-list, not by text; the trailing comment
        // names what that row shows.
        row(industry.findViewById(R.id.recycler_sub), 1).performClick(); // 互联网/IT, 计算机软件
        click(create, R.id.ly_address);
        Activity place = open(nextStarted(5000));
        // The city picker is a separate screen; after a city is chosen, the place screen's main
        // list shows that city's districts, and one is picked by its text.
        click(place, R.id.switch_city);
        Activity city = open(nextStarted(5000));
        row(city.findViewById(R.id.recycler_city), 0).performClick(); // 北京市, 北京市
        row(place.findViewById(R.id.recycler_main), "朝阳区").performClick();
        // Multi-part values are shown joined by commas without spaces, in the order they were
        // chosen.
        assertTrue(texts(create).containsAll(List.of("星河测试科技有限公司", "星河测试", "互联网/IT,计算机软件",
                "北京市,北京市,朝阳区")));
        click(create, R.id.tv_next_step);
        // The creation screen shows names, but the bean it passes on carries codes, one per chosen
        // part: two for the industry and three for the place.
        CreateCompany bean = (CreateCompany) nextStarted(5000).getSerializableExtra("bean");
        assertEquals("星河测试科技有限公司", bean.getCompanyName());
        assertEquals("1,102", bean.getBelongToIndustry());
        assertEquals("110000,110100,110105", bean.getSiteCode());
    }

    @Test
    public void j91_createCompanyStepTwoUploadLicence() throws Exception {
        // Step two is opened directly with a hand-built bean, skipping step one; the token must
        // come from a real login because step two submits with it.
        String token = AppTestSupport.login("13821091001", LoginType.ENT);
        CreateCompany bean = new CreateCompany();
        bean.setToken(token);
        bean.setCompanyName("执照测试有限公司");
        bean.setCompanyAbbreviation("执照测试");
        bean.setBelongToIndustry("1,101");
        bean.setSiteCode("110000,110100,110105");
        Activity two = open(new Intent(RuntimeEnvironment.getApplication(), CreateCompanyStepTwoActivity.class)
                .putExtra("bean", bean));
        // pickPhoto feeds the screen a file without going through the picker's UI and returns the
        // bytes it wrote.
        byte[] licence = pickPhoto(two);
        click(two, R.id.tv_next_step);
        // started skips any other screens started on the way until the state screen appears.
        started(CompanyStateActivity.class);
        JsonObject co = record("company", "companyName", "执照测试有限公司");
        assertEquals(0, co.get("businessLicenseState").getAsInt());
        // The new company is linked to the recruiter's account through companyId, and its licence
        // state starts at 0.
        assertEquals(account("13821091001").get("companyId").getAsString(), co.get("companyId").getAsString());
        // businessLicense holds a URL served by the backend; reading it back and comparing bytes
        // proves the file was uploaded intact.
        try (InputStream in = new URL(co.get("businessLicense").getAsString()).openStream()) {
            assertTrue(java.util.Arrays.equals(licence, in.readAllBytes()));
        }
    }

    @Test
    public void j92_companyStateResubmitAndChange() throws Exception {
        // company verifies the new company with 1; the next line verifies it again with 2, which
        // the state screen then shows as the failure text awaited below.
        String companyId = company("13821092001", "驳回测试有限公司");
        BACKEND.verifyCompany(companyId, 2);
        Activity state = startAs("13821092001", LoginType.ENT);
        assertEquals(CompanyStateActivity.class, state.getClass());
        // The state is loaded asynchronously after the screen opens, so the test waits for the
        // text before asserting on the reason.
        waitFor(() -> texts(state).contains("认证失败"), 5000);
        assertTrue(texts(state).contains("失败原因：营业执照信息有误，请重新提交"));
        // re-submit a licence
        click(state, R.id.ly_reauth);
        Activity two = open(started(CreateCompanyStepTwoActivity.class));
        byte[] licence = pickPhoto(two);
        click(two, R.id.tv_next_step);
        started(CompanyStateActivity.class);
        // A resubmission keeps the same companyId and puts the licence state back to 0, with the
        // new file replacing the old one.
        JsonObject co = record("company", "companyId", companyId);
        assertEquals(0, co.get("businessLicenseState").getAsInt());
        try (InputStream in = new URL(co.get("businessLicense").getAsString()).openStream()) {
            assertTrue(java.util.Arrays.equals(licence, in.readAllBytes()));
        }
        // change company: the old one is deleted
        click(state, R.id.ly_change_company);
        // The change asks for confirmation first; only the dialog's yes button goes on to delete
        // the company.
        dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        started(CreateCompanyActivity.class);
        // record returns null when no document matches, so a null here means the company document
        // is gone.
        assertEquals(null, record("company", "companyId", companyId));
        assertFalse(account("13821092001").has("companyId"));
    }

    @Test
    public void j93_browseTalentsPerJob() {
        // the oldest talent: the app last sent a point near the recruiter
        seeker("13821093009", "浏览附近", "5", "北京市,北京市,朝阳区", 8000, 12000, 3, "行政");
        ObjectiveRecommend near = new ObjectiveRecommend();
        near.setToken(AppTestSupport.login("13821093009", LoginType.PERSON));
        near.setConditionStart(3);
        near.setLatitude("39.99");
        near.setLongitude("116.31");
        NetWorkManager.getRetrofit().create(com.evrilor.yinhedao.http.request.job.PositionService.class).getRecommendList(near).blockingFirst();
        // Eleven more seekers push the talent count past one page of ten, so load-more has
        // something to append; i from 0 to 10 gives phones ending 010 to 020.
        for (int i = 0; i < 11; i++) {
            seeker("138210930" + (10 + i), "浏览者" + i, "5", "北京市,北京市,朝阳区", 8000, 12000, 3, "行政");
        }
        // Created last, so he is the newest talent, and his career equals the job name below, so
        // he also matches the job.
        seeker("13821093030", "浏览匹配", "5", "北京市,北京市,朝阳区", 8000, 12000, 3, "浏览测试工程师");
        company("13821093001", "浏览测试有限公司");
        job("13821093001", "浏览测试工程师");
        Activity home = startAs("13821093001", LoginType.ENT);
        assertEquals(RecruitHomeActivity.class, home.getClass());
        RecyclerView list = home.findViewById(R.id.recycler_position);
        // The first page holds exactly ten rows even though thirteen seekers exist.
        waitFor(() -> list.getAdapter().getItemCount() == 10, 5000);
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabLayout);
        // With one published job there are two tabs, and tab 1 is that job's.
        assertEquals(2, tabs.getTabCount());
        // the job's tab: its matching talent comes first
        tabs.getTabAt(1).select();
        waitFor(() -> "浏览匹配".equals(text(row(list, 0), R.id.personalName)), 5000);
        // newest: the newest talents first, next page appended
        click(home, R.id.tv_new);
        waitFor(() -> list.getAdapter().getItemCount() == 10, 5000);
        // The matching seeker, created last, also heads the newest list.
        assertEquals("浏览匹配", text(row(list, 0), R.id.personalName));
        ((RefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() > 10, 5000);
        // nearby: the nearest first
        YHDApplication.getInstance().setLatitude("39.98");
        YHDApplication.getInstance().setLongitude("116.32");
        click(home, R.id.tv_near);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && "浏览附近".equals(text(row(list, 0), R.id.personalName)), 5000);
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the filter's groups all on screen
    public void j94_filterTalents() {
        // The four seekers differ in education code, salary, years and district: only 甲 and 丁 pass
        // every filter below, 乙 fails on education, salary and years, and 丙 fails on district.
        seeker("13821094011", "筛选甲", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        seeker("13821094012", "筛选乙", "4", "北京市,北京市,朝阳区", 2000, 4000, 1, "Java");
        seeker("13821094013", "筛选丙", "5", "北京市,北京市,海淀区", 8000, 12000, 4, "Java");
        seeker("13821094014", "筛选丁", "6", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        company("13821094001", "筛选测试有限公司");
        // a recruiter has used the app as a job seeker first: the seeker home loaded the education table
        startAs("13821094001", LoginType.PERSON);
        waitFor(() -> !DataBaseUtils.getInstance(RuntimeEnvironment.getApplication()).getEducationTables().isEmpty(), 5000);
        // The same phone then logs in again as a recruiter, which replaces the stored login.
        Activity home = startAs("13821094001", LoginType.ENT);
        RecyclerView list = home.findViewById(R.id.recycler_position);
        waitFor(() -> list.getAdapter().getItemCount() > 0, 5000);
        // district: 北京市 朝阳区
        click(home, R.id.tv_city);
        click(home, R.id.switch_city);
        Activity city = open(nextStarted(5000));
        row(city.findViewById(R.id.recycler_city), 0).performClick();
        row(home.findViewById(R.id.recycler_main), "朝阳区").performClick();
        click(home, R.id.btn_submit);
        // 丙 lives in another district, so his disappearance shows that the district filter was
        // applied.
        waitFor(() -> !names(list).contains("筛选丙"), 5000);
        assertTrue(names(list).toString(), names(list).containsAll(List.of("筛选甲", "筛选乙")));
        // The applied district is shown as city and district joined by a hyphen.
        assertTrue(texts(home).contains("北京市-朝阳区"));
        // salary 5-10千, 本科 or higher, 3-5 years
        click(home, R.id.tv_filter);
        // The salary list is checked for one of its options before a row is picked by index.
        assertTrue(texts(home.findViewById(R.id.recyclerView_Salary)).contains("1.5-2.0万"));
        row(home.findViewById(R.id.recyclerView_Salary), 3).performClick();
        row(home.findViewById(R.id.recyclerView_education), "本科").performClick();
        row(home.findViewById(R.id.recyclerView_experience), 3).performClick();
        click(home, R.id.btn_submit);
        // 丙 stays excluded after the second submit, so the district filter persists when the other
        // filters are added.
        waitFor(() -> !names(list).contains("筛选乙"), 5000);
        assertTrue(names(list).containsAll(List.of("筛选甲", "筛选丁")));
        assertFalse(names(list).contains("筛选丙"));
    }

    @Test
    public void j95_searchTalents() {
        seeker("13821095011", "搜索甲", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "量子搜索工程师");
        seeker("13821095012", "搜索乙", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        company("13821095001", "搜索测试有限公司");
        Activity home = startAs("13821095001", LoginType.ENT);
        click(home, R.id.ly_search);
        Activity search = open(nextStarted(5000));
        // The search runs on the Enter key of the edit box, so the key event is dispatched instead
        // of a button being clicked.
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("量子搜索");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView list = search.findViewById(R.id.recycler_company);
        // Only 甲's career contains the term, so exactly one result is expected.
        waitFor(() -> list.getAdapter().getItemCount() == 1, 5000);
        assertEquals(List.of("搜索甲"), names(list));
        row(list, 0).performClick();
        Intent resume = nextStarted(5000);
        assertEquals(ResumeViewActivity.class.getName(), resume.getComponent().getClassName());
        // The resume screen is told whom to show only through the account_id extra, which holds
        // the seeker's accountId.
        assertEquals(account("13821095011").get("accountId").getAsString(), resume.getStringExtra("account_id"));
    }

    @Test
    public void j96_viewResumeAndEvaluations() {
        seeker("13821096011", "简历甲", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        company("13821096001", "简历测试有限公司");
        Activity home = startAs("13821096001", LoginType.ENT);
        Activity resume = openTalent(home, "简历甲");
        waitFor(() -> texts(resume).contains("简历甲大学"), 5000);
        // The summary is derived from seeker's data: years from the first-work year, education
        // code "5" shown as 本科, and age as the current year minus the 1996 birth year; if that
        // difference is 30, the text ends "30岁".
        assertTrue(texts(resume).contains("4年工作经验/本科/" + (LocalDate.now().getYear() - 1996) + "岁"));
        click(resume, R.id.btn_evaluation);
        // A fresh seeker has no evaluations, so every count reads 0.
        waitFor(() -> texts(resume).containsAll(List.of("0人评价", "准时守约 0", "简历真实 0")), 5000);
        // the recruiter's footprint
        assertTrue(has("rfoot", "accountId", account("13821096011").get("accountId").getAsString()));
    }

    @Test
    public void j97_collectTalent() {
        String seeker = seeker("13821097011", "收藏甲", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        company("13821097001", "收藏测试有限公司");
        Activity resume = openTalent(startAs("13821097001", LoginType.ENT), "收藏甲");
        click(resume, R.id.iv_collection);
        // has polls the backend, so the wait ends once the collect request has been stored.
        waitFor(() -> has("talentcollect", "accountId", seeker), 5000);
        settle(); // the screen flips its state when the answer reaches it
        click(resume, R.id.iv_collection);
        // The second tap on the same icon removes the record, so the icon toggles between collect
        // and uncollect.
        waitFor(() -> !has("talentcollect", "accountId", seeker), 5000);
    }

    @Test
    public void j98_downloadResumeToEmail() {
        String seeker = seeker("13821098011", "下载甲", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        company("13821098001", "下载测试有限公司");
        // The address the resume is sent to comes from the personal resume of the same phone,
        // saved through the seeker-side service with a person login.
        SavePersonalInfo mail = new SavePersonalInfo(); // the recruiter's mail, from the same account's resume
        mail.setToken(AppTestSupport.login("13821098001", LoginType.PERSON));
        mail.setPersonalMail("hr98@xinghe.cn");
        NetWorkManager.getRetrofit().create(ResumeService.class).savePersonalInfo(mail).blockingFirst();
        // The download spends star points, so the recruiter is given ten first.
        earnStars("13821098001");
        Activity resume = openTalent(startAs("13821098001", LoginType.ENT), "下载甲");
        click(resume, R.id.iv_down);
        // AppTestSupport.dialog finds the open dialog by its title text.
        android.app.Dialog dialog = AppTestSupport.dialog("下载 下载甲 的简历至");
        // the star count arrives after the dialog shows
        waitFor(() -> texts(dialog.getWindow().getDecorView()).containsAll(List.of("下载 下载甲 的简历至", "10")), 5000);
        dialog.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> has("download", "accountId", seeker), 5000);
        assertEquals("hr98@xinghe.cn", record("download", "accountId", seeker).get("email").getAsString());
        // Ten stars before and 0 after, so the download cost the recruiter's whole balance.
        assertEquals(0, account("13821098001").get("starCount").getAsInt());
        waitFor(() -> "请注意查收邮件".equals(toast()), 5000);
    }

    @Test
    public void j99_markInappropriateAndRestore() {
        String seeker = seeker("13821099011", "标记甲", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        company("13821099001", "标记测试有限公司");
        String jobId = job("13821099001", "标记测试工程师");
        // he delivered, was invited for a time now past and accepted: the interview counts as held (7)
        String seekerToken = AppTestSupport.login("13821099011", LoginType.PERSON);
        SaveDelivery deliver = new SaveDelivery();
        deliver.setToken(seekerToken);
        deliver.setJobId(jobId);
        NetWorkManager.getRetrofit().create(com.evrilor.yinhedao.http.request.job.PositionService.class).saveDelivery(deliver).blockingFirst();
        InvitationInterviewParam invite = new InvitationInterviewParam();
        invite.setToken(AppTestSupport.login("13821099001", LoginType.ENT));
        // personalId takes the accountId as a number, so parseInt throws NumberFormatException if
        // an id is not all digits.
        invite.setPersonalId(Integer.parseInt(seeker));
        invite.setJobId(jobId);
        invite.setInterviewTimeStr("2020-01-06 10:00");
        NetWorkManager.getRetrofit().create(DeliverService.class).saveInvitationInterview(invite).blockingFirst();
        AnInvitation accept = new AnInvitation();
        accept.setToken(seekerToken);
        // The invitation is accepted by the delivery's own id, read back from the backend's
        // delivery record.
        accept.setDeliveryJobId(record("delivery", "accountId", seeker).get("deliveryJobId").getAsString());
        NetWorkManager.getRetrofit().create(DeliveredService.class).acceptAnInvitation(accept).blockingFirst();

        Activity resume = openTalent(startAs("13821099001", LoginType.ENT), "标记甲");
        click(resume, R.id.btn_inappropriate);
        android.app.Dialog remark = dialogWith(R.id.tv_sure);
        ((EditText) remark.findViewById(R.id.editText)).setText("未按时到场");
        remark.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> texts(resume).contains("简历被标记为不合适"), 5000);
        JsonObject d = record("delivery", "accountId", seeker);
        // Marking sets the delivery status to 5 and stores the typed remark in the delivery's
        // record history.
        assertEquals(5, d.get("deliveryStatus").getAsInt());
        assertTrue(d.get("deliveryJobRecordMongo").toString().contains("未按时到场"));
        click(resume, R.id.resume_as_a_candidate);
        // Restoring shows the interview button again and sets the status to 8.
        waitFor(() -> resume.findViewById(R.id.btn_interview).isShown(), 5000);
        assertEquals(8, record("delivery", "accountId", seeker).get("deliveryStatus").getAsInt());
    }

    @Test
    public void j100_talentPrivacy() {
        String seeker = seeker("13821100011", "隐私甲", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        seeker("13821100012", "隐私乙", "5", "北京市,北京市,朝阳区", 8000, 12000, 4, "Java");
        company("13821100001", "隐私测试有限公司");
        // the company's positions are already hidden from him (the company switch is on)
        SetRecruitPersonBlackState hidden = new SetRecruitPersonBlackState();
        hidden.setToken(AppTestSupport.login("13821100001", LoginType.ENT));
        hidden.setAccountId(seeker);
        hidden.setState("1");
        NetWorkManager.getRetrofit().create(RecruitMineService.class).setCompanyBlackState(hidden).blockingFirst();
        Activity resume = openTalent(startAs("13821100001", LoginType.ENT), "隐私甲");
        click(resume, R.id.iv_set);
        Activity set = open(started(TalentSettingActivity.class));
        // the screen's own load sets the switches; a tap before its answer would be undone by it
        waitFor(() -> ((Switch) set.findViewById(R.id.sw_company)).isChecked(), 5000);
        // Turning on the person switch adds this seeker to the dontlook collection.
        toggle(set.findViewById(R.id.sw_person));
        waitFor(() -> has("dontlook", "accountId", seeker), 5000);
        // Turning off the company switch removes the block set above, which the backend keeps in
        // the himnotlook collection.
        toggle(set.findViewById(R.id.sw_company));
        waitFor(() -> !has("himnotlook", "accountId", seeker), 5000);
        // report him
        click(set, R.id.ly_feedback_company);
        Activity report = open(nextStarted(5000));
        ((EditText) report.findViewById(R.id.editText)).setText("简历信息虚假");
        click(report, R.id.tv_submit);
        waitFor(() -> has("feedback", "content", "简历信息虚假"), 5000);
        // The report is stored with type FeedBackType.STATE_7's value written as a string.
        assertEquals(String.valueOf(com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType.STATE_7.toValue()),
                record("feedback", "content", "简历信息虚假").get("type").getAsString());
        // he no longer shows among the talents
        Activity home = startAs("13821100001", LoginType.ENT);
        RecyclerView list = home.findViewById(R.id.recycler_position);
        click(home, R.id.tv_new);
        // Waiting for 乙 first shows that the list has loaded, so 甲's absence afterwards means he
        // is filtered out rather than not yet loaded.
        waitFor(() -> names(list).contains("隐私乙"), 15000);
        assertFalse(names(list).contains("隐私甲"));
    }

    // ---- helpers

    /** Stores a login of that identity as the app does, then starts the app from the launcher; returns the screen it routes to. */
    static Activity startAs(String phone, LoginType type) {
        // The stored login decides where the launcher routes, so it is written before the launch.
        AppTestSupport.login(phone, type);
        // Drains the intents started so far, so the next nextStarted returns the screen this
        // launch routes to.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before this start
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher intent opens the splash screen, which then starts the routed screen itself.
        Activity splash = open(launch);
        Activity next = open(nextStarted(10000));
        // a splash slowed down by the first start in a JVM can tick twice past zero and route twice
        long end = System.currentTimeMillis() + 1200;
        waitFor(() -> System.currentTimeMillis() > end, 3000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the duplicate
        }
        // Finishing the splash keeps it out of later tests' started screens.
        splash.finish();
        return next;
    }

    /** A recruiter whose company (made through the app's own service) passed verification; returns the company id. */
    static String company(String phone, String name) {
        CreateCompany c = new CreateCompany();
        c.setToken(AppTestSupport.login(phone, LoginType.ENT));
        c.setCompanyName(name);
        // The abbreviation is the first four characters of the name, so a name shorter than four
        // throws StringIndexOutOfBoundsException.
        c.setCompanyAbbreviation(name.substring(0, 4));
        c.setBelongToIndustry("1,101");
        c.setSiteCode("110000,110100,110105");
        // The licence is a backend URL set directly, so no file is uploaded.
        c.setBusinessLicense(BACKEND.baseUrl() + "oss/licence.png");
        NetWorkManager.getRetrofit().create(RecruitMineService.class).saveCreateCompany(c).blockingFirst();
        // The save returns nothing that is used; the new id is read from the recruiter's account
        // record instead.
        String id = account(phone).get("companyId").getAsString();
        // Verification with 1 lets the recruiter go past the company state screen to the talent
        // home.
        BACKEND.verifyCompany(id, 1);
        return id;
    }

    /** A position of the recruiter's company, published through the app's service. */
    static String job(String phone, String name) {
        JonReleaseParam p = new JonReleaseParam();
        p.setToken(AppTestSupport.login(phone, LoginType.ENT));
        p.setJobName(name);
        p.setRecruitmentType(1);
        p.setPayScopeMin("8000");
        p.setPayScopeMax("12000");
        NetWorkManager.getRetrofit().create(com.evrilor.yinhedao.http.request.recruit.PositionService.class)
                .saveJobManage(p).blockingFirst();
        // The job id is looked up by name, so each test gives its job a distinct name.
        return record("job", "jobName", name).get("jobId").getAsString();
    }

    /** A job seeker with a resume (personal info, education, job intention) made through the app's own services; returns the account id. */
    static String seeker(String phone, String name, String education, String place, int salaryMin, int salaryMax,
                         int years, String career) {
        String token = AppTestSupport.login(phone, LoginType.PERSON);
        SavePersonalInfo info = new SavePersonalInfo();
        info.setToken(token);
        info.setPersonalName(name);
        info.setPersonalSex("1");
        info.setPersonalBirthday("1996-05-01");
        // The first-work year is the current year minus years, so the screen shows exactly that
        // many years of experience.
        info.setPersonalFirstworktime((LocalDate.now().getYear() - years) + "-07-01");
        info.setPersonalMobile(phone);
        // One service instance serves both the personal info and education requests.
        ResumeService resume = NetWorkManager.getRetrofit().create(ResumeService.class);
        resume.savePersonalInfo(info).blockingFirst();
        EducationExperience edu = new EducationExperience();
        edu.setToken(token);
        edu.setEducationSchool(name + "大学");
        edu.setEducation(education);
        edu.setMajorName("计算机");
        edu.setEntranceStart("2014-09");
        edu.setEntranceEnd("2018-07");
        resume.saveOrUpdateEducationExperience(edu).blockingFirst();
        JobIntentionSaveOrUpdate job = new JobIntentionSaveOrUpdate();
        job.setToken(token);
        job.setCareerName(career);
        job.setCareerWorkplace(place);
        job.setCareerStartSalary(salaryMin);
        job.setCareerEndSalary(salaryMax);
        NetWorkManager.getRetrofit().create(MineService.class).objectiveSaveOrUpdate(job).blockingFirst();
        // Returns the accountId the backend gave the new account, read from the account record by
        // phone.
        return account(phone).get("accountId").getAsString();
    }

    /** 10 star points for the recruiter: fill in the recruiter's name and open the task list (task reward). */
    static void earnStars(String phone) {
        String token = AppTestSupport.login(phone, LoginType.ENT);
        PersonInfoParam p = new PersonInfoParam();
        p.setToken(token);
        // The name ends with the phone's characters from index 7 on, the last four of an
        // eleven-digit phone.
        p.setName("招聘者" + phone.substring(7));
        NetWorkManager.getRetrofit().create(RecruitMineService.class).saveRecruitMessageInfo(p).blockingFirst();
        MyTask t = new MyTask();
        t.setToken(token);
        NetWorkManager.getRetrofit().create(StarPointService.class).getListMyTask(t).blockingFirst();
    }

    /** From the talent tab (newest), opens the resume of the talent with that name. */
    static Activity openTalent(Activity home, String name) {
        RecyclerView list = home.findViewById(R.id.recycler_position);
        // The newest tab is used because it lists every talent, not only those matching a job.
        click(home, R.id.tv_new);
        waitFor(() -> names(list).contains(name), 5000);
        // The row is found by the name's index in the adapter data, and row scrolls to it first.
        row(list, names(list).indexOf(name)).performClick();
        Activity resume = open(started(ResumeViewActivity.class));
        // the collect and settings icons answer once the collect state has come
        waitFor(() -> resume.findViewById(R.id.iv_collection).hasOnClickListeners(), 5000);
        return resume;
    }

    /** Picks a photo as the picker would hand it over: a small file passed to the screen's dialog result callback; returns its bytes. */
    @SuppressWarnings("unchecked")
    static byte[] pickPhoto(Activity screen) throws Exception {
        // Opening the update button creates the screen's photo dialog, whose fields are read by
        // reflection below.
        click(screen, R.id.btn_update);
        // A nanoTime file name keeps each pick's file distinct.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence" + System.nanoTime() + ".png");
        // The content includes the file name, so each upload carries bytes of its own to compare.
        byte[] bytes = ("licence " + f.getName()).getBytes();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            out.write(bytes);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        Object dialog = field(screen, "chosePhotoDialog");
        ((OnResultCallbackListener<LocalMedia>) field(dialog, "onResultCallbackListener")).onResult(Collections.singletonList(media));
        // The next-step text turns white once the screen has a licence; waiting on it keeps the
        // caller from clicking too early.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_next_step)).getCurrentTextColor()
                == screen.getResources().getColor(R.color.white), 5000);
        return bytes;
    }

    static Object field(Object o, String name) throws Exception {
        // Walks from the object's class up through its superclasses, so private fields declared in
        // a parent class are found too.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // up
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** A user's tap once the view shows: lets debouncing time pass first, then clicks. */
    static void click(Activity a, int id) {
        // Advances the main looper's clock 1100 ms so that any click-debounce window since the
        // last tap has passed.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The view must be present and shown, since a tap on a hidden view is not what a user can
        // do.
        waitFor(() -> a.findViewById(id) != null && a.findViewById(id).isShown(), 5000);
        a.findViewById(id).performClick();
        // Runs the work the click posted, so the caller sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void toggle(View sw) {
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The switch is pressed during the click, so a listener that checks isPressed treats the
        // change as the user's.
        sw.setPressed(true);
        sw.performClick();
        sw.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view of a list row, once the list holds it. */
    static View row(RecyclerView rv, int pos) {
        // The row must exist in the adapter before scrolling, since scrolling to a missing
        // position binds nothing.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos, 5000);
        rv.scrollToPosition(pos);
        // Scrolling binds the holder only after layout, so the test waits for it.
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null, 5000);
        // Lets any debounce window pass before the caller clicks the row.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The item view of the list row showing that text, once the list shows it. */
    static View row(RecyclerView rv, String text) {
        // A one-element array lets the lambda hand the found view back out.
        View[] hit = new View[1];
        waitFor(() -> {
            // Only attached children are searched, so the text must be in a row that is on screen.
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    hit[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 5000);
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return hit[0];
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The names shown in a talent list. */
    static List<String> names(RecyclerView rv) {
        List<String> out = new java.util.ArrayList<>();
        // SwipeRecyclerView wraps the app's adapter, so the original adapter is unwrapped to reach
        // its data.
        RecyclerView.Adapter<?> a = rv instanceof SwipeRecyclerView ? ((SwipeRecyclerView) rv).getOriginAdapter() : rv.getAdapter();
        // Names come from the adapter's data, not from views, so rows off screen count too; any
        // other adapter or item type throws ClassCastException.
        for (Object t : ((com.evrilor.yinhedao.common.BaseAdapter<?>) a).getDataSet()) {
            out.add(((com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentBean) t).getPersonalName());
        }
        return out;
    }

    /** Pops started activities until one of the given class. */
    static Intent started(Class<?> c) {
        // An eight-second budget covers the whole search, not each intent popped.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Each poll waits at least 100 ms, even once the budget has run out.
            Intent i = AppTestSupport.nextStarted(Math.max(100, end - System.currentTimeMillis()));
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                return i;
            }
        }
    }

    static String toast() {
        // Reads the message view of the latest toast, and returns null when no toast has been
        // shown.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static JsonObject account(String phone) {
        // Accounts are looked up in the backend by phone, so each test uses phones of its own.
        return record("account", "phone", phone);
    }

    static boolean has(String coll, String field, String value) {
        // Counts as present only when record finds a matching document.
        return record(coll, field, value) != null;
    }
}
