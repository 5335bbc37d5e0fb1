/*
 * Single-method callback interface whose only argument is a LanguageTimeZoneDialog.
 */
package app.ui;

public interface ItemListener {
    void onItem(LanguageTimeZoneDialog dialog);
}
