/*
 * A fragment with two date-time inputs. They are pre-filled from the "selected_dates" argument
 * list and later updated by DateSelectedEvent posts received over the EventBus while the fragment
 * is started. Entry 0 and "start date" events go to secondInput, while entry 1 and "end date"
 * events go to firstInput. The view setup also copies the event start and end millisecond strings
 * from MainActivity's stateCallResponse3 into startTime and endTime. Clicks on each input go to a
 * separate listener class constructed with this fragment.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DualEditTextBinding
import app.event.DateSelectedEvent
import app.util.AppUtils
import app.util.DateFormatter
import app.belvavia.ClickHandler
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.main.MainActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
class DateTimeSelectionFragment : Fragment() {
    companion object {
        /**
         * Position of the start date within selectedDates.
         */
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: DualEditTextBinding
    /**
     * Filled in onCreateView from the arguments and read in onViewCreated, which runs afterwards.
     */
    private val selectedDates: java.util.ArrayList<String> = arrayListOf()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Both stay "0" unless the activity's event settings supply a non-empty value.
     */
    var startTime: String = "0"
    var endTime: String = "0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater parameter is not used. The layout is inflated from the fragment's context
        // with no parent and without attaching.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_time_date_selection_fragment,
            null,
            false
        )
        // The list is cleared before copying, so re-creating the view does not duplicate entries.
        arguments?.let {
            selectedDates.clear()
            it.getStringArrayList("selected_dates")?.let { dates -> selectedDates.addAll(dates) }
        }

        return binding.root
    }

    /**
     * Delivered on the main thread because it writes to views, and only between onStart and onStop
     * while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dateSelectedFromCalendar: DateSelectedEvent) {
        // For example, date "D", hour "9", minute "30" and meridiem "PM" give "D 9:30 PM". The
        // template adds no padding or formatting of its own.
        val selectedDateTime =
            "${dateSelectedFromCalendar.date} ${dateSelectedFromCalendar.hour}:${dateSelectedFromCalendar.minute} ${dateSelectedFromCalendar.meridiem}"
        // Event types other than "end date" and "start date" are ignored. Style 3 is applied after
        // the text, matching the styling of the pre-filled inputs.
        if (dateSelectedFromCalendar.type == "end date") {
            binding.firstInput.setText(selectedDateTime)

            AppUtils.applyBackgroundStyle(requireContext(), binding.firstInput, 3)
        } else if (dateSelectedFromCalendar.type == "start date") {
            binding.secondInput.setText(selectedDateTime)
            AppUtils.applyBackgroundStyle(requireContext(), binding.secondInput, 3)
        }
    }

    override fun onStart() {
        super.onStart()
        // register with the event bus for date selections
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart, so events stop arriving once the fragment is
        // stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val orientation = resources.configuration.orientation
        // Each level is null-checked in turn. Each !! follows a non-empty check on the same
        // property path.
        if ((requireActivity() as MainActivity).stateCallResponse3 != null) {
            if ((requireActivity() as MainActivity).stateCallResponse3?.eventSettings != null) {
                if (!(requireActivity() as MainActivity).stateCallResponse3?.eventSettings?.startTimeMilli.isNullOrEmpty()) {
                    startTime =
                        (requireActivity() as MainActivity).stateCallResponse3?.eventSettings?.startTimeMilli!!
                }
                if (!(requireActivity() as MainActivity).stateCallResponse3?.eventSettings?.endTimeMilli.isNullOrEmpty()) {
                    endTime =
                        (requireActivity() as MainActivity).stateCallResponse3?.eventSettings?.endTimeMilli!!
                }
            }
        }
        // Both inputs start with style 1 and switch to style 3 only when they receive a value.
        AppUtils.applyBackgroundStyle(requireContext(), binding.secondInput, 1)
        AppUtils.applyBackgroundStyle(requireContext(), binding.firstInput, 1)

        // Each entry must be a numeric millisecond string, because it is parsed with toLong before
        // formatting.
        if (!selectedDates.isNullOrEmpty()) {
            if ((selectedDates.size ?: 0) > INITIAL_INDEX) {
                binding.secondInput.setText(
                    DateFormatter.formatDate(
                        selectedDates!![INITIAL_INDEX].toLong(),
                        DateFormatter.getDateFormat(requireContext()),
                        requireContext()
                    )
                )

                AppUtils.applyBackgroundStyle(requireContext(), binding.secondInput, 3)
            }

            // Only the first two entries are used, and any further ones are ignored.
            if ((selectedDates.size ?: 0) > 1) {
                binding.firstInput.setText(
                    DateFormatter.formatDate(
                        selectedDates!![1].toLong(),
                        DateFormatter.getDateFormat(requireContext()),
                        requireContext()
                    )
                )

                AppUtils.applyBackgroundStyle(requireContext(), binding.firstInput, 3)
            }
        }

        // The start input and the end input get different listener classes, each constructed with
        // this fragment.
        binding.secondInput.setOnClickListener(
            com.google.android.exoplayer2.ui.ScreenActionClickListener(
                this
            )
        )
        binding.firstInput.setOnClickListener(
            ClickHandler(
                this
            )
        )
    }

}
