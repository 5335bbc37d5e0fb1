/*
 * Observes response objects for an EventBaseActivity through an androidx Observer, with the
 * integer fixed at construction choosing the branch in onChanged. The two clearing branches do
 * identical work and differ only in the text they log. The forwarding branch unwraps a
 * UserMeetingResponse from the CommonResponse and hands it to the activity's meetingCallback. The
 * only state is the mode and the activity, both final.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.usermeeting.UserMeetingResponse;

import app.callbacks.MeetingCallback;
import app.util.PreferenceStore;

public final class RoomResponseObserver implements Observer {
    public final int mode;
    public final EventBaseActivity activity;

    public RoomResponseObserver(EventBaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    // Modes 0 and 1 clear the stored room state; any other mode forwards the meeting response.
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                EventBaseActivity baseActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                // The session and the stored flags are reset before the null check, so a null
                // response still clears everything.
                baseActivity.getUserInteractionViewModel().roomSession.clear();
                PreferenceStore preferenceStore = PreferenceStore.getInstance(baseActivity.getApplicationContext());
                // The joined flag is set to false, and both room identifiers are set to empty
                // strings, each through its own getInstance call on the application context.
                preferenceStore.putBoolean("isUserJoinedInRoom", false);
                PreferenceStore preferenceStore2 = PreferenceStore.getInstance(baseActivity.getApplicationContext());
                preferenceStore2.putString("roomId", "");
                PreferenceStore preferenceStore3 = PreferenceStore.getInstance(baseActivity.getApplicationContext());
                preferenceStore3.putString("roomChannelId", "");
                // A non-null response only adds the log line; both paths return with the room
                // state already reset.
                if (commonResponse != null) {
                    System.out.println((Object) "endRoomApi hit");
                    return;
                }
                return;
            case 1:
                EventBaseActivity baseActivity2 = this.activity;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                // Same reset as mode 0, in the same order; only the logged text below differs.
                baseActivity2.getUserInteractionViewModel().roomSession.clear();
                PreferenceStore preferenceStore4 = PreferenceStore.getInstance(baseActivity2.getApplicationContext());
                preferenceStore4.putBoolean("isUserJoinedInRoom", false);
                PreferenceStore preferenceStore5 = PreferenceStore.getInstance(baseActivity2.getApplicationContext());
                preferenceStore5.putString("roomId", "");
                PreferenceStore preferenceStore6 = PreferenceStore.getInstance(baseActivity2.getApplicationContext());
                preferenceStore6.putString("roomChannelId", "");
                if (commonResponse2 != null) {
                    System.out.println((Object) "Leave room hit");
                    return;
                }
                return;
            default:
                EventBaseActivity baseActivity3 = this.activity;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                // Unlike modes 0 and 1, this branch dereferences the response directly, so it
                // expects a non-null payload; a missing success or data skips the callback
                // silently.
                if (!(commonResponse3.getSuccess() == null || commonResponse3.getSuccess().getData() == null)) {
                    // The cast assumes the data is a UserMeetingResponse; any other type throws
                    // ClassCastException.
                    UserMeetingResponse userMeetingResponse = (UserMeetingResponse) commonResponse3.getSuccess().getData();
                    String stringPlus = "userMeetingResponse => " + userMeetingResponse;
                    System.out.println((Object) stringPlus);
                    // The callback is read from the activity when the response arrives, so it must
                    // be assigned before this observer fires in forwarding mode.
                    MeetingCallback meetingCallback = baseActivity3.meetingCallback;
                    meetingCallback.onMeetingResponse(userMeetingResponse);
                }
                return;
        }
    }
}
