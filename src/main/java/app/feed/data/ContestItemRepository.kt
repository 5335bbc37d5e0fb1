/*
 * Holds a ContestResponseApi and declares two sealed result hierarchies, one for loading a
 * response contest item and one for creating a response contest, each made of a Loading singleton,
 * a Success wrapping the CommonResponse and a Failure carrying the error.
 */
package app.feed.data

import app.remote.api.ContestResponseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem

/**
 * Response contest item repository with the result states of its requests.
 */
class ContestItemRepository(val api: ContestResponseApi) {

    // ── Response contest item ────────────────────────────────────────────────

    sealed class ResponseContestItemResult {
        object Loading : ResponseContestItemResult()
        data class Success(@JvmField val response: CommonResponse<ResponseContestItem>) : ResponseContestItemResult()
        data class Failure(@JvmField val throwable: Throwable) : ResponseContestItemResult()
    }

    // ── Create response contest ──────────────────────────────────────────────

    sealed class CreateContestResult {
        object Loading : CreateContestResult()
        data class Success(@JvmField val response: CommonResponse<CreateResponseContest>) : CreateContestResult()
        data class Failure(@JvmField val throwable: Throwable) : CreateContestResult()
    }
}
