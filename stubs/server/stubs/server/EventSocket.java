package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import jakarta.servlet.AsyncContext;
import jakarta.servlet.AsyncEvent;
import jakarta.servlet.AsyncListener;
import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The socket.io side of the server stand-in (see EventPlatformServer), for the app's
 * io.socket:socket.io-client 2.x: io.socket:socket.io-server over engine.io long polling, served
 * at /socket.io/ on the stand-in's own HTTP server (engine.io-server reads and writes servlet
 * objects; Exchange gives it one HTTP exchange as such). WebSocket upgrades are not served: a
 * client that tries one stays on polling.
 * <p>
 * The client connects with its access token (query or auth "token", or the Authorization
 * header). Then:
 * <ul>
 * <li>the server sends "handshake" {connected, socketSessionId}, and puts a logged-in user in the
 * room of their one-to-one chats, "chat_&lt;userId&gt;_&lt;eventId&gt;";</li>
 * <li>"subscribe" / "unsubscribe" {channel} join and leave a channel, named
 * "&lt;type&gt;_&lt;eventId&gt;_&lt;id&gt;" (session_16934_501, room_16934_601, booth_16934_401,
 * lounge_16934_lt-701, globalconfig_16934_);</li>
 * <li>"h-messageToChannelByUser" {channel, body: {data: {userId, senderAction, payload}, stage}}
 * posts a group chat message (senderAction "message") or reaction ("reaction") to a channel: it
 * is stored, acknowledged with {success: true, payload: {action: "message"|"reaction", data: body}},
 * and sent to the channel.</li>
 * </ul>
 * Everything sent to a channel or room is the event "h-messageToChannel" {channel, room, group,
 * data | body} (EventApi.Push): group chat {data: {type: "CHAT", details: {action, body}}}, lounge
 * seats {data: {action: join|leave, detail: {method, user}}}, a room's user after a room action
 * {data: {action, detail: {user}}}, one-to-one chat {body:
 * {messageBody: {id, name, notification: {text, timestamp, sender}}}}.
 */
final class EventSocket {
    static final String PUSH = "h-messageToChannel";

    private final EngineIoServer engine;
    private final SocketIoNamespace namespace;
    /** Pushes from the HTTP side go out on their own thread, away from the store's lock. */
    private final ExecutorService pushes = Executors.newSingleThreadExecutor();

    EventSocket(EventApi api) {
        engine = new EngineIoServer(EngineIoServerOptions.newFromDefault().setPingInterval(10_000));
        namespace = new SocketIoServer(engine).namespace("/");
        namespace.on("connection", args -> connected(api, (SocketIoSocket) args[0]));
        api.push = (channel, message) -> pushes.execute(() -> send(channel, message));
    }

    void stop() {
        pushes.shutdownNow();
        engine.shutdown();
    }

    private void send(String channel, JsonObject message) {
        message.addProperty("channel", channel);
        message.addProperty("room", channel);
        message.addProperty("group", channel);
        namespace.broadcast(channel, PUSH, json(message));
    }

    /** socket.io-server sends org.json values (Android's org.json: its exceptions are checked). */
    private static JSONObject json(JsonObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void connected(EventApi api, SocketIoSocket socket) {
        EventApi.Session session = api.sessionOf(token(socket));
        if (session != null && session.userId() != null) socket.joinRoom("chat_" + session.userId() + "_" + session.eventId());
        JsonObject hello = new JsonObject();
        hello.addProperty("connected", session != null);
        hello.addProperty("socketSessionId", socket.getId());
        socket.send("handshake", json(hello));
        socket.on("subscribe", args -> {
            String channel = channel(args);
            if (session != null && !channel.isEmpty()) socket.joinRoom(channel);
            ack(args, session != null && !channel.isEmpty(), new JsonPrimitive(channel));
        });
        socket.on("unsubscribe", args -> {
            socket.leaveRoom(channel(args));
            ack(args, true, new JsonPrimitive(channel(args)));
        });
        socket.on("h-messageToChannelByUser", args -> {
            JsonObject message = args.length > 0 && args[0] != null ? JsonParser.parseString(args[0].toString()).getAsJsonObject() : new JsonObject();
            JsonObject envelope = message.has("body") && message.getAsJsonObject("body").has("data")
                    ? message.getAsJsonObject("body").getAsJsonObject("data") : new JsonObject();
            String channel = EventApi.str(message, "channel");
            String action = EventApi.str(envelope, "senderAction");
            JsonObject chat = envelope.has("payload") ? envelope.getAsJsonObject("payload") : new JsonObject();
            try {
                JsonObject body = api.channelMessage(session, channel, action, chat);
                JsonObject details = new JsonObject();
                details.addProperty("action", action.equalsIgnoreCase("reaction") ? "REACTION" : "MESSAGE");
                details.add("body", body);
                JsonObject data = new JsonObject();
                data.addProperty("type", "CHAT");
                data.add("details", details);
                JsonObject push = new JsonObject();
                push.add("data", data);
                send(channel, push);
                JsonObject payload = new JsonObject();
                payload.addProperty("action", action.equalsIgnoreCase("reaction") ? "reaction" : "message");
                payload.add("data", body);
                ack(args, true, "payload", payload);
            } catch (EventApi.ApiError e) {
                ack(args, false, new JsonPrimitive(e.getMessage()));
            }
        });
    }

    /** The access token: query or auth "token", or the Authorization header. */
    private static String token(SocketIoSocket socket) {
        String token = socket.getInitialQuery().get("token");
        if ((token == null || token.isEmpty()) && socket.getConnectData() instanceof JSONObject auth) token = auth.optString("token", "");
        if (token == null || token.isEmpty()) {
            for (Map.Entry<String, List<String>> h : socket.getInitialHeaders().entrySet()) {
                if (h.getKey().equalsIgnoreCase("Authorization") && !h.getValue().isEmpty()) token = h.getValue().get(0);
            }
        }
        return token == null ? "" : token.replaceFirst("^Bearer ", "").trim();
    }

    private static String channel(Object[] args) {
        if (args.length == 0 || args[0] == null || args[0] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) return "";
        return args[0] instanceof JSONObject o ? o.optString("channel", "") : args[0].toString();
    }

    /** Acknowledges with {success: true, data} or {success: false, error}, when the client asked for it. */
    private static void ack(Object[] args, boolean ok, JsonElement value) {
        ack(args, ok, ok ? "data" : "error", value);
    }

    private static void ack(Object[] args, boolean ok, String key, JsonElement value) {
        if (args.length == 0 || !(args[args.length - 1] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback callback)) return;
        JsonObject answer = new JsonObject();
        answer.addProperty("success", ok);
        answer.add(key, value);
        callback.sendAcknowledgement(json(answer));
    }

    /** Serves one exchange of /socket.io/: a long poll waits here until engine.io completes it. */
    void handle(HttpExchange http) throws IOException {
        try (http) {
            Exchange x = new Exchange(http);
            engine.handleRequest(x.request, x.response);
            x.finish();
        }
    }

    /**
     * One HTTP exchange as the servlet request, response and async context that engine.io uses
     * (only the members it calls; any other throws).
     */
    private static final class Exchange implements InvocationHandler {
        final HttpExchange http;
        final byte[] body;
        final Map<String, Object> attributes = new HashMap<>();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        final List<AsyncListener> listeners = new ArrayList<>();
        final CountDownLatch completed = new CountDownLatch(1);
        final HttpServletRequest request = proxy(HttpServletRequest.class);
        final HttpServletResponse response = proxy(HttpServletResponse.class);
        final AsyncContext context = proxy(AsyncContext.class);
        volatile boolean async;
        long timeout = 30_000;
        int status = 200;

        Exchange(HttpExchange http) throws IOException {
            this.http = http;
            this.body = http.getRequestBody().readAllBytes();
        }

        private <T> T proxy(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, this));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] a) {
            switch (method.getName()) {
                case "getMethod": return http.getRequestMethod();
                case "getQueryString": return http.getRequestURI().getRawQuery();
                case "getHeader": return http.getRequestHeaders().getFirst((String) a[0]);
                case "getHeaderNames": return Collections.enumeration(new ArrayList<>(http.getRequestHeaders().keySet()));
                case "getHeaders": return Collections.enumeration(http.getRequestHeaders().getOrDefault((String) a[0], List.of()));
                case "getContentLength": return body.length;
                case "getInputStream": return input(body);
                case "getAttribute": return attributes.get((String) a[0]);
                case "setAttribute": attributes.put((String) a[0], a[1]); return null;
                case "isAsyncSupported": return true;
                case "isAsyncStarted": return async;
                case "startAsync": async = true; return context;
                case "getAsyncContext": return context;
                case "addListener": listeners.add((AsyncListener) a[0]); return null;
                case "setTimeout": timeout = (Long) a[0]; return null;
                case "complete": completed.countDown(); return null;
                case "setStatus": status = (Integer) a[0]; return null;
                case "setContentType": http.getResponseHeaders().set("Content-Type", (String) a[0]); return null;
                case "addHeader": http.getResponseHeaders().add((String) a[0], (String) a[1]); return null;
                case "setContentLength", "setCharacterEncoding": return null;
                case "getWriter": return writer;
                case "getOutputStream": return output(out);
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == a[0];
                case "toString": return "socket.io exchange " + http.getRequestURI();
                default: throw new UnsupportedOperationException(method.getName());
            }
        }

        /** Sends what engine.io wrote; a long poll first waits for its data, or times out into a no-op packet. */
        void finish() throws IOException {
            if (async) {
                try {
                    if (!completed.await(timeout, TimeUnit.MILLISECONDS)) {
                        for (AsyncListener l : listeners) l.onTimeout(new AsyncEvent(context));
                        completed.await(5, TimeUnit.SECONDS);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            writer.flush();
            byte[] bytes;
            synchronized (out) {
                bytes = out.toByteArray();
            }
            http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) http.getResponseBody().write(bytes);
        }

        private static ServletInputStream input(byte[] bytes) {
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);
            return new ServletInputStream() {
                public boolean isFinished() { return in.available() == 0; }
                public boolean isReady() { return true; }
                public void setReadListener(ReadListener listener) { throw new UnsupportedOperationException(); }
                public int read() { return in.read(); }
                public int read(byte[] b, int off, int len) { return in.read(b, off, len); }
            };
        }

        private static ServletOutputStream output(OutputStream out) {
            return new ServletOutputStream() {
                public boolean isReady() { return true; }
                public void setWriteListener(WriteListener listener) { throw new UnsupportedOperationException(); }
                public void write(int b) throws IOException {
                    synchronized (out) { out.write(b); }
                }
                public void write(byte[] b, int off, int len) throws IOException {
                    synchronized (out) { out.write(b, off, len); }
                }
            };
        }
    }
}
