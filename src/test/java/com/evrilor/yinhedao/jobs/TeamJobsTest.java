// issue 23: h23
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.address;
import static com.evrilor.yinhedao.AppTestSupport.api;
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.AppTestSupport;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationSave;
import com.evrilor.yinhedao.job.ui.common.ScanCodeActivity;
import com.evrilor.yinhedao.job.ui.resume.SimplePlayerActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySituationParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTimeParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressMangerActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyBriefActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyEditActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyHomePageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyQualificationActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyQualificationAuthActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyQualificationStateActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanySituationActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyTelActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyTimeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyVideoActivity;
import com.evrilor.yinhedao.recruit.ui.mine.memberManage.InviteJoinActivity;
import com.evrilor.yinhedao.recruit.ui.mine.memberManage.MemberManageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.memberManage.QCodeInviteActivity;
import com.evrilor.yinhedao.recruit.ui.mine.memberManage.QuitTeamActivity;
import com.evrilor.yinhedao.recruit.ui.mine.memberManage.RemoveMemberActivity;
import com.evrilor.yinhedao.recruit.ui.mine.memberManage.TransferAdminActivity;
import com.evrilor.yinhedao.widget.PictureManagerLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zyyoona7.wheel.WheelView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 23 (jobs.md M, J119-J129): a recruiter's company page and its editors, and the team:
 * members and admin, QR invitation, removal, admin transfer and quitting.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    @Test
    public void j119_companyPage() {
        // The recruiter's company is created and verified first. The working hours, welfare, brief
        // and one job are then saved through the app's own services, so the page has content in
        // every section.
        String tok = recruiter("13823000119", "星河页面有限公司", "页面主管");
        CompanyTimeParam time = new CompanyTimeParam();
        time.setToken(tok);
        time.setStartTime("09:00");
        time.setEndTime("18:00");
        time.setVacationTime("周末双休");
        time.setOverCondition("偶尔加班");
        api(CompanyService.class).saveCompanyTime(time).blockingFirst();
        CompanyWelfareParam welfare = new CompanyWelfareParam();
        welfare.setToken(tok);
        welfare.setCompanyWelfare("五险一金,年终奖");
        api(CompanyService.class).saveCompanyWelfare(welfare).blockingFirst();
        CompanyBriefParam brief = new CompanyBriefParam();
        brief.setToken(tok);
        brief.setCompanyBrief("一家做星河页面的公司");
        api(CompanyService.class).saveSynopsisList(brief).blockingFirst();
        JonReleaseParam job = new JonReleaseParam();
        job.setToken(tok);
        job.setJobName("页面测试工程师");
        job.setRecruitmentType(1);
        job.setPayScopeMin("8000");
        job.setPayScopeMax("12000");
        api(PositionService.class).saveJobManage(job).blockingFirst();
        // a job seeker rated the company 4
        CompanyEvaluationSave eval = new CompanyEvaluationSave();
        // The rating comes from a separate job seeker, whose own login supplies the evaluation
        // token.
        eval.setToken(login("13823100119", LoginType.PERSON));
        eval.setCompanyId(account("13823000119").get("companyId").getAsString());
        eval.setGrade(4.0);
        api(DeliveredService.class).saveCompanyEvaluation(eval).blockingFirst();

        // Logging back in as the recruiter makes the following screens act for the company owner,
        // not the rater.
        login("13823000119", LoginType.ENT);
        Activity page = companyPage();
        // The header line ends with the industry text for the code "1,101" that recruiter()
        // stores.
        assertTrue(texts(page).toString(), texts(page).stream().anyMatch(t -> t.endsWith(" 互联网/IT,互联网")));
        waitFor(() -> texts(page).contains("一家做星河页面的公司"), 10000);
        // Start and end times are shown joined as "09:00-18:00", and the comma-separated welfare
        // text is shown as separate tags.
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("09:00-18:00", "周末双休", "偶尔加班", "五险一金", "年终奖")));
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // Tab 1 lists the jobs and tab 2 the evaluations. Each is waited for separately because
        // selecting a tab loads its content.
        tabs.getTabAt(1).select();
        waitFor(() -> texts(page).contains("页面测试工程师"), 10000);
        tabs.getTabAt(2).select();
        // One rating of 4 shows as a count of one and an average of "4.0".
        waitFor(() -> texts(page).contains("1人评价"), 10000);
        assertTrue(texts(page).contains("4.0"));
    }

    @Test
    public void j120_editBrief() {
        recruiter("13823000120", "星河简介有限公司", "简介主管");
        Activity hub = editHub();
        Activity brief = tap(hub, R.id.ly_brief, CompanyBriefActivity.class);
        ((EditText) brief.findViewById(R.id.editText)).setText("我们专做招聘测试");
        // The brief is saved with tv_sure, and the screen finishing marks the save as done.
        click(brief.findViewById(R.id.tv_sure));
        waitFor(brief::isFinishing, 10000);
        assertEquals("我们专做招聘测试", company("13823000120").get("companyBrief").getAsString());
        // Opening the editor again from the same hub must load the stored brief back into the
        // screen.
        Activity again = tap(hub, R.id.ly_brief, CompanyBriefActivity.class);
        waitFor(() -> texts(again).contains("我们专做招聘测试"), 10000);
    }

    @Test
    public void j121_editHomePage() {
        recruiter("13823000121", "星河主页有限公司", "主页主管");
        Activity hub = editHub();
        Activity page = tap(hub, R.id.ly_home_page, CompanyHomePageActivity.class);
        ((EditText) page.findViewById(R.id.ed_homepage)).setText("https://xinghe.example.com");
        click(page.findViewById(R.id.tv_sure));
        waitFor(page::isFinishing, 10000);
        assertEquals("https://xinghe.example.com", company("13823000121").get("companyHomePage").getAsString());
        Activity again = tap(hub, R.id.ly_home_page, CompanyHomePageActivity.class);
        waitFor(() -> texts(again).contains("https://xinghe.example.com"), 10000);
    }

    @Test
    public void j122_editTelephone() {
        recruiter("13823000122", "星河电话有限公司", "电话主管");
        Activity hub = editHub();
        Activity tel = tap(hub, R.id.ly_tel, CompanyTelActivity.class);
        ((EditText) tel.findViewById(R.id.ed_areaCode)).setText("010");
        ((EditText) tel.findViewById(R.id.ed_landlinePhone)).setText("66668888");
        click(tel.findViewById(R.id.tv_sure));
        waitFor(tel::isFinishing, 10000);
        // This editor confirms its save with a toast, which the brief and homepage editors are not
        // checked for.
        assertEquals("保存成功", toast());
        JsonObject co = company("13823000122");
        assertEquals("010", co.get("areaCode").getAsString());
        assertEquals("66668888", co.get("landlinePhone").getAsString());
        Activity again = tap(hub, R.id.ly_tel, CompanyTelActivity.class);
        waitFor(() -> texts(again).containsAll(List.of("010", "66668888")), 10000);
    }

    @Test
    public void j123_editWorkingHours() {
        recruiter("13823000123", "星河作息有限公司", "作息主管");
        Activity time = tap(editHub(), R.id.ly_time, CompanyTimeActivity.class);
        // One dialog asks for both times. The first tv_next_step confirms the start of 9:30, and
        // the second, on the same TimePicker, confirms the end of 18:00.
        click(time.findViewById(R.id.ly_time));
        Dialog picker = dialogWith(R.id.timepicker);
        TimePicker clock = picker.findViewById(R.id.timepicker);
        clock.setHour(9);
        clock.setMinute(30);
        click(picker.findViewById(R.id.tv_next_step));
        clock.setHour(18);
        clock.setMinute(0);
        click(picker.findViewById(R.id.tv_next_step));
        // The picked times are shown zero-padded, as "09:30" and "18:00".
        assertTrue(texts(time).containsAll(List.of("09:30", "18:00")));
        ((EditText) time.findViewById(R.id.ed_vacationTime)).setText("周末双休");
        ((EditText) time.findViewById(R.id.ed_overCondition)).setText("不加班");
        click(time.findViewById(R.id.tv_sure));
        waitFor(time::isFinishing, 10000);
        JsonObject co = company("13823000123");
        assertEquals("09:30", co.get("startTime").getAsString());
        assertEquals("18:00", co.get("endTime").getAsString());
        assertEquals("周末双休", co.get("vacationTime").getAsString());
        assertEquals("不加班", co.get("overCondition").getAsString());
        // the saved hours load again, and saving a new vacation text alone keeps them
        Activity again = tap(editHub(), R.id.ly_time, CompanyTimeActivity.class);
        waitFor(() -> texts(again).containsAll(List.of("09:30", "18:00")), 10000);
        ((EditText) again.findViewById(R.id.ed_vacationTime)).setText("单休");
        click(again.findViewById(R.id.tv_sure));
        waitFor(again::isFinishing, 10000);
        co = company("13823000123");
        assertEquals("单休", co.get("vacationTime").getAsString());
        // Only the vacation text was edited, so the start time saved earlier must survive the
        // second save.
        assertEquals("09:30", co.get("startTime").getAsString());
    }

    @Test
    public void j124_editScaleNatureStageLogo() throws Exception {
        recruiter("13823000124", "星河概况有限公司", "概况主管");
        // never a job seeker here: the recruiter home loads the scale and stage tables the dialogs read
        DataBaseUtils db = DataBaseUtils.getInstance(RuntimeEnvironment.getApplication());
        Activity s = tap(editHub(), R.id.ly_situation, CompanySituationActivity.class);
        waitFor(() -> texts(s).contains("星河概况有限公司") && !db.getCompanyScaleTables().isEmpty() && !db.getFinancingStageTables().isEmpty(), 10000);
        click(s.findViewById(R.id.ly_companyScale));
        // The scale and nature dialogs are confirmed without changing the selection, so each keeps
        // its first entry: "0-20人" stored as "1", and "民营".
        click(dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit));
        click(s.findViewById(R.id.ly_companyNature));
        click(dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit));
        click(s.findViewById(R.id.ly_financingStage));
        ((WheelView<?>) dialogWith(R.id.wheelview).findViewById(R.id.wheelview)).setSelectedItemPosition(1); // the first is 不限
        click(dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit));
        assertTrue(texts(s).toString(), texts(s).containsAll(List.of("0-20人", "民营", "未融资")));
        click(s.findViewById(R.id.ly_avatar));
        File logo = png();
        album(logo);
        // the upload done, the screen holds the logo's address
        waitFor(() -> String.valueOf(((CompanySituationParam) field(s, "companySituationParam")).getCompanyLogo()).contains("/oss/"), 10000);
        click(s.findViewById(R.id.tv_save));
        waitFor(s::isFinishing, 10000);
        JsonObject co = company("13823000124");
        assertEquals("1", co.get("companyScale").getAsString());
        assertEquals("民营", co.get("companyNature").getAsString());
        assertEquals("1", co.get("financingStage").getAsString());
        // The stored logo address must serve exactly the bytes of the picked PNG.
        assertStored(logo, co.get("companyLogo").getAsString());
    }

    @Test
    public void j125_promoVideo() throws Exception {
        recruiter("13823000125", "星河视频有限公司", "视频主管");
        Activity hub = editHub();
        Activity v = tap(hub, R.id.ly_video, CompanyVideoActivity.class);
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        // Tapping the frame opens the picker, whose result is then handed over by pick().
        click(v.findViewById(R.id.frameLayout));
        // A unique name per run is used because the clip's bytes are compared with the stored copy
        // later.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "promo" + System.nanoTime() + ".mp4");
        Files.write(clip.toPath(), "promo video bytes".getBytes());
        pick(clip);
        // Picking a video opens the player screen, and its submit button accepts the clip.
        Activity player = next(SimplePlayerActivity.class);
        click(player.findViewById(R.id.submit));
        // The accepted clip shows a delete button on the video screen, which is the sign the
        // upload finished before saving.
        waitFor(() -> player.isFinishing() && v.findViewById(R.id.delete).isShown(), 10000);
        click(v.findViewById(R.id.tv_sure));
        waitFor(v::isFinishing, 10000);
        assertEquals("保存成功", toast());
        assertStored(clip, company("13823000125").get("companyVideo").getAsString());
        // deleted: the company has no video
        Activity again = tap(hub, R.id.ly_video, CompanyVideoActivity.class);
        waitFor(() -> again.findViewById(R.id.delete).isShown(), 10000);
        click(again.findViewById(R.id.delete));
        click(again.findViewById(R.id.tv_sure));
        waitFor(again::isFinishing, 10000);
        // After deleting and saving, the company record has no companyVideo key at all.
        assertFalse(company("13823000125").has("companyVideo"));
    }

    @Test
    public void j126_companyAddresses() {
        String tok = recruiter("13823000126", "星河地址有限公司", "地址主管");
        // Both addresses are created through the service first, and their returned ids are what
        // the company must store.
        String home = address(tok, "注册大街1号");
        String office = address(tok, "办公大厦2层");
        Activity hub = editHub();
        Activity a = tap(hub, R.id.ly_address, CompanyAddressActivity.class);
        // Each field opens the address list, and tapping a row picks it and returns to the address
        // screen.
        click(a.findViewById(R.id.ly_companyDomicileStr));
        Activity list = next(CompanyAddressMangerActivity.class);
        click(rowWith(list.findViewById(R.id.recyclerView), "注册大街1号"));
        click(a.findViewById(R.id.ly_companyOfficeLocation));
        Activity list2 = next(CompanyAddressMangerActivity.class);
        click(rowWith(list2.findViewById(R.id.recyclerView), "办公大厦2层"));
        assertTrue(texts(a).containsAll(List.of("注册大街1号", "办公大厦2层")));
        click(a.findViewById(R.id.tv_sure));
        waitFor(a::isFinishing, 10000);
        JsonObject co = company("13823000126");
        // The record keeps the chosen address ids, while the screen shows their text.
        assertEquals(home, co.get("companyDomicile").getAsString());
        assertEquals(office, co.get("companyOfficeLocation").getAsString());
        Activity again = tap(hub, R.id.ly_address, CompanyAddressActivity.class);
        waitFor(() -> texts(again).containsAll(List.of("注册大街1号", "办公大厦2层")), 10000);
    }

    @Test
    public void j127_qualifications() {
        recruiter("13823000127", "星河资质有限公司", "资质主管");
        Activity hub = editHub();
        Activity q = tap(hub, R.id.ly_qualification, CompanyQualificationActivity.class);
        // A fresh company shows one qualification still to verify (去认证) and one already verified
        // (已认证) by recruiter().
        waitFor(() -> texts(q).containsAll(List.of("去认证", "已认证")), 10000);
        click(q.findViewById(R.id.ly_socialCreditCodeState));
        Activity auth = next(CompanyQualificationAuthActivity.class);
        ((EditText) auth.findViewById(R.id.editText)).setText("91350100M000100Y44");
        click(auth.findViewById(R.id.tv_submit));
        // The first code differs from the accepted one only in its last character and is rejected
        // on the spot with a toast, leaving the screen open.
        assertEquals("社会统一编码格式不正确", toast());
        ((EditText) auth.findViewById(R.id.editText)).setText("91350100M000100Y43");
        click(auth.findViewById(R.id.tv_submit));
        waitFor(auth::isFinishing, 10000);
        JsonObject co = company("13823000127");
        assertEquals("91350100M000100Y43", co.get("socialCreditCode").getAsString());
        // An accepted code is stored with state 0, which the qualifications screen then shows as
        // being checked.
        assertEquals(0, co.get("socialCreditCodeState").getAsInt());
        // back on the qualifications: the code is being checked
        Activity q2 = tap(hub, R.id.ly_qualification, CompanyQualificationActivity.class);
        waitFor(() -> texts(q2).contains("认证中"), 10000);
        click(q2.findViewById(R.id.ly_socialCreditCodeState));
        Activity state = next(CompanyQualificationStateActivity.class);
        assertTrue(texts(state).contains("认证处理中"));
    }

    @Test
    public void j128_welfareAlbumVisibility() throws Exception {
        recruiter("13823000128", "星河福利有限公司", "福利主管");
        Activity hub = editHub();
        RecyclerView welfare = hub.findViewById(R.id.recyclerView_welfare);
        // Welfare tags are selected by tapping their rows. The stored text later lists them in the
        // order tapped, joined by a comma.
        click(rowWith(welfare, "弹性工作")); // a preset of the company
        click(rowWith(welfare, "包吃"));
        // the album: one photo
        PictureManagerLayout album = hub.findViewById(R.id.pictureManagerLayout);
        RecyclerView slots = album.findViewById(R.id.id_recycler);
        // An empty album shows a single add slot, so child 0 opens the photo dialog.
        waitFor(() -> slots.getChildCount() == 1, 10000);
        click(slots.getChildAt(0));
        File photo = png();
        album(photo);
        waitFor(() -> album.getTags().size() == 1, 10000);
        // a second one in the same visit: the add slot, now second, opens the picker again
        waitFor(() -> slots.getChildCount() == 2, 10000);
        click(slots.getChildAt(1));
        album(png());
        waitFor(() -> album.getTags().size() == 2, 10000);
        // six more at once take eight of its nine places; of two more, only the first fits and none is lost
        waitFor(() -> slots.getChildCount() == 3, 10000);
        click(slots.getChildAt(2));
        album(png(), png(), png(), png(), png(), png());
        // Two photos plus six makes eight, shown with the add slot as nine children, so child 8 is
        // the add slot.
        waitFor(() -> album.getTags().size() == 8 && slots.getChildCount() == 9, 10000);
        click(slots.getChildAt(8));
        File over = png();
        // Only one place is left, so of these two only the first is taken: nine photos, and the
        // second file is never uploaded.
        album(png(), over);
        waitFor(() -> album.getTags().size() == 9, 10000);
        // hide the company
        View hide = hub.findViewById(R.id.sw_hide);
        click(hide);
        // The switch saves the hidden flag on its own, before and without the submit below.
        waitFor(() -> company("13823000128").has("isHide") && "1".equals(company("13823000128").get("isHide").getAsString()), 10000);
        click(hub.findViewById(R.id.tv_submit));
        waitFor(hub::isFinishing, 10000);
        assertEquals("保存成功", toast());
        JsonObject co = company("13823000128");
        assertEquals("弹性工作,包吃", co.get("companyWelfare").getAsString());
        // Later photos go before earlier ones, so the first photo ends at index 8 of the nine
        // stored addresses.
        assertStored(photo, co.get("companyPhotograph").getAsString().split(",")[8]);
        assertEquals(1, AppTestSupport.uploads(photo)); // not again when the later ones moved its row
        // The file that did not fit must have no upload at all.
        assertEquals(0, AppTestSupport.uploads(over));
    }

    @Test
    public void j129_team() throws Exception {
        recruiter("13823000129", "星河团队有限公司", "团队甲");
        String companyId = account("13823000129").get("companyId").getAsString();
        Activity team = mineRow("团队管理", MemberManageActivity.class);
        // The only member is the admin, shown as "name / HR", and the member list is empty, so the
        // no-data view is shown.
        waitFor(() -> texts(team).contains("团队甲 / HR"), 10000);
        assertTrue(team.findViewById(R.id.noDataView).isShown());
        // the invitation QR code
        click(team.findViewById(R.id.iv_add));
        Activity invite = next(InviteJoinActivity.class);
        click(invite.findViewById(R.id.ly_qcode));
        next(QCodeInviteActivity.class);
        // The code image appears in the cache only once the download has been written, so it is
        // polled until it decodes.
        waitFor(() -> qrCode() != null, 10000);
        Bitmap code = qrCode();
        // two job seekers scan it and join, then fill in their recruiter profile
        for (String[] m : new String[][]{{"13823100129", "团队乙"}, {"13823200129", "团队丙"}}) {
            login(m[0], LoginType.PERSON);
            // login() alone does not set the app's login type the scan screen reads, so it is set
            // here to PERSON.
            YHDApplication.getInstance().setLoginType(LoginType.PERSON); // as the login screen sets it on their phone
            FragmentActivity scan = (FragmentActivity) open(new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class));
            ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).onFrame(code);
            click(dialogWith(R.id.yes).findViewById(R.id.yes));
            waitFor(scan::isFinishing, 10000);
            assertEquals("加入成功", toast());
            // A joined member's account carries the admin's companyId.
            assertEquals(companyId, account(m[0]).get("companyId").getAsString());
            PersonInfoParam me = new PersonInfoParam();
            // Logging in as a recruiter with the same phone gives the token for saving the
            // member's name and "HR" position, which the team lists match on.
            me.setToken(login(m[0], LoginType.ENT));
            me.setName(m[1]);
            me.setPosition("HR");
            api(RecruitMineService.class).saveRecruitMessageInfo(me).blockingFirst();
        }
        // the admin removes 乙
        login("13823000129", LoginType.ENT);
        Activity team2 = mineRow("团队管理", MemberManageActivity.class);
        RecyclerView members = team2.findViewById(R.id.recyclerView);
        click(rowWith(members, "团队乙 / HR"));
        Activity remove = next(RemoveMemberActivity.class);
        waitFor(() -> texts(remove).contains("团队乙 "), 10000);
        click(remove.findViewById(R.id.submit));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        waitFor(remove::isFinishing, 10000);
        // A removed member's account no longer has a companyId key.
        assertFalse(account("13823100129").has("companyId"));
        // and hands the admin over to 丙
        click(team2.findViewById(R.id.ly_admin));
        Activity transfer = next(TransferAdminActivity.class);
        click(rowWith(transfer.findViewById(R.id.recyclerView), "团队丙 / HR"));
        click(transfer.findViewById(R.id.submit));
        // The transfer dialog is found by its full question text, which names the chosen member.
        click(AppTestSupport.dialog("是否确定将管理员转让给团队丙？").findViewById(R.id.yes));
        waitFor(transfer::isFinishing, 10000);
        // The company's adminId must now equal the chosen member's accountId.
        assertEquals(account("13823200129").get("accountId").getAsString(), company(companyId).get("adminId").getAsString());
        // now a member, 甲 quits the team
        Activity team3 = mineRow("团队管理", MemberManageActivity.class);
        waitFor(() -> texts(team3).contains("团队丙 / HR"), 10000);
        click(rowWith(team3.findViewById(R.id.recyclerView), "团队甲 / HR"));
        Activity quit = next(QuitTeamActivity.class);
        click(quit.findViewById(R.id.submit));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        waitFor(quit::isFinishing, 10000);
        assertFalse(account("13823000129").has("companyId"));
    }

    // ---- setup through the app's own services

    /** A recruiter logged in with a verified company made as CreateCompanyActivity sends it; returns the token. */
    private static String recruiter(String phone, String companyName, String name) {
        // The token comes from a recruiter login. The company is made with an abbreviation of the
        // name's first four characters, so a name shorter than four characters throws.
        String tok = login(phone, LoginType.ENT);
        CreateCompany co = new CreateCompany();
        co.setToken(tok);
        co.setCompanyName(companyName);
        co.setCompanyAbbreviation(companyName.substring(0, 4));
        co.setBelongToIndustry("1,101");
        co.setSiteCode("110000,110100,110105");
        // The licence points at a file under the backend's own "oss/" path.
        co.setBusinessLicense(BACKEND.baseUrl() + "oss/licence.png");
        api(RecruitMineService.class).saveCreateCompany(co).blockingFirst();
        PersonInfoParam me = new PersonInfoParam();
        me.setToken(tok);
        me.setName(name);
        // The position "HR" is what mineRow waits for, as text ending in "/HR".
        me.setPosition("HR");
        api(RecruitMineService.class).saveRecruitMessageInfo(me).blockingFirst();
        // The company is marked verified with state 1 before the token is returned, so the
        // recruiter screens treat it as a working company.
        BACKEND.verifyCompany(account(phone).get("companyId").getAsString(), 1);
        return tok;
    }

    // ---- the way a user goes

    /** Recruiter home, Mine tab (its profile loaded), then the row with that title. */
    private static Activity mineRow(String title, Class<? extends Activity> expected) {
        // The recruiter home is opened fresh each time, so callers always start from the Mine tab.
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), RecruitHomeActivity.class));
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine));
        View tab = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("RecruitMineFragment")).findFirst().get().getView();
        // Rows are clicked only after the profile has loaded, which is shown by a text ending in
        // "/HR".
        waitFor(() -> texts(tab).stream().anyMatch(t -> t.endsWith("/HR")), 10000);
        click(rowWith(tab.findViewById(R.id.recyclerView), title));
        return next(expected);
    }

    /** My company page, its header shown. */
    private static Activity companyPage() {
        Activity page = mineRow("我的公司", CompanyActivity.class);
        // The header is taken as shown once a text ending in "有限公司" appears, which every company
        // name made by recruiter() does.
        waitFor(() -> texts(page).stream().anyMatch(t -> t.endsWith("有限公司")), 10000);
        return page;
    }

    /** The company page's edit entry: the editing hub. */
    private static Activity editHub() {
        Activity page = companyPage();
        click(page.findViewById(R.id.iv_set));
        // The set icon on the company page opens the editing hub.
        return next(CompanyEditActivity.class);
    }

    /**
     * Clicks a row and returns the opened screen of the expected class, failing as next() does.
     */
    private static Activity tap(Activity from, int row, Class<? extends Activity> expected) {
        click(from.findViewById(row));
        return next(expected);
    }

    private static Activity next(Class<? extends Activity> expected) {
        // The whole search shares a 10000 ms deadline. Each call to nextStarted gets what is left,
        // but at least 100; with 50 ms left it still gets 100.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Intent i = nextStarted(Math.max(100, end - System.currentTimeMillis()));
            // Started Intents for other classes, or with no component, are skipped and the loop
            // takes the next one.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                Activity a = open(i);
                // a screen that loads what it edits would overwrite what is typed before it answers
                settle();
                return a;
            }
        }
    }

    /** A tap: lets the debounce time pass, clicks, and runs what it posted. */
    private static void click(View v) {
        // 1100 ms of main-looper time pass first, so a view that ignores taps arriving close
        // together takes this one.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Clicking a missing or hidden view fails at once with the view in the message, rather
        // than doing nothing.
        assertTrue("not shown: " + v, v != null && v.isShown());
        v.performClick();
        // Another 100 ms runs whatever the click posted, such as a dialog or an Intent.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }


    /** The shown row of a list that holds a text. */
    private static View rowWith(RecyclerView rv, String text) {
        // The one-element array lets the polling lambda hand back the row, since a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        waitFor(() -> {
            // Only the children currently laid out are searched, so a row scrolled off screen is
            // never found.
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10000);
        // Returns the first child, in index order, whose texts contain the given text.
        return found[0];
    }

    // ---- the picker and the object store

    /** Opens the gallery from the photo dialog last shown and picks fs. */
    private static void album(File... fs) throws InterruptedException {
        // The same 900 ms wait as before opening the video picker, since the dialog opens the
        // picker too.
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        click(dialogWith(R.id.photoAlbum).findViewById(R.id.photoAlbum));
        pick(fs);
    }

    /** Hands the picker's result (local files) to the callback the app registered with it. */
    private static void pick(File... fs) {
        // The picker must have registered its callback, which happens only when it was opened;
        // otherwise the test fails here.
        assertTrue(PictureSelectionConfig.listener != null);
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File f : fs) {
            // Each file becomes a LocalMedia with only its path set, in the order given, which is
            // the order the app receives them.
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            list.add(m);
        }
        PictureSelectionConfig.listener.onResult(list);
        // The callback is cleared after one use, so a later pick() without reopening the picker
        // fails the check above.
        PictureSelectionConfig.listener = null;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField sees only fields declared on the object's own class, not inherited
            // ones. Any reflection failure fails the test.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The object store holds exactly the bytes of f under url. */
    private static void assertStored(File f, String url) throws Exception {
        // The address must lie under the backend's "oss/" path before its content is downloaded
        // and compared byte for byte.
        assertTrue(url, url.startsWith(BACKEND.baseUrl() + "oss/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(f.toPath()), in.readAllBytes());
        }
    }

    /** The invitation code the app downloaded, once written. */
    private static Bitmap qrCode() {
        // listFiles returns null when the cache directory cannot be listed, which counts the same
        // as no file yet. Only the first matching file is decoded.
        File[] files = RuntimeEnvironment.getApplication().getCacheDir().listFiles((d, n) -> n.endsWith("bg_startup.png"));
        return files != null && files.length > 0 ? BitmapFactory.decodeFile(files[0].getPath()) : null;
    }

    // ---- what the user sees and what the backend holds

    private static String toast() {
        // Posted work gets 100 ms to run first. Unlike the settings tests, this returns null when
        // no toast exists.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static JsonObject account(String phone) {
        return record("account", "phone", phone);
    }

    /** The company of the recruiter with that phone (or with that company id). */
    private static JsonObject company(String phoneOrId) {
        JsonObject a = account(phoneOrId);
        // A phone that matches an account resolves through its companyId. Otherwise the argument
        // is taken as the company id itself, as the team test does after the admin transfer.
        return record("company", "companyId", a != null ? a.get("companyId").getAsString() : phoneOrId);
    }

}
