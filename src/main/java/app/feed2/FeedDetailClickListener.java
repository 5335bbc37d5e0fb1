/*
 * Routes clicks on the feed detail screen to one handler, picked by the integer action fixed at
 * construction, so a single class serves profile links, like buttons, the inline video, the header
 * action button and the fullscreen icon. Profile actions open the author's profile. Like actions
 * log an engagement event for a not-yet-liked post and then pass the item to the activity. Action
 * 4 builds a cached player into the activity's shared player field, and action 9 either shows a
 * chat sheet or sends an "interested" request whose result a FeedResponseObserver handles. Every
 * other value launches full-screen playback, building the same video URL as action 4, so the two
 * must stay in step.
 */
package app.feed2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.ui.activity.FullVideoActivity;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import com.torritra.viewmodels.feed.FeedViewModel;
import app.analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.network.NetworkUtils;
import app.ui.ChatFragment;
import app.util.AppUtils;

import app.util.PreferenceStore;

import io.agora.rtc.R;
import java.io.File;

import java.util.Objects;

import com.google.android.exoplayer2.SimpleExoPlayer;
import org.json.JSONObject;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

public final class FeedDetailClickListener implements View.OnClickListener {
    public final FeedDetailActivity activity;
    public final FeedsItem feedsItem;
    /**
     * Picks the branch in onClick: values 0 to 12 have their own cases, and every other value,
     * such as the 13 given to the fullscreen icon, falls to the full-screen video branch.
     */
    public final int action;

    /**
     * Both constructors only differ in argument order and assign the same three fields, so callers
     * may use either.
     */
    public FeedDetailClickListener(FeedsItem feedsItem, FeedDetailActivity activity, int action) {
        this.action = action;
        this.feedsItem = feedsItem;
        this.activity = activity;
    }

    public FeedDetailClickListener(FeedDetailActivity activity, FeedsItem feedsItem, int action) {
        this.action = action;
        this.activity = activity;
        this.feedsItem = feedsItem;
    }

    @Override
    public final void onClick(View v) {
        // The whole switch sits inside one try so that the checked JSONException from
        // JSONObject.put reaches the caller unchanged through rethrow, not wrapped.
        try {
            switch (action) {
                // Cases 0, 2, 5, 7 and 12 share this body; if the post has no user, String.valueOf
                // receives null and passes the text "null" to openUserProfile.
                case 0:
                    activity.openUserProfile(String.valueOf(feedsItem.getUserId() != null ? feedsItem.getUserId().getId() : null));
                    break;
                // Cases 3, 6, 8 and 10 repeat this body for other post types.
                case 1:
                    // Objects.equals against Boolean.FALSE means the event is logged only when
                    // isLiked is explicitly false; a null isLiked skips logging, but
                    // handleFeedAction still runs.
                    if (Objects.equals(feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        // The Bundle stays empty; the action and post id travel only in the JSON
                        // object.
                        new AnalyticsTracker(16).track(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    }
                    FeedType.DISCUSSION.toString();
                    activity.handleFeedAction(feedsItem);
                    break;
                case 2:
                    activity.openUserProfile(String.valueOf(feedsItem.getUserId() != null ? feedsItem.getUserId().getId() : null));
                    break;
                case 3:
                    if (Objects.equals(feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        new AnalyticsTracker(16).track(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    }
                    FeedType.POLLS.toString();
                    activity.handleFeedAction(feedsItem);
                    break;
                case 4:
                    // Picture-in-picture exists only from Android O (API 26), so the pause
                    // broadcast is sent only there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Ask any picture-in-picture playback to pause
                        Intent intent = new Intent();
                        intent.setAction("pip_video_control");
                        intent.putExtra("control_type", "REQUEST_PIP_PAUSE");
                        activity.sendBroadcast(intent);
                    }

                    // Each binding view is fetched null-safely: the player is shown and the arrow,
                    // badge and play overlays are hidden before playback starts.
                    PlayerView playerView = activity.binding == null ? null : activity.binding.playerView;
                    if (playerView != null) {
                        playerView.setVisibility(View.VISIBLE);
                    }

                    ImageView arrowIcon = activity.binding == null ? null : activity.binding.arrowIcon;
                    if (arrowIcon != null) {
                        arrowIcon.setVisibility(View.GONE);
                    }

                    ImageView badgeIcon = activity.binding == null ? null : activity.binding.badgeIcon;
                    if (badgeIcon != null) {
                        badgeIcon.setVisibility(View.GONE);
                    }

                    ImageView playIcon = activity.binding == null ? null : activity.binding.playIcon;
                    if (playIcon != null) {
                        playIcon.setVisibility(View.GONE);
                    }
                    // The new player is stored on the activity, where the default branch later
                    // reads its playback position for the full-screen handoff.
                    activity.player = new SimpleExoPlayer.Builder(activity).build();
                    // Playback is held off until the source is prepared and the player is attached
                    // to the view, then switched on.
                    activity.player.setPlayWhenReady(false);
                    DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(), Util.getUserAgent(activity.getApplicationContext(), activity.getString(R.string.app_name)));
                    // The cache is created lazily and kept in a static field because ExoPlayer
                    // allows only one SimpleCache per directory; NoOpCacheEvictor means cached
                    // videos are never evicted by size.
                    if (AppUtils.mediaCache == null) {
                        AppUtils.mediaCache = new SimpleCache(new File(activity.getCacheDir(), "exoCache"), new NoOpCacheEvictor(), new ExoDatabaseProvider(activity));
                    }

                    SimpleCache mediaCache = AppUtils.mediaCache;
                    // The cache was ensured just above, so the factory is normally non-null;
                    // requireNonNull throws NullPointerException otherwise rather than failing
                    // later inside the media source.
                    CacheDataSourceFactory cacheDataSourceFactory = mediaCache == null ? null : new CacheDataSourceFactory(mediaCache, defaultDataSourceFactory);
                    Objects.requireNonNull(cacheDataSourceFactory);
                    // The URL is cdnUrl + "feed/" + event id + separator + "videos/" + video name,
                    // e.g. event 42 and video "a.mp4" give "<cdnUrl>feed/42/videos/a.mp4"; no
                    // slash is inserted after cdnUrl, so it must already end with one.
                    StringBuilder sb = new StringBuilder();
                    sb.append(Store.cdnUrl);
                    sb.append("feed/");
                    AppConfig appConfig = AppConfig.INSTANCE;
                    sb.append(appConfig.getEventId());
                    sb.append(File.separator);
                    sb.append("videos");
                    sb.append('/');
                    sb.append(feedsItem.getVideo());
                    Uri videoUri = Uri.parse(sb.toString());
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(videoUri);
                    SimpleExoPlayer videoPlayer = activity.player;
                    if (videoPlayer != null) {
                        // The arguments reset the playback position to the start while keeping the
                        // player's other state.
                        videoPlayer.prepare(mediaSource, true, false);
                    }

                    PlayerView playerView2 = activity.binding == null ? null : activity.binding.playerView;
                    if (playerView2 != null) {
                        playerView2.setResizeMode(2);
                    }

                    PlayerView playerView3 = activity.binding == null ? null : activity.binding.playerView;
                    if (playerView3 != null) {
                        playerView3.setPlayer(activity.player);
                    }
                    SimpleExoPlayer videoPlayer2 = activity.player;
                    if (videoPlayer2 != null) {
                        videoPlayer2.setPlayWhenReady(true);
                    }

                    ImageView fullscreenIcon = null;
                    if (activity.binding != null && activity.binding.playerView != null) {
                        // The fullscreen icon lives in the player's control layout, so it can only
                        // be found after the player view exists; action 13 sends its click to the
                        // default branch.
                        fullscreenIcon = (ImageView) activity.binding.playerView.findViewById(com.torritra.amcoe2023.R.id.exo_fullscreen_icon);
                    }
                    if (fullscreenIcon != null) {
                        fullscreenIcon.setOnClickListener(new FeedDetailClickListener(activity, feedsItem, 13));
                    }
                    SimpleExoPlayer videoPlayer3 = activity.player;
                    if (videoPlayer3 != null) {
                        videoPlayer3.setPlayWhenReady(true);
                        break;
                    }
                    break;
                case 5:
                    activity.openUserProfile(String.valueOf(feedsItem.getUserId() != null ? feedsItem.getUserId().getId() : null));
                    break;
                case 6:
                    if (Objects.equals(feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        new AnalyticsTracker(16).track(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    }
                    FeedType.PHOTO.toString();
                    activity.handleFeedAction(feedsItem);
                    break;
                case 7:
                    activity.openUserProfile(String.valueOf(feedsItem.getUserId() != null ? feedsItem.getUserId().getId() : null));
                    break;
                case 8:
                    if (Objects.equals(feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        new AnalyticsTracker(16).track(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    }
                    FeedType.INTRO.toString();
                    activity.handleFeedAction(feedsItem);
                    break;
                case 9:
                    // A missing header button gives buttonText null, which String.valueOf turns
                    // into the text "null" before comparison.
                    Object buttonText = null;
                    if (activity.binding != null && activity.binding.includedHeader != null
                            && activity.binding.includedHeader.actionButton != null) {
                        buttonText = activity.binding.includedHeader.actionButton.getText();
                    }
                    String buttonLabel = String.valueOf(buttonText);
                    if (Objects.equals(buttonLabel, activity.getString(com.torritra.amcoe2023.R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED))) {
                        String id = feedsItem.getId();
                        NavigateCallResponse navigateCallResponse = activity.navigateResponse;
                        // postId and navigateResponse are set as fields on the fragment, and an
                        // empty bundle is attached as its arguments.
                        ChatFragment chatFragment = new ChatFragment();
                        Bundle bundle = new Bundle();
                        chatFragment.postId = id;
                        chatFragment.navigateResponse = navigateCallResponse;
                        chatFragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        chatFragment.show(supportFragmentManager, ChatFragment.TAG);
                    } else {
                        // The preference singleton is created here when absent, and its
                        // SharedPreferences are assigned only on that creation, named from the app
                        // name and the default event type.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            if (PreferenceStore.instance != null) {
                                PreferenceStore preferenceStore = PreferenceStore.instance;
                                preferenceStore.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + "_" + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        if (PreferenceStore.instance != null) {
                            PreferenceStore preferenceStore2 = PreferenceStore.instance;
                            Integer position = feedsItem.getPosition();
                            // A null position is stored as 0.
                            preferenceStore2.putInt("itemPosition", position == null ? 0 : position.intValue());
                        }
                        // The request nests as Request(Payload(FeedRequest)), carrying the feed id
                        // and interested = true.
                        FeedRequest feedRequest = new FeedRequest();
                        feedRequest.setFeedId(feedsItem.getId());
                        feedRequest.setInterested(true);
                        Payload payload = new Payload(feedRequest);
                        Request request = new Request(payload);
                        FeedViewModel model = activity.getFeedViewModel();
                        // prepareRequest runs on the activity before the view model issues the
                        // call.
                        NetworkUtils.prepareRequest(activity);
                        model.fetchInterested(request);
                        // The activity flag ensures only one observer is attached to
                        // feedUsersResult; later taps send the request again and reuse it.
                        // LiveData removes the observer when the activity's lifecycle is
                        // destroyed.
                        if (!activity.observerAttached) {
                            activity.observerAttached = true;
                            activity.getFeedViewModel().feedUsersResult.observe(activity, new FeedResponseObserver(feedsItem, activity, 0));
                            break;
                        }
                    }
                    break;
                case 10:
                    if (Objects.equals(feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        new AnalyticsTracker(16).track(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    }
                    FeedType.LINKS.toString();
                    activity.handleFeedAction(feedsItem);
                    break;
                // Same hand-off as case 10 but without the analytics event.
                case 11:
                    FeedType.LINKS.toString();
                    activity.handleFeedAction(feedsItem);
                    break;
                case 12:
                    activity.openUserProfile(String.valueOf(feedsItem.getUserId() != null ? feedsItem.getUserId().getId() : null));
                    break;
                // Handles every unlisted action, including 13 from the fullscreen icon, by opening
                // FullVideoActivity on the same URL as case 4.
                default:
                    Intent intent2 = new Intent(activity, (Class<?>) FullVideoActivity.class);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(Store.cdnUrl);
                    sb2.append("feed/");
                    AppConfig appConfig2 = AppConfig.INSTANCE;
                    sb2.append(appConfig2.getEventId());
                    sb2.append(File.separator);
                    sb2.append("videos");
                    sb2.append('/');
                    sb2.append(feedsItem.getVideo());
                    intent2.putExtra("videoPath", sb2.toString());
                    SimpleExoPlayer videoPlayer4 = activity.player;
                    // The player's position in milliseconds is truncated to an int; when no player
                    // exists the extra holds null.
                    intent2.putExtra("videoDuration", videoPlayer4 == null ? null : Integer.valueOf((int) videoPlayer4.getCurrentPosition()));
                    // The result returns under activity.videoRequestCode, so the activity can tell
                    // it apart from other results.
                    activity.startActivityForResult(intent2, activity.videoRequestCode);
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed;
        // generic erasure means the cast does nothing at runtime and the original throwable is
        // thrown as is. The RuntimeException return type is never produced; it only lets callers
        // write throw.
        throw (T) thrown;
    }
}
