/*
 * Runs a fresh EventPlatformServer for each test. It calls the server over HTTP with
 * java.net.http, wrapping every request body as payload.data and sending the token in
 * Authorization, and over socket.io with the client library the app uses. The tests cover the
 * state call, the e-mail check, login and logout, a group chat message pushed over sockets,
 * session chat paging and pinning, the schedule download, the join URL, code sending and logging
 * other devices out. Errors come back with HTTP status 200 and an error object whose code is a
 * string; success answers hold their data under success.data.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The boot path of the server stand-in, over HTTP: state call, check-email, login; and its
 * socket.io side, with the app's client library.
 */
public class ServerStandInTest {
    /**
     * Replaced in each test, so messages and logouts from one test do not reach another.
     */
    private EventPlatformServer server;
    /**
     * One client serves every request, including the plain GET of the schedule file.
     */
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        // Started before each test and stopped after it by the @After method, which JUnit runs
        // even when the test fails.
        server = new EventPlatformServer();
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * data is raw JSON text placed unescaped inside the wrapper; an empty token sends an empty
     * Authorization header, as the calls before login do.
     */
    private JsonObject post(String path, String data, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/json")
                .header("Authorization", token)
                .POST(HttpRequest.BodyPublishers.ofString("{\"payload\":{\"data\":" + data + "}}"))
                .build();
        HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
        // Status 200 is required even for answers that carry an error, since errors are reported
        // in the body.
        assertEquals(200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void stateCallAnswersFromTheStoreWithAToken() throws Exception {
        // Event 16934 is in the seed data; the second call, with an event id the seed lacks, gets
        // code "404" in the body.
        JsonObject answer = post("platformNew/web-state-new", "{\"event_id\":16934,\"source\":\"COMMUNITY\",\"device_type\":\"ANDROID\"}", "");
        assertNull(answer.get("error"));
        JsonObject data = answer.getAsJsonObject("success").getAsJsonObject("data");
        assertEquals(16934, data.get("eventId").getAsInt());
        assertEquals("Northwind Future of Work Summit", data.get("eventName").getAsString());
        // The state call hands out an access token without any login.
        assertFalse(data.get("accessToken").getAsString().isEmpty());
        assertTrue(data.getAsJsonArray("webTab").size() > 0);
        // The first tab's first visibleTo entry must carry this group id.
        assertEquals("g-attendee", data.getAsJsonArray("webTab").get(0).getAsJsonObject().getAsJsonArray("visibleTo")
                .get(0).getAsJsonObject().get("mongodbId").getAsString());

        JsonObject unknown = post("platformNew/web-state-new", "{\"event_id\":1}", "");
        assertEquals("404", unknown.getAsJsonObject("error").get("code").getAsString());
    }

    @Test
    public void checkEmailKnowsASeededUser() throws Exception {
        JsonObject known = post("users/check-email", "{\"email\":\"anna.berg@example.org\"}", "")
                .getAsJsonObject("success").getAsJsonObject("data");
        // A seeded user with a password reports both flags true; for the unknown address only
        // isRegister is checked.
        assertTrue(known.get("isRegister").getAsBoolean());
        assertTrue(known.get("isPassword").getAsBoolean());

        JsonObject unknown = post("users/check-email", "{\"email\":\"nobody@example.org\"}", "")
                .getAsJsonObject("success").getAsJsonObject("data");
        assertFalse(unknown.get("isRegister").getAsBoolean());
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        JsonObject ok = post("users/login", "{\"email\":\"anna.berg@example.org\",\"password\":\"Welcome#2024\"}", "");
        assertNull(ok.get("error"));
        JsonObject user = ok.getAsJsonObject("success").getAsJsonObject("data");
        String token = user.get("accessToken").getAsString();
        assertFalse(token.isEmpty());
        assertEquals("Anna", user.get("firstName").getAsString());
        // The answer must not carry the user's "_password" field.
        assertFalse(user.has("_password"));

        JsonObject wrong = post("users/login", "{\"email\":\"anna.berg@example.org\",\"password\":\"guess\"}", "");
        // A wrong password gives no success member, a false status, code "400" and this message.
        assertNull(wrong.get("success"));
        assertFalse(wrong.get("status").getAsBoolean());
        assertEquals("400", wrong.getAsJsonObject("error").get("code").getAsString());
        assertEquals("The password is not correct.", wrong.getAsJsonObject("error").get("message").getAsString());

        // the token is accepted afterwards, and refused once logged out
        JsonObject navigate = post("platformNew/navigate-new/ver/1_2", "{}", token);
        // The fresh token is accepted; after the logout call below, the same token gets code
        // "401".
        assertNull(navigate.get("error"));
        post("users/logout", "{}", token);
        JsonObject after = post("platformNew/navigate-new/ver/1_2", "{}", token);
        assertNotEquals(null, after.get("error"));
        assertEquals("401", after.getAsJsonObject("error").get("code").getAsString());
    }

    /**
     * Logs in and returns the access token from success.data.
     */
    private String login(String email, String password) throws Exception {
        return post("users/login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", "")
                .getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString();
    }

    /**
     * forceNew gives each socket its own connection, so two users in one test do not share one.
     */
    private Socket connect(String token, BlockingQueue<Object> received) throws Exception {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        // The token travels in the connection's query string.
        options.query = "token=" + token;
        Socket socket = IO.socket(server.url(), options);
        // Handlers are added before connect so the handshake is not missed; handshakes and channel
        // pushes share one queue in arrival order.
        socket.on("handshake", args -> received.add(args[0]));
        socket.on("h-messageToChannel", args -> received.add(args[0]));
        socket.connect();
        return socket;
    }

    @Test
    public void groupChatMessageOverTheSocketReachesTheChannel() throws Exception {
        // One queue per user separates what each socket receives.
        BlockingQueue<Object> anna = new LinkedBlockingQueue<>(), david = new LinkedBlockingQueue<>();
        Socket sender = connect(login("anna.berg@example.org", "Welcome#2024"), anna);
        Socket listener = connect(login("david.lindqvist@example.org", "Network#2024"), david);
        try {
            // Each queue's first item is its handshake; poll returns null after 20 seconds, and
            // the resulting text "null" then fails to parse as an object.
            JsonObject hello = JsonParser.parseString(String.valueOf(david.poll(20, TimeUnit.SECONDS))).getAsJsonObject();
            assertTrue(hello.get("connected").getAsBoolean());
            assertNotEquals("", hello.get("socketSessionId").getAsString());
            assertTrue(String.valueOf(anna.poll(20, TimeUnit.SECONDS)).contains("socketSessionId"));

            // both join the session's chat channel
            BlockingQueue<Object> acks = new LinkedBlockingQueue<>();
            String channel = "session_16934_501";
            // Both acks go to one shared queue; both must report success, so their order does not
            // matter.
            sender.emit("subscribe", new org.json.JSONObject().put("channel", channel), (Ack) args -> acks.add(args[0]));
            listener.emit("subscribe", new org.json.JSONObject().put("channel", channel), (Ack) args -> acks.add(args[0]));
            assertTrue(String.valueOf(acks.poll(20, TimeUnit.SECONDS)).contains("\"success\":true"));
            assertTrue(String.valueOf(acks.poll(20, TimeUnit.SECONDS)).contains("\"success\":true"));

            // the app's group chat event: {channel, body: {data: {userId, senderAction, payload}, stage}}
            String message = "{\"createdAt\":1,\"eventId\":\"16934\",\"organiserId\":10,\"senderType\":\"session\",\"senderId\":\"501\","
                    + "\"channel\":\"" + channel + "\",\"type\":\"broadcast\",\"body\":{\"stage\":\"\",\"data\":{\"userId\":\"64f0a1c2e4b0a1b2c3d4e501\","
                    + "\"senderAction\":\"message\",\"payload\":{\"message\":\"See you at the panel\",\"moduleId\":\"501\"}}}}";
            // The ack for the sent message carries action "message" and the stored chatMessageId.
            sender.emit("h-messageToChannelByUser", new org.json.JSONObject(message), (Ack) args -> acks.add(args[0]));
            JsonObject ack = JsonParser.parseString(String.valueOf(acks.poll(20, TimeUnit.SECONDS))).getAsJsonObject();
            assertTrue(ack.get("success").getAsBoolean());
            assertEquals("message", ack.getAsJsonObject("payload").get("action").getAsString());

            // The listener's next item is the push on h-messageToChannel, reshaped by the server
            // as type CHAT, action MESSAGE, with the sender's first name added.
            JsonObject pushed = JsonParser.parseString(String.valueOf(david.poll(20, TimeUnit.SECONDS))).getAsJsonObject();
            assertEquals(channel, pushed.get("channel").getAsString());
            JsonObject data = pushed.getAsJsonObject("data");
            assertEquals("CHAT", data.get("type").getAsString());
            assertEquals("MESSAGE", data.getAsJsonObject("details").get("action").getAsString());
            JsonObject body = data.getAsJsonObject("details").getAsJsonObject("body");
            assertEquals("See you at the panel", body.get("message").getAsString());
            assertEquals("Anna", body.get("firstName").getAsString());
            // The pushed message and the sender's ack must name the same stored message.
            assertEquals(ack.getAsJsonObject("payload").getAsJsonObject("data").get("chatMessageId").getAsString(), body.get("chatMessageId").getAsString());
        } finally {
            sender.close();
            listener.close();
        }
    }

    @Test
    public void sessionChatPagesFromZeroAndOtherCallsWorkOnTheStore() throws Exception {
        String anna = login("anna.berg@example.org", "Welcome#2024");
        // Creates three messages, "Hello 0" to "Hello 2", in module 501.
        for (int i = 0; i < 3; i++) {
            JsonObject sent = post("session/chat/create", "{\"moduleId\":501,\"message\":\"Hello " + i + "\"}", anna);
            assertNull(sent.get("error"));
        }
        // Pages count from zero and list newest first: three messages at limit 2 give page 0 with
        // "Hello 2" then "Hello 1", page 1 with "Hello 0", and totalPages 2.
        JsonObject page0 = post("session/chat/list", "{\"moduleId\":501,\"currentPage\":0,\"limit\":2}", anna)
                .getAsJsonObject("success").getAsJsonObject("data");
        JsonObject page1 = post("session/chat/list", "{\"moduleId\":501,\"currentPage\":1,\"limit\":2}", anna)
                .getAsJsonObject("success").getAsJsonObject("data");
        assertEquals("Hello 2", page0.getAsJsonArray("messages").get(0).getAsJsonObject().get("message").getAsString());
        assertEquals("Hello 0", page1.getAsJsonArray("messages").get(0).getAsJsonObject().get("message").getAsString());
        assertEquals(2, page0.get("totalPages").getAsInt());
        String id = page1.getAsJsonArray("messages").get(0).getAsJsonObject().get("id").getAsString();
        // Pins the oldest message; the list called without a limit then returns it first in
        // pinnedMessages.
        post("session/chat/pin-unpin", "{\"moduleId\":501,\"messageId\":\"" + id + "\",\"action\":\"pin\"}", anna);
        JsonObject pinned = post("session/chat/list", "{\"moduleId\":501,\"currentPage\":0}", anna)
                .getAsJsonObject("success").getAsJsonObject("data");
        assertEquals(id, pinned.getAsJsonArray("pinnedMessages").get(0).getAsJsonObject().get("id").getAsString());

        JsonObject users = post("chat/get-users", "{}", anna).getAsJsonObject("success").getAsJsonObject("data");
        // The first listed entry must carry a non-empty user id.
        assertFalse(users.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("user").get("id").getAsString().isEmpty());

        // the schedule download is served at the url it returns
        post("sessions/my-schedule/add", "{\"agendaId\":501}", anna);
        // The download needs the schedule entry added just before; the returned URL is served by
        // the same server and fetched with a plain GET.
        String url = post("v2/download/schedule", "{\"timeZone\":\"Europe/Stockholm\",\"format\":\"csv\"}", anna)
                .getAsJsonObject("success").getAsJsonObject("data").get("url").getAsString();
        String csv = http.send(HttpRequest.newBuilder(URI.create(url)).GET().build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(csv.contains("Opening keynote"));

        // the zoom join names the session by its webinar id
        assertTrue(post("sessions/get-session-join-url", "{\"webinarId\":\"81650501\"}", anna)
                .getAsJsonObject("success").getAsJsonObject("data").get("browser_url").getAsString().contains("501"));

        // change-password asks for a code without an e-mail
        assertNull(post("users/email/send-code", "{}", anna).get("error"));
        // The code is recorded under the signed-in user's address, although the request body named
        // no e-mail.
        assertNotEquals(null, server.lastCode("anna.berg@example.org"));

        // logout-other-devices comes without a token, with the device's notificationToken
        String phone = post("users/login", "{\"email\":\"anna.berg@example.org\",\"password\":\"Welcome#2024\",\"notificationToken\":\"fcm-1\"}", "")
                .getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString();
        // Called with no Authorization, the request is matched by the notificationToken given at
        // the second login. The earlier session then gets "401", while the session that registered
        // "fcm-1" keeps working.
        assertNull(post("users/logout-other-devices", "{\"notificationToken\":\"fcm-1\"}", "").get("error"));
        assertEquals("401", post("chat/get-users", "{}", anna).getAsJsonObject("error").get("code").getAsString());
        assertNull(post("chat/get-users", "{}", phone).get("error"));
    }
}
