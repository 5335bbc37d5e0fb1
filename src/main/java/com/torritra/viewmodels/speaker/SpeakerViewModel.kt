/*
 * Exposes speaker and attendee data to screens as LiveData, filled by Rx calls on
 * speakerUseCase.repository. Each method builds one repository call, runs it on the io scheduler
 * and handles it on the main thread. A result goes to the matching response LiveData. A failure
 * goes to the shared errorData as a new Error that carries only the throwable's message.
 * loadSpeakers and loadPeopleDetail wrap the call as Loading, Success or Failure, so loading is
 * set first; the other three use separate success and error callbacks and do not touch loading.
 * Every subscription is added to disposables, which onCleared clears.
 */
package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.feed.data.SpeakerUseCase

class SpeakerViewModel(private val speakerUseCase: SpeakerUseCase) : ViewModel() {
    /**
     * Collects every subscription made here. When onCleared clears it, any call still running is
     * disposed, so no result is posted after the view model is gone.
     */
    val disposables = CompositeDisposable()
    /**
     * Set to true when a Loading item arrives in loadSpeakers or loadPeopleDetail.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val speakersResponse: MutableLiveData<CommonResponse<SpeakerResponse>> =
        MutableLiveData()
    val peopleDetailResponse: MutableLiveData<CommonResponse<PeopleDetailResponse>> =
        MutableLiveData()

    val similarProfileResponse: MutableLiveData<CommonResponse<SimilarProfile>> =
        MutableLiveData()
    val notesResponse: MutableLiveData<CommonResponse<Notes>> =
        MutableLiveData()
    val errorData = MutableLiveData<Error>()

    /**
     * Typed with Any so that reportAttendee can post its reply here after an unchecked cast.
     */
    val commonResponse = MutableLiveData<CommonResponse<Any>> ()

    /**
     * The repository's prepare() runs before either source is built. isRefresh true calls
     * getSpeakers with speakerRequest; false calls getSavedSpeakers() and ignores speakerRequest.
     * Both branches emit Loading first, then exactly one Success or one Failure.
     */
    fun loadSpeakers(isRefresh: Boolean, speakerRequest: Request<SpeakerRequest>?) {
        speakerUseCase.repository.prepare()
        // The explicit SpeakersResult type on map widens Success to the shared result type. That
        // lets onErrorReturn emit Failure and startWith emit Loading into the same stream.
        // onErrorReturn turns an error into an ordinary item, so the single-lambda subscribe below
        // never receives onError.
        val observable =
            if (isRefresh) speakerUseCase.repository.getSpeakers(speakerRequest)
                .toObservable()
                .map<SpeakerUseCase.SpeakersResult> { SpeakerUseCase.SpeakersResult.Success(it) }
                .onErrorReturn { SpeakerUseCase.SpeakersResult.Failure(it) }
                .startWith(SpeakerUseCase.SpeakersResult.Loading) else speakerUseCase.repository.getSavedSpeakers()
                .toObservable()
                .map<SpeakerUseCase.SpeakersResult> { SpeakerUseCase.SpeakersResult.Success(it) }
                .onErrorReturn { SpeakerUseCase.SpeakersResult.Failure(it) }
                .startWith(SpeakerUseCase.SpeakersResult.Loading)
        // subscribeOn(io) runs the repository call off the main thread. observeOn(mainThread)
        // delivers every item, Loading included, to the when below on the main thread.
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is SpeakerUseCase.SpeakersResult.Loading -> loading.postValue(true)
                        is SpeakerUseCase.SpeakersResult.Success -> speakersResponse.postValue(result.data)
                        is SpeakerUseCase.SpeakersResult.Failure -> {
                            // A fresh Error with only message set. result.error.message may be
                            // null, and errorData then holds an Error whose message is null.
                            val error = Error()
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    /**
     * Follows the same Loading, Success, Failure pattern as loadSpeakers, but without prepare().
     * id, payload and isSimilarProfile go to getPeopleDetail unchanged, and a Success posts to
     * peopleDetailResponse.
     */
    fun loadPeopleDetail(id:String,payload: Payload<PeopleDetailResponse>?, isSimilarProfile: Boolean) {
        val observable = speakerUseCase.repository.getPeopleDetail(id,payload, isSimilarProfile)
            .toObservable()
            .map<SpeakerUseCase.PeopleDetailResult> { SpeakerUseCase.PeopleDetailResult.Success(it) }
            .onErrorReturn { SpeakerUseCase.PeopleDetailResult.Failure(it) }
            .startWith(SpeakerUseCase.PeopleDetailResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is SpeakerUseCase.PeopleDetailResult.Loading -> loading.postValue(true)
                        is SpeakerUseCase.PeopleDetailResult.Success -> peopleDetailResponse.postValue(result.data)
                        is SpeakerUseCase.PeopleDetailResult.Failure -> {
                            val error = Error()
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    /**
     * Loads the people with a profile similar to the attendee's (attendee/{id}/simmilar) into
     * similarProfileResponse; a failure goes to errorData.
     */
    fun loadSimilarProfiles(id: String, payload: Payload<PeopleDetailResponse>) {
        // There is no Loading step here: the source is subscribed as it is. Setting value directly
        // is allowed only on the main thread, and observeOn guarantees that both callbacks run
        // there.
        disposables.add(
            speakerUseCase.repository.getSimilarProfiles(id, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ similarProfileResponse.value = it }, { errorData.value = Error().apply { message = it.message } })
        )
    }

    /**
     * Reports the attendee with the reason given (attendee/report). The reply goes to
     * commonResponse and a failure to errorData.
     */
    fun reportAttendee(request: Request<AttendeeReportRequest>) {
        // The cast to CommonResponse<Any> is unchecked. Generic types are erased at runtime, so
        // the type argument of the reply is never checked by the cast.
        disposables.add(
            speakerUseCase.repository.reportAttendee(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ @Suppress("UNCHECKED_CAST") commonResponse.value = it as CommonResponse<Any> },
                    { errorData.value = Error().apply { message = it.message } })
        )
    }

    /**
     * Saves (or, with an empty text, clears) a note (notes/add). The reply goes to notesResponse
     * and a failure to errorData.
     */
    fun saveNote(request: Request<Notes>) {
        disposables.add(
            speakerUseCase.repository.saveNote(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notesResponse.value = it }, { errorData.value = Error().apply { message = it.message } })
        )
    }

    /**
     * Clears disposables before super.onCleared(), which disposes every subscription still in
     * flight. Unlike dispose, clear leaves the container usable.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
