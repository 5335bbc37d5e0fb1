package profilebase

import android.widget.CompoundButton
import app.config.AppConfig
import app.util.PreferenceStore
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.greenrobot.eventbus.EventBus

/**
 * The 24-hour switch of the profile sections menu: keeps the choice for the event and tells the
 * open screens to redraw their times.
 */
class TwentyFourHourSwitchListener(private val activity: ProfileSectionsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceStore.getInstance(activity)?.putBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, isChecked)
        EventBus.getDefault().post("CHANGE_IN_TIMEZONE_FORMAT")
    }
}
