/*
 * Callback that receives a GroupChatFragment through injectFragment.
 */
package app.ui2;

public interface ComponentInjector {
    public void injectFragment(GroupChatFragment fragment);
}
