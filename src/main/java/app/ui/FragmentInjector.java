/*
 * Declares one injection entry point, taking a LikesBottomSheet.
 */
package app.ui;

public interface FragmentInjector {
    void inject(LikesBottomSheet fragment);
}
