// Kinds of the merged classes in this package that are libraries' own code (they name the libraries' internal classes, which no code outside them can reach; no call site of the app builds them). Moved here from their classes, kept out of the build (README).

package androidx.constraintlayout.motion.widget

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import components.EmptyProvider
import components.LazyProvider
import components.SetFactory
import dispatch.ChunkDispatcher
import events.Event
import events.EventListener
import extractor.SeekInfo
import inject.Provider
import mediacodec.PendingCounter
import perf.PrefsHolder
import player.ConcatenatedTimeline
import player.PlaybackQueue
import player.PlayerInternal
import player.PlayerMessage
import player.Timeline
import player.VideoPlayer
import transport.EventData
import transport.EventRecorder
import video.VideoRendererEvents
import com.google.android.exoplayer2.source.ProgressiveMediaSource

// from CallbackRunnable, kind 0
    constructor(r: d0_2, tags: Array<View>) : this(0, r, tags)
            0 -> {
                val r = target as d0_2
                val viewsToInvalidate = payload as Array<View>
                
                // Kind 0: each tag key is used only when it is not -1. The first stamps every view
                // with the current System.nanoTime(), and the second clears that key's tag on
                // every view. An empty array changes nothing.
                if (r.p != -1) {
                    for (view in viewsToInvalidate) {
                        view.setTag(r.p, System.nanoTime())
                    }
                }
                if (r.q != -1) {
                    for (i in viewsToInvalidate.indices) {
                        viewsToInvalidate[i].setTag(r.q, null)
                    }
                }
            }

// from CallbackRunnable, kind 1
    constructor(policy: FragmentStrictMode.Policy, violation: Violation) : this(1, policy, violation)
            /**
             * Kind 1: hands the violation to the policy's listener. The listener must be set,
             * because the !! throws NullPointerException when it is null.
             */
            1 -> {
                val policy = target as FragmentStrictMode.Policy
                val violation = payload as Violation
                policy.listener!!.onViolation(violation)
            }

// from CallbackRunnable, kind 2
    constructor(tag: String, violation: Violation) : this(2, tag, violation)
            2 -> {
                val tag = target as String
                val violation = payload as Violation
                // Kind 2: logs with the fragment tag and then rethrows the violation itself, so
                // the thread that runs this runnable gets the exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }

// from CallbackRunnable, kind 3
    constructor(service: JobInfoSchedulerService, jobParameters: JobParameters) : this(3, service, jobParameters)
            3 -> {
                val service = target as JobInfoSchedulerService
                val jobParameters = payload as JobParameters
                // Kind 3: reports the job as done, and the false argument asks the scheduler not
                // to reschedule it.
                service.jobFinished(jobParameters, false)
            }

// from CallbackRunnable, kind 4
    constructor(playbackQueue: PlaybackQueue, update: PlayerInternal.PlaybackInfoUpdate) : this(4, playbackQueue, update)
            4 -> {
                val playbackQueue = target as PlaybackQueue
                val update = payload as PlayerInternal.PlaybackInfoUpdate
                // Kind 4: subtracts this update's operations from the pending total, and the
                // playback info is applied only when the total reaches 0. Example: with 3 pending,
                // an update of 2 leaves 1 and only records its reason and flag; a following update
                // of 1 reaches 0 and applies.
                playbackQueue.pendingOperations -= update.operationCount
                val pendingOperation = playbackQueue.pendingOperations
                // The reason and flag stay set across updates that do not reach 0, so
                // updatePlaybackInfo gets the last ones recorded.
                if (update.hasUpdateReason) {
                    playbackQueue.hasPendingPlaybackInfo = true
                    playbackQueue.pendingUpdateReason = update.updateReason
                }
                if (update.hasFlag) {
                    playbackQueue.pendingFlag = update.flag
                }
                if (pendingOperation == 0) {
                    val newTimeline = update.playbackInfo.timeline
                    // When the timeline goes from non-empty to empty, the pending index resets to
                    // -1 and the pending position to 0.
                    if (!playbackQueue.playbackInfo.timeline.isEmpty && newTimeline.isEmpty) {
                        playbackQueue.pendingIndex = -1
                        playbackQueue.pendingPositionUs = 0L
                    }
                    // A non-empty new timeline is cast to ConcatenatedTimeline. Its child
                    // timelines are given to the media period holders by index, so the two lists
                    // must match in order and size.
                    if (!newTimeline.isEmpty) {
                        val timelines = (newTimeline as ConcatenatedTimeline).timelines
                        val list = listOf(*timelines)
                        com.google.android.exoplayer2.util.a_2.e(list.size == playbackQueue.mediaPeriodHolders.size)
                        for (i in list.indices) {
                            playbackQueue.mediaPeriodHolders[i].timeline = list[i] as Timeline
                        }
                    }
                    // The pending-info flag is read and then cleared before the update, so it
                    // affects only this apply, and the next round starts from false.
                    val changePositionDiscontinuities = playbackQueue.hasPendingPlaybackInfo
                    playbackQueue.hasPendingPlaybackInfo = false
                    playbackQueue.updatePlaybackInfo(
                        update.playbackInfo,
                        changePositionDiscontinuities,
                        playbackQueue.pendingUpdateReason,
                        1,
                        playbackQueue.pendingFlag,
                        false
                    )
                }
            }

// from CallbackRunnable, kind 5
    constructor(playerInternal: PlayerInternal, message: PlayerMessage) : this(5, playerInternal, message)
            5 -> {
                val queue = target as PlayerInternal
                val format = payload as PlayerMessage
                // Kind 5: an ExoPlaybackException from delivery leaves run() wrapped in a
                // RuntimeException. Other exceptions pass through unwrapped.
                try {
                    queue.deliverMessage(format)
                } catch (e: ExoPlaybackException) {
                    com.google.android.exoplayer2.util.b_2.b("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

// from CallbackRunnable, kind 6
    constructor(eventDispatcher: com.google.android.exoplayer2.audio.a_2.a_3, decoderName: String) : this(6, eventDispatcher, decoderName)
            6 -> {
                val holder = target as com.google.android.exoplayer2.audio.a_2.a_3
                val decoderName = payload as String
                val listener = holder.b
                listener.q(decoderName)
            }

// from CallbackRunnable, kind 7
    constructor(eventDispatcher: com.google.android.exoplayer2.audio.a_2.a_3, exception: Exception) : this(7, eventDispatcher, exception)
            7 -> {
                val holder = target as com.google.android.exoplayer2.audio.a_2.a_3
                val exception = payload as Exception
                val listener = holder.b
                listener.K(exception)
            }

// from CallbackRunnable, kind 8
    constructor(pendingCounter: PendingCounter, runnable: Runnable) : this(8, pendingCounter, runnable)
            8 -> {
                val pendingCounter = target as PendingCounter
                val runnable = payload as Runnable
                // Kind 8: the closed check, the decrement and the run all happen under the
                // counter's lock, so they cannot interleave with other code holding that lock. A
                // closed counter ignores the call.
                synchronized(pendingCounter.lock) {
                    if (!pendingCounter.isClosed) {
                        pendingCounter.pending--
                        if (pendingCounter.pending <= 0L) {
                            if (pendingCounter.pending < 0L) {
                                pendingCounter.setException(IllegalStateException())
                            } else {
                                pendingCounter.markRunning()
                                try {
                                    runnable.run()
                                } catch (e: IllegalStateException) {
                                    pendingCounter.setException(e)
                                } catch (e: Exception) {
                                    pendingCounter.setException(IllegalStateException(e))
                                }
                            }
                        }
                    }
                }
            }

// from CallbackRunnable, kind 9
    constructor(mediaPeriod: com.google.android.exoplayer2.source.k_2, seekInfo: SeekInfo) : this(9, mediaPeriod, seekInfo)
            9 -> {
                val mediaPeriod = target as com.google.android.exoplayer2.source.k_2
                val sourceInfoTimeline = payload as SeekInfo
                mediaPeriod.F = if (mediaPeriod.y == null) sourceInfoTimeline else SeekInfo.Unseekable(-9223372036854775807L, 0L)
                mediaPeriod.G = sourceInfoTimeline.durationUs
                
                val isUnknownSeekability = mediaPeriod.M == -1L && sourceInfoTimeline.durationUs == -9223372036854775807L
                mediaPeriod.H = isUnknownSeekability
                
                mediaPeriod.I = if (isUnknownSeekability) 7 else 1
                
                // The cast listener receives the duration, the seek info's isSeekable and the flag
                // computed above, so those fields are set before this call.
                val listener = mediaPeriod.n
                (listener as ProgressiveMediaSource).t(
                    mediaPeriod.G,
                    sourceInfoTimeline.isSeekable,
                    mediaPeriod.H
                )
                
                if (!mediaPeriod.C) {
                    mediaPeriod.x()
                }
            }

// from CallbackRunnable, kind 10
    constructor(view: SphericalGLSurfaceView, surfaceTexture: SurfaceTexture) : this(10, view, surfaceTexture)
            10 -> {
                val view = target as SphericalGLSurfaceView
                val newSurfaceTexture = payload as SurfaceTexture
                // Kind 10: the old texture and surface are read first and released last, after the
                // player, if there is one, has been given the new surface.
                val oldSurfaceTexture = view.n
                val oldSurface = view.o
                
                view.n = newSurfaceTexture
                val surface = Surface(newSurfaceTexture)
                view.o = surface
                
                val videoPlayer = view.p
                if (videoPlayer != null) {
                    (videoPlayer as VideoPlayer).setVideoSurface(surface)
                }
                
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

// from CallbackRunnable, kind 11
    constructor(callback: ChunkDispatcher.Callback, dispatcher: ChunkDispatcher) : this(11, callback, dispatcher)
            11 -> {
                (target as ChunkDispatcher.Callback).dispatch(payload as ChunkDispatcher)
            }

// from CallbackRunnable, kind 12
    constructor(eventHandler: VideoRendererEvents.EventHandler, surface: Surface) : this(12, eventHandler, surface)
            /**
             * Kinds 12 and 13 forward to the handler's renderer: kind 12 passes the output surface
             * and kind 13 the initialized decoder's name.
             */
            12 -> {
                val eventHandler = target as VideoRendererEvents.EventHandler
                val surface = payload as Surface
                val renderer = eventHandler.renderer
                renderer.setOutputSurface(surface)
            }

// from CallbackRunnable, kind 13
    constructor(eventHandler: VideoRendererEvents.EventHandler, decoderName: String) : this(13, eventHandler, decoderName)
            13 -> {
                val eventHandler = target as VideoRendererEvents.EventHandler
                val decoderName = payload as String
                val renderer = eventHandler.renderer
                renderer.notifyDecoderInitialized(decoderName)
            }

// from CallbackRunnable, kind 14
    constructor(lazyProvider: LazyProvider<*>, provider: Provider<*>) : this(14, lazyProvider, provider)
            14 -> {
                val lazyProvider = target as LazyProvider<Any?>
                val provider = payload as Provider<Any?>
                
                // Kind 14: the delegate can be replaced only while it is still
                // EmptyProvider.EMPTY, and a second call throws before any state changes. This
                // check runs outside the lock.
                if (lazyProvider.delegate !== EmptyProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                
                // Under the lock, the pending handler is taken and cleared and the delegate is
                // set. The handler is then called outside the lock with the provider, and the !!
                // requires a handler to be present.
                val handler = synchronized(lazyProvider) {
                    val existingHandler = lazyProvider.handler
                    lazyProvider.handler = null
                    lazyProvider.delegate = provider
                    existingHandler
                }
                
                handler!!.handle(provider)
            }

// from CallbackRunnable, kind 15
    constructor(setFactory: SetFactory<*>, provider: Provider<*>) : this(15, setFactory, provider)
            15 -> {
                val setFactory = target as SetFactory<Any?>
                val provider = payload as Provider<Any?>
                
                // While values is null, the provider is queued in providers. Once values exists,
                // the provider's value is fetched at once and added. Both paths run under the
                // factory's lock.
                synchronized(setFactory) {
                    if (setFactory.values == null) {
                        setFactory.providers.add(provider)
                    } else {
                        setFactory.values!!.add(provider.get())
                    }
                }
            }

// from CallbackRunnable, kind 16
    constructor(entry: Map.Entry<*, *>, event: Event) : this(16, entry, event)
            16 -> {
                val entry = target as Map.Entry<*, *>
                // Kind 16: the entry's key is the listener, and its value is not read.
                val event = payload as Event
                (entry.key as EventListener).onEvent(event)
            }

// from CallbackRunnable, kind 17
    constructor(prefsHolder: PrefsHolder, context: Context?) : this(17, prefsHolder, context)
            17 -> {
                val prefsHolder = target as PrefsHolder
                val context = payload as Context?
                if (prefsHolder.sharedPreferences == null && context != null) {
                    prefsHolder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

// from CallbackRunnable, kind 18
    constructor(eventRecorder: EventRecorder, eventData: EventData) : this(18, eventRecorder, eventData)
            18 -> {
                val eventRecorder = target as EventRecorder
                val eventData = payload as EventData
                // Kind 18: only the message and the app state of the event data are recorded.
                eventRecorder.record(eventData.message, eventData.appState)
            }

