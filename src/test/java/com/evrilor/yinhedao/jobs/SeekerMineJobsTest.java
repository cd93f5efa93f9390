/*
 * Drives the job seeker's Mine tab end to end under Robolectric. Each test logs in fresh accounts
 * and seeds server state through the app's own service interfaces, blocking on the first answer
 * and requiring a zero code. It then opens HomeActivity, enters the Mine tab and follows the
 * screens it starts, checking both what is shown and the records held by BACKEND. Answers arrive
 * asynchronously, so checks poll through waitFor with a timeout instead of reading once. Each
 * started intent is inspected with nextStarted before open turns it into a live screen, and every
 * test uses its own phone numbers so that lookups by phone stay apart.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.account;
import static com.evrilor.yinhedao.AppTestSupport.api;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.dialog;
import static com.evrilor.yinhedao.AppTestSupport.settle;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.AppTestSupport;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.http.request.job.CollectionService;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.request.job.PositionService;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.request.job.StarPointService;
import com.evrilor.yinhedao.http.request.recruit.DeliverService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionCompany;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionJob;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.MineFragment;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs J51-J65: the job seeker's Mine tab and the screens it leads to, against the backend stand-in.
 * The recruiter side (company, position, interview contact, invitation) is made through the app's
 * own services, as the recruiter screens would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SeekerMineJobsTest {

    @Before
    public void debounceReady() throws Exception {
        // utilcodex's global click debounce is a static flag re-armed by a delayed runnable; a
        // looper reset between tests drops that runnable, so arm it as a fresh start would
        Field enabled = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener")
                .getDeclaredField("mEnabled");
        // The field is looked up with getDeclaredField, so setAccessible is needed before it can
        // be written reflectively.
        enabled.setAccessible(true);
        // The field is static, which is why the receiver passed to setBoolean is null.
        enabled.setBoolean(null, true);
    }

    // ---- J51-J55: the dashboard

    @Test
    public void j51_dashboard() {
        // The recruiter is made first so that its position exists before the seeker collects it
        // and delivers to it; rec carries back the ids that the seeker-side requests need.
        Rec rec = recruiter("13818511001");
        String token = AppTestSupport.login("13818510001", LoginType.PERSON);
        SavePersonalInfo info = new SavePersonalInfo();
        info.setToken(token);
        info.setPersonalName("林一");
        // Saving a name finishes the profile task, which the dashboard later shows as 10 %
        // complete and which the task list pays out.
        ok(api(ResumeService.class).savePersonalInfo(info).blockingFirst());
        SaveCollectionJob collect = new SaveCollectionJob();
        collect.setToken(token);
        // The collection request takes a numeric id while rec keeps it as a string, hence the
        // parse; a non-numeric id would throw NumberFormatException here.
        collect.setJobId(Long.parseLong(rec.jobId));
        ok(api(CollectionService.class).saveCollectionJob(collect).blockingFirst());
        // One collection and one delivery are what make both counters on the tab read "1" below.
        deliver(token, rec.jobId);
        MyTask tasks = new MyTask();
        tasks.setToken(token);
        // the finished profile task pays its 10 coins when the task list is read
        ok(api(StarPointService.class).getListMyTask(tasks).blockingFirst());

        View mine = mineTab();
        // each figure comes from a request of its own, so each is waited for
        waitFor(() -> texts(mine).contains("林一") && texts(mine).contains("10 星币"), 5000);
        // Each dashboard figure renders its label and value with a newline between them, so the
        // expected strings carry that newline exactly.
        waitFor(() -> texts(mine).containsAll(List.of("完善度\n10 %", "未刷新", "消耗\n5星币")), 5000);
        waitFor(() -> "1".equals(number(mine, R.id.ct_collection_position))
                && "1".equals(number(mine, R.id.ct_invested_position)), 5000);
        // An account that never hid its resume keeps the unhide banner gone, which is the opposite
        // of the case j53 sets up.
        waitFor(() -> mine.findViewById(R.id.view_cancel_resume).getVisibility() == View.GONE, 5000);
    }

    @Test
    public void j52_refreshResume() {
        String token = AppTestSupport.login("13818510002", LoginType.PERSON);
        SavePersonalInfo info = new SavePersonalInfo();
        info.setToken(token);
        info.setPersonalName("林二");
        ok(api(ResumeService.class).savePersonalInfo(info).blockingFirst());
        View mine = mineTab();
        // the task list read on showing the tab pays the 10 coins of the finished profile task
        waitFor(() -> account("13818510002").get("starCount").getAsInt() == 10, 5000);

        // Worked numbers: the tab's task read pays 10 coins and a refresh costs 5, which leaves
        // the 5 asserted below. The wait above comes first so that the charge is measured against
        // the paid balance.
        mine.findViewById(R.id.tv_refresh).performClick();
        waitFor(() -> account("13818510002").has("refreshTime"), 5000);
        assertEquals(5, account("13818510002").get("starCount").getAsInt());
        // The refresh time is read back from the account record instead of being computed, so the
        // label check only depends on the text the server stored.
        String time = account("13818510002").get("refreshTime").getAsString();
        waitFor(() -> texts(mine).contains(time + "刷新"), 5000);
    }

    @Test
    public void j53_unhideResume() {
        String token = AppTestSupport.login("13818510003", LoginType.PERSON);
        ResumeIsAllHide hide = new ResumeIsAllHide();
        hide.setToken(token);
        // "1" hides the whole resume; the unhide tap is expected to write "0" back.
        hide.setIsAllHide("1");
        ok(api(ResumeService.class).setAllHide(hide).blockingFirst());
        View mine = mineTab();
        View banner = mine.findViewById(R.id.view_cancel_resume);
        waitFor(() -> banner.getVisibility() == View.VISIBLE, 5000);

        mine.findViewById(R.id.tv_cancel_hide).performClick();
        waitFor(() -> banner.getVisibility() == View.GONE, 5000);
        assertEquals("0", account("13818510003").get("isAllHide").getAsString());
    }

    @Test
    public void j54_callCustomerService() {
        AppTestSupport.login("13818510004", LoginType.PERSON);
        View mine = mineTab();
        row(mine, "客服电话").performClick();
        // Idling the main looper lets the dialog post its views before it is looked up by its
        // title text.
        shadowOf(Looper.getMainLooper()).idle();
        TextView call = dialog("呼叫 400-800-1234").findViewById(R.id.tv_item1);

        call.performClick();
        Intent dial = nextStarted(2000);
        // Only the intent is checked: its action and tel: data are what a dial request carries,
        // and no dialer runs here.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void j55_aboutAgreementAndFeedback() {
        AppTestSupport.login("13818510005", LoginType.PERSON);
        View mine = mineTab();
        // The version label is read from the tab itself before leaving it.
        assertTrue(texts(mine).contains("版本 1.0.0"));
        row(mine, "关于我们").performClick();
        // open builds the captured intent into a live activity so that its rows can be clicked;
        // the about screen stays live while later screens open from it.
        Activity about = open(nextStarted(2000));
        assertTrue(texts(about).contains("1.0.0"));

        about.findViewById(R.id.ly_user_agreement).performClick();
        Activity web = open(nextStarted(2000));
        assertTrue(texts(web).contains("用户服务协议"));
        assertEquals("http://www.sample-site.example/user.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        about.findViewById(R.id.ly_feedback).performClick();
        Activity feedback = open(nextStarted(2000));
        assertTrue(texts(feedback).contains("意见反馈"));
        ((EditText) feedback.findViewById(R.id.editText)).setText("列表加载慢");
        feedback.findViewById(R.id.tv_submit).performClick();
        // The saved record is checked only after the feedback screen has begun finishing, since
        // submitting ends with that finish.
        waitFor(feedback::isFinishing, 5000);
        JsonObject saved = last("feedback");
        assertEquals("列表加载慢", saved.get("content").getAsString());
        // Feedback sent from this screen is stored with type "3".
        assertEquals("3", saved.get("type").getAsString());
    }

    // ---- J56-J61: collections, deliveries, interviews, rating, footprints

    @Test
    public void j56_collectionsRemoveOne() {
        Rec rec = recruiter("13818511006");
        String token = AppTestSupport.login("13818510006", LoginType.PERSON);
        SaveCollectionJob collect = new SaveCollectionJob();
        collect.setToken(token);
        collect.setJobId(Long.parseLong(rec.jobId));
        ok(api(CollectionService.class).saveCollectionJob(collect).blockingFirst());
        SaveCollectionCompany co = new SaveCollectionCompany();
        co.setToken(token);
        co.setCompanyId(rec.companyId);
        // "1" collects the company; the company tab opened at the end relies on it.
        co.setIsCollect("1");
        ok(api(CollectionService.class).saveCollectionCompanys(co).blockingFirst());

        View mine = mineTab();
        mine.findViewById(R.id.ct_collection_position).performClick();
        Activity collection = open(nextStarted(2000));
        waitFor(() -> texts(collection).contains("Java工程师"), 5000);

        // swipe the row open and tap its remove button
        View jobRow = row(collection.getWindow().getDecorView(), "Java工程师");
        ((SwipeMenuLayout) jobRow).smoothOpenRightMenu();
        ((View) text(jobRow, "移除").getParent()).performClick();
        waitFor(() -> !texts(collection).contains("Java工程师"), 5000);
        // mineOf narrows the records to this seeker, while the assertion message dumps every
        // jobcollect record so that a failure shows what is left.
        assertTrue(BACKEND.records("jobcollect").toString(), mineOf("jobcollect", "13818510006").isEmpty());

        ((com.google.android.material.tabs.TabLayout) collection.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> texts(collection).contains(rec.companyName), 5000);
    }

    @Test
    public void j57_deliveriesAndProgress() {
        Rec rec = recruiter("13818511007");
        String token = AppTestSupport.login("13818510007", LoginType.PERSON);
        deliver(token, rec.jobId);

        View mine = mineTab();
        mine.findViewById(R.id.ct_invested_position).performClick();
        Activity delivered = open(nextStarted(2000));
        waitFor(() -> texts(delivered).contains("Java工程师"), 5000);
        assertTrue(texts(delivered).contains("8000-12000元"));

        row(delivered.getWindow().getDecorView(), "Java工程师").performClick();
        Intent intent = nextStarted(2000);
        // A plain delivery passes DeliveryStatus 1 to the detail screen; the default of -1 makes a
        // missing extra fail the check.
        assertEquals(1, intent.getIntExtra("DeliveryStatus", -1));
        Activity detail = open(intent);
        // the timeline names the seeker's own step "你"
        waitFor(() -> texts(detail).contains("你 已投递") && texts(detail).contains(rec.companyName), 5000);
    }

    @Test
    public void j58_answerInvitation() {
        Rec rec = recruiter("13818511008");
        AppTestSupport.login("13818510008", LoginType.PERSON);
        // The time is the next day's yyyy-MM-dd date followed by " 10:00", the same text the
        // detail screen is expected to show back.
        invite(rec, "13818510008", day(1) + " 10:00");

        View mine = mineTab();
        mine.findViewById(R.id.ct_invested_position).performClick();
        Activity delivered = open(nextStarted(2000));
        settle(); // the first tab's list answers first: it would replace the invited tab's rows
        ((com.google.android.material.tabs.TabLayout) delivered.findViewById(R.id.tabLayout)).getTabAt(3).select();
        waitFor(() -> texts(delivered).contains("Java工程师"), 5000);
        row(delivered.getWindow().getDecorView(), "Java工程师").performClick();
        Activity detail = open(nextStarted(2000));
        waitFor(() -> texts(detail).contains("王经理"), 5000);
        List<String> shown = texts(detail);
        // An offline invitation shows the time, site and mode but not the "聊一聊" entry; the
        // assertion message prints every shown text on failure.
        assertTrue(shown.toString(), shown.contains(day(1) + " 10:00") && shown.contains("科技园1号") && shown.contains("线下面试") && !shown.contains("聊一聊"));

        // call the contact
        detail.findViewById(R.id.linkmanPhone).performClick();
        // The call dialog is checked only for the contact's number and is dismissed before the
        // next tap.
        dialog("呼叫 13900001111").dismiss();

        detail.findViewById(R.id.acceptAnInvitation).performClick();
        // Status walk for one delivery record: acceptance sets 3, a later cancel sets 6, and
        // declining (j59) sets 4.
        waitFor(() -> delivery("13818510008").get("deliveryStatus").getAsInt() == 3, 5000);
        // The cancel row becomes visible only once the acceptance has come back, so it is waited
        // for before being tapped.
        waitFor(() -> detail.findViewById(R.id.ly_cancelAnInvitation).getVisibility() == View.VISIBLE, 5000);
        detail.findViewById(R.id.cancelAnInvitation).performClick();
        waitFor(() -> delivery("13818510008").get("deliveryStatus").getAsInt() == 6, 5000);
        waitFor(() -> texts(detail).contains("你 取消面试"), 5000);

        // open the company
        detail.findViewById(R.id.ly_company).performClick();
        Intent company = nextStarted(2000);
        // The company screen is identified by the company_id extra alone; it is not opened.
        assertEquals(rec.companyId, company.getStringExtra("company_id"));
    }

    @Test
    public void j59_interviewCalendar() {
        Rec rec = recruiter("13818511009");
        AppTestSupport.login("13818510009", LoginType.PERSON);
        invite(rec, "13818510009", day(1) + " 10:00");

        View mine = mineTab();
        mine.findViewById(R.id.ct_interview).performClick();
        FragmentActivity interviews = (FragmentActivity) open(nextStarted(2000));
        // With nothing scheduled for today the list shows its empty text; tomorrow's interview
        // appears only after that day is picked.
        waitFor(() -> texts(interviews).contains("当天暂无待面试安排"), 5000);

        // pick tomorrow on the calendar
        interviews.findViewById(R.id.iv_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View calendar = interviews.findViewById(R.id.calendarView);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // When tomorrow is the 1st it belongs to the next month, so the calendar is paged forward
        // with ">" first. For example, on the last day of a 30-day month, tomorrow's DAY_OF_MONTH
        // is 1.
        if (tomorrow.get(Calendar.DAY_OF_MONTH) == 1) {
            text(calendar, ">").performClick();
        }
        dayCell(calendar, tomorrow.get(Calendar.DAY_OF_MONTH)).performClick();
        waitFor(() -> texts(interviews).contains(rec.companyName), 5000);
        // A day with an interview gains a second line, so the cell's text changes; dayCell finds
        // it in either form on each poll.
        waitFor(() -> dayCell(calendar, tomorrow.get(Calendar.DAY_OF_MONTH)).getText().toString().endsWith("\n面"), 5000);

        row(interviews.getWindow().getDecorView(), rec.companyName).performClick();
        Intent intent = nextStarted(2000);
        // type 0 and job_id tell the detail screen which flow and position it serves; the -1
        // default fails on a missing extra.
        assertEquals(0, intent.getIntExtra("type", -1));
        assertEquals(rec.jobId, intent.getStringExtra("job_id"));
        Activity detail = open(intent);
        waitFor(() -> texts(detail).contains("王经理"), 5000);
        assertTrue(texts(detail).contains(day(1) + " 10:00"));
        detail.findViewById(R.id.declineAnInvitation).performClick();
        waitFor(() -> delivery("13818510009").get("deliveryStatus").getAsInt() == 4, 5000);
    }

    @Test
    public void j60_rateCompany() {
        Rec rec = recruiter("13818511010");
        String token = AppTestSupport.login("13818510010", LoginType.PERSON);
        // Yesterday's interview has already taken place, so once it is accepted the delivery
        // counts as ready to be rated.
        invite(rec, "13818510010", day(-1) + " 10:00");
        AnInvitation accept = new AnInvitation();
        accept.setToken(token);
        accept.setJobId(rec.jobId);
        // Acceptance needs the delivery record's own id, which invite made and which is read here
        // from BACKEND.
        accept.setDeliveryJobId(delivery("13818510010").get("deliveryJobId").getAsString());
        ok(api(DeliveredService.class).acceptAnInvitation(accept).blockingFirst());

        View mine = mineTab();
        mine.findViewById(R.id.ct_invested_position).performClick();
        Activity delivered = open(nextStarted(2000));
        settle(); // the first tab's list answers first: it would replace this tab's rows
        // the held interview waits under "待评价"
        ((com.google.android.material.tabs.TabLayout) delivered.findViewById(R.id.tabLayout)).getTabAt(5).select();
        waitFor(() -> texts(delivered).contains("Java工程师"), 5000);
        row(delivered.getWindow().getDecorView(), "Java工程师").performClick();
        Activity detail = open(nextStarted(2000));
        // chat opens only once the timeline (and the interview it names) has arrived
        waitFor(() -> texts(detail).contains(rec.companyName) && texts(detail).contains(day(-1) + " 10:00"), 5000);

        // chat with the recruiter who published the position
        detail.findViewById(R.id.go_to_chat).performClick();
        // The chat screen is given a longer wait than the other screens.
        Intent chat = nextStarted(10000);
        // The conversation id is the recruiter's account id with "ENT" appended; for example,
        // account id 42 gives "42ENT".
        assertEquals(account("13818511010").get("accountId").getAsString() + "ENT", chat.getStringExtra("conversationId"));

        detail.findViewById(R.id.go_to_evaluate).performClick();
        Activity evaluate = open(nextStarted(2000));
        waitFor(() -> texts(evaluate).contains("0人评价"), 5000);
        // A tag shown with a zero count ends in " 0", and the first such text is tapped; get()
        // throws if none is shown.
        String tag = texts(evaluate).stream().filter(t -> t.endsWith(" 0")).findFirst().get();
        text(evaluate.getWindow().getDecorView(), tag).performClick();
        ((RatingBar) evaluate.findViewById(R.id.rating_bar)).setRating(4f);
        evaluate.findViewById(R.id.tv_submit).performClick();
        // Submitting starts a result screen. The stored evaluation must name the company, hold
        // grade 4.0 and carry exactly the one tapped key.
        Activity done = open(nextStarted(5000));
        JsonObject eval = last("companyeval");
        assertEquals(rec.companyId, eval.get("target").getAsString());
        assertEquals(4.0, eval.get("grade").getAsDouble(), 0.01);
        assertEquals(1, eval.getAsJsonArray("keys").size());
        assertTrue(texts(done).contains("4.0"));
        // Dropping the last two characters strips the " 0" count, so "abc 0" becomes "abc", the
        // tag name the result screen lists.
        assertTrue(texts(done).contains(tag.substring(0, tag.length() - 2)));
    }

    @Test
    public void j61_footprintsClearAll() {
        Rec rec = recruiter("13818511011");
        String token = AppTestSupport.login("13818510011", LoginType.PERSON);
        JobId view = new JobId();
        view.setToken(token);
        view.setJobId(rec.jobId);
        // Reading the job detail as the seeker leaves one footprint record, which is what makes
        // the footprint counter read "1".
        ok(api(PositionService.class).getJobDetail(view).blockingFirst());

        View mine = mineTab();
        waitFor(() -> "1".equals(number(mine, R.id.ct_footprint)), 5000);
        mine.findViewById(R.id.ct_footprint).performClick();
        Activity footprint = open(nextStarted(2000));
        waitFor(() -> texts(footprint).contains("Java工程师"), 5000);

        footprint.findViewById(R.id.tv_clear_record).performClick();
        dialog("确定清除全部浏览足迹吗？").findViewById(R.id.yes).performClick();
        waitFor(() -> !texts(footprint).contains("Java工程师"), 5000);
        // Clearing removes every foot record owned by this seeker, not just the one row that was
        // shown.
        assertTrue(mineOf("foot", "13818510011").isEmpty());
    }

    // ---- J62-J65: star coins, sharing, QR scan

    @Test
    public void j62_starCoinsSignInAndTasks() {
        AppTestSupport.login("13818510012", LoginType.PERSON);
        View mine = mineTab();
        mine.findViewById(R.id.ly_star_point).performClick();
        Activity star = open(nextStarted(2000));
        // A new account starts with balance 0, an unfinished profile task and a 1-coin sign-in
        // offer.
        waitFor(() -> texts(star).containsAll(List.of("完善个人信息", "今日可得1星币"))
                && "0".equals(((TextView) star.findViewById(R.id.tv_balance)).getText().toString()), 5000);

        star.findViewById(R.id.btn_sign).performClick();
        waitFor(() -> "1".equals(((TextView) star.findViewById(R.id.tv_balance)).getText().toString()), 5000);
        // One sign-in writes exactly one sign record and raises starCount from 0 to 1.
        assertEquals(1, mineOf("sign", "13818510012").size());
        assertEquals(1, account("13818510012").get("starCount").getAsInt());

        // an unfinished task opens the resume editor
        text(row(star.getWindow().getDecorView(), "完善个人信息"), "去完成").performClick();
        // The editor is identified by its class name string, so the test does not need that class
        // in scope.
        assertEquals("com.evrilor.yinhedao.job.ui.resume.MineResumeActivity", nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void j63_starCoinStatement() {
        String token = AppTestSupport.login("13818510013", LoginType.PERSON);
        // Signing in through the service before the screens open gives exactly one statement entry
        // for the current month.
        ok(api(StarPointService.class).saveSign(new Token(token)).blockingFirst());
        View mine = mineTab();
        mine.findViewById(R.id.ly_star_point).performClick();
        Activity star = open(nextStarted(2000));
        star.findViewById(R.id.tv_detailed).performClick();
        Activity statement = open(nextStarted(2000));
        // Locale.US keeps the month header's digits ASCII whatever the default locale is.
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(new java.util.Date());
        waitFor(() -> texts(statement).contains("每日签到"), 5000);
        List<String> shown = texts(statement);
        // One coin earned, none used, and a single +1 line for the sign-in.
        assertTrue(shown.toString(), shown.contains(month) && shown.contains("获得1") && shown.contains("使用0") && shown.contains("+1"));
    }

    @Test
    public void j64_shareStarCoinsViaWeChat() {
        String token = AppTestSupport.login("13818510014", LoginType.PERSON);
        ok(api(StarPointService.class).saveSign(new Token(token)).blockingFirst());
        View mine = mineTab();
        mine.findViewById(R.id.ly_star_point).performClick();
        Activity star = open(nextStarted(2000));
        // The balance of 1 comes from the sign-in above and becomes the ceiling of the amount
        // field.
        waitFor(() -> "1".equals(((TextView) star.findViewById(R.id.tv_balance)).getText().toString()), 5000);
        star.findViewById(R.id.tv_transfer).performClick();
        Activity share = open(nextStarted(2000));
        EditText amount = share.findViewById(R.id.ed_star_point_number);
        assertEquals("可赠送1", amount.getHint().toString());
        amount.setText("5");
        // Typing 5 against a balance of 1 is pulled back to 1, the most that can be given.
        assertEquals("1", amount.getText().toString());

        share.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is read after the main looper drains, because the screen posts it after the
        // submit click.
        assertEquals("您还未安装微信客户端", toast());
    }

    @Test
    public void j65_scanQrCode() throws Exception {
        Rec rec = recruiter("13818511015");
        AppTestSupport.login("13818510015", LoginType.PERSON);
        View mine = mineTab();
        mine.findViewById(R.id.iv_scan).performClick();
        FragmentActivity scan = (FragmentActivity) open(nextStarted(2000));

        // a web login code: authorise it
        scanFrame(scan, "{\"type\":1,\"key\":\"web-h18\"}");
        Dialog prompt = dialog("确认是否授权");
        prompt.findViewById(R.id.yes).performClick();
        waitFor(scan::isFinishing, 5000);
        assertEquals("授权成功", toast());
        // The web login request stores the scanned key, so the last weblogin record must carry it.
        assertEquals("web-h18", last("weblogin").get("key").getAsString());

        // a team code: join the company
        FragmentActivity scan2 = (FragmentActivity) open(new Intent(scan, scan.getClass()));
        // A type 2 code carries the company id, which joining copies onto the seeker's account.
        scanFrame(scan2, "{\"type\":2,\"companyId\":\"" + rec.companyId + "\"}");
        prompt = dialog("确认是否加入团队");
        prompt.findViewById(R.id.yes).performClick();
        waitFor(scan2::isFinishing, 5000);
        assertEquals("加入成功", toast());
        assertEquals(rec.companyId, account("13818510015").get("companyId").getAsString());
        // the new member goes on as the company's recruiter
        waitFor(() -> {
            // Every started intent is drained until the recruiter home appears, since other
            // screens may be started on the way.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RecruitHomeActivity.class.getName());
        }, 5000);
    }

    // ---- helpers

    /** What the recruiter side made: its token, verified company, a published position and an interview contact. */
    private static final class Rec {
        /**
         * The recruiter's login token; invite sends the invitation with it.
         */
        String token;
        String companyId;
        String companyName;
        /**
         * Kept as a string; callers parse it with Long.parseLong where a request takes a long.
         */
        String jobId;
        /**
         * Read from the newest linkman record; invite parses it to a long.
         */
        String linkmanId;
    }

    /** A recruiter with a verified company, a position and an interview contact, made through the app's services. */
    private static Rec recruiter(String phone) {
        Rec rec = new Rec();
        // ENT login makes the recruiter side of the account, as opposed to the PERSON logins used
        // for seekers.
        rec.token = AppTestSupport.login(phone, LoginType.ENT);
        // substring(7) keeps the last four digits of an eleven-digit phone, so a phone ending in
        // 1001 gives "星河科技1001" and each recruiter gets a distinct company name.
        rec.companyName = "星河科技" + phone.substring(7);
        CreateCompany company = new CreateCompany();
        company.setToken(rec.token);
        company.setCompanyName(rec.companyName);
        company.setCompanyAbbreviation(rec.companyName);
        ok(api(RecruitMineService.class).saveCreateCompany(company).blockingFirst());
        // The new company's id is read from the recruiter's account record, which the creation
        // call filled in.
        rec.companyId = account(phone).get("companyId").getAsString();
        // The company is marked verified directly in BACKEND instead of through any screen.
        BACKEND.verifyCompany(rec.companyId, 1);
        JonReleaseParam job = new JonReleaseParam();
        job.setToken(rec.token);
        job.setJobName("Java工程师");
        job.setPayScopeMin("8000");
        job.setPayScopeMax("12000");
        job.setWorkExperienceMin(-1);
        ok(api(com.evrilor.yinhedao.http.request.recruit.PositionService.class).saveJobManage(job).blockingFirst());
        // The id is taken from the newest job record, which holds as long as nothing else writes a
        // job between the save and this read.
        rec.jobId = last("job").get("jobId").getAsString();
        LinkManParam linkman = new LinkManParam();
        linkman.setToken(rec.token);
        linkman.setLinkmanName("王经理");
        linkman.setLinkmanPhone("13900001111");
        linkman.setLinkmanSite("科技园1号");
        ok(api(DeliverService.class).saveInterviewLinkman(linkman).blockingFirst());
        rec.linkmanId = last("linkman").get("linkmanId").getAsString();
        return rec;
    }

    /** The recruiter invites the seeker to an offline interview with its contact. */
    private static void invite(Rec rec, String seekerPhone, String time) {
        InvitationInterviewParam param = new InvitationInterviewParam();
        param.setToken(rec.token);
        param.setJobId(rec.jobId);
        // The seeker is identified by the numeric accountId of its account record.
        param.setPersonalId(account(seekerPhone).get("accountId").getAsInt());
        param.setInterviewTimeStr(time);
        // Way 0 is the offline mode whose site and contact j58 expects on the detail screen.
        param.setInterviewWay(0);
        param.setLinkmanId(Long.parseLong(rec.linkmanId));
        ok(api(DeliverService.class).saveInvitationInterview(param).blockingFirst());
    }

    private static void deliver(String token, String jobId) {
        SaveDelivery delivery = new SaveDelivery();
        delivery.setToken(token);
        delivery.setJobId(jobId);
        ok(api(com.evrilor.yinhedao.http.request.job.PositionService.class).saveDelivery(delivery).blockingFirst());
    }

    /** The data of a setup call's answer, which must be a success. */
    private static <T> T ok(Response<T> answer) {
        // Code 0 means success; the server message is used as the assertion text, so a failed
        // setup names its reason.
        assertEquals(answer.getMsg(), 0, answer.getCode());
        return answer.getData();
    }

    /** Opens the home screen as the stored login does and taps the Mine tab; returns the tab's view. */
    private static View mineTab() {
        // setup() carries the activity through create, start and resume, as a launch would.
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the user taps Mine once the home screen has loaded (the service number among it)
        settle();
        home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // The tab counts as loaded once completeness shows a number; a "null %" text means the
        // profile answer has not arrived yet.
        waitFor(() -> texts(mine.getView()).stream().anyMatch(t -> t.startsWith("完善度\n") && !t.endsWith("null %")), 10000);
        // Draining empties the started-activity queue, so each later nextStarted sees only screens
        // that the tests' own clicks start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started on the way (permission requests) are not the user's
        }
        return mine.getView();
    }

    /** The records of a collection owned by the account with this phone. */
    private static List<JsonObject> mineOf(String collection, String phone) {
        String id = account(phone).get("accountId").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : BACKEND.records(collection)) {
            // A record belongs to the account when its "_o" value equals the account's id.
            if (id.equals(e.getAsJsonObject().get("_o").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject delivery(String phone) {
        String id = account(phone).get("accountId").getAsString();
        JsonObject found = null;
        for (JsonElement e : BACKEND.records("delivery")) {
            // Scans every delivery and keeps the last one whose accountId matches, or null when
            // none does; callers then fail on get.
            if (id.equals(e.getAsJsonObject().get("accountId").getAsString())) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    private static JsonObject last(String collection) {
        // Assumes the collection holds at least one record; the newest record is the last one in
        // the list.
        return BACKEND.records(collection).get(BACKEND.records(collection).size() - 1).getAsJsonObject();
    }

    /** A date offset from today, as the recruiter's invitation screen writes it. */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // Worked example: an offset of -1 gives yesterday's yyyy-MM-dd date. Locale.US keeps the
        // digits ASCII, so the date matches what the screens show.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private static String number(View root, int id) {
        // The number view is read on its own, without the label that the widget shows beside it.
        return ((com.evrilor.yinhedao.widget.CustomTextViewByNumber) root.findViewById(id)).getNumberView().getText().toString();
    }

    /** The visible text view showing exactly this text. */
    private static TextView text(View root, String text) {
        // Subtrees that are not VISIBLE are skipped, so hidden copies of a text are never
        // returned; the search is depth-first and returns the first match in child order.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact and case-sensitive on the full shown text, so a substring never
        // counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (direct child of a RecyclerView) showing this text. */
    private static View row(View root, String text) {
        View v = text(root, text);
        assertTrue("no row " + text + " in " + texts(root), v != null);
        // Climbs from the matched text to the view whose parent is the RecyclerView, that is, the
        // whole row, so clicks and swipes act on the row itself.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static TextView dayCell(View calendar, int day) {
        TextView cell = text(calendar, String.valueOf(day));
        // A day with an interview shows "\n面" after its number, so a plain lookup misses it and
        // the marked text is tried next.
        return cell != null ? cell : text(calendar, day + "\n面");
    }

    /** Hands a QR image to the scanner, as the camera would. */
    private static void scanFrame(FragmentActivity scan, String content) throws WriterException {
        // Encodes the text as a 400 by 400 QR matrix, large enough for the scanner to read back.
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
        int[] pixels = new int[400 * 400];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i maps to column i % 400 and row i / 400; for example, i = 401 is column 1,
            // row 1.
            pixels[i] = m.get(i % 400, i / 400) ? Color.BLACK : Color.WHITE;
        }
        CaptureFragment capture = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // The frame goes straight to the capture fragment's frame handler in place of a camera
        // image, and the looper then runs the posted result.
        capture.onFrame(Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast's message view holds its text; a toast must already have been shown for
        // this lookup to work.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
