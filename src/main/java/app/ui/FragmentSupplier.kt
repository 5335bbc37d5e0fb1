/*
 * Gives back the same fragment on every call, as a producer function.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
