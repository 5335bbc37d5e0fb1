/*
 * Keeps a stack of fragments in one container, and the top of backStack is the visible fragment.
 * Navigation adds a new instance, hides the previous top and pushes the new one. Popping removes
 * the top and shows the fragment beneath it, or finishes the activity at the root. resetTo clears
 * the stack first. Each change runs in a fresh transaction, and onPause and onResume are called
 * directly on fragments as they are hidden or shown.
 */
package navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import java.util.Stack

class WeldeTecNavigator(
    private val mainActivity: AppCompatActivity, private val containerId: Int
) {

    private val fragmentManager: FragmentManager = mainActivity.supportFragmentManager
    private var transaction: FragmentTransaction? = null
    val backStack = Stack<Fragment>()


    /**
     * navigate looks the requested fragment up in the fragment manager
     * and shows the requested fragment in either case*/

    fun navigate(
        fragmentEnum: AppFragmentState,
        args: Any?,
        setAnimation: Boolean
    ) {
        // The lookup only picks a branch, and both branches call showFragment the same way, so a
        // new instance is added even when one with this tag exists.
        val current = fragmentManager.findFragmentByTag(fragmentEnum.fragment?.name)
        if (current != null) {
            // fragment is already known to the fragment manager
            showFragment(fragmentEnum, args, setAnimation)
        } else {
            // fragment isn't added to stack
            // show the fragment
            showFragment(fragmentEnum, args, setAnimation)
        }
    }


    fun <T> showFragment(
        fragmentEnum: AppFragmentState, args: T?, setAnimation: Boolean
    ) {
        transaction = fragmentManager.beginTransaction()
        if (setAnimation) transaction!!.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        // Instantiated by class name and tagged with that same name; the !! throws when the enum
        // entry has no fragment class.
        val fragment = Fragment.instantiate(mainActivity, fragmentEnum.fragment?.name!!) as Fragment
        // Arguments are set only for a Bundle. Any other args value is ignored.
        if (args is Bundle) {
            fragment.arguments = args
        }
        transaction!!.add(containerId, fragment, fragmentEnum.fragment?.name)
        // The previous top is hidden, not removed, so it keeps its state for popFragment.
        if (backStack.isNotEmpty()) {
            backStack.lastElement().onPause()
            transaction!!.hide(backStack.lastElement())
        }

        backStack.push(fragment)
        // commitAllowingStateLoss does not throw if the activity has already saved its state.
        transaction!!.commitAllowingStateLoss()

        trackFragment(fragmentEnum)
    }

    fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentById(containerId)
    }

    /**
     * popFragment will pop the current fragment:
     * 1. if currently loaded fragment is the root fragment then close the app**/
    fun popFragment(setAnimation: Boolean) {
        // With stack [A, B], B is removed and A is shown, leaving [A]; with only [A] left, the
        // activity finishes instead.
        if (backStack.size > 1) {
            transaction = fragmentManager.beginTransaction()
            if (setAnimation) transaction!!.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            backStack.lastElement().onPause()
            // pop runs first so that the following lastElement calls reach the fragment
            // underneath.
            transaction!!.remove(backStack.pop())
            backStack.lastElement().onResume()
            // show
            val shown = backStack.lastElement()
            // Throws IllegalStateException when the fragment is attached to another
            // FragmentManager.
            transaction!!.show(shown)
            // Plain commit here throws IllegalStateException if it runs after the activity has
            // saved its state.
            transaction!!.commit()

            // track fragment
            val javaClass = backStack.lastElement().javaClass
            // Maps the new top's class back to its enum entry and falls back to CONTEST_POST_LIST
            // when none matches.
            val firstOrNull =
                AppFragmentState.values().firstOrNull { it.fragment == javaClass }
                    ?: AppFragmentState.CONTEST_POST_LIST
            trackFragment(firstOrNull)
        } else {
            mainActivity.finish()
        }
    }

    fun <T> resetTo(
        fragmentEnum: AppFragmentState, args: T?, setAnimation: Boolean
    ) {
        transaction = fragmentManager.beginTransaction()
        // 0..size is inclusive, so the loop runs size + 1 times, and the isNotEmpty check makes
        // the extra pass do nothing; a stack of 2 gives three passes and two removals.
        for (i in 0..backStack.size) {
            if (backStack.isNotEmpty()) {
                backStack.lastElement().onPause()
                transaction!!.remove(backStack.pop())
            }
        }

        // Custom animations apply only to operations added after this call, so the removals above
        // are not animated.
        if (setAnimation) transaction!!.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )

        val fragment = Fragment.instantiate(mainActivity,
            fragmentEnum.fragment!!.name) as Fragment
        if (args is Bundle) {
            fragment.arguments = args
        }
        transaction!!.add(containerId, fragment, fragmentEnum.fragment!!.name)
        if (backStack.isNotEmpty()) {
            backStack.lastElement().onPause()
            transaction!!.hide(backStack.lastElement())
        }
        backStack.push(fragment)
        transaction!!.commitAllowingStateLoss()

        trackFragment(fragmentEnum)
    }

    fun trackFragment(fragmentEnum: AppFragmentState) {
        when (fragmentEnum) {
            AppFragmentState.CONTEST_POST_LIST -> {
            }
            else -> {
                    }}}
}
