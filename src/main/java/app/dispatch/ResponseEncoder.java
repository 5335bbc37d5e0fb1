package app.dispatch;

import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;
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
import app.feed.data.ExhibitorRepository;
import app.feed.data.FeedPostStates;

import app.feed.data.FeedRepository;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;
import com.torritra.models.weldetec.ExhibitorResponse;
import com.torritra.models.dorteRex.ActionPollResponse;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import java.nio.charset.Charset;
import io.reactivex.functions.Function;

/**
 * Shared callback object; {@code mode} selects what {@link #apply(Object)} and {@link #read(JsonReader)} do.
 */
public final class ResponseEncoder implements Function, eventstore.EventStore.Operation,
        playerutil.ListenerGroup.FinishCallback, playerutil.EventConsumer, reportjson.ReportJsonReader.ValueReader,
        transport.PayloadTransformer, rxfunctions.Transform {

    /**
     * Each constant pairs a name with a mode number that must match a case in apply or read.
     * Renumbering one requires moving its case.
     */
    public static final ResponseEncoder DATABASE_PATH = new ResponseEncoder(0);
    /**
     * Used as a mapper, this instance throws instead of mapping (see case 1).
     */
    public static final ResponseEncoder LOCK_TIMEOUT_ERROR = new ResponseEncoder(1);
    public static final ResponseEncoder MODE_TWO = new ResponseEncoder(2);
    public static final ResponseEncoder ENTRY_PARSER = new ResponseEncoder(4);
    public static final ResponseEncoder REPORT_TO_BYTES = new ResponseEncoder(6);
    public static final ResponseEncoder ACTION_POLL_SUCCESS = new ResponseEncoder(7);
    public static final ResponseEncoder ATTENDEE_SUCCESS = new ResponseEncoder(8);
    public static final ResponseEncoder CHAT_USERS_SUCCESS = new ResponseEncoder(9);
    public static final ResponseEncoder CONTEST_OPTIONS_DETAIL_SUCCESS = new ResponseEncoder(10);
    public static final ResponseEncoder RESPONSE_CONTEST_SUCCESS = new ResponseEncoder(11);

    public static final ResponseEncoder QUIZ_ITEM_SUCCESS = new ResponseEncoder(12);

    public static final ResponseEncoder CONTEST_ITEM_SUCCESS = new ResponseEncoder(13);

    public static final ResponseEncoder CREATE_POLL_SUCCESS = new ResponseEncoder(14);

    public static final ResponseEncoder CREATE_QNA_QUESTION_SUCCESS = new ResponseEncoder(15);

    public static final ResponseEncoder DELETE_QNA_QUESTIONS_SUCCESS = new ResponseEncoder(16);

    public static final ResponseEncoder EVENT_LIST_SUCCESS = new ResponseEncoder(17);

    public static final ResponseEncoder EXHIBITOR_CATEGORY_LIST_SUCCESS = new ResponseEncoder(18);

    public static final ResponseEncoder EXHIBITOR_MUTATION_SUCCESS = new ResponseEncoder(19);

    public static final ResponseEncoder EXHIBITOR_DETAIL_SUCCESS = new ResponseEncoder(20);

    public static final ResponseEncoder EXHIBITOR_FOLLOW_SUCCESS = new ResponseEncoder(21);

    public static final ResponseEncoder EXHIBITOR_ACTIVE_USERS_SUCCESS = new ResponseEncoder(22);

    public static final ResponseEncoder EXHIBITOR_LIST_SUCCESS = new ResponseEncoder(23);

    public static final ResponseEncoder EXHIBITOR_RATING_SUCCESS = new ResponseEncoder(24);

    public static final ResponseEncoder REMOVE_BOOKMARK_SUCCESS = new ResponseEncoder(25);

    public static final ResponseEncoder CATEGORY_TAG_SUCCESS = new ResponseEncoder(26);

    public static final ResponseEncoder POST_LOAD_SUCCESS = new ResponseEncoder(27);
    public static final ResponseEncoder FEED_POST_SUCCESS = new ResponseEncoder(28);
    public static final ResponseEncoder FEED_LIKE_SUCCESS = new ResponseEncoder(29);
    /**
     * This is fixed at construction. apply and read branch on it, while accept and onFinished do
     * not.
     */
    public final int mode;

    public ResponseEncoder(int mode) {
        this.mode = mode;
    }

    /**
     * Casts obj to the type its mode expects, and a mismatched input throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // This only reads the path; the database is neither queried nor closed here.
                return ((SupportSQLiteDatabase) obj).getPath();
            case 1:
                // This mode never returns. It always throws and chains obj as the cause, so the
                // original failure stays in the stack trace.
                Throwable cause = (Throwable) obj;
                transport.PayloadEncoding encoding = eventstore.EventStore.ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            case 6:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
                // The report is serialized to a string and then to UTF-8 bytes. ASCII characters
                // take one byte each and others take two to four, so "é" becomes 2 bytes.
                // Charset.forName("UTF-8") matches StandardCharsets.UTF_8.
                return reportcodec.ReportSerialization.ENCODER.encode(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
            // Modes 7 to 29 share one shape: obj is the response for that call, wrapped unchanged
            // in the matching Success result.
            case 7:
                ActionPollResponse actionPollResponse = (ActionPollResponse) obj;
                Intrinsics.checkNotNullParameter(actionPollResponse, "it");
                return new ActionPollRepository.ActionPollResult.Success(actionPollResponse);
            case 8:
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                return new AttendeeRepository.AttendeeResult.AttendeeSuccess(commonResponse);
            case 9:
                CommonResponse chatUsersResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(chatUsersResponse, "it");
                return new ChatUsersRepository.ChatUsersResult.Success(chatUsersResponse);
            // Modes 10 to 13 build the Success2 variants of their result types, not a class named
            // Success.
            case 10:
                CommonResponse contestOptionsResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(contestOptionsResponse, "it");
                return new ContestOptionsRepository.ContestOptionsDetailResult.Success2(contestOptionsResponse);
            case 11:
                CommonResponse responseContestResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(responseContestResponse, "it");
                return new ContestRepository.ResponseContestResult.Success2(responseContestResponse);
            case 12:
                CommonResponse quizItemResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(quizItemResponse, "it");
                return new ContestRepository.QuizItemResult.Success2(quizItemResponse);
            case 13:
                CommonResponse contestItemResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(contestItemResponse, "it");
                return new ContestItemRepository.ResponseContestItemResult.Success2(contestItemResponse);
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
                return new DeleteQnAQuestionsState.DeleteQnAQuestionsResult.Success(deleteQuestionsResponse);
            case 17:
                CommonResponse eventListResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(eventListResponse, "it");
                return new EventListRepository.EventListResult.Success(eventListResponse);
            // Modes 18, 20, 22, 24 and 25 expect a specific response class rather than
            // CommonResponse. Feeding them a CommonResponse throws ClassCastException.
            case 18:
                ExhibitorCategoryListResponse exhibitorCategoryListResponse = (ExhibitorCategoryListResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorCategoryListResponse, "it");
                return new ExhibitorCategoryListUseCase.ExhibitorCategoryListResult.Success(exhibitorCategoryListResponse);
            case 19:
                CommonResponse mutationResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(mutationResponse, "it");
                return new ExhibitorRepository.ExhibitorMutationResult.Success(mutationResponse);
            case 20:
                ExhibitorResponse exhibitorResponse = (ExhibitorResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorResponse, "it");
                return new ExhibitorRepository.ExhibitorDetailResult.Success(exhibitorResponse);
            case 21:
                CommonResponse followResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(followResponse, "it");
                return new ExhibitorRepository.ExhibitorFollowResult.Success(followResponse);
            case 22:
                ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse = (ExhibitorAnalyticsActiveUserResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorAnalyticsActiveUserResponse, "it");
                return new ExhibitorRepository.ExhibitorActiveUsersResult.Success(exhibitorAnalyticsActiveUserResponse);
            case 23:
                CommonResponse exhibitorListResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorListResponse, "it");
                return new ExhibitorListRepository.ExhibitorListResult.Success(exhibitorListResponse);
            case 24:
                ExhibitorRatingResponse exhibitorRatingResponse = (ExhibitorRatingResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorRatingResponse, "it");
                return new ExhibitorRatingState.ExhibitorRatingResult.Success(exhibitorRatingResponse);
            case 25:
                ExhibitorRemoveBookmarkResponse exhibitorRemoveBookmarkResponse = (ExhibitorRemoveBookmarkResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorRemoveBookmarkResponse, "it");
                return new ExhibitorRemoveBookMarkListUseCase.RemoveBookmarkResult.Success(exhibitorRemoveBookmarkResponse);
            case 26:
                CommonResponse categoryTagResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(categoryTagResponse, "it");
                return new ExhibitorCategoryTagListUseCase.CategoryTagResult.Success(categoryTagResponse);
            // Mode 27 yields a PostLoadState success state rather than a FeedRepository result.
            case 27:
                CommonResponse postLoadResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(postLoadResponse, "it");
                return new FeedPostStates.PostLoadState.PostSuccessState(postLoadResponse);
            case 28:
                CommonResponse feedPostResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(feedPostResponse, "it");
                return new FeedRepository.FeedPostResult.Success(feedPostResponse);
            // Mode 29 reaches this branch, as does any mode without a case of its own. obj must
            // then be a CommonResponse.
            default:
                CommonResponse feedLikeResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(feedLikeResponse, "it");
                return new FeedRepository.FeedLikeResult.Success(feedLikeResponse);
        }
    }

    /**
     * mode is not consulted here, so every instance makes the same call on the cast object.
     */
    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).c();
    }

    /**
     * The body only casts both arguments. A wrong runtime type throws ClassCastException, and
     * otherwise nothing further happens.
     */
    @Override
    public void onFinished(Object obj, playerutil.Flags flags) {
        player.PlaybackController controller = (player.PlaybackController) obj;
        player.PlaybackController.EventSet eventSet = (player.PlaybackController.EventSet) flags;
    }

    /**
     * Only mode 4 (ENTRY_PARSER) reads an entry. Every other mode reads a generic object, whatever
     * its role in apply.
     */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (this.mode) {
            case 4:
                return reportjson.ReportJsonReader.readEntry(jsonReader);
            default:
                return reportjson.ReportJsonReader.readObject(jsonReader);
        }
    }
}
