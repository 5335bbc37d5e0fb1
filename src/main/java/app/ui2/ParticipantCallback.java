/*
 * Single callback that is handed the ParticipantFragment to update.
 */
package app.ui2;

public interface ParticipantCallback {
    void onParticipantUpdate(ParticipantFragment participantFragment);
}
