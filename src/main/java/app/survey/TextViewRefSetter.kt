/*
 * Writes the TextView passed to this one-argument function into a shared ObjectRef, replacing any
 * earlier value.
 */
package app.survey

import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TextViewRefSetter(private val ref: Ref.ObjectRef<TextView>) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val textView = p1 as TextView
        ref.element = textView
    }
}
