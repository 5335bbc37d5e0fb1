/*
 * Drives an attendee profile sheet from several sources: the profile and similar-profile live data
 * of SpeakerViewModel, a local blocked-user lookup, and the meeting slots that the host activity
 * returns through onMeetingResponse. onCreateDialog reads the arguments, wires the clicks,
 * registers observers that are handed the sheet itself, and starts the loads. Bookmark taps go to
 * the add or the remove view model, chosen by the loaded profile's flag, while similar-profile
 * cards use keyed view models of their own. Nested sheets open on childFragmentManager, and a
 * closed meeting request sheet leads back to handleDismiss.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.callbacks.MeetingCallback
import app.listeners.ResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.MemberListAdapter
import app.ui.adapters.UserMeetingSlotAdapter
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.util.PreferenceStore
import callbacks.PermissionCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.attendee.AttendeeProfileResponse
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import app.databinding.ProfileBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An attendee's profile: picture, name, role and company, with chat, note, bookmark and meeting
 * actions, the free meeting slots, people with a similar profile, and report and block. position
 * is the attendee's row in the list that opened the sheet, which [listener] is told of bookmark
 * changes for.
 */
class DelegateProfileBottomSheet : InjectedSheetFragment(TAG), View.OnClickListener, PermissionCallback,
    MeetingCallback {

    lateinit var layoutBottomSheetBinding: ProfileBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Each view model is scoped to this sheet through viewModels(), so all of them live as long as
     * the fragment and serve the observers registered in onCreateDialog.
     */
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    /**
     * Read from the "AttendeeId" argument; it keys every load, bookmark, note, chat and block made
     * from the sheet.
     */
    @JvmField var attendeeId: String = ""
    @JvmField var cameFrom: String = ""
    @JvmField var peopleType: String = "attendee"
    /**
     * getInt returns 0 when the key is missing, so position stays null only if the sheet has no
     * arguments at all.
     */
    @JvmField var position: Int? = null
    /**
     * Read by onClick, onConfirm and onMeetingResponse for the name, picture and bookmark flag;
     * while it is null they fall back to empty text and an unbookmarked state.
     */
    @JvmField var peopleDetailResponse: PeopleDetailResponse? = null
    /**
     * Taken from the host only when the host is MainActivity; otherwise it stays null, and
     * onCreateDialog then waits for the navigation settings before loading the profile.
     */
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    /**
     * Kept even when the response arrives while the sheet is detached, so the meeting button can
     * still use it later.
     */
    @JvmField var userMeetingResponse: UserMeetingResponse? = null
    @JvmField var delegatesAdapter: MemberListAdapter? = null
    @JvmField var listener: ProfileListener? = null
    @JvmField var callback: ResultCallback? = null
    @JvmField var sourceFlag = false

    /**
     * Told when the attendee's bookmark changes, with the row the sheet was opened for.
     */
    fun interface ProfileListener {
        fun onStateChanged(position: Int, isBookmark: Boolean)
    }

    /**
     * A [ProfileListener] that is also given the attendee's profile.
     */
    interface Listener : ProfileListener {
        fun reflectChangesInAttendee(position: Int, response: AttendeeProfileResponse)
        /**
         * Left empty so that an implementer only has to supply reflectChangesInAttendee.
         */
        override fun onStateChanged(position: Int, isBookmark: Boolean) {}
    }

    fun setListener(listener: ProfileListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            // The arguments are read before the dialog is built, because initViews and the loads
            // below both use attendeeId.
            position = it.getInt("position")
            cameFrom = it.getString("camefrom", "")
            attendeeId = it.getString("AttendeeId", "")
        }
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_delegate_profile, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // Must come after setContentView: only then does the root have the sheet's container as
        // its parent, and the behaviour is looked up on that container.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // The collapsed sheet leaves a third of the screen uncovered.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
        // With that peek height, a 2400 px tall screen shows 1600 px of the collapsed sheet.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Each of these views is matched in onClick by comparing the clicked view with the
        // binding's views.
        layoutBottomSheetBinding.frameContainer.setOnClickListener(this)
        layoutBottomSheetBinding.editButton.setOnClickListener(this)
        layoutBottomSheetBinding.inviteButton.setOnClickListener(this)
        layoutBottomSheetBinding.blockButton.setOnClickListener(this)
        layoutBottomSheetBinding.dialogButton.setOnClickListener(this)
        layoutBottomSheetBinding.sectionContainer.setOnClickListener(this)
        navigateCallResponse = (activity as? MainActivity)?.navigateCallResponse

        // initViews runs before any data arrives, so the actions stay hidden until populateProfile
        // decides on them.
        initViews()
        // The database lookup posts its result to blockedUser on the main thread, and an error
        // posts null, so the observer gets a value either way. The subscription is kept in the
        // view model's disposables.
        blockedUsersViewModel.blockedUser.observe(this, BlockedUsersObserver(this, 0))
        blockedUsersViewModel.disposables.add(
            blockedUsersViewModel.repository.getBlockedUser(attendeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ blockedUsersViewModel.blockedUser.value = it }, { blockedUsersViewModel.blockedUser.value = null })
        )
        speakerViewModel.peopleDetailResponse.observe(this, ProfileDetailObserver(this, 1))
        speakerViewModel.similarProfileResponse.observe(this, ProfileDetailObserver(this, 3))
        if (navigateCallResponse == null) {
            // Another host (or settings not in yet): the sheet loads the navigation settings itself
            // and asks for the profile only once they are in, so the profile check never sees null.
            navigationViewModel.navigateResponse.observe(this, BlockedUsersObserver(this, 1))
            // Every emission of the navigation settings triggers another profile load, not only
            // the first one.
            navigationViewModel.navigateResponse.observe(this) { speakerViewModel.loadPeopleDetail(attendeeId, Payload(PeopleDetailResponse()), true) }
        } else
        speakerViewModel.loadPeopleDetail(attendeeId, Payload(PeopleDetailResponse()), true)
        // The similar profiles load at once, whether or not the navigation settings are in.
        speakerViewModel.loadSimilarProfiles(attendeeId, Payload(PeopleDetailResponse()))
        // fromList false ties these two observers to the sheet's own bookmark button. The last
        // argument is 1 for the add view model and 0 for the remove one, and a missing position
        // becomes 0.
        addBookmarkViewModel.bookmarkResponse.observe(this, ResponseObserver(this, false, position ?: 0, 1))
        removeBookmarkViewModel.removeBookmarkResponse.observe(this, ResponseObserver(this, false, position ?: 0, 0))
        return bottomSheet
    }

    /**
     * Shows the profile layout with the actions hidden until the profile arrives; the report
     * option is kept off the signed-in user's own profile.
     */
    fun initViews() {
        // populateProfile shows the block and tags containers again; no code here shows the badges
        // container or the top divider.
        layoutBottomSheetBinding.blockButton.visibility = View.GONE
        layoutBottomSheetBinding.tagsContainer.visibility = View.GONE
        layoutBottomSheetBinding.badgesContainer.visibility = View.GONE
        layoutBottomSheetBinding.topDivider.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the button's space in the layout. If there is no
        // preference store, the test is false and the button shows.
        layoutBottomSheetBinding.editButton.visibility =
            if (attendeeId == PreferenceStore.getInstance(requireActivity())?.getString("LoggedInUSerMongoId", ""))
                View.INVISIBLE else View.VISIBLE
    }

    /**
     * Binds the profile. videoCallFlag and chatFlag are the meeting and chat permissions of the
     * attendee's groups (1 allowed).
     */
    fun populateProfile(response: PeopleDetailResponse, videoCallFlag: Int, chatFlag: Int) {
        val user = response.userInfo
        // Missing parts drop out and the spaces are trimmed: a first name "Ann" with no last name
        // gives "Ann", and neither part gives "".
        val name = "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim()
        layoutBottomSheetBinding.headingThree.text = name
        layoutBottomSheetBinding.bioText.text = name
        val designation = user?.designation ?: ""
        val organisation = user?.organisationName ?: ""
        // With both parts the caption reads "designation AT organisation", using the localised
        // word. If one part is missing only the other shows, and if both are missing the caption
        // is empty.
        layoutBottomSheetBinding.captionText.text = when {
            designation.isNotEmpty() && organisation.isNotEmpty() -> "$designation ${getString(R.string.AT)} $organisation"
            else -> designation + organisation
        }
        // The original picture wins over the thumbnail. With neither, or with an empty name, the
        // URL passed is null, and the first-name initial avatar URL is passed alongside it.
        val picture = user?.profilePictures?.orignal ?: user?.profilePictures?.thumb
        GlideHelper.loadImage(
            layoutBottomSheetBinding.avatarImage, requireContext(),
            if (picture.isNullOrEmpty()) null else "${Store.imageBaseUrl}profile/$picture",
            AppUtils.getInitialAvatarUrl(user?.firstName ?: "")
        )
        val isOwnProfile = attendeeId == PreferenceStore.getInstance(requireActivity())?.getString("LoggedInUSerMongoId", "")
        // blockButton opens a chat in onClick, so it follows chatFlag; tagsContainer, which
        // onMeetingResponse also shows, follows videoCallFlag. Neither shows on the signed-in
        // user's own profile.
        layoutBottomSheetBinding.blockButton.visibility = if (chatFlag == 1 && !isOwnProfile) View.VISIBLE else View.GONE
        layoutBottomSheetBinding.tagsContainer.visibility = if (videoCallFlag == 1 && !isOwnProfile) View.VISIBLE else View.GONE
        setBookmarkState(user?.bookmark == true)
    }

    private fun setBookmarkState(isBookmark: Boolean) {
        // When bookmarked, the button gets an accent fill and border with tertiary text. Otherwise
        // it gets a null fill colour, an accent border and accent text.
        if (isBookmark) {
            layoutBottomSheetBinding.inviteButton.setButtonBgAndBorder(
                0, getString(R.string.ACCENT_COLOR), getString(R.string.ACCENT_COLOR)
            )
            layoutBottomSheetBinding.inviteButton.setFontAndTextOpacityColor(getString(R.string.TERTIARY_FONT_COLOR))
        } else {
            layoutBottomSheetBinding.inviteButton.setButtonBgAndBorder(1, null, getString(R.string.ACCENT_COLOR))
            layoutBottomSheetBinding.inviteButton.setFontAndTextOpacityColor(getString(R.string.ACCENT_COLOR))
        }
    }

    /**
     * Loads the attendee's free meeting slots (users/user-meeting/{id}); they arrive in
     * [onMeetingResponse].
     */
    fun fetchPeopleDetail(attendeeId: String) {
        (activity as? EventBaseActivity<*>)?.joinMeeting(attendeeId, this)
    }

    /**
     * The response is stored before the isAdded check so that sectionContainer can still use it.
     * The views are touched only while attached, because requireContext would throw otherwise.
     */
    override fun onMeetingResponse(response: UserMeetingResponse) {
        userMeetingResponse = response
        if (isAdded) {
            val user = peopleDetailResponse?.userInfo
            val name = "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim()
            // The slot row is shown whenever slots arrive while attached. The name comes from the
            // loaded profile, or is empty if the profile is not loaded yet.
            layoutBottomSheetBinding.tagsContainer.visibility = View.VISIBLE
            layoutBottomSheetBinding.postsList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Tapping a slot opens the meeting request sheet for that slot. The DismissListener
            // carries attendeeId so that handleDismiss can check which attendee the request was
            // for.
            layoutBottomSheetBinding.postsList.adapter = UserMeetingSlotAdapter(
                requireActivity(), requireContext(), response, name, attendeeId, false, TAG
            ) { _, slot, _ ->
                ScheduleMeetingSheet.newInstance(response, slot, name, attendeeId, sourceFlag, TAG, DismissListener(this, attendeeId))
                    .show(childFragmentManager, ScheduleMeetingSheet.TAG)
            }
        }
    }

    /**
     * Called when the meeting request sheet opened from here closes.
     */
    fun handleDismiss(id: String) {
        // The slots are fetched again only while attached and only for this sheet's attendee; the
        // new slots come back through onMeetingResponse.
        if (isAdded && id == attendeeId) {
            fetchPeopleDetail(attendeeId)
        }
    }

    override fun onClick(v: View?) {
        val user = peopleDetailResponse?.userInfo
        // when compares the clicked view with each binding view in turn; a view that is not listed
        // does nothing.
        when (v) {
            layoutBottomSheetBinding.frameContainer -> dismiss()
            layoutBottomSheetBinding.includedHeader.firstButton -> dismiss()
            layoutBottomSheetBinding.includedHeader.secondButton -> startActivity(Intent(requireActivity(), BlockedUsersActivity::class.java))
            layoutBottomSheetBinding.editButton -> {
                // Builds a focusable popup of wrap-content size (-2 for both width and height);
                // being focusable lets a tap outside close it. Both entries get a
                // ReportBlockClickListener holding the popup and this sheet, and the two listeners
                // differ only by 0 and 1.
                val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.comment_delete_popup_layout, null)
                val popupWindow = PopupWindow(popupView, -2, -2, true)
                popupView.findViewById<TextView>(R.id.tvDelete)?.text = getString(R.string.BLOCK_UPPERCASE)
                popupView.findViewById<View>(R.id.clReportContainer)?.setOnClickListener(ReportBlockClickListener(popupWindow, this, 0))
                popupView.findViewById<View>(R.id.clDeleteCommentParent)?.setOnClickListener(ReportBlockClickListener(popupWindow, this, 1))
                popupWindow.showAsDropDown(v)
            }
            layoutBottomSheetBinding.inviteButton -> {
                val request = ExhibitorListRequest()
                request.moduleId = attendeeId
                request.moduleType = "ATTENDEE"
                // The choice follows the flag of the last loaded profile; with no profile loaded
                // yet, a tap always adds the bookmark.
                if (user?.bookmark == true) {
                    removeBookmarkViewModel.removeBookmark(true, Request(Payload(request)))
                } else {
                    addBookmarkViewModel.loadBookmarks(true, Request(Payload(request)))
                }
            }
            layoutBottomSheetBinding.blockButton -> {
                val intent = Intent(requireActivity(), NewChatActivity::class.java)
                // The chat screen is opened for the attendee by id, with the trimmed full name
                // under CHAT_NAME.
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("TARGET_ID", attendeeId)
                intent.putExtra("CHAT_NAME", "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim())
                startActivity(intent)
            }
            layoutBottomSheetBinding.dialogButton -> {
                NoteBottomSheet.newInstance(attendeeId, "ATTENDEE", TAG)
                    .show(childFragmentManager, NoteBottomSheet.TAG)
            }
            layoutBottomSheetBinding.sectionContainer -> {
                // Does nothing until slots have arrived; the first quick slot is preselected, or
                // null is passed when there are none.
                val meetingResponse = userMeetingResponse ?: return
                ScheduleMeetingSheet.newInstance(
                    meetingResponse, meetingResponse.quickSlots?.firstOrNull(),
                    "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim(), attendeeId, sourceFlag, TAG,
                    DismissListener(this, attendeeId)
                ).show(childFragmentManager, ScheduleMeetingSheet.TAG)
            }
        }
    }

    /**
     * The user confirmed blocking the attendee.
     */
    override fun onConfirm() {
        // The block is saved to the local blocked-users store with the profile's picture and
        // names, using empty text for missing parts. The insert runs on the io scheduler, its
        // result and errors are dropped, and the sheet closes without waiting for it.
        val user = peopleDetailResponse?.userInfo
        blockedUsersViewModel.repository.insertBlockedUser(
            BlockedUsers(attendeeId, user?.profilePictures?.orignal ?: "", user?.firstName ?: "", user?.lastName ?: "",
                user?.designation ?: "", user?.organisationName ?: "")
        ).subscribeOn(Schedulers.io()).subscribe({}, {})
        dismiss()
    }

    override fun onDismiss() {
    }

    /**
     * Bookmarks the attendee of a similar-profile card (MemberListAdapter, row position). With
     * fromList the answer restyles that card through delegatesAdapter, not this sheet's button, so
     * it goes to a view model of its own.
     */
    fun addBookmark(memberId: String, fromList: Boolean, position: Int) {
        // A key such as "DelegateProfileBottomSheet:true:4" gives each pair of fromList and card
        // position its own view model in this sheet's store, so cards waiting at the same time do
        // not share one live data.
        val viewModel = ViewModelProvider(this)["$TAG:$fromList:$position", ExhibitorAddBookMarkViewModel::class.java]
        // The observer is added only for a new view model, so repeated taps on the same card do
        // not stack observers.
        if (!viewModel.bookmarkResponse.hasObservers()) {
            viewModel.bookmarkResponse.observe(this, ResponseObserver(this, fromList, position, 1))
        }
        val request = ExhibitorListRequest()
        request.moduleId = memberId
        request.moduleType = "ATTENDEE"
        // The answer reaches that key's ResponseObserver with the card's fromList and position,
        // and with 1 as the last argument, as for the sheet's own add view model.
        viewModel.loadBookmarks(true, Request(Payload(request)))
    }

    /**
     * Removes the bookmark of a similar-profile card; see addBookmark.
     */
    fun removeBookmark(memberId: String, fromList: Boolean, position: Int) {
        // Uses the same key as addBookmark, but with the remove view model and 0 passed to the
        // observer.
        val viewModel = ViewModelProvider(this)["$TAG:$fromList:$position", ExhibitorRemoveBookMarkViewModel::class.java]
        if (!viewModel.removeBookmarkResponse.hasObservers()) {
            viewModel.removeBookmarkResponse.observe(this, ResponseObserver(this, fromList, position, 0))
        }
        val request = ExhibitorListRequest()
        request.moduleId = memberId
        request.moduleType = "ATTENDEE"
        viewModel.removeBookmark(true, Request(Payload(request)))
    }

    companion object {
        @JvmField
        val TAG: String = DelegateProfileBottomSheet::class.java.simpleName

        /**
         * position is the attendee's row in the opening list, cameFrom the opening screen's name.
         */
        @JvmStatic
        fun newInstance(position: Int, cameFrom: String, tagEntitySource: String, attendeeId: String): DelegateProfileBottomSheet {
            val sheet = DelegateProfileBottomSheet()
            val args = Bundle()
            args.putInt("position", position)
            args.putString("camefrom", cameFrom)
            args.putString("tagEntitySource", tagEntitySource)
            args.putString("AttendeeId", attendeeId)
            sheet.arguments = args
            return sheet
        }
    }
}
