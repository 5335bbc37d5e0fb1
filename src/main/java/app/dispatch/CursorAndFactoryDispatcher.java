package app.dispatch;

import android.database.Cursor;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;
import app.feed.data.ActiveUserRepository;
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
import app.feed.data.ExhibitorRepository;

import app.belvavia.ExhibitorProfileFragment;
import com.android.volley.VolleyError;
import com.google.protobuf.CodedOutputStream;

import com.torritra.ui.activity.WelcomeVideoActivity;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import io.reactivex.functions.Function;

/**
 * Shared callback object; {@code mode} selects what {@link #apply(Object)}, {@link #read(JsonReader)}
 * and {@link #e(VolleyError)} do.
 */
public final class CursorAndFactoryDispatcher implements Function, inject.InstanceProvider, eventstore.EventStore.Operation,
        playerutil.EventConsumer, reportjson.ReportJsonReader.ValueReader, transport.PayloadTransformer,
        com.android.volley.d_2.a_2, rxfunctions.Transform {

    /**
     * Each constant pairs a name with a mode number that must match a case in apply, read or e.
     * Renumbering one requires moving its case.
     */
    public static final CursorAndFactoryDispatcher ATTACHED_DATABASES = new CursorAndFactoryDispatcher(0);
    public static final CursorAndFactoryDispatcher MODE_ONE = new CursorAndFactoryDispatcher(1);
    public static final CursorAndFactoryDispatcher FIRST_LONG_VALUE = new CursorAndFactoryDispatcher(3);
    public static final CursorAndFactoryDispatcher CONCATENATED_BLOBS = new CursorAndFactoryDispatcher(4);
    public static final CursorAndFactoryDispatcher MODE_FIVE = new CursorAndFactoryDispatcher(5);
    public static final CursorAndFactoryDispatcher ENTRY_PARSER = new CursorAndFactoryDispatcher(6);
    public static final CursorAndFactoryDispatcher MODE_SEVEN = new CursorAndFactoryDispatcher(7);
    public static final CursorAndFactoryDispatcher METRIC_TO_BYTES = new CursorAndFactoryDispatcher(8);
    public static final CursorAndFactoryDispatcher VIDEO_ERROR_LISTENER = new CursorAndFactoryDispatcher(9);
    public static final CursorAndFactoryDispatcher ANALYTICS_FAILURE = new CursorAndFactoryDispatcher(11);

    public static final CursorAndFactoryDispatcher ACTIVE_USER_FAILURE = new CursorAndFactoryDispatcher(12);

    public static final CursorAndFactoryDispatcher CONTEST_OPTIONS_DETAIL_FAILURE = new CursorAndFactoryDispatcher(13);

    public static final CursorAndFactoryDispatcher CONTEST_OPTIONS_FAILURE = new CursorAndFactoryDispatcher(14);

    public static final CursorAndFactoryDispatcher ENTRY_CONTEST_FAILURE = new CursorAndFactoryDispatcher(15);

    public static final CursorAndFactoryDispatcher CONTEST_FAILURE = new CursorAndFactoryDispatcher(16);

    public static final CursorAndFactoryDispatcher CREATE_POLL_FAILURE = new CursorAndFactoryDispatcher(17);

    public static final CursorAndFactoryDispatcher CREATE_QNA_QUESTION_FAILURE = new CursorAndFactoryDispatcher(18);

    public static final CursorAndFactoryDispatcher DELETE_CHAT_FAILURE = new CursorAndFactoryDispatcher(19);

    public static final CursorAndFactoryDispatcher EVENT_BANNER_FAILURE = new CursorAndFactoryDispatcher(20);

    public static final CursorAndFactoryDispatcher ADD_BOOKMARK_FAILURE = new CursorAndFactoryDispatcher(21);

    public static final CursorAndFactoryDispatcher EXHIBITOR_BOOKMARK_FAILURE = new CursorAndFactoryDispatcher(22);

    public static final CursorAndFactoryDispatcher EXHIBITOR_DELETE_FAILURE = new CursorAndFactoryDispatcher(23);

    public static final CursorAndFactoryDispatcher EXHIBITOR_SAVE_FAILURE = new CursorAndFactoryDispatcher(24);

    public static final CursorAndFactoryDispatcher EXHIBITOR_RATINGS_FAILURE = new CursorAndFactoryDispatcher(25);

    public static final CursorAndFactoryDispatcher EXHIBITOR_LIST_FAILURE = new CursorAndFactoryDispatcher(26);

    public static final CursorAndFactoryDispatcher EXHIBITOR_PROFILE_FAILURE = new CursorAndFactoryDispatcher(27);
    public static final CursorAndFactoryDispatcher EXHIBITOR_RATING_FAILURE = new CursorAndFactoryDispatcher(28);
    public static final CursorAndFactoryDispatcher CATEGORY_TAG_FAILURE = new CursorAndFactoryDispatcher(29);
    /**
     * apply, read and e branch on this value, while accept and get ignore it.
     */
    public final int mode;

    public CursorAndFactoryDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 3:
                // Only the first row is read, and an empty cursor yields 0L, so 0 stands for both
                // "no row" and a stored 0. Any further rows are ignored.
                Cursor cursor = (Cursor) obj;
                transport.PayloadEncoding encoding = eventstore.EventStore.ENCODING;
                return !cursor.moveToNext() ? 0L : Long.valueOf(cursor.getLong(0));
            case 4:
                Cursor blobCursor = (Cursor) obj;
                transport.PayloadEncoding blobEncoding = eventstore.EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                // The first pass collects each row's column-0 blob and sums the lengths, so the
                // result is allocated once at exact size. Every blob must be non-NULL, since
                // blob.length is read unchecked.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                // For example, blobs of 3 and 5 bytes give an 8-byte array, with the second blob
                // starting at offset 3. Rows keep cursor order, and an empty cursor yields a
                // zero-length array.
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            case 8:
                com.google.firebase.perf.v1.g_2 metric = (com.google.firebase.perf.v1.g_2) obj;
                // A null metric throws NullPointerException before any buffer is allocated.
                Objects.requireNonNull(metric);
                try {
                    int size = metric.k();
                    // The buffer is sized from k() before writing, so the write must fill it
                    // exactly.
                    byte[] bytes = new byte[size];
                    Logger logger = CodedOutputStream.j;
                    CodedOutputStream.b_2 encoder = new CodedOutputStream.b_2(bytes, 0, size);
                    metric.d(encoder);
                    // A non-zero e0() after writing is raised as IllegalStateException, and no
                    // bytes are returned.
                    if (encoder.e0() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    throw new RuntimeException(metric.p("byte array"), e);
                }
            // Modes 11 to 29 share one shape: obj must be a Throwable, and it is wrapped unchanged
            // in the matching Failure result.
            case 11:
                Throwable analyticsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(analyticsError, "it");
                return new AnalyticsRepository.AnalyticsResult.Failure(analyticsError);
            case 12:
                Throwable activeUserError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activeUserError, "it");
                return new ActiveUserRepository.ActiveUserResult.Failure(activeUserError);
            // Modes 13 and 14 both target ContestOptionsRepository but build
            // ContestOptionsDetailResult and ContestOptionsResult respectively. Modes 15 and 16
            // split ContestRepository the same way.
            case 13:
                Throwable contestOptionsDetailError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestOptionsDetailError, "it");
                return new ContestOptionsRepository.ContestOptionsDetailResult.Failure(contestOptionsDetailError);
            case 14:
                Throwable contestOptionsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestOptionsError, "it");
                return new ContestOptionsRepository.ContestOptionsResult.Failure(contestOptionsError);
            case 15:
                Throwable entryContestError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(entryContestError, "it");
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
                return new DeleteChatState.DeleteChatResult.Failure(deleteChatError);
            case 20:
                Throwable eventBannerError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(eventBannerError, "it");
                return new EventBannerRepository.EventBannerResult.Failure(eventBannerError);
            case 21:
                Throwable addBookmarkError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(addBookmarkError, "it");
                return new ExhibitorAddBookMarkListUseCase.AddBookmarkResult.Failure(addBookmarkError);
            // Modes 22 to 25 each build a different ExhibitorRepository result, and only the
            // result type separates them.
            case 22:
                Throwable exhibitorBookmarkError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorBookmarkError, "it");
                return new ExhibitorRepository.ExhibitorBookmarkResult.Failure(exhibitorBookmarkError);
            case 23:
                Throwable exhibitorDeleteError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorDeleteError, "it");
                return new ExhibitorRepository.ExhibitorDeleteResult.Failure(exhibitorDeleteError);
            case 24:
                Throwable exhibitorSaveError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorSaveError, "it");
                return new ExhibitorRepository.ExhibitorSaveResult.Failure(exhibitorSaveError);
            case 25:
                Throwable exhibitorRatingsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorRatingsError, "it");
                return new ExhibitorRepository.ExhibitorRatingsResult.Failure(exhibitorRatingsError);
            case 26:
                Throwable exhibitorListError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorListError, "it");
                return new ExhibitorListRepository.ExhibitorListResult.Failure(exhibitorListError);
            case 27:
                Throwable exhibitorProfileError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorProfileError, "it");
                return new ExhibitorProfileRepository.ExhibitorProfileResult.Failure(exhibitorProfileError);
            case 28:
                Throwable exhibitorRatingError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorRatingError, "it");
                return new ExhibitorRatingState.ExhibitorRatingResult.Failure(exhibitorRatingError);
            // Mode 29 reaches this branch, as does any mode without a case of its own. obj must
            // then be a Throwable.
            default:
                Throwable categoryTagError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(categoryTagError, "it");
                return new ExhibitorCategoryTagListUseCase.CategoryTagResult.Failure(categoryTagError);
        }
    }

    /**
     * mode is not consulted here, so every instance makes the same call on the cast object.
     */
    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).f();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Only mode 6 (ENTRY_PARSER) reads an entry, and all other modes read a generic object.
        switch (this.mode) {
            case 6:
                return reportjson.ReportJsonReader.readEntry(jsonReader);
            default:
                return reportjson.ReportJsonReader.readObject(jsonReader);
        }
    }

    /**
     * Neither branch reads volleyError. Mode 9 reads one static value and every other mode reads
     * another, then each returns.
     */
    @Override
    public void e(VolleyError volleyError) {
        switch (this.mode) {
            case 9:
                int state = WelcomeVideoActivity.STATE;
                return;
            default:
                ExhibitorProfileFragment.Companion companion = ExhibitorProfileFragment.INSTANCE;
                return;
        }
    }

    /**
     * Each call builds a separate client with default settings, and nothing is cached between
     * calls.
     */
    @Override
    public Object get() {
        return new OkHttpClient();
    }
}
