// Stand-in for the Giphy UI SDK's set-up (com.giphy.sdk.ui.Giphy), which no registry serves. It
// keeps the API key in a client of the served Giphy core library (com.giphy.sdk:core), which the
// picker and the media views use. That client asks the app's own server address (Store.baseUrl,
// read at each call) for its GIFs (v1/gifs/trending, v1/gifs/{id}), as the server stand-in serves them.
package com.giphy.sdk.ui

import android.content.Context
import android.net.Uri
import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.core.network.engine.DefaultNetworkSession
import com.giphy.sdk.core.network.engine.NetworkSession

object Giphy {
    val serverUrl: Uri
        get() = Uri.parse(com.torritra.di.Store.baseUrl)

    lateinit var apiClient: GPHApiClient

    fun configure(context: Context, apiKey: String, verificationMode: Boolean = false) {
        val session = DefaultNetworkSession()
        apiClient = GPHApiClient(apiKey, object : NetworkSession {
            override fun <T : com.giphy.sdk.core.network.response.GenericResponse> queryStringConnection(
                serverUrl: Uri, path: String, method: String, responseClass: Class<T>,
                queryStrings: Map<String, String>?, headers: Map<String, String>?
            ) = session.queryStringConnection(this@Giphy.serverUrl, path, method, responseClass, queryStrings, headers)
        })
    }
}
