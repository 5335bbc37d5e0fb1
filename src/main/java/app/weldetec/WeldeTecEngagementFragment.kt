/*
 * Shows an exhibitor's five engagement settings as switches and checkboxes and saves each change
 * at once. When the page becomes visible, setMenuVisibility starts a delayed fetch through
 * WeldeTecViewModel, and the ExhibitorResponse it returns fills both the five int flag fields and
 * the views. A click on one of the five controls updates its flag from the checked state, and
 * saveEngagement then posts all five flags together with the partner id read from preferences.
 * Boolean guard fields keep each LiveData observer from being registered more than once.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.network.NetworkUtils
import app.databinding.SettingsBinding2
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for all five controls, so onClick dispatches on the clicked view's
 * id.
 */
class WeldeTecEngagementFragment : HiltBaseDialogFragmentThree(), View.OnClickListener {


    lateinit var binding: SettingsBinding2
    @JvmField var activity: Activity? = null
    /**
     * Captured in onCreateView and used later by saveEngagement to open shared preferences, so a
     * save relies on the view having been created.
     */
    private lateinit var contextToPass: Context


    /**
     * Holds the last data received; a response without data leaves the previous value in place.
     */
    @JvmField var exhibitorResponse = ExhibitorResponse()
    private val viewModel: WeldeTecViewModel by viewModels()


    /**
     * These guards stop duplicate observers, because observeAfterDelay runs again each time the
     * page becomes visible and saveEngagement runs on every click.
     */
    private var isObservingData = false
    private var isObservingStatus = false
    private var isObservingSave = false

    //api param
    @JvmField var liveChatEnabled = DEFAULT_INT
    /**
     * The flags start at 0, so a click made before the first response arrives saves 0 for the
     * other four: turning live chat on first sends liveChat 1 and qna, qnaModeration, livePolls
     * and qnaAnonymous all 0.
     */
    @JvmField var qnaEnabled = DEFAULT_INT
    @JvmField var qnaModerationEnabled = DEFAULT_INT
    @JvmField var livePollsEnabled = DEFAULT_INT
    @JvmField var qnaAnonymousEnabled = DEFAULT_INT






    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and not attached; the returned root is what the fragment shows.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_engagement,
            null,
            false
        )
        activity = requireActivity()
        contextToPass = requireContext()
        binding.switchOne.setOnClickListener(this)
        binding.switchThree.setOnClickListener(this)
        binding.checkBoxTwo.setOnClickListener(this)
        binding.checkBoxOne.setOnClickListener(this)
        binding.switchTwo.setOnClickListener(this)
        return binding.root
    }

    /**
     * Only the view-scoped guards are cleared, so the next view registers fresh observers on its
     * own viewLifecycleOwner; the save observers belong to the fragment itself, so their guard
     * stays set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isObservingData = false
        isObservingStatus = false
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) {
            // Each time the page becomes visible a new coroutine starts, so every return to the
            // page fetches again after the delay.
            GlobalScope.launch(Dispatchers.Main) {
                observeAfterDelay()
            }
        }
    }

    // Waits 200 ms, then loads the data and starts observing it once.
    private suspend fun observeAfterDelay() {
        delay(200L)
        // If the fragment is detached or has no view by then, nothing is fetched and no observer
        // is added, since viewLifecycleOwner needs a view.
        if (!isAdded || view == null) return
        // The fetch starts before the observers are attached; LiveData hands its latest value to
        // an observer once it becomes active, so a quick result is not missed.
        viewModel.fetchExhibitors(NetworkUtils.isNetworkAvailable(requireContext()))

        if (!isObservingData) {
            isObservingData = true
            viewModel.exhibitorResult.observe(viewLifecycleOwner) { response ->
                handleEngagementResponse(response)
            }
        }

        if (!isObservingStatus) {
            isObservingStatus = true
            // Non-null errors from the view model go to AppUtils.handleApiError with the hosting
            // activity.
            viewModel.error.observe(viewLifecycleOwner) {
                if (it != null) AppUtils.handleApiError(requireActivity(), it, "")
            }
        }
    }

    //setting the engagements items
    private fun handleEngagementResponse(response: CommonResponse<ExhibitorResponse>) {
        // The elvis operator keeps the earlier data when success or its data is null.
        exhibitorResponse = response.success?.data ?: exhibitorResponse
        response.error?.let { AppUtils.handleApiError(requireActivity(), it, it.message ?: "") }
        // Both sections are hidden first, so they stay hidden when the response carries no data.
        binding.sectionTwo.visibility = View.GONE
        binding.sectionOne.visibility = View.GONE
        // Each flag is compared with 1 exactly: 1 checks its control, and any other value, such as
        // 0 or 2, unchecks it.
        response.success?.data?.let { result ->
            // The save sends all five flags, so they start from the booth's own.
            liveChatEnabled = result.liveChat
            qnaEnabled = result.qna
            qnaModerationEnabled = result.qnaModeration
            livePollsEnabled = result.livePolls
            qnaAnonymousEnabled = result.qnaAnonymous
            if (result.liveChat == 1) {
                binding.switchOne.isChecked = true
            } else {
                binding.switchOne.isChecked = false
            }
            // The two sections are shown only while Q&A is on, the same rule the Q&A branch of
            // onClick applies.
            if (result.qna == 1) {
                binding.switchThree.isChecked = true
                binding.sectionTwo.visibility = View.VISIBLE
                binding.sectionOne.visibility = View.VISIBLE
            } else {
                binding.switchThree.isChecked = false
                binding.sectionTwo.visibility = View.GONE
                binding.sectionOne.visibility = View.GONE
            }
            if (result.livePolls == 1) {
                binding.switchTwo.isChecked = true
            } else {
                binding.switchTwo.isChecked = false
            }
            if (result.qnaAnonymous == 1) {
                binding.checkBoxOne.isChecked = true
            } else {
                binding.checkBoxOne.isChecked = false
            }
            if (result.qnaModeration == 1) {
                binding.checkBoxTwo.isChecked = true
            } else {
                binding.checkBoxTwo.isChecked = false
            }
        }
    }

    //save the data to api
    private fun saveEngagement() {
        // The save observers use the fragment as lifecycle owner and are added on the first save
        // only.
        if (!isObservingSave) {
            isObservingSave = true
            // Only failures are surfaced; a successful save does not change the views.
            viewModel.likeResult.observe(this) {
                if (it.error != null) AppUtils.handleApiError(requireActivity(), it.error, it.error?.message ?: "")
            }
            viewModel.error.observe(this) {
            }
        }
        val body = ExhibitorEngagementSaveRequest()
        val ctx = contextToPass
        // The partner id is read from the app's shared preferences
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = ctx.getSharedPreferences(
                "TORRITRA_APP_" + ctx.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                Context.MODE_PRIVATE
            )
        }
        // Falls back to 0 when the key is missing or the store is null.
        body.exhibitorId = PreferenceStore.instance?.getInt("PartnerId", 0) ?: 0
        body.liveChat = liveChatEnabled
        body.qna = qnaEnabled
        body.qnaModeration = qnaModerationEnabled
        body.livePolls = livePollsEnabled
        body.qnaAnonymous = qnaAnonymousEnabled
        // The body is wrapped in Payload and then Request before reaching the view model.
        viewModel.updateEngagement(Request(Payload(body)))
    }

    override fun onClick(p0: View?) {
        // A click on any other id matches no branch, so nothing is changed or saved.
        when (p0!!.id) {
            R.id.switchLiveChat -> {
                // Each branch turns the checked state into 1 or 0 and then saves all five flags,
                // not only the one that changed.
                liveChatEnabled = if (binding.switchOne.isChecked) {
                    1
                } else {
                    0
                }
                saveEngagement()
            }
            R.id.switchQnA -> {
                if (binding.switchThree.isChecked) {
                    qnaEnabled = 1
                    binding.sectionTwo.visibility = View.VISIBLE
                    binding.sectionOne.visibility = View.VISIBLE
                } else {
                    qnaEnabled = 0
                    binding.sectionTwo.visibility = View.GONE
                    binding.sectionOne.visibility = View.GONE
                }
                saveEngagement()
            }
            R.id.switchLivePoll -> {
                livePollsEnabled = if (binding.switchTwo.isChecked) {
                    1
                } else {
                    0
                }
                saveEngagement()
            }
            R.id.checkboxModerateTheQnA -> {
                qnaModerationEnabled = if (binding.checkBoxTwo.isChecked) {
                    1
                } else {
                    0
                }
                saveEngagement()
            }
            R.id.checkboxAllowAnonymous -> {
                qnaAnonymousEnabled = if (binding.checkBoxOne.isChecked) {
                    1
                } else {
                    0
                }
                saveEngagement()
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
