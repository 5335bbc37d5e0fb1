/*
 * Lets the user edit and submit the social link fields of their profile. After the view is
 * created, a TaskRunnable carrying an empty profile-fields request is posted to run 500 ms later.
 * When profileSettingResponse arrives, the data is kept, the submit button is enabled, and
 * FIeldFactory builds the inputs into contentLayout. Submitting checks each shown field with type
 * id "7", collects the values by field id, and either shows an error toast or sends a
 * ProfileUpdateRequest. commonResponse then either re-enables the button or leaves the screen.
 */
package app.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.contest.ApiResponseObserver
import app.databinding.FooterButtonBaseBinding
import app.fragments.TaskRunnable
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import java.util.Locale

class SocialLinksFragment : InjectableFragmentD(), View.OnClickListener, View.OnFocusChangeListener {

    val viewModel by viewModels<ProfileSettingViewModel>()

    lateinit var binding: FooterButtonBaseBinding
    /**
     * Holds the latest loaded profile data. onClick reads its fields and their error views when
     * the user submits.
     */
    @JvmField var profileSettingResponse: ProfileSettingResponse? = null

    private val fields = ArrayList<View>()

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_social_links,
                null,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button stays disabled until the profile data observer enables it, so a submit cannot
        // happen before the inputs are built.
        binding.actionButton.isEnabled = false
        binding.actionButton.setOnClickListener(this)

        val callback = TaskRunnable(
                this, Request(
            Payload(
                UserProfileFieldsItem()
            )
        )
        )
        // The load is posted to the main thread with a 500 ms delay instead of running at once.
        Handler(Looper.getMainLooper()).postDelayed(callback, 500)

        viewModel.profileSettingResponse.observe(viewLifecycleOwner, Observer {
            // Null or missing data leaves this null, and FIeldFactory receives that null.
            profileSettingResponse = it?.success?.data

            binding.actionButton.isEnabled = true
            var fieldFactory = FIeldFactory()
            fieldFactory.buildInputs(
                requireActivity(),
                binding.contentLayout,
                profileSettingResponse,
                Constants.SOCIAL_LINKS_NEW,
                this
            )
        })

        viewModel.errorData.observe(viewLifecycleOwner, ApiResponseObserver(this))

        viewModel.commonResponse.observe(viewLifecycleOwner, Observer {

            // A failed status keeps the screen open with the server's error in a toast. Any other
            // answer shows a toast and leaves the screen.
            if (it.status == false) {
                binding.actionButton.isEnabled = true
                AppUtils.showCustomToast(
                    requireActivity(),
                    it.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG),
                    requireActivity().window.decorView as ViewGroup,
                    duration = 3000
                )
            } else {
                AppUtils.showCustomToast(
                    requireActivity(),
                    getString(R.string.EDIT),
                    requireActivity().window.decorView as ViewGroup,
                    duration = 3000
                )
                requireActivity().onBackPressed()
            }

        })
    }

    /**
     * Only the action button is handled; any other view id is ignored.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            binding.actionButton.id -> {
                // Errors are gathered across every field, so all invalid fields show their error
                // view before the single toast appears.
                var showError = false
                // Keys are field ids as strings. Empty values are still sent under their id.
                var profileUpdateReq = HashMap<String, String?>()

                profileSettingResponse?.userProfileFields?.forEach { item ->
                    if (item?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true) && item?.fieldTypeId == "7") {
                        profileUpdateReq[item.id.toString()] = item.fieldValue

                        // isRequired must be exactly "YES", with case mattering.
                        if (item.isRequired == "YES" && item.fieldValue.isNullOrEmpty()) {
                            item.errorView?.visibility = View.VISIBLE
                            showError = true
                        }

                        // An empty value skips link checking, so an empty optional field passes,
                        // and an empty required field is flagged once by the check above.
                        if (!item.fieldValue.isNullOrEmpty()) {
                            var k = item.fieldName
                            if (!validateLink(item, item.fieldValue, item.isDefault == "YES")) {
                                item.errorView?.visibility = View.VISIBLE
                                showError = true
                            }
                        }


                    }
                }

                if (showError) {
                    AppUtils.showCustomToast(
                            requireActivity(),
                        getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING),
                            requireActivity().window.decorView as ViewGroup,
                            duration = 3000
                    )
                } else {

                    // The five named links are copied unchanged from the loaded response, while
                    // the edited values travel in otherSocialLinks.
                    var profileUpdateRequest = ProfileUpdateRequest(
                        facebookUrl = profileSettingResponse?.facebookUrl,
                        instagramLink = profileSettingResponse?.instagramLink,
                        linkdinUrl = profileSettingResponse?.linkdinUrl,
                        website = profileSettingResponse?.website,
                        twitterUrl = profileSettingResponse?.twitterUrl,
                        otherSocialLinks = profileUpdateReq)

                    // Disabled while the update is in flight. The commonResponse observer
                    // re-enables it only on a failed status.
                    binding.actionButton.isEnabled = false
                    viewModel.updateProfile(Request(Payload(profileUpdateRequest)))
                }
            }
        }
    }

    /**
     * Focus gives style 3. On losing focus, an EditText is first trimmed in place: "  abc "
     * becomes "abc" and gets style 1, while "   " becomes "" and gets style 0. Any view that is
     * not an EditText gets style 0.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            AppUtils.applyBackgroundStyle(requireContext(), v, 3)
        } else if (v !is EditText || v.apply { setText(text.toString().trim()) }.text.isBlank()) {
            AppUtils.applyBackgroundStyle(requireContext(), v, 0)
        } else {
            AppUtils.applyBackgroundStyle(requireContext(), v, 1)
        }
    }

    fun validateLink(item: UserProfileFieldsItem, data: String?, isPredefined: Boolean): Boolean {

        if (isPredefined) {
            var defaultfield = when {
                item.defaultFieldId.equals("13") -> "facebook"
                item.defaultFieldId.equals("14") -> "linkedin"
                item.defaultFieldId.equals("15") -> "twitter"
                item.defaultFieldId.equals("16") -> "instagram"
                else -> null
            }
            if (defaultfield != null || item.defaultFieldId.equals("12")) {
                item.errorView?.text = getString(R.string.MUST_BE_VALID_LINK, item?.fieldName)
                return if (defaultfield != null) {
                    if (data?.contains(defaultfield,) == true) {
                        matchUrl(item)
                    } else {
                        false
                    }
                } else {
                    matchUrl(item)
                }
            } else {
                item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
                return matchUrl(item)
            }
        } else {
            item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
            return matchUrl(item)
        }
    }

    /**
     * The check reads item.fieldValue, not the data argument. The value is lowercased with
     * Locale.ROOT and must match WEB_URL as a whole.
     */
    fun matchUrl(item: UserProfileFieldsItem): Boolean {
        return Patterns.WEB_URL.matcher(item?.fieldValue.orEmpty().lowercase(Locale.ROOT)).matches()
    }

}
