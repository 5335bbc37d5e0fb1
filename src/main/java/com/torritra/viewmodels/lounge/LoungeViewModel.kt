/*
 * Loads lounge data, either read from the local store or fetched from the server, and also holds
 * LiveData for lounge people and joining. fetchLounge chooses the source by isRefresh and wraps it
 * so that the observer sees LoungeLoading first, then LoungeSuccessFromDb, LoungeSuccess or
 * LoungeFailure. Results are delivered on the main thread to a ViewModelObserver. This class
 * itself never writes the people and join fields.
 */
package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.LoungeRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
class LoungeViewModel(@JvmField val useCase: LoungeRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    @JvmField
    val loungeError = MutableLiveData<Error>()

    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()

    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchLounge(
        isRefresh: Boolean,
        request: Request<LoungeRequest>,
    ) {
        (if (!isRefresh) {
                // Stored data and a fresh response map to different success types, so the two
                // cases stay distinct downstream.
                useCase.repository.getLocalLounge().toObservable()
                    .map<LoungeRepository.LoungeResult> { LoungeRepository.LoungeResult.LoungeSuccessFromDb(it) }
                    .onErrorReturn { LoungeRepository.LoungeResult.LoungeFailure(it) }
                    .startWith(LoungeRepository.LoungeResult.LoungeLoading)
            } else {
                // clearLocalLounge is called on the calling thread while the chain is built,
                // before the fetch is subscribed. The subscribeOn below moves only the chain to
                // the io scheduler.
                useCase.repository.clearLocalLounge()
                useCase.repository.fetchLounge(request).toObservable()
                    .map<LoungeRepository.LoungeResult> { LoungeRepository.LoungeResult.LoungeSuccess(it) }
                    .onErrorReturn { LoungeRepository.LoungeResult.LoungeFailure(it) }
                    .startWith(LoungeRepository.LoungeResult.LoungeLoading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))).addTo(
            disposables
        )
    }

    override fun onCleared() {
        // clear disposes the current subscriptions but leaves the container open for later ones.
        disposables.clear()
        super.onCleared()
    }
}
