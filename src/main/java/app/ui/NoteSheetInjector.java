/*
 * Declares one injection entry point, taking an ErrorHandlingFragment.
 */
package app.ui;

public interface NoteSheetInjector {
    void inject(ErrorHandlingFragment fragment);
}
