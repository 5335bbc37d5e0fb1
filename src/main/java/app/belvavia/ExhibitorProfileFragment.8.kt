package app.belvavia

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.ActivityMeetingBinding
import app.rx.disposables.DisposableContainer
import app.ui.LayoutParamsHelper
import app.ui.LayoutParamsUtils
import app.ui.ViewBindingInflater
import app.ui.WindowFlagAdder
import app.ui.WindowFlagClearer
import app.ui.adapters.MemberListAdapter
import app.webview.BoothActionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class ExhibitorProfileFragment : BaseExhibitorFragment(), View.OnClickListener, BoothActionListener {
    private var productFiles: ArrayList<ProductFilesModel> = arrayListOf()
    private val contextT = TypedValue()
    private var isDetailsShared = false
    lateinit var appContext: Context
    private val disposables = DisposableContainer()
    lateinit var bottomSheet: BottomSheetDialog
    private var contentHeight = 0
    var exhibitorDetail: ExhibitorDetailResponse? = null
    private var isFullyExpanded = false
    private var tabPosition = 0
    private var animation: Animation? = null
    private lateinit var viewProfileBottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var exhibitorAdapter: MemberListAdapter

   private val navigationViewModel: NavigationCallViewModel by activityViewModels()
    private var expoFpUrl: String? = null
    private lateinit var companionBooth: String


    companion object {
        val TAG = ExhibitorProfileFragment::class.java.simpleName
        /**
         * These values are set as fields, and the Bundle passed as arguments is empty.
         */
        fun newInstance(i: Int, taggedEntitySourceVB: String = "", expoFpUrl: String = ""): ExhibitorProfileFragment {
            return ExhibitorProfileFragment().apply {
                this.exhibitorId = i
                this.taggedEntitySource = taggedEntitySourceVB
                this.expoFpUrl = expoFpUrl
                this.arguments = Bundle()
            }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others
     * stay started.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        fragmentManager: FragmentManager?,
        private var mNumOfTabs: Int
    ) : FragmentPagerAdapter(fragmentManager!!,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val mFragmentList = arrayListOf<Fragment>()
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }

        override fun getCount(): Int {
            return mNumOfTabs
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        /**
         * mNumOfTabs must not exceed the size of mFragmentList, or this lookup throws.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    /**
     * Landscape goes fullscreen and hides the card, app bar, container and coordinator, and
     * portrait reverses both. Any other orientation leaves the views as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape mode changes
                activityToPass.apply {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                fragmentDorteRexViewProfileBinding.cardView.visibility=GONE
                fragmentDorteRexViewProfileBinding.appBar.visibility = GONE
                fragmentDorteRexViewProfileBinding.container.visibility=GONE
                fragmentDorteRexViewProfileBinding.coordinator.visibility=GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait mode changes
                activityToPass.apply {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                fragmentDorteRexViewProfileBinding.cardView.visibility= VISIBLE

                fragmentDorteRexViewProfileBinding.appBar.visibility = VISIBLE
                fragmentDorteRexViewProfileBinding.container.visibility=VISIBLE
                fragmentDorteRexViewProfileBinding.coordinator.visibility=VISIBLE
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       arguments
    }

    lateinit var fragmentDorteRexViewProfileBinding: ActivityMeetingBinding
    lateinit var hostActivity: Activity

    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the superclass creates a BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagAdder.addWindowFlags(bottomSheet,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // this forces a new layout inflation everytime
        fragmentDorteRexViewProfileBinding = ViewBindingInflater.inflate(context,R.layout.fragment_virtual_booth_view_profile, null, false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_virtual_booth_view_profile,\n            null,\n            false\n        )") as ActivityMeetingBinding
        bottomSheet.setContentView(fragmentDorteRexViewProfileBinding.root)
        hostActivity=requireActivity()
        appContext=requireContext()
        // The loading state is reset every time the dialog is created: shimmer shown, relativeE
        // hidden.
        isDetailsShared = false
        fragmentDorteRexViewProfileBinding.shimmer.visibility = VISIBLE
        fragmentDorteRexViewProfileBinding.relativeE.visibility = GONE
         navigationViewModel.initialize()
        // The lifecycle owner is the activity, not this dialog, so the observer's lifetime follows
        // the activity.
        navigationViewModel.navigationLiveData.observe(requireActivity(), BoothProfileObserver(this))

        // The behavior must attach to the root's parent, the sheet container that
        // BottomSheetDialog wraps the content in. That parent exists only after setContentView, so
        // this has to stay below it.
        val parent = fragmentDorteRexViewProfileBinding.root.parent as View
        viewProfileBottomSheetBehavior = BottomSheetBehavior.from(parent)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        run {
            val relNotch = fragmentDorteRexViewProfileBinding.relNotch
            val params = LayoutParamsUtils.requireLayoutParams(relNotch,"fragmentDorteRexViewProfileBinding.relNotch", "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            params.height = notchHeight
            relNotch.layoutParams = params
        }
        // A zero height matches slide offset 0, the collapsed state the sheet starts in.
        run {
            val viewProfile = fragmentDorteRexViewProfileBinding.viewProfile
            val params = viewProfile.layoutParams
            params.height = 0
            viewProfile.layoutParams = params
        }
        // The peek height is two thirds of the full physical screen height, e.g. 2400 px minus 800
        // px gives 1600 px.
        viewProfileBottomSheetBehavior.peekHeight =
            (Resources.getSystem().displayMetrics.heightPixels -
                    Resources.getSystem().displayMetrics.heightPixels / 3)
        // The minimum height matches the peek height so the collapsed sheet is never shorter than
        // its peek.
        fragmentDorteRexViewProfileBinding.root.minimumHeight = viewProfileBottomSheetBehavior.peekHeight

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Between collapsed and hidden the offset is negative, so this check limits the
                // fades and resizes to the collapsed-to-expanded range.
                if (slideOffset in 0.0..1.0) {
                    fragmentDorteRexViewProfileBinding.appBar.alpha=slideOffset
                    fragmentDorteRexViewProfileBinding.iconTwo.alpha=slideOffset
                    fragmentDorteRexViewProfileBinding.viewProfile.visibility=VISIBLE
                    run {
                        // Setting Height for Custom Notch view
                        val relNotch = fragmentDorteRexViewProfileBinding.relNotch
                        val params =LayoutParamsHelper.requireLayoutParams(relNotch,"fragmentDorteRexViewProfileBinding.relNotch",relNotch,"view","null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        // The notch shrinks as the sheet opens, e.g. offset 0.5 with a 20 px notch
                        // gives 10 px, and 0 px when fully expanded.
                        params.height = ((1 - slideOffset) * notchHeight).toInt()
                        relNotch.layoutParams = params
                    }
                    // Setting Height for the profile view which appears when the sheet slides up
                    run {
                        val targetY = contentHeight
                        val viewProfile = fragmentDorteRexViewProfileBinding.viewProfile
                        val params = viewProfile.layoutParams
                        // The profile view grows to contentHeight at full expansion. While
                        // contentHeight is 0 it stays at 0 height.
                        params.height = (targetY * slideOffset).toInt()
                        viewProfile.layoutParams = params
                    }
                }
            }
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The dim is cleared only in the expanded state and added back for every other
                // state.
                when (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    true -> {
                        WindowFlagClearer.clearWindowFlags(bottomSheet,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }

                    false -> {
                        WindowFlagAdder.addWindowFlags(bottomSheet,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
                when (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    true -> {
                        // Sliding to hidden dismisses the dialog, so the fragment does not keep an
                        // invisible sheet.
                        dismiss()
                    }

                    false -> {}
                }
            }
        }
        viewProfileBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // The sheet opens at peek height, not expanded.
        viewProfileBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return bottomSheet
    }

}

/**
 * This observes a LiveData that emits LiveData. Each outer emission attaches one more observer to
 * the inner source.
 */
class BoothProfileObserver(private val myFragment: ExhibitorProfileFragment) : Observer<LiveData<Resource<ArrayList<ExhibitorDetailResponse>>>> {

    override fun onChanged(t: LiveData<Resource<ArrayList<ExhibitorDetailResponse>>>?) {

        if (t != null) {
            t.observe(myFragment.requireActivity(), Observer {
                when (it?.status) {
                    Status.LOADING -> {

                    }
                    Status.SUCCESS -> {
                        // The activity-scoped view model is shared, so a result is kept only if
                        // its first item's exhibitor_id equals this fragment's id as a string.
                        if (it.data?.get(0)?.exhibitor_id == myFragment.exhibitorId.toString())
                        {
                            myFragment.exhibitorDetail = it.data[0]

                        }
                    }

                    Status.ERROR -> {

                    }
                    null -> {
                    }
                }
            })
        }

    }

}
