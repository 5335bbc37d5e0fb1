/*
 * Reacts to a media player finishing playback on the session detail screen. When the activity's
 * liveStreamVideoType equals the PRE_RECORD name, it calls the activity's handleStreamEnded. It
 * then switches the footer from the player to an ended state: the message text is set, the message
 * layout is shown and the player pieces are hidden. Any other video type leaves everything as it
 * was. The activity's binding must be set before playback ends, because a null binding throws
 * UninitializedPropertyAccessException naming "binding".
 */
package app.session3;

import android.media.MediaPlayer;

import android.view.View;
import app.databinding.ProfileHeaderBinding4;
import com.torritra.amcoe2023.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreRecordEndListener implements MediaPlayer.OnCompletionListener {
    /**
     * The activity whose video type is checked and whose footer views are changed on completion.
     */
    public final SessionDetailActivity activity;

    public PreRecordEndListener(SessionDetailActivity sessionDetailActivity) {

        this.activity = sessionDetailActivity;
    }

    /**
     * The MediaPlayer argument is not read; every decision comes from the activity's state.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SessionDetailActivity sessionDetailActivity = activity;
        // Reading the static field keeps the activity class initialized.
        int i = SessionDetailActivity.CLASS_INIT;
        // Throws if the stored activity is null, before any of its fields is read.
        Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
        // The comparison is against the enum's toString() result, so liveStreamVideoType must hold
        // that exact string. Intrinsics.areEqual returns false for a null field, so null or any
        // other value skips the whole block.
        if (Intrinsics.areEqual(sessionDetailActivity.liveStreamVideoType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
            // handleStreamEnded runs before any view change, so if it throws, the footer is left
            // untouched.
            sessionDetailActivity.handleStreamEnded();
            ProfileHeaderBinding4 profileHeaderBinding4 = sessionDetailActivity.binding;
            if (profileHeaderBinding4 != null) {
                // The message text is set before its layout becomes VISIBLE, so the old text
                // is never on screen.
                profileHeaderBinding4.footerSection.messageText.setText(sessionDetailActivity.getResources().getString(R.string.STREAM_ENDED));
                // binding is read again before every view change rather than kept in one local, so
                // each step sees the activity's current field.
                ProfileHeaderBinding4 profileHeaderBinding42 = sessionDetailActivity.binding;
                if (profileHeaderBinding42 != null) {
                    profileHeaderBinding42.footerSection.messageLayout.setVisibility(View.VISIBLE);
                    ProfileHeaderBinding4 profileHeaderBinding43 = sessionDetailActivity.binding;
                    if (profileHeaderBinding43 != null) {
                        profileHeaderBinding43.footerSection.playButton.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding44 = sessionDetailActivity.binding;
                        if (profileHeaderBinding44 != null) {
                            // Only the ended view and the message layout stay visible. The play
                            // button, loading view, video view and stream controls all go GONE.
                            // If binding is null partway through, the views changed before
                            // that point stay changed.
                            profileHeaderBinding44.footerSection.endedView.setVisibility(View.VISIBLE);
                            ProfileHeaderBinding4 profileHeaderBinding45 = sessionDetailActivity.binding;
                            if (profileHeaderBinding45 != null) {
                                profileHeaderBinding45.footerSection.loadingView.setVisibility(View.GONE);
                                ProfileHeaderBinding4 profileHeaderBinding46 = sessionDetailActivity.binding;
                                if (profileHeaderBinding46 != null) {
                                    profileHeaderBinding46.footerSection.videoView.setVisibility(View.GONE);
                                    ProfileHeaderBinding4 profileHeaderBinding47 = sessionDetailActivity.binding;
                                    if (profileHeaderBinding47 != null) {
                                        // relativeLayout3 is the last view hidden; reaching this
                                        // line means every earlier step succeeded.
                                        profileHeaderBinding47.footerSection.relativeLayout3.setVisibility(View.GONE);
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // This else covers a null binding at the first step: handleStreamEnded has already
                // run, but no view has changed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
