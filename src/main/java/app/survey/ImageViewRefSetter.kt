/*
 * Writes the ImageView passed to this one-argument function into a shared ObjectRef, replacing any
 * earlier value.
 */
package app.survey

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ImageViewRefSetter(private val ref: Ref.ObjectRef<ImageView>) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val imageView = p1 as ImageView
        ref.element = imageView
    }
}
