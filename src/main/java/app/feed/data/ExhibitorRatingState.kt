package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

/**
 * Exhibitor rating use case (add-rating): the call with its saved answers, and the states one load goes through (Loading, then
 * Local from the saved answer, Remote from the server, or Failure).
 */
class ExhibitorRatingState(
    @JvmField val localSource: ExhibitorCallCache<ExhibitorRatingResponse>,
    // The service itself, for calls that are not cached (the attendee lead rating).
    @JvmField val apiService: EventApiService
) {

    sealed class Result {
        object Loading : Result()
        class Local(@JvmField val data: ExhibitorRatingResponse) : Result()
        class Remote(@JvmField val response: CommonResponse<ExhibitorRatingResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
