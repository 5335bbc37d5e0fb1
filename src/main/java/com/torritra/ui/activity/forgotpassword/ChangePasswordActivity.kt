/*
 * Lets a signed-in user change their password. thirdField holds the old password, secondField the
 * new one and firstField its confirmation. These are checked locally and, when all pass, sent
 * through UserViewModel.updateUser, whose loginResponse goes to ResponseObserver. onCreate also
 * turns a line of body text into a link. Tapping it asks for confirmation and then opens
 * LoginWithCodeActivity for a result, and this screen closes when that returns RESULT_OK.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.blockedusers.ResponseObserver
import app.callbacks.ForgotPasswordCallback
import callbacks.PermissionCallback
import app.databinding.ProfileFormBinding
import app.forgotpassword.BaseChangePasswordActivity
import app.forgotpassword.PasswordVisibilityTouchListener
import app.ui.touch.DrawableTouchListener
import app.util.AppUtils
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.viewmodels.user.UserViewModel

class ChangePasswordActivity : BaseChangePasswordActivity<ProfileFormBinding>("ChangePasswordActivity"),
    View.OnFocusChangeListener, View.OnClickListener {

    lateinit var binding: ProfileFormBinding
    @JvmField
    var currentStep = NONE
    /** The new-password field's mask state (1 masked, 0 shown), flipped by DrawableTouchListener. */
    @JvmField
    var newPasswordMaskState = NONE
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Matched in onActivityResult, so only LoginWithCodeActivity's result can close this screen.
     */
    private val LOGIN_REQUEST_CODE = 101

    companion object {
        private const val NONE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // calculateLuminance gives 0 for black up to 1 for white, and 0.5 is the split used below.
        val colorLum = ColorUtils.calculateLuminance(window.statusBarColor)
        val decorView: View = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        // Dark status bar icons only on a light status bar background
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag exists from API 23 (M); on older versions the flags stay
            // unchanged.
            if (colorLum < 0.5) systemUiVisibility and (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv() else systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }
        decorView.systemUiVisibility = systemUiVisibility

        binding = DataBindingUtil.setContentView(this, R.layout.layout_change_password)
        binding.actionButton.setOnClickListener(this)
        currentStep = 1
        binding.thirdField.onFocusChangeListener = this
        binding.thirdField.setOnTouchListener(PasswordVisibilityTouchListener(this))
        currentStep = 1
        binding.secondField.onFocusChangeListener = this
        binding.secondField.setOnTouchListener(DrawableTouchListener(this))
        currentStep = 1
        binding.firstField.onFocusChangeListener = this

        // With this activity as owner, loginResponse updates arrive only while it is at least
        // started.
        userViewModel.loginResponse.observe(this@ChangePasswordActivity, ResponseObserver(this))

        binding.frame.setOnClickListener(ScreenClickDispatcher(this))
        // HTML text whose link label and href are both CREATE_ACCOUNT_PASSWORD_FIRST; a click on
        // it reaches the ForgotPasswordCallback below.
        val s = getString(R.string.SIGNEDIN_THROUGH_FACEBOOK_LINKEDIN_GOOGLE) +
                " <a href=" + "'" + getString(R.string.CREATE_ACCOUNT_PASSWORD_FIRST) + "'" +
                ">" + getString(R.string.CREATE_ACCOUNT_PASSWORD_FIRST) + "</a>"

        AppUtils.setClickableSpans(
            binding.bodyText,
            s,
            object : ForgotPasswordCallback {
                override fun onClick(message: String) {
                    AppUtils.showYesNoBottomSheet(this@ChangePasswordActivity,
                        getString(R.string.CONFIRM_RESET_PASSWORD),
                        getString(R.string.RESET_PASSWORD_CONFIRMATION_MSG),
                        getString(R.string.CONFIRM_NEW_PASSWORD), getString(R.string.CANCEL),
                        object : PermissionCallback {
                            // Opens the code-login screen marked with camefrom, for a result that
                            // onActivityResult checks.
                            override fun onConfirm() {

                                val intent = Intent(
                                    applicationContext,
                                    LoginWithCodeActivity::class.java
                                )
                                intent.putExtra("camefrom", "ChangePasswordActivity")
                                startActivityForResult(intent, LOGIN_REQUEST_CODE)
                            }

                            // Cancelling the sheet leaves the screen as it is.
                            override fun onDismiss() {
                            }
                        })
                }

            }, this
        )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtChangePassword -> {
                var allValid = true


                // All three errors are cleared first, so after the checks only the first failing
                // field shows an error.
                binding.firstLayout.setError("")
                binding.secondLayout.setError("")
                binding.thirdLayout.setError("")
                // trim with it <= ' ' drops spaces and control characters, so a field of only
                // whitespace counts as empty.
                val trim = binding.thirdField.getText().toString().trim { it <= ' ' }
                if (trim.equals("", ignoreCase = true)) {
                    binding.thirdLayout.error = resources.getString(R.string.ENTER_OLD_PASSWORD_MSG)
                    allValid = false
                } else if (binding.secondField.getText().toString().trim { it <= ' ' }
                        .equals("", ignoreCase = true)
                ) {
                    binding.secondLayout.error = resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
                    allValid = false
                } else if (binding.secondField.getText().toString() == binding.thirdField.getText()
                        .toString()
                ) {
                    binding.secondLayout.error = resources.getString(R.string.NEW_PASSWORD_MATCH_MSG)
                    allValid = false
                } else if (binding.firstField.getText().toString().trim { it <= ' ' }
                        .equals("", ignoreCase = true)) {
                    binding.firstLayout.error = resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
                    allValid = false
                } else {
                    binding.secondField.getText().toString()
                    // The confirmation must equal the new password exactly, untrimmed.
                    if (binding.secondField.getText().toString() == binding.firstField.getText()
                            .toString()
                    ) {
                        binding.firstLayout.error = ""
                        binding.secondLayout.error = ""
                        binding.thirdLayout.error = ""
                    } else {
                        binding.firstLayout.error = resources.getString(R.string.PASSWORD_DOESNT_MATCH)
                        allValid = false
                    }
                }

                if (allValid) {
                    // The request carries the untrimmed text of all three fields.
                    val userRequest = UserRequest(
                        OLD_PASSWORD = binding.thirdField.getText().toString(),
                        NEW_PASSWORD = binding.secondField.getText().toString(),
                        CONFIRM_PASSWORD = binding.firstField.getText().toString()
                    )

                    userViewModel.updateUser(Request(Payload(userRequest)))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code leaves the screen open.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }
}
