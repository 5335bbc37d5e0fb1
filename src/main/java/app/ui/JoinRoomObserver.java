/*
 * Reacts to the room-join validation response and either opens the video call screen or reports
 * the error. When there is no error, the payload must hold a JoinRoomValidationResponse. The code
 * given at construction then decides whether the server must return a room code before the call
 * starts. When an error is present, the error is shown and the join sheet is closed. After any
 * branch that completes without throwing, the progress button is re-enabled.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.base.ErrorMessageHelper;
import app.util.AppUtils;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.joinroom.JoinRoomValidationResponse;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import java.util.Objects;

public final class JoinRoomObserver implements Observer {
    /**
     * An empty string takes the plain join path. A null value would throw at the length check
     * below.
     */
    public final String code;
    public final HDSCustomThemeButton progressButton;
    /**
     * Supplies the context, the roomItem and the dismiss call. It must stay attached, because
     * requireContext and requireActivity throw otherwise.
     */
    public final RoomJoinSheet fragment;
    public final String roomId;

    @Override
    public final void onChanged(Object obj) {
        JoinRoomValidationResponse joinRoomValidationResponse;
        String joinCode = this.code;
        RoomJoinSheet roomJoinSheet = this.fragment;
        String roomId = this.roomId;
        HDSCustomThemeButton progressButton = this.progressButton;
        CommonResponse commonResponse = (CommonResponse) obj;
        if (commonResponse.getError() == null) {
            Success success = commonResponse.getSuccess();
            if (success != null) {
                joinRoomValidationResponse = (JoinRoomValidationResponse) success.getData();
            } else {
                joinRoomValidationResponse = null;
            }
            // This throws NullPointerException if there is no success block or its data is null,
            // so an error-free response must carry validation data.
            Objects.requireNonNull(joinRoomValidationResponse);
            boolean hasCode = false;
            if (joinCode.length() > 0) {
                hasCode = true;
            }
            // With a code supplied, the call opens only if the response also holds a non-empty
            // code. Otherwise nothing launches, the sheet stays open, and only the button is
            // re-enabled.
            if (hasCode) {
                String code = joinRoomValidationResponse.getCode();
                if (!(code == null || code.length() == 0)) {
                    Intent intent = new Intent(roomJoinSheet.requireContext(), VideoCallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "ROOMS");
                    intent.putExtra("ROOM_ID", roomId);
                    intent.putExtra("ROOM_CODE", joinRoomValidationResponse.getCode());
                    RoomsItem roomsItem = roomJoinSheet.roomItem;
                    // roomItem must be set on the sheet before this response arrives, or
                    // requireNonNull throws and the button stays as it was.
                    Objects.requireNonNull(roomsItem);
                    intent.putExtra("ROOM_DATA", roomsItem);
                    roomJoinSheet.startActivity(intent);
                    roomJoinSheet.dismiss();
                }
            } else {
                // Without a code, the launch carries the room id, origin and room data but no
                // ROOM_CODE extra.
                Intent intent2 = new Intent(roomJoinSheet.requireContext(), VideoCallActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("ROOM_ID", roomId);
                intent2.putExtra("camefrom", "ROOMS");
                RoomsItem roomsItem2 = roomJoinSheet.roomItem;
                Objects.requireNonNull(roomsItem2);
                intent2.putExtra("ROOM_DATA", roomsItem2);
                roomJoinSheet.startActivity(intent2);
                roomJoinSheet.dismiss();
            }
        } else {
            String errorMessage = ErrorMessageHelper.getErrorMessage(commonResponse);
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentActivity requireActivity = roomJoinSheet.requireActivity();
            appUtils.showErrorMessage(requireActivity, null, errorMessage, true);
            // The sheet is dismissed after the error is shown, so a retry means reopening it.
            roomJoinSheet.dismiss();
        }
        // Reached after every branch above that does not throw, including the case where a code
        // was given but none came back.
        progressButton.updateEnabledState(true);
    }

    public JoinRoomObserver(String code, RoomJoinSheet fragment, String roomId, HDSCustomThemeButton progressButton) {
        this.code = code;
        this.fragment = fragment;
        this.roomId = roomId;
        this.progressButton = progressButton;
    }
}
