package app.timezone

import app.usecase.TimezoneUseCase
import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import io.reactivex.functions.Consumer

/**
 * Writes the states of a time zone load into the view model: loading, the list, or the error.
 */
class TimezoneResultConsumer(private val viewModel: UserTimeZoneViewModel) : Consumer<TimezoneUseCase.Result> {
    override fun accept(result: TimezoneUseCase.Result) {
        when (result) {
            is TimezoneUseCase.Result.Loading -> viewModel.loading.value = true
            is TimezoneUseCase.Result.Success -> viewModel.timezonesResponse.value = result.data
            is TimezoneUseCase.Result.Failure -> viewModel.errorData.value = Error("", result.throwable.message)
        }
    }
}
