/*
 * Callback that receives a LeaderBoardFragment through its single onData method.
 */
package app.ui2;

public interface DataCallback {
    void onData(LeaderBoardFragment data);
}
