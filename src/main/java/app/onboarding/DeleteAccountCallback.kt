/*
 * Handles the answer to the confirmation sheet that SettingsGeneralFragment shows for its
 * delete-account button. Confirming sends a request through that fragment's view model; dismissing
 * sends nothing.
 */
package app.onboarding

import app.feed.data.ListResponseMapper
import app.feed.data.ThrowableMapper
import callbacks.PermissionCallback
import profile.ProfileSectionsRepository
import app.rx.DisposableUtils
import app.viewmodel.ProfileSectionsObserver
import com.torritra.models.common.Request
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DeleteAccountCallback(val fragment : SettingsGeneralFragment) : PermissionCallback {

    override fun onConfirm() {
        val model = fragment.viewModel
        val request = Request<Any?>()
        val repository = model.profileSectionsUseCase.repository
        // The stream emits SectionDeleteResult.Loading first and maps errors into result values.
        // It delivers on the main thread to ProfileSectionsObserver with the argument 2, and its
        // disposable joins the view model's set.
        DisposableUtils.addTo(repository.api.fetchBriefcaseData(request).toObservable().map(ListResponseMapper.case7)
            .onErrorReturn(ThrowableMapper.case10).startWith(ProfileSectionsRepository.SectionDeleteResult.Loading).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileSectionsObserver(model, 2)), model.disposables)
    }

    override fun onDismiss() {

    }
}
