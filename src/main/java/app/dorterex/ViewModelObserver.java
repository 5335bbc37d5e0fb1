/*
 * Relays RxJava repository results into LiveData fields of the object handed to one of thirty
 * constructors, each of which fixes a kind from 0 to 29. As a Consumer, accept casts that object
 * and the incoming result by kind. It then maps the loading, network success, cached success and
 * failure variants onto the object's fields. As a Predicate, test works only for kind 1. Several
 * success paths first start a background save of the data. Because accept calls
 * MutableLiveData.setValue, it must run on the Android main thread. A result whose type does not
 * match the kind fails its cast with ClassCastException.
 */
package app.dorterex;

import ai.ObservableViewModel;
import app.feed.data.ActionPollRepository.ActionPollResult;
import app.feed.data.AnalyticsRepository.AnalyticsResult;
import app.feed.data.AttendeeRepository.AttendeeResult;
import app.feed.data.CalendarSyncRepository.CalendarSyncResult;
import app.feed.data.ChatUsersRepository.ChatUsersResult;
import app.feed.data.ContestItemRepository.ResponseContestItemResult;
import app.feed.data.CreatePollRepository.CreatePollResult;
import app.feed.data.CreateQnAQuestionRepository.CreateQnAQuestionResult;
import app.feed.data.DeleteChatDataRepository.DeleteChatDataResult;
import app.feed.data.EventBannerRepository.EventBannerResult;
import app.feed.data.ExhibitorListRepository.ExhibitorListResult;
import app.feed.data.ExhibitorProfileRepository;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.FeedPostStates.FeedPostState;
import app.feed.data.GetQnAQuestionsRepository.GetQnAQuestionsResult;
import app.feed.data.GetQnAVoteListRepository.GetQnAVoteListResult;
import app.feed.data.LiveStatusRepository.LiveStatusResult;
import app.feed.data.LoungeRepository.LoungeResult;
import app.feed.data.MarkReadRepository.MarkReadResult;
import app.feed.data.MeetingInteractionRepository.MeetingInteractionResult;
import app.feed.data.MeetingJoinRepository.MeetingJoinResult;
import app.feed.data.MeetingsRepository.MeetingsResult;
import app.feed.data.MySessionRepository.MySessionResult;
import app.feed.data.NotificationRepository.NotificationResult;
import app.feed.data.PeopleFilterRepository.PeopleFilterResult;
import app.feed.data.RecommendationRepository.RecommendationResult;
import profile.BookmarksRepository.BookmarksResult;
import profile.BriefcaseCertificatesRepository.BriefcaseCertificatesResult;
import com.torritra.models.analytics.AnalyticsRequest;
import com.torritra.models.chat.AttendeeResponse;
import com.torritra.models.chat.ChatUserResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.profile.BookmarkListResponse;
import com.torritra.models.profile.BriefcaseCertificatesResponse;
import com.torritra.models.dorteRex.ActionPollResponse;
import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.CreateQnAQuestionResponse;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.GetQnAQuestionsResponse;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;
import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel;
import com.torritra.viewmodels.chat.AttendeeViewModel;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.ActionPollViewModel;
import com.torritra.viewmodels.exhibitor.CreatePollViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.notification.NotificationViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;
import com.google.android.material.tabs.TabLayoutMediator;
import io.reactivex.functions.Predicate;

/**
 * Shared callback that forwards repository results to the view model given at construction;
 * {@code kind} selects which view model's handling runs.
 */
public final class ViewModelObserver implements Predicate, Consumer {
    /**
     * Cast in accept and in test according to kind. Its runtime type must be the class the chosen
     * constructor takes.
     */
    public final Object target;
    /**
     * Set once by the constructor to a value from 0 to 29. accept trusts it instead of checking
     * the target with instanceof, so kind and target must always agree.
     */
    public final int kind;

    /**
     * Kind 1 is the only kind whose target test can cast.
     */
    public ViewModelObserver(ObservableViewModel observableViewModel) {
        // accept returns at once for this kind, so test is the only method that does any work for
        // it.
        kind = 1;
        this.target = observableViewModel;
    }

    /**
     * Casts target to ObservableViewModel without looking at kind, so calling this on an instance
     * built by any other constructor throws ClassCastException. It returns the negation of
     * Intrinsics.areEqual applied to the value and vm.currentValue.
     */
    @Override
    public boolean test(Object value) {
        ObservableViewModel vm = (ObservableViewModel) target;
        Intrinsics.checkNotNullParameter(vm, "this$0");
        // Worked case: with currentValue "A", an incoming "A" makes areEqual true, so test returns
        // false and a filter using this predicate drops it. An incoming "B" returns true and
        // passes. areEqual treats two nulls as equal, so a null that repeats a null current value
        // is dropped too.
        return !Intrinsics.areEqual(value, vm.currentValue);
    }

    /**
     * Kind 0 holds the fragment, but accept returns at once for it and test throws
     * ClassCastException, so the fragment is never read.
     */
    public ViewModelObserver(ExhibitorFilterFragment exhibitorFilterFragment) {
        kind = 0;
        this.target = exhibitorFilterFragment;
    }

    /**
     * Kind 2: accept expects ChatUsersResult and writes loadingState, usersResponse and
     * errorResponse.
     */
    public ViewModelObserver(ChatUsersViewModel chatUsersViewModel) {
        kind = 2;
        this.target = chatUsersViewModel;
    }

    /**
     * Kind 3: accept expects AnalyticsResult and writes loadingState, analyticsRequest and
     * errorResponse.
     */
    public ViewModelObserver(AnalyticsViewModel analyticsViewModel) {
        kind = 3;
        this.target = analyticsViewModel;
    }

    /**
     * Kind 4: accept expects CalendarSyncResult and writes loadingState, syncResponse and
     * errorResponse.
     */
    public ViewModelObserver(CalendarSyncViewModel calendarSyncViewModel) {
        kind = 4;
        this.target = calendarSyncViewModel;
    }

    /**
     * Kind 5: accept expects AttendeeResult and writes loadingState, attendeeResponse and
     * errorResponse.
     */
    public ViewModelObserver(AttendeeViewModel attendeeViewModel) {
        kind = 5;
        this.target = attendeeViewModel;
    }

    /**
     * Kind 6: accept expects DeleteChatDataResult and writes loadingState, dataResponse and
     * errorResponse.
     */
    public ViewModelObserver(DeleteChatViewModel deleteChatViewModel) {
        kind = 6;
        this.target = deleteChatViewModel;
    }

    /**
     * Kind 7: accept expects ResponseContestItemResult and writes loadingState,
     * responseContestItem and errorResponse.
     */
    public ViewModelObserver(CreateContestViewModel createContestViewModel) {
        kind = 7;
        this.target = createContestViewModel;
    }

    /**
     * Kind 8: accept expects EventBannerResult, writes loading, bannerResponse and error, and
     * saves through useCase.localDataSource.
     */
    public ViewModelObserver(EventBannerViewModel eventBannerViewModel) {
        kind = 8;
        this.target = eventBannerViewModel;
    }

    /**
     * Kind 9: accept expects ActionPollResult and writes loading, pollResponse and pollEvents; no
     * Error object is produced for this kind.
     */
    public ViewModelObserver(ActionPollViewModel actionPollViewModel) {
        kind = 9;
        this.target = actionPollViewModel;
    }

    /**
     * Kind 10: accept expects CreatePollResult and writes loading, createPollResponse and
     * pollEvents.
     */
    public ViewModelObserver(CreatePollViewModel createPollViewModel) {
        kind = 10;
        this.target = createPollViewModel;
    }

    /**
     * Kind 11: accept expects CreateQnAQuestionResult and writes loading, createQuestionResponse
     * and questionEvents.
     */
    public ViewModelObserver(CreateQnAQuestionsViewModel createQnAQuestionsViewModel) {
        kind = 11;
        this.target = createQnAQuestionsViewModel;
    }

    /**
     * Kind 12: accept expects ExhibitorListResult, writes loading, exhibitorResponse and error,
     * and calls saveExhibitors on the view model.
     */
    public ViewModelObserver(ExhibitorListViewModel exhibitorListViewModel) {
        kind = 12;
        this.target = exhibitorListViewModel;
    }

    /**
     * Kind 13: accept expects ExhibitorProfileRepository.Result and writes loading,
     * profileResponse and profileEvents.
     */
    public ViewModelObserver(ExhibitorProfileViewModel exhibitorProfileViewModel) {
        kind = 13;
        this.target = exhibitorProfileViewModel;
    }

    /**
     * Kind 14: accept expects ExhibitorRatingState.Result and only forwards it to
     * handleRatingState.
     */
    public ViewModelObserver(ExhibitorRatingViewModel exhibitorRatingViewModel) {
        kind = 14;
        this.target = exhibitorRatingViewModel;
    }

    /**
     * Kind 15: accept expects GetQnAQuestionsResult and writes loading, response and pageBuffer.
     */
    public ViewModelObserver(GetQnAQuestionsViewModel getQnAQuestionsViewModel) {
        kind = 15;
        this.target = getQnAQuestionsViewModel;
    }

    /**
     * Kind 16: accept expects GetQnAVoteListResult and writes loading, response and pageBuffer.
     */
    public ViewModelObserver(GetQnAVoteViewModel getQnAVoteViewModel) {
        kind = 16;
        this.target = getQnAVoteViewModel;
    }

    /**
     * Kind 17: accept expects FeedPostState and writes loading, feedPostResult and error.
     */
    public ViewModelObserver(FeedPostViewModel feedPostViewModel) {
        kind = 17;
        this.target = feedPostViewModel;
    }

    /**
     * Kind 18: accept expects LoungeResult and writes loading, loungeResponse and loungeError.
     */
    public ViewModelObserver(LoungeViewModel loungeViewModel) {
        kind = 18;
        this.target = loungeViewModel;
    }

    /**
     * Kind 19: accept expects MeetingInteractionResult and writes loading, setResponse and error.
     */
    public ViewModelObserver(MeetingInteractionViewModel meetingInteractionViewModel) {
        kind = 19;
        this.target = meetingInteractionViewModel;
    }

    /**
     * Kind 20: accept expects MeetingJoinResult and writes loading, response and error.
     */
    public ViewModelObserver(MeetingJoinViewModel meetingJoinViewModel) {
        kind = 20;
        this.target = meetingJoinViewModel;
    }

    /**
     * Kind 21: accept expects MeetingsResult and writes loading, response and error.
     */
    public ViewModelObserver(MeetingsViewModel meetingsViewModel) {
        kind = 21;
        this.target = meetingsViewModel;
    }

    /**
     * Kind 22: accept expects MySessionResult, writes isLoading, sessionResponse and error, and
     * saves through mySessionUseCase.dataSource.
     */
    public ViewModelObserver(MySessionViewModel mySessionViewModel) {
        kind = 22;
        this.target = mySessionViewModel;
    }

    /**
     * Kind 23: accept expects LiveStatusResult and writes isLoading, liveStatusResponse and error.
     */
    public ViewModelObserver(LiveStatusViewModel liveStatusViewModel) {
        kind = 23;
        this.target = liveStatusViewModel;
    }

    /**
     * Kind 24: accept expects MarkReadResult and writes isLoading, markReadResponse and error.
     */
    public ViewModelObserver(NotificationMarkReadViewModel vm) {
        kind = 24;
        this.target = vm;
    }

    /**
     * Kind 25: accept expects NotificationResult, writes isLoading, notificationResponse and
     * error, and saves through getNotificationUseCase().
     */
    public ViewModelObserver(NotificationViewModel vm) {
        kind = 25;
        this.target = vm;
    }

    /**
     * Kind 26: accept expects PeopleFilterResult and writes isLoading, peopleFilterResponse and
     * error.
     */
    public ViewModelObserver(PeopleFilterViewModel vm) {
        kind = 26;
        this.target = vm;
    }

    /**
     * Kind 27: accept expects RecommendationResult and writes isLoading, recommendationResponse
     * and error.
     */
    public ViewModelObserver(RecommendationViewModel vm) {
        kind = 27;
        this.target = vm;
    }


    /**
     * Kind 28: accept expects BookmarksResult and writes isLoading, bookmarkListResponse and
     * error.
     */
    public ViewModelObserver(BookmarksListViewModel vm) {
        kind = 28;
        this.target = vm;
    }

    /**
     * Kind 29: accept expects BriefcaseCertificatesResult and writes isLoading,
     * certificatesResponse and error.
     */
    public ViewModelObserver(BriefcaseCertificatesViewModel vm) {
        kind = 29;
        this.target = vm;
    }

    /**
     * Two switches on kind split the work. The first handles 0, 1 and 23 to 29, and the second
     * handles 2 to 22. A kind outside both would fall through and do nothing, though no
     * constructor sets one.
     */
    @Override
    public void accept(Object result) {
        // Every case in this first switch ends in return, so control only moves past it for kinds
        // 2 to 22.
        switch (kind) {
            // Live status: the result variants are tested in order, and an object that matches
            // none of them changes no field.
            case 23:
                // The target is cast before the null check below. Casting a null reference
                // succeeds, so a null target is caught by checkNotNullParameter and not by the
                // cast.
                LiveStatusViewModel vm = (LiveStatusViewModel) target;
                LiveStatusResult it = (LiveStatusResult) result;
                // Throws if the target is null, before any field is written; every case repeats
                // this check for its own view model.
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // A null result is rejected here, so none of the instanceof tests below has to
                // allow for null.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it instanceof LiveStatusResult.LiveStatusLoading) {
                    // This method only ever writes true to the loading flag. A later success or
                    // failure leaves the flag as it was.
                    vm.isLoading.setValue(true);
                } else if (it instanceof LiveStatusResult.LiveStatusSuccess) {
                    // Publishes the whole CommonResponse as received, including any error part it
                    // carries, without calling getError.
                    vm.liveStatusResponse.setValue(((LiveStatusResult.LiveStatusSuccess) it).response);
                } else if (it instanceof LiveStatusResult.LiveStatusFailure) {
                    // A new Error is created for each failure rather than one being reused across
                    // calls.
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // For an HTTP failure the status code is turned into a string, so a 404
                    // response gives code "404". The message is the status text from message(),
                    // not getMessage().
                    if (((LiveStatusResult.LiveStatusFailure) it).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((LiveStatusResult.LiveStatusFailure) it).throwable).code()));
                        error.setMessage(((HttpException) ((LiveStatusResult.LiveStatusFailure) it).throwable).message());

                    } else if (((LiveStatusResult.LiveStatusFailure) it).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((LiveStatusResult.LiveStatusFailure) it).throwable.getMessage());
                    }
                    // Runs for every failure variant, including one whose throwable matched
                    // neither branch above.
                    vm.error.setValue(error);
                }
                return;
            // Mark-read follows the same shape as kind 23: the response goes out unchanged, and
            // failures become an Error.
            case 24:
                NotificationMarkReadViewModel vm24 = (NotificationMarkReadViewModel) target;
                MarkReadResult it24 = (MarkReadResult) result;
                Intrinsics.checkNotNullParameter(vm24, "this$0");
                Intrinsics.checkNotNullExpressionValue(it24, "it");
                if (it24 instanceof MarkReadResult.MarkReadLoading) {
                    vm24.isLoading.setValue(true);
                } else if (it24 instanceof MarkReadResult.MarkReadSuccess) {
                    vm24.markReadResponse.setValue(((MarkReadResult.MarkReadSuccess) it24).response);
                } else if (it24 instanceof MarkReadResult.MarkReadFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((MarkReadResult.MarkReadFailure) it24).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((MarkReadResult.MarkReadFailure) it24).throwable).code()));
                        error.setMessage(((HttpException) ((MarkReadResult.MarkReadFailure) it24).throwable).message());

                    } else if (((MarkReadResult.MarkReadFailure) it24).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((MarkReadResult.MarkReadFailure) it24).throwable.getMessage());
                    }
                    vm24.error.setValue(error);
                }
                return;
            // Notifications add a cached path. A network success may start a local write, and a
            // success read from the database is rewrapped, so both reach observers in the same
            // CommonResponse shape.
            case 25:
                NotificationViewModel vm25 = (NotificationViewModel) target;
                NotificationResult it25 = (NotificationResult) result;
                Intrinsics.checkNotNullParameter(vm25, "this$0");
                Intrinsics.checkNotNullExpressionValue(it25, "it");
                if (it25 instanceof NotificationResult.NotificationLoading) {
                    vm25.isLoading.setValue(true);
                } else if (it25 instanceof NotificationResult.NotificationSuccess) {
                    // The local write runs only when the response has no error part. A response
                    // that carries an error is still published below, but it is not stored.
                    if (((NotificationResult.NotificationSuccess) it25).response.getError() == null) {
                        Success<NotificationResponse> success = ((NotificationResult.NotificationSuccess) it25).response.getSuccess();
                        // Data is null when the response has no success part, and it passes
                        // through Intrinsics.checkNotNull on its way to the save.
                        NotificationResponse data = success != null ? success.getData() : null;
                        // Intrinsics.checkNotNull throws NullPointerException on null. An
                        // error-free response with no success data therefore ends accept here, and
                        // notificationResponse is not set.
                        Intrinsics.checkNotNull(data);
                        // keep a local copy of the fresh response
                        vm25.getNotificationUseCase().getLocalDataSource().getNotificationId(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, error -> { });
                    }
                    // Set right after the background call is started, so observers may receive the
                    // response before that call has finished.
                    vm25.notificationResponse.setValue(((NotificationResult.NotificationSuccess) it25).response);
                } else if (it25 instanceof NotificationResult.NotificationSuccessFromDb) {
                    // The cached value is placed in a new Success inside a new CommonResponse that
                    // has only its success part set. This matches the shape of a network response.
                    CommonResponse<NotificationResponse> commonResponse = new CommonResponse<NotificationResponse>();
                    Success<NotificationResponse> success = new Success<NotificationResponse>();
                    success.setData(((NotificationResult.NotificationSuccessFromDb) it25).response);
                    commonResponse.setSuccess(success);
                    vm25.notificationResponse.setValue(commonResponse);
                } else if (it25 instanceof NotificationResult.NotificationFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((NotificationResult.NotificationFailure) it25).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((NotificationResult.NotificationFailure) it25).throwable).code()));
                        error.setMessage(((HttpException) ((NotificationResult.NotificationFailure) it25).throwable).message());

                    } else if (((NotificationResult.NotificationFailure) it25).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((NotificationResult.NotificationFailure) it25).throwable.getMessage());
                    }
                    vm25.error.setValue(error);
                }
                return;
            // People filters use the notification pattern: an error-free network success is saved
            // through savePeopleFilters, and both network and cached results are published to the
            // same field.
            case 26:
                PeopleFilterViewModel vm26 = (PeopleFilterViewModel) target;
                PeopleFilterResult it26 = (PeopleFilterResult) result;
                Intrinsics.checkNotNullParameter(vm26, "this$0");
                Intrinsics.checkNotNullExpressionValue(it26, "it");
                if (it26 instanceof PeopleFilterResult.PeopleFilterLoading) {
                    vm26.isLoading.setValue(true);
                } else if (it26 instanceof PeopleFilterResult.PeopleFilterSuccess) {
                    if (((PeopleFilterResult.PeopleFilterSuccess) it26).response.getError() == null) {
                        Success<PeopleFilterResponse> success = ((PeopleFilterResult.PeopleFilterSuccess) it26).response.getSuccess();
                        PeopleFilterResponse data = success != null ? success.getData() : null;
                        // Throws NullPointerException when an error-free response has no success
                        // data. accept then ends before the save and before the publish below.
                        Intrinsics.checkNotNull(data);
                        // The save reports only completion. Both of its callbacks are empty, so
                        // its outcome is discarded while this thread goes on to publish.
                        vm26.useCase.localDataSource.savePeopleFilters(data).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
                    }
                    vm26.peopleFilterResponse.setValue(((PeopleFilterResult.PeopleFilterSuccess) it26).response);
                } else if (it26 instanceof PeopleFilterResult.PeopleFilterSuccessFromDb) {
                    // The database result is rewrapped the same way as in kind 25, so observers
                    // cannot tell from the shape alone whether the data came from the network or
                    // the cache.
                    CommonResponse<PeopleFilterResponse> commonResponse = new CommonResponse<PeopleFilterResponse>();
                    Success<PeopleFilterResponse> success = new Success<PeopleFilterResponse>();
                    success.setData(((PeopleFilterResult.PeopleFilterSuccessFromDb) it26).response);
                    commonResponse.setSuccess(success);
                    vm26.peopleFilterResponse.setValue(commonResponse);
                } else if (it26 instanceof PeopleFilterResult.PeopleFilterFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((PeopleFilterResult.PeopleFilterFailure) it26).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((PeopleFilterResult.PeopleFilterFailure) it26).throwable).code()));
                        error.setMessage(((HttpException) ((PeopleFilterResult.PeopleFilterFailure) it26).throwable).message());

                    } else if (((PeopleFilterResult.PeopleFilterFailure) it26).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((PeopleFilterResult.PeopleFilterFailure) it26).throwable.getMessage());
                    }
                    vm26.error.setValue(error);
                }
                return;
            // Recommendations use the same cached pattern, saving through saveRecommendations
            // before the response is published.
            case 27:
                RecommendationViewModel vm27 = (RecommendationViewModel) target;
                RecommendationResult it27 = (RecommendationResult) result;
                Intrinsics.checkNotNullParameter(vm27, "this$0");
                Intrinsics.checkNotNullExpressionValue(it27, "it");
                if (it27 instanceof RecommendationResult.RecommendationLoading) {
                    vm27.isLoading.setValue(true);
                } else if (it27 instanceof RecommendationResult.RecommendationSuccess) {
                    if (((RecommendationResult.RecommendationSuccess) it27).response.getError() == null) {
                        Success<RecommendationResponse> success = ((RecommendationResult.RecommendationSuccess) it27).response.getSuccess();
                        RecommendationResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        // Started on Schedulers.io(), so the save runs off the calling thread
                        // while the setValue below runs on the calling thread.
                        vm27.useCase.localDataSource.saveRecommendations(data).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
                    }
                    vm27.recommendationResponse.setValue(((RecommendationResult.RecommendationSuccess) it27).response);
                } else if (it27 instanceof RecommendationResult.RecommendationSuccessFromDb) {
                    CommonResponse<RecommendationResponse> commonResponse = new CommonResponse<RecommendationResponse>();
                    Success<RecommendationResponse> success = new Success<RecommendationResponse>();
                    success.setData(((RecommendationResult.RecommendationSuccessFromDb) it27).response);
                    commonResponse.setSuccess(success);
                    vm27.recommendationResponse.setValue(commonResponse);
                } else if (it27 instanceof RecommendationResult.RecommendationFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((RecommendationResult.RecommendationFailure) it27).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((RecommendationResult.RecommendationFailure) it27).throwable).code()));
                        error.setMessage(((HttpException) ((RecommendationResult.RecommendationFailure) it27).throwable).message());

                    } else if (((RecommendationResult.RecommendationFailure) it27).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((RecommendationResult.RecommendationFailure) it27).throwable.getMessage());
                    }
                    vm27.error.setValue(error);
                }
                return;
            // Bookmarks have no cached variant and no save. A success publishes only the inner
            // data, not the CommonResponse.
            case 28:
                BookmarksListViewModel vm28 = (BookmarksListViewModel) target;
                BookmarksResult it28 = (BookmarksResult) result;
                Intrinsics.checkNotNullParameter(vm28, "this$0");
                Intrinsics.checkNotNullExpressionValue(it28, "it");
                if (it28 instanceof BookmarksResult.BookmarksLoading) {
                    vm28.isLoading.setValue(true);
                } else if (it28 instanceof BookmarksResult.BookmarksSuccess) {
                    Success<BookmarkListResponse> success = ((BookmarksResult.BookmarksSuccess) it28).response.getSuccess();
                    // If the response has no success part, null is published, so observers of
                    // bookmarkListResponse must handle null as well as data.
                    vm28.bookmarkListResponse.setValue((success != null ? success.getData() : null));
                } else if (it28 instanceof BookmarksResult.BookmarksFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((BookmarksResult.BookmarksFailure) it28).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((BookmarksResult.BookmarksFailure) it28).throwable).code()));
                        error.setMessage(((HttpException) ((BookmarksResult.BookmarksFailure) it28).throwable).message());

                    } else if (((BookmarksResult.BookmarksFailure) it28).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((BookmarksResult.BookmarksFailure) it28).throwable.getMessage());
                    }
                    vm28.error.setValue(error);
                }
                return;
            // kinds 0 and 1 have no result handling here
            case 0:
            case 1:
                return;
            // Certificates mirror kind 28: the inner data of a success is published and failures
            // become an Error.
            case 29:
                BriefcaseCertificatesViewModel briefcaseCertificatesViewModel = (BriefcaseCertificatesViewModel) target;
                BriefcaseCertificatesResult result29 = (BriefcaseCertificatesResult) result;
                Intrinsics.checkNotNullParameter(briefcaseCertificatesViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result29, "it");
                if (result29 instanceof BriefcaseCertificatesResult.BriefcaseCertificatesLoading) {
                    briefcaseCertificatesViewModel.isLoading.setValue(true);
                } else if (result29 instanceof BriefcaseCertificatesResult.BriefcaseCertificatesSuccess) {
                    Success<BriefcaseCertificatesResponse> success = ((BriefcaseCertificatesResult.BriefcaseCertificatesSuccess) result29).response.getSuccess();
                    // A missing success part publishes null here too, with no null check before
                    // setValue.
                    briefcaseCertificatesViewModel.certificatesResponse.setValue((success != null ? success.getData() : null));
                } else if (result29 instanceof BriefcaseCertificatesResult.BriefcaseCertificatesFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((BriefcaseCertificatesResult.BriefcaseCertificatesFailure) result29).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((BriefcaseCertificatesResult.BriefcaseCertificatesFailure) result29).throwable).code()));
                        error.setMessage(((HttpException) ((BriefcaseCertificatesResult.BriefcaseCertificatesFailure) result29).throwable).message());

                    } else if (((BriefcaseCertificatesResult.BriefcaseCertificatesFailure) result29).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((BriefcaseCertificatesResult.BriefcaseCertificatesFailure) result29).throwable.getMessage());
                    }
                    briefcaseCertificatesViewModel.error.setValue(error);
                }
                return;
        }

        // Only kinds 2 to 22 reach this switch.
        switch (kind) {
            // Chat users use loadingState and errorResponse for the flag and the failure, and read
            // the failure's throwable into a local once.
            case 2: {
                ChatUsersViewModel chatUsersViewModel = (ChatUsersViewModel) target;
                ChatUsersResult result2 = (ChatUsersResult) result;
                Intrinsics.checkNotNullParameter(chatUsersViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result2, "it");
                if (result2 instanceof ChatUsersResult.ChatUsersLoading) {
                    chatUsersViewModel.loadingState.setValue(true);
                } else if (result2 instanceof ChatUsersResult.ChatUsersSuccess) {
                    MutableLiveData<ChatUserResponse> usersLiveData = chatUsersViewModel.usersResponse;
                    // When usersResponse is null the success is dropped: no value is set, no error
                    // is set, and the loading flag stays as it was.
                    if (usersLiveData != null) {
                        Success<ChatUserResponse> success = ((ChatUsersResult.ChatUsersSuccess) result2).response.getSuccess();
                        // Publishes the unwrapped data, or null if the response had no success
                        // part.
                        usersLiveData.setValue((success != null ? success.getData() : null));
                    }
                } else if (result2 instanceof ChatUsersResult.ChatUsersFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable th = ((ChatUsersResult.ChatUsersFailure) result2).throwable;
                    // Same classification as kind 23. A 500 response gives code "500" with its
                    // status text, and any other Exception gives an empty code and its message.
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) th).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                    chatUsersViewModel.errorResponse.setValue(error);
                }
                return;
            }
            // Analytics publishes the unwrapped AnalyticsRequest data of a success, or null when
            // there is no success part; failures become an Error on errorResponse.
            case 3: {
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) target;
                AnalyticsResult analyticsResults = (AnalyticsResult) result;
                Intrinsics.checkNotNullParameter(analyticsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(analyticsResults, "it");
                if (analyticsResults instanceof AnalyticsResult.AnalyticsLoading) {
                    analyticsViewModel.loadingState.setValue(true);
                } else if (analyticsResults instanceof AnalyticsResult.AnalyticsSuccess) {
                    Success<AnalyticsRequest> success = ((AnalyticsResult.AnalyticsSuccess) analyticsResults).response.getSuccess();
                    analyticsViewModel.analyticsRequest.setValue((success != null ? success.getData() : null));
                } else if (analyticsResults instanceof AnalyticsResult.AnalyticsFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable th = ((AnalyticsResult.AnalyticsFailure) analyticsResults).throwable;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) th).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                    analyticsViewModel.errorResponse.setValue(error);
                }
                return;
            }
            // Calendar sync passes the whole response through without unwrapping it or checking
            // its error part.
            case 4: {
                CalendarSyncViewModel calendarSyncViewModel = (CalendarSyncViewModel) target;
                CalendarSyncResult it4 = (CalendarSyncResult) result;
                Intrinsics.checkNotNullParameter(calendarSyncViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it4, "it");
                if (it4 instanceof CalendarSyncResult.CalendarSyncLoading) {
                    calendarSyncViewModel.loadingState.setValue(true);
                } else if (it4 instanceof CalendarSyncResult.CalendarSyncSuccess) {
                    calendarSyncViewModel.syncResponse.setValue(((CalendarSyncResult.CalendarSyncSuccess) it4).response);
                } else if (it4 instanceof CalendarSyncResult.CalendarSyncFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable th = ((CalendarSyncResult.CalendarSyncFailure) it4).throwable;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) th).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                    calendarSyncViewModel.errorResponse.setValue(error);
                }
                return;
            }
            // Attendees write Boolean.TRUE, the same boxed value that true gives in the other
            // cases, and publish the unwrapped attendee data.
            case 5: {
                AttendeeViewModel attendeeViewModel = (AttendeeViewModel) target;
                AttendeeResult result5 = (AttendeeResult) result;
                Intrinsics.checkNotNullParameter(attendeeViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result5, "it");
                if (result5 instanceof AttendeeResult.AttendeeLoading) {
                    attendeeViewModel.loadingState.setValue(Boolean.TRUE);
                } else if (result5 instanceof AttendeeResult.AttendeeSuccess) {
                    Success<AttendeeResponse> success = ((AttendeeResult.AttendeeSuccess) result5).response.getSuccess();
                    attendeeViewModel.attendeeResponse.setValue((success != null ? success.getData() : null));
                } else if (result5 instanceof AttendeeResult.AttendeeFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable th = ((AttendeeResult.AttendeeFailure) result5).throwable;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) th).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                    attendeeViewModel.errorResponse.setValue(error);
                }
                // break leaves the second switch, and nothing follows it, so the method ends just
                // as a return would. Kinds 6, 7, 8 and 17 use break in the same way.
                break;
            }
            // The delete-chat success part is typed with a wildcard, so dataResponse receives
            // whatever the success part holds, or null.
            case 6: {
                DeleteChatViewModel deleteChatViewModel = (DeleteChatViewModel) target;
                DeleteChatDataResult result6 = (DeleteChatDataResult) result;
                Intrinsics.checkNotNullParameter(deleteChatViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result6, "it");
                if (result6 instanceof DeleteChatDataResult.DeleteChatDataLoading) {
                    deleteChatViewModel.loadingState.setValue(Boolean.TRUE);
                } else if (result6 instanceof DeleteChatDataResult.DeleteChatDataSuccess) {
                    Success<? extends Object> success = ((DeleteChatDataResult.DeleteChatDataSuccess) result6).response.getSuccess();
                    deleteChatViewModel.dataResponse.setValue((success != null ? success.getData() : null));
                } else if (result6 instanceof DeleteChatDataResult.DeleteChatDataFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable th = ((DeleteChatDataResult.DeleteChatDataFailure) result6).throwable;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) th).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                    deleteChatViewModel.errorResponse.setValue(error);
                }
                break;
            }
            // Contest items use the variants Loading, Success and Failure, and publish the
            // response unchanged, with no save and no cached path.
            case 7: {
                CreateContestViewModel createContestViewModel = (CreateContestViewModel) target;
                ResponseContestItemResult it7 = (ResponseContestItemResult) result;
                Intrinsics.checkNotNullParameter(createContestViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it7, "it");
                if (it7 instanceof ResponseContestItemResult.Loading) {
                    createContestViewModel.loadingState.setValue(true);
                } else if (it7 instanceof ResponseContestItemResult.Success) {
                    createContestViewModel.responseContestItem.setValue(((ResponseContestItemResult.Success) it7).response);
                } else if (it7 instanceof ResponseContestItemResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((ResponseContestItemResult.Failure) it7).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ResponseContestItemResult.Failure) it7).throwable).code()));
                        error.setMessage(((HttpException) ((ResponseContestItemResult.Failure) it7).throwable).message());

                    } else if (((ResponseContestItemResult.Failure) it7).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ResponseContestItemResult.Failure) it7).throwable.getMessage());
                    }
                    createContestViewModel.errorResponse.setValue(error);
                }
                break;
            }
            // Event banners follow the cached pattern of kind 25, saving through saveEventBanners.
            case 8: {
                EventBannerViewModel eventBannerViewModel = (EventBannerViewModel) target;
                EventBannerResult it8 = (EventBannerResult) result;
                Intrinsics.checkNotNullParameter(eventBannerViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it8, "it");
                if (it8 instanceof EventBannerResult.EventBannerLoading) {
                    eventBannerViewModel.loading.setValue(true);
                } else if (it8 instanceof EventBannerResult.EventBannerSuccess) {
                    if (((EventBannerResult.EventBannerSuccess) it8).response.getError() == null) {
                        Success<EventBannerResponse> success = ((EventBannerResult.EventBannerSuccess) it8).response.getSuccess();
                        EventBannerResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        // subscribe() is called with no callbacks, unlike the lounge and meeting
                        // cases. RxJava then sends an error from this save to its global error
                        // handler instead of dropping it; kinds 9 to 11, 13, 15 and 16 subscribe
                        // the same way.
                        eventBannerViewModel.useCase.localDataSource.saveEventBanners(data).subscribeOn(Schedulers.io()).subscribe();
                    }
                    eventBannerViewModel.bannerResponse.setValue(((EventBannerResult.EventBannerSuccess) it8).response);
                } else if (it8 instanceof EventBannerResult.EventBannerSuccessFromDb) {
                    CommonResponse<EventBannerResponse> commonResponse = new CommonResponse<EventBannerResponse>();
                    Success<EventBannerResponse> success = new Success<EventBannerResponse>();
                    success.setData(((EventBannerResult.EventBannerSuccessFromDb) it8).response);
                    commonResponse.setSuccess(success);
                    eventBannerViewModel.bannerResponse.setValue(commonResponse);
                } else if (it8 instanceof EventBannerResult.EventBannerFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((EventBannerResult.EventBannerFailure) it8).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((EventBannerResult.EventBannerFailure) it8).throwable).code()));
                        error.setMessage(((HttpException) ((EventBannerResult.EventBannerFailure) it8).throwable).message());

                    } else if (((EventBannerResult.EventBannerFailure) it8).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((EventBannerResult.EventBannerFailure) it8).throwable.getMessage());
                    }
                    eventBannerViewModel.error.setValue(error);
                }
                break;
            }
            // Poll actions use the cached pattern for success but differ on failure: no Error
            // object is built.
            case 9: {
                ActionPollViewModel aciionPollViewModel = (ActionPollViewModel) target;
                ActionPollResult it9 = (ActionPollResult) result;
                Intrinsics.checkNotNullParameter(aciionPollViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it9, "it");
                if (it9 instanceof ActionPollResult.ActionPollLoading) {
                    aciionPollViewModel.loading.setValue(true);
                } else if (it9 instanceof ActionPollResult.ActionPollSuccess) {
                    if (((ActionPollResult.ActionPollSuccess) it9).response.getError() == null) {
                        Success<ActionPollResponse> success = ((ActionPollResult.ActionPollSuccess) it9).response.getSuccess();
                        ActionPollResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        aciionPollViewModel.useCase.localDataSource.saveActionPoll(data).subscribeOn(Schedulers.io()).subscribe();
                    }
                    aciionPollViewModel.pollResponse.setValue(((ActionPollResult.ActionPollSuccess) it9).response);
                } else if (it9 instanceof ActionPollResult.ActionPollSuccessFromDb) {
                    CommonResponse<ActionPollResponse> commonResponse = new CommonResponse<ActionPollResponse>();
                    Success<ActionPollResponse> success = new Success<ActionPollResponse>();
                    success.setData(((ActionPollResult.ActionPollSuccessFromDb) it9).response);
                    commonResponse.setSuccess(success);
                    aciionPollViewModel.pollResponse.setValue(commonResponse);
                } else if (it9 instanceof ActionPollResult.ActionPollFailure) {
                    // The true flag is the only failure signal written to the view model; the
                    // cause goes only to the printed line below.
                    aciionPollViewModel.pollEvents.setValue(true);
                    Throwable error = ((ActionPollResult.ActionPollFailure) it9).throwable;
                    // stringPlus joins the prefix and the message, which appears as "null" when
                    // getMessage returns null.
                    System.out.println(Intrinsics.stringPlus("Poll Action => ", error.getMessage()));
                }
                return;
            }
            // Poll creation mirrors kind 9. Cached data comes from the cached variant's
            // pollResponse field, and a failure sets pollEvents and prints.
            case 10: {
                CreatePollViewModel createPollViewModel = (CreatePollViewModel) target;
                CreatePollResult it10 = (CreatePollResult) result;
                Intrinsics.checkNotNullParameter(createPollViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it10, "it");
                if (it10 instanceof CreatePollResult.CreatePollLoading) {
                    createPollViewModel.loading.setValue(true);
                } else if (it10 instanceof CreatePollResult.CreatePollSuccess) {
                    if (((CreatePollResult.CreatePollSuccess) it10).response.getError() == null) {
                        Success<CreatePollResponse> success = ((CreatePollResult.CreatePollSuccess) it10).response.getSuccess();
                        CreatePollResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        createPollViewModel.useCase.localDataSource.saveCreatePoll(data).subscribeOn(Schedulers.io()).subscribe();
                    }
                    createPollViewModel.createPollResponse.setValue(((CreatePollResult.CreatePollSuccess) it10).response);
                } else if (it10 instanceof CreatePollResult.CreatePollSuccessFromDb) {
                    CommonResponse<CreatePollResponse> commonResponse = new CommonResponse<CreatePollResponse>();
                    Success<CreatePollResponse> success = new Success<CreatePollResponse>();
                    success.setData(((CreatePollResult.CreatePollSuccessFromDb) it10).pollResponse);
                    commonResponse.setSuccess(success);
                    createPollViewModel.createPollResponse.setValue(commonResponse);
                } else if (it10 instanceof CreatePollResult.CreatePollFailure) {
                    createPollViewModel.pollEvents.setValue(true);
                    Throwable error = ((CreatePollResult.CreatePollFailure) it10).throwable;
                    System.out.println(Intrinsics.stringPlus("Poll create exception => ", error.getMessage()));
                }
                return;
            }
            // Q&A question creation signals failure only through questionEvents, and the throwable
            // is never read.
            case 11: {
                CreateQnAQuestionsViewModel createQnAQuestionsViewModel = (CreateQnAQuestionsViewModel) target;
                CreateQnAQuestionResult it11 = (CreateQnAQuestionResult) result;
                Intrinsics.checkNotNullParameter(createQnAQuestionsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it11, "it");
                if (it11 instanceof CreateQnAQuestionResult.CreateQnAQuestionLoading) {
                    createQnAQuestionsViewModel.loading.setValue(true);
                } else if (it11 instanceof CreateQnAQuestionResult.CreateQnAQuestionSuccess) {
                    if (((CreateQnAQuestionResult.CreateQnAQuestionSuccess) it11).response.getError() == null) {
                        Success<CreateQnAQuestionResponse> success = ((CreateQnAQuestionResult.CreateQnAQuestionSuccess) it11).response.getSuccess();
                        CreateQnAQuestionResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        createQnAQuestionsViewModel.useCase.localDataSource.saveCreateQnAQuestion(data).subscribeOn(Schedulers.io()).subscribe();
                    }
                    createQnAQuestionsViewModel.createQuestionResponse.setValue(((CreateQnAQuestionResult.CreateQnAQuestionSuccess) it11).response);
                } else if (it11 instanceof CreateQnAQuestionResult.CreateQnAQuestionSuccessFromDb) {
                    CommonResponse<CreateQnAQuestionResponse> commonResponse = new CommonResponse<CreateQnAQuestionResponse>();
                    Success<CreateQnAQuestionResponse> success = new Success<CreateQnAQuestionResponse>();
                    success.setData(((CreateQnAQuestionResult.CreateQnAQuestionSuccessFromDb) it11).questionResponse);
                    commonResponse.setSuccess(success);
                    createQnAQuestionsViewModel.createQuestionResponse.setValue(commonResponse);
                } else if (it11 instanceof CreateQnAQuestionResult.CreateQnAQuestionFailure) {
                    // Observers learn only that a failure happened; nothing about its cause is
                    // passed on.
                    createQnAQuestionsViewModel.questionEvents.setValue(true);
                }
                return;
            }
            // Exhibitor lists save through the view model's own saveExhibitors and not through a
            // use case data source.
            case 12: {
                ExhibitorListViewModel exhibitorListViewModel = (ExhibitorListViewModel) target;
                ExhibitorListResult it12 = (ExhibitorListResult) result;
                Intrinsics.checkNotNullParameter(exhibitorListViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it12, "it");
                if (it12 instanceof ExhibitorListResult.ExhibitorListLoading) {
                    exhibitorListViewModel.loading.setValue(true);
                } else if (it12 instanceof ExhibitorListResult.ExhibitorListSuccess) {
                    if (((ExhibitorListResult.ExhibitorListSuccess) it12).response.getError() == null) {
                        Success<ExhibitorListResponse> success = ((ExhibitorListResult.ExhibitorListSuccess) it12).response.getSuccess();
                        ExhibitorListResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        // No scheduler is chosen at this call; saveExhibitors decides how and
                        // where the save runs.
                        exhibitorListViewModel.saveExhibitors(data);
                    }
                    exhibitorListViewModel.exhibitorResponse.setValue(((ExhibitorListResult.ExhibitorListSuccess) it12).response);
                } else if (it12 instanceof ExhibitorListResult.ExhibitorListSuccessFromDb) {
                    CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<ExhibitorListResponse>();
                    Success<ExhibitorListResponse> success = new Success<ExhibitorListResponse>();
                    // The cached variant keeps its value in a field named data, which is wrapped
                    // like the other cached results.
                    success.setData(((ExhibitorListResult.ExhibitorListSuccessFromDb) it12).data);
                    commonResponse.setSuccess(success);
                    exhibitorListViewModel.exhibitorResponse.setValue(commonResponse);
                } else if (it12 instanceof ExhibitorListResult.ExhibitorListFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((ExhibitorListResult.ExhibitorListFailure) it12).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ExhibitorListResult.ExhibitorListFailure) it12).throwable).code()));
                        error.setMessage(((HttpException) ((ExhibitorListResult.ExhibitorListFailure) it12).throwable).message());

                    } else if (((ExhibitorListResult.ExhibitorListFailure) it12).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ExhibitorListResult.ExhibitorListFailure) it12).throwable.getMessage());
                    }
                    exhibitorListViewModel.error.setValue(error);
                }
                return;
            }
            // Exhibitor profiles use the variants Remote and Local instead of Success and
            // SuccessFromDb. Remote may be saved, and both variants reach profileResponse.
            case 13: {
                ExhibitorProfileViewModel exhibitorProfileViewModel = (ExhibitorProfileViewModel) target;
                ExhibitorProfileRepository.Result it13 = (ExhibitorProfileRepository.Result) result;
                Intrinsics.checkNotNullParameter(exhibitorProfileViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it13, "it");
                if (it13 instanceof ExhibitorProfileRepository.Result.Loading) {
                    exhibitorProfileViewModel.loading.setValue(true);
                } else if (it13 instanceof ExhibitorProfileRepository.Result.Remote) {
                    if (((ExhibitorProfileRepository.Result.Remote) it13).response.getError() == null) {
                        Success<ExhibitorDetailResponse> success = ((ExhibitorProfileRepository.Result.Remote) it13).response.getSuccess();
                        ExhibitorDetailResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        exhibitorProfileViewModel.useCase.localDataSource.saveExhibitorProfile(data).subscribeOn(Schedulers.io()).subscribe();
                    }
                    exhibitorProfileViewModel.profileResponse.setValue(((ExhibitorProfileRepository.Result.Remote) it13).response);
                } else if (it13 instanceof ExhibitorProfileRepository.Result.Local) {
                    CommonResponse<ExhibitorDetailResponse> commonResponse = new CommonResponse<ExhibitorDetailResponse>();
                    Success<ExhibitorDetailResponse> success = new Success<ExhibitorDetailResponse>();
                    success.setData(((ExhibitorProfileRepository.Result.Local) it13).data);
                    commonResponse.setSuccess(success);
                    exhibitorProfileViewModel.profileResponse.setValue(commonResponse);
                } else if (it13 instanceof ExhibitorProfileRepository.Result.Failure) {
                    // A failure only raises profileEvents; the throwable is not read.
                    exhibitorProfileViewModel.profileEvents.setValue(true);
                }
                return;
            }
            // Ratings pass every variant, including loading and failure, to handleRatingState, so
            // this class sets no rating fields itself.
            case 14: {
                ExhibitorRatingViewModel ratingViewModel = (ExhibitorRatingViewModel) target;
                ExhibitorRatingState.Result it14 = (ExhibitorRatingState.Result) result;
                Intrinsics.checkNotNullParameter(ratingViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it14, "it");
                ratingViewModel.handleRatingState(it14);
                return;
            }
            // Q&A questions follow the cached pattern. A failure sets pageBuffer to true and does
            // nothing else.
            case 15: {
                GetQnAQuestionsViewModel getQnAQuestionsViewModel = (GetQnAQuestionsViewModel) target;
                GetQnAQuestionsResult it15 = (GetQnAQuestionsResult) result;
                Intrinsics.checkNotNullParameter(getQnAQuestionsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it15, "it");
                if (it15 instanceof GetQnAQuestionsResult.GetQnAQuestionsLoading) {
                    getQnAQuestionsViewModel.loading.setValue(true);
                } else if (it15 instanceof GetQnAQuestionsResult.GetQnAQuestionsSuccess) {
                    if (((GetQnAQuestionsResult.GetQnAQuestionsSuccess) it15).response.getError() == null) {
                        Success<GetQnAQuestionsResponse> success = ((GetQnAQuestionsResult.GetQnAQuestionsSuccess) it15).response.getSuccess();
                        GetQnAQuestionsResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        getQnAQuestionsViewModel.useCase.localDataSource.saveQnAQuestions(data).subscribeOn(Schedulers.io()).subscribe();
                    }
                    getQnAQuestionsViewModel.response.setValue(((GetQnAQuestionsResult.GetQnAQuestionsSuccess) it15).response);
                } else if (it15 instanceof GetQnAQuestionsResult.GetQnAQuestionsSuccessFromDb) {
                    CommonResponse<GetQnAQuestionsResponse> commonResponse = new CommonResponse<GetQnAQuestionsResponse>();
                    Success<GetQnAQuestionsResponse> success = new Success<GetQnAQuestionsResponse>();
                    success.setData(((GetQnAQuestionsResult.GetQnAQuestionsSuccessFromDb) it15).questionsResponse);
                    commonResponse.setSuccess(success);
                    getQnAQuestionsViewModel.response.setValue(commonResponse);
                } else if (it15 instanceof GetQnAQuestionsResult.GetQnAQuestionsFailure) {
                    getQnAQuestionsViewModel.pageBuffer.setValue(true);
                }
                return;
            }
            // Vote lists match kind 15: they save through saveQnAVoteList and read cached data
            // from voteListResponse.
            case 16: {
                GetQnAVoteViewModel getQnAVoteViewModel = (GetQnAVoteViewModel) target;
                GetQnAVoteListResult it16 = (GetQnAVoteListResult) result;
                Intrinsics.checkNotNullParameter(getQnAVoteViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it16, "it");
                if (it16 instanceof GetQnAVoteListResult.GetQnAVoteListLoading) {
                    getQnAVoteViewModel.loading.setValue(true);
                } else if (it16 instanceof GetQnAVoteListResult.GetQnAVoteListSuccess) {
                    if (((GetQnAVoteListResult.GetQnAVoteListSuccess) it16).response.getError() == null) {
                        Success<GetQnAVoteListResponse> success = ((GetQnAVoteListResult.GetQnAVoteListSuccess) it16).response.getSuccess();
                        GetQnAVoteListResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        getQnAVoteViewModel.useCase.localDataSource.saveQnAVoteList(data).subscribeOn(Schedulers.io()).subscribe();
                    }
                    getQnAVoteViewModel.response.setValue(((GetQnAVoteListResult.GetQnAVoteListSuccess) it16).response);
                } else if (it16 instanceof GetQnAVoteListResult.GetQnAVoteListSuccessFromDb) {
                    CommonResponse<GetQnAVoteListResponse> commonResponse = new CommonResponse<GetQnAVoteListResponse>();
                    Success<GetQnAVoteListResponse> success = new Success<GetQnAVoteListResponse>();
                    success.setData(((GetQnAVoteListResult.GetQnAVoteListSuccessFromDb) it16).voteListResponse);
                    commonResponse.setSuccess(success);
                    getQnAVoteViewModel.response.setValue(commonResponse);
                } else if (it16 instanceof GetQnAVoteListResult.GetQnAVoteListFailure) {
                    getQnAVoteViewModel.pageBuffer.setValue(true);
                }
                return;
            }
            // Feed posts have no cached variant and publish the response unchanged.
            case 17: {
                FeedPostViewModel feedPostViewModel = (FeedPostViewModel) target;
                FeedPostState it17 = (FeedPostState) result;
                Intrinsics.checkNotNullParameter(feedPostViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it17, "it");
                if (it17 instanceof FeedPostState.FeedPostLoading) {
                    feedPostViewModel.loading.setValue(true);
                } else if (it17 instanceof FeedPostState.FeedPostSuccess) {
                    feedPostViewModel.feedPostResult.setValue(((FeedPostState.FeedPostSuccess) it17).response);
                } else if (it17 instanceof FeedPostState.FeedPostFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable th = ((FeedPostState.FeedPostFailure) it17).throwable;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) th).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                    feedPostViewModel.error.setValue(error);
                }
                break;
            }
            // Lounge follows the cached pattern but sends failures to loungeError instead of to a
            // field named error.
            case 18: {
                LoungeViewModel vm18 = (LoungeViewModel) target;
                LoungeResult it18 = (LoungeResult) result;
                Intrinsics.checkNotNullParameter(vm18, "this$0");
                Intrinsics.checkNotNullExpressionValue(it18, "it");
                if (it18 instanceof LoungeResult.LoungeLoading) {
                    vm18.loading.setValue(true);
                } else if (it18 instanceof LoungeResult.LoungeSuccess) {
                    if (((LoungeResult.LoungeSuccess) it18).response.getError() == null) {
                        Success<LoungeResponse> success = ((LoungeResult.LoungeSuccess) it18).response.getSuccess();
                        LoungeResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        // Both callbacks are empty, so a failed lounge save is ignored and does
                        // not reach loungeError.
                        vm18.useCase.localDataSource.saveLounge(data).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
                    }
                    vm18.loungeResponse.setValue(((LoungeResult.LoungeSuccess) it18).response);
                } else if (it18 instanceof LoungeResult.LoungeSuccessFromDb) {
                    CommonResponse<LoungeResponse> commonResponse = new CommonResponse<LoungeResponse>();
                    Success<LoungeResponse> success = new Success<LoungeResponse>();
                    success.setData(((LoungeResult.LoungeSuccessFromDb) it18).response);
                    commonResponse.setSuccess(success);
                    vm18.loungeResponse.setValue(commonResponse);
                } else if (it18 instanceof LoungeResult.LoungeFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((LoungeResult.LoungeFailure) it18).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((LoungeResult.LoungeFailure) it18).throwable).code()));
                        error.setMessage(((HttpException) ((LoungeResult.LoungeFailure) it18).throwable).message());

                    } else if (((LoungeResult.LoungeFailure) it18).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((LoungeResult.LoungeFailure) it18).throwable.getMessage());
                    }
                    // Observers watching for lounge failures must use loungeError, because no
                    // other field receives them in this case.
                    vm18.loungeError.setValue(error);
                }
                return;
            }
            // Meeting interactions publish the response unchanged and have no cached path and no
            // save.
            case 19: {
                MeetingInteractionViewModel vm19 = (MeetingInteractionViewModel) target;
                MeetingInteractionResult it19 = (MeetingInteractionResult) result;
                Intrinsics.checkNotNullParameter(vm19, "this$0");
                Intrinsics.checkNotNullExpressionValue(it19, "it");
                if (it19 instanceof MeetingInteractionResult.MeetingInteractionLoading) {
                    vm19.loading.setValue(true);
                } else if (it19 instanceof MeetingInteractionResult.MeetingInteractionSuccess) {
                    vm19.setResponse.setValue(((MeetingInteractionResult.MeetingInteractionSuccess) it19).response);
                } else if (it19 instanceof MeetingInteractionResult.MeetingInteractionFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((MeetingInteractionResult.MeetingInteractionFailure) it19).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((MeetingInteractionResult.MeetingInteractionFailure) it19).throwable).code()));
                        error.setMessage(((HttpException) ((MeetingInteractionResult.MeetingInteractionFailure) it19).throwable).message());

                    } else if (((MeetingInteractionResult.MeetingInteractionFailure) it19).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((MeetingInteractionResult.MeetingInteractionFailure) it19).throwable.getMessage());
                    }
                    vm19.error.setValue(error);
                }
                return;
            }
            // Meeting joins follow the cached pattern and sort failures with try and catch instead
            // of instanceof.
            case 20: {
                MeetingJoinViewModel vm20 = (MeetingJoinViewModel) target;
                MeetingJoinResult it20 = (MeetingJoinResult) result;
                Intrinsics.checkNotNullParameter(vm20, "this$0");
                Intrinsics.checkNotNullExpressionValue(it20, "it");
                if (it20 instanceof MeetingJoinResult.MeetingJoinLoading) {
                    vm20.loading.setValue(true);
                } else if (it20 instanceof MeetingJoinResult.MeetingJoinSuccess) {
                    if (((MeetingJoinResult.MeetingJoinSuccess) it20).response.getError() == null) {
                        Success<MeetingJoinResponse> success = ((MeetingJoinResult.MeetingJoinSuccess) it20).response.getSuccess();
                        MeetingJoinResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        vm20.useCase.localDataSource.saveMeetingJoin(data).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
                    }
                    vm20.response.setValue(((MeetingJoinResult.MeetingJoinSuccess) it20).response);
                } else if (it20 instanceof MeetingJoinResult.MeetingJoinSuccessFromDb) {
                    CommonResponse<MeetingJoinResponse> commonResponse = new CommonResponse<MeetingJoinResponse>();
                    Success<MeetingJoinResponse> success = new Success<MeetingJoinResponse>();
                    success.setData(((MeetingJoinResult.MeetingJoinSuccessFromDb) it20).response);
                    commonResponse.setSuccess(success);
                    vm20.response.setValue(commonResponse);
                } else if (it20 instanceof MeetingJoinResult.MeetingJoinFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // a failure that is not an HttpException gets an empty code and its own message
                    try {
                        // The cast throws for any throwable other than HttpException, and the
                        // catch then fills the fields.
                        error.setCode(String.valueOf(((HttpException) ((MeetingJoinResult.MeetingJoinFailure) it20).throwable).code()));
                        error.setMessage(((HttpException) ((MeetingJoinResult.MeetingJoinFailure) it20).throwable).message());
                    } catch (Exception e) {
                        // Both fields are set here, replacing anything the try set before it
                        // threw. The caught exception is the ClassCastException, so unlike the
                        // instanceof cases, a throwable that is not an Exception also gets an
                        // empty code and its own message.
                        error.setCode("");
                        error.setMessage(((MeetingJoinResult.MeetingJoinFailure) it20).throwable.getMessage());
                    }
                    // Published whether or not the catch fired.
                    vm20.error.setValue(error);
                }
                return;
            }
            // Meetings match kind 20 field for field and save through saveMeetings.
            case 21: {
                MeetingsViewModel vm21 = (MeetingsViewModel) target;
                MeetingsResult it21 = (MeetingsResult) result;
                Intrinsics.checkNotNullParameter(vm21, "this$0");
                Intrinsics.checkNotNullExpressionValue(it21, "it");
                if (it21 instanceof MeetingsResult.MeetingsLoading) {
                    vm21.loading.setValue(true);
                } else if (it21 instanceof MeetingsResult.MeetingsSuccess) {
                    if (((MeetingsResult.MeetingsSuccess) it21).response.getError() == null) {
                        Success<MeetingResponse> success = ((MeetingsResult.MeetingsSuccess) it21).response.getSuccess();
                        MeetingResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        vm21.useCase.localDataSource.saveMeetings(data).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
                    }
                    vm21.response.setValue(((MeetingsResult.MeetingsSuccess) it21).response);
                } else if (it21 instanceof MeetingsResult.MeetingsSuccessFromDb) {
                    CommonResponse<MeetingResponse> commonResponse = new CommonResponse<MeetingResponse>();
                    Success<MeetingResponse> success = new Success<MeetingResponse>();
                    success.setData(((MeetingsResult.MeetingsSuccessFromDb) it21).response);
                    commonResponse.setSuccess(success);
                    vm21.response.setValue(commonResponse);
                } else if (it21 instanceof MeetingsResult.MeetingsFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // As in the join case, a throwable other than HttpException fails the cast in
                    // the first statement. The catch then sets an empty code and the throwable's
                    // message.
                    try {
                        error.setCode(String.valueOf(((HttpException) ((MeetingsResult.MeetingsFailure) it21).throwable).code()));
                        error.setMessage(((HttpException) ((MeetingsResult.MeetingsFailure) it21).throwable).message());
                    } catch (Exception e) {
                        error.setCode("");
                        error.setMessage(((MeetingsResult.MeetingsFailure) it21).throwable.getMessage());
                    }
                    vm21.error.setValue(error);
                }
                return;
            }
            // Sessions save through mySessionUseCase.dataSource instead of
            // useCase.localDataSource, and otherwise follow the cached pattern.
            case 22: {
                MySessionViewModel vm22 = (MySessionViewModel) target;
                MySessionResult it22 = (MySessionResult) result;
                Intrinsics.checkNotNullParameter(vm22, "this$0");
                Intrinsics.checkNotNullExpressionValue(it22, "it");
                if (it22 instanceof MySessionResult.MySessionLoading) {
                    vm22.isLoading.setValue(true);
                } else if (it22 instanceof MySessionResult.MySessionSuccess) {
                    if (((MySessionResult.MySessionSuccess) it22).response.getError() == null) {
                        Success<MySessionResponse> success = ((MySessionResult.MySessionSuccess) it22).response.getSuccess();
                        MySessionResponse data = success != null ? success.getData() : null;
                        Intrinsics.checkNotNull(data);
                        // The save's stream delivers a value, which the first lambda discards; the
                        // second lambda drops any error.
                        vm22.mySessionUseCase.dataSource.saveSession(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, error -> { });
                    }
                    vm22.sessionResponse.setValue(((MySessionResult.MySessionSuccess) it22).response);
                } else if (it22 instanceof MySessionResult.MySessionSuccessFromDb) {
                    CommonResponse<MySessionResponse> commonResponse = new CommonResponse<MySessionResponse>();
                    Success<MySessionResponse> success = new Success<MySessionResponse>();
                    success.setData(((MySessionResult.MySessionSuccessFromDb) it22).response);
                    commonResponse.setSuccess(success);
                    vm22.sessionResponse.setValue(commonResponse);
                } else if (it22 instanceof MySessionResult.MySessionFailure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // Same classification as kind 23: an HttpException gives its code and status
                    // text, and any other Exception gives an empty code and its message.
                    if (((MySessionResult.MySessionFailure) it22).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((MySessionResult.MySessionFailure) it22).throwable).code()));
                        error.setMessage(((HttpException) ((MySessionResult.MySessionFailure) it22).throwable).message());

                    } else if (((MySessionResult.MySessionFailure) it22).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((MySessionResult.MySessionFailure) it22).throwable.getMessage());
                    }
                    vm22.error.setValue(error);
                }
                return;
            }
        }
    }
}
