/*
 * Shows one exhibitor's booth in a bottom-sheet dialog with its name, image and bookmark state,
 * plus taps that lead to the exhibitor profile and team members. onCreateDialog reads the fragment
 * arguments, sets up the sheet's height, dimming and image, and requests the first page of team
 * members. The results come back through ViewMoreResponseObserver and ViewMoreConsumer, tagged 0.
 * onClick adds or removes a bookmark through two view models (tags 1 and 2), or dismisses this
 * sheet and opens another. BoothSheetCallback fades the content and shrinks the notch as the sheet
 * slides, and the pause, cancel and dismiss hooks release subscriptions and the dim flag.
 */
package app.belvavia

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.analytics.AnalyticsTracker
import app.listeners.ResultCallback
import app.config.AppConfig
import app.databinding.ProfileSheetBinding
import app.exhibitor.engage.ActionRunnable
import app.exhibitor.engage.UiActionRunnable
import app.network.NetworkUtils
import io.reactivex.disposables.CompositeDisposable
import app.rx.addTo
import app.ui.base.ApiResponseObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import org.json.JSONObject

/**
 * Handles its own clicks, so every listener set in onCreateDialog routes into onClick.
 */
class ExhibitorBoothSheet : HiltFragmentBaseC(TAG), View.OnClickListener {

    // region View Models
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()

    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()

    private val navigationViewModel: NavigationCallViewModel by viewModels()

    // endregion
    var members = ArrayList<MembersItem>()
    /**
     * Sent as the limit of the first team-member request, together with page 0.
     */
    var pageLimit = 10


    /**
     * Fed from the profile sheet's result callback, which reports true only when the result equals
     * "BOOKMARK_ADDED".
     */
    interface BookmarkChangeListener {
        fun onBookmarkChanged(isBookmarked: Boolean)
    }

    /**
     * Set by the host; if it is null, bookmark results from the profile sheet are dropped.
     */
    var bookmarkListener: BookmarkChangeListener? = null

    companion object {

        @JvmField
        val TAG: String = ExhibitorBoothSheet::class.java.simpleName
        /**
         * Stores the exhibitor as a Serializable together with its id and starting bookmark flag.
         * onCreateDialog reads them back under the same keys, so the keys must match on both
         * sides.
         */
        @JvmStatic
        fun newInstance(exhibitor: ExhibitorsItem, exhibitorId: Int, isFromBookmark: Boolean): ExhibitorBoothSheet {
            val args = Bundle()
            args.putSerializable("EXHIBITOR_DATA", exhibitor)
            args.putInt("EXHIBITOR_ID", exhibitorId)
            args.putBoolean("isBookMark", isFromBookmark)

            val fragment = ExhibitorBoothSheet()
            fragment.arguments = args

            return fragment
        }
    }

    // region Bindings
    lateinit var fragmentDorteRexViewMoreBinding: ProfileSheetBinding
    // endregion

    // region Lateinit Variables

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    // endregion

    // region Variables
    private val disposables = CompositeDisposable()
    /**
     * Passed unchanged to BaseFragment3.newInstance when the messages branch runs; it may be null.
     */
    var navigateResponse: NavigateCallResponse? = null
    /**
     * Stays null when there are no arguments, and then the profile and messages branches create no
     * fragment.
     */
    var exhibitorId: Int? = null
    /**
     * Current bookmark state. It picks the tint colors and decides whether a tap sends an add or a
     * remove, and onClick flips it before the request returns.
     */
    var isFromBookmark: Boolean = false
    /**
     * A blank item until the arguments replace it, so the title may show no name.
     */
    var exhibitor: ExhibitorsItem = ExhibitorsItem()
    // endregion

    // region Override Methods
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Dims behind the sheet from the start; BoothSheetCallback switches the flag by state, and
        // cancel or dismiss clears it.
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        fragmentDorteRexViewMoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_more,
            null,
            false
        )

        // Must run before the title, image and tint code below, which all read the exhibitor and
        // bookmark flag.
        val args = arguments
        if (args != null) {
            exhibitor = args.getSerializable("EXHIBITOR_DATA") as ExhibitorsItem
            // Bundle.getInt returns 0 when the key is missing.
            exhibitorId = args.getInt("EXHIBITOR_ID")
            isFromBookmark = args.getBoolean("isBookMark")
        }
        dialog.setContentView(fragmentDorteRexViewMoreBinding.root)
        navigationViewModel.fetchTagSettings()
        navigationViewModel.navigateResponse.observe(this, ApiResponseObserver(this))

        // The bottom sheet view
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentDorteRexViewMoreBinding.root.parent as View)
        // Starting height of contentLayout. onSlide scales it down to 0 as the sheet expands.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()

        val relNotch = fragmentDorteRexViewMoreBinding.contentLayout
        val notchLayoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
        notchLayoutParams.height = notchHeight
        relNotch.layoutParams = notchLayoutParams

        // The sheet opens at two thirds of the screen height
        val initialHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        // The peek height is two thirds of the screen, computed with integer division: a 2400 px
        // screen gives 2400 - 800 = 1600, and a 2000 px screen gives 2000 - 666 = 1334.
        bottomSheetBehavior.setPeekHeight(initialHeight)
        // Keeps the content at least as tall as the peek height, so the collapsed sheet shows no
        // gap.
        fragmentDorteRexViewMoreBinding.root.minimumHeight = initialHeight

        // Opens at the peek height rather than fully expanded, so the dim stays on until the user
        // drags the sheet up.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior.addBottomSheetCallback(BoothSheetCallback(dialog, this, notchHeight))

        fragmentDorteRexViewMoreBinding.infoLayout.setOnClickListener(this)
        fragmentDorteRexViewMoreBinding.secondaryButton.setOnClickListener(this)
        fragmentDorteRexViewMoreBinding.footerLayout.setOnClickListener(this)

        fragmentDorteRexViewMoreBinding.titleText.text = exhibitor.name

        // A non-empty profileImg shows the cover image from the CDN path built from the app id,
        // size 300 and file name. Otherwise the avatar view shows the shared default exhibitor
        // image.
        if (!exhibitor.profileImg.isNullOrEmpty()) {
            fragmentDorteRexViewMoreBinding.coverImage.visibility = View.VISIBLE
            fragmentDorteRexViewMoreBinding.avatarImage.visibility = View.GONE

            val exhibitorImages = Store.cdnUrl + "exhibitor/" + AppConfig.appId + "/300/" + exhibitor.profileImg
            val imageView = fragmentDorteRexViewMoreBinding.coverImage
            val context = imageView.context
            // Glide.with needs a Context, so the load is skipped if the view has none.
            if (context != null) {
                Glide.with(context).load(exhibitorImages).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }
        } else {
            fragmentDorteRexViewMoreBinding.coverImage.visibility = View.GONE
            fragmentDorteRexViewMoreBinding.avatarImage.visibility = View.VISIBLE

            val imageView = fragmentDorteRexViewMoreBinding.avatarImage
            val context = imageView.context
            val avatarImages = Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
            if (context != null) {
                Glide.with(context).load(avatarImages).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }
        }

        // Puts the bookmark icon at the end position only; the start slot is null.
        fragmentDorteRexViewMoreBinding.actionButton.setIconOnStartOrEnd(
            null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
        )
        // Secondary color when not bookmarked and accent color when bookmarked. Both are passed as
        // string resources to the custom tint and font-color setters.
        if (!isFromBookmark) {
            fragmentDorteRexViewMoreBinding.actionButton.setDrawableTintColor(resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            fragmentDorteRexViewMoreBinding.bodyText.setFontColor(resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
        } else {
            fragmentDorteRexViewMoreBinding.actionButton.setDrawableTintColor(resources.getString(R.string.ACCENT_COLOR))
            fragmentDorteRexViewMoreBinding.bodyText.setFontColor(resources.getString(R.string.ACCENT_COLOR))

        }

        // The request needs requireContext, which throws unless the fragment is attached.
        if (isAdded && activity != null) {
            val payload = Payload(ExhibitorListRequest().apply {
                this.exhibitorId = this@ExhibitorBoothSheet.exhibitorId
                this.currentPage = 0
                this.limit = pageLimit
            })
            val teamMembersRequest = Request(payload)


            teamMemberViewModel.fetchTeamMembers(NetworkUtils.getRequestHeader(requireContext()), teamMembersRequest)
            // Removes earlier observers first, so a repeat of onCreateDialog does not deliver each
            // response twice.
            teamMemberViewModel.response.removeObservers(this)
            teamMemberViewModel.response.observe(this, ViewMoreResponseObserver(this, 0))

            // The subscription goes into disposables, so onPause ends it.
            teamMemberViewModel.pageBuffer.asObservable().subscribe(ViewMoreConsumer(this, 0)).addTo(disposables)
        }

        return dialog
    }

    override fun onClick(view: View?) {
        // The view!! throws if a null view is passed, and only the three listed ids do anything.
        if (view!!.id == R.id.llBookmark) {
            val bundle = Bundle()
            val jsonObject = JSONObject()
            jsonObject.put("source", "booth")
            jsonObject.put("booth id", exhibitorId)
            jsonObject.put("booth name", exhibitor.name)
            jsonObject.put("booth type", exhibitor.boothSize)
            // Logs the tap with the booth id, name and size in the JSON object; the Bundle stays
            // empty.
            AnalyticsTracker(16).trackEvent(
                requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "bookmark booth",
                ExhibitorBoothSheet::class.java.simpleName,
                bundle,
                jsonObject
            )
            // Turned off so repeated taps cannot fire more requests while this one is pending.
            fragmentDorteRexViewMoreBinding.infoLayout.isEnabled = false
            // The flag is flipped before the add request is sent, so a second tap sends a remove
            // even if the add has not come back yet.
            if (!isFromBookmark) {
                isFromBookmark = true
                val payload = Payload(ExhibitorListRequest().apply {
                    moduleId = this@ExhibitorBoothSheet.exhibitorId.toString()
                    moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
                })
                val bookmarkRequest = Request(payload)

                addBookmarkViewModel.loadBookmarks(NetworkUtils.getRequestHeader(requireContext()), bookmarkRequest)

                // Observes only when nothing is observing yet, so repeated taps do not stack
                // LiveData observers.
                if (!addBookmarkViewModel.bookmarkResponse.hasObservers()) addBookmarkViewModel.bookmarkResponse.observe(this, ViewMoreResponseObserver(this, 1))

                addBookmarkViewModel.bookmarkEvents.asObservable().subscribe(ViewMoreConsumer(this, 1)).addTo(disposables)
            } else {
                // Mirrors the add branch, but sends a remove request and routes results through
                // tag 2.
                isFromBookmark = false

                val payload = Payload(ExhibitorListRequest().apply {
                    moduleId = this@ExhibitorBoothSheet.exhibitorId.toString()
                    moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
                })
                val bookmarkRequest = Request(payload)
                removeBookmarkViewModel.removeBookmark(NetworkUtils.getRequestHeader(requireContext()), bookmarkRequest)
                if (!removeBookmarkViewModel.removeBookmarkResponse.hasObservers()) removeBookmarkViewModel.removeBookmarkResponse.observe(this, ViewMoreResponseObserver(this, 2))
                removeBookmarkViewModel.removeBookmarkEvents.asObservable().subscribe(ViewMoreConsumer(this, 2)).addTo(disposables)
            }
        } else if (view.id == R.id.llViewProfile) {
            // This sheet is dismissed before the profile sheet is shown, so the two never appear
            // stacked.
            dismiss()
            val profileFragment = exhibitorId?.let { ExhibitorProfileFragment.newInstance(it) }
            val activity = requireActivity()
            profileFragment?.show(activity.supportFragmentManager, ExhibitorProfileFragment.TAG)
            // The callback is set after show(); it only forwards whether the result is
            // "BOOKMARK_ADDED" to bookmarkListener.
            profileFragment?.listener2 = object : ResultCallback {
                override fun onResult(result: Any?) {

                    bookmarkListener?.onBookmarkChanged(result == "BOOKMARK_ADDED")
                }
            }
            fragmentDorteRexViewMoreBinding.secondaryButton.isEnabled = false
            // UiActionRunnable runs with this fragment 50 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(this), 50)
        } else if (view.id == R.id.llMessages) {
            dismiss()
            // Passes members as it stands at tap time. A missing name or category becomes an empty
            // string.
            val membersFragment = exhibitorId?.let {
                BaseFragment3.newInstance(
                    members, navigateResponse, it, exhibitor.name
                        ?: "", exhibitor.category ?: ""
                )
            }
            val activity = requireActivity()
            membersFragment?.show(activity.supportFragmentManager, BaseFragment3.TAG)
            fragmentDorteRexViewMoreBinding.footerLayout.isEnabled = false
            // ActionRunnable runs with this fragment 200 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this), 200)
        }
    }

    override fun onPause() {
        // CompositeDisposable.clear disposes current subscriptions but leaves the container
        // usable, so later taps can add to it again.
        disposables.clear()
        super.onPause()
    }

    /**
     * Does the same cleanup as onDismiss. this.dialog!! throws if the fragment holds no dialog at
     * that point.
     */
    override fun onCancel(dialog: DialogInterface) {
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }
    // endregion

    class BoothSheetCallback(
        private val dialog: BottomSheetDialog,
        private val fragment: ExhibitorBoothSheet,
        private val notchHeight: Int
    ) : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * Dimming is off only when the sheet is fully expanded and on in every other state; a
         * hidden sheet also dismisses the fragment.
         */
        override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                fragment.dismiss()
            }
        }

        /**
         * Offsets from 0 (collapsed) to 1 (expanded) fade the container in and shrink the notch.
         * For example, an offset of 0.25 with a 40 px notch gives alpha 0.25 and a notch of 30 px.
         * Negative offsets, which occur while sliding toward hidden, are ignored, so both keep
         * their collapsed values.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset in 0.0..1.0) {
                fragment.fragmentDorteRexViewMoreBinding.container.alpha = slideOffset
                val slidNotchHeight: Float = (1 - slideOffset) * notchHeight
                val relNotch = fragment.fragmentDorteRexViewMoreBinding.contentLayout
                val layoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = slidNotchHeight.toInt()
                relNotch.layoutParams = layoutParams
            }
        }

    }


}
