/*
 * Callback contract that hands a DelegateProfileBottomSheet to its implementor on selection.
 */
package app.ui;

public interface ValueCallback3 {
    void onValueSelected(DelegateProfileBottomSheet sheet);
}
