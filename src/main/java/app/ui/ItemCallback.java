package app.ui;

/**
 * Implementors receive the TalsaRiaProfileSheet instance through onSelected.
 */
public interface ItemCallback {
    void onSelected(TalsaRiaProfileSheet sheet);
}
