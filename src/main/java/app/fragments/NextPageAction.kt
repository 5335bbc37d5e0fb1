/*
 * Loads the next page of users while one remains. The page number argument is ignored.
 */
package app.fragments

internal class NextPageAction(
    private val chatFragment: NewChatFragment
) : (Int) -> Unit {
    override fun invoke(pageNumber: Int) {
        // With pageCursor 3, currentPage can reach 2 at most; after that, calls do nothing.
        if (chatFragment.currentPage < chatFragment.pageCursor - 1) {
            chatFragment.currentPage += 1
            chatFragment.searching = false
            chatFragment.loadUsers()
        }
    }
}
