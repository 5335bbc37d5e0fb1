/*
 * Reports the user at a list index to the fragment's listener, passing an empty feature name and
 * the first and last names joined by a space.
 */
package app.fragments

internal class AttendeeClickAction(
    private val chatFragment: NewChatFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val user = chatFragment.users[index].user
        val featureName = ""
        // Nothing happens when the listener is null.
        chatFragment.listener?.onUserSelected(featureName, chatFragment.users[index].user.id, "${user.firstName} ${user.lastName}")
    }
}
