package d2

import java.util.Locale

/** Number text in the digits of a locale. */
object c_2 {
    @JvmStatic
    fun d(locale: Locale, number: Int): String = String.format(locale, "%d", number)
}
