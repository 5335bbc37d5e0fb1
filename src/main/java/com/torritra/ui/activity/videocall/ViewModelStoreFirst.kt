/*
 * Wraps the given activity in a no-argument function that returns that activity's ViewModelStore
 * whenever it is invoked.
 */
package com.torritra.ui.activity.videocall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreFirst(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
