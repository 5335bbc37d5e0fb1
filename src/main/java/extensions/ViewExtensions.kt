/*
 * Shortcuts for visibility, the network check and colours.
 */
package extensions

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.network.NetworkUtils

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the layout space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkConnected(this)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
