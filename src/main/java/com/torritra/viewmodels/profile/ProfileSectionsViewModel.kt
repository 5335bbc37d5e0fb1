package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.ActionDispatcher
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import app.viewmodel.ProfileSectionsActionObserver
import app.viewmodel.ProfileSectionsObserver
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import profile.ProfileSectionsRepository
import profilesections.ProfileSectionsResult

/**
 * There are three request paths here. Each one emits a Loading value before its result and routes
 * the values to a different observer, which is constructed with this view model. The screens also
 * run their own calls through profileSectionsUseCase and write the results here.
 */
class ProfileSectionsViewModel(@JvmField val profileSectionsUseCase: ProfileSectionsResult): ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val ticketInvoiceResponse = MutableLiveData<TicketInvoiceResponse>()
    @JvmField
    val fileDownloadResponse = MutableLiveData<BriefcaseFileDownloadResponse>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val sectionSettings = MutableLiveData<WebSettings>()
    @JvmField
    val sectionSettingsUpdate = MutableLiveData<WebSettings>()
    @JvmField
    val sectionSettingsResult = MutableLiveData<CommonResponse<WebSettings>>()
    @JvmField
    val sectionSettingsSaved = MutableLiveData<WebSettings>()
    @JvmField
    val sectionActionResponse = MutableLiveData<CommonResponse<Any?>>()
    @JvmField
    val sectionDeleteResponse = MutableLiveData<CommonResponse<Any?>>()
    @JvmField
    val sectionSettingsStatus = MutableLiveData<WebSettings>()

    /**
     * Saves the language, time zone and time format (community/update); the saved settings reach
     * sectionSettingsStatus.
     */
    fun fetchSectionSettings(request: Request<WebSettings>) {
        profileSectionsUseCase.repository.api.patchWebSettings(request)
            .toObservable()
            .map<ProfileSectionsRepository.SettingsResult> { ProfileSectionsRepository.SettingsResult.Success(it) }
            .onErrorReturn { ProfileSectionsRepository.SettingsResult.Failure(it) }
            .startWith(ProfileSectionsRepository.SettingsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileSectionsObserver(this, 1))
            .addTo(disposables)
    }

    /**
     * Saves the notification settings (settings/update-settings-web). The button is handed to
     * ActionDispatcher, so the subscription holds a reference to it until the request finishes or
     * disposables releases it.
     */
    fun updateSectionSettings(button: HDSCustomThemeButton, request: Request<WebSettings>) {
        profileSectionsUseCase.repository.api.patchWebSettingsPartial(request)
            .toObservable()
            .map<ProfileSectionsResult.State> { ProfileSectionsResult.State.Result(it) }
            .onErrorReturn { ProfileSectionsResult.State.Failure(it) }
            .startWith(ProfileSectionsResult.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionDispatcher(this, button))
            .addTo(disposables)
    }

    /**
     * Logs the user out (users/logout); the answer reaches sectionActionResponse. The payload type
     * is Any?, so nothing here checks the request body. Failures come through as
     * ActionResult.Failure values rather than onError.
     */
    fun submitSectionAction(request: Request<Any?>) {
        profileSectionsUseCase.repository.api.dumpBriefcaseData(request)
            .toObservable()
            .map<ProfileSectionsRepository.ActionResult> { ProfileSectionsRepository.ActionResult.Success(it) }
            .onErrorReturn { ProfileSectionsRepository.ActionResult.Failure(it) }
            .startWith(ProfileSectionsRepository.ActionResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileSectionsActionObserver(this, 2))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
