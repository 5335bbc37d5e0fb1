/*
 * Hosts the profile screen. onCreate tints the status bar with the theme accent color, picks the
 * icon contrast from that color's luminance, inflates the layout and shows the profile fragment
 * through the navigator. It then collects timezones into the timezones list and schedules the
 * profile-fields request 500 ms later on the main looper. It also shows a progress dialog that
 * onDataLoaded dismisses. Settings responses and errors are observed with this activity as
 * lifecycle owner. From onCreate until onDestroy the activity is subscribed on the default
 * EventBus, so it can toast scan-lead notifications.
 */
package com.torritra.ui.activity.profile

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import navigation.WeldeTecNavigator
import app.config.AppConfig
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.scan_lead.TalsaRiaNotification
import com.torritra.viewmodels.user.ProfileSettingViewModel
import app.databinding.ActivityProfileBinding
import app.util.AppUtils
import app.ui.base.ApiResponseObserver
import app.blockedusers.ResponseObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.callbacks.TimezoneCallback
import app.ui.base.EventBaseActivity
import profilebase.ProfileBaseActivity

class ProfileActivity : ProfileBaseActivity<ActivityProfileBinding>("ProfileActivity") {

    lateinit var binding: ActivityProfileBinding
    private val profileViewModel by viewModels<ProfileSettingViewModel>()

    private var fragmentNavigator = WeldeTecNavigator(this, R.id.frmProfileContainer)

    var timezones: ArrayList<Timezone> = arrayListOf()

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // calculateLuminance gives 0 to 1, so pure black (0) counts as dark and clears the
        // light-icon flag, while white (1.0) sets it.
        val isDarkColor = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility

        // Dark status bar gets light icons, light status bar gets dark icons
        systemUiVisibilityFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkColor) {
                // Masking with the inverse clears only the light-status-bar bit and leaves every
                // other visibility flag as it was.
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            // Below API 23 the light-status-bar flag does not exist, so the flags are written back
            // unchanged.
            systemUiVisibilityFlags
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        fragmentNavigator.navigate(AppFragmentState.PROFILE_FRAGMENT, null, false)
        loadTimezones(object : TimezoneCallback {
            override fun onTimezonesLoaded(fetchTimezones: ArrayList<Timezone>) {
                // This appends, so each callback adds to what is already there; clearProfileState
                // is the only place in this class that empties the list.
                timezones.addAll(fetchTimezones)
            }
        })
        // The request waits 500 ms, but the progress dialog below is shown at once, so the dialog
        // covers that delay as well.
        Handler(Looper.getMainLooper()).postDelayed({
            profileViewModel.loadProfileFields(
                Request(Payload(UserProfileFieldsItem()))
            )
        }, 500L)
        showProgressDialog(this)
        profileViewModel.profileSettingResponse.observe(this, ApiResponseObserver(this))
        profileViewModel.errorData.observe(this, ResponseObserver(this))

        // Receives scan lead notifications
        if (!EventBus.getDefault().isRegistered(this))
            // The isRegistered guard keeps the same instance from being registered twice.
            EventBus.getDefault().register(this)

        fetchStateCall(this, eventId = AppConfig.eventId, screenName = "ProfileActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate, so the bus drops its reference to the
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNotification(talsaRiaNotification: TalsaRiaNotification) {
        // A notification with a null message still shows a toast, with empty text, over the
        // window's decor view.
        AppUtils.showCustomToast(
            this, talsaRiaNotification.notificationMessage ?: "",
            (window.decorView as ViewGroup), 3000
        )
    }

    // The profile settings answer arrived (ApiResponseObserver): the progress shown in onCreate ends.
    fun onDataLoaded() {
        dismissProgress()
    }

    // Logging out from the settings: the stored login of this event is cleared.
    fun handleLogoutSuccess() {
        logout()
    }

    fun clearProfileState() {
        timezones.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
