package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.ActionDispatcher
import app.feed.data.DetailResponseMapper
import app.feed.data.ErrorMapper2
import app.feed.data.ResponseMapper2
import app.profile.ProfileErrorMapper
import app.profile.ProfileSectionsResult
import app.rx.addTo
import app.rx.disposables.DisposableContainer
import app.viewmodel.ProfileSectionsObserver
import app.viewmodel.ViewModelInteractionObserver
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * There are three request paths here. Each one emits a Loading value before its result and routes
 * the values to a different observer, which is constructed with this view model.
 */
class ProfileSectionsViewModel(val profileSectionsUseCase: ProfileSectionsResult): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val ticketInvoiceResponse = MutableLiveData<TicketInvoiceResponse>()
    val fileDownloadResponse = MutableLiveData<BriefcaseFileDownloadResponse>()
    val error = MutableLiveData<Error>()
    val sectionSettings = MutableLiveData<WebSettings>()
    val sectionSettingsUpdate = MutableLiveData<WebSettings>()
    val sectionSettingsResult = MutableLiveData<CommonResponse<WebSettings>>()
    val sectionSettingsSaved = MutableLiveData<WebSettings>()
    val sectionActionResponse = MutableLiveData<CommonResponse<Any>>()
    val sectionDeleteResponse = MutableLiveData<CommonResponse<Any>>()
    val sectionSettingsStatus = MutableLiveData<WebSettings>()

    /**
     * Fetch and update both emit SettingsResult.Loading. An observer of either one can therefore
     * tell the two apart only by the mapped result that follows.
     */
    fun fetchSectionSettings(request: Request<WebSettings>) {
        profileSectionsUseCase.api.getSectionSettings(request)
            .toObservable()
            .map(ResponseMapper2.SECTION_SETTINGS)
            .onErrorReturn(ErrorMapper2.SECTION_SETTINGS)
            .startWith(ProfileSectionsResult.SettingsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProfileSectionsObserver(this, 1))
            .addTo(disposables)
    }

    /**
     * The button is handed to ActionDispatcher, so the subscription holds a reference to it until
     * the request finishes or disposables releases it.
     */
    fun updateSectionSettings(button: HDSCustomThemeButton, request: Request<WebSettings>) {
        profileSectionsUseCase.api.updateSectionSettings(request)
            .toObservable()
            .map(ResponseMapper2.SECTION_SETTINGS_UPDATE)
            .onErrorReturn(ErrorMapper2.SECTION_SETTINGS_UPDATE)
            .startWith(ProfileSectionsResult.SettingsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ActionDispatcher(this, button))
            .addTo(disposables)
    }

    /**
     * The payload type is Any?, so nothing here checks the request body. Failures come through as
     * mapped values from ProfileErrorMapper rather than onError.
     */
    fun submitSectionAction(request: Request<Any?>) {
        profileSectionsUseCase.api.submitSectionAction(request)
            .toObservable()
            .map(DetailResponseMapper.SECTION_ACTION)
            .onErrorReturn(ProfileErrorMapper.SECTION_ACTION)
            .startWith(ProfileSectionsResult.ActionResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ViewModelInteractionObserver(this, 2))
            .addTo(disposables)
    }
}
