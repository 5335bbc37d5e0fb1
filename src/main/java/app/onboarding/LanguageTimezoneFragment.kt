/*
 * Lets the user pick a language and a timezone and sends both, with a 12 or 24 hour format, as web
 * settings through ProfileSectionsViewModel. The fragment is on the default EventBus from onStart
 * until onDestroyView. In that time two main-thread subscribers act: a SupportedLanguage event
 * sets the label and whether the language field can be tapped, and a marker string fills the
 * timezone field. Taps on the fields open dialogs whose callbacks store selectedLanguage and
 * selectedTimezone. The button turns those choices, or app and preference values when they are
 * missing, into one request whose result returns through the observers attached in onViewCreated.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.databinding.LeftIconFormBinding
import app.ui.TimezoneSelectionDialog
import app.ui.LanguageTimeZoneDialog
import app.ui.base.EventBaseActivity
import app.weldetec.ResponseObserver
import app.contest.ApiResponseObserver
import app.listeners.ResultCallback
import app.config.AppConfig
import app.util.AppUtils
import app.util.PreferenceStore
import app.util.DateFormatter
import app.socket.SettingsHelper
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LanguageTimezoneFragment : HiltInjectFragmentD(), View.OnClickListener {
    /**
     * Assigned in onCreateView; as a lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LeftIconFormBinding
    private val viewModel by viewModels<ProfileSectionsViewModel>()
    /**
     * Stays null until the language dialog returns a choice; the button then falls back to the
     * app's own language values.
     */
    var selectedLanguage: Language? = null
    /**
     * Stays null until the timezone dialog returns a choice; the button then uses the stored zone
     * name or the device zone.
     */
    var selectedTimezone: Timezone? = null

    override fun onDestroyView() {
        // Unregistering here rather than in onStop keeps events arriving while the fragment is
        // stopped but its view still exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        // onStart runs each time the fragment becomes visible, and EventBus throws if a subscriber
        // registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    /**
     * The binding is stored before the root is returned, so onViewCreated and the subscribers can
     * use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<LeftIconFormBinding>(
        LayoutInflater.from(context),
        R.layout.fragment_languageandtimezone,
        null,
        false
    ).also { binding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an EventBaseActivity host gets the state fetch, tagged with this class's simple
        // name as the screen name.
        if (requireActivity() is EventBaseActivity<*>) {
            (requireActivity() as EventBaseActivity<*>).fetchStateCall(
                requireContext(),
                eventId = AppConfig.eventId,
                screenName = LanguageTimezoneFragment::class.java.simpleName
            )
        }

        // All four views share this fragment as their click listener; onClick tells them apart by
        // view id.
        binding.apply {
            secondInputField.setOnClickListener(this@LanguageTimezoneFragment)
            inputField.setOnClickListener(this@LanguageTimezoneFragment)
            container.setOnClickListener(this@LanguageTimezoneFragment)
            button.setOnClickListener(this@LanguageTimezoneFragment)
            // These fields open sheets: a tap clicks them rather than focusing them (as the wizard's pickers).
            listOf(inputField, secondInputField).forEach { it.isFocusableInTouchMode = false }
            inputField.setText(AppUtils.getAppLanguage(requireContext()))
        }

        val language = AppUtils.getAppLanguage(requireContext())
        binding.inputField.setText(language)

        // sectionSettingsStatus carries the result of the request sent by the button; both
        // observers follow the view lifecycle, so they stop when the view is destroyed.
        viewModel.sectionSettingsStatus.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ApiResponseObserver(this))
    }

    /**
     * A null event or an empty list gives an empty, visible label and a field that can't be
     * tapped. One language shows its native name in the label and also locks the field. Two or
     * more hide the label and make the field tappable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(l: SupportedLanguage?) {

        if ((l?.supportedLanguages?.size ?: 0) > 0) binding.label.text =
            requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, l?.supportedLanguages?.get(0)?.nativeName)
        else binding.label.text = ""

        if (l?.supportedLanguages.isNullOrEmpty()) {
            binding.apply {
                label.visibility = View.VISIBLE
                inputLayout.isClickable = false
                inputField.isClickable = false
                inputLayout.visibility = View.VISIBLE
            }
        } else {
            if ((l?.supportedLanguages?.size ?: 0) > 1) {
                binding.apply {
                    label.visibility = View.GONE
                    inputLayout.visibility = View.VISIBLE
                    inputLayout.isClickable = true
                    inputField.isClickable = true
                }
            } else {
                binding.apply {
                    label.visibility = View.VISIBLE
                    inputLayout.isClickable = false
                    inputField.isClickable = false
                    inputLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Any String posted on the default bus reaches this method; only one containing
     * "TIMEZONE_LIST_CALLED" changes the timezone field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeZoneListCalled(timeZoneListCalled: String?) {
        if (timeZoneListCalled != null) {
            if (timeZoneListCalled.contains("TIMEZONE_LIST_CALLED")) {
                val context = requireContext()
                // The PreferenceStore singleton is created lazily with the same preferences name
                // here and in onClick, so whichever path runs first sets it up.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_${context.getString(io.agora.rtc.R.string.app_name)}_${Store.preferenceSuffix}",
                        Context.MODE_PRIVATE
                    )
                }
                val preferenceStore = PreferenceStore.instance
                val oldTimezoneIds = if (preferenceStore != null) {
                    SettingsHelper.getPreference(
                        AppConfig,
                        "TimeZoneDesc_",
                        preferenceStore,
                        ""
                    )
                } else {
                    ""
                }
                var oldTimezoneList: List<Timezone> = ArrayList()

                // Zones come from the host only when it is a ProfileSectionsActivity; a null
                // activity passes through the safe cast as an empty list, and any other host
                // leaves the list empty.
                if (getActivity() == null || getActivity() is ProfileSectionsActivity)
                    oldTimezoneList = (getActivity() as ProfileSectionsActivity?)?.timezoneList ?: ArrayList()

                // The isNotEmpty checks stop an empty stored value from matching, since
                // contains("") would be true for every zone; with nothing stored, foundTimeZone is
                // null.
                val foundTimeZone = oldTimezoneList.firstOrNull { timezone ->
                    oldTimezoneIds.isNotEmpty() && timezone.description?.contains(oldTimezoneIds) == true || oldTimezoneIds.isNotEmpty() && timezone.name?.contains(
                        oldTimezoneIds
                    ) == true
                }

                // With no matching zone, the device's default zone id is shown instead of a
                // description.
                val preText: String? = foundTimeZone?.description ?: TimeZone.getDefault().id

                binding.secondInputField.setText(preText)
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // The dialog gets the caller's class name and the current field text. Its listener is
            // set right after show and casts the result to Language?, so a result of any other
            // type throws ClassCastException.
            binding.inputField.id -> {
                val languageDialog = LanguageTimeZoneDialog()
                val bundle = Bundle()
                bundle.putString("camefrom", this.javaClass.simpleName)
                bundle.putString("SELECTED_LANGUAGE", binding.inputField.text.toString())
                languageDialog.arguments = bundle
                languageDialog.show(
                    (getActivity() as FragmentActivity).supportFragmentManager,
                    LanguageTimeZoneDialog.TAG
                )

                languageDialog.selectionListener = object : ResultCallback {
                    override fun onResult(result: Any?) {
                        selectedLanguage = result as Language?
                        binding.inputField.setText(selectedLanguage?.nativeName ?: "")
                        languageDialog.dismiss()
                    }
                }
            }

            // The field text goes to the dialog as "timezone_code". Unlike the language callback,
            // this callback does not dismiss the dialog.
            binding.secondInputField.id -> {

                val timezoneCode = binding.secondInputField.text?.toString()?:""
                val bundle = Bundle()
                bundle.putString("timezone_code", timezoneCode)
                val dialog = TimezoneSelectionDialog()
                dialog.arguments = bundle
                dialog.show((getActivity() as FragmentActivity).supportFragmentManager, TimezoneSelectionDialog.TAG)
                dialog.preferences = object :
                    ResultCallback {
                    override fun onResult(result: Any?) {
                        selectedTimezone = result as Timezone?
                        binding.secondInputField.setText(selectedTimezone?.description)
                    }
                }

            }

            // The container works as the screen's back control.
            binding.container.id -> {
                requireActivity().onBackPressed()
            }

            binding.button.id -> {
                val context = requireContext()
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_${context.getString(io.agora.rtc.R.string.app_name)}_${Store.preferenceSuffix}",
                        Context.MODE_PRIVATE
                    )
                }
                // The format flag is read per event id; a missing store or key gives false, which
                // leads to "12" below.
                val is24HourFormat = PreferenceStore.instance?.getBoolean(
                    "IS_24_HOUR_FORMAT_" + AppConfig.eventId,
                    false
                ) ?: false

                // A selected id is used only when it is all digits; otherwise the app's language
                // id is used, and any value that doesn't parse falls back to 34. For example, "7"
                // gives 7, while "en" uses the app id, and a digit string too long for Int also
                // falls back to 34.
                val language = if (!selectedLanguage?.id.isNullOrEmpty()) {
                    if (selectedLanguage != null && !selectedLanguage?.id.isNullOrEmpty() && TextUtils.isDigitsOnly(
                            selectedLanguage?.id?:""
                        )
                    ) selectedLanguage?.id?.toIntOrNull()?:34 else AppUtils.getAppLanguageId(
                        requireContext()
                    ).toIntOrNull()?:34
                } else {
                    AppUtils.getAppLanguageId(requireContext()).toIntOrNull()?:34
                }

                // The order is the selected zone name, then the stored "TimeZoneName_" preference,
                // then the zone id from DateFormatter.
                val timezone = if (selectedTimezone?.name.isNullOrEmpty()) {
                    // This branch sets up the store again in case it is still missing, then reads
                    // "TimeZoneName_".
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        PreferenceStore.instance?.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_${context.getString(io.agora.rtc.R.string.app_name)}_${Store.preferenceSuffix}",
                            Context.MODE_PRIVATE
                        )
                    }
                    val preferenceStore = PreferenceStore.instance
                    var prefTimezone = ""
                    if (preferenceStore != null) {
                        prefTimezone =
                            SettingsHelper.getPreference(
                                AppConfig,
                                "TimeZoneName_",
                                preferenceStore,
                                ""
                            )
                    }
                    // An empty stored name, including the case with no store, falls through to the
                    // zone that DateFormatter reports for this context.
                    if (prefTimezone.isEmpty()) {
                        DateFormatter.getTimeZone(requireContext()).id
                    } else {
                        prefTimezone
                    }
                } else {
                    selectedTimezone?.name
                }

                // The selected language's short code wins when present; otherwise the app's short
                // code is sent.
                val languageCode = if (selectedLanguage?.shortCode.isNullOrEmpty()) {
                    AppUtils.getAppLanguageShortCode(requireContext())
                } else {
                    selectedLanguage?.shortCode
                }

                val mobileTimeFormat: String? = if (is24HourFormat) {
                    "24"
                } else {
                    "12"
                }

                // The four values go out as one WebSettings inside a Payload and a Request;
                // timezone and languageCode may still be null at this point.
                val settings = WebSettings(
                    languageId = language,
                    mobileTimeFormat = mobileTimeFormat,
                    timezoneWeb = timezone,
                    languageCodeWeb = languageCode
                )

                // The response is delivered to sectionSettingsStatus, and failures to error, both
                // observed in onViewCreated.
                viewModel.fetchSectionSettings(Request(Payload(settings)))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
