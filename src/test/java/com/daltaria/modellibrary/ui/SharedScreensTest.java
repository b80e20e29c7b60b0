/*
 * Exercises screens from the shared model library through their static nav helpers. Most tests
 * start a plain host activity, call the helper, take the intent it started from Robolectric's
 * shadow and build the target activity from that intent. setUp starts the stub server and signs in
 * a parent through WalletTestSupport, and tearDown stops it, so answers and signed-in state belong
 * to one test. Background work such as click reports, downloads and player callbacks is awaited by
 * polling with WalletTestSupport.waitFor. The last test checks that MvpAppDelegate keeps the
 * listener it is given.
 */
package com.daltaria.modellibrary.ui;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.library.live.DaHuaPlay;
import com.daltaria.library.live.LivePlayResult;
import com.daltaria.library.live.YingShiPlay;
import com.daltaria.modellibrary.MvpAppDelegate;
import com.daltaria.modellibrary.OnDelegateActivityInteractiveListener;
import com.daltaria.modellibrary.ui.activity.FileDownloadActivity;
import com.daltaria.modellibrary.ui.activity.ServerMaintainActivity;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.X5utils.X5WebView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myself.WalletTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.SchoolServer;
import okhttp3.mockwebserver.MockResponse;

/**
 * Shared screens: the picture viewer, a web page with its ad click report, its
 * share sheet, the courseware download, the server-maintenance page and the
 * two camera players the live screens embed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SharedScreensTest {

    /**
     * The stub server for this test, returned by WalletTestSupport.startServer in setUp and passed
     * back to its stop method in tearDown.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = WalletTestSupport.startServer();
        WalletTestSupport.signInParent();
    }

    @After
    public void tearDown() {
        WalletTestSupport.stop(server);
    }

    @Test
    public void viewerPagesThroughPicturesAndClosesWhenOneIsRevoked() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The URLs are joined by semicolons, and the empty entry between ";;" is dropped, so three
        // pictures are counted. Index 1 opens on the second one, which the counter shows as "2/3".
        WatchImagesActivity.navToWatchImages(chat, "http://127.0.0.1:1/a.png;http://127.0.0.1:1/b.png;;http://127.0.0.1:1/c.png", 1);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        WatchImagesActivity viewer = Robolectric.buildActivity(WatchImagesActivity.class, intent).setup().get();

        TextView number = viewer.findViewById(R.id.page_number);
        assertEquals("2/3", number.getText().toString());
        // currentImageUrl is a static field on the viewer that follows the page on screen.
        assertEquals("http://127.0.0.1:1/b.png", WatchImagesActivity.currentImageUrl);
        ((ViewPager) viewer.findViewById(R.id.hacky_pager)).setCurrentItem(2);
        // Idling the looper lets the page-change callback run before the counter is read, which
        // moves it to "3/3".
        WalletTestSupport.idle();
        assertEquals("3/3", number.getText().toString());

        // sendBroadcastSync delivers the finish action before returning, so isFinishing can be
        // checked on the next line with no waiting.
        LocalBroadcastManager.getInstance(viewer).sendBroadcastSync(new Intent("com.daltaria.modellibrary.action_finish_self"));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void webPageShowsTitleAndReportsTheAdClick() throws Exception {
        server.answer("family/advert/updateAdvertClick", ok("\"\""));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument, "ad-5", is the id that the page reports in its click request once it
        // opens.
        OpenHtmlActivity.navToOpenHtmlYuan(home, "", "春季运动会", "运动会", "报名", server.url() + "page/sports.html", "", false, "ad-5");
        Intent intent = shadowOf(home).getNextStartedActivity();
        OpenHtmlActivity page = Robolectric.buildActivity(OpenHtmlActivity.class, intent).setup().get();

        // The click report is sent in the background after the page is built, so the test polls
        // until the server has a body for it.
        assertTrue(WalletTestSupport.waitFor(() -> server.lastBody("family/advert/updateAdvertClick") != null));
        assertTrue(server.lastBody("family/advert/updateAdvertClick").contains("ad-5"));
        assertTrue(WalletTestSupport.texts(page.getWindow().getDecorView()).contains("春季运动会"));
        // The view with id imageView2 is the page's web view, and it loads the URL that was handed
        // to the nav helper.
        X5WebView web = page.findViewById(R.id.imageView2);
        assertEquals(server.url() + "page/sports.html", web.getUrl());
    }

    @Test
    public void coursewareDownloadsThenOffersToOpen() throws Exception {
        // A small body that starts with a PDF header stands in for the courseware file.
        server.answer("files/lesson1.pdf", new MockResponse().setBody("%PDF-1.4 lesson"));
        String url = server.url() + "files/lesson1.pdf";
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        FileDownloadActivity.navToFileDownload(course, "第一课课件", "PDF", url);
        Intent intent = shadowOf(course).getNextStartedActivity();
        FileDownloadActivity screen = Robolectric.buildActivity(FileDownloadActivity.class, intent).setup().get();
        TextView button = screen.findViewById(R.id.cardcoupon_canuse_img);
        // The button starts with the download label and switches to the open label only once the
        // file has been fetched.
        assertEquals(screen.getString(R.string.download), button.getText().toString());

        WalletTestSupport.tap(button);
        assertTrue(WalletTestSupport.waitFor(() -> screen.getString(R.string.open).equals(button.getText().toString())));
        // Exactly one request for the file shows that the tap downloads it once.
        assertEquals(1, server.requests("files/lesson1.pdf").size());
    }

    @Test
    public void shareSheetOffersWeChatAndSharesToMySpace() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Child child = new Child();
        child.userId = "30006";
        child.username = "小李";
        child.storeUid = WalletTestSupport.UID;
        // Stores one child under the signed-in parent's uid in the app's database before the page
        // opens.
        ChildManager.insertAllChild(app.getDaoSession(), Collections.singletonList(child), WalletTestSupport.UID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OpenHtmlActivity.navToOpenHtml(home, "活动", "春季运动会", "报名开始", server.url() + "page/sports.html", "", true);
        OpenHtmlActivity page = Robolectric.buildActivity(OpenHtmlActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The page's isShowDynamic field is read through WalletTestSupport.flag. It turns true
        // only after the page has finished its own background work, so the test waits before
        // opening the share sheet.
        assertTrue(WalletTestSupport.waitFor(() -> WalletTestSupport.flag(page, "isShowDynamic")));

        WalletTestSupport.tap(page.findViewById(R.id.top_right_image));
        // The share sheet is the latest dialog shown, which comes from tapping the top-right
        // image.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.weixin).isShown() && sheet.findViewById(R.id.friends).isShown());
        // The dynamic option starts the publish screen, passing the page's title and URL as the
        // extras "title" and "htmlUrl".
        WalletTestSupport.tap(sheet.findViewById(R.id.dynamic));
        WalletTestSupport.idle();
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals("com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity", post.getComponent().getClassName());
        assertEquals("春季运动会", post.getExtras().getString("title"));
        assertEquals(server.url() + "page/sports.html", post.getExtras().getString("htmlUrl"));
    }

    @Test
    public void maintenanceAnswerClosesTheAppAndShowsTheMaintenancePage() throws Exception {
        String notice = server.url() + "page/maintain.html";
        // Unlike the other answers, the status here is the number 5050 rather than a string. Its
        // content path is the page the maintenance screen loads.
        server.answer("family/user/register/login", "{\"status\":5050,\"errorMsg\":\"\",\"content\":{\"path\":\"" + notice + "\"}}");
        // the user allows what the sign-in asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // Built only after the permissions are granted, so the sign-in can go ahead when the
        // button is tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("13900000006");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        WalletTestSupport.tap(login.findViewById(R.id.btn_login));

        // The sign-in answer is handled in the background, so the test waits until the login
        // screen is finishing before reading the started activity.
        assertTrue(WalletTestSupport.waitFor(login::isFinishing));
        // The maintenance page is looked up on the application's queue of started activities
        // rather than on the login activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServerMaintainActivity.class.getName(), next.getComponent().getClassName());
        ServerMaintainActivity page = Robolectric.buildActivity(ServerMaintainActivity.class, next).setup().get();
        assertTrue(WalletTestSupport.screenText(page).contains("维护中..."));
        // The maintenance web view loads the path taken from the sign-in answer.
        assertEquals(notice, ((X5WebView) page.findViewById(R.id.imageView2)).getUrl());
    }

    @Test
    public void bothCameraPlayersReportTheStreamPlaying() throws Exception {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout dahuaWindow = new RelativeLayout(live);
        SurfaceView ezvizSurface = new SurfaceView(live);
        List<String> results = new ArrayList<>();
        // Each player is bound to its view (a window layout or a surface) before startPlay is
        // called on it.
        DaHuaPlay.getInstance(live).init(dahuaWindow);
        YingShiPlay.getInstance(live).init(ezvizSurface);

        // Both players report through result(...), which adds to the shared results list, so the
        // test can check the two outcomes together.
        DaHuaPlay.getInstance(live).startPlay("lc-token", "dev-1", 0, result("dahua", results));
        YingShiPlay.getInstance(live).startPlay("ez-token", "dev-2", 1, result("ezviz", results));
        // Player callbacks are posted to the main looper, so each poll idles it for up to two
        // seconds until both results have arrived.
        assertTrue(WalletTestSupport.waitFor(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            return results.size() == 2;
        }));
        // Passing results as the message shows what each player actually reported if the check
        // fails.
        assertTrue(results.toString(), results.contains("dahua ok") && results.contains("ezviz ok"));
        // DaHuaPlay adds exactly one child view to the window layout it was given.
        assertEquals(1, dahuaWindow.getChildCount());
        DaHuaPlay.getInstance(live).stopPlay();
        YingShiPlay.getInstance(live).stopPlay();
    }

    /**
     * Records "<name> ok", "failed" or "offline" for each callback, so one list can collect both
     * players' outcomes; onclick is ignored.
     */
    private static LivePlayResult result(String name, List<String> results) {
        return new LivePlayResult() {
            @Override
            public void success(String s) {
                results.add(name + " ok");
            }

            @Override
            public void fail(String s) {
                results.add(name + " failed");
            }

            @Override
            public void offline(String s) {
                results.add(name + " offline");
            }

            @Override
            public void onclick() {
            }
        };
    }

    @Test
    public void mvpDelegateNotifiesTheHostItWasGiven() {
        // A raw anonymous subclass that supplies only getRootLayoutId; 0 is enough because no
        // layout is ever inflated here.
        MvpAppDelegate<?> delegate = new MvpAppDelegate() {
            @Override
            public int getRootLayoutId() {
                return 0;
            }
        };
        OnDelegateActivityInteractiveListener host = (method, bundle) -> { };
        delegate.setInteractiveListener(host);
        // assertSame shows that the public interactiveListener field holds the same instance, not
        // a wrapper around it.
        assertSame(host, delegate.interactiveListener);
    }
}
