package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.firebase.messaging.RemoteMessage;
import com.torritra.amcoe2023.R;
import com.torritra.services.TorritraFirebaseMessagingService;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import notification.NotificationListFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Push messages (TorritraFirebaseMessagingService) and the notification list they lead to. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    static {
        // Firebase's background threads fail under Robolectric; without a default handler Crashlytics exits the JVM.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> System.out.println("uncaught in " + t + ": " + e));
    }

    @Rule
    public AppSession app = new AppSession();

    private static RemoteMessage push(String context) {
        return new RemoteMessage.Builder("16934@fcm").addData("title", "From the organisers").addData("body", "Doors open at 9")
                .addData("context", context).addData("event_id", "16934").build();
    }

    private List<Notification> posted() {
        NotificationManager manager = (NotificationManager) app.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushShowsANotificationOnlyWhenSignedInAndItOpensTheNotificationList() {
        TorritraFirebaseMessagingService service = Robolectric.setupService(TorritraFirebaseMessagingService.class);
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        assertEquals("signed out: nothing is shown", 0, posted().size());

        app.signIn();
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        assertEquals(1, posted().size());
        Notification shown = posted().get(0);
        assertEquals("From the organisers", Shadows.shadowOf(shown).getContentTitle().toString());
        Intent open = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ViewAllNavigationActivity.class.getName(), open.getComponent().getClassName());

        ViewAllNavigationActivity screen = Robolectric.buildActivity(ViewAllNavigationActivity.class, open).setup().get();
        NotificationListFragment[] list = new NotificationListFragment[1];
        assertTrue("the notification list opens", AppSession.await(() -> (list[0] = listOf(screen)) != null
                && shown(list[0]).contains("The opening keynote has started.")));
        assertTrue(shown(list[0]).contains("Ben Okafor asked how often you are in the office."));

        // mark all read
        View markAll = list[0].getDialog().findViewById(R.id.txtMarkAsRead);
        assertNotNull(markAll);
        markAll.performClick();
        assertTrue(AppSession.await(() -> unread() == 0));
    }

    private int unread() {
        return app.post("notifications/list", "{\"currentPage\":0,\"limit\":10}").getAsJsonObject("success").getAsJsonObject("data").get("unread").getAsInt();
    }

    private static NotificationListFragment listOf(ViewAllNavigationActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationListFragment && ((DialogFragment) f).getDialog() != null) return (NotificationListFragment) f;
        }
        return null;
    }

    private static String shown(DialogFragment sheet) {
        View root = sheet.getDialog().getWindow().getDecorView();
        layOutLists(root);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The reconstructed layouts give the lists no height on the screen: each list is laid out on its own. */
    static void layOutLists(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
