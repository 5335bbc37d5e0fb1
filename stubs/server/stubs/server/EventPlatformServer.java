package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the event platform's server: the HTTP API that the app calls through
 * api/EventApiService (JSON POST bodies {"payload":{"data":{...}}}, answers in the CommonResponse
 * shape), the upload target that get-signed-url hands out (api/UploadFileApi), and socket.io at
 * /socket.io/ on the same address (see EventSocket). It is not the real server. It listens on
 * 127.0.0.1 only, answers the endpoints the app calls from an in-memory store (see EventApi) seeded
 * from stubs/server/event-data.json, and keeps what the app sends until it stops. The tests start
 * it with start()/stop()/url(); the README's start command runs main.
 */
public final class EventPlatformServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final EventApi api;
    private final EventSocket socket;
    /** Uploaded files by name, with their content types. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    /** A server on a free port, seeded from the default data file. */
    public EventPlatformServer() throws IOException {
        this(0, defaultData());
    }

    /** port 0 picks a free port. */
    public EventPlatformServer(int port, Path data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Cached threads: each socket.io client holds one while its long poll waits.
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        api = new EventApi(JsonParser.parseString(Files.readString(data)).getAsJsonObject(), this::url);
        api.files = (name, type, body) -> {
            files.put(name, body);
            fileTypes.put(name, type);
        };
        socket = new EventSocket(api);
        http.createContext("/socket.io/", socket::handle);
    }

    /** stubs/server/event-data.json under the working directory, or the file named by -Dstubs.server.data. */
    public static Path defaultData() {
        return Paths.get(System.getProperty("stubs.server.data", "stubs/server/event-data.json"));
    }

    public void start() {
        http.start();
    }

    public void stop() {
        socket.stop();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The base URL the app's server address (the Store setting) points at; it ends in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last one-time code issued to this e-mail address (the stand-in sends no mail). */
    public String lastCode(String email) {
        return api.codeFor(email);
    }

    /** The usage and sponsor-banner analytics recorded so far (a JSON array; "_path" names the call, "_owner" the user). */
    public String analytics() {
        return api.analyticsJson();
    }

    /** The push token of the device this e-mail's user last signed in on (null if none was sent). */
    public String deviceToken(String email) {
        return api.deviceTokenOf(email);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String method = exchange.getRequestMethod();
            byte[] body = readAll(exchange.getRequestBody());
            // the app's UploadFileApi sends the file with POST to the signed address (PUT as cloud storage takes it too)
            if (path.startsWith("upload/") && (method.equals("PUT") || method.equals("POST"))) {
                String name = path.substring("upload/".length());
                files.put(name, body);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                fileTypes.put(name, type == null ? "application/octet-stream" : type);
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            if (method.equals("GET") && files.containsKey(lastSegment(path))) {
                String name = lastSegment(path);
                send(exchange, 200, fileTypes.get(name), files.get(name));
                return;
            }
            JsonObject answer;
            int status = 200;
            try {
                JsonObject request = new JsonObject();
                if (body.length > 0) {
                    JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (parsed.isJsonObject()) request = parsed.getAsJsonObject();
                }
                EventApi.Call call = new EventApi.Call(path, request, query(exchange),
                        exchange.getRequestHeaders().getFirst("Authorization"));
                JsonElement data = api.handle(call);
                if (path.startsWith("v1/gifs/")) {
                    // the Giphy client's calls are answered in Giphy's own shape, not wrapped
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject success = new JsonObject();
                success.add("data", data == null ? JsonNull.INSTANCE : data);
                success.addProperty("message", call.message);
                answer = new JsonObject();
                answer.addProperty("status", true);
                answer.add("success", success);
            } catch (RuntimeException e) {
                // A request the endpoint cannot read (a wrong type, an id of the wrong kind) is
                // answered as a server error in the same shape.
                EventApi.ApiError failure = e instanceof EventApi.ApiError known ? known : new EventApi.ApiError("500", "Server error: " + e);
                JsonObject error = new JsonObject();
                error.addProperty("code", failure.code);
                error.addProperty("message", failure.getMessage());
                answer = new JsonObject();
                answer.addProperty("status", false);
                answer.add("error", error);
                if (failure.code.equals("404") && failure.getMessage().startsWith("No such endpoint")) status = 404;
            }
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Starts the stand-in on the port given as first argument (default: a free port) and waits. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultData();
        EventPlatformServer server = new EventPlatformServer(port, data);
        server.start();
        System.out.println("Event platform stand-in listening at " + server.url());
    }
}
