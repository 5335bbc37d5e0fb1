package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The boot path of the server stand-in, over HTTP: state call, check-email, login. */
public class ServerStandInTest {
    private EventPlatformServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = new EventPlatformServer();
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String data, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/json")
                .header("Authorization", token)
                .POST(HttpRequest.BodyPublishers.ofString("{\"payload\":{\"data\":" + data + "}}"))
                .build();
        HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void stateCallAnswersFromTheStoreWithAToken() throws Exception {
        JsonObject answer = post("platformNew/web-state-new", "{\"event_id\":6811,\"source\":\"COMMUNITY\",\"device_type\":\"ANDROID\"}", "");
        assertNull(answer.get("error"));
        JsonObject data = answer.getAsJsonObject("success").getAsJsonObject("data");
        assertEquals(6811, data.get("eventId").getAsInt());
        assertEquals("Northwind Future of Work Summit", data.get("eventName").getAsString());
        assertFalse(data.get("accessToken").getAsString().isEmpty());
        assertTrue(data.getAsJsonArray("webTab").size() > 0);

        JsonObject unknown = post("platformNew/web-state-new", "{\"event_id\":1}", "");
        assertEquals("404", unknown.getAsJsonObject("error").get("code").getAsString());
    }

    @Test
    public void checkEmailKnowsASeededUser() throws Exception {
        JsonObject known = post("users/check-email", "{\"email\":\"anna.berg@example.org\"}", "")
                .getAsJsonObject("success").getAsJsonObject("data");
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
        assertFalse(user.has("_password"));

        JsonObject wrong = post("users/login", "{\"email\":\"anna.berg@example.org\",\"password\":\"guess\"}", "");
        assertNull(wrong.get("success"));
        assertFalse(wrong.get("status").getAsBoolean());
        assertEquals("400", wrong.getAsJsonObject("error").get("code").getAsString());
        assertEquals("The password is not correct.", wrong.getAsJsonObject("error").get("message").getAsString());

        // the token is accepted afterwards, and refused once logged out
        JsonObject navigate = post("platformNew/navigate-new/ver/1_2", "{}", token);
        assertNull(navigate.get("error"));
        post("users/logout", "{}", token);
        JsonObject after = post("platformNew/navigate-new/ver/1_2", "{}", token);
        assertNotEquals(null, after.get("error"));
        assertEquals("401", after.getAsJsonObject("error").get("code").getAsString());
    }
}
