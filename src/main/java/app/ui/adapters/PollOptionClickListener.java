/*
 * Handles a tap on one option of a poll post. It logs a poll-option analytics event, stores the
 * tapped position in shared preferences, sends a vote request for the chosen option through the
 * feed fragment's view model, and on the first vote in a fragment subscribes to the vote result.
 * The post is looked up in the adapter's item list at click time by the stored position, so the
 * list must still hold that index or get throws.
 */
package app.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.OptionItem;

import app.analytics.AnalyticsTracker;
import app.ui.common.AppNameBuilder;
import app.ui.common.PreferenceFactory;
import app.feed3.EventFeedFragment;
import app.feed3.VoteLikeObserver;
import io.agora.rtc.R;
import app.util.PreferenceStore;
import app.onboarding3.FragmentContextUtil;

import java.util.List;

import org.json.JSONObject;

public final class PollOptionClickListener implements View.OnClickListener {
    public final FeedAdapter owner;
    public final int position;
    public final int optionIndex;

    public PollOptionClickListener(FeedAdapter owner, int position, int optionIndex) {
        this.owner = owner;
        this.position = position;
        this.optionIndex = optionIndex;
    }

    @Override
    public final void onClick(View view) {
        try {
            FeedAdapter feedAdapter = this.owner;
            int position = this.position;
            int optionIndex = this.optionIndex;
            Bundle bundle = new Bundle();
            JSONObject eventProperties = new JSONObject().put("action", "poll option");
            eventProperties.put("post id", feedAdapter.items.get(position).getId());
            if (feedAdapter.activity != null) {
                new AnalyticsTracker(16).logEvent(feedAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, eventProperties);
            }
            EventFeedFragment eventFeedFragment = feedAdapter.feedFragment;
            FeedsItem feedsItem = feedAdapter.items.get(position);
            List<OptionItem> option = feedAdapter.items.get(position).getOption();
            String optionId = null;
            if (option != null) {
                // An optionIndex outside the options list throws; a null list or a null option
                // leaves the id null, which String.valueOf below sends as the text "null".
                OptionItem optionItem = option.get(optionIndex);
                if (optionItem != null) {
                    optionId = optionItem.getId();
                }
            }
            String optionIdText = String.valueOf(optionId);
            Context context = FragmentContextUtil.getFragmentContext(eventFeedFragment, "requireContext()", "context");
            // The shared PreferenceStore is created here if it does not exist yet. Its preferences
            // are named from the fixed prefix, the app_name string and an underscore separator.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore();
                PreferenceStore preferenceStore = PreferenceStore.instance;
                if (preferenceStore != null) {
                    StringBuilder prefsName = new StringBuilder("TORRITRA_APP_");
                    AppNameBuilder.appendResource(context, R.string.app_name, prefsName, '_');
                    preferenceStore.preferences = PreferenceFactory.create(prefsName, Store.BUSINESS, context, 0);
                }
            }
            PreferenceStore currentStore = PreferenceStore.instance;
            if (currentStore != null) {
                // The tapped position is saved under itemPosition before the vote request is sent.
                currentStore.putInt("itemPosition", position);
            }
            FeedRequest feedRequest = new FeedRequest();
            feedRequest.setFeedId(feedsItem.getId());
            feedRequest.setOptionId(optionIdText);
            feedRequest.setPollType(feedsItem.getPollType());
            // The request is wrapped twice, FeedRequest inside Payload inside Request, before it
            // is passed to fetchVotes.
            Payload payload = new Payload<>(feedRequest);
            Request request = new Request<>(payload);
            eventFeedFragment.getFeedViewModel().fetchVotes(request);
            // The vote result observer is registered only once per fragment.
            if (!eventFeedFragment.isFeedLiked) {
                eventFeedFragment.isFeedLiked = true;
                // The observer is tied to the activity's lifecycle and built with the position
                // from the first tap only, because later taps skip this registration.
                eventFeedFragment.getFeedViewModel().voteResult.observe(eventFeedFragment.requireActivity(), new VoteLikeObserver(eventFeedFragment, position, 0));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
