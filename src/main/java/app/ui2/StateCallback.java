/*
 * Callback that receives a PollsFragment through its single onState method.
 */
package app.ui2;

public interface StateCallback {
    void onState(PollsFragment state);
}
