/*
 * Replacement for the app's PHP backend, for runs and tests on this machine (the real one can't be
 * had here). A plain JDK HTTP server on 127.0.0.1 that takes RestCall's form-encoded POSTs: the
 * path names the controller, the name of the flag field names the action (its value and the "key"
 * value are not checked). State starts from stubs/backend/seed.json (see Store) and keeps what the
 * app changes. Images named by the data are served from here as solid PNGs.
 * Run on its own (port optional, else a free one):
 *   mvn -q test-compile exec:java -Dexec.mainClass=bnibackend.BackendServer -Dexec.classpathScope=test -Dbnievents.port=8080
 */
package bnibackend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {

    /** One action of a controller: the request's fields in, the JSON object out. */
    interface Action {
        Map<String, Object> run(Req r);
    }

    /** The form fields of one request; an absent field reads as "". */
    static class Req {
        final Map<String, String> f;

        Req(Map<String, String> f) {
            this.f = f;
        }

        String p(String name) {
            String v = f.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static final Map<String, Map<String, Action>> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static String baseUrl;
    /** For tests: while set, every action answers 503, as a backend that is down; reset() clears it. */
    public static volatile boolean down;

    static void on(String controller, String flag, Action action) {
        ROUTES.computeIfAbsent(controller, k -> new LinkedHashMap<>()).put(flag, action);
    }

    public static synchronized String start() {
        return start(0);
    }

    private static synchronized String start(int port) {
        if (server == null) {
            try {
                AccountHandlers.register();
                EventHandlers.register();
                MeetingHandlers.register();
                NewsHandlers.register();
                PassHandlers.register();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "bnibackend");
                    t.setDaemon(true);
                    return t;
                }));
                server.createContext("/", BackendServer::handle);
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
            Store.baseUrl = baseUrl;
            Store.load();
        }
        System.setProperty("bnievents.baseUrl", baseUrl);
        return baseUrl;
    }

    public static synchronized void reset() {
        down = false;
        Store.load();
    }

    /** For tests: empties one table of the current state (reset() brings the seed back). */
    public static synchronized void clear(String table) {
        Store.table(table).clear();
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Backend at " + start(Integer.getInteger("bnievents.port", args.length > 0 ? Integer.parseInt(args[0]) : 0)));
        new CountDownLatch(1).await();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.contains("/images/") || path.contains("/uploads/")) {
                byte[] img = path.contains("/uploads/") ? Store.upload(name) : png(name);
                send(ex, img == null ? 404 : 200, "image/png", img == null ? new byte[0] : img);
                return;
            }
            if (path.contains("/pages/")) {
                send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body><h1>" + name.replaceAll("[^A-Za-z0-9 _-]", "") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (down) {
                send(ex, 503, "application/json; charset=utf-8", new Gson().toJson(Store.fail("Service unavailable")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> fields = form(ex.getRequestURI().getRawQuery());
            fields.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            Map<String, Action> actions = ROUTES.get(name);
            Action action = null;
            if (actions != null)
                for (Map.Entry<String, Action> e : actions.entrySet())
                    if (fields.containsKey(e.getKey())) {
                        action = e.getValue();
                        break;
                    }
            Map<String, Object> answer;
            int code = 200;
            if (action == null) {
                code = 404;
                answer = Store.fail("Unknown action");
            } else {
                synchronized (Store.class) {
                    answer = action.run(new Req(fields));
                }
            }
            send(ex, code, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", new Gson().toJson(Store.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    /** A 48x48 PNG of one colour, taken from the name so different images tell apart. */
    static byte[] png(String name) {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        int w = 48;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0, i = 0; y < w; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        int len = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0}, 13);
        chunk(out, "IDAT", buf, len);
        chunk(out, "IEND", new byte[0], 0);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data, int len) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data, 0, len);
        writeInt(out, len);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
