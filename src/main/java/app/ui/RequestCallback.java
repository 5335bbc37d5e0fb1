/*
 * Single-method callback interface whose only argument is a SingleDeviceAlertSheet.
 */
package app.ui;

public interface RequestCallback {
    void onRequest(SingleDeviceAlertSheet sheet);
}
