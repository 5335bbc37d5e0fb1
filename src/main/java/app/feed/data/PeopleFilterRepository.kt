package app.feed.data

import app.dao.PeopleFilterDataSource
import app.people.PeopleService
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

/**
 * Attendee-filter use case: the filter calls of [api] (attendee/filters), the table the fetched
 * values are saved in, and the states one load goes through (Loading, then Success, SuccessFromDb
 * or Failure).
 */
class PeopleFilterRepository(@JvmField val api: PeopleService, @JvmField val localDataSource: PeopleFilterDataSource) {

    sealed class PeopleFilterResult {
        object PeopleFilterLoading : PeopleFilterResult()
        class PeopleFilterSuccess(@JvmField val response: CommonResponse<PeopleFilterResponse>) : PeopleFilterResult()
        class PeopleFilterSuccessFromDb(@JvmField val response: PeopleFilterResponse) : PeopleFilterResult()
        class PeopleFilterFailure(@JvmField val throwable: Throwable) : PeopleFilterResult()
    }
}
