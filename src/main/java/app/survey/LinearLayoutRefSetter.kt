/*
 * Writes the LinearLayout passed to this one-argument function into a shared ObjectRef, replacing
 * any earlier value.
 */
package app.survey

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LinearLayoutRefSetter(private val ref: Ref.ObjectRef<LinearLayout>) : Lambda<Unit>(1) ,
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val linearLayout = p1 as LinearLayout
        ref.element = linearLayout
    }
}
