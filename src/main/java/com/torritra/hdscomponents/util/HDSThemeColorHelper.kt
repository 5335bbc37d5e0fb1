/*
 * Reads the theme colors that applyThemePreviewData writes into one shared ThemePreferences store
 * and turns them into color ints, hex strings and a ColorStateList. Callers name a color by the
 * text of a string resource, and each getter compares that text against R.string entries. Base
 * colors come straight from stored strings, each with its own fallback. Derived variations go
 * through getColorVariation, which blends a base color toward the stored primary or secondary
 * color and caches the int under the ColorVariations constant name. applyThemePreviewData sets
 * derived keys to -1, and getColorVariation reads -1 as "compute again", so new theme data clears
 * the old blends. Every method that touches the store reaches it through getThemePref, which
 * creates the store on first use.
 */
package com.torritra.hdscomponents.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.amcoe2023.R
import androidx.core.graphics.ColorUtils
import app.text2.ThemePreferences

/**
 * As a Kotlin object this holds no fields of its own; all shared state lives in
 * ThemePreferences.instance.
 */
object HDSThemeColorHelper {

    /**
     * Each constant's name (via .name or toString) is the preference key for its cached int, so
     * renaming a constant changes its key and it starts with no cached value.
     */
    enum class ColorVariations {
        MAIN_BACKGROUND_COLOR,
        PRIMARY_COLOR,
        ACCENT_COLOR,
        ACCENT_COLOR_PRESSED_10,
        ACCENT_COLOR_LIGHT_10,
        ACCENT_COLOR_PRESSED_60,
        PRIMARY_FONT_COLOR,
        SECONDARY_FONT_COLOR_BODY_20,
        SECONDARY_FONT_COLOR_CAPTION_25,
        SECONDARY_FONT_COLOR_GHOST_45,
        TERTIARY_FONT_COLOR,
        STATE_DISABLE_50,
        STATE_STROKE_80,
        STATE_HOVER_90,
        STATE_HOVER_95,
        SEMANTIC_POSITIVE_GREEN,
        SEMANTIC_ERROR_RED,
        SEMANTIC_WARNING_YELLOW,
        SEMANTIC_INFO_BLUE,
        SEMANTIC_TOAST,
        SEMANTIC_POSITIVE_GREEN_5,
        SEMANTIC_ERROR_RED_5,
        SEMANTIC_WARNING_YELLOW_5,
        SEMANTIC_INFO_BLUE_5;
    }

    /**
     * Get theme color value from prefs based on color type
     */

    fun getThemeColor(
        context: Context,
        colorInString: String,
        alpha: Int = 0,
        defaultColor: String = "#172DE3"
    ): Int {
        // Only six resource names are matched here; SECONDARY_COLOR and the derived variations are
        // handled by getColorForKey instead.
        val themePref = getThemePref(context)
        // colorCode starts as defaultColor, so a name that matches none of the branches parses
        // defaultColor, e.g. #172DE3. MAIN_BACKGROUND_COLOR and CARD_BACKGROUND also pass
        // defaultColor as their fallback, while the other four use fixed hex values.
        var colorCode: String = defaultColor
        if (colorInString == context.getString(R.string.PRIMARY_FONT_COLOR)) {
            colorCode = themePref?.getString("FontColorColor1", "#373F66") ?: "#373F66"
        } else if (colorInString == context.getString(R.string.TERTIARY_FONT_COLOR)) {
            colorCode =
                themePref?.getString("SecondaryFontColorColor1", "#FFFFFF") ?: "#FFFFFF"
        } else if (colorInString == context.getString(R.string.PRIMARY_COLOR)) {
            colorCode = themePref?.getString("PrimaryColorColor1", "#FFFFFF") ?: "#FFFFFF"
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR)) {
            colorCode = themePref?.getString("AccentColorColor1", "#E4875D") ?: "#E4875D"
        } else if (colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR)) {
            colorCode = themePref?.getString(
                "MainBackgroundColorColor1",
                colorCode
            ) ?: colorCode
        } else if (colorInString == context.getString(R.string.CARD_BACKGROUND)) {
            colorCode = themePref?.getString("CARD_BACKGROUND_COLOR", colorCode) ?: colorCode
        }

        // An alpha of 0 means "no prefix", not fully transparent. Any other value puts the result
        // of ColorAlpha.toAlphaHex between '#' and the last six stored digits before parsing.
        return if (alpha != 0) {
            val transValue = StringBuilder().apply {
                append('#')
                //add alpha transparency
                append(ColorAlpha.toAlphaHex(alpha))
                // takeLast(6) drops any alpha pair already stored. For example,
                // CARD_BACKGROUND_COLOR is stored as '#' + the 70 prefix + the primary digits, and
                // a call with alpha 40 keeps only the six primary digits behind the new prefix.
                append(colorCode.replace("#", "").takeLast(6))
            }.toString()
            Color.parseColor(transValue)
        } else {
            // Color.parseColor throws IllegalArgumentException for text it can't read, such as the
            // word "null" that applyThemePreviewData stores when a color1 field is missing.
            Color.parseColor(colorCode)
        }

    }

    /**
     * Does the same lookup as getThemeColor but returns the stored text unparsed, and never uses
     * alpha. With the default empty defaultColor, an unmatched name or missing key yields "",
     * which blendColorWithAlpha turns into 0.
     */
    fun getThemeColorString(
        context: Context,
        colorInString: String,
        alpha: Int = 0,
        defaultColor: String = ""
    ): String {
        val themePref = getThemePref(context)
        var colorCode: String = defaultColor
        if (colorInString == context.getString(R.string.PRIMARY_FONT_COLOR)) {
            colorCode = themePref?.getString("FontColorColor1", colorCode) ?: colorCode
        } else if (colorInString == context.getString(R.string.TERTIARY_FONT_COLOR)) {
            colorCode =
                themePref?.getString("SecondaryFontColorColor1", colorCode) ?: colorCode
        } else if (colorInString == context.getString(R.string.PRIMARY_COLOR)) {
            colorCode = themePref?.getString("PrimaryColorColor1", colorCode) ?: colorCode
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR)) {
            colorCode = themePref?.getString("AccentColorColor1", colorCode) ?: colorCode
        } else if (colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR)) {
            colorCode =
                themePref?.getString("MainBackgroundColorColor1", colorCode) ?: colorCode
        } else if (colorInString == context.getString(R.string.CARD_BACKGROUND)) {
            colorCode = themePref?.getString("CARD_BACKGROUND_COLOR", colorCode) ?: colorCode
        }

        return colorCode ?: defaultColor
    }

    /**
     *  Get Theme prefs
     */

    private fun getThemePref(context: Context): ThemePreferences? {
        // The store is created once, and every later call shares it. Only the context on that
        // first call decides which preferences file is opened; later contexts don't change it.
        if (ThemePreferences.instance == null) {
            val torritraApp = context.getString(R.string.TORRITRA_THEME)
            // The file name is "TorritraTheme_" followed by the R.string.TORRITRA_THEME text, so each
            // value of that resource gets its own theme store.
            val themePrefs = "TorritraTheme_$torritraApp"
            ThemePreferences.instance = ThemePreferences()
            ThemePreferences.instance?.prefs = context.getSharedPreferences(themePrefs, Context.MODE_PRIVATE)
        }
        return ThemePreferences.instance
    }

    /**
     * With alpha 0 the stored primary value is parsed as is; any other alpha replaces its alpha
     * pair as in getThemeColor.
     */
    fun getPrimaryColor(context: Context, alpha: Int = 0): Int {
        return getThemeColor(context, context.getString(R.string.PRIMARY_COLOR), alpha)
    }
    /**
     * Same lookup as getThemeColor, but the result stays a string, and the alpha prefix is put in
     * front of every stored digit rather than only the last six.
     */
    fun getHexColorString(
        context: Context,
        colorInString: String,
        alpha: Int = 0,   // default = no opacity
        defaultColor: String = "#172DE3"
    ): String {
        val themePref = getThemePref(context)
        var colorCode: String = defaultColor

        if (colorInString == context.getString(R.string.PRIMARY_FONT_COLOR)) {
            colorCode = themePref?.getString("FontColorColor1", defaultColor) ?: defaultColor
        } else if (colorInString == context.getString(R.string.TERTIARY_FONT_COLOR)) {
            colorCode = themePref?.getString("SecondaryFontColorColor1", defaultColor) ?: defaultColor
        } else if (colorInString == context.getString(R.string.PRIMARY_COLOR)) {
            colorCode = themePref?.getString("PrimaryColorColor1", defaultColor) ?: defaultColor
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR)) {
            colorCode = themePref?.getString("AccentColorColor1", defaultColor) ?: defaultColor
        } else if (colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR)) {
            colorCode = themePref?.getString("MainBackgroundColorColor1", defaultColor) ?: defaultColor
        } else if (colorInString == context.getString(R.string.CARD_BACKGROUND)) {
            colorCode = themePref?.getString("CARD_BACKGROUND_COLOR", defaultColor) ?: defaultColor
        }

        // Apply alpha if provided
        return if (alpha != 0) {
            StringBuilder().apply {
                append('#')
                append(ColorAlpha.toAlphaHex(alpha))
                append(colorCode.replace("#", ""))
            }.toString()
        } else {
            colorCode
        }
    }

    /**
     * Returns 0 for an empty colorString. With shouldBlendWithAlpha the alpha becomes a hex
     * prefix. Otherwise alpha is turned into a fraction for ColorUtils.b against the primary color, e.g.
     * alpha 90 gives 0.9f.
     */
    fun blendColorWithAlpha(context: Context, colorString: String, alpha: Int, shouldBlendWithAlpha:Boolean = false): Int {
        var parseColor = 0
        // An empty colorString skips both branches, so parseColor stays 0, which is a fully
        // transparent black int.
        if(colorString.isNotEmpty()) {
            // blendARGB returns its first color at ratio 0 and its second at 1, so alpha 20 keeps
            // 80% of colorString. For example, #373F66 against a primary of #FFFFFF gives each
            // channel as 0.8×c + 0.2×255 (red 55→95, green 63→101, blue 102→132), which is
            // #5F6584.
            if (shouldBlendWithAlpha) {
                val transValue = StringBuilder().apply {
                    append('#')
                    //add alpha transparency
                    append(ColorAlpha.toAlphaHex(alpha))
                    append(colorString.replace("#", ""))
                }.toString()
                // Prints every prefixed string built in this branch to standard output.
                println("Color transparent - $transValue")
                parseColor = Color.parseColor(transValue)
            } else {
                // ColorUtils.b runs before the alpha check. Even at alpha 0, both colorString and the
                // stored primary color are parsed here, and either one can throw.
                parseColor = ColorUtils.blendARGB(
                    Color.parseColor(colorString),
                    getColorForKey(context, context.getString(R.string.PRIMARY_COLOR)),
                    alpha / 100f
                )

                // At alpha 0 the plain parsed colorString replaces the ColorUtils.b result.
                if (alpha == 0) {
                    parseColor = Color.parseColor(colorString)
                }
            }
        }
        return parseColor
    }

    /**
     * Thin wrapper over getThemeColor; the stored accent falls back to #E4875D.
     */
    fun getAccentColor(context: Context, alpha: Int = 0) : Int{
        return getThemeColor(context, context.getString(R.string.ACCENT_COLOR), alpha)
    }
    /**
     * Thin wrapper over getThemeColor; the stored font color falls back to #373F66.
     */
    fun getPrimaryFontColor(context: Context, alpha: Int = 0) : Int{
        return getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), alpha)
    }

    fun applyThemePreviewData(previewData: String, context: Context, eventId: String) {
        val themePref = getThemePref(context)

        // -1 is getColorVariation's "not computed" marker, so these twenty resets make the next
        // read of each derived key blend again from the new colors. A new ColorVariations constant
        // needs its own reset here, or its cached value outlives a theme change. The resets run
        // before the JSON is parsed, so they happen even when parsing later throws.
        themePref?.putInt(ColorVariations.ACCENT_COLOR_PRESSED_10.name, -1)
        themePref?.putInt(ColorVariations.ACCENT_COLOR_LIGHT_10.name, -1)
        themePref?.putInt(ColorVariations.ACCENT_COLOR_PRESSED_60.name, -1)
        themePref?.putInt(ColorVariations.SECONDARY_FONT_COLOR_BODY_20.name, -1)
        themePref?.putInt(ColorVariations.SECONDARY_FONT_COLOR_CAPTION_25.name, -1)
        themePref?.putInt(ColorVariations.SECONDARY_FONT_COLOR_GHOST_45.name, -1)
        themePref?.putInt(ColorVariations.TERTIARY_FONT_COLOR.name, -1)
        themePref?.putInt(ColorVariations.STATE_DISABLE_50.name, -1)
        themePref?.putInt(ColorVariations.STATE_STROKE_80.name, -1)
        themePref?.putInt(ColorVariations.STATE_HOVER_90.name, -1)
        themePref?.putInt(ColorVariations.STATE_HOVER_95.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_POSITIVE_GREEN.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_ERROR_RED.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_WARNING_YELLOW.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_INFO_BLUE.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_TOAST.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_POSITIVE_GREEN_5.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_ERROR_RED_5.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_WARNING_YELLOW_5.name, -1)
        themePref?.putInt(ColorVariations.SEMANTIC_INFO_BLUE_5.name, -1)

        val gson: Gson = Gson()

        var asJsonObject: LinkedTreeMap<*, *> = LinkedTreeMap<String, Any>()
        // Gson maps JSON objects to LinkedTreeMap, and malformed text throws a
        // JsonSyntaxException. The empty map built on the line before is replaced.
        asJsonObject = gson.fromJson(previewData, LinkedTreeMap::class.java)

        println("App theme data => $asJsonObject")

        // All casts happen before the first putString, so a missing or non-object field throws
        // here and leaves every stored color string unchanged.
        val primaryColor: LinkedTreeMap<*, *> = asJsonObject["primaryColor"] as LinkedTreeMap<*, *>
        val secondaryColor: LinkedTreeMap<*, *> = asJsonObject["secondaryColor"] as LinkedTreeMap<*, *>
        val accentColor: LinkedTreeMap<*, *> = asJsonObject["accentColor"] as LinkedTreeMap<*, *>
        val headBarColor: LinkedTreeMap<*, *> = asJsonObject["headbarColor"] as LinkedTreeMap<*, *>
        val navBarColor: LinkedTreeMap<*, *> = asJsonObject["navbarColor"] as LinkedTreeMap<*, *>
        val fontColor: LinkedTreeMap<*, *> = asJsonObject["fontColor"] as LinkedTreeMap<*, *>
        val secondaryFontColor: LinkedTreeMap<*, *> = asJsonObject["secondaryFontColor"] as LinkedTreeMap<*, *>
        // backgroundType must be a JSON string, and the cast throws otherwise. mainBackgroundColor
        // is read only for "COLOR", so with other types a missing mainBackgroundColor field is
        // allowed.
        val backgroundType: String = asJsonObject["backgroundType"] as String
        var mainBackgroundColor: LinkedTreeMap<*, *>? = null
        if (backgroundType == "COLOR") {
            mainBackgroundColor = asJsonObject["mainBackgroundColor"] as LinkedTreeMap<*, *>
        }

        val themePrefs = getThemePref(context)
        // toString() on a missing field gives the text "null", and that text is what gets stored.
        themePrefs?.putString(
            "PrimaryColorType",
            primaryColor["type"].toString()
        )
        themePrefs?.putString(
            "PrimaryColorColor1",
            primaryColor["color1"].toString()
        )

        themePrefs?.putString(
            "SecondaryColorType",
            secondaryColor["type"].toString()
        )
        // Unlike the other color1 values, a missing or empty secondary color1 is stored as
        // #353535.
        themePrefs?.putString(
            "SecondaryColorColor1",
            secondaryColor["color1"]?.toString()?.ifEmpty { "#353535" } ?: "#353535"
        )

        themePrefs?.putString("AccentColorType", accentColor["type"].toString())
        themePrefs?.putString(
            "AccentColorColor1",
            accentColor["color1"].toString()
        )

        themePrefs?.putString(
            "HeadBarColorType",
            headBarColor["type"].toString()
        )
        themePrefs?.putString(
            "HeadBarColorColor1",
            headBarColor["color1"].toString()
        )

        themePrefs?.putString("NavBarColorType", navBarColor["type"].toString())
        themePrefs?.putString(
            "NavBarColorColor1",
            navBarColor["color1"].toString()
        )

        themePrefs?.putString("FontColorType", fontColor["type"].toString())
        themePrefs?.putString("FontColorColor1", fontColor["color1"].toString())

        themePrefs?.putString(
            "SecondaryFontColorType",
            secondaryFontColor["type"].toString()
        )
        themePrefs?.putString(
            "SecondaryFontColorColor1",
            secondaryFontColor["color1"].toString()
        )

        // This branch needs backgroundType "COLOR" and a non-null mainBackgroundColor.
        // mainBackgroundColor is set only when backgroundType is "COLOR".
        if (backgroundType == "COLOR" && mainBackgroundColor != null) {
            // With any other backgroundType, MainBackgroundColorType isn't written, and the value
            // already in the store stays.
            themePrefs?.putString(
                "MainBackgroundColorType",
                mainBackgroundColor["type"].toString()
            )
        }
        //if color1 is empty the get primary color
        val primaryColor1 = primaryColor["color1"].toString()
        // The main background takes its own color1 only for "COLOR" backgrounds. Otherwise, or
        // when that color1 is empty, it takes the primary color1, e.g. backgroundType "IMAGE" with
        // primary #FFFFFF stores #FFFFFF.
        val mainBackColor = if (mainBackgroundColor != null) mainBackgroundColor["color1"].toString() else primaryColor1

        themePrefs?.putString(
            "MainBackgroundColorColor1",
            mainBackColor.ifEmpty {
                primaryColor1
            }
        )

        // Only the type is stored here; getThemeColor and the other getters never read
        // BACKGROUND_TYPE.
        themePrefs?.putString("BACKGROUND_TYPE", backgroundType)
        // The card background is always derived from the primary color with the 70 prefix, e.g.
        // primary "#FFFFFF" becomes '#' + ColorAlpha.toAlphaHex(70) + "FFFFFF". Any card color in
        // the JSON is never read.
        themePrefs?.putString("CARD_BACKGROUND_COLOR", "#${ColorAlpha.toAlphaHex(70)}${primaryColor1.replace("#", "")}")
    }

    @JvmStatic
    fun getColorForKey(context: Context, colorInString: String): Int {
        val themePref = getThemePref(context)
        val colorCode = if (colorInString == context.getString(R.string.PRIMARY_FONT_COLOR)) {
            themePref?.getString("FontColorColor1", "#373F66") ?: "#373F66"
        } else if (colorInString == context.getString(R.string.TERTIARY_FONT_COLOR)) {
            themePref?.getString("SecondaryFontColorColor1", "#FFFFFF") ?: "#FFFFFF"
        } else if (colorInString == context.getString(R.string.PRIMARY_COLOR)) {
            themePref?.getString("PrimaryColorColor1", "#FFFFFF") ?: "#FFFFFF"
        } else if (colorInString == context.getString(R.string.SECONDARY_COLOR)) {
            themePref?.getString("SecondaryColorColor1", "#353535") ?: "#353535"
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR)) {
            themePref?.getString("AccentColorColor1", "#E4875D") ?: "#E4875D"
        } else if (colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR)) {
            themePref?.getString("MainBackgroundColorColor1", "#F7F7FC") ?: "#F7F7FC"
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR_PRESSED_10)) {
            // The key passed is the enum constant name, not the resource text, because the cache
            // and the resets in applyThemePreviewData both use constant names.
            return getColorVariation(context, ColorVariations.ACCENT_COLOR_PRESSED_10.toString())
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR_LIGHT_10)) {
            return getColorVariation(context, ColorVariations.ACCENT_COLOR_LIGHT_10.toString())
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR_PRESSED_60)) {
            return getColorVariation(context, ColorVariations.ACCENT_COLOR_PRESSED_60.toString())
        } else if (colorInString == context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)) {
            return getColorVariation(context, ColorVariations.SECONDARY_FONT_COLOR_BODY_20.toString())
        } else if (colorInString == context.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)) {
            return getColorVariation(
                context,
                ColorVariations.SECONDARY_FONT_COLOR_CAPTION_25.toString()
            )
        } else if (colorInString == context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)) {
            return getColorVariation(context, ColorVariations.SECONDARY_FONT_COLOR_GHOST_45.toString())
        } else if (colorInString == context.getString(R.string.STATE_DISABLE_50)) {
            return getColorVariation(context, ColorVariations.STATE_DISABLE_50.toString())
        } else if (colorInString == context.getString(R.string.STATE_STROKE_80)) {
            return getColorVariation(context, ColorVariations.STATE_STROKE_80.toString())
        } else if (colorInString == context.getString(R.string.STATE_HOVER_90)) {
            return getColorVariation(context, ColorVariations.STATE_HOVER_90.toString())
        } else if (colorInString == context.getString(R.string.STATE_HOVER_95)) {
            return getColorVariation(context, ColorVariations.STATE_HOVER_95.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_POSITIVE_GREEN)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_POSITIVE_GREEN.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_ERROR_RED)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_ERROR_RED.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_WARNING_YELLOW)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_WARNING_YELLOW.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_INFO_BLUE)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_INFO_BLUE.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_TOAST)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_TOAST.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_POSITIVE_GREEN_5.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_ERROR_RED_5)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_ERROR_RED_5.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_WARNING_YELLOW_5)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_WARNING_YELLOW_5.toString())
        } else if (colorInString == context.getString(R.string.SEMANTIC_INFO_BLUE_5)) {
            return getColorVariation(context, ColorVariations.SEMANTIC_INFO_BLUE_5.toString())
        } else {
            "#FFFFFF"
        }
        // Reached only by the base-color branches and the white fallback; stored text that
        // parseColor can't read throws here.
        return Color.parseColor(colorCode)
    }

    /**
     * Returns the cached int stored under colorKey, computing and caching it first when the store
     * holds -1 or has no value.
     */
    fun getColorVariation(context: Context, colorKey: String) : Int {
        val themePref = getThemePref(context)
        var prefValue = if (themePref == null) {
            -1
        } else {
            // The read runs under the shared instance's lock; the putInt further down runs outside
            // it.
            synchronized(themePref) {
                themePref.prefs?.getInt(colorKey, -1) ?: -1
            }
        }
        // A missing store also gives -1, so each call then recomputes and has nowhere to cache the
        // result.
        if (prefValue == -1) {
            // unmatched keys are cached as 0
            prefValue = 0
            if (colorKey == ColorVariations.MAIN_BACKGROUND_COLOR.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.MAIN_BACKGROUND_COLOR), 0, "#F7F7FC"), 0)
            } else if (colorKey == ColorVariations.PRIMARY_COLOR.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.PRIMARY_COLOR), 0, "#FFFFFF"), 0)
            } else if (colorKey == ColorVariations.ACCENT_COLOR.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.ACCENT_COLOR), 0, "#E4875D"), 0)
            } else if (colorKey == ColorVariations.ACCENT_COLOR_PRESSED_10.toString()) {
                // At alpha 90 the result is 10% accent and 90% primary color, e.g. accent #E4875D
                // with a primary of #FFFFFF gives a pale tint of the accent.
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.ACCENT_COLOR), 0, "#E4875D"), 90)
            } else if (colorKey == ColorVariations.ACCENT_COLOR_LIGHT_10.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.ACCENT_COLOR), 0, "#E4875D"), 90)
            } else if (colorKey == ColorVariations.ACCENT_COLOR_PRESSED_60.toString()) {
                // This branch uses ColorUtils.b directly against the secondary color with a fixed 10 /
                // 100f. If accentColor is empty, prefValue stays 0 and 0 is cached.
                val accentColor = getThemeColorString(context, context.getString(R.string.ACCENT_COLOR), 0, "#E4875D")
                if (accentColor.isNotEmpty()) {
                    // Here 10 / 100f is 0.1, so the result is 90% accent and 10% of the stored
                    // secondary color (fallback #353535), not the primary.
                    prefValue = ColorUtils.blendARGB(Color.parseColor(accentColor), getColorForKey(context, context.getString(R.string.SECONDARY_COLOR)), 10 / 100f)
                }
            } else if (colorKey == ColorVariations.PRIMARY_FONT_COLOR.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.PRIMARY_FONT_COLOR), 0, "#373F66"), 0)
            } else if (colorKey == ColorVariations.SECONDARY_FONT_COLOR_BODY_20.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.PRIMARY_FONT_COLOR), 0, "#373F66"), 20)
            } else if (colorKey == ColorVariations.SECONDARY_FONT_COLOR_CAPTION_25.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.PRIMARY_FONT_COLOR), 0, "#373F66"), 25)
            } else if (colorKey == ColorVariations.SECONDARY_FONT_COLOR_GHOST_45.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, (context.getString(R.string.PRIMARY_FONT_COLOR)), 0, "#373F66"), 45)
            } else if (colorKey == ColorVariations.TERTIARY_FONT_COLOR.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.TERTIARY_FONT_COLOR),  0, "#FFFFFF"), 0)
            } else if (colorKey == ColorVariations.STATE_DISABLE_50.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, context.getString(R.string.PRIMARY_FONT_COLOR), 0, "#373F66"), 50)
            } else if (colorKey == ColorVariations.STATE_STROKE_80.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, (context.getString(R.string.PRIMARY_FONT_COLOR)), 0, "#373F66"), 80)
            } else if (colorKey == ColorVariations.STATE_HOVER_90.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, (context.getString(R.string.PRIMARY_FONT_COLOR)), 0, "#373F66"), 90)
            } else if (colorKey == ColorVariations.STATE_HOVER_95.toString()) {
                prefValue = blendColorWithAlpha(context, getThemeColorString(context, (context.getString(R.string.PRIMARY_FONT_COLOR)), 0, "#373F66"), 95)
            }
            else if (colorKey == ColorVariations.SEMANTIC_POSITIVE_GREEN.toString()) {
                // With alpha 0, blendColorWithAlpha returns the plain parsed constant, so these
                // five semantic colors never depend on the theme.
                prefValue = blendColorWithAlpha(context, "#4CBB3E", 0)
            } else if (colorKey == ColorVariations.SEMANTIC_ERROR_RED.toString()) {
                prefValue = blendColorWithAlpha(context, "#F24822", 0)
            } else if (colorKey == ColorVariations.SEMANTIC_WARNING_YELLOW.toString()) {
                prefValue = blendColorWithAlpha(context, "#F4BE32", 0)
            } else if (colorKey == ColorVariations.SEMANTIC_INFO_BLUE.toString()) {
                prefValue = blendColorWithAlpha(context, "#3280F4", 0)
            } else if (colorKey == ColorVariations.SEMANTIC_TOAST.toString()) {
                prefValue = blendColorWithAlpha(context, "#333333", 0)
            } else if (colorKey == ColorVariations.SEMANTIC_POSITIVE_GREEN_5.toString()) {
                // At 95 only 5% of the constant remains, e.g. #4CBB3E against a primary of #FFFFFF
                // gives #F6FBF5. The warning tint uses 90, so it keeps 10%.
                prefValue = blendColorWithAlpha(context, "#4CBB3E", 95)
            } else if (colorKey == ColorVariations.SEMANTIC_ERROR_RED_5.toString()) {
                prefValue = blendColorWithAlpha(context, "#F24822", 95)
            } else if (colorKey == ColorVariations.SEMANTIC_WARNING_YELLOW_5.toString()) {
                prefValue = blendColorWithAlpha(context, "#F4BE32", 90)
            } else if (colorKey == ColorVariations.SEMANTIC_INFO_BLUE_5.toString()) {
                prefValue = blendColorWithAlpha(context, "#3280F4", 95)
            }
            // Once cached, later reads return this int without blending until
            // applyThemePreviewData writes -1 again, even if the primary color changes in between.
            themePref?.putInt(colorKey, prefValue)
        }
        return prefValue
    }

    /**
     * Goes through getColorForKey, so a missing main background falls back to #F7F7FC rather than
     * a defaultColor.
     */
    fun getMainBackgroundColor(context: Context): Int {
        return getColorForKey(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
    }

    /**
     * Falls back to #FFFFFF when no secondary font color is stored.
     */
    fun getTertiaryFontColor(context: Context): Int {
        return getColorForKey(context, context.getString(R.string.TERTIARY_FONT_COLOR))
    }

    /**
     * Same stored value and #E4875D fallback as getAccentColor, but with no alpha option.
     */
    fun getAccentThemeColor(context: Context): Int {
        return getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
    }

    /**
     * The default arguments read the store again on every call that omits them.
     */
    fun createColorStateList(context: Context, selectedColor: Int = getColorForKey(context, context.getString(R.string.ACCENT_COLOR)), unSelectedColor: Int = getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))): ColorStateList {
        // ColorStateList picks the first state set that matches, so a selected view gets
        // selectedColor before the two negated sets are tried.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_empty),
            intArrayOf(-android.R.attr.state_checked),
        )
        // Colors pair with the states above by position; the third is always the accent color,
        // whatever the arguments are.
        val colors = intArrayOf(
            selectedColor,
            unSelectedColor,
            getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
        )
        return ColorStateList(states, colors)
    }


    /**
     * Builds the string with the alpha prefix every time, but parses it only when alpha is neither
     * 0 nor 50. For those two values the hex is parsed exactly as passed, so it must already start
     * with '#'.
     */
    fun withAlphaHex(hex: String, alpha: Int): Int {
        val hexColor = StringBuilder().apply {
            append('#')
            append(ColorAlpha.toAlphaHex(alpha))
            append(hex.replace("#", ""))
        }.toString()

        val finalColor = if (alpha != 0 && alpha != 50) {
            Color.parseColor(hexColor)
        } else {
            Color.parseColor(hex)
        }

        return finalColor
    }


}
