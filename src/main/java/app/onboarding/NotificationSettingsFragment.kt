package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import app.databinding.CheckboxFormBinding
import app.weldetec.ResponseObserver
import app.repository.ProfileSectionsRepository
import app.viewmodel.ProfileSectionsObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * Two checkbox sections, mobile and email, each with a "None" master box kept as the inverse of
 * its detail boxes. Each section has its own save button.
 */
class NotificationSettingsFragment : InjectableFragmentC(), View.OnClickListener {
    companion object {
        /**
         * Index given to the result observer; the error observer gets 1.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: CheckboxFormBinding
    val viewModel by viewModels<ProfileSectionsViewModel>()

    var exhibitorEventUpdatesList = arrayListOf<Int>()

    /**
     * None is checked exactly when every detail box in its section is unchecked. Both sections are
     * recomputed on any click, leaving the untouched one as it was.
     */
    fun updateMasterToggles() {
        binding.cbMobileNone.isChecked = !(binding.cbMobileMeetingRequest.isChecked
            || binding.cbMobileAfterMeeting.isChecked
            || binding.cbMobileCalendarUpdate.isChecked
            || binding.cbMobileCalendarInvite.isChecked
            || binding.cbMobileInvitation.isChecked
            || binding.cbMobileReminder.isChecked
            || binding.cbMobileMeetingStart.isChecked
            || binding.cbMobileFollowUp.isChecked
            || binding.cbMobileCancel.isChecked)

        // Email has only four detail boxes, a subset of the mobile ones.
        binding.cbEmailNone.isChecked = !(binding.cbEmailInvitation.isChecked
            || binding.cbEmailFollowUp.isChecked
            || binding.cbEmailReminder.isChecked
            || binding.cbEmailCancel.isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_settings_notifications_tab,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvFirstSectionHeader.setOnClickListener(this)
        binding.tvSecondSectionHeader.setOnClickListener(this)

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered afresh on the next onViewCreated.
        viewModel.let {
            it.sectionSettingsResult.observe(
                viewLifecycleOwner,
                FragmentResponseObserver(this, DEFAULT_INDEX)
            )
            it.sectionSettings.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
            it.error.observe(
                viewLifecycleOwner,
                FragmentResponseObserver(this, 1)
            )
            // Loads the current settings; the stream starts with a loading state
            val request = Request<Any>()
            // Responses are wrapped as Success and errors as Error, and results reach the view
            // model through ProfileSectionsObserver with index 0.
            val repository = it.repository
            repository.apiService.getSectionSettings(request)
                    .toObservable()
                    .map { response -> ProfileSectionsRepository.Result.Success(response) }
                    .onErrorReturn { error -> ProfileSectionsRepository.Result.Error(error) }
                    .startWith(ProfileSectionsRepository.Result.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProfileSectionsObserver(it, 0)).addTo(
                it.disposables
            )
        }

        // Every box and button routes to onClick. A detail box left out here would leave its
        // master toggle stale.
        binding.cbMobileNone.setOnClickListener(this)
        binding.cbMobileMeetingRequest.setOnClickListener(this)
        binding.cbMobileAfterMeeting.setOnClickListener(this)
        binding.cbMobileCalendarUpdate.setOnClickListener(this)
        binding.cbMobileCalendarInvite.setOnClickListener(this)
        binding.cbMobileInvitation.setOnClickListener(this)
        binding.cbMobileReminder.setOnClickListener(this)
        binding.cbMobileMeetingStart.setOnClickListener(this)
        binding.cbMobileFollowUp.setOnClickListener(this)
        binding.cbMobileCancel.setOnClickListener(this)
        binding.cbEmailNone.setOnClickListener(this)
        binding.cbEmailInvitation.setOnClickListener(this)
        binding.cbEmailFollowUp.setOnClickListener(this)
        binding.cbEmailReminder.setOnClickListener(this)
        binding.cbEmailCancel.setOnClickListener(this)
        binding.btnMobileNotificationSave.setOnClickListener(this)
        binding.btnEmailNotificationSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // A header click toggles its section between GONE and VISIBLE and swaps the end icon:
            // add when collapsed, close when open.
            binding.tvFirstSectionHeader.id -> {
                binding.llFirstSection.apply {
                    if (visibility == View.VISIBLE) {
                        binding.tvFirstSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_add,
                            0
                        )
                        visibility = View.GONE
                    } else {
                        binding.tvFirstSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_close,
                            0
                        )
                        visibility = View.VISIBLE
                    }
                }
            }

            binding.tvSecondSectionHeader.id -> {
                binding.llSecondSection.apply {
                    if (visibility == View.VISIBLE) {
                        binding.tvSecondSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_add,
                            0
                        )
                        visibility = View.GONE
                    } else {
                        binding.tvSecondSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_close,
                            0
                        )
                        visibility = View.VISIBLE
                    }
                }
            }

            // A CheckBox has already toggled when its click listener runs, so isChecked holds the
            // new state. Checking None clears every mobile detail box; unchecking it checks them
            // all.
            binding.cbMobileNone.id -> {
                binding.cbMobileMeetingRequest.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileAfterMeeting.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileCalendarUpdate.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileCalendarInvite.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileInvitation.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileReminder.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileMeetingStart.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileFollowUp.isChecked = !binding.cbMobileNone.isChecked
                binding.cbMobileCancel.isChecked = !binding.cbMobileNone.isChecked
            }

            //master toggle email
            binding.cbEmailNone.id -> {
                // Same master rule for the four email boxes.
                binding.cbEmailInvitation.isChecked = !binding.cbEmailNone.isChecked
                binding.cbEmailFollowUp.isChecked = !binding.cbEmailNone.isChecked
                binding.cbEmailReminder.isChecked = !binding.cbEmailNone.isChecked
                binding.cbEmailCancel.isChecked = !binding.cbEmailNone.isChecked
            }

            // Any detail box click recomputes both master boxes instead of updating one flag.
            binding.cbMobileMeetingRequest.id -> {
                updateMasterToggles()
            }

            binding.cbEmailCancel.id -> {
                updateMasterToggles()
            }

            binding.cbMobileCancel.id -> {
                updateMasterToggles()
            }

            binding.cbMobileAfterMeeting.id -> {
                updateMasterToggles()
            }

            binding.cbMobileCalendarUpdate.id -> {
                updateMasterToggles()
            }

            binding.cbMobileCalendarInvite.id -> {
                updateMasterToggles()
            }

            binding.cbMobileInvitation.id -> {
                updateMasterToggles()
            }

            binding.cbMobileReminder.id -> {
                updateMasterToggles()
            }

            binding.cbMobileMeetingStart.id -> {
                updateMasterToggles()
            }

            binding.cbMobileFollowUp.id -> {
                updateMasterToggles()
            }

            binding.cbEmailInvitation.id -> {
                updateMasterToggles()
            }

            binding.cbEmailFollowUp.id -> {
                updateMasterToggles()
            }

            binding.cbEmailReminder.id -> {
                updateMasterToggles()
            }

            binding.btnMobileNotificationSave.id -> {
                // WebSettings takes its values by position, so reordering an argument sends it to
                // the wrong setting. This call fills the mobile slots, sends "DESKTOP" in the type
                // slot and leaves the rest null.
                viewModel.updateSectionSettings(
                    binding.btnMobileNotificationSave,
                    Request(
                        Payload(
                            WebSettings(
                                binding.cbMobileInvitation.isChecked,
                                null,
                                binding.cbMobileMeetingRequest.isChecked,
                                null,
                                null,
                                binding.cbMobileMeetingStart.isChecked,
                                "DESKTOP",
                                binding.cbMobileReminder.isChecked,
                                binding.cbMobileCalendarInvite.isChecked,
                                null,
                                binding.cbMobileCalendarUpdate.isChecked,
                                null,
                                null,
                                binding.cbMobileAfterMeeting.isChecked,
                                null,
                                binding.cbMobileNone.isChecked,
                                null,
                                null,
                                binding.cbMobileFollowUp.isChecked,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                binding.cbMobileCancel.isChecked
                            )
                        )
                    )
                )
            }

            binding.btnEmailNotificationSave.id -> {
                // Email save sends only invitation, reminder, None, follow-up and cancel, at the
                // same positions as the mobile call. It puts "EMAIL" in the type slot and null
                // elsewhere.
                viewModel.updateSectionSettings(
                    binding.btnEmailNotificationSave,
                    Request(
                        Payload(
                            WebSettings(
                                binding.cbEmailInvitation.isChecked,
                                null,
                                null,
                                null,
                                null,
                                null,
                                "EMAIL",
                                binding.cbEmailReminder.isChecked,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                binding.cbEmailNone.isChecked,
                                null,
                                null,
                                binding.cbEmailFollowUp.isChecked,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                binding.cbEmailCancel.isChecked
                            )
                        )
                    )
                )
            }

        }
    }
}
