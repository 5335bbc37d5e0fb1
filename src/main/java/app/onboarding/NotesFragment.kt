/*
 * Shows the user's briefcase notes in a paged list, filtered by three radio tabs for delegates,
 * speakers and sessions. Tab labels come from stored settings, with string-resource fallbacks.
 * onRadioSelected maps the checked label back to a note type, and fetchNotes sends that type with
 * the current page to BriefcaseNoteViewModel. A tab change clears the list and page first, while
 * scrolling near the end bumps pageNumber and fetches the same tab again. The scroll listener sets
 * loadingMore and any noteResponse emission clears it, so scrolling requests at most one extra
 * page until a response arrives.
 */
package app.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.PreferenceStore
import app.util.RadioGroupHelper
import app.socket.SettingsHelper
import app.config.AppConfig
import app.base.SwipeRefreshHandler
import app.databinding.ShimmerListBinding9
import app.weldetec.ResponseObserver
import app.contest.ApiResponseObserver
import app.ui.adapters.NotesAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NotesFragment : HiltInjectFragmentF() {

    lateinit var binding: ShimmerListBinding9

    /**
     * Backing list handed to NotesAdapter; resetPaging clears it when a tab is chosen afresh.
     */
    var notes: ArrayList<BriefcaseNote> = ArrayList()
    private var radioLabels: MutableList<String> = ArrayList()
    private var loadingMore: Boolean = false
    private var hasMoreNotes: Boolean = true
    /**
     * Scroll metrics, refreshed on each downward scroll and compared to decide when to load the
     * next page.
     */
    private var firstVisibleItem: Int = INITIAL_PAGE
    private var visibleItemCount: Int = INITIAL_PAGE
    private var totalItemCount: Int = INITIAL_PAGE
    /**
     * Zero-based page index sent with each request. It is reset to INITIAL_PAGE on a tab change
     * and incremented by the scroll listener.
     */
    private var pageNumber: Int = INITIAL_PAGE
    private var pageSize: Int = 20

    val briefcaseViewModel: BriefcaseNoteViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    /**
     * Display labels for the tabs. onRadioSelected compares radio text against them, so they must
     * be set before any radio is checked.
     */
    private var delegatesLabel: String = ""
    private var speakersLabel: String = ""
    private var sessionsLabel: String = ""

    /**
     * Matches the radio's text to a label and fetches that note type. When isFirst is true it
     * starts from page zero with an empty list; when false it keeps the accumulated notes and
     * loads the next page. Text matching no label does nothing, and if two labels are equal the
     * speakers branch wins because it is checked first.
     */
    fun onRadioSelected(radioButtonName: String, isFirst: Boolean) {
        when (radioButtonName) {
            speakersLabel -> {
                if (isFirst) {
                    resetPaging()
                }
                fetchNotes("SPEAKER")
            }
            delegatesLabel -> {
                if (isFirst) {
                    resetPaging()
                }
                fetchNotes("ATTENDEE")
            }
            sessionsLabel -> {
                if (isFirst) {
                    resetPaging()
                }
                fetchNotes("AGENDA")
            }
        }
    }


    private fun resetPaging() {
        notes.clear()
        pageNumber = INITIAL_PAGE
    }

    /**
     * Shows the shimmer placeholder, then asks the view model for notes after a 500 ms delay on
     * the main thread. The request is built before the delay, so it carries pageNumber as it stood
     * at call time.
     */
    private fun fetchNotes(tabName: String?) {
        binding.shimmerList.visibility=View.VISIBLE
        binding.shimmerList.showShimmerAdapter()
        val request: BriefcaseNoteRequest = BriefcaseNoteRequest(tabName, pageSize, pageNumber)

        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            briefcaseViewModel.getBriefcasedNotes(Request(Payload(request)))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and without attaching; the returned root is what the fragment
        // displays.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_notes, null, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registration in onStart. The isRegistered checks keep repeated lifecycle
        // calls from registering twice or unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onEvent(event: String) {
        when (event) {
              "loadNotes" ->{
              }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each label falls back to a string resource when the stored setting is missing or empty.
        // All three are resolved before the radio group is built from them.
        sessionsLabel= PreferenceStore.from(requireContext())?.let { SettingsHelper.getPreference(AppConfig, "AGENDA", it,"") } ?: ""
        if (sessionsLabel.isEmpty())
            sessionsLabel=resources.getString(R.string.SESSIONS)

        speakersLabel= PreferenceStore.from(requireContext())?.let { SettingsHelper.getPreference(AppConfig, "SPEAKERS", it,"") } ?: ""
        if (speakersLabel.isEmpty())
            speakersLabel=resources.getString(R.string.SPEAKERS)

        delegatesLabel= PreferenceStore.from(requireContext())?.let { SettingsHelper.getPreference(AppConfig, "ATTENDEES", it,"") } ?: ""
        if (delegatesLabel.isEmpty())
            delegatesLabel=resources.getString(R.string.DELEGATES)

        // Insertion order sets the radio order, putting delegates at index 0, which is the tab
        // checked by default below.
        radioLabels.clear()
        radioLabels.add(delegatesLabel)
        radioLabels.add(speakersLabel)
        radioLabels.add(sessionsLabel)

        RadioGroupHelper.addStringOptions(binding.filterGroup, requireContext(),radioLabels)

        // The first radio is checked before the change listener is attached, so the listener does
        // not fire for it and the delegates fetch is issued directly here.
        if (binding.filterGroup.childCount > 0) {
            val radioButton = binding.filterGroup.getChildAt(INITIAL_PAGE) as RadioButton
            radioButton.isChecked = true
            RadioGroupHelper.applyCheckedIcon(radioButton, true)
            RadioGroupHelper.uncheckAllExcept(binding.filterGroup, radioButton.id)
            resetPaging()
            fetchNotes("ATTENDEE")
        }

        binding.filterGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // Finds the child whose id matches the checked id and runs onRadioSelected as a
                // fresh tab selection with that button's text.
                val checkedRadioButton = group.findViewById<View>(checkedId) as? RadioButton
                checkedId?.let {
                    for (i in INITIAL_PAGE until group.childCount) {
                        val radioButton = group.getChildAt(i) as? RadioButton
                        radioButton?.let {
                            if (radioButton.id == checkedId) {
                                onRadioSelected(checkedRadioButton!!.text.toString(), true)
                            }
                        }
                    }
                }
            }
        })

        binding.shimmerList.setDemoLayoutReference(R.layout.item_notes_shimmer)
        binding.shimmerList.layoutManager= LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter's two lambdas handle copy (clipboard plus a toast) and delete (a yes/no
        // sheet whose confirm action runs NoteDeleteListener).
        val adapter = NotesAdapter(notes,requireActivity(),requireContext(), { briefcaseNote ->
            // Handle copy action
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)  as ClipboardManager
            val clip = ClipData.newPlainText("Label", briefcaseNote?.notes)
            clipboard.setPrimaryClip(clip)
            AppUtils.showCustomToast(requireActivity(), getString(R.string.NOTE_COPIED), requireActivity().window.decorView as ViewGroup, 3000)
            AppUtils.copyToClipboard(requireActivity(),requireContext(), briefcaseNote?.notes?:"")
        }, { briefcaseNote ->
            // Handle delete action
            AppUtils.showYesNoBottomSheet(
                requireActivity(),
                getString(R.string.DELETE),
                getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                getString(R.string.DELETE),
                getString(R.string.CANCEL),
                NoteDeleteListener(this@NotesFragment, briefcaseNote)
            )
        })
        binding.shimmerList.adapter=adapter

        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging. Example: with 20 items loaded, 8
                // visible and the first visible at 10, 8 + 10 >= 20 - 2 holds, so the page is
                // incremented and the checked tab is fetched again without clearing the list.
                if (dy > 0) {
                    visibleItemCount = binding.shimmerList.layoutManager?.childCount!!
                    totalItemCount = binding.shimmerList.layoutManager?.itemCount!!
                    firstVisibleItem = (binding.shimmerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (!loadingMore && (visibleItemCount + firstVisibleItem >= totalItemCount - 2) && hasMoreNotes) {
                        loadingMore = true
                        pageNumber++
                        val checkedId = binding.filterGroup.checkedRadioButtonId
                        // The result is typed non-null, so paging on scroll relies on some radio
                        // being checked.
                        val radioButton: RadioButton = binding.filterGroup.findViewById(checkedId)
                        val radioText = radioButton.text.toString()
                        onRadioSelected(radioText, false)
                    }
                }


            }
        })


        // Interaction and note responses are handled by observer objects built with this fragment.
        userInteractionViewModel.userInteractionResponse.observe(viewLifecycleOwner, ResponseObserver(this))

        briefcaseViewModel.noteResponse.observe(viewLifecycleOwner, ApiResponseObserver(this))
        // A second observer clears loadingMore on every note response emission, which reopens
        // scroll paging.
        briefcaseViewModel.noteResponse.observe(viewLifecycleOwner) { loadingMore = false }

        // Pull-to-refresh is delegated to SwipeRefreshHandler, built with this fragment.
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))
    }

    companion object {
        /**
         * Serves as the starting page, the index of the default radio button and the start of the
         * radio loop.
         */
        const val INITIAL_PAGE = 0
    }
}
