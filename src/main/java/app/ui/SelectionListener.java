/*
 * Single-method callback interface whose only argument is a RoomJoinSheet.
 */
package app.ui;

public interface SelectionListener {
    void onSelect(RoomJoinSheet sheet);
}
