package com.torritra.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.config.AppConfig
import app.config.ImageConfig
import app.databinding.FormScreenBinding
import app.login.InjectableLoginActivity
import app.login.LoginActivityErrorObserver
import app.login.LoginActivityObserver
import app.ui.adapters.ConsentAdapter
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import java.util.regex.Pattern

/**
 * The sign-in screen. The user enters an e-mail address and the server decides the way in
 * (users/check-email, handled by LoginActivityObserver kind 1): a code login, sign-up, or the
 * password fields of this screen, which log in with users/login. A login answer reaches
 * handleLoginResponse, which keeps the user and opens the main screen.
 *
 * The event's name, logo, consents and otp setting come from the state call (applyStateCall).
 */
class LoginActivity : InjectableLoginActivity<FormScreenBinding>("LoginActivity"), View.OnClickListener {

    lateinit var binding: FormScreenBinding
    val userViewModel: UserViewModel by viewModels()

    /**
     * The event's isOtpLogin setting; "YES" sends every user to the code login.
     */
    @JvmField
    var otpLoginFlag: String = ""

    /**
     * The name the state call sets otpLoginFlag under.
     */
    var otpLogin: String
        get() = otpLoginFlag
        set(value) {
            otpLoginFlag = value
        }

    @JvmField
    var isOtpMailSupported: Boolean = false

    /**
     * The event picked in the event list (multi-event builds); passed on to the next screen.
     */
    @JvmField
    var selectedEvent: EventListItem? = null

    @JvmField
    val signUpRequestCode: Int = 101

    var consentAdapter: ConsentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_login)

        if (intent.extras?.containsKey("event") == true) {
            selectedEvent = intent.getSerializableExtra("event") as EventListItem?
        }

        // The password row and its forgot-password link appear once check-email says the account
        // has a password. No social login is set up for this app, so its row stays hidden.
        binding.bottomLayout.visibility = View.GONE
        binding.captionText.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.formLayout.visibility = View.GONE
        binding.buttonLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE

        binding.captionText.text = getString(R.string.FORGOT_YOUR_PASSWORD)
        binding.submitButton.text = getString(R.string.CONTINUE)
        setLoginButtonEnabled(false)

        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A changed address must be checked again, so the password row goes away.
                binding.bottomLayout.visibility = View.GONE
                binding.captionText.visibility = View.GONE
                validateEmail(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.nameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonEnabled(validateEmail(false) && binding.nameField.text.toString().isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.submitButton.setOnClickListener(this)
        binding.captionText.setOnClickListener(this)
        binding.progressContainer.setOnClickListener(this)
        binding.statusInclude.rootLayout.setOnClickListener(this)

        userViewModel.checkEmailLiveData.observe(this, LoginActivityObserver(this, 1))
        userViewModel.loginResponse.observe(this, LoginActivityObserver(this, 0))
        userViewModel.errorData.observe(this, LoginActivityErrorObserver(this, 0))
        userViewModel.appUpdateResponse.observe(this, LoginActivityObserver(this, 2))

        fetchStateCall(this, eventId = AppConfig.eventId, screenName = "LoginActivity")

        // As on the event list, the app-update check is skipped in debug mode.
        if (!ImageConfig.debugMode) {
            val appUpdateRequest = AppUpdateRequest()
            appUpdateRequest.appVersion = "1.0.1"
            appUpdateRequest.deviceType = "ANDROID"
            if (Store.defaultEventType != Store.EventType.MULTI.name) {
                appUpdateRequest.eventId = AppConfig.eventId
            }
            appUpdateRequest.organiserId = Integer.parseInt(AppConfig.appId)
            userViewModel.checkAppUpdate(Request(Payload(appUpdateRequest)))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.submitButton.id -> {
                if (binding.bottomLayout.visibility == View.VISIBLE) {
                    loginWithPassword()
                } else if (validateEmail(false)) {
                    setLoginButtonEnabled(false)
                    val userRequest = UserRequest()
                    userRequest.email = emailAddress()
                    userViewModel.checkEmail(Request(Payload(userRequest)))
                }
            }
            binding.captionText.id -> {
                startActivity(Intent(applicationContext, ForgotPasswordActivity::class.java))
            }
            binding.progressContainer.id -> {
                onBackPressed()
            }
            // The language word: a pick is kept and shown, and the screen is rebuilt in it.
            binding.statusInclude.rootLayout.id -> showLanguageDialog("LoginActivity") { language ->
                binding.statusInclude.captionText.text = language.nativeName
                AppUtils.saveAppLanguage(this, language)
                fetchStateCall(this, eventId = AppConfig.eventId, isChooseEvent = true, screenName = "LoginActivity")
            }
        }
    }

    /**
     * In a multi-event build the event list is the screen before this one, also after a logout
     * (IS_FROM_LOGOUT) has closed it.
     */
    override fun onBackPressed() {
        if (Store.defaultEventType == Store.EventType.MULTI.name) {
            startActivity(Intent(applicationContext, EventListActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code login, sign-up and password screens return RESULT_OK once the user is in.
        if (requestCode == signUpRequestCode && resultCode == RESULT_OK) {
            finish()
        }
    }

    fun setLoginButtonEnabled(enabled: Boolean) {
        binding.submitButton.updateEnabledState(enabled)
    }

    /**
     * Checks the e-mail field; an address that is not empty but malformed gets an error. When
     * proceed is true, a valid address logs in by itself (an account with neither a password nor
     * a code login).
     */
    fun validateEmail(proceed: Boolean): Boolean {
        val email = emailAddress()
        val valid = !TextUtils.isEmpty(email) && Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}" + "[\\@]{1}" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                    + "([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        ).matcher(email).matches()
        binding.emailInputLayout.error =
            if (valid || email.isEmpty()) "" else getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
        setLoginButtonEnabled(valid)
        if (proceed && valid) {
            setLoginButtonEnabled(false)
            userViewModel.loginUser(Request(Payload(loginRequest())))
        }
        return valid
    }

    private fun loginWithPassword() {
        val password = binding.nameField.text.toString()
        if (password.isEmpty()) {
            binding.nameInputLayout.error = getString(R.string.PASSWORD_REQUIRED)
            return
        }
        binding.nameInputLayout.error = ""
        setLoginButtonEnabled(false)
        val userRequest = loginRequest()
        userRequest.password = password
        userViewModel.loginUser(Request(Payload(userRequest)))
    }

    private fun loginRequest(): UserRequest {
        val userRequest = UserRequest()
        userRequest.email = emailAddress()
        // An empty string is sent when no device token has been stored.
        userRequest.deviceToken = PreferenceStore.getInstance(this)?.getString("DeviceToken", "")
        val consents = collectUserConsents()
        if (consents.isNotEmpty()) {
            userRequest.userConsents = consents
        }
        return userRequest
    }

    private fun emailAddress(): String = binding.emailField.text.toString().trim()

    /**
     * The event's consents as shown (from the state call), each with the user's choice.
     */
    fun collectUserConsents(): ArrayList<HashMap<String, String>> {
        val consents = ArrayList<HashMap<String, String>>()
        consentAdapter?.userConsents?.forEach {
            val consent = HashMap<String, String>()
            consent["content"] = it.content ?: ""
            consent["userConsentSingleTypeId"] = it.userConsentSingleTypeId ?: ""
            consent["isSelected"] = it.isSelected ?: "NO"
            consents.add(consent)
        }
        return consents
    }

    /**
     * A login answer: the user is kept as the logged-in user and the main screen opens.
     * isSocialLogin is true for a social-login answer (LoginActivityErrorObserver); both go on the
     * same way.
     */
    fun handleLoginResponse(data: LoginResponse?, isSocialLogin: Boolean) {
        if (data == null) {
            return
        }
        AppUtils.saveLoggedInUser(this, data, selectedEvent)
        PreferenceStore.getInstance(this)?.putBoolean("IsLoggedIn", true)
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    companion object {
        const val defaultZero = 0
    }
}
