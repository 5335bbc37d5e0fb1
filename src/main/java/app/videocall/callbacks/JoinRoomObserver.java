/*
 * Applies values observed by VideoCallActivity, with the mode fixed at construction deciding how
 * onChanged treats each value. Mode 0 closes the screen on an error-free response, mode 1 hides
 * the progress indicator and reports an error, and every other mode processes a join-room
 * response. That processing records the joined room in PreferenceStore, copies non-empty response
 * fields into public activity fields, rebuilds the activity's live-user lists and registers each
 * user through updateRoomUser, then builds the tab list before setting up tabs, the bottom sheet
 * and the room buttons. The order matters because the later calls read fields and lists filled in
 * by the earlier steps.
 */
package app.videocall.callbacks;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ToolbarListBinding;
import app.ui.base.EventBaseActivity;
import app.util.AppUtils;
import app.util.PreferenceStore;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.models.login.ProfilePictures;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import com.torritra.amcoe2023.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Observer for results delivered to VideoCallActivity.
 * mode: 0 = closes the screen when the response has no error, 1 = error,
 * any other value = join-room response.
 */
public final class JoinRoomObserver implements Observer {
    /**
     * Activity that every branch reads and updates; the observer keeps no other state apart from
     * mode.
     */
    public final VideoCallActivity activity;
    /**
     * Selects the branch in onChanged: 0 and the default both cast the value to CommonResponse,
     * while 1 casts it to Error, which may be null.
     */
    public final int mode;

    /**
     * Nothing is checked here, so a mode whose branch expects a different type from the observed
     * value fails with ClassCastException in onChanged.
     */
    public JoinRoomObserver(VideoCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                VideoCallActivity activity = this.activity;
                CommonResponse response = (CommonResponse) obj;
                // Success is judged only by a null error; the success payload is not inspected in
                // this branch.
                if (response.getError() == null) {
                    System.out.println((Object) "Something here finish 9");
                    activity.finish();
                    return;
                } else {
                    // String.valueOf turns a null message into the text null instead of throwing,
                    // unlike the default branch, which requires a non-null message.
                    String message = String.valueOf(response.getError().getMessage());
                    AppUtils.INSTANCE.showErrorMessage(activity, null, message, true);
                    return;
                }
            }
            case 1: {
                EventBaseActivity eventBaseActivity = this.activity;
                Error error = (Error) obj;
                // Progress is dismissed before the null check, so a null value still clears the
                // indicator without showing any message.
                eventBaseActivity.dismissProgress();
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(eventBaseActivity, error, "", false);
                    return;
                }
                return;
            }
            default: {
                VideoCallActivity activity = this.activity;
                // A null value throws at the getError call below, after the pending calls are
                // cleared and the body is shown.
                CommonResponse response = (CommonResponse) obj;
                // Pending calls are dropped and the content layout is made visible before
                // the error check, so this happens for error responses as well as successful ones.
                activity.getRoomViewModel().disposables.clear();
                ToolbarListBinding toolbarListBinding = (ToolbarListBinding) activity.getBinding();
                toolbarListBinding.includedLayout.bodyContainer.setVisibility(View.VISIBLE);
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    // A response with no error but with no success object or null data stops here
                    // with a NullPointerException from requireNonNull.
                    final JoinRoomResponse joinRoomResponse = success == null ? null : (JoinRoomResponse) success.getData();
                    Objects.requireNonNull(joinRoomResponse);
                    RoomsItem roomsItem = null;
                    PreferenceStore loungeStore = PreferenceStore.getInstance(activity.getApplicationContext());
                    Objects.requireNonNull(loungeStore);
                    // These four preference writes mark the user as in the room rather than the
                    // lounge and store the room id and name, each one fetching the store again
                    // through getInstance.
                    loungeStore.putBoolean("isUserJoinedInLounge", false);
                    PreferenceStore roomJoinedStore = PreferenceStore.getInstance(activity.getApplicationContext());
                    Objects.requireNonNull(roomJoinedStore);
                    roomJoinedStore.putBoolean("isUserJoinedInRoom", true);
                    PreferenceStore roomIdStore = PreferenceStore.getInstance(activity.getApplicationContext());
                    Objects.requireNonNull(roomIdStore);
                    roomIdStore.putString("roomId", activity.roomId);
                    PreferenceStore roomNameStore = PreferenceStore.getInstance(activity.getApplicationContext());
                    Objects.requireNonNull(roomNameStore);
                    // After this null check, roomsItem ends up equal to activity.room in every
                    // case.
                    RoomsItem roomsItem2 = activity.room;
                    if (roomsItem2 != null) {
                        roomsItem = roomsItem2;
                    }
                    // If activity.room is null, the stored room name is null.
                    roomNameStore.putString("roomNAME", roomsItem == null ? null : roomsItem.getName());
                    // Each block below copies one response field into the activity only when it is
                    // non-null and non-empty, so a missing field leaves the value the activity
                    // already held.
                    if (!(joinRoomResponse.getToken() == null || joinRoomResponse.getToken().length() == 0)) {
                        String token = joinRoomResponse.getToken();
                        Objects.requireNonNull(token);
                        activity.channelName3 = token;
                    }
                    // Apart from the room id and name, the channel is the only copied field that
                    // is also written to preferences, under roomChannelId.
                    if (!(joinRoomResponse.getChannel() == null || joinRoomResponse.getChannel().length() == 0)) {
                        String channel = joinRoomResponse.getChannel();
                        Objects.requireNonNull(channel);
                        activity.agoraChannelName3 = channel;
                        PreferenceStore channelStore = PreferenceStore.getInstance(activity.getApplicationContext());
                        Objects.requireNonNull(channelStore);
                        channelStore.putString("roomChannelId", activity.agoraChannelName3);
                    }
                    if (!(joinRoomResponse.getUid() == null || joinRoomResponse.getUid().length() == 0)) {
                        String uid = joinRoomResponse.getUid();
                        Objects.requireNonNull(uid);
                        activity.agoraChannelId2 = uid;
                    }
                    // isModerator is stored in channelName4, which later gates the moderator
                    // handling by exact comparison with YES.
                    if (!(joinRoomResponse.isModerator() == null || joinRoomResponse.isModerator().length() == 0)) {
                        String isModerator = joinRoomResponse.isModerator();
                        Objects.requireNonNull(isModerator);
                        activity.channelName4 = isModerator;
                    }
                    if (!(joinRoomResponse.isModerateQandA() == null || joinRoomResponse.isModerateQandA().length() == 0)) {
                        String isModerateQandA = joinRoomResponse.isModerateQandA();
                        Objects.requireNonNull(isModerateQandA);
                        activity.cameraStatus = isModerateQandA;
                    }
                    // shareAVPermission is stored in agoraAppToken and is passed later as the
                    // first argument of updateRoomButtons.
                    if (!(joinRoomResponse.getShareAVPermission() == null || joinRoomResponse.getShareAVPermission().length() == 0)) {
                        String shareAVPermission = joinRoomResponse.getShareAVPermission();
                        Objects.requireNonNull(shareAVPermission);
                        activity.agoraAppToken = shareAVPermission;
                    }
                    if (!(joinRoomResponse.getAgoraJoinId() == null || joinRoomResponse.getAgoraJoinId().length() == 0)) {
                        String agoraJoinId = joinRoomResponse.getAgoraJoinId();
                        Objects.requireNonNull(agoraJoinId);
                        activity.accountUserId = agoraJoinId;
                    }
                    // The live-user block runs only for a non-empty list; liveUsers and
                    // attachedLiveUsers are cleared first so that each join rebuilds them.
                    if (!(joinRoomResponse.getLiveUserData() == null || ((Collection) joinRoomResponse.getLiveUserData()).isEmpty())) {
                        activity.liveUsers.clear();
                        activity.attachedLiveUsers.clear();
                        LiveUserDataItem liveUserDataItem = null;
                        // Any exception during the search is swallowed, which leaves
                        // liveUserDataItem null as if nothing had matched.
                        try {
                            Iterable<LiveUserDataItem> liveUserData = joinRoomResponse.getLiveUserData();
                            Objects.requireNonNull(liveUserData);
                            Iterator<LiveUserDataItem> it = liveUserData.iterator();
                            LiveUserDataItem match = null;
                            boolean found = false;
                            // keeps the logged-in user's item only if exactly one item matches
                            while (true) {
                                if (it.hasNext()) {
                                    LiveUserDataItem next = it.next();
                                    boolean isLoggedInUser;
                                    // A null item or one with an empty userId counts as not
                                    // matching; since the userId is non-empty, the empty default
                                    // returned when no logged-in id is stored can never match it.
                                    if (next != null && !(next.getUserId() == null || next.getUserId().length() == 0)) {
                                        String userId = next.getUserId();
                                        Context applicationContext = activity.getApplicationContext();
                                        // The PreferenceStore singleton is created here if it is
                                        // absent, and it is bound to a private SharedPreferences
                                        // file whose name joins the app name and
                                        // Store.preferenceSuffix.
                                        if (PreferenceStore.instance == null) {
                                            PreferenceStore.instance = new PreferenceStore();
                                            PreferenceStore created = PreferenceStore.instance;
                                            if (created != null) {
                                                String appName = applicationContext.getString(R.string.app_name);
                                                created.preferences = applicationContext.getSharedPreferences("TORRITRA_APP_"
                                                        + appName + "_" + Store.preferenceSuffix, Context.MODE_PRIVATE);
                                            }
                                        }
                                        PreferenceStore preferenceStore = PreferenceStore.instance;
                                        Objects.requireNonNull(preferenceStore);
                                        // The comparison is case-sensitive because the ignore-case
                                        // argument is false.
                                        isLoggedInUser = StringsKt.equals(userId, preferenceStore.getString("LoggedInUSerMongoId", ""), false);
                                    } else {
                                        isLoggedInUser = false;
                                    }
                                    if (!isLoggedInUser) {
                                        continue;
                                    }
                                    // The first match is remembered and scanning goes on; a second
                                    // match falls through to the reset below. Example: ids [a, me,
                                    // b] give the me item, while [me, x, me] give null.
                                    if (!found) {
                                        match = next;
                                        found = true;
                                        continue;
                                    }
                                } else if (found) {
                                    // Reached when the iterator is exhausted after exactly one
                                    // match, which keeps that match.
                                    break;
                                }
                                // Reached on a second match, or when the list ends with no match;
                                // both cases give null.
                                match = null;
                                break;
                            }
                            liveUserDataItem = match;
                        } catch (Exception unused) {
                        }
                        // liveUsers2 receives every item of the response, including null entries
                        // and the logged-in user's own item.
                        activity.liveUsers2.addAll(joinRoomResponse.getLiveUserData());
                        // For a moderator, the user's own item is flagged as attached in video and
                        // put back at the same index, so its position is kept and the ACTIVE
                        // filter below leaves it out of liveUsers.
                        if (liveUserDataItem != null && Objects.equals(activity.channelName4, "YES")) {
                            int indexOf = activity.liveUsers2.indexOf(liveUserDataItem);
                            liveUserDataItem.setUserAttachedInVideo(true);
                            activity.liveUsers2.remove(indexOf);
                            activity.liveUsers2.add(indexOf, liveUserDataItem);
                        }
                        System.out.println((Object) ("Video call before => API  " + activity.liveUsers2.size() + " "));
                        // liveUsers gets only non-null items whose avStatus equals ACTIVE ignoring
                        // case and that are not flagged as attached in video; for example, the
                        // statuses [active, INACTIVE, ACTIVE attached] keep only the first item.
                        ArrayList<LiveUserDataItem> activeUsers = new ArrayList<>();
                        for (LiveUserDataItem candidate : activity.liveUsers2) {
                            if (candidate != null
                                    && !(candidate.getAvStatus() == null || candidate.getAvStatus().length() == 0)
                                    && StringsKt.equals(candidate.getAvStatus(), "ACTIVE", true)
                                    && !candidate.isUserAttachedInVideo()) {
                                activeUsers.add(candidate);
                            }
                        }
                        activity.liveUsers.addAll(activeUsers);
                        // The size is read once before the loop, and the do-while runs only when
                        // at least one item exists; a null item is skipped but still uses up an
                        // index.
                        int size = activity.liveUsers2.size();
                        if (size > 0) {
                            int index = 0;
                            do {
                                int nextIndex = index + 1;
                                LiveUserDataItem user = activity.liveUsers2.get(index);
                                if (user != null) {
                                    String userId = user.getUserId();
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = new PreferenceStore();
                                        PreferenceStore created = PreferenceStore.instance;
                                        if (created != null) {
                                            String appName = activity.getString(R.string.app_name);
                                            created.preferences = activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, Context.MODE_PRIVATE);
                                        }
                                    }
                                    PreferenceStore preferenceStore = PreferenceStore.instance;
                                    // For the logged-in user only, the raise-hand and AV statuses
                                    // are copied into the activity, with null turned into an empty
                                    // string; updateRoomButtons reads both later.
                                    if (Objects.equals(userId, preferenceStore == null ? null : preferenceStore.getString("LoggedInUSerMongoId", ""))) {
                                        String raiseHandStatus = user.getRaiseHandStatus();
                                        if (raiseHandStatus == null) {
                                            raiseHandStatus = "";
                                        }
                                        activity.cameraPermissionState = raiseHandStatus;
                                        String avStatus = user.getAvStatus();
                                        if (avStatus == null) {
                                            avStatus = "";
                                        }
                                        activity.avStatus = avStatus;
                                    }
                                    String agoraJoinId2;
                                    // Defaults apply when a field is null or empty: a missing join
                                    // id becomes an empty string and a missing raise-hand status
                                    // becomes NOT_REQUESTED.
                                    if (!(user.getAgoraJoinId() == null || user.getAgoraJoinId().length() == 0)) {
                                        agoraJoinId2 = user.getAgoraJoinId();
                                        Objects.requireNonNull(agoraJoinId2);
                                    } else {
                                        agoraJoinId2 = "";
                                    }
                                    String raiseHandStatus2;
                                    if (!(user.getRaiseHandStatus() == null || user.getRaiseHandStatus().length() == 0)) {
                                        raiseHandStatus2 = user.getRaiseHandStatus();
                                        Objects.requireNonNull(raiseHandStatus2);
                                    } else {
                                        raiseHandStatus2 = "NOT_REQUESTED";
                                    }
                                    // The name is the first name plus a space plus the last name,
                                    // trimmed at the call: Ana with null gives Ana, null with Lee
                                    // gives Lee, and Ana with Lee gives Ana Lee.
                                    String fullName = "";
                                    if (!(user.getFirstName() == null || user.getFirstName().length() == 0)) {
                                        fullName = user.getFirstName() + " ";
                                    }
                                    if (!(user.getLastName() == null || user.getLastName().length() == 0)) {
                                        fullName = fullName + user.getLastName();
                                    }
                                    String thumb;
                                    String orignal;
                                    // The thumb and original picture values each fall back to an
                                    // empty string when the pictures object is null, or when that
                                    // field is null or empty.
                                    if (user.getProfilePictures() != null) {
                                        ProfilePictures profilePictures = user.getProfilePictures();
                                        Objects.requireNonNull(profilePictures);
                                        if (!(profilePictures.getThumb() == null || profilePictures.getThumb().length() == 0)) {
                                            ProfilePictures thumbPictures = user.getProfilePictures();
                                            Objects.requireNonNull(thumbPictures);
                                            thumb = thumbPictures.getThumb();
                                            Objects.requireNonNull(thumb);
                                        } else {
                                            thumb = "";
                                        }
                                        ProfilePictures originalPictures = user.getProfilePictures();
                                        Objects.requireNonNull(originalPictures);
                                        if (!(originalPictures.getOrignal() == null || originalPictures.getOrignal().length() == 0)) {
                                            ProfilePictures pictures = user.getProfilePictures();
                                            Objects.requireNonNull(pictures);
                                            orignal = pictures.getOrignal();
                                            Objects.requireNonNull(orignal);
                                        } else {
                                            orignal = "";
                                        }
                                    } else {
                                        thumb = "";
                                        orignal = "";
                                    }
                                    // The third argument is true only when the user's own item and
                                    // this user both have a userId and the two ids are equal,
                                    // which marks this entry as the logged-in user.
                                    activity.updateRoomUser(-1, agoraJoinId2,
                                            (liveUserDataItem == null ? null : liveUserDataItem.getUserId()) != null
                                            && user.getUserId() != null
                                            && Objects.equals(liveUserDataItem.getUserId(), user.getUserId()),
                                            StringsKt.trim(fullName).toString(), thumb, orignal, raiseHandStatus2);
                                }
                                index = nextIndex;
                            } while (index < size);
                        }
                        // Spectators come from the response list itself rather than from
                        // liveUsers2 and are matched on userJoinAs equal to SPECTATOR, ignoring
                        // case.
                        List<LiveUserDataItem> allUsers = joinRoomResponse.getLiveUserData();
                        Objects.requireNonNull(allUsers);
                        ArrayList<LiveUserDataItem> spectators = new ArrayList<>();
                        for (LiveUserDataItem candidate : allUsers) {
                            if (candidate != null
                                    && !(candidate.getUserJoinAs() == null || candidate.getUserJoinAs().length() == 0)
                                    && StringsKt.equals(candidate.getUserJoinAs(), "SPECTATOR", true)) {
                                spectators.add(candidate);
                            }
                        }
                        activity.attachedLiveUsers.addAll(spectators);
                        // The footer ends up GONE whatever the count.
                        if (activity.attachedLiveUsers.size() > 0) {
                            ((ToolbarListBinding) activity.getBinding()).footerLayout.setVisibility(View.GONE);
                        } else {
                            ((ToolbarListBinding) activity.getBinding()).footerLayout.setVisibility(View.GONE);
                        }
                        // When the user is not a moderator and the own item is absent or its
                        // avStatus is not exactly ACTIVE (compared case-sensitively here),
                        // clearAndRefillLiveUsersData is called with false.
                        if (!Objects.equals(activity.channelName4, "YES") && !Objects.equals(liveUserDataItem == null ? null : liveUserDataItem.getAvStatus(), "ACTIVE")) {
                            activity.clearAndRefillLiveUsersData(false);
                        }
                        // The adapter is refreshed only after liveUsers, attachedLiveUsers and the
                        // per-user updates are complete.
                        activity.refreshAdapter();
                        // A countdown starts only when the own item was found and holds a
                        // non-empty expiry string, which is passed on unchanged.
                        if (!(liveUserDataItem == null || liveUserDataItem.getChannelExipryMilli() == null || liveUserDataItem.getChannelExipryMilli().length() == 0)) {
                            String channelExipryMilli = liveUserDataItem.getChannelExipryMilli();
                            Objects.requireNonNull(channelExipryMilli);
                            activity.startCountdown(channelExipryMilli);
                        }
                    }
                    // Each feature flag equal to YES, ignoring case, appends a tab name and its
                    // icon id in the fixed order chat, polls, Q&A, people, info, so roomTabNames
                    // and pendingIndexes stay aligned by index.
                    if (joinRoomResponse.isChat() != null && StringsKt.equals(joinRoomResponse.isChat(), "YES", true)) {
                        activity.roomTabNames.add(activity.getResources().getString(com.torritra.amcoe2023.R.string.LIVE_CHAT));
                        activity.pendingIndexes.add(Integer.valueOf(com.torritra.amcoe2023.R.drawable.ic_live_chat));
                    }
                    if (joinRoomResponse.isPolls() != null && StringsKt.equals(joinRoomResponse.isPolls(), "YES", true)) {
                        activity.roomTabNames.add(activity.getResources().getString(com.torritra.amcoe2023.R.string.POLLS));
                        activity.pendingIndexes.add(Integer.valueOf(com.torritra.amcoe2023.R.drawable.ic_poll));
                    }
                    if (joinRoomResponse.isQandA() != null && StringsKt.equals(joinRoomResponse.isQandA(), "YES", true)) {
                        activity.roomTabNames.add(activity.getResources().getString(com.torritra.amcoe2023.R.string.QNA));
                        activity.pendingIndexes.add(Integer.valueOf(com.torritra.amcoe2023.R.drawable.ic_ask_question));
                    }
                    if (joinRoomResponse.isParticipant() != null && StringsKt.equals(joinRoomResponse.isParticipant(), "YES", true)) {
                        activity.roomTabNames.add(activity.getResources().getString(com.torritra.amcoe2023.R.string.PEOPLE));
                        activity.pendingIndexes.add(Integer.valueOf(com.torritra.amcoe2023.R.drawable.ic_participate_lounge));
                    }
                    if (joinRoomResponse.isRoomInfo() != null && StringsKt.equals(joinRoomResponse.isRoomInfo(), "YES", true)) {
                        activity.roomTabNames.add(activity.getResources().getString(com.torritra.amcoe2023.R.string.INFO));
                        activity.pendingIndexes.add(Integer.valueOf(com.torritra.amcoe2023.R.drawable.ic_table_info_lounge));
                    }
                    // With no tabs, the tab strip is hidden instead of calling setupTabs.
                    if (activity.roomTabNames.size() == 0) {
                        ToolbarListBinding toolbarListBinding2 = (ToolbarListBinding) activity.getBinding();
                        toolbarListBinding2.includedLayout.headerContainer.setVisibility(View.GONE);
                    } else {
                        activity.setupTabs();
                    }
                    // The bottom sheet and the room buttons are set up after every field above has
                    // been set; when the response left a field out, updateRoomButtons receives the
                    // activity's earlier value for it.
                    activity.setupBottomSheet();
                    activity.updateRoomButtons(activity.agoraAppToken, activity.channelName4, activity.avStatus, activity.cameraPermissionState);
                } else {
                    System.out.println((Object) "Error Live room1");
                    // A null error message throws here from requireNonNull, so neither the error
                    // display nor dismissProgress runs.
                    String message = response.getError().getMessage();
                    Objects.requireNonNull(message);
                    AppUtils.INSTANCE.showErrorMessage(activity, null, message, true);
                }
                // Progress is dismissed after either outcome of the error check, once all the UI
                // setup has finished.
                activity.dismissProgress();
                return;
            }
        }
    }
}
