/*
 * One-shot layout listener: on the first global layout it unregisters itself from nestedRight's
 * observer, then writes nestedRight's height into the shared IntRef so its holder can read the
 * measured value; a failed removal is only printed.
 */
package app.main

import android.view.ViewTreeObserver

import com.torritra.ui.activity.main.MainActivity

import app.databinding.DrawerHomeBinding

import kotlin.jvm.internal.Ref

class MainLayoutHeightListener(
    val activityRef: MainActivity,
    val currentLayoutHeightHolder: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            (activityRef.binding as DrawerHomeBinding).nestedRight.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentLayoutHeightHolder.element =
            (activityRef.binding as DrawerHomeBinding).nestedRight.height
    }
}
