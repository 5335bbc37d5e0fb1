/*
 * Checks that user actions are logged to the server's analytics log: e-mailing a booth from its
 * profile, and a sponsor banner being shown and clicked. Each test signs in and opens a
 * ViewAllNavigationActivity section through open. It then finds views by walking the view tree and
 * acts on them. recorded filters the server's logged calls by path. Counts are checked both after
 * waiting for an entry and after a pause, so extra entries are caught as well as missing ones.
 */
package notifications;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.belvavia.ExhibitorProfileFragment;
import app.databinding.SpeakerProfileBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the stand-in records of the app's use: actions on a booth (analytics/record), sponsor banners shown (sponsors/banners/analytics). */
@RunWith(RobolectricTestRunner.class)
public class UsageAnalyticsTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Signs in first, then passes the section as both LOAD_FRAGMENT and TITLE, along with an empty
     * category list.
     */
    private ViewAllNavigationActivity open(String section) {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", section)
                .putExtra("TITLE", section).putStringArrayListExtra("CategoryList", new java.util.ArrayList<>());
        return Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
    }

    /** The recorded entries of that call. */
    private JsonArray recorded(String path) {
        JsonArray out = new JsonArray();
        // The server's log is parsed again on each call, so polling sees new entries. Entries keep
        // their logged order, and each one must carry a _path string.
        for (JsonElement e : JsonParser.parseString(app.server.analytics()).getAsJsonArray()) {
            if (path.equals(e.getAsJsonObject().get("_path").getAsString())) out.add(e);
        }
        return out;
    }

    @Test
    public void mailingABoothFromItsProfileIsRecorded() {
        ViewAllNavigationActivity activity = open("VIRTUAL_BOOTH");
        SpeakerProfileBinding[] card = new SpeakerProfileBinding[1];
        // Polls until the list has bound a card whose shown texts include the exhibitor's name.
        assertTrue(AppSession.await(() -> (card[0] = card(activity.getWindow().getDecorView(), "Deskly")) != null));
        card[0].contentLayout.performClick();
        DialogFragment[] profile = new DialogFragment[1];
        // Waits for the profile dialog under its tag and for its e-mail row, which may appear only
        // after the profile loads.
        assertTrue(AppSession.await(() -> (profile[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ExhibitorProfileFragment.TAG)) != null
                && profile[0].getDialog() != null && profile[0].getDialog().findViewById(com.torritra.amcoe2023.R.id.llEmail) != null));
        View email = profile[0].getDialog().findViewById(com.torritra.amcoe2023.R.id.llEmail);
        // Confirms the row has a listener, so a missing entry below points to the recording and
        // not to a dead row.
        assertTrue(email.hasOnClickListeners());
        email.performClick();
        // The whole log is the failure message, and the check needs exactly one entry, not at
        // least one.
        assertTrue(app.server.analytics(), AppSession.await(() -> recorded("analytics/record").size() == 1));
        JsonObject entry = recorded("analytics/record").get(0).getAsJsonObject();
        assertTrue(entry.toString(), entry.get("action").getAsString().equals("EMAIL_ID") && entry.get("type").getAsString().equals("EXHIBITOR")
                && entry.get("typeId").getAsString().equals("401") && entry.get("_owner").getAsString().equals("64f0a1c2e4b0a1b2c3d4e501"));
    }

    @Test
    public void aSponsorBannerShownAndClickedIsRecordedOnceEach() {
        ViewAllNavigationActivity activity = open("LEADERBOARD");
        // A shown banner must be logged once, with status 0; the click below is logged with status
        // 1.
        assertTrue(app.server.analytics(), AppSession.await(() -> recorded("sponsors/banners/analytics").size() == 1));
        JsonObject view = recorded("sponsors/banners/analytics").get(0).getAsJsonObject();
        assertTrue(view.toString(), view.get("sponsor_ad_id").getAsString().equals("1") && view.get("status").getAsString().equals("0")
                && view.get("event_section_id").getAsString().equals("2"));
        // the banner turns on, but the same ad is not counted again
        AppSession.await(() -> false, 4000);
        // After the pause, the count must still be one; a second log of the same ad would fail
        // here.
        assertTrue(app.server.analytics(), recorded("sponsors/banners/analytics").size() == 1);

        // a click on the ad is recorded once
        View[] found = new View[1];
        assertTrue("the ad shows", AppSession.await(() -> (found[0] = adImage(activity.getWindow().getDecorView())) != null));
        View ad = found[0];
        // Clicking the image returned by adImage must add exactly one entry, with status 1.
        ad.performClick();
        assertTrue(app.server.analytics(), AppSession.await(() -> recorded("sponsors/banners/analytics").size() == 2));
        JsonObject click = recorded("sponsors/banners/analytics").get(1).getAsJsonObject();
        assertTrue(click.toString(), click.get("sponsor_ad_id").getAsString().equals("1") && click.get("status").getAsString().equals("1"));
        ad.performClick();
        // The pause gives a duplicate click entry time to arrive before the count is checked
        // again.
        AppSession.await(() -> false, 1000);
        assertTrue(app.server.analytics(), recorded("sponsors/banners/analytics").size() == 2);
    }

    /** The ad's image in the sponsor banner (a ViewPager2, laid out on its own: the layouts give it no height). */
    private static View adImage(View view) {
        // The pager is measured and laid out at a fixed 1080 by 400 so that it creates its pages.
        // Without that, the image lookup inside it would find nothing.
        if (view instanceof androidx.viewpager2.widget.ViewPager2 && view.isShown()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 400);
            View image = view.findViewById(com.torritra.amcoe2023.R.id.imgEventBanner);
            if (image != null) return image;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = adImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The binding of the list card (a RecyclerView row) that shows the text. */
    private static SpeakerProfileBinding card(View root, String text) {
        // Only direct rows of a RecyclerView are checked for a SpeakerProfileBinding. The
        // recursion below still descends into those rows and any nested lists.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                if (binding instanceof SpeakerProfileBinding && texts(list.getChildAt(i)).contains(text)) return (SpeakerProfileBinding) binding;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SpeakerProfileBinding found = card(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike collect in the notification tests, this also adds a newline for empty shown
     * TextViews. A contains check on the text still works either way.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
