/*
 * Routes each value emitted by a reactive stream into the state holders of one view model. A
 * constructor picks a kind number and the target view model. accept then switches on that number
 * and casts the emitted value to the result family that view model's stream produces. It posts a
 * loading flag, the response or its unwrapped data, or an Error built from the failure's
 * throwable. For bookmarks, categories, tags, exhibitors, leaderboards and rooms, a network
 * success with no error part is also handed to storage or to the view model before it is posted.
 * The only state is the two final fields, fixed at construction.
 */
package app.util;

import app.feed.data.ContestItemRepository;
import app.feed.data.CreateQnAQuestionRepository;
import app.feed.data.DeleteChatState;
import app.feed.data.DeleteQnAQuestionsState;
import app.feed.data.ExhibitorAddBookMarkListUseCase;
import app.feed.data.ExhibitorCategoryListUseCase;
import app.feed.data.ExhibitorCategoryTagListUseCase;
import app.feed.data.ExhibitorListRepository;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.ExhibitorRemoveBookMarkListUseCase;
import app.feed.data.GetQnAQuestionsRepository;
import app.feed.data.JoinRoomState;
import app.feed.data.LeaderBoardPointState;
import app.feed.data.LeaderBoardState;
import app.feed.data.MeetingInteractionRepository;
import app.feed.data.QuizQuestionsResult;
import app.feed.data.SendMessageState;
import app.feed.data.SessionDetailState;
import app.feed.data.SetReactionRepository;
import app.feed.data.QualaRioAnalyticsState;
import app.feed.data.UsersRepository;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.feeds.CommentResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.chat.SendMessagesViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.chat.UsersViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.quiz.QuizQuestionsViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import image.SignedUrlState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * Serves as the onNext consumer for many unrelated result streams. The raw Consumer type lets one
 * class accept every result family, so type safety rests on the casts inside accept matching the
 * constructor that set the kind.
 */
public final class ViewModelObserver implements Consumer {

    // Selects which view model the received result is dispatched to
    public final int type;
    /**
     * The view model that results are posted to. It is stored as Object so one field covers every
     * kind, and accept casts it back by the kind number; this works because each constructor sets
     * both final fields together.
     */
    public final Object target;

    /**
     * Each constructor pairs one view model class with a fixed kind number. Each number handled in
     * accept is set by exactly one constructor, except 23, which two constructors can set.
     */
    public ViewModelObserver(DeleteChatViewModel t) {
        type = 1;
        target = t;
    }

    public ViewModelObserver(SendMessagesViewModel t) {
        type = 2;
        target = t;
    }

    public ViewModelObserver(SetReactionViewModel t) {
        type = 3;
        target = t;
    }

    public ViewModelObserver(UsersViewModel t) {
        type = 4;
        target = t;
    }

    public ViewModelObserver(CreateContestViewModel t) {
        type = 5;
        target = t;
    }

    public ViewModelObserver(EventListViewModel t) {
        type = 6;
        target = t;
    }

    public ViewModelObserver(CreateQnAQuestionsViewModel t) {
        type = 7;
        target = t;
    }

    public ViewModelObserver(DeleteQnAQuestionsViewModel t) {
        type = 8;
        target = t;
    }

    public ViewModelObserver(ExhibitorAddBookMarkViewModel t) {
        type = 9;
        target = t;
    }

    public ViewModelObserver(ExhibitorCategoryListViewModel t) {
        type = 10;
        target = t;
    }

    public ViewModelObserver(ExhibitorListViewModel t) {
        type = 11;
        target = t;
    }

    public ViewModelObserver(ExhibitorRatingViewModel t) {
        type = 12;
        target = t;
    }

    public ViewModelObserver(ExhibitorRemoveBookMarkViewModel t) {
        type = 13;
        target = t;
    }

    public ViewModelObserver(ExhibitorTagListViewModel t) {
        type = 14;
        target = t;
    }

    public ViewModelObserver(GetQnAQuestionsViewModel t) {
        // Kind numbers skip 15 and 16 here, and 18, 19, 24 and 29 further down. No constructor
        // produces them, so accept needs no cases for them.
        type = 17;
        target = t;
    }

    public ViewModelObserver(SignedUrlViewModel t) {
        type = 20;
        target = t;
    }

    public ViewModelObserver(LeaderBoardPointViewModel t) {
        type = 21;
        target = t;
    }

    public ViewModelObserver(LeaderBoardViewModel t) {
        type = 22;
        target = t;
    }

    public ViewModelObserver(MeetingInteractionViewModel t) {
        type = 23;
        target = t;
    }

    /**
     * The location check of a physical meeting slot (meetings/check-location): its answer goes to
     * checkLocationResponse instead of setResponse; loading and errors as kind 23.
     */
    public ViewModelObserver(MeetingInteractionViewModel t, boolean locationCheck) {
        // Passing false makes this identical to the single-argument MeetingInteractionViewModel
        // constructor, kind 23.
        type = locationCheck ? 30 : 23;
        target = t;
    }

    public ViewModelObserver(QuizQuestionsViewModel t) {
        type = 25;
        target = t;
    }

    public ViewModelObserver(RoomViewModel t) {
        type = 26;
        target = t;
    }

    public ViewModelObserver(SessionDetailViewModel t) {
        type = 27;
        target = t;
    }

    public ViewModelObserver(QualaRioAnalyticsViewModel t) {
        type = 28;
        target = t;
    }

    /**
     * Apart from the two try blocks in the leaderboard kinds, nothing here catches exceptions. A
     * ClassCastException or NullPointerException raised inside a case therefore propagates out to
     * whatever invoked this consumer.
     */
    @Override
    public final void accept(Object it) {
        // Every kind a constructor can set has a case below, so no kind falls through unhandled.
        // Within a case, a result of a subtype that is not tested is ignored, and a value of the
        // wrong family throws ClassCastException at the first cast, before anything is posted.
        switch (type) {
            case 1:
                // Kinds 1 to 4 share one shape: loading posts true, success posts only the inner
                // data, and failure posts an Error object. Chat deletion is the first of them.
                DeleteChatViewModel chatViewModel = (DeleteChatViewModel) target;
                DeleteChatState.DeleteChatResult chatResult = (DeleteChatState.DeleteChatResult) it;
                if (chatResult instanceof DeleteChatState.DeleteChatResult.DeleteChatLoading) {
                    // Only true is ever posted to a loading holder in this class; no branch here
                    // posts false after a success or a failure.
                    chatViewModel.loadingState.postValue(true);
                } else if (chatResult instanceof DeleteChatState.DeleteChatResult.DeleteChatSuccess) {
                    // Unwraps the response: if getSuccess() is null the holder receives null,
                    // otherwise it receives getSuccess().getData(). The error part of the response
                    // is not looked at, so a response with no success part posts null.
                    chatViewModel.deleteResponse.postValue(((DeleteChatState.DeleteChatResult.DeleteChatSuccess) chatResult).response.getSuccess()!= null?((DeleteChatState.DeleteChatResult.DeleteChatSuccess) chatResult).response.getSuccess().getData():null);
                } else if (chatResult instanceof DeleteChatState.DeleteChatResult.DeleteChatFailure) {
                    // Failures are converted to the app's Error model, so observers always receive
                    // one object type with a code and a message, whatever the throwable was.
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // HTTP failures keep the server's status as text. For example, a 404 response
                    // gives the code "404", and the message comes from the exception's message(),
                    // the HTTP reason phrase.
                    if (((DeleteChatState.DeleteChatResult.DeleteChatFailure) chatResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((DeleteChatState.DeleteChatResult.DeleteChatFailure) chatResult).throwable)).code()));
                        error.setMessage(((HttpException) (((DeleteChatState.DeleteChatResult.DeleteChatFailure) chatResult).throwable)).message());
                    } else if (((DeleteChatState.DeleteChatResult.DeleteChatFailure) chatResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((DeleteChatState.DeleteChatResult.DeleteChatFailure) chatResult).throwable.getMessage());

                    }
                    // The Error is posted even when neither field was set, so observers of
                    // errorResponse are notified of every failure result.
                    chatViewModel.errorResponse.postValue(error);
                }
                break;
            case 2:
                // Message sending follows the same three-way mapping as chat deletion. Unwrapped
                // data goes to sendResponse and failures go to errorResponse.
                SendMessagesViewModel sendMessagesViewModel = (SendMessagesViewModel) target;
                SendMessageState.SendMessageResult sendMessageResult = (SendMessageState.SendMessageResult) it;
                if (sendMessageResult instanceof SendMessageState.SendMessageResult.SendMessageLoading) {
                    sendMessagesViewModel.loadingState.postValue(true);
                } else if (sendMessageResult instanceof SendMessageState.SendMessageResult.SendMessageSuccess) {
                    sendMessagesViewModel.sendResponse.postValue(((SendMessageState.SendMessageResult.SendMessageSuccess) sendMessageResult).response.getSuccess()!= null?((SendMessageState.SendMessageResult.SendMessageSuccess) sendMessageResult).response.getSuccess().getData():null);
                } else if (sendMessageResult instanceof SendMessageState.SendMessageResult.SendMessageFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((SendMessageState.SendMessageResult.SendMessageFailure) sendMessageResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((SendMessageState.SendMessageResult.SendMessageFailure) sendMessageResult).throwable)).code()));
                        error.setMessage(((HttpException) (((SendMessageState.SendMessageResult.SendMessageFailure) sendMessageResult).throwable)).message());
                    } else if (((SendMessageState.SendMessageResult.SendMessageFailure) sendMessageResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((SendMessageState.SendMessageResult.SendMessageFailure) sendMessageResult).throwable.getMessage());
                    }
                    sendMessagesViewModel.errorResponse.postValue(error);
                }
                break;
            case 3:
                // Reactions use the same mapping, and success posts only the inner data, so
                // observers of reactionResponse never see the surrounding response wrapper.
                SetReactionViewModel setReactionViewModel = (SetReactionViewModel) target;
                SetReactionRepository.SetReactionResult setReactionResult = (SetReactionRepository.SetReactionResult) it;
                if (setReactionResult instanceof SetReactionRepository.SetReactionResult.SetReactionLoading) {
                    setReactionViewModel.loadingState.postValue(true);
                } else if (setReactionResult instanceof SetReactionRepository.SetReactionResult.SetReactionSuccess) {
                    setReactionViewModel.reactionResponse.postValue(((SetReactionRepository.SetReactionResult.SetReactionSuccess) setReactionResult).response.getSuccess()!= null?((SetReactionRepository.SetReactionResult.SetReactionSuccess) setReactionResult).response.getSuccess().getData():null);
                } else if (setReactionResult instanceof SetReactionRepository.SetReactionResult.SetReactionFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((SetReactionRepository.SetReactionResult.SetReactionFailure) setReactionResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((SetReactionRepository.SetReactionResult.SetReactionFailure) setReactionResult).throwable)).code()));
                        error.setMessage(((HttpException) (((SetReactionRepository.SetReactionResult.SetReactionFailure) setReactionResult).throwable)).message());
                    } else if (((SetReactionRepository.SetReactionResult.SetReactionFailure) setReactionResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((SetReactionRepository.SetReactionResult.SetReactionFailure) setReactionResult).throwable.getMessage());
                    }
                    setReactionViewModel.errorResponse.postValue(error);
                }
                break;
            case 4:
                // The users list uses the same mapping, with unwrapped data, or null without a
                // success part, going to usersResponse.
                UsersViewModel usersViewModel = (UsersViewModel) target;
                UsersRepository.UsersResult usersResult = (UsersRepository.UsersResult) it;
                if (usersResult instanceof UsersRepository.UsersResult.UsersLoading) {
                    usersViewModel.loadingState.postValue(true);
                } else if (usersResult instanceof UsersRepository.UsersResult.UsersSuccess) {
                    usersViewModel.usersResponse.postValue(((UsersRepository.UsersResult.UsersSuccess) usersResult).response.getSuccess()!= null?((UsersRepository.UsersResult.UsersSuccess) usersResult).response.getSuccess().getData():null);
                } else if (usersResult instanceof UsersRepository.UsersResult.UsersFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((UsersRepository.UsersResult.UsersFailure) usersResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((UsersRepository.UsersResult.UsersFailure) usersResult).throwable)).code()));
                        error.setMessage(((HttpException) (((UsersRepository.UsersResult.UsersFailure) usersResult).throwable)).message());
                    } else if (((UsersRepository.UsersResult.UsersFailure) usersResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((UsersRepository.UsersResult.UsersFailure) usersResult).throwable.getMessage());
                    }
                    usersViewModel.errorResponse.postValue(error);
                }
                break;
            case 5:
                // Contest creation differs from kinds 1 to 4 in its success branch: the whole
                // response object is posted to createResponse, not the unwrapped data.
                CreateContestViewModel createContestViewModel = (CreateContestViewModel) target;
                ContestItemRepository.CreateContestResult contestItemResult = (ContestItemRepository.CreateContestResult) it;
                if (contestItemResult instanceof ContestItemRepository.CreateContestResult.Loading) {
                    createContestViewModel.loadingState.postValue(true);
                } else if (contestItemResult instanceof ContestItemRepository.CreateContestResult.Success) {
                    createContestViewModel.createResponse.postValue(((ContestItemRepository.CreateContestResult.Success) contestItemResult).response);
                } else if (contestItemResult instanceof ContestItemRepository.CreateContestResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((ContestItemRepository.CreateContestResult.Failure) contestItemResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((ContestItemRepository.CreateContestResult.Failure) contestItemResult).throwable)).code()));
                        error.setMessage(((HttpException) (((ContestItemRepository.CreateContestResult.Failure) contestItemResult).throwable)).message());
                    } else if (((ContestItemRepository.CreateContestResult.Failure) contestItemResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ContestItemRepository.CreateContestResult.Failure) contestItemResult).throwable.getMessage());
                    }
                    createContestViewModel.errorResponse.postValue(error);
                }
                break;
            case 6:
                // Unlike every other kind, the emitted value is the item itself rather than a
                // loading, success or failure result. Each emission is posted straight to
                // selectedEvent with no branching.
                EventListViewModel eventListViewModel = (EventListViewModel) target;
                EventListItem eventListItem = (EventListItem) it;
                eventListViewModel.selectedEvent.postValue(eventListItem);
                break;
            case 7:
                // Question creation posts loading and the acknowledgment response as given, but
                // its failure carries no detail to the view model.
                CreateQnAQuestionsViewModel createQzQuestionsViewModel = (CreateQnAQuestionsViewModel) target;
                CreateQnAQuestionRepository.CreateQnAQuestionAckResult questionResult = (CreateQnAQuestionRepository.CreateQnAQuestionAckResult) it;
                if (questionResult instanceof CreateQnAQuestionRepository.CreateQnAQuestionAckResult.CreateQnAQuestionAckLoading) {
                    createQzQuestionsViewModel.loading.postValue(true);
                } else if (questionResult instanceof CreateQnAQuestionRepository.CreateQnAQuestionAckResult.CreateQnAQuestionAckSuccess) {
                    createQzQuestionsViewModel.questionResponse.postValue(((CreateQnAQuestionRepository.CreateQnAQuestionAckResult.CreateQnAQuestionAckSuccess) questionResult).getResponse());
                } else if (questionResult instanceof CreateQnAQuestionRepository.CreateQnAQuestionAckResult.CreateQnAQuestionAckFailure) {
                    // Failure is reported only as a true flag written with setValue. The throwable
                    // is dropped, so no code or message reaches the view model.
                    createQzQuestionsViewModel.questionEvents.setValue(true);
                }
                break;
            case 8:
                // Question deletion mirrors question creation: the full response on success and a
                // true flag on failure.
                DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel = (DeleteQnAQuestionsViewModel) target;
                DeleteQnAQuestionsState.DeleteQnAQuestionsResult deleteQnAQuestionsResult = (DeleteQnAQuestionsState.DeleteQnAQuestionsResult) it;
                if (deleteQnAQuestionsResult instanceof DeleteQnAQuestionsState.DeleteQnAQuestionsResult.DeleteQnAQuestionsLoading) {
                    deleteQnAQuestionsViewModel.loading.postValue(true);
                } else if (deleteQnAQuestionsResult instanceof DeleteQnAQuestionsState.DeleteQnAQuestionsResult.DeleteQnAQuestionsSuccess) {
                    deleteQnAQuestionsViewModel.deleteResponse.postValue(((DeleteQnAQuestionsState.DeleteQnAQuestionsResult.DeleteQnAQuestionsSuccess) deleteQnAQuestionsResult).response);
                } else if (deleteQnAQuestionsResult instanceof DeleteQnAQuestionsState.DeleteQnAQuestionsResult.DeleteQnAQuestionsFailure) {
                    deleteQnAQuestionsViewModel.deleteEvents.setValue(true);
                }
                break;
            case 9:
                // Bookmark adding tells a network result (Remote) apart from a stored one (Local).
                // Only Remote results are saved, and both reach bookmarkResponse as a
                // CommonResponse.
                ExhibitorAddBookMarkViewModel exhibitorAddBookMarkViewModel = (ExhibitorAddBookMarkViewModel) target;
                ExhibitorAddBookMarkListUseCase.Result exhibitorAddBookMarkResult = (ExhibitorAddBookMarkListUseCase.Result) it;
                if (exhibitorAddBookMarkResult instanceof ExhibitorAddBookMarkListUseCase.Result.Loading) {
                    exhibitorAddBookMarkViewModel.loading.postValue(true);
                } else if (exhibitorAddBookMarkResult instanceof ExhibitorAddBookMarkListUseCase.Result.Remote) {
                    // An absent error part is treated as a successful call, and only then is the
                    // bookmark data written to storage.
                    if (((ExhibitorAddBookMarkListUseCase.Result.Remote) exhibitorAddBookMarkResult).response.getError() == null) {
                        ExhibitorBookmarkResponse bookmarkData = ((ExhibitorAddBookMarkListUseCase.Result.Remote) exhibitorAddBookMarkResult).response.getSuccess()!= null?((ExhibitorAddBookMarkListUseCase.Result.Remote) exhibitorAddBookMarkResult).response.getSuccess().getData():null;
                        // If the response has no success part or no data, this throws
                        // NullPointerException out of accept before the response is posted.
                        // Observers of bookmarkResponse then receive nothing for that emission.
                        Objects.requireNonNull(bookmarkData);
                        ExhibitorAddBookMarkListUseCase exhibitorAddBookMarkListUseCase = exhibitorAddBookMarkViewModel.getExhibitorAddBookMarkListUseCase();
                        // The use case is read from the view model on each emission rather than
                        // stored here. A null use case also aborts with NullPointerException
                        // before the post.
                        Objects.requireNonNull(exhibitorAddBookMarkListUseCase);
                        // The save runs on the io scheduler and is not awaited. subscribe returns
                        // at once, so the response below can be posted before the write finishes,
                        // and the returned Disposable is not kept.
                        exhibitorAddBookMarkListUseCase.repository.save(bookmarkData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // Posted for every Remote result, including one whose error part is set, so
                    // observers must check getError themselves.
                    exhibitorAddBookMarkViewModel.bookmarkResponse.postValue(((ExhibitorAddBookMarkListUseCase.Result.Remote) exhibitorAddBookMarkResult).response);
                } else if (exhibitorAddBookMarkResult instanceof ExhibitorAddBookMarkListUseCase.Result.Local) {
                    // Stored data is wrapped in a new CommonResponse with only a success part.
                    // Observers can then read Local and Remote results the same way, through
                    // getSuccess().getData().
                    CommonResponse<ExhibitorBookmarkResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorBookmarkResponse> success = new Success<>();
                    success.setData(((ExhibitorAddBookMarkListUseCase.Result.Local) exhibitorAddBookMarkResult).data);
                    commonResponse.setSuccess(success);
                    exhibitorAddBookMarkViewModel.bookmarkResponse.postValue(commonResponse);
                } else if (exhibitorAddBookMarkResult instanceof ExhibitorAddBookMarkListUseCase.Result.Failure) {
                    // As with the question kinds, failure is only a true flag, and the throwable
                    // is not passed on.
                    exhibitorAddBookMarkViewModel.bookmarkEvents.setValue(true);
                }
                break;
            case 10:
                // Category lists follow the bookmark pattern, with Success for network results and
                // SuccessFromDb for stored ones. Unlike bookmarks, failures produce a full Error.
                ExhibitorCategoryListViewModel exhibitorCategoryListViewModel = (ExhibitorCategoryListViewModel) target;
                ExhibitorCategoryListUseCase.Result exhibitorCategoryResult = (ExhibitorCategoryListUseCase.Result) it;
                if (exhibitorCategoryResult instanceof ExhibitorCategoryListUseCase.Result.Loading) {
                    exhibitorCategoryListViewModel.loading.postValue(true);
                } else if (exhibitorCategoryResult instanceof ExhibitorCategoryListUseCase.Result.Success) {
                    if (((ExhibitorCategoryListUseCase.Result.Success) exhibitorCategoryResult).response.getError() == null) {
                        ExhibitorCategoryListResponse categoryData = ((ExhibitorCategoryListUseCase.Result.Success) exhibitorCategoryResult).response.getSuccess()!= null?((ExhibitorCategoryListUseCase.Result.Success) exhibitorCategoryResult).response.getSuccess().getData():null;
                        // A missing success part or missing data throws NullPointerException here,
                        // so neither the save nor the post below runs.
                        Objects.requireNonNull(categoryData);
                        ExhibitorCategoryListUseCase exhibitorCategoryListUseCase = exhibitorCategoryListViewModel.useCase;
                        Objects.requireNonNull(exhibitorCategoryListUseCase);
                        // Categories are saved on the io scheduler without waiting. The empty
                        // handlers ignore completion, and a failed write is dropped without
                        // reaching the view model.
                        exhibitorCategoryListUseCase.dao.saveCategories(categoryData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> { }, error -> { });
                    }
                    // Posted whether or not the error part was set; only the save above depends on
                    // getError being null.
                    exhibitorCategoryListViewModel.categoryResponse.postValue(((ExhibitorCategoryListUseCase.Result.Success) exhibitorCategoryResult).response);
                } else if (exhibitorCategoryResult instanceof ExhibitorCategoryListUseCase.Result.SuccessFromDb) {
                    CommonResponse<ExhibitorCategoryListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorCategoryListResponse> success = new Success<>();
                    success.setData(((ExhibitorCategoryListUseCase.Result.SuccessFromDb) exhibitorCategoryResult).data);
                    commonResponse.setSuccess(success);
                    exhibitorCategoryListViewModel.categoryResponse.postValue(commonResponse);
                } else if (exhibitorCategoryResult instanceof ExhibitorCategoryListUseCase.Result.Error) {
                    // The same HTTP-versus-Exception mapping as kinds 1 to 4, but the result goes
                    // to the view model's error holder instead of errorResponse.
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((ExhibitorCategoryListUseCase.Result.Error) exhibitorCategoryResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((ExhibitorCategoryListUseCase.Result.Error) exhibitorCategoryResult).throwable)).code()));
                        error.setMessage(((HttpException) (((ExhibitorCategoryListUseCase.Result.Error) exhibitorCategoryResult).throwable)).message());
                    } else if (((ExhibitorCategoryListUseCase.Result.Error) exhibitorCategoryResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ExhibitorCategoryListUseCase.Result.Error) exhibitorCategoryResult).throwable.getMessage());
                    }
                    exhibitorCategoryListViewModel.error.postValue(error);
                }
                break;
            case 11:
                // Exhibitor pages use the same network-or-stored split, but saving is done by the
                // view model's saveExhibitors rather than by a storage call made here.
                ExhibitorListViewModel exhibitorListViewModel = (ExhibitorListViewModel) target;
                ExhibitorListRepository.ExhibitorListResult exhibitorListResult = (ExhibitorListRepository.ExhibitorListResult) it;
                if (exhibitorListResult instanceof ExhibitorListRepository.ExhibitorListResult.ExhibitorListLoading) {
                    exhibitorListViewModel.loading.postValue(true);
                } else if (exhibitorListResult instanceof ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccess) {
                    if (((ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccess) exhibitorListResult).response.getError() == null) {
                        ExhibitorListResponse exhibitorListData = ((ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccess) exhibitorListResult).response.getSuccess()!= null?((ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccess) exhibitorListResult).response.getSuccess().getData():null;
                        // Null data throws before saveExhibitors runs and before exhibitorsPaged
                        // is posted.
                        Objects.requireNonNull(exhibitorListData);
                        // Called synchronously and before the post below, so saveExhibitors has
                        // returned before the page is posted to exhibitorsPaged.
                        exhibitorListViewModel.saveExhibitors(exhibitorListData);
                    }
                    // Posted for every network page, including one whose error part is set; only
                    // the save depends on getError.
                    exhibitorListViewModel.exhibitorsPaged.postValue(((ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccess) exhibitorListResult).response);

                } else if (exhibitorListResult instanceof ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccessFromDb) {
                    // A stored page is wrapped like the other stored results and posted to the
                    // same holder as network pages, so observers handle both alike.
                    CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorListResponse> success = new Success<>();
                    success.setData(((ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccessFromDb) exhibitorListResult).data);
                    commonResponse.setSuccess(success);
                    exhibitorListViewModel.exhibitorsPaged.postValue(commonResponse);
                } else if (exhibitorListResult instanceof ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure) exhibitorListResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure) exhibitorListResult).throwable)).code()));
                        error.setMessage(((HttpException) (((ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure) exhibitorListResult).throwable)).message());
                    } else if (((ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure) exhibitorListResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure) exhibitorListResult).throwable.getMessage());
                    }
                    exhibitorListViewModel.error.postValue(error);
                }
                break;
            case 12:
                ExhibitorRatingViewModel exhibitorRatingViewModel = (ExhibitorRatingViewModel) target;
                ExhibitorRatingState.Result ratingResult = (ExhibitorRatingState.Result) it;
                // Rating results are not mapped here. Every rating result, including loading and
                // failure, is passed unchanged to the view model's handleRatingState.
                exhibitorRatingViewModel.handleRatingState(ratingResult);
                break;
            case 13:
                // Bookmark removal uses Remote and Local like bookmark adding, but on a clean
                // Remote result it clears the repository instead of saving data. It never reads
                // the response data, so there is no null-data check.
                ExhibitorRemoveBookMarkViewModel exhibitorRemoveBookMarkViewModel = (ExhibitorRemoveBookMarkViewModel) target;
                ExhibitorRemoveBookMarkListUseCase.Result removeBookMarkResult = (ExhibitorRemoveBookMarkListUseCase.Result) it;
                if (removeBookMarkResult instanceof ExhibitorRemoveBookMarkListUseCase.Result.Loading) {
                    exhibitorRemoveBookMarkViewModel.loading.postValue(true);
                } else if (removeBookMarkResult instanceof ExhibitorRemoveBookMarkListUseCase.Result.Remote) {
                    if (((ExhibitorRemoveBookMarkListUseCase.Result.Remote) removeBookMarkResult).response.getError() == null) {
                        // Called directly on the thread running accept, before
                        // removeBookmarkResponse is posted. A null use case or repository would
                        // throw NullPointerException here and skip the post.
                        exhibitorRemoveBookMarkViewModel.getExhibitorRemoveBookMarkListUseCase().repository.clear();
                    }
                    // Posted for every Remote result, whether or not the clear above ran.
                    exhibitorRemoveBookMarkViewModel.removeBookmarkResponse.postValue(((ExhibitorRemoveBookMarkListUseCase.Result.Remote) removeBookMarkResult).response);
                } else if (removeBookMarkResult instanceof ExhibitorRemoveBookMarkListUseCase.Result.Local) {
                    CommonResponse<ExhibitorRemoveBookmarkResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorRemoveBookmarkResponse> success = new Success<>();
                    success.setData(((ExhibitorRemoveBookMarkListUseCase.Result.Local) removeBookMarkResult).data);
                    commonResponse.setSuccess(success);
                    exhibitorRemoveBookMarkViewModel.removeBookmarkResponse.postValue(commonResponse);
                } else if (removeBookMarkResult instanceof ExhibitorRemoveBookMarkListUseCase.Result.Failure) {
                    // Failure is a true flag only, with no code or message.
                    exhibitorRemoveBookMarkViewModel.removeBookmarkEvents.setValue(true);
                }
                break;
            case 14:
                // Tag lists copy the category pattern, using saveTags for network results. Unlike
                // categories, their failures are only a true flag.
                ExhibitorTagListViewModel exhibitorTagListViewModel = (ExhibitorTagListViewModel) target;
                ExhibitorCategoryTagListUseCase.Result tagListResult = (ExhibitorCategoryTagListUseCase.Result) it;
                if (tagListResult instanceof ExhibitorCategoryTagListUseCase.Result.Loading) {
                    exhibitorTagListViewModel.loading.postValue(true);
                } else if (tagListResult instanceof ExhibitorCategoryTagListUseCase.Result.Success) {
                    if (((ExhibitorCategoryTagListUseCase.Result.Success) tagListResult).response.getError() == null) {
                        ExhibitorTagListResponse tagListData = ((ExhibitorCategoryTagListUseCase.Result.Success) tagListResult).response.getSuccess()!= null?((ExhibitorCategoryTagListUseCase.Result.Success) tagListResult).response.getSuccess().getData():null;
                        Objects.requireNonNull(tagListData);
                        ExhibitorCategoryTagListUseCase exhibitorCategoryTagListUseCase = exhibitorTagListViewModel.useCase;
                        Objects.requireNonNull(exhibitorCategoryTagListUseCase);
                        // subscribe() with no arguments ignores completion. The write runs on the
                        // io scheduler and is not awaited before tagResponse is posted.
                        exhibitorCategoryTagListUseCase.dao.saveTags(tagListData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    exhibitorTagListViewModel.tagResponse.postValue(((ExhibitorCategoryTagListUseCase.Result.Success) tagListResult).response);
                } else if (tagListResult instanceof ExhibitorCategoryTagListUseCase.Result.SuccessFromDb) {
                    CommonResponse<ExhibitorTagListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorTagListResponse> success = new Success<>();
                    success.setData(((ExhibitorCategoryTagListUseCase.Result.SuccessFromDb) tagListResult).data);
                    commonResponse.setSuccess(success);
                    exhibitorTagListViewModel.tagResponse.postValue(commonResponse);
                } else if (tagListResult instanceof ExhibitorCategoryTagListUseCase.Result.Error) {
                    exhibitorTagListViewModel.tagEvents.setValue(true);
                }
                break;
            case 17:
                // Q&A questions arrive as comment results, and a network success posts the
                // response object as given.
                GetQnAQuestionsViewModel getQnAQuestionsViewModel = (GetQnAQuestionsViewModel) target;
                GetQnAQuestionsRepository.GetCommentsResult getCommentsResult = (GetQnAQuestionsRepository.GetCommentsResult) it;
                if (getCommentsResult instanceof GetQnAQuestionsRepository.GetCommentsResult.GetCommentsLoading) {
                    getQnAQuestionsViewModel.loading.postValue(true);
                } else if (getCommentsResult instanceof GetQnAQuestionsRepository.GetCommentsResult.GetCommentsSuccess) {
                    getQnAQuestionsViewModel.commentResponse.postValue(((GetQnAQuestionsRepository.GetCommentsResult.GetCommentsSuccess) getCommentsResult).getResponse());
                } else if (getCommentsResult instanceof GetQnAQuestionsRepository.GetCommentsResult.GetCommentsSuccessFromDb) {
                    CommonResponse<CommentResponse> commonResponse = new CommonResponse<>();
                    Success<CommentResponse> success = new Success<>();
                    success.setData(null);
                    commonResponse.setSuccess(success);
                    getQnAQuestionsViewModel.commentResponse.postValue(commonResponse);
                } else if (getCommentsResult instanceof GetQnAQuestionsRepository.GetCommentsResult.GetCommentsFailure) {
                    getQnAQuestionsViewModel.commentEvents.setValue(true);
                }
                break;
            case 20:
                // Signed URL requests post the whole response on success and a mapped Error on
                // failure.
                SignedUrlViewModel signedUrlViewModel = (SignedUrlViewModel) target;
                SignedUrlState.Result signedUrlResult = (SignedUrlState.Result) it;
                if (signedUrlResult instanceof SignedUrlState.Result.Loading) {
                    signedUrlViewModel.loading.postValue(true);
                } else if (signedUrlResult instanceof SignedUrlState.Result.Success) {
                    signedUrlViewModel.response.postValue(((SignedUrlState.Result.Success) signedUrlResult).response);
                } else if (signedUrlResult instanceof SignedUrlState.Result.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((SignedUrlState.Result.Failure) signedUrlResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((SignedUrlState.Result.Failure) signedUrlResult).throwable)).code()));
                        error.setMessage(((HttpException) (((SignedUrlState.Result.Failure) signedUrlResult).throwable)).message());
                    } else if (((SignedUrlState.Result.Failure) signedUrlResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((SignedUrlState.Result.Failure) signedUrlResult).throwable.getMessage());
                    }
                    signedUrlViewModel.error.postValue(error);
                }
                break;
            case 21:
                // Leaderboard points map failures with a try/catch instead of instanceof tests.
                LeaderBoardPointViewModel leaderBoardPointViewModel = (LeaderBoardPointViewModel) target;
                LeaderBoardPointState.LeaderBoardPointResult leaderBoardPointResult = (LeaderBoardPointState.LeaderBoardPointResult) it;
                if (leaderBoardPointResult instanceof LeaderBoardPointState.LeaderBoardPointResult.Loading) {
                    leaderBoardPointViewModel.loading.postValue(true);
                } else if (leaderBoardPointResult instanceof LeaderBoardPointState.LeaderBoardPointResult.Success) {
                    if (((LeaderBoardPointState.LeaderBoardPointResult.Success) leaderBoardPointResult).response.getError() == null) {
                        leaderBoardPointViewModel.response.postValue(((LeaderBoardPointState.LeaderBoardPointResult.Success) leaderBoardPointResult).response);
                    }
                    leaderBoardPointViewModel.response.postValue(((LeaderBoardPointState.LeaderBoardPointResult.Success) leaderBoardPointResult).response);
                } else if (leaderBoardPointResult instanceof LeaderBoardPointState.LeaderBoardPointResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // A throwable that is not an HttpException makes this cast throw
                    // ClassCastException. The catch then posts an empty code and the throwable's
                    // own message, as the other cases do for non-HTTP failures.
                    try {
                        error.setCode(String.valueOf(((HttpException) (((LeaderBoardPointState.LeaderBoardPointResult.Failure) leaderBoardPointResult).throwable)).code()));
                        error.setMessage(((HttpException) (((LeaderBoardPointState.LeaderBoardPointResult.Failure) leaderBoardPointResult).throwable)).message());
                    } catch (Exception ignored) {
                        error.setCode("");
                        // This branch also receives a throwable that is not an Exception, because
                        // the failed cast throws ClassCastException. Every non-HTTP failure here
                        // therefore gets an empty code, whereas in the instanceof cases such a
                        // throwable leaves both fields unset.
                        error.setMessage(((LeaderBoardPointState.LeaderBoardPointResult.Failure) leaderBoardPointResult).throwable.getMessage());
                    }
                    leaderBoardPointViewModel.error.postValue(error);
                }
                break;
            case 22:
                // The full leaderboard follows the network-or-stored pattern. A clean network
                // result is handed to the repository's getRank before it is posted, and stored
                // data is wrapped into a CommonResponse.
                LeaderBoardViewModel leaderBoardViewModel = (LeaderBoardViewModel) target;
                LeaderBoardState.LeaderBoardResult leaderBoardResult = (LeaderBoardState.LeaderBoardResult) it;
                if (leaderBoardResult instanceof LeaderBoardState.LeaderBoardResult.Loading) {
                    leaderBoardViewModel.loading.postValue(true);
                } else if (leaderBoardResult instanceof LeaderBoardState.LeaderBoardResult.Success) {
                    if (((LeaderBoardState.LeaderBoardResult.Success) leaderBoardResult).response.getError() == null) {
                        LeaderBoardResponse leaderBoardData = ((LeaderBoardState.LeaderBoardResult.Success) leaderBoardResult).response.getSuccess()!= null?((LeaderBoardState.LeaderBoardResult.Success) leaderBoardResult).response.getSuccess().getData():null;
                        // Null data, or a null use case below, throws NullPointerException before
                        // getRank is called and before the response is posted.
                        Objects.requireNonNull(leaderBoardData);
                        LeaderBoardState leaderBoardState = leaderBoardViewModel.getLeaderBoardUseCase();
                        Objects.requireNonNull(leaderBoardState);
                        // getRank runs on the io scheduler and is not awaited. Its emitted value
                        // and any error go to empty handlers, so nothing it produces reaches this
                        // class or the view model.
                        leaderBoardState.getRepository().getRank(leaderBoardData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> { }, error -> { });
                    }
                    // Posted for every network result, whether or not its error part is set.
                    leaderBoardViewModel.response.postValue(((LeaderBoardState.LeaderBoardResult.Success) leaderBoardResult).response);
                } else if (leaderBoardResult instanceof LeaderBoardState.LeaderBoardResult.SuccessFromDb) {
                    CommonResponse<LeaderBoardResponse> commonResponse = new CommonResponse<>();
                    Success<LeaderBoardResponse> success = new Success<>();
                    success.setData(((LeaderBoardState.LeaderBoardResult.SuccessFromDb) leaderBoardResult).data);
                    commonResponse.setSuccess(success);
                    leaderBoardViewModel.response.postValue(commonResponse);
                } else if (leaderBoardResult instanceof LeaderBoardState.LeaderBoardResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // As with the point results, a non-HTTP throwable fails the cast inside the
                    // try. The catch then posts an empty code and the throwable's own message.
                    try {

                        error.setCode(String.valueOf(((HttpException) (((LeaderBoardState.LeaderBoardResult.Failure) leaderBoardResult).throwable)).code()));
                        error.setMessage(((HttpException) (((LeaderBoardState.LeaderBoardResult.Failure) leaderBoardResult).throwable)).message());
                    } catch (Exception ignored) {
                        error.setCode("");
                        error.setMessage(((LeaderBoardState.LeaderBoardResult.Failure) leaderBoardResult).throwable.getMessage());
                    }
                    leaderBoardViewModel.error.postValue(error);
                }
                break;
            case 30:
            case 23:
                // Kinds 23 and 30 share loading and failure handling. They differ only in which
                // holder receives a success, which is chosen by reading the kind again inside the
                // success branch.
                MeetingInteractionViewModel meetingInteractionViewModel = (MeetingInteractionViewModel) target;
                MeetingInteractionRepository.MeetingInteractionResult meetingInteractionResult = (MeetingInteractionRepository.MeetingInteractionResult) it;
                if (meetingInteractionResult instanceof MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionLoading) {
                    meetingInteractionViewModel.loading.postValue(true);
                } else if (meetingInteractionResult instanceof MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionSuccess) {
                    // Kind 30 can only come from the two-argument constructor called with
                    // locationCheck true.
                    if (type == 30) {
                        // The raw CommonResponse cast lets the response go to the location-check
                        // holder whatever its declared type argument. At run time the cast only
                        // checks the object's class.
                        meetingInteractionViewModel.getCheckLocationResponse().postValue((com.torritra.models.common.CommonResponse) ((MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionSuccess) meetingInteractionResult).response);
                    } else
                    meetingInteractionViewModel.setResponse.postValue(((MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionSuccess) meetingInteractionResult).response);
                } else if (meetingInteractionResult instanceof MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure) meetingInteractionResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure) meetingInteractionResult).throwable)).code()));
                        error.setMessage(((HttpException) (((MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure) meetingInteractionResult).throwable)).message());
                    } else if (((MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure) meetingInteractionResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure) meetingInteractionResult).throwable.getMessage());
                    }
                    meetingInteractionViewModel.error.postValue(error);
                }
                break;
            case 25:
                // Quiz answers post to isLoading, quizSaveResponse and error: the whole save
                // response on success and a mapped Error on failure. Room and session kinds also
                // use isLoading rather than loading, so each case must match the names its view
                // model exposes.
                QuizQuestionsViewModel quizQuestionsViewModel = (QuizQuestionsViewModel) target;
                QuizQuestionsResult.QuizAnswerResult quizQuestionsResult = (QuizQuestionsResult.QuizAnswerResult) it;
                if (quizQuestionsResult instanceof QuizQuestionsResult.QuizAnswerResult.Loading) {
                    quizQuestionsViewModel.isLoading.postValue(true);
                } else if (quizQuestionsResult instanceof QuizQuestionsResult.QuizAnswerResult.Success) {
                    quizQuestionsViewModel.quizSaveResponse.postValue(((QuizQuestionsResult.QuizAnswerResult.Success) quizQuestionsResult).response);
                } else if (quizQuestionsResult instanceof QuizQuestionsResult.QuizAnswerResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((QuizQuestionsResult.QuizAnswerResult.Failure) quizQuestionsResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((QuizQuestionsResult.QuizAnswerResult.Failure) quizQuestionsResult).throwable)).code()));
                        error.setMessage(((HttpException) (((QuizQuestionsResult.QuizAnswerResult.Failure) quizQuestionsResult).throwable)).message());
                    } else if (((QuizQuestionsResult.QuizAnswerResult.Failure) quizQuestionsResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((QuizQuestionsResult.QuizAnswerResult.Failure) quizQuestionsResult).throwable.getMessage());
                    }
                    quizQuestionsViewModel.error.postValue(error);
                }
                break;
            case 26:
                // Joining a room passes clean network data to the view model's joinRoom, then
                // posts the full response.
                RoomViewModel roomViewModel = (RoomViewModel) target;
                JoinRoomState.JoinRoomResult joinRoomResult = (JoinRoomState.JoinRoomResult) it;
                if (joinRoomResult instanceof JoinRoomState.JoinRoomResult.JoinRoomLoading) {
                    roomViewModel.isLoading.postValue(true);
                } else if (joinRoomResult instanceof JoinRoomState.JoinRoomResult.JoinRoomSuccess) {
                    if (((JoinRoomState.JoinRoomResult.JoinRoomSuccess) joinRoomResult).response.getError() == null) {
                        JoinRoomResponse joinRoomData = (((JoinRoomState.JoinRoomResult.JoinRoomSuccess) joinRoomResult).response.getSuccess()!= null)?((JoinRoomState.JoinRoomResult.JoinRoomSuccess) joinRoomResult).response.getSuccess().getData():null;
                        // Null success data throws NullPointerException here, so neither joinRoom
                        // nor the post runs.
                        Objects.requireNonNull(joinRoomData);
                        // Runs synchronously before joinRoomResponse is posted, so joinRoom has
                        // returned before observers are notified.
                        roomViewModel.joinRoom(joinRoomData);
                    }
                    roomViewModel.joinRoomResponse.postValue(((JoinRoomState.JoinRoomResult.JoinRoomSuccess) joinRoomResult).response);
                } else if (joinRoomResult instanceof JoinRoomState.JoinRoomResult.JoinRoomFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((JoinRoomState.JoinRoomResult.JoinRoomFailure) joinRoomResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((JoinRoomState.JoinRoomResult.JoinRoomFailure) joinRoomResult).throwable)).code()));
                        error.setMessage(((HttpException) (((JoinRoomState.JoinRoomResult.JoinRoomFailure) joinRoomResult).throwable)).message());
                    } else if (((JoinRoomState.JoinRoomResult.JoinRoomFailure) joinRoomResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((JoinRoomState.JoinRoomResult.JoinRoomFailure) joinRoomResult).throwable.getMessage());
                    }
                    // Room failures go to roomError rather than to a holder named error or
                    // errorResponse.
                    roomViewModel.roomError.postValue(error);
                }
                break;
            case 27:
                // Session detail posts the full network response on success and a mapped Error on
                // failure.
                SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) target;
                SessionDetailState.SessionDetailResult sessionDetailResult = (SessionDetailState.SessionDetailResult) it;
                if (sessionDetailResult instanceof SessionDetailState.SessionDetailResult.SessionDetailLoading) {
                    sessionDetailViewModel.isLoading.postValue(true);
                } else if (sessionDetailResult instanceof SessionDetailState.SessionDetailResult.SessionDetailSuccess) {
                    sessionDetailViewModel.sessionDetailResponse.postValue(((SessionDetailState.SessionDetailResult.SessionDetailSuccess) sessionDetailResult).response);
                } else if (sessionDetailResult instanceof SessionDetailState.SessionDetailResult.SessionDetailSuccessFromDb) {
                    CommonResponse<SessionDetailResponse> commonResponse = new CommonResponse<>();
                    Success<SessionDetailResponse> success = new Success<>();
                    success.setData(null);
                    commonResponse.setSuccess(success);
                    sessionDetailViewModel.sessionDetailResponse.postValue(commonResponse);
                } else if (sessionDetailResult instanceof SessionDetailState.SessionDetailResult.SessionDetailFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((SessionDetailState.SessionDetailResult.SessionDetailFailure) sessionDetailResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((SessionDetailState.SessionDetailResult.SessionDetailFailure) sessionDetailResult).throwable)).code()));
                        error.setMessage(((HttpException) (((SessionDetailState.SessionDetailResult.SessionDetailFailure) sessionDetailResult).throwable)).message());
                    } else if (((SessionDetailState.SessionDetailResult.SessionDetailFailure) sessionDetailResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((SessionDetailState.SessionDetailResult.SessionDetailFailure) sessionDetailResult).throwable.getMessage());
                    }
                    sessionDetailViewModel.error.postValue(error);
                }
                break;
            case 28:
                // Analytics results follow the shape of kinds 1 to 4. Success posts only the inner
                // data, or null without a success part, to qualaRioAnalyticsRequest, and failures
                // go to errorData.
                QualaRioAnalyticsViewModel qualaRioAnalyticsViewModel = (QualaRioAnalyticsViewModel) target;
                QualaRioAnalyticsState.QualaRioAnalyticsResult qualaRioAnalyticsResult = (QualaRioAnalyticsState.QualaRioAnalyticsResult) it;
                if (qualaRioAnalyticsResult instanceof QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsLoading) {
                    qualaRioAnalyticsViewModel.loading.postValue(true);
                } else if (qualaRioAnalyticsResult instanceof QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsSuccess) {
                    qualaRioAnalyticsViewModel.qualaRioAnalyticsRequest.postValue(((QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsSuccess) qualaRioAnalyticsResult).response.getSuccess()!= null?((QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsSuccess) qualaRioAnalyticsResult).response.getSuccess().getData():null);
                } else if (qualaRioAnalyticsResult instanceof QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsFailure) qualaRioAnalyticsResult).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) (((QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsFailure) qualaRioAnalyticsResult).throwable)).code()));
                        error.setMessage(((HttpException) (((QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsFailure) qualaRioAnalyticsResult).throwable)).message());
                    } else if (((QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsFailure) qualaRioAnalyticsResult).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsFailure) qualaRioAnalyticsResult).throwable.getMessage());
                    }
                    qualaRioAnalyticsViewModel.errorData.postValue(error);
                }
                break;
        }
    }


}
