/*
 * Single-method callback interface whose only argument is a FilterBottomSheet.
 */
package app.ui;

public interface SuccessCallback {
    void onSuccess(FilterBottomSheet fragment);
}
