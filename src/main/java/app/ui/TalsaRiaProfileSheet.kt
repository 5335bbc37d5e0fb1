/*
 * Shows a bottom sheet with the profile of the person whose id is passed under "AttendeeId", and
 * lets the user rate them, pick a chip, open notes or open a second profile sheet. onCreateDialog
 * builds the whole view: it inflates the binding, sizes the sheet, loads the cover and avatar
 * images, asks SpeakerViewModel for the detail and wires the listeners. A rating touch calls
 * submitLeadRating, which sends the rating on an IO thread and passes the results to
 * ExhibitorRatingViewModel. The fragment then observes that view model's ratingResponse and
 * ratingEvents. Subscriptions owned by the fragment live in disposables and are cleared on
 * dismiss.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.NoteType
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import app.databinding.FeedbackFormBinding
import app.util.AppUtils
import app.dorterex.ViewModelObserver as ResponseObserverImpl
import app.network.NetworkUtils
import app.blockedusers.ResponseObserver
import app.ui.adapters.AttendeeListAdapter
import app.refresh.CheckedChangeListener
import androidx.core.content.res.ResourcesCompat
import app.dispatch.ActionDispatcher2
import app.dispatch.JsonResponseMapper
import app.dispatch.CursorAndFactoryDispatcher
import app.rx.DisposableUtils
import app.feed.data.ExhibitorRatingState as ExhibitorRatingUseCase
import app.listeners.ResultCallback
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class TalsaRiaProfileSheet : BaseBottomSheetDialogFragment(TAG), View.OnClickListener {

    /**
     * Read from the arguments in onCreateDialog and used as the target of every request and child
     * sheet opened here.
     */
    private var attendeeId: String = ""
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var layoutBottomSheetBinding: FeedbackFormBinding
    /**
     * Stops the detail and error LiveData observers from being added a second time if
     * onCreateDialog runs again on the same instance.
     */
    private var observersAttached = false

    private val viewModel: SpeakerViewModel by viewModels()
    private val ratingViewModel: ExhibitorRatingViewModel by viewModels()

    /**
     * Holds only the ratingEvents subscription; the subscription for the rating request goes into
     * the view model's own disposables instead.
     */
    private val disposables = CompositeDisposable()

    /**
     * Receives "DIALOG_DISMISSED" each time the sheet is dismissed.
     */
    var dismissListener: ResultCallback? = null

    companion object {
        val TAG: String = TalsaRiaProfileSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        if (arguments != null) {
            attendeeId = arguments?.getString("AttendeeId").toString()
        }

        // The binding is inflated with no parent and then set as content, so the layout has a
        // parent only after setContentView; BottomSheetBehavior is looked up on that parent next.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagAdder.addFlags(bottomSheet, 2)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_scan_lead_delegate_profile_bottomsheet,
            null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        // Forces the rating container height to the _10dp dimension before LayoutUtils applies the
        // params and returns the metrics used for the peek height.
        val px = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams: ViewGroup.LayoutParams =
            layoutBottomSheetBinding.ratingContainer.layoutParams as ViewGroup.LayoutParams
        notchParams.height = px

        val metrics = LayoutUtils.applyParamsAndGetMetrics(layoutBottomSheetBinding.ratingContainer, notchParams)

        // The collapsed height is the metrics height minus a third of the device display height;
        // with both at 2400 px this gives 2400 - 800 = 1600 px.
        bottomSheetBehavior.peekHeight = metrics.heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.imgProfileTop.setBorderColor(Color.parseColor("#FFFFFF"))
        layoutBottomSheetBinding.imgProfileTop.setBorderWidth(10)

        // The same cover URL feeds both the background and the avatar; the avatar falls back to an
        // initials avatar built from "1".
        val imgUrl = Store.imageBaseUrl + "comm_v2/images/cover/user_cover.png"

        GlideHelper.loadImage(
            layoutBottomSheetBinding.ivBack,
            layoutBottomSheetBinding.ivBack.context,
            imgUrl, null
        )

        GlideHelper.loadImage(
            layoutBottomSheetBinding.imgProfileTop,
            layoutBottomSheetBinding.imgProfileTop.context,
            imgUrl, AppUtils.getInitialAvatarUrl("1")
        )

        // The detail request starts with an empty PeopleDetailResponse as its payload; the result
        // arrives later through peopleDetailResponse.
        val model = PeopleDetailResponse()
        val payload = Payload(model)
        viewModel.loadPeopleDetail(
            attendeeId,
            payload, true
        )

        // The observers use the fragment as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        if (!observersAttached) {
            observersAttached = true
            viewModel.peopleDetailResponse.observe(
                this,
                ProfileResponseObserver(this, 1)
            )

            viewModel.errorData.observe(
                this,
                ResponseObserver(this)
            )
        }

        val themeHelper = HDSThemeColorHelper

        val stateHoverColor = themeHelper.getColorForKey(
            requireActivity(),
            getString(R.string.STATE_HOVER_90),
        )

        val disabledStrokeColor = themeHelper.getColorForKey(
            requireActivity(),
            getString(R.string.STATE_HOVER_90),
        )

        // One drawable is shared as the background of all three check chips, so a change to it
        // shows on all of them.
        val drawable = GradientDrawable()
        drawable.setColor(stateHoverColor)
        drawable.cornerRadius = resources.getDimension(R.dimen._9sdp)
        drawable.setStroke(0, disabledStrokeColor)

        // The three checks get the same regular font and a 12 sp text size; their button drawables
        // are removed so only the shared background shows.
        val typeFace = ResourcesCompat.getFont(
            requireContext(),
            R.font.cc_poppins_regular_400
        )
        layoutBottomSheetBinding.chkPool.typeface = typeFace
        layoutBottomSheetBinding.chkNetwork.typeface = typeFace
        layoutBottomSheetBinding.chkMust.typeface = typeFace

        layoutBottomSheetBinding.chkPool.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            12f
        )
        layoutBottomSheetBinding.chkNetwork.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            12f
        )
        layoutBottomSheetBinding.chkMust.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            12f
        )

        layoutBottomSheetBinding.chkPool.buttonDrawable = null
        layoutBottomSheetBinding.chkMust.buttonDrawable = null
        layoutBottomSheetBinding.chkNetwork.buttonDrawable = null

        layoutBottomSheetBinding.chkPool.background = drawable
        layoutBottomSheetBinding.chkMust.background = drawable
        layoutBottomSheetBinding.chkNetwork.background = drawable


        // make rating api call
        layoutBottomSheetBinding.ratingBar.setOnHDSRatingBarChangeListener(object :
            HDSRatingBar.OnHDSRatingBarChangeListener {
            // Only changes made by the user are sent, so setting the rating in code posts nothing;
            // the float is truncated, so 3.5 is sent as 3, with leadStatus null.
            override fun onRatingChanged(ratingBar: HDSRatingBar?, rating: Float, fromUser: Boolean) {
                val message = "user - $fromUser"
                println(message)
                if (fromUser) {
                    val ratingRsp = rating.toInt()
                    submitLeadRating(ratingRsp, null)
                }

                println("Checking rating bar - $rating")
            }
        })


        layoutBottomSheetBinding.chipGroup.setOnCheckedChangeListener(
            CheckedChangeListener(this)
        )

        // This default selection is set only after the chip group listener is attached.
        layoutBottomSheetBinding.chkMust.isChecked = true

        layoutBottomSheetBinding.imgNotes.setOnClickListener(this)
        layoutBottomSheetBinding.tvConnect.setOnClickListener(this)

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing ends the ratingEvents subscription, and CompositeDisposable.clear leaves the
        // container usable if the sheet is shown again.
        disposables.clear()
        dismissListener?.onResult("DIALOG_DISMISSED")
    }

    /**
     * Sends a lead rating, a lead status or both for attendeeId; either argument may be null, and
     * the rating bar passes only a rating.
     */
    fun submitLeadRating(rating: Int?, leadStatus: String?) {

        // With no network it shows a toast in the sheet's window and returns without sending
        // anything.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            AppUtils.showCustomToast(
                requireActivity(),
                getString(R.string.NO_INTERNET_CONNECTION),
                bottomSheet.window?.decorView as ViewGroup,
                3000
            )
            return
        }

        // The request nests the inner body in a Payload and then in a Request.
        val requestInner = ExhibitorListRequest()
        requestInner.apply {
            leadQuality = rating
            targetId = attendeeId
            this.leadStatus = leadStatus
        }

        val requestPayload = Payload(requestInner)
        val request = Request(requestPayload)

        // Sends the lead rating and hands the results to the view model
        val model = ratingViewModel
        val useCase = model.useCase
        val ratingSource = useCase.apiService.updateAttendeeLeadStatus(request).toObservable()
        val mapped = ObservableMap(
            ratingSource,
            JsonResponseMapper.RATING_SUCCESS
        )
        // Errors are turned into the EXHIBITOR_RATING_FAILURE value, so the stream still ends
        // normally, and Loading is emitted before any result. The call runs on the IO scheduler
        // and results arrive on the main thread. The subscription is kept in the view model's
        // disposables, so dismissing this sheet does not cancel it.
        DisposableUtils.addTo(
            ObservableOnErrorReturn(
                mapped,
                CursorAndFactoryDispatcher.EXHIBITOR_RATING_FAILURE
            )
                .startWith(ExhibitorRatingUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseObserverImpl(model)),
            model.disposables
        )

        // Re-registers the rating response observer so it is attached only once
        ratingViewModel.ratingResponse.removeObservers(this)
        ratingViewModel.ratingResponse.observe(this, ProfileResponseObserver(this, 0))

        // Clearing first keeps at most one ActionDispatcher2 subscription, however many times a
        // rating is sent.
        disposables.clear()
        DisposableUtils.addTo(
            ratingViewModel.ratingEvents
                .asObservable()
                .subscribe(ActionDispatcher2(this)),
            disposables
        )

    }

    /**
     * Handles clicks from the connect text and the notes image; clicks on any other view are
     * ignored.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            layoutBottomSheetBinding.tvConnect.id -> {
                val bundle = Bundle()
                bundle.putString("AttendeeId", attendeeId)

                // Opens a second profile sheet for the same attendee, with a state listener that
                // does nothing.
                DelegateProfileBottomSheet
                    .newInstance(
                        0, "",
                        AttendeeListAdapter::class.java.simpleName,
                        attendeeId
                    )
                    .apply {
                        setListener(object : DelegateProfileBottomSheet.ProfileListener {
                            override fun onStateChanged(state: Int, isSuccess: Boolean) {
                            }

                        })

                        show(requireActivity().supportFragmentManager, DelegateProfileBottomSheet.TAG)
                    }
            }

            // Opens the note sheet for this attendee with the ATTENDEE note type; the activity is
            // cast to FragmentActivity to reach its fragment manager.
            layoutBottomSheetBinding.imgNotes.id -> {
                val noteBottomSheet = NoteBottomSheet.newInstance(
                    attendeeId, NoteType.ATTENDEE.toString()
                )

                noteBottomSheet.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    NoteBottomSheet.TAG
                )
            }
        }
    }
}
