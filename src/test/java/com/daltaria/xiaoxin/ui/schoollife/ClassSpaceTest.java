/*
 * Exercises the class space screens under Robolectric against a local SchoolServer, which each
 * test primes before building the screen that needs it. Some screens are hosted in MainActivity
 * and reached through its bottom bar. Others are built from an intent that is made by hand or
 * produced by the screen's own startActivity helper and read back from the application. Results
 * between screens are handed over with receiveResult, and outgoing requests are checked through
 * server.lastBody and server.requests. png and picked supply real image bytes and files so that
 * the picture paths run on real data.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import android.view.View;

import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myspace.activity.DynamicBodyActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GiftInforActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GovermentActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SelectClassActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SendGiftActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SpaceShopActivity;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.SchoolServer;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Class space: the space tab of the home screen shows the class feed; a text post is
 * published to the class picked from the class list, an empty post is refused, and pictures come
 * from the album; a post opens with its comments and can be liked, a comment is answered and
 * deleted; the shop offers a gift and a gift from the user's own gifts is given to the post's
 * author, and the gifts received are listed; the official activities are listed and open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassSpaceTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
        // The feed test expects classId 501 in its request, and no answer in that test supplies
        // it, so it comes from this setup.
        addChild();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Encodes an 8×8 ARGB bitmap as PNG at quality 100, which gives real image bytes for both the
     * banner answer and the picked file.
     */
    private static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** The picker's answer: one picture, picked from the album. */
    private static Intent picked() throws Exception {
        // Written as p.png in the app's cache directory, and overwritten on each call, so the
        // picker result points at a file that exists.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png());
        }
        // putIntentResult wraps the single LocalMedia in the result intent shape the picker
        // library uses, so receiveResult can feed it straight to a screen.
        return PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/png")));
    }

    @Test
    public void spaceTabShowsTheClassFeed() throws Exception {
        // The path fixes page 1 and size 10; the entry carries one inline comment under list.
        server.answer("family/space/info/1/10/", ok("{\"page\":1,\"info\":[{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorName\":\"王老师\",\"creatorId\":\"t1\",\"className\":\"一年级1班\","
                + "\"admireNum\":\"3\",\"reviewNum\":\"1\",\"giftNum\":\"2\",\"createTime\":\"2024-04-01 09:00:00\","
                + "\"list\":[{\"reviewId\":\"r1\",\"reviewUserName\":\"李爸爸\",\"reviewContent\":\"加油\"}]}]}"));
        // Serves the PNG bytes as ad.png so the banner image below really loads.
        server.answer("ad.png", new MockResponse().setBody(new Buffer().write(png())));
        // The ad's picture and its page both point back at the test server through server.url().
        server.answer("family/advert/getSpaceTopAdvert", ok("{\"headQuartersAdv\":[{\"advertId\":\"a1\",\"title\":\"夏令营\","
                + "\"advertPic\":\"" + server.url() + "ad.png\",\"advertUrl\":\"" + server.url() + "ad.html\"}]}"));
        server.answer("family/advert/updateAdvertClick", ok("\"\""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MySpaceFragment space = null;
        // MainActivity hosts several fragments; the loop keeps the last MySpaceFragment it finds.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySpaceFragment) {
                space = (MySpaceFragment) f;
            }
        }
        assertTrue("space tab hosted", space != null);
        View root = space.getView();
        // The feed is requested while the main screen sets up, before the space tab is tapped.
        assertTrue(waitFor(() -> server.lastBody("family/space/info/1/10/") != null));
        assertTrue(server.lastBody("family/space/info/1/10/").contains("\"classId\":\"501\""));
        // the user taps the space tab of the bottom bar
        assertTrue(clickText(main.getWindow().getDecorView(), "空间"));
        assertTrue(waitFor(() -> {
            String all = String.join("|", texts(root));
            return all.contains("今天开运动会啦") && all.contains("王老师");
        }));
        // the ad of the banner over the feed opens its page
        ViewGroup slides = (ViewGroup) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        // The slide counts only once its ImageView has a drawable, and that needs the ad.png fetch
        // to finish.
        assertTrue(waitFor(() -> slides.getChildCount() == 1 && ((ImageView) slides.getChildAt(0)).getDrawable() != null));
        tap(slides.getChildAt(0));
        assertTrue(waitFor(() -> server.lastBody("family/advert/updateAdvertClick") != null));
        // Tapping the slide reports the click with ad id a1 before the page opens.
        assertTrue(server.lastBody("family/advert/updateAdvertClick").contains("a1"));
        assertEquals(OpenHtmlActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Opens the space tab on a post that came without comments and taps the post. */
    private MainActivity tapPostWithoutComments() throws Exception {
        // reviewNum is 2 but there is no list, so the post reaches the feed without any comments
        // attached.
        server.answer("family/space/info/1/10/", ok("{\"page\":1,\"info\":[{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorName\":\"王老师\",\"creatorId\":\"t1\",\"className\":\"一年级1班\","
                + "\"admireNum\":\"0\",\"reviewNum\":\"2\",\"giftNum\":\"0\",\"createTime\":\"2024-04-01 09:00:00\"}]}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(clickText(main.getWindow().getDecorView(), "空间"));
        assertTrue(waitFor(() -> shows(main, "今天开运动会啦")));
        assertTrue(clickText(main.getWindow().getDecorView(), "今天开运动会啦"));
        return main;
    }

    @Test
    public void firstCommentReturnedForAPostWithoutOneIsTakenIn() throws Exception {
        MainActivity main = tapPostWithoutComments();
        Intent detail = nextStarted(main);
        assertEquals(DynamicBodyActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen's answer is given by hand as RESULT_DELETE_NUMBER with COMMENT_NUMBER
        // 1, so the row's counter must go from the 2 it arrived with to 1.
        shadowOf(main).receiveResult(detail, MySpaceFragment.RESULT_DELETE_NUMBER, new Intent()
                .putExtra(MySpaceFragment.COMMENT_NUMBER, 1).putExtra(MySpaceFragment.COMMENT_CONTENT, "加油"));
        TextView comments = main.findViewById(R.id.tv_comment);
        assertTrue(waitFor(() -> "1".equals(comments.getText().toString())));
    }

    @Test
    public void commentsReturnedForAPostWithoutAnyAreShownUnderIt() throws Exception {
        MainActivity main = tapPostWithoutComments();
        Intent detail = nextStarted(main);
        assertEquals(DynamicBodyActivity.class.getName(), detail.getComponent().getClassName());
        MySpaceData.DtoBean comment = new MySpaceData.DtoBean();
        comment.reviewUserName = "李爸爸";
        comment.reviewContent = "加油";
        // RESULT_DYNAMIC carries the comment list under "message" and the count as the string "1".
        shadowOf(main).receiveResult(detail, MySpaceFragment.RESULT_DYNAMIC, new Intent()
                .putExtra("message", new java.util.ArrayList<>(Collections.singletonList(comment))).putExtra("number", "1"));
        // The text can appear only if the feed row took the list in, because the post arrived with
        // no comments.
        assertTrue(waitFor(() -> String.join("|", texts(main.getWindow().getDecorView())).contains("加油")));
    }

    @Test
    public void publishesATextPostToTheChosenClass() throws Exception {
        // Two classes are offered, with ids 501 and 502; picking the second must change the id
        // sent with the post.
        server.answer("family/space/getClassList", ok("{\"info\":[{\"pId\":\"501\",\"sNickName\":\"一年级1班\"},"
                + "{\"pId\":\"502\",\"sNickName\":\"书法兴趣班\"}]}"));
        server.answer("family/space/publishDynamic", ok("\"\""));
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        // the only class of the child is chosen on an io thread
        assertTrue(waitFor(() -> shows(activity, "一年级1班")));
        ((EditText) activity.findViewById(R.id.et_content)).setText("今天班级大扫除");

        // the class row opens the class list; a tap on a class brings it back
        tap(activity.findViewById(R.id.rl_select));
        Intent pick = nextStarted(activity);
        assertEquals(SelectClassActivity.class.getName(), pick.getComponent().getClassName());
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class, pick).setup().get();
        RecyclerView classes = select.findViewById(R.id.recyclerlist);
        // Waits until both classes are bound in the list before clicking one.
        assertTrue(waitFor(() -> count(classes) == 2));
        assertTrue(clickText(select.getWindow().getDecorView(), "书法兴趣班"));
        assertTrue(waitFor(select::isFinishing));
        // The picker's own result code and intent are passed back unchanged, so the publish page
        // reads the class exactly as the picker wrote it.
        shadowOf(activity).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertTrue(shows(activity, "书法兴趣班"));

        assertTrue(clickText(activity.getWindow().getDecorView(), "发布"));
        assertTrue(waitFor(() -> server.lastBody("family/space/publishDynamic") != null));
        String sent = server.lastBody("family/space/publishDynamic");
        // classId 502 shows that the picked class replaced the one chosen at start.
        assertTrue(sent, sent.contains("今天班级大扫除") && sent.contains("\"classId\":\"502\""));
        assertTrue(waitFor(() -> toastShown("发布成功")));
    }

    @Test
    public void picturesComeFromTheAlbum() throws Exception {
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        // the album button of the tool bar
        tap(activity.findViewById(R.id.iv_pic));
        // The toolbar button goes straight to the content picker, with no dialog in between.
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted(activity).getAction());
        // the "+" of the picture grid offers camera or album
        RecyclerView grid = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.pic_select_view)).getChildAt(0);
        tap(grid.getChildAt(0));
        assertTrue(waitFor(() -> clickInLatestDialog("从相册选择")));
        Intent album = nextStarted(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // a picked picture joins the grid, and its remove mark takes it out again
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, picked());
        // After one picture the grid holds two cells; removing the picture brings it back to one.
        assertTrue(waitFor(() -> count(grid) == 2));
        assertTrue(clickText(grid, "×"));
        assertTrue(waitFor(() -> count(grid) == 1));
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        // Called for the wait only: the condition is always true and the result is ignored.
        waitFor(() -> true);
        assertTrue(clickText(activity.getWindow().getDecorView(), "发布"));
        waitFor(() -> true);
        assertTrue(toastShown("请添加你要发布的内容"));
        // The refusal comes before any request, so the server must have seen no publish call.
        assertEquals(0, server.requests("family/space/publishDynamic").size());
    }

    @Test
    public void officialActivitiesListed() throws Exception {
        // The entry has type 10 and an htmlURL, and tapping it must open OpenHtmlActivity.
        server.answer("family/space/officialActivityList/1/10/", ok("{\"page\":1,\"info\":[{\"id\":\"g1\","
                + "\"title\":\"全市少儿书画大赛\",\"type\":\"10\",\"htmlURL\":\"http://x.example/a\"}]}"));
        GovermentActivity activity = Robolectric.buildActivity(GovermentActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(activity, "全市少儿书画大赛")));
        // a tap on the activity opens its page
        assertTrue(clickText(activity.getWindow().getDecorView(), "全市少儿书画大赛"));
        assertEquals(OpenHtmlActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** Opens post d1 as a parent does from the feed. */
    private static DynamicBodyActivity openPost() {
        // The post id goes under DYNAMICID, with userType "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicBodyActivity.class)
                .putExtra(DynamicBodyActivity.DYNAMICID, "d1").putExtra("userType", "1");
        return Robolectric.buildActivity(DynamicBodyActivity.class, intent).setup().get();
    }

    @Test
    public void postOpensWithCommentsAndIsLiked() throws Exception {
        // Here info is an object, unlike the array in the feed, and holds admireStatus 0 and one
        // comment.
        server.answer("family/space/reviewInfoDetail/1/10/", ok("{\"page\":1,\"info\":{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorName\":\"王老师\",\"admireNum\":\"3\",\"reviewNum\":\"1\","
                + "\"admireStatus\":0,\"list\":[{\"reviewId\":\"r1\",\"reviewUserName\":\"李爸爸\",\"reviewUserType\":\"1\","
                + "\"createTime\":\"2024-04-01 10:00:00\",\"reviewContent\":\"真精彩\"}]}}"));
        server.answer("family/space/giveAdmire", ok("\"\""));
        DynamicBodyActivity activity = openPost();
        assertTrue(waitFor(() -> shows(activity, "今天开运动会啦") && shows(activity, "真精彩")));
        // iv_zan sends giveAdmire, whose body must carry the post id d1.
        tap(activity.findViewById(R.id.iv_zan));
        assertTrue(waitFor(() -> server.lastBody("family/space/giveAdmire") != null));
        assertTrue(server.lastBody("family/space/giveAdmire").contains("d1"));
        assertTrue(waitFor(() -> toastShown("点赞成功")));
    }

    @Test
    public void ownPostOpenedByItsLauncherLeadsToItsGifts() throws Exception {
        // creatorId 10001 matches the last argument passed to startActivity below.
        server.answer("family/space/reviewInfoDetail/1/10/", ok("{\"page\":1,\"info\":{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorId\":\"10001\",\"list\":[]}}"));
        // The screen's own helper builds the intent, and the test reads it back from the
        // application's queue of started activities.
        DynamicBodyActivity.startActivity(RuntimeEnvironment.getApplication(), "d1", "1", "1", "10001");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DynamicBodyActivity activity = Robolectric.buildActivity(DynamicBodyActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(activity, "今天开运动会啦")));
        // On this post, iv_gift must open GiftInforActivity.
        tap(activity.findViewById(R.id.iv_gift));
        assertEquals(GiftInforActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void commentWithAnAtSignShows() throws Exception {
        // The comment holds an @ inside its text, and it must still show exactly as written.
        server.answer("family/space/reviewInfoDetail/1/10/", ok("{\"page\":1,\"info\":{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorName\":\"王老师\",\"reviewNum\":\"1\","
                + "\"list\":[{\"reviewId\":\"r1\",\"reviewUserName\":\"李爸爸\",\"reviewUserType\":\"1\","
                + "\"createTime\":\"2024-04-01 10:00:00\",\"reviewContent\":\"照片请发li@school.cn\"}]}}"));
        DynamicBodyActivity activity = openPost();
        assertTrue(waitFor(() -> shows(activity, "照片请发li@school.cn")));
        // the comments are handed back to the feed
        assertTrue(waitFor(() -> shadowOf(activity).getResultCode() == MySpaceFragment.RESULT_DYNAMIC));
    }

    @Test
    public void videoPostWithDecimalSizeOpens() throws Exception {
        // videoSize arrives as a pair with decimal parts; the screen must still open and list the
        // comment.
        server.answer("family/space/reviewInfoDetail/1/10/", ok("{\"page\":1,\"info\":{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"运动会视频\",\"creatorName\":\"王老师\",\"videoUrl\":\"" + server.url() + "v.mp4\","
                + "\"videoSize\":\"{720.0,1280.0}\",\"list\":[{\"reviewId\":\"r1\",\"reviewUserName\":\"李爸爸\","
                + "\"reviewUserType\":\"1\",\"createTime\":\"2024-04-01 10:00:00\",\"reviewContent\":\"真精彩\"}]}}"));
        DynamicBodyActivity activity = openPost();
        assertTrue(waitFor(() -> shows(activity, "运动会视频") && shows(activity, "真精彩")));
    }

    @Test
    public void repliesToACommentAndDeletesIt() throws Exception {
        // The comment has reviewUserId u7 and deleteStatus 1, and the long press below deletes
        // this same comment, r1.
        server.answer("family/space/reviewInfoDetail/1/10/", ok("{\"page\":1,\"info\":{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorName\":\"王老师\",\"admireNum\":\"3\",\"reviewNum\":\"1\","
                + "\"list\":[{\"reviewId\":\"r1\",\"reviewUserId\":\"u7\",\"reviewUserName\":\"李爸爸\",\"reviewUserType\":\"1\","
                + "\"deleteStatus\":\"1\",\"createTime\":\"2024-04-01 10:00:00\",\"reviewContent\":\"真精彩\"}]}}"));
        server.answer("family/space/getReview", ok("\"\""));
        server.answer("family/space/getDelete", ok("\"\""));
        DynamicBodyActivity activity = openPost();
        RecyclerView comments = activity.findViewById(R.id.recyclerview);
        // Waits until the single comment row is bound, so that getChildAt(0) exists.
        assertTrue(waitFor(() -> comments.getChildCount() == 1));

        // a tap on the comment answers its author
        tap(comments.getChildAt(0).findViewById(R.id.rl_all));
        // The reply dialog is recognised by having an et_input field.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null));
        Dialog input = ShadowDialog.getLatestDialog();
        // a picture picked for the comment shows above the box; its delete mark drops it
        tap(input.findViewById(R.id.iv_pic));
        // The picture request is started from the activity, so the picked result is fed to the
        // activity and not to the dialog.
        shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK, picked());
        RecyclerView pictures = input.findViewById(R.id.recyclerview1);
        assertTrue(waitFor(() -> pictures.isShown() && pictures.getChildCount() == 1));
        tap(pictures.getChildAt(0).findViewById(R.id.iv_del));
        assertTrue(waitFor(() -> !pictures.isShown()));
        EditText box = input.findViewById(R.id.et_input);
        // The hint is the comment author's name prefixed with @.
        assertEquals("@李爸爸", box.getHint().toString());
        box.setText("谢谢");
        tap(input.findViewById(R.id.tv_send));
        assertTrue(waitFor(() -> server.lastBody("family/space/getReview") != null));
        String sent = server.lastBody("family/space/getReview");
        // acceptUserId u7 ties the reply to the author of the comment.
        assertTrue(sent, sent.contains("\"reviewContent\":\"谢谢\"") && sent.contains("\"acceptUserId\":\"u7\""));

        // a long press on one's own comment offers to delete it
        assertTrue(waitFor(() -> comments.getChildCount() == 1));
        comments.getChildAt(0).findViewById(R.id.rl_all).performLongClick();
        // The long press first shows a menu with 删除 and then a confirmation with 确定, and both are
        // clicked in turn.
        assertTrue(waitFor(() -> clickInLatestDialog("删除")));
        assertTrue(waitFor(() -> clickInLatestDialog("确定")));
        assertTrue(waitFor(() -> server.lastBody("family/space/getDelete") != null));
        // Deleting sends the comment id r1 under the key id.
        assertTrue(server.lastBody("family/space/getDelete").contains("\"id\":\"r1\""));
    }

    @Test
    public void shopOffersAGiftToGive() throws Exception {
        // One shop item, priced 10, with 99 in stock.
        server.answer("family/space/getShopList/1/10/", ok("{\"page\":1,\"info\":[{\"id\":\"p1\",\"name\":\"小红花\","
                + "\"price\":\"10\",\"count\":\"99\"}]}"));
        // The user's points, 500, are answered alongside the shop list.
        server.answer("family/payUserAccount/getPayUserAccountInfo", ok("{\"sPoint\":500}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceShopActivity.class)
                .putExtra("dynamicId", "d1").putExtra("creatorId", "t1").putExtra("creatorName", "王老师");
        // The shop takes the post and its author from the intent extras.
        SpaceShopActivity activity = Robolectric.buildActivity(SpaceShopActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(activity, "小红花")));
        assertTrue(clickText(activity.getWindow().getDecorView(), "赠送"));
        // the amount dialog of the gift
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("小红花")));
    }

    @Test
    public void givesAGiftToThePostAuthor() throws Exception {
        // The user owns five of this gift under recordId g9, and the give request must name g9,
        // not the product id p1.
        server.answer("family/space/getMyGiftList/1/10/", ok("{\"page\":1,\"info\":[{\"productId\":\"p1\","
                + "\"productName\":\"小红花\",\"price\":\"10\",\"count\":\"5\",\"recordId\":\"g9\",\"time\":\"2024-04-01 08:00:00\"}]}"));
        server.answer("family/space/giveGift", ok("\"\""));
        // The helper builds the intent from its four arguments, and the test reads it back from
        // the application.
        SendGiftActivity.startActivity(RuntimeEnvironment.getApplication(), "t1", "d1", "t1", "王老师");
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SendGiftActivity activity = Robolectric.buildActivity(SendGiftActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(activity, "小红花")));
        assertTrue(clickText(activity.getWindow().getDecorView(), "赠送"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // two gifts: + twice, − once
        Dialog gift = ShadowDialog.getLatestDialog();
        tap(gift.findViewById(R.id.iv_add));
        tap(gift.findViewById(R.id.iv_add));
        tap(gift.findViewById(R.id.iv_reduce));
        // The counter starts at 1, so two + taps make 3 and one − brings it to 2.
        assertEquals("2", ((TextView) gift.findViewById(R.id.tv_number)).getText().toString());
        assertTrue(clickInLatestDialog("确认"));
        assertTrue(waitFor(() -> server.lastBody("family/space/giveGift") != null));
        String sent = server.lastBody("family/space/giveGift");
        // count must be sent as the number 2, not as a string.
        assertTrue(sent, sent.contains("\"giftId\":\"g9\"") && sent.contains("d1") && sent.contains("\"count\":2"));
        assertTrue(waitFor(() -> toastShown("赠送成功")));
    }

    @Test
    public void receivedGiftsListedARowEach() throws Exception {
        // Two gifts from two senders, with count given as a number.
        server.answer("family/space/getGiftInfo/1/10/", ok("{\"page\":1,\"info\":[{\"sendUserName\":\"李爸爸\","
                + "\"productName\":\"小红花\",\"productPrice\":\"10\",\"count\":2,\"sendTime\":\"2024-04-01 08:00:00\"},"
                + "{\"sendUserName\":\"张妈妈\",\"productName\":\"奖杯\",\"productPrice\":\"50\",\"count\":1,\"sendTime\":\"2024-04-02 08:00:00\"}]}"));
        GiftInforActivity.startActivity(RuntimeEnvironment.getApplication(), "d1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GiftInforActivity activity = Robolectric.buildActivity(GiftInforActivity.class, intent).setup().get();
        RecyclerView gifts = activity.findViewById(R.id.recyclerview);
        // both gifts are on the screen at once, each in its own row
        assertTrue(waitFor(() -> gifts.getChildCount() == 2));
        // x2 is the first gift's count of 2, shown with an x in front.
        assertTrue(shows(activity, "小红花") && shows(activity, "奖杯") && shows(activity, "x2"));
        // The gift query must carry the post id d1 that was given to startActivity.
        assertTrue(server.lastBody("family/space/getGiftInfo/1/10/").contains("d1"));
    }
}
