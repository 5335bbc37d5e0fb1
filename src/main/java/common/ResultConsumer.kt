/*
 * Sends the states of an RxJava load to one of two view models, and the constructor used decides
 * which one. accept casts the stored target back to the type its kind stands for, then matches the
 * state by its class. Each state that ends the load sets loading back to false before it posts
 * anything else, so observers see loading end before the response or the error flag. A state that
 * none of the branch's cases lists falls through every when and changes nothing.
 */
package common

import app.feed.data.SubmitQnAAnswerUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import usecase.ExhibitorTeamMemberUseCase

/**
 * Hands the states of a load to its view model's LiveData: Loading sets loading, a result posts
 * its response, a failure raises pageBuffer. Team members received without error are saved for an
 * offline open.
 */
class ResultConsumer private constructor(private val target: Any, private val kind: Int) : Consumer<Any> {

    /**
     * Kind 0 makes accept cast the target to ExhibitorTeamMemberViewModel and match
     * ExhibitorTeamMemberUseCase states.
     */
    constructor(viewModel: ExhibitorTeamMemberViewModel) : this(viewModel, 0)

    /**
     * Kind 1 makes accept use the Q&A answer branch, which also takes every kind other than 0.
     */
    constructor(viewModel: SubmitQnAAnswersViewModel) : this(viewModel, 1)

    override fun accept(state: Any) {
        when (kind) {
            0 -> {
                val viewModel = target as ExhibitorTeamMemberViewModel
                when (state) {
                    is ExhibitorTeamMemberUseCase.Result.Loading -> viewModel.loading.value = true
                    is ExhibitorTeamMemberUseCase.Result.Success -> {
                        viewModel.loading.value = false
                        val data = state.response.success?.data
                        // The rows are saved only when the answer has no error and non-null data.
                        // The save runs on the io scheduler with no handlers, and the response is
                        // posted at once without waiting for it.
                        if (state.response.error == null && data != null)
                            viewModel.exhibitorTeamMemberUseCase.repository.saveTeamMembers(data)
                                .subscribeOn(Schedulers.io()).subscribe()
                        viewModel.response.value = state.response
                    }
                    is ExhibitorTeamMemberUseCase.Result.SuccessFromDb -> {
                        viewModel.loading.value = false
                        // Rows read from the database are wrapped in a Success inside a
                        // CommonResponse with no error, so observers of response get the same
                        // shape as a network answer.
                        val success = Success<com.torritra.models.dorteRex.ExhibitorTeamMemberResponse>()
                        success.data = state.data
                        viewModel.response.value = CommonResponse(success = success)
                    }
                    is ExhibitorTeamMemberUseCase.Result.Failure -> {
                        viewModel.loading.value = false
                        viewModel.pageBuffer.value = true
                    }
                }
            }
            else -> {
                val viewModel = target as SubmitQnAAnswersViewModel
                when (state) {
                    is SubmitQnAAnswerUseCase.Result.Loading -> viewModel.loading.value = true
                    is SubmitQnAAnswerUseCase.Result.Success -> {
                        viewModel.loading.value = false
                        viewModel.response.value = state.response
                    }
                    is SubmitQnAAnswerUseCase.Result.Failure -> {
                        viewModel.loading.value = false
                        viewModel.pageBuffer.value = true
                    }
                }
            }
        }
    }
}
