/*
 * Handles a tap on an exhibitor entry built from SpeakerProfileBinding. It logs a "view booth
 * profile" analytics event, then opens the exhibitor profile dialog when kind is 0 or the booth
 * sheet otherwise. It also disables the tapped view for 50 ms. Here the runnable kinds are crossed
 * relative to this class's own kinds. Branch 0 disables contentLayout and posts
 * ProfileButtonEnableRunnable kind 1, whose default case re-enables contentLayout. The default
 * branch disables actionButton and posts kind 0, which re-enables actionButton.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.Objects;

import app.databinding.SpeakerProfileBinding;
import app.analytics.AnalyticsTracker;
import app.belvavia.ExhibitorBoothSheet;
import app.belvavia.ExhibitorProfileFragment;

import org.json.JSONObject;

public final class BoothProfileClickListener implements View.OnClickListener {
    /**
     * 0 selects the profile dialog, and any other value selects the booth sheet.
     */
    public final int kind;
    public final ExhibitorsItem exhibitorsItem;
    /**
     * Source of the context, later cast to FragmentActivity, and of the screenName sent with the
     * analytics event.
     */
    public final ExhibitorListAdapter fragment;
    public final SpeakerProfileBinding binding;

    @Override
    public final void onClick(View view) {
        try {
            switch (kind) {
                case 0: {
                    // Always empty; the analytics data is carried by the JSON properties.
                    Bundle bundle = new Bundle();
                    JSONObject properties = new JSONObject();
                    properties.put("source", "booth");
                    // A null value passed to Android's JSONObject.put removes that key instead of
                    // storing null.
                    properties.put("booth id", exhibitorsItem.getExhibitorId());
                    properties.put("booth name", exhibitorsItem.getName());
                    properties.put("booth type", exhibitorsItem.getBoothSize());
                    new AnalyticsTracker(16)
                            .logEvent(fragment.context, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "view booth profile", fragment.screenName, bundle, properties);
                    String exhibitorId = exhibitorsItem.getExhibitorId();
                    // Fails with NullPointerException on a null id, before any dialog is created.
                    Objects.requireNonNull(exhibitorId);
                    // The id must parse as an int, or NumberFormatException leaves onClick.
                    ExhibitorProfileFragment profile = ExhibitorProfileFragment.Companion
                            .newInstance(Integer.parseInt(exhibitorId), "", "");
                    // Fails with ClassCastException if the context is not a FragmentActivity.
                    FragmentManager supportFragmentManager = ((FragmentActivity) fragment.context)
                            .getSupportFragmentManager();
                    profile.show(supportFragmentManager, ExhibitorProfileFragment.TAG);
                    // Set after show(); the callback holds the same exhibitorsItem.
                    profile.setListener(new ExhibitorBookmarkAddedCallbackB(exhibitorsItem));
                    // Block repeated taps for a short moment
                    binding.contentLayout.setEnabled(false);
                    // Passes 1, not 0, because ProfileButtonEnableRunnable re-enables
                    // contentLayout only in its default case.
                    new Handler(Looper.getMainLooper()).postDelayed(new ProfileButtonEnableRunnable(binding, 1), 50L);
                    break;
                }
                default: {
                    Bundle bundle = new Bundle();
                    JSONObject properties = new JSONObject();
                    properties.put("source", "booth");
                    properties.put("booth id", exhibitorsItem.getExhibitorId());
                    properties.put("booth name", exhibitorsItem.getName());
                    properties.put("booth type", exhibitorsItem.getBoothSize());
                    new AnalyticsTracker(16)
                            .logEvent(fragment.context, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "view booth profile", fragment.screenName, bundle, properties);
                    // Only built when the id is non-null. Otherwise nothing opens, though
                    // actionButton is still toggled off and back on.
                    ExhibitorBoothSheet sheet = null;
                    String exhibitorId = exhibitorsItem.getExhibitorId();
                    if (exhibitorId != null) {
                        int parseInt = Integer.parseInt(exhibitorId);
                        sheet = ExhibitorBoothSheet.newInstance(exhibitorsItem, parseInt, exhibitorsItem.isBookmark());
                    }
                    if (sheet != null) {
                        sheet.setBookmarkListener(new ExhibitorBookmarkToggleCallbackB(exhibitorsItem));
                    }
                    FragmentActivity activity = (FragmentActivity) fragment.context;
                    if (sheet != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        sheet.show(supportFragmentManager, ExhibitorBoothSheet.TAG);
                    }
                    // Block repeated taps for a short moment
                    binding.actionButton.setEnabled(false);
                    // Passes 0 because the runnable's case 0 is the one that re-enables
                    // actionButton.
                    new Handler(Looper.getMainLooper()).postDelayed(new ProfileButtonEnableRunnable(binding, 0), 50L);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown as is, including the undeclared checked
            // JSONException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The last argument becomes kind and stays fixed for the listener's life.
     */
    public BoothProfileClickListener(ExhibitorsItem exhibitorsItem, ExhibitorListAdapter fragment, SpeakerProfileBinding binding, int id) {
        this.kind = id;
        this.exhibitorsItem = exhibitorsItem;
        this.fragment = fragment;
        this.binding = binding;
    }

    // Rethrows the checked JSON exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
