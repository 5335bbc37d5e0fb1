/*
 * Maps a Throwable to the failure variant of a second set of result types, using the same mode
 * switch as CursorAndErrorMapper but with its own numbering. A static constant fixes the mode, and
 * apply casts the incoming object to Throwable, checks that it is not null and wraps it. Mode
 * numbers mean something only within this class. For example, mode 11 here builds an
 * AnalyticsFailure, while mode 11 in CursorAndErrorMapper builds a contest item failure.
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



import kotlin.jvm.internal.Intrinsics;


import io.reactivex.functions.Function;

/**
 * Shared callback object; {@code mode} selects what {@link #apply(Object)}, {@link #read(JsonReader)}
 * and {@link #e(VolleyError)} do.
 */
public final class CursorAndFactoryDispatcher implements Function {

    /**
     * The constants cover modes 11, 14 to 21 and 26 to 31. Modes 12, 13 and 22 to 25 have none,
     * and values below 11 also fall to the default branch.
     */
    public static final CursorAndFactoryDispatcher ANALYTICS_FAILURE = new CursorAndFactoryDispatcher(11);



    public static final CursorAndFactoryDispatcher CONTEST_OPTIONS_FAILURE = new CursorAndFactoryDispatcher(14);

    public static final CursorAndFactoryDispatcher ENTRY_CONTEST_FAILURE = new CursorAndFactoryDispatcher(15);

    public static final CursorAndFactoryDispatcher CONTEST_FAILURE = new CursorAndFactoryDispatcher(16);

    /**
     * CREATE_POLL_FAILURE and CREATE_QNA_QUESTION_FAILURE build the same failure types as the
     * constants of those names in CursorAndErrorMapper. They do so under modes 17 and 18 instead
     * of 12 and 13, so either class's constant gives the same result.
     */
    public static final CursorAndFactoryDispatcher CREATE_POLL_FAILURE = new CursorAndFactoryDispatcher(17);

    public static final CursorAndFactoryDispatcher CREATE_QNA_QUESTION_FAILURE = new CursorAndFactoryDispatcher(18);

    public static final CursorAndFactoryDispatcher DELETE_CHAT_FAILURE = new CursorAndFactoryDispatcher(19);

    public static final CursorAndFactoryDispatcher EVENT_BANNER_FAILURE = new CursorAndFactoryDispatcher(20);

    public static final CursorAndFactoryDispatcher ADD_BOOKMARK_FAILURE = new CursorAndFactoryDispatcher(21);





    /**
     * Like the exhibitor rating and category tag constants below, this matches a
     * CursorAndErrorMapper constant of the same name. That constant is mode 21 there, and both
     * build an ExhibitorListFailure.
     */
    public static final CursorAndFactoryDispatcher EXHIBITOR_LIST_FAILURE = new CursorAndFactoryDispatcher(26);

    public static final CursorAndFactoryDispatcher EXHIBITOR_PROFILE_FAILURE = new CursorAndFactoryDispatcher(27);
    public static final CursorAndFactoryDispatcher EXHIBITOR_RATING_FAILURE = new CursorAndFactoryDispatcher(28);
    public static final CursorAndFactoryDispatcher CATEGORY_TAG_FAILURE = new CursorAndFactoryDispatcher(29);
    /**
     * Yields an ActiveUserState failure, the type that CursorAndErrorMapper.CACHED_ANALYTICS also
     * yields under mode 29.
     */
    public static final CursorAndFactoryDispatcher ANALYTICS = new CursorAndFactoryDispatcher(30);
    /**
     * Yields an AnalyticsState failure, a type that neither CursorAndErrorMapper nor
     * ResponseEncoder builds.
     */
    public static final CursorAndFactoryDispatcher CACHED_LIST = new CursorAndFactoryDispatcher(31);
    /**
     * Final and the only field, so the static constants carry no other state and can be shared.
     */
    public final int mode;

    /**
     * No range check: an int without a case reaches the default branch of apply instead of failing
     * here.
     */
    public CursorAndFactoryDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        // The cast runs before the null check in every branch. A wrong input class therefore
        // throws ClassCastException, while null gets through the cast and is rejected by
        // checkNotNullParameter.
        switch (this.mode) {
            case 11:
                Throwable analyticsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(analyticsError, "it");
                return new AnalyticsRepository.AnalyticsResult.AnalyticsFailure(analyticsError);
            case 14:
                Throwable contestOptionsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestOptionsError, "it");
                return new ContestOptionsRepository.ContestOptionsResult.Failure(contestOptionsError);
            case 15:
                Throwable entryContestError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(entryContestError, "it");
                // Modes 15 and 16 both draw on ContestRepository but build separate nested result
                // types, EntryContestResult and ContestResult. A third, ResponseContestResult, is
                // built by CursorAndErrorMapper mode 9.
                return new ContestRepository.EntryContestResult.Failure(entryContestError);
            case 16:
                Throwable contestError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestError, "it");
                return new ContestRepository.ContestResult.Failure(contestError);
            case 17:
                Throwable createPollError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(createPollError, "it");
                return new CreatePollRepository.CreatePollResult.CreatePollFailure(createPollError);
            case 18:
                Throwable createQuestionError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(createQuestionError, "it");
                return new CreateQnAQuestionRepository.CreateQnAQuestionResult.CreateQnAQuestionFailure(createQuestionError);
            case 19:
                Throwable deleteChatError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deleteChatError, "it");
                return new DeleteChatState.DeleteChatResult.DeleteChatFailure(deleteChatError);
            case 20:
                Throwable eventBannerError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(eventBannerError, "it");
                return new EventBannerRepository.EventBannerResult.EventBannerFailure(eventBannerError);
            case 21:
                Throwable addBookmarkError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(addBookmarkError, "it");
                // Failures from adding a bookmark are wrapped here. Failures from removing one are
                // built by CursorAndErrorMapper mode 23.
                return new ExhibitorAddBookMarkListUseCase.Result.Failure(addBookmarkError);
            case 26:
                Throwable exhibitorListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorListError, "it");
                return new ExhibitorListRepository.ExhibitorListResult.ExhibitorListFailure(exhibitorListError);
            case 27:
                Throwable exhibitorProfileError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorProfileError, "it");
                return new ExhibitorProfileRepository.Result.Failure(exhibitorProfileError);
            case 28:
                Throwable exhibitorRatingError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorRatingError, "it");
                return new ExhibitorRatingState.Result.Failure(exhibitorRatingError);
            // Mode 29 reaches this branch, as does any mode without a case of its own. obj must
            // then be a Throwable.
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 30:
                Throwable activeUsersError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activeUsersError, "it");
                return new domain.ExhibitorCentralRepository.ActiveUserState.Failure(activeUsersError);
            // Exhibitor Central analytics page (WeldeTecAnalyticsFragment).
            case 31:
                Throwable cachedAnalyticsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(cachedAnalyticsError, "it");
                return new domain.ExhibitorCentralRepository.AnalyticsState.Failure(cachedAnalyticsError);
            // This branch is the only one that produces a category tag Error, so
            // CATEGORY_TAG_FAILURE depends on its mode having no case. Adding a case for 29 would
            // redirect that constant.
            default:
                Throwable categoryTagError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(categoryTagError, "it");
                return new ExhibitorCategoryTagListUseCase.Result.Error(categoryTagError);
        }
    }

}
