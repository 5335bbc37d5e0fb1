/*
 * Wraps a fragment as a zero-argument function; each invoke returns that same instance.
 */
package app.belvavia

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider7(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
