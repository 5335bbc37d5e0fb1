/*
 * Runs the general settings tab. On view creation it makes sure the shared preference store
 * exists, hides the change-password button when RESTRICT_LOGIN is set, registers observers on the
 * view model's LiveData and requests the current web settings. Each of the three switches triggers
 * saveSettings, which sends all switch states together. Other buttons open the change-password and
 * blocked-users screens, open help and policy links, or ask for delete confirmation through
 * DeleteAccountCallback. Network calls are Rx streams on the io scheduler whose disposables the
 * view model holds.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.contest.ApiResponseObserver
import app.databinding.SettingsBaseBinding
import app.feed.data.ListResponseMapper
import app.feed.data.ThrowableMapper
import profile.ProfileSectionsRepository
import app.rx.DisposableUtils
import app.session3.ResponseObserver
import app.util.AppUtils
import app.util.PreferenceStore
import app.viewmodel.ProfileSectionsActionObserver
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingsGeneralFragment : InjectableFragmentB(), View.OnClickListener {

    /**
     * The two SettingsObserver instances receive these values: 0 for sectionSettingsUpdate and 1
     * for sectionDeleteResponse.
     */
    companion object {
        const val initialMode2 = 1
        const val defaultValue = 0
    }

    /**
     * Public so DeleteAccountCallback can reach the same view model, its use case and its
     * disposables.
     */
    val viewModel: ProfileSectionsViewModel by viewModels()
    lateinit var binding: SettingsBaseBinding
    /**
     * Both URLs start empty and are public vars, so code holding this fragment can set them; while
     * a URL is empty, tapping bodyOne or bodyTwo does nothing.
     */
    var helpUrl = ""
    var policyUrl = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_settings_general_tab, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Lazily creates the shared preference store for this app
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                val builder = StringBuilder("TORRITRA_APP_")
                builder.append(context.getString(io.agora.rtc.R.string.app_name))
                builder.append('_')
                builder.append(Store.preferenceSuffix)
                store.preferences = context.getSharedPreferences(builder.toString(), Context.MODE_PRIVATE)
            }
        }
        // Only an explicit true hides the button; a missing store or key leaves it visible. Its
        // click listener is still set below, but a gone view cannot be tapped.
        if(PreferenceStore.instance?.getBoolean("RESTRICT_LOGIN", false) == true){
            binding.buttonTwo.visibility = View.GONE
        }

        binding.buttonTwo.setOnClickListener(this)
        binding.buttonOne.setOnClickListener(this)

        viewModel.apply {

            // Every observer here uses viewLifecycleOwner, so all are removed when the view is
            // destroyed.
            sectionSettingsSaved.observe(viewLifecycleOwner, ResponseObserver.settingsHandler)

            sectionSettingsUpdate.observe(viewLifecycleOwner, SettingsObserver(this@SettingsGeneralFragment, defaultValue))

            error.observe(viewLifecycleOwner, ApiResponseObserver(this@SettingsGeneralFragment))

            sectionDeleteResponse.observe(viewLifecycleOwner, SettingsObserver(this@SettingsGeneralFragment, initialMode2))
        }

        val model = viewModel
        val request = Request<Any?>()
        val repository = model.profileSectionsUseCase.repository
        // The current settings are requested on every view creation. Loading is emitted first and
        // errors become result values. ProfileSectionsActionObserver gets 1 here, against 0 from
        // saveSettings.
        DisposableUtils.addTo(repository.api.postWebSettings(request).toObservable().map(ListResponseMapper.case5)
            .onErrorReturn(ThrowableMapper.case8).startWith(ProfileSectionsRepository.SettingsResult.Loading).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileSectionsActionObserver(model, 1)), model.disposables)

        binding.statusText.setOnClickListener(this)
        binding.bodyOne.setOnClickListener(this)
        binding.bodyTwo.setOnClickListener(this)
        binding.switchOne.setOnClickListener(this)
        binding.switchThree.setOnClickListener(this)
        binding.switchTwo.setOnClickListener(this)
        binding.buttonThree.setOnClickListener(this)
    }

    fun saveSettings() {

        // A click on a switch arrives after it has toggled, so isChecked holds the new state. All
        // three switches are read, so each save sends the full set rather than only the one that
        // changed.
        val mail = binding.switchOne.isChecked
        val sms = binding.switchTwo.isChecked
        val publicEnabled = binding.switchThree.isChecked

        // switchOne maps to email sending, switchTwo to SMS sending and switchThree to the public
        // profile flag.
        val webSettings = WebSettings(publicProfileEnabled = publicEnabled, isSmsSend = sms, isEmailSend = mail)
        val model = viewModel
        val request = Request(Payload(webSettings))
        val repository = model.profileSectionsUseCase.repository
        DisposableUtils.addTo(repository.api.updateMyPrivacy(request).toObservable().map(ListResponseMapper.case6)
            .onErrorReturn(ThrowableMapper.case9).startWith(ProfileSectionsRepository.SettingsResult.Loading).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileSectionsActionObserver(model, 0)), model.disposables)
    }

    override fun onClick(view: View?) {
        // A null view has no id and matches no branch.
        when(view?.id) {

            binding.buttonTwo.id -> {
                startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
            }

            binding.bodyOne.id -> {
                if(helpUrl.isNotEmpty())
                    AppUtils.openUrlInCustomTab(requireActivity(), helpUrl)
            }

            binding.bodyTwo.id -> {
                if(policyUrl.isNotEmpty())
                    AppUtils.openUrlInCustomTab(requireActivity(), policyUrl)
            }

            binding.switchOne.id -> {
                saveSettings()
            }

            binding.switchTwo.id -> {
                saveSettings()
            }

            binding.switchThree.id -> {
                saveSettings()
            }

            binding.buttonThree.id -> {
                // The delete request runs only if the user confirms; DeleteAccountCallback then
                // calls back into this fragment's view model.
                AppUtils.showYesNoBottomSheet(requireActivity(),
                    getString(R.string.DELETE_ACCOUNT_CONFIRMATION_TITLE),
                    getString(R.string.DELETE_ACCOUNT_CONFIRMATION_MSG),
                    getString(R.string.DELETE),
                    getString(R.string.CANCEL), DeleteAccountCallback(this))
            }

            binding.buttonOne.id -> {
                val bundle = Bundle()
                val properties = JSONObject()
                properties.put("source", "settings")
                // The analytics event, with source set to settings, is sent before the blocked
                // users screen opens.
                AnalyticsTracker(16).sendEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view blocked users", SettingsGeneralFragment::class.java.simpleName, bundle, properties)
                startActivity(Intent(requireActivity(), BlockedUsersActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }
}
