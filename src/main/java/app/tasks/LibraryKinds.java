// Kinds of the merged class TaskRunnable that are libraries' own code (they name the libraries' obfuscated
// classes and members, which no code outside the library can reach; no call site of the app builds them).
// Moved here from that class, kept out of the build (excluded-sources.txt).

package app.tasks;

// imports used only by the kinds below (from TaskRunnable)
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.CallbackRunnable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.k_2;
import androidx.room.b_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.protobuf.GeneratedMessageLite;
import d0.o_2;
import g0.h_2;
import h0.l_2;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import jb.d_2;
import k5.y0_2;
import q9.c_2;
import x4.e_2;

// from TaskRunnable, kind 0 (constructor)
    public TaskRunnable(Carousel target) {
        // Each constructor stores its argument in the shared target field and records a kind.
        // run() casts target back to the type that matches that kind, so pairing a kind with
        // another type fails with ClassCastException when run.
        this.kind = 0;
        this.target = target;
    }

// from TaskRunnable, kind 1 (constructor)
    public TaskRunnable(ContentLoadingProgressBar target) {
        this.kind = 1;
        this.target = target;
    }

// from TaskRunnable, kind 2 (constructor)
    public TaskRunnable(j_2.b_2 target) {
        this.kind = 2;
        this.target = target;
    }

// from TaskRunnable, kind 11 (constructor)
    public TaskRunnable(d_2 target) {
        this.kind = 11;
        this.target = target;
    }

// from TaskRunnable, kind 5 (constructor)
    public TaskRunnable(y0_2 target) {
        this.kind = 5;
        this.target = target;
    }

// from TaskRunnable, kind 3 (constructor)
    public TaskRunnable(b_2 target) {
        this.kind = 3;
        this.target = target;
    }

// from TaskRunnable, kind 4 (constructor)
    public TaskRunnable(androidx.room.c_2 target) {
        this.kind = 4;
        this.target = target;
    }

// from TaskRunnable, kind 7 (constructor)
    public TaskRunnable(com.google.android.exoplayer2.source.k_2 target) {
        this.kind = 7;
        this.target = target;
    }

// from TaskRunnable, kind 8 (constructor)
    public TaskRunnable(DefaultTimeBar target) {
        this.kind = 8;
        this.target = target;
    }

// from TaskRunnable, kind 9 (constructor)
    public TaskRunnable(PlayerControlView target) {
        this.kind = 9;
        this.target = target;
    }

// from TaskRunnable, kind 10 (constructor)
    public TaskRunnable(com.google.firebase.installations.a_2 target) {
        this.kind = 10;
        this.target = target;
    }

// from TaskRunnable, kind 3 (its method)
    private final void invalidate() {
        // The target is locked first and its h second; other code taking both locks needs the same
        // order to avoid deadlock. Under both locks, f is cleared, every entry of h.b is set false
        // and h.d is set true.
        synchronized (((b_2) this.target)) {
            ((b_2) this.target).f = false;
            b_2.b_3 tracker = ((b_2) this.target).h;
            synchronized (tracker) {
                Arrays.fill(tracker.b, false);
                tracker.d = true;
            }
        }
    }

// from TaskRunnable, kind 11 (its method)
    private final void initializePerformance() {
        // Fills the target's fields in a fixed order: context, package name, resolver, rate
        // object, monitor, log source, transport, application info. It then sets j and drains
        // queue i, so the fields are set before any queued event is dispatched.
        d_2 transportManager = (d_2) this.target;
        c_2 firebaseApp = transportManager.k;
        // a() is called on the app object before its fields are read, here and again at 428.
        firebaseApp.a();
        // One statement stores the app context in q and its package name in v; v is written into
        // the android info at 435.
        transportManager.v = (transportManager.q = firebaseApp.a).getPackageName();
        transportManager.r = bb.b_2.e();
        Context context = transportManager.q;
        TimeUnit unit = TimeUnit.MINUTES;
        com.google.firebase.perf.util.c_2 rate = new com.google.firebase.perf.util.c_2(100L, 1L, unit);
        transportManager.s = new jb.c_2(context, rate, 500L);
        transportManager.t = ab.a_2.a();
        Object transportConstant = jb.a_2.d;
        ra.b_2<e_2> transportFactoryProvider = transportManager.n;
        bb.b_2 configResolver = transportManager.r;
        // requireNonNull makes a null resolver or log source config throw NullPointerException
        // here, before any use.
        Objects.requireNonNull(configResolver);
        bb.e_2 cachedLogSource = bb.e_2.i;
        bb.e_2 logSourceConfig;
        // The class lock guards the lazy creation of the shared bb.e_2.i, so concurrent callers
        // get one instance.
        synchronized (bb.e_2.class) {
            if (bb.e_2.i == null) {
                bb.e_2.i = new bb.e_2();
            }
            logSourceConfig = bb.e_2.i;
        }
        int logConstant = za.a_2.a;
        Objects.requireNonNull(logSourceConfig);
        // The remote value for "fpr_log_source" defaults to -1 and is looked up in map j. A key
        // with a non-null name uses that name and also stores it through c. Otherwise d() on the
        // resolver is used when c() is true, else "FIREPERF". For example, a value with no entry
        // in j falls through to the stored value.
        long longValue = configResolver.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
        Map<Long, String> logSources = bb.e_2.j;
        String logSource;
        if (logSources.containsKey(longValue) && (logSource = logSources.get(longValue)) != null) {
            configResolver.c.e("com.google.firebase.perf.LogSourceName", logSource);
        } else {
            com.google.firebase.perf.util.b_2<String> storedLogSource = configResolver.d(logSourceConfig);
            if (storedLogSource.c()) {
                logSource = storedLogSource.b();
            } else {
                logSource = "FIREPERF";
            }
        }
        transportManager.o = new jb.a_2(transportFactoryProvider, logSource);
        ab.a_2 appStateMonitor = transportManager.t;
        // Registers a weak reference to the static d_2.z, not to transportManager, in the
        // monitor's k, under k's own lock; the weak reference does not keep that instance
        // reachable.
        d_2 instance = d_2.z;
        WeakReference reference = new WeakReference<>(instance);
        synchronized (appStateMonitor.k) {
            appStateMonitor.k.add(reference);
        }
        // The builder is stored in u before its fields are set. On both builders, p() is called
        // before every setter; keep that pairing when adding a field.
        com.google.firebase.perf.v1.c_2.b_2 applicationInfo = com.google.firebase.perf.v1.c_2.M();
        transportManager.u = applicationInfo;
        c_2 app = transportManager.k;
        app.a();
        String applicationId = app.c.b;
        applicationInfo.p();
        com.google.firebase.perf.v1.c_2.B(applicationInfo.i, applicationId);
        GeneratedMessageLite.a_2 androidInfo = com.google.firebase.perf.v1.a_2.H();
        String packageName = transportManager.v;
        androidInfo.p();
        com.google.firebase.perf.v1.a_2.B((com.google.firebase.perf.v1.a_2) androidInfo.i, packageName);
        androidInfo.p();
        com.google.firebase.perf.v1.a_2.C((com.google.firebase.perf.v1.a_2) androidInfo.i, "20.0.2");
        Context appContext = transportManager.q;
        String versionName = "";
        // If the package lookup throws NameNotFoundException or returns a null versionName,
        // versionName keeps its initial value and initialization goes on.
        try {
            String name = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            if (name != null) {
                versionName = name;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        androidInfo.p();
        com.google.firebase.perf.v1.a_2.D((com.google.firebase.perf.v1.a_2) androidInfo.i, versionName);
        applicationInfo.p();
        // The android info is built with n() and placed into the application info only after all
        // three of its fields are set.
        com.google.firebase.perf.v1.c_2.F(applicationInfo.i, (com.google.firebase.perf.v1.a_2) androidInfo.n());
        // j is set before the drain. Each event polled from i is wrapped in CallbackRunnable and
        // run on executor p. A null poll is skipped, and the loop ends when isEmpty() reports no
        // events.
        transportManager.j.set(true);
        // Dispatch events queued before initialization finished
        while (!transportManager.i.isEmpty()) {
            jb.b_2 pendingEvent = transportManager.i.poll();
            if (pendingEvent != null) {
                transportManager.p.execute(new CallbackRunnable(transportManager, pendingEvent));
            }
        }
    }

// from TaskRunnable, kind 0
            case 0:
                /**
                 * Kind 0 sets x's transition duration to K. It then calls J with C when J is below
                 * w_3, else with D, both with K. For example, J = 2 and w_3 = 3 takes C; J = 3
                 * takes D.
                 */
                Carousel carousel = (Carousel) this.target;
                carousel.x.setTransitionDuration(carousel.K);
                if (carousel.J < carousel.w_3) {
                    carousel.x.J(carousel.C, carousel.K);
                    return;
                } else {
                    carousel.x.J(carousel.D, carousel.K);
                    return;
                }
// from TaskRunnable, kind 1
            case 1:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                int progressBarConstant = ContentLoadingProgressBar.j;
                Objects.requireNonNull(contentLoadingProgressBar);
                System.currentTimeMillis();
                /**
                 * Kind 1 ends by making the bar visible, since 0 is View.VISIBLE.
                 */
                contentLoadingProgressBar.setVisibility(0);
                return;
// from TaskRunnable, kind 2
            case 2:
                /**
                 * Kind 2 does nothing when h is null under lock d_4. Otherwise it fetches the font
                 * info, builds a typeface and a buffer, and reports the result to h. loader.b()
                 * follows on both the success and the failure path.
                 */
                j_2.b_2 loader = (j_2.b_2) this.target;
                synchronized (loader.d_4) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    l_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d_4) {
                        }
                    }
                    // Any non-zero code throws. For example, a code of 1 gives "fetchFonts result
                    // is not OK. (1)"; the catch below passes it to the failure callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.l_2 metadataRepo;
                    try {
                        int traceConstant = h_2.a;
                        // Two trace sections nest, and each finally ends one, so they stay
                        // balanced even when a step inside throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        j_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(fontProviderHelper);
                        Typeface mTypeface = d0.h_2.a.b(context, null, new l_2[]{fontInfo}, 0);
                        ByteBuffer value = o_2.d(loader.a, null, fontInfo.a);
                        // A null buffer or a null typeface throws "Unable to open file."; like
                        // every failure in this case, it reaches h's a().
                        if (value == null || mTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.l_2(mTypeface, k_2.a(value));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // h is read again under the lock and checked for null, because the check at
                    // 484 was made in a separate lock section.
                    synchronized (loader.d_4) {
                        androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    // Catching Throwable sends errors as well as exceptions to the failure
                    // callback, when one is still set.
                    synchronized (loader.d_4) {
                        androidx.emoji2.text.d_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
// from TaskRunnable, kind 3
            case 3:
                /**
                 * Kind 3 runs invalidate() with its two nested locks.
                 */
                invalidate();
                return;
// from TaskRunnable, kind 4
            case 4:
                androidx.room.c_2 roomTask = (androidx.room.c_2) this.target;
                roomTask.h.a(roomTask.i, roomTask.j);
                return;
// from TaskRunnable, kind 5
            case 5:
                y0_2 worker = (y0_2) this.target;
                int workerConstant = y0_2.c_2.b;
                worker.c();
                return;
// from TaskRunnable, kind 7
            case 7:
                com.google.android.exoplayer2.source.k_2 mediaPeriod = (com.google.android.exoplayer2.source.k_2) this.target;
                /**
                 * Kind 7 calls x's a() with the media period only while S is false. requireNonNull
                 * turns a null x into a NullPointerException.
                 */
                if (!mediaPeriod.S) {
                    com.google.android.exoplayer2.source.o_2.a_2 periodCallback = mediaPeriod.x;
                    Objects.requireNonNull(periodCallback);
                    periodCallback.a(mediaPeriod);
                    return;
                }
                return;
// from TaskRunnable, kind 8
            case 8:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int timeBarConstant = DefaultTimeBar.W;
                defaultTimeBar.g(false);
                return;
// from TaskRunnable, kind 9
            case 9:
                ((PlayerControlView) this.target).c();
                return;
// from TaskRunnable, kind 10
            case 10:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.target;
                Object installationsLock = com.google.firebase.installations.a_2.m;
                /**
                 * Kind 10 calls b(false) on the target.
                 */
                installations.b(false);
                return;
// from TaskRunnable, kind 11
            case 11:
                /**
                 * Kind 11 runs the whole initialization in initializePerformance() on whatever
                 * thread runs this task.
                 */
                initializePerformance();
                return;
