/*
 * Single-method callback that hands a FileAndDocumentsFragment to its implementer.
 */
package app.onboarding;

public interface ToggleCallback {
    void onToggle(FileAndDocumentsFragment fileAndDocumentsFragment);
}
