package com.lzy.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.SchoolServer;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.modellibrary.model.FamilyLoginData;
import com.daltaria.xiaoxin.AppTestSupport;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okrx2.adapter.FlowableBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class OkGoBackendTest {

    private static final String LOGIN = "family/user/register/login";

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = new SchoolServer().start();
        SchoolServer.pointApp(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Built as ApiService.basePostRequest builds it: headers, JSON body, JsonConverter, FlowableBody. */
    private TestSubscriber<ResponseData<FamilyLoginData>> postLogin(String path) {
        TestSubscriber<ResponseData<FamilyLoginData>> subscriber = OkGo.<ResponseData<FamilyLoginData>>post(Global.ParUrlApi + path)
                .headers("AccessToken", "tok-1")
                .headers("Uid", "10001")
                .headers("clientType", "2:3")
                .upJson("{\"username\":\"13800000000\",\"password\":\"pw\"}")
                .converter(new JsonConverter<ResponseData<FamilyLoginData>>() {
                })
                .adapt(new FlowableBody<ResponseData<FamilyLoginData>>())
                .test();
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return subscriber;
    }

    @Test
    public void postSendsHeadersAndJsonBodyAndHandsOnTheConvertedAnswer() {
        server.answer(LOGIN, "{\"status\":\"200\",\"content\":{\"token\":\"t-99\",\"userId\":\"10001\"}}");

        TestSubscriber<ResponseData<FamilyLoginData>> subscriber = postLogin(LOGIN);

        subscriber.assertNoErrors();
        subscriber.assertValueCount(1);
        ResponseData<FamilyLoginData> answer = subscriber.values().get(0);
        assertEquals("200", answer.status);
        assertEquals("t-99", answer.content.token);

        SchoolServer.Request sent = server.requests(LOGIN).get(0);
        assertEquals("POST", sent.method);
        assertEquals("tok-1", sent.header("AccessToken"));
        assertEquals("10001", sent.header("Uid"));
        assertEquals("2:3", sent.header("clientType"));
        assertTrue(sent.header("Content-Type").startsWith("application/json"));
        assertEquals("{\"username\":\"13800000000\",\"password\":\"pw\"}", server.lastBody(LOGIN));
    }

    @Test
    public void aFailedRequestReachesTheErrorPath() {
        TestSubscriber<ResponseData<FamilyLoginData>> subscriber = postLogin("family/no/such/path");

        subscriber.assertNoValues();
        subscriber.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
    }

    @Test
    public void queuedAnswersComeFirstThenTheStandingOne() throws Exception {
        server.answer(LOGIN, "{\"status\":\"200\",\"content\":{\"token\":\"standing\"}}");
        server.queue(LOGIN, "{\"status\":\"4001\",\"content\":null}");

        com.lzy.okgo.model.Response<ResponseData<FamilyLoginData>> first = OkGo.<ResponseData<FamilyLoginData>>post(Global.ParUrlApi + LOGIN)
                .upJson("{}").converter(new JsonConverter<ResponseData<FamilyLoginData>>() {
                }).adapt().execute();
        assertEquals("4001", first.body().status);
        assertNull(first.body().content);
        assertEquals("standing", postLogin(LOGIN).values().get(0).content.token);
    }

    @Test
    public void fileCallbackDownloadsToTheGivenFileWithProgress() throws Exception {
        byte[] content = new byte[100 * 1024];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        server.answer("apk/app.apk", new MockResponse().setBody(new Buffer().write(content)));
        File dir = Files.createTempDirectory("okgo").toFile();
        final List<Float> fractions = new ArrayList<>();
        final List<File> done = new ArrayList<>();

        OkGo.<File>get(Global.upLoad + "apk/app.apk").tag(this).execute(new FileCallback(dir.getPath(), "app.apk") {
            @Override
            public void onSuccess(Response<File> response) {
                done.add(response.body());
            }

            @Override
            public void downloadProgress(Progress progress) {
                fractions.add(progress.fraction);
            }
        });
        AppTestSupport.waitFor(() -> !done.isEmpty());

        assertEquals(new File(dir, "app.apk"), done.get(0));
        assertTrue(java.util.Arrays.equals(content, Files.readAllBytes(done.get(0).toPath())));
        assertEquals(1f, fractions.get(fractions.size() - 1), 0f);
        assertEquals("GET", server.requests("apk/app.apk").get(0).method);
    }
}
