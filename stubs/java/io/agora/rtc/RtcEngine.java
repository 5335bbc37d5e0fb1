// Stand-in for io.agora.rtc.RtcEngine of the Agora RTC SDK (io.agora.rtc:full-sdk), whose native
// library cannot load in this build's tests. Joining a channel with a user account registers the
// user (uid 1 upwards) and reports the registration and the join to the event handler on the main
// thread; no media flows, so muting and the video views have no effect.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {
    private static RtcEngine instance;
    private static int nextUid = 1;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String channel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int joinChannelWithUserAccount(String token, String channelId, final String userAccount) {
        channel = channelId;
        final int uid = nextUid++;
        mainHandler.post(() -> {
            handler.onLocalUserRegistered(uid, userAccount);
            handler.onUserInfoUpdated(uid, new UserInfo(uid, userAccount));
            handler.onJoinChannelSuccess(channel, uid, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    /** Whether the local microphone's stream is muted (what the other people in the channel would hear). */
    public boolean localAudioMuted;

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }
}
