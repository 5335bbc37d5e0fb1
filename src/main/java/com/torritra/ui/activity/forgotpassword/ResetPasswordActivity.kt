/*
 * Shows the reset-link-sent confirmation, with the same status-bar, shared-preferences and
 * branding setup as the forgot-password screen. The layout is inflated into a lateinit binding,
 * and its icon, texts and rounded container background are set. One click handler closes just this
 * screen for frmCancel. For txtBackToLogin it starts LoginActivity and then calls finishAffinity,
 * which closes this activity and those below it with the same affinity in the task.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.databinding.StatusCardBinding
import app.forgotpassword.BaseResetPasswordActivity
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.login.LoginActivity
import extensions.hide
import extensions.show

class ResetPasswordActivity : BaseResetPasswordActivity<StatusCardBinding>("ResetPasswordActivity"), View.OnClickListener{
    /**
     * Assigned in onCreate before any click listener is attached.
     */
    lateinit var binding: StatusCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use dark status bar icons when the status bar colour is light
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        val luminance: Double = ColorUtils.calculateLuminance(window.statusBarColor)
        // For example, an accent with luminance 0.3 clears the light-status-bar flag, and one with
        // 0.8 sets it.
        val isDarkMode = luminance < 0.5
        val decorView = this.window.decorView
        val defaultUiOptions = decorView.systemUiVisibility
        var newSystemUIOption = defaultUiOptions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            newSystemUIOption = if (isDarkMode) {
                defaultUiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                defaultUiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        decorView.systemUiVisibility = newSystemUIOption

        binding = DataBindingUtil.setContentView(this, R.layout.layout_reset_password)

        // Image color setting
        binding.includedView.logoImage.setColorFilter(ContextCompat.getColor(this, R.color.appColor))
        // If the forgot-password screen already created the shared instance, it is reused here and
        // its preferences are left untouched.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.sharedPreferences = this.getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.defaultEventType,
                Context.MODE_PRIVATE
            )
        }

        // A missing key shows branding, and a null instance hides it.
        if (PreferenceStore.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            binding.includedView.containerLayout.show()
        } else {
            binding.includedView.containerLayout.hide()
        }

        binding.includedView.captionText.text = "${getString(R.string.POWERED_BY)} Torritra"

        // Set the icon, title and subtitle
        binding.icon.setImageResource(R.drawable.ic_cancel)
        binding.icon.setColorFilter(ContextCompat.getColor(this, R.color.black))
        val title = resources.getString(R.string.RESET_LINK_SENT)
        val subtitle = resources.getString(R.string.RESET_YOUR_PASSWORD_PROMPT)
        binding.tertiaryText.text = title
        binding.secondaryText.text = subtitle

        // Set the container background
        binding.container.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            1,
        )

        // Button Setting
        AppUtils.setButtonEnabledState(this, binding.primaryText, true)
        // The button and the container share this click handler, which dispatches on view id.
        binding.primaryText.setOnClickListener(this)

        binding.container.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.frmCancel) {
            finish()
        } else if (view.id == R.id.txtBackToLogin) {
            val intent=Intent(applicationContext, LoginActivity::class.java)
            startActivity(intent)
            // This is called after startActivity so the login screen is already launched when the
            // finished activities are removed, and Back does not lead into the reset flow.
            finishAffinity()
        }
    }
}
