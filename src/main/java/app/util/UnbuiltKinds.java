// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.util;

// imports used only by the kinds below (from ViewModelObserver)
import app.feed.data.ExhibitorTeamMemberRepository;
import app.feed.data.GetPollRepository;
import app.feed.data.NavigationCallRepository;
import app.feed.data.StateCallState;
import app.feed.data.SubmitQnAAnswerUseCase;
import app.feed.data.SubmitVotePollState;
import base.ObservableViewModel;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;
import com.torritra.models.dorteRex.GetPollResponse;
import com.torritra.models.dorteRex.SubmitVoteResponse;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitor.GetPollViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import rxutil.CompletableRunner;

// from ViewModelObserver, kind 0 (constructor)
    public ViewModelObserver(ObservableViewModel t) {
        // Each constructor stores a numeric kind in type next to the target. The dispatch switch
        // later reads type to pick the cast of target and the result handling, so the kind set
        // here must match the case label for this target's class. Kind 0 accepts any
        // ObservableViewModel and forwards results to it unchanged.
        type = 0;
        target = t;
    }

// from ViewModelObserver, kind 15 (constructor)
    public ViewModelObserver(ExhibitorTeamMemberViewModel t) {
        // Kind 15 pairs with the team-member case, which casts every incoming result to
        // ExhibitorTeamMemberResult. Any other result type fails there with a ClassCastException
        // before a branch runs.
        type = 15;
        target = t;
    }

// from ViewModelObserver, kind 16 (constructor)
    public ViewModelObserver(GetPollViewModel t) {
        // Kind 16 pairs with the poll case, so results delivered to this observer must be
        // GetPollResult instances.
        type = 16;
        target = t;
    }

// from ViewModelObserver, kind 18 (constructor)
    public ViewModelObserver(SubmitQnAAnswersViewModel t) {
        // Kind 18 pairs with the Q&A answer case. That case has no database path and handles only
        // loading, success and failure.
        type = 18;
        target = t;
    }

// from ViewModelObserver, kind 19 (constructor)
    public ViewModelObserver(SubmitVotePollViewModel t) {
        // Kind 19 pairs with the vote case, which caches error-free network responses through the
        // view model's SubmitVotePollState.
        type = 19;
        target = t;
    }

// from ViewModelObserver, kind 24 (constructor)
    public ViewModelObserver(NavigationCallViewModel t) {
        // Kind 24 pairs with the navigation case, which handles loading, data read from the
        // database and failure.
        type = 24;
        target = t;
    }

// from ViewModelObserver, kind 29 (constructor)
    public ViewModelObserver(StateCallViewModel t) {
        // Kind 29 pairs with the state case. It is the only case here that turns a failure into an
        // Error model instead of an event flag.
        type = 29;
        target = t;
    }

// from ViewModelObserver, kind 0
            case 0:
                /**
                 * This cast succeeds only because the kind 0 constructor accepted an
                 * ObservableViewModel as the target.
                 */
                ObservableViewModel observableViewModel = (ObservableViewModel) target;
                /**
                 * No unwrapping happens here: the raw result goes to onResult as it came, whatever
                 * its type.
                 */
                observableViewModel.onResult(it);
                break;
// from ViewModelObserver, kind 15
            case 15:
                ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel = (ExhibitorTeamMemberViewModel) target;
                /**
                 * This cast relies on the pairing made by the kind 15 constructor. Any other
                 * result type throws ClassCastException here.
                 */
                ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult teamMemberResult = (ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult) it;
                if (teamMemberResult instanceof ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberLoading) {
                    // Loading goes through postValue, which LiveData delivers later on the main
                    // thread. An observer may therefore see it after values set directly with
                    // setValue.
                    exhibitorTeamMemberViewModel.loading.postValue(true);
                } else if (teamMemberResult instanceof ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberSuccess) {
                    // Only a network response without an error is cached. An error response skips
                    // the save but is still posted below.
                    if (((ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberSuccess) teamMemberResult).response.getError() == null) {
                        // The data comes from the success part when one exists. Without a success
                        // part the ternary yields null.
                        ExhibitorTeamMemberResponse teamMemberData = ((ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberSuccess) teamMemberResult).response.getSuccess()!= null?((ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberSuccess) teamMemberResult).response.getSuccess().getData():null;
                        Objects.requireNonNull(teamMemberData);
                        ExhibitorTeamMemberRepository exhibitorTeamMemberRepository = exhibitorTeamMemberViewModel.useCase;
                        // The repository is the view model's useCase field. It must be set before
                        // results arrive, or this line throws the same way.
                        Objects.requireNonNull(exhibitorTeamMemberRepository);
                        // The save starts on the IO scheduler and is not awaited, so the response
                        // below is posted while the write may still be running. The Disposable
                        // returned by subscribe is not kept.
                        exhibitorTeamMemberRepository.dao.saveTeamMembers(teamMemberData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // The response is posted whether or not it carried an error, so observers of
                    // teamMemberResponse must check getError themselves.
                    exhibitorTeamMemberViewModel.teamMemberResponse.postValue(((ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberSuccess) teamMemberResult).response);
                } else if (teamMemberResult instanceof ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberSuccessFromDb) {
                    // A cached result is wrapped in a new CommonResponse whose success holds the
                    // stored data and whose error stays unset. Observers can then read cached and
                    // network data the same way.
                    CommonResponse<ExhibitorTeamMemberResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorTeamMemberResponse> success = new Success<>();
                    success.setData(((ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberSuccessFromDb) teamMemberResult).data);
                    commonResponse.setSuccess(success);
                    exhibitorTeamMemberViewModel.teamMemberResponse.postValue(commonResponse);
                } else if (teamMemberResult instanceof ExhibitorTeamMemberRepository.ExhibitorTeamMemberResult.ExhibitorTeamMemberFailure) {
                    // Failure sets the event flag with setValue, which LiveData requires on the
                    // main thread. The throwable itself is not passed on.
                    exhibitorTeamMemberViewModel.teamMemberEvents.setValue(Boolean.TRUE);
                }
                break;
// from ViewModelObserver, kind 16
            case 16:
                GetPollViewModel getPollViewModel = (GetPollViewModel) target;
                /**
                 * The same pairing rule as kind 15 applies: a result that is not a GetPollResult
                 * fails at this cast.
                 */
                GetPollRepository.GetPollResult getPollResult = (GetPollRepository.GetPollResult) it;
                if (getPollResult instanceof GetPollRepository.GetPollResult.GetPollLoading) {
                    getPollViewModel.loading.postValue(true);
                } else if (getPollResult instanceof GetPollRepository.GetPollResult.GetPollSuccess) {
                    // An error-free poll response is saved to the database before the post. A
                    // response with an error is posted without saving.
                    if (((GetPollRepository.GetPollResult.GetPollSuccess) getPollResult).response.getError() == null) {
                        GetPollResponse pollData = ((GetPollRepository.GetPollResult.GetPollSuccess) getPollResult).response.getSuccess()!= null?((GetPollRepository.GetPollResult.GetPollSuccess) getPollResult).response.getSuccess().getData():null;
                        Objects.requireNonNull(pollData);
                        GetPollRepository getPollRepository = getPollViewModel.useCase;
                        Objects.requireNonNull(getPollRepository);
                        // The save runs on the IO scheduler and nothing waits for it; the poll is
                        // posted right after it starts.
                        getPollRepository.dao.savePoll(pollData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    getPollViewModel.pollResponse.postValue(((GetPollRepository.GetPollResult.GetPollSuccess) getPollResult).response);
                } else if (getPollResult instanceof GetPollRepository.GetPollResult.GetPollSuccessFromDb) {
                    // A poll read from the database is wrapped like in kind 15: a new
                    // CommonResponse carrying only a success whose data is pollResponse.
                    CommonResponse<GetPollResponse> commonResponse = new CommonResponse<>();
                    Success<GetPollResponse> success = new Success<>();
                    success.setData(((GetPollRepository.GetPollResult.GetPollSuccessFromDb) getPollResult).pollResponse);
                    commonResponse.setSuccess(success);
                    getPollViewModel.pollResponse.postValue(commonResponse);
                } else if (getPollResult instanceof GetPollRepository.GetPollResult.GetPollFailure) {
                    // The flag is set synchronously, and the failure reaches only standard output.
                    // If the throwable's message is null, the printed line reads "Poll error -
                    // null".
                    getPollViewModel.pollEvents.setValue(true);
                    System.out.println("Poll error - " + ((GetPollRepository.GetPollResult.GetPollFailure) getPollResult).throwable.getMessage());
                }
                break;
// from ViewModelObserver, kind 18
            case 18:
                SubmitQnAAnswersViewModel submitQnAAnswersViewModel = (SubmitQnAAnswersViewModel) target;
                /**
                 * A result that is not a SubmitQnAAnswerResult fails at this cast.
                 */
                SubmitQnAAnswerUseCase.SubmitQnAAnswerResult answerResult = (SubmitQnAAnswerUseCase.SubmitQnAAnswerResult) it;
                if (answerResult instanceof SubmitQnAAnswerUseCase.SubmitQnAAnswerResult.SubmitQnAAnswerLoading) {
                    submitQnAAnswersViewModel.loading.postValue(true);
                } else if (answerResult instanceof SubmitQnAAnswerUseCase.SubmitQnAAnswerResult.SubmitQnAAnswerSuccess) {
                    // The response is posted as received, with no database save and no check of
                    // its error field.
                    submitQnAAnswersViewModel.answerResponse.postValue(((SubmitQnAAnswerUseCase.SubmitQnAAnswerResult.SubmitQnAAnswerSuccess) answerResult).response);
                } else if (answerResult instanceof SubmitQnAAnswerUseCase.SubmitQnAAnswerResult.SubmitQnAAnswerFailure) {
                    // Failure only raises answerEvents; the throwable is dropped.
                    submitQnAAnswersViewModel.answerEvents.setValue(true);
                }
                break;
// from ViewModelObserver, kind 19
            case 19:
                SubmitVotePollViewModel submitVotePollViewModel = (SubmitVotePollViewModel) target;
                /**
                 * The kind 19 constructor guarantees the target cast above; this cast assumes the
                 * result is a SubmitVotePollResult.
                 */
                SubmitVotePollState.SubmitVotePollResult votePollResult = (SubmitVotePollState.SubmitVotePollResult) it;
                if (votePollResult instanceof SubmitVotePollState.SubmitVotePollResult.SubmitVotePollLoading) {
                    submitVotePollViewModel.loading.postValue(true);
                } else if (votePollResult instanceof SubmitVotePollState.SubmitVotePollResult.SubmitVotePollSuccess) {
                    // An error-free vote response is saved through the state's dao before being
                    // posted. A response with an error is posted unsaved.
                    if (((SubmitVotePollState.SubmitVotePollResult.SubmitVotePollSuccess) votePollResult).response.getError() == null) {
                        SubmitVoteResponse voteData = ((SubmitVotePollState.SubmitVotePollResult.SubmitVotePollSuccess) votePollResult).response.getSuccess()!= null?((SubmitVotePollState.SubmitVotePollResult.SubmitVotePollSuccess) votePollResult).response.getSuccess().getData():null;
                        Objects.requireNonNull(voteData);
                        // The view model's useCase is the SubmitVotePollState whose dao performs
                        // the save, so it must be non-null by now.
                        SubmitVotePollState botePollstate = submitVotePollViewModel.useCase;
                        Objects.requireNonNull(botePollstate);
                        // The save runs on the IO scheduler without being awaited, as in kinds 15
                        // and 16.
                        botePollstate.dao.saveVote(voteData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    submitVotePollViewModel.voteResponse.postValue((((SubmitVotePollState.SubmitVotePollResult.SubmitVotePollSuccess) votePollResult).response));
                } else if (votePollResult instanceof SubmitVotePollState.SubmitVotePollResult.SubmitVotePollSuccessFromDb) {
                    // A stored vote is wrapped into a CommonResponse that holds only success data.
                    CommonResponse<SubmitVoteResponse> commonResponse = new CommonResponse<>();
                    Success<SubmitVoteResponse> success = new Success<>();
                    success.setData(((SubmitVotePollState.SubmitVotePollResult.SubmitVotePollSuccessFromDb) votePollResult).data);
                    commonResponse.setSuccess(success);
                    submitVotePollViewModel.voteResponse.postValue(commonResponse);
                } else if (votePollResult instanceof SubmitVotePollState.SubmitVotePollResult.SubmitVotePollFailure) {
                    // Failure raises voteEvents synchronously and drops the throwable.
                    submitVotePollViewModel.voteEvents.setValue(true);
                }

                break;
// from ViewModelObserver, kind 24
            case 24:
                NavigationCallViewModel navigationCallViewModel = (NavigationCallViewModel) target;
                NavigationCallRepository.NavigationCallResult navigationCallResult = (NavigationCallRepository.NavigationCallResult) it;
                /**
                 * No branch handles a network success. A NavigationCallResult that is not loading,
                 * database data or a failure reaches break without touching the view model.
                 */
                if (navigationCallResult instanceof NavigationCallRepository.NavigationCallResult.NavigationCallLoading) {
                    navigationCallViewModel.loading.postValue(true);
                } else if (navigationCallResult instanceof NavigationCallRepository.NavigationCallResult.NavigationCallSuccessFromDb) {
                    // As in the other kinds, data read from the database is wrapped in a
                    // success-only CommonResponse before posting.
                    CommonResponse<NavigateCallResponse> commonResponse = new CommonResponse<>();
                    Success<NavigateCallResponse> success = new Success<>();
                    success.setData(((NavigationCallRepository.NavigationCallResult.NavigationCallSuccessFromDb) navigationCallResult).data);
                    commonResponse.setSuccess(success);
                    navigationCallViewModel.navigationResponse.postValue(commonResponse);
                } else if (navigationCallResult instanceof NavigationCallRepository.NavigationCallResult.NavigationCallFailure) {
                    // Failure raises navigationEvents with setValue and drops the throwable.
                    navigationCallViewModel.navigationEvents.setValue(true);
                }
                break;
// from ViewModelObserver, kind 29
            case 29:
                StateCallViewModel stateCallViewModel = (StateCallViewModel) target;
                StateCallState.StateCallResult stateCallResult = (StateCallState.StateCallResult) it;
                if (stateCallResult instanceof StateCallState.StateCallResult.StateCallLoading) {
                    stateCallViewModel.loading.postValue(true);
                } else if (stateCallResult instanceof StateCallState.StateCallResult.StateCallSuccess) {
                    // The caching rule matches the other kinds: only an error-free response is
                    // saved, but the response is posted either way.
                    if (((StateCallState.StateCallResult.StateCallSuccess) stateCallResult).response.getError() == null) {
                        StateCallResponse stateCallData = ((StateCallState.StateCallResult.StateCallSuccess) stateCallResult).response.getSuccess()!= null?((StateCallState.StateCallResult.StateCallSuccess) stateCallResult).response.getSuccess().getData():null;
                        Objects.requireNonNull(stateCallData);
                        StateCallState stateCallRepository = stateCallViewModel.useCase;
                        Objects.requireNonNull(stateCallRepository);
                        // The save Completable, already set to subscribe on the IO scheduler, is
                        // passed to CompletableRunner.run instead of being subscribed here.
                        CompletableRunner.run(stateCallRepository.dao.saveStates(stateCallData).subscribeOn(Schedulers.io()));
                    }
                    stateCallViewModel.stateCallResponse.postValue(((StateCallState.StateCallResult.StateCallSuccess) stateCallResult).response);
                } else if (stateCallResult instanceof StateCallState.StateCallResult.StateCallSuccessFromDb){
                    // States read from the database are wrapped in a success-only CommonResponse.
                    CommonResponse<StateCallResponse> commonResponse = new CommonResponse<>();
                    Success<StateCallResponse> success = new Success<>();
                    success.setData(((StateCallState.StateCallResult.StateCallSuccessFromDb) stateCallResult).data);
                    commonResponse.setSuccess(success);
                    stateCallViewModel.stateCallResponse.postValue(commonResponse);
                } else if (stateCallResult instanceof StateCallState.StateCallResult.StateCallFailure) {
                    // A failure is converted into an Error model and posted to errorData, so the
                    // view model gets a code and a message instead of a flag.
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((StateCallState.StateCallResult.StateCallFailure) stateCallResult).throwable instanceof HttpException) {
                        // For an HTTP failure the code is the status code as text and the message
                        // is the status message. For example, a 404 response gives code "404".
                        error.setCode(String.valueOf(((HttpException) (((StateCallState.StateCallResult.StateCallFailure) stateCallResult).throwable)).code()));
                        error.setMessage(((HttpException) (((StateCallState.StateCallResult.StateCallFailure) stateCallResult).throwable)).message());
                    } else if (((StateCallState.StateCallResult.StateCallFailure) stateCallResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((StateCallState.StateCallResult.StateCallFailure) stateCallResult).throwable.getMessage());
                    }
                    // A throwable that is neither, such as a java.lang.Error, skips both branches.
                    // An Error with no code or message set is then posted.
                    stateCallViewModel.errorData.postValue(error);
                }
                break;

// from AdapterListener, kind 1 (constructor)
    public AdapterListener(com.journeyapps.barcodescanner.e_2 captureHelper) {
        // The kind 1 target is the capture helper, handled in the switch's default branch. Any
        // kind without its own case label would also take that branch and cast target to this
        // type.
        this.kind = 1;
        this.target = captureHelper;
    }

// from AdapterListener, kind 1
            default:
                ((com.journeyapps.barcodescanner.e_2) this.target).a.finish();
                return;
