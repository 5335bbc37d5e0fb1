/*
 * Sends a meeting interaction and publishes the result through loading, listResponse and error.
 * updateMeetingStatus picks one of three request paths from the payload status and
 * updateStatusOnSuccess. It subscribes a MeetingInteractionObserver that carries the meeting id,
 * the target status and a branch number. handleResult turns each result into LiveData updates and,
 * on an error-free success, also updates the stored status. Request subscriptions go into
 * disposables, which onCleared disposes.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.MeetingInteractionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import qh.MeetingInteractionObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MeetingInteractionViewModel(
    val meetingsInteractionUseCase: MeetingInteractionRepository
) : ViewModel() {
    /** The use case under the name the schedule sheet's invite uses. */
    val repository: MeetingInteractionRepository
        get() = meetingsInteractionUseCase
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    val listResponse = MutableLiveData<CommonResponse<ListSchedule>>()
    @JvmField
    val setResponse = MutableLiveData<CommonResponse<SetMeetingResponse>>()
    val checkLocationResponse = MutableLiveData<CommonResponse<CheckLocationResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    fun updateMeetingStatus(
        listRefresh: Boolean,
        meetingId: String,
        updateStatusOnSuccess: String,
        request: Request<MeetingInteractionRequest>,
    ) {
        // The status NO with DECLINED goes through execute with branch 0. NO with any other target
        // goes straight to the repository with branch 1. Any other status goes through execute
        // with branch 2, and so does a null payload or null data, because null == "NO" is false.
        if (request.payload?.data?.status == "NO") {
            if (updateStatusOnSuccess == "DECLINED") {
                meetingsInteractionUseCase.execute(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MeetingInteractionObserver(this, meetingId, updateStatusOnSuccess, 0)).addTo(
                    disposables
                )
            } else {
                // This path builds the Result stream itself: Loading first, then Success or
                // Failure, with errors turned into items.
                meetingsInteractionUseCase.repository.sendMeetingInteraction(request).toObservable()
                        .map<MeetingInteractionRepository.Result> { MeetingInteractionRepository.Result.Success(it) }
                        .onErrorReturn { MeetingInteractionRepository.Result.Failure(it) }
                        .startWith(MeetingInteractionRepository.Result.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MeetingInteractionObserver(this, meetingId, updateStatusOnSuccess, 1)).addTo(
                    disposables
                )
            }
        } else {
            meetingsInteractionUseCase.execute(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MeetingInteractionObserver(this, meetingId, updateStatusOnSuccess, 2)).addTo(
                disposables
            )
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; the chains in updateMeetingStatus observe
     * there.
     */
    fun handleResult(
        updatedSchedule: String,
        updateStatus: String,
        result: MeetingInteractionRepository.Result
    ) {
        when (result) {
            is MeetingInteractionRepository.Result.Loading -> {
                loading.setValue(true)
            }

            is MeetingInteractionRepository.Result.Success -> {
                // A successful response also updates the stored status in the background.
                if (result.response.error == null) {
                    // The status write runs on the io scheduler, and both its success and its
                    // error are ignored.
                    meetingsInteractionUseCase.repository.updateLocalStatus(updatedSchedule, updateStatus)
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, {})
                }
                // listResponse is set for every Success, including one whose response carries an
                // error; only the local update depends on error being null.
                listResponse.setValue(result.response)
            }

            is MeetingInteractionRepository.Result.Failure -> {
                val errorException = Error()
                // An HTTP failure records its status code as text (404 becomes "404") along with
                // the HTTP message. Any other Exception gets an empty code and its own message. A
                // Throwable that is not an Exception leaves the fields as Error() created them.
                if (result.throwable is HttpException) {
                    errorException.code = (result.throwable as HttpException).code().toString()
                    errorException.message = (result.throwable as HttpException).message()

                } else if (result.throwable is Exception) {
                    errorException.code = ""
                    errorException.message = result.throwable.message
                }
                error.setValue(errorException)
            }

        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
