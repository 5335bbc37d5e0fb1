/*
 * Single-method callback that receives a BookmarksFragment.
 */
package app.onboarding;

public interface ResultListener
{
    void onResult(final BookmarksFragment fragment);
}
