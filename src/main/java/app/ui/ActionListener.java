/*
 * Single-method callback interface whose only argument is a ChatFragment.
 */
package app.ui;

public interface ActionListener {
    void onConfirm(ChatFragment chat);
}
