/*
 * Single-method callback interface whose only argument is a RoomLeaveSheet.
 */
package app.ui;

public interface LoadCallback {
    void onLoad(RoomLeaveSheet sheet);
}
