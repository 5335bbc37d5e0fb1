/*
 * Shared helpers used across screens: number formatting in the current event's locale, per-event
 * values kept in two lazily created preference holders, toasts and dialogs, link and read-more
 * text in TextViews, media and file handling, and theme-coloured backgrounds. Most readers repeat
 * one setup step: when PreferenceStore.instance or LanguagePrefs.instance is null they create it
 * and attach shared preferences whose name is built from the app_name string (plus Store.eventType
 * for PreferenceStore), so whichever helper runs first fixes the file that every later helper
 * uses. Stored values are keyed by AppConfig.eventId, so changing that id changes which language,
 * locale, time zone and user these helpers see. Every number formatter goes through
 * getLocaleByEvent, which reads the locale stored for the current event on each call.
 * setHtmlTextTruncated and setHtmlTextExpanded call each other from clickable spans, swapping one
 * TextView between a short and a full form of the same text.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.icu.text.BreakIterator
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import callbacks.PermissionCallback
import app.callbacks.ForgotPasswordCallback
import app.config.AppConfig
import app.dao.GsonUtils
import app.databinding.EmptyScreenBinding
import app.socket.SocketConnection
import app.survey.DialogShowListener
import app.text2.ListTagHandler
import app.ui.base.EventBaseActivity
import app.fragments.YesNoBottomSheetFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.torritra.amcoe2023.R
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Language
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.login.LoginActivity
import tracking.WindowCallbackWrapper
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.min
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import android.graphics.drawable.RippleDrawable
import kotlin.jvm.internal.Ref

object AppUtils {

    /**
     * Process-wide session values held only in memory in this object; each starts as an empty
     * string, so readers must cope with that before a session sets them.
     */
    var authToken: String = ""
    var refreshToken: String = ""
    var deviceId: String = ""
    var sessionKey: String = ""
    var userName: String = ""

    /**
     * The single Toast2 that showCustomToast reuses: created on the first call, then hidden and
     * given a new view, parent and duration on later calls, so messages replace one another rather
     * than stacking.
     */
    var toast: Toast2? = null


    @JvmField
    var mediaCache: SimpleCache? = null

    /**
     * Returns the short language code stored under APP_LANGUAGE_SHORT_CODE_<eventId> in the
     * language holder, or an empty string when it is missing. Both values of isDefault read the
     * same key with the same empty fallback, so the flag does not change the result.
     */
    fun getAppLanguageShortCode(
        context: Context,
        isDefault: Boolean = false,
        eventId: Int = AppConfig.eventId
    ): String {
        var code = ""
        if (isDefault) {
            // The first caller of any language helper creates the holder and picks its preferences
            // file; later calls reuse that holder whatever context they pass.
            if (LanguagePrefs.instance == null) {
                LanguagePrefs.instance = LanguagePrefs()
                val created = LanguagePrefs.instance
                if (created != null) {
                    created.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_LANG_" + context.getString(R.string.app_name), Context.MODE_PRIVATE
                    )
                }
            }
            val languagePrefs = LanguagePrefs.instance
            if (languagePrefs != null) {
                code = languagePrefs.getString("APP_LANGUAGE_SHORT_CODE_$eventId", "")
            }
        } else {
            if (LanguagePrefs.instance == null) {
                LanguagePrefs.instance = LanguagePrefs()
                val created = LanguagePrefs.instance
                if (created != null) {
                    created.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_LANG_" + context.getString(R.string.app_name), Context.MODE_PRIVATE
                    )
                }
            }
            val languagePrefs = LanguagePrefs.instance
            code = if (languagePrefs == null) "" else languagePrefs.getString("APP_LANGUAGE_SHORT_CODE_$eventId", "")
        }


        return code
    }

    /**
     * Parses number as a Long and formats it in the event locale with at least two integer digits,
     * then removes commas: "5" gives "05" and "12345" gives "12345" under a comma-grouping locale.
     * Only commas are stripped, so a locale that groups with dots or spaces keeps its separator.
     * Text that is not a whole number, such as "3.5", comes back unchanged because the exception
     * is swallowed.
     */
    fun formatNumberNoGrouping(number: String): String {
        var string = number
        try {
            val n = number.toLong()
            val nf_in = NumberFormat.getInstance(AppUtils.getLocaleByEvent())
            nf_in.minimumIntegerDigits = 2
            nf_in.maximumFractionDigits = 2
            string = nf_in.format(n).replace(",", "")
        } catch (e: Exception) {
        }
        return string
    }

    fun formatLongNumber(
        number: Long,
        max_fractional: Int? = 0,
        min_fractional: Int? = 0,
        min_integral: Int? = 0
    ): String {
        // A new NumberFormat is built on every call from getLocaleByEvent, so a change of event or
        // stored locale applies at once, and the locale's grouping is kept: 1234567 gives
        // "1,234,567" under a comma-grouping locale.
        val formatter = NumberFormat.getNumberInstance(AppUtils.getLocaleByEvent())

        // min_integral only pads when it is above 0, e.g. 3 turns 7 into "007"; null and 0 leave
        // the format's own minimum.
        if ((min_integral ?: 0) > 0) {
            formatter.minimumIntegerDigits = min_integral ?: 0
        }

        formatter.maximumFractionDigits = max_fractional ?: 0
        // Setting a minimum above the maximum raises the maximum with it, so min_fractional 2
        // turns 7 into "7.00" even though max_fractional defaults to 0.
        formatter.minimumFractionDigits = min_fractional ?: 0

        val numberAsString = formatter.format(number)
        return numberAsString

    }


    /**
     * When both fraction limits are above 0, whole values are returned as their bare integer part
     * and only values with a nonzero fraction go through the locale format: formatDecimal(2.0, 2,
     * 2) gives "2" and formatDecimal(2.5, 2, 2) gives "2.50". With either limit at 0 or null the
     * value is always locale-formatted with those limits.
     */
    fun formatDecimal(
        number: Double,
        maxFractionDigits: Int? = 0,
        minFractionDigits: Int? = 0
    ): String {
        return if ((maxFractionDigits ?: 0) > 0 && (minFractionDigits ?: 0) > 0) {
            val plain = java.math.BigDecimal.valueOf(number)
            // BigDecimal.valueOf uses the double's shortest text, and a scale of at least 1 makes
            // sure the plain string has a dot, so indexOf(".") below always finds one: 3.0 gives
            // "3.0", 3.25 stays "3.25", and 1.0E10 becomes "10000000000.0".
            val text = plain.setScale(maxOf(plain.scale(), 1)).toPlainString()
            val decimal =
                text.subSequence(text.indexOf(".") + 1, text.length).toString()
            // A nonzero fractional digit sends the value to the locale formatter; a whole value
            // skips it and comes back as the plain integer digits without the locale's grouping,
            // e.g. 12000.0 gives "12000".
            if (decimal.any { it != '0' }) {
                val format: NumberFormat = NumberFormat.getNumberInstance(getLocaleByEvent())

                format.maximumFractionDigits = maxFractionDigits ?: 0
                format.minimumFractionDigits = minFractionDigits ?: 0
                format.format(number)
            } else {
                val withoutDecimal =
                    text.subSequence(0, text.indexOf(".")).toString()
                withoutDecimal
            }
        } else {
            // Here the locale format rounds with its default half-even mode, so with the default
            // limits (0, 0) 2.5 becomes "2" and 3.5 becomes "4".
            val format: NumberFormat = NumberFormat.getNumberInstance(getLocaleByEvent())

            format.maximumFractionDigits = maxFractionDigits ?: 0
            format.minimumFractionDigits = minFractionDigits ?: 0
            format.format(number)
        }
    }

    /**
     * Locale-grouped text of an Int; fraction limits can only add zeros, e.g. min_fractional 1
     * turns 42 into "42.0" because the minimum lifts the maximum to 1.
     */
    fun formatIntegerNumber(
        number: Int,
        max_fractional: Int? = 0,
        min_fractional: Int? = 0
    ): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(getLocaleByEvent())
        formatter.maximumFractionDigits = max_fractional ?: 0
        formatter.minimumFractionDigits = min_fractional ?: 0
        val numberAsString = formatter.format(number)

        return numberAsString
    }

    /**
     * Pads a whole number to at least two digits in the event locale and keeps grouping: "7" gives
     * "07" and "1234" gives "1,234" under a comma-grouping locale; text that does not parse as a
     * Long comes back as given.
     */
    fun formatTwoDigits(number: String): String {
        var string = number
        try {
            val n = number.toLong()
            val nf_in = NumberFormat.getInstance(AppUtils.getLocaleByEvent())
            nf_in.minimumIntegerDigits = 2
            string = nf_in.format(n)
        } catch (e: Exception) {
        }
        return string
    }

    /**
     * For any parsable Long this gives the same text as formatTwoDigits, since a Long has no
     * fraction to cap; setCountdownText uses it for each clock field, turning 5 into "05".
     */
    fun formatWholeNumber(number: String): String {
        var string = number
        try {
            val n = number.toLong()
            val nf_in = NumberFormat.getInstance(AppUtils.getLocaleByEvent())
            nf_in.minimumIntegerDigits = 2
            nf_in.maximumFractionDigits = 0
            string = nf_in.format(n)
        } catch (e: Exception) {
        }
        return string
    }

    /**
     * Returns 100 divided by the width-to-height ratio, i.e. 100 × height / width, or 0 when
     * either side is not positive: 1920×1080 gives 56.25 and 1080×1920 gives about 177.78.
     */
    fun calculateScale(videoWidth: Int, videoHeight: Int): Float {
        var vDpi = 0
        var scale = 0f
        if (videoWidth > 0 && videoHeight > 0) {
            vDpi = 100
            val aspect = videoWidth.toFloat() / videoHeight
            scale = vDpi / aspect
        }
        return scale
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        val pattern: Pattern = Patterns.EMAIL_ADDRESS
        // The null test comes first so the matcher is never given null; the isEmpty check then
        // rules out an empty target as well.
        val isEmail: Boolean = target != null && pattern.matcher(target).matches()
        return !TextUtils.isEmpty(target) && isEmail
    }

    fun isValidUrl(url: String): Boolean {

        val p: Pattern = Patterns.WEB_URL

        // Lowercasing with Locale.ROOT keeps the result independent of the device language, so a
        // Turkish locale cannot turn "I" into a dotless "ı" before matching.
        return p.matcher(url.lowercase(Locale.ROOT)).matches()

    }

    /**
     * Replaces every input filter already on the EditText with a single LengthFilter, so any
     * filter set earlier is dropped; a null edit does nothing.
     */
    fun setMaxLength(editText: EditText?, maxLength: Int) {
        val FilterArray = arrayOfNulls<InputFilter>(1)
        FilterArray[0] = InputFilter.LengthFilter(maxLength)
        editText?.setFilters(FilterArray)
    }


    /**
     * Turns a content Uri into a filesystem path in up to three steps. For a document Uri, the
     * document id is split on its colon, the prefix picks the images, audio or video media table
     * and the rest is looked up by _id for the DATA column. If that yields nothing, the Uri itself
     * is queried for DATA, and failing that the Uri's own path part is returned. Exceptions in
     * either query are caught and lead to the next step.
     */
    fun getFilePathFromUri(uri: Uri, context: Context): String? {
        var filePath: String? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    var id = ""
                    // For a document id such as "image:42", split gives ["image", "42"] and id
                    // becomes "42"; an id without a colon leaves id empty for the query.
                    if (docId.contains(":")) {
                        val split: List<String> = docId.split(":")
                        id = split[1]
                    }
                    // Any prefix other than image or audio, including an id with no colon, is
                    // looked up in the video table.
                    val contentUri: Uri = when (docId.substringBefore(":")) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(id)
                    val columns = arrayOf(MediaStore.Video.Media.DATA)
                    val cursor: Cursor? =
                        context.getContentResolver().query(
                            contentUri,
                            columns,
                            selection,
                            selectionArgs,
                            null
                        )
                    // A null cursor throws at !! and lands in the catch below, which leads on to
                    // the second lookup.
                    val columnIndex: Int = cursor!!.getColumnIndex(columns[0])
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(columnIndex)
                    }
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            print("Something wrong with file path = " + e.message)
        }
        if (filePath != null) {
            return filePath
        }
        // Second try: ask the Uri's own provider for the DATA column; a provider without that
        // column makes getColumnIndexOrThrow throw, and the catch leaves filePath as it was.
        val column = MediaStore.MediaColumns.DATA
        try {
            val cursor: Cursor? =
                context.contentResolver.query(uri, arrayOf(column), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(column)
                    filePath = cursor.getString(column_index)
                }
                cursor.close()
            }
        } catch (e: Exception) {
        }
        // The path part of the Uri itself is the last resort and may be null.
        return filePath ?: uri.getPath()
    }

    /**
     * Reads the JSON that saveLoggedInUser stores under LoggedInUserData and parses it with Gson;
     * Gson returns null for null or empty input, so callers get null before any login has been
     * saved.
     */
    fun getLoggedInUser(context: Context): LoginResponse? {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        val json = PreferenceStore.instance?.getString("LoggedInUserData", "")
        // A new Gson instance per call; the parse throws if the stored text is not valid JSON for
        // LoginResponse.
        val loginResponse = Gson().fromJson(json, LoginResponse::class.java)

        return loginResponse
    }

    /**
     * Web font, SVG and JavaScript extensions get fixed types before MimeTypeMap is asked, so
     * "font.woff2" gives "application/font-woff2" while other extensions such as "png" come from
     * the platform table, which returns null for extensions it does not know.
     */
    fun getMimeType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            when (extension) {
                "eot" -> return "application/vnd.ms-fontobject"
                "ttf" -> return "application/x-font-ttf"
                "woff" -> return "application/font-woff"
                "woff2" -> return "application/font-woff2"
                "svg" -> return "image/svg+xml"
                "js" -> return "text/javascript"
            }
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * Parses the MultiEventLoggedInUsersData JSON written by saveLoggedInUser into a map from
     * event id to that event's user details. The anonymous TypeToken carries the full HashMap<Int,
     * LoggedInUserDetails> type to GsonUtils.fromJson so keys come back as Int, and the cast to
     * the map type is unchecked.
     */
    fun getLoggedInUsersMap(context: Context): HashMap<Int, LoggedInUserDetails>? {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        val json = PreferenceStore.instance?.getString("MultiEventLoggedInUsersData", "")
        @Suppress("UNCHECKED_CAST")
        return GsonUtils.fromJson(
            json,
            object : TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
        ) as HashMap<Int, LoggedInUserDetails>?
    }

    /**
     * Only the text from the last dot onward is tested, lowercased and with contains rather than
     * equality: "photo.JPG" and "a.jpeg" pass, "a.gif" and "photo.png.bak" fail. A null path
     * throws at !! and, like a name with no dot, returns false.
     */
    fun isValidImageFile(filepath: String?): Boolean {
        try {
            if (filepath!!.contains(".")) {
                val sub = filepath.substring(filepath.lastIndexOf("."))
                val mimeType = sub.lowercase(Locale.getDefault())
                return (mimeType.contains("jpg") ||
                        mimeType.contains("jpeg") ||
                        mimeType.contains("png")
                        )
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Returns the zone name that saveTimeZone stored for the current AppConfig.eventId, or an
     * empty string when none is stored.
     */
    fun getTimeZoneName(context: Context): String? {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        val preferenceStore = PreferenceStore.instance
        return if (preferenceStore != null) preferenceStore.getString("TimeZoneName_" + AppConfig.eventId, "") else ""
    }

    /**
     * Returns the zone description that saveTimeZone stored for the current AppConfig.eventId, or
     * an empty string when none is stored.
     */
    fun getTimeZoneDesc(context: Context): String? {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        val preferenceStore = PreferenceStore.instance
        return if (preferenceStore != null) preferenceStore.getString("TimeZoneDesc_" + AppConfig.eventId, "") else ""
    }

    /**
     * Writes both values under keys suffixed with the current event id, the keys getTimeZoneName
     * and getTimeZoneDesc read back.
     */
    fun saveTimeZone(context: Context, name: String, desc: String) {
        PreferenceStore.forContext(context)?.putString("TimeZoneName_" + AppConfig.eventId, name)
        PreferenceStore.forContext(context)?.putString("TimeZoneDesc_" + AppConfig.eventId, desc)
    }

    /**
     * Three outcomes. With no error object, customMessage is shown as a 3-second custom toast.
     * Error code "401" in an EventBaseActivity clears user data, logs out and restarts at the
     * login screen through logout. Any other code shows customMessage, or when that is empty the
     * ERROR_CODE text, the code and the SOMETHING_WENT_WRONG text. A null error with an empty
     * customMessage shows nothing, because showCustomToast skips empty text.
     */
    fun handleApiError(context: Activity, error: Error?, customMessage: String) {
        if (error == null) {
            showCustomToast(
                context,
                customMessage,
                context.window.decorView as ViewGroup, 3000, false
            )
        } else if(error.code.equals("401")) {
            // Only EventBaseActivity offers clearUserData, logout and the socket view model that
            // logout needs; in any other activity a 401 returns without showing anything.
            if(context is EventBaseActivity<*>) {
                context.clearUserData()
                context.logout()
                logout(context, context.socketViewModel)
            }

            return
        }else {
            showCustomToast(
                context,
                if (customMessage.isEmpty()) {
                    // The parts are joined with no separator of their own, e.g. code 500 gives the
                    // ERROR_CODE text, then "500", then the SOMETHING_WENT_WRONG text.
                    context.resources.getString(R.string.ERROR_CODE) + error.code + "" + context.resources.getString(
                        R.string.SOMETHING_WENT_WRONG
                    )
                } else {
                    customMessage
                },
                context.window.decorView as ViewGroup,
                3000,
                false
            )
        }
    }

    /**
     * Returns the language id stored under AppLanguageId_<eventId>. With isDefault true a missing
     * holder or value gives an empty string; with false both give "34".
     */
    fun getAppLanguageId(
        context: Context,
        isDefault: Boolean = false,
        eventId: Int = AppConfig.eventId
    ): String {
        var langID = ""
        if (isDefault) {
            if (LanguagePrefs.instance == null) {
                LanguagePrefs.instance = LanguagePrefs()
                val created = LanguagePrefs.instance
                if (created != null) {
                    created.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_LANG_" + context.getString(R.string.app_name), Context.MODE_PRIVATE
                    )
                }
            }
            val languagePrefs = LanguagePrefs.instance
            if (languagePrefs != null) {
                langID = languagePrefs.getString("AppLanguageId_$eventId", "")
            }

        } else {
            if (LanguagePrefs.instance == null) {
                LanguagePrefs.instance = LanguagePrefs()
                val created = LanguagePrefs.instance
                if (created != null) {
                    created.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_LANG_" + context.getString(R.string.app_name), Context.MODE_PRIVATE
                    )
                }
            }
            val languagePrefs = LanguagePrefs.instance
            langID = if (languagePrefs == null) "34" else languagePrefs.getString("AppLanguageId_$eventId", "34")
        }

        return langID
    }

    /**
     * Encodes text as a QR code with ZXing's MultiFormatWriter and paints it into an ARGB_8888
     * bitmap, black where the matrix bit is set and white elsewhere. Both sides default to the
     * _120sdp dimension in pixels. Any encoding failure, such as empty text or a negative size, is
     * swallowed and gives null.
     */
    fun generateQrCode(
        context: Context, text: String,
        width: Int = context.resources.getDimension(R.dimen._120sdp).toInt(),
        height: Int = context.resources.getDimension(R.dimen._120sdp).toInt()
    ): Bitmap? {

        var bitmap: Bitmap? = null

        try {
            val QR_Code_Width = width
            val QR_Code_Height = height

            val bit_matrix: BitMatrix = MultiFormatWriter().encode(
                text,
                BarcodeFormat.QR_CODE,
                QR_Code_Width,
                QR_Code_Height,
                null
            )

            // One int per module in row-major order: pixel (x, y) sits at y × width + x, so in a
            // 200-wide matrix (3, 2) is index 403. The matrix can be larger than the requested
            // size, which is why the bitmap is sized from the matrix rather than from width and
            // height.
            val pixels =
                IntArray(bit_matrix.width * bit_matrix.height)

            // This is to Specify Pixels.
            for (y in 0 until bit_matrix.height) {

                val offset = y * bit_matrix.width

                for (x in 0 until bit_matrix.width) {
                    pixels[offset + x] =
                        if (bit_matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            // Creating and Storing in Bitmap.
            val bit_map = Bitmap.createBitmap(
                bit_matrix.width, // width
                bit_matrix.height, // height
                Bitmap.Config.ARGB_8888
            )
            // The stride equals the matrix width because the pixel array has no padding between
            // rows.
            bit_map.setPixels(
                pixels,
                0,
                bit_matrix.width, // width
                0,
                0,
                bit_matrix.width, // width
                bit_matrix.height // height
            )
            bitmap = bit_map
        } catch (ex: java.lang.Exception) {
        }
        return bitmap
    }

    fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * Splits a second count into hours, minutes and seconds and writes a clock text in which hours
     * appear only when nonzero: 3725 gives 1 h, 2 min, 5 s, shown as "01:02:05", and 65 gives
     * "01:05". The text is set through runOnUiThread, so this can be called from a timer thread.
     */
    fun setCountdownText(activity: Activity, timerSeconds: Int, countdownView: TextView?) {
        val hours: Int = timerSeconds / 3600
        val minutes: Int = (timerSeconds % 3600) / 60
        val seconds: Int = timerSeconds % 60
        print("$hours:$minutes:$seconds")
        var finalTime = ""
        if (hours > 0) {
            finalTime += formatWholeNumber(hours.toString()) + ":"
        }

        if (minutes > 0) {
            if (seconds > 0) {
                finalTime += formatWholeNumber(minutes.toString()) + ":" + formatWholeNumber(
                    seconds.toString()
                )
            } else {
                finalTime += formatWholeNumber(minutes.toString()) + ":00"
            }
        } else {
            // The literal "00" parts are not locale-formatted, unlike the others; 3600 gives "01:"
            // followed by "00:00", and 0 gives "00:00".
            if (seconds > 0) {
                finalTime += "00:" + formatWholeNumber(seconds.toString())
            } else {
                finalTime += "00:00"
            }
        }

        if (countdownView != null) {
            activity.runOnUiThread { countdownView.text = finalTime }
        }
        print("final time = $finalTime")
    }

    /**
     * Reads the IS_IN_PERSON flag; a missing holder or value gives false.
     */
    fun isInPersonEvent(context: Context): Boolean {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        return PreferenceStore.instance?.getBoolean("IS_IN_PERSON", false)?:false
    }

    /**
     * Reads the IS_HYBRID flag; a missing holder or value gives false.
     */
    fun isHybridEvent(context: Context): Boolean {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        return PreferenceStore.instance?.getBoolean("IS_HYBRID", false)?:false
    }

    /**
     * Finds the text after the first known YouTube URL marker (watch?v=, /videos/, embed/,
     * youtu.be/, /v/ and their percent-encoded forms) up to #, &, ? or a newline. The lookbehind
     * keeps the marker out of the match, so a youtu.be link with "abc123?t=5" after the marker
     * returns "abc123"; with no marker the result is null.
     */
    fun getYoutubeVideoId(videoUrl: String): String? {
        var videoId: String? = null
        val regex =
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"

        val matcher = Pattern.compile(regex).matcher(videoUrl)
        if (matcher.find()) {
            videoId = matcher.group()
        }

        return videoId
    }

    /**
     * Uses the same pattern as getYoutubeVideoId but returns an empty string when nothing matches;
     * both patterns have to be kept in step.
     */
    fun getYoutubeVideoIdOrEmpty(videoUrl: String): String {
        val matcher = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        ).matcher(videoUrl)
        return if (matcher.find()) matcher.group() else ""
    }

    fun getYoutubeThumbnailUrl(videoUrl: String): String {
        val videoId = getYoutubeVideoId(videoUrl)
        // With no id found, the id slot in the thumbnail address is left empty rather than the
        // call failing.
        return "http://img.youtube.com/vi/" + (videoId ?: "") + "/0.jpg"
    }

    /**
     * Tries a first pattern, then a fallback pattern when the first finds nothing, and removes a
     * third pattern from whatever matched; when neither finds anything the result is an empty
     * string.
     */
    fun getMatchedText(text: String): String {
        val matcher = Pattern.compile("").matcher(text)
        var match: String? = if (matcher.find()) matcher.group() else null
        if (match == null) {
            val fallbackMatcher = Pattern.compile("").matcher(text)
            if (fallbackMatcher.find()) {
                match = fallbackMatcher.group()
            }
        }
        var result = ""
        if (match != null) {
            result = Regex("").replace(match, "")
        }
        return result
    }


    /**
     * Puts text on the clipboard under the label "Copied Text" and confirms with a short platform
     * toast of the TEXT_COPIED string; activity is used only for that toast.
     */
    fun copyToClipboard(activity: Activity, context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        showToast(activity, context.resources.getString(R.string.TEXT_COPIED))
    }

    /**
     * Joins the units with " : ", each number followed by its D, H, M or S string, and leaves out
     * leading zero units: a unit appears when it is positive, or when it is zero but a larger unit
     * is positive. So (0, 2, 0, 7) gives hours, 0 minutes and 7 seconds, (1, 0, 0, 0) shows all
     * four units with zeros after the day, and (0, 0, 0, 0) gives an empty string.
     */
    fun formatDuration(context: Context, day: Long, hour: Long, minute: Long, second: Long): String {
        var result = ""
        if (day > 0) {
            result += formatLongNumber(day) + context.resources.getString(R.string.D) + " : "
        }

        if (hour > 0) {
            result += formatLongNumber(hour) + context.resources.getString(R.string.H) + " : "
        } else if (hour == 0L && day > 0) {
            result += formatLongNumber(hour) + context.resources.getString(R.string.H) + " : "
        }

        if (minute > 0) {
            result += formatLongNumber(minute) + context.resources.getString(R.string.M) + " : "
        } else if (minute == 0L && (hour > 0)) {
            result += formatLongNumber(minute) + context.resources.getString(R.string.M) + " : "
        } else if (minute == 0L && (hour > 0 || day > 0)) {
            result += formatLongNumber(minute) + context.resources.getString(R.string.M) + " : "
        }

        if (second > 0) {
            result += formatLongNumber(second) + context.resources.getString(R.string.S)
        } else if (second == 0L && (minute > 0)) {
            result += formatIntegerNumber(0) + context.resources.getString(R.string.S)
        } else if (day > 0 && (second == 0L && minute > 0)) {
            result += formatIntegerNumber(0) + context.resources.getString(R.string.S)
        } else if ((day > 0 || hour > 0) && (second == 0L && minute == 0L)) {
            result += formatIntegerNumber(0) + context.resources.getString(R.string.S)
        }

        return result
    }

    /**
     * The time left in millis, written as formatDuration's days, hours, minutes and seconds.
     */
    fun formatDuration(context: Context, millis: Long): String {
        val seconds = millis / 1000
        // Whole seconds are split by 86400, 3600 and 60: 90061000 ms is 90061 s, i.e. 1 day, 1
        // hour, 1 minute and 1 second; the part under 1000 ms is dropped.
        return formatDuration(context, seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * Chooses between an initial-letter placeholder and the default placeholder under
     * Store.cdnUrl. The first non-blank character, uppercased, selects the initial image only when
     * it passes the pattern test; a blank or empty name always gets the default.
     */
    fun getInitialAvatarUrl(senderName: String): String {
        // trim with it <= ' ' also strips control characters, not only spaces, before the first
        // character is taken.
        if (senderName.isNotEmpty() && senderName.trim { it <= ' ' } != "") {
            val initial = senderName.trim { it <= ' ' }.get(0).toString() + ""
            val hasInitial = if (initial.trim().isNotEmpty()) {
                val firstChar = if (initial.length > 1) "" + initial[0] else initial
                Pattern.compile("").matcher(firstChar).find()
            } else {
                false
            }
            if (hasInitial) {
                // alphabet initial will be e.g. A.png
                return getProfilePlaceholderUrl(
                    Store.cdnUrl,
                    (senderName.trim { it <= ' ' }.get(0).toString() + "").uppercase(Locale.ROOT),
                    true
                )
            }
        }
        return getProfilePlaceholderUrl(Store.cdnUrl, "", false)
    }

    /**
     * Appends comm_v2/images/profile/ and either the uppercase initial plus .png or
     * default_hash.png directly to cdnUrl, with no separator inserted. A name longer than one
     * character is cut to its first character and a one-character name is used as is, so "bob" and
     * "b" both give B.png.
     */
    fun getProfilePlaceholderUrl(cdnUrl: String, senderName: String, isInitialsPic: Boolean): String {
        var profileUrl = ""

        if(isInitialsPic) {
            var initial = ""
            initial = if (senderName.trim().length > 0 && senderName.trim().length > 1) {
                senderName.get(0).toString() + ""
            } else {
                senderName
            }

            println("Placeholder path => $cdnUrl" + "comm_v2/images/profile/" + initial.uppercase(Locale.ENGLISH) + ".png")
            profileUrl = cdnUrl + "comm_v2/images/profile/" + initial.uppercase(Locale.ENGLISH) + ".png"
        } else {
            profileUrl = cdnUrl + "comm_v2/images/profile/default_hash.png"
        }
        return profileUrl
    }

    /**
     * Copies through an int array into a new ARGB_8888 bitmap, so the copy is mutable and in
     * ARGB_8888 whatever the source's config; it needs width × height ints at once, about 4 MB for
     * a 1000×1000 image.
     */
    fun copyBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val pixels = IntArray(bitmap.height * width)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val copy = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        copy.setPixels(pixels, 0, copy.width, 0, 0, copy.width, copy.height)
        return copy
    }

    /**
     * Blurs a copy of bitmap with RenderScript's ScriptIntrinsicBlur into a new ARGB_8888 bitmap
     * of the same size. The copy gives the input the ARGB_8888 layout that the U8_4 element
     * expects; if copying throws, the original bitmap is used as input. ScriptIntrinsicBlur
     * accepts a radius only above 0 and up to 25, and setRadius throws for anything else.
     */
    fun copyBlurBitmap(context: Context, bitmap: Bitmap, radius: Int): Bitmap {
        //Create a Bitmap with the same dimensions
        var mutableBitmap = bitmap
        try {
            mutableBitmap = AppUtils.copyBitmap(mutableBitmap)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        var outputBitmap =
            Bitmap.createBitmap(mutableBitmap.width, mutableBitmap.height, Bitmap.Config.ARGB_8888)
        val renderScript: RenderScript = RenderScript.create(context)
        // Create an Intrinsic Blur Script using the Renderscript
        val scriptIntrinsicBlur: ScriptIntrinsicBlur =
            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        val allIn =
            Allocation.createFromBitmap(renderScript, mutableBitmap)
        val allOut =
            Allocation.createFromBitmap(renderScript, outputBitmap)

        //Set the radius of the blur
        scriptIntrinsicBlur.setRadius(radius.toFloat())

        //Perform the Renderscript
        scriptIntrinsicBlur.setInput(allIn)

        // forEach runs the blur from the input allocation into the output one; the result only
        // reaches outputBitmap after copyTo below.
        scriptIntrinsicBlur.forEach(allOut)

        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outputBitmap)
        renderScript.destroy()
        return outputBitmap
    }

    /**
     * Shows message in the shared Toast2 after a 200 ms delay on the main thread; an empty message
     * does nothing. On reuse the previous toast is hidden and given a freshly inflated normal or
     * error layout, the new parent and duration. For error toasts the tvSeeError label gets a
     * white background and border and a LoginDialogClickListener, and isErrorVisible then shows or
     * hides that label.
     */
    fun showCustomToast(
        context: Activity,
        message: String,
        parentContainer: ViewGroup,
        duration: Int = 5000,
        errorToast: Boolean = false,
        isErrorVisible: Boolean = true
    ) {

        if (message.length > 0) {
            if (toast == null) {
                toast = Toast2(context, parentContainer, duration, errorToast)
            } else {
                toast!!.hide()
                if (errorToast) {
                    toast!!.view =
                        context.layoutInflater.inflate(R.layout.error_toast_layout, null, false)
                } else {
                    toast!!.view = context.layoutInflater.inflate(R.layout.toast_layout, null, false)
                }
                toast!!.parent = parentContainer
                toast!!.duration = duration
            }

            // Every layout used here needs a txtMessage view, since the lookup result is used
            // without a null check.
            toast!!.view.findViewById<TextView>(R.id.txtMessage).text = message
            if (errorToast) {
                val textShowError = toast!!.view.findViewById<TextView>(R.id.tvSeeError)
                // The border colour comes from the white colour resource, the same as the fill
                // passed below.
                val redColor = context.resources.getColor(R.color.white)
                val borderWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
                textShowError.background = BackgroundDrawableBuilder.build(
                    Color.WHITE,
                    context.resources.getDimension(R.dimen._100sdp),
                    borderWidth,
                    redColor,
                    0
                )
                toast!!.view.findViewById<TextView>(R.id.tvSeeError).setOnClickListener(
                    LoginDialogClickListener(
                        toast!!, context
                    )
                )
            }

            if (!isErrorVisible) {
                // The ?. lets a layout without tvSeeError pass through without a crash.
                toast!!.view.findViewById<TextView>(R.id.tvSeeError)?.visibility = View.GONE
            } else {
                toast!!.view.findViewById<TextView>(R.id.tvSeeError)?.visibility = View.VISIBLE
            }

            // toast is read when the runnable runs, not when it is posted, so two calls within 200
            // ms both end up showing the same instance with the later view and message.
            Handler(Looper.getMainLooper()).postDelayed({ toast!!.show() }, 200)
        }

    }

    /**
     * Plain short platform toast; an empty message is skipped.
     */
    fun showToast(context: Activity, message: String) {
        if (message.length > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a platform AlertDialog whose positive button goes to AdapterListener and negative
     * button to DialogDismissListener, both around the same PermissionCallback, with each label's
     * first letter capitalised. Its window callback is wrapped in WindowCallbackWrapper and
     * DialogShowListener runs when it appears. It is shown only while the activity is neither
     * finishing nor destroyed, since showing a dialog over a finished activity's window can throw
     * BadTokenException.
     */
    fun showAlertDialog(
        activity: Activity,
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        alertDialogClickCallBack: PermissionCallback,
        isCancelable: Boolean = true
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText.capitalize(), AdapterListener(alertDialogClickCallBack))
        builder.setNegativeButton(negativeText.capitalize(), DialogDismissListener(alertDialogClickCallBack))
        val dialog = builder.create()
        // With isCancelable false, the back key and taps outside no longer close the dialog; only
        // the buttons do.
        dialog.setCancelable(isCancelable)
        val window = dialog.window
        if (window != null) {
            val callback = window.callback
            window.callback = WindowCallbackWrapper(callback, activity)
        }
        dialog.setOnShowListener(DialogShowListener(dialog, context))
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show()
        }
    }

    /**
     * Passes the texts and cameFrom to YesNoBottomSheetFragment as arguments under fixed keys. The
     * activity must be a FragmentActivity or the cast throws. The listener is set after show(),
     * which only schedules the fragment transaction, so it is in place before the sheet's views
     * are created.
     */
    fun showYesNoBottomSheet(
        activity: Activity,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        alertDialogClickCallBack: PermissionCallback,
        cameFrom: String = "General"
    ) {
        val bundle = Bundle()
        bundle.putString("dialog_title", title)
        bundle.putString("dialog_message", message)
        bundle.putString("dialog_positive_button_text", positiveText)
        bundle.putString("dialog_negative_button_text", negativeText)
        bundle.putString("camefrom", cameFrom)
        val bottomSheet = YesNoBottomSheetFragment()
        bottomSheet.arguments = bundle
        bottomSheet.show((activity as FragmentActivity).supportFragmentManager, YesNoBottomSheetFragment.TAG)
        bottomSheet.listener = alertDialogClickCallBack
    }

    /**
     * With isShowCustomMessage true, customMessage is shown; otherwise the ERROR_CODE text, the
     * error's code (empty when there is no error), " : " and the SOMETHING_WENT_WRONG text. Both
     * use a 3-second custom toast, and an empty customMessage shows nothing.
     */
    fun showErrorMessage(
        context: Activity,
        error: Error?,
        customMessage: String,
        isShowCustomMessage: Boolean
    ) {
        if (isShowCustomMessage) {
            showCustomToast(
                context, customMessage,
                context.window.decorView as ViewGroup, 3000, false
            )
        } else {
            showCustomToast(
                context,
                context.resources.getString(R.string.ERROR_CODE) + "" + (error?.code
                    ?: "") + " : " + context.resources.getString(R.string.SOMETHING_WENT_WRONG),
                context.window.decorView as ViewGroup, 3000, false
            )
        }
    }

    fun openUrlInBrowser(context: Context, url: String) {
        var url = url
        if (url.length > 0) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opens url in a Custom Tab; an empty url only shows the INVALID_WEBSITE_URL toast.
     */
    fun openUrlInCustomTab(activity: Activity, url: String) {
        if (url.isEmpty()) {
            showToast(activity, activity.getString(R.string.INVALID_WEBSITE_URL))
            return
        }
        try {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            // setPackage pins the tab to one browser package; when that app is absent, launchUrl
            // throws ActivityNotFoundException and the catch falls back to openUrlInBrowser with
            // the application context.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(activity, Uri.parse(url))
        } catch (e: Exception) {
            openUrlInBrowser(activity.applicationContext, url)
        }
    }

    /**
     * Disconnects the socket and clears the shared SocketConnection.socket, so code reading it
     * sees null after logout, then finishAffinity closes this task's activities and LoginActivity
     * starts with IS_FROM_LOGOUT set to true.
     */
    fun logout(activity: Activity, socketViewModel: SocketViewModel) {
        socketViewModel.socketManager.disconnect()
        SocketConnection.socket = null
        activity.finishAffinity()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("IS_FROM_LOGOUT", true)
        activity.startActivity(intent)
    }

    /**
     * Parses htmlStringText with HtmlCompat in legacy mode and replaces every URLSpan with a
     * ClickableSpan that hands the link's url to forgotPasswordCallback instead of opening it,
     * drawn in the theme ACCENT_COLOR without underline. LinkMovementMethod is set so taps reach
     * those spans. A null TextView does nothing.
     */
    fun setClickableSpans(
        tv: TextView?,
        htmlStringText: String,
        forgotPasswordCallback: ForgotPasswordCallback,
        mContext: Context
    ) {
// use spannable string builder to create spannable string from string resource
        if (tv != null) {
            val htmlText: Spanned = HtmlCompat.fromHtml(htmlStringText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            Log.d("addClickableSpan", "sequence = $htmlText")
            val spannableString = SpannableStringBuilder(htmlText)
            // get all spans inside the string
            val urlSpans =
                spannableString.getSpans(
                    0,
                    htmlText.length,
                    URLSpan::class.java
                )
            for (urlSpan in urlSpans) {
                // get start, end, and flag of the span
                val start = spannableString.getSpanStart(urlSpan)
                val end = spannableString.getSpanEnd(urlSpan)
                val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                // set the clickable span

                var linkColor = ContextCompat.getColor(tv.context, R.color.appColor)
                linkColor = HDSThemeColorHelper.getThemeColor(
                    mContext,
                    mContext.resources.getString(R.string.ACCENT_COLOR)
                )

                // The replacement covers the same start and end as the URLSpan, so the tappable
                // area matches the original link text exactly.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            forgotPasswordCallback.onClick(urlSpan.url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = linkColor
                            ds.isUnderlineText = false
                        }
                    },
                    start,
                    end,
                    flags
                )
                // change span foreground color (clickable link)
                spannableString.setSpan(
                    ForegroundColorSpan(linkColor),
                    start,
                    end,
                    flags
                )
                // Removing the URLSpan leaves only the new ClickableSpan at that range;
                // LinkMovementMethod treats URLSpan as clickable too, and with both present a tap
                // could open the address directly.
                spannableString.removeSpan(urlSpan)
            }
            tv.text = spannableString
            tv.setLinksClickable(true)
            tv.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * Shows at most maxLength characters of the HTML's plain text, followed by the
     * READ_MORE_WITH_DOT string made clickable so a tap switches to setHtmlTextExpanded with the
     * same arguments. Newlines are removed before parsing, list tags go through ListTagHandler,
     * and with isLink Linkify adds links. Because the shortened text is rebuilt from a plain
     * string, only the original URLSpans are carried over and other HTML styling is lost.
     */
    fun setHtmlTextTruncated(
        context: Context?,
        text: String?,
        tvDescription: TextView?,
        isLink: Boolean = true,
        maxLength: Int = 250,
        color: Int? = null
    ) {
        var cleanText = text?.replace("\n", "")
        cleanText = cleanText?.replace("", "")
        cleanText = cleanText?.replace("", "")

        val sequence: Spannable =
            Html.fromHtml(cleanText, null, ListTagHandler()) as Spannable
        val spans = sequence.getSpans(0, sequence.length, URLSpan::class.java)

        // The suffix is added only when the parsed text is longer than maxLength; e.g. with
        // maxLength 250 and 400 characters of text, the first 250 characters are kept and the
        // label follows.
        val strBuilder = SpannableString(
            sequence.subSequence(0, if (sequence.length > maxLength) maxLength else sequence.length)
                .toString()
                    + (if (sequence.length > maxLength) context?.resources?.getString(R.string.READ_MORE_WITH_DOT) else "")
        )
        if (isLink) {
            Linkify.addLinks(strBuilder, Linkify.ALL)
        }

        for (span in spans) {
            val end = sequence.getSpanEnd(span)
            val start = sequence.getSpanStart(span)
            // A URLSpan is reapplied at its original offsets only when it ends inside the new
            // text, label included: with maxLength 250 and an 18-character label, a link ending at
            // 260 is kept and one ending at 300 is dropped.
            if (strBuilder.length >= end) {
                strBuilder.setSpan(span, start, end, 0)
            }
        }
        // expands the text when "read more" is tapped
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                setHtmlTextExpanded(context, text, tvDescription, isLink, maxLength, color)
            }
        }
        // The read-more span runs from the text length minus the label length to the end, so it
        // covers exactly the label.
        if (sequence.length > maxLength) {
            strBuilder.setSpan(
                clickableSpan, strBuilder.length - (context?.resources?.getString(R.string.READ_MORE_WITH_DOT)
                    ?.length ?: 0), strBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (tvDescription != null) {
            // LinkMovementMethod is what delivers taps to ClickableSpans; the transparent
            // highlight below hides the coloured selection it would otherwise draw over a tapped
            // span.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
        }
        if (tvDescription != null) {
            tvDescription.setText(strBuilder, TextView.BufferType.SPANNABLE)
        }
        if (tvDescription != null) {
            tvDescription.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Shows the whole parsed text, a space and the READ_LESS string, which is made clickable to go
     * back to setHtmlTextTruncated with the same arguments. Every original URLSpan is reapplied at
     * its own offsets, since the full text is an unchanged prefix of the new one.
     */
    fun setHtmlTextExpanded(
        context: Context?,
        text: String?,
        tvDescription: TextView?,
        isLink: Boolean,
        maxLength: Int,
        color: Int?
    ) {
        var cleanText = text?.replace("\n", "")
        cleanText = cleanText?.replace("", "")
        val sequence: Spannable =
            Html.fromHtml(cleanText?.replace("", ""), null, ListTagHandler()) as Spannable
        val spans = sequence.getSpans(0, sequence.length, URLSpan::class.java)
        val strBuilder = SpannableString(
            sequence.toString() + " " + context?.resources?.getString(
                R.string.READ_LESS
            )
        )
        if (isLink) {
            Linkify.addLinks(strBuilder, Linkify.ALL)
        }

        for (span in spans) {
            val end = sequence.getSpanEnd(span)
            strBuilder.setSpan(span, sequence.getSpanStart(span), end, 0)
        }
        // collapses the text again when "read less" is tapped
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                setHtmlTextTruncated(context, text, tvDescription, isLink, maxLength, color)
            }
        }
        // The span starts at the length minus the READ_LESS length, so it covers the label but not
        // the space before it.
        strBuilder.setSpan(
            clickableSpan,
            strBuilder.length - (context?.resources?.getString(R.string.READ_LESS)?.length ?: 0),
            strBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (tvDescription != null) {
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
        }
        if (tvDescription != null) {
            tvDescription.setText(strBuilder, TextView.BufferType.SPANNABLE)
        }
        if (tvDescription != null) {
            tvDescription.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Plain-text form of setHtmlTextTruncated: text is cut to maxLength characters plus the
     * READ_MORE_WITH_DOT label and always linkified. Tapping the label calls setHtmlTextExpanded,
     * which parses the same text as HTML, so the expanded view can differ in spacing and markup
     * from the short one.
     */
    fun setTruncatedText(
        context: Context?,
        text: String,
        tvDescription: TextView?,
        maxLength: Int = 250,
        color: Int? = null
    ) {

        val strOriginal = SpannableString(text)
        val spans = strOriginal.getSpans(
            0, strOriginal.length,
            URLSpan::class.java
        )

        val strBuilder =
            SpannableString(
                strOriginal.subSequence(
                    0,
                    if (strOriginal.length > maxLength) maxLength else strOriginal.length
                ).toString() + if (strOriginal.length > maxLength) context?.resources?.getString(
                    R.string.READ_MORE_WITH_DOT
                ) else ""

            )


        // Links are always detected here, whereas setHtmlTextTruncated only detects them when
        // isLink is true.
        Linkify.addLinks(strBuilder, Linkify.ALL)

        for (span in spans) {
            val end = strOriginal.getSpanEnd(span)
            val start = strOriginal.getSpanStart(span)
            if (strBuilder.length >= end) {
                strBuilder.setSpan(span, start, end, 0)
            }
        }
        // shows the full text when "read more" is tapped
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // isLink is passed as true, so the expanded text is linkified as well.
                setHtmlTextExpanded(context, text, tvDescription, true, maxLength, color)
            }
        }

        // Same label span as in setHtmlTextTruncated: the last label-length characters become the
        // clickable area, and only when the text was actually cut.
        if (strOriginal.length > maxLength) {
            strBuilder.setSpan(
                clickableSpan,
                strBuilder.length - (context?.resources?.getString(
                    R.string.READ_MORE_WITH_DOT
                )?.length?:0),
                strBuilder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
        if (tvDescription != null) {
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            tvDescription.setText(strBuilder, TextView.BufferType.SPANNABLE)
            tvDescription.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Grabs the sync frame nearest 1000 µs into the video at the file path, saves it as a JPEG at
     * quality 100 into the shared images collection, and returns a File for the path
     * getFilePathFromUri resolves for the new entry. On Android 10 (Q) and later the entry goes
     * under DCIM with IS_PENDING set during the write; earlier versions set the DATA column to a
     * path in the public Downloads directory. When no frame can be read the result is null.
     */
    fun getVideoFile(context: Context, file: String): File? {
        var bp: Bitmap? = null
        val mMMR = MediaMetadataRetriever()
        try {
            mMMR.setDataSource(file)
            bp = mMMR.getFrameAtTime(
                1000,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
        } catch (e: java.lang.Exception) {
        } finally {
            // release runs in finally so the retriever's native resources are freed whether or not
            // a frame was read.
            mMMR.release()
        }
        if (bp != null) {
            // The fields are not zero-padded, use the 12-hour HOUR field and have no separator
            // between the day and the hour.
            val imageName =
                Calendar.getInstance()[Calendar.YEAR].toString() + "-" + (Calendar.getInstance()[Calendar.MONTH] + 1) + "-" + Calendar.getInstance()[Calendar.DAY_OF_MONTH] + Calendar.getInstance()[Calendar.HOUR] + ":" + Calendar.getInstance()[Calendar.MINUTE] + ":" + Calendar.getInstance()[Calendar.SECOND] + ".jpg"

            val values: ContentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/"
                    )
                    // IS_PENDING 1 hides the entry from other apps until it is reset to 0 after
                    // the write below.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                } else {
                    //get deprecated method
                    val directory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val file = File(directory, imageName)
                    put(MediaStore.MediaColumns.DATA, file.absolutePath)

                }
            }

            val resolver = context.contentResolver
            var uri: Uri? = null
            uri =
                resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            // A null Uri from insert throws at !!, and nothing in this method catches it.
            resolver.openOutputStream(uri!!).use { stream ->
                bp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val done = ContentValues()
                done.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, done, null, null)
            }
            var filePath = getFilePathFromUri(uri, context).toString()
            val path = File(filePath)
            return path
        }
        return null
    }


    /**
     * Returns the language's native name that saveAppLanguage stored for eventId, or an empty
     * string.
     */
    fun getAppLanguage(
        context: Context,
        eventId: Int = AppConfig.eventId
    ): String {
        if (LanguagePrefs.instance == null) {
            LanguagePrefs.instance = LanguagePrefs()
            val created = LanguagePrefs.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_LANG_" + context.getString(R.string.app_name), Context.MODE_PRIVATE
                )
            }
        }
        val languagePrefs = LanguagePrefs.instance
        return if (languagePrefs != null) languagePrefs.getString("AppLanguage_$eventId", "") else ""
    }

    /**
     * Stores the language's shortCode, nativeName and id under keys suffixed with eventId, the
     * keys that getAppLanguageShortCode, getAppLanguage and getAppLanguageId read. With isDefault
     * the short code is also stored as BASE_LANG_SHORT_CODE<eventId>, with no underscore before
     * the id. A null language passes null values to every write.
     */
    fun saveAppLanguage(
        context: Context,
        language: Language?,
        eventId: Int = AppConfig.eventId,
        isDefault: Boolean = false
    ) {
        if (isDefault) {
            if (LanguagePrefs.instance == null) {
                LanguagePrefs.instance = LanguagePrefs()
                val created = LanguagePrefs.instance
                if (created != null) {
                    created.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_LANG_" + context.getString(R.string.app_name), Context.MODE_PRIVATE
                    )
                }
            }
            LanguagePrefs.instance?.putString("BASE_LANG_SHORT_CODE$eventId", language?.shortCode)
        }
        // These writes go through LanguagePrefs.forEvent with AppConfig.eventId as its event
        // argument, not the eventId parameter, which only affects the key names.
        LanguagePrefs.forEvent(context, AppConfig.eventId.toString())
            ?.putString("APP_LANGUAGE_SHORT_CODE_$eventId", language?.shortCode)
        LanguagePrefs.forEvent(context, AppConfig.eventId.toString())
            ?.putString("AppLanguage_$eventId", language?.nativeName)
        LanguagePrefs.forEvent(context, AppConfig.eventId.toString())
            ?.putString("AppLanguageId_$eventId", language?.id)
    }

    /**
     * Colour shown behind an image while it loads: the theme's light accent.
     */
    fun getPlaceholderColor(context: Context): Int =
        HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR_LIGHT_10))

    /**
     * A fresh placeholder for a feed image while it loads: a drawable of the theme's light accent
     * (getPlaceholderColor). Null without an activity.
     */
    fun copyBitmapPlaceholder(activity: Activity?): Drawable? =
        activity?.let { android.graphics.drawable.ColorDrawable(getPlaceholderColor(it)) }

    /**
     * Maps alphaText to one of the color_dominant resources through a chain of case-insensitive
     * comparisons checked top to bottom, the first match winning; text matching none of them gets
     * color_dominant_other.
     */
    fun getDominantColorRes(alphaText: String): Int {
        var colorRes: Int = R.color.color_dominant_other
        if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_A
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_B
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_C
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_D
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_E
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_F
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_G
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_H
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_I
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_J
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_K
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_L
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_M
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_N
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_O
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_P
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_Q
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_R
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_S
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_T
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_U
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_V
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_W
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_X
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_Y
        } else if (alphaText.equals("", ignoreCase = true)) {
            colorRes = R.color.color_dominant_Z
        }
        return colorRes
    }

    /**
     * Only the text from the last dot onward is tested, lowercased, with substring checks run in
     * order and the first hit winning, pdf first. A name without a dot gives an empty extension
     * and ic_note.
     */
    fun getFileIcon(fileName: String): Int {
        val extension = (if (fileName.contains(".")) fileName.substring(fileName.lastIndexOf(".")) else "").lowercase()
        if (extension.length > 0) {
            if (extension.contains("pdf")) {
                return R.drawable.ic_pdf
            }
            if (extension.contains("") || extension.contains("")) {
                return R.drawable.ic_xls
            }
            if (extension.contains("") || extension.contains("")) {
                return R.drawable.ic_ppt
            }
            if (extension.contains("doc") || extension.contains("")) {
                return R.drawable.ic_doc
            }
            return R.drawable.ic_note
        }
        return R.drawable.ic_note
    }

    /**
     * Gives mView a BackgroundDrawableBuilder background with a corner radius from a dimension
     * resource and fill and stroke colours chosen by styleId. diameterInPx goes to getDimension,
     * so it is a dimension resource id, _500sdp by default. Styles 0 and 1 are the same; 2 uses
     * SEMANTIC_ERROR_RED as stroke, 3 ACCENT_COLOR, 4 MAIN_BACKGROUND_COLOR fill with
     * STATE_STROKE_80 stroke; any other id keeps color_f0f0f0 for both.
     */
    fun applyBackgroundStyle(context: Context, mView: View, styleId: Int = 0, diameterInPx: Int = R.dimen._500sdp) {
        var radius = context.resources.getDimension(diameterInPx)
        // edtBio, edtCancelReason and edtTakeNote always get the _12sdp radius, whatever
        // diameterInPx is passed.
        if (mView.id == R.id.edtBio
        ) {
           radius = context.resources.getDimension(R.dimen._12sdp)
        }
        if (mView.id == R.id.edtCancelReason
        ) {
            radius = context.resources.getDimension(R.dimen._12sdp)
        }
        if (mView.id == R.id.edtTakeNote
        ) {
            radius = context.resources.getDimension(R.dimen._12sdp)
        }

        var fillColor = ContextCompat.getColor(context, R.color.color_f0f0f0)
        var strokeColor = ContextCompat.getColor(context, R.color.color_f0f0f0)

        when (styleId) {
            0 -> {
                fillColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_COLOR))
                strokeColor = HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
            }
            1 -> {
                fillColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_COLOR))
                strokeColor = HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
            }
            2 -> {
                strokeColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.SEMANTIC_ERROR_RED))
                fillColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_COLOR))
            }
            3 -> {
                fillColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_COLOR))
                strokeColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR))
            }
            4 -> {
                fillColor =
                    HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                strokeColor =
                    HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.STATE_STROKE_80))
            }
        }

        mView.background = BackgroundDrawableBuilder.build(fillColor, radius, 1, strokeColor, 0)
    }

    /**
     * Walks the profile's groups and, for nearbyUserType 1, 2 or 3, looks in the meeting,
     * viewProfile or messaging map for that group. It returns 1 as soon as an entry whose
     * receiverMemberGroupId is in subGroups has isEnable 1; otherwise it returns the isEnable of
     * the last matching entry seen, or 0 with no match, a null model or another type. Null groups,
     * a null list for a present key, or a null isEnable on a matching entry throw.
     */
    fun getMeetingEnableStatus(meetingModel: NavigateCallResponse?, subGroups: List<String?>?, nearbyUserType: Int): Int{
        var isEnable = 0
        var meetingGroupId: String? = null

        if (meetingModel != null) {
            when (nearbyUserType) {
                1 -> {
                    // The groups@ label lets a hit with isEnable 1 leave both loops at once; type
                    // 2 returns directly to the same effect.
                    groups@ for (groupId in meetingModel.profile?.groups!!) {
                        if (meetingModel.meeting?.containsKey(groupId) == true) {
                            for (meeting in meetingModel.meeting?.get(groupId)!!) {
                                meetingGroupId = meeting.receiverMemberGroupId
                                if (subGroups?.contains(meetingGroupId) == true) {
                                    isEnable = meeting.isEnable!!
                                    if (isEnable == 1) {
                                        break@groups
                                    }
                                }
                            }
                        }
                    }
                }

                2 -> {
                    for (groupId in meetingModel.profile?.groups!!) {
                        if (meetingModel.viewProfile?.containsKey(groupId) == true) {
                            for (viewProfile in meetingModel.viewProfile?.get(groupId)!!) {
                                meetingGroupId = viewProfile.receiverMemberGroupId
                                if (subGroups?.contains(meetingGroupId) == true) {
                                    isEnable = viewProfile.isEnable!!
                                    if (isEnable == 1) {
                                        return isEnable
                                    }
                                }
                            }
                        }
                    }
                }

                3 -> {
                    groups@ for (groupId in meetingModel.profile?.groups!!) {
                        if (meetingModel.messaging?.containsKey(groupId) == true) {
                            for (messaging in meetingModel.messaging?.get(groupId)!!) {
                                meetingGroupId = messaging.receiverMemberGroupId
                                if (subGroups?.contains(meetingGroupId) == true) {
                                    isEnable = messaging.isEnable!!
                                    if (isEnable == 1) {
                                        break@groups
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isEnable
    }

    /**
     * Builds a Locale from the language text stored as LOCALE_BY_EVENT_<eventId>, using the
     * application context so no caller context is needed; a missing value gives a Locale with an
     * empty language. MediaFiles reads the same key but falls back to "EN" instead.
     */
    fun getLocaleByEvent(): Locale {
        val eventId = AppConfig.eventId
        val context = TorritraApplicationClass.getAppContext()
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        val preferenceStore = PreferenceStore.instance
        val locale = if (preferenceStore != null) preferenceStore.getString("LOCALE_BY_EVENT_$eventId", "") else ""

        val userLocale = Locale(locale)
        return userLocale
    }



    /**
     * Scales the screen width by requiredWidth / maxWidth, treating 0 for either as 360:
     * requiredWidth 300 with the default 360 on a 1080-pixel-wide screen gives 300 / 360 × 1080 =
     * 900. Any result not strictly between 0 and the screen height becomes the screen height, and
     * a null maxWidth throws at !!.
     */
    fun calculateDialogWidth(activity: Activity,requiredWidth: Int = 360, maxWidth: Int?=360): Int{
        var mWidth = maxWidth
        val displayMetrics = DisplayMetrics()
        val wm = activity.getWindowManager()
        wm?.getDefaultDisplay()?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width: Int = displayMetrics.widthPixels
        val baseWidth = if (requiredWidth != 0) {
            requiredWidth
        } else {
            360
        }

        if (mWidth == 0) {
            mWidth = 360
        }
        val x = (baseWidth.toFloat() / mWidth!! * width).toInt()
        return if (x > 0 && x < height) {
            x
        } else {
            height
        }
    }

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /**
     * Maker, model and Android version of the device, e.g. "Google Pixel 7, Android 14".
     */
    fun getDeviceInfo(context: Context): String =
        Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE

    /**
     * Decodes the whole file at full size; a missing or undecodable file gives null.
     */
    fun loadBitmap(context: Context, path: String?): Bitmap? = BitmapFactory.decodeFile(path)

    /**
     * True for the large and xlarge screen size classes; normal and small screens give false.
     */
    fun isTablet(context: Context): Boolean {
        return ((context.getResources()
            .getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE
                || (context.getResources()
            .getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE)
    }

    /**
     * On API 23 and later DrawableCompat.wrap returns the same object, so the tint set on the
     * wrapper shows on the returned drawable; a missing resource throws at !!.
     */
    fun getTintedDrawable(context: Context, @DrawableRes id: Int, @ColorInt color: Int): Drawable {
        val drawable = AppCompatResources.getDrawable(context, id)
        DrawableCompat.wrap(drawable!!).setTint(color)
        return drawable
    }


    /**
     * Copies the content behind uri into the app's cache directory under the provider's
     * DISPLAY_NAME and returns that file's absolute path, overwriting any cache file of the same
     * name. Any failure is logged and the method falls back to getFilePathFromUri.
     */
    fun copyUriToCache(context: Context, uri: Uri): String {
        try {
            val cursor: Cursor? = context.contentResolver?.query(
                uri,
                arrayOf<String?>(
                    "",
                    MediaStore.MediaColumns.TITLE,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns.DISPLAY_NAME
                ),
                null,
                null,
                null
            )
            if (cursor != null) {
                val fileName = cursor.use {
                    cursor.moveToFirst()

                    val nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                    cursor.getString(nameIndex)
                }

                val cacheDir = context.getCacheDir()
                // File(fileName).name keeps only the last path segment of the display name, so
                // "a/b.pdf" becomes "b.pdf".
                val file = File(cacheDir, File(fileName).name)
                // Comparing canonical paths rejects names such as "..", which would resolve to the
                // cache directory's parent; the throw lands in the catch and the fallback path is
                // returned.
                if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    throw IllegalArgumentException("Invalid file name: $fileName")
                }
                val inputStream = context.getContentResolver()
                    ?.openInputStream(uri)
                inputStream.use {
                    val outputStream = FileOutputStream(file)
                    outputStream.use {
                        // a zero-sized buffer would never reach the end of the stream
                        val buffer =
                            ByteArray(min(inputStream!!.available(), 1024 * 1024).coerceAtLeast(8192))
                        var length: Int
                        while ((inputStream.read(buffer).also { length = it }) != -1) {
                            outputStream.write(buffer, 0, length)
                        }
                    }
                }

                return file.getAbsolutePath()
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message!!)
        }

        return getFilePathFromUri(uri, context).toString()
    }

    /**
     * Stores the whole login response as JSON under LoggedInUserData, copies each non-empty field
     * to its own key and into a LoggedInUserDetails, then saves that object in the per-event map
     * under MultiEventLoggedInUsersData. Empty or null fields are skipped, so a value saved
     * earlier under the same key stays as it was.
     */
    fun saveLoggedInUser(context: Context, response: LoginResponse, item: EventListItem?) {
        // The map is read before any write, so it still holds other events' users and this call
        // adds or replaces only the current event's entry.
        var loggedInUsers = getLoggedInUsersMap(context)
        val details = LoggedInUserDetails()
        val json = Gson().toJson(response)
        PreferenceStore.forContext(context)?.putString("LoggedInUserData", json)
        if (!response.accessToken.isNullOrEmpty()) {
            PreferenceStore.forContext(context)?.putString("AccessToken", response.accessToken)
            details.accessToken = response.accessToken
        }
        if (!response.firstName.isNullOrEmpty()) {
            PreferenceStore.forContext(context)?.putString("LoggedInUserFirstName", response.firstName)
            details.firstName = response.firstName
        }
        if (!response.lastName.isNullOrEmpty()) {
            PreferenceStore.forContext(context)?.putString("LoggedInUserLastName", response.lastName)
            details.lastName = response.lastName
        }
        if (!response.designation.isNullOrEmpty()) {
            PreferenceStore.forContext(context)?.putString("LoggedInUserDesignation", response.designation)
            details.designation = response.designation
        }
        if (!response.userRole.isNullOrEmpty()) {
            PreferenceStore.forContext(context)?.putString("LoggedInUserRole", response.userRole)
            details.userRole = response.userRole
        }
        if (response.profilePictures != null) {
            if (!response.profilePictures?.thumb.isNullOrEmpty()) {
                PreferenceStore.forContext(context)
                    ?.putString("LoggedInUserProfileThumb", response.profilePictures?.thumb)
                details.profileThumb = response.profilePictures?.thumb
            }
        }
        if (response.profilePictures != null) {
            if (!response.profilePictures?.orignal.isNullOrEmpty()) {
                PreferenceStore.forContext(context)
                    ?.putString("LoggedInUserProfileOriginal", response.profilePictures?.orignal)
                details.profileOriginal = response.profilePictures?.orignal
            }
        }
        if (response.organisationName != null) {
            if (!response.organisationName.isNullOrEmpty()) {
                PreferenceStore.forContext(context)?.putString("LoggedInUserOrganization", response.organisationName)
                details.organisationName = response.organisationName
            }
        }
        if (response.country != null) {
            if (!response.country.isNullOrEmpty()) {
                PreferenceStore.forContext(context)?.putString("COUNTRY", response.country)
                details.country = response.country
            }
        }
        if (!response.id.isNullOrEmpty()) {
            PreferenceStore.forContext(context)?.putString("LoggedInUSerMongoId", response.id)
            details.loggedInUserMongoId = response.id
        }
        // Store.eventType is compared with the SINGLE constant's name; in single-event mode the
        // current AppConfig.eventId is used, otherwise the chosen item's id, which also becomes
        // the current AppConfig event id.
        if (Store.eventType == Store.EventType.SINGLE.name) {
            details.eventId = AppConfig.eventId
        } else {
            details.eventId = item?.id
            if (item != null) {
                val id = item.id
                if (id != null) {
                    AppConfig.setEventId(context, id)
                }
            }
        }
        if (loggedInUsers == null) {
            loggedInUsers = HashMap()
        }
        // Without an event id nothing is added, and the map is written back unchanged.
        val eventId = details.eventId
        if (eventId != null) {
            loggedInUsers[eventId] = details
        }
        val usersJson = Gson().toJson(loggedInUsers)
        PreferenceStore.forContext(context)?.putString("MultiEventLoggedInUsersData", usersJson)
    }

    /**
     * Returns false at once when the in-loop check on any character holds; otherwise it counts
     * characters and accepts at most 4.
     */
    fun isEmojiOnly(source: String): Boolean {
        val length = source.trim().length
        var symbolCount = 0
        for (index in 0 until length) {
            val charAt = source[index]
            val type = Character.getType(source[index])
            // An emoji outside the basic plane is two surrogate chars, so symbolCount counts such
            // an emoji twice.
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                symbolCount++
            }
            val converted = Character.toChars(Integer.toHexString(charAt.code).toInt(36))[0]
            if (converted == '\u0000' || converted == '\t' || converted == '\n' || converted == '\r' ||
                converted in ' '..'\ud7ff' || converted in '\ue000'..'\ufffd' || converted.code in 65536..1114111
            ) {
                return false
            }
        }
        val count: Int
        // On Android 7 (N) and later ICU's BreakIterator counts grapheme clusters, so an emoji
        // built from several code points counts once; older versions halve symbolCount, so three
        // surrogate-pair emoji give 6 and then 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // counts user-perceived characters
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(source)
            var graphemes = 0
            while (characterInstance.next() != BreakIterator.DONE) {
                graphemes++
            }
            count = graphemes
        } else {
            count = symbolCount / 2
        }
        println("" + source + " - " + count)
        return count <= 4
    }

    /**
     * Formats both times with DateFormatter.formatDate, splits each on "-" into parts, and shares
     * trailing parts that are equal: a different third part prints both dates in full, a different
     * second part prints the third once at the end, a different first part prints the second and
     * third once, and equal dates print once. Both times at or below 0 give an empty string, and a
     * formatted date with fewer than three parts throws.
     */
    fun getDateRange(startTime: Long, endTime: Long, context: Context): String {
        if (startTime <= 0L && endTime <= 0L) {
            return ""
        }
        val startParts = DateFormatter.formatDate(startTime, "", context).split("-")
        val endParts = DateFormatter.formatDate(endTime, "", context).split("-")
        return if (startParts[2] != endParts[2]) {
            startParts[0] + " " + startParts[1] + " " + startParts[2] + " - " +
                    endParts[0] + " " + endParts[1] + " " + endParts[2]
        } else if (startParts[1] != endParts[1]) {
            val start = startParts[0] + " " + startParts[1]
            val end = endParts[0] + " " + endParts[1]
            start + " - " + end + " " + startParts[2]
        } else if (startParts[0] != endParts[0]) {
            startParts[0] + " - " + endParts[0] + " " + startParts[1] + " " + startParts[2]
        } else {
            startParts[0] + " " + startParts[1] + " " + startParts[2]
        }
    }

    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Enabled: TERTIARY_FONT_COLOR text on an ACCENT_COLOR background; disabled:
     * SECONDARY_FONT_COLOR_BODY_20 text on STATE_STROKE_80. Both use the _10sdp dimension in the
     * position applyBackgroundStyle uses for the radius, and a null view does nothing.
     */
    fun setButtonEnabledState(context: Context, textView: TextView?, isEnabled: Boolean) {
        textView?.isEnabled = isEnabled
        if (isEnabled) {
            textView?.setTextColor(
                HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.TERTIARY_FONT_COLOR))
            )
            textView?.background = BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR)),
                context.resources.getDimension(R.dimen._10sdp), 0, 0, 0
            )
        } else {
            textView?.setTextColor(
                HDSThemeColorHelper.getThemeColor(
                    context,
                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
            )
            textView?.background = BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getThemeColor(context, context.resources.getString(R.string.STATE_STROKE_80)),
                context.resources.getDimension(R.dimen._10sdp), 0, 0, 0
            )
        }
    }

    fun bindListItem(binding: EmptyScreenBinding, imgId: Int, title: String, description: String) {
        binding.iconImage.setImageResource(imgId)
        binding.titleText.text = title
        binding.descriptionText.text = description
    }

    /**
     * True when any group appears in the stored ON_SITE_GROUPS text; the test is String.contains
     * on that raw text, not a lookup in a parsed list.
     */
    fun isOnSiteGroup(context: Context, groups: List<String>?): Boolean {
        var isOnSiteExist = false
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        val onSiteGroups = PreferenceStore.instance?.getString("ON_SITE_GROUPS", "")

        if (groups != null) {
            val ip: Iterator<String> = groups.iterator()
            while (ip.hasNext()) {
                val group = ip.next()
                if (onSiteGroups != null && onSiteGroups.contains(group.toString())) {
                    isOnSiteExist = true
                }
            }
        }
        return isOnSiteExist
    }

    /**
     * Shows layoutHybrid only when the IS_HYBRID flag is set, the flag isHybridEvent also reads,
     * and otherwise hides it and returns. For hybrid events the button gets the on-site or virtual
     * drawable as the second argument of setIconOnStartOrEnd, chosen by isOnSiteGroup, with icon
     * padding 0.
     */
    fun updateHybridButtonIcon(
        context: Context,
        layoutHybrid: View?,
        btnBreakoutJoin: HDSCustomThemeButton?,
        subGroups: List<String>?,
        textViewAttendance: TextView? = null
    ) {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                created.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
            }
        }
        if (PreferenceStore.instance?.getBoolean("IS_HYBRID", false) == true) {
            layoutHybrid?.visibility = View.VISIBLE
        } else {
            layoutHybrid?.visibility = View.GONE
            return
        }
        val isOnSite = isOnSiteGroup(context, subGroups)
        btnBreakoutJoin?.setIconPadding(0)

        if (isOnSite) {
            btnBreakoutJoin?.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_meeting_location)
            )
        } else {
            btnBreakoutJoin?.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_hybrid_virtual)
            )
        }
    }

    /**
     * Sets the view's top margin (marginTopDp, in dp) and its start and end margins (the dimension
     * resource marginLeftRightDp; 0 leaves them at 0), keeping its width and height.
     */
    fun setViewMargins(context: Context, view: View, marginTopDp: Int = 0, marginLeftRightDp: Int = 0) {
        val current = view.layoutParams
        // Existing MarginLayoutParams are reused so other margins and parent-specific fields stay;
        // other params are replaced by plain MarginLayoutParams of the same size, which drops
        // fields of the parent's own type, such as a weight.
        val params = if (current is ViewGroup.MarginLayoutParams) current
        else ViewGroup.MarginLayoutParams(current?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            current?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        // applyDimension turns dp into pixels at the display density: 8 dp at density 2.75 gives
        // 22 px.
        params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTopDp.toFloat(),
            context.resources.displayMetrics).toInt()
        // marginLeftRightDp goes to getDimensionPixelSize, so it is a dimension resource id rather
        // than a dp count.
        val side = if (marginLeftRightDp != 0) context.resources.getDimensionPixelSize(marginLeftRightDp) else 0
        params.marginStart = side
        params.marginEnd = side
        view.layoutParams = params
    }

    /**
     * The same status on a button: shown only for hybrid events, with the on-site or virtual icon
     * as its icon.
     */
    fun setAttendanceStatus(context: Context, layoutHybrid: View?, statusButton: com.google.android.material.button.MaterialButton?, subGroups: List<String>?) {
        if (isHybridEvent(context)) {
            layoutHybrid?.visibility = View.VISIBLE
        } else {
            layoutHybrid?.visibility = View.GONE
            return
        }
        if (isOnSiteGroup(context, subGroups)) {
            statusButton?.setIconResource(R.drawable.ic_meeting_location)
        } else {
            statusButton?.setIconResource(R.drawable.ic_hybrid_virtual)
        }
    }

    /**
     * ImageView form of setAttendanceStatus that also sets textViewAttendance to ATTENDING_ONSITE
     * or ATTENDING_VIRTUALLY; for non-hybrid events it only hides layoutHybrid and leaves the
     * image and text as they were.
     */
    fun setAttendanceStatus(context: Context, layoutHybrid: View?, imgStatus: ImageView?, subGroups: List<String>?, textViewAttendance: TextView?) {
        if (isHybridEvent(context)) {
            layoutHybrid?.visibility = View.VISIBLE
        } else {
            layoutHybrid?.visibility = View.GONE
            return
        }
        val isOnSite = isOnSiteGroup(context, subGroups)
        if (isOnSite) {
            imgStatus?.setImageResource(R.drawable.ic_meeting_location)
            textViewAttendance?.setText(context.getString(R.string.ATTENDING_ONSITE))
        } else {
            imgStatus?.setImageResource(R.drawable.ic_hybrid_virtual)
            textViewAttendance?.setText(context.getString(R.string.ATTENDING_VIRTUALLY))
        }
    }

    /**
     * ColorStateList picks the first state set that matches, so any enabled view gets
     * ACCENT_COLOR, a disabled unchecked view gets it too, and PRIMARY_FONT_COLOR only applies to
     * a disabled checked view.
     */
    fun getAccentColorStateList(context: Context): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),  // enabled
            intArrayOf(-android.R.attr.state_checked),  // unchecked
            intArrayOf(android.R.attr.state_checked),  // checked
            intArrayOf(-android.R.attr.state_empty)
        )

        val colors = intArrayOf(
            HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR)),
            HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR)),
            HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)),
            HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR))
        )

        return ColorStateList(states, colors)
    }


    /**
     * Declared as a subclass so TypeToken's type arguments stay in the class file and can be read
     * by reflection despite erasure.
     */
    class LoggedInUsersMapType : TypeToken<HashMap<Int, LoggedInUserDetails>?>()

    /**
     * ClickableSpan that hands span.url to the callback and reads its colour from colorHolder at
     * each draw, so changing colorHolder.element recolours it on the next redraw. On click,
     * pending input events on the text view are cancelled and a RippleDrawable background is
     * replaced by its layer with id 0.
     */
    class UrlSpan(
        private val textView: TextView,
        private val callback: ForgotPasswordCallback,
        private val span: URLSpan,
        private val colorHolder: Ref.IntRef,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            val widgetTv = textView
            widgetTv.cancelPendingInputEvents()

            val background: Drawable? = widgetTv.background

            if (background is RippleDrawable) {
                val selectedItemDrawable = background.findDrawableByLayerId(0)
                widgetTv.background = selectedItemDrawable
            }

            callback.onClick(span.url)
        }

        /**
         * super is not called, so ClickableSpan's default link colour and underline are skipped;
         * both are set here instead.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                color = colorHolder.element
                isUnderlineText = false
            }
        }
    }

    /**
     * Clickable label that calls setHtmlTextTruncated again with its stored arguments, passing
     * expanded as isLink and maxLines as maxLength. It draws without underline in color, or in
     * HDSThemeColorHelper's accent colour when color is null, which then needs a non-null context.
     */
    class ClickActionSpan(
        private val context: Context?,
        private val text: String,
        private val textView: TextView,
        private val expanded: Boolean,
        private val maxLines: Int,
        private val color: Int?,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            setHtmlTextTruncated(
                context, text, textView, expanded, maxLines, color
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            color?.let {
                ds.color = it
            } ?: run {
                ds.color = HDSThemeColorHelper.getAccentColor(context!!, 0)
            }
        }
    }

    /**
     * Same as ClickActionSpan except that a tap calls setHtmlTextExpanded, again with expanded as
     * isLink and maxLines as maxLength.
     */
    class AltClickActionSpan(
        private val context: Context?,
        private val text: String,
        private val textView: TextView,
        private val expanded: Boolean,
        private val maxLines: Int,
        private val color: Int?,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            setHtmlTextExpanded(
                context, text, textView, expanded, maxLines, color
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            color?.let {
                ds.color = it
            } ?: run {
                ds.color = HDSThemeColorHelper.getAccentColor(context!!, 0)
            }
        }
    }

    /**
     * Like AltClickActionSpan but always passes true as isLink to setHtmlTextExpanded, so the
     * expanded text is linkified.
     */
    class CheckedClickActionSpan(private val context: Context?,
                                 private val text: String,
                                 private val textView: TextView,
                                 private val maxLines: Int,
                                 private val color: Int?,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            setHtmlTextExpanded(
                context, text, textView, true, maxLines, color
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            color?.let {
                ds.color = it
            } ?: run {
                ds.color = HDSThemeColorHelper.getAccentColor(context!!, 0)
            }
        }
    }
}
