// Stand-in for the school backend (the family/teach API, the upload host and the web host), which
// can't be had. A plain in-process server on 127.0.0.1, built on okhttp's MockWebServer: the run or
// test gives it answers per request path, it answers each request from them (an unknown path gets
// HTTP 404), and it records what the app sent (method, path, headers, body) for tests to read.
package backend;

import com.daltaria.commonlibrary.config.Global;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class SchoolServer {

    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        /** Normalised path, e.g. "family/user/register/login" (no leading "/", no query). */
        public final String path;
        /** The query string, or null. */
        public final String query;
        public final Headers headers;
        public final String body;

        Request(String method, String path, String query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new HashMap<>();
    private final Map<String, Deque<MockResponse>> queued = new HashMap<>();
    private final Map<String, List<Request>> recorded = new LinkedHashMap<>();

    public SchoolServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recordedRequest) {
                return respond(recordedRequest);
            }
        });
    }

    /** Starts on a free port of 127.0.0.1. */
    public SchoolServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Base URL with a trailing "/", e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return server.url("/").toString();
    }

    /**
     * Points Global.ParUrlApi, TeaUrlApi, upLoad and baseURL at the server, and the map search
     * stand-in at its paths under "amap/".
     */
    public static void pointApp(SchoolServer school) {
        String base = school.url();
        Global.ParUrlApi = base;
        Global.TeaUrlApi = base;
        Global.upLoad = base;
        Global.baseURL = base.substring(0, base.length() - 1);
        System.setProperty("amap.search.server", base + "amap/");
    }

    /** Starts a server, loads the answers in dataDir (see load) and points the app at it. */
    public static SchoolServer startWith(File dataDir) throws IOException {
        SchoolServer school = new SchoolServer().start();
        school.load(dataDir);
        pointApp(school);
        return school;
    }

    /** Answers every request to the path with this JSON (HTTP 200), until changed. */
    public synchronized SchoolServer answer(String path, String json) {
        answers.put(normalise(path), json(json));
        return this;
    }

    /** Answers the path with a prepared response, e.g. an HTTP error or a file body. */
    public synchronized SchoolServer answer(String path, MockResponse response) {
        answers.put(normalise(path), response);
        return this;
    }

    /** Queues one-time answers for the path; they are used in order before the standing answer. */
    public synchronized SchoolServer queue(String path, String... jsons) {
        Deque<MockResponse> queue = queued.get(normalise(path));
        if (queue == null) {
            queue = new ArrayDeque<>();
            queued.put(normalise(path), queue);
        }
        for (String json : jsons) {
            queue.add(json(json));
        }
        return this;
    }

    /**
     * Loads a folder of answers: each file <path with "/" replaced by "_">.json answers that path,
     * e.g. family_user_register_login.json answers family/user/register/login. Returns the count.
     */
    public synchronized int load(File dir) throws IOException {
        int count = 0;
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            String name = file.getName();
            String path = name.substring(0, name.length() - ".json".length()).replace('_', '/');
            answer(path, new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8")));
            count++;
        }
        return count;
    }

    /** What the app sent to the path, oldest first. */
    public synchronized List<Request> requests(String path) {
        List<Request> list = recorded.get(normalise(path));
        return list == null ? Collections.<Request>emptyList() : new ArrayList<>(list);
    }

    /** Every request, oldest first. */
    public synchronized List<Request> allRequests() {
        List<Request> all = new ArrayList<>();
        for (List<Request> list : recorded.values()) {
            all.addAll(list);
        }
        return all;
    }

    /** The body of the last request to the path, or null if none came. */
    public synchronized String lastBody(String path) {
        List<Request> list = recorded.get(normalise(path));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1).body;
    }

    private synchronized MockResponse respond(RecordedRequest recordedRequest) {
        String target = recordedRequest.getPath() == null ? "/" : recordedRequest.getPath();
        int q = target.indexOf('?');
        String path = normalise(q < 0 ? target : target.substring(0, q));
        String query = q < 0 ? null : target.substring(q + 1);
        Request request = new Request(recordedRequest.getMethod(), path, query, recordedRequest.getHeaders(),
                recordedRequest.getBody().readUtf8());
        List<Request> list = recorded.get(path);
        if (list == null) {
            list = new ArrayList<>();
            recorded.put(path, list);
        }
        list.add(request);

        Deque<MockResponse> queue = queued.get(path);
        if (queue != null && !queue.isEmpty()) {
            return queue.poll();
        }
        MockResponse answer = answers.get(path);
        if (answer != null) {
            return answer;
        }
        return new MockResponse().setResponseCode(404).setBody("no answer for " + path);
    }

    private static MockResponse json(String json) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(json);
    }

    /** "/family//user/x?a=1" and "family/user/x" are the same key: "family/user/x". */
    static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }
}
