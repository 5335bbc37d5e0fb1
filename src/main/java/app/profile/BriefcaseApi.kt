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

import reactive.core.k_2

/**
 * Briefcase, ticket invoice, privacy and web settings endpoints. Every method returns a nullable
 * k_2 around a nullable CommonResponse, so callers must handle null at both levels.
 */
interface BriefcaseApi {
    /**
     * The only call that takes no request argument.
     */
    fun getTicketInvoices(): k_2<CommonResponse<TicketInvoiceResponse?>?>?
    fun downloadBriefcaseFile(
        data: Request<Any?>?
    ): k_2<CommonResponse<BriefcaseFileDownloadResponse?>?>?

    fun postWebSettings(data: Request<Any?>?): k_2<CommonResponse<WebSettings?>?>?
    fun patchWebSettings(data: Request<WebSettings?>?): k_2<CommonResponse<WebSettings?>?>?
    fun dumpBriefcaseData(data: Request<Any?>?): k_2<CommonResponse<Any?>?>?
    fun fetchBriefcaseData(data: Request<Any?>?): k_2<CommonResponse<Any?>?>?
    fun updateBriefcaseFileStatus(
        data: Request<BriefcaseActionRequest?>?
    ): k_2<CommonResponse<BriefcaseActionResponse?>?>?

    fun getBriefcaseCertificates(
        briefcaseId: String?, data: Request<BriefcaseCertificatesRequest?>?
    ): k_2<CommonResponse<BriefcaseCertificatesResponse?>?>?

    fun downloadTicketInvoice(
        data: Request<TicketInvoiceResponse?>?
    ): k_2<CommonResponse<BriefcaseFileDownloadResponse?>?>?

    fun saveBriefcaseNotes(
        data: Request<BriefcaseNoteRequest?>?
    ): k_2<CommonResponse<BriefcaseNoteResponse?>?>?

    fun getBriefcaseFiles(
        data: Request<BriefcaseFileRequest?>?
    ): k_2<CommonResponse<BriefcaseFileResponse?>?>?

    fun updateMyPrivacy(data: Request<WebSettings?>?): k_2<CommonResponse<WebSettings?>?>?
    fun patchWebSettingsPartial(
        data: Request<WebSettings?>?
    ): k_2<CommonResponse<WebSettings?>?>?

    fun putWebSettings(data: Request<Any?>?): k_2<CommonResponse<WebSettings?>?>?
}
