package app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import api.EventApiService
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.torritra.analytics.AnalyticsEnum
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import io.reactivex.schedulers.Schedulers
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the app's server client: Retrofit over OkHttp at Store.baseUrl, with the JSON, language
 * and access-token headers of [HeaderInterceptor], Gson bodies and RxJava2 results. The client is
 * built on the first call. service, eventApi, api, eventApiService and apiClient are other names
 * of [apiService].
 *
 * It is also the screens' event tracker: an event in TORRITRA mode carries its action, type, id
 * and detail in the bundle and is recorded by the server (analytics/record); an event in
 * AMPLITUDE mode (a name, the screen and JSON properties) is written to the log, as no Amplitude
 * client is part of the app. logEvent, track, sendEvent and callEvent are other names of [trackEvent].
 */
class AnalyticsTracker() {

    /**
     * The number the screens pass is not used.
     */
    constructor(flags: Int) : this()

    val apiService: EventApiService by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(TorritraApplicationClass.getAppContext()))
            .build()
        Retrofit.Builder()
            .baseUrl(Store.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(EventApiService::class.java)
    }

    val service: EventApiService
        get() = apiService

    val eventApi: EventApiService
        get() = apiService

    val api: EventApiService
        get() = apiService

    val eventApiService: EventApiService
        get() = apiService

    val apiClient: EventApiService
        get() = apiService

    /**
     * Nothing to set up for the log; the server side needs no key.
     */
    fun initialize(context: Context, application: Application) {
    }

    fun trackEvent(
        context: Context,
        mode: String,
        eventName: String,
        screenName: String?,
        bundle: Bundle,
        properties: JSONObject
    ) {
        if (mode == AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString()) {
            val analyticsRequest = AnalyticsRequest()
            analyticsRequest.action = bundle.getString("ACTION")
            analyticsRequest.type = bundle.getString("TYPE")
            analyticsRequest.typeId = bundle.getString("TYPE_ID")
            analyticsRequest.downloadFile = bundle.getString("DOWNLOAD_FILE")
            analyticsRequest.banner = bundle.getString("BANNER")
            analyticsRequest.productImage = bundle.getString("PRODUCT_IMAGE")
            analyticsRequest.productVideo = bundle.getString("PRODUCT_VIDEO")
            analyticsRequest.socialAccount = bundle.getString("SOCIAL_ACCOUNT")
            AnalyticsApiImpl(this).postAnalytics(Request(Payload(analyticsRequest)), 0)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Log.e(TAG, "analytics/record failed", it) })
        } else {
            Log.d(TAG, "$mode event '$eventName' on $screenName: $properties")
        }
    }

    fun logEvent(context: Context, mode: String, eventName: String, screenName: String?, bundle: Bundle, properties: JSONObject) =
        trackEvent(context, mode, eventName, screenName, bundle, properties)

    fun track(context: Context, mode: String, eventName: String, screenName: String?, bundle: Bundle, properties: JSONObject) =
        trackEvent(context, mode, eventName, screenName, bundle, properties)

    fun sendEvent(context: Context, mode: String, eventName: String, screenName: String?, bundle: Bundle, properties: JSONObject) =
        trackEvent(context, mode, eventName, screenName, bundle, properties)

    fun callEvent(context: Context, mode: String, eventName: String, screenName: String?, bundle: Bundle, properties: JSONObject) =
        trackEvent(context, mode, eventName, screenName, bundle, properties)

    /** Another name of [initialize]. */
    fun callSetUp(context: Context, application: Application) = initialize(context, application)

    companion object {
        private const val TAG = "AnalyticsTracker"
    }
}
