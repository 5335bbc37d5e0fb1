/*
 * Turns the results that a session-detail screen observes into fields on the activity and into
 * visible footer views. One observer class is built per result kind, and the integer it holds
 * picks the handler for every value it receives: navigation data, session detail, main-stage feed
 * events, quiz state, ratings, sent messages or errors. The session-detail path is the largest. It
 * copies timing, Q&A and survey values into the activity and may start pre-recorded playback. It
 * then fills the banner, tags, speakers, exhibitors, rating, date, files, engagements and
 * location. Handlers share state only through the activity's public fields, and the lazily created
 * PreferenceStore singleton supplies the speaker id and the on-site flag.
 */
package app.session3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.session.Survey
import com.torritra.models.session.UserId
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.login.ProfilePictures
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import app.ui.adapters.ExhibitorsAdapter
import app.ui.adapters.FilesAdapter
import app.ui.adapters.SpeakersAdapter2
import app.ui.adapters.UpcomingSessionAdapter
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import java.util.Date
import pb.ParamMap
import app.config.AppConfig
import app.ui.base.ErrorMessageHelper

/**
 * Several instances are usually attached, one per LiveData, each with a fixed type. The activity
 * is held strongly, so an instance must not outlive the screen's observation lifecycle.
 */
class SessionDetailObserver(
    val activity: SessionDetailActivity,
    val type: Int
) : Observer<Any?> {

    /**
     * Dispatch depends only on the constructor's type, never on the runtime class of t. Each
     * handler casts t unchecked, so feeding a value of the wrong class to an instance throws
     * ClassCastException. Any type outside 0 to 6, for example 7 or -1, falls through to the
     * sent-message handler.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> handleNavigateResult(t)
            1 -> handleSessionDetailResult(t)
            2 -> handleFeedResult(t)
            3 -> handleQuizResult(t)
            4 -> handleError(t)
            5 -> handleRatingResult(t)
            6 -> handleErrorAndDismissProgress(t)
            else -> handleMessageSent(t)
        }
    }

    // ------------------------ RESULT HANDLERS ------------------------

    private fun handleSessionDetailResult(t: Any?) {
        // The hard cast throws if the LiveData emits null or another class, before any view is
        // touched.
        val response = t as CommonResponse<*>

        if (response.error == null) {
            // This runs with the agendaId the activity already held, because agendaId is
            // overwritten from the response only a few lines later.
            activity.onAgendaLoaded(activity.agendaId ?: "")
            activity.binding.footerSection.detailContainer.visibility = View.VISIBLE
            activity.binding.footerSection.headerLayout.visibility = View.VISIBLE
            activity.binding.footerSection.loadingLayout.visibility = View.GONE
            // The double-bang requires a non-null SessionDetailResponse whenever error is null; a
            // success without data throws here, and dismissProgress at the end is then never
            // reached.
            val detail = (response.success?.data as SessionDetailResponse?)!!
            activity.agendaId = detail.agendaId?.toString()
            // Computes the survey flag from the trigger of the survey in this response, before
            // obMSurvey is assigned below.
            updateSurveyButtonVisibility(detail.survey)
            // Both times stay as strings on the activity; they are parsed to Long only later, in
            // the date formatting of updateUIAfterSuccess.
            activity.sessionStartTimeMilli = detail.agendaInfo?.startTimeMilli
            activity.sessionEndTimeMilli = detail.agendaInfo?.endTimeMilli
            activity.isQnaModerate = detail.isModerateQna
            // feedId must be present in every successful response, since the double-bang throws on
            // null.
            activity.feedId = detail.feedId!!
            // Playback is decided before the footer views are filled, so a video can start while
            // the detail content is still being bound.
            handleSessionStream(detail)
            activity.obMSurvey = detail.survey
            // refreshUI reads canShowQna, which this handler does not set, so Q&A visibility
            // reflects whatever the activity already computed.
            refreshUI()
            // Uses the flag that updateSurveyButtonVisibility just wrote, so that call must stay
            // before this one.
            activity.setSurveyVisibility(activity.isSurveyCompleted)
            // Fills the rest of the footer from the same detail; it must run after agendaId is
            // updated, because the exhibitor adapter receives activity.agendaId.
            updateUIAfterSuccess(detail)
        } else {
            activity.handleSessionDetailError()
        }
        // Runs on both the success and the error branch, so the progress indicator is closed
        // either way unless an exception occurred above.
        activity.dismissProgress()
    }

    /**
     * Starts playback only for the PRE_RECORD stream type; every other type leaves videoUrl
     * unchanged and plays nothing.
     */
    private fun handleSessionStream(detail: SessionDetailResponse) {

        // A JOIN action plays the pre-recorded live HLS link, and any other action plays the
        // stream recording link. Missing values are passed as "" for the URL and "0" for both
        // times.
        if (activity.actionType == SessionEnum.SessionType.JOIN.toString()) {
            if (activity.streamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                activity.videoUrl = detail.agendaInfo?.preRecordedLiveM3u8Link
                activity.playSessionVideo(
                    detail.agendaInfo?.preRecordedLiveM3u8Link ?: "",
                    detail.agendaInfo?.startTimeMilli ?: "0",
                    detail.agendaInfo?.endTimeMilli ?: "0"
                )
            }
        } else if (activity.streamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
            activity.videoUrl = detail.agendaInfo?.streamRecordingLink
            activity.playSessionVideo(
                detail.agendaInfo?.streamRecordingLink ?: "",
                detail.agendaInfo?.startTimeMilli ?: "0",
                detail.agendaInfo?.endTimeMilli ?: "0"
            )
        }

    }

    /**
     * Result is true only when the new survey exists, is not completed, and its own trigger
     * equals "During". A null survey, a completed one, or a null trigger gives false.
     */
    private fun updateSurveyButtonVisibility(survey: Survey?) {
        // Compares against the trigger of the survey in this response
        if (survey?.isSurveyCompleted == false) {
            // survey is smart-cast to non-null here, because the == false test already excludes
            // null.
            activity.isSurveyCompleted = survey.surveyTrigger.equals("During")
        } else {
            activity.isSurveyCompleted = false
        }
    }

    /**
     * Q&A visibility and the tab set are both driven from the same canShowQna value, so the two
     * stay consistent. Both the detail and quiz handlers call this after changing activity state.
     */
    private fun refreshUI() {
        activity.setQnaVisibility(activity.canShowQna)
        activity.updateTabs(activity.canShowQna)
    }

    /**
     * Handles one main-stage push. ctx 2 stores a poll, ctx 1 a chat message and ctx 3 a Q&A
     * comment on the activity, and each then raises a notification tagged with the same ctx
     * number. Any other ctx, or null data, does nothing.
     */
    private fun handleFeedResult(t: Any?) {
        val response = t as CommonResponse<*>

        if (response.error == null) {
            val fetchMainStageResponse = response.success?.data as FetchMainStageResponse?
            if (fetchMainStageResponse?.ctx == 2) { // POLL
                // PollListItem is built positionally, so the argument order must match its
                // constructor exactly; the "" slots and the empty ParamMap fill fields the feed
                // does not supply. The option cast requires meta.option to be a non-null
                // ArrayList, otherwise it throws.
                activity.pollVoEvent = PollListItem(
                    fetchMainStageResponse?.meta?.localCreatedAt,
                    "",
                    fetchMainStageResponse?.meta?.pollType,
                    fetchMainStageResponse?.meta?.isShowPollReuslt,
                    "",
                    fetchMainStageResponse?.meta?.eventId,
                    "",
                    fetchMainStageResponse?.meta?.totalHits,
                    fetchMainStageResponse?.meta?.organiserId,
                    fetchMainStageResponse?.meta?.selectedOptions,
                    fetchMainStageResponse?.meta?.id,
                    fetchMainStageResponse?.meta?.pollQuestion,
                    "",
                    fetchMainStageResponse?.meta?.option as ArrayList<GetOptionItem>,
                    fetchMainStageResponse?.meta?.sessionPollStatusType,
                    fetchMainStageResponse?.meta?.pollResultApi,
                    ParamMap<Any?, Any?>(),
                    fetchMainStageResponse?.meta?.result
                )
                // Poll notifications pass an empty display name, with the user id and pictures
                // taken from the same meta.
                activity.showMainStageNotification(
                    2,
                    fetchMainStageResponse?.meta?.userId,
                    "",
                    fetchMainStageResponse?.meta?.profilePictures
                )
            } else if (fetchMainStageResponse?.ctx == 1) { // CHAT

                // With null meta the let block is skipped, so nothing is stored and no
                // notification is shown for this chat push.
                fetchMainStageResponse?.meta?.let { m ->
                    val userId = when (val u = m.userId) {
                        is UserId -> u.userId ?: ""
                        is String -> u
                        else -> ""
                    } as String
                    // The user id is normalised first: a UserId object yields its inner id or "",
                    // a plain String is used as is, and any other shape becomes "". For example, a
                    // meta.userId of "abc" gives "abc", and a UserId with a null id gives "".
                    activity.messagesVoEvent = MessagesItem(
                        lastName = m.lastName,
                        profilePictures = m.profilePictures,
                        message = m.message,
                        visibility = null,
                        userId = userId,
                        firstName = m.firstName,
                        userReaction = m.userReaction,
                        eventId = m.eventId,
                        createdAtMilli = m.createdAtMilli,
                        reactions = m.reactions,
                        id = m.id,
                        userType = m.userType,
                        mediaId = m.mediaId,
                        mediaProvider = m.mediaProvider,
                        mBlocks = m.mBlocks,
                        isPinned = m.isPinned
                    )
                    // The display name joins first and last name with a single space, and the same
                    // normalised userId is used as in the stored message.
                    activity.showMainStageNotification(
                        1,
                        userId,
                        m.firstName + " " + m.lastName,
                        m.profilePictures
                    )
                }
            } else if (fetchMainStageResponse?.ctx == 3) { // QNA

                // Field names cross over in this mapping: the comment's feedId is the event id as
                // text ("" when null), while uniqueId takes the feed's feedId.
                fetchMainStageResponse?.meta?.let { m ->
                    activity.qNAVoEvent = CommentsItem(
                        reports = m.reports,
                        isActive = m.isActive,
                        feedId = m.eventId?.toString() ?: "",
                        uniqueId = m.feedId,
                        bigScreen = m.bigScreen,
                        isAnonymous = m.isAnonymous,
                        comment = m.comment,
                        id = m.id,
                        user = m.user,
                        likes = m.likes,
                        answer = m.answer,
                        answeredBy = m.answeredBy,
                        isLiked = m.isLiked
                    )
                    // A fresh ProfilePictures is built from the user's thumb and orignal so the
                    // notification gets both sizes; a null user yields both as null.
                    activity.showMainStageNotification(
                        3,
                        fetchMainStageResponse.meta?.user,
                        "",
                        ProfilePictures(
                            m.user?.profilePictures?.thumb,
                            m.user?.profilePictures?.orignal
                        )
                    )
                }
            }
        } else {
            // On error the main-stage banner is hidden and a 3000 ms toast shows the message that
            // ErrorMessageHelper derives from the response.
            val message = ErrorMessageHelper.getErrorMessage(response)
            activity.binding.footerSection.mainStageLayout.visibility = View.GONE
            AppUtils.showCustomToast(
                activity,
                message,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * Only a non-null, non-zero page is treated as a quiz result. A null data object, a null page
     * or page 0 leaves all quiz state untouched and skips refreshUI.
     */
    private fun handleQuizResult(t: Any?) {
        val response = t as CommonResponse<*>

        // The data is cast three times; each cast yields the same object, so the checks and the
        // later double-bang see one response.
        if ((response.success?.data as GeneralQuizResponse?)?.page != null
            && (response.success?.data as GeneralQuizResponse?)?.page != 0
        ) {
            val quizResponse = (response.success?.data as GeneralQuizResponse?)!!
            activity.generalQuizResponse = quizResponse
            // A non-zero page requires isQuizCompleted and list to be non-null, since both use the
            // double-bang and throw otherwise.
            activity.isQuizCompletedF = quizResponse.isQuizCompleted!!

            // Each iteration overwrites the same activity fields, so after the loop they hold the
            // values of the last list entry. An empty list leaves them, and showQuizCTA, as they
            // were.
            for (e in quizResponse.list!!) {
                activity.responseType = e.responseType
                activity.sessionId = e._id
                activity.fillTime = e.fillTime

                // The CTA shows unless fillTime is ENDOFSESSION and the wish message has not been
                // shown yet. Example: fillTime ENDOFSESSION with isWishMsgShown false gives false,
                // while fillTime DURING gives true.
                activity.showQuizCTA =
                    !activity.fillTime.equals("ENDOFSESSION") || activity.isWishMsgShown
                // Completion overrides the rule above: a COMPLETED response type or a completed
                // quiz always hides the CTA.
                if (activity.responseType == "COMPLETED" || quizResponse.isQuizCompleted == true) {
                    activity.showQuizCTA = false
                }
            }

            refreshUI()
        }
    }

    /**
     * On success the "you rated" text becomes visible and the server's message is toasted, or ""
     * when there is none. The rating payload itself is cast but not read, so it must still be
     * non-null or the double-bang throws.
     */
    private fun handleRatingResult(t: Any?) {
        val response = t as CommonResponse<*>

        if (response.error == null) {
            val ratingResponse =
                (response.success?.data as ExhibitorRatingResponse?)!!

            activity.binding.footerSection.ratingText.visibility = View.VISIBLE
            AppUtils.showCustomToast(
                activity,
                response.success?.message ?: "",
                activity.window.decorView as ViewGroup,
                3000
            )
        } else {
            // Failures only toast; the rating views keep whatever state updateUIAfterSuccess gave
            // them.
            AppUtils.showCustomToast(
                activity,
                ErrorMessageHelper.getErrorMessage(response),
                activity.window.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * Reports success to the activity only when there is no error and the success message is
     * non-null and non-empty. An error response, a null message or "" all produce no callback at
     * all, never messageSent(false).
     */
    private fun handleMessageSent(t: Any?) {
        val response = t as CommonResponse<*>

        if (response.error == null) {
            if (response.success?.message != null) {
                val message = response.success?.message!!
                if (message.isNotEmpty())
                    activity.messageSent(true)
            }
        }
    }


    /**
     * A null error is ignored silently. Otherwise the message is shown with an empty extra string
     * and false as the last argument.
     */
    private fun handleError(t: Any?) {
        val error = t as Error?
        if (error != null) {
            AppUtils.showErrorMessage(activity, error, "", false)
        }
    }

    /**
     * The progress indicator is dismissed only when a non-null error arrives, so a null emission
     * leaves it showing.
     */
    private fun handleErrorAndDismissProgress(t: Any?) {
        val error = t as Error?
        if (error != null) {
            activity.dismissProgress()
            AppUtils.showErrorMessage(activity, error, "", false)
        }
    }

    /**
     * Stores the navigation payload for later use by the activity. An error response is ignored
     * with no message, and a success without data throws at the double-bang.
     */
    private fun handleNavigateResult(t: Any?) {
        val response = t as CommonResponse<*>

        if (response.error == null) {
            activity.navigateCallResponse = (response.success?.data as NavigateCallResponse?)!!
        }
    }

    // ------------------------ UI UPDATES ------------------------
    private fun updateUIAfterSuccess(detail: SessionDetailResponse) {

        // Everything inside the agendaInfo block is skipped when agendaInfo is null, but files,
        // engagements and location below still run, reading agendaInfo through safe calls.
        val agendaInfo = detail.agendaInfo
        val title = detail.title
        val speakerList = detail.speakers
        val exhibitorList = detail.exhibitors

        if (agendaInfo != null) {
            if (!agendaInfo.description.isNullOrEmpty())
                activity.binding.footerSection.aboutLabel.visibility = View.VISIBLE

            // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
            activity.binding.footerSection.placeholderView.visibility = View.INVISIBLE
            if (!agendaInfo.agendaImage.isNullOrEmpty()) {
                activity.binding.footerSection.bannerImage.visibility = View.VISIBLE

                // The banner URL joins the CDN base, the fixed sessionbanner folder, the app id
                // and the image name. For example, an image named x.png gives cdnUrl +
                // "sessionbanner/" + appId + "/x.png".
                val url = Store.cdnUrl + "sessionbanner/" + AppConfig.appId + "/" + agendaInfo.agendaImage

                val imageView = activity.binding.footerSection.bannerImage
                GlideHelper.loadImage(
                    imageView,
                    imageView.context,
                    url,
                    null
                )

            } else if (activity.sessionStartDate > Date().time && !activity.isSpeaker) {
                // With no banner image, the upcoming placeholder appears only for a session
                // starting in the future for a non-speaker. isSpeaker is set further down in this
                // method, so here it still holds its earlier value.
                activity.showUpcomingPlaceholder("")
            }

            // Both title views get the same text, and the exhibitor adapter later reads titleText
            // back, so this assignment must come before that adapter is built.
            activity.binding.footerSection.titleText.text = title
            activity.binding.footerSection.toolbarTitleText.text = title
            if (!agendaInfo.description.isNullOrEmpty())
                AppUtils.setHtmlTextTruncated(
                    activity,
                    agendaInfo.description,
                    activity.binding.footerSection.descriptionText
                )
            else
                activity.binding.footerSection.descriptionText.visibility = View.GONE

            // The placeholder is hidden before parsing, so it stays hidden even when every tag
            // turns out to be blank.
            activity.binding.footerSection.tagsPlaceholder.visibility = View.GONE
            if (!agendaInfo.tags.isNullOrEmpty()) {
                val tags = agendaInfo.tags!!
                // Only the outer string is trimmed, and blank pieces are dropped. Example: " AI,
                // ,Cloud " becomes "AI, ,Cloud", splits into "AI", " " and "Cloud", and keeps "AI"
                // and "Cloud". A piece such as " Cloud" would keep its leading space.
                val tagArray = tags.trim().splitToSequence(',').filter { it.isNotBlank() }.toList()
                tagArray.forEachIndexed { idx, value ->

                    val tv = TextView(activity).apply {
                        // View ids are 1-based positions, so the tags in the example above get ids
                        // 1 and 2.
                        id = idx + 1
                        includeFontPadding = false

                        // The pressed, focused, checked and default states each get a rectangle
                        // with the same theme hover colour, _4sdp corners and a zero-width stroke,
                        // so the background does not change between states. The empty state array
                        // must be added last, because a StateListDrawable uses the first state
                        // that matches.
                        val tagBackground = StateListDrawable().apply {
                            addState(
                                intArrayOf(android.R.attr.state_pressed),
                                GradientDrawable().apply {
                                    setColor(
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setCornerRadius(activity.resources.getDimension(R.dimen._4sdp))
                                    setStroke(
                                        0,
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setShape(GradientDrawable.RECTANGLE)
                                }
                            )

                            addState(
                                intArrayOf(android.R.attr.state_focused),
                                GradientDrawable().apply {
                                    setColor(
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setCornerRadius(activity.resources.getDimension(R.dimen._4sdp))
                                    setStroke(
                                        0,
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setShape(GradientDrawable.RECTANGLE)
                                }
                            )

                            addState(
                                intArrayOf(android.R.attr.state_checked),
                                GradientDrawable().apply {
                                    setColor(
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setCornerRadius(activity.resources.getDimension(R.dimen._4sdp))
                                    setStroke(
                                        0,
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setShape(GradientDrawable.RECTANGLE)
                                }
                            )

                            addState(
                                IntArray(0),
                                GradientDrawable().apply {
                                    setColor(
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setCornerRadius(activity.resources.getDimension(R.dimen._4sdp))
                                    setStroke(
                                        0,
                                        HDSThemeColorHelper.getColorForKey(
                                            activity.contextToPass,
                                            activity.contextToPass.resources.getString(R.string.STATE_HOVER_90)
                                        )
                                    )
                                    setShape(GradientDrawable.RECTANGLE)
                                }
                            )
                        }

                        // The first matching state wins: checked or pressed text is white, and any
                        // other not-pressed state uses the theme's secondary body font colour.
                        val colorStateList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf(android.R.attr.state_pressed),
                                intArrayOf(-android.R.attr.state_pressed)
                            ),
                            intArrayOf(
                                ContextCompat.getColor(activity, R.color.white),
                                ContextCompat.getColor(activity, R.color.white),
                                HDSThemeColorHelper.getColorForKey(
                                    activity.contextToPass,
                                    activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                                )
                            )
                        )

                        text = value
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        compoundDrawablePadding = 14
                        typeface =
                            ResourcesCompat.getFont(activity, R.font.cc_poppins_regular_400)
                        background = tagBackground
                        setTextColor(colorStateList)

                        // Dimensions are converted to whole pixels, dropping any fraction, before
                        // being used as padding and height.
                        val horizontalPadding = activity.resources.getDimension(R.dimen._8sdp).toInt()
                        val verticalPadding = activity.resources.getDimension(R.dimen._2sdp).toInt()
                        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                        val tagHeight = activity.resources.getDimension(R.dimen._18sdp).toInt()

                        // Each tag has a fixed _18sdp height and wraps its width to the text.
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            tagHeight
                        )

                    }

                    activity.binding.footerSection.tagsPlaceholder.visibility = View.GONE

                    // Tags are appended to tagsLayout; nothing here removes earlier children, so
                    // each call to this method adds its own set of tag views.
                    activity.binding.footerSection.tagsLayout.addView(tv)
                }


                // The label and layout become visible whenever tags was non-empty, even if every
                // piece was blank and no view was added.
                activity.binding.footerSection.tagsLayout.visibility = View.VISIBLE
                activity.binding.footerSection.tagsLabel.visibility = View.VISIBLE
            } else {
                activity.binding.footerSection.tagsLayout.visibility = View.GONE
                activity.binding.footerSection.tagsLabel.visibility = View.GONE
            }

            if (!speakerList.isNullOrEmpty()) {

                // contextToPass is used here for the preference lookup, while the two later
                // initialisations use the activity itself.
                val context = activity.contextToPass
                // The store is created on first use here and again in two places below. The
                // preferences file is named per app name and event id, e.g. "TORRITRA_APP_" + name +
                // "_" + eventId.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                        store.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + appName + "_" + Store.eventId,
                            Context.MODE_PRIVATE
                        )
                    }
                }
                val preferenceStore = PreferenceStore.instance
                // The stored speaker_id is compared with each speaker's id as text. singleOrNull
                // yields null when no speaker matches, and also when several do. An empty stored
                // id skips the search entirely.
                val speaker: SpeakersItemDetail? =
                    if (preferenceStore?.getString("speaker_id", "") != null &&
                        preferenceStore.getString("speaker_id", "").isNotEmpty()
                    ) {
                        try {
                            speakerList.singleOrNull { e ->
                                e?.id != null && e.id.toString() == preferenceStore.getString("speaker_id", "")
                            }
                        } catch (ex: Exception) {
                            null
                        }
                    } else {
                        null
                    }

                if (speaker != null) {
                    // isSpeaker only ever becomes true here; when no match is found, the earlier
                    // value is kept rather than reset to false.
                    activity.isSpeaker = true
                }
                activity.binding.footerSection.speakersRecyclerView.layoutManager =
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )


                // The adapter receives an empty first list and the full speaker list, with the
                // activity passed twice and the fixed screen tag "SessionDetailActivity".
                activity.binding.footerSection.speakersRecyclerView.adapter =
                    SpeakersAdapter2(
                        emptyList(), activity, activity,
                        "SessionDetailActivity", speakerList, ""
                    )

                activity.binding.footerSection.speakersSection.visibility = View.VISIBLE

            } else {


                activity.binding.footerSection.speakersSection.visibility = View.GONE


            }
            if (!exhibitorList.isNullOrEmpty()) {
                activity.binding.footerSection.exhibitorsRecyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

                val section = activity.binding.footerSection
                // The exhibitor adapter also receives fromScreen, the agendaId set earlier in this
                // handler ("" when null) and the title just written to titleText.
                section.exhibitorsRecyclerView.adapter =
                    ExhibitorsAdapter(
                        emptyList(), activity, activity, "SessionDetailActivity",
                        exhibitorList, activity.fromScreen, activity.agendaId ?: "",
                        section.titleText.text.toString()
                    )


                activity.binding.footerSection.exhibitorsSection.visibility = View.VISIBLE
            } else {
                activity.binding.footerSection.exhibitorsSection.visibility = View.GONE
            }

            // Rating is offered only when isRating equals exactly 1. The "you rated" text shows
            // only for a positive userRating; for example, 0 gives a visible bar with the text
            // hidden.
            if (agendaInfo.isRating == 1) {
                if (agendaInfo.userRating != null && agendaInfo.userRating!! > 0) {
                    activity.binding.footerSection.ratingText.visibility = View.VISIBLE
                } else {
                    activity.binding.footerSection.ratingText.visibility = View.GONE
                }
                activity.binding.footerSection.ratingBar.visibility = View.VISIBLE
                // INVISIBLE keeps the divider's space while the rating bar is shown.
                activity.binding.footerSection.ratingDivider.visibility = View.INVISIBLE
            } else {
                activity.binding.footerSection.ratingText.visibility = View.GONE
                activity.binding.footerSection.ratingBar.visibility = View.GONE
                activity.binding.footerSection.ratingDivider.visibility = View.GONE
            }

            // SPEAKER ICON TINT
            if (!speakerList.isNullOrEmpty()) {
                // The accent tint is applied only when speakers exist, while speakerInfoLayout is
                // set to GONE in both branches.
                activity.binding.footerSection.speakerIcon.setColorFilter(
                    HDSThemeColorHelper.getColorForKey(
                        activity.contextToPass,
                        activity.getString(R.string.ACCENT_COLOR)
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                activity.binding.footerSection.speakerInfoLayout.visibility = View.GONE
            } else {
                activity.binding.footerSection.speakerInfoLayout.visibility = View.GONE
            }

            //USER RATINGS ANS TEXT
            if (agendaInfo.userRating != null) {
                // A userRating of 0 still selects YOU_RATED and a zero bar here, but the text
                // stays hidden because of the positive-rating check above.
                activity.binding.footerSection.ratingText.text =
                    activity.resources.getString(R.string.YOU_RATED)
                activity.binding.footerSection.ratingBar.rating =
                    agendaInfo.userRating!!.toFloat()
            } else {
                activity.binding.footerSection.ratingText.text =
                    activity.resources.getString(R.string.RATE_THIS_SESSION)
                activity.binding.footerSection.ratingBar.rating = 0f
            }
            // Dates are compared as "dd MMMM yyyy" strings, so "today" means the same calendar day
            // as the device formats it. The millisecond strings must be numeric, since toLong
            // throws on other text.
            if (!agendaInfo.startTimeMilli.isNullOrEmpty()) {
                val currentDateValue =
                    DateFormatter.formatDate(
                        Date().time,
                        "dd MMMM yyyy",
                        activity.applicationContext
                    )
                val startDateValue =
                    DateFormatter.formatDate(
                        agendaInfo.startTimeMilli!!.toLong(),
                        "dd MMMM yyyy",
                        activity.applicationContext
                    )

                // The same day uses the TODAY_SESSION_DATE template with day and month; any other
                // day uses a short weekday form such as "Mon, 05 Jun".
                val value = if (currentDateValue == startDateValue) {
                    activity.resources.getString(
                        R.string.TODAY_SESSION_DATE,
                        DateFormatter.formatDate(
                            agendaInfo.startTimeMilli!!.toLong(),
                            "dd MMMM",
                            activity.applicationContext
                        )
                    )
                } else {
                    DateFormatter.formatDate(
                        agendaInfo.startTimeMilli!!.toLong(),
                        "E, dd MMM",
                        activity.applicationContext
                    )
                }

                if (!agendaInfo.endTimeMilli.isNullOrEmpty()) {

                    // The date, a bullet and the time range are joined, with am and pm uppercased;
                    // for example "10:30 am" becomes "10:30 AM". Without an end time, dateTimeText
                    // keeps its previous text.
                    activity.binding.footerSection.dateTimeText.text = "$value \u2022 " +
                            activity.resources.getString(
                                R.string.SESSION_START_END_TIME,
                                DateFormatter.formatTime(
                                    agendaInfo.startTimeMilli!!.toLong(),
                                    activity.applicationContext
                                ).replace("am", "AM").replace("pm", "PM"),

                                DateFormatter.formatTime(
                                    agendaInfo.endTimeMilli!!.toLong(),
                                    activity.applicationContext
                                ).replace("am", "AM").replace("pm", "PM")
                            )
                }
            }
        }

        // Files are bound even when agendaInfo is null; then list is null and the section is
        // hidden.
        val list = detail.agendaInfo?.multipleFile
        if (!list.isNullOrEmpty()) {

            activity.binding.footerSection.filesSection.visibility = View.VISIBLE

            activity.binding.footerSection.filesRecyclerView.layoutManager =
                LinearLayoutManager(activity.contextToPass, LinearLayoutManager.VERTICAL, false)

            val filesAdapter =
                FilesAdapter(
                    ArrayList<ProductFilesModel>(), activity, activity.contextToPass,
                    "SessionDetailActivity", list, ProductFilesHandler,
                    BriefcaseActionListener(activity), ""
                )
            // The adapter is also kept on the activity so that the activity can reach the same
            // instance that the file list displays.
            activity.producAdapterLeftMenu = filesAdapter

            activity.binding.footerSection.filesRecyclerView.adapter = filesAdapter


        } else {

            activity.binding.footerSection.filesSection.visibility = View.GONE


        }


        if (!detail.engagements.isNullOrEmpty()) {

            // Engagements for agenda type "1" are shown only to on-site users; a missing type
            // counts as "0", and every other type always shows them. Example: type "1" with
            // IS_ON_SITE false passes an empty list and hides the layout.
            val showEngagements = if ((detail.agendaInfo?.type ?: "0") == "1") {

                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        val appName = activity.getString(io.agora.rtc.R.string.app_name)
                        store.preferences = activity.getSharedPreferences(
                            "TORRITRA_APP_" + appName + "_" + Store.eventId,
                            Context.MODE_PRIVATE
                        )
                    }
                }
                // The on-site flag defaults to false when the store or the key is missing.
                val isOnSite = PreferenceStore.instance?.getBoolean("IS_ON_SITE", false) ?: false
                println("ISuser onsite $isOnSite")
                isOnSite
            } else {
                true
            }

            if (showEngagements) {
                activity.showEngagements(detail.engagements)
            } else {
                activity.showEngagements(emptyList())
                activity.binding.profileSection.engagementsLayout.visibility = View.GONE
            }
        } else {
            activity.binding.profileSection.engagementsLayout.visibility = View.GONE
        }

        // Only when opened from the upcoming-session list, identified by that adapter's simple
        // class name, does the activity also bind the upcoming view.
        if (activity.fromScreen == UpcomingSessionAdapter::class.java.simpleName) {
            activity.bindUpcomingSession(detail.agendaInfo)
        }


        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                val appName = activity.getString(io.agora.rtc.R.string.app_name)
                store.preferences = activity.getSharedPreferences(
                    "TORRITRA_APP_" + appName + "_" + Store.eventId,
                    Context.MODE_PRIVATE
                )
            }
        }
        val preferenceStore = PreferenceStore.instance
        // The location shows only when all of these hold: the on-site flag is true, the event is
        // hybrid or in person, and a location is set. The return then skips the final line so the
        // section stays visible.
        if (preferenceStore != null && preferenceStore.getBoolean("IS_ON_SITE", false)) {
            if (AppUtils.isHybridEvent(activity) || AppUtils.isInPersonEvent(activity)) {

                if (!detail.agendaInfo?.location.isNullOrEmpty()) {
                    activity.binding.footerSection.locationSection.visibility = View.VISIBLE
                    activity.binding.footerSection.locationText.text = detail.agendaInfo?.location
                    return
                }
            }
        }

        // Reached in every other case, including a missing store, an off-site user, a virtual
        // event or an empty location.
        activity.binding.footerSection.locationSection.visibility = View.GONE
    }


}
