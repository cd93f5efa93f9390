/*
 * Exercises the chat features end to end against BACKEND. Each test creates a recruiter and a job
 * seeker through the app's own services, then starts the app from its launch intent so that the
 * home screen signs in to chat. It then drives the chat, settings, invitation and picker screens
 * by finding views through their texts. The runner never starts activities itself: nextStarted
 * takes the intent the app fired and open builds it, so each step can assert the intent's target
 * and extras first. The login stored in SPStaticUtils belongs to whichever side was created last,
 * and that is the account launch starts as.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.account;
import static com.evrilor.yinhedao.AppTestSupport.accountId;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.record;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.company;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.fragment;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.ok;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.press;
import static com.evrilor.yinhedao.jobs.IntentionCompanyJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.IM.DemoHelper;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.request.recruit.DeliverService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;
import com.evrilor.yinhedao.job.ui.MsgFragment2;
import com.evrilor.yinhedao.job.ui.chat.ChatActivity;
import com.evrilor.yinhedao.job.ui.chat.ChatSetActivity;
import com.evrilor.yinhedao.job.ui.resume.MineResumeViewActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: conversations, the chat screen, calls, common phrases, cards and chat settings (J42-J50). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void setUp() {
        // Reading BACKEND forces AppTestSupport's static block to run, which starts the server and
        // sets the URL property before init() uses it.
        assertNotNull(BACKEND);
        NetWorkManager.getInstance().init();
        // Runtime permissions are granted up front, so no camera, microphone, storage or location
        // prompt interrupts the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void j42_conversationsAndOpenOne() {
        // The recruiter is created first. seekerHome logs in after it, so the stored token and the
        // launched home screen belong to the seeker.
        String peer = recruiter("13880420001", "钱经理J42");
        Activity home = seekerHome("13880420002", "求职者J42");
        say(chat(home, peer), "你好J42");
        // Reopens the conversation from the Msg tab and waits for the sent text to load there.
        Activity again = fromList(home, peer, "你好J42");
        waitFor(() -> texts(again).contains("你好J42"), 5000);

        // the recruiter receives it: the dot counts it, the list shows it, and once it is read the dot is gone
        Activity other = signIn("13880420001", LoginType.ENT);
        // One message was sent, so the unread count on the Msg tab reads 1.
        waitFor(() -> dot(other).equals("1"), 5000);
        // The seeker's chat id is its accountId followed by the PERSON value, the same form that
        // seeker() returns.
        Activity got = fromList(other, accountId("13880420002") + LoginType.PERSON.toValue(), "你好J42");
        waitFor(() -> texts(got).contains("你好J42"), 5000);
        got.onBackPressed();
        // Robolectric does not resume the screen below after back, so onResume is called by hand
        // so the home screen can recount unread messages now that the chat was read.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(other); // the home screen shows again
        waitFor(() -> dot(other).isEmpty(), 5000);
    }

    @Test
    public void j43_textCameraGalleryAndPeerName() throws Exception {
        String peer = recruiter("13880430001", "李经理J43");
        Activity chat = chat(seekerHome("13880430002", "求职者J43"), peer);
        waitFor(() -> texts(chat).contains("李经理J43"), 5000);
        say(chat, "在吗J43");
        menu(chat, "相机");
        // Only the target's class name is checked. The picker screen never runs; pick feeds its
        // listener instead.
        assertTrue(nextStarted(5000).getComponent().getClassName().contains("Picture"));
        pick(photo("c43.jpg"));
        Thread.sleep(1000); // the picker ignores a second open within 800 ms
        menu(chat, "相册");
        assertTrue(nextStarted(5000).getComponent().getClassName().contains("Picture"));
        File gallery = photo("g43.jpg");
        pick(gallery);
        // These are the chat client's local messages in sent order: one text followed by the two
        // images.
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation(peer).getAllMessages();
        assertEquals(Arrays.asList(EMMessage.Type.TXT, EMMessage.Type.IMAGE, EMMessage.Type.IMAGE),
                Arrays.asList(sent.get(0).getType(), sent.get(1).getType(), sent.get(2).getType()));
        // The last image's local path must be the gallery file, which proves that the second pick
        // reached its own message.
        assertEquals(gallery.getPath(), ((EMImageMessageBody) sent.get(2).getBody()).getLocalUri().getPath());
        // Three bubbles on screen, one for each message sent.
        assertEquals(3, messages(chat).getAdapter().getItemCount());
    }

    @Test
    public void j44_videoCallFromChatAndIncoming() {
        String peer = recruiter("13880440001", "孙经理J44");
        Activity chat = chat(seekerHome("13880440002", "求职者J44"), peer);
        menu(chat, "视频通话");
        Intent out = nextStarted(5000);
        assertEquals(EaseVideoCallActivity.class.getName(), out.getComponent().getClassName());
        Activity call = open(out);
        assertTrue(texts(call).containsAll(Arrays.asList(peer, "正在呼叫…")));
        // Hanging up must finish the call screen straight away, with no wait.
        tap(hit(call.getWindow().getDecorView(), "挂断"));
        assertTrue(call.isFinishing());

        Context app = RuntimeEnvironment.getApplication();
        // The action is the package name plus DemoHelper's suffix, and the extras give the caller
        // and the call type. The screen that opens in answer is taken below.
        app.sendBroadcast(new Intent(app.getPackageName() + DemoHelper.ACTION_INCOMING_CALL)
                .putExtra("from", peer).putExtra("type", "video"));
        Activity ringing = open(nextStarted(5000));
        assertTrue(texts(ringing).containsAll(Arrays.asList(peer, "视频来电")));
        tap(hit(ringing.getWindow().getDecorView(), "接听"));
        assertTrue(texts(ringing).contains("通话中"));
    }

    @Test
    public void j45_commonPhrasesSendAddManage() {
        String peer = recruiter("13880450001", "周经理J45");
        Activity chat = chat(seekerHome("13880450002", "求职者J45"), peer);
        String phrase = "您好，方便聊聊吗J45";
        tap(phrases(chat).findViewById(R.id.tv_add));
        Intent addIntent = nextStarted(5000);
        assertEquals(0, addIntent.getIntExtra("type", -1));
        Activity add = open(addIntent);
        ((EditText) add.findViewById(R.id.editText)).setText(phrase);
        tap(add.findViewById(R.id.tv_sure));
        waitFor(add::isFinishing, 5000);
        // The stored template's _o field holds the seeker's accountId, so the template belongs to
        // the seeker.
        assertEquals(accountId("13880450002"), record("msgtpl", "messageTemplate", phrase).get("_o").getAsString());

        // phrases reopens the panel and returns the newest dialog that holds the manage button, so
        // the list shows the phrase just added.
        Dialog list = phrases(chat);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(phrase), 5000);
        tap(hit(list.getWindow().getDecorView(), phrase));
        waitFor(() -> texts(chat).contains(phrase), 5000);

        tap(phrases(chat).findViewById(R.id.tv_manage));
        Activity manage = open(nextStarted(5000));
        waitFor(() -> texts(manage).contains(phrase), 5000);
        // Taps the first child of the first non-empty swipe menu in the list. The wait checks both
        // the backend and the screen, so the deletion has to reach both.
        tap(((ViewGroup) swipeMenu(manage.findViewById(R.id.recyclerView))).getChildAt(0));
        waitFor(() -> record("msgtpl", "messageTemplate", phrase) == null && !texts(manage).contains(phrase), 5000);
    }

    @Test
    public void j46_sendMyResumeCard() throws Exception {
        String peer = recruiter("13880460001", "吴经理J46");
        Activity chat = chat(seekerHome("13880460002", "求职者J46"), peer);
        menu(chat, "发送简历");
        Activity send = open(nextStarted(5000));
        waitFor(() -> texts(send).contains("求职者J46"), 5000);
        tap(hit(send.getWindow().getDecorView(), "求职者J46"));
        // Choosing the resume must finish the sending screen immediately.
        assertTrue(send.isFinishing());
        waitFor(() -> texts(chat).contains("求职者J46"), 5000);
        EMMessage card = EMClient.getInstance().chatManager().getConversation(peer).getLastMessage();
        // The card is a custom message named by its event, and its json attribute carries the
        // seeker's accountId.
        assertEquals("send_resume", ((EMCustomMessageBody) card.getBody()).event());
        assertEquals(accountId("13880460002"), card.getJSONObjectAttribute("json").getString("accountId"));
    }

    @Test
    public void j47_recruiterSendsPositionCard() throws Exception {
        String seeker = seeker("13880470001", "求职者J47");
        Activity chat = chat(recruiterHome("13880470002", "郑经理J47"), seeker);
        menu(chat, "发送职位");
        Activity send = open(nextStarted(5000));
        String job = "郑经理J47科技的职位";
        waitFor(() -> texts(send).contains(job), 5000);
        tap(hit(send.getWindow().getDecorView(), job));
        waitFor(() -> texts(chat).contains(job), 5000);
        JSONObject json = EMClient.getInstance().chatManager().getConversation(seeker).getLastMessage().getJSONObjectAttribute("json");
        // The jobId in the card must be the one the backend stores for that position name.
        assertEquals(record("job", "jobName", job).get("jobId").getAsString(), json.getString("jobId"));
    }

    @Test
    public void j48_interviewInvitationFromChat() {
        String seeker = seeker("13880480001", "求职者J48");
        Activity chat = chat(recruiterHome("13880480002", "冯经理J48"), seeker);
        // invite returns the invitation screen's intent, whose person_id must be the seeker's
        // accountId.
        assertEquals(accountId("13880480001"), invite(chat, "冯经理J48科技的职位", "面试官J48", "科技园48号").getStringExtra("person_id"));
        // Looked up by personalId. This seeker has only this one interview in the test.
        String interviewId = record("interview", "personalId", accountId("13880480001")).get("interviewId").getAsString();
        waitFor(() -> texts(chat).contains("面试方式 - 线下面试"), 5000);
        assertTrue(texts(chat).containsAll(Arrays.asList("冯经理J48科技的职位", "面试官J48", "科技园48号")));
        // the card opens the interview
        tap(hit(chat.getWindow().getDecorView(), "面试官J48"));
        Intent detail = nextStarted(5000);
        assertEquals(com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.InterviewDetailActivity.class.getName(),
                detail.getComponent().getClassName());
        assertEquals(interviewId, detail.getStringExtra("interview_id"));
    }

    @Test
    public void j49_tapJobAndResumeCards() {
        String peer = recruiter("13880490001", "陈经理J49");
        String job = "陈经理J49科技的职位";
        String jobId = record("job", "jobName", job).get("jobId").getAsString();
        Activity home = seekerHome("13880490002", "求职者J49");
        // the position's chat button opens the chat and offers to send that position
        Activity position = open(new Intent(home, com.evrilor.yinhedao.job.ui.position.PositionDetailActivity.class)
                .putExtra("job_id", jobId));
        waitFor(() -> texts(position).contains(job), 5000);
        tap(position.findViewById(R.id.tv_chat));
        Intent chatIntent = nextStarted(5000);
        // The chat button addresses the publisher by the same chat id that recruiter() returned.
        assertEquals(peer, chatIntent.getStringExtra("conversationId"));
        Activity chat = open(chatIntent);
        // On opening from a position, the chat asks in a dialog whether to send that position.
        // Tapping yes sends the card.
        tap(dialogWith(R.id.yes).findViewById(R.id.yes));
        waitFor(() -> texts(chat).contains(job), 5000);
        tap(hit(chat.getWindow().getDecorView(), job));
        Intent opened = nextStarted(5000);
        assertEquals(com.evrilor.yinhedao.job.ui.position.PositionDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(jobId, opened.getStringExtra("job_id"));

        menu(chat, "发送简历");
        Activity send = open(nextStarted(5000));
        waitFor(() -> texts(send).contains("求职者J49"), 5000);
        tap(hit(send.getWindow().getDecorView(), "求职者J49"));
        waitFor(() -> texts(chat).contains("求职者J49"), 5000);
        tap(hit(chat.getWindow().getDecorView(), "求职者J49"));
        assertEquals(MineResumeViewActivity.class.getName(), nextStarted(5000).getComponent().getClassName());

        // the recruiter receives both cards and opens them on his side, then invites the seeker
        Activity other = signIn("13880490001", LoginType.ENT);
        // Two cards arrived, so the unread count is 2.
        waitFor(() -> dot(other).equals("2"), 5000);
        // The list preview shows the last message, and a custom card appears there under this
        // fixed text.
        Activity got = fromList(other, accountId("13880490002") + LoginType.PERSON.toValue(), "[自定义消息]");
        waitFor(() -> texts(messages(got)).containsAll(Arrays.asList(job, "求职者J49")), 5000);
        // On the recruiter's side the same job card opens the recruit-side position detail, not
        // the seeker's.
        tap(hit(messages(got), job));
        opened = nextStarted(5000);
        assertEquals(com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(jobId, opened.getStringExtra("job_id"));
        tap(hit(messages(got), "求职者J49"));
        opened = nextStarted(5000);
        assertEquals(ResumeViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(accountId("13880490002"), opened.getStringExtra("account_id"));
        invite(got, job, "面试官J49", "科技园49号");
        String interviewId = record("interview", "personalId", accountId("13880490002")).get("interviewId").getAsString();

        // the seeker receives the invitation card: it opens the interview on the seeker's side
        Activity back = signIn("13880490002", LoginType.PERSON);
        waitFor(() -> dot(back).equals("1"), 5000);
        Activity card = fromList(back, peer, "[自定义消息]");
        waitFor(() -> texts(messages(card)).contains("面试官J49"), 5000);
        tap(hit(messages(card), "面试官J49"));
        opened = nextStarted(5000);
        assertEquals(com.evrilor.yinhedao.job.ui.mine.interviewed.InterviewDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The seeker's interview detail needs three ids. The company id is read from the
        // recruiter's account record.
        assertEquals(Arrays.asList(interviewId, jobId, account("13880490001").get("companyId").getAsString()), Arrays.asList(
                opened.getStringExtra("interview_id"), opened.getStringExtra("job_id"), opened.getStringExtra("company_id")));
    }

    @Test
    public void j50_chatSettings() {
        String peer = recruiter("13880500001", "王经理J50");
        String peerId = accountId("13880500001");
        Activity chat = chat(seekerHome("13880500002", "求职者J50"), peer);
        say(chat, "你好J50");
        ViewGroup bar = chat.findViewById(R.id.title_bar);
        // The settings button is the title bar's last child.
        tap(bar.getChildAt(bar.getChildCount() - 1));
        Intent setIntent = nextStarted(5000);
        assertEquals(peer, setIntent.getStringExtra(ChatSetActivity.EXTRA_ID));
        Activity set = open(setIntent);
        waitFor(() -> texts(set).containsAll(Arrays.asList("王经理J50", "王经理J50科技 / HR")), 5000);

        press(set.findViewById(R.id.sw_contract));
        // A seeker's block is stored in contactblack by contactId. A recruiter's block, in the
        // next test, is stored in rcontactblack by accountId.
        waitFor(() -> record("contactblack", "contactId", peerId) != null, 5000);
        press(set.findViewById(R.id.sw_chat_top));
        // Pinning marks the local conversation's ext field with "top". No server call is waited
        // for.
        assertEquals("top", EMClient.getInstance().chatManager().getConversation(peer).getExtField());

        tap(set.findViewById(R.id.ly_feedback_chat));
        Intent report = nextStarted(5000);
        // Reporting from the chat opens feedback with STATE_1's value, and the stored record keeps
        // that type.
        assertEquals(FeedBackType.STATE_1.toValue(), report.getIntExtra("type", -1));
        Activity feedback = open(report);
        ((EditText) feedback.findViewById(R.id.editText)).setText("骚扰信息J50");
        tap(feedback.findViewById(R.id.tv_submit));
        waitFor(() -> record("feedback", "content", "骚扰信息J50") != null, 5000);
        assertEquals(FeedBackType.STATE_1.toValue(), record("feedback", "content", "骚扰信息J50").get("type").getAsInt());

        tap(set.findViewById(R.id.ly_publisher));
        Intent card = nextStarted(5000);
        assertEquals(com.evrilor.yinhedao.job.ui.position.PublisherActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(peerId, card.getStringExtra("account_id"));
        Activity publisher = open(card);
        waitFor(() -> texts(publisher).containsAll(Arrays.asList("王经理J50", "王经理J50科技的职位")), 5000);
    }

    /**
     * A recruiter opens the settings for a seeker without ever having chatted with them.
     */
    @Test
    public void chatSettings_recruiterBlocksByAccount_pinNeedsAConversation() {
        String seeker = seeker("13880510001", "求职者J50b");
        Activity home = recruiterHome("13880510002", "何经理J50b");
        Intent intent = new Intent(home, ChatSetActivity.class).putExtra(ChatSetActivity.EXTRA_ID, seeker);
        Activity set = open(intent);
        waitFor(() -> texts(set).contains("求职者J50b"), 5000);
        press(set.findViewById(R.id.sw_chat_top));
        // No message was exchanged, so the pin is refused with a toast and the switch stays off.
        assertEquals("没有任何会话记录，无法置顶", toast());
        assertTrue(!((Switch) set.findViewById(R.id.sw_chat_top)).isChecked());
        press(set.findViewById(R.id.sw_contract));
        waitFor(() -> record("rcontactblack", "accountId", accountId("13880510001")) != null, 5000);
        // Reopening the same intent shows that the block is read back from the server: the switch
        // comes up on, and pressing it again removes the record.
        Activity again = open(intent);
        waitFor(() -> ((Switch) again.findViewById(R.id.sw_contract)).isChecked(), 5000);
        press(again.findViewById(R.id.sw_contract));
        waitFor(() -> record("rcontactblack", "accountId", accountId("13880510001")) == null, 5000);
    }

    // ---- the two sides, made through the app's own services and start

    /** A recruiter (name, position "HR") of a verified company "<name>科技" with one position; returns its chat id. */
    private static String recruiter(String phone, String name) {
        // Sets up the recruiter's company. The token it leaves stored is read back just below.
        company(phone, name + "科技", "110000,110100,110105", "1,101", "3");
        PersonInfoParam me = new PersonInfoParam();
        me.setToken(SPStaticUtils.getString("token"));
        me.setName(name);
        me.setPosition("HR");
        ok(NetWorkManager.getRetrofit().create(RecruitMineService.class).saveRecruitMessageInfo(me));
        // The chat id is the accountId followed by the ENT value, and seeker ids use PERSON
        // instead.
        return accountId(phone) + LoginType.ENT.toValue();
    }

    /** A job seeker with a named resume; returns its chat id. */
    private static String seeker(String phone, String name) {
        SavePersonalInfo info = new SavePersonalInfo();
        // login stores the token as the app does, so a later launch starts as this seeker.
        info.setToken(login(phone, LoginType.PERSON));
        info.setPersonalName(name);
        ok(NetWorkManager.getRetrofit().create(ResumeService.class).savePersonalInfo(info));
        return accountId(phone) + LoginType.PERSON.toValue();
    }

    /** The seeker's home as the app's start opens it (stored token), signed in to chat. */
    private static Activity seekerHome(String phone, String name) {
        seeker(phone, name);
        return launch();
    }

    private static Activity recruiterHome(String phone, String name) {
        recruiter(phone, name);
        return launch();
    }

    private static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent opens the splash, and its countdown starts the home screen, which
        // nextStarted takes.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity home = open(nextStarted(10000));
        // The home screen counts as ready only once the chat client has a signed-in user.
        waitFor(() -> EMClient.getInstance().getCurrentUser() != null, 5000);
        // while the test JVM holds the main thread the splash's timer piles up ticks, and each late
        // tick routes again: drop those extra starts
        long end = System.currentTimeMillis() + 1000;
        // Each pass removes one leftover started intent. The wait ends only when none remain and
        // at least a second has passed, so late ticks have had time to fire.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null && System.currentTimeMillis() > end, 5000);
        return home;
    }

    /** The chat with peer, opened as the conversation list and the detail screens open it. */
    private static Activity chat(Activity from, String peer) {
        // Builds the chat intent through ChatActivity's own starter, then opens whatever intent it
        // fired.
        ChatActivity.actionStart(from, peer, 1, null);
        return open(nextStarted(5000));
    }

    /** Signs out in the settings, as a user does, and starts the app as another account. */
    private static Activity signIn(String phone, LoginType type) {
        // The settings screen is the one for the account currently signed in, which is the
        // opposite side of type. Signing in as ENT means logging a seeker out through the job-side
        // settings.
        Class<? extends Activity> settings = type == LoginType.ENT ? com.evrilor.yinhedao.job.ui.mine.setting.SettingActivity.class
                : com.evrilor.yinhedao.recruit.ui.mine.setting.SettingActivity.class;
        tap(open(new Intent(RuntimeEnvironment.getApplication(), settings)).findViewById(R.id.ly_login_out));
        // Logging out leads to the login screen. Opening it lets that screen finish the other
        // activities.
        open(nextStarted(5000));
        // the login screen has finished the others; the system destroys them, Robolectric does not
        for (Activity a : ActivityUtils.getActivityList()) {
            // Only finishing activities are destroyed by hand, as the system would do, so they
            // leave the activity list before the next launch.
            if (a.isFinishing()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            }
        }
        login(phone, type);
        return launch();
    }

    /** The count on the Msg tab's unread dot, or "" while the dot is hidden. */
    private static String dot(Activity home) {
        View bar = home.findViewById(R.id.BottomLayout);
        // The text of the count is read only while its container is VISIBLE; otherwise the result
        // is empty.
        return bar.findViewById(R.id.ly_point).getVisibility() == View.VISIBLE ? ((TextView) bar.findViewById(R.id.point)).getText().toString() : "";
    }

    /** Opens the conversation with peer from the Msg tab, once the list shows the text. */
    private static Activity fromList(Activity home, String peer, String text) {
        // Switches to the Msg tab first, so the fragment's view exists before it is read.
        tap(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_msg));
        View list = fragment(home, MsgFragment2.class).getView();
        waitFor(() -> texts(list).contains(text), 5000);
        // The row is matched by the peer's chat id, which the list shows as text.
        tap(hit(list, peer));
        Intent opened = nextStarted(5000);
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        return open(opened);
    }

    // ---- driving the chat screen

    private static void say(Activity chat, String text) {
        // The input box may not exist yet. The first EditText in the tree is taken as it.
        waitFor(() -> first(chat.getWindow().getDecorView(), EditText.class) != null, 5000);
        first(chat.getWindow().getDecorView(), EditText.class).setText(text);
        tap(hit(chat.getWindow().getDecorView(), "发送"));
        // Waits for the bubble in the message list, not only the input, so the message has reached
        // the conversation.
        waitFor(() -> texts(messages(chat)).contains(text), 5000);
    }

    /** Opens the "+" panel and taps its item (the panel is filled a second after the screen opens). */
    private static void menu(Activity chat, String item) {
        View root = chat.getWindow().getDecorView();
        // The extra argument makes text() search hidden views too, so this waits until the panel
        // is filled even while it is collapsed. If the item is still not visible, "+" opens the
        // panel.
        waitFor(() -> text(root, item, true) != null, 5000);
        if (text(root, item) == null) {
            tap(hit(root, "+"));
        }
        tap(hit(root, item));
    }

    /** Invites the chat's seeker from its menu, online, tomorrow, with a new linkman; returns the invitation screen's intent. */
    private static Intent invite(Activity chat, String job, String linkmanName, String site) {
        LinkManParam linkman = new LinkManParam();
        linkman.setToken(SPStaticUtils.getString("token"));
        linkman.setLinkmanName(linkmanName);
        linkman.setLinkmanPhone("13900004848");
        linkman.setLinkmanSite(site);
        ok(NetWorkManager.getRetrofit().create(DeliverService.class).saveInterviewLinkman(linkman));
        menu(chat, "面试邀请");
        Intent intent = nextStarted(5000);
        Activity invite = open(intent);
        waitFor(() -> texts(invite).containsAll(Arrays.asList(job, linkmanName)), 5000);
        tap(invite.findViewById(R.id.type_online));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        View calendar = invite.findViewById(R.id.calendarView);
        // When tomorrow is day 1, it falls in the next month, so the calendar is paged forward
        // first. For example, on the 31st, day 1 appears only after tapping ">".
        if (tomorrow.get(Calendar.DAY_OF_MONTH) == 1) {
            tap(hit(calendar, ">"));
        }
        // Days are matched by their exact number text on the calendar view.
        tap(hit(calendar, String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH))));
        // Picking a day opens a dialog whose submit confirms the date. The screen's own submit
        // follows.
        tap(dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit));
        tap(invite.findViewById(R.id.submit));
        waitFor(invite::isFinishing, 5000);
        return intent;
    }

    private static Dialog phrases(Activity chat) {
        menu(chat, "常用语");
        // The phrase dialog is found as the one holding tv_manage.
        return dialogWith(R.id.tv_manage);
    }

    private static RecyclerView messages(Activity chat) {
        return first(chat.getWindow().getDecorView(), RecyclerView.class);
    }

    /** A small photo as the camera or the gallery gives it back. */
    private static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f;
    }

    /** Hands the photo to the picker's result listener, as PictureSelector does. */
    private static void pick(File f) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setMimeType("image/jpeg");
        // The chat registers the listener when it opens the picker. Waiting for it makes sure the
        // result reaches this test's chat.
        waitFor(() -> PictureSelectionConfig.listener != null, 5000);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(m)));
        // Cleared after use, so a later pick has to wait for the next open to register a listener
        // again.
        PictureSelectionConfig.listener = null;
        // The condition is met at once, so this is a single looper pass that handles the result's
        // callbacks.
        waitFor(() -> true, 100);
    }

    private static String toast() {
        // Reads the text shown in the latest toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    // ---- views

    /** The visible text view showing exactly this text (or, with any, hidden ones too). */
    private static TextView text(View v, String text, boolean... any) {
        // any works as an optional flag: passing any value at all lets hidden subtrees be searched
        // too.
        if (v.getVisibility() != View.VISIBLE && any.length == 0) {
            return null;
        }
        // The whole text must match exactly; containing it is not enough.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // any is passed down, so the flag applies to the whole subtree.
            TextView found = text(((ViewGroup) v).getChildAt(i), text, any);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view a finger on that text hits: the text view or its nearest parent that takes clicks. */
    private static View hit(View root, String text) {
        View v = text(root, text);
        // Climbs while the view has no click listener and its parent is a View. At the top it
        // returns the root even if nothing on the way takes clicks, and it returns null when the
        // text is absent.
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first, pre-order: returns the first match in tree order, the root itself included, or
     * null.
     */
    private static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View swipeMenu(View v) {
        // Only a SwipeMenuView that has children counts, so empty menus are skipped and a filled
        // one is found.
        if (v instanceof SwipeMenuView && ((ViewGroup) v).getChildCount() > 0) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View m = swipeMenu(((ViewGroup) v).getChildAt(i));
            if (m != null) {
                return m;
            }
        }
        return null;
    }
}
