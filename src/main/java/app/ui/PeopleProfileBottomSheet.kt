/*
 * Opens a collapsed profile sheet for one speaker id taken from its arguments and fills it from
 * the people-detail reply, which ProfileLoadObserver receives. That load needs the navigation
 * settings first: they come from a MainActivity host, or else the sheet waits for its own
 * navigation view model to report them. The bookmark button sends an add or a remove request,
 * whose replies go to ResponseObserver2, and the note button opens a NoteBottomSheet. When the
 * meeting permission is set, bindProfile asks the host EventBaseActivity for the speaker's slots.
 * These come back through onMeetingResponse as a horizontal list, and tapping a slot opens
 * ScheduleMeetingSheet.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.MeetingCallback
import app.listeners.ResultCallback
import app.ui.adapters.UserMeetingSlotAdapter
import app.ui.base.EventBaseActivity
import com.torritra.models.usermeeting.UserMeetingResponse
import app.databinding.PeopleProfileBottomSheetBinding
import app.ui.adapters.FileAttachmentAdapter
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.NoteType
import com.torritra.models.agenda.AgendaDataResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel

/**
 * A speaker's profile: picture, name, role and company and the about text, with bookmark and note
 * actions. position is the speaker's card in the list that opened the sheet, which [listener] is
 * told of bookmark changes for.
 */
class PeopleProfileBottomSheet : HiltChatFragment(TAG), View.OnClickListener, MeetingCallback {

    lateinit var layoutBottomSheetBinding: PeopleProfileBottomSheetBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    /**
     * Empty until onCreateDialog reads the arguments; every request the sheet sends uses it.
     */
    @JvmField var speakerId: String = ""
    @JvmField var cameFrom: String = ""
    /**
     * Null only when the sheet has no arguments; with arguments but no "position" key, it reads 0.
     */
    @JvmField var position: Int? = null
    /**
     * Read by onMeetingResponse for the name and by the bookmark button for the current state;
     * this class only reads it.
     */
    @JvmField var peopleDetailResponse: PeopleDetailResponse? = null
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var listener: OnSelectionListener? = null
    @JvmField var userMeetingHelper: ResultCallback? = null
    @JvmField var fileAttachmentAdapter: FileAttachmentAdapter? = null
    @JvmField var pendingPosition = -1

    /**
     * Told when the speaker's bookmark changes, with the card the sheet was opened for.
     */
    fun interface OnSelectionListener {
        fun onBookmarkChanged(position: Int, bookmark: Boolean)
    }

    /**
     * An [OnSelectionListener] of the tagged-speaker links, which also filter by the speaker.
     */
    interface Listener : OnSelectionListener {
        /**
         * The only member an implementer must write; the bookmark change defaults to doing
         * nothing.
         */
        fun onAddFilterSpeaker(tempFilterEntity: AgendaDataResponse.PeopleEntity)
        override fun onBookmarkChanged(position: Int, bookmark: Boolean) {}
    }

    /**
     * Same as assigning the field; passing null removes the listener.
     */
    fun setListener(listener: OnSelectionListener?) {
        this.listener = listener
    }

    /**
     * The arguments are read each time the dialog is built, before the views and requests that use
     * them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            speakerId = it.getString("SpeakerId", "")
            cameFrom = it.getString("camefrom", "")
            position = it.getInt("position")
        }
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_people_profile, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // Two thirds of the full display height, multiplied before dividing: 2400 px gives 1600,
        // and 2401 px gives 4802 / 3, which is also 1600.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
        // Opens collapsed at that peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.frameLayout.setOnClickListener(this)
        layoutBottomSheetBinding.btnSixth.setOnClickListener(this)
        layoutBottomSheetBinding.btnEighth.setOnClickListener(this)
        // The slot section stays hidden until onMeetingResponse shows it; this class never shows
        // the seventh button or the eighth layout.
        layoutBottomSheetBinding.btnSeventh.visibility = View.GONE
        layoutBottomSheetBinding.layoutThird.visibility = View.GONE
        layoutBottomSheetBinding.layoutEighth.visibility = View.GONE
        // Null when the host is not MainActivity, or when that activity holds no settings.
        navigateCallResponse = (activity as? MainActivity)?.navigateCallResponse

        speakerViewModel.peopleDetailResponse.observe(this, ProfileLoadObserver(this, 1))
        if (navigateCallResponse == null) {
            // Another host (or settings not in yet): the sheet loads the navigation settings itself
            // and asks for the profile only once they are in, so the profile check never sees null.
            navigationViewModel.navigateResponse.observe(this, ProfileLoadObserver(this, 0))
            // Every value from navigateResponse starts a profile load, so a second value loads the
            // profile again.
            navigationViewModel.navigateResponse.observe(this) { speakerViewModel.loadPeopleDetail(speakerId, Payload(PeopleDetailResponse()), false) }
        } else
        speakerViewModel.loadPeopleDetail(speakerId, Payload(PeopleDetailResponse()), false)
        // Add replies go to kind 1 and remove replies go to kind 0.
        addBookmarkViewModel.bookmarkResponse.observe(this, ResponseObserver2(this, 1))
        removeBookmarkViewModel.removeBookmarkResponse.observe(this, ResponseObserver2(this, 0))
        return bottomSheet
    }

    /**
     * Binds the profile. videoCallFlag and chatFlag are the meeting and chat permissions of the
     * speaker's groups (1 allowed); a speaker's sheet offers neither.
     */
    fun bindProfile(response: PeopleDetailResponse, videoCallFlag: Int, chatFlag: Int) {
        val user = response.userInfo
        // Missing parts become empty and the joined name is trimmed: first name Ana with no last
        // name gives "Ana".
        val name = "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim()
        layoutBottomSheetBinding.headingThird.text = name
        layoutBottomSheetBinding.bodyText.text = name
        val designation = user?.designation ?: ""
        val organisation = user?.organisationName ?: ""
        // When both are present they are joined with the AT string, e.g. "Chair AT Board";
        // otherwise the caption is whichever one exists, or empty.
        layoutBottomSheetBinding.captionFirst.text = when {
            designation.isNotEmpty() && organisation.isNotEmpty() -> "$designation ${getString(R.string.AT)} $organisation"
            else -> designation + organisation
        }
        // The original picture wins over the thumbnail. If neither name is set, a null URL is
        // passed next to the initials avatar URL made from the first name.
        val picture = user?.profilePictures?.orignal ?: user?.profilePictures?.thumb
        GlideHelper.loadImage(
            layoutBottomSheetBinding.avatarImage, requireContext(),
            if (picture.isNullOrEmpty()) null else "${Store.imageBaseUrl}profile/$picture",
            AppUtils.getInitialAvatarUrl(user?.firstName ?: "")
        )
        // Only a flag of exactly 1 loads slots.
        if (videoCallFlag == 1) {
            fetchMeetingSlots("")
        }
        // Bookmarked: accent background and border with the tertiary font color. Not bookmarked or
        // unknown: style 1 with no background color, plus accent border and text.
        if (user?.bookmark == true) {
            layoutBottomSheetBinding.btnSixth.setButtonBgAndBorder(
                0, getString(R.string.ACCENT_COLOR), getString(R.string.ACCENT_COLOR)
            )
            layoutBottomSheetBinding.btnSixth.setFontAndTextOpacityColor(getString(R.string.TERTIARY_FONT_COLOR))
        } else {
            layoutBottomSheetBinding.btnSixth.setButtonBgAndBorder(1, null, getString(R.string.ACCENT_COLOR))
            layoutBottomSheetBinding.btnSixth.setFontAndTextOpacityColor(getString(R.string.ACCENT_COLOR))
        }
    }

    /**
     * Loads the speaker's free meeting slots (users/user-meeting/{id}); they arrive in
     * [onMeetingResponse]. date is the day of the slot last asked for.
     */
    fun fetchMeetingSlots(date: String) {
        (activity as? EventBaseActivity<*>)?.joinMeeting(speakerId, this)
    }

    override fun onMeetingResponse(response: UserMeetingResponse) {
        // A reply that arrives after the sheet has been removed is dropped before any view is
        // touched.
        if (!isAdded) return
        val user = peopleDetailResponse?.userInfo
        // Built like the name in bindProfile, but from peopleDetailResponse; if that is still
        // null, the name is empty.
        val name = "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim()
        layoutBottomSheetBinding.layoutThird.visibility = View.VISIBLE
        layoutBottomSheetBinding.recyclerFirst.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Tapping a slot opens ScheduleMeetingSheet in this sheet's child manager. It gets an
        // AdapterDismissListener holding the slot's start time in millis, or an empty string.
        layoutBottomSheetBinding.recyclerFirst.adapter = UserMeetingSlotAdapter(
            requireActivity(), requireContext(), response, name, speakerId, false, TAG
        ) { _, slot, _ ->
            ScheduleMeetingSheet.newInstance(response, slot, name, speakerId, false, TAG,
                AdapterDismissListener(this, slot.meetingStartTimeMilli ?: ""))
                .show(childFragmentManager, ScheduleMeetingSheet.TAG)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // A tap on the frame layout closes the sheet.
            layoutBottomSheetBinding.frameLayout -> dismiss()
            layoutBottomSheetBinding.btnSixth -> {
                val request = ExhibitorListRequest()
                request.moduleId = speakerId
                request.moduleType = "SPEAKER"
                // The current state picks the request: bookmarked sends a remove, while false or a
                // null response sends an add. Both use module type SPEAKER.
                if (peopleDetailResponse?.userInfo?.bookmark == true) {
                    removeBookmarkViewModel.removeBookmark(true, Request(Payload(request)))
                } else {
                    addBookmarkViewModel.loadBookmarks(true, Request(Payload(request)))
                }
            }
            layoutBottomSheetBinding.btnEighth -> {
                // Opened in the child manager so it belongs to this sheet, with note type SPEAKER
                // for this speaker id.
                NoteBottomSheet.newInstance(speakerId, NoteType.SPEAKER.toString(), TAG)
                    .show(childFragmentManager, NoteBottomSheet.TAG)
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = PeopleProfileBottomSheet::class.java.simpleName

        /**
         * position is the speaker's card in the opening list, cameFrom the opening screen's name.
         */
        @JvmStatic
        fun newInstance(speakerId: String?, cameFrom: String?, position: Int): PeopleProfileBottomSheet {
            // These keys must match the ones read in onCreateDialog, case included ("SpeakerId",
            // "camefrom").
            val sheet = PeopleProfileBottomSheet()
            val args = Bundle()
            args.putString("SpeakerId", speakerId)
            args.putString("camefrom", cameFrom)
            args.putInt("position", position)
            sheet.arguments = args
            return sheet
        }
    }
}
