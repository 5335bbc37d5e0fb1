/*
 * One Emitter.Listener class serves two socket callbacks, chosen by which constructor built it.
 * The SocketRepository form forwards the first argument's text to onEvent as a "Connect" event.
 * The Context form parses the handshake JSON and saves the socket session id in the shared
 * PreferenceStore, creating that store on first use. Both paths swallow every exception, so a
 * malformed or missing argument is silently ignored.
 */
package app.socket;

import android.content.Context;
import android.util.Log;

import app.util.PreferenceStore;

import com.torritra.di.Store;

import io.socket.emitter.Emitter;

import io.agora.rtc.R;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SocketEventListener implements Emitter.Listener {

    // 0: connect callback of a SocketRepository, 1: handshake callback that stores the socket session id
    public final int type;
    public final Object target;

    public SocketEventListener(Context context) {
        this.type = 1;
        this.target = context;
    }

    public SocketEventListener(SocketRepository socketService) {
        this.type = 0;
        this.target = socketService;
    }

    @Override
    public final void call(Object[] args) {
        // Only type 0 takes the connect path; any other value is handled as the handshake
        // callback.
        switch (this.type) {
            case 0:
                SocketRepository socketService = (SocketRepository) this.target;
                Intrinsics.checkNotNullParameter(socketService, "this$0");
                try {
                    // args[0] is read without a length check, so an empty array ends in the catch
                    // below.
                    socketService.onEvent("Connect", args[0].toString());
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    Log.e("Socket", " handshake ");
                    JSONObject jSONObject = new JSONObject(args[0].toString());
                    // Nothing is stored unless connected is present and true and socketSessionId
                    // is present.
                    if (jSONObject.has("connected") && jSONObject.getBoolean("connected") && jSONObject.has("socketSessionId")) {
                        // Creates the singleton on first use, backed by private SharedPreferences
                        // whose name combines the app name and Store.defaultEventType.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore = PreferenceStore.instance;
                            if (preferenceStore != null) {
                                preferenceStore.preferences = context.getSharedPreferences("TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        // Read again after the block above, since the store may already have
                        // existed.
                        PreferenceStore preferenceStore2 = PreferenceStore.instance;
                        if (preferenceStore2 == null) {
                            return;
                        }
                        preferenceStore2.putString("SocketSessionId", jSONObject.getString("socketSessionId"));
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
