package app.belvavia

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.MaterialCheckBox
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import app.ui.adapters.FilesAdapter
import app.ui.adapters.MemberListAdapter
import app.ui.adapters.RoomsAdapter
import app.adapters.ProductImagesAdapter
import app.adapters.ProductVideoAdapter
import app.databinding.ActivityMeetingBinding
import app.util.AppUtils
import app.webview.WebCallback
import app.callbacks.ResultCallback

class ExhibitorProfileFragment : BaseExhibitorProfileFragment(), View.OnClickListener, WebCallback {
    lateinit var fragmentDorteRexViewProfileBinding: ActivityMeetingBinding
    var exhibitorDetail: ExhibitorDetailResponse? = null
    lateinit var listener2: ResultCallback

    var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED

    var exhibitorId = 0

    var bookmarkEnabled = false

    lateinit var slideInAnimation: Animation
    var isFullScreen: Boolean = false
    var fileAdapter: FilesAdapter? = null
    lateinit var bottomSheet: BottomSheetBehavior<*>
lateinit var    exhibitorAdapter: MemberListAdapter
    var isExpanded = false

    var dismissed: Boolean = false

    lateinit var profileViewModelLazy: Lazy<ExhibitorProfileViewModel>

    lateinit var typedValue: TypedValue

    lateinit var videos: ArrayList<ProductVideoModel>
    lateinit var productImages: ArrayList<ProductImagesModel>

    lateinit var productFiles: ArrayList<ProductFilesModel>

    lateinit var rooms: ArrayList<RoomsItem?>

    lateinit var attendeeModuleId: String

    lateinit var tabIcons: IntArray

    /**
     * The pager serves fragments from mFragmentList by position, so the list must hold at least
     * pageCount entries. tabTitles must be as long as well. fm must not be null.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        fm: FragmentManager?, count: Int
    ) : FragmentPagerAdapter(fm!!, 1) { // 1: only the current fragment is resumed
        val mFragmentList = ArrayList<Fragment>()

        @SuppressLint("WrongConstant")
        private var pageCount: Int = count

        /**
         * Any saved state handed in here is ignored.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }

        override fun getItem(position: Int): Fragment {
            var fragment: Fragment = mFragmentList[position]


            return fragment
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    lateinit var tabTitles: Array<String>
    lateinit var bannerImageName: String
    lateinit var bannerType: String
    lateinit var bannerLink: String

    lateinit var emptyNestedArray: String

    lateinit var colorsCsv: String

    lateinit var handler: Handler

    lateinit var pendingRunnable: Runnable

    companion object {
       fun newInstance(
           exhibitorID: Int,
           taggedEntitySourceVB: String = "",
           expoFpUrl: String = ""
       ): ExhibitorProfileFragment {
            // The ids and URLs go into plain fields and the arguments bundle is left empty, so
            // they live only in this instance.
            val fragment = ExhibitorProfileFragment()
           fragment.exhibitorId = exhibitorID
            fragment.taggedEntitySource = taggedEntitySourceVB
            fragment.expoFpUrl = expoFpUrl
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun setupFileList() {
        fragmentDorteRexViewProfileBinding.recyclerTwo.layoutManager = LinearLayoutManager(this.getContextToPass(), RecyclerView.VERTICAL, false)
        // The adapter holds productFiles and the exhibitor id as a string, so productFiles must be
        // set before this runs.
        fileAdapter = FilesAdapter(
            productFiles, this.requireActivity(),
            this.getContextToPass(),
            "ViewProfileScreen",
            null, { },
            object : FilesAdapter.FileActionListener {
                override fun onFileAction(
                    type: String,
                    filename: String?,
                    realFilename: String?,
                    position: Int
                ) {


                    val briefcaseActionRequest = BriefcaseActionRequest()
                    briefcaseActionRequest.action = type
                    briefcaseActionRequest.briefcaseType = "FILE"
                    // filename must not be null; an empty filename falls back to realFilename,
                    // while realFilename is always sent as given.
                    briefcaseActionRequest.filename =
                        if (filename!!.isNotEmpty()) filename else realFilename
                    briefcaseActionRequest.realFilename = realFilename
                    briefcaseActionRequest.type = "EXHIBITOR"
                    briefcaseActionRequest.typeId = exhibitorId.toString()

                    val payload = Payload(briefcaseActionRequest)
                    getFilesActionViewModel().briefcaseAction(Request(payload))

                    // the result observer is registered only once
                    if (!isExpanded) {
                        isExpanded = true
                        getFilesActionViewModel().response.observe(
                            requireActivity(),
                            BoothProfileObserver(this@ExhibitorProfileFragment, 5)
                        )
                        fileAdapter!!.notifyItemChanged(position)
                    }
                }
            }, exhibitorId.toString()
        )

        fragmentDorteRexViewProfileBinding.recyclerTwo.adapter =
            fileAdapter
    }

    fun setListener(listner: ResultCallback) {
        this.listener2 = listner
    }

    /**
     * The exhibitor name falls back to "" here, while setupVideoList passes it through as
     * nullable.
     */
    fun setupImageList() {
        fragmentDorteRexViewProfileBinding.recyclerFour.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerFour.adapter =
            ProductImagesAdapter(productImages, this.requireActivity(), this.getActivityToPass(), exhibitorId , exhibitorDetail?.name ?: "")
    }


    fun setupVideoList() {
        fragmentDorteRexViewProfileBinding.recyclerOne.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerOne.adapter =
            ProductVideoAdapter(videos, this.requireActivity(), this.getActivityToPass(), exhibitorDetail?.name, exhibitorId)
    }

    /**
     * The code is stored before the switch. Dragging hides the progress and expanded shows it, and
     * both show the pause icon. Every other state hides the progress and shows the play icon.
     */
    override fun onCodeReceived(code: Int) {
        bottomSheetState = code
        when (code) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                if (fragmentDorteRexViewProfileBinding.progressOne.getVisibility() == View.VISIBLE) {
                    fragmentDorteRexViewProfileBinding.progressOne.setVisibility(View.GONE)
                }
                fragmentDorteRexViewProfileBinding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        android.R.drawable.ic_media_pause
                    )
                )
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                if (fragmentDorteRexViewProfileBinding.progressOne.getVisibility() == View.GONE) {
                    fragmentDorteRexViewProfileBinding.progressOne.setVisibility(View.VISIBLE)
                }
                fragmentDorteRexViewProfileBinding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        android.R.drawable.ic_media_pause
                    )
                )
            }

            else -> {
                if (fragmentDorteRexViewProfileBinding.progressOne.getVisibility() == View.VISIBLE) {
                    fragmentDorteRexViewProfileBinding.progressOne.setVisibility(View.GONE)
                }
                fragmentDorteRexViewProfileBinding.imageView.setImageDrawable(
                   ContextCompat.getDrawable(
                        requireActivity(),
                       android.R.drawable.ic_media_play
                    )
                )
            }
        }
    }

    fun updateRating(rating: String) {
        // A non-numeric rating such as "" makes toFloat throw. The exception is swallowed, so the
        // bar keeps its previous value.
        try {
            fragmentDorteRexViewProfileBinding.ratingBar.rating = rating.toFloat()
        } catch (e: Exception) {
        }
        // Only the exact strings "0" to "5" change the heading: "0" shows RATE_US and "1" to "5"
        // show YOU_RATED_US. A value such as "4.0" still sets the bar to 4 but leaves the heading
        // as it was.
        when (rating) {
            "0" -> {
                fragmentDorteRexViewProfileBinding.headingSix.text = resources.getString(R.string.RATE_US)
            }

            "1" -> {
                fragmentDorteRexViewProfileBinding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "2" -> {
                fragmentDorteRexViewProfileBinding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "3" -> {
                fragmentDorteRexViewProfileBinding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "4" -> {
                fragmentDorteRexViewProfileBinding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "5" -> {
                fragmentDorteRexViewProfileBinding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }
        }
    }

    fun setupRoomList() {

        fragmentDorteRexViewProfileBinding.recyclerFive.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerFive.adapter =
            RoomsAdapter(rooms, this.requireActivity(), requireContext(), ExhibitorProfileFragment::class.java.simpleName)

    }

     fun setColors(colorsNew: IntArray) {
        tabIcons = colorsNew
    }

    fun addTagCheckBoxes() {
        // Whitespace around each entry is dropped, so "red, blue" yields "red" and "blue".
        val colorsCsv2 = colorsCsv.split(",").map { it.trim() }

        val bodyCTACOLOR: Int = HDSThemeColorHelper.getColorForKey(
            requireContext(), resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        )
        val ctaSurface = HDSThemeColorHelper.getColorForKey(
            requireContext(),  resources.getString(R.string.STATE_HOVER_90)

        )
        val chipLabel = HDSThemeColorHelper.getColorForKey(
            requireContext(), resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        )

        // Ids start at 1 and follow list order, e.g. "a, b" gives checkboxes 1 and 2 labelled "a"
        // and "b". An empty colorsCsv still splits into one empty entry, so it adds one blank
        // checkbox.
        for ((index, it) in colorsCsv2.withIndex()) {
        val id: Int = index+1
        val view = it

            val checkbox = CheckBox(getContextToPass()).apply{
                this.id = id
                this.includeFontPadding = false

                // StateListDrawable also matches top-down, which is why the empty state set comes
                // last as the fallback.
                val backgroundBorderDrawable =StateListDrawable() .apply {
                    addState(
                        intArrayOf(android.R.attr.state_pressed), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_focused), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_checked), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                    addState(
                        intArrayOf(), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                }

                // ColorStateList uses the first entry that matches, so checked wins over pressed.
                // The not-pressed entry covers every remaining state.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_pressed)
                )
                val colors = intArrayOf(
                   chipLabel, bodyCTACOLOR,bodyCTACOLOR
                )
                val colorStateList = ColorStateList(states, colors)

                // Without a button drawable the checkbox shows no tick box and draws as a text
                // chip on the custom background.
                buttonDrawable = null
                text = view
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // This value is in raw pixels, unlike the sdp-based padding below.
                compoundDrawablePadding = 14
                typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.cc_poppins_regular_400
                )
                background = backgroundBorderDrawable
                setTextColor(colorStateList)


                // getDimension returns pixels as a float. toInt truncates it, e.g. 17.6 becomes
                // 17.
                val horizontalPadding = this@ExhibitorProfileFragment.resources.getDimension(R.dimen._12sdp).toInt()
                val verticalPadding = this@ExhibitorProfileFragment.resources.getDimension(R.dimen._2sdp).toInt()

                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,  // Width
                    LinearLayout.LayoutParams.WRAP_CONTENT   // Height
                )

            }
            fragmentDorteRexViewProfileBinding.flowLayout.addView(checkbox)


        }

    }

    fun showDialog(
        BOOKMARK_SAVE: Boolean,
        t: String,
        message: String,
        ok: String,
        cancel: String
    ) {
        AppUtils.showYesNoBottomSheet(
            this.requireActivity(),
            t,
            message,
            ok,
            cancel,
            object : BooleanValueCallback {
                override fun onUpdateBoolean(context: Context, isClosed: Boolean) {
// When BOOKMARK_SAVE is true only the "meetings" bookmark is deleted, and the permission check and
// checkbox handling below are skipped.
if(BOOKMARK_SAVE)deleteBookmark("meetings")
else
                    if (AppUtils.getEditAllowed(true, 0)) {
                        DialogUtils.setProgressVisibility(
                            requireActivity()
                            , fragmentDorteRexViewProfileBinding.llProgress, true
                        )
                        // The checkbox state is read after the dialog closes. addBookmark runs
                        // only when it is checked, though the bottom sheet expands either way.
                        bookmarkEnabled = (fragmentDorteRexViewProfileBinding.checkboxMeeting as MaterialCheckBox).isChecked
                        bottomSheet.state =
                            BottomSheetBehavior.STATE_EXPANDED

                        if (bookmarkEnabled) {
                            addBookmark()


                        }
                    } else {
                        // Without edit permission the checkbox state is inverted after the toast,
                        // so it returns to its value before the user's tap.
                        AppUtils.showToast(
                            requireActivity()
                            , requireActivity().resources.getString(R.string.NO_PERMISSION),
                            R.drawable.ic_error_circle
                        )
                        (fragmentDorteRexViewProfileBinding.checkboxMeeting as MaterialCheckBox).isChecked =
                            !fragmentDorteRexViewProfileBinding.checkboxMeeting.isChecked
                    }

                }


            })
    }
    /**
     * Every view model this screen uses has its disposables cleared before super.onCancel. The dim
     * flag is cleared on this.dialog, which must not be null at this point.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissed = true
        getProfileViewModel().disposables.clear()

        getAddBookmarkViewModel().disposables.clear()

        getRemoveBookmarkViewModel().disposables.clear()

        getRatingViewModel().disposables.clear()

        getTeamMemberViewModel().disposables.clear()

        getFilesActionViewModel().disposables.clear()

        getCentralViewModel().disposables.clear()

        (this.dialog!!.window!!).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)

    }
}
