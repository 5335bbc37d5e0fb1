package com.torritra.hdscomponents.util

import kotlin.math.roundToInt

/**
 * The alpha digits for building "#AARRGGBB" strings from an opacity percentage: 100 gives "FF",
 * 70 gives "B3", 24 gives "3D". 0 means "no alpha prefix" and gives "", so "#" + "" + "RRGGBB"
 * stays opaque. Values above 100 count as 100.
 */
object ColorAlpha {

    @JvmStatic
    fun toAlphaHex(alpha: Int): String {
        if (alpha <= 0) return ""
        return String.format("%02X", (alpha.coerceAtMost(100) * 255 / 100f).roundToInt())
    }
}
