/*
 * Stores each TextView it receives into a shared ObjectRef; each call overwrites the previous
 * value, which the ref's holder reads afterwards.
 */
package com.torritra.ui.activity.onboarding

import android.widget.TextView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TextViewRefSetter(private val ref: Ref.ObjectRef<TextView>) : Lambda<Unit>(1),
    Function1<TextView, Unit> {
    override fun invoke(textView: TextView): Unit {
        ref.element = textView
    }
}
