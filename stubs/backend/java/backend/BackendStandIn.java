package backend;

/*
 * Stand-in for the app's backend (https://api.store-backend.example/), which can't be had: a small HTTP
 * server on 127.0.0.1 that answers the paths the models post to, with the state kept in memory (db).
 * Each area registers its paths in its own *Api class, one small handler per path.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendStandIn {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Who may call a path: anyone, a store login, a merchant login, or any login. */
    public enum Who { ANYONE, STORE, MERCHANT, LOGIN }

    /** One path's handler: answers the envelope's data (or throws Refused). */
    public interface Api {
        Object handle(Call c);
    }

    /** A refused request: answered with code (default "400") and the msg. */
    public static class Refused extends RuntimeException {
        final String code;

        public Refused(String msg) {
            this("400", msg);
        }

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, the caller's session (null when not logged in), the state. */
    public static final class Call {
        public final Map<String, String> p;
        public final Db.Session session;
        public volatile Db db;
        public String msg = "操作成功";
        /** The server's base URL, for the URLs it hands out. */
        public String base;

        Call(Map<String, String> p, Db.Session session, Db db) {
            this.p = p;
            this.session = session;
            this.db = db;
        }

        public String p(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        public String need(String key) {
            String v = p(key);
            if (v.isEmpty()) throw new Refused("缺少参数" + key);
            return v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The store of a store login. */
        public Db.Store store() {
            return db.store(session.store_no);
        }
    }

    private static final class Route {
        final Who who;
        final Api api;

        Route(Who who, Api api) {
            this.who = who;
            this.api = api;
        }
    }

    public volatile Db db;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendStandIn(Db db, HttpServer server) {
        this.db = db;
        this.server = server;
        AccountApi.register(this);
        StoreApi.register(this);
        UploadApi.register(this);
        GoodsApi.register(this);
        MerchantApi.register(this);
        StorePlusApi.register(this);
        CashierApi.register(this);
        OrdersApi.register(this);
        WizardApi.register(this);
        ProfileApi.register(this);
        RegInfoApi.register(this);
        QuickIncomeApi.register(this);
    }

    public static BackendStandIn start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendStandIn b = new BackendStandIn(Db.load(), server);
            server.createContext("/", b::serve);
            server.start();
            return b;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Back to the starting data. */
    public void reset() {
        db = Db.load();
    }

    public void stop() {
        server.stop(0);
    }

    void on(String path, Who who, Api api) {
        routes.put(path, new Route(who, api));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] upload = db.uploads.get(path);
        if (upload != null) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, upload.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(upload);
            }
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            send(ex, 404, "");
            return;
        }
        Map<String, String> p = form(ex.getRequestBody());
        JsonObject out = new JsonObject();
        Db db = this.db;
        try {
            synchronized (db) {
                // an unknown token, or one of the wrong kind (store/merchant), must log in again
                Db.Session session = db.tokens.get(p.get("access_token"));
                boolean allowed = route.who == Who.ANYONE
                        || session != null && (route.who == Who.LOGIN || route.who.name().toLowerCase().equals(session.kind));
                if (!allowed) throw new Refused("300", "登录已过期");
                Call c = new Call(p, session, db);
                c.base = url();
                Object data = route.api.handle(c);
                out.addProperty("code", "200");
                out.addProperty("msg", c.msg);
                out.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
            }
        } catch (Refused r) {
            out.addProperty("code", r.code);
            out.addProperty("msg", r.getMessage());
            out.add("data", new JsonObject());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "");
            return;
        }
        send(ex, 200, GSON.toJson(out));
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8);
        char[] buf = new char[4096];
        for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
        Map<String, String> p = new HashMap<>();
        for (String pair : sb.toString().split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return p;
    }

    /** A list page by `page` (from 1) and `limit` (-1 = all): {pagination:{total_count,page_count}, itemList}. */
    static Map<String, Object> page(List<?> rows, Call c) {
        int limit = c.num("limit", 10);
        int page = Math.max(1, c.num("page", 1));
        int n = rows.size();
        if (limit <= 0) limit = Math.max(n, 1);
        int from = Math.min(n, (page - 1) * limit);
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total_count", n);
        pagination.put("page_count", (n + limit - 1) / limit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pagination", pagination);
        data.put("itemList", rows.subList(from, Math.min(n, from + limit)));
        return data;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStandIn b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(b.url());
        Thread.currentThread().join();
    }
}
