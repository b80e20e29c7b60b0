package com.daltaria.modellibrary.ui;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.daltaria.modellibrary.ui.activity.FileDownloadActivity;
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
import org.robolectric.annotation.Config;

import backend.SchoolServer;
import okhttp3.mockwebserver.MockResponse;

/**
 * P8 shared screens: the picture viewer (P8.5), a web page with its ad click report (P8.1) and the
 * courseware download (P8.3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SharedScreensTest {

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
        WatchImagesActivity.navToWatchImages(chat, "http://127.0.0.1:1/a.png;http://127.0.0.1:1/b.png;;http://127.0.0.1:1/c.png", 1);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        WatchImagesActivity viewer = Robolectric.buildActivity(WatchImagesActivity.class, intent).setup().get();

        TextView number = viewer.findViewById(R.id.page_number);
        assertEquals("2/3", number.getText().toString());
        assertEquals("http://127.0.0.1:1/b.png", WatchImagesActivity.currentImageUrl);
        ((ViewPager) viewer.findViewById(R.id.hacky_pager)).setCurrentItem(2);
        WalletTestSupport.idle();
        assertEquals("3/3", number.getText().toString());

        LocalBroadcastManager.getInstance(viewer).sendBroadcastSync(new Intent("com.daltaria.modellibrary.action_finish_self"));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void webPageShowsTitleAndReportsTheAdClick() throws Exception {
        server.answer("family/advert/updateAdvertClick", ok("\"\""));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OpenHtmlActivity.navToOpenHtmlYuan(home, "", "春季运动会", "运动会", "报名", server.url() + "page/sports.html", "", false, "ad-5");
        Intent intent = shadowOf(home).getNextStartedActivity();
        OpenHtmlActivity page = Robolectric.buildActivity(OpenHtmlActivity.class, intent).setup().get();

        assertTrue(WalletTestSupport.waitFor(() -> server.lastBody("family/advert/updateAdvertClick") != null));
        assertTrue(server.lastBody("family/advert/updateAdvertClick").contains("ad-5"));
        assertTrue(WalletTestSupport.texts(page.getWindow().getDecorView()).contains("春季运动会"));
        X5WebView web = page.findViewById(R.id.imageView2);
        assertEquals(server.url() + "page/sports.html", web.getUrl());
    }

    @Test
    public void coursewareDownloadsThenOffersToOpen() throws Exception {
        server.answer("files/lesson1.pdf", new MockResponse().setBody("%PDF-1.4 lesson"));
        String url = server.url() + "files/lesson1.pdf";
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        FileDownloadActivity.navToFileDownload(course, "第一课课件", "PDF", url);
        Intent intent = shadowOf(course).getNextStartedActivity();
        FileDownloadActivity screen = Robolectric.buildActivity(FileDownloadActivity.class, intent).setup().get();
        TextView button = screen.findViewById(R.id.cardcoupon_canuse_img);
        assertEquals(screen.getString(R.string.download), button.getText().toString());

        button.performClick();
        assertTrue(WalletTestSupport.waitFor(() -> screen.getString(R.string.open).equals(button.getText().toString())));
        assertEquals(1, server.requests("files/lesson1.pdf").size());
    }
}
