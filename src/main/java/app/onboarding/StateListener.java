/*
 * Single-method callback that hands a FullScreenImagePreviewDialog to its implementer.
 */
package app.onboarding;

public interface StateListener {
    void onState(FullScreenImagePreviewDialog fullScreenImagePreviewDialog);
}
