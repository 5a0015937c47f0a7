// Stands in for the app's backend (the server behind com.library.http.Http.baseUrl, and the
// pelvatro RxHttp domain) and for Qiniu's form-upload server; neither can be had here.
// Backend: every POST under /api/ gets the JsonResult envelope {"code", "message", "data"}, its data
// read from stubs/server/data/<path under /api/>.json (application/findLatest ->
// data/application/findLatest.json); a path with no file gets code NO_SUCH_PATH.
// Qiniu: a multipart POST at "/" (fields token, key, crc32, file) is stored under
// target/stub-server/uploads/<key> and answered {"hash", "key"} as the upload server does; with no
// key the hash is the key. Files: GET /files/<name> sends stubs/server/files/<name> as it is, or HTTP
// 404 when there is none. Every request is kept (requests()) and logged, one JSON line each, to
// target/stub-server/requests.log. It listens on the host and port of the system property
// qihuang.server (default http://127.0.0.1:8089), the setting Http reads.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final String SETTING = "qihuang.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089";
    /** The envelope's success code, RequestCallBack.SUCCESS. */
    public static final int SUCCESS = 200;
    /** The envelope's code for a path that has no data file. */
    public static final int NO_SUCH_PATH = 404;

    /** One request as it arrived. Header names are matched without regard to case. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private static final Path DATA = Paths.get("stubs/server/data");
    private static final Path FILES = Paths.get("stubs/server/files");
    private static final Path OUT = Paths.get("target/stub-server");
    private static final int QINIU_BLOCK = 4 << 20;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong reqIds = new AtomicLong();
    private final Map<String, JsonObject> answers = new java.util.concurrent.ConcurrentHashMap<>();
    private final HttpServer server;

    /** Starts on the host and port of the qihuang.server setting. */
    public static StubServer start() throws IOException {
        URI uri = URI.create(System.getProperty(SETTING, DEFAULT_SERVER));
        return new StubServer(uri.getHost(), uri.getPort());
    }

    public StubServer(String host, int port) throws IOException {
        Files.createDirectories(OUT.resolve("uploads"));
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * From now on POST /api/{path} answers this code, message and data (JSON text, or null)
     * instead of its data file: how a run plays another state of the server.
     */
    public void answer(String path, int code, String message, String data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        if (data != null) {
            result.add("data", JsonParser.parseString(data));
        }
        answers.put("/api/" + path, result);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (path.equals("/") && contentType != null && contentType.startsWith("multipart/form-data")) {
            upload(exchange, contentType, body);
        } else if (path.startsWith("/files/")) {
            record(exchange, "");
            send(exchange, FILES.resolve(path.substring(7)));
        } else {
            record(exchange, new String(body, StandardCharsets.UTF_8));
            answer(exchange, envelope(path));
        }
    }

    private JsonObject envelope(String path) throws IOException {
        if (answers.containsKey(path)) {
            return answers.get(path);
        }
        JsonObject result = new JsonObject();
        Path file = path.startsWith("/api/") ? DATA.resolve(path.substring(5) + ".json") : null;
        if (file != null && Files.isRegularFile(file)) {
            result.addProperty("code", SUCCESS);
            result.addProperty("message", "成功");
            result.add("data", JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)));
        } else {
            result.addProperty("code", NO_SUCH_PATH);
            result.addProperty("message", "接口不存在：" + path);
        }
        return result;
    }

    private void upload(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = null;
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        // ISO-8859-1 maps bytes to chars one to one, so the file's bytes survive the split.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(part);
            if (head < 0 || !m.find() || m.start() > head) {
                continue;
            }
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(1).equals("file")) {
                file = content;
                fields.put("file", content.length + " bytes");
            } else {
                fields.put(m.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
        record(exchange, gson.toJson(fields));
        String hash = etag(file);
        String key = fields.getOrDefault("key", hash);
        Path stored = OUT.resolve("uploads").resolve(key);
        Files.createDirectories(stored.getParent());
        Files.write(stored, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("hash", hash);
        answer.addProperty("key", key);
        answer(exchange, answer);
    }

    /** Qiniu's etag: 0x16 + SHA-1 of a file of one 4 MB block, else 0x96 + SHA-1 of the blocks' SHA-1s; URL-safe Base64. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte prefix = 0x16;
            byte[] digest;
            if (data.length <= QINIU_BLOCK) {
                digest = sha1.digest(data);
            } else {
                prefix = (byte) 0x96;
                MessageDigest blocks = MessageDigest.getInstance("SHA-1");
                for (int off = 0; off < data.length; off += QINIU_BLOCK) {
                    sha1.update(data, off, Math.min(QINIU_BLOCK, data.length - off));
                    blocks.update(sha1.digest());
                }
                digest = blocks.digest();
            }
            byte[] tagged = new byte[digest.length + 1];
            tagged[0] = prefix;
            System.arraycopy(digest, 0, tagged, 1, digest.length);
            return Base64.getUrlEncoder().encodeToString(tagged);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void record(HttpExchange exchange, String body) throws IOException {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), headers, body);
        requests.add(request);
        Files.writeString(OUT.resolve("requests.log"), gson.toJson(request) + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private void answer(HttpExchange exchange, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("X-Reqid", "stub-" + reqIds.incrementAndGet());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, Path file) throws IOException {
        byte[] bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream body = in) {
            return body.readAllBytes();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in backend on " + System.getProperty(SETTING, DEFAULT_SERVER)
                + " (POST /api/<path> from " + DATA.toAbsolutePath() + ", Qiniu uploads at /); requests in "
                + OUT.resolve("requests.log").toAbsolutePath());
    }
}
