/*
 * Robolectric tests that drive the app's feed screens through their real views, while other users
 * act by calling the app's DynamicService directly. Each test creates accounts with user(), seeds
 * dynamics, likes, follows or comments through the API helpers, and creates the account the UI
 * should act as last. j41 calls user() a second time to make that account the acting one again.
 * The test then opens a screen, clicks through it, and checks the outcome both on screen and in
 * the backend's records through has() and record(). Most checks poll with waitFor, because answers
 * arrive asynchronously and are handled on the main looper.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.BACKEND;
import static com.evrilor.yinhedao.AppTestSupport.dialogWith;
import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.record;
import static com.evrilor.yinhedao.AppTestSupport.texts;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.AppTestSupport;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.job.ui.common.MapPioActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicAddressMangerActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicAddressMangerAddActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicAttentionActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicCommentDetailActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicDetailActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicFansActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicHomePageActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicMsgActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicPersonInfoActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicWelfareActivity;
import com.evrilor.yinhedao.job.ui.mine.FeedbackActivity;
import com.evrilor.yinhedao.job.ui.resume.SimplePlayerActivity;
import com.evrilor.yinhedao.job.ui.resume.WorkPositionNameActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressEditActivity;
import com.evrilor.yinhedao.recruit.ui.mine.personInfo.AsPositionActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDescribeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionMajorActivity;
import com.evrilor.yinhedao.widget.ShowPictureManagerLayout;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.emnu.CareerType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.ui.FindFragment;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zyyoona7.wheel.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Issue 17: dynamics (the Find tab), J28-J41. Other users act through the app's DynamicService. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {

    /**
     * JUnit runs this once, before the first test, so baseUrl is called before any helper below
     * asks NetWorkManager for a service.
     */
    @BeforeClass
    public static void backendFirst() {
        // the app's setting must point at the stand-in before the Application builds its Retrofit
        BACKEND.baseUrl();
    }

    /**
     * Creates a new service proxy on each call from NetWorkManager's Retrofit. Each request
     * carries the token set on its own param, so any user can act through it, not only the one
     * logged in on screen.
     */
    private static DynamicService api() {
        return NetWorkManager.getRetrofit().create(DynamicService.class);
    }

    /** Logs in (SP now holds this user's token) and names the user's feed profile; {token, accountId}. */
    private static String[] user(String phone, String name) {
        // The login token is put into the profile save so that the account's feed name exists
        // before any screen shows it. blockingFirst makes the save finish before the method goes
        // on.
        String token = login(phone, LoginType.PERSON);
        DynamicPersonInfoParam p = new DynamicPersonInfoParam();
        p.setPersonalName(name);
        p.setToken(token);
        api().saveDynamicPersonInfo(p).blockingFirst();
        // The account id is looked up by phone among the backend's account records. Index 0 of the
        // result is used as the token in API calls, and index 1 is compared with owner (_o) and
        // target ids.
        for (JsonElement a : BACKEND.records("account")) {
            if (phone.equals(a.getAsJsonObject().get("phone").getAsString())) {
                return new String[]{token, a.getAsJsonObject().get("accountId").getAsString()};
            }
        }
        // An AssertionError with the phone as its message replaces a null return, so a missing
        // account fails the test here and not later.
        throw new AssertionError(phone);
    }

    /** Publishes a text dynamic for the token's user; returns its id. */
    private static String post(String token, String title) {
        DynamicPublishParam p = new DynamicPublishParam();
        // Type 1 is also what j33 expects for a photo post; j34 expects 2 for video and j35
        // expects 3 for a job.
        p.setType(1);
        p.setTitle(title);
        p.setToken(token);
        api().publishDynamic(p).blockingFirst();
        // The new id is read back from the backend by title, so each title used here carries its
        // own test suffix (b28-0, a32 and so on) to keep the lookup unambiguous.
        return record("dynamic", "title", title).get("dynamicId").getAsString();
    }

    private static void like(String token, String dynamicId) {
        DynamicLikeParam p = new DynamicLikeParam();
        p.setDynamicId(dynamicId);
        // "1" sends a like. j29 shows that a second tap in the UI removes it again.
        p.setIsLike("1");
        p.setToken(token);
        api().dynamicThumb(p).blockingFirst();
    }

    /**
     * accountId is the user being followed (index 1 of user()'s result); the follower is whoever
     * owns token.
     */
    private static void follow(String token, String accountId) {
        DynamicAattentionUserParam p = new DynamicAattentionUserParam();
        p.setAttentionUser(accountId);
        p.setToken(token);
        api().attention(p).blockingFirst();
    }

    /**
     * Adds a top-level comment on the dynamic. Replies under a comment go through replyComment
     * with a commentId instead, as in j30's second test.
     */
    private static void comment(String token, String dynamicId, String text) {
        DynamicCommentParam p = new DynamicCommentParam();
        p.setDynamicId(dynamicId);
        p.setComment(text);
        p.setToken(token);
        api().dynamicComment(p).blockingFirst();
    }

    private static Intent detail(String dynamicId) {
        // Opens a detail screen directly with the same dynamicId extra that j41 checks on the
        // intent started from the message list.
        return new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("dynamicId", dynamicId);
    }

    /** The next started screen of this class (skipping the permission screens the app starts). */
    private static Activity opened(Class<?> c) {
        // Started intents that have no component, or that name another class, are dropped. The
        // loop only ends with a match, or with whatever nextStarted does when nothing arrives
        // within 5000 ms.
        while (true) {
            Intent i = nextStarted(5000);
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                return open(i);
            }
        }
    }

    private static void type(View field, String text) {
        // The field may be a layout wrapping the input, because the first EditText found
        // depth-first below it gets the text. If none exists, first returns null and the call
        // fails.
        first(field, EditText.class).setText(text);
    }

    private static String text(View v) {
        // Trimming keeps padded labels from breaking the equality checks. The cast fails on a view
        // that is not a TextView.
        return ((TextView) v).getText().toString().trim();
    }

    /** The feed row showing this title. */
    @SuppressWarnings("unchecked")
    private static View rowOf(RecyclerView rv, String title) {
        // Polls the adapter's data set rather than its views, since the feed fills asynchronously.
        // Only after the bean appears is its position laid out through row.
        waitFor(() -> ((BaseAdapter<DynamicBean>) rv.getAdapter()).getDataSet().stream().anyMatch(d -> title.equals(d.getTitle())), 5000);
        List<DynamicBean> l = ((BaseAdapter<DynamicBean>) rv.getAdapter()).getDataSet();
        // If a title repeats, the first position in the data set wins.
        for (int i = 0; i < l.size(); i++) {
            if (title.equals(l.get(i).getTitle())) {
                return row(rv, i);
            }
        }
        throw new AssertionError(title);
    }

    /**
     * kv holds key, value pairs and must have an even length. A record matches when it has every
     * key with exactly that string value, and has() is true as soon as one record matches. For
     * example, has("like", "_o", a, "dynamicId", id) checks _o against a and then dynamicId
     * against id.
     */
    private static boolean has(String coll, String... kv) {
        for (JsonElement e : BACKEND.records(coll)) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = true;
            // Because ok is part of the loop condition, each record is dropped at its first
            // mismatch.
            for (int i = 0; i < kv.length && ok; i += 2) {
                ok = o.has(kv[i]) && kv[i + 1].equals(o.get(kv[i]).getAsString());
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }

    private static Intent homePage() {
        // No extras are added, so the page opens for the logged-in user, which j39 and j40 rely
        // on.
        return new Intent(RuntimeEnvironment.getApplication(), DynamicHomePageActivity.class);
    }

    /** The seeker home (as the login routes to it) with the Find tab tapped. */
    private static FindFragment findTab() {
        // HomeActivity is opened directly and its bottom bar's find item is tapped. The fragment
        // is then found by type among the fragment manager's fragments, not by id.
        HomeActivity home = (HomeActivity) open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.findViewById(R.id.BottomLayout).findViewById(R.id.navigation_find));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return (FindFragment) f;
            }
        }
        throw new AssertionError("Find tab not shown");
    }

    private static void click(View v) {
        // performClick returns false when no click listener ran, which fails the test and names
        // the view. Idling the main looper then runs the work the click posted.
        assertTrue("clickable " + v, v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Debounced views take one click a second (of the looper's clock). */
    private static void clickAgain(View v) {
        // Moving the looper clock on by 1100 ms, just past one second, keeps the second tap in j29
        // and j38 from falling inside the debounce window.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        click(v);
    }

    /** The visible view under root showing exactly this text. */
    private static View byText(View root, String text) {
        // The search is depth-first and checks the root before its children. Only the view's own
        // visibility is tested, not its parents', and the match is exact with no trimming, unlike
        // text().
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static View byText(Activity a, String text) {
        // Polls the whole window until the text shows, then searches again to return it. Several
        // tests call this only to wait until a screen's data has loaded.
        waitFor(() -> byText(a.getWindow().getDecorView(), text) != null, 5000);
        return byText(a.getWindow().getDecorView(), text);
    }

    private static <V extends View> V first(View root, Class<V> type) {
        // A pre-order depth-first search; the root itself counts, and null means no view of that
        // type is below root.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The row view at position p (laid out). */
    private static View row(RecyclerView rv, int p) {
        // First waits until the adapter holds item p. It then scrolls there so that a holder gets
        // bound, and waits again, because findViewHolderForAdapterPosition returns null for
        // positions that are not laid out.
        waitFor(() -> rv.getAdapter().getItemCount() > p, 5000);
        rv.scrollToPosition(p);
        waitFor(() -> rv.findViewHolderForAdapterPosition(p) != null, 5000);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** Taps the Find tab's "+" and the popup item with this name; returns the screen it opens. */
    private static Activity addMenu(FindFragment find, String item) {
        // The popup is the latest PopupWindow Robolectric recorded after the "+" tap. Each popup
        // row is laid out and searched for the exact text, and the intent the click starts is
        // opened without checking its class.
        click(find.getView().findViewById(R.id.btn_add));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (byText(v, item) != null) {
                click(v);
                return open(nextStarted(5000));
            }
        }
        throw new AssertionError("no popup item " + item);
    }

    /** A small local file as the picker would return it. */
    private static LocalMedia media(String name, boolean image) throws Exception {
        // Files go into the app's cache dir. An image is an 8 by 8 bitmap compressed to JPEG at
        // quality 80. A video is just the 14 ASCII bytes written below, which is the size j34
        // expects to find stored.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (image) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            } else {
                out.write("fake mp4 bytes".getBytes("UTF-8"));
            }
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // The MIME type is set on the LocalMedia alongside the path, and it is the only field here
        // that tells a photo from a video.
        m.setMimeType(image ? "image/jpeg" : "video/mp4");
        return m;
    }

    /** Hands the picked file to the picker's result listener, as PictureSelector does. */
    private static void pick(LocalMedia m) {
        // Waits until the app has set the static PictureSelectionConfig.listener, then calls
        // onResult on the test thread with a one-item list. Idling then runs the UI work that
        // follows.
        waitFor(() -> PictureSelectionConfig.listener != null, 5000);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(m)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int centre(android.widget.ImageView v) {
        // Reads the middle pixel as an ARGB int. A drawable that is not a BitmapDrawable throws
        // ClassCastException, which is why j40 checks instanceof before calling this.
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The bytes the backend's object store holds at url. */
    private static long stored(String url) throws Exception {
        // Downloads the whole object and counts its bytes, so that uploads can be compared with
        // the local file's length. readAllBytes needs Java 9 or later.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes().length;
        }
    }

    private static List<String> feedTitles(FindFragment find) {
        // Reads tv_content of every adapter position in adapter order. Each one is laid out
        // through row, which scrolls the list as it goes.
        List<String> out = new ArrayList<>();
        RecyclerView rv = find.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(R.id.tv_content)).getText().toString());
        }
        return out;
    }

    @Test
    public void j28_feedAllAndFollowingPagedWithUnreadBadge() {
        // b posts 11 dynamics, one more than the 10-row page, before a posts, so that a's dynamic
        // is the newest of the 12.
        String[] b = user("13817002801", "乙28");
        for (int i = 0; i < 11; i++) {
            post(b[0], "b28-" + i);
        }
        // a is created last, so the UI acts as a.
        String[] a = user("13817002802", "甲28");
        String mine = post(a[0], "a28");
        // b's like on a's dynamic is the single unread event that the point badge must count as
        // "1".
        like(b[0], mine);
        // a follows b for the following tab checked at the end.
        follow(a[0], b[1]);
        FindFragment find = findTab();
        RecyclerView rv = find.getView().findViewById(R.id.recyclerView);
        // The first page holds 10 of the 12 dynamics, newest first, with a28 on top.
        waitFor(() -> rv.getAdapter().getItemCount() == 10, 5000);
        assertEquals("a28", feedTitles(find).get(0));
        waitFor(() -> find.getView().findViewById(R.id.point).getVisibility() == View.VISIBLE
                && "1".equals(text(find.getView().findViewById(R.id.point))), 5000);
        // the next page continues from the last row's time
        row(rv, 9);
        ((RefreshLayout) find.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Page one is a28 followed by b28-10 down to b28-2, which makes 10 rows, so page two must
        // put b28-1 and b28-0 at indexes 10 and 11. The HashSet size check catches a row repeated
        // across the page boundary.
        waitFor(() -> rv.getAdapter().getItemCount() > 10, 5000);
        List<String> all = feedTitles(find);
        assertEquals(all.size(), new HashSet<>(all).size());
        assertEquals(Arrays.asList("b28-1", "b28-0"), all.subList(10, 12));
        // following: only the followed user's posts
        click(find.getView().findViewById(R.id.btn_attention));
        waitFor(() -> rv.getAdapter().getItemCount() == 10, 5000);
        assertTrue(feedTitles(find).stream().allMatch(t -> t.startsWith("b28-")));
        assertFalse(texts(rv).contains("置顶"));
    }

    @Test
    public void j29_likeAndUnlike() {
        String[] b = user("13817002901", "乙29");
        String id = post(b[0], "b29");
        String[] a = user("13817002902", "甲29");
        RecyclerView rv = findTab().getView().findViewById(R.id.recyclerView);
        // The whole like area is the tap target. The like record is keyed by its owner (_o) and
        // dynamicId.
        click(rowOf(rv, "b29").findViewById(R.id.ly_likeCount));
        waitFor(() -> has("like", "_o", a[1], "dynamicId", id), 5000);
        waitFor(() -> text(rowOf(rv, "b29").findViewById(R.id.likeCount)).equals("1"), 5000);
        // The unlike needs clickAgain because the like area debounces taps. rowOf is called again
        // each time because the row may be rebound once the list updates.
        clickAgain(rowOf(rv, "b29").findViewById(R.id.ly_likeCount));
        waitFor(() -> !has("like", "_o", a[1], "dynamicId", id), 5000);
        waitFor(() -> text(rowOf(rv, "b29").findViewById(R.id.likeCount)).equals("0"), 5000);
    }

    @Test
    public void j30_openDynamicAndComment() {
        String[] b = user("13817003001", "乙30");
        String id = post(b[0], "b30");
        String[] a = user("13817003002", "甲30");
        RecyclerView rv = findTab().getView().findViewById(R.id.recyclerView);
        // Tapping anywhere on the row opens the detail for that dynamic.
        click(rowOf(rv, "b30"));
        Activity detail = opened(DynamicDetailActivity.class);
        // Waits until the detail shows the title before interacting with it.
        byText(detail, "b30");
        // The 写评论... prompt is tapped before typing into the first EditText under
        // findBottomEditLayout.
        click(byText(detail, "写评论..."));
        type(detail.findViewById(R.id.findBottomEditLayout), "评论30");
        click(byText(detail, "发送"));
        // The record must carry the text, the dynamic and a's account id, which shows it was sent
        // as the logged-in user.
        waitFor(() -> has("comment", "comment", "评论30", "dynamicId", id, "accountId", a[1]), 5000);
        RecyclerView comments = detail.findViewById(R.id.recyclerView_comment);
        View row = row(comments, 0);
        waitFor(() -> texts(row).stream().anyMatch(t -> t.contains("评论30")), 5000);
        // tv_likeCount on a comment row likes that comment. Comment likes are kept in the clike
        // collection, keyed by commentId.
        click(row.findViewById(R.id.tv_likeCount));
        String cid = record("comment", "comment", "评论30").get("commentId").getAsString();
        waitFor(() -> has("clike", "_o", a[1], "commentId", cid), 5000);
    }

    @Test
    public void j30_commentsAndRepliesPageOn() {
        String[] b = user("13817003003", "乙30页");
        String id = post(b[0], "b30页");
        // 11 comments overflow one page, so the oldest, 评0, appears only after loading more.
        for (int i = 0; i < 11; i++) {
            comment(b[0], id, "评" + i);
        }
        // The replies go under the newest comment, 评10, and there are again 11 of them, one over a
        // page.
        String cid = record("comment", "comment", "评10").get("commentId").getAsString();
        for (int i = 0; i < 11; i++) {
            ReplyCommentParam p = new ReplyCommentParam();
            p.setCommentId(cid);
            p.setComment("回" + i);
            p.setToken(b[0]);
            api().replyComment(p).blockingFirst();
        }
        // each next page continues from the last row's time: the oldest one shows after the ten newest
        Activity detail = open(detail(id));
        RecyclerView comments = detail.findViewById(R.id.recyclerView_comment);
        row(comments, 9);
        ((RefreshLayout) detail.findViewById(R.id.refreshLayout)).autoLoadMore();
        // A count of 11 with 评0 at index 10 shows that page two added exactly the one missing
        // comment.
        waitFor(() -> comments.getAdapter().getItemCount() == 11 && texts(row(comments, 10)).stream().anyMatch(t -> t.contains("评0")), 5000);
        // Row 0 is 评10, so its thread holds the 11 replies.
        click(row(comments, 0).findViewById(R.id.btn_comment));
        Activity thread = opened(DynamicCommentDetailActivity.class);
        RecyclerView replies = thread.findViewById(R.id.recyclerView_comment);
        row(replies, 9);
        ((RefreshLayout) thread.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> replies.getAdapter().getItemCount() == 11 && texts(row(replies, 10)).stream().anyMatch(t -> t.contains("回0")), 5000);
    }

    @Test
    public void j31_commentThreadReplyLikeDelete() {
        String[] b = user("13817003101", "乙31");
        String id = post(b[0], "b31");
        comment(b[0], id, "楼主评论31");
        // cid is b's comment, the only one on the dynamic, so it is row 0 of the detail list.
        String cid = record("comment", "comment", "楼主评论31").get("commentId").getAsString();
        String[] a = user("13817003102", "甲31");
        Activity detail = open(detail(id));
        click(row(detail.findViewById(R.id.recyclerView_comment), 0).findViewById(R.id.btn_comment));
        Activity thread = opened(DynamicCommentDetailActivity.class);
        byText(thread, "楼主评论31");
        click(byText(thread, "写评论..."));
        type(thread.findViewById(R.id.findBottomEditLayout), "回复31");
        click(byText(thread, "发送"));
        // A reply sent from the thread screen is stored as a comment whose parentId is the
        // thread's comment.
        waitFor(() -> has("comment", "comment", "回复31", "parentId", cid, "accountId", a[1]), 5000);
        String rid = record("comment", "comment", "回复31").get("commentId").getAsString();
        RecyclerView replies = thread.findViewById(R.id.recyclerView_comment);
        // The thread holds only this reply, so it is row 0.
        waitFor(() -> texts(row(replies, 0)).contains("回复31"), 5000);
        assertFalse(texts(row(replies, 0)).contains("楼主评论31")); // a direct reply quotes nothing
        click(row(replies, 0).findViewById(R.id.tv_likeCount));
        waitFor(() -> has("clike", "_o", a[1], "commentId", rid), 5000);
        // Delete asks for confirmation, and its yes button is clicked in the dialog found by
        // dialogWith.
        click(row(replies, 0).findViewById(R.id.btn_delete));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        // Both conditions must hold: the record is gone and the list is empty.
        waitFor(() -> !has("comment", "commentId", rid) && replies.getAdapter().getItemCount() == 0, 5000);
    }

    @Test
    public void j32_pinDeleteMineReportOthers() {
        String[] b = user("13817003201", "乙32");
        String other = post(b[0], "b32");
        String[] a = user("13817003202", "甲32");
        // a posts and is created last, so the UI acts as a, a owns mine, and b owns other.
        String mine = post(a[0], "a32");
        Activity detail = open(detail(mine));
        byText(detail, "a32");
        // On the user's own dynamic, tv_delete opens a menu dialog whose items include 置顶 and 删除.
        click(detail.findViewById(R.id.tv_delete));
        click(byText(dialogWith(R.id.tv_item1).getWindow().getDecorView(), "置顶"));
        waitFor(() -> has("dynamic", "dynamicId", mine, "isTop", "1"), 5000);
        // the detail reloads: its menu now offers to unpin
        waitFor(() -> {
            // Each poll reopens the menu and dismisses it if it still lacks 取消置顶. That leaves
            // exactly the matching menu open for the delete that follows.
            click(detail.findViewById(R.id.tv_delete));
            Dialog more = dialogWith(R.id.tv_item1);
            boolean pinned = byText(more.getWindow().getDecorView(), "取消置顶") != null;
            if (!pinned) {
                more.dismiss();
            }
            return pinned;
        }, 5000);
        click(byText(dialogWith(R.id.tv_item1).getWindow().getDecorView(), "删除"));
        // The delete confirmation goes through the yes button.
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        // The deletion must both remove the record and finish the detail screen.
        waitFor(() -> !has("dynamic", "dynamicId", mine) && detail.isFinishing(), 5000);
        // another's dynamic: the same button reports it
        Activity theirs = open(detail(other));
        byText(theirs, "b32");
        // On another user's dynamic the same view reads 更多 and opens FeedbackActivity instead of
        // the menu.
        assertEquals("更多", text(theirs.findViewById(R.id.tv_delete)));
        click(theirs.findViewById(R.id.tv_delete));
        Activity report = opened(FeedbackActivity.class);
        type(report.findViewById(R.id.editText), "举报32");
        click(report.findViewById(R.id.tv_submit));
        // The report is stored as a feedback record of type "0" with the typed content.
        waitFor(() -> has("feedback", "content", "举报32", "type", "0"), 5000);
    }

    @Test
    public void j33_publishTextAndPhoto() throws Exception {
        String[] a = user("13817003301", "甲33");
        // The add menu item 发动态 opens the release screen.
        Activity release = addMenu(findTab(), "发动态");
        type(release.findViewById(R.id.editText), "图文33");
        ShowPictureManagerLayout pictures = release.findViewById(R.id.pictures);
        // The grid's first row, then the album option, leads to the picker whose result pick()
        // delivers.
        click(row(pictures.findViewById(R.id.id_recycler), 0));
        click(dialogWith(R.id.photoAlbum).findViewById(R.id.photoAlbum));
        LocalMedia photo = media("p33.jpg", true);
        pick(photo);
        // getMap reaching size 1 shows that the picture is held. This uses a longer timeout than
        // the other waits.
        waitFor(() -> pictures.getMap().size() == 1, 10000);
        click(release.findViewById(R.id.tv_submit));
        // A photo dynamic is stored with type "1", the same as a text one.
        waitFor(() -> has("dynamic", "title", "图文33", "accountId", a[1], "type", "1") && release.isFinishing(), 5000);
        String url = record("dynamic", "title", "图文33").get("content").getAsString();
        // content holds the URL of the uploaded photo, and its stored size must equal the local
        // JPEG's length.
        assertEquals(new File(photo.getPath()).length(), stored(url));
    }

    @Test
    public void j34_publishVideo() throws Exception {
        String[] a = user("13817003401", "甲34");
        FindFragment find = findTab();
        Activity release = addMenu(find, "发视频");
        // btn_add leads to the picker. The picked video then opens SimplePlayerActivity, whose
        // submit brings it back to the release screen.
        click(release.findViewById(R.id.btn_add));
        pick(media("v34.mp4", false));
        Activity player = opened(SimplePlayerActivity.class);
        click(player.findViewById(R.id.submit));
        // video_play becomes visible once the release screen holds the video.
        waitFor(() -> release.findViewById(R.id.video_play).getVisibility() == View.VISIBLE, 10000);
        type(release.findViewById(R.id.editText), "视频34");
        click(release.findViewById(R.id.tv_submit));
        waitFor(() -> has("dynamic", "title", "视频34", "accountId", a[1], "type", "2") && release.isFinishing(), 5000);
        // 14 is the length of the bytes media() writes for a video.
        assertEquals(14, stored(record("dynamic", "title", "视频34").get("content").getAsString()));
        assertTrue(player.isFinishing());
        // its title shows on the feed and on the detail
        RecyclerView rv = find.getView().findViewById(R.id.recyclerView);
        // btn_all switches the Find tab back to the full feed, where the new dynamic is looked up
        // by its title.
        click(find.getView().findViewById(R.id.btn_all));
        assertTrue(texts(rowOf(rv, "视频34")).contains("视频34"));
        click(rowOf(rv, "视频34"));
        Activity detail = opened(DynamicDetailActivity.class);
        waitFor(() -> texts(detail).contains("视频34"), 5000);
    }

    @Test
    public void j35_publishJob() {
        String[] a = user("13817003501", "甲35");
        // An address is saved through the API so that the work-site list has a row 0 to pick.
        DynamicAddressParam addr = new DynamicAddressParam();
        addr.setAddressCity("直辖市,重庆市,渝中区");
        addr.setDetaileAddress("解放碑35号");
        addr.setToken(a[0]);
        api().dynamicAddressSave(addr).blockingFirst();
        FindFragment find = findTab();
        Activity release = addMenu(find, "发工作");
        click(release.findViewById(R.id.ly_recruitmentType));
        // The full_time choice is expected to be stored as CareerType.STATE_0 in the check below.
        click(dialogWith(R.id.full_time).findViewById(R.id.full_time));
        click(release.findViewById(R.id.ly_jobName));
        Activity name = opened(WorkPositionNameActivity.class);
        type(name.findViewById(R.id.editText), "厨师35");
        click(name.findViewById(R.id.tv_sure));
        click(release.findViewById(R.id.ly_majorRequire));
        Activity major = opened(PositionMajorActivity.class);
        type(major.findViewById(R.id.editText), "烹饪");
        click(major.findViewById(R.id.tv_submit));
        click(release.findViewById(R.id.ly_jobDescribe));
        Activity describe = opened(PositionDescribeActivity.class);
        type(describe.findViewById(R.id.editText), "做川菜");
        click(describe.findViewById(R.id.tv_sure));
        click(release.findViewById(R.id.ly_jobWelfare));
        Activity welfare = opened(DynamicWelfareActivity.class);
        type(welfare.findViewById(R.id.editText), "包吃住");
        click(welfare.findViewById(R.id.tv_add));
        RecyclerView tags = welfare.findViewById(R.id.recyclerView);
        // The last row is the tag just added from the typed text.
        click(row(tags, tags.getAdapter().getItemCount() - 1));
        click(welfare.findViewById(R.id.tv_sure));
        click(release.findViewById(R.id.ly_workSite));
        Activity sites = opened(DynamicAddressMangerActivity.class);
        // Picking row 0 returns to the release screen, whose tv_workSite must then show the saved
        // city string.
        click(row(sites.findViewById(R.id.recyclerView), 0));
        assertEquals("直辖市,重庆市,渝中区", text(release.findViewById(R.id.tv_workSite)));
        waitFor(() -> !LitePal.findAll(EducationTable.class).isEmpty(), 5000); // the degrees the home screen loads
        click(release.findViewById(R.id.ly_work_and_degree_and_payScope));
        // One dialog with three steps, each closed with tv_next_step: the first and third steps
        // keep their defaults and the second is set to wheel position 4. The feed card's title
        // must end with /大专.
        Dialog three = dialogWith(R.id.tv_next_step);
        click(three.findViewById(R.id.tv_next_step));
        ((WheelView<?>) three.findViewById(R.id.wheelview_2)).setSelectedItemPosition(4);
        click(three.findViewById(R.id.tv_next_step));
        click(three.findViewById(R.id.tv_next_step));
        click(release.findViewById(R.id.release));
        // recruitmentType is compared with CareerType.STATE_0's toString, and the address check
        // uses the street saved at the start.
        waitFor(() -> has("dynamic", "jobName", "厨师35", "accountId", a[1], "type", "3", "jobWelfare", "包吃住",
                "majorRequire", "烹饪", "jobDescribe", "做川菜", "recruitmentType", CareerType.STATE_0.toString(),
                "detaileAddress", "解放碑35号") && release.isFinishing(), 5000);
        // the job card in the feed
        click(find.getView().findViewById(R.id.btn_all));
        RecyclerView rv = find.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() > 0, 5000);
        // Row 0 is the newest dynamic, the job just published. Its title must be 厨师35, then any
        // text, then 大专, separated by slashes.
        assertTrue(text(row(rv, 0).findViewById(R.id.positionName)).matches("厨师35/.*/大专"));
    }

    @Test
    public void j36_addressesListAddEditDelete() {
        String[] a = user("13817003601", "甲36");
        // The activity is built with a controller rather than open, so the test can pause and
        // resume the list after each change before reading it again.
        org.robolectric.android.controller.ActivityController<DynamicAddressMangerActivity> c =
                org.robolectric.Robolectric.buildActivity(DynamicAddressMangerActivity.class).setup();
        Activity list = c.get();
        click(list.findViewById(R.id.tv_sure));
        Activity add = opened(DynamicAddressMangerAddActivity.class);
        click(add.findViewById(R.id.ly_area));
        Activity city = opened(ChooseCurCityActivity.class);
        // Row 1 of the city list must give a value starting with 直辖市,重庆市,.
        click(row(city.findViewById(R.id.recycler_main), 1));
        waitFor(() -> text(add.findViewById(R.id.tv_area)).startsWith("直辖市,重庆市,"), 5000);
        click(add.findViewById(R.id.ly_address));
        Activity map = opened(MapPioActivity.class);
        // Typing into the search view fills the POI list. tv_sure then takes a result, which must
        // read 渝中区民权路.
        type(map.findViewById(R.id.searchView), "解放碑");
        waitFor(() -> ((RecyclerView) map.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0, 5000);
        click(map.findViewById(R.id.tv_sure));
        assertEquals("渝中区民权路", text(add.findViewById(R.id.tv_address)));
        click(add.findViewById(R.id.tv_sure));
        // latitude is compared as the string "29.563", like every value in has().
        waitFor(() -> has("dynaddr", "_o", a[1], "detaileAddress", "渝中区民权路", "latitude", "29.563"), 5000);
        assertTrue(record("dynaddr", "_o", a[1]).get("addressCity").getAsString().startsWith("直辖市,重庆市,"));
        // The list is paused and resumed before it is read.
        c.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // edit the street
        click(row(rv, 0).findViewById(R.id.edit));
        Activity edit = opened(DynamicAddressMangerAddActivity.class);
        click(edit.findViewById(R.id.ly_address));
        // When editing an address, ly_address opens a plain text editor rather than the map.
        Activity street2 = opened(CompanyAddressEditActivity.class);
        type(street2.findViewById(R.id.editText), "新街36号");
        click(street2.findViewById(R.id.tv_sure));
        click(edit.findViewById(R.id.tv_sure));
        waitFor(() -> has("dynaddr", "_o", a[1], "detaileAddress", "新街36号"), 5000);
        // All records minus those of other owners must be 1, so the edit replaced a's address
        // instead of adding a second one.
        assertEquals(1, BACKEND.records("dynaddr").size() - otherAddresses(a[1]));
        c.pause().resume();
        waitFor(() -> texts(row(rv, 0)).contains("新街36号"), 5000);
        click(row(rv, 0).findViewById(R.id.delete));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        // Deleting must remove a's record and empty the list.
        waitFor(() -> !has("dynaddr", "_o", a[1]) && rv.getAdapter().getItemCount() == 0, 5000);
    }

    /**
     * Counts dynaddr records whose owner is anyone but accountId. Every record must have an _o
     * value for getAsString to work.
     */
    private static int otherAddresses(String accountId) {
        int n = 0;
        for (JsonElement e : BACKEND.records("dynaddr")) {
            n += accountId.equals(e.getAsJsonObject().get("_o").getAsString()) ? 0 : 1;
        }
        return n;
    }

    @Test
    public void j37_homePagesMineAndOthers() {
        String[] b = user("13817003701", "乙37");
        String theirs = post(b[0], "b37");
        String[] a = user("13817003702", "甲37");
        String mine = post(a[0], "a37");
        // b likes and follows a, so a's page must show 1 fan and 1 like.
        like(b[0], mine);
        follow(b[0], a[1]);
        FindFragment find = findTab();
        click(find.getView().findViewById(R.id.btn_home_page));
        Activity home = opened(DynamicHomePageActivity.class);
        waitFor(() -> text(home.findViewById(R.id.tv_name)).equals("甲37"), 5000);
        assertEquals("1", text(home.findViewById(R.id.tv_fan_count)));
        assertEquals("1", text(home.findViewById(R.id.tv_like_count)));
        assertEquals("动态 1", text(home.findViewById(R.id.tv_dynamic_count)));
        RecyclerView rv = home.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000);
        // The row must show the title, a 评论 label and a zero count.
        assertTrue(texts(row(rv, 0)).containsAll(List.of("a37", "评论", "0")));
        // another user's page, from the avatar on their dynamic
        Activity detail = open(detail(theirs));
        byText(detail, "b37");
        // Tapping the author's avatar on b's dynamic opens b's home page.
        click(detail.findViewById(R.id.iv_avatar));
        Activity other = opened(DynamicHomePageActivity.class);
        waitFor(() -> text(other.findViewById(R.id.tv_name)).equals("乙37"), 5000);
        // 回关 shows because b follows a but a does not follow b.
        assertEquals("回关", text(other.findViewById(R.id.tv_attention)));
        RecyclerView orv = other.findViewById(R.id.recyclerView);
        waitFor(() -> orv.getAdapter().getItemCount() == 1, 5000);
        assertTrue(texts(row(orv, 0)).contains("b37"));
    }

    @Test
    public void j38_followAndUnfollow() {
        String[] b = user("13817003801", "乙38");
        post(b[0], "b38");
        String[] a = user("13817003802", "甲38");
        RecyclerView rv = findTab().getView().findViewById(R.id.recyclerView);
        // The button starts as 关注, since a follows no one yet.
        assertEquals("关注", text(rowOf(rv, "b38").findViewById(R.id.tv_attention)));
        click(rowOf(rv, "b38").findViewById(R.id.tv_attention));
        waitFor(() -> has("follow", "_o", a[1], "attentionUser", b[1]), 5000);
        // After following, the label changes to √ 已关注.
        waitFor(() -> text(rowOf(rv, "b38").findViewById(R.id.tv_attention)).equals("√ 已关注"), 5000);
        // The unfollow needs clickAgain because this button debounces taps.
        clickAgain(rowOf(rv, "b38").findViewById(R.id.tv_attention));
        waitFor(() -> !has("follow", "_o", a[1], "attentionUser", b[1]), 5000);
        waitFor(() -> text(rowOf(rv, "b38").findViewById(R.id.tv_attention)).equals("关注"), 5000);
    }

    @Test
    public void j39_followingAndFans() {
        String[] b = user("13817003901", "乙39");
        String[] c = user("13817003902", "丙39");
        String[] a = user("13817003903", "甲39");
        // a follows b and c follows a, and a is created last, so a has one followed user and one
        // fan.
        follow(a[0], b[1]);
        follow(c[0], a[1]);
        Activity home = open(homePage());
        click(home.findViewById(R.id.ly_attention));
        Activity following = opened(DynamicAttentionActivity.class);
        byText(following, "乙39");
        // home remains a live activity, so its fan area is tapped directly without navigating
        // back.
        click(home.findViewById(R.id.ly_fan));
        Activity fans = opened(DynamicFansActivity.class);
        byText(fans, "丙39");
        // c follows a but not the reverse, so c's row offers 回关.
        assertTrue(texts(fans).contains("回关"));
        // following back from the fans list
        click(byText(fans, "回关"));
        waitFor(() -> has("follow", "_o", a[1], "attentionUser", c[1]), 5000);
        // After a follows c back, the row must read 互相关注.
        waitFor(() -> texts(fans).contains("互相关注"), 5000);
    }

    @Test
    public void j40_editProfile() throws Exception {
        String[] a = user("13817004001", "甲40");
        Activity home = open(homePage());
        click(home.findViewById(R.id.iv_edit));
        Activity info = opened(DynamicPersonInfoActivity.class);
        // Waits for the loaded profile to show the name that user() saved.
        waitFor(() -> text(info.findViewById(R.id.ed_personal_name)).equals("甲40"), 5000);
        type(info.findViewById(R.id.ed_personal_name), "新名40");
        click(info.findViewById(R.id.ly_sex));
        // Female is chosen; the saved personalSex must equal SexType.FEMALE's value.
        click(dialogWith(R.id.tv_female).findViewById(R.id.tv_female));
        click(info.findViewById(R.id.ly_position));
        Activity position = opened(AsPositionActivity.class);
        type(position.findViewById(R.id.editText), "店长");
        click(position.findViewById(R.id.tv_submit));
        click(info.findViewById(R.id.ly_personal_city));
        Activity city = opened(ChooseCurCityActivity.class);
        click(row(city.findViewById(R.id.recycler_main), 1));
        waitFor(() -> text(info.findViewById(R.id.tv_personal_city)).startsWith("直辖市,重庆市,"), 5000);
        click(info.findViewById(R.id.iv_avatar));
        click(dialogWith(R.id.photoAlbum).findViewById(R.id.photoAlbum));
        LocalMedia photo = new LocalMedia();
        // The picked picture is the file from AppTestSupport.png(), whose centre pixel the check
        // below expects to be 0xff3366cc.
        photo.setPath(AppTestSupport.png().getPath());
        photo.setMimeType("image/png");
        pick(photo);
        // the avatar shows the picked picture (its colour) once its upload has answered
        android.widget.ImageView avatar = info.findViewById(R.id.iv_avatar);
        waitFor(() -> avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && centre(avatar) == 0xff3366cc, 10000);
        click(info.findViewById(R.id.btn_save));
        waitFor(() -> has("dynperson", "_o", a[1], "personalName", "新名40", "personalPositionName", "店长",
                "personalSex", String.valueOf(SexType.FEMALE.toValue())) && info.isFinishing(), 5000);
        JsonObject p = record("dynperson", "_o", a[1]);
        assertTrue(p.get("personalAddress").getAsString().startsWith("直辖市,重庆市,"));
        // personalHead holds the uploaded avatar's URL, and its stored size must equal the PNG's
        // length.
        assertEquals(new File(photo.getPath()).length(), stored(p.get("personalHead").getAsString()));
    }

    @Test
    public void j41_notifications() {
        String[] a = user("13817004101", "甲41");
        String mine = post(a[0], "a41");
        String[] b = user("13817004102", "乙41");
        // b's like and comment on a's dynamic are two events, so the badge must read "2".
        like(b[0], mine);
        comment(b[0], mine, "评论41");
        // Calling user() again logs a back in so the UI acts as a; it also saves the same name
        // again.
        user("13817004101", "甲41");
        FindFragment find = findTab();
        waitFor(() -> text(find.getView().findViewById(R.id.point)).equals("2"), 5000);
        click(find.getView().findViewById(R.id.btn_remind));
        Activity msgs = opened(DynamicMsgActivity.class);
        byText(msgs, "赞了你的动态");
        byText(msgs, "评论41");
        // Opening the message list must leave none of a's dynmsg records with read "0".
        assertFalse(has("dynmsg", "_o", a[1], "read", "0"));
        // Row 0 starts the detail of the dynamic the message refers to. The intent is inspected
        // here but not opened.
        click(row(msgs.findViewById(R.id.recyclerView), 0));
        Intent open = nextStarted(5000);
        assertEquals(DynamicDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(mine, open.getStringExtra("dynamicId"));
    }
}
