package androidx.constraintlayout.motion.widget

import android.content.Context
import android.widget.TextView

/**
 * Toolbar title helper of the Exhibitor Central screens (CallbackRunnable kind 27): shows the string [resId]
 * of [context] in [textView].
 */
object ToolbarTitleHelper {
    @JvmStatic
    fun setTitle(context: Context, resId: Int, textView: TextView) {
        textView.text = context.getString(resId)
    }
}
