/*
 * Dispatches on the action code for SessionDetailActivity's controls. It expands or collapses the
 * session description, refreshes or drives the player, and shows an unpin popup for the pinned
 * comment unless the stored role is ATTENDEE. It also opens the widget preview, toggles a like on
 * the pinned comment, or opens the player menu. It reads and writes the activity's fields and
 * bound views directly and hands heavier work to activity methods. Reading activity.binding before
 * assignment throws UninitializedPropertyAccessException, so clicks must arrive only after the
 * binding is set.
 */
package app.session3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.torritra.amcoe2023.R;
import com.torritra.di.Store;
import com.torritra.models.feeds.CommentsItem;

import com.torritra.ui.activity.session.SessionDetailActivity;
import app.databinding.PopupMenuBinding;

import app.databinding.ProfileHeaderBinding4;
import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionToggleClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 5 pick their own cases, and any other value falls to the default and opens the
     * player menu.
     */
    public final int action;
    public final SessionDetailActivity activity;

    public SessionToggleClickListener(SessionDetailActivity activity, int action) {
        this.action = action;
        // The switch has only a default branch, so the activity is stored whatever the action code
        // is.
        switch (action) {
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                // A null activity throws NullPointerException here, before any field is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // flips the expanded state and branches on the new value
                if (activity.isDescriptionExpanded ^= true) {
                        ProfileHeaderBinding4 profileHeaderBinding4 = activity.binding;
                        if (profileHeaderBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Expanding shows the text and its spacer, then sets the placeholder from
                        // the text's current content and points the arrow up.
                        profileHeaderBinding4.content.descriptionText.setVisibility(View.VISIBLE);
                        ProfileHeaderBinding4 profileHeaderBinding42 = activity.binding;
                        if (profileHeaderBinding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileHeaderBinding42.content.descriptionSpacer.setVisibility(View.VISIBLE);
                        ProfileHeaderBinding4 profileHeaderBinding43 = activity.binding;
                        if (profileHeaderBinding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileHeaderBinding43.content.descriptionText.animate();
                        ProfileHeaderBinding4 profileHeaderBinding44 = activity.binding;
                        if (profileHeaderBinding44 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The empty-description placeholder is hidden only when the processed text
                        // has length above zero. Otherwise it is shown.
                        if (StringsKt.trim(profileHeaderBinding44.content.descriptionText.getText().toString()).toString().length() > 0) {
                            ProfileHeaderBinding4 profileHeaderBinding45 = activity.binding;
                            if (profileHeaderBinding45 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            profileHeaderBinding45.content.emptyDescriptionView.setVisibility(View.GONE);
                        } else {
                            // Text of only spaces trims to length 0 and lands here, so the
                            // placeholder shows next to a visible but blank text view.
                            // profileHeaderBinding44 was null-checked above, so it is reused
                            // without a new check.
                            profileHeaderBinding44.content.emptyDescriptionView.setVisibility(View.VISIBLE);
                        }
                        ProfileHeaderBinding4 profileHeaderBinding46 = activity.binding;
                        if (profileHeaderBinding46 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileHeaderBinding46.content.expandArrow.setImageResource(R.drawable.ic_arrow_up);
                    } else {
                        ProfileHeaderBinding4 profileHeaderBinding47 = activity.binding;
                        if (profileHeaderBinding47 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Collapsing hides the text, the spacer and the placeholder together, so
                        // no placeholder is left showing while the description is closed, and it
                        // turns the arrow back down.
                        profileHeaderBinding47.content.descriptionText.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding48 = activity.binding;
                        if (profileHeaderBinding48 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileHeaderBinding48.content.descriptionSpacer.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding49 = activity.binding;
                        if (profileHeaderBinding49 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileHeaderBinding49.content.emptyDescriptionView.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding410 = activity.binding;
                        if (profileHeaderBinding410 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileHeaderBinding410.content.descriptionText.animate();
                        ProfileHeaderBinding4 profileHeaderBinding411 = activity.binding;
                        if (profileHeaderBinding411 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileHeaderBinding411.content.expandArrow.setImageResource(R.drawable.ic_down_arrow);
                    }

                return;
            }
            case 1: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Before the player reports ready this click does nothing; after that it only
                // refreshes the controls.
                if (activity.isPlayerReady) {
                    activity.updatePlayerControls();
                }
                return;
            }
            case 2: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // All behaviour for action 2 lives in onPlayerActionClicked.
                activity.onPlayerActionClicked();
                return;
            }
            case 3: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The shared store is created lazily, and preferences are bound only on that first
                // creation. The file name joins the fixed prefix, the app_name string, '_' and
                // Store.defaultEventType. An instance created
                // elsewhere keeps whatever preferences it already has.
                if (PreferenceStore.instance == null) {
                    // The new instance stays in the static field, so later clicks skip both the
                    // construction and the preference binding.
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    if (preferenceStore != null) {
                        // The app_name id comes from io.agora.rtc.R, not from the R class imported
                        // for the other resources in this listener.
                        String appName = activity.getString(io.agora.rtc.R.string.app_name);
                        Store store = Store.instance;
                        preferenceStore.preferences = activity.getSharedPreferences("TORRITRA_APP_" + appName + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                    }
                }

                PreferenceStore preferenceStore3 = PreferenceStore.instance;
                // The popup is withheld only when the stored USER_ROLE equals "ATTENDEE" exactly.
                // A missing key reads as the empty default and a null store compares as null, so
                // both show the popup. The match is case-sensitive, so "attendee" also shows it.
                if (!Intrinsics.areEqual(preferenceStore3 != null ? preferenceStore3.getValue("USER_ROLE", "") : null, "ATTENDEE")) {
                        // A fresh binding is inflated on each click, so each popup gets its own
                        // views.
                        PopupMenuBinding popupBinding = PopupMenuBinding.inflate(activity.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(popupBinding, "inflate(layoutInflater)");
                        // Passing true makes the popup focusable, so it receives key events such as back.
                        PopupWindow popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        // x and y act as offsets from the window center.
                        // The tapped view's parent-relative position is used, shifted 10 pixels
                        // down.
                        popupWindow.showAtLocation(v, Gravity.CENTER, (int) v.getX(), (int) v.getY() + 10);
                        // Only the first option row is set up: its label is the UNPIN string and
                        // it is made visible. Its click listener receives both the activity and
                        // this popup window.
                        popupBinding.textOne.setText(activity.getResources().getString(R.string.UNPIN));
                        popupBinding.optionLayoutOne.setVisibility(View.VISIBLE);
                        popupBinding.optionLayoutOne.setOnClickListener(new com.google.android.exoplayer2.ui.PairClickListener(activity, popupWindow));
                    }
                return;
            }
            case 4: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 4 hands everything to onWidgetPreviewClicked.
                activity.onWidgetPreviewClicked();
                return;
            }
            case 5: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding490 = activity.binding;
                if (profileHeaderBinding490 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The like button is disabled and made unclickable before any check runs, and it
                // is recorded in clickedLikeView.
                profileHeaderBinding490.content.pinnedCommentLayout.likeButton.setEnabled(false);
                ProfileHeaderBinding4 profileHeaderBinding491 = activity.binding;
                if (profileHeaderBinding491 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileHeaderBinding491.content.pinnedCommentLayout.likeButton.setClickable(false);
                ProfileHeaderBinding4 profileHeaderBinding492 = activity.binding;
                if (profileHeaderBinding492 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.clickedLikeView = profileHeaderBinding492.content.pinnedCommentLayout.likeButton;
                CommentsItem commentsItem = activity.pinnedComment;
                String commentId = "";
                // With no pinned comment, or with a like request already running, nothing further
                // happens after the button is disabled.
                if (commentsItem == null || activity.isLikeRequestRunning) {

                } else {
                    // The request sends the opposite of the current state: an isLiked of "YES"
                    // sends "NO", and anything else, including null, sends "YES". A comment with a
                    // null id is sent with an empty id.
                    if (Intrinsics.areEqual(commentsItem.isLiked(), "YES")) {
                        CommentsItem commentsItem2 = activity.pinnedComment;
                        if (commentsItem2 != null) {
                            String id = commentsItem2.getId();
                            if (id != null) {
                                commentId = id;
                            }
                        }
                        activity.updateCommentLike(4, "NO", commentId);
                    } else {
                        CommentsItem commentsItem3 = activity.pinnedComment;
                        if (commentsItem3 != null) {
                            String id2 = commentsItem3.getId();
                            if (id2 != null) {
                                commentId = id2;
                            }
                        }
                        activity.updateCommentLike(4, "YES", commentId);
                    }
                }
                return;
            }
            default: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onPlayerMenuClicked();
                return;
            }
        }
    }
}
