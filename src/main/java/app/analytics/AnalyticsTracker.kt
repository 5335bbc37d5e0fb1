package app.analytics

import api.EventApiService
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the app's server client: Retrofit over OkHttp at Store.baseUrl, with the JSON, language
 * and access-token headers of [HeaderInterceptor], Gson bodies and RxJava2 results. The client is
 * built on the first call. service, eventApi, api, eventApiService and apiClient are other names
 * of [apiService].
 */
class AnalyticsTracker {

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
}
