/*
 * Stores each LinearLayout it receives into a shared ObjectRef; a later call replaces the earlier
 * value, which the ref's holder reads afterwards.
 */
package com.torritra.ui.activity.onboarding

import android.widget.LinearLayout
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LayoutRefSetter(private val ref: Ref.ObjectRef<LinearLayout>) : Lambda<Unit>(1),
    Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout): Unit {
        ref.element = layout
    }
}
