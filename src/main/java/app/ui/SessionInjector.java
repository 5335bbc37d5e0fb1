/*
 * Declares one injection entry point, taking an EditCoverImageSheet.
 */
package app.ui;

public interface SessionInjector {
    void inject(EditCoverImageSheet fragment);
}
