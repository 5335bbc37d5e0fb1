/*
 * Single-method callback that receives a BookmarkListFragment.
 */
package app.onboarding;

public interface BookmarkActionListener
{
    void onBookmarkAction(final BookmarkListFragment fragment);
}
