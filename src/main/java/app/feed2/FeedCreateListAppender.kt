/*
 * Function object that adds every element of a non-empty list to the activity's primaryItems(); an
 * empty list changes nothing.
 */
package app.feed2

import com.torritra.ui.activity.feed.FeedCreateActivity

class FeedCreateListAppender(private val activity: FeedCreateActivity) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        activity.run {
            if (it.isNotEmpty() == true) {
                primaryItems().addAll(
                    it
                )
            }
        }
    }
}
