/*
 * Replacement backend (stand-in for the app's server, which can't be had here).
 * A small in-memory HTTP server on the JDK's com.sun.net.httpserver: the app's paths, form posts in,
 * {"code": 1, "message": "...", "data": ...} out (code 1 success, anything else a failure with its message).
 * State lives in memory and starts from data.json beside this file. Run alone: FreightServer.main([port]).
 */
package freightserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class FreightServer {

    /** A request that the server refuses: answered with code 0 and this message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** A request as the app sends it: form fields, and uploaded files by part name. */
    public static class Req {
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String name) {
            return form.get(name);
        }

        /** A field the endpoint cannot do without. */
        public String need(String name) {
            String value = form.get(name);
            if (value == null || value.isEmpty()) {
                throw new Fail("缺少参数 " + name);
            }
            return value;
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    private static final Gson GSON = new Gson();

    public final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Uploaded pictures by file name, served back under /uploads/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final HttpServer http;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastRequestEnd;

    public FreightServer(int port) throws IOException {
        try (InputStream in = FreightServer.class.getResourceAsStream("data.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        UserEndpoints.register(this);
        MessageEndpoints.register(this);
        PublicEndpoints.register(this);
        CityEndpoints.register(this);
        AuthEndpoints.register(this);
        AssetEndpoints.register(this);
        FinanceEndpoints.register(this);
        MyPageEndpoints.register(this);
        PublishEndpoints.register(this);
        OilEndpoints.register(this);
        SupplyEndpoints.register(this);
        WaybillEndpoints.register(this);
        CarriageEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public FreightServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give the app's freight.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** True while a request is being served or one ended less than quietMillis ago. */
    public boolean busy(long quietMillis) {
        return inFlight.get() > 0 || System.currentTimeMillis() - lastRequestEnd < quietMillis;
    }

    public void route(String path, Handler handler) {
        routes.put("/index.php/" + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/uploads/")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring("/uploads/".length()));
                }
                if (file == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/jpeg", file);
                }
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = handler.handle(parse(exchange, body));
                }
                reply.addProperty("code", 1);
                reply.addProperty("message", "成功");
                reply.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
            } catch (Fail fail) {
                reply.addProperty("code", 0);
                reply.addProperty("message", fail.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            lastRequestEnd = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private static Req parse(HttpExchange exchange, byte[] body) {
        Req req = new Req();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.form);
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(type, body, req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> form) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                form.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /* ---------- state helpers shared by the endpoint classes ---------- */

    /** Adds the tables of another starting-data file beside this one (one per area of the app). */
    public void load(String resource) {
        try (InputStream in = FreightServer.class.getResourceAsStream(resource)) {
            JsonObject more = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                db.add(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of a table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The user with that id, or a refusal. */
    public JsonObject user(String userId) {
        JsonObject user = find("users", "id", String.valueOf(userId));
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    /** Adds a row with the next numeric id of its table and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        FreightServer server = new FreightServer(port).start();
        System.out.println("replacement server on " + server.url());
    }
}
