/*
 * Routes each repository state to one LiveData of WeldeTecViewModel. Loading states of all five
 * families set loading, successes clear it through done and then post, and failures go through
 * fail. The kind is fixed for each consumer instance: it splits the shared AnalyticsDownload and
 * Analytics success states and labels errors.
 */
package exhibitorcallbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import domain.ExhibitorCentralRepository
import io.reactivex.functions.Consumer

/**
 * Hands the states of one WeldeTecViewModel load to its LiveData, by [kind]: 1 analytics export,
 * 2 active users, 3 booth data, 4 a booth save (WeldeTecViewModel.fetchAnalytics, to requestResult; 0 the analytics
 * page's list, to analyticsResult), 5 engagement, 6 details shared (WeldeTecViewModel.fetchAnalyticsDownloads:
 * a scanned lead or a sponsor consent, to unlikeResult). Loading sets loading; a failure posts its message to
 * error.
 */
class WeldeTecConsumer(private val viewModel: WeldeTecViewModel, private val kind: Int) : Consumer<Any> {

    /**
     * State is typed Any and the when has no else, so an object of any other type changes no
     * LiveData.
     */
    override fun accept(state: Any) {
        when (state) {
            is ExhibitorCentralRepository.AnalyticsDownloadState.Loading, is ExhibitorCentralRepository.ActiveUserState.Loading,
            is ExhibitorCentralRepository.ExhibitorState.Loading, is ExhibitorCentralRepository.AnalyticsState.Loading,
            is ExhibitorCentralRepository.EngagementState.Loading ->
                viewModel.loading.value = true
            is ExhibitorCentralRepository.AnalyticsDownloadState.Success -> done {
                // The cast checks only CommonResponse at runtime, since generics are erased, so a
                // payload of another type fails only where it is read.
                @Suppress("UNCHECKED_CAST")
                if (kind == 6) viewModel.unlikeResult.value = state.response as CommonResponse<Any>
                else viewModel.analyticsDownloadResult.value = state.response as CommonResponse<ExhibitorAnalyticsDownloadResponse>
            }
            is ExhibitorCentralRepository.ActiveUserState.Success -> done { viewModel.activeUserResult.value = state.response }
            is ExhibitorCentralRepository.ExhibitorState.Success -> done { viewModel.exhibitorResult.value = state.response }
            is ExhibitorCentralRepository.AnalyticsState.Success -> done {
                // Kind 4 gets the same AnalyticsState success as the analytics page, so only the
                // kind decides the target: kind 0 posts to analyticsResult.
                @Suppress("UNCHECKED_CAST")
                if (kind == 4) viewModel.requestResult.value = state.response as CommonResponse<Any>
                else viewModel.analyticsResult.value = state.response as CommonResponse<ExhibitorAnalyticsResponse>
            }
            is ExhibitorCentralRepository.EngagementState.Success -> done {
                @Suppress("UNCHECKED_CAST")
                viewModel.likeResult.value = state.response as CommonResponse<Any>
            }
            is ExhibitorCentralRepository.AnalyticsDownloadState.Failure -> fail(state.throwable)
            is ExhibitorCentralRepository.EngagementState.Failure -> fail(state.throwable)
            is ExhibitorCentralRepository.ActiveUserState.Failure -> fail(state.throwable)
            is ExhibitorCentralRepository.ExhibitorState.Failure -> fail(state.throwable)
            is ExhibitorCentralRepository.AnalyticsState.Failure -> fail(state.throwable)
        }
    }

    /**
     * Loading is cleared before the post, so an observer of the result already sees loading as
     * false.
     */
    private inline fun done(post: () -> Unit) {
        viewModel.loading.value = false
        post()
    }

    private fun fail(throwable: Throwable) {
        viewModel.loading.value = false
        // The error code is the kind as text, for example "5" for engagement. The message is null
        // when the throwable has none.
        viewModel.error.value = Error(kind.toString(), throwable.message)
    }
}
