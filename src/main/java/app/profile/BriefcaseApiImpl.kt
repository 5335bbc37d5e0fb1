/*
 * Implements BriefcaseApi as pure forwarding. Each method passes its arguments unchanged to one
 * client.apiService call and returns that Single with no mapping, retrying or scheduling, so each
 * method's behaviour is that of the apiService call it reaches.
 */
package app.profile

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

import app.analytics.AnalyticsTracker
import io.reactivex.Single

class BriefcaseApiImpl(val client: AnalyticsTracker) : BriefcaseApi {
    override fun getTicketInvoices(): Single<CommonResponse<TicketInvoiceResponse>> {
        // Served by apiService.getTicket, with no request body.
        return client.apiService.getTicket()
    }

    override fun downloadBriefcaseFile(
        data: Request<Any?>
    ): Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        // The result comes from apiService.downloadBriefcaseNotes, with the untyped request passed
        // through as is.
        return client.apiService.downloadBriefcaseNotes(data)
    }

    override fun postWebSettings(data: Request<Any?>): Single<CommonResponse<WebSettings>> {
        // Reaches apiService.getMyPrivacySettings (settings/my-privacy).
        return client.apiService.getMyPrivacySettings(data)
    }

    override fun patchWebSettings(
        data: Request<WebSettings>
    ): Single<CommonResponse<WebSettings>> {
        // The result comes from apiService.updateCommunitySettings.
        return client.apiService.updateCommunitySettings(data)
    }

    override fun dumpBriefcaseData(data: Request<Any?>): Single<CommonResponse<Any?>> {
        // The result comes from apiService.logout, and its untyped reply is returned as is.
        return client.apiService.logout(data)
    }

    override fun fetchBriefcaseData(data: Request<Any?>): Single<CommonResponse<Any?>> {
        // The result comes from apiService.deleteMyData, with the untyped request and reply both
        // passed through.
        return client.apiService.deleteMyData(data)
    }

    override fun updateBriefcaseFileStatus(
        data: Request<BriefcaseActionRequest>
    ): Single<CommonResponse<BriefcaseActionResponse>> {
        // The result comes from apiService.actOnBriefcaseFile.
        return client.apiService.actOnBriefcaseFile(data)
    }

    override fun getBriefcaseCertificates(
        briefcaseId: String, data: Request<BriefcaseCertificatesRequest>
    ): Single<CommonResponse<BriefcaseCertificatesResponse>> {
        // briefcaseId is forwarded as given.
        return client.apiService.getBriefcaseCertificates(briefcaseId, data)
    }

    override fun downloadTicketInvoice(
        data: Request<TicketInvoiceResponse>
    ): Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        // The result comes from apiService.downloadTicket, with an invoice response object as the
        // request payload.
        return client.apiService.downloadTicket(data)
    }

    override fun saveBriefcaseNotes(
        data: Request<BriefcaseNoteRequest>
    ): Single<CommonResponse<BriefcaseNoteResponse>> {
        // The result comes from apiService.saveBriefcaseNote.
        return client.apiService.saveBriefcaseNote(data)
    }

    override fun getBriefcaseFiles(
        data: Request<BriefcaseFileRequest>
    ): Single<CommonResponse<BriefcaseFileResponse>> {
        // The result comes from apiService.listBriefcaseFiles.
        return client.apiService.listBriefcaseFiles(data)
    }

    override fun updateMyPrivacy(
        data: Request<WebSettings>
    ): Single<CommonResponse<WebSettings>> {
        // The result comes from apiService.updateMyPrivacySettings.
        return client.apiService.updateMyPrivacySettings(data)
    }

    override fun patchWebSettingsPartial(
        data: Request<WebSettings>
    ): Single<CommonResponse<WebSettings>> {
        // The result comes from apiService.updateWebSettings.
        return client.apiService.updateWebSettings(data)
    }

    override fun putWebSettings(
        data: Request<Any?>
    ): Single<CommonResponse<WebSettings>> {
        // The result comes from apiService.getWebSettings, which receives the untyped request.
        return client.apiService.getWebSettings(data)
    }
}
