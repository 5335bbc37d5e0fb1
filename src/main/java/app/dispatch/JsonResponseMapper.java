/*
 * Stands in for many separate RxJava Function objects and a Volley error listener with a single
 * class, choosing behavior by the integer kind of each static constant. apply casts its argument
 * to the response type that kind expects, usually CommonResponse, and wraps it in that feature's
 * success or remote result. Kinds 14, 15, 23 and 26 expect specific response classes and build the
 * FromDb variants. Kind 7 and any code without a case fall into the default branch, which is
 * shared with kind 28 and expects a CommonArrayResponse. onErrorResponse is the same for every
 * kind and ignores the error.
 */
package app.dispatch;



import app.feed.data.AnalyticsRepository;
import app.feed.data.ContestOptionsRepository;
import app.feed.data.ContestRepository;
import app.feed.data.CreatePollRepository;
import app.feed.data.CreateQnAQuestionRepository;
import app.feed.data.DeleteChatState;
import app.feed.data.EventBannerRepository;
import app.feed.data.ExhibitorAddBookMarkListUseCase;
import app.feed.data.ExhibitorCategoryTagListUseCase;
import app.feed.data.ExhibitorListRepository;
import app.feed.data.ExhibitorProfileRepository;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.FeedPostStates;
import app.feed.data.FeedRepository;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.CreateQnAQuestionResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import com.torritra.ui.activity.session.SessionDetailActivity;

import io.reactivex.functions.Function;


/** Shared implementation of several callbacks; {@link #kind} selects what {@link #apply} does. */
public final class JsonResponseMapper implements Function, Response.ErrorListener {
    /**
     * Kind 7 has no case in apply, so calling apply on this constant takes the default branch;
     * used as a Volley listener, it ignores the error.
     */
    public static final JsonResponseMapper IGNORE_ERROR = new JsonResponseMapper(7);
    public static final JsonResponseMapper ANALYTICS_SUCCESS = new JsonResponseMapper(8);
    public static final JsonResponseMapper CONTEST_OPTIONS_SUCCESS = new JsonResponseMapper(11);
    public static final JsonResponseMapper ENTRY_CONTEST_SUCCESS = new JsonResponseMapper(12);
    public static final JsonResponseMapper CONTEST_SUCCESS = new JsonResponseMapper(13);
    public static final JsonResponseMapper CREATE_POLL_SUCCESS = new JsonResponseMapper(14);
    public static final JsonResponseMapper CREATE_QNA_SUCCESS = new JsonResponseMapper(15);
    public static final JsonResponseMapper DELETE_CHAT_SUCCESS = new JsonResponseMapper(16);
    public static final JsonResponseMapper EVENT_BANNER_SUCCESS = new JsonResponseMapper(17);
    public static final JsonResponseMapper ADD_BOOKMARK_SUCCESS = new JsonResponseMapper(18);
    public static final JsonResponseMapper EXHIBITOR_LIST_SUCCESS = new JsonResponseMapper(23);
    public static final JsonResponseMapper PROFILE_SUCCESS = new JsonResponseMapper(24);
    public static final JsonResponseMapper RATING_SUCCESS = new JsonResponseMapper(25);
    public static final JsonResponseMapper TAG_LIST_SUCCESS = new JsonResponseMapper(26);
    public static final JsonResponseMapper POST_ACTION_SUCCESS = new JsonResponseMapper(28);
    /**
     * Kind 29 builds ActiveUserState.Success in apply, while CACHED_LIST (kind 30) builds
     * AnalyticsState.Success.
     */
    public static final JsonResponseMapper ANALYTICS = new JsonResponseMapper(29);
    public static final JsonResponseMapper CACHED_LIST = new JsonResponseMapper(30);
    /**
     * Set once in the constructor and read only by apply's switch; codes 9, 10, 19 to 22 and 27
     * are not used by any constant here.
     */
    public final int kind;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The VolleyError is ignored and nothing is returned or recorded, whatever the kind.
        int state = SessionDetailActivity.DEFAULT_STATE;
    }

    public JsonResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Each case casts obj without checking, so passing the wrong response class throws
        // ClassCastException. For example, CONTEST_SUCCESS (kind 13) needs a CommonResponse and
        // returns ContestResult.Success wrapping it.
        switch (this.kind) {
            case 8:
                return new AnalyticsRepository.AnalyticsResult.AnalyticsSuccess((CommonResponse) obj);
            case 11:
                return new ContestOptionsRepository.ContestOptionsResult.Success((CommonResponse) obj);
            case 12:
                return new ContestRepository.EntryContestResult.Success((CommonResponse) obj);
            case 13:
                return new ContestRepository.ContestResult.Success((CommonResponse) obj);
            case 14:
                // This case needs a CreatePollResponse rather than a CommonResponse.
                return new CreatePollRepository.CreatePollResult.CreatePollSuccessFromDb((CreatePollResponse) obj);
            case 15:
                return new CreateQnAQuestionRepository.CreateQnAQuestionResult.CreateQnAQuestionSuccessFromDb((CreateQnAQuestionResponse) obj);
            case 16:
                return new DeleteChatState.DeleteChatResult.DeleteChatSuccess((CommonResponse) obj);
            case 17:
                return new EventBannerRepository.EventBannerResult.EventBannerSuccess((CommonResponse) obj);
            case 18:
                return new ExhibitorAddBookMarkListUseCase.Result.Remote((CommonResponse) obj);
            case 23:
                // This case needs an ExhibitorListResponse; case 26 below likewise needs an
                // ExhibitorTagListResponse.
                return new ExhibitorListRepository.ExhibitorListResult.ExhibitorListSuccessFromDb((ExhibitorListResponse) obj);
            case 24:
                return new ExhibitorProfileRepository.Result.Remote((CommonResponse) obj);
            case 25:
                return new ExhibitorRatingState.Result.Remote((CommonResponse) obj);
            case 26:
                return new ExhibitorCategoryTagListUseCase.Result.SuccessFromDb((ExhibitorTagListResponse) obj);
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 29:
                return new domain.ExhibitorCentralRepository.ActiveUserState.Success((com.torritra.models.common.CommonResponse) obj);
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 30:
                return new domain.ExhibitorCentralRepository.AnalyticsState.Success((com.torritra.models.common.CommonResponse) obj);
            // Default shares case 28's branch, so IGNORE_ERROR (kind 7) or any unlisted code also
            // casts obj to CommonArrayResponse.
            default:
            case 28:
                return new FeedPostStates.PostActionState.PostActionSuccessState((CommonArrayResponse) obj);
        }
    }


}
