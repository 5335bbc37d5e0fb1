/*
 * Single-method callback that receives a ChatFragment to act on.
 */
package app.ui2;

public interface ChildEventListener {

    void onEvent(ChatFragment ctx);
}
