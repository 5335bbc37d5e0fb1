/*
 * Callback through which a ReportOptionsSheet hands itself to a listener's onResult.
 */
package app.ui;

public interface RoomResultListener {
    void onResult(ReportOptionsSheet reportOptionsSheet);
}
