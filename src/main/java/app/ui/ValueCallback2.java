/*
 * Single-method callback interface whose only argument is a SessionDetailBottomSheet.
 */
package app.ui;

public interface ValueCallback2 {
    void onResult(SessionDetailBottomSheet sheet);
}
