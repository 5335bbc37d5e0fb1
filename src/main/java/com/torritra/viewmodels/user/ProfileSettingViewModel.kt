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
import app.feed.data.ProfileSettingUseCase

/**
 * Profile fields, cover images, event updates and profile updates all share one loading and one
 * errorData. Only updateEvent marks its errors, by putting tag into Error.code.
 */
class ProfileSettingViewModel(private val profileSettingUseCase: ProfileSettingUseCase,private val coverImagesUseCase: CoverImagesUseCase) :
    ViewModel() {
    private val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val profileSettingResponse: MutableLiveData<CommonResponse<ProfileSettingResponse>> =
        MutableLiveData()
    val commonResponse = MutableLiveData<CommonResponse<Any>>()
    /**
     * These three industry list LiveData have the same type, and none of them is posted to by this
     * class.
     */
    val industryListResponse: MutableLiveData<CommonResponse<IndustryListResponse>> =
        MutableLiveData()
    val industryListResponseSecond: MutableLiveData<CommonResponse<IndustryListResponse>> =
        MutableLiveData()
    val industryListResponseThird: MutableLiveData<CommonResponse<IndustryListResponse>> =
        MutableLiveData()

    val coverImagesResponse: MutableLiveData<CommonResponse<CoverImages>> =
        MutableLiveData()

    val errorData = MutableLiveData<Error>()

    /**
     * A successful load goes to profileSettingResponse. This class only ever posts true to
     * loading.
     */
    fun loadProfileFields(request: Request<UserProfileFieldsItem>?) {
        val observable = profileSettingUseCase.repository.getProfileFields(request).toObservable()
            .map<ProfileSettingUseCase.ProfileFieldsResult> { ProfileSettingUseCase.ProfileFieldsResult.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.ProfileFieldsResult.Failure(it) }
            .startWith(ProfileSettingUseCase.ProfileFieldsResult.Loading)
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
     * Cover images come from coverImagesUseCase rather than the profile use case, but failures
     * still land in the shared errorData.
     */
    fun loadCoverImages(request: Request<Any>?) {
        val observable = coverImagesUseCase.repository.getCoverImages(request).toObservable()
            .map<CoverImagesUseCase.CoverImagesResult> { CoverImagesUseCase.CoverImagesResult.Success(it) }
            .onErrorReturn { CoverImagesUseCase.CoverImagesResult.Failure(it) }
            .startWith(CoverImagesUseCase.CoverImagesResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is CoverImagesUseCase.CoverImagesResult.Loading -> loading.postValue(true)
                        is CoverImagesUseCase.CoverImagesResult.Success -> coverImagesResponse.postValue(result.data)
                        is CoverImagesUseCase.CoverImagesResult.Failure -> {
                            val error = Error()
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }
    /**
     * tag is passed to the repository and also copied into Error.code on failure. An errorData
     * observer can use it to match a failed updateEvent to its caller.
     */
    fun updateEvent(request: Request<Any>?, eventId: String,tag: String?) {
        val observable = profileSettingUseCase.repository.updateEvent(request,eventId,tag).toObservable()
            .map<ProfileSettingUseCase.EventUpdateResult> { ProfileSettingUseCase.EventUpdateResult.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.EventUpdateResult.Failure(it) }
            .startWith(ProfileSettingUseCase.EventUpdateResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileSettingUseCase.EventUpdateResult.Loading -> loading.postValue(true)
                        is ProfileSettingUseCase.EventUpdateResult.Success -> commonResponse.postValue(result.data)
                        is ProfileSettingUseCase.EventUpdateResult.Failure -> {
                            val error = Error()
                            // A null tag leaves code null, the same as errors from the other
                            // loads.
                            error.code = tag
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    /**
     * updateProfile and updateEvent both post success to commonResponse, so observers cannot tell
     * them apart from this LiveData alone.
     */
    fun updateProfile(userDataRequest: Request<ProfileUpdateRequest>?) {
        val observable = profileSettingUseCase.repository.updateProfile(userDataRequest).toObservable()
            .map<ProfileSettingUseCase.ProfileUpdateResult> { ProfileSettingUseCase.ProfileUpdateResult.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.ProfileUpdateResult.Failure(it) }
            .startWith(ProfileSettingUseCase.ProfileUpdateResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileSettingUseCase.ProfileUpdateResult.Loading -> loading.postValue(true)
                        is ProfileSettingUseCase.ProfileUpdateResult.Success -> commonResponse.postValue(result.data)
                        is ProfileSettingUseCase.ProfileUpdateResult.Failure -> {
                            val error = Error()
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    public override fun onCleared() {}
}
