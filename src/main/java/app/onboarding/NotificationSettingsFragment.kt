/*
 * Shows two groups of notification checkboxes, each with a master switch and a collapsible
 * section, and saves them through ProfileSectionsViewModel. The first switch governs nine boxes
 * and the second governs four. A switch reads as checked only when none of its boxes are, and
 * clicking it sets all its boxes to the opposite of itself. onViewCreated wires the view model's
 * live data to observers, sends a settings request through the repository and routes every click
 * to onClick. buttonTwo saves the first group with the DESKTOP type, and buttonOne saves the
 * second with the EMAIL type; both are sent as WebSettings payloads.
 */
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
import profile.ProfileSectionsRepository
import app.viewmodel.ProfileSectionsObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo

class NotificationSettingsFragment : InjectableFragmentC(), View.OnClickListener {
    companion object {
        /**
         * Index given to the observer of sectionSettingsResult; the error observer is given 1
         * instead.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView and read by every other method here.
     */
    lateinit var binding: CheckboxFormBinding
    val viewModel by viewModels<ProfileSectionsViewModel>()

    /**
     * Starts empty. buttonOne sends an email box only when that box's number (4, 2, 1 or 73) is in
     * this list, so while the list stays empty those four boxes go out as null.
     */
    var exhibitorEventUpdatesList = arrayListOf<Int>()

    /**
     * Recomputes both switches from their boxes, each switch checked only when all its boxes are
     * unchecked. For example, with only checkboxOne ticked, firstSwitch turns off; unticking it
     * turns firstSwitch back on.
     */
    fun updateMasterToggles() {
        binding.firstSwitch.isChecked = !(binding.checkboxOne.isChecked
            || binding.checkboxTwo.isChecked
            || binding.checkboxTen.isChecked
            || binding.checkboxEleven.isChecked
            || binding.checkboxSeven.isChecked
            || binding.checkboxNine.isChecked
            || binding.checkboxEight.isChecked
            || binding.checkboxThirteen.isChecked
            || binding.checkboxTwelve.isChecked)

        binding.secondSwitch.isChecked = !(binding.checkboxThree.isChecked
            || binding.checkboxSix.isChecked
            || binding.checkboxFive.isChecked
            || binding.checkboxFour.isChecked)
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

        binding.firstBodyText.setOnClickListener(this)
        binding.secondBodyText.setOnClickListener(this)

        // The observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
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
            val request = Request<Any?>()
            // Responses are wrapped as Success and errors as Failure, and results reach the view
            // model through ProfileSectionsObserver with index 0.
            val repository = it.profileSectionsUseCase.repository
            // The explicit type on map widens the stream to SettingsResult, which lets
            // onErrorReturn and startWith emit Failure and Loading. Because errors become values,
            // the subscriber sees a normal completion rather than onError. Work runs on the io
            // scheduler and results arrive on the main thread. The subscription is added to the
            // view model's disposables, so disposing that collection stops this call.
            repository.api.putWebSettings(request)
                    .toObservable()
                    .map<ProfileSectionsRepository.SettingsResult> { response -> ProfileSectionsRepository.SettingsResult.Success(response) }
                    .onErrorReturn { error -> ProfileSectionsRepository.SettingsResult.Failure(error) }
                    .startWith(ProfileSectionsRepository.SettingsResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProfileSectionsObserver(it, 0)).addTo(
                it.disposables
            )
        }

        // Every box, both switches and both save buttons share onClick, which tells them apart by
        // view id.
        binding.firstSwitch.setOnClickListener(this)
        binding.checkboxOne.setOnClickListener(this)
        binding.checkboxTwo.setOnClickListener(this)
        binding.checkboxTen.setOnClickListener(this)
        binding.checkboxEleven.setOnClickListener(this)
        binding.checkboxSeven.setOnClickListener(this)
        binding.checkboxNine.setOnClickListener(this)
        binding.checkboxEight.setOnClickListener(this)
        binding.checkboxThirteen.setOnClickListener(this)
        binding.checkboxTwelve.setOnClickListener(this)
        binding.secondSwitch.setOnClickListener(this)
        binding.checkboxThree.setOnClickListener(this)
        binding.checkboxSix.setOnClickListener(this)
        binding.checkboxFive.setOnClickListener(this)
        binding.checkboxFour.setOnClickListener(this)
        binding.buttonTwo.setOnClickListener(this)
        binding.buttonOne.setOnClickListener(this)
    }

    /**
     * For checkable views, isChecked has already flipped before onClick runs, so each branch reads
     * the new state. A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            // Toggles the first section. A visible layout is hidden and its header shows ic_add at
            // its end; a hidden layout is shown and its header gets ic_close.
            binding.firstBodyText.id -> {
                binding.firstLayout.apply {
                    if (visibility == View.VISIBLE) {
                        binding.firstBodyText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_add,
                            0
                        )
                        visibility = View.GONE
                    } else {
                        binding.firstBodyText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_close,
                            0
                        )
                        visibility = View.VISIBLE
                    }
                }
            }

            // Same toggle for the second section and its header.
            binding.secondBodyText.id -> {
                binding.secondLayout.apply {
                    if (visibility == View.VISIBLE) {
                        binding.secondBodyText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_add,
                            0
                        )
                        visibility = View.GONE
                    } else {
                        binding.secondBodyText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_close,
                            0
                        )
                        visibility = View.VISIBLE
                    }
                }
            }

            // Turning the switch on unchecks all nine boxes of the first group, and turning it off
            // checks them all. This keeps the rule used by updateMasterToggles.
            binding.firstSwitch.id -> {
                binding.checkboxOne.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxTwo.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxTen.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxEleven.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxSeven.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxNine.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxEight.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxThirteen.isChecked = !binding.firstSwitch.isChecked
                binding.checkboxTwelve.isChecked = !binding.firstSwitch.isChecked
            }

            //master toggle email
            binding.secondSwitch.id -> {
                binding.checkboxThree.isChecked = !binding.secondSwitch.isChecked
                binding.checkboxSix.isChecked = !binding.secondSwitch.isChecked
                binding.checkboxFive.isChecked = !binding.secondSwitch.isChecked
                binding.checkboxFour.isChecked = !binding.secondSwitch.isChecked
            }

            // Any single box change recomputes both switches, not only the switch of its own
            // group.
            binding.checkboxOne.id -> {
                updateMasterToggles()
            }

            binding.checkboxFour.id -> {
                updateMasterToggles()
            }

            binding.checkboxTwelve.id -> {
                updateMasterToggles()
            }

            binding.checkboxTwo.id -> {
                updateMasterToggles()
            }

            binding.checkboxTen.id -> {
                updateMasterToggles()
            }

            binding.checkboxEleven.id -> {
                updateMasterToggles()
            }

            binding.checkboxSeven.id -> {
                updateMasterToggles()
            }

            binding.checkboxNine.id -> {
                updateMasterToggles()
            }

            binding.checkboxEight.id -> {
                updateMasterToggles()
            }

            binding.checkboxThirteen.id -> {
                updateMasterToggles()
            }

            binding.checkboxThree.id -> {
                updateMasterToggles()
            }

            binding.checkboxSix.id -> {
                updateMasterToggles()
            }

            binding.checkboxFive.id -> {
                updateMasterToggles()
            }

            // WebSettings is built by position, so each value must stay in its slot. This call
            // fills slots 1, 3, 6, 8, 9, 11, 14, 16, 19 and 26 with the first group's boxes and
            // firstSwitch, puts DESKTOP in slot 7 and passes null everywhere else. buttonOne
            // reuses slots 1, 8, 16, 19 and 26, so checkboxThree, Five, secondSwitch, Six and Four
            // land in the same fields as checkboxSeven, Nine, firstSwitch, Thirteen and Twelve.
            binding.buttonTwo.id -> {
                viewModel.updateSectionSettings(
                    binding.buttonTwo,
                    Request(
                        Payload(
                            WebSettings(
                                binding.checkboxSeven.isChecked,
                                null,
                                binding.checkboxOne.isChecked,
                                null,
                                null,
                                binding.checkboxEight.isChecked,
                                "DESKTOP",
                                binding.checkboxNine.isChecked,
                                binding.checkboxEleven.isChecked,
                                null,
                                binding.checkboxTen.isChecked,
                                null,
                                null,
                                binding.checkboxTwo.isChecked,
                                null,
                                binding.firstSwitch.isChecked,
                                null,
                                null,
                                binding.checkboxThirteen.isChecked,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                binding.checkboxTwelve.isChecked
                            )
                        )
                    )
                )
            }

            binding.buttonOne.id -> {
                // Email save sends only invitation, reminder, None, follow-up and cancel, at the
                // same positions as the mobile call, each box only for a type the event lists (shown).
                // It puts "EMAIL" in the type slot and null elsewhere.
                viewModel.updateSectionSettings(
                    binding.buttonOne,
                    Request(
                        Payload(
                            WebSettings(
                                binding.checkboxThree.isChecked.takeIf { 4 in exhibitorEventUpdatesList },
                                null,
                                null,
                                null,
                                null,
                                null,
                                "EMAIL",
                                binding.checkboxFive.isChecked.takeIf { 2 in exhibitorEventUpdatesList },
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                binding.secondSwitch.isChecked,
                                null,
                                null,
                                binding.checkboxSix.isChecked.takeIf { 1 in exhibitorEventUpdatesList },
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                binding.checkboxFour.isChecked.takeIf { 73 in exhibitorEventUpdatesList }
                            )
                        )
                    )
                )
            }

        }
    }
}
