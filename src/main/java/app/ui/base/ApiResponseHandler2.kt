/*
 * Observes a CommonResponse for one of two jobs, chosen by the secondary constructor used: 0 loads
 * timezones, and 1 finishes a web view fragment's request by opening an exhibitor profile. The
 * private constructor stores the job number and three untyped parameters. onChanged casts them
 * back in the same order, so the constructor argument order and these casts must stay matched.
 */
package app.ui.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.callbacks.TimezoneCallback
import app.util.AppUtils
import app.belvavia.ExhibitorProfileFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import kotlin.jvm.internal.Ref

class ApiResponseHandler2 private constructor(val option: Int, val param1: Any?, val param2: Any?, val param3: Any?) : Observer<Any?> {

    constructor(
        registerWebBottomSheetFragment: WebViewFragment,
        urlForWebView: String,
        sheetTitle: String?
    ) : this(1, registerWebBottomSheetFragment, urlForWebView, sheetTitle)

    /**
     * timezones is a shared Ref.ObjectRef box; writing its element lets every holder of the same
     * box read the loaded Timezones.
     */
    constructor(
        timezones: Ref.ObjectRef<Timezones?>,
        callback: TimezoneCallback?,
        activity: EventBaseActivity<*>
    ) : this(0, timezones, callback, activity)

    /**
     *  Handles different options based on [option]
     */
    override fun onChanged(t: Any?) {
        when (option) {
            // Timezone list response
            0 -> {
                // Store the received parameters in local variables with type casts
                val timezonesRef = param1 as Ref.ObjectRef<Timezones?>
                val callback = param2 as TimezoneCallback?
                val activity = param3 as EventBaseActivity<*>
                // Cast the received data to CommonResponse
                val response = t as CommonResponse<*>
                // Check if the response has no error
                if (response.error == null) {
                    // Store the timezones and pass their list to the callback
                    val timezones = response.success?.data as Timezones?
                    timezonesRef.element = timezones!!
                    // A null timeZoneList reaches the callback as an empty ArrayList.
                    callback?.onTimezonesLoaded(timezones.timeZoneList ?: arrayListOf())
                } else {
                    // Display an error message in case of an error
                    AppUtils.showCustomToast(
                        activity, response.error?.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            else -> {
                // Only the two secondary constructors exist, so this branch serves option 1.
                val registerWebBottomSheetFragment = param1 as WebViewFragment
                val query = param2 as String
                val sheetTitle = param3 as String?
                // Cast the received data to CommonResponse
                val response = t as CommonResponse<*>

                // If the fragment is no longer added, the response is ignored and isLoading keeps
                // its value.
                if (registerWebBottomSheetFragment.isAdded) {
                    if (response.error == null) {
                        // Set loading state to false
                        registerWebBottomSheetFragment.isLoading = false
                        // The URL passed in as urlForWebView is loaded again only when forceReload
                        // is set.
                        if (registerWebBottomSheetFragment.forceReload) {
                            registerWebBottomSheetFragment.binding?.webView?.loadUrl(query)
                        }
                        // Example: missing data or a null exhibitorProfileDetailId opens the
                        // profile with id 0, and a null sheetTitle becomes an empty title.
                        val exhibitorBoothDetail =
                            response.success?.data as ExhibitorDetailResponse?
                        val exhibitorSeoFragment =
                            ExhibitorProfileFragment.newInstanceWithDefaults(
                                exhibitorBoothDetail?.exhibitorProfileDetailId
                                    ?: 0, title = sheetTitle ?: ""
                            )
                        // It is shown through the host's supportFragmentManager, so the host must
                        // be a FragmentActivity.
                        exhibitorSeoFragment.show(
                            (registerWebBottomSheetFragment.activity as FragmentActivity).supportFragmentManager,
                            ExhibitorProfileFragment.TAG
                        )
                    } else {

                        // An error only clears the loading flag; no message is shown here.
                        registerWebBottomSheetFragment.isLoading = false

                    }

                }
            }
        }
    }
}
