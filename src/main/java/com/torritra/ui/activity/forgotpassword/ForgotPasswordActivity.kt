/*
 * Builds the forgot-password screen. onCreate tints the status bar with the accent colour and
 * picks light or dark status icons from that colour's luminance, inflates the layout, creates the
 * shared PreferenceStore if none exists yet, and shows or hides the branding footer from a stored
 * flag. The email field checks its text each time it loses focus and restyles itself. One click
 * handler serves both the container and the button: the view with id frmCancel closes the screen,
 * and the one with id txtResetPassword opens ResetPasswordActivity. Both listeners read the
 * lateinit binding, so they rely on onCreate having run first.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import app.forgotpassword.BaseForgotPasswordActivity
import app.forgotpassword.ForgotPasswordListener
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import extensions.hide
import extensions.show
import java.util.regex.Pattern

class ForgotPasswordActivity : BaseForgotPasswordActivity<FormBinding>("ForgotPasswordActivity"), View.OnFocusChangeListener, View.OnClickListener{
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use dark status bar icons when the status bar colour is light
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        val luminance: Double = ColorUtils.calculateLuminance(window.statusBarColor)
        // Luminance runs from 0 to 1, so a black bar (0.0) counts as dark and a white bar (1.0)
        // counts as light.
        val isDarkMode = luminance < 0.5
        val decorView = this.window.decorView
        val defaultUiOptions = decorView.systemUiVisibility
        var newSystemUIOption = defaultUiOptions
        // The light-status-bar flag exists only from API 23, so older devices get the visibility
        // value written back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            newSystemUIOption = if (isDarkMode) {
                // ANDing with the inverted flag clears only that bit, so light icons are drawn and
                // every other visibility bit is kept.
                defaultUiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                defaultUiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        decorView.systemUiVisibility = newSystemUIOption

        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot_password)

        // Image color setting
        binding.buttonBar.logoImage.setColorFilter(ContextCompat.getColor(this, R.color.appColor))

        // The instance is shared. It is built here only when absent, using a preferences file
        // named from the app name and Store.defaultEventType; an existing instance keeps its own
        // preferences.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.sharedPreferences = this.getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.defaultEventType,
                Context.MODE_PRIVATE
            )
        }

        // The default of true shows branding when the key is missing. Comparing with == true hides
        // it if the instance is null.
        if (PreferenceStore.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            binding.buttonBar.containerLayout.show()
        } else {
            binding.buttonBar.containerLayout.hide()
        }

        binding.buttonBar.captionText.text = "${getString(R.string.POWERED_BY)} Torritra"

        // Hide the extra view of the input field
        binding.inputField.image.visibility = View.GONE

        // Set the icon, title and subtitle
        binding.icon.setImageResource(R.drawable.ic_back_arrow)
        binding.icon.setColorFilter(ContextCompat.getColor(this, R.color.black))
        val title = resources.getString(R.string.FORGOT_YOUR_PASSWORD)
        val subtitle = resources.getString(R.string.PROMPT_RESETTING_PASSWORD)
        binding.inputField.titleText.text = title
        binding.inputField.bodyText.text = subtitle

        // Set the container background
        val containerBackgroundColor = ContextCompat.getColor(this, R.color.color_e0e0e0)
        val containerBorderColor = ContextCompat.getColor(this, R.color.color_e0e0e0)
        val backgroundDrawable = HelperFunctionality.createGradientDrawable(
            containerBackgroundColor,
            containerBorderColor,
            0,
            resources.getDimension(R.dimen._500sdp),
            1
        )
        binding.container.background = backgroundDrawable

        // Button Setting
        AppUtils.setButtonEnabledState(this, binding.subtitle, true)
        binding.subtitle.setOnClickListener(this)

        // Clickable span for login
        val clickableText =
            "${getString(R.string.DID_YOU_REMEMBERED_YOUR_PASSWORD)} <a href='${getString(R.string.TRY_LOGGING_IN)}'>${
                getString(R.string.TRY_LOGGING_IN)
            }</a>"
        // The link text also serves as the href. Clicks on the span go to ForgotPasswordListener.
        AppUtils.setClickableSpans(binding.hint, clickableText, ForgotPasswordListener(this),this)

        // Set edit text state
        AppUtils.applyBackgroundStyle(this, binding.input, 0)
        HelperFunctionality.applyEditTextDrawables(this,binding.input,R.drawable.ic_mail,0)


        // Set on focus listener
        binding.input.onFocusChangeListener = this

        // On click listener
        binding.container.setOnClickListener(this)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // view!! throws if the view is null. Only edtEmail is handled; focus changes on other ids
        // do nothing.
        when (view!!.id) {
            R.id.edtEmail -> {
                if (!hasFocus) {
                    // The error is hidden first, so a now-valid address clears a message left from
                    // an earlier check.
                    binding.title.visibility = View.GONE
                    val email = binding.input.text.toString()
                    var result = true
                    // The trim drops every character up to and including a space, control
                    // characters too. A blank field takes the else branch, which shows the title
                    // without setting its text.
                    if (!email.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        val trimmedEmail = binding.input.text.toString().trim { it <= ' ' }
                        val exp =
                            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+\']{1,256}" +
                                    "[\\@]{1}" +
                                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                                    "([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                        val pattern = Pattern.compile(exp)
                        val matcher = pattern.matcher(trimmedEmail)
                        val matchFound = matcher.matches()
                        if (!matchFound || TextUtils.isEmpty(trimmedEmail)) {
                            val emailFormatIncorrect = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                            binding.title.visibility = View.VISIBLE
                            binding.title.text = emailFormatIncorrect
                            result = false
                        }
                    } else {
                        binding.title.visibility = View.VISIBLE
                        result = false
                    }
                    // A valid or unchecked address gets style 0 and a failed one gets style 2,
                    // while gaining focus below gets style 3.
                    if (result) {
                        AppUtils.applyBackgroundStyle(this, binding.input, 0)
                    } else {
                        AppUtils.applyBackgroundStyle(this, binding.input, 2)
                    }
                } else {
                    AppUtils.applyBackgroundStyle(this, binding.input, 3)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // view!! throws on a null view. Ids other than these two are ignored.
        if (view!!.id == R.id.frmCancel) {
            finish()
        } else if (view.id == R.id.txtResetPassword) {
            val intent=Intent(applicationContext,ResetPasswordActivity::class.java)
            startActivity(intent)
        }
    }
}
