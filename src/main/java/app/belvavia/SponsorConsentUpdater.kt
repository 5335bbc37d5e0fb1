/*
 * Applies a booth-level sponsor consent choice once the user confirms. The boolean becomes YES or
 * NO, an analytics event records the booth and consent details, and a request carrying the
 * exhibitor id and that answer is sent through the fragment's view model. The fragment's
 * isCollapsed and isFullyExpanded flags act as one-time guards, so the unlikeResult and error
 * observers are attached only on the first confirmation that finds each flag false.
 */
package app.belvavia

import android.os.Bundle
import app.analytics.AnalyticsTracker
import callbacks.PermissionCallback
import app.weldetec.WeldeTecAnalyticsFragment
import app.network.NetworkUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import org.json.JSONObject

class SponsorConsentUpdater(
    private val consentGiven: Boolean,
    private val fragment: DorteRexViewProfileBottomSheetFragment
) : PermissionCallback {

    override fun onConfirm() {
        val consent = if (consentGiven) "YES" else "NO"

        // Analytics Tracking
        AnalyticsTracker().apply {
            initialize(
                fragment.requireActivity(),
                fragment.requireActivity().application
            )
        }
        val bundle = Bundle()
        val jsonObject = JSONObject().apply {
            put("booth id", fragment.exhibitorId)
            put("booth name", fragment.exhibitorDetail?.name)
            put("booth type", fragment.exhibitorDetail?.category)
            put("is_consent_accepted", consent)
            put("consent_level", "BOOTH_ID")
            // The entry point follows the answer: YES gives I_AM_INTERESTED, and NO gives
            // DO_NOT_SHARE_MY_DATA.
            put("entry_point", if (consent == "YES") "I_AM_INTERESTED" else "DO_NOT_SHARE_MY_DATA")
        }
        AnalyticsTracker().trackEvent(
            fragment.requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "SESponsorConsentUpdated",
            WeldeTecAnalyticsFragment::class.java.simpleName,
            bundle,
            jsonObject
        )

        // API Request
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.exhibitorId = fragment.exhibitorId
        exhibitorListRequest.userSponsorConsent = consent
        val requestData = Request(Payload(exhibitorListRequest))

        // The answer is stored on the fragment as soon as the request is built, before any result
        // comes back.
        fragment.consentAnswer = consent

        // Observe ViewModel
        fragment.weldeTecViewModel.apply {
            NetworkUtils.isNetworkAvailable(fragment.requireContext())
            fetchAnalyticsDownloads(requestData)

            if (!fragment.isCollapsed) {
                fragment.isCollapsed = true
                // The observers are bound to the activity's lifecycle, not the fragment's, and
                // carry the fixed codes 1 and 2.
                unlikeResult.observe(fragment.requireActivity(), BoothActionObserver(fragment, 1))
            }

            if (!fragment.isFullyExpanded) {
                fragment.isFullyExpanded = true
                error.observe(fragment.requireActivity(), BoothProfileObserver(fragment, 2))
            }
        }
    }

    override fun onDismiss() {
        //nothing to do
    }
}
