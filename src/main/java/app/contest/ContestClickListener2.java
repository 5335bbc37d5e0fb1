/*
 * Handles clicks on a contest item's views in ContestDetailFragment, dispatching on an integer
 * action fixed at construction. Actions 0, 2 and 5 open the poster's profile by user id, and
 * actions 1, 4 and 6 pass the item to the fragment's likeContestItem. Action 3 builds a new
 * ExoPlayer on the fragment, streams the item's video through a disk cache shared in
 * AppUtils.mediaCache, and puts a listener with action 7 on the player's fullscreen icon. Every
 * other action runs the default branch, which launches FullVideoActivity with the video URL and
 * the current position, so it needs fragment.player to have been set by action 3 first.
 */
package app.contest;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.torritra.di.Store;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;

import com.torritra.ui.activity.FullVideoActivity;
import app.databinding.ContestListBinding;
import app.config.AppConfig;

import app.util.AppUtils;

import io.agora.rtc.R;

import java.io.File;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

/**
 * Click handler for a contest feed item; {@code action} selects which view of the item was clicked.
 */
public final class ContestClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own cases, and every other value, including
     * the 7 that case 3 assigns to the fullscreen icon, runs the default branch.
     */
    public final int action;
    /**
     * Fragment whose binding, context wrapper and player field the handler reads and writes; the
     * same fragment is handed on to the listener created in case 3.
     */
    public final ContestDetailFragment fragment;
    /**
     * Item the click refers to; it supplies the user whose id opens a profile and the video file
     * name used to build the media URL.
     */
    public final ResponseContestItem contestFeedItem;

    /**
     * Each case copies the fields into locals and checks them with Intrinsics, which throws when
     * either is null, before acting; no case falls through, since each ends with return.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$contestFeedItem");
                    // getUser() must not return null here, because checkNotNull throws and the
                    // profile is then never opened.
                    UserData userData = contestFeedItem.getUser();
                    Intrinsics.checkNotNull(userData);
                    // The numeric id is passed as text, so an id of 42 is opened as "42".
                    fragment.openProfile(String.valueOf(userData.getId()));
                    return;
                }
            case 1:
                {
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$contestFeedItem");
                    // Liking is left entirely to the fragment, which receives the whole item.
                    fragment.likeContestItem(contestFeedItem);
                    return;
                }
            case 2:
                {
                    // Same profile path as action 0, bound to a different view of the item.
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$contestFeedItem");
                    UserData userData = contestFeedItem.getUser();
                    Intrinsics.checkNotNull(userData);
                    fragment.openProfile(String.valueOf(userData.getId()));
                    return;
                }
            case 3:
                {
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$contestFeedItem");
                    // Show the player and hide the preview images
                    ContestListBinding binding = fragment.binding;
                    // Stays null unless both the binding and the player view exist, in which case
                    // it becomes the player's fullscreen icon.
                    ImageView fullscreenIcon = null;
                    PlayerView playerView;
                    // Every binding read in this branch is null-checked again, so a missing view
                    // binding turns the UI steps into no-ops instead of throwing.
                    if (binding == null) {
                        playerView = null;
                    } else {
                        playerView = binding.playerView;
                    }
                    if (playerView != null) {
                        playerView.setVisibility(View.VISIBLE);
                    }
                    ContestListBinding thumbnailBinding = fragment.binding;
                    ImageView thumbnail;
                    if (thumbnailBinding == null) {
                        thumbnail = null;
                    } else {
                        thumbnail = thumbnailBinding.moreImage;
                    }
                    if (thumbnail != null) {
                        thumbnail.setVisibility(View.GONE);
                    }
                    ContestListBinding playButtonBinding = fragment.binding;
                    ImageView playButton;
                    if (playButtonBinding == null) {
                        playButton = null;
                    } else {
                        playButton = playButtonBinding.closeImage;
                    }
                    if (playButton != null) {
                        playButton.setVisibility(View.GONE);
                    }
                    ContextWrapper contextWrapper = fragment.contextWrapper;
                    SimpleExoPlayer player;
                    // When the fragment has no context wrapper, no player is built and
                    // fragment.player is set to null, so the prepare and play steps below do
                    // nothing.
                    if (contextWrapper == null) {
                        player = null;
                    } else {
                        player = new SimpleExoPlayer.Builder(contextWrapper).build();
                    }
                    // Stored on the fragment so that the default branch can later read the
                    // playback position from it.
                    fragment.player = player;
                    if (player != null) {
                        // Held paused while the media source is prepared; playback only starts
                        // after the view has been attached to the player.
                        player.setPlayWhenReady(false);
                    }
                    // Upstream source used on cache misses, with a user agent derived from the app
                    // name and the application context.
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(fragment.requireContext()
                            .getApplicationContext(),
                            Util.getUserAgent(fragment.requireContext().getApplicationContext(), fragment.getString(R.string.app_name)));
                    // requireContext throws if the fragment is not attached, so this branch
                    // assumes an attached fragment.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The video cache is created once and shared
                    if (AppUtils.mediaCache == null) {
                        // Entries live in an "exoCache" folder under the app cache directory, and
                        // NoOpCacheEvictor never removes any of them.
                        AppUtils.mediaCache = new SimpleCache(new File(context.getCacheDir(),
                                "exoCache"), new NoOpCacheEvictor(), new ExoDatabaseProvider(context));
                    }
                    SimpleCache cache = AppUtils.mediaCache;
                    CacheDataSourceFactory cacheDataSourceFactory;
                    // If the shared cache is null at this point, the factory stays null and
                    // checkNotNull below throws.
                    if (cache == null) {
                        cacheDataSourceFactory = null;
                    } else {
                        cacheDataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory);
                    }
                    Intrinsics.checkNotNull(cacheDataSourceFactory);
                    Store store = Store.INSTANCE;
                    // The URL is mediaBaseUrl + "contest/" + event id + separator + "videos/" +
                    // file name; for event 12 and "a.mp4" that gives base +
                    // "contest/12/videos/a.mp4", since Android's separator is "/".
                    Uri uri = Uri.parse(Store.mediaBaseUrl + "contest/" + AppConfig.INSTANCE.getEventId() + File.separator + "videos/" + contestFeedItem.getVideo());
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                            .createMediaSource(uri);
                    SimpleExoPlayer preparedPlayer = fragment.player;
                    if (preparedPlayer != null) {
                        // With resetPosition true and resetState false, playback starts from the
                        // beginning of the new source.
                        preparedPlayer.prepare(mediaSource, true, false);
                    }
                    ContestListBinding resizeBinding = fragment.binding;
                    PlayerView resizePlayerView;
                    if (resizeBinding == null) {
                        resizePlayerView = null;
                    } else {
                        resizePlayerView = resizeBinding.playerView;
                    }
                    if (resizePlayerView != null) {
                        // A fixed height keeps the view's height and sizes its width to match the
                        // video's aspect ratio.
                        resizePlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    }
                    ContestListBinding attachBinding = fragment.binding;
                    PlayerView attachPlayerView;
                    if (attachBinding == null) {
                        attachPlayerView = null;
                    } else {
                        attachPlayerView = attachBinding.playerView;
                    }
                    if (attachPlayerView != null) {
                        // The player is attached only after preparing, so the view shows this
                        // player's output.
                        attachPlayerView.setPlayer(fragment.player);
                    }
                    SimpleExoPlayer startedPlayer = fragment.player;
                    if (startedPlayer != null) {
                        // Playback begins as soon as the player has buffered enough.
                        startedPlayer.setPlayWhenReady(true);
                    }
                    ContestListBinding iconBinding = fragment.binding;
                    if (iconBinding != null) {
                        FrameLayout layout = iconBinding.playerView;
                        if (layout != null) {
                            // The icon is found by id inside the player view; it stays null when
                            // the controller layout has no such view.
                            fullscreenIcon = (ImageView) layout.findViewById(com.torritra.amcoe2023.R.id.exo_fullscreen_icon);
                        }
                    }
                    if (fullscreenIcon != null) {
                        // Action 7 has no case of its own, so clicks on this icon reach the
                        // default branch, which opens full screen.
                        fullscreenIcon.setOnClickListener(new ContestClickListener2(fragment, contestFeedItem, 7));
                    }
                    return;
                }
            case 4:
                {
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$contestFeedItem");
                    // Same like path as action 1, for another view.
                    fragment.likeContestItem(contestFeedItem);
                    return;
                }
            case 5:
                {
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$data");
                    UserData userData = contestFeedItem.getUser();
                    Intrinsics.checkNotNull(userData);
                    fragment.openProfile(String.valueOf(userData.getId()));
                    return;
                }
            case 6:
                {
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$data");
                    // Same like path as action 1, for a third view.
                    fragment.likeContestItem(contestFeedItem);
                    return;
                }
            default:
                {
                    ContestDetailFragment fragment = this.fragment;
                    ResponseContestItem contestFeedItem = this.contestFeedItem;
                    int defaultPosition = ContestDetailFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contestFeedItem, "$contestFeedItem");
                    // Open the video in full screen
                    ComponentActivity activity = fragment.getActivity();
                    // With no host activity nothing is launched, but playback is still resumed
                    // below.
                    if (activity != null) {
                        Intent intent = new Intent(activity, FullVideoActivity.class);
                        Store store = Store.INSTANCE;
                        // The same URL that action 3 streams, so the full-screen screen plays the
                        // identical file.
                        intent.putExtra("videoPath",
                                Store.mediaBaseUrl + "contest/" + AppConfig.INSTANCE.getEventId() + File.separator + "videos/" + contestFeedItem.getVideo());
                        SimpleExoPlayer player = fragment.player;
                        // Throws when no player exists, as it does until action 3 has run with a
                        // context wrapper present.
                        Intrinsics.checkNotNull(player);
                        // Position in milliseconds, narrowed to int, so 90500 ms is passed on as
                        // 90500.
                        intent.putExtra("videoDuration", (int) player.getCurrentPosition());
                        // The result returns to the host activity under the fragment's video
                        // request code.
                        activity.startActivityForResult(intent, fragment.getVideoRequestCode());
                    }
                    SimpleExoPlayer currentPlayer = fragment.player;
                    if (currentPlayer != null) {
                        // The inline player is set to keep playing after the full-screen activity
                        // has been launched.
                        currentPlayer.setPlayWhenReady(true);
                    }
                    return;
                }
        }
    }

    /**
     * Only stores the arguments; nothing is checked until a click arrives.
     */
    public ContestClickListener2(ContestDetailFragment fragment, ResponseContestItem contestFeedItem, int action) {
        this.action = action;
        this.fragment = fragment;
        this.contestFeedItem = contestFeedItem;
    }

}
