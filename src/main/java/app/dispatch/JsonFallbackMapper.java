/*
 * Stands in for many separate RxJava Function objects and a Volley error listener with a single
 * class. Each static constant fixes an integer kind, and apply switches on it to wrap its argument
 * in a matching result type. Most kinds cast the argument to Throwable and build a feature's
 * failure result; kind 29 wraps a CommonResponse in a success state instead. Kind 9 and any code
 * without a case fall into the default branch, which is shared with kind 28. onErrorResponse
 * behaves the same for every kind and ignores the error.
 */
package app.dispatch;



import app.feed.data.ActionPollRepository;
import app.feed.data.CalendarSyncRepository;
import app.feed.data.ContestItemRepository;
import app.feed.data.ContestOptionsRepository;
import app.feed.data.ContestRepository;
import app.feed.data.CreateQnAQuestionRepository;
import app.feed.data.DeleteChatDataRepository;
import app.feed.data.EventBannerRepository;
import app.feed.data.ExhibitorAddBookMarkListUseCase;
import app.feed.data.ExhibitorCategoryListUseCase;
import app.feed.data.ExhibitorProfileRepository;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.ExhibitorRemoveBookMarkListUseCase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torritra.ui.activity.WelcomeVideoActivity;

import io.reactivex.functions.Function;


/** Shared implementation of several callbacks; {@link #kind} selects what {@link #apply} does. */
public final class JsonFallbackMapper implements Function, Response.ErrorListener {
    /**
     * Kind 9 has no case in apply, so calling apply on this constant takes the default branch;
     * used as a Volley listener, it ignores the error.
     */
    public static final JsonFallbackMapper IGNORE_ERROR = new JsonFallbackMapper(9);
    public static final JsonFallbackMapper ACTION_POLL_FAILURE = new JsonFallbackMapper(10);
    public static final JsonFallbackMapper CALENDAR_SYNC_FAILURE = new JsonFallbackMapper(11);
    public static final JsonFallbackMapper CONTEST_OPTIONS_FAILURE = new JsonFallbackMapper(12);
    public static final JsonFallbackMapper CONTEST_DETAIL_FAILURE = new JsonFallbackMapper(14);
    public static final JsonFallbackMapper QUIZ_CONTEST_FAILURE = new JsonFallbackMapper(15);
    public static final JsonFallbackMapper CREATE_CONTEST_FAILURE = new JsonFallbackMapper(16);
    public static final JsonFallbackMapper QNA_ACK_FAILURE = new JsonFallbackMapper(17);
    public static final JsonFallbackMapper DELETE_CHAT_DATA_FAILURE = new JsonFallbackMapper(18);
    public static final JsonFallbackMapper EVENT_BANNER_FAILURE = new JsonFallbackMapper(19);
    public static final JsonFallbackMapper ADD_BOOKMARK_FAILURE = new JsonFallbackMapper(20);
    public static final JsonFallbackMapper CATEGORY_LIST_FAILURE = new JsonFallbackMapper(21);
    public static final JsonFallbackMapper PROFILE_FAILURE = new JsonFallbackMapper(26);
    public static final JsonFallbackMapper RATING_FAILURE = new JsonFallbackMapper(27);
    public static final JsonFallbackMapper REMOVE_BOOKMARK_FAILURE = new JsonFallbackMapper(28);
    public static final JsonFallbackMapper LIST = new JsonFallbackMapper(29);
    /**
     * Set once in the constructor and read only by apply's switch; codes 13 and 22 to 25 are not
     * used by any constant here.
     */
    public final int kind;

    /**
     * The VolleyError is ignored and nothing is returned or recorded, whatever the kind.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int state = WelcomeVideoActivity.DEFAULT_STATE;
    }

    public JsonFallbackMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Each case casts obj without checking, so an argument of the wrong type throws
        // ClassCastException. For example, ACTION_POLL_FAILURE.apply(new IOException()) takes case
        // 10 and returns an ActionPollFailure that holds that exception.
        switch (this.kind) {
            case 10:
                return new ActionPollRepository.ActionPollResult.ActionPollFailure((Throwable) obj);
            case 11:
                return new CalendarSyncRepository.CalendarSyncResult.CalendarSyncFailure((Throwable) obj);
            case 12:
                return new ContestOptionsRepository.ContestOptionsResult.Failure((Throwable) obj);
            case 14:
                return new ContestRepository.ContestDetailResult.Failure((Throwable) obj);
            case 15:
                return new ContestRepository.QuizContestResult.Failure((Throwable) obj);
            case 16:
                return new ContestItemRepository.CreateContestResult.Failure((Throwable) obj);
            case 17:
                return new CreateQnAQuestionRepository.CreateQnAQuestionAckResult.CreateQnAQuestionAckFailure((Throwable) obj);
            case 18:
                return new DeleteChatDataRepository.DeleteChatDataResult.DeleteChatDataFailure((Throwable) obj);
            case 19:
                return new EventBannerRepository.EventBannerResult.EventBannerFailure((Throwable) obj);
            case 20:
                return new ExhibitorAddBookMarkListUseCase.Result.Failure((Throwable) obj);
            case 21:
                return new ExhibitorCategoryListUseCase.Result.Error((Throwable) obj);
            case 26:
                return new ExhibitorProfileRepository.Result.Failure((Throwable) obj);
            case 27:
                return new ExhibitorRatingState.Result.Failure((Throwable) obj);
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 29:
                // Unlike the other cases, this one expects a CommonResponse rather than a
                // Throwable.
                return new domain.ExhibitorCentralRepository.AnalyticsState.Success((com.torritra.models.common.CommonResponse) obj);
            // Default shares case 28's branch, so IGNORE_ERROR (kind 9) or an unlisted code such
            // as 13 also builds a remove-bookmark Failure and casts obj to Throwable.
            default:
            case 28:
                return new ExhibitorRemoveBookMarkListUseCase.Result.Failure((Throwable) obj);
        }
    }


}
