/*
 * A single-instance callback that takes a Boolean and does nothing when invoked.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object BooleanCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
