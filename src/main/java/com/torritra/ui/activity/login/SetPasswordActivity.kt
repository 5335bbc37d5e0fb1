/*
 * Hosts a screen where the user types a password twice and either submits it through
 * UserViewModel.updateUser or skips ahead to MainActivity after a logged-in flag is stored.
 * onCreate styles the status bar, inflates the layout, reads the "camefrom" extra into
 * originScreen, and wires the click, focus and text listeners plus the ProfileSectionsViewModel
 * observers. onClick routes taps by view id: submit validates and sends the request, the frame
 * acts as back, and the message text finishes the flow. originScreen changes the back handling,
 * the header icon and the submit label. validatePasswords decides whether the submit button is
 * enabled.
 */
package com.torritra.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.config.AppConfig
import app.databinding.EditFormBinding
import io.reactivex.disposables.CompositeDisposable
import app.login.InjectableSetPasswordActivity
import app.login.PasswordTextWatcher
import app.login.SetPasswordActionHandler
import app.login.SetPasswordErrorObserver
import app.login.SetPasswordObserver
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.UserViewModel

/**
 * Acts as its own click and focus listener, so every wired view reaches onClick or onFocusChange
 * and is told apart by view id.
 */
class SetPasswordActivity :
    InjectableSetPasswordActivity<EditFormBinding>("SetPasswordActivity"),
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val userViewModel: UserViewModel by viewModels()
    lateinit var binding: EditFormBinding

    private val requestTracker = CompositeDisposable()

    @JvmField
    var originScreen = ""

    val profileViewModel: ProfileSectionsViewModel by viewModels()

    /**
     * Coming from the change-password flow, back works normally; from anywhere else it opens a
     * logout confirmation whose buttons are handled by SetPasswordActionHandler.
     */
    override fun onBackPressed() {
        if (originScreen == "ChangePasswordActivity"){
            super.onBackPressed()
        } else{
            val title: String = getString(R.string.LOGOUT_CONFIRMATION_TITLE)
            val message: String = getString(R.string.LOGOUT_CONFIRMATION_MSG)
            val positiveButton: String = getString(R.string.LOGOUT)
            val negetiveButton: String = getString(R.string.CANCEL)
            AppUtils.showAlertDialog(this,this,title,message,positiveButton,negetiveButton,SetPasswordActionHandler(this))
        }
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        // Submitting sends the password from emailField and the confirmation from passwordField,
        // and disables the button while the request runs.
        if (id == binding.submitButton.id) {
            if (validatePasswords(true, binding.emailField)) {
                setLoading(true)
                val userRequest = UserRequest()
                userRequest.password =
                    binding.emailField.text.toString().trim()
                userRequest.confirmPassword =
                    binding.passwordField.text.toString().trim()

                val payload = Payload(userRequest)

                val request = Request(payload)
                userViewModel.updateUser(request)
                // Old observers are removed before new ones are attached, so tapping submit
                // several times leaves one observer pair per LiveData.
                userViewModel.loginResponse.removeObservers(this)
                userViewModel.errorData.removeObservers(this)
                userViewModel.loginResponse.observe(this, SetPasswordObserver(this, 1))
                userViewModel.errorData.observe(this, SetPasswordErrorObserver(this, 1))
            }
        } else if (id == binding.frameLayout.id) {
            onBackPressed()
        } else if (id == binding.messageText.id) {
            setResult(Activity.RESULT_OK, intent)
            // Lazily create the shared preference store before marking the user as logged in
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val newStore = PreferenceStore.instance
                if (newStore != null) {
                    // The preferences file name joins a fixed prefix, the app name string and
                    // Store.prefsNameSuffix, so every part must resolve the same way for the
                    // stored flag to be found under one name.
                    newStore.sharedPreferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsNameSuffix,
                        Context.MODE_PRIVATE
                    )
                }
            }
            val preferenceStore = PreferenceStore.instance
            // The block above sets the instance whenever it was missing, so the !! holds here.
            preferenceStore!!.putBoolean("IsLoggedIn", true)
            startActivity(
                Intent(
                    applicationContext,
                    MainActivity::class.java
                )
            )
            // Finishing removes this screen from the back stack, so back from MainActivity does
            // not return here.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Luminance picks the status bar icon style. Below 0.5 (for example 0.2, a dark bar) the
        // light-status-bar flag is cleared and the icons stay light; otherwise it is set and the
        // icons turn dark.
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        val luminance = ColorUtils.calculateLuminance(window.getStatusBarColor())
        val decorView: View = window.decorView
        var systemUiVisibility: Int = decorView.systemUiVisibility
        systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (luminance < 0.5) {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                systemUiVisibility
            }

        decorView.systemUiVisibility = systemUiVisibility

        // Must run before any binding access below, because binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password)
        // originScreen is read here so that the icon, back and button branches below all see it.
        if(intent?.extras != null)
            originScreen = intent?.extras?.getString("camefrom")?:""

        binding.footerBinding.logoImage.setColorFilter(HDSThemeColorHelper.getAccentColor(this, 0))

        val on = PreferenceStore.getInstance(this)
        if (on != null && on.getBoolean("IS_TORRITRA_BRANDING_ON", true)) {
            binding.footerBinding.containerLayout.visibility = View.VISIBLE
        } else {
            binding.footerBinding.containerLayout.visibility = View.GONE
        }
        binding.footerBinding.captionText.text = this.getString(R.string.POWERED_BY) + " Examplesoft"

        if (originScreen == "ChangePasswordActivity"){
            binding.logoImage.setImageResource(R.drawable.ic_back_arrow)
            binding.logoImage.setImageTint(resources.getString(R.string.TERTIARY_FONT_COLOR))
        }else {
            binding.logoImage.setImageResource(R.drawable.ic_onboard_logout)
            binding.logoImage.setImageTint(resources.getString(R.string.TERTIARY_FONT_COLOR))
        }

        // This check runs after the first one, so its result is the one that stays: with branding
        // off, the footer is left INVISIBLE and keeps its layout space.
        val on2 = PreferenceStore.getInstance(this)
        if (on2 != null && on2.getBoolean("IS_TORRITRA_BRANDING_ON", true)) {
            binding.footerBinding.containerLayout.visibility = View.VISIBLE
        } else {
            binding.footerBinding.containerLayout.visibility = View.INVISIBLE
        }

        binding.passwordField.onFocusChangeListener = this
        binding.emailField.onFocusChangeListener = this

        binding.emailField.isLongClickable = false
        binding.passwordField.isLongClickable = false
        // Submit starts disabled and is only enabled by validatePasswords once both fields match.
        binding.submitButton.updateEnabledState(false)

        binding.headerBinding.titleText.text = this@SetPasswordActivity.getString(R.string.SIGNIN_FOR_EVENT)
        binding.frameLayout.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.messageText.setOnClickListener(this)

        // Profile responses and errors are observed with mode 0, while the submit flow uses mode
        // 1.
        profileViewModel.sectionActionResponse.observe(this,
            SetPasswordObserver(
                this,
                0
            )
        )
        profileViewModel.error.observe(this, SetPasswordErrorObserver(this, 0))
        fetchStateCall(this, eventId = AppConfig.eventId, screenName = "LoginActivity")
        // Each field gets its own watcher bound to that field.
        binding.emailField.addTextChangedListener(
            PasswordTextWatcher(
                this,
                binding.emailField
            )
        )
        binding.passwordField.addTextChangedListener(
            PasswordTextWatcher(
                this,
                binding.passwordField
            )
        )
        // In the change-password flow the message text that marks the user logged in is hidden, so
        // submitting is the only way forward.
        if (originScreen == "ChangePasswordActivity"){
            binding.submitButton.setOnClickListener(this)
            binding.submitButton.text = this.getString(R.string.CREATE_BUTTON)
            binding.messageText.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // clear() disposes any tracked subscriptions but leaves the container usable after the
        // activity resumes.
        requestTracker.clear()
        super.onPause()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    /**
     * The button is disabled while loading and enabled again once loading ends.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.submitButton.updateEnabledState(false)
        } else {
            binding.submitButton.updateEnabledState(true)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Clears both errors, then returns true only when both fields are non-blank and equal after
     * trimming. For example, "abc " and "abc" match, enable submit and return true. "abc" and
     * "abd" disable submit and return false; the mismatch error appears on emailInputLayout only
     * when needToShowError is set and editText is etConfirmPassword. If either field is blank,
     * submit is disabled and no error is shown.
     */
    fun validatePasswords(needToShowError: Boolean, editText: EditText): Boolean {
        binding.passwordInputLayout.error = ""
        binding.emailInputLayout.error = ""
        // The predicate trim drops spaces and control characters, so a field holding only
        // whitespace counts as empty.
        if (!binding.emailField.text.toString().trim { it <= ' ' }.equals("", true)
            && !binding.passwordField.text.toString().trim { it <= ' ' }.equals("", true)
        ) {
            if (binding.emailField.text.toString().trim() ==
                binding.passwordField.text.toString().trim()
            ) {
                binding.emailInputLayout.error = ""
                binding.passwordInputLayout.error = ""
                binding.submitButton.updateEnabledState(true)
                return true
            } else {
                val error = resources.getString(R.string.PASSWORD_DOESNT_MATCH)

                if (needToShowError) {
                    if (editText.id == R.id.etConfirmPassword) {
                        binding.emailInputLayout.error = error
                        // Removing the error icon leaves room for the message text next to the
                        // field.
                        binding.emailInputLayout.errorIconDrawable = null
                    }
                }
                binding.submitButton.updateEnabledState(false)
            }
        } else {
            binding.submitButton.updateEnabledState(false)
        }
        return false
    }
}
