/*
 * Builds Android views for form and list screens with preset styling, and holds a few standalone
 * helpers: Giphy media flags, string interleaving, reading a clock value from a transport-stream
 * packet, dialog sizing, and relative-time labels. Each view factory creates a new view from the
 * given Context, applies its settings and returns it without attaching it, so the caller adds it
 * to a parent. The margin-setting factories attach LinearLayout.LayoutParams. formatRelativeTime
 * is the only function that touches shared state: it lazily creates the PreferenceStore singleton
 * and changes the process-wide default Locale.
 */
package app.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.text.format.DateUtils
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.config.AppConfig
import app.util.PreferenceStore
import app.util.DateFormatter
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.userDictionary
import com.torritra.amcoe2023.R
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.google.android.exoplayer2.util.ParsableByteArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ViewFactory {

// Marker returned when no timestamp could be read
private const val TIME_UNSET: Long = -9223372036854775807L

/**
 * An icon id that is null or 0 means no icon, because 0 is never a valid resource id. Only a
 * supplied end icon switches end-icon visibility on. Drawables resolve against the given context's
 * theme.
 */
fun createFloatingHintInputLayout(
    context: Context,
    placeholderText: String?,
    endIconId: Int?,
    startIconId: Int?,
): HDSFloatingHintTextInputLayout {
    val view = HDSFloatingHintTextInputLayout(context)
    view.placeholderText = placeholderText

    if (endIconId != null && endIconId != 0) {
        view.isEndIconVisible = true
        view.endIconDrawable = context.getDrawable(endIconId)
    }
    if (startIconId != null && startIconId != 0) {
        view.startIconDrawable = context.getDrawable(startIconId)
    }
    return view
}

/**
 * Applies the same icon rules as the floating-hint variant, on the left-icon layout type.
 */
@JvmStatic
fun createLeftIconInputLayout(
    context: Context,
    placeholderText: String?,
    endIconId: Int?,
    startIconId: Int?,
): HDSLeftIconTextInputLayout {
    val view = HDSLeftIconTextInputLayout(context)
    view.placeholderText = placeholderText

    if (endIconId != null && endIconId != 0) {
        view.isEndIconVisible = true
        view.endIconDrawable = context.getDrawable(endIconId)
    }
    if (startIconId != null && startIconId != 0) {
        view.startIconDrawable = context.getDrawable(startIconId)
    }
    return view
}

/**
 * Passes the type id and colour key straight to the component, which interprets them, then sets
 * the text.
 */
fun createHeadingTextView(
    context: Context,
    textViewTypeId: Int,
    colorId: String,
    text: String
): HDSHeadingTextView {
    val view = HDSHeadingTextView(context)
    view.setTextViewType(textViewTypeId)
    view.setFontColor(colorId)
    view.setText(text)
    return view
}

fun createCaptionTextView(
    context: Context,
    colorId: String,
    text: String
): HDSCaptionTextView {
    val view = HDSCaptionTextView(context)
    view.setFontColor(colorId)
    view.setText(text)
    return view
}

@JvmStatic
@JvmOverloads
fun createSuffixTextField(
    context: Context,
    colorId1: String?,
    colorId2: String?,
    inputType: String?,
    preFilledValue: String,
    hint: String?,
    focusable: Boolean = true
): HDSSuffixTextField {
    val view = HDSSuffixTextField(context)
    view.setFontColor(colorId1, colorId2)
    view.setText(preFilledValue)
    // Only the exact string "1" switches to numeric input. Any other value, null or empty keeps
    // the component's default input type.
    if(!inputType.isNullOrEmpty() && inputType.equals("1")){
        view.setInputType(InputType.TYPE_CLASS_NUMBER)
    }
    if (hint != null) view.setHint(hint)
    view.setSingleLine(true)
    view.gravity = Gravity.CENTER_VERTICAL or Gravity.START
    view.isFocusableInTouchMode = focusable
    view.setEditTextType(HDSBaseTextField.HDSEditTextType.LARGE)
    return view
}

fun createTextAreaField(
    context: Context,
    colorId1: String?,
    colorId2: String?,
    preFillText: String?,
    hint: String?,
    focusable: Boolean = true
): HDSTextAreaTextField {
    val view = HDSTextAreaTextField(context)
    view.setFontColor(colorId1, colorId2)
    view.setText(preFillText)
    if (hint != null) view.setHint(hint)
    // The assignment further down replaces this value, so the field ends up as class-text plus
    // multi-line.
    view.inputType = android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
    view.gravity = Gravity.START
    view.isFocusableInTouchMode = focusable
    view.isSingleLine = false
    view.imeOptions = android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION

    // Basic multiline
    view.inputType =
        android.text.InputType.TYPE_CLASS_TEXT or
                android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE

    // Scrolling
    view.maxLines = 4
    // setLines fixes both the minimum and maximum line count, so the box always shows exactly four
    // lines whatever the text length.
    view.setLines(4)
    view.isVerticalScrollBarEnabled = true
    // With the movement method set, text beyond four lines scrolls inside the view instead of
    // growing it.
    view.movementMethod = ScrollingMovementMethod.getInstance()
    view.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_INSET)

    // Dimension is read in pixels and truncated to an int, and acts as a floor under the four-line
    // height.
    view.minHeight = context.resources.getDimension(R.dimen._100sdp).toInt()
    return view
}

/**
 * The button type is always set to 0. buttonTypeId only selects the background and border style
 * through setButtonBgAndBorder.
 */
fun createThemedButton(context: Context,
                       buttonTypeId: Int,
                       colorId1: String,
                       colorId2: String,
                       buttonText: String,
                       fontColor: String,
                       startIcon: Drawable?,
                       endIcon: Drawable?,
                       drawableTintColor: String,): HDSCustomThemeButton {
    val button = HDSCustomThemeButton(context)
    button.setButtonType(0)
    button.setFontAndTextOpacityColor(fontColor)
    button.setButtonBgAndBorder(buttonTypeId, colorId1, colorId2)
    button.setText(buttonText)
    button.setIconOnStartOrEnd(startIcon, endIcon)
    button.setDrawableTintColor(drawableTintColor)
    return button
}


/**
 * Uses a vertical staggered grid with spanCount columns, so the default of 1 gives a single
 * column. Width and height wrap content.
 */
fun createStaggeredRecyclerView(
    context: Context,
    spanCount: Int = 1,
    topMarginDp: Float = 0f
): RecyclerView {
    val recyclerView = RecyclerView(context)
    val params =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // The numerator is 0, so this always yields a bottom margin of 0.
    params.bottomMargin =
        (0f / (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
    // Divides topMarginDp by densityDpi/160. For example, at 480 dpi the factor is 3, so 30
    // becomes 10 pixels.
    params.topMargin =
        (topMarginDp / (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
    recyclerView.layoutParams = params

    // Padding is 2sdp on left and right, none on top and 1sdp on the bottom, each truncated to
    // whole pixels.
    recyclerView.setPadding(context.resources.getDimension(R.dimen._2sdp).toInt(),0,
        context.resources.getDimension(R.dimen._2sdp).toInt(),
        context.resources.getDimension(R.dimen._1sdp).toInt(),)
    recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)

    return recyclerView
}

/**
 * The marginStart default is read from resources on every call, using the context argument.
 * paddingTop and paddingBottom are raw pixels.
 */
fun createLabelHeadingView(
    context: Context,
    labelText: String,
    color: Int,
    topMargin: Float,
    paddingTop: Int = 10,
    paddingBottom: Int = 10,
    isError: Boolean = false,
    marginStart: Float = context.resources.getDimension(R.dimen._10sdp),
): HDSHeadingTextView {
    val tv = HDSHeadingTextView(context)
    // The heading type is fixed at 5 for every label made here.
    tv.setTextViewType(5)
    val params =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    // Float margins are truncated toward zero, so 12.9 becomes 12 pixels.
    params.topMargin = topMargin.toInt()
    params.marginStart = marginStart.toInt()
    tv.setPadding(0, paddingTop, 0, paddingBottom)
    tv.layoutParams = params
    tv.text = labelText
    tv.gravity = Gravity.CENTER_VERTICAL
    // When isError is true, the theme's error colour looked up by string key replaces the supplied
    // color argument.
    if (isError) {
        tv.setTextColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                context.getString(R.string.SEMANTIC_ERROR_RED)
            )
        )
    } else {
        tv.setTextColor(color)
    }
    return tv
}

@JvmStatic
@JvmOverloads
fun createLabelCaptionView(
    context: Context,
    labelText: String,
    color: Int,
    topMargin: Float,
    textSize: Float = 12f,
    paddingTop: Int = 10,
    paddingBottom: Int = 10,
    isError: Boolean = false,
    marginStart: Float = context.resources.getDimension(R.dimen._10sdp),
): HDSCaptionTextView {
    val tv = HDSCaptionTextView(context)
    val params =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    params.topMargin = topMargin.toInt()
    params.marginStart = marginStart.toInt()
    tv.setPadding(0, paddingTop, 0, paddingBottom)
    tv.layoutParams = params
    tv.text = labelText
    tv.gravity = Gravity.CENTER_VERTICAL
    // The TextView textSize setter takes scaled pixels (sp), so the default 12 means 12sp.
    tv.textSize = textSize
    if (isError) {
        tv.setTextColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                context.getString(R.string.SEMANTIC_ERROR_RED)
            )
        )
    } else {
        tv.setTextColor(color)
    }
    return tv
}

/**
 * Lowercasing with Locale.ENGLISH keeps the comparison independent of the device language, for
 * example Turkish casing rules. Matching is exact, so "LGE" and "Samsung" match but "LG" does not.
 */
fun isLgeOrSamsungDevice(): Boolean {
    val deviceManufacturer = Build.MANUFACTURER
    return deviceManufacturer.lowercase(Locale.ENGLISH) == "lge"
            || deviceManufacturer.lowercase(Locale.ENGLISH) == "samsung"
}

/**
 * Fills the parent's width and wraps its height. Every margin goes through the same density
 * division.
 */
fun createMarginLinearLayout(
    context: Context,
    orientation: Int = LinearLayout.VERTICAL,
    topMarginDp: Float = 100.0f,
    bottomMarginDp: Float = 0f,
    marginStartDp: Float = 0f,
    marginEndDp: Float = 0f
): LinearLayout {
    val resultTextView = LinearLayout(context)
    val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    val display = context.resources.displayMetrics
    val dpi = display.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()

    // For example, the default 100 at 480 dpi (factor 3) gives 100/3 = 33.3, truncated to 33
    // pixels.
    layoutParams.topMargin = (topMarginDp / dpi).toInt()
    layoutParams.bottomMargin = (bottomMarginDp / dpi).toInt()
    layoutParams.marginStart = (marginStartDp / dpi).toInt()
    layoutParams.marginEnd = (marginEndDp / dpi).toInt()

    resultTextView.layoutParams = layoutParams
    resultTextView.orientation = orientation

    return resultTextView
}


/**
 * Same margin computation as createMarginLinearLayout. No layout manager is set, so the caller
 * must attach one before the list can show items.
 */
fun createMarginRecyclerView(
    context: Context,
    topMarginDp: Float,
    bottomMarginDp: Float,
    marginStartDp: Float,
    marginEndDp: Float
): RecyclerView {
    val recyclerView = RecyclerView(context)
    val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val display = context.resources.displayMetrics
    val dpi = display.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
    layoutParams.topMargin = (topMarginDp / dpi).toInt()
    layoutParams.bottomMargin = (bottomMarginDp / dpi).toInt()
    layoutParams.marginStart = (marginStartDp / dpi).toInt()
    layoutParams.marginEnd = (marginEndDp / dpi).toInt()
    recyclerView.layoutParams = layoutParams
    return recyclerView
}

/**
 * Returns null when the dictionary or the "iek" key is missing. Otherwise the result is true only
 * for a value equal to "true" ignoring case, and false for any other string.
 */
fun Media.isEmoji(): Boolean? = userDictionary?.get("iek")?.toBoolean()

/**
 * Reads the "itk" key with the same three-way null, true or false result as isEmoji.
 */
fun readItkFlag(media: Media): Boolean? = media.userDictionary?.get("itk")?.toBoolean()

/**
 * Each callback receives one view from the inflated layout, so the caller configures it before the
 * view is returned.
 */
fun inflateFileInputView(
    context: Context,
    fileName: (fileNameTextView: TextView) -> Unit,
    formatLayout: (formatLayout: LinearLayout) -> Unit,
    mainLayout: (mainLayout: LinearLayout) -> Unit,
    crossButton: (crossImageView: ImageView) -> Unit,
): View {
    // Inflating with a null root ignores the XML root's layout_ attributes. The caller supplies
    // layout params when adding the view to a parent.
    val inflatedView = LayoutInflater.from(context).inflate(R.layout.custom_file_input, null, false)
    val fileUploadLayout: LinearLayout = inflatedView.findViewById(R.id.linFileUploadLayout)
    val fileNameLayout: LinearLayout = inflatedView.findViewById(R.id.linFileNameLayout)
    val crossImage: ImageView = inflatedView.findViewById(R.id.imageFileDelete)
    val fileNameTextView: TextView = inflatedView.findViewById(R.id.tvUploadedFileName)

    // Callbacks run in this fixed order. formatLayout receives the file-name container and
    // mainLayout receives the upload container.
    fileName.invoke(fileNameTextView)
    formatLayout.invoke(fileNameLayout)
    mainLayout.invoke(fileUploadLayout)
    crossButton.invoke(crossImage)

    return inflatedView
}

/**
 * Alternates characters, taking str1 first. For example, "ace" and "bd" give "abcde". Two empty
 * strings give "".
 */
fun interleaveStrings(str1: String, str2: String): String {
    // str1 must be equal in length to str2 or exactly one longer. Otherwise this throws
    // IllegalArgumentException.
    require((str1.length - str2.length) in 0..1) { "Invalid input received" }
    val interleavedString = StringBuilder(str1.length + str2.length)
    for (i in str1.indices) {
        interleavedString.append(str1[i])
        if (str2.length > i) {
            interleavedString.append(str2[i])
        }
    }

    return interleavedString.toString()
}

/**
 * Returns TIME_UNSET on every rejected case. Otherwise the value is assembled from packet bytes
 * after the header checks pass.
 */
fun parsePcrTimestamp(packetBuffer: ParsableByteArray, rollover: Int, dataAlignmentIndicator: Int): Long {
    // Reading starts at the offset passed as rollover, not at the buffer's current position.
    packetBuffer.setPosition(rollover)
    if (packetBuffer.bytesLeft() < 5) {
        return TIME_UNSET
    } else {
        // Reads four bytes big-endian and advances the position past them.
        val pesHeaderData: Int = packetBuffer.readInt()
        if (pesHeaderData and 0x800000 != 0) {
            // transport_error_indicator is set so the packet is bad.
            return TIME_UNSET
        } else {
            // Kotlin infix functions bind tighter than !=, so this is ((header and 0x1FFF00) shr
            // 8) compared with dataAlignmentIndicator.
            return if (pesHeaderData and 0x1FFF00 shr 8 != dataAlignmentIndicator) {
                // PID does not match so we can't read the PCR.
                TIME_UNSET
            } else if (pesHeaderData and 0x20 == 0) {
                // No adaptation field.
                TIME_UNSET
            } else if (packetBuffer.readUnsignedByte() < 7 || packetBuffer.bytesLeft() < 7) {
                // Not enough data in the packet to read PCR.
                TIME_UNSET
            } else {
                // Reads the flags byte that follows the length byte.
                var pcrHeaderData: Int = packetBuffer.readUnsignedByte();
                if (pcrHeaderData and 0x10 != 0x10) {
                    // No PCR field.
                    return TIME_UNSET
                }
                // Six bytes are read, but only the first four and the top bit of the fifth form
                // the result. For example, bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) =
                // 3.
                val data = ByteArray(6)
                packetBuffer.readBytes(data, 0, 6)
                ((data[0].toLong() and 0xFFL) shl 25 or
                        ((data[1].toLong() and 0xFFL) shl 17) or
                        ((data[2].toLong() and 0xFFL) shl 9) or
                        ((data[3].toLong() and 0xFFL) shl 1) or
                        ((data[4].toLong() and 0xFFL) shr 7))
            }
        }
    }
}

/**
 * Width comes from the system display metrics, not the fragment's own resources. For example, a
 * 1080-pixel-wide screen at 90 gives 972. Height wraps the content.
 */
fun setDialogWidthPercent(fragment: DialogFragment, widthPercent: Int) {
    val rectangle = Rect(
        0,
        0,
        Resources.getSystem().displayMetrics.widthPixels,
        Resources.getSystem().displayMetrics.heightPixels
    )
    val percent = widthPercent.toFloat() / 100
    val dialogWidth = rectangle.width() * percent
    // The safe calls make this do nothing when the fragment has no dialog or window yet.
    fragment.dialog?.window?.setLayout(dialogWidth.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
}

/**
 * timeString is epoch milliseconds. Both calendars use the event time zone from DateFormatter, and
 * the label strings resolve through the given context.
 */
fun formatRelativeTime(context: Context, timeString: Long): String {
    var relativeTime = ""
    val cal = Calendar.getInstance()
    cal.time = Date(timeString)
    val timeZone = DateFormatter.getTimeZone(context)
    cal.timeZone = timeZone
    val eventId = AppConfig.eventId
    val appContext = TorritraApplicationClass.getAppContext()
    // Create the shared preference store on first use
    if (PreferenceStore.instance == null) {
        PreferenceStore.instance = PreferenceStore()
        PreferenceStore.instance?.let {
            // The preferences file name joins a fixed prefix, the app_name string from the
            // io.agora R class, an underscore and Store.prefsSuffix.
            it.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsSuffix,
                Context.MODE_PRIVATE
            )
        }
    }
    // The locale is stored per event. A missing store or key falls back to "EN".
    val localeString = PreferenceStore.instance?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
    val locale = Locale(localeString)
    // Changes the default locale for the whole process, affecting later formatting elsewhere, not
    // just this call.
    Locale.setDefault(locale)
    val todayCal = Calendar.getInstance()
    todayCal.timeZone = DateFormatter.getTimeZone(context)
    // Only day-of-month is compared, so a time on the same day number in an earlier month or year
    // also lands here. The year and month differences below then choose the label.
    if (todayCal.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {
        val diff = todayCal.timeInMillis - timeString
        // Any difference up to 10 seconds, including a future timestamp with a negative
        // difference, gives the few-seconds label.
        if (diff <= 10000) {
            relativeTime = context.getString(R.string.FEW_SEC_AGO)
        } else {
            var minuteDiff = todayCal[Calendar.MINUTE] - cal[Calendar.MINUTE]
            var hourDiff = todayCal[Calendar.HOUR_OF_DAY] - cal[Calendar.HOUR_OF_DAY]
            // Borrows an hour when minutes went negative. For example, now 14:05 and then 13:50
            // gives -45 minutes and 1 hour, which becomes 15 minutes and 0 hours.
            if (minuteDiff < 0 && hourDiff > 0) {
                minuteDiff += 60
                hourDiff -= 1
            }
            var dayDiff = todayCal[Calendar.DAY_OF_YEAR] - cal[Calendar.DAY_OF_YEAR]
            var monthDiff = todayCal[Calendar.MONTH] - cal[Calendar.MONTH]
            var yearDiff = todayCal[Calendar.YEAR] - cal[Calendar.YEAR]
            // A one-month gap of under 30 days of the year is not counted as a month.
            if (monthDiff == 1 && dayDiff < 30) {
                monthDiff = 0
            }
            // When the day of the year differs by one, the hour count is recomputed from the raw
            // millisecond gap and the day count is cleared.
            if (dayDiff == 1) {
                hourDiff = (diff / (1000 * 60 * 60)).toInt()
                dayDiff = 0
            }
            // The largest positive unit wins, in the order year, month, day, hour, minute. If none
            // is positive, for example 30 seconds within the same minute, the empty string is
            // returned.
            if (yearDiff > 0) {
                relativeTime = when (yearDiff) {
                    1 -> context.getString(R.string.A_YEAR_AGO)
                    else -> context.getString(R.string.NUM_YEARS_AGO, yearDiff.toString())
                }
            } else if (monthDiff > 0) {
                relativeTime = when (monthDiff) {
                    1 -> context.getString(R.string.A_MONTH_AGO)
                    else -> context.getString(R.string.NUM_MONTHS_AGO, monthDiff.toString())
                }
            } else if (dayDiff > 0) {
                relativeTime = when (dayDiff) {
                    1 -> context.getString(R.string.DAY_AGO, "1")
                    else -> context.getString(R.string.NUM_DAYS_AGO, dayDiff.toString())
                }
            } else if (hourDiff > 0) {
                relativeTime = when (hourDiff) {
                    1 -> context.getString(R.string.HOUR_AGO, "1")
                    else -> context.getString(R.string.HOURS_AGO, hourDiff.toString())
                }
            } else if (minuteDiff > 0) {
                relativeTime = when (minuteDiff) {
                    1 -> context.getString(R.string.A_MIN_AGO)
                    else -> context.getString(R.string.MINS_AGO, minuteDiff.toString())
                }
            }
        }
    } else if (todayCal[Calendar.DAY_OF_MONTH] - cal[Calendar.DAY_OF_MONTH] == 1) {
        // This branch is reached only when the day of month is exactly one less. A gap under
        // 86,400,000 ms uses the platform relative span at minute resolution; anything longer
        // gives the yesterday label.
        if (todayCal.timeInMillis - timeString < 24 * 60 * 60 * 1000) {
            relativeTime = DateUtils.getRelativeTimeSpanString(
                timeString,
                todayCal.timeInMillis,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
            // Periods in the abbreviated span are replaced with spaces.
            relativeTime = relativeTime.replace(".", " ")
            // A leading zero count is shown as 1, so a span that rounds to zero reads as one unit.
            if (relativeTime.startsWith("0 ")) relativeTime = relativeTime.replaceFirst("0 ", "1 ")
        } else {
            relativeTime = context.getString(R.string.YESTERDAY)
        }
    } else {
        // Any other day shows a two-digit day, short month name and two-digit year, in the stored
        // locale and the event time zone.
        val dateFormat = SimpleDateFormat("dd MMM, yy", locale)
        val tz = DateFormatter.getTimeZone(context)
        dateFormat.timeZone = tz
        relativeTime = dateFormat.format(cal.time)
    }
    return relativeTime
}
}
