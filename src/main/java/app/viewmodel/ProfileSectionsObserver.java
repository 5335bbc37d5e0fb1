/*
 * Turns repository results delivered to an RxJava consumer into LiveData updates on one
 * ProfileSectionsViewModel. The type given to the constructor fixes, for the life of the instance,
 * which result class accept casts each value to and which LiveData gets a successful payload.
 * Types 0 and 1 both take settings results but store them in sectionSettings and
 * sectionSettingsStatus, 2 takes section deletion results, and any other number takes file
 * download results. Every branch follows the same order: a loading state raises isLoading, a
 * success posts its data, and a failure becomes an Error posted to the shared error LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.torritra.models.common.Success;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import profile.ProfileSectionsRepository;

import io.reactivex.functions.Consumer;

public final class ProfileSectionsObserver implements Consumer {
    // Selects which result of the view model is handled
    public final int type;
    /**
     * The view model whose LiveData every branch writes into, so isLoading and error are shared by
     * all four result kinds.
     */
    public final ProfileSectionsViewModel viewModel;

    @Override
    public final void accept(Object value) {
        // The default block comes first in the switch but runs only for types other than 0, 1 and
        // 2; case 0 is empty and last, so it leaves the switch and runs the settings code after
        // it. Values are cast without a check, so a value of the wrong result class for this type
        // throws ClassCastException, and results that are none of Loading, Success or Failure are
        // ignored.
        switch (this.type) {
            default: {
                ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
                ProfileSectionsRepository.FileDownloadResult result = (ProfileSectionsRepository.FileDownloadResult)value;
                if (result instanceof ProfileSectionsRepository.FileDownloadResult.Loading) {
                    // Only true is written to isLoading in this class; the success and failure
                    // branches leave it as it is.
                    profileSectionsViewModel.isLoading.setValue (true);
                    return;
                }
                if (result instanceof ProfileSectionsRepository.FileDownloadResult.Success) {
                    MutableLiveData liveData = profileSectionsViewModel.fileDownloadResponse;
                    Success<BriefcaseFileDownloadResponse> success = ((ProfileSectionsRepository.FileDownloadResult.Success)result).response.getSuccess();
                    // A response whose getSuccess() is null posts null, so observers of
                    // fileDownloadResponse must accept null data.
                    liveData.setValue (success == null ? null : success.getData());
                    return;
                }
                if (!(result instanceof ProfileSectionsRepository.FileDownloadResult.Failure)) return;
                // A new Error is built for each failure; if the throwable is neither an
                // HttpException nor an Exception, such as a java.lang.Error, its fields stay unset
                // but it is still posted.
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                ProfileSectionsRepository.FileDownloadResult.Failure failure = (ProfileSectionsRepository.FileDownloadResult.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    // The HTTP status becomes the code as text, e.g. a 404 response gives code
                    // "404" together with the response's status message.
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    // Non-HTTP exceptions have no status, so the code is empty and only
                    // getMessage() is kept, which may be null.
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                // setValue is LiveData's main-thread setter, so this consumer has to be called on
                // the main thread.
                profileSectionsViewModel.error.setValue (error);
                return;
            }
            case 2: {
                ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
                ProfileSectionsRepository.SectionDeleteResult result = (ProfileSectionsRepository.SectionDeleteResult)value;
                if (result instanceof ProfileSectionsRepository.SectionDeleteResult.Loading) {
                    profileSectionsViewModel.isLoading.setValue (true);
                    return;
                }
                if (result instanceof ProfileSectionsRepository.SectionDeleteResult.Success) {
                    // Deletion results post the whole response object rather than unwrapping it
                    // through getSuccess().
                    profileSectionsViewModel.sectionDeleteResponse.setValue (((ProfileSectionsRepository.SectionDeleteResult.Success)result).response);
                    return;
                }
                if (!(result instanceof ProfileSectionsRepository.SectionDeleteResult.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                ProfileSectionsRepository.SectionDeleteResult.Failure failure = (ProfileSectionsRepository.SectionDeleteResult.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                profileSectionsViewModel.error.setValue (error);
                return;
            }
            case 1: {
                ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
                ProfileSectionsRepository.SettingsResult result = (ProfileSectionsRepository.SettingsResult)value;
                if (result instanceof ProfileSectionsRepository.SettingsResult.Loading) {
                    profileSectionsViewModel.isLoading.setValue (true);
                    return;
                }
                if (result instanceof ProfileSectionsRepository.SettingsResult.Success) {
                    // Same settings result as type 0, but stored in sectionSettingsStatus instead
                    // of sectionSettings.
                    MutableLiveData liveData = profileSectionsViewModel.sectionSettingsStatus;
                    Success<WebSettings> success = ((ProfileSectionsRepository.SettingsResult.Success)result).response.getSuccess();
                    liveData.setValue (success == null ? null : success.getData());
                    return;
                }
                if (!(result instanceof ProfileSectionsRepository.SettingsResult.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                ProfileSectionsRepository.SettingsResult.Failure failure = (ProfileSectionsRepository.SettingsResult.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                profileSectionsViewModel.error.setValue (error);
                return;
            }
            case 0: 
        }
        // Reached only for type 0; the default and the other cases all return before this point.
        ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
        ProfileSectionsRepository.SettingsResult result = (ProfileSectionsRepository.SettingsResult)value;
        if (result instanceof ProfileSectionsRepository.SettingsResult.Loading) {
            profileSectionsViewModel.isLoading.setValue (true);
            return;
        }
        if (result instanceof ProfileSectionsRepository.SettingsResult.Success) {
            MutableLiveData liveData = profileSectionsViewModel.sectionSettings;
            Success<WebSettings> success = ((ProfileSectionsRepository.SettingsResult.Success)result).response.getSuccess();
            liveData.setValue (success == null ? null : success.getData());
            return;
        }
        if (!(result instanceof ProfileSectionsRepository.SettingsResult.Failure)) return;
        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
        ProfileSectionsRepository.SettingsResult.Failure failure = (ProfileSectionsRepository.SettingsResult.Failure)result;
        Throwable throwable = failure.throwable;
        if (throwable instanceof HttpException) {
            error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
            error.setMessage(((HttpException)failure.throwable).message());
        } else if (throwable instanceof Exception) {
            error.setCode("");
            error.setMessage(failure.throwable.getMessage());
        }
        profileSectionsViewModel.error.setValue (error);
    }

    /**
     * The type must match the observable this consumer is subscribed to; any int is accepted, and
     * numbers outside 0 to 2 select the file download handling.
     */
    public ProfileSectionsObserver(ProfileSectionsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
