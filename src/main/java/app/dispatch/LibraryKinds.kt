// Kinds of the merged classes in this package that are libraries' own code (they name the libraries' internal classes, which no code outside them can reach; no call site of the app builds them). Moved here from their classes, kept out of the build (README).

package app.dispatch

// from ActionDispatcher2, its header (the interfaces it named for the library kinds below; GraphJSONObjectCallback and SingleOnSubscribe are those of kinds 15 and 22, in UnbuiltKinds.kt)
class ActionDispatcher2 private constructor(@JvmField val kind: Int, @JvmField val log: Any) : m.a_2<Any?, Any?>,
    h5.a_2.a_3<Any?>, g5.n_2.d_2<Any?, Any?>, e7.o_2.b_2<Any?>, e7.g_2<Any?>,
    r5.a_2.d_2, o5.f_2.a_2<o5.f_2>, x9.a_2, t8.a_2<Any?, Any?>, t8.e_2<Any?>, t8.f_2<Any?, Any?>,
    GraphRequest.GraphJSONObjectCallback, com.android.volley.d_2.b_2<Any?>, NestedScrollView.b_2,
    Consumer<Any?>, SingleOnSubscribe<Any?> {

// from ActionDispatcher2, kinds 10, 12, 14, 3, 2, 1, 6, 11, 5, 13, 7, 8 and 9: constructors
    constructor(log: com.google.firebase.crashlytics.internal.common.k0_2) : this(10, log)
    constructor(log: RemoteConfigManager) : this(12, log)
    constructor(log: com.google.firebase.remoteconfig.internal.a_2.a_3) : this(14, log)
    constructor(log: f5.j_2) : this(3, log)
    constructor(log: g5.c_2) : this(2, log)
    constructor(log: g5.d_2) : this(1, log)
    constructor(log: Exception) : this(6, log)
    constructor(log: CountDownLatch) : this(11, log)
    constructor(log: k5.o0_2) : this(5, log)
    constructor(log: mb.a_2) : this(13, log)
    constructor(log: r5.r_2) : this(7, log)
    constructor(log: r6.c_2) : this(8, log)
    constructor(log: v9.b_2) : this(9, log)

// from ActionDispatcher2, kind 6: accept branch
            6 -> {
                val exception = log as Exception
                (o as com.google.android.exoplayer2.drm.b_2.a_2).e(exception)
            }

// from ActionDispatcher2, apply() (Room's own lambda; no constructor takes its RoomDatabase)
    override fun apply(t: Any?): Any? {
        (log as RoomDatabase).endTransaction()
        return null
    }

// from ActionDispatcher2, kind 9
    override fun b(s: String?, bundle: Bundle?) {
        (log as v9.b_2).b.b(s, bundle)
    }

// from ActionDispatcher2, kind 14
    override fun d(o: Any?): t8.g_2<Any?> {
        return t8.j_2.e(log as com.google.firebase.remoteconfig.internal.a_2.a_3)
    }

// from ActionDispatcher2, kinds 1, 2 and 3
    override fun execute(): Any? {
        return when (kind) {
            1 -> (log as g5.d_2).cleanUp()
            2 -> (log as g5.c_2).c()
            else -> {
                val initializer = log as f5.j_2
                for (context in initializer.b.j()) {
                    initializer.c.b(context, 1)
                }
                null
            }
        }
    }

// from ActionDispatcher2, kinds 10, 11 and 13
    override fun g(task: t8.g_2<Any?>): Any? {
        var result = false
        return when (kind) {
            // Returns true only when the task succeeded. The report file is deleted after a
            // successful enqueue, and a failed delete is only logged.
            10 -> {
                Objects.requireNonNull(log as com.google.firebase.crashlytics.internal.common.k0_2)
                if (task.m()) {
                    val report = task.i() as com.google.firebase.crashlytics.internal.common.z_2
                    val logger = w9.c_2.a
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val file = report.b()
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.path)
                    } else {
                        logger.e("Crashlytics could not delete report file: " + file.path)
                    }
                    result = true
                } else {
                    // A failed task leaves the file in place and returns false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h())
                }
                result
            }
            // Releases one count of the latch; the task result is not looked at.
            11 -> {
                (log as CountDownLatch).countDown()
                null
            }
            else -> {
                val remoteConfig = log as mb.a_2
                Objects.requireNonNull(remoteConfig)
                // The cached value is reset under the activatedConfigs lock before the file is
                // deleted under the storageClient lock. The two locks are taken one after the
                // other, never nested.
                if (task.m()) {
                    val activatedConfigs = remoteConfig.c
                    synchronized(activatedConfigs) {
                        activatedConfigs.c = t8.j_2.e(null)
                    }
                    val storageClient = activatedConfigs.b
                    synchronized(storageClient) {
                        storageClient.a.deleteFile(storageClient.b)
                    }
                    if (task.i() != null) {
                        val experiments = (task.i() as nb.e_2).d
                        if (remoteConfig.a != null) {
                            try {
                                val experimentInfo = mb.a_2.b(experiments)
                                remoteConfig.a.c(experimentInfo)
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    // Success is reported even when the ABT update failed, since those errors are
                    // only logged.
                    result = true
                }
                result
            }
        }
    }

// from ActionDispatcher2, kind 8
    override fun h(f: o5.f_2) {
        val decoder = log as r6.c_2
        val buffer = f as r6.c_2.c_3
        Objects.requireNonNull(decoder)
        // Fields h and j are reset before the buffer goes back into decoder.b, so the next use
        // does not see values from the last one.
        buffer.h = 0
        buffer.j = null
        decoder.b.add(buffer)
    }

// from ActionDispatcher2, kind 5
    override fun i(o: Any?, r: e7.r_2) {
        val player = log as k5.o0_2
        (o as k5.o0_2.a_2).u(player, r as k5.o0_2.b_2)
    }

// from ActionDispatcher2, kind 7
    override fun c(l: Long): Long {
        return (log as r5.r_2).g(l)
    }

// from ActionDispatcher2, kind 12
    override fun onSuccess(o: Any?) {
        RemoteConfigManager.a(log as RemoteConfigManager, o as Boolean?)
    }
