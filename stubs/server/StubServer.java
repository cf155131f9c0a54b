// Stand-in for the app's images and recommended servers, for local runs only.
// Run from the project root:
//   java stubs/server/StubServer.java <imagesPort> <recommendedPort>
// Data is read from -Ddata=<dir> (default stubs/server/data, or ./data when run from stubs/server).
// Both servers bind to 127.0.0.1 only; every request is logged to stdout. Runs until killed.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class StubServer {
    static Path data;
    static final Map<String, Integer> views = new ConcurrentHashMap<>();
    static final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/server/StubServer.java <imagesPort> <recommendedPort>");
            System.exit(2);
        }
        String d = System.getProperty("data");
        if (d == null) d = Files.isDirectory(Path.of("stubs/server/data")) ? "stubs/server/data" : "data";
        data = Path.of(d).toAbsolutePath().normalize();
        if (!Files.isDirectory(data)) {
            System.err.println("data directory not found: " + data);
            System.exit(2);
        }
        start("images", Integer.parseInt(args[0]), "/", StubServer::images);
        start("recommended", Integer.parseInt(args[1]), "/recommended/", StubServer::recommended);
    }

    interface Handler { void handle(HttpExchange ex, String path, Map<String, String> q) throws IOException; }

    static void start(String name, int port, String prefix, Handler h) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try (ex) {
                System.out.println("[" + name + "] " + ex.getRequestMethod() + " " + ex.getRequestURI());
                h.handle(ex, ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
            } catch (Exception e) {
                System.out.println("[" + name + "] error: " + e);
            }
        });
        server.start();
        System.out.println(name + " server on http://127.0.0.1:" + port + prefix);
    }

    static void images(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        if (!ex.getRequestMethod().equals("GET")) { send(ex, 405, "text/plain", "method not allowed"); return; }
        String lang = q.getOrDefault("lang", "en");
        if (path.equals("/get")) {
            sendFile(ex, localized("articles", "", lang, ".json"), "application/json; charset=utf-8");
        } else if (path.startsWith("/img/")) {
            sendFile(ex, safe("img", path.substring(5)), "image/png");
        } else if (path.equals("/show")) {
            String id = q.getOrDefault("id", "");
            if (!id.matches("\\d+")) { send(ex, 404, "text/plain", "not found"); return; }
            sendFile(ex, localized("pages", id + "_", lang, ".html"), "text/html; charset=utf-8");
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    static void recommended(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String method = ex.getRequestMethod();
        String app = q.get("appLink");
        if (path.equals("/recommended/get") && method.equals("GET")) {
            Path f = localized("recommended", "", q.getOrDefault("lang", "en"), ".json");
            if (f == null) { send(ex, 404, "text/plain", "not found"); return; }
            // Data files hold one object per line, so a line filter is enough.
            String own = "\"appLink\": \"" + app + "\"";
            String items = Files.readAllLines(f, StandardCharsets.UTF_8).stream()
                    .map(String::trim)
                    .filter(l -> l.startsWith("{") && (app == null || !l.contains(own)))
                    .map(l -> l.endsWith(",") ? l.substring(0, l.length() - 1) : l)
                    .collect(Collectors.joining(",\n  "));
            send(ex, 200, "application/json; charset=utf-8", items.isEmpty() ? "[]" : "[\n  " + items + "\n]\n");
        } else if (path.startsWith("/recommended/img/") && method.equals("GET")) {
            sendFile(ex, safe("recommended/img", path.substring(17)), "image/png");
        } else if (path.equals("/recommended/view") || path.equals("/recommended/click")) {
            if (!method.equals("POST")) { send(ex, 405, "text/plain", "method not allowed"); return; }
            if (app == null || app.isEmpty()) { send(ex, 400, "text/plain", "appLink is required"); return; }
            if (path.endsWith("view")) {
                System.out.println("view " + app + " total=" + views.merge(app, 1, Integer::sum));
            } else {
                String key = app + " -> " + q.getOrDefault("appLinkRecommended", "");
                System.out.println("click " + key + " total=" + clicks.merge(key, 1, Integer::sum));
            }
            send(ex, 200, "application/json; charset=utf-8", "{}");
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    /** data/dir/prefix+lang+suffix, falling back to "en"; null when neither exists. */
    static Path localized(String dir, String prefix, String lang, String suffix) {
        if (!lang.matches("[A-Za-z_-]{1,10}")) lang = "en";
        Path p = data.resolve(dir).resolve(prefix + lang + suffix);
        if (Files.isRegularFile(p)) return p;
        p = data.resolve(dir).resolve(prefix + "en" + suffix);
        return Files.isRegularFile(p) ? p : null;
    }

    /** data/dir/name, or null when the name is empty or tries to leave the directory. */
    static Path safe(String dir, String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..")) return null;
        return data.resolve(dir).resolve(name);
    }

    static void sendFile(HttpExchange ex, Path f, String type) throws IOException {
        if (f == null || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", "not found"); return; }
        send(ex, 200, type, Files.readAllBytes(f));
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type.contains("charset") ? type : type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
