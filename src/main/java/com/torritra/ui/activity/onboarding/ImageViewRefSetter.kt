/*
 * Stores each ImageView it receives into a shared ObjectRef; each call overwrites the previous
 * value, which the ref's holder reads afterwards.
 */
package com.torritra.ui.activity.onboarding

import android.widget.ImageView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ImageViewRefSetter(private val ref: Ref.ObjectRef<ImageView>) : Lambda<Unit>(1),
    Function1<ImageView, Unit> {
    override fun invoke(imageView: ImageView): Unit {
        ref.element = imageView
    }
}
