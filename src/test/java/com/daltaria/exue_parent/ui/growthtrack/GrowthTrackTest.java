/*
 * Exercises the growth-log and safety-report screens under Robolectric against a local
 * SchoolServer. Most tests build an activity from extras, such as a GrowthPathModel under
 * detaillog or report times under startTime and endTime. They then check the views it fills, the
 * toast it shows, the activity it starts, or the JSON body it posted. setUp starts the server and
 * signs in parent 10001, with child 20001 at school 301, before any activity is built; tearDown
 * stops it, so each test sees only its own answers and requests. log() builds a detail record
 * whose parentId decides whether the signed-in parent is its author.
 */
package com.daltaria.exue_parent.ui.growthtrack;

import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.click;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.ok;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthLogDetailActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.PublishGrowthLogActivity;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.reportsafety.activity.ReportSafeBusInforActivity;
import com.daltaria.exue_parent.ui.reportsafety.activity.ReportSafeInforActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ParentStudentNeedKnowledgeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.SchoolServer;

/**
 * Publish a growth log, view and delete one, read the learning reports and a safety
 * report, each screen opened with what the growth tab sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GrowthTrackTest {

    /**
     * A new instance for each test, started in setUp and shut down in tearDown.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        school = GrowthTestSupport.startServer();
        GrowthTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * On the publish screen the title bar's right-hand area is the publish button; both publish
     * tests tap it through this helper so the debounce reset and looper idle in click apply.
     */
    private static void publish(Activity activity) {
        click(activity.findViewById(com.daltaria.uilibrary.R.id.title_right_layout));
    }

    @Test
    public void publishNeedsTextOrMedia() throws Exception {
        // Built with no extras and with nothing entered.
        PublishGrowthLogActivity activity = Robolectric.buildActivity(PublishGrowthLogActivity.class).setup().get();
        // With neither text nor media, publishing is refused with a toast, and the server must
        // have seen no request at all, not even an upload.
        publish(activity);
        assertEquals("请添加你要发布的内容", ShellTestSupport.toastText());
        assertTrue(school.allRequests().isEmpty());
    }

    @Test
    public void publishUploadsThePhotoThenAddsTheLog() throws Exception {
        // The upload answer returns an access URL on this server; the log request is then expected
        // to carry that URL.
        school.answer("cos/upload/batch", ok("[{\"accessUrl\":\"" + school.url() + "files/a.jpg\",\"fileName\":\"a.jpg\",\"fileSize\":\"3\"}]"));
        school.answer("family/trajectory/addGrowthLog", ok("\"\""));
        // A real 3-byte file in the cache directory, so the upload step has a file to read.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        PublishGrowthLogActivity activity = Robolectric.buildActivity(PublishGrowthLogActivity.class).setup().get();
        // Built as the picker's result for that photo.
        LocalMedia media = new LocalMedia(photo.getPath(), 0, 1, "image/jpeg");
        // Tapping the picture slot starts the picker; its result is fed back with receiveResult
        // instead of running the picker activity.
        click(activity.findViewById(R.id.iv_pic));
        Intent picker = ShellTestSupport.nextStarted(activity);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        ((EditText) activity.findViewById(com.daltaria.im.R.id.et_content)).setText("第一次骑车");
        publish(activity);

        // The test waits for the activity to finish before checking requests; the checks after it
        // confirm one upload and the log body.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, school.requests("cos/upload/batch").size());
        String body = school.lastBody("family/trajectory/addGrowthLog");
        // The log body must hold the typed content, the URL from the upload answer, and student
        // 20001 set by signInParent.
        assertTrue(body, body.contains("\"content\":\"第一次骑车\"") && body.contains(school.url() + "files/a.jpg")
                && body.contains("\"studentId\":\"20001\""));
    }

    /**
     * Builds a log by the given parent. With 10001 the signed-in parent is its author, with 10002
     * someone else is. imgs joins two URLs with a semicolon, so the detail screen has two pictures
     * to show.
     */
    private GrowthPathModel log(String parentId) {
        GrowthPathModel log = new GrowthPathModel();
        log.pId = "71";
        log.schoolId = "301";
        log.parentId = parentId;
        log.relation = "爸爸";
        log.content = "第一次骑车";
        log.imgs = school.url() + "files/a.jpg;" + school.url() + "files/b.jpg";
        log.createTime = "2018-06-01 10:00:00";
        return log;
    }

    @Test
    public void authorDeletesTheLog() throws Exception {
        school.answer("family/trajectory/deleteGrowthLog", ok("\"\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthLogDetailActivity.class).putExtra("detaillog", log("10001"));
        GrowthLogDetailActivity activity = Robolectric.buildActivity(GrowthLogDetailActivity.class, intent).setup().get();
        // The name line joins the current child's name, stored by signInParent, with the log's
        // relation; the model itself carries no child name.
        assertEquals("小明的爸爸", ((TextView) activity.findViewById(com.daltaria.im.R.id.name)).getText().toString());
        // With two image URLs in imgs the picture grid is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ngl_pics).getVisibility());

        // The top-right icon opens a confirm dialog, and its right-hand button confirms the
        // delete.
        click(activity.findViewById(com.daltaria.uilibrary.R.id.top_right_image));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.findViewById(com.daltaria.uilibrary.R.id.dialog_right));
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("删除成功", ShellTestSupport.toastText());
        String body = school.lastBody("family/trajectory/deleteGrowthLog");
        // The delete request names the log by its pId, 71.
        assertTrue(body, body.contains("\"pId\":\"71\""));
    }

    @Test
    public void othersLogsCannotBeDeleted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthLogDetailActivity.class).putExtra("detaillog", log("10002"));
        GrowthLogDetailActivity activity = Robolectric.buildActivity(GrowthLogDetailActivity.class, intent).setup().get();
        // The log is by parent 10002, not the signed-in 10001, so the delete icon must not be
        // visible; it may be gone or invisible.
        assertNotEquals(View.VISIBLE, activity.findViewById(com.daltaria.uilibrary.R.id.top_right_image).getVisibility());
    }

    @Test
    public void videoWithoutSizeStillPlays() throws Exception {
        GrowthPathModel log = log("10002");
        log.videoUrl = school.url() + "files/v.mp4";
        log.picUrl = school.url() + "files/v.jpg";
        // An empty videoSize must not stop the video from opening.
        log.videoSize = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthLogDetailActivity.class).putExtra("detaillog", log);
        GrowthLogDetailActivity activity = Robolectric.buildActivity(GrowthLogDetailActivity.class, intent).setup().get();
        // The signed-in parent is not this log's author, which does not affect playing the video.
        click(activity.findViewById(R.id.rl_video));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the video URL itself, not the cover picture's URL.
        assertEquals(log.videoUrl, play.getStringExtra(PictureVideoPlayActivity.EXTRA_VIDEO_PATH));
    }

    @Test
    public void dailyReportShowsTheDayAndLeadsToKnowledgePoints() throws Exception {
        // Both answers are registered before the activity is built, because the screen asks for
        // the subject list as well as the daily report.
        school.answer("family/trajectory/allSubject", ok("[{\"subject\":\"1\",\"subjectName\":\"语文\"}]"));
        school.answer("family/trajectory/reportDaily", ok("{\"questionNum\":\"12\",\"errorNum\":\"3\",\"studyTime\":\"600\","
                + "\"accuracy\":\"0.75\",\"knowledgeDTO\":{\"got\":3,\"total\":10}}"));
        // isSingleDay true selects the daily report; class 501 is given both under the plain
        // classId key and under EXTRA_CLASSID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthDailyPagerActivity.class)
                .putExtra("isSingleDay", true).putExtra("startTime", "2018-06-01 00:00:00").putExtra("classId", "501")
                .putExtra(GrowthDailyPagerActivity.EXTRA_CLASSID, "501");
        GrowthDailyPagerActivity activity = Robolectric.buildActivity(GrowthDailyPagerActivity.class, intent).setup().get();
        TextView questions = activity.findViewById(R.id.tv_study_number);
        assertTrue(waitFor(() -> "12".equals(questions.getText().toString())));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_error_number)).getText().toString());
        // The knowledge line is expected to end with got/total from knowledgeDTO, here 3 and 10.
        assertTrue(((TextView) activity.findViewById(R.id.knowledge_got)).getText().toString().endsWith("3/10"));
        assertEquals("学习日报", ((TextView) activity.findViewById(com.daltaria.uilibrary.R.id.top_title)).getText().toString());
        // The subject request sends only the date part of startTime, without its time.
        assertTrue(school.lastBody("family/trajectory/allSubject").contains("\"startTime\":\"2018-06-01\""));

        click(activity.findViewById(R.id.tv_master));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParentStudentNeedKnowledgeActivity.class.getName(), next.getComponent().getClassName());
        // The knowledge-point screen receives class 501 under extraclassid.
        assertEquals("501", next.getStringExtra("extraclassid"));
    }

    @Test
    public void weeklyReportAsksForTheWeek() throws Exception {
        // An empty subject list is enough here; only the weekly request is checked.
        school.answer("family/trajectory/allSubject", ok("[]"));
        school.answer("family/trajectory/reportWeekly", ok("{\"questionNum\":\"40\",\"errorNum\":\"8\"}"));
        // isSingleDay false with type weekreport selects the weekly report, so reportWeekly is
        // answered instead of reportDaily.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthDailyPagerActivity.class)
                .putExtra("isSingleDay", false).putExtra("type", GrowthDailyPagerActivity.weekreport)
                .putExtra("startTime", "2018-06-04 00:00:00").putExtra("endTime", "2018-06-10 00:00:00");
        GrowthDailyPagerActivity activity = Robolectric.buildActivity(GrowthDailyPagerActivity.class, intent).setup().get();
        TextView questions = activity.findViewById(R.id.tv_study_number);
        assertTrue(waitFor(() -> "40".equals(questions.getText().toString())));
        assertEquals("学习周报", ((TextView) activity.findViewById(com.daltaria.uilibrary.R.id.top_title)).getText().toString());
        String body = school.lastBody("family/trajectory/reportWeekly");
        // The weekly body carries status 0 and the endTime exactly as passed in, time part
        // included.
        assertTrue(body, body.contains("\"status\":\"0\"") && body.contains("\"endTime\":\"2018-06-10 00:00:00\""));
    }

    @Test
    public void weeklyTrendWithAnEmptyDayValueStillDrawsTheCharts() throws Exception {
        school.answer("family/trajectory/allSubject", ok("[]"));
        // The one trend day has empty accuracy and avgLearnTime values next to filled ones, and
        // the charts must still come up.
        school.answer("family/trajectory/reportWeekly", ok("{\"questionNum\":\"40\",\"errorNum\":\"8\",\"startTime\":\"2018-06-04\","
                + "\"trend\":[{\"date\":\"2018-06-05\",\"accuracy\":\"\",\"avgAccuracy\":\"0.7\",\"learnTime\":\"600\",\"avgLearnTime\":\"\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthDailyPagerActivity.class)
                .putExtra("isSingleDay", false).putExtra("type", GrowthDailyPagerActivity.weekreport)
                .putExtra("startTime", "2018-06-04 00:00:00").putExtra("endTime", "2018-06-10 00:00:00");
        GrowthDailyPagerActivity activity = Robolectric.buildActivity(GrowthDailyPagerActivity.class, intent).setup().get();
        // The test passes once the multi-day panel becomes visible.
        assertTrue(waitFor(() -> activity.findViewById(R.id.ll_more_day_mulity_time).getVisibility() == View.VISIBLE));
    }

    @Test
    public void safetyReportTellsTheChildArrived() throws Exception {
        // A record built directly: tip is expected at the start of the message, and the child's
        // name from signInParent inside it. deviceType 2 with rank 0 is the case this test covers.
        GrowthPathModel record = new GrowthPathModel();
        record.deviceType = "2";
        record.rank = "0";
        record.tip = "实验小学";
        record.temperature = "36.5";
        record.createTime = "2018-06-01 07:50:00";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportSafeInforActivity.class).putExtra("extra_message", record);
        ReportSafeInforActivity activity = Robolectric.buildActivity(ReportSafeInforActivity.class, intent).setup().get();
        assertEquals("实验小学提醒您，您的孩子小明已平安到校",
                ((TextView) activity.findViewById(com.daltaria.im.R.id.tv_content)).getText().toString());
        // The temperature is expected to be shown exactly as given.
        assertEquals("36.5", ((TextView) activity.findViewById(R.id.tv_tem)).getText().toString());
    }

    @Test
    public void busTrackAsksForTheDayAndDrawsIt() throws Exception {
        // Two bus positions and one stop with an empty pic, both answered for the day's track.
        school.answer("family/trajectory/listSchoolBusDetail", ok("{\"bList\":[{\"lat\":\"39.5400\",\"lng\":\"116.2400\",\"time\":\"2018-06-01 07:30:00\"},"
                + "{\"lat\":\"39.5500\",\"lng\":\"116.2500\",\"time\":\"2018-06-01 07:40:00\"}],"
                + "\"sList\":[{\"lat\":\"39.5400\",\"lng\":\"116.2400\",\"pic\":\"\",\"time\":\"2018-06-01 07:31:00\"}]}"));
        // The extras name the child, the time, the school and the student, and the student id is
        // expected in the request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportSafeBusInforActivity.class)
                .putExtra(ReportSafeBusInforActivity.EXTRA_NAME, "小明").putExtra(ReportSafeBusInforActivity.EXTRA_TIME, "2018-06-01 07:40:00")
                .putExtra(ReportSafeBusInforActivity.EXTRA_SCHOOLID, "301").putExtra(ReportSafeBusInforActivity.EXTRA_STUDENTID, "20001");
        ReportSafeBusInforActivity activity = Robolectric.buildActivity(ReportSafeBusInforActivity.class, intent).setup().get();
        // The screen is expected to show a toast in the end, so the test waits for one before
        // comparing its text.
        assertTrue(waitFor(() -> ShellTestSupport.toastText() != null));
        // the place name comes from the map's geocoder, which has no server here
        assertEquals("获取位置信息失败", ShellTestSupport.toastText());
        String body = school.lastBody("family/trajectory/listSchoolBusDetail");
        // The bus-track request is expected to carry deviceType 7 and student 20001 from the
        // extras.
        assertTrue(body, body.contains("\"deviceType\":\"7\"") && body.contains("\"studentId\":\"20001\""));
    }
}
