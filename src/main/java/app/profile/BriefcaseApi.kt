/*
 * Declares the briefcase, ticket invoice and settings calls, each returning an RxJava Single of
 * CommonResponse; BriefcaseApiImpl maps each one onto client.apiService. Every method takes a
 * wrapped Request except getTicketInvoices, which takes none. The Request<Any?> methods accept any
 * payload, and getBriefcaseCertificates alone takes a briefcaseId beside its body.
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
import io.reactivex.Single

/**
 * Briefcase, ticket invoice, privacy and web settings endpoints.
 */
interface BriefcaseApi {
    /**
     * Its invoice response type is also what downloadTicketInvoice takes as its request payload.
     */
    fun getTicketInvoices(): Single<CommonResponse<TicketInvoiceResponse>>
    /**
     * Shares BriefcaseFileDownloadResponse with downloadTicketInvoice, so callers can handle
     * either download the same way.
     */
    fun downloadBriefcaseFile(
        data: Request<Any?>
    ): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * Five methods here, this one included, return a WebSettings response; they differ in request
     * type and in the apiService call behind them.
     */
    fun postWebSettings(data: Request<Any?>): Single<CommonResponse<WebSettings>>
    fun patchWebSettings(data: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    /**
     * This method and fetchBriefcaseData return an untyped body and leave its interpretation to
     * the caller.
     */
    fun dumpBriefcaseData(data: Request<Any?>): Single<CommonResponse<Any?>>
    fun fetchBriefcaseData(data: Request<Any?>): Single<CommonResponse<Any?>>
    fun updateBriefcaseFileStatus(
        data: Request<BriefcaseActionRequest>
    ): Single<CommonResponse<BriefcaseActionResponse>>

    fun getBriefcaseCertificates(
        briefcaseId: String, data: Request<BriefcaseCertificatesRequest>
    ): Single<CommonResponse<BriefcaseCertificatesResponse>>

    fun downloadTicketInvoice(
        data: Request<TicketInvoiceResponse>
    ): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    fun saveBriefcaseNotes(
        data: Request<BriefcaseNoteRequest>
    ): Single<CommonResponse<BriefcaseNoteResponse>>

    fun getBriefcaseFiles(
        data: Request<BriefcaseFileRequest>
    ): Single<CommonResponse<BriefcaseFileResponse>>

    fun updateMyPrivacy(data: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    fun patchWebSettingsPartial(
        data: Request<WebSettings>
    ): Single<CommonResponse<WebSettings>>

    fun putWebSettings(data: Request<Any?>): Single<CommonResponse<WebSettings>>
}
