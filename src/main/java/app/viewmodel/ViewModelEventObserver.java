/*
 * Routes results from several repositories and use cases to the matching view model's LiveData
 * when used as an RxJava consumer. Each public constructor takes one view-model class and fixes a
 * type code from 0 to 9, and accept uses that code to decide how to cast both the stored view
 * model and each incoming value. For most codes the handling is the same three-way split: a
 * Loading result sets a loading flag, a Success posts its response or its unwrapped data, and a
 * Failure becomes an Error posted to that view model's error LiveData. Code 8 instead passes the
 * raw result to the view model's own handleState.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.torritra.models.common.Success;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.profile.BriefcaseFileResponse;
import com.torritra.models.profile.BriefcaseNoteResponse;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.quiz.QuizQuestionsViewModel;
import com.torritra.viewmodels.quiz.QuizViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.survey.SurveyViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import profile.BriefcaseDownloadRepository;
import profile.BriefcaseFilesRepository;
import profile.BriefcaseNoteRepository;

import profile.FilesActionResult;
import app.feed.data.GeneralQuizUseCase;
import app.feed.data.QuizQuestionsResult;
import app.feed.data.SurveyQuestionsResult;
import app.feed.data.SurveyRepository;
import app.feed.data.UserInteractionResult;
import app.feed.data.UserMeetingResult;

import io.reactivex.functions.Consumer;

public final class ViewModelEventObserver implements Consumer {
    // Selects which view model the results are routed to
    public final int type;
    /**
     * Held as Object because one field serves ten unrelated view-model classes; accept casts it
     * back using type, so type and the view model's class must stay paired as the constructors set
     * them.
     */
    public final Object viewModel;

    /**
     * Private, so instances can only come from the typed constructors below, which keeps each code
     * tied to the right view-model class and keeps type within 0 to 9.
     */
    private ViewModelEventObserver(Object v, int type) {
        this.type = type;
        this.viewModel = v;
    }

    /**
     * Codes do not follow declaration order: 0 download, 1 files, 2 note, 3 files action, 4 quiz
     * questions, 5 quiz, 6 survey questions, 7 survey, 8 user interaction, 9 user meeting; the
     * cases in accept must use the same numbers.
     */
    public ViewModelEventObserver(BriefcaseFilesViewModel v) {
        this((Object)v, 1);
    }

    public ViewModelEventObserver(BriefcaseNoteViewModel v) {
        this((Object)v, 2);
    }

    public ViewModelEventObserver(BriefcaseDownloadViewModel v) {
        // Code 0 has no case body of its own in accept; it is served by the block after the
        // switch.
        this((Object)v, 0);
    }

    public ViewModelEventObserver(FilesActionViewModel v) {
        this((Object)v, 3);
    }

    public ViewModelEventObserver(SurveyViewModel v) {
        this((Object)v, 7);
    }

    public ViewModelEventObserver(SurveyQuestionsViewModel v) {
        this((Object)v, 6);
    }

    public ViewModelEventObserver(QuizViewModel v) {
        this((Object)v, 5);
    }

    public ViewModelEventObserver(QuizQuestionsViewModel v) {
        this((Object)v, 4);
    }

    public ViewModelEventObserver(UserMeetingViewModel v) {
        this(v, 9);
    }

    public ViewModelEventObserver(UserInteractionViewModel v) {
        this(v, 8);
    }

    // Posts a loading flag, the response data or an error to the selected view model
    @Override
    public final void accept(Object value) {
        // Each case casts value without a check to the result type its view model expects, so a
        // value from a different source throws ClassCastException. Results matching none of the
        // Loading, Success and Failure subclasses are dropped. Every write uses LiveData.setValue,
        // which must happen on the main thread.
        switch (this.type) {
            case 9: {
                UserMeetingViewModel userMeetingViewModel = (UserMeetingViewModel)this.viewModel;
                UserMeetingResult.Result result = (UserMeetingResult.Result)value;
                if (result instanceof UserMeetingResult.Result.Loading) {
                    // Only true is written to loading flags in this method; no branch here resets
                    // them.
                    userMeetingViewModel.loading.setValue (true);
                    return;
                }
                if (result instanceof UserMeetingResult.Result.Success) {
                    // The whole response is posted as it is; the briefcase cases further down
                    // unwrap getSuccess().getData() instead.
                    userMeetingViewModel.userMeetingResponse.setValue (((UserMeetingResult.Result.Success)result).response);
                    return;
                }
                if (!(result instanceof UserMeetingResult.Result.Failure)) return;
                // An Error is built for every failure; if the throwable is neither an
                // HttpException nor an Exception, its code and message stay unset but it is still
                // posted.
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                UserMeetingResult.Result.Failure failure = (UserMeetingResult.Result.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    // For an HTTP failure the status code becomes a string, e.g. a 500 response
                    // gives code "500", paired with the response's status message.
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    // Other exceptions have no status, so the code is empty and the message is
                    // getMessage(), which can be null.
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                userMeetingViewModel.error.setValue (error);
                return;
            }
            case 8: {
                UserInteractionViewModel userInteractionViewModel = (UserInteractionViewModel)this.viewModel;
                UserInteractionResult.Result result = (UserInteractionResult.Result)value;
                // The user interaction view model takes the raw result itself, so loading, success
                // and error handling for code 8 happen in handleState rather than here.
                userInteractionViewModel.handleState(result);
                return;
            }
            case 7: {
                SurveyViewModel surveyViewModel = (SurveyViewModel)this.viewModel;
                SurveyRepository.SurveyResult result = (SurveyRepository.SurveyResult)value;
                if (result instanceof SurveyRepository.SurveyResult.Loading) {
                    surveyViewModel.loading.setValue (true);
                    return;
                }
                if (result instanceof SurveyRepository.SurveyResult.Success) {
                    surveyViewModel.generalSurveyResponse.setValue (((SurveyRepository.SurveyResult.Success)result).response);
                    return;
                }
                if (!(result instanceof SurveyRepository.SurveyResult.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                SurveyRepository.SurveyResult.Failure failure = (SurveyRepository.SurveyResult.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                // Both survey cases post failures to errorData; the other cases use a field named
                // error.
                surveyViewModel.errorData.setValue (error);
                return;
            }
            case 6: {
                SurveyQuestionsViewModel surveyQuestionsViewModel = (SurveyQuestionsViewModel)this.viewModel;
                SurveyQuestionsResult.Result result = (SurveyQuestionsResult.Result)value;
                if (result instanceof SurveyQuestionsResult.Result.Loading) {
                    surveyQuestionsViewModel.loading.setValue (true);
                    return;
                }
                if ((result instanceof SurveyQuestionsResult.Result.Success)) {
                    surveyQuestionsViewModel.surveyQuestionResponse.setValue (((SurveyQuestionsResult.Result.Success)result).response);
                    return;
                }
                if (!(result instanceof SurveyQuestionsResult.Result.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                SurveyQuestionsResult.Result.Failure failure = (SurveyQuestionsResult.Result.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                surveyQuestionsViewModel.errorData.setValue (error);
                return;
            }
            case 5: {
                QuizViewModel quizViewModel = (QuizViewModel)this.viewModel;
                GeneralQuizUseCase.Result result = (GeneralQuizUseCase.Result)value;
                if (result instanceof GeneralQuizUseCase.Result.Loading) {
                    // The quiz view models name their flag isLoading rather than loading; the
                    // value posted is the same.
                    quizViewModel.isLoading.setValue (true);
                    return;
                }
                if ((result instanceof GeneralQuizUseCase.Result.Success)) {
                    quizViewModel.generalQuizResponse.setValue (((GeneralQuizUseCase.Result.Success)result).response);
                    return;
                }
                if (!(result instanceof GeneralQuizUseCase.Result.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                GeneralQuizUseCase.Result.Failure failure = (GeneralQuizUseCase.Result.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                quizViewModel.error.setValue (error);
                return;
            }
            case 4: {
                QuizQuestionsViewModel quizQuestionsViewModel = (QuizQuestionsViewModel)this.viewModel;
                QuizQuestionsResult.Result result = (QuizQuestionsResult.Result)value;
                if (result instanceof QuizQuestionsResult.Result.Loading) {
                    quizQuestionsViewModel.isLoading.setValue (true);
                    return;
                }
                if ((result instanceof QuizQuestionsResult.Result.Success)) {
                    quizQuestionsViewModel.quizQuestionResponse.setValue (((QuizQuestionsResult.Result.Success)result).response);
                    return;
                }
                if (!(result instanceof QuizQuestionsResult.Result.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                QuizQuestionsResult.Result.Failure failure = (QuizQuestionsResult.Result.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                quizQuestionsViewModel.error.setValue (error);
                return;
            }
            case 3: {
                FilesActionViewModel filesActionViewModel = (FilesActionViewModel)this.viewModel;
                FilesActionResult.Result result = (FilesActionResult.Result)value;
                if (result instanceof FilesActionResult.Result.Loading) {
                    filesActionViewModel.isLoading.setValue (true);
                    return;
                }
                if (result instanceof FilesActionResult.Result.Success) {
                    // The whole action response is posted, as in the survey, quiz and meeting
                    // cases.
                    filesActionViewModel.actionResponse.setValue (((FilesActionResult.Result.Success)result).response);
                    return;
                }
                if (!(result instanceof FilesActionResult.Result.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                FilesActionResult.Result.Failure failure = (FilesActionResult.Result.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                filesActionViewModel.error.setValue (error);
                return;
            }
            case 2: {
                BriefcaseNoteViewModel briefcaseNoteViewModel = (BriefcaseNoteViewModel)this.viewModel;
                BriefcaseNoteRepository.Result result = (BriefcaseNoteRepository.Result)value;
                if (result instanceof BriefcaseNoteRepository.Result.Loading) {
                    briefcaseNoteViewModel.isLoading.setValue (true);
                    return;
                }
                if (result instanceof BriefcaseNoteRepository.Result.Success) {
                    MutableLiveData liveData = briefcaseNoteViewModel.noteResponse;
                    Success<BriefcaseNoteResponse> success = ((BriefcaseNoteRepository.Result.Success)result).response.getSuccess();
                    // When getSuccess() is null the LiveData receives null instead of the call
                    // failing, so observers of noteResponse must accept null.
                    liveData.setValue (success == null ? null : success.getData());
                    return;
                }
                if (!(result instanceof BriefcaseNoteRepository.Result.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                BriefcaseNoteRepository.Result.Failure failure = (BriefcaseNoteRepository.Result.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                briefcaseNoteViewModel.error.setValue (error);
                return;
            }
            case 1: {
                BriefcaseFilesViewModel briefcaseFilesViewModel = (BriefcaseFilesViewModel)this.viewModel;
                BriefcaseFilesRepository.Result result = (BriefcaseFilesRepository.Result)value;
                if (result instanceof BriefcaseFilesRepository.Result.Loading) {
                    briefcaseFilesViewModel.isLoading.setValue (true);
                    return;
                }
                if (result instanceof BriefcaseFilesRepository.Result.Success) {
                    MutableLiveData liveData = briefcaseFilesViewModel.filesResponse;
                    Success<BriefcaseFileResponse> success = ((BriefcaseFilesRepository.Result.Success)result).response.getSuccess();
                    // Same null-tolerant unwrap as the note case: a response without a success
                    // part posts null to filesResponse.
                    liveData.setValue (success == null ? null : success.getData());
                    return;
                }
                if (!(result instanceof BriefcaseFilesRepository.Result.Failure)) return;
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                BriefcaseFilesRepository.Result.Failure failure = (BriefcaseFilesRepository.Result.Failure)result;
                Throwable throwable = failure.throwable;
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
                    error.setMessage(((HttpException)failure.throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(failure.throwable.getMessage());
                }
                briefcaseFilesViewModel.error.setValue (error);
                return;
            }
            case 0: 
        }
        // Reached only for code 0, the download view model: case 0 is empty and last, so it leaves
        // the switch and runs this block, while every other case returns first.
        BriefcaseDownloadViewModel briefcaseDownloadViewModel = (BriefcaseDownloadViewModel)this.viewModel;
        BriefcaseDownloadRepository.Result result = (BriefcaseDownloadRepository.Result)value;
        if (result instanceof BriefcaseDownloadRepository.Result.Loading) {
            briefcaseDownloadViewModel.isLoading.setValue (true);
            return;
        }
        if (result instanceof BriefcaseDownloadRepository.Result.Success) {
            MutableLiveData liveData = briefcaseDownloadViewModel.downloadResponse;
            Success<BriefcaseFileDownloadResponse> success = ((BriefcaseDownloadRepository.Result.Success)result).response.getSuccess();
            // Posts the unwrapped download data, or null when getSuccess() is null.
            liveData.setValue (success == null ? null : success.getData());
            return;
        }
        if (!(result instanceof BriefcaseDownloadRepository.Result.Failure)) return;
        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
        BriefcaseDownloadRepository.Result.Failure failure = (BriefcaseDownloadRepository.Result.Failure)result;
        Throwable throwable = failure.throwable;
        if (throwable instanceof HttpException) {
            error.setCode(String.valueOf(((HttpException)failure.throwable).code()));
            error.setMessage(((HttpException)failure.throwable).message());
        } else if (throwable instanceof Exception) {
            error.setCode("");
            error.setMessage(failure.throwable.getMessage());
        }
        // Download failures reach this view model's error LiveData in the same code and message
        // shape used by the other cases.
        briefcaseDownloadViewModel.error.setValue (error);
    }
}
