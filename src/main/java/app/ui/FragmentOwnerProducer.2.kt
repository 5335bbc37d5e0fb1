package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the same fragment on every call.
 */
class FragmentOwnerProducer(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = fragment
}
