package profile

import app.profile.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseCertificatesResponse

/**
 * Certificates use case: the briefcase API (briefcase/files/certificates) and the states one load
 * goes through.
 */
class BriefcaseCertificatesRepository(@JvmField val api: BriefcaseApi) {

    sealed class BriefcaseCertificatesResult {
        object BriefcaseCertificatesLoading : BriefcaseCertificatesResult()
        class BriefcaseCertificatesSuccess(@JvmField val response: CommonResponse<BriefcaseCertificatesResponse>) :
            BriefcaseCertificatesResult()
        class BriefcaseCertificatesFailure(@JvmField val throwable: Throwable) : BriefcaseCertificatesResult()
    }
}
