/*
 * Maps a successful response object to the success variant of a result type. The failure variants
 * of most of the same types come from CursorAndErrorMapper. A static constant fixes the mode, and
 * apply switches on it, casts obj to the response class that branch expects, rejects null and
 * wraps it. Most branches expect a CommonResponse, but four expect a specific response model, so
 * handing such a constant a different object fails with ClassCastException.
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
import com.torritra.models.common.CommonResponse;
import com.torritra.models.dorteRex.ActionPollResponse;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Shared callback object; {@code mode} selects what {@link #apply(Object)} and {@link #read(JsonReader)} do.
 */
public final class ResponseEncoder implements Function {

    /**
     * Modes run two above their CursorAndErrorMapper partners, from ACTION_POLL (5 and 7) and
     * ATTENDEE (6 and 8) up to FEED_LIKE (27 and 29). CACHED_ANALYTICS and EXPORT break the
     * pattern at one above, 29 to 30 and 30 to 31.
     */
    public static final ResponseEncoder ACTION_POLL_SUCCESS = new ResponseEncoder(7);
    /**
     * Modes 10, 12, 19 to 22 and 28 have no constant and no case, and like any other unlisted
     * value they reach the default branch.
     */
    public static final ResponseEncoder ATTENDEE_SUCCESS = new ResponseEncoder(8);
    public static final ResponseEncoder CHAT_USERS_SUCCESS = new ResponseEncoder(9);
    public static final ResponseEncoder RESPONSE_CONTEST_SUCCESS = new ResponseEncoder(11);


    public static final ResponseEncoder CONTEST_ITEM_SUCCESS = new ResponseEncoder(13);

    public static final ResponseEncoder CREATE_POLL_SUCCESS = new ResponseEncoder(14);

    public static final ResponseEncoder CREATE_QNA_QUESTION_SUCCESS = new ResponseEncoder(15);

    public static final ResponseEncoder DELETE_QNA_QUESTIONS_SUCCESS = new ResponseEncoder(16);

    public static final ResponseEncoder EVENT_LIST_SUCCESS = new ResponseEncoder(17);

    /**
     * Unlike most constants, this one needs an ExhibitorCategoryListResponse rather than a
     * CommonResponse, and wraps it as SuccessFromDb.
     */
    public static final ResponseEncoder EXHIBITOR_CATEGORY_LIST_SUCCESS = new ResponseEncoder(18);





    public static final ResponseEncoder EXHIBITOR_LIST_SUCCESS = new ResponseEncoder(23);

    public static final ResponseEncoder EXHIBITOR_RATING_SUCCESS = new ResponseEncoder(24);

    public static final ResponseEncoder REMOVE_BOOKMARK_SUCCESS = new ResponseEncoder(25);

    public static final ResponseEncoder CATEGORY_TAG_SUCCESS = new ResponseEncoder(26);

    public static final ResponseEncoder POST_LOAD_SUCCESS = new ResponseEncoder(27);
    /**
     * CursorAndErrorMapper.FEED_COMMENT_FAILURE has no success partner: no branch here builds a
     * CommentState.
     */
    public static final ResponseEncoder FEED_LIKE_SUCCESS = new ResponseEncoder(29);
    /**
     * Wraps a CommonResponse as ActiveUserState.Success, the counterpart of
     * CursorAndErrorMapper.CACHED_ANALYTICS.
     */
    public static final ResponseEncoder CACHED_ANALYTICS = new ResponseEncoder(30);
    public static final ResponseEncoder EXPORT = new ResponseEncoder(31);
    /**
     * Set once by the constructor and read on every apply call; it is the only field.
     */
    public final int mode;

    /**
     * Accepts any int; an unknown mode is not rejected but produces a feed like success in apply.
     */
    public ResponseEncoder(int mode) {
        this.mode = mode;
    }

    /**
     * Function is implemented as a raw type, so apply accepts and returns Object, and only the
     * cast in each branch checks the input type.
     */
    @Override
    public Object apply(Object obj) {
        // The cast comes before the null check. An input of the wrong class throws
        // ClassCastException before the check runs, while null passes the cast and is reported by
        // checkNotNullParameter under the name it.
        switch (this.mode) {
            case 7:
                ActionPollResponse actionPollResponse = (ActionPollResponse) obj;
                Intrinsics.checkNotNullParameter(actionPollResponse, "it");
                // Only the action poll and category list modes wrap into a SuccessFromDb variant.
                // The variant is chosen here by mode alone, whatever produced the response.
                return new ActionPollRepository.ActionPollResult.ActionPollSuccessFromDb(actionPollResponse);
            case 8:
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                // Modes 8 to 17 all accept a CommonResponse. Using the wrong one of these
                // constants raises no error and only changes which result type is built.
                return new AttendeeRepository.AttendeeResult.AttendeeSuccess(commonResponse);
            case 9:
                CommonResponse chatUsersResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(chatUsersResponse, "it");
                return new ChatUsersRepository.ChatUsersResult.ChatUsersSuccess(chatUsersResponse);
            case 11:
                CommonResponse responseContestResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(responseContestResponse, "it");
                return new ContestRepository.ResponseContestResult.Success(responseContestResponse);
            case 13:
                CommonResponse contestItemResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(contestItemResponse, "it");
                return new ContestItemRepository.ResponseContestItemResult.Success(contestItemResponse);
            case 14:
                CommonResponse createPollResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(createPollResponse, "it");
                return new CreatePollRepository.CreatePollResult.CreatePollSuccess(createPollResponse);
            case 15:
                CommonResponse createQuestionResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(createQuestionResponse, "it");
                return new CreateQnAQuestionRepository.CreateQnAQuestionResult.CreateQnAQuestionSuccess(createQuestionResponse);
            case 16:
                CommonResponse deleteQuestionsResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(deleteQuestionsResponse, "it");
                return new DeleteQnAQuestionsState.DeleteQnAQuestionsResult.DeleteQnAQuestionsSuccess(deleteQuestionsResponse);
            case 17:
                CommonResponse eventListResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(eventListResponse, "it");
                return new EventListRepository.Result.Success(eventListResponse);
            case 18:
                ExhibitorCategoryListResponse exhibitorCategoryListResponse = (ExhibitorCategoryListResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorCategoryListResponse, "it");
                return new ExhibitorCategoryListUseCase.Result.SuccessFromDb(exhibitorCategoryListResponse);
            case 23:
                CommonResponse exhibitorListResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorListResponse, "it");
                return new ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccess(exhibitorListResponse);
            case 24:
                ExhibitorRatingResponse exhibitorRatingResponse = (ExhibitorRatingResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorRatingResponse, "it");
                // Rating and bookmark-removal successes, modes 24 and 25, wrap in a Local variant
                // and need their own response models. Passing either a CommonResponse throws
                // ClassCastException.
                return new ExhibitorRatingState.Result.Local(exhibitorRatingResponse);
            case 25:
                ExhibitorRemoveBookmarkResponse exhibitorRemoveBookmarkResponse = (ExhibitorRemoveBookmarkResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorRemoveBookmarkResponse, "it");
                return new ExhibitorRemoveBookMarkListUseCase.Result.Local(exhibitorRemoveBookmarkResponse);
            case 26:
                CommonResponse categoryTagResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(categoryTagResponse, "it");
                return new ExhibitorCategoryTagListUseCase.Result.Success(categoryTagResponse);
            case 27:
                CommonResponse postLoadResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(postLoadResponse, "it");
                return new FeedPostStates.PostLoadState.PostSuccessState(postLoadResponse);
            // Mode 29 reaches this branch, as does any mode without a case of its own. obj must
            // then be a CommonResponse.
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 30:
                CommonResponse cachedActiveUsers = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(cachedActiveUsers, "it");
                // The cached active users response and the export response are both CommonResponse
                // objects. They go into different ExhibitorCentralRepository states,
                // ActiveUserState here and AnalyticsDownloadState in mode 31.
                return new domain.ExhibitorCentralRepository.ActiveUserState.Success(cachedActiveUsers);
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 31:
                CommonResponse exportResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(exportResponse, "it");
                return new domain.ExhibitorCentralRepository.AnalyticsDownloadState.Success(exportResponse);
            // This branch never throws for an unknown mode. A new constant whose case is left out
            // therefore produces a FeedLikeState.Success instead of an error.
            default:
                CommonResponse feedLikeResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(feedLikeResponse, "it");
                return new FeedRepository.FeedLikeState.Success(feedLikeResponse);
        }
    }

}
