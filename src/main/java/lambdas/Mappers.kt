package lambdas

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.functions.Function
import usecase.ExhibitorTeamMemberUseCase

/** Saved team members into the state of their load. */
object SavedDataMappers {
    @JvmField
    val teamMembers = Function<ExhibitorTeamMemberResponse, ExhibitorTeamMemberUseCase.Result> {
        ExhibitorTeamMemberUseCase.Result.SuccessFromDb(it)
    }
}

/** A failed read of the saved team members into the failure state. */
object SavedDataErrorMappers {
    @JvmField
    val teamMembers = Function<Throwable, ExhibitorTeamMemberUseCase.Result> { ExhibitorTeamMemberUseCase.Result.Failure(it) }
}

/** The server's team members into the success state. */
object ResponseMappers {
    @JvmField
    val teamMembers = Function<CommonResponse<ExhibitorTeamMemberResponse>, ExhibitorTeamMemberUseCase.Result> {
        ExhibitorTeamMemberUseCase.Result.Success(it)
    }
}
