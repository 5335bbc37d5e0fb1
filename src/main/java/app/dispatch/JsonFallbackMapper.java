package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.feed.data.ActionPollRepository;
import app.feed.data.CalendarSyncRepository;
import app.feed.data.ContestItemRepository;
import app.feed.data.ContestOptionsRepository;
import app.feed.data.ContestRepository;
import app.feed.data.CreateQnAQuestionRepository;
import app.feed.data.DeleteChatDataRepository;
import app.feed.data.EventBannerRepository;
import data.ExhibitorActionRepository;
import app.feed.data.ExhibitorAddBookMarkListUseCase;
import app.feed.data.ExhibitorCategoryListUseCase;
import app.feed.data.ExhibitorProfileRepository;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.ExhibitorRemoveBookMarkListUseCase;
import app.feed.data.ExhibitorTeamMemberRepository;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.torritra.ui.activity.WelcomeVideoActivity;

import collect.ReadOnlyList;
import encoding.JsonEncoder;
import format.FormatDescriber;
import format.FormatStrings;
import playback.EventCallback;
import playback.Platform;
import io.reactivex.functions.Function;
import report.ReportJsonParser;
import store.EventStore;
import text.Strings;
import com.google.android.exoplayer2.Format;
import transport.PayloadEncoding;
import version.VersionProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/** Shared implementation of several callbacks; {@link #kind} selects what {@link #apply} does. */
public final class JsonFallbackMapper implements Function, EventStore.Operation, EventCallback,
        MediaCodecUtil.f_2, FormatDescriber, VersionProvider.Extractor,
        ReportJsonParser.ValueParser, Response.ErrorListener {
    /**
     * No constant here takes kind 1 or 4. Kind 1 runs executeInsert, which returns the new row id,
     * and kind 4 falls to the default branch.
     */
    public static final JsonFallbackMapper NO_OP_DATABASE = new JsonFallbackMapper(0);
    public static final JsonFallbackMapper LOAD_TRANSPORT_CONTEXTS = new JsonFallbackMapper(2);
    public static final JsonFallbackMapper HAS_ROWS = new JsonFallbackMapper(3);
    public static final JsonFallbackMapper THREAD_PARSER = new JsonFallbackMapper(5);
    public static final JsonFallbackMapper DEVICE_TYPE = new JsonFallbackMapper(6);
    public static final JsonFallbackMapper CODEC_SCORE = new JsonFallbackMapper(7);
    public static final JsonFallbackMapper FORMAT_DESCRIBER = new JsonFallbackMapper(8);
    public static final JsonFallbackMapper IGNORE_ERROR = new JsonFallbackMapper(9);
    public static final JsonFallbackMapper ACTION_POLL_FAILURE = new JsonFallbackMapper(10);
    public static final JsonFallbackMapper CALENDAR_SYNC_FAILURE = new JsonFallbackMapper(11);
    public static final JsonFallbackMapper CONTEST_OPTIONS_FAILURE = new JsonFallbackMapper(12);
    public static final JsonFallbackMapper SUBMIT_OPTION_FAILURE = new JsonFallbackMapper(13);
    public static final JsonFallbackMapper CONTEST_DETAIL_FAILURE = new JsonFallbackMapper(14);
    public static final JsonFallbackMapper QUIZ_CONTEST_FAILURE = new JsonFallbackMapper(15);
    public static final JsonFallbackMapper CREATE_CONTEST_FAILURE = new JsonFallbackMapper(16);
    public static final JsonFallbackMapper QNA_ACK_FAILURE = new JsonFallbackMapper(17);
    public static final JsonFallbackMapper DELETE_CHAT_DATA_FAILURE = new JsonFallbackMapper(18);
    public static final JsonFallbackMapper EVENT_BANNER_FAILURE = new JsonFallbackMapper(19);
    public static final JsonFallbackMapper ADD_BOOKMARK_FAILURE = new JsonFallbackMapper(20);
    public static final JsonFallbackMapper CATEGORY_LIST_FAILURE = new JsonFallbackMapper(21);
    public static final JsonFallbackMapper ACTION_UPDATE_FAILURE = new JsonFallbackMapper(22);
    public static final JsonFallbackMapper ACTION_SUBMIT_FAILURE = new JsonFallbackMapper(23);
    public static final JsonFallbackMapper ACTION_DETAIL_FAILURE = new JsonFallbackMapper(24);
    public static final JsonFallbackMapper ACTION_DELETE_FAILURE = new JsonFallbackMapper(25);
    public static final JsonFallbackMapper PROFILE_FAILURE = new JsonFallbackMapper(26);
    public static final JsonFallbackMapper RATING_FAILURE = new JsonFallbackMapper(27);
    public static final JsonFallbackMapper REMOVE_BOOKMARK_FAILURE = new JsonFallbackMapper(28);
    public static final JsonFallbackMapper TEAM_MEMBER_FAILURE = new JsonFallbackMapper(29);
    public final int kind;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Volley errors end here with no effect on any state.
        int state = WelcomeVideoActivity.DEFAULT_STATE;
    }

    public JsonFallbackMapper(int i) {
        this.kind = i;
    }

    /**
     * Casts obj to the type its kind expects. An input of another type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores its input and returns null.
                return null;
            case 1:
                return ((SupportSQLiteStatement) obj).executeInsert();
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding payloadEncoding = EventStore.DEFAULT_ENCODING;
                // The join with events plus DISTINCT returns each transport context once, and only
                // contexts referenced by at least one event.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), JsonCursorMapper.READ_TRANSPORT_CONTEXTS);
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding payloadEncoding = EventStore.DEFAULT_ENCODING;
                // True when the cursor holds at least one row. The cursor position is not moved.
                return cursor.getCount() > 0;
            }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            // Kinds 4 to 9 end here, as does anything above 28 such as TEAM_MEMBER_FAILURE. Each
            // wraps obj in a TeamMemberResult.Failure, so obj must be a Throwable.
            default:
                return new ExhibitorTeamMemberRepository.TeamMemberResult.Failure((Throwable) obj);
            case 10:
                return new ActionPollRepository.ActionPollResult.Failure((Throwable) obj);
            case 11:
                return new CalendarSyncRepository.CalendarSyncResult.CalendarSyncFailure((Throwable) obj);
            case 12:
                return new ContestOptionsRepository.OptionsResult.Failure((Throwable) obj);
            case 13:
                return new ContestOptionsRepository.SubmitOptionResult.Failure((Throwable) obj);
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
                return new EventBannerRepository.EventBannerResult.Failure((Throwable) obj);
            case 20:
                return new ExhibitorAddBookMarkListUseCase.AddBookMarkResult.Failure((Throwable) obj);
            case 21:
                return new ExhibitorCategoryListUseCase.CategoryListResult.Failure((Throwable) obj);
            case 22:
                return new ExhibitorActionRepository.UpdateResult.Failure((Throwable) obj);
            case 23:
                return new ExhibitorActionRepository.SubmitResult.Failure((Throwable) obj);
            case 24:
                return new ExhibitorActionRepository.DetailResult.Failure((Throwable) obj);
            case 25:
                return new ExhibitorActionRepository.DeleteResult.Failure((Throwable) obj);
            case 26:
                return new ExhibitorProfileRepository.ProfileResult.Failure((Throwable) obj);
            case 27:
                return new ExhibitorRatingState.RatingResult.Failure((Throwable) obj);
            case 28:
                return new ExhibitorRemoveBookMarkListUseCase.RemoveBookMarkResult.Failure((Throwable) obj);
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = ReportJsonParser.JSON_ENCODER;
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        ReadOnlyList frames = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "importance":
                    importance = Integer.valueOf(jsonReader.nextInt());
                    break;
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "frames":
                    // Frames are parsed one by one in array order. An empty array still counts as
                    // present and yields an empty list.
                    ArrayList arrayList = new ArrayList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(ReportJsonParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new ReadOnlyList<>(arrayList);
                    break;
                default:
                    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // name, importance and frames are required, and missing ones are reported in that order.
        // With importance and frames absent, the message is "Missing required properties:
        // importance frames".
        String missing = name == null ? " name" : "";
        if (importance == null) {
            missing = Strings.concat(missing, " importance");
        }
        if (frames == null) {
            missing = Strings.concat(missing, " frames");
        }
        if (missing.isEmpty()) {
            return new com.google.firebase.crashlytics.internal.model.q_2(name, importance, frames, null);
        }
        throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
    }

    public String describe(Format trackFormat) {
        return FormatStrings.toText(trackFormat);
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).a();
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // Checks run in order and the first match wins, so a device reporting both television and
        // watch features gets "tv". Automotive is only queried from API 23 and embedded from API
        // 26, the levels where those feature names were added. No match gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public int c(Object obj) {
        com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        String codecName = codecInfo.a;
        // Names starting with "OMX.google" or "c2.android" score 1. Below SDK 26, a name exactly
        // equal to "OMX.MTK.AUDIO.DECODER.RAW" scores -1. Every other name scores 0, and all
        // matching is case-sensitive.
        return !codecName.startsWith("OMX.google") && !codecName.startsWith("c2.android")
                ? Platform.SDK_INT < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

}
