package app.belvavia

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityMeetingBinding
import app.databinding.ProfileEditTabsBinding
import app.ui.adapters.MemberListAdapter
import app.webview.WebCallback
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.MembersItem

/*
 * The exhibitor profile sheet (fragment_virtual_booth_view_profile, ActivityMeetingBinding through
 * DorteRexProfileBinding) is reached by its fragment, web client, sheet callback and observers under
 * other names; each name below is the view of the layout it stands for (layout id in brackets).
 */

/** The booth profile bottom sheet, under the name its web client and sheet callback use. */
typealias DorteRexViewProfileBottomSheetFragment = ExhibitorProfileFragment

/** The member row bookmark listener (MemberListAdapter.ActionListener) of the profile sheet. */
typealias ExhibitorMemberListener = SurveyResponseCallback

val ExhibitorProfileFragment.fragmentDorteRexViewProfileBinding: ActivityMeetingBinding get() = binding

/** The player messages listener (WebCallback) of the sheet. */
var ExhibitorProfileFragment.mListener: WebCallback?
    get() = listener
    set(value) { listener = value }

/** The members the people list shows. */
val MemberListAdapter.members: ArrayList<MembersItem> get() = memberList

// The views onClick dispatches on, in the order the fragment registers them.
/** Back (llBack). */
val ActivityMeetingBinding.imgBack get() = frameTheme
/** Bookmark (llBookMark). */
val ActivityMeetingBinding.imgBookmark get() = buttonOne
val ActivityMeetingBinding.llBookMark get() = buttonOne
/** Share my details (llShareDetails). */
val ActivityMeetingBinding.imgShare get() = buttonSix
val ActivityMeetingBinding.llShareDetails get() = buttonSix
/** Visit website (llVisitWebsite). */
val ActivityMeetingBinding.txtWebsite get() = buttonEight
/** Chat / team members (llChat). */
val ActivityMeetingBinding.imgChat get() = buttonTwo
/** The call-to-action button (tvCtaLabel). */
val ActivityMeetingBinding.txtMeeting get() = buttonTen
/** Social links (llFacebook, llTwitter, llLinkdin, llInstagram). */
val ActivityMeetingBinding.imgFacebook get() = buttonThree
val ActivityMeetingBinding.imgTwitter get() = buttonSeven
val ActivityMeetingBinding.imgLinkedin get() = buttonFive
val ActivityMeetingBinding.imgInstagram get() = buttonFour
/** The call row (llCall). */
val ActivityMeetingBinding.txtViewAllMembers get() = linearD
/** The email row (llEmail). */
val ActivityMeetingBinding.txtViewAllProducts get() = linearE
/** WhatsApp (llWhatsApp). */
val ActivityMeetingBinding.txtViewAllFiles get() = buttonNine
/** The tap layer over the video (overlayWebView). */
val ActivityMeetingBinding.txtViewAllVideos get() = divider
/** Play / pause of the video controls (play). */
val ActivityMeetingBinding.imgPlay get() = imageView
/** The profile header (profileLayout). */
val ActivityMeetingBinding.headerLayout get() = relativeA

/** Elapsed time of the video (seekTime). */
val ActivityMeetingBinding.txtCurrentTime get() = textOne
/** Name, sponsor and address block (llContent). */
val ActivityMeetingBinding.contentLayout: LinearLayout get() = root.findViewById(R.id.llContent)
/** The people list (recyclerViewPeople). */
val ActivityMeetingBinding.rvTeamMembers: RecyclerView get() = recyclerThree
/** The loading placeholder (ShimmerLayout root child). */
val ActivityMeetingBinding.shimmerLayout get() = shimmer
/** Email text (tvEmail). */
val ActivityMeetingBinding.bodyFour get() = bodyThree
/** The call-to-action block (llGetLaptop) and its title (ctaTitle). */
val ActivityMeetingBinding.ctaLayout get() = linearTheme
val ActivityMeetingBinding.headingOne get() = heading
/** "You rated us" label (tvRateLabel). */
val ActivityMeetingBinding.fileCount get() = headingSix
/** The notch above the sheet (relNotch) and the profile dim view (viewProfile). */
val ActivityMeetingBinding.relNotch get() = relativeC
val ActivityMeetingBinding.viewProfile: View get() = dividerTwo

/** The bottom tabs sheet (layout_session_bottom_tabs inside the coordinator). */
val ActivityMeetingBinding.bottomSheet: ProfileEditTabsBinding get() = includeHeader
val ProfileEditTabsBinding.bottomSheet: View get() = root
/** The sheet's drag notch (notchView). */
val ProfileEditTabsBinding.viewNotch: View get() = divider
/** The tabs (tabLoungeRoom). */
val ProfileEditTabsBinding.tabLoungeRoom get() = tabLayout
/** The spectator overlay over the pages (frame_spectator). */
val ProfileEditTabsBinding.overlay: View get() = root.findViewById(R.id.frame_spectator)
