package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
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

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import java.util.ArrayList;
import io.reactivex.functions.Function;

/**
 * Shared callback object; {@code mode} selects what {@link #apply(Object)} does.
 */
public final class CursorAndErrorMapper implements Function, eventstore.EventStore.Operation, playerutil.EventConsumer,
        versions.VersionComponent.Extractor, reportjson.ReportJsonReader.ValueReader, rxfunctions.Transform {

    /**
     * Each constant holds one mode, and its number must match a case label in apply. Renumbering a
     * constant means moving its case too.
     */
    public static final CursorAndErrorMapper IS_WRITE_AHEAD_LOGGING_ENABLED = new CursorAndErrorMapper(0);
    public static final CursorAndErrorMapper LOAD_TARGETS = new CursorAndErrorMapper(1);
    public static final CursorAndErrorMapper MODE_THREE = new CursorAndErrorMapper(3);
    public static final CursorAndErrorMapper ACTION_POLL_FAILURE = new CursorAndErrorMapper(5);
    public static final CursorAndErrorMapper ATTENDEE_FAILURE = new CursorAndErrorMapper(6);
    public static final CursorAndErrorMapper CHAT_USERS_FAILURE = new CursorAndErrorMapper(7);
    public static final CursorAndErrorMapper CONTEST_OPTIONS_DETAIL_FAILURE = new CursorAndErrorMapper(8);
    public static final CursorAndErrorMapper RESPONSE_CONTEST_FAILURE = new CursorAndErrorMapper(9);
    public static final CursorAndErrorMapper QUIZ_ITEM_FAILURE = new CursorAndErrorMapper(10);
    public static final CursorAndErrorMapper CONTEST_ITEM_FAILURE = new CursorAndErrorMapper(11);

    public static final CursorAndErrorMapper CREATE_POLL_FAILURE = new CursorAndErrorMapper(12);

    public static final CursorAndErrorMapper CREATE_QNA_QUESTION_FAILURE = new CursorAndErrorMapper(13);

    public static final CursorAndErrorMapper DELETE_QNA_QUESTIONS_FAILURE = new CursorAndErrorMapper(14);

    public static final CursorAndErrorMapper EVENT_LIST_FAILURE = new CursorAndErrorMapper(15);

    public static final CursorAndErrorMapper EXHIBITOR_CATEGORY_LIST_FAILURE = new CursorAndErrorMapper(16);

    public static final CursorAndErrorMapper EXHIBITOR_MUTATION_FAILURE = new CursorAndErrorMapper(17);

    public static final CursorAndErrorMapper EXHIBITOR_DETAIL_FAILURE = new CursorAndErrorMapper(18);

    public static final CursorAndErrorMapper EXHIBITOR_FOLLOW_FAILURE = new CursorAndErrorMapper(19);

    public static final CursorAndErrorMapper EXHIBITOR_ACTIVE_USERS_FAILURE = new CursorAndErrorMapper(20);

    public static final CursorAndErrorMapper EXHIBITOR_LIST_FAILURE = new CursorAndErrorMapper(21);

    public static final CursorAndErrorMapper EXHIBITOR_RATING_FAILURE = new CursorAndErrorMapper(22);

    public static final CursorAndErrorMapper REMOVE_BOOKMARK_FAILURE = new CursorAndErrorMapper(23);

    public static final CursorAndErrorMapper CATEGORY_TAG_FAILURE = new CursorAndErrorMapper(24);

    public static final CursorAndErrorMapper POST_LOAD_ERROR = new CursorAndErrorMapper(25);

    public static final CursorAndErrorMapper FEED_POST_FAILURE = new CursorAndErrorMapper(26);

    public static final CursorAndErrorMapper FEED_LIKE_FAILURE = new CursorAndErrorMapper(27);
    public static final CursorAndErrorMapper FEED_COMMENT_FAILURE = new CursorAndErrorMapper(28);
    public static final CursorAndErrorMapper FEED_DELETE_FAILURE = new CursorAndErrorMapper(29);
    /**
     * This is fixed at construction and read by apply on every call. extract, accept and read
     * ignore it, so any instance serves those.
     */
    public final int mode;

    public CursorAndErrorMapper(int mode) {
        this.mode = mode;
    }

    /**
     * Casts obj to the type its mode expects. Any other input throws ClassCastException rather
     * than returning null.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // The flag is boxed because apply returns Object.
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isWriteAheadLoggingEnabled());
            case 1:
                // Columns are read by index: 1 is the name, 2 the level code and 3 the Base64
                // payload. Column 0 is never read, so the query feeding this must keep that column
                // order.
                Cursor cursor = (Cursor) obj;
                transport.PayloadEncoding encoding = eventstore.EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                // Reads every remaining row, and an empty cursor yields an empty list. This branch
                // does not close the cursor.
                while (cursor.moveToNext()) {
                    backend.TransportTarget.Builder builder = backend.TransportTarget.builder();
                    builder.setName(cursor.getString(1));
                    builder.setLevel(levels.LevelMapping.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A NULL payload column stays null instead of being decoded. Flag 0 is
                    // Base64.DEFAULT, and malformed text throws IllegalArgumentException.
                    byte[] decoded = string == null ? null : Base64.decode(string, 0);
                    // The cast assumes builder() returns the implementation builder, whose payload
                    // field is then set directly.
                    backend.TransportTargetImpl.Builder targetBuilder = (backend.TransportTargetImpl.Builder) builder;
                    targetBuilder.payload = decoded;
                    arrayList.add(targetBuilder.build());
                }
                return arrayList;
            // Modes 5 to 29 share one shape: obj must be a Throwable, and it is wrapped unchanged
            // in the Failure result of the matching repository or use case.
            case 5:
                Throwable pollError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(pollError, "it");
                return new ActionPollRepository.ActionPollResult.Failure(pollError);
            case 6:
                Throwable attendeeError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(attendeeError, "it");
                return new AttendeeRepository.AttendeeResult.AttendeeFailure(attendeeError);
            case 7:
                Throwable chatUsersError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(chatUsersError, "it");
                return new ChatUsersRepository.ChatUsersResult.Failure(chatUsersError);
            case 8:
                Throwable contestOptionsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestOptionsError, "it");
                return new ContestOptionsRepository.ContestOptionsDetailResult.Failure(contestOptionsError);
            case 9:
                Throwable responseContestError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(responseContestError, "it");
                return new ContestRepository.ResponseContestResult.Failure(responseContestError);
            // Modes 9 and 10 both target ContestRepository but build different result types,
            // ResponseContestResult and QuizItemResult, so they are not interchangeable.
            case 10:
                Throwable quizItemError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(quizItemError, "it");
                return new ContestRepository.QuizItemResult.Failure(quizItemError);
            case 11:
                Throwable contestItemError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestItemError, "it");
                return new ContestItemRepository.ResponseContestItemResult.Failure(contestItemError);
            // The create flows use their own class names, CreatePollFailure and
            // CreateQnAQuestionFailure, rather than a nested Failure.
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
                return new DeleteQnAQuestionsState.DeleteQnAQuestionsResult.Failure(deleteQuestionsError);
            case 15:
                Throwable eventListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(eventListError, "it");
                return new EventListRepository.EventListResult.Failure(eventListError);
            case 16:
                Throwable categoryListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(categoryListError, "it");
                return new ExhibitorCategoryListUseCase.ExhibitorCategoryListResult.Failure(categoryListError);
            case 17:
                Throwable mutationError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(mutationError, "it");
                return new ExhibitorRepository.ExhibitorMutationResult.Failure(mutationError);
            case 18:
                Throwable detailError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(detailError, "it");
                return new ExhibitorRepository.ExhibitorDetailResult.Failure(detailError);
            case 19:
                Throwable followError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(followError, "it");
                return new ExhibitorRepository.ExhibitorFollowResult.Failure(followError);
            case 20:
                Throwable activeUsersError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activeUsersError, "it");
                return new ExhibitorRepository.ExhibitorActiveUsersResult.Failure(activeUsersError);
            case 21:
                Throwable exhibitorListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorListError, "it");
                return new ExhibitorListRepository.ExhibitorListResult.Failure(exhibitorListError);
            case 22:
                Throwable ratingError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(ratingError, "it");
                return new ExhibitorRatingState.ExhibitorRatingResult.Failure(ratingError);
            case 23:
                Throwable removeBookmarkError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(removeBookmarkError, "it");
                return new ExhibitorRemoveBookMarkListUseCase.RemoveBookmarkResult.Failure(removeBookmarkError);
            case 24:
                Throwable categoryTagError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(categoryTagError, "it");
                return new ExhibitorCategoryTagListUseCase.CategoryTagResult.Failure(categoryTagError);
            // Mode 25 yields a PostLoadState error state, so its result belongs to FeedPostStates
            // rather than FeedRepository.
            case 25:
                Throwable postLoadError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(postLoadError, "it");
                return new FeedPostStates.PostLoadState.PostErrorState(postLoadError);
            case 26:
                Throwable feedPostError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedPostError, "it");
                return new FeedRepository.FeedPostResult.Failure(feedPostError);
            case 27:
                Throwable feedLikeError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedLikeError, "it");
                return new FeedRepository.FeedLikeResult.Failure(feedLikeError);
            case 28:
                Throwable feedCommentError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedCommentError, "it");
                return new FeedRepository.FeedCommentResult.Failure(feedCommentError);
            // Mode 29 reaches this branch, as does any mode without a case of its own. obj must
            // then be a Throwable.
            default:
                Throwable feedDeleteError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedDeleteError, "it");
                return new FeedRepository.FeedDeleteResult.Failure(feedDeleteError);
        }
    }

    /**
     * Yields the target SDK level as a decimal string, so 33 becomes "33". A null ApplicationInfo
     * yields "" instead of throwing.
     */
    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * mode is not consulted here, so every instance makes the same call on the cast object.
     */
    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).d();
    }

    /**
     * Every instance reads with readRecord, whatever its mode.
     */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        return reportjson.ReportJsonReader.readRecord(jsonReader);
    }
}
