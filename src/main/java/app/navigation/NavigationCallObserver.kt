/*
 * Maps each navigate-load state onto NavigationCallViewModel's live values. The screen observes
 * isLoading, navigateResponse and errorSignal rather than the stream itself.
 */
package app.navigation

import app.feed.data.NavigationCallRepository
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import io.reactivex.observers.DisposableObserver

/**
 * Receives the states of one navigate load (kind 0) and posts them to the view model: loading,
 * the response, or the failure.
 */
class NavigationCallObserver(private val viewModel: NavigationCallViewModel, private val kind: Int) :
    DisposableObserver<NavigationCallRepository.NavigationResult>() {

    override fun onNext(result: NavigationCallRepository.NavigationResult) {
        // Success and Failure both turn isLoading off before their payload is posted, so observers
        // see loading end first.
        when (result) {
            is NavigationCallRepository.NavigationResult.Loading -> viewModel.isLoading.value = true
            is NavigationCallRepository.NavigationResult.Success -> {
                viewModel.isLoading.value = false
                viewModel.navigateResponse.value = result.response
            }
            is NavigationCallRepository.NavigationResult.Failure -> {
                viewModel.isLoading.value = false
                viewModel.errorSignal.value = result.throwable
            }
        }
    }

    /**
     * A stream error goes to errorSignal as a Failure does, but isLoading is left as it was.
     */
    override fun onError(e: Throwable) {
        viewModel.errorSignal.value = e
    }

    override fun onComplete() {
    }
}
