/*
 * Attaches a SurfaceView to the matching RoomUser entry in VideoCallActivity when run. For the
 * local user, the entry is found in two steps: the roomUsersByUid entry under key 0 supplies a
 * userMongoId, which is then looked up in roomUsers. For any other user, the given mongoId is
 * looked up in roomUsers directly. Nothing changes when a lookup finds no entry.
 */
package app.videocall.callbacks;

import android.view.SurfaceView;

import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import java.util.Map;

/**
 * Runnable that binds a SurfaceView to a RoomUser in VideoCallActivity.
 */
public final class RoomSurfaceBinder implements Runnable {
    /**
     * These values are captured at construction; mongoId is read only when isLocalUser is false.
     */
    public final SurfaceView surfaceView;
    public final boolean isLocalUser;
    public final VideoCallActivity activity;
    public final String mongoId;

    public RoomSurfaceBinder(SurfaceView surfaceView, boolean isLocalUser, VideoCallActivity activity, String mongoId) {
        this.surfaceView = surfaceView;
        this.isLocalUser = isLocalUser;
        this.activity = activity;
        this.mongoId = mongoId;
    }

    @Override
    public final void run() {
        SurfaceView videoSurface = this.surfaceView;
        boolean localUser = this.isLocalUser;
        VideoCallActivity callActivity = this.activity;
        String mongoId = this.mongoId;
        try {
            if (localUser) {
                Map<Integer, RoomUser> map = callActivity.roomUsersByUid;
                // The key 0 entry supplies the mongo id; a null or empty map, or a missing entry,
                // leaves every RoomUser untouched.
                if (!(map == null || map.isEmpty()) && callActivity.roomUsersByUid.get(0) != null) {
                    RoomUser roomUser = callActivity.roomUsersByUid.get(0);
                    String userMongoId = roomUser == null ? null : roomUser.userMongoId;
                    Map<String, RoomUser> map2 = callActivity.roomUsers;
                    if (!(map2 == null || map2.isEmpty()) && callActivity.roomUsers.get(userMongoId) != null) {
                        RoomUser roomUser2 = callActivity.roomUsers.get(userMongoId);
                        if (roomUser2 != null) {
                            roomUser2.surfaceView = videoSurface;
                        }
                    }
                }
            } else {
                // A remote user is looked up directly by mongoId, and a missing entry is ignored.
                Map<String, RoomUser> map3 = callActivity.roomUsers;
                if (!(map3 == null || map3.isEmpty()) && callActivity.roomUsers.get(mongoId) != null) {
                    RoomUser roomUser3 = callActivity.roomUsers.get(mongoId);
                    if (roomUser3 != null) {
                        roomUser3.surfaceView = videoSurface;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the lookup or the assignment is printed and swallowed, so run
            // never throws.
            System.out.println((Object) ("Catch the exception = " + e.getMessage()));
        }
    }
}
