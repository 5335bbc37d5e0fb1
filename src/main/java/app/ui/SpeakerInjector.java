/*
 * Declares the entry point that HiltSpeakerFragment calls with its LoungeJoinSheet.
 */
package app.ui;

public interface SpeakerInjector {
    void inject(LoungeJoinSheet fragment);
}
