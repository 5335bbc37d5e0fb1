/*
 * Maps each TagSettingsResult state onto NavigationCallViewModel's LiveData: Loading raises
 * isLoading, while Success and Failure lower it and publish the response or the throwable.
 */
package app.util

import app.feed.data.NavigationCallRepository
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import io.reactivex.observers.DisposableObserver

/**
 * Receives the states of one tag-settings load and posts the response (or the failure) to the
 * view model.
 */
class TagSettingsObserver(private val viewModel: NavigationCallViewModel) :
    DisposableObserver<NavigationCallRepository.TagSettingsResult>() {

    override fun onNext(result: NavigationCallRepository.TagSettingsResult) {
        when (result) {
            is NavigationCallRepository.TagSettingsResult.Loading -> viewModel.isLoading.value = true
            is NavigationCallRepository.TagSettingsResult.Success -> {
                // The values are set directly, so onNext must run on the main thread, as
                // LiveData.setValue throws off it.
                viewModel.isLoading.value = false
                viewModel.tagSettingsResponse.value = result.response
            }
            is NavigationCallRepository.TagSettingsResult.Failure -> {
                viewModel.isLoading.value = false
                viewModel.errorSignal.value = result.throwable
            }
        }
    }

    override fun onError(e: Throwable) {
        // A stream error reaches only errorSignal; isLoading keeps its last value.
        viewModel.errorSignal.value = e
    }

    override fun onComplete() {
    }
}
