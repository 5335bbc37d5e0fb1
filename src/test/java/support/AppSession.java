package support;

import android.app.Application;
import app.base2.AppComponent;
import app.base2.BaseApplication;
import app.socket.SessionStore;
import app.util.AppUtils;
import app.util.PreferenceStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.login.LoginResponse;
import com.torritra.models.login.UserRequest;
import com.torritra.viewmodels.user.UserViewModel;
import app.repository.UserRepository;
import io.reactivex.schedulers.Schedulers;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.EventPlatformServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared support of the Robolectric tests, as a rule: {@code @Rule public AppSession app = new AppSession();}
 * Before each test it starts a fresh server stand-in (seeded from stubs/server/event-data.json) and points the app at it
 * ("server.url" and Store.baseUrl); after it, stops it. {@link #signIn} leaves the app signed in as LoginActivity's own
 * login does, through the app's own code.
 */
public final class AppSession extends ExternalResource {
    public static final String ANNA = "anna.berg@example.org";
    public static final String ANNA_PASSWORD = "Welcome#2024";

    public EventPlatformServer server;

    @Override
    protected void before() throws Throwable {
        // The seed's times are relative to now (a live session, one two hours on): the device's zone puts now near
        // noon, so that they fall on one day whatever the hour the tests run at; the people's own zones, which the
        // main screen saves and shows dates in, are that zone too.
        int offset = Math.min(11, 12 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour());
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        java.nio.file.Path seed = java.nio.file.Files.createTempFile("event-data", ".json");
        java.nio.file.Files.writeString(seed, java.nio.file.Files.readString(EventPlatformServer.defaultData())
                .replaceAll("\"timeZone\": ?\"[^\"]*\"", "\"timeZone\": \"" + java.util.TimeZone.getDefault().getID() + "\""));
        seed.toFile().deleteOnExit();
        server = new EventPlatformServer(0, seed);
        server.start();
        System.setProperty("server.url", server.url());
        // The app's Store may have been set up by an earlier test (or by the application) with another address.
        Store.setBaseUrl(server.url());
        // The process-wide preference store would still hold the previous test's preferences.
        PreferenceStore.instance = null;
        // The process keeps one socket (SessionStore), an earlier test's talking to a stopped stand-in, and one EventBus:
        // a socket event handed to the main thread as that test ended was dropped with the looper's queue, and the bus's
        // main-thread poster then waits for it and hands on no later event.
        if (SessionStore.socket != null) { SessionStore.socket.off(); SessionStore.socket.close(); }
        SessionStore.socket = null;
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Crashlytics (which the app turns on) ends the JVM on any uncaught exception of a background thread, and
        // Firebase's session client throws one under Robolectric (it finds no bound service): print them instead.
        // One of the main thread (the test's, where Rx and coroutines hand the app's crashes to this handler), which on a
        // phone ends the app, fails the test.
        mainThreadCrash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (thread == android.os.Looper.getMainLooper().getThread()) {
                if (mainThreadCrash == null) mainThreadCrash = e;
                return;
            }
            System.err.println("Uncaught exception in " + thread.getName() + ":");
            e.printStackTrace();
        });
    }

    private static Throwable mainThreadCrash;

    /** Fails with the first uncaught exception of the app's main thread, if one came. */
    private static void failOnMainThreadCrash() {
        if (mainThreadCrash != null) throw new AssertionError("the app's main thread crashed", mainThreadCrash);
    }

    @Override
    protected void after() {
        server.stop();
        failOnMainThreadCrash();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's user repository, as its UserViewModel gets it from the app's component. */
    public UserRepository userRepository() {
        AppComponent component = (AppComponent) ((BaseApplication) app()).generatedComponent();
        return ((UserViewModel) component.getViewModels().get(UserViewModel.class).invoke()).getUserRepository();
    }

    /**
     * Signs in as LoginActivity does: users/login with the e-mail and password; then, as UserViewModel.handleResult and
     * LoginActivity.handleLoginResponse do, the login is saved (database), AppUtils.saveLoggedInUser keeps the user and its
     * AccessToken in the preferences and IsLoggedIn is set. Returns the server's login answer.
     */
    public LoginResponse signIn(String email, String password) {
        Application app = app();
        UserRequest user = new UserRequest();
        user.setEmail(email);
        user.setPassword(password);
        user.setDeviceToken(PreferenceStore.getInstance(app).getString("DeviceToken", ""));
        UserRepository repository = userRepository();
        CommonResponse<LoginResponse> answer = repository.login(new Request<>(new Payload<>(user)))
                .subscribeOn(Schedulers.io()).blockingGet();
        if (answer.getError() != null) {
            throw new AssertionError("login of " + email + " failed: " + answer.getError().getMessage());
        }
        LoginResponse data = answer.getSuccess().getData();
        repository.saveLoginResponse(data).subscribeOn(Schedulers.io()).blockingGet();
        AppUtils.INSTANCE.saveLoggedInUser(app, data, null);
        PreferenceStore.getInstance(app).putBoolean("IsLoggedIn", true);
        return data;
    }

    /** Signs in as the seeded attendee Anna Berg. */
    public LoginResponse signIn() {
        return signIn(ANNA, ANNA_PASSWORD);
    }

    /** The signed-in user's settings as the server keeps them (settings/get-settings-web). */
    public JsonObject settings() {
        return post("settings/get-settings-web", "{}").getAsJsonObject("success").getAsJsonObject("data");
    }

    /**
     * A call to the stand-in as the app makes it (body {"payload":{"data":...}}, the stored AccessToken), to see what
     * the server now holds. Returns the whole answer ({"status", "success":{"data"...}} or {"error"...}).
     */
    public JsonObject post(String path, String dataJson) {
        return post(path, dataJson, PreferenceStore.getInstance(app()).getString("AccessToken", ""));
    }

    /** Asks the stand-in with the given token (empty: none). */
    public JsonObject post(String path, String dataJson, String token) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + path))
                    .header("Content-Type", "application/json")
                    .header("Authorization", token)
                    .POST(HttpRequest.BodyPublishers.ofString("{\"payload\":{\"data\":" + dataJson + "}}"))
                    .build();
            String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the condition holds, at most about 20 s, and returns whether it did. Each step runs the main looper
     * 50 ms of its clock on AND sleeps 50 ms of real time: the app's server calls take real time on Rx's io threads, which
     * a loop of idleMainLooper alone (its clock runs ahead of the real one) does not wait for.
     */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, 20_000);
    }

    /** As await(condition), at most timeoutMillis of real time (await(() -> false, 2000) lets 2 s of work happen). */
    public static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            failOnMainThreadCrash();
            try {
                if (condition.getAsBoolean()) return true;
            } catch (NullPointerException notYetThere) { // a field the server writes only once the app's call has reached it
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return condition.getAsBoolean();
    }

    /** All texts the activity's window shows now (visible TextViews, toasts included), one a line. */
    public static String shownTexts(android.app.Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The first shown TextView under the view whose text is exactly the given one, or null. */
    public static android.view.View withText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap (down, up) at the middle of the view, which must have size; unlike performClick, it gives focus. */
    public static void tap(android.view.View view) {
        org.junit.Assert.assertTrue("the view has size", view.getWidth() > 0 && view.getHeight() > 0);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The view's top edge on the screen, in pixels. */
    public static int top(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** Whether the view is shown with size, all of it within the window (the root view of the window it lies in). */
    public static boolean withinWindow(android.view.View view, android.view.View window) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The view, or the first view under it, that handles clicks, or null. */
    public static android.view.View clickableIn(android.view.View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = clickableIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps a shown word as a person does: the tap goes to the first clickable view that holds the word (the word itself
     * or the row around it), which must handle it; the word and that view must have height. Returns that view.
     */
    public static android.view.View tap(android.view.View root, String word) {
        android.view.View shown = withText(root, word), target = shown;
        if (shown == null) throw new AssertionError("\"" + word + "\" is not shown");
        while (!target.isClickable() && target.getParent() instanceof android.view.View) target = (android.view.View) target.getParent();
        if (shown.getHeight() == 0 || target.getHeight() == 0) throw new AssertionError("\"" + word + "\" or its row has no height");
        if (!target.performClick()) throw new AssertionError("a tap on \"" + word + "\" lands nowhere");
        return target;
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().length() > 0) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
