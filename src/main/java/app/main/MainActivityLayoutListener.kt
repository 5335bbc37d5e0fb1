/*
 * One-shot layout listener: on the first global layout it unregisters itself from scrollView's
 * observer, then stores scrollView's height in bottomBarOffset; a failed removal is only printed.
 */
package app.main

import android.view.ViewTreeObserver

import com.torritra.ui.activity.main.MainActivity

import app.databinding.DrawerHomeBinding

class MainActivityLayoutListener(val activityRef: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            (activityRef.binding as DrawerHomeBinding).scrollView.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activityRef.bottomBarOffset =
            (activityRef.binding as DrawerHomeBinding).scrollView.height
    }
}
