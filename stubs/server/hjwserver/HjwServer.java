// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zenlenix.f.frame.bean.CommonBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP server on 127.0.0.1:port. POST /appapi dispatches on the form field "action" to
 * {@link #actions}; other paths are looked up in {@link #paths} (404 when absent).
 */
public class HjwServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HjwServer instance;

    private final State state;
    private final HttpServer http;
    private final int port;
    /** action name -> handler; filled before the server starts. */
    final Map<String, Action> actions = new HashMap<>();
    /** other paths (pages, files, uploads) -> handler; filled before the server starts. */
    final Map<String, HttpHandler> paths = new HashMap<>();

    public HjwServer(int port, State state) throws IOException {
        this.state = state;
        CommonActions.register(actions);
        UserActions.register(actions);
        TeamActions.register(actions);
        AddressActions.register(actions);
        OrderActions.register(actions);
        GroupActions.register(actions);
        MineActions.register(this);
        LoginActions.register(actions);
        MoneyActions.register(actions, paths, state);
        WarehouseActions.register(actions);
        OssHandler.register(actions);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext(OssHandler.PREFIX, new OssHandler());
        MainActions.register(this, http);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "hjw-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        this.port = http.getAddress().getPort();
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized HjwServer startOnce(int port) {
        if (instance == null) {
            try {
                HjwServer s = new HjwServer(port, new State());
                s.http.start();
                instance = s;
            } catch (IOException e) {
                throw new IllegalStateException("cannot start HJW server on port " + port, e);
            }
        }
        return instance;
    }

    /** Stops the running server (tests use it to take the backend offline); startOnce starts a new one. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    public State state() {
        return state;
    }

    public int port() {
        return port;
    }

    /** Base address, e.g. "http://127.0.0.1:18080/". */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HjwServer s = startOnce(port);
        System.out.println("HJW server listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/appapi".equals(path) && "POST".equals(ex.getRequestMethod())) {
                appapi(ex);
                return;
            }
            HttpHandler h = paths.get(path);
            if (h != null) {
                System.out.println("[hjw-server] " + ex.getRequestMethod() + " " + path);
                h.handle(ex);
            } else {
                System.out.println("[hjw-server] " + ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "text/plain;charset=utf-8", "404 Not Found: " + path);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            ex.close();
        }
    }

    private void appapi(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        String action = params.get("action");
        Request req = new Request(ex, state, params, cookie(ex, "token"));

        JsonObject env = new JsonObject();
        Object redata = null;
        Action a = action == null ? null : actions.get(action);
        try {
            if (a == null) throw new Reply("400", "未知的接口：" + action);
            redata = a.handle(req);
            env.addProperty("recode", CommonBean.SUCCEED);
            env.addProperty("remsg", "成功");
        } catch (Reply r) {
            env.addProperty("recode", r.recode);
            env.addProperty("remsg", r.remsg);
            redata = r.redata;
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("recode", "500");
            env.addProperty("remsg", "服务器错误：" + e);
            redata = null;
        }
        if (redata != null) env.add("redata", GSON.toJsonTree(redata));
        System.out.println("[hjw-server] appapi action=" + action + " -> " + env.get("recode").getAsString());
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env));
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** Adds the fields of an x-www-form-urlencoded string (UTF-8) to params. */
    static void parseForm(String s, Map<String, String> params) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** The value of the named cookie, or null. */
    static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String h : headers) {
            for (String part : h.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
            }
        }
        return null;
    }
}
