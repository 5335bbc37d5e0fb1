package app.ui.common

import android.content.Context
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Gives a text view the theme colour stored under a colour-key string resource.
 */
object ColorTextUtils {

    /**
     * [expression] names the key lookup for messages and is not used; the colour comes from
     * [helper] for [colorContext].
     */
    @JvmStatic
    fun applyTextColor(
        context: Context,
        keyRes: Int,
        expression: String,
        helper: HDSThemeColorHelper,
        colorContext: Context,
        view: TextView,
    ) {
        view.setTextColor(helper.getColorForKey(colorContext, context.getString(keyRes)))
    }
}
