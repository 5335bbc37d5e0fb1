package app.feed.data

import app.dao.RecommendationDataSource
import app.people.PeopleService
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse

/**
 * Recommended-people use case: the recommendation call of [api] (attendee/recommendations), the
 * table the fetched recommendations are saved in, and the states one load goes through.
 */
class RecommendationRepository(@JvmField val api: PeopleService, @JvmField val localDataSource: RecommendationDataSource) {

    sealed class RecommendationResult {
        object RecommendationLoading : RecommendationResult()
        class RecommendationSuccess(@JvmField val response: CommonResponse<RecommendationResponse>) : RecommendationResult()
        class RecommendationSuccessFromDb(@JvmField val response: RecommendationResponse) : RecommendationResult()
        class RecommendationFailure(@JvmField val throwable: Throwable) : RecommendationResult()
    }
}
