/*
 * Drives a one-to-one meeting from request to leaving the call. The request and its acceptance are
 * posted to the server through AppSession. MainActivity then opens the Meetings tab, where the
 * Join meeting button starts VideoCallActivity, and tapping Leave ends the call. Server state is
 * read back through users/meetings, whose first list item is taken as the meeting under test, so
 * joining and leaving are both checked by polling that item's inCall field. Robolectric only
 * records started activities, so the call screen is built by hand from the captured intent.
 */
package meetings;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.schedule2.MyScheduleMeetingsFragment;
import com.google.gson.JsonObject;
import com.torritra.models.TabsModel;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The 1:1 meeting call: an accepted meeting is joined from my meetings (meetings/one-to-one/join), which opens
 * the video call on the Agora stand-in; leaving it (meetings/one-to-one/leave) takes the user out of the call.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingCallTest {
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";

    @Rule
    public AppSession app = new AppSession();

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void joinsAnAcceptedMeetingAndLeavesTheCall() {
        // David asks Anna for a meeting starting now; Anna accepts it
        app.signIn("david.lindqvist@example.org", "Network#2024");
        // Truncates now to the whole minute, e.g. 10:07:42.500 becomes 10:07:00.000, so the
        // meeting is already running; the end adds 900_000 ms, fifteen minutes.
        long start = System.currentTimeMillis() / 60_000 * 60_000;
        app.post("attendee/" + ANNA_ID + "/meet", "{\"meetingStartTime\":" + start + ",\"meetingEndTime\":" + (start + 900_000)
                + ",\"message\":\"Quick sync\"}");
        // Signing in with no arguments switches back to the default account, which is the one that
        // receives and accepts the request.
        app.signIn();
        String meetingId = meeting().get("id").getAsString();
        app.post("meetings/accept-meet", "{\"meetingId\":\"" + meetingId + "\",\"status\":\"YES\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        for (TabsModel tab : main.allTabs) {
            // Only a tab whose original name is MEETINGS is clicked; if there is none, nothing
            // opens and the wait below fails.
            if ("MEETINGS".equals(tab.getTabOrignalName())) main.onTabClicked(tab.getTabId());
        }
        // Waits for both the fragment's view and its Join meeting button, because the list only
        // fills after the server answers.
        assertTrue(AppSession.await(() -> meetingsFragment(main.getSupportFragmentManager().getFragments()) != null
                && AppSession.withText(meetingsFragment(main.getSupportFragmentManager().getFragments()).getView(), "Join meeting") != null));
        AppSession.withText(meetingsFragment(main.getSupportFragmentManager().getFragments()).getView(), "Join meeting").performClick();

        VideoCallActivity call = startedVideoCall(main);
        // The id must first appear in the server's inCall text, so its later absence shows that
        // leaving had an effect.
        assertTrue("Anna is in the call", AppSession.await(() -> inCall().contains(ANNA_ID)));
        // the call's leave button says Leave, and she taps it on a phone's screen
        AppSession.tap(call.getWindow().getDecorView(), "Leave");
        assertTrue("the stand-in has her out of the call", AppSession.await(() -> !inCall().contains(ANNA_ID)));
        // Leaving must also close the call screen.
        assertTrue(call.isFinishing());
    }

    /** The people the stand-in has in the meeting's call. */
    private String inCall() {
        // Text of the first meeting's inCall field; a missing field yields the string null, which
        // contains no id.
        return String.valueOf(meeting().get("inCall"));
    }

    private JsonObject meeting() {
        // Posts to users/meetings and takes the first listed meeting; an empty list throws rather
        // than returning null.
        return app.post("users/meetings", "{}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonObject("meetings").getAsJsonArray("listitem").get(0).getAsJsonObject();
    }

    private static VideoCallActivity startedVideoCall(Activity from) {
        // A one-slot array lets the lambda store the intent it polled while the local stays
        // effectively final.
        Intent[] started = new Intent[1];
        // Each poll consumes the next recorded start, so intents for other screens are passed over
        // until one targets VideoCallActivity.
        assertTrue("the video call is started", AppSession.await(() -> (started[0] = Shadows.shadowOf(from.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(VideoCallActivity.class.getName())));
        // The camefrom extra must mark the call as coming from a one-to-one meeting.
        assertEquals("MEETING_1_1", started[0].getStringExtra("camefrom"));
        return Robolectric.buildActivity(VideoCallActivity.class, started[0]).setup().get();
    }

    private static MyScheduleMeetingsFragment meetingsFragment(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // Depth-first search that returns the first MyScheduleMeetingsFragment whose view
            // exists. It only looks inside added fragments, since one that is not attached has no
            // child manager to ask. Returns null when nothing matches.
            if (f instanceof MyScheduleMeetingsFragment && f.getView() != null) return (MyScheduleMeetingsFragment) f;
            MyScheduleMeetingsFragment inner = f.isAdded() ? meetingsFragment(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
