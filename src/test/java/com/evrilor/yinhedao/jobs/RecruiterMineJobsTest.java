/*
 * Drives the recruiter's Mine tab and the screens behind it under Robolectric, against a test
 * backend reached through the app's own Retrofit services. Each test first builds its data by
 * calling those services with blockingFirst: company, positions, deliveries, contacts and
 * invitations. It then logs in as the recruiter, taps through real activities, follows each
 * started intent with next(), and checks both the screen texts and the records the backend keeps.
 * Tokens are read from shared preferences under "token", so a seeker's login replaces the
 * recruiter's and the tests log the recruiter in again afterwards. Each test uses its own phone
 * numbers and names, so lookups by name or account find that test's records.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.account;
import static com.evrilor.yinhedao.AppTestSupport.address;
import static com.evrilor.yinhedao.AppTestSupport.api;
import static com.evrilor.yinhedao.AppTestSupport.lastRecord;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.png;
import static com.evrilor.yinhedao.AppTestSupport.settle;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.uploadsAnswered;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.request.recruit.DeliverService;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.request.recruit.StarPointService;
import com.evrilor.yinhedao.http.request.recruit.TalentService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.job.ui.common.MapPioActivity;
import com.evrilor.yinhedao.job.ui.common.PositionActivity;
import com.evrilor.yinhedao.job.ui.mine.interviewed.EvaluateCompleteActivity;
import com.evrilor.yinhedao.job.ui.resume.WorkPositionNameActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectionParam;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.EvaluateActivity;
import com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.InterviewDetailActivity;
import com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.InterviewedActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressEditActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressMangerActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressMangerAddActivity;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.AddLinkManActivity;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.DeliveredManageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.InvitationActivity;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.LinkManActivity;
import com.evrilor.yinhedao.recruit.ui.mine.footPrint.CollectionActivity;
import com.evrilor.yinhedao.recruit.ui.mine.footPrint.FootprintActivity;
import com.evrilor.yinhedao.recruit.ui.mine.personInfo.AsPositionActivity;
import com.evrilor.yinhedao.recruit.ui.mine.personInfo.RecruitPersonInfoActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDescribeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDetailActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionMajorActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionManageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionReleaseActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionStickActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionWelfareActivity;
import com.evrilor.yinhedao.recruit.ui.mine.setting.BlackedContactActivity;
import com.evrilor.yinhedao.recruit.ui.mine.setting.NotLetHimSeeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.setting.NotLookAtInformationActivity;
import com.evrilor.yinhedao.recruit.ui.mine.setting.SettingActivity;
import com.evrilor.yinhedao.recruit.ui.mine.starPoint.StarPointActivity;
import com.evrilor.yinhedao.recruit.ui.mine.starPoint.StarPointDetailedActivity;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Issue 22: the recruiter's Mine tab and the screens it leads to (jobs J101-J118). */
@RunWith(RobolectricTestRunner.class)
public class RecruiterMineJobsTest {

    /** The app's setting must point at the backend before the Application builds its Retrofit. */
    @BeforeClass
    public static void backendFirst() {
        // A static @BeforeClass method runs once, before any test of the class and so before the
        // first Application of the run is built.
        BACKEND.baseUrl();
    }

    /**
     * The header shows the name recruiter() saved, "h22招聘" plus the phone's last four digits
     * ("0101" here), the company and position joined as "h22看板公司/HR", and a balance of 10 star
     * coins once the profile task is paid.
     */
    @Test
    public void j101_dashboard() {
        String tok = recruiter("13822000101", "h22看板公司");
        // the profile task's stars already paid
        MyTask task = new MyTask();
        task.setToken(tok);
        // Asking for the task list pays out finished tasks; blockingFirst waits for the answer, so
        // the payment exists before the tab loads its balance.
        api(StarPointService.class).getListMyTask(task).blockingFirst();
        View tab = mineTab();
        waitFor(() -> texts(tab).contains("h22招聘0101"), 10000);
        assertTrue(texts(tab).contains("h22看板公司/HR"));
        waitFor(() -> texts(tab).contains("10 星币"), 10000);
    }

    /**
     * The female choice of the sex dialog is stored as 2, and the position typed on
     * AsPositionActivity comes back to the info screen before its submit saves name and position
     * together.
     */
    @Test
    public void j102_editProfile() throws Exception {
        recruiter("13822000102", "h22资料公司");
        View tab = mineTab();
        waitFor(() -> texts(tab).contains("h22资料公司/HR"), 10000);
        click(tab.findViewById(R.id.iv_logo));
        Activity info = next(RecruitPersonInfoActivity.class);
        type(info, R.id.ed_name, "李人事");
        click(info.findViewById(R.id.ly_sex));
        click(dialogWith(R.id.tv_female).findViewById(R.id.tv_female));
        click(info.findViewById(R.id.ly_position));
        Activity pos = next(AsPositionActivity.class);
        type(pos, R.id.editText, "招聘主管");
        click(pos.findViewById(R.id.tv_submit));
        assertTrue(texts(info).contains("招聘主管"));
        click(info.findViewById(R.id.tv_submit));
        // Waiting for the screen to finish before reading the account keeps the checks from racing
        // the save request.
        waitFor(info::isFinishing, 10000);
        JsonObject acc = account("13822000102");
        assertEquals("李人事", acc.get("name").getAsString());
        assertEquals("招聘主管", acc.get("position").getAsString());
        assertEquals(2, acc.get("sex").getAsInt());
        // an avatar whose upload answers after the screen is gone is not loaded into it
        ActivityController<RecruitPersonInfoActivity> gone = Robolectric.buildActivity(RecruitPersonInfoActivity.class).setup();
        click(gone.get().findViewById(R.id.iv_avatar));
        click(dialogWith(R.id.photoAlbum).findViewById(R.id.photoAlbum));
        LocalMedia m = new LocalMedia();
        m.setPath(png().getPath());
        // Invoking the picker library's static result listener hands the screen one chosen image,
        // the PNG file from png().
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(m)));
        // Destroying the screen before uploadsAnswered() makes the upload's answer arrive with the
        // activity already gone.
        gone.pause().stop().destroy();
        uploadsAnswered();
    }


    /**
     * Marks the only position urgent, refreshes it and opens its detail, checking the stored
     * fields and the star cost along the way.
     */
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
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        // Once the row offers "取消急招", the backend's worryJob field for the position reads 0.
        waitFor(() -> rows(list).contains("取消急招"), 10000);
        assertEquals(0, lastRecord("job", "jobId", jobId).get("worryJob").getAsInt());
        // The refresh time before the tap; the wait below only compares against it, so the stored
        // format does not matter.
        String before = lastRecord("job", "jobId", jobId).get("jobRefreshTime").getAsString();
        click(row(list, 0).findViewById(R.id.refresh));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        waitFor(() -> !before.equals(lastRecord("job", "jobId", jobId).get("jobRefreshTime").getAsString()), 10000);
        // Refreshing costs stars: the balance falls from the 30 paid for the two finished tasks to
        // 15.
        assertEquals(15, account("13822000103").get("starCount").getAsInt());
        click(row(list, 0));
        Activity detail = next(PositionDetailActivity.class);
        waitFor(() -> texts(detail).contains("h22急招岗"), 10000);
    }

    /**
     * The detail's state button reads "停止招聘" while the position recruits (recruitmentStatus 1) and
     * "开放招聘" once closed (0); one tap each way is checked against the record.
     */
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
        assertEquals(0, lastRecord("job", "jobId", jobId).get("recruitmentStatus").getAsInt());
        // the manager lists it under its offline tab
        ((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> rows(list).contains("h22下线岗"), 10000);
        // A second tap reopens the position, putting recruitmentStatus back to 1.
        click(detail.findViewById(R.id.tv_state));
        waitFor(() -> texts(detail).contains("停止招聘"), 10000);
        assertEquals(1, lastRecord("job", "jobId", jobId).get("recruitmentStatus").getAsInt());
    }

    /**
     * Starts from 30 stars (profile 10 plus first position 20) and buys a stick ending two days
     * from today for 20 stars, leaving 10.
     */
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
        // The plus button sits inside addGudNumberLayout; after one tap the price shown is 20 star
        // coins.
        click(stick.findViewById(R.id.addGudNumberLayout).findViewById(R.id.tv_add));
        assertTrue(texts(stick).contains("20星币"));
        click(stick.findViewById(R.id.tv_submit));
        waitFor(stick::isFinishing, 10000);
        // stickEnd is compared with LocalDate.toString, so it must be stored as an ISO date, today
        // plus two days.
        assertEquals(LocalDate.now().plusDays(2).toString(), lastRecord("job", "jobId", jobId).get("stickEnd").getAsString());
        assertEquals(10, account("13822000107").get("starCount").getAsInt());
    }

    /**
     * Fills the publishing screen through its picker screens and dialogs, publishes, then edits
     * the description from the detail and checks that the same record changed.
     */
    @Test
    public void j105_publishAndEditPosition() {
        String tok = recruiter("13822000105", "h22发布公司");
        String site = address(tok, "h22发布大厦");
        Activity release = releaseScreen();
        click(release.findViewById(R.id.ly_recruitmentType));
        click(dialogWith(R.id.full_time).findViewById(R.id.full_time));
        click(release.findViewById(R.id.ly_jobName));
        Activity name = next(WorkPositionNameActivity.class);
        type(name, R.id.editText, "h22测试工程师");
        click(name.findViewById(R.id.tv_sure));
        click(release.findViewById(R.id.ly_jobType));
        Activity kind = next(PositionActivity.class);
        // The job type picker nests lists: the first sub-category row holds its own RecyclerView
        // of ranks, and that list's first row is taken.
        RecyclerView ranks = row(kind.findViewById(R.id.recycler_sub), 0).findViewById(R.id.recyclerView);
        click(row(ranks, 0));
        assertTrue(text(release, R.id.tv_jobType).split(",").length == 3);
        click(release.findViewById(R.id.ly_work_and_degree_and_payScope));
        // One dialog steps through experience, degree and pay; tapping next three times accepts
        // what each step has preselected.
        Dialog three = dialogWith(R.id.tv_next_step);
        for (int i = 0; i < 3; i++) {
            click(three.findViewById(R.id.tv_next_step));
        }
        // The untouched experience step shows "不限" here, and the record stores it as
        // workExperienceMin -1.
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
        // The address list holds only the address made by address() above, so its first row is
        // that site.
        click(row(sites.findViewById(R.id.recyclerView), 0));
        assertEquals("h22发布大厦", text(release, R.id.tv_workSite));
        // Publishing waits until the contact name shows the recruiter, since it loads by its own
        // request.
        waitFor(() -> text(release, R.id.personalName).startsWith("h22招聘0105"), 10000);
        click(release.findViewById(R.id.release));
        waitFor(release::isFinishing, 10000);
        JsonObject job = lastRecord("job", "jobName", "h22测试工程师");
        assertEquals("写测试", job.get("jobDescribe").getAsString());
        assertEquals("计算机", job.get("majorRequire").getAsString());
        assertEquals(site, job.get("workSite").getAsString());
        assertEquals(-1, job.get("workExperienceMin").getAsInt());
        // The recruiter is the contact: contactId equals the account's own accountId.
        assertEquals(account("13822000105").get("accountId").getAsString(), job.get("contactId").getAsString());
        // edit it from its detail
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity.class)
                .putExtra("job_id", job.get("jobId").getAsString()));
        waitFor(() -> texts(detail).contains("写测试"), 10000);
        click(detail.findViewById(R.id.tv_edit));
        Activity edit = next(PositionReleaseActivity.class);
        assertEquals("h22测试工程师", text(edit, R.id.tv_jobName));
        assertEquals("全职", text(edit, R.id.tv_recruitmentType));
        click(edit.findViewById(R.id.ly_jobDescribe));
        Activity describe2 = next(PositionDescribeActivity.class);
        type(describe2, R.id.editText, "写更多测试");
        click(describe2.findViewById(R.id.tv_sure));
        click(edit.findViewById(R.id.release));
        waitFor(() -> texts(detail).contains("写更多测试"), 10000);
        assertEquals("写更多测试", lastRecord("job", "jobName", "h22测试工程师").get("jobDescribe").getAsString());
        // Exactly one record with that name shows the edit updated the position rather than
        // publishing a second one.
        assertEquals(1, count("job", "jobName", "h22测试工程师"));
    }

    /**
     * A custom welfare tag is added, stored and deleted by id, then two preset tags are chosen and
     * carried back to the publishing screen.
     */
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
        // The id is read while the record still exists, so the delete can be checked by id
        // afterwards.
        String id = lastRecord("jobwelfare", "jobPreinstallName", "h22下午茶").get("jobPreinstallId").getAsString();
        click(rowWith(tags, "h22下午茶").findViewById(R.id.delete));
        waitFor(() -> !rows(tags).contains("h22下午茶"), 10000);
        assertEquals(0, count("jobwelfare", "jobPreinstallId", id));
        click(rowWith(tags, "五险一金"));
        click(rowWith(tags, "年终奖"));
        click(welfare.findViewById(R.id.tv_sure));
        // The two chosen preset tags come back joined by a comma with no spaces.
        assertEquals("五险一金,年终奖", text(release, R.id.tv_jobWelfare));
    }

    /**
     * Adds an address through the area picker and the map, edits its street, then deletes the
     * older address, checking the list and the backend after each step.
     */
    @Test
    public void j108_companyAddresses() {
        String tok = recruiter("13822000108", "h22地址公司");
        address(tok, "h22旧址");
        Activity release = releaseScreen();
        click(release.findViewById(R.id.ly_workSite));
        // Built from the started intent by hand instead of next(), so the test keeps the
        // controller and can pause and resume the list screen; the checks rely on the list
        // reloading on resume.
        ActivityController<?> sites = Robolectric.buildActivity(CompanyAddressMangerActivity.class,
                nextStarted(10000)).setup();
        RecyclerView list = sites.get().findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).contains("h22旧址"), 10000);
        // add one: area, then the street from the map
        click(sites.get().findViewById(R.id.tv_sure));
        Activity add = next(CompanyAddressMangerAddActivity.class);
        click(add.findViewById(R.id.ly_area));
        Activity city = next(ChooseCurCityActivity.class);
        // Row index 1 of the city list is chosen; the area text that comes back holds a comma and
        // is stored verbatim as siteCode.
        click(row(city.findViewById(R.id.recycler_main), 1));
        String area = text(add, R.id.tv_area);
        assertTrue(area.contains(","));
        pickOnMap(add.findViewById(R.id.ly_address));
        String street = text(add, R.id.tv_address);
        click(add.findViewById(R.id.tv_sure));
        waitFor(add::isFinishing, 10000);
        JsonObject added = lastRecord("addr", "detailedSite", street);
        assertEquals(area, added.get("siteCode").getAsString());
        // A nonzero latitude shows the coordinates of the map pick reached the record.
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
        // The same addressId before and after means the edit changed the existing address instead
        // of adding one.
        assertEquals(added.get("addressId").getAsString(), lastRecord("addr", "detailedSite", "h22新街8号").get("addressId").getAsString());
        // delete the old one
        sites.pause().resume();
        waitFor(() -> rows(list).contains("h22新街8号"), 10000);
        // Deleting asks for confirmation, and the dialog's yes button performs it.
        click(rowWith(list, "h22旧址").findViewById(R.id.delete));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        waitFor(() -> !rows(list).contains("h22旧址"), 10000);
        assertEquals(0, count("addr", "detailedSite", "h22旧址"));
    }

    /**
     * One seeker delivers to one of two positions; the delivery list is filtered by each position
     * and by all, and opening the resume marks the delivery seen.
     */
    @Test
    public void j109_receivedResumes() {
        String tok = recruiter("13822000109", "h22收简历公司");
        // A second position with no deliveries, used to check that filtering by it empties the
        // list.
        job(tok, "h22其他岗");
        String jobId = job(tok, "h22收简历岗");
        String seeker = seekerDelivers("13822001109", "h22求职甲", jobId);
        // seekerDelivers left the seeker's token in shared preferences; logging in again puts the
        // recruiter's token back before the app reads it.
        login("13822000109", LoginType.ENT);
        click(mineTab().findViewById(R.id.btn_send_resume));
        Activity manage = next(DeliveredManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        click(rowWith(manage.findViewById(R.id.recyclerView_position), "h22收简历岗"));
        // Picking a position starts a new load; settle lets earlier loads answer first so none can
        // replace the filtered list later.
        settle();
        waitFor(() -> rows(list).contains("h22求职甲"), 10000);
        assertTrue(rows(list).contains("h22收简历岗"));
        // is_look is visible on the fresh delivery's row while its resume has not yet been opened.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.is_look).getVisibility());
        click(rowWith(manage.findViewById(R.id.recyclerView_position), "h22其他岗"));
        settle();
        waitFor(() -> list.getAdapter().getItemCount() == 0, 10000);
        click(rowWith(manage.findViewById(R.id.recyclerView_position), "全部职位"));
        settle();
        click(row(list, 0));
        Intent resume = nextStarted(10000);
        assertEquals(ResumeViewActivity.class.getName(), resume.getComponent().getClassName());
        // The resume screen learns whose resume to show from the account_id extra, here the
        // seeker's accountId.
        assertEquals(seeker, resume.getStringExtra("account_id"));
        open(resume);
        // the resume, opened, counts as seen
        waitFor(() -> delivery(seeker).get("deliveryStatus").getAsInt() == 2, 10000);
    }

    /**
     * Invites the seeker from the resume screen for tomorrow at the default time by video, with a
     * remark, and checks the interview record and the delivery status.
     */
    @Test
    public void j110_inviteToInterview() {
        String tok = recruiter("13822000110", "h22邀约公司");
        String jobId = job(tok, "h22邀约岗");
        linkman(tok, "h22面试官");
        String seeker = seekerDelivers("13822001110", "h22求职乙", jobId);
        login("13822000110", LoginType.ENT);
        click(mineTab().findViewById(R.id.btn_send_resume));
        Activity manage = next(DeliveredManageActivity.class);
        click(row(manage.findViewById(R.id.recyclerView), 0));
        Activity resume = next(ResumeViewActivity.class);
        click(resume.findViewById(R.id.btn_interview));
        Activity invite = next(InvitationActivity.class);
        waitFor(() -> rows(invite.findViewById(R.id.recyclerView_contact)).contains("h22面试官")
                && rows(invite.findViewById(R.id.recyclerView_job)).contains("h22邀约岗"), 10000);
        // Tomorrow keeps the date in the future; tapDay moves the calendar on a month when
        // tomorrow falls in the next one.
        LocalDate day = LocalDate.now().plusDays(1);
        tapDay(invite.findViewById(R.id.calendarView), day);
        // Submitting the time dialog untouched gives its default, 09:00:00, which the record joins
        // to the date with one space.
        click(dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit));
        assertEquals("09:00:00", text(invite, R.id.tv_time));
        // Choosing video is stored as interviewWay 1.
        click(invite.findViewById(R.id.type_video));
        type(invite, R.id.meramk, "带上作品");
        click(invite.findViewById(R.id.submit));
        waitFor(invite::isFinishing, 10000);
        JsonObject iv = lastRecord("interview", "personalId", seeker);
        assertEquals(day + " 09:00:00", iv.get("interviewTime").getAsString());
        assertEquals("h22面试官", iv.get("linkmanName").getAsString());
        assertEquals(1, iv.get("interviewWay").getAsInt());
        assertEquals("带上作品", iv.get("meramk").getAsString());
        // Sending the invitation leaves the delivery's deliveryStatus at 0.
        assertEquals(0, delivery(seeker).get("deliveryStatus").getAsInt());
    }

    /**
     * Adds, edits and deletes interview contacts from the invitation screen, then picks one and
     * checks that it comes back to the invitation.
     */
    @Test
    public void j111_interviewContacts() {
        String tok = recruiter("13822000111", "h22联系人公司");
        String jobId = job(tok, "h22联系人岗");
        linkman(tok, "h22旧联系人");
        String seeker = seekerDelivers("13822001111", "h22求职丙", jobId);
        login("13822000111", LoginType.ENT);
        // the invitation screen as the resume screen opens it
        Activity invite = open(new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class)
                .putExtra("person_id", seeker).putExtra("job_id", jobId).putExtra("isDelivery;", true));
        click(invite.findViewById(R.id.manage_contact));
        // Manage contacts starts LinkManActivity; it is built from that intent and kept as a
        // controller so pause and resume can reload its list.
        ActivityController<?> men = Robolectric.buildActivity(LinkManActivity.class, nextStarted(10000)).setup();
        RecyclerView list = men.get().findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).contains("h22旧联系人"), 10000);
        click(men.get().findViewById(R.id.tv_add));
        Activity add = next(AddLinkManActivity.class);
        type(add, R.id.tv_name, "h22新联系人");
        type(add, R.id.tv_tel, "13900002211");
        // pickOnMap fills the contact's address from the map's first place, and that text is
        // stored as linkmanSite.
        pickOnMap(add.findViewById(R.id.ly_address));
        String site = text(add, R.id.tv_address);
        click(add.findViewById(R.id.tv_save));
        waitFor(add::isFinishing, 10000);
        JsonObject man = lastRecord("linkman", "linkmanName", "h22新联系人");
        assertEquals(site, man.get("linkmanSite").getAsString());
        men.pause().resume();
        click(rowWith(list, "h22新联系人").findViewById(R.id.edit));
        Activity edit = next(AddLinkManActivity.class);
        type(edit, R.id.tv_name, "h22改联系人");
        click(edit.findViewById(R.id.tv_save));
        waitFor(() -> count("linkman", "linkmanName", "h22改联系人") == 1, 10000);
        // The unchanged linkmanId shows the existing contact was renamed, not a new one added.
        assertEquals(man.get("linkmanId").getAsString(), lastRecord("linkman", "linkmanName", "h22改联系人").get("linkmanId").getAsString());
        men.pause().resume();
        click(rowWith(list, "h22旧联系人").findViewById(R.id.delete));
        // No confirmation dialog is tapped for this delete; the wait covers both the record and
        // the shown list.
        waitFor(() -> count("linkman", "linkmanName", "h22旧联系人") == 0 && !rows(list).contains("h22旧联系人"), 10000);
        click(rowWith(list, "h22改联系人").findViewById(R.id.checkBox));
        click(men.get().findViewById(R.id.tv_sure));
        // Ticking a contact and confirming returns it to the invitation screen, which shows its
        // name in personalName.
        assertEquals("h22改联系人", text(invite, R.id.personalName));
    }

    /**
     * An invitation for tomorrow is absent from today's schedule, appears after tomorrow is
     * tapped, and marks that day in the month view.
     */
    @Test
    public void j112_interviewSchedule() {
        String tok = recruiter("13822000112", "h22排期公司");
        String jobId = job(tok, "h22排期岗");
        String man = linkman(tok, "h22排期官");
        String seeker = seekerDelivers("13822001112", "h22求职丁", jobId);
        LocalDate day = LocalDate.now().plusDays(1);
        invite(tok, seeker, jobId, day + " 10:00:00", man);
        login("13822000112", LoginType.ENT);
        click(mineTab().findViewById(R.id.btn_interviewed_manage));
        Activity schedule = next(InterviewedActivity.class);
        RecyclerView list = schedule.findViewById(R.id.recyclerView);
        // The schedule opens on today, which has no pending interview because the invitation is
        // for tomorrow.
        waitFor(() -> texts(schedule).contains("当天暂无待面试安排"), 10000);
        click(schedule.findViewById(R.id.iv_date));
        View calendar = schedule.findViewById(R.id.calendarView);
        // iv_date reveals the calendar; tapping tomorrow loads that day's pending interviews.
        tapDay(calendar, day);
        waitFor(() -> rows(list).contains("h22求职丁"), 10000);
        assertTrue(rows(list).contains("面试职位：h22排期岗"));
        // the month view marks the day
        waitFor(() -> texts(calendar).contains(day.getDayOfMonth() + "\n面"), 10000);
        ((TabLayout) schedule.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab index 1 holds the interviews already held, and tomorrow has none.
        waitFor(() -> texts(schedule).contains("当天暂无已面试安排"), 10000);
    }

    /**
     * An accepted interview is opened from the delivery manager, its detail and progress checked,
     * and it is rescheduled through the invitation screen.
     */
    @Test
    public void j113_interviewDetail() {
        String tok = recruiter("13822000113", "h22详情公司");
        String jobId = job(tok, "h22详情岗");
        String man = linkman(tok, "h22详情官");
        String seeker = seekerDelivers("13822001113", "h22求职戊", jobId);
        // Read right after the seeker's login and before the recruiter logs in again, so this is
        // the seeker's token, kept for accept().
        String seekerTok = SPStaticUtils.getString("token");
        invite(tok, seeker, jobId, LocalDate.now().plusDays(1) + " 10:00:00", man);
        // The seeker accepts before the recruiter logs in, so the progress list starts with the
        // acceptance.
        accept(seekerTok, seeker);
        login("13822000113", LoginType.ENT);
        click(mineTab().findViewById(R.id.btn_send_resume));
        Activity manage = next(DeliveredManageActivity.class);
        rowWith(manage.findViewById(R.id.recyclerView_position), "h22详情岗");
        settle();
        ((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Tab index 2 of the delivery manager lists the accepted delivery; its row opens the
        // interview detail.
        click(rowWith(manage.findViewById(R.id.recyclerView), "h22求职戊"));
        Activity detail = next(InterviewDetailActivity.class);
        waitFor(() -> texts(detail).contains("h22详情官") && texts(detail).contains("h22求职戊"), 10000);
        assertTrue(texts(detail).contains(LocalDate.now().plusDays(1) + " 10:00:00"));
        RecyclerView progress = detail.findViewById(R.id.recyclerView);
        assertTrue(texts(row(progress, 0)).contains("对方 接受面试"));
        // Neither "不合适" nor "聊一聊" shows on the detail of an accepted interview.
        assertFalse(texts(detail).contains("不合适") || texts(detail).contains("聊一聊"));
        // reschedule
        click(detail.findViewById(R.id.cancelAnInvitation));
        Activity invite = next(InvitationActivity.class);
        // The invitation screen opens filled with the current time, 10:00:00.
        waitFor(() -> text(invite, R.id.tv_time).equals("10:00:00"), 10000);
        LocalDate later = LocalDate.now().plusDays(2);
        tapDay(invite.findViewById(R.id.calendarView), later);
        // After a new day is tapped the time dialog gives 09:00:00, so the stored time becomes the
        // later date plus " 09:00:00".
        click(dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit));
        click(invite.findViewById(R.id.submit));
        waitFor(invite::isFinishing, 10000);
        assertEquals(later + " 09:00:00", lastRecord("interview", "personalId", seeker).get("interviewTime").getAsString());
        assertEquals(0, delivery(seeker).get("deliveryStatus").getAsInt());
    }

    /**
     * An accepted interview set one second ahead is past by the time the recruiter opens it, so
     * its detail offers an evaluation; after rating, the reopened detail no longer offers one.
     */
    @Test
    public void j114_rateCandidate() throws InterruptedException {
        String tok = recruiter("13822000114", "h22评价公司");
        String jobId = job(tok, "h22评价岗");
        String man = linkman(tok, "h22评价官");
        String seeker = seekerDelivers("13822001114", "h22求职己", jobId);
        String seekerTok = SPStaticUtils.getString("token");
        // an accepted interview that has just taken place
        invite(tok, seeker, jobId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 1000)), man);
        accept(seekerTok, seeker);
        // Two seconds of sleep put the interview time, set one second ahead, in the past.
        Thread.sleep(2000);
        login("13822000114", LoginType.ENT);
        click(mineTab().findViewById(R.id.btn_interviewed_manage));
        Activity schedule = next(InterviewedActivity.class);
        waitFor(() -> texts(schedule).contains("当天暂无待面试安排"), 10000);
        ((TabLayout) schedule.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The held interviews tab lists the seeker, and the row opens the interview detail.
        click(rowWith(schedule.findViewById(R.id.recyclerView), "h22求职己"));
        Activity detail = next(InterviewDetailActivity.class);
        // offered once the progress shows the interview as held
        waitFor(() -> detail.findViewById(R.id.go_to_evaluate).hasOnClickListeners()
                && detail.findViewById(R.id.go_to_evaluate).isShown(), 10000);
        click(detail.findViewById(R.id.go_to_evaluate));
        Activity rate = next(EvaluateActivity.class);
        assertTrue(texts(rate).contains("h22求职己"));
        ViewGroup tags = rate.findViewById(R.id.SQLFlowLayout);
        waitFor(() -> tags.getChildCount() > 0, 10000);
        // The first evaluation tag is chosen, which is why the record holds exactly one key.
        click(tags.getChildAt(0));
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        click(rate.findViewById(R.id.tv_submit));
        next(EvaluateCompleteActivity.class);
        // The evaluation is found by target, the seeker's accountId; its grade is the four-star
        // rating set above.
        JsonObject ev = lastRecord("personaleval", "target", seeker);
        assertEquals(4, ev.get("grade").getAsInt());
        assertEquals(1, ev.getAsJsonArray("keys").size());
        // rated: no longer offered
        Activity again = open(detail.getIntent());
        // A set click listener shows the reopened detail has bound its data, so the button's
        // hidden state can be trusted.
        waitFor(() -> again.findViewById(R.id.go_to_evaluate).hasOnClickListeners(), 10000);
        assertFalse(again.findViewById(R.id.go_to_evaluate).isShown());
    }

    /**
     * A seeker collected through the talent service appears in the Mine tab's resume collection,
     * and its row opens that seeker's resume.
     */
    @Test
    public void j115_talentCollections() {
        String tok = recruiter("13822000115", "h22收藏公司");
        String seeker = seeker("13822001115", "h22人才庚");
        login("13822000115", LoginType.ENT);
        TalentCollectionParam collect = new TalentCollectionParam();
        collect.setToken(tok);
        collect.setAccountId(seeker);
        // isCollection set to "1" adds the seeker to the recruiter's collection.
        collect.setIsCollection("1");
        api(TalentService.class).setTalentCollection(collect).blockingFirst();
        // Reached from the Mine tab's own list by the row's title.
        Activity collections = mineRow("简历收藏", CollectionActivity.class);
        RecyclerView list = collections.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).contains("h22人才庚"), 10000);
        click(row(list, 0));
        Intent resume = nextStarted(10000);
        assertEquals(ResumeViewActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(seeker, resume.getStringExtra("account_id"));
    }

    /**
     * A talent detail fetched by the recruiter leaves a footprint, which the footprint screen
     * lists and then clears.
     */
    @Test
    public void j116_footprints() {
        String tok = recruiter("13822000116", "h22足迹公司");
        String seeker = seeker("13822001116", "h22人才辛");
        login("13822000116", LoginType.ENT);
        // a resume looked at from the talent list
        AccountId viewed = new AccountId();
        viewed.setToken(tok);
        viewed.setAccountId(seeker);
        // Fetching a talent's detail with the recruiter's token records a footprint for that
        // recruiter.
        api(TalentService.class).getTalentDetail(viewed).blockingFirst();
        Activity footprints = mineRow("我的足迹", FootprintActivity.class);
        RecyclerView list = footprints.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).contains("h22人才辛"), 10000);
        click(footprints.findViewById(R.id.tv_clear_record));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        waitFor(() -> list.getAdapter().getItemCount() == 0, 10000);
        // Footprints are matched by their _o field against the recruiter's accountId; none remain
        // after clearing.
        assertEquals(0, count("rfoot", "_o", account("13822000116").get("accountId").getAsString()));
    }

    /**
     * The star screen shows the profile task done and a balance of 10, signing in adds 1, and the
     * statement lists both entries.
     */
    @Test
    public void j117_starCoins() {
        recruiter("13822000117", "h22星币公司");
        View tab = mineTab();
        // The account gains task11 once the tab's task list has been fetched; waiting for it keeps
        // the star screen from loading before the payout.
        waitFor(() -> account("13822000117").has("task11"), 10000);
        click(tab.findViewById(R.id.ly_star_point));
        Activity star = next(StarPointActivity.class);
        // The balance 10 is the profile task's reward, and the daily sign-in offers 1 more.
        waitFor(() -> texts(star).containsAll(List.of("完善招聘者信息", "今日可得1星币")) && "10".equals(text(star, R.id.tv_balance)), 10000);
        assertTrue(texts(rowWith(star.findViewById(R.id.recyclerView), "完善招聘者信息")).contains("已完成"));
        click(star.findViewById(R.id.btn_sign));
        // Signing in adds 1, taking the balance from 10 to 11 on screen and in the account.
        waitFor(() -> "11".equals(text(star, R.id.tv_balance)), 10000);
        assertEquals(11, account("13822000117").get("starCount").getAsInt());
        click(star.findViewById(R.id.tv_detailed));
        Activity statement = next(StarPointDetailedActivity.class);
        waitFor(() -> texts(statement).contains("每日签到"), 10000);
        assertTrue(texts(statement).contains("完成任务：完善招聘者信息"));
    }

    /**
     * Fills each of the three privacy lists with one seeker through the mine service, then removes
     * each from its settings screen by the row's swipe menu.
     */
    @Test
    public void j118_privacy() {
        String tok = recruiter("13822000118", "h22隐私公司");
        // One seeker per list, in the same order as the three service calls, the screens and the
        // collections below.
        String[] people = {seeker("13822001118", "h22屏蔽甲"), seeker("13822002118", "h22不让看乙"), seeker("13822003118", "h22不看丙")};
        login("13822000118", LoginType.ENT);
        RecruitMineService svc = api(RecruitMineService.class);
        // Each call fills a different list; the loop checks them in the collections rcontactblack,
        // himnotlook and dontlook, in this order.
        svc.setContractBlackState(black(tok, people[0])).blockingFirst();
        svc.setCompanyBlackState(black(tok, people[1])).blockingFirst();
        svc.setPersonalBlackState(black(tok, people[2])).blockingFirst();
        click(mineTab().findViewById(R.id.iv_set));
        Activity setting = next(SettingActivity.class);
        String[][] screens = {{"h22屏蔽甲", "rcontactblack"}, {"h22不让看乙", "himnotlook"}, {"h22不看丙", "dontlook"}};
        int[] entries = {R.id.ly_blacked_contact, R.id.ly_not_let_him_see, R.id.ly_not_look_at};
        Class<?>[] opens = {BlackedContactActivity.class, NotLetHimSeeActivity.class, NotLookAtInformationActivity.class};
        for (int i = 0; i < 3; i++) {
            // A final copy of the loop index for the lambdas below.
            int k = i;
            click(setting.findViewById(entries[k]));
            Activity list = next(opens[k].asSubclass(Activity.class));
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            waitFor(() -> rows(rv).contains(screens[k][0]), 10000);
            settle(); // one list loads twice at start: a later first page would bring the row back
            // the row's swipe menu: remove
            click(((ViewGroup) row(rv, 0).findViewById(R.id.swipe_right)).getChildAt(0));
            // Removal counts as done once the list is empty and the matching collection holds no
            // record for that seeker.
            waitFor(() -> rv.getAdapter().getItemCount() == 0 && count(screens[k][1], "accountId", people[k]) == 0, 10000);
        }
    }

    // ---- setup through the app's own services, and user actions

    /** A recruiter logged in with a company created as CreateCompanyActivity sends it, verified; returns the token. */
    private static String recruiter(String phone, String companyName) {
        // The company is saved before the profile, and verifyCompany below reads the companyId the
        // company save gave the account.
        String tok = login(phone, LoginType.ENT);
        CreateCompany co = new CreateCompany();
        co.setToken(tok);
        co.setCompanyName(companyName);
        co.setSiteCode("110105");
        co.setBusinessLicense("licence.png");
        api(RecruitMineService.class).saveCreateCompany(co).blockingFirst();
        PersonInfoParam me = new PersonInfoParam();
        me.setToken(tok);
        // Phone digits from index 7 on are the last four of an 11-digit number, so "13822000101"
        // gives "h22招聘0101".
        me.setName("h22招聘" + phone.substring(7));
        me.setPosition("HR");
        api(RecruitMineService.class).saveRecruitMessageInfo(me).blockingFirst();
        // Sets the company's verification state to 1 on the backend directly.
        BACKEND.verifyCompany(account(phone).get("companyId").getAsString(), 1);
        return tok;
    }

    /** The recruiter's home (the logged-in start) with the Mine tab open; returns the tab's view. */
    private static View mineTab() {
        // Opens the home activity directly, the screen a logged-in recruiter starts on.
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), RecruitHomeActivity.class));
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        // Finds the fragment by its simple class name; get() throws if no such fragment is
        // attached after the tab tap.
        View tab = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("RecruitMineFragment")).findFirst().get().getView();
        // the profile shown (the screens it leads to read it)
        waitFor(() -> texts(tab).stream().anyMatch(t -> t.startsWith("h22招聘")), 10000);
        return tab;
    }

    /** Lets the loads a screen has in flight land (a later answer replaces an earlier list). */
    private static void settle() {
        // A wall-clock deadline 500 ms ahead; waitFor polls until it passes, with a cap of 5000
        // ms.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end, 5000);
    }

    /** Taps a view (debounced clicks need the clock to move on). */
    private static void click(View v) {
        v.performClick();
        // Idling advances the main looper's clock by 1100 ms and runs whatever falls due, so two
        // taps in a row are seen as 1.1 s apart.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /** Waits for the next screen the app starts, checks which it is and opens it. */
    private static Activity next(Class<? extends Activity> expected) {
        Intent intent = nextStarted(10000);
        // Compares the started component's class name; a different screen fails the test before it
        // is opened.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Publishes a position through the app's position service; returns its jobId. */
    private static String job(String tok, String name) {
        // Every position gets the same type, experience 1 to 3 and pay 8000 to 12000; only the
        // name and description differ.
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
        api(PositionService.class).saveJobManage(p).blockingFirst();
        // The jobId is read back by name, so position names must be unique across the backend.
        return lastRecord("job", "jobName", name).get("jobId").getAsString();
    }

    /** A job seeker logged in, with a name on the resume; returns the accountId. */
    private static String seeker(String phone, String name) {
        SavePersonalInfo info = new SavePersonalInfo();
        // Logs in as a job seeker, which replaces the stored token.
        info.setToken(login(phone, LoginType.PERSON));
        info.setPersonalName(name);
        api(ResumeService.class).savePersonalInfo(info).blockingFirst();
        return account(phone).get("accountId").getAsString();
    }

    /** A named job seeker who delivers a resume to the position through the app's service; returns the accountId. */
    private static String seekerDelivers(String phone, String name, String jobId) {
        String id = seeker(phone, name);
        SaveDelivery d = new SaveDelivery();
        // The token the seeker's login just stored; seeker() does not return it.
        d.setToken(SPStaticUtils.getString("token"));
        d.setJobId(jobId);
        // The job-side PositionService, named in full because the recruiter-side class with the
        // same simple name is imported.
        api(com.evrilor.yinhedao.http.request.job.PositionService.class).saveDelivery(d).blockingFirst();
        return id;
    }

    /** The seeker accepts the invitation of their delivery. */
    private static void accept(String seekerTok, String seeker) {
        AnInvitation a = new AnInvitation();
        a.setToken(seekerTok);
        // The seeker's latest delivery supplies the deliveryJobId to accept.
        a.setDeliveryJobId(delivery(seeker).get("deliveryJobId").getAsString());
        api(DeliveredService.class).acceptAnInvitation(a).blockingFirst();
    }

    /** An interview contact added through the app's service; returns its linkmanId. */
    private static String linkman(String tok, String name) {
        LinkManParam p = new LinkManParam();
        p.setToken(tok);
        p.setLinkmanName(name);
        p.setLinkmanPhone("13900001111");
        p.setLinkmanSite("h22面试楼");
        api(DeliverService.class).saveInterviewLinkman(p).blockingFirst();
        return lastRecord("linkman", "linkmanName", name).get("linkmanId").getAsString();
    }

    /** An interview invitation sent the way the invitation screen sends it; returns the interviewId. */
    private static String invite(String tok, String seeker, String jobId, String time, String linkmanId) {
        InvitationInterviewParam p = new InvitationInterviewParam();
        p.setToken(tok);
        // The seeker's accountId must parse as an int and linkmanId as a long; a non-numeric id
        // throws here.
        p.setPersonalId(Integer.parseInt(seeker));
        p.setJobId(jobId);
        p.setInterviewTimeStr(time);
        p.setLinkmanId(Long.valueOf(linkmanId));
        // The response's data is the new interview's id.
        return api(DeliverService.class).saveInvitationInterview(p).blockingFirst().getData();
    }

    /**
     * One request body serves all three privacy services; state "1" puts the account on the list.
     */
    private static SetRecruitPersonBlackState black(String tok, String accountId) {
        SetRecruitPersonBlackState b = new SetRecruitPersonBlackState();
        b.setToken(tok);
        b.setAccountId(accountId);
        b.setState("1");
        return b;
    }

    /** The delivery of a seeker. */
    private static JsonObject delivery(String seeker) {
        // lastRecord gives the latest delivery whose accountId matches, so a later delivery by the
        // same seeker would shadow an earlier one.
        return lastRecord("delivery", "accountId", seeker);
    }

    /** Opens the Mine tab and taps the row of its list that shows title; returns the screen it opens. */
    private static Activity mineRow(String title, Class<? extends Activity> expected) {
        View tab = mineTab();
        // The tab's list row is matched by the text it shows.
        click(rowWith(tab.findViewById(R.id.recyclerView), title));
        return next(expected);
    }

    /** Taps a day in a month calendar showing this month. */
    private static void tapDay(View calendar, LocalDate day) {
        // Compares months only and taps ">" at most once, so the day must fall in this month or
        // the next; on a month's last day, tomorrow taps ">" and then "1".
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            click(cell(calendar, ">"));
        }
        // Day cells can carry a mark below the number; cell() matches on the first line only.
        click(cell(calendar, String.valueOf(day.getDayOfMonth())));
    }

    private static View cell(View v, String text) {
        // Depth-first search in child order; the first TextView whose first line equals text wins,
        // e.g. "5\n面" matches "5". A null result leaves click with nothing to tap.
        if (v instanceof TextView && ((TextView) v).getText().toString().split("\n")[0].equals(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = cell(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a row that opens the map, and takes the map's first place near the device. */
    private static void pickOnMap(View row) {
        // The device position is given through these system properties for the map's place search.
        System.setProperty("yhd.location.latitude", "39.92");
        System.setProperty("yhd.location.longitude", "116.46");
        try {
            click(row);
            Activity map = next(MapPioActivity.class);
            waitFor(() -> ((RecyclerView) map.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0, 10000);
            click(map.findViewById(R.id.tv_sure));
        } finally {
            System.clearProperty("yhd.location.latitude");
            System.clearProperty("yhd.location.longitude");
        }
    }

    /** Mine tab, position manager, "publish": the publishing screen. */
    private static Activity releaseScreen() {
        click(mineTab().findViewById(R.id.btn_position_manage));
        Activity manage = next(PositionManageActivity.class);
        // The manager's release button opens an empty publishing screen.
        click(manage.findViewById(R.id.release));
        return next(PositionReleaseActivity.class);
    }

    private static int count(String collection, String field, String value) {
        int n = 0;
        // Scans every record of the collection; a record without the field is not counted, and
        // value must not be null.
        for (JsonElement e : BACKEND.records(collection)) {
            JsonObject o = e.getAsJsonObject();
            n += o.has(field) && value.equals(o.get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    /**
     * Sets the text directly, without focus or key events, so only text-change listeners see it.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        // A ClassCastException here means the id is not a TextView on that screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown row of a list that holds a text. */
    private static View rowWith(RecyclerView rv, String text) {
        // Waits until the text shows somewhere in the list, then finds which attached row holds
        // it; only rows laid out on screen are searched.
        waitFor(() -> rows(rv).contains(text), 10000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // Reached only if the text left the list between the wait and the search.
        throw new AssertionError(text);
    }

    /** The row view at a position of a list, once bound. */
    private static View row(RecyclerView rv, int p) {
        // Waits for the adapter to hold position p, counted from 0, scrolls so it is laid out,
        // then waits for its view holder to be bound.
        waitFor(() -> rv.getAdapter().getItemCount() > p, 10000);
        rv.scrollToPosition(p);
        waitFor(() -> rv.findViewHolderForAdapterPosition(p) != null, 10000);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** The dialog showing now. */

    /** The texts the rows of a list show. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only attached child views are read, so rows scrolled off screen are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.addAll(texts(list.getChildAt(i)));
        }
        return out;
    }
}
