/*
 * Loads and saves exhibitor booth data. Most loads wrap a repository call as Loading, then Success
 * or Failure of a state type nested in BaseActivity. They run it on the io scheduler and pass each
 * state, on the main thread, to WeldeTecConsumer with a number for that load. The schedule
 * download and the profile save instead subscribe with two lambdas that write downloadResult or
 * requestResult, or error. All subscriptions stay in compositeDisposable until onCleared clears
 * them.
 */
package com.torritra.viewmodels.weldetec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.dorteRex.ExhibitorListRequest
import exhibitorcallbacks.WeldeTecConsumer
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import domain.ExhibitorCentralRepository as BaseActivity
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * BaseActivity is the import alias for domain.ExhibitorCentralRepository; useCase hands out this
 * same instance.
 */
class WeldeTecViewModel(
    private val weldeTecUseCase: BaseActivity
) : ViewModel() {

    /**
     * Holds every subscription started here, cleared in onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    /** The use case itself, for pages that build their own loads (WeldeTecAnalyticsFragment). */
    val useCase: BaseActivity get() = weldeTecUseCase


    /**
     * The download and the profile save never touch this; the state-based loads emit Loading to
     * WeldeTecConsumer instead.
     */
    val loading = MutableLiveData<Boolean>()
    val downloadResult = MutableLiveData<CommonResponse<DownloadResponse>>()
    val analyticsResult = MutableLiveData<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUserResult = MutableLiveData<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val analyticsDownloadResult = MutableLiveData<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()
    val exhibitorResult = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    val requestResult = MutableLiveData<CommonResponse<Any>>()
    val responseResult = MutableLiveData<CommonResponse<Any>>()
    val unlikeResult = MutableLiveData<CommonResponse<Any>>()
    val likeResult = MutableLiveData<CommonResponse<Any>>()

    val error = MutableLiveData<Error>()


    /**
     * false reads stored exhibitors through getCachedExhibitors; true deletes them and loads
     * through getExhibitors. Both branches use the map and onErrorReturn operators, the same chain
     * the other loads build from ObservableMap and ObservableOnErrorReturn. The explicit type
     * argument on map makes it an ExhibitorState stream, so Failure and Loading fit into it too.
     */
    fun fetchExhibitors(exhibitorRefresh: Boolean) {
        val exhibitorCall =
                if (!exhibitorRefresh) weldeTecUseCase.repository.getCachedExhibitors().toObservable()
                        .map<BaseActivity.ExhibitorState> { BaseActivity.ExhibitorState.Success(it) }
                        .onErrorReturn { BaseActivity.ExhibitorState.Failure(it) }
                        .startWith(BaseActivity.ExhibitorState.Loading)
                else {
                    // A refresh clears the stored exhibitors before loading them again
                    weldeTecUseCase.repository.deleteExhibitors()
                    // deleteExhibitors above runs at once, on the calling thread, while the chain
                    // is built; only this getExhibitors stream is moved to the io scheduler when
                    // subscribed.
                    weldeTecUseCase.repository.getExhibitors().toObservable()
                            .map<BaseActivity.ExhibitorState> { BaseActivity.ExhibitorState.Success(it) }
                            .onErrorReturn { BaseActivity.ExhibitorState.Failure(it) }
                            .startWith(BaseActivity.ExhibitorState.Loading)
                }

        // Exhibitor states go to WeldeTecConsumer with 3; the other state-based loads here pass 4,
        // 2, 6 and 5, one number per load.
        exhibitorCall
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WeldeTecConsumer(this, 3)).addTo(
                compositeDisposable
        )
    }

    /**
     * Analytics results go to WeldeTecConsumer with kind 4, as the other fetches here do with
     * their own kinds.
     */
    fun fetchAnalytics(postValue: Request<*>) {
        // Request<*> accepts a request of any body type; getExhibitorAnalytics runs with it and
        // its result becomes AnalyticsState.
        val boothOverviewCall = ObservableOnErrorReturn<BaseActivity.AnalyticsState>(
            ObservableMap(weldeTecUseCase.repository.getExhibitorAnalytics(postValue).toObservable()) { BaseActivity.AnalyticsState.Success(it) }
        ) { BaseActivity.AnalyticsState.Failure(it) }
            .startWith(BaseActivity.AnalyticsState.Loading)

        boothOverviewCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeldeTecConsumer(this, 4)).addTo(
            compositeDisposable
        )
    }

    fun fetchActiveUsers(postValue: Request<*>) {
        // Same chain for getExhibitorActiveUser, typed ActiveUserState and passed with 2.
        val boothOverviewCall = ObservableOnErrorReturn<BaseActivity.ActiveUserState>(
            ObservableMap(weldeTecUseCase.repository.getExhibitorActiveUser(postValue).toObservable()) { BaseActivity.ActiveUserState.Success(it) }
        ) { BaseActivity.ActiveUserState.Failure(it) }
            .startWith(BaseActivity.ActiveUserState.Loading)

        boothOverviewCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeldeTecConsumer(this, 2)).addTo(
            compositeDisposable
        )
    }

    fun fetchAnalyticsDownloads(postValue: Request<*>) {
        // Same chain for getExhibitorAnalyticsDownload, typed AnalyticsDownloadState and passed
        // with 6.
        val boothOverviewCall = ObservableOnErrorReturn<BaseActivity.AnalyticsDownloadState>(
            ObservableMap(weldeTecUseCase.repository.getExhibitorAnalyticsDownload(postValue).toObservable()) { BaseActivity.AnalyticsDownloadState.Success(it) }
        ) { BaseActivity.AnalyticsDownloadState.Failure(it) }
            .startWith(BaseActivity.AnalyticsDownloadState.Loading)

        boothOverviewCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeldeTecConsumer(this, 6)).addTo(
            compositeDisposable
        )
    }

    /**
     * Saves the booth's engagement switches; the server's answer goes to likeResult through
     * WeldeTecConsumer with kind 5.
     */
    fun updateEngagement(postValue: Request<ExhibitorEngagementSaveRequest>) {
        // The result of saveEngagement is wrapped as EngagementState.
        val engagementCall = ObservableOnErrorReturn<BaseActivity.EngagementState>(
            ObservableMap(weldeTecUseCase.repository.saveEngagement(postValue).toObservable()) { BaseActivity.EngagementState.Success(it) }
        ) { BaseActivity.EngagementState.Failure(it) }
            .startWith(BaseActivity.EngagementState.Loading)

        engagementCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeldeTecConsumer(this, 5)).addTo(
            compositeDisposable
        )
    }

    /**
     * Asks for the schedule file (the format and time zone are in the request); the answer goes to
     * downloadResult and a failure to error.
     */
    fun getExhibitorDownloadedContent(baseUrl: String, request: Request<DownloadRequest>) {
        // No Loading state is emitted and loading is left as it is. A failure becomes an Error
        // built from the throwable's message alone, with no HTTP status read, unlike handleResult
        // in FeedViewModel. baseUrl is passed to the repository as given.
        weldeTecUseCase.repository.downloadSchedule(baseUrl, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloadResult.value = it }, { error.value = Error("", it.message) })
                .addTo(compositeDisposable)
    }

    /**
     * Saves the booth's profile fields; the server's answer goes to requestResult and a failure
     * to error.
     */
    fun saveExhibitorInfo(request: Request<ExhibitorListRequest>) {
        // Like the download, this call bypasses WeldeTecConsumer and the loading flag.
        weldeTecUseCase.repository.saveExhibitorInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The cast checks only the erased CommonResponse class at runtime, so it
                    // passes whatever type argument the response has; observers of requestResult
                    // read the body as Any.
                    @Suppress("UNCHECKED_CAST")
                    requestResult.value = it as CommonResponse<Any>
                }, { error.value = Error("", it.message) })
                .addTo(compositeDisposable)
    }

    /**
     * Disposes running loads and saves, so none writes LiveData after the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
