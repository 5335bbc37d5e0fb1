package dorterex

import app.feed.data.ExhibitorListRepository.ExhibitorListResult
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the states of an all-categories exhibitor search to the view model: loading, the page (as
 * categoryExhibitorResponse) or an Error. Search pages are not written to the saved exhibitor list.
 */
class ExhibitorListSubscriber(private val model: ExhibitorListViewModel) : Consumer<ExhibitorListResult> {
    override fun accept(result: ExhibitorListResult) {
        if (result !is ExhibitorListResult.ExhibitorListLoading) model.loading.value = false
        when (result) {
            is ExhibitorListResult.ExhibitorListLoading -> model.loading.value = true
            is ExhibitorListResult.ExhibitorListSuccess -> model.categoryExhibitorResponse.value = result.response
            is ExhibitorListResult.ExhibitorListSuccessFromDb -> {
                // Saved exhibitors come in the same shape as a network page.
                val response = CommonResponse<ExhibitorListResponse>()
                val success = Success<ExhibitorListResponse>()
                success.data = result.data
                response.success = success
                model.categoryExhibitorResponse.value = response
            }
            is ExhibitorListResult.ExhibitorListFailure -> {
                val error = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                model.error.value = error
            }
        }
    }
}
