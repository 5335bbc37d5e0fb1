/*
 * Rebuilds each outgoing request with JSON accept and content-type headers, the app language code
 * and an Authorization token before proceeding. The token is read from the PreferenceStore
 * singleton, which is created and attached to private shared preferences the first time it is
 * found null.
 */
package network

import android.content.Context
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.di.Store
import io.agora.rtc.R
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to app headers
 * */
class HeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // These are appended with addHeader, so headers already on the original request are
        // duplicated rather than overwritten.
        val requestBuilder = original.newBuilder()
            .addHeader("accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("language", AppUtils.getAppLanguageShortCode(context, true))

        // create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            // Lazily creates the store. The file name joins the app name and
            // Store.preferencesSuffix.
            PreferenceStore.instance = PreferenceStore()
            // A local copy is needed because the shared mutable instance cannot be smart-cast
            // after the null check.
            val createdStore = PreferenceStore.instance
            if (createdStore != null) {
                createdStore.preferences = context.getSharedPreferences(
                    "EXAMPLE_APP_" + context.getString(R.string.app_name) + '_' + Store.preferencesSuffix, Context.MODE_PRIVATE
                )
            }
        }
        val preferenceStore = PreferenceStore.instance
        // The token is sent as stored, with no prefix added; a null store or a null value gives an
        // empty header.
        requestBuilder.addHeader("Authorization", preferenceStore?.getString("AccessToken", "") ?: "")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
