/*
 * Handles a media player becoming ready on the session detail screen. It stores the prepared
 * player on the activity, then sets up the live badge by session type. For JOIN, the badge is
 * shown with the LIVE text and a rounded background, and the video view seeks to the stored
 * position; for any other type the badge is hidden. In both cases the play button is shown and
 * clicked if the video view isn't playing, and then the loading view is hidden. A null binding
 * throws UninitializedPropertyAccessException naming "binding".
 */
package app.session3;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import app.context.ContextHelper;

import app.databinding.ProfileHeaderBinding4;
import com.torritra.amcoe2023.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder;

public final class StreamPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * The activity that receives the player and whose footer views change.
     */
    public final SessionDetailActivity activity;
    /**
     * The position passed to the video view's seekTo; it is read for JOIN sessions only.
     */
    public final long seekPosition;

    public StreamPreparedListener(SessionDetailActivity sessionDetailActivity, long seekPosition) {

        this.activity = sessionDetailActivity;
        this.seekPosition = seekPosition;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SessionDetailActivity sessionDetailActivity = activity;
        // Reading the static field keeps the activity class initialized.
        int i = SessionDetailActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
        // The player is stored before any view work, so it is kept even if a later binding check
        // throws.
        sessionDetailActivity.mediaPlayer = mediaPlayer;
        // sessionType must equal the JOIN enum's toString() exactly; null or any other string
        // takes the else branch, which hides the badge.
        if (Intrinsics.areEqual(sessionDetailActivity.sessionType, SessionEnum.SessionType.JOIN.toString())) {
            ProfileHeaderBinding4 profileHeaderBinding4 = sessionDetailActivity.binding;
            if (profileHeaderBinding4 != null) {
                profileHeaderBinding4.footerSection.liveBadge.setVisibility(View.VISIBLE);
                ProfileHeaderBinding4 profileHeaderBinding42 = sessionDetailActivity.binding;
                if (profileHeaderBinding42 != null) {
                    profileHeaderBinding42.footerSection.liveBadge.setText(sessionDetailActivity.getString(R.string.LIVE));
                    ProfileHeaderBinding4 profileHeaderBinding43 = sessionDetailActivity.binding;
                    if (profileHeaderBinding43 != null) {
                        TextView textView = profileHeaderBinding43.footerSection.liveBadge;
                        // Both color arguments come from color_ff0002 through ContextHelper, and
                        // the _3sdp dimension is read in pixels by getDimension.
                        textView.setBackground(BackgroundDrawableBuilder.build(ContextHelper.getColorCompat(sessionDetailActivity, R.color.color_ff0002), sessionDetailActivity.getResources().getDimension(R.dimen._3sdp), 0, ContextHelper.getColorCompat(sessionDetailActivity, R.color.color_ff0002), 0));
                        ProfileHeaderBinding4 profileHeaderBinding44 = sessionDetailActivity.binding;
                        if (profileHeaderBinding44 != null) {
                            // The long position is narrowed to int, so a value above 2,147,483,647
                            // wraps: 3,000,000,000 becomes -1,294,967,296.
                            profileHeaderBinding44.footerSection.videoView.seekTo((int) seekPosition);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ProfileHeaderBinding4 profileHeaderBinding45 = sessionDetailActivity.binding;
            if (profileHeaderBinding45 != null) {
                // Non-JOIN sessions only hide the badge and skip the seek.
                profileHeaderBinding45.footerSection.liveBadge.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ProfileHeaderBinding4 profileHeaderBinding46 = sessionDetailActivity.binding;
        if (profileHeaderBinding46 != null) {
            // This part runs for every session type, after the badge branch.
            profileHeaderBinding46.footerSection.playButton.setVisibility(View.VISIBLE);
            ProfileHeaderBinding4 profileHeaderBinding47 = sessionDetailActivity.binding;
            if (profileHeaderBinding47 != null) {
                // performClick runs the play button's click listener as if it were tapped, and
                // only when the video view reports that it is not playing.
                if (!profileHeaderBinding47.footerSection.videoView.isPlaying()) {
                    ProfileHeaderBinding4 profileHeaderBinding48 = sessionDetailActivity.binding;
                    if (profileHeaderBinding48 != null) {
                        profileHeaderBinding48.footerSection.playButton.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ProfileHeaderBinding4 profileHeaderBinding49 = sessionDetailActivity.binding;
                if (profileHeaderBinding49 != null) {
                    // The loading view is hidden last, after the click check, whether or not the
                    // click happened.
                    profileHeaderBinding49.footerSection.loadingView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // A null binding here means the badge work already finished but nothing below it ran.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
