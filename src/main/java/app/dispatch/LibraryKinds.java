// Kinds of the merged classes in this package that are libraries' own code (they name the libraries' internal classes, which no code outside them can reach; no call site of the app builds them). Moved here from their classes, kept out of the build (README).

package app.dispatch;


// from CursorAndErrorMapper, imports of its library kinds
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.IOException;
import java.util.ArrayList;

// from CursorAndErrorMapper, its header (the library interfaces it named)
public final class CursorAndErrorMapper implements Function, eventstore.EventStore.Operation, playerutil.EventConsumer,
        versions.VersionComponent.Extractor, reportjson.ReportJsonReader.ValueReader, rxfunctions.Transform {

// from CursorAndErrorMapper, kinds 0, 1 and 3: constants
    public static final CursorAndErrorMapper IS_WRITE_AHEAD_LOGGING_ENABLED = new CursorAndErrorMapper(0);
    public static final CursorAndErrorMapper LOAD_TARGETS = new CursorAndErrorMapper(1);
    public static final CursorAndErrorMapper MODE_THREE = new CursorAndErrorMapper(3);

// from CursorAndErrorMapper, kinds 0 and 1: apply branches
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

// from CursorAndErrorMapper, extract, accept and read (library callbacks; no kind)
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

// from CursorAndFactoryDispatcher, imports of its library kinds
import android.database.Cursor;
import android.util.JsonReader;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.belvavia.ExhibitorProfileFragment;
import com.android.volley.VolleyError;
import com.google.protobuf.CodedOutputStream;
import com.torritra.ui.activity.WelcomeVideoActivity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.logging.Logger;
import okhttp3.OkHttpClient;

// from CursorAndFactoryDispatcher, its header (the library interfaces it named)
public final class CursorAndFactoryDispatcher implements Function, inject.InstanceProvider, eventstore.EventStore.Operation,
        playerutil.EventConsumer, reportjson.ReportJsonReader.ValueReader, transport.PayloadTransformer,
        com.android.volley.d_2.a_2, rxfunctions.Transform {

// from CursorAndFactoryDispatcher, kinds 0 to 9: constants
    public static final CursorAndFactoryDispatcher ATTACHED_DATABASES = new CursorAndFactoryDispatcher(0);
    public static final CursorAndFactoryDispatcher MODE_ONE = new CursorAndFactoryDispatcher(1);
    public static final CursorAndFactoryDispatcher FIRST_LONG_VALUE = new CursorAndFactoryDispatcher(3);
    public static final CursorAndFactoryDispatcher CONCATENATED_BLOBS = new CursorAndFactoryDispatcher(4);
    public static final CursorAndFactoryDispatcher MODE_FIVE = new CursorAndFactoryDispatcher(5);
    public static final CursorAndFactoryDispatcher ENTRY_PARSER = new CursorAndFactoryDispatcher(6);
    public static final CursorAndFactoryDispatcher MODE_SEVEN = new CursorAndFactoryDispatcher(7);
    public static final CursorAndFactoryDispatcher METRIC_TO_BYTES = new CursorAndFactoryDispatcher(8);
    public static final CursorAndFactoryDispatcher VIDEO_ERROR_LISTENER = new CursorAndFactoryDispatcher(9);

// from CursorAndFactoryDispatcher, kinds 0, 3, 4 and 8: apply branches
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

// from CursorAndFactoryDispatcher, accept, read (kind 6 and default), e (kind 9 and default; Volley's internal com.android.volley.d_2.a_2) and get (library callbacks)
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

// from JsonFallbackMapper, imports of its library kinds
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.JsonReader;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import collect.ReadOnlyList;
import encoding.JsonEncoder;
import format.FormatDescriber;
import format.FormatStrings;
import playback.EventCallback;
import playback.Platform;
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

// from JsonFallbackMapper, its header (the library interfaces it named)
public final class JsonFallbackMapper implements Function, EventStore.Operation, EventCallback,
        MediaCodecUtil.f_2, FormatDescriber, VersionProvider.Extractor,
        ReportJsonParser.ValueParser, Response.ErrorListener {

// from JsonFallbackMapper, kinds 0, 2, 3, 5, 6, 7 and 8: constants
    public static final JsonFallbackMapper NO_OP_DATABASE = new JsonFallbackMapper(0);
    public static final JsonFallbackMapper LOAD_TRANSPORT_CONTEXTS = new JsonFallbackMapper(2);
    public static final JsonFallbackMapper HAS_ROWS = new JsonFallbackMapper(3);
    public static final JsonFallbackMapper THREAD_PARSER = new JsonFallbackMapper(5);
    public static final JsonFallbackMapper DEVICE_TYPE = new JsonFallbackMapper(6);
    public static final JsonFallbackMapper CODEC_SCORE = new JsonFallbackMapper(7);
    public static final JsonFallbackMapper FORMAT_DESCRIBER = new JsonFallbackMapper(8);

// from JsonFallbackMapper, kinds 0 to 3: apply branches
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

// from JsonFallbackMapper, readJson, describe, accept, extract and c (library callbacks; no kind)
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

// from JsonResponseMapper, imports of its library kinds
import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import encoding.JsonEncoder;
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

// from JsonResponseMapper, its header (the library interfaces it named)
public final class JsonResponseMapper implements Function, EventStore.Operation, MediaCodecUtil.f_2,
        VersionProvider.Extractor, ReportJsonParser.ValueParser, SuccessContinuation,
        Response.ErrorListener, Function {

// from JsonResponseMapper, kinds 0 to 6: constants
    public static final JsonResponseMapper IN_TRANSACTION = new JsonResponseMapper(0);
    public static final JsonResponseMapper DB_OPEN_TIMEOUT = new JsonResponseMapper(1);
    public static final JsonResponseMapper MOVE_TO_NEXT = new JsonResponseMapper(2);
    public static final JsonResponseMapper BINARY_IMAGE_PARSER = new JsonResponseMapper(3);
    public static final JsonResponseMapper INSTALLER_NAME = new JsonResponseMapper(4);
    public static final JsonResponseMapper CODEC_SCORE = new JsonResponseMapper(5);
    public static final JsonResponseMapper EMPTY_RESULT = new JsonResponseMapper(6);

// from JsonResponseMapper, kinds 0 to 2: apply branches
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

// from JsonResponseMapper, readJson, extract, c and toCompletedTask (library callbacks; no kind)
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

// from ResponseEncoder, imports of its library kinds
import android.util.JsonReader;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import java.io.IOException;
import java.nio.charset.Charset;

// from ResponseEncoder, its header (the library interfaces it named)
public final class ResponseEncoder implements Function, eventstore.EventStore.Operation,
        playerutil.ListenerGroup.FinishCallback, playerutil.EventConsumer, reportjson.ReportJsonReader.ValueReader,
        transport.PayloadTransformer, rxfunctions.Transform {

// from ResponseEncoder, kinds 0, 1, 2, 4 and 6: constants
    public static final ResponseEncoder DATABASE_PATH = new ResponseEncoder(0);
    /**
     * Used as a mapper, this instance throws instead of mapping (see case 1).
     */
    public static final ResponseEncoder LOCK_TIMEOUT_ERROR = new ResponseEncoder(1);
    public static final ResponseEncoder MODE_TWO = new ResponseEncoder(2);
    public static final ResponseEncoder ENTRY_PARSER = new ResponseEncoder(4);
    public static final ResponseEncoder REPORT_TO_BYTES = new ResponseEncoder(6);

// from ResponseEncoder, kinds 0, 1 and 6: apply branches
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

// from ResponseEncoder, accept, onFinished and read (kind 4 and default) (library callbacks)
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

// from ActionDispatcher, imports of its library kinds
import android.util.SparseArray;
import androidx.sqlite.db.SupportSQLiteDatabase;
import components.ComponentHandlers;
import deferred.DeferredValue;
import deferred.ValueProvider;
import encoding.Encoder;
import eventstore.EventStore;
import io.reactivex.functions.Function;
import listeners.Flags;
import listeners.ListenerGroup;
import playback.OverrideListener;
import playback.OverrideSource;
import player.PlayerHandle;
import reports.ReportTransforms;
import androidx.sqlite.db.SupportSQLiteStatement;
import sync.SyncGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import transport.ScheduleCallback;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import java.util.Date;
import java.util.Map;

// from ActionDispatcher, its header: the library interfaces it named
        Function,
        SyncGuard.Block,
        ListenerGroup.IterationCallback,
        DeferredValue.Handler,
        ScheduleCallback,
        Continuation,

// from ActionDispatcher, apply, onSchedule, handle and execute (kinds 1 and 2)
    @Override
    public Object apply(Object o) {
        DatabaseWrapper.DeferredStatement statement = (DatabaseWrapper.DeferredStatement) this.target;
        Function function = (Function) this.arg;
        SupportSQLiteStatement stmt = ((SupportSQLiteDatabase) o).compileStatement(statement.sql);
        for (int refIndex = 0; refIndex < statement.bindArgs.size(); refIndex++) {
            Object refValue = statement.bindArgs.get(refIndex);
            // SQLite parameter positions start at 1, so list entry 0 binds to position 1 and entry
            // 2 binds to position 3.
            int bindIndex = refIndex + 1;
            if (refValue == null) {
                stmt.bindNull(bindIndex);
            } else if (refValue instanceof Long) {
                stmt.bindLong(bindIndex, (Long) refValue);
            } else if (refValue instanceof Double) {
                stmt.bindDouble(bindIndex, (Double) refValue);
            } else if (refValue instanceof String) {
                stmt.bindString(bindIndex, (String) refValue);
            } else if (refValue instanceof byte[]) {
                stmt.bindBlob(bindIndex, (byte[]) refValue);
            }
        }
        // The statement is compiled and fully bound before the mapper receives it.
        return function.apply(stmt);
    }

    @Override
    public void onSchedule(Exception e) {
        TaskCompletionSource ifAny = (TaskCompletionSource) this.target;
        com.google.firebase.crashlytics.internal.common.z_2 reportRunnable =
                (com.google.firebase.crashlytics.internal.common.z_2) this.arg;

        Encoder encoder = ReportTransforms.ENCODER;
        // Exactly one outcome is set. A non-null exception fails the source, and otherwise the
        // report object becomes the result.
        if (e != null) {
            ifAny.setException(e);
        } else {
            ifAny.setResult(reportRunnable);
        }
    }

    @Override
    public void handle(ValueProvider provider) {
        DeferredValue.Handler flatMapSupplier = (DeferredValue.Handler) this.target;
        DeferredValue.Handler iterableSupplier = (DeferredValue.Handler) this.arg;
        DeferredValue.Handler<Object> defaultHandler = ComponentHandlers.DEFAULT_HANDLER;
        // The two handlers run in this order on the same provider. If the first one throws, the
        // second never runs.
        flatMapSupplier.handle(provider);
        iterableSupplier.handle(provider);
    }

    @Override
    public Object execute() {
        switch (opcode) {
            case 1: {
                EventStore jvmForwardingDifferences = (EventStore) this.target;
                Iterable<Long> orderedIterable = (Iterable<Long>) this.arg;
                // The whole iterable is handed over in one call, in the iteration order it already
                // has.
                jvmForwardingDifferences.batchHandler.process(orderedIterable);
                break;
            }
            default: {
                EventStore jvmForwardingDifferences = (EventStore) this.target;
                Map<String, Integer> map = (Map<String, Integer>) this.arg;
                Objects.requireNonNull(jvmForwardingDifferences);
                // Each map entry records a drop whose count is the entry value and whose key is
                // the entry key, all with the same reason. An empty map records nothing.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    jvmForwardingDifferences.droppedEventRecorder.recordDropped(
                            entry.getValue(),
                            LogEventDropped.Reason.INVALID_PAYLOD,
                            entry.getKey()
                    );
                }
                break;
            }
        }
        // Both branches return null, so callers get no result value from either batch operation.
        return null;
    }

// from ActionDispatcher, then and onIterationFinished
    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) target;
        Date date = (Date) arg;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(handler);
        // Outcome codes written: -1 after a successful fetch, together with the fetch time taken
        // from date; 2 when the fetch was throttled; 1 for any other failure. A failed task with a
        // null exception writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            // Every status write holds the same monitor, so writes from concurrent fetch
            // completions do not interleave their edits.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The original task is returned unchanged, so the next stage sees the same success or
        // failure.
        return task;
    }

    @Override
    public void onIterationFinished(Object o, Flags flags) {
        OverrideSource castedObj = (OverrideSource) this.target;
        PlayerHandle player = (PlayerHandle) this.arg;
        OverrideListener trackSelector = (OverrideListener) o;
        OverrideListener.OverrideUpdate parameters = (OverrideListener.OverrideUpdate) flags;
        SparseArray<OverrideListener.OverrideEntry> selectionOverrides = castedObj.overrides;
        // The existing overrides are cleared before refilling, so keys that are no longer present
        // do not carry over from an earlier update.
        parameters.overrides.clear();
        for (int i = 0; i < parameters.keys.size(); i++) {
            com.google.android.exoplayer2.util.a_2.b(i >= 0 && i < parameters.keys.size());
            int key = parameters.keys.keyAt(i);
            // Every key in the update must already have an entry in the source, or requireNonNull
            // throws partway through the loop. In that case, the overrides are left partly filled
            // and the listener is not notified.
            parameters.overrides.append(key, Objects.requireNonNull(selectionOverrides.get(key)));
        }
        // The listener is told only after every key has been copied.
        trackSelector.onOverridesChanged();
    }

// from ActionDispatcher, kind 6: constructor
    public ActionDispatcher(com.google.firebase.remoteconfig.internal.a_2 handler, Date date) {
        // Used for the fetch-status continuation in then(). No switch reads this opcode.
        opcode = 6;
        this.target = handler;
        arg = date;
    }

// from ActionDispatcher, kinds 1, 2, 3, 4 and 5: constructors
    public ActionDispatcher(EventStore eventStore, Iterable orderedIterable) {
        opcode = 1;
        this.target = eventStore;
        arg = orderedIterable;
    }

    public ActionDispatcher(EventStore eventStore, Map map) {
        // Any opcode other than 1 in execute, including this one, runs the dropped-event loop.
        opcode = 2;
        this.target = eventStore;
        arg = map;
    }
    public ActionDispatcher(OverrideSource castedObj, PlayerHandle player) {
        // Used by the iteration callback. No switch reads this opcode.
        opcode = 3;
        this.target = castedObj;
        arg = player;
    }

    public ActionDispatcher(DeferredValue.Handler flatMapSupplier, DeferredValue.Handler iterableSupplier) {
        // Used by handle(). No switch reads this opcode.
        opcode = 4;
        this.target = flatMapSupplier;
        arg = iterableSupplier;
    }

    public ActionDispatcher(TaskCompletionSource ifAny, com.google.firebase.crashlytics.internal.common.z_2 reportRunnable) {
        // Used by onSchedule(). No switch reads this opcode.
        opcode = 5;
        this.target = ifAny;
        arg = reportRunnable;
    }
