// Stand-in for the app's backend server (the "api.php/1_3" host): a small working replacement that runs on this machine.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the app's requests under "/api.php/1_3/&lt;group&gt;/&lt;action&gt;" (matched without regard to case,
 * as the app spells some paths in two cases) and serves the files it hands out: uploads under /files/,
 * the catalogue's images and book packages under /resources/, shared notes under /share/.
 * Replies are JSON {status, msg, data}; status is the string the app compares ("200" is success).
 * Start: {@code java backend.BackendServer [port] [dataDir]} (default 8089, stubs/backend/data); binds 127.0.0.1 only.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String API_PREFIX = "/api.php/1_3/";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer sServer;
    private static Store sStore;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/backend/data");
        start(port, dataDir);
        System.out.println("backend: listening on http://127.0.0.1:" + sServer.getAddress().getPort() + "/");
    }

    public static synchronized int start(int port) throws IOException {
        return start(port, new File("stubs/backend/data"));
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) with the catalogue in dataDir and
     * empty state; returns the port it listens on.
     */
    public static synchronized int start(int port, File dataDir) throws IOException {
        stop();
        sStore = new Store(Catalog.load(dataDir));
        final UserHandler users = new UserHandler(sStore);
        final BookHandler books = new BookHandler(sStore);
        final NoteHandler notes = new NoteHandler(sStore);
        final FavouriteHandler favourites = new FavouriteHandler(sStore);
        sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        sServer.createContext("/", exchange -> {
            try {
                Request req = Request.read(exchange);
                String path = exchange.getRequestURI().getPath();
                String lower = path.toLowerCase(Locale.ROOT);
                Object reply;
                if (lower.startsWith(API_PREFIX)) {
                    String[] parts = lower.substring(API_PREFIX.length()).split("/");
                    String group = parts[0];
                    String action = parts.length > 1 ? parts[1] : "";
                    synchronized (sStore) {
                        switch (group) {
                            case "user":
                            case "student":
                                reply = users.handle(action, req);
                                break;
                            case "bookservice":
                                reply = action.startsWith("favourite_") ? favourites.handle(action, req) : books.handle(action, req);
                                break;
                            case "notebook":
                                reply = notes.handle(action, req);
                                break;
                            case "order":
                                reply = "appupdate".equals(action) ? appUpdate(req) : null;
                                break;
                            default:
                                reply = null;
                        }
                    }
                    if (reply == null) {
                        reply = reply("404", "unknown request " + path, null);
                    }
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                } else {
                    Store.Blob blob;
                    synchronized (sStore) {
                        blob = sStore.file(path);
                    }
                    if (blob == null) {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(exchange, 200, blob.type, blob.bytes);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        sServer.start();
        return sServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    /**
     * The codes the server has "sent" by SMS, newest last (also printed to the console, which
     * stands in for the phone).
     */
    public static synchronized java.util.List<String> sentCodes() {
        synchronized (sStore) {
            return new java.util.ArrayList<>(sStore.sentCodes.keySet());
        }
    }

    /** The update check answers with the version the catalogue file configures. */
    private static Object appUpdate(Request req) {
        com.google.gson.JsonObject version = sStore.catalog.appVersion.deepCopy();
        String apk = version.has("apk") ? version.remove("apk").getAsString() : "";
        version.addProperty("url", apk.isEmpty() ? "" : req.base + "resources/app/" + apk);
        return reply("200", "ok", version);
    }

    static Map<String, Object> reply(String status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return reply("200", "ok", data);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its form fields (query, url-encoded or multipart) and its uploaded files. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        /** "http://host:port/" as the client reached us, for the links we hand out. */
        String base;

        /** The first of the names that has a value, or "". */
        String get(String... names) {
            for (String name : names) {
                String v = params.get(name);
                if (v != null) {
                    return v;
                }
            }
            return "";
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        static Request read(HttpExchange exchange) throws IOException {
            Request req = new Request();
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            }
            req.base = "http://" + host + "/";
            parseForm(req.params, exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(req, body, type);
            } else if (body.length > 0) {
                parseForm(req.params, new String(body, StandardCharsets.UTF_8));
            }
            return req;
        }

        private static void parseForm(Map<String, String> into, String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static void parseMultipart(Request req, byte[] body, String type) {
            String boundary = null;
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                return;
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentStart = headerEnd + 4;
                int contentEnd = next - 2; // CRLF before the delimiter
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (name != null) {
                    byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                    System.arraycopy(body, contentStart, content, 0, content.length);
                    if (fileName != null) {
                        req.files.put(name, new Upload(fileName, content));
                    } else {
                        req.params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String headerValue(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                    continue;
                }
                for (String p : line.split(";")) {
                    p = p.trim();
                    if (p.startsWith(key + "=")) {
                        return p.substring(key.length() + 1).replace("\"", "");
                    }
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** An uploaded file part. */
    static class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}
