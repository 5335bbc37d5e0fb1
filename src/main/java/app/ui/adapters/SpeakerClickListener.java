/*
 * Routes a click on a speaker row to the ProfileAdapter. Mode 0 sends the speaker id as text to
 * onProfileClick. Any other mode passes the speaker to actionHandler.onProfileAction with the host
 * and a null second argument. That mirrors AttendeeClickListener, which passes the attendee and a
 * null third argument.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.profile.SpeakerItem;

public final class SpeakerClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileAdapter adapter;
    public final SpeakerItem speaker;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // Example: speaker id 17 is sent as "17". A null speaker or null id sends null
                    // rather than skipping the callback.
                    String speakerIdText = null;
                    if (speaker != null) {
                        Integer speakerId = speaker.getSpeakerId();
                        if (speakerId != null) {
                            speakerIdText = speakerId.toString();
                        }
                    }
                    adapter.onProfileClick.invoke(speakerIdText);
                    return;
                }
            default:
                {
                    adapter.actionHandler.onProfileAction(adapter.host, null, speaker);
                    return;
                }
        }
    }

    public SpeakerClickListener(ProfileAdapter adapter, SpeakerItem speaker, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.speaker = speaker;
    }
}
