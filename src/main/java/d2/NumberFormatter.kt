package d2

import java.util.Locale

/** Number text in the digits of a locale. */
object NumberFormatter {
    @JvmStatic
    fun format(locale: Locale, number: Int): String = String.format(locale, "%d", number)
}
