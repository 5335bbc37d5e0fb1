package usecase

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Team members of the signed-in exhibitor's booth (ExhibitorTeamMemberViewModel): the members of
 * [repository] and the last list received (for an offline open), and the states a load goes through.
 */
class ExhibitorTeamMemberUseCase(@JvmField val repository: DataSource) {

    constructor(service: EventApiService) : this(DataSource(service))

    class DataSource(private val service: EventApiService) {
        @Volatile
        private var saved: ExhibitorTeamMemberResponse? = null

        /** Empty when nothing was saved yet. */
        fun loadSavedTeamMembers(): Maybe<ExhibitorTeamMemberResponse> = Maybe.fromCallable<ExhibitorTeamMemberResponse> { saved }

        /** Drops the kept list before a fresh request. */
        fun resetTeamMembers() {
            saved = null
        }

        fun saveTeamMembers(data: ExhibitorTeamMemberResponse): Completable = Completable.fromAction { saved = data }

        fun requestTeamMembers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>> =
            service.listExhibitorTeamMembers(request)
    }

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : Result()
        class SuccessFromDb(@JvmField val data: ExhibitorTeamMemberResponse) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
