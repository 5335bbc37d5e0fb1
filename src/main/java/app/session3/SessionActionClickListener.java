/*
 * Serves several controls of SessionDetailActivity, picking its behaviour from the action code
 * fixed at construction. Each branch reads and changes the activity's fields and bound views
 * directly. The branches hide the widget preview, toggle playback in both the activity and the
 * embedded web player, start the overlay video, open the upvote sheet for a pinned comment, or
 * finish the activity. Every read of activity.binding throws UninitializedPropertyAccessException
 * if the binding is unset, so these clicks must only arrive after the activity assigns it.
 */
package app.session3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentManager;
import com.torritra.models.feeds.CommentsItem;

import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.ProfileHeaderBinding4;
import app.belvavia.DorteRexUpVoteSheet;

import kotlin.jvm.internal.Intrinsics;

public final class SessionActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 3 have their own cases, and any other value finishes the
     * activity.
     */
    public final int action;
    public final SessionDetailActivity activity;

    public SessionActionClickListener(SessionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    int action = this.action;
        switch (action) {
            // Action 0 only hides the widget preview and leaves all other state untouched.
            case 0: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                // Throws NullPointerException if the listener was built with a null activity,
                // before any field is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding4 = activity.binding;
                // binding is a late-initialised property, so reading it before assignment throws
                // here instead of handing back null.
                if (profileHeaderBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileHeaderBinding4.content.widgetPreview.setVisibility(View.GONE);
                return;
            }
            case 1: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Taps are ignored until the player reports ready. A playerState of 1 takes the
                // pause path, and any other state resumes playback.
                if (activity.isPlayerReady) {
                        if (activity.playerState == 1) {
                            // Pausing calls the activity's own pauseVideo and also the page's
                            // pause() function through playerWebView, so both sides are told.
                            activity.pauseVideo();
                            ProfileHeaderBinding4 profileHeaderBinding42 = activity.binding;
                            if (profileHeaderBinding42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            profileHeaderBinding42.content.playerWebView.loadUrl("javascript:pause();");
                            ProfileHeaderBinding4 profileHeaderBinding43 = activity.binding;
                            if (profileHeaderBinding43 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Controls are animated in only when fully gone, not
                            // when INVISIBLE.
                            if (profileHeaderBinding43.content.playerControls.getVisibility() == View.GONE) {
                                ProfileHeaderBinding4 profileHeaderBinding44 = activity.binding;
                                if (profileHeaderBinding44 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                profileHeaderBinding44.content.playerControls.startAnimation(activity.controlsShowAnimation);
                                ProfileHeaderBinding4 profileHeaderBinding45 = activity.binding;
                                if (profileHeaderBinding45 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                profileHeaderBinding45.content.playerControls.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Resuming mirrors the pause path, but then leaves it to
                            // updatePlayerControls to refresh the controls instead of showing them
                            // directly.
                            activity.playVideo();
                            ProfileHeaderBinding4 profileHeaderBinding46 = activity.binding;
                            if (profileHeaderBinding46 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            profileHeaderBinding46.content.playerWebView.loadUrl("javascript:play();");
                            activity.updatePlayerControls();
                        }
                    }
                return;
            }
            case 2: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding47 = activity.binding;
                if (profileHeaderBinding47 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hiding the overlay before starting footerSection.videoView uncovers the video as
                // playback begins.
                profileHeaderBinding47.content.videoOverlay.setVisibility(View.GONE);
                ProfileHeaderBinding4 profileHeaderBinding48 = activity.binding;
                if (profileHeaderBinding48 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileHeaderBinding48.footerSection.videoView.start();
                return;
            }
            case 3: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommentsItem commentsItem = activity.pinnedComment;
                int likesCount;
                Integer likes;
                // A missing pinned comment and a null like count both become zero likes, and a
                // count of zero or less skips the sheet. For example, likes of 3 opens it, while
                // null does nothing.
                if (commentsItem != null && (likes = commentsItem.getLikes()) != null) {
                    likesCount = likes;
                } else {
                    likesCount = 0;
                }

                if (likesCount > 0) {
                        DorteRexUpVoteSheet.Companion companion = DorteRexUpVoteSheet.Companion;
                        // Each null identifier becomes an empty string, so newInstance receives
                        // non-null arguments, and the content type passed is the fixed
                        // "SESSION_TYPE".
                        String sessionId = activity.sessionId;
                        if (sessionId == null) {
                            sessionId = "";
                        }
                        CommentsItem commentsItem2 = activity.pinnedComment;
                        String id = commentsItem2 != null ? commentsItem2.getId() : null;
                        if (id == null) {
                            id = "";
                        }
                        String sourceId = activity.sourceId;
                        if (sourceId == null) {
                            sourceId = "";
                        }
                        DialogFragment newInstance = DorteRexUpVoteSheet.newInstance(sessionId, id, "SESSION_TYPE", sourceId);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        DorteRexUpVoteSheet.Companion companion2 = DorteRexUpVoteSheet.Companion;
                        newInstance.show(supportFragmentManager, DorteRexUpVoteSheet.TAG);
                        ProfileHeaderBinding4 profileHeaderBinding49 = activity.binding;
                        if (profileHeaderBinding49 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The likes-count view is disabled as soon as the sheet opens. Then a
                        // VisibilityUpdater for this activity is posted to the main thread to run
                        // 200 ms later.
                        profileHeaderBinding49.content.pinnedCommentLayout.likesCountView.setEnabled(false);
                        new Handler(Looper.getMainLooper()).postDelayed(new VisibilityUpdater(activity, 2), 200L
        );
                    }

                return;
            }
            default: {
                Activity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached for any action outside 0 to 3.
                activity.finish();
                return;
            }
        }
    }
}
