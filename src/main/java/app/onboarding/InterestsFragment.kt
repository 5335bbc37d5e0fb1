/*
 * Shows a two-column grid of industries that the user can tick. A search box filters the list
 * through a separate watcher. On the button press, the ticked names are sent as the profile's
 * interests. onViewCreated sets up the empty-state view and builds the adapter over the
 * `industries` list that onClick later scans. It then fires the interests-list request and
 * attaches observers for three view-model streams, each handled by its own observer class.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.config.AppConfig
import app.contest.ApiResponseObserver
import app.databinding.EmptyScreenBinding
import app.databinding.SearchListBinding
import app.weldetec.ResponseObserver
import app.ui.adapters.InterestListAdapter
import app.ui.base.ApiResponseHandler
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel

 class InterestsFragment : HiltInjectFragmentC(), View.OnClickListener {
    lateinit var binding: SearchListBinding
    var profileResponse: ProfileSettingResponse? = null
    var adapter: InterestListAdapter? = null
    val viewModel: ProfileSettingViewModel by viewModels()

    /**
     * The adapter gets this list object in onViewCreated, and onClick reads the isSelected flags
     * from it. Entries should change in place; assigning a new list to the property would leave
     * the adapter and onClick looking at different lists.
     */
    var industries = arrayListOf<IndustryItem?>()

    override fun onClick(v: View?) {
        if (v?.id == binding.btnSearch.id) {
            val selectedIndustries = arrayListOf<String>()
            for (industry in industries) {
                if (industry?.isSelected == true) {
                    // A ticked item with a null name still counts and is added as an empty string,
                    // so the selection is not empty.
                    selectedIndustries.add(industry?.name ?: "")
                }
            }
            // Lazily create the shared preference store on first use
            val context: Context = requireContext()
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    // The file name joins a fixed prefix, the app-name string and
                    // Store.preferenceSuffix, so a different suffix reads and writes a separate
                    // preference file.
                    store.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.preferenceSuffix,
                        Context.MODE_PRIVATE
                    )
                }
            }
            // A missing key defaults to "YES" and the match ignores case. Interests are therefore
            // mandatory unless a different value has been stored.
            if (PreferenceStore.instance
                    ?.getString("IS_INTEREST_REQUIRED", "YES").equals("YES", ignoreCase = true
                )
                && selectedIndustries.isEmpty()) {
                // Nothing is sent in this case; the user only sees the toast.
                AppUtils.showCustomToast(
                    requireActivity(),
                    getString(R.string.PLEASE_SELECT_AN_OPTION),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
            } else {
                // An empty selection reaches this call only when the stored flag is not "YES", so
                // an empty interest list can be sent.
                viewModel.updateProfile(
                    Request(
                        Payload(
                            ProfileUpdateRequest(
                                interest = selectedIndustries
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent and attachToRoot false, the container's layout params are not
        // applied. The fragment returns the root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_interests,
            null, false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSearch.setOnClickListener(this)
        val emptyScreenBinding: EmptyScreenBinding = binding.includedEmptyState
        val message = getString(R.string.NO_RESULT_FOUND)
        val description = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        emptyScreenBinding.iconImage.setImageResource(R.drawable.ic_no_state)
        emptyScreenBinding.titleText.text = message
        emptyScreenBinding.descriptionText.text = description
        binding.rvListData.layoutManager = GridLayoutManager(requireContext(), 2)


        adapter =
            InterestListAdapter(industries, requireActivity(), requireContext(), binding.rlSearchBar)

        binding.rvListData.adapter = adapter


        // This empty fields request is only handed to the industry-list handler below. This
        // fragment never sends it itself.
        val fields = UserProfileFieldsItem()
        val profileFieldsRequest = Request(Payload(fields))
        // Asks for the INTERESTS_LIST event of the current AppConfig.eventId with an empty
        // payload. The observers are attached afterwards; LiveData still passes its latest value
        // to an observer once it becomes active.
        viewModel.updateEvent(Request(Payload()), AppConfig.eventId.toString(), "INTERESTS_LIST")

        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a stale binding.
        viewModel.industryListResponseSecond.observe(
            viewLifecycleOwner, ApiResponseHandler(this,
                profileFieldsRequest))
        viewModel.profileSettingResponse.observe(viewLifecycleOwner,
            ResponseObserver(this))
        viewModel.commonResponse.observe(viewLifecycleOwner,
            ApiResponseObserver(this@InterestsFragment)
        )


        // If no edit text is returned, no watcher is added and the search box does not filter.
        binding.etTxtSearch.getSearchViewEditText()
            ?.addTextChangedListener(InterestSearchWatcher(this))
    }
}
