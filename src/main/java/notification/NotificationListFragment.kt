/*
 * Shows notifications in a bottom-sheet dialog that loads a page of notifications, can mark them
 * all read, and shares public fields and view models with NotificationActionHandler for meeting
 * actions. onCreateDialog builds the sheet, resets paging, starts the first load and attaches
 * observers with the activity as owner. loadNotifications and markAllAsRead push Rx results into
 * view models. Slide and state callbacks crossfade header and body and shrink the top notch. When
 * opened from ViewAllNavigationActivity, the sheet opens expanded and closing it finishes that
 * activity.
 */
package notification

import app.base.BaseBottomSheetDialogFragment
import app.ui.adapters.NotificationAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.NotificationRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import app.databinding.CollapsingHeaderBinding
import app.schedule2.BottomSheetFlagsClear
import app.network.NetworkUtils
import app.dorterex.ViewModelObserver
import app.feed.data.MarkReadRepository
import app.feed.data.NotificationRepository
import app.ui.BottomSheetUtils
import app.ui.LayoutParamsUtils
import app.ui.LayoutUtils
import app.ui.ViewBindingInflater
import app.ui.WindowFlagAdder
import app.ui.WindowFlagClearer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo

class NotificationListFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        val TAG: String = NotificationListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(cameFrom: String): NotificationListFragment {
            val args = Bundle()
            args.putString("camefrom", cameFrom)
            val fragment = NotificationListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Public so NotificationActionHandler can set it; once true, later meeting actions skip adding
     * another response observer.
     */
    var isObserving = false
    var actionPosition: Int = 0
    /**
     * Paging state: zeroed in onCreateDialog, and currentPage, userNotCount and orgNotCount are
     * copied into every NotificationRequest.
     */
    var currentPage = 0
    var previousPage = 0
    var isLoadingMore = false
    var hasMore = false
    var userNotCount = 0
    var orgNotCount = 0
    lateinit var binding: CollapsingHeaderBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var cameFrom: String = ""
    val notificationViewModel: NotificationViewModel by viewModels()
    var notifications: ArrayList<ListItem> = ArrayList()
    val markReadViewModel: NotificationMarkReadViewModel by viewModels()
    val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels()
    val feedViewModel: FeedViewModel by viewModels()
    var adapter: NotificationAdapter? = null

    /**
     * Returns nothing; results reach the UI only through notificationViewModel's LiveData observed
     * in onCreateDialog. The first load sends currentPage 0, both counts 0 and limit 10.
     */
    fun loadNotifications() {
        val body = NotificationRequest()
        body.currentPage = currentPage
        body.userNotCount = userNotCount
        body.orgNotCount = orgNotCount
        body.limit = 10
        val request = Request(Payload(body))
        val model = notificationViewModel
        val isOnline = NetworkUtils.isNetworkAvailable(requireContext())
        val repository = model.notificationUseCase
        // Offline reads the cached list, online asks the server
        val source = if (!isOnline) {
            // Both branches emit NotificationLoading first and turn errors into a
            // NotificationFailure value, so observers get a result instead of an Rx error; only
            // the success type tells cached data from server data.
            repository.apiService.observeNotifications()
                .map<NotificationRepository.NotificationResult> { NotificationRepository.NotificationResult.NotificationSuccessFromDb(it) }
                .onErrorReturn { NotificationRepository.NotificationResult.NotificationFailure(it) }
                .startWith(NotificationRepository.NotificationResult.NotificationLoading)
        } else {
            repository.apiService.fetchNotifications(request).toObservable()
                .map<NotificationRepository.NotificationResult> { NotificationRepository.NotificationResult.NotificationSuccess(it) }
                .onErrorReturn { NotificationRepository.NotificationResult.NotificationFailure(it) }
                .startWith(NotificationRepository.NotificationResult.NotificationLoading)
        }
        // Work runs on the io scheduler and results arrive on the main thread; the subscription
        // joins the view model's disposables, so clearing them stops a load in progress.
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ViewModelObserver(model)).addTo(
            model.disposables
        )
    }

    fun markAllAsRead() {
        Request<Any>().payload = Payload<Any>()
        val model = markReadViewModel
        val request = Request<Any>()
        val repository = model.notificationMarkReadUseCase
        val source = repository.apiService.submitRequest(request).toObservable()
        val mapped = source.map<MarkReadRepository.MarkReadResult> { MarkReadRepository.MarkReadResult.MarkReadSuccess(it) }
        mapped.onErrorReturn { MarkReadRepository.MarkReadResult.MarkReadFailure(it) }
                .startWith(MarkReadRepository.MarkReadResult.MarkReadLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(model)).addTo(
            model.disposables
        )
        // The request above is sent on every call, but observers are added only while
        // markReadResponse has none, so repeated taps do not stack duplicates; the error observer
        // is added in the same pass.
        if (markReadViewModel.markReadResponse.hasObservers()) return
        markReadViewModel.markReadResponse.observe(
            requireActivity(),
            ResponseObserver(this, 0)
        )
        markReadViewModel.error.observe(
            requireActivity(),
            StateObserver(this, 0)
        )
    }

    public override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frmCancel -> {
                dismiss()
            }

            R.id.txtMarkAsRead,
            R.id.txtReadTitle -> {
                markAllAsRead()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        WindowFlagAdder.addFlags(bottomSheet, FLAG_DIM_BEHIND)
        binding = ViewBindingInflater.inflate(
            requireActivity(),
            R.layout.fragment_notification_list_bottom_sheet,
            null,
            false,
            "inflate(\n                LayoutInflater.from(context),\n                R.layout.fragment_notification_list_bottom_sheet,\n                null,\n                false\n        )"
        ) as CollapsingHeaderBinding
        // Content must be set before the behavior lookup below, since the behavior is taken from
        // the root's parent, which exists only after the root is attached.
        bottomSheet!!.setContentView(binding.root)
        if (arguments != null) {
            cameFrom = requireArguments().getString("camefrom", "")
        }
        bottomSheetBehavior = BottomSheetUtils.getBottomSheetBehavior(
            binding.root.parent as View,
            "from((layoutBottomSheetBinding.root.parent) as View)",
            "<set-?>"
        )

        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notch = binding.profileUserInteraction
        val notchParams = LayoutParamsUtils.getLayoutParams(
            notch,
            "layoutBottomSheetBinding.relNotch",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        notchParams.height = notchHeight

        // Peek height is the measured height minus a sixth of the system screen height; with 1800
        // pixels for both, 1800 - 300 = 1500. The same value becomes the root's minimum height.
        val baseHeight = LayoutUtils.applyParamsAndGetMetrics(notch, notchParams).heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 6)

        bottomSheetBehavior.setPeekHeight(baseHeight)
        binding.root.setMinimumHeight(baseHeight)

        binding.txtDesignation.setVisibility(View.GONE)
        binding.frCoverImage.setOnClickListener(this)
        binding.txtCity.setOnClickListener(this)
        binding.txtDesignation.setOnClickListener(this)
        binding.shMainLayout.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
        binding.shMainLayout.showShimmerAdapter()
        binding.profileInfoBackground.setVisibility(View.GONE)
        binding.shMainLayout.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        requireContext()
        binding.slContainer.actionButton.setVisibility(View.GONE)
        binding.slContainer.searchView.setOnClickListener(this)
        val searchViewEditText = binding.slContainer.searchView.getSearchViewEditText()
        searchViewEditText?.setText("")
        binding.slContainer.searchView.isFocusable = true
        binding.slContainer.searchView.isFocusableInTouchMode = true
        binding.slContainer.searchView.isEnabled = true
        binding.slContainer.searchView.setClickable(true)
        // Paging is reset before the first load, so each newly created dialog starts from page 0
        // with zero counts.
        currentPage = 0
        previousPage = 0
        isLoadingMore = false
        hasMore = false
        userNotCount = 0
        orgNotCount = 0
        binding.nsMainLayout.setOnScrollChangeListener(BottomSheetFlagsClear(this))
        loadNotifications()
        val behavior = bottomSheetBehavior
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The dim is removed only at STATE_EXPANDED and restored for every other state;
                // STATE_HIDDEN also dismisses the dialog.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    WindowFlagClearer.clearFlags(bottomSheet, FLAG_DIM_BEHIND)
                } else {
                    WindowFlagAdder.addFlags(bottomSheet, FLAG_DIM_BEHIND)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheetDialogView: View, slideOffset: Float) {
                // From collapsed (0) to expanded (1) the header fades in as the body fades out and
                // the notch shrinks to zero; offset 0.25 with a 40-pixel notch gives header alpha
                // 0.25, body alpha 0.75 and notch height 30.
                if (0 <= slideOffset && slideOffset <= 1) {
                    binding.appBarLayout.setAlpha(slideOffset)
                    binding.llMain.setAlpha(1 - slideOffset)
                    val slideNotch = binding.profileUserInteraction
                    val slideParams = LayoutParamsUtils.getLayoutParams(
                        slideNotch,
                        "layoutBottomSheetBinding.relNotch",
                        "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
                    )
                    slideParams.height = (notchHeight * (1 - slideOffset)).toInt()
                    slideNotch.setLayoutParams(slideParams)
                }
                // Negative offsets occur while the sheet moves below its peek height toward
                // hidden; only the body alpha changes then.
                if (slideOffset < 0) binding.llMain.setAlpha(2 + slideOffset)
            }
        }
        // Register the callback only once
        behavior.addBottomSheetCallback(callback)

        // The sheet opens expanded and cannot be dragged, so the onSlide end state for offset 1 is
        // applied directly here: header opaque, body transparent, notch height 0.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            binding.cvImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow))
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.isDraggable = false
            WindowFlagClearer.clearFlags(bottomSheet, FLAG_DIM_BEHIND)
            binding.appBarLayout.setAlpha(1f)
            binding.llMain.setAlpha(1 - 1f)
            val expandedNotch = binding.profileUserInteraction
            val expandedParams = LayoutParamsUtils.getLayoutParams(
                expandedNotch,
                "layoutBottomSheetBinding.relNotch",
                "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
            )
            expandedParams.height = ((1 - 1f) * notchHeight).toInt()
            expandedNotch.setLayoutParams(expandedParams)
        } else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // The activity is the lifecycle owner and outlives this dialog's view, so onDestroyView
        // removes these observers explicitly.
        notificationViewModel.notificationResponse.observe(
            requireActivity(),
            StateObserver(this, 1)
        )
        notificationViewModel.error.observe(
            requireActivity(),
            ResponseObserver(this, 1)
        )
        return bottomSheet!!
    }

    public override fun onDestroyView() {
        // removeObservers drops every observer tied to the activity on each LiveData, so a closed
        // sheet gets no later emissions.
        notificationViewModel.notificationResponse.removeObservers(requireActivity())
        notificationViewModel.error.removeObservers(requireActivity())
        meetingInteractionViewModel.listResponse.removeObservers(requireActivity())
        markReadViewModel.markReadResponse.removeObservers(requireActivity())
        markReadViewModel.error.removeObservers(requireActivity())
        super.onDestroyView()
    }

    public override fun onDismiss(dialog: DialogInterface) {
        // Finishing the host activity happens before the base class handles the dismissal.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }
}
