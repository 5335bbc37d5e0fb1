/*
 * Supplies the same held fragment on every invoke, as an owner producer.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentOwnerProducer4(private val fragment: Fragment)
    : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
