/*
 * Packs many unrelated callbacks into one object: each constructor stores a numeric kind and one
 * captured target, and each interface method casts target to the type it needs. The methods
 * accept, apply and onScrollChange switch on kind to pick a branch. Every other method ignores
 * kind and assumes the target came from its matching constructor, so calling it on another kind
 * fails at the cast. Apart from the two final fields, no state is held here; the branches read and
 * change fields on the captured fragments, stores and backends. The SQL, HTTP and cursor work runs
 * inside apply, and apply rethrows any failure unchecked.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.torritra.application.TorritraApplicationClass;
import com.torritra.di.Store;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.fragments.embed_your_app.WebViewFragment;

import app.databinding.CollapsingHeaderBinding;

import app.util.AppUtils;
import app.util.PreferenceStore;

import io.agora.rtc.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.ui.ChatFragment;
import app.ui.PeopleProfileBottomSheet;

import app.ui2.AttendeeFilterFragment;
import app.ui2.AttendeeFragment;
import app.ui2.CategoryFragment;
import app.ui2.LeaderBoardFragment;
import app.ui2.LoungeFragment;
import app.ui2.PagedListFragment;
import app.ui2.ParticipantListRefresher;
import app.ui2.PeopleFragment2;
import app.ui2.ViewPagerSetupTask;

import app.exhibitor.engage.UiActionRunnable;
import app.weldetec.WeldeTecAnalyticsFragment;
import app.weldetec.ExhibitorTeamMemberFragment;
import app.schedule2.MyScheduleSessionFragment;
import notification.NotificationListFragment;

import app.network.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import core.types.Triple;
import io.reactivex.functions.Consumer;
import com.google.firebase.encoders.DataEncoder;
import app.cct.CctBackend;
import com.google.android.datatransport.runtime.logging.Logging;
import app.flush.Flusher;
import app.store.LogStore;
import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Tasks;
import app.combine.Combiner;
import app.payload.Payload;
import app.merge.Merge;
import app.crashlytics.CrashlyticsNative;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import app.subtitle.RingBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * Shared callback object; {@code kind} selects the captured target's behaviour in the callbacks that switch on it.
 */
public final class BottomSheetFlagsClear implements OnCompleteListener<String>, androidx.arch.core.util.Function, LogStore.SqlCallback, LogStore.EventCallback, com.google.android.datatransport.runtime.retries.Function, MediaCodecUtil.ScoreProvider, OutputBuffer.Owner, Deferred.DeferredHandler, SuccessContinuation, OnFailureListener, SynchronizationGuard.CriticalSection, Consumer, NavigationBarView.c_2, NestedScrollView.OnScrollChangeListener {
    /**
     * Branch selector fixed by the constructor, for example 2 for the HTTP backend or 23 for the
     * paged list. Only accept, apply and onScrollChange read it.
     */
    public final int kind;
    /**
     * The single captured object every callback acts on. Its runtime type must match what the
     * called method casts it to, or a ClassCastException is thrown.
     */
    public final Object target;

    /**
     * Failure listener for the kind-11 target: the exception is handed unchanged to the static
     * RemoteConfigManager.b along with the captured manager.
     */
    @Override
    public void onFailure(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }

    /**
     * Completion listener for the kind-13 application: on success it stores the task's String
     * result as the device token. A failed task changes nothing.
     */
    @Override
    public void onComplete(Task task) {
        Context context = (TorritraApplicationClass) this.target;
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            // Creates the shared PreferenceStore lazily. Its preferences are bound only here, when
            // the instance is first made; an existing instance keeps the preferences it already
            // has.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore();
                PreferenceStore preferenceStore = PreferenceStore.instance;
                if (preferenceStore != null) {
                    // The preferences file name joins a fixed prefix, the app_name string
                    // resource, an underscore and Store.defaultEventType, so each event type gets
                    // its own file. Mode 0 is Context.MODE_PRIVATE.
                    StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                    builder.append(context.getString(R.string.app_name));
                    builder.append('_');
                    builder.append(Store.defaultEventType);
                    preferenceStore.preferences = context.getSharedPreferences(builder.toString(), 0);
                }
            }
            PreferenceStore preferenceStore2 = PreferenceStore.instance;
            Intrinsics.checkNotNull(preferenceStore2);
            // Each successful completion overwrites the previous value under "DeviceToken".
            preferenceStore2.putString("DeviceToken", token);
        }
    }

    /**
     * Success continuation for the kind-12 Combiner. The incoming value is a Void and is ignored.
     */
    @Override
    public Task then(Object obj) {
        Combiner combiner = (Combiner) this.target;
        Void unused = (Void) obj;
        // Both loads start before either one is awaited, so the two sources run side by side.
        Task<Payload> load = combiner.firstSource.load();
        Task<Payload> load2 = combiner.secondSource.load();
        // whenAll finishes only after both tasks finish. continueWith then runs Merge on the
        // combiner's executor and passes it both tasks, so Merge can read each result or failure
        // itself.
        return Tasks.whenAll(load, load2).continueWith(combiner.executor, new Merge(combiner, load, load2));
    }

    /**
     * Rx consumer. Kinds 14, 16, 17 and 21 have their own branches; every other kind, in practice
     * 25 for the WebViewFragment, falls to the default branch.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // The Triple is passed with the text view to its static handler.
            case 14:
                CustomThemeMultiAutoCompleteTextView.handleEvent((CustomThemeMultiAutoCompleteTextView) this.target, (Triple) obj);
                return;
            // The Boolean is ignored. requireActivity throws IllegalStateException if the fragment
            // is not attached, so the generic error is reported only for an attached fragment.
            case 16: {
                ChatFragment fragment = (ChatFragment) this.target;
                Boolean bool = (Boolean) obj;
                fragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity = fragment.requireActivity();
                String string = fragment.getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG);
                appUtils.handleApiError(requireActivity, null, string);
                return;
            }
            // The Boolean is ignored, and the call's only effect is requireActivity's check that
            // the fragment is attached.
            case 17: {
                PeopleProfileBottomSheet fragment = (PeopleProfileBottomSheet) this.target;
                Boolean bool = (Boolean) obj;
                fragment.requireActivity();
                return;
            }
            // Same as kind 17: only the attached check of requireActivity runs.
            case 21: {
                PeopleFragment2 fragment = (PeopleFragment2) this.target;
                Boolean bool = (Boolean) obj;
                fragment.requireActivity();
                return;
            }
            default: {
                WebViewFragment fragment = (WebViewFragment) this.target;
                Boolean bool = (Boolean) obj;
                // getActivity can return null; it is used only inside the isAdded branch, where
                // the fragment is attached.
                FragmentActivity activity = fragment.getActivity();
                if (fragment.isAdded()) {
                    // Clears the loading state before the error toast, so the spinner does not
                    // stay up after a failure.
                    fragment.setLoading(false);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    String string = fragment.getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG);
                    AppUtils.INSTANCE.showCustomToast( activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                }
                return;
            }
        }
    }

    /**
     * Critical section for the kind-3 Flusher: it resets the worker's client metrics and returns
     * null because the interface needs a return value.
     */
    @Override
    public Object execute() {
        ((Flusher) this.target).worker.resetClientMetrics();
        return null;
    }

    /**
     * Runs when the deferred native component becomes available. It stores the provider's value so
     * the kind-10 CrashlyticsNative can use it from then on.
     */
    @Override
    public void handle(Provider promise) {
        CrashlyticsNative crashlyticsNative = (CrashlyticsNative) this.target;
        Objects.requireNonNull(crashlyticsNative);
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsNative.componentRef.set((CrashlyticsNativeComponent) promise.get());
    }

    /**
     * Shared entry for the SQL, HTTP and cursor callbacks. Any Throwable, checked ones included,
     * leaves through sneakyThrow without being wrapped.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                // Kind 0: target is an SQL string, run as-is on the SupportSQLiteDatabase passed
                // in.
                case 0: {
                    String sql = (String) this.target;
                    ((SupportSQLiteDatabase) obj).execSQL(sql);
                    return null;
                }
                // Kind 2: sends one gzip-compressed JSON POST and turns the outcome into an
                // HttpResponse made of a status code, an optional redirect URL and a next-request
                // wait in milliseconds.
                case 2: {
                    CctBackend cctBackend = (CctBackend) this.target;
                    CctBackend.HttpRequest request = (CctBackend.HttpRequest) obj;
                    Objects.requireNonNull(cctBackend);
                    Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms; the read timeout comes from the
                    // backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(cctBackend.readTimeout);
                    connection.setDoOutput(true);
                    // Automatic redirects are turned off so that a 301, 302 or 307 reaches the
                    // code below and its Location is handed back to the caller.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.1"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API-key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the GZIP stream is closed first and
                    // writes its trailer before the raw stream closes and before the response is
                    // read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        DataEncoder serializer = cctBackend.dataEncoder;
                        BatchedLogRequest requestBody = request.requestBody;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        serializer.encode(requestBody, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctBackend.HttpResponse(400, null, 0L);
                    }
                    // An IOException thrown here is outside the inner try, so it reaches the outer
                    // catch and is rethrown.
                    int responseCode = connection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.i("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.i("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // Every code other than 301, 302 and 307 is handled here. Only a 200 has its
                    // body read; for example, a 503 returns at once with a wait of 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctBackend.HttpResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only nextRequestWaitMillis is kept from the parsed LogResponse.
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis();
                            return new CctBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    // If Location is missing, new URL(null) throws MalformedURLException, which
                    // the outer catch rethrows.
                    String location = connection.getHeaderField("Location");
                    return new CctBackend.HttpResponse(responseCode, new URL(location), 0L);
                }
                // Kind 5: on the given database it deletes all dropped-event rows, then stamps the
                // global state with the store clock's current time.
                case 5: {
                    LogStore logStore = (LogStore) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    Objects.requireNonNull(logStore);
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp is a long joined into the SQL text, so it needs no quoting.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logStore.clock.now()).execute();
                    return null;
                }
                // The remaining kind, 6: groups cursor rows into the captured map keyed by column
                // 0. The cursor is read from its current position and is not closed here.
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // For example, rows (7,a,x), (7,b,y) and (9,c,z) leave the map with two
                        // records under key 7 and one under key 9.
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new LogStore.EventRecord(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw keyword here only satisfies the compiler's
            // need for a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each branch loads more only when the last child exists, scrollY is at or past the helper's
     * value minus the viewport height, and the scroll is moving down. For example, a value of 2000
     * and a height of 800 set a threshold of 1200, so a scroll from 1150 to 1200 triggers.
     */
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 18: {
                AttendeeFilterFragment fragment = (AttendeeFilterFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isEndReached && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.isLoadingMore) {
                    // Setting isLoadingMore first blocks more triggers during the 500 ms delay and
                    // the load that follows. 0 is View.VISIBLE.
                    fragment.isLoadingMore = true;
                    fragment.getBinding().progressBar.setVisibility(0);
                    // The load is posted to the main looper after a 500 ms delay rather than run
                    // inside the scroll callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(fragment), 500);
                    return;
                }
                return;
            }
            case 19: {
                LeaderBoardFragment fragment = (LeaderBoardFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // Here the guard flags are loading and refreshing, and the load starts at once
                // with no delay.
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && !fragment.loading && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.refreshing) {
                    fragment.refreshing = true;
                    fragment.fragmentLayoutBinding.progressBar.setVisibility(0);
                    fragment.loadLeaderBoard();
                    return;
                }
                return;
            }
            case 20: {
                LoungeFragment fragment = (LoungeFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // The guard flags are isRefreshing and hasNextPage. Setting hasNextPage true
                // blocks this branch until it is false again.
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isRefreshing && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.hasNextPage) {
                    fragment.hasNextPage = true;
                    fragment.getBinding().progressBar.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(fragment), 500);
                    return;
                }
                return;
            }
            case 22: {
                CategoryFragment fragment = (CategoryFragment) this.target;
                System.out.println((Object) "Scrolling event");
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // Besides the bottom and direction tests, this needs no load in progress, no fetch
                // already running and a network connection. It shows no progress bar before the
                // delayed refresh.
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isLoading && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.isFetching) {
                    fragment.isFetching = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new ParticipantListRefresher(fragment, 1), 500);
                    return;
                }
                return;
            }
            case 23: {
                PagedListFragment fragment = (PagedListFragment) this.target;
                // hasScrolled is set on the first scroll event of any kind and is never cleared
                // here.
                if (!fragment.hasScrolled) {
                    fragment.hasScrolled = true;
                }
                View childAt = v.getChildAt(v.getChildCount() - 1);
                if (childAt != null) {
                    if (scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        // Zero-offset scrolls never trigger loading. The counts below come from
                        // the layout manager: attached children, total items and first visible
                        // position.
                        if (scrollY > 0) {
                            System.out.println((Object) "Scrolling when simple logic");
                            RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                            if (layoutManager != null) {
                                fragment.scrolledCount = layoutManager.getChildCount();
                                RecyclerView.LayoutManager layoutManager2 = fragment.layoutManager;
                                fragment.itemCount = layoutManager2 == null ? 0 : layoutManager2.getItemCount();
                                LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                                int visiblePosition = linearLayoutManager == null ? 0 : linearLayoutManager.findFirstVisibleItemPosition();
                                // Loads the next page when the attached children plus the first
                                // visible position reach the item count. For example, 10 + 40 >=
                                // 50 triggers only if hasMore is true and no load is running.
                                if (!fragment.isLoading && fragment.scrolledCount + visiblePosition >= fragment.itemCount && !fragment.isLoading && fragment.hasMore) {
                                    fragment.isLoading = true;
                                    fragment.isRefreshing = false;
                                    // The page number goes up before the delayed task runs, so
                                    // that task sees the new page.
                                    fragment.page++;
                                    fragment.getBinding().progressBar.setVisibility(0);
                                    new Handler(Looper.getMainLooper()).postDelayed(new ViewPagerSetupTask(fragment, 1), 500);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        StringBuilder builder = new StringBuilder().append("Scrolling when up scroll scrollY = ").append(scrollY).append(" oldScrollY = ").append(oldScrollY).append(" currentPage = ");
                        builder.append(fragment.currentPage);
                        String message = builder.toString();
                        System.out.println((Object) message);
                        StringBuilder positions = new StringBuilder();
                        positions.append("Scrolling Positions = ");
                        LinearLayoutManager linearLayoutManager2 = fragment.layoutManager;
                        positions.append(linearLayoutManager2 == null ? null : Integer.valueOf(linearLayoutManager2.findLastVisibleItemPosition()));
                        positions.append("  + -> ");
                        LinearLayoutManager linearLayoutManager3 = fragment.layoutManager;
                        positions.append(linearLayoutManager3 != null ? Integer.valueOf(linearLayoutManager3.findFirstCompletelyVisibleItemPosition()) : null);
                        positions.append(' ');
                        String positionsMessage = positions.toString();
                        System.out.println((Object) positionsMessage);
                        fragment.scrollToTop();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 24: {
                AttendeeFragment fragment = (AttendeeFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // The same guard as kind 18, with isEndReached and isRequesting as the flags;
                // isRequesting is set before the delayed post.
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isEndReached && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.isRequesting) {
                    fragment.isRequesting = true;
                    fragment.getBinding().progressBar.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(fragment), 500);
                    return;
                }
                return;
            }
            case 26: {
                WeldeTecAnalyticsFragment fragment = (WeldeTecAnalyticsFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // There is no network check here. The bottom test also needs scrollY > 0.
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                    RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager != null) {
                        // firstVisibleIndex holds the attached child count and lastVisibleIndex
                        // the total item count, whatever their names suggest.
                        fragment.firstVisibleIndex = layoutManager.getChildCount();
                        RecyclerView.LayoutManager layoutManager2 = fragment.layoutManager;
                        Intrinsics.checkNotNull(layoutManager2);
                        fragment.lastVisibleIndex = layoutManager2.getItemCount();
                        LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                        Intrinsics.checkNotNull(linearLayoutManager);
                        int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Runs only when isLoading is true and pendingRequests is false. For
                        // example, 8 attached children with first position 12 meet a total of 20.
                        // pendingRequests is set before pageCount++ and the load.
                        if (!fragment.pendingRequests && fragment.firstVisibleIndex + visiblePosition >= fragment.lastVisibleIndex && !fragment.pendingRequests && fragment.isLoading) {
                            fragment.pendingRequests = true;
                            fragment.pageCount++;
                            fragment.loadExhibitorList();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 27: {
                ExhibitorTeamMemberFragment fragment = (ExhibitorTeamMemberFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // No network check either; the bottom test needs scrollY > 0 before the counts are
                // read.
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                    RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager != null) {
                        // visibleItemCount is the attached child count and totalItemCount the
                        // adapter item count; the checkNotNull calls repeat the null test just
                        // made.
                        fragment.visibleItemCount = layoutManager.getChildCount();
                        RecyclerView.LayoutManager layoutManager2 = fragment.layoutManager;
                        Intrinsics.checkNotNull(layoutManager2);
                        fragment.totalItemCount = layoutManager2.getItemCount();
                        LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                        Intrinsics.checkNotNull(linearLayoutManager);
                        int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Proceeds only after firstLoad is true and no load is running. isLoading
                        // is set before currentPage++ to block duplicate requests.
                        if (!fragment.isLoading && fragment.visibleItemCount + visiblePosition >= fragment.totalItemCount && !fragment.isLoading && fragment.firstLoad) {
                            fragment.isLoading = true;
                            fragment.currentPage++;
                            fragment.loadMembers();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 28: {
                MyScheduleSessionFragment fragment = (MyScheduleSessionFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // The guard flags are isFetching and isEndReached, and this branch sets
                // isEndReached true to block more triggers.
                if (childAt != null && scrollY >= ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isFetching && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.isEndReached) {
                    fragment.isEndReached = true;
                    fragment.fragmentMyScheduleSessionBinding.progressBar.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(fragment), 500);
                    return;
                }
                return;
            }
            default: {
                NotificationListFragment fragment = (NotificationListFragment) this.target;
                View childAt = v.getChildAt(v.getChildCount() - 1);
                // The inverted form of the shared test returns early on any failed condition,
                // including hasMore being true or a load already running.
                if (childAt == null || scrollY < ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() || scrollY <= oldScrollY || fragment.hasMore || !NetworkUtils.isNetworkConnected(fragment.requireContext()) || fragment.isLoadingMore) {
                    return;
                }
                // isLoadingMore is set before the binding check, so it is already true if the
                // throw below happens.
                fragment.isLoadingMore = true;
                CollapsingHeaderBinding collapsingHeaderBinding = fragment.binding;
                if (collapsingHeaderBinding != null) {
                    collapsingHeaderBinding.progressBar.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(fragment), 500);
                    return;
                }
                // A null binding means the view is not set up;
                // throwUninitializedPropertyAccessException throws, and "throw null" only satisfies
                // the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Kind 4: target is the database whose transaction beginDatabaseTransaction opens.
     */
    public BottomSheetFlagsClear(SQLiteDatabase database) {
        this.kind = 4;
        this.target = database;
    }

    /**
     * Kind 8: the Format that getScore tests each codec against.
     */
    public BottomSheetFlagsClear(Format format) {
        this.kind = 8;
        this.target = format;
    }

    public BottomSheetFlagsClear(RemoteConfigManager remoteConfigManager) {
        this.kind = 11;
        this.target = remoteConfigManager;
    }

    /**
     * Kind 13: the application context onComplete uses to open the preferences.
     */
    public BottomSheetFlagsClear(TorritraApplicationClass application) {
        this.kind = 13;
        this.target = application;
    }

    public BottomSheetFlagsClear(CustomThemeMultiAutoCompleteTextView textView) {
        this.kind = 14;
        this.target = textView;
    }

    public BottomSheetFlagsClear(MainActivity mainActivity) {
        this.kind = 15;
        this.target = mainActivity;
    }

    public BottomSheetFlagsClear(WebViewFragment fragment) {
        this.kind = 25;
        this.target = fragment;
    }

    /**
     * Kind 3: used by execute to reach the flusher's worker.
     */
    public BottomSheetFlagsClear(Flusher flusher) {
        this.kind = 3;
        this.target = flusher;
    }

    public BottomSheetFlagsClear(LogStore logStore) {
        this.kind = 5;
        this.target = logStore;
    }

    /**
     * Kind 6: the map that apply's default branch fills from a cursor, so the caller can read the
     * results after the callback.
     */
    public BottomSheetFlagsClear(Map map) {
        this.kind = 6;
        this.target = map;
    }

    public BottomSheetFlagsClear(ClientHealthMetricsStore worker) {
        this.kind = 7;
        this.target = worker;
    }

    public BottomSheetFlagsClear(Combiner combiner) {
        this.kind = 12;
        this.target = combiner;
    }

    public BottomSheetFlagsClear(ChatFragment fragment) {
        this.kind = 16;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(PeopleProfileBottomSheet fragment) {
        this.kind = 17;
        this.target = fragment;
    }

    /**
     * Kind 9: the ring buffer that releaseOutputBuffer returns subtitle buffers to.
     */
    public BottomSheetFlagsClear(RingBuffer ringBuffer) {
        this.kind = 9;
        this.target = ringBuffer;
    }

    public BottomSheetFlagsClear(LeaderBoardFragment fragment) {
        this.kind = 19;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(PeopleFragment2 fragment) {
        this.kind = 21;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(AttendeeFilterFragment fragment) {
        this.kind = 18;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(AttendeeFragment fragment) {
        this.kind = 24;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(PagedListFragment fragment) {
        this.kind = 23;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(LoungeFragment fragment) {
        this.kind = 20;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(CategoryFragment fragment) {
        this.kind = 22;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(CrashlyticsNative crashlyticsNative) {
        this.kind = 10;
        this.target = crashlyticsNative;
    }

    public BottomSheetFlagsClear(ExhibitorTeamMemberFragment fragment) {
        this.kind = 27;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(WeldeTecAnalyticsFragment fragment) {
        this.kind = 26;
        this.target = fragment;
    }

    /**
     * Kind 2: supplies the encoder and read timeout for the HTTP branch of apply.
     */
    public BottomSheetFlagsClear(CctBackend cctBackend) {
        this.kind = 2;
        this.target = cctBackend;
    }

    public BottomSheetFlagsClear(MyScheduleSessionFragment fragment) {
        this.kind = 28;
        this.target = fragment;
    }

    public BottomSheetFlagsClear(NotificationListFragment fragment) {
        this.kind = 29;
        this.target = fragment;
    }

    @Override
    public void releaseOutputBuffer(OutputBuffer cache) {
        RingBuffer ringBuffer = (RingBuffer) this.target;
        SubtitleOutputBuffer entry = (SubtitleOutputBuffer) cache;
        // Clearing the buffer, writing its slot, moving the index on and draining all happen under
        // one lock, so no other holder of that lock sees a slot filled without the index moved.
        synchronized (ringBuffer.lock) {
            entry.clear();
            Object[] slots = ringBuffer.slots;
            int index = ringBuffer.nextIndex;
            // Post-increment: with nextIndex at 3, the buffer goes into slot 3 and nextIndex
            // becomes 4.
            ringBuffer.nextIndex = index + 1;
            slots[index] = entry;
            ringBuffer.drain();
        }
    }

    /**
     * Opens a transaction on the kind-4 database and returns null. By the SQLiteDatabase contract,
     * the caller must later call endTransaction, after setTransactionSuccessful if the work should
     * commit.
     */
    public Object beginDatabaseTransaction() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        sQLiteDatabase.beginTransaction();
        return null;
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        try {
            // A codec scores 1 if it supports the kind-8 format and 0 if it does not.
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            // A codec whose capabilities cannot be queried scores -1, below any unsupported codec.
            return -1;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased at run time, so the
        // original Throwable is thrown unchanged and no checked exception needs declaring.
        throw (T) thrown;
    }
}
