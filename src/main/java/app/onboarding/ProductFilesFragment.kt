/*
 * Shows a paged list of briefcase files in a shimmer RecyclerView and gives each row a popup menu
 * for delete, download and hide or show. onViewCreated sets up the adapter, the scroll-based
 * paging, the switch, swipe refresh and the LiveData observers, then starts the first fetch with
 * isLoading already set. fetchFiles builds a request for ten items of the current page and, after
 * a half-second delay, subscribes to the API so that results reach the view model's LiveData. The
 * fields isLoading, hasMore, page and files are shared between the scroll listener and the helper
 * observers and listeners that receive this fragment. performFileAction sends one action request
 * whose response is watched through filesActionViewModel.actionResponse.
 */
package app.onboarding

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contest.ApiResponseObserver
import app.databinding.BaseShimmerSwitchBinding
import app.feed2.PopupGrandparentFinder
import app.feed2.PopupParentFinder
import app.feed2.PopupViewLocator
import app.feed2.PopupWindowStyler
import app.listeners.TwentyFourHourSwitchListener
import app.refresh.SwipeRefreshHandler
import profile.BriefcaseFilesRepository
import app.viewmodel.ViewModelEventObserver
import app.ui.adapters.FilesAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FileAndDocumentsFragment : HiltInjectFragmentB() {
    lateinit var binding: BaseShimmerSwitchBinding
    /**
     * Guards against duplicate page requests; it is set to true before the first fetch and before
     * each next-page fetch from the scroll listener.
     */
    var isLoading = false
    /**
     * These three counters are refreshed only on downward scrolls and feed the near-end check in
     * the scroll listener.
     */
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Sent as the request page; it starts at INITIAL_VALUE and is incremented by one before each
     * next-page fetch.
     */
    var page = INITIAL_VALUE
    /**
     * Passed to FilesAdapter as the same list object, so the adapter reads whatever this list
     * holds.
     */
    var files = arrayListOf<ProductFilesModel>()
    val briefcaseViewModel: BriefcaseFilesViewModel by viewModels()
    val filesActionViewModel: FilesActionViewModel by viewModels()
    /**
     * While false, the scroll listener stops requesting further pages.
     */
    var hasMore = true

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and not attached; the returned root is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_files_and_documents,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.shimmerList.adapter = FilesAdapter(files,
            requireActivity(),
            requireContext(),
            "FILES_AND_DOCUMENTS_SCREEN",
            emptyList(),
            { productFilesModel: ProductFilesModel, anchor: View? ->

                //Set content view
                val popupWindow = PopupWindow(context)
                val layout =
                    LayoutInflater.from(context)
                        .inflate(R.layout.files_and_document_popup_layout, null)
                popupWindow.apply {
                    isFocusable = true
                    PopupWindowStyler.applyStyle(0, popupWindow, true, -2, -2)
                    popupWindow.contentView = layout
                }
                // If anchor is null, location stays {0, 0}, so locY is 0 and the anchor counts as
                // near the top.
                val location = IntArray(2)
                anchor?.getLocationInWindow(location)
                val locY = location[1]
                // Threshold is 2.4/3 of screen height on tablets and 2.2/3 on phones; a 1920 px
                // phone gives 1920 * 2.2 / 3 = 1408.
                val height: Int =
                    (requireContext().resources.displayMetrics.heightPixels * (if (requireContext().resources.getBoolean(
                            R.bool.isTablet
                        )
                    )
                        2.4 else 2.2) / 3).toInt()
                // The popup was just created, so it is not showing and y is true only when the
                // anchor's bottom edge lies below the threshold.
                val y =
                    if (popupWindow.isShowing.not()) {
                        locY + (anchor?.height ?: 0) > height
                    } else {
                        false
                    }
                if (popupWindow.isShowing.not()) {
                    // Near the bottom the popup is shifted up by 115 px on tablets or 150 px on
                    // phones so it overlaps the anchor instead of running off screen.
                    if (y) {
                        if (requireContext().resources.getBoolean(R.bool.isTablet)) {
                            popupWindow.showAsDropDown(anchor, 0, -115)
                        } else {
                            popupWindow.showAsDropDown(anchor, 0, -150)
                        }
                    } else {
                        // Otherwise the offset is half the anchor height minus 25; a 100 px anchor
                        // gives 50 - 25 = 25.
                        popupWindow.showAsDropDown(
                            anchor,
                            0,
                            ((anchor?.height ?: -20) / 2) - 25
                        )
                    }
                }
                // The popup's container view differs between platform versions
                val anchorView =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        PopupGrandparentFinder.getGrandparentOrThrow(popupWindow, "null cannot be cast to non-null type android.view.View") as View
                    } else {
                        PopupParentFinder.getParentOrThrow(popupWindow, "null cannot be cast to non-null type android.view.View") as View
                    }

                val viewGroup = anchorView
                // The cast holds because the looked-up container is the popup window's top-level
                // view, whose params are window params.
                val wmLayoutParams = viewGroup.layoutParams as WindowManager.LayoutParams

                val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

                // Adds the dim-behind flag while setting the dim amount to zero, so the window
                // behind is not darkened.
                wmLayoutParams.flags = wmLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                wmLayoutParams.dimAmount = 0.0F

                // Popup menu buttons
                val llDeleteFile = PopupViewLocator.relayoutAndFindView(wm,viewGroup,wmLayoutParams,popupWindow,R.id.tvDelete) as TextView
                val llDownloadFile = layout.findViewById(R.id.tvDownload) as TextView
                val llHideFile = layout.findViewById(R.id.tvHideFiles) as TextView

                llDeleteFile.movementMethod = ScrollingMovementMethod()
                llDownloadFile.movementMethod = ScrollingMovementMethod()
                llHideFile.movementMethod = ScrollingMovementMethod()

                // Set the text and image for the hidden file state
                llHideFile.text = getString(if (productFilesModel.isHidden == "YES") R.string.SHOW_FILE else R.string.HIDE_FILE)
                llHideFile.setCompoundDrawablesWithIntrinsicBounds(
                    if (productFilesModel.isHidden == "YES") R.drawable.ic_eye_open else R.drawable.ic_eye_closed, 0, 0, 0
                )

                // Delete uses the constructor taking the fragment before the model; download and
                // hide use the one taking the model first plus a code, 1 for download and 2 for
                // hide.
                llDeleteFile.setOnClickListener(
                    FileMenuClickListener(popupWindow,this,productFilesModel)
                )

                llDownloadFile.setOnClickListener(
                    FileMenuClickListener(popupWindow,productFilesModel,this,1
                ))

                llHideFile.setOnClickListener(
                    FileMenuClickListener(popupWindow,productFilesModel,this,2
                ))

            },
            object : FilesAdapter.FileActionListener {
                override fun onFileAction(
                    fileName: String,
                    realFileName: String,
                    id: String,
                    actionType: Int
                ) {
                }
            },
            ""
        )

        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = binding.shimmerList.layoutManager!!.childCount
                    totalItemCount = binding.shimmerList.layoutManager!!.itemCount
                    firstVisibleItem = (binding.shimmerList.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Load the next page once the list nears its end
                    if(!isLoading && ((visibleItemCount + firstVisibleItem) >= (totalItemCount - 2))) {
                        if(hasMore) {
                            if(!isLoading) {
                                isLoading = true
                                page++
                                val show24Hours = binding.switchView.switch?.isChecked == true
                                fetchFiles(if (show24Hours) "YES" else "NO")
                            }
                        }
                    }
                }
            }
        })

        binding.switchView.switch?.setOnCheckedChangeListener(
            TwentyFourHourSwitchListener(this)
        )

        // StatusObserver gets 0 here for action responses and 1 below for fetch errors.
        filesActionViewModel.actionResponse.observe(
            viewLifecycleOwner,
            StatusObserver(this, 0)
        )

        // Set before fetchFiles, which shows the shimmer adapter using this placeholder layout.
        binding.shimmerList.setDemoLayoutReference(R.layout.layout_files_broucher_item_shimmer)

        // Set before the first fetch so a scroll during the initial load cannot start a second
        // request.
        isLoading = true
        fetchFiles(
            showHidden = "NO"
        )

        // Registered after fetchFiles is called, but the subscription starts only after the
        // coroutine's delay, and LiveData hands any current value to a new observer.
        briefcaseViewModel.filesResponse.observe(
            viewLifecycleOwner,
            ApiResponseObserver(this)
        )

        briefcaseViewModel.error.observe(
            viewLifecycleOwner,
            StatusObserver(this, 1)
        )

        binding.refreshLayout.setOnRefreshListener(
            SwipeRefreshHandler(this)
        )
    }


    fun fetchFiles(showHidden: String) {
        // Makes the list visible and shows shimmer placeholders until results arrive.
        binding.shimmerList.isVisible = true
        binding.shimmerList.showShimmerAdapter()

        val briefcaseFileRequest =  BriefcaseFileRequest()
        // Ten items per page; page and filter are copied now, so later changes to page do not
        // alter this request.
        briefcaseFileRequest.limit = 10
        briefcaseFileRequest.page = page
        briefcaseFileRequest.showHidden = showHidden

        GlobalScope.launch(Dispatchers.Main) {
            // Waits half a second on the main thread before subscribing to the API.
            delay(500L)
            val model = briefcaseViewModel
            val request = Request(Payload(briefcaseFileRequest))
            val repository = model.briefcaseFilesUseCase
            // Emits Loading first, then Success or Failure. Errors become a Failure result, so the
            // observer never receives onError. The request runs on io, and ViewModelEventObserver
            // sets the LiveData values on the main thread. The subscription is held by the view
            // model's disposables.
            repository.api.getBriefcaseFiles(request)
                .toObservable()
                .map<BriefcaseFilesRepository.Result> { BriefcaseFilesRepository.Result.Success(it) }
                .onErrorReturn { BriefcaseFilesRepository.Result.Failure(it) }
                .startWith(BriefcaseFilesRepository.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventObserver(model))
                .addTo(model.disposables)
        }
    }

    /**
     * Builds one action request from the file's names, briefcase type, type id and type plus the
     * caller's action string, then hands it to filesActionViewModel.
     */
    fun performFileAction(model: ProductFilesModel, action: String) {
        filesActionViewModel.performFileAction(
            Request(
                Payload(
                    BriefcaseActionRequest(
                        model.filename,
                        model.real_filename,
                        model.briefcaseType,
                        model.typeId,
                        action,
                        model.type
                    )
                )
            )
        )
    }
}
