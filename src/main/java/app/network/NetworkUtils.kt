package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.view.View

/**
 * Network and view helpers. [isNetworkConnected] tells whether the device has a connected
 * network; callers pass it as the "load from the server" flag of their calls, and every other
 * name below that takes a Context is that same check. [show] and [hide] set a view visible or
 * gone.
 */
object NetworkUtils {

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun checkNetwork(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun checkConnection(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getHeaders(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getRequestHeader(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getAuthToken(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getAuthHeader(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getToken(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getQueryParams(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun forContext(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun prepareRequest(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun initialize(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
