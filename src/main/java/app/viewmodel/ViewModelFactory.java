/*
 * Builds one of nine view-model classes from a single injected provider, as an implementation of
 * AssistedViewModelFactory. The type code given to the constructor decides which class create
 * builds and which dependency type the provider's value is cast to. Its numbering is separate from
 * the type codes used by the observers in this package; for example, 0 here means files actions.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.quiz.QuizQuestionsViewModel;
import com.torritra.viewmodels.quiz.QuizViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.survey.SurveyViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;

import profile.FilesActionResult;
import app.blockeduser.BlockedUsersRepository;
import app.feed.data.GeneralQuizUseCase;
import app.feed.data.QuizQuestionsResult;
import app.feed.data.SessionFilterResult;
import app.feed.data.SurveyQuestionsResult;
import app.feed.data.SurveyRepository;
import app.feed.data.UserInteractionResult;
import app.feed.data.UserMeetingResult;

import javax.inject.Provider;

public final class ViewModelFactory
implements viewmodel.AssistedViewModelFactory {
    // Selects which view model is created from the provider
    public final int type;
    /**
     * Declared for FilesActionResult but holds whatever Provider is passed in; for every type
     * except 0, create reaches the real dependency through a cast via Object that is checked only
     * at run time.
     */
    public final Provider<FilesActionResult> provider;

    /**
     * Every branch stores the provider the same way, so only type changes behaviour; the
     * constructor does not check that the provider matches the type.
     */
    public ViewModelFactory(Provider provider, int type) {
        this.type = type;
        switch (type) {
            case 1: {
                this.provider = provider;
                return;
            }
            case 2: {
                this.provider = provider;
                return;
            }
            case 3: {
                this.provider = provider;
                return;
            }
            case 4: {
                this.provider = provider;
                return;
            }
            case 5: {
                this.provider = provider;
                return;
            }
            case 6: {
                this.provider = provider;
                return;
            }
            case 7: {
                this.provider = provider;
                return;
            }
            case 8: {
                this.provider = provider;
                return;
            }
            default: {
                this.provider = provider;
                return;
            }
        }
    }

    @Override
    public ViewModel create(SavedStateHandle input) {
        // Calls provider.get() once per create; a provider whose value does not fit the type
        // throws ClassCastException here. Type 0 needs no cast because the field is already typed
        // for FilesActionResult.
        switch (this.type) {
            case 0: {
                return new FilesActionViewModel(this.provider.get());
            }
            case 1: {
                return new QuizQuestionsViewModel((QuizQuestionsResult)(Object)this.provider.get());
            }
            case 2: {
                return new QuizViewModel((GeneralQuizUseCase)(Object)this.provider.get());
            }
            case 3: {
                return new SessionFilterViewModel((SessionFilterResult)(Object)this.provider.get());
            }
            case 4: {
                return new SurveyQuestionsViewModel((SurveyQuestionsResult)(Object)this.provider.get());
            }
            case 5: {
                return new SurveyViewModel((SurveyRepository)(Object)this.provider.get());
            }
            case 6: {
                return new BlockedUsersViewModel((BlockedUsersRepository)(Object)this.provider.get());
            }
            case 7: {
                return new UserInteractionViewModel((UserInteractionResult)(Object)this.provider.get());
            }
            default: {
                // Any type other than 0 to 7, e.g. 8 or -1, builds a UserMeetingViewModel.
                return new UserMeetingViewModel((UserMeetingResult)(Object)this.provider.get());
            }
        }
    }
}
