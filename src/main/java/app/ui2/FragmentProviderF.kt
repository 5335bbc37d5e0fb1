/*
 * Function object that hands back its constructor's Fragment on every call.
 */
package app.ui2

import androidx.fragment.app.Fragment

class FragmentProviderF(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
