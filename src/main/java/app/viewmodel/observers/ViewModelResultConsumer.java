/*
 * Acts as an RxJava Consumer that pushes each emitted state into one of five view models, chosen
 * by the constructor used. In the first four kinds, a loading state sets loading to true and a
 * success state publishes its data. A failure state becomes an Error, holding the HTTP status code
 * and message, or for other exceptions an empty code and the exception's message, and is posted to
 * the error value. The interaction kind passes the result to the view model unchanged. State
 * subclasses not matched are ignored.
 */
package app.viewmodel.observers;

import app.feed.data.ProfileSettingUseCase;
import app.feed.data.SurveyQuestionsResult;
import app.feed.data.UserInteractionResult;

import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import userusecase.UserLanguageUseCase;
import app.usecase.TimezoneUseCase;

import io.reactivex.functions.Consumer;

public final class ViewModelResultConsumer implements Consumer {

    // kind selects which view model this consumer feeds
    public final Object viewModel;
    /**
     * Fixed by the constructor: 0 survey questions, 1 profile setting, 2 user language, 3 user
     * time zone, 4 user interaction. The switch treats any value other than 0 to 3 as the
     * interaction case.
     */
    public final int kind;

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0: {
                SurveyQuestionsViewModel surveyQuestionsViewModel = (SurveyQuestionsViewModel) viewModel;
                SurveyQuestionsResult.State state = (SurveyQuestionsResult.State) it;
                if (state instanceof SurveyQuestionsResult.State.Loading) {
                    surveyQuestionsViewModel.loading.setValue(Boolean.TRUE);
                } else if (state instanceof SurveyQuestionsResult.State.Success) {
                    surveyQuestionsViewModel.surveySaveResponse.setValue(((SurveyQuestionsResult.State.Success) state).data);
                } else if (state instanceof SurveyQuestionsResult.State.Failure) {
                    // Written fully qualified so the name is not resolved as java.lang.Error.
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable throwable = ((SurveyQuestionsResult.State.Failure) state).throwable;
                    // An HTTP failure keeps its status as a string; for example, a 404 response
                    // gives code "404", along with the response message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) throwable).message());
                    } else if (throwable instanceof Exception) {
                        // A non-HTTP exception gets an empty code. A throwable that is neither an
                        // HttpException nor an Exception leaves both fields unset, but the Error
                        // is still posted.
                        error.setCode("");
                        error.setMessage(throwable.getMessage());
                    }
                    surveyQuestionsViewModel.errorData.setValue(error);
                }
                return;
            }

            case 1: {
                ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) viewModel;
                ProfileSettingUseCase.State state = (ProfileSettingUseCase.State) it;
                if (state instanceof ProfileSettingUseCase.State.Loading) {
                    profileSettingViewModel.loading.setValue(Boolean.TRUE);
                } else if (state instanceof ProfileSettingUseCase.State.Result) {
                    // In this kind the Result subtype, not Success, carries the data, which goes
                    // into the industry list value.
                    profileSettingViewModel.industryListResponse.setValue(((ProfileSettingUseCase.State.Result) state).data);
                } else if (state instanceof ProfileSettingUseCase.State.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable throwable = ((ProfileSettingUseCase.State.Failure) state).throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(throwable.getMessage());
                    }
                    profileSettingViewModel.errorData.setValue(error);
                }
                return;
            }

            case 2: {
                UserLanguageViewModel userLanguageViewModel = (UserLanguageViewModel) viewModel;
                UserLanguageUseCase.State state = (UserLanguageUseCase.State) it;
                if (state instanceof UserLanguageUseCase.State.Loading) {
                    userLanguageViewModel.loading.setValue(Boolean.TRUE);
                } else if (state instanceof UserLanguageUseCase.State.Success) {
                    userLanguageViewModel.languagesResponse.setValue(((UserLanguageUseCase.State.Success) state).data);
                } else if (state instanceof UserLanguageUseCase.State.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable throwable = ((UserLanguageUseCase.State.Failure) state).throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(throwable.getMessage());
                    }
                    userLanguageViewModel.errorData.setValue(error);
                }
                return;
            }

            case 3: {
                UserTimeZoneViewModel userTimeZoneViewModel = (UserTimeZoneViewModel) viewModel;
                TimezoneUseCase.Result state = (TimezoneUseCase.Result) it;
                if (state instanceof TimezoneUseCase.Result.Loading) {
                    // This view model exposes its values through getters rather than fields.
                    userTimeZoneViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (state instanceof TimezoneUseCase.Result.Success) {
                    userTimeZoneViewModel.getTimezonesResponse().setValue(((TimezoneUseCase.Result.Success) state).data);
                } else if (state instanceof TimezoneUseCase.Result.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable throwable = ((TimezoneUseCase.Result.Failure) state).throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(throwable.getMessage());
                    }
                    userTimeZoneViewModel.getErrorData().setValue(error);
                }
                return;
            }

            // Kind 4, and any other value, hands the result to onInteractionResult without
            // inspecting it.
            default: {
                UserInteractionViewModel userInteractionViewModel = (UserInteractionViewModel) viewModel;
                UserInteractionResult.Result result = (UserInteractionResult.Result) it;
                userInteractionViewModel.onInteractionResult(result);
                return;
            }
        }
    }

    /**
     * Each constructor sets the kind that matches its view model type, so the casts in accept
     * succeed for that view model.
     */
    public ViewModelResultConsumer(SurveyQuestionsViewModel viewModel) {
        kind = 0;
        this.viewModel = viewModel;
    }

    public ViewModelResultConsumer(ProfileSettingViewModel viewModel) {
        kind = 1;
        this.viewModel = viewModel;
    }

    public ViewModelResultConsumer(UserLanguageViewModel viewModel) {
        kind = 2;
        this.viewModel = viewModel;
    }

    public ViewModelResultConsumer(UserTimeZoneViewModel viewModel) {
        kind = 3;
        this.viewModel = viewModel;
    }

    public ViewModelResultConsumer(UserInteractionViewModel viewModel) {
        kind = 4;
        this.viewModel = viewModel;
    }
}
