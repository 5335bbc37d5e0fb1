package app.listener

import android.widget.CompoundButton
import app.config.AppConfig
import app.onboarding.ProfileHomeFragment
import app.util.PreferenceStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import org.greenrobot.eventbus.EventBus

/**
 * The 24-hour switch of the profile hub: keeps the choice for the event, saves it on the server
 * (community/update) and tells the open screens to redraw their times.
 */
class TwentyFourHourSwitchListener(private val fragment: ProfileHomeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceStore.getInstance(fragment.requireContext())?.putBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, isChecked)
        fragment.profileSectionsViewModel.fetchSectionSettings(Request(Payload(WebSettings(hoursFormat = if (isChecked) "24" else "12"))))
        EventBus.getDefault().post("CHANGE_IN_TIMEZONE_FORMAT")
    }
}
