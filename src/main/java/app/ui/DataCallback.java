/*
 * Callback contract that hands a loaded NoteBottomSheet to its implementor.
 */
package app.ui;

public interface DataCallback {
    void onLoaded(NoteBottomSheet sheet);
}
