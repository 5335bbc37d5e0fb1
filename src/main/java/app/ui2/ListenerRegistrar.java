/*
 * Callback that receives a PollsFragment through its register method.
 */
package app.ui2;

public interface ListenerRegistrar {
    public void register(PollsFragment feedFragment);
}
