/*
 * Runs profile setup requests through two use cases and publishes each outcome as LiveData. Every
 * method requires a non-null request and turns the repository call into a stream of Loading
 * followed by one Success or one Failure. That stream is subscribed on the io scheduler and
 * observed on the main thread. A success lands in a LiveData of its own, except in updateEvent,
 * which hands every item to ActionDispatcher together with this view model. All subscriptions live
 * in disposables until onCleared clears them.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import coverimages.CoverImagesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.dispatch.ActionDispatcher
import app.feed.data.ProfileSettingUseCase

/**
 * Profile fields, cover images, option lists and profile updates all share one loading and one
 * errorData.
 */
class ProfileSettingViewModel(private val profileSettingUseCase: ProfileSettingUseCase,private val coverImagesUseCase: CoverImagesUseCase) :
    ViewModel() {
    /**
     * Public, so code holding this view model can add subscriptions that onCleared will also
     * dispose.
     */
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val profileSettingResponse: MutableLiveData<CommonResponse<ProfileSettingResponse>> =
        MutableLiveData()
    @JvmField
    val commonResponse = MutableLiveData<CommonResponse<Any?>>()
    /**
     * These three industry list LiveData have the same type. updateEvent posts the industry list to
     * the first, the interests to the second and the looking-for list to the third.
     */
    @JvmField
    val industryListResponse: MutableLiveData<CommonResponse<IndustryListResponse>> =
        MutableLiveData()
    @JvmField
    val industryListResponseSecond: MutableLiveData<CommonResponse<IndustryListResponse>> =
        MutableLiveData()
    @JvmField
    val industryListResponseThird: MutableLiveData<CommonResponse<IndustryListResponse>> =
        MutableLiveData()

    @JvmField
    val coverImagesResponse: MutableLiveData<CommonResponse<CoverImages>> =
        MutableLiveData()

    @JvmField
    val errorData = MutableLiveData<Error>()

    /**
     * requireNotNull throws IllegalArgumentException on the calling thread when request is null,
     * before any stream exists. That case therefore never reaches loading or errorData. The
     * request goes to repository.saveProfileSetting, and a Success posts to
     * profileSettingResponse.
     */
    fun loadProfileFields(request: Request<UserProfileFieldsItem>?) {
        // map is typed to ProfileFieldsResult so that Success, Failure and Loading share one
        // stream type. onErrorReturn turns an error into a Failure item, which is why the
        // single-lambda subscribe needs no error callback.
        val observable = profileSettingUseCase.repository.saveProfileSetting(requireNotNull(request)).toObservable()
            .map<ProfileSettingUseCase.ProfileFieldsResult> { ProfileSettingUseCase.ProfileFieldsResult.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.ProfileFieldsResult.Failure(it) }
            .startWith(ProfileSettingUseCase.ProfileFieldsResult.Loading)
        // The Loading from startWith and then the result both arrive through observeOn on the main
        // thread, in that order.
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileSettingUseCase.ProfileFieldsResult.Loading -> loading.postValue(true)
                        is ProfileSettingUseCase.ProfileFieldsResult.Success -> profileSettingResponse.postValue(result.data)
                        is ProfileSettingUseCase.ProfileFieldsResult.Failure -> {
                            val error = Error()
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    /**
     * Same shape as loadProfileFields, but through coverImagesUseCase. Its Result carries response
     * on success and throwable on failure, and a Success posts to coverImagesResponse.
     */
    fun loadCoverImages(request: Request<Any?>?) {
        val observable = coverImagesUseCase.repository.getCoverImages(requireNotNull(request)).toObservable()
            .map<CoverImagesUseCase.Result> { CoverImagesUseCase.Result.Success(it) }
            .onErrorReturn { CoverImagesUseCase.Result.Failure(it) }
            .startWith(CoverImagesUseCase.Result.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is CoverImagesUseCase.Result.Loading -> loading.postValue(true)
                        is CoverImagesUseCase.Result.Success -> coverImagesResponse.postValue(result.response)
                        is CoverImagesUseCase.Result.Failure -> {
                            val error = Error()
                            error.message = result.throwable.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }
    /**
     * Loads an option list; tag names it (INTERESTS_LIST, LOOKING_FOR_LIST or INDUSTRY_LIST) and
     * eventId goes with it as the event_id query. ActionDispatcher posts the list to the
     * industry list LiveData of that tag, and a failure to errorData.
     */
    fun updateEvent(request: Request<Any?>?, eventId: String,tag: String?) {
        // A null tag becomes an empty string for both the repository call and ActionDispatcher, so
        // both get the same value. Items are wrapped as State.Result, State.Failure and
        // State.Loading.
        val observable = profileSettingUseCase.repository.getOptionList(requireNotNull(request), eventId, tag ?: "").toObservable()
            .map<ProfileSettingUseCase.State> { ProfileSettingUseCase.State.Result(it) }
            .onErrorReturn { ProfileSettingUseCase.State.Failure(it) }
            .startWith(ProfileSettingUseCase.State.Loading)
        // ActionDispatcher is itself the subscriber and receives every State item, Loading
        // included. The when handling used by the other methods does not apply here.
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this, tag ?: ""))
        )
    }

    /**
     * Saves the profile (users/on-board/ver/1_1); the answer reaches commonResponse.
     */
    fun updateProfile(userDataRequest: Request<ProfileUpdateRequest>?) {
        // Same pattern again, with ProfileSettingUseCase.Result. A Success posts result.response
        // to commonResponse.
        val observable = profileSettingUseCase.repository.updateProfile(requireNotNull(userDataRequest)).toObservable()
            .map<ProfileSettingUseCase.Result> { ProfileSettingUseCase.Result.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.Result.Failure(it) }
            .startWith(ProfileSettingUseCase.Result.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileSettingUseCase.Result.Loading -> loading.postValue(true)
                        is ProfileSettingUseCase.Result.Success -> commonResponse.postValue(result.response)
                        is ProfileSettingUseCase.Result.Failure -> {
                            val error = Error()
                            error.message = result.throwable.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    /**
     * Clears all subscriptions before super.onCleared(), so no callback posts to this view model's
     * LiveData after it is cleared.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
