package androidx.constraintlayout.motion.widget

import app.ui.adapters.MeetingDatesAdapter
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import auth.AuthActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.MeetingDates
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Language
import com.torritra.models.session.Meta
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import components.EmptyProvider
import components.LazyProvider
import components.SetFactory
import app.contest.ContestDetailFragment
import contest.ContestFullScreenFragment
import contest.ContestIntroFragment
import app.contest.ContestListFragment
import contest.ContestSubmissionFragment
import dispatch.ChunkDispatcher
import events.Event
import events.EventListener
import app.weldetec.WeldeTecFragment as AddProductFragment
import exhibitor.BoothProfileFragment
import app.weldetec.WeldeTecBrochureFragment as BrochureFragment
import app.weldetec.ExhibitorCustomCtaFragment as CustomCtaFragment
import app.weldetec.WeldeTecInformationFragment as ExhibitorInformationFragment
import exhibitor.ListingBannerImagesFragment
import app.weldetec.CaptionEditFragment as ProductVideoFragment
import exhibitor.SocialLinksFragment
import extractor.SeekInfo
import app.ui2.EventModeFragment as BaseFragment
import fragments.LoungeChatFragment
import fragments.SearchFragment
import inject.Provider
import kotlin.jvm.internal.Ref
import mediacodec.PendingCounter
import org.json.JSONObject
import perf.PrefsHolder
import player.ConcatenatedTimeline
import player.PlaybackQueue
import player.PlayerInternal
import player.PlayerMessage
import player.Timeline
import player.VideoPlayer
import sheets.ImageSelectionSheet
import app.ui.LanguageTimeZoneDialog
import sheets.MeetingDatesListener
import app.ui.OptionsBottomSheet
import app.ui.ScheduleMeetingSheet
import app.socket.NotificationBody
import transport.EventData
import transport.EventRecorder
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import video.VideoRendererEvents
import java.util.Date
import com.google.android.exoplayer2.source.ProgressiveMediaSource

/**
 * Runnable that runs one of several small callbacks, chosen by [taskType].
 */
class z_2 private constructor(
    @JvmField val taskType: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    // Secondary constructors
    constructor(r: d0_2, tags: Array<View>) : this(0, r, tags)
    constructor(policy: FragmentStrictMode.Policy, violation: Violation) : this(1, policy, violation)
    constructor(prefsHolder: PrefsHolder, context: Context?) : this(17, prefsHolder, context)
    constructor(pendingCounter: PendingCounter, runnable: Runnable) : this(8, pendingCounter, runnable)
    constructor(callback: ChunkDispatcher.Callback, dispatcher: ChunkDispatcher) : this(11, callback, dispatcher)
    constructor(service: JobInfoSchedulerService, jobParameters: JobParameters) : this(3, service, jobParameters)
    constructor(eventDispatcher: com.google.android.exoplayer2.audio.a_2.a_3, exception: Exception) : this(7, eventDispatcher, exception)
    constructor(eventDispatcher: com.google.android.exoplayer2.audio.a_2.a_3, decoderName: String) : this(6, eventDispatcher, decoderName)
    constructor(mediaPeriod: com.google.android.exoplayer2.source.k_2, seekInfo: SeekInfo) : this(9, mediaPeriod, seekInfo)
    constructor(view: SphericalGLSurfaceView, surfaceTexture: SurfaceTexture) : this(10, view, surfaceTexture)
    constructor(activity: ProfileActivity, request: Request) : this(19, activity, request)
    constructor(activity: SessionDetailActivity, meta: Meta) : this(20, activity, meta)
    constructor(eventHandler: VideoRendererEvents.EventHandler, surface: Surface) : this(12, eventHandler, surface)
    constructor(eventHandler: VideoRendererEvents.EventHandler, decoderName: String) : this(13, eventHandler, decoderName)
    constructor(tag: String, violation: Violation) : this(2, tag, violation)
    constructor(languageList: ArrayList<*>, bottomSheet: LanguageTimeZoneDialog) : this(22, languageList, bottomSheet)
    constructor(entry: Map.Entry<*, *>, event: Event) : this(16, entry, event)
    constructor(eventRecorder: EventRecorder, eventData: EventData) : this(18, eventRecorder, eventData)
    constructor(playbackQueue: PlaybackQueue, update: PlayerInternal.PlaybackInfoUpdate) : this(4, playbackQueue, update)
    constructor(playerInternal: PlayerInternal, message: PlayerMessage) : this(5, playerInternal, message)
    constructor(fragment: ImageSelectionSheet, image: UrlListsItem) : this(21, fragment, image)
    constructor(sheet: ScheduleMeetingSheet, position: Ref.IntRef) : this(25, sheet, position)
    constructor(sheet: ScheduleMeetingSheet, busySlots: ArrayList<*>) : this(26, sheet, busySlots)
    constructor(sheet: ScheduleMeetingSheet, meetingDates: List<*>) : this(24, sheet, meetingDates)
    constructor(callback: OptionsBottomSheet.SlideCallback, bottomSheet: OptionsBottomSheet) : this(23, callback, bottomSheet)
    constructor(jsonObject: JSONObject, fragment: LoungeChatFragment) : this(28, jsonObject, fragment)
    constructor(fragment: BaseFragment, titleText: String) : this(27, fragment, titleText)
    constructor(searchFragment: SearchFragment, searchText: Editable?) : this(29, searchFragment, searchText)
    constructor(setFactory: SetFactory<*>, provider: Provider<*>) : this(15, setFactory, provider)
    constructor(lazyProvider: LazyProvider<*>, provider: Provider<*>) : this(14, lazyProvider, provider)

    /**
     * The constructor overload fixes taskType and the types of target and payload. Each branch
     * casts them back, so a pair stored under the wrong type fails on the cast here. Any value
     * without its own branch, including 29, falls to the search branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskType) {
            0 -> {
                val r = target as d0_2
                val viewsToInvalidate = payload as Array<View>
                
                // A key of -1 skips this pass. Otherwise each view is stamped under that key with
                // the current nanoTime.
                if (r.p != -1) {
                    for (view in viewsToInvalidate) {
                        view.setTag(r.p, System.nanoTime())
                    }
                }
                // A second key, unless -1, has its tag cleared on every view.
                if (r.q != -1) {
                    for (i in viewsToInvalidate.indices) {
                        viewsToInvalidate[i].setTag(r.q, null)
                    }
                }
            }
            1 -> {
                val policy = target as FragmentStrictMode.Policy
                val violation = payload as Violation
                policy.listener!!.onViolation(violation)
            }
            2 -> {
                val tag = target as String
                val violation = payload as Violation
                // The violation is logged first so the message is recorded before the throw ends
                // the thread that runs this.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            3 -> {
                val service = target as JobInfoSchedulerService
                val jobParameters = payload as JobParameters
                // Passing false tells the scheduler the job is done and must not be rescheduled.
                service.jobFinished(jobParameters, false)
            }
            4 -> {
                val playbackQueue = target as PlaybackQueue
                val update = payload as PlayerInternal.PlaybackInfoUpdate
                // Operations are counted down by batch, and playback info is applied only when the
                // count returns to zero. Example: 3 pending and an update carrying 2 leaves 1, so
                // only the reason and flag are kept for later.
                playbackQueue.pendingOperations -= update.operationCount
                val pendingOperation = playbackQueue.pendingOperations
                // A reason or flag from an earlier partial update stays pending until the batch
                // that brings the count to zero applies it.
                if (update.hasUpdateReason) {
                    playbackQueue.hasPendingPlaybackInfo = true
                    playbackQueue.pendingUpdateReason = update.updateReason
                }
                if (update.hasFlag) {
                    playbackQueue.pendingFlag = update.flag
                }
                if (pendingOperation == 0) {
                    val newTimeline = update.playbackInfo.timeline
                    // Going from a non-empty timeline to an empty one resets the pending index to
                    // -1 and the position to 0, so no position from the old timeline carries over.
                    if (!playbackQueue.playbackInfo.timeline.isEmpty && newTimeline.isEmpty) {
                        playbackQueue.pendingIndex = -1
                        playbackQueue.pendingPositionUs = 0L
                    }
                    if (!newTimeline.isEmpty) {
                        val timelines = (newTimeline as ConcatenatedTimeline).timelines
                        val list = listOf(*timelines)
                        // Each child timeline is paired by index with a media period holder, so
                        // both lists must be the same length before the copy.
                        com.google.android.exoplayer2.util.a_2.e(list.size == playbackQueue.mediaPeriodHolders.size)
                        for (i in list.indices) {
                            playbackQueue.mediaPeriodHolders[i].timeline = list[i] as Timeline
                        }
                    }
                    // The flag is read and then cleared before the update, so the next batch
                    // starts with no position discontinuity pending.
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
            5 -> {
                val queue = target as PlayerInternal
                val format = payload as PlayerMessage
                try {
                    // A delivery failure is logged and rethrown unchecked, because run() cannot
                    // report it any other way.
                    queue.deliverMessage(format)
                } catch (e: ExoPlaybackException) {
                    com.google.android.exoplayer2.util.b_2.b("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            6 -> {
                val holder = target as com.google.android.exoplayer2.audio.a_2.a_3
                val decoderName = payload as String
                val listener = holder.b
                listener.q(decoderName)
            }
            7 -> {
                val holder = target as com.google.android.exoplayer2.audio.a_2.a_3
                val exception = payload as Exception
                val listener = holder.b
                listener.K(exception)
            }
            8 -> {
                val pendingCounter = target as PendingCounter
                val runnable = payload as Runnable
                // The counter is changed and the task started under the lock. A closed counter
                // ignores every later call. Example: pending 2 becomes 1 on the first call and
                // nothing runs; the second call reaches 0 and runs the task; a third call would
                // reach -1 and record an IllegalStateException instead.
                synchronized(pendingCounter.lock) {
                    if (!pendingCounter.isClosed) {
                        pendingCounter.pending--
                        if (pendingCounter.pending <= 0L) {
                            if (pendingCounter.pending < 0L) {
                                pendingCounter.setException(IllegalStateException())
                            } else {
                                // The counter is marked running before the task starts. Any
                                // failure from the task is stored as an IllegalStateException,
                                // wrapping it when it is of another type, so callers only ever see
                                // that one exception type.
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
            9 -> {
                val mediaPeriod = target as com.google.android.exoplayer2.source.k_2
                val sourceInfoTimeline = payload as SeekInfo
                mediaPeriod.F = if (mediaPeriod.y == null) sourceInfoTimeline else SeekInfo.Unseekable(-9223372036854775807L, 0L)
                mediaPeriod.G = sourceInfoTimeline.durationUs
                
                // This is true only when M is -1 and the duration equals the same sentinel used
                // for the unseekable case above.
                val isUnknownSeekability = mediaPeriod.M == -1L && sourceInfoTimeline.durationUs == -9223372036854775807L
                mediaPeriod.H = isUnknownSeekability
                
                mediaPeriod.I = if (isUnknownSeekability) 7 else 1
                
                val listener = mediaPeriod.n
                (listener as ProgressiveMediaSource).t(
                    mediaPeriod.G,
                    sourceInfoTimeline.isSeekable,
                    mediaPeriod.H
                )
                
                // x() is called only while C is false.
                if (!mediaPeriod.C) {
                    mediaPeriod.x()
                }
            }
            10 -> {
                val view = target as SphericalGLSurfaceView
                val newSurfaceTexture = payload as SurfaceTexture
                val oldSurfaceTexture = view.n
                val oldSurface = view.o
                
                // The new surface is stored and handed to the player before the old texture and
                // surface are released. The player is therefore never left pointing at a released
                // surface.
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
            11 -> {
                (target as ChunkDispatcher.Callback).dispatch(payload as ChunkDispatcher)
            }
            12 -> {
                val eventHandler = target as VideoRendererEvents.EventHandler
                val surface = payload as Surface
                val renderer = eventHandler.renderer
                renderer.setOutputSurface(surface)
            }
            13 -> {
                val eventHandler = target as VideoRendererEvents.EventHandler
                val decoderName = payload as String
                val renderer = eventHandler.renderer
                renderer.notifyDecoderInitialized(decoderName)
            }
            14 -> {
                val lazyProvider = target as LazyProvider<Any?>
                val provider = payload as Provider<Any?>
                
                // provide() may run only once. Any delegate other than the empty one means it
                // already ran.
                if (lazyProvider.delegate !== EmptyProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                
                // The handler is read and cleared in the same lock that installs the delegate.
                // Only one call can take it, and handle() then runs outside the lock.
                val handler = synchronized(lazyProvider) {
                    val existingHandler = lazyProvider.handler
                    lazyProvider.handler = null
                    lazyProvider.delegate = provider
                    existingHandler
                }
                
                handler!!.handle(provider)
            }
            15 -> {
                val setFactory = target as SetFactory<Any?>
                val provider = payload as Provider<Any?>
                
                synchronized(setFactory) {
                    // Before the values set exists, the provider is kept and resolved later. After
                    // that, it is resolved at once and only its value is added.
                    if (setFactory.values == null) {
                        setFactory.providers.add(provider)
                    } else {
                        setFactory.values!!.add(provider.get())
                    }
                }
            }
            16 -> {
                val entry = target as Map.Entry<*, *>
                val event = payload as Event
                (entry.key as EventListener).onEvent(event)
            }
            17 -> {
                val prefsHolder = target as PrefsHolder
                val context = payload as Context?
                if (prefsHolder.sharedPreferences == null && context != null) {
                    // Preferences are opened only once. Later calls, or a null context, leave the
                    // field as it is. Mode 0 is private to the app.
                    prefsHolder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            18 -> {
                val eventRecorder = target as EventRecorder
                val eventData = payload as EventData
                eventRecorder.record(eventData.message, eventData.appState)
            }
            19 -> {
                val activity = target as ProfileActivity
                val data = payload as Request
                activity.getProfileViewModel().submitRequest(data)
            }
            20 -> {
                val activity = target as SessionDetailActivity
                val meta = payload as Meta
                val userId = meta.userId
                // The display name is the first and last name joined by a space.
                val fullName = "${meta.firstName} ${meta.lastName}"
                val imageList = meta.profilePictures
                activity.openUserProfile(2, userId, fullName, imageList)
            }
            21 -> {
                val fragment = target as ImageSelectionSheet
                val image = payload as UrlListsItem
                // A missing file name is stored as an empty string, and the image is marked as a
                // custom choice before the list is redrawn.
                fragment.selectedImage = image.fileName ?: ""
                fragment.selectedImageType = "CUSTOM"
                fragment.refreshItems()
            }
            22 -> {
                val languageList = target as ArrayList<Language>
                val bottomSheet = payload as LanguageTimeZoneDialog
                // An empty list leaves the sheet unchanged.
                if (languageList.isNotEmpty()) {
                    bottomSheet.languages.clear()
                    bottomSheet.languages.addAll(languageList)
                    
                    val cameFrom = LanguageTimeZoneDialog.cameFrom
                    // Opened from authentication or login, the sheet is filled with the
                    // preselected language argument.
                    if (cameFrom == AuthActivity::class.java.simpleName || cameFrom == "LoginActivity") {
                        bottomSheet.populateLanguages(LanguageTimeZoneDialog.selectedLanguageArg)
                    } else if (cameFrom == "MainActivity") {
                        // With a single language, search is disabled, greyed out and the footer
                        // names that language. With more languages, the footer text is cleared.
                        if (bottomSheet.languages.size == 1) {
                            bottomSheet.layoutBottomSheetBinding.footerText.visibility = View.VISIBLE
                            bottomSheet.layoutBottomSheetBinding.footerText.text = bottomSheet.requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, bottomSheet.languages[0].nativeName)
                            bottomSheet.layoutBottomSheetBinding.searchEdit.isEnabled = false
                            
                            val searchEdit = bottomSheet.layoutBottomSheetBinding.searchEdit
                            val fillColor = ContextCompat.getColor(bottomSheet.requireContext(), R.color.color_909090)
                            val strokeColor = ContextCompat.getColor(bottomSheet.requireContext(), R.color.color_909090)
                            val roundValue = bottomSheet.resources.getDimension(R.dimen._500sdp)
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.setColor(fillColor)
                            gradientDrawable.cornerRadius = roundValue
                            gradientDrawable.setStroke(0, strokeColor)
                            // Shape 0 is a rectangle; the large corner radius rounds its ends. The
                            // stroke width is 0, so no border is drawn.
                            gradientDrawable.shape = 0
                            searchEdit.background = gradientDrawable
                        } else {
                            bottomSheet.layoutBottomSheetBinding.footerText.text = ""
                        }
                        
                        val currentLang = AppUtils.getAppLanguageId(bottomSheet.requireContext())
                        // The comparison ignores case. selectedLanguage becomes null when no id
                        // matches the app language.
                        val index = bottomSheet.languages.firstOrNull { it.id.equals(currentLang, ignoreCase = true) }
                        bottomSheet.selectedLanguage = index
                    }
                }
            }
            23 -> {
                val callback = target as OptionsBottomSheet.SlideCallback
                val view = payload as OptionsBottomSheet
                // A slide offset of 0 is reported on the parent of the sheet's root view.
                callback.onSlide(view.layoutBottomSheetBinding.root.parent as View, 0.0f)
            }
            24 -> {
                val sheet = target as ScheduleMeetingSheet
                val timeSlots = payload as List<MeetingDates>
                
                println("quick slot date time = ${sheet.quickSlotsItem?.meetingStartTimeMilli}")
                
                // A quick slot missing either its start or its end time falls back to clicking the
                // first row.
                if (sheet.quickSlotsItem?.meetingStartTimeMilli.isNullOrEmpty() || sheet.quickSlotsItem?.meetingEndTimeMilli.isNullOrEmpty()) {
                    val firstViewHolder = sheet.layoutBottomSheetBinding.rvDropdown.findViewHolderForAdapterPosition(0)
                    firstViewHolder?.itemView?.performClick()
                } else {
                    val startTimeMilli = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                    val isToday = DateFormatter.isToday(startTimeMilli, sheet.requireContext())
                    
                    if (isToday) {
                        val rv = sheet.layoutBottomSheetBinding.rvDropdown
                        // Today's slot selects the first row, but only when the list has items and
                        // row 0 is already bound.
                        if ((rv.adapter?.itemCount ?: 0) > 0) {
                            val viewHolder = rv.findViewHolderForAdapterPosition(0) ?: return
                            val itemView = viewHolder.itemView ?: return
                            itemView.performClick()
                        }
                    } else {
                        // The position defaults to 0. It changes only when exactly one open slot
                        // matches both the date and the time of the quick slot. No match, or more
                        // than one, keeps row 0.
                        val position = Ref.IntRef()
                        val tsMilli = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                        // The stored times are millisecond strings. A non-numeric value makes
                        // toLong() throw.
                        val quickStartDate = Date(tsMilli.toLong())
                        val quickSlotDate = DateFormatter.formatDate(quickStartDate, sheet.requireContext(), true)
                        
                        val tsMilliEnd = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                        val quickEndDate = Date(tsMilliEnd.toLong())
                        val quickSlotTime = DateFormatter.formatTime(quickEndDate, sheet.requireContext(), true)
                        
                        if (timeSlots.isNotEmpty()) {
                            // Only a single matching slot selects a position
                            val singleItem = timeSlots.singleOrNull { meetingDate ->
                                meetingDate.meetingOpenSlotsDate != null &&
                                        meetingDate.meetingOpenSlotsDate?.date != null &&
                                        DateFormatter.formatDate(meetingDate.meetingOpenSlotsDate?.date ?: Date(), sheet.requireContext(), false).contains(quickSlotDate) &&
                                        DateFormatter.formatTime(meetingDate.meetingOpenSlotsDate?.date ?: Date(), sheet.requireContext(), false) == quickSlotTime
                            }
                            if (singleItem != null) {
                                position.element = timeSlots.indexOf(singleItem)
                            }
                        }
                            
                        val rv = sheet.layoutBottomSheetBinding.rvDropdown
                        // Scrolling happens only when the adapter holds more rows than the chosen
                        // position.
                        if (rv.adapter != null && (rv.adapter?.itemCount ?: 0) > position.element) {
                            rv.scrollToPosition(position.element)
                            val delayMs = if (position.element > 1) 250L else 0L
                            // Case 25 clicks the row only after the scroll. Rows past index 1 get
                            // 250 ms to be laid out first. If the row still has no bound view
                            // holder by then, the click is skipped.
                            Handler(Looper.getMainLooper()).postDelayed(z_2(sheet, position), delayMs)
                        }
                    }
                }
            }
            25 -> {
                val sheet = target as ScheduleMeetingSheet
                val position = payload as Ref.IntRef
                val viewHolder = sheet.layoutBottomSheetBinding.rvDropdown.findViewHolderForAdapterPosition(position.element)
                viewHolder?.itemView?.performClick()
            }
            26 -> {
                val sheet = target as ScheduleMeetingSheet
                val slots = payload as ArrayList<MeetingDates>
                
                val dateTimeSlots: List<MeetingDates> = sheet.meetingDates
                // A missing start or end date is passed to the listener as 0.
                val endTime = sheet.endDate?.time ?: 0L
                val startTime = sheet.startDate?.time ?: 0L
                
                println("List of meetings = ${slots.size}")
                
                sheet.layoutBottomSheetBinding.rvDropdown.adapter = MeetingDatesAdapter(
                    dateTimeSlots as ArrayList<MeetingDates>,
                    ScheduleMeetingSheet::class.java.simpleName,
                    sheet.activityToPass,
                    sheet.getContextToPass(),
                    MeetingDatesListener(sheet, endTime, startTime, slots)
                )
                
                // Posting defers the auto-selection in case 24 until after the new adapter has had
                // a layout pass. Without it, findViewHolderForAdapterPosition would find no bound
                // rows.
                sheet.layoutBottomSheetBinding.rvDropdown.post(z_2(sheet, dateTimeSlots))
            }
            27 -> {
                val fragment = target as BaseFragment
                val titleText = payload as String
                
                // The contest and exhibitor checks are separate ifs rather than else-ifs, so each
                // activity type is handled on its own.
                if (fragment.activity is ContestNavigationActivity) {
                    val activity = fragment.activity as ContestNavigationActivity
                    activity.binding2?.contentLayout?.setBackgroundColor(
                        HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    
                    if (activity.fragmentStack?.getCurrentFragment() is ContestIntroFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        activity.binding2?.rightImage?.visibility = View.GONE
                        activity.binding2?.messageText?.visibility = View.GONE
                        activity.binding2?.actionButton?.visibility = View.GONE
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_close)
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                        activity.binding2?.rightImage?.rotation = 0f
                        activity.binding2?.messageText?.alpha = 1f
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestDetailFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        // For a contest that has ended, the right toolbar icon is hidden; the
                        // comparison ignores case.
                        if (activity.contestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                            activity.binding2?.rightImage?.visibility = View.GONE
                        } else {
                            activity.binding2?.rightImage?.visibility = View.VISIBLE
                        }
                        activity.binding2?.messageText?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.text = titleText
                        activity.binding2?.actionButton?.visibility = View.GONE
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_more_vert)
                        activity.binding2?.actionButton?.visibility = View.GONE
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestSubmissionFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        activity.binding2?.rightImage?.visibility = View.GONE
                        activity.binding2?.messageText?.visibility = View.GONE
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_close)
                        activity.binding2?.actionButton?.visibility = View.VISIBLE
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestFullScreenFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.GONE
                        // The full-screen contest view asks for landscape (0); the default branch
                        // below restores portrait (1).
                        activity.setRequestedOrientation(0)
                        activity.binding2?.messageText?.visibility = View.GONE
                        activity.binding2?.actionButton?.visibility = View.GONE
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestListFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.visibility = View.VISIBLE
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_back_arrow)
                        activity.binding2?.actionButton?.visibility = View.GONE
                        activity.binding2?.messageText?.text = titleText
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_back_arrow)
                        activity.binding2?.rightImage?.rotation = 0f
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                        activity.binding2?.rightImage?.visibility = View.VISIBLE
                    } else {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        activity.setRequestedOrientation(1)
                        activity.binding2?.rightImage?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.text = titleText
                        activity.binding2?.rightImage?.rotation = 0f
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_back_arrow)
                        activity.binding2?.messageText?.alpha = 1f
                        activity.binding2?.actionButton?.visibility = View.GONE
                    }
                }
                
                if (fragment.activity is WeldeTecActivity) {
                    val activity = fragment.activity as WeldeTecActivity
                    activity.binding?.appBar?.setBackgroundColor(
                        HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    
                    if (activity.navigator?.getCurrentFragment() is SocialLinksFragment) {
                        b0_2.a(activity, R.string.SOCIAL_LINKS, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is ExhibitorInformationFragment) {
                        b0_2.a(activity, R.string.EXHIBITOR_INFORMATION, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is BrochureFragment) {
                        b0_2.a(activity, R.string.BROCHURE, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is CustomCtaFragment) {
                        b0_2.a(activity, R.string.CUSTOM_CTA, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is AddProductFragment) {
                        b0_2.a(activity, R.string.ADD_PRODUCT_MODAL_HEADING, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is ProductVideoFragment) {
                        // An empty title leaves the toolbar unchanged. Exactly "Ec Video Add"
                        // shows the add heading; any other text shows the edit heading.
                        if (titleText.isNotEmpty()) {
                            if (titleText == "Ec Video Add") {
                                activity.binding?.toolbarInclude?.titleText?.let {
                                    b0_2.a(activity, R.string.ADD_PRODUCT_VIDEO, it)
                                }
                            } else {
                                activity.binding?.toolbarInclude?.titleText?.let {
                                    b0_2.a(activity, R.string.EDIT_PRODUCT_VIDEO, it)
                                }
                            }
                        }
                    } else if (activity.navigator?.getCurrentFragment() is ListingBannerImagesFragment) {
                        b0_2.a(activity, R.string.LISTING_BANNER_IMAGES, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is BoothProfileFragment) {
                        val titleHolder = activity.binding!!.toolbarInclude.titleText
                        // The shared PreferenceStore is created on first use. Its file name is
                        // built from the app name and Store.prefsSuffix.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val created = PreferenceStore.instance
                            if (created != null) {
                                created.preferences = activity.getSharedPreferences(
                                    "TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsSuffix,
                                    0
                                )
                            }
                        }
                        val holder = PreferenceStore.instance!!
                        titleHolder.text = holder.getString("BoothName", "")
                        activity.binding?.appBar?.setBackgroundColor(
                            HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                        )
                    } else {
                        // This fallback matches the booth profile branch except that it uses the
                        // primary colour key for the app bar.
                        val titleHolder = activity.binding!!.toolbarInclude.titleText
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val created = PreferenceStore.instance
                            if (created != null) {
                                created.preferences = activity.getSharedPreferences(
                                    "TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsSuffix,
                                    0
                                )
                            }
                        }
                        val holder = PreferenceStore.instance!!
                        titleHolder.text = holder.getString("BoothName", "")
                        activity.binding?.appBar?.setBackgroundColor(
                            HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.PRIMARY_COLOR))
                        )
                    }
                }
            }
            28 -> {
                val jsonObject = target as JSONObject
                val fragment = payload as LoungeChatFragment
                
                // A message without a "payload" key is ignored. Once present, a missing "action"
                // or "data" field makes the getters throw JSONException.
                if (jsonObject.has("payload")) {
                    val action = jsonObject.getJSONObject("payload").getString("action")
                    
                    when (action) {
                        "message" -> {
                            // A new message is parsed from payload.data, while a reaction is
                            // parsed from the whole object.
                            val dataObj = jsonObject.getJSONObject("payload").getJSONObject("data")
                            val socketResponse = Gson().fromJson(dataObj.toString(), NotificationBody::class.java)
                            
                            // After a message arrives, the input, GIF preview and reply bar are
                            // reset so the composer is left empty.
                            fragment.onNewMessage(socketResponse, true)
                            fragment.binding.messageInput.text?.clear()
                            
                            fragment.binding.gifView.setMedia(null)
                            fragment.binding.gifPreviewLayout.visibility = View.GONE
                            fragment.binding.replyLayout.visibility = View.GONE
                        }
                        "reaction" -> {
                            val socketResponse = Gson().fromJson(jsonObject.toString(), NotificationBody::class.java)
                            println("Reaction socketResponse => $socketResponse")
                            
                            fragment.onReactionUpdate(socketResponse, true)
                            
                            if (fragment.requireActivity() is SessionDetailActivity) {
                                val activity = fragment.requireActivity() as SessionDetailActivity
                                
                                // From the session chat, a reaction is also sent to the main-stage
                                // chat, but only when both refer to the same message id.
                                if (fragment.source == "SESSION") {
                                    val messageId = activity.currentMessage?.id
                                    val isSameSession = messageId != null && messageId == socketResponse.message?.notification?.messageId
                                    if (isSameSession && activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") is LoungeChatFragment) {
                                        val chatFragment = activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") as LoungeChatFragment
                                        chatFragment.onReactionUpdate(socketResponse, true)
                                    }
                                } else if (fragment.source == "MAIN_STAGE_CHAT") {
                                    // From the main-stage chat, the first "Chat" engagement gives
                                    // the pager page whose fragment is updated. An empty list
                                    // gives a size of -1 and skips the loop.
                                    val engagements = activity.engagements
                                    if (engagements != null) {
                                        var i = 0
                                        val size = engagements.size - 1
                                        if (size >= 0) {
                                            while (true) {
                                                val engagement = engagements[i]
                                                if (engagement?.engagementMetaName == "Chat") {
                                                    if (activity.binding.profileSection.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                                        val adapter = activity.binding.profileSection.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter
                                                        val chatFragment = adapter.getFragmentAt(i)
                                                        if (chatFragment is LoungeChatFragment) {
                                                            chatFragment.onReactionUpdate(socketResponse, true)
                                                        }
                                                    }
                                                    break
                                                }
                                                // The loop runs i from 0 to size inclusive and stops
                                                // at the first "Chat" entry.
                                                if (i == size) break
                                                i++
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val searchFragment = target as SearchFragment
                val searchText = payload as Editable?
                searchFragment.pageSize = 1
                searchFragment.pageIndex = 1
                searchFragment.loadAttendees(searchText.toString())
            }
        }
    }
}
