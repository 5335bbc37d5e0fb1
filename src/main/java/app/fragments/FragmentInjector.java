/*
 * Contract the dependency component uses to inject a ChatConversationFragment; InjectedFragment
 * casts its component to this type.
 */
package app.fragments;

public interface FragmentInjector {
    void injectFragment(ChatConversationFragment fragment);
}
