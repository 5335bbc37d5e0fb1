package app.ui.common

import android.content.Context
import androidx.annotation.StringRes

/**
 * Builds preference file names: appends the app's name (a string resource) and a separator to a
 * name prefix. append and appendResource are other names of [appendAppName].
 */
object AppNameBuilder {

    @JvmStatic
    fun appendAppName(context: Context, @StringRes appName: Int, builder: StringBuilder, separator: Char) {
        builder.append(context.getString(appName))
        builder.append(separator)
    }

    @JvmStatic
    fun append(context: Context, @StringRes appName: Int, builder: StringBuilder, separator: Char) =
        appendAppName(context, appName, builder, separator)

    @JvmStatic
    fun appendResource(context: Context, @StringRes appName: Int, builder: StringBuilder, separator: Char) =
        appendAppName(context, appName, builder, separator)
}
