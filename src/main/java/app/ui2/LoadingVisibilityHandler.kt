/*
 * Switches the people filter screen between loading and content. A value of true shows the footer
 * and hides the list, and false does the reverse. The argument must be a Boolean.
 */
package app.ui2

import android.view.View

class LoadingVisibilityHandler(val fragment: PeopleFilterFragment) :
    Function1<Any, Unit> {
    override fun invoke(loading: Any): Unit {
        val flag = loading as Boolean
        fragment.fragmentLayoutBinding.footerLayout.visibility =
            if (flag) View.VISIBLE else View.GONE
        fragment.fragmentLayoutBinding.recyclerView.visibility =
            if (!flag) View.VISIBLE else View.GONE
    }
}
