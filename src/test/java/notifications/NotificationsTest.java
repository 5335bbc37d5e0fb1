/*
 * Drives the push-message service and the screens its notifications lead to, plus the notification
 * settings tab and a meeting invite, all against the session that the AppSession rule sets up. A
 * push is fed straight into TorritraFirebaseMessagingService.onMessageReceived, and the posted
 * notifications are read back through Robolectric's NotificationManager shadow. The content intent
 * saved in a notification is then used to start the activity that hosts NotificationListFragment.
 * Screen state is read by walking view trees for shown text. Server state is read back through
 * app.post and app.settings.
 */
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
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.torritra.amcoe2023.R;
import com.torritra.services.TorritraFirebaseMessagingService;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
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
import static org.junit.Assert.assertTrue;

/** Push messages (TorritraFirebaseMessagingService) and the notification list they lead to. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Builds a data-only message carrying a fixed title, body and event id, with the given
     * context. Every test here passes the same context, so the pushes differ only in when they
     * arrive.
     */
    private static RemoteMessage push(String context) {
        return new RemoteMessage.Builder("16934@fcm").addData("title", "From the organisers").addData("body", "Doors open at 9")
                .addData("context", context).addData("event_id", "16934").build();
    }

    /**
     * Returns every notification the shadowed manager holds so far, so the size grows with each
     * push that is actually posted.
     */
    private List<Notification> posted() {
        NotificationManager manager = (NotificationManager) app.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushShowsANotificationOnlyWhenSignedInAndItOpensTheNotificationList() {
        // The service is created before sign-in, so the first push shows how it behaves with no
        // signed-in user. The same instance then handles the second push after signIn.
        TorritraFirebaseMessagingService service = Robolectric.setupService(TorritraFirebaseMessagingService.class);
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        assertEquals("signed out: nothing is shown", 0, posted().size());

        app.signIn();
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        assertEquals(1, posted().size());
        Notification shown = posted().get(0);
        assertEquals("From the organisers", Shadows.shadowOf(shown).getContentTitle().toString());
        // The saved intent is the one the notification would fire. Starting it through
        // buildActivity below checks where a tap really leads, not just the component name.
        Intent open = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ViewAllNavigationActivity.class.getName(), open.getComponent().getClassName());

        ViewAllNavigationActivity screen = Robolectric.buildActivity(ViewAllNavigationActivity.class, open).setup().get();
        // A one-slot array is used because the awaited lambda may only capture effectively final
        // locals. Assigning inside the condition keeps the found fragment for the assertions that
        // follow.
        NotificationListFragment[] list = new NotificationListFragment[1];
        assertTrue("the notification list opens", AppSession.await(() -> (list[0] = listOf(screen)) != null
                && shown(list[0]).contains("The opening keynote has started.")));
        assertTrue(shown(list[0]).contains("Ben Okafor asked how often you are in the office."));

        // mark all read
        AppSession.tap(list[0].getDialog().getWindow().getDecorView(), "Mark all as read");
        // Unread state is checked on the server, by asking for the list again, rather than on
        // screen.
        assertTrue(AppSession.await(() -> unread() == 0));
    }

    @Test
    public void markAllAsReadTappedAgainHandlesEachAnswerOnce() {
        app.signIn();
        TorritraFirebaseMessagingService service = Robolectric.setupService(TorritraFirebaseMessagingService.class);
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        Intent open = Shadows.shadowOf(posted().get(0).contentIntent).getSavedIntent();
        ViewAllNavigationActivity screen = Robolectric.buildActivity(ViewAllNavigationActivity.class, open).setup().get();
        NotificationListFragment[] list = new NotificationListFragment[1];
        assertTrue(AppSession.await(() -> (list[0] = listOf(screen)) != null && shown(list[0]).contains("The opening keynote has started.")));
        int[] shownAgain = new int[1];
        // Counts every full-data-change signal from the list's adapter. The test then checks that
        // each tap of the button causes exactly one refresh.
        list[0].getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shownAgain[0]++;
            }
        });
        View sheet = list[0].getDialog().getWindow().getDecorView();
        AppSession.tap(sheet, "Mark all as read");
        // The first tap must produce exactly one refresh before the second tap is made.
        assertTrue(AppSession.await(() -> shownAgain[0] == 1));
        AppSession.tap(sheet, "Mark all as read");
        assertTrue(AppSession.await(() -> shownAgain[0] >= 2));
        // The condition is never true, so this call is used only as a pause that lets any late
        // duplicate refresh arrive. Without it, the count of two could be checked too early.
        AppSession.await(() -> false, 2000);
        assertEquals("the second answer is handled once", 2, shownAgain[0]);
    }

    @Test
    public void pushesShareOneNotificationChannel() throws InterruptedException {
        app.signIn();
        TorritraFirebaseMessagingService service = Robolectric.setupService(TorritraFirebaseMessagingService.class);
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        // A few milliseconds separate the two arrivals. Both pushes must still be posted, and they
        // must still share a single channel.
        Thread.sleep(5);
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        assertEquals(2, posted().size());
        NotificationManager manager = (NotificationManager) app.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("one channel in the phone's settings", 1, manager.getNotificationChannels().size());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theMainScreensBellOpensTheNotificationList() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the list from the main screen's bell instead of from a push, and expects the same
        // list content to load.
        main.findViewById(R.id.imgNotification).performClick();
        NotificationListFragment[] list = new NotificationListFragment[1];
        assertTrue("the notification list opens", AppSession.await(() -> (list[0] = listOf(main)) != null
                && shown(list[0]).contains("The opening keynote has started.")));
        // on a phone the list, in its scroll, has height; the sheet's close icon shows an image and closes it
        View sheet = list[0].getDialog().getWindow().getDecorView();
        assertTrue("the list has height", sheet.findViewById(R.id.rvNotificationList).getHeight() > 0);
        android.widget.ImageView close = sheet.findViewById(R.id.cancelBtn);
        assertTrue("the close icon shows an image", close.getDrawable() != null);
        AppSession.tap(sheet.findViewById(R.id.frmCancel));
        assertTrue("the sheet closes", AppSession.await(() -> !list[0].isAdded()));
    }

    /** The profile's Settings section (as the profile hub opens it), its Notifications tab, loaded from the server. */
    private app.onboarding.NotificationSettingsFragment openNotificationSettings() {
        // Opens the profile sections screen on its SETTINGS section, the same way the test's doc
        // comment says the profile hub does.
        Intent intent = new Intent(app.app(), com.torritra.ui.activity.profile.ProfileSectionsActivity.class)
                .putExtra("PROFILE_SECTION_NAME", "SETTINGS").putExtra("isCepEnabled", "");
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(com.torritra.ui.activity.profile.ProfileSectionsActivity.class, intent).setup().get();
        app.onboarding.NotificationSettingsFragment[] tab = new app.onboarding.NotificationSettingsFragment[1];
        // The tab counts as loaded only once its view exists and checkboxSeven has become visible.
        // That visibility is the sign that the server's values have been bound.
        assertTrue("the notification settings load", AppSession.await(() -> (tab[0] = find(screen.getSupportFragmentManager(), app.onboarding.NotificationSettingsFragment.class)) != null
                && tab[0].getView() != null && tab[0].binding.checkboxSeven.getVisibility() == View.VISIBLE));
        return tab[0];
    }

    /**
     * Searches depth-first through each fragment and its child fragment manager, returning the
     * first instance of the given type. It returns null when none is attached.
     */
    private static <F extends Fragment> F find(androidx.fragment.app.FragmentManager manager, Class<F> kind) {
        for (Fragment f : manager.getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
            F inner = find(f.getChildFragmentManager(), kind);
            if (inner != null) return inner;
        }
        return null;
    }

    private com.google.gson.JsonObject mobileSettings() {
        return app.settings().getAsJsonObject("DESKTOP");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void notificationSettingsSaveAMobileSwitchAndShowItAgain() {
        app.signIn();
        app.onboarding.NotificationSettingsFragment settings = openNotificationSettings();
        // checkboxNine starts ticked, and the test uses it as the Messages switch.
        assertTrue(settings.binding.checkboxNine.isChecked()); // new chat messages
        // on a phone the tab scrolls its boxes, each with its word; a person ticks Messages and saves by Save changes
        assertTrue(AppSession.shownTexts(settings.requireActivity()).contains("Mobile notifications\nNone\n"));
        AppSession.tap(settings.requireView(), "Messages");
        assertTrue(!settings.binding.checkboxNine.isChecked());
        AppSession.tap(settings.requireView(), "Save changes");
        // Waits until the saved value reaches the server. The checks after it confirm that the
        // other switches in that object were left unchanged.
        assertTrue(AppSession.await(() -> !mobileSettings().get("newChat").getAsBoolean()));
        assertTrue(mobileSettings().get("newMeeting").getAsBoolean());
        assertTrue(!mobileSettings().get("isDisabled").getAsBoolean());

        // Reopening builds a fresh screen, so the unticked box must come from the server and not
        // from the old view.
        assertTrue("shown unchecked when opened again", !openNotificationSettings().binding.checkboxNine.isChecked());
    }

    /** The e-mail section shows only the types the event offers by e-mail; unticking one and saving changes only it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void anEmailSwitchIsSavedAloneAndUnofferedTypesStayHidden() {
        app.signIn();
        app.onboarding.NotificationSettingsFragment settings = openNotificationSettings();
        // isShown is false when either the box or any of its ancestors is hidden. Either case
        // counts as not offered.
        assertTrue("meetings and mentions are not offered by e-mail", !settings.binding.checkboxThree.isShown() && !settings.binding.checkboxFour.isShown());
        assertTrue(settings.binding.checkboxFive.isChecked()); // e-mail messages
        AppSession.tap(settings.binding.checkboxFive);
        AppSession.tap(settings.binding.buttonOne);
        com.google.gson.JsonObject[] email = new com.google.gson.JsonObject[1];
        // The EMAIL object is fetched fresh on each poll and kept, so the next line checks the
        // same snapshot.
        assertTrue(AppSession.await(() -> !(email[0] = app.settings().getAsJsonObject("EMAIL")).get("newChat").getAsBoolean()));
        assertTrue(email[0].get("newMeeting").getAsBoolean() && email[0].get("mentions").getAsBoolean() && email[0].get("newProfileView").getAsBoolean());
    }

    @Test
    public void noneClearsEveryMobileSwitchAndIsSavedAsDisabled() {
        app.signIn();
        app.onboarding.NotificationSettingsFragment settings = openNotificationSettings();
        // firstSwitch is the None switch. Ticking it must clear every mobile box at once, and
        // saving must store isDisabled as true.
        assertTrue(!settings.binding.firstSwitch.isChecked());
        settings.binding.firstSwitch.performClick();
        assertTrue(!settings.binding.checkboxSeven.isChecked() && !settings.binding.checkboxNine.isChecked() && !settings.binding.checkboxOne.isChecked());
        settings.binding.buttonTwo.performClick();
        assertTrue(AppSession.await(() -> mobileSettings().get("isDisabled").getAsBoolean()));
        assertTrue(!mobileSettings().get("newMeeting").getAsBoolean() && !mobileSettings().get("newChat").getAsBoolean());
        // ticking one switch again unticks None
        settings.binding.checkboxNine.performClick();
        assertTrue(!settings.binding.firstSwitch.isChecked());
    }

    @Test
    public void aMeetingInviteIsAcceptedFromTheNotificationList() {
        app.signIn("david.lindqvist@example.org", "Network#2024");
        // Floors the current time to the whole hour in milliseconds and adds two hours. For
        // example, 10:25 gives 12:00, so the requested meeting always starts on an hour boundary
        // in the future.
        long start = (System.currentTimeMillis() / 3_600_000L + 2) * 3_600_000L;
        // The invite is sent while signed in as a second user. The plain signIn after it switches
        // to the default user, who then sees the invite in the list.
        assertTrue(app.post("attendee/64f0a1c2e4b0a1b2c3d4e501/meet", "{\"meetingStartTime\":" + start + ",\"message\":\"Coffee?\"}").get("status").getAsBoolean());
        app.signIn();
        TorritraFirebaseMessagingService service = Robolectric.setupService(TorritraFirebaseMessagingService.class);
        service.onMessageReceived(push("ORGANISER_NOTIF"));
        Intent open = Shadows.shadowOf(posted().get(0).contentIntent).getSavedIntent();
        ViewAllNavigationActivity screen = Robolectric.buildActivity(ViewAllNavigationActivity.class, open).setup().get();
        NotificationListFragment[] list = new NotificationListFragment[1];
        assertTrue(AppSession.await(() -> (list[0] = listOf(screen)) != null && shown(list[0]).contains("David Lindqvist asked to meet you.")));
        // The list's full text is the failure message, so a failing run shows what the list held.
        assertTrue(shown(list[0]), shown(list[0]).contains("Accept") && shown(list[0]).contains("Decline"));

        View accept = AppSession.withText(list[0].getDialog().getWindow().getDecorView(), "Accept");
        accept.performClick();
        // Success is confirmed on the server before checking that the row's buttons are gone.
        assertTrue("the server holds the accepted meeting", AppSession.await(() -> "APPROVED".equals(meetingStatus())));
        // the invite's row as the list now binds it (the row it replaced may still stand in the list while it fades out)
        assertTrue("the invite's buttons go", AppSession.await(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list[0].binding.shMainLayout.findViewHolderForAdapterPosition(0);
            StringBuilder texts = new StringBuilder();
            if (row != null) collect(row.itemView, texts);
            return row != null && texts.toString().contains("David Lindqvist asked to meet you.") && !texts.toString().contains("Decline");
        }));
    }

    private String meetingStatus() {
        // Reads the status of the first meeting in the default user's list. The invite made above
        // must be that first entry.
        return app.post("users/meetings", "{}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonObject("meetings")
                .getAsJsonArray("listitem").get(0).getAsJsonObject().get("meetingStatus").getAsString();
    }

    @Test
    public void aNewPushTokenIsKeptAndSentWithTheNextSignIn() {
        // The token arrives before any sign-in, so it has to be kept until the login below sends
        // it.
        Robolectric.setupService(TorritraFirebaseMessagingService.class).onNewToken("fcm-token-of-annas-phone");
        com.torritra.ui.activity.login.LoginActivity login = Robolectric.buildActivity(com.torritra.ui.activity.login.LoginActivity.class).setup().get();
        login.binding.emailField.setText(AppSession.ANNA);
        login.binding.submitButton.performClick();
        // Login is two-step: after the e-mail, the bottom layout appears, and nameField then takes
        // the password.
        assertTrue(AppSession.await(() -> login.binding.bottomLayout.getVisibility() == View.VISIBLE));
        login.binding.nameField.setText(AppSession.ANNA_PASSWORD);
        login.binding.submitButton.performClick();
        assertTrue("the server holds the device's token", AppSession.await(() -> "fcm-token-of-annas-phone".equals(app.server.deviceToken(AppSession.ANNA))));
    }

    private int unread() {
        // Asks for the first page, with a limit of 10, and returns only the unread total reported
        // by the server.
        return app.post("notifications/list", "{\"currentPage\":0,\"limit\":10}").getAsJsonObject("success").getAsJsonObject("data").get("unread").getAsInt();
    }

    /**
     * Only a list fragment whose dialog already exists counts. Until then it returns null, and the
     * awaiting conditions keep polling.
     */
    private static NotificationListFragment listOf(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationListFragment && ((DialogFragment) f).getDialog() != null) return (NotificationListFragment) f;
        }
        return null;
    }

    /**
     * Expects the sheet's dialog to exist; callers reach it only after listOf has returned the
     * fragment.
     */
    private static String shown(DialogFragment sheet) {
        View root = sheet.getDialog().getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /**
     * Appends each shown, non-empty TextView in depth-first order, followed by a newline. Hidden
     * or empty views add nothing, so a missing row simply leaves its text out.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
