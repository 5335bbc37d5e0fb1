package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.feed.data.AnalyticsRepository;
import data.ChatRepository;
import app.feed.data.ContestOptionsRepository;
import app.feed.data.ContestRepository;
import app.feed.data.CreatePollRepository;
import app.feed.data.CreateQnAQuestionRepository;
import app.feed.data.DeleteChatState;
import app.feed.data.EventBannerRepository;
import data.ExhibitorActionRepository;
import app.feed.data.ExhibitorAddBookMarkListUseCase;
import app.feed.data.ExhibitorCategoryTagListUseCase;
import app.feed.data.ExhibitorListRepository;
import app.feed.data.ExhibitorProfileRepository;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.ExhibitorTeamMemberRepository;
import app.feed.data.FeedPostStates;
import app.feed.data.FeedRepository;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.CreateQnAQuestionResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import com.torritra.ui.activity.session.SessionDetailActivity;

import encoding.JsonEncoder;
import io.reactivex.functions.Function;
import report.ReportJsonParser;
import store.EventStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import text.Strings;
import transport.PayloadEncoding;
import version.VersionProvider;

import java.io.IOException;
import java.util.Objects;
import java.util.regex.Pattern;

/** Shared implementation of several callbacks; {@link #kind} selects what {@link #apply} does. */
public final class JsonResponseMapper implements Function, EventStore.Operation, MediaCodecUtil.f_2,
        VersionProvider.Extractor, ReportJsonParser.ValueParser, SuccessContinuation,
        Response.ErrorListener, Function {
    /**
     * Each constant fixes its kind for good, and that number is the switch value used in apply.
     * Changing a number changes which branch an instance runs.
     */
    public static final JsonResponseMapper IN_TRANSACTION = new JsonResponseMapper(0);
    public static final JsonResponseMapper DB_OPEN_TIMEOUT = new JsonResponseMapper(1);
    public static final JsonResponseMapper MOVE_TO_NEXT = new JsonResponseMapper(2);
    public static final JsonResponseMapper BINARY_IMAGE_PARSER = new JsonResponseMapper(3);
    public static final JsonResponseMapper INSTALLER_NAME = new JsonResponseMapper(4);
    public static final JsonResponseMapper CODEC_SCORE = new JsonResponseMapper(5);
    public static final JsonResponseMapper EMPTY_RESULT = new JsonResponseMapper(6);
    public static final JsonResponseMapper IGNORE_ERROR = new JsonResponseMapper(7);
    public static final JsonResponseMapper ANALYTICS_SUCCESS = new JsonResponseMapper(8);
    public static final JsonResponseMapper CHAT_SUCCESS = new JsonResponseMapper(9);
    public static final JsonResponseMapper OPTION_LIST_SUCCESS = new JsonResponseMapper(10);
    public static final JsonResponseMapper CONTEST_OPTIONS_SUCCESS = new JsonResponseMapper(11);
    public static final JsonResponseMapper ENTRY_CONTEST_SUCCESS = new JsonResponseMapper(12);
    public static final JsonResponseMapper CONTEST_SUCCESS = new JsonResponseMapper(13);
    public static final JsonResponseMapper CREATE_POLL_SUCCESS = new JsonResponseMapper(14);
    public static final JsonResponseMapper CREATE_QNA_SUCCESS = new JsonResponseMapper(15);
    public static final JsonResponseMapper DELETE_CHAT_SUCCESS = new JsonResponseMapper(16);
    public static final JsonResponseMapper EVENT_BANNER_SUCCESS = new JsonResponseMapper(17);
    public static final JsonResponseMapper ADD_BOOKMARK_SUCCESS = new JsonResponseMapper(18);
    public static final JsonResponseMapper ACTION_LIST_SUCCESS = new JsonResponseMapper(19);
    public static final JsonResponseMapper ACTION_UPDATE_SUCCESS = new JsonResponseMapper(20);
    public static final JsonResponseMapper ACTION_FETCH_SUCCESS = new JsonResponseMapper(21);
    public static final JsonResponseMapper ACTION_SAVE_SUCCESS = new JsonResponseMapper(22);
    public static final JsonResponseMapper EXHIBITOR_LIST_SUCCESS = new JsonResponseMapper(23);
    public static final JsonResponseMapper PROFILE_SUCCESS = new JsonResponseMapper(24);
    public static final JsonResponseMapper RATING_SUCCESS = new JsonResponseMapper(25);
    public static final JsonResponseMapper TAG_LIST_SUCCESS = new JsonResponseMapper(26);
    public static final JsonResponseMapper TEAM_MEMBER_SUCCESS = new JsonResponseMapper(27);
    public static final JsonResponseMapper POST_ACTION_SUCCESS = new JsonResponseMapper(28);
    public static final JsonResponseMapper FEED_SUCCESS = new JsonResponseMapper(29);
    public final int kind;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Volley errors end here with no effect on any state.
        int state = SessionDetailActivity.DEFAULT_STATE;
    }

    public JsonResponseMapper(int i) {
        this.kind = i;
    }

    /**
     * Casts obj to the type its kind expects. An input of another type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).inTransaction();
            case 1: {
                // This kind never returns: every input is rethrown wrapped in a
                // SynchronizationException.
                Throwable throwable = (Throwable) obj;
                PayloadEncoding payloadEncoding = EventStore.DEFAULT_ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            }
            case 2:
                return ((Cursor) obj).moveToNext();
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            // Kinds 3 to 7 end here, as does anything above 28 such as FEED_SUCCESS. For those
            // instances apply casts its input to CommonResponse and builds FeedResult.Success.
            default:
                return new FeedRepository.FeedResult.Success((CommonResponse) obj);
            case 8:
                return new AnalyticsRepository.AnalyticsResult.Success((CommonResponse) obj);
            case 9:
                return new ChatRepository.ChatResult.Success((CommonResponse) obj);
            case 10:
                return new ContestOptionsRepository.OptionListResult.Success((CommonResponse) obj);
            case 11:
                return new ContestOptionsRepository.OptionsResult.Success((CommonResponse) obj);
            case 12:
                return new ContestRepository.EntryContestResult.Success2((CommonResponse) obj);
            case 13:
                return new ContestRepository.ContestResult.Success2((CommonResponse) obj);
            case 14:
                return new CreatePollRepository.CreatePollResult.CreatePollSuccessFromDb((CreatePollResponse) obj);
            case 15:
                return new CreateQnAQuestionRepository.CreateQnAQuestionResult.CreateQnAQuestionSuccessFromDb((CreateQnAQuestionResponse) obj);
            case 16:
                return new DeleteChatState.DeleteChatResult.Success((CommonResponse) obj);
            case 17:
                return new EventBannerRepository.EventBannerResult.Success((CommonResponse) obj);
            case 18:
                return new ExhibitorAddBookMarkListUseCase.AddBookMarkResult.Success((CommonResponse) obj);
            case 19:
                return new ExhibitorActionRepository.ListResult.Success((CommonResponse) obj);
            case 20:
                return new ExhibitorActionRepository.UpdateResult.Success((CommonResponse) obj);
            case 21:
                return new ExhibitorActionRepository.FetchResult.Success((CommonResponse) obj);
            case 22:
                return new ExhibitorActionRepository.SaveResult.Success((CommonResponse) obj);
            case 23:
                return new ExhibitorListRepository.ExhibitorListResult.Success((ExhibitorListResponse) obj);
            case 24:
                return new ExhibitorProfileRepository.ProfileResult.Success((CommonResponse) obj);
            case 25:
                return new ExhibitorRatingState.RatingResult.Success((CommonResponse) obj);
            case 26:
                return new ExhibitorCategoryTagListUseCase.TagListResult.Success((ExhibitorTagListResponse) obj);
            case 27:
                return new ExhibitorTeamMemberRepository.TeamMemberResult.Success((CommonResponse) obj);
            case 28:
                return new FeedPostStates.PostActionState.PostActionSuccessState((CommonArrayResponse) obj);
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = ReportJsonParser.JSON_ENCODER;
        jsonReader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "size":
                    size = Long.valueOf(jsonReader.nextLong());
                    break;
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "uuid":
                    // The uuid arrives as Base64, and flag 2 is Base64.NO_WRAP. It is the only
                    // optional field and stays null when absent.
                    uuid = new String(Base64.decode(jsonReader.nextString(), 2), CrashlyticsReport.a);
                    break;
                case "baseAddress":
                    baseAddress = Long.valueOf(jsonReader.nextLong());
                    break;
                default:
                    // Unknown keys are skipped, so extra fields do not fail the parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // baseAddress, size and name are required, and missing ones are listed in that order. With
        // only size and name absent, the message is "Missing required properties: size name".
        String missing = baseAddress == null ? " baseAddress" : "";
        if (size == null) {
            missing = Strings.concat(missing, " size");
        }
        if (name == null) {
            missing = Strings.concat(missing, " name");
        }
        if (missing.isEmpty()) {
            return new com.google.firebase.crashlytics.internal.model.n_2(baseAddress, size, name, uuid, null);
        }
        throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name yields an empty string. Only non-null names go through
        // FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public int c(Object obj) {
        com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        // Codec names starting with "OMX.google" score 1 and all others score 0. The match is
        // case-sensitive.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Task toCompletedTask(Object obj) {
        // The input is ignored, and every call yields an already completed task with a null
        // result.
        return Tasks.forResult(null);
    }

}
