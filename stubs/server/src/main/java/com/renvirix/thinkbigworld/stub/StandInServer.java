package com.renvirix.thinkbigworld.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real one cannot be had): an in-memory HTTP server on
 * 127.0.0.1 answering the app's API under <root>app/ with the envelope {code, msg, data}, the
 * second host (ShareS0) at <root>, pages at <root>page/ and files at <root>files/.
 * State is seeded from the resources standin-data/*.json and lives in memory.
 * To add a job area: a subclass of Area (its endpoints, state and test hooks), its seed file
 * standin-data/<name>.json, and one add(...) line below.
 */
public class StandInServer {

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<Class<?>, Area> areas = new LinkedHashMap<>();
    private final Router router;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(gson, data("account"));
        router = new Router(gson, store);
        // One line per area; an area's constructor may look up the areas listed before it.
        add(router, new FilesApi(this));
        add(router, new AppApi(this));
        add(router, new AccountApi(this));
        add(router, new TaskApi(this));
        add(router, new ChallengeApi(this));
        add(router, new HomeApi(this));
        add(router, new PageApi(this));
        add(router, new DressApi(this));
        add(router, new ShareApi(this));
        add(router, new TaskCenterApi(this));
        add(router, new PracticeApi(this));
        add(router, new TrainApi(this));
        add(router, new WrongBookApi(this));
        add(router, new VipApi(this));
        add(router, new NoticeApi(this));
        http.createContext("/", router);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
    }

    private void add(Router router, Area area) {
        areas.put(area.getClass(), area);
        area.register(router);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Test hook: how many requests of an API path (relative to the base URL) have been answered. */
    public int answered(String apiPath) {
        return router.answered("app/" + apiPath);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The app's BASE_URL: http://127.0.0.1:PORT/app/ */
    public String baseUrl() {
        return rootUrl() + "app/";
    }

    public Store store() {
        return store;
    }

    public Gson gson() {
        return gson;
    }

    /** An area, for its test hooks, e.g. server.area(AppApi.class).setVersion("Android", "9.9.9"). */
    public <T extends Area> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** The last SMS code sent to this phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return area(AccountApi.class).lastSmsCode(phone);
    }

    JsonObject data(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("no resource standin-data/" + name + ".json");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{root}", rootUrl())).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server: " + s.baseUrl() + " (root " + s.rootUrl() + ")");
        new CountDownLatch(1).await();
    }
}
