/*
 * Turns a Throwable into the failure variant of one of many result types, and implements RxJava's
 * Function, so it can be passed wherever a stream needs a mapping from an error to a value. Each
 * static constant fixes an integer mode, and apply switches on that mode to choose which failure
 * wrapper to build around the incoming error. Instances hold no state beyond the final mode, so
 * one constant can be reused by any number of streams. ResponseEncoder builds the matching success
 * variants for most of these result types.
 */
package app.dispatch;


import app.feed.data.ActionPollRepository;
import app.feed.data.AttendeeRepository;
import app.feed.data.ChatUsersRepository;
import app.feed.data.ContestItemRepository;
import app.feed.data.ContestOptionsRepository;
import app.feed.data.ContestRepository;
import app.feed.data.CreatePollRepository;
import app.feed.data.CreateQnAQuestionRepository;
import app.feed.data.DeleteQnAQuestionsState;
import app.feed.data.EventListRepository;
import app.feed.data.ExhibitorCategoryListUseCase;
import app.feed.data.ExhibitorCategoryTagListUseCase;
import app.feed.data.ExhibitorListRepository;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.ExhibitorRemoveBookMarkListUseCase;
import app.feed.data.FeedPostStates;

import app.feed.data.FeedRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Shared callback object; {@code mode} selects what {@link #apply(Object)} does.
 */
public final class CursorAndErrorMapper implements Function {

    /**
     * Mode numbers are not contiguous: 8, 10, 17 to 20 and 26 have no constant and no case. The
     * same is true of any value below 5 or above 30. A mapper built with one of these values
     * produces a feed comment failure through the default branch.
     */
    public static final CursorAndErrorMapper ACTION_POLL_FAILURE = new CursorAndErrorMapper(5);
    /**
     * ATTENDEE_FAILURE pairs with ResponseEncoder.ATTENDEE_SUCCESS. Between them the two constants
     * build both the Failure and Success variants of AttendeeResult, and most other constants here
     * have a partner of the same kind.
     */
    public static final CursorAndErrorMapper ATTENDEE_FAILURE = new CursorAndErrorMapper(6);
    public static final CursorAndErrorMapper CHAT_USERS_FAILURE = new CursorAndErrorMapper(7);
    public static final CursorAndErrorMapper RESPONSE_CONTEST_FAILURE = new CursorAndErrorMapper(9);
    public static final CursorAndErrorMapper CONTEST_ITEM_FAILURE = new CursorAndErrorMapper(11);

    public static final CursorAndErrorMapper CREATE_POLL_FAILURE = new CursorAndErrorMapper(12);

    public static final CursorAndErrorMapper CREATE_QNA_QUESTION_FAILURE = new CursorAndErrorMapper(13);

    public static final CursorAndErrorMapper DELETE_QNA_QUESTIONS_FAILURE = new CursorAndErrorMapper(14);

    public static final CursorAndErrorMapper EVENT_LIST_FAILURE = new CursorAndErrorMapper(15);

    public static final CursorAndErrorMapper EXHIBITOR_CATEGORY_LIST_FAILURE = new CursorAndErrorMapper(16);





    public static final CursorAndErrorMapper EXHIBITOR_LIST_FAILURE = new CursorAndErrorMapper(21);

    public static final CursorAndErrorMapper EXHIBITOR_RATING_FAILURE = new CursorAndErrorMapper(22);

    public static final CursorAndErrorMapper REMOVE_BOOKMARK_FAILURE = new CursorAndErrorMapper(23);

    public static final CursorAndErrorMapper CATEGORY_TAG_FAILURE = new CursorAndErrorMapper(24);

    public static final CursorAndErrorMapper POST_LOAD_ERROR = new CursorAndErrorMapper(25);


    public static final CursorAndErrorMapper FEED_LIKE_FAILURE = new CursorAndErrorMapper(27);
    /**
     * Every unlisted mode ends up in the same branch as mode 28, because its case shares the
     * default label.
     */
    public static final CursorAndErrorMapper FEED_COMMENT_FAILURE = new CursorAndErrorMapper(28);
    /**
     * Builds an ActiveUserState failure, the same result type whose success
     * ResponseEncoder.CACHED_ANALYTICS builds.
     */
    public static final CursorAndErrorMapper CACHED_ANALYTICS = new CursorAndErrorMapper(29);
    /**
     * Builds an AnalyticsDownloadState failure, paired with ResponseEncoder.EXPORT on the success
     * side.
     */
    public static final CursorAndErrorMapper EXPORT = new CursorAndErrorMapper(30);
    /**
     * Set once in the constructor and read on every apply call. Nothing else in the object
     * changes, which is why the static constants can be shared.
     */
    public final int mode;

    /**
     * Accepts any int without checking; a value with no case is not rejected here but handled by
     * the default branch of apply.
     */
    public CursorAndErrorMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        // Each branch casts obj to Throwable first, so an input of another class fails with
        // ClassCastException. A null input passes the cast and is stopped by the not-null check
        // instead.
        switch (this.mode) {
            case 5:
                Throwable pollError = (Throwable) obj;
                // checkNotNullParameter throws when the error is null, and its message names the
                // parameter as it because that label is passed here.
                Intrinsics.checkNotNullParameter(pollError, "it");
                return new ActionPollRepository.ActionPollResult.ActionPollFailure(pollError);
            case 6:
                Throwable attendeeError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(attendeeError, "it");
                return new AttendeeRepository.AttendeeResult.AttendeeFailure(attendeeError);
            case 7:
                Throwable chatUsersError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(chatUsersError, "it");
                return new ChatUsersRepository.ChatUsersResult.ChatUsersFailure(chatUsersError);
            case 9:
                Throwable responseContestError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(responseContestError, "it");
                // Modes 9 and 11 both build a nested class called Failure, but of different result
                // types, ResponseContestResult and ResponseContestItemResult. So the mode, not the
                // class name, decides which one downstream code receives.
                return new ContestRepository.ResponseContestResult.Failure(responseContestError);
            case 11:
                Throwable contestItemError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestItemError, "it");
                return new ContestItemRepository.ResponseContestItemResult.Failure(contestItemError);
            case 12:
                Throwable createPollError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(createPollError, "it");
                return new CreatePollRepository.CreatePollResult.CreatePollFailure(createPollError);
            case 13:
                Throwable createQuestionError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(createQuestionError, "it");
                return new CreateQnAQuestionRepository.CreateQnAQuestionResult.CreateQnAQuestionFailure(createQuestionError);
            case 14:
                Throwable deleteQuestionsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deleteQuestionsError, "it");
                return new DeleteQnAQuestionsState.DeleteQnAQuestionsResult.DeleteQnAQuestionsFailure(deleteQuestionsError);
            case 15:
                Throwable eventListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(eventListError, "it");
                return new EventListRepository.Result.Failure(eventListError);
            case 16:
                Throwable categoryListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(categoryListError, "it");
                // Category list and category tag failures, modes 16 and 24, use an Error variant
                // rather than Failure, and code consuming these results must match on that name.
                return new ExhibitorCategoryListUseCase.Result.Error(categoryListError);
            case 21:
                Throwable exhibitorListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorListError, "it");
                return new ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure(exhibitorListError);
            case 22:
                Throwable ratingError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(ratingError, "it");
                return new ExhibitorRatingState.Result.Failure(ratingError);
            case 23:
                Throwable removeBookmarkError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(removeBookmarkError, "it");
                return new ExhibitorRemoveBookMarkListUseCase.Result.Failure(removeBookmarkError);
            case 24:
                Throwable categoryTagError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(categoryTagError, "it");
                return new ExhibitorCategoryTagListUseCase.Result.Error(categoryTagError);
            case 25:
                Throwable postLoadError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(postLoadError, "it");
                // Post loading reports failure as PostErrorState inside PostLoadState, so this
                // mode has no class named Failure.
                return new FeedPostStates.PostLoadState.PostErrorState(postLoadError);
            case 27:
                Throwable feedLikeError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedLikeError, "it");
                return new FeedRepository.FeedLikeState.Failure(feedLikeError);
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 29:
                Throwable cachedActiveUsersError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(cachedActiveUsersError, "it");
                // domain.ExhibitorCentralRepository is written out in full because no import
                // covers it.
                return new domain.ExhibitorCentralRepository.ActiveUserState.Failure(cachedActiveUsersError);
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 30:
                Throwable exportError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exportError, "it");
                return new domain.ExhibitorCentralRepository.AnalyticsDownloadState.Failure(exportError);
            // Because default shares its body with case 28, an unknown mode such as 8 or 26 yields
            // a CommentState failure instead of throwing.
            default:
            case 28:
                Throwable feedCommentError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedCommentError, "it");
                return new FeedRepository.CommentState.Failure(feedCommentError);
        }
    }

}
