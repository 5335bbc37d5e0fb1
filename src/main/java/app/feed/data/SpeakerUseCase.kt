package app.feed.data

import app.people.PeopleService
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.speakers.SpeakerResponse

/**
 * Speaker and profile use case: the people calls of [repository] and the states one load goes
 * through (Loading, then Success or Failure).
 */
class SpeakerUseCase(@JvmField val repository: PeopleService) {

    sealed class SpeakersResult {
        object Loading : SpeakersResult()
        class Success(@JvmField val data: CommonResponse<SpeakerResponse>) : SpeakersResult()
        class Failure(@JvmField val error: Throwable) : SpeakersResult()
    }

    sealed class PeopleDetailResult {
        object Loading : PeopleDetailResult()
        class Success(@JvmField val data: CommonResponse<PeopleDetailResponse>) : PeopleDetailResult()
        class Failure(@JvmField val error: Throwable) : PeopleDetailResult()
    }
}
