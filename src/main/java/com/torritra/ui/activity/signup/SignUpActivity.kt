/*
 * Runs the sign-up screen, which collects an email, first and last name, a password and its
 * confirmation, and sends them to the `UserViewModel` as a sign-up request. `onCreate` reads the
 * launch extras (prefilled email, consents, whether the email may be edited, the event), themes
 * the status bar and views, and attaches one `TextWatcher` per field. Each watcher runs
 * `validateInputs` again, which turns the submit button on only when every check passes. On submit
 * the form becomes a `UserRequest` wrapped in `Payload` and `Request`, and the response observers
 * are registered once. `handleSignUpResponse` then stores the new user and opens `MainActivity`. A
 * language chooser appears only when the state call reports more than one supported language.
 */
package com.torritra.ui.activity.signup

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.ui.base.ApiResponseObserver
import app.ui.base.EventBaseActivity
import app.blockedusers.ResponseObserver
import app.callbacks.ResponseCallback
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.UserRequest
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.user.UserViewModel
import app.config.AppConfig
import app.databinding.ProfileEditBinding
import io.reactivex.disposables.CompositeDisposable
import app.network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import signup.SignUpBaseActivity
import signup.SignUpFinisher
import app.ui.LanguageTimeZoneDialog
import app.util.AppUtils
import app.util.PreferenceStore
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Acts as its own click and focus listener, so `onClick` tells the back button, submit button and
 * language row apart by comparing view ids.
 */
class SignUpActivity :
    SignUpBaseActivity("SignUpActivity"),
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Holds this screen's Rx subscriptions, which `releaseResources` clears together with the view
     * model's own.
     */
    private val disposables = CompositeDisposable()
    lateinit var binding: ProfileEditBinding
    private val signUpViewModel: UserViewModel by viewModels()
    private var languageSheet: LanguageTimeZoneDialog? = null

    private var emailData: String = ""
    private var allowEmailToEdit: Boolean = false
    /**
     * Stays an empty list unless the launch intent carries `UserConsentData`, and is only copied
     * into the request when non-empty.
     */
    private var userConsents: ArrayList<HashMap<String, String>> = ArrayList()
    private var event: EventListItem? = null
    /**
     * Guards the one-time registration of the sign-up observers, because each submit tap can reach
     * that code.
     */
    private var signUpObserversAdded: Boolean = false

    /**
     * Uses `clear` rather than `dispose`, which disposes the current subscriptions but leaves both
     * containers able to accept new ones.
     */
    fun releaseResources() {
        disposables.clear()
        getUserViewModel().disposables.clear()
    }

    /**
     * The new account is signed in like a login: it becomes the logged-in user of the chosen event
     * and the app opens. RESULT_OK also closes the login screen that started the sign-up.
     */
    fun handleSignUpResponse(data: LoginResponse?) {
        // A null response leaves the user on the sign-up screen with nothing saved and no
        // navigation.
        if (data == null) {
            return
        }
        AppUtils.saveLoggedInUser(this, data, event)
        PreferenceStore.getInstance(this)?.putBoolean("IsLoggedIn", true)
        startActivity(Intent(applicationContext, MainActivity::class.java))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The public `lateinit` property `binding` already produces a JVM getter named `getBinding()`,
     * so this private function needs another JVM name to avoid a signature clash.
     */
    @JvmName("getProfileEditBinding")
    private fun getBinding(): ProfileEditBinding {
        return binding
    }

    private fun getUserViewModel(): UserViewModel {
        return signUpViewModel
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        window.statusBarColor = statusBarColor

        // The luminance of the status bar colour picks the icon shade. For example, black gives
        // 0.0 (below 0.5), so the light-status-bar flag is cleared, while white gives 1.0, so the
        // flag is set for dark icons.
        val systemBarIconBlack = ColorUtils.calculateLuminance(statusBarColor) < 0.5
        val systemUiVisibility = window.decorView.systemUiVisibility
        // `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR` only exists from API 23 (M), so older devices keep
        // their visibility flags unchanged.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (systemBarIconBlack) {
                // delete the FLAG to change the color to white
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibility
        }

        // Must run before any `getBinding()` call below, since reading the `lateinit` `binding`
        // earlier throws.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_sign_up)

        if (intent.extras != null) {
            emailData = intent.extras?.getString("EmailData") ?: ""
            // This is an unchecked cast: the extra is assumed to be an `ArrayList` of string maps,
            // and a missing key leaves the empty default.
            if (intent.extras?.containsKey("UserConsentData") == true) {
                userConsents =
                    intent.extras?.getSerializable("UserConsentData") as ArrayList<HashMap<String, String>>
            }

            if (intent.extras?.containsKey("AllowEmailToEdit") == true) {
                allowEmailToEdit = intent.extras!!.getBoolean("AllowEmailToEdit")
            }
            if (intent.extras?.containsKey("event") == true)
                event = intent.getSerializableExtra("event") as EventListItem?
        }

        // An editable email field is left empty for the user to fill in. Otherwise the passed
        // email is prefilled, but only when it is not empty.
        if (allowEmailToEdit) {
            getBinding().editText2.isEnabled = true
            getBinding().editText2.isFocusableInTouchMode = true
        } else {
            if (emailData.isNotEmpty())
                getBinding().editText2.setText(emailData)
        }

        getBinding().sectionProfile.logoImage.setColorFilter(
            HDSThemeColorHelper.getAccentColor(
                this,
                NO_FLAG
            )
        )
        getBinding().imgLogo.setImageResource(R.drawable.ic_back_arrow)

        // Lazily create the shared preference store
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            // The preferences file name is built from the app name and `Store.preferenceSuffix`.
            // The same block in `onClick` builds the identical name, so whichever runs first
            // creates the shared store.
            PreferenceStore.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.preferenceSuffix,
                Context.MODE_PRIVATE
            )
        }
        // The branding container is shown unless the stored flag is explicitly false, because the
        // default read is true.
        if ((PreferenceStore.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true))
            NetworkUtils.show(getBinding().sectionProfile.containerLayout)
        else
            NetworkUtils.hide(getBinding().sectionProfile.containerLayout)

        getBinding().sectionProfile.captionText.text =
            (getString(R.string.POWERED_BY) + " " + "Eventrix")

        getBinding().editText2.onFocusChangeListener = this@SignUpActivity
        getBinding().editText3.onFocusChangeListener = this@SignUpActivity
        getBinding().editText4.onFocusChangeListener = this@SignUpActivity
        getBinding().editText5.onFocusChangeListener = this@SignUpActivity
        getBinding().editText.onFocusChangeListener = this@SignUpActivity

        // Turns off long-press on the two password fields (`editText5` and `editText`), so their
        // long-press text menu doesn't open.
        getBinding().editText5.isLongClickable = false
        getBinding().editText.isLongClickable = false

        // Submit starts disabled and is only turned on by a fully passing `validateInputs`.
        getBinding().tvSignupSubmit.updateEnabledState( false)

        val text =
            getString(R.string.HAVE_TORRITRA_ACCOUNT) +
                    " <a href='" + getString(R.string.LOGIN) + "'>" +
                    getString(R.string.LOGIN) + " " + getString(R.string.NOW_LOWERCASE) + "</a>"
        AppUtils.setClickableSpans(
            getBinding().tvEventLabel,
            text,
            SignUpFinisher(this@SignUpActivity),
            this@SignUpActivity
        )

        val appColor = ContextCompat.getColor(this@SignUpActivity, R.color.appColor)
        var accentColor = appColor
        if (isMultiskinSupported()) {
            accentColor = HDSThemeColorHelper.getPrimaryColor(this)
        }

        // Row order decides which colour is used: the unchecked state (a negated attribute) maps
        // to `color_e0e0e0`, and the checked state maps to the accent colour.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(
                this@SignUpActivity,
                R.color.color_e0e0e0
            ), accentColor
        )
        val tintList = ColorStateList(states, colors)
        getBinding().animFirst.buttonTintList = tintList

        fetchStateCall(
            this,
            false,
            AppConfig.eventId,
            false,
            "SignUpActivity",
            object : ResponseCallback {
                override fun onSuccess(stateCallResponse: StateCallResponse?) {
                    val language: List<Language>? =
                        stateCallResponse?.supportedLanguages

                    // The language row is hidden for a null or empty list, for a single language
                    // and on error. It is shown only for two or more languages, where a choice
                    // exists.
                    if (language.isNullOrEmpty()) {
                        getBinding().layoutImg.rootLayout.visibility = View.GONE
                        return
                    } else {
                        if (language.size > 1) {
                            getBinding().layoutImg.rootLayout.visibility = View.VISIBLE
                        } else {
                            getBinding().layoutImg.rootLayout.visibility = View.GONE
                        }
                    }
                }

                override fun onError(error: Error?) {
                    getBinding().layoutImg.rootLayout.visibility = View.GONE
                }
            })

        // Every edit in any of the five fields runs validation again, with that field as the
        // affected one.
        addTextWatcher(getBinding().editText2)
        addTextWatcher(getBinding().editText5)
        addTextWatcher(getBinding().editText3)
        addTextWatcher(getBinding().editText4)
        addTextWatcher(getBinding().editText)

        getBinding().frmLogo.setOnClickListener(this@SignUpActivity)
        getBinding().tvSignupSubmit.setOnClickListener(this@SignUpActivity)
        getBinding().layoutImg.rootLayout.setOnClickListener(this@SignUpActivity)

        getBinding().tvSignupLabel.text = getString(R.string.ACCOUNT_NOT_FOUND_TEXT)
        val borderColor = ContextCompat.getColor(applicationContext, R.color.color_e0e0e0)
        val borderWidth = resources.getDimension(R.dimen._1sdp).toInt()
        getBinding().tvSignupLabel.background = BackgroundDrawableBuilder.build(
            Color.TRANSPARENT,
            resources.getDimension(R.dimen._100sdp),
            borderWidth,
            borderColor,
            Color.TRANSPARENT
        )
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            getBinding().frmLogo.id -> {
                finish()
            }

            getBinding().tvSignupSubmit.id -> {
                // Runs the full validation again at tap time, with the email field as the affected
                // one, before anything is tracked or sent.
                if (validateInputs(true, getBinding().editText2)) {

                    val amplitudeTracker = AnalyticsTracker()
                    amplitudeTracker.initialize(this, application)
                    val bundle = Bundle()
                    val properties = JSONObject()
                    AnalyticsTracker().trackEvent(
                        this,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "click on signup",
                        "SignUpActivity",
                        bundle,
                        properties,
                    )
                    setSubmitEnabled(true)

                    val userRequest = UserRequest()
                    userRequest.email =
                        getBinding().editText2.text.toString().trim()
                    userRequest.firstName =
                        getBinding().editText3.text.toString().trim()
                    userRequest.lastName =
                        getBinding().editText4.text.toString().trim()
                    userRequest.password =
                        getBinding().editText5.text.toString().trim()
                    // Lazily create the shared preference store
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        PreferenceStore.instance?.preferences = applicationContext.getSharedPreferences(
                            "TORRITRA_APP_" + applicationContext.getString(R.string.app_name) + "_" + Store.preferenceSuffix,
                            Context.MODE_PRIVATE
                        )
                    }
                    userRequest.deviceToken = PreferenceStore.instance?.getString("DeviceToken", "")
                    userRequest.appLanguage = 54
                    // With no consents from the launch intent, `userConsents` keeps whatever
                    // default `UserRequest` gives it.
                    if (userConsents.isNotEmpty()) {
                        userRequest.userConsents = userConsents
                    }
                    val payload = Payload(userRequest)
                    val requestModel = Request(payload)
                    getUserViewModel().signUp(requestModel)
                    // Calling `observe` again on every tap would add one more observer each time,
                    // so later responses and errors would be handled several times.
                    if (!signUpObserversAdded) {
                        signUpObserversAdded = true
                        getUserViewModel().loginResponseSecond.observe(this@SignUpActivity, ResponseObserver(this@SignUpActivity))
                        getUserViewModel().errorData.observe(this@SignUpActivity, ApiResponseObserver(this@SignUpActivity))
                    }
                }
            }

            getBinding().layoutImg.rootLayout.id -> {
                languageSheet = showLanguageDialog("LoginActivity") {
                    languageSheet?.dismiss()
                    // Compares the current caption with the chosen language before overwriting it.
                    // A null choice compares against null, so it counts as a change unless the
                    // caption is also null.
                    val isSameLanguageSelected = getBinding().layoutImg.captionText.text.toString() == it?.nativeName
                    getBinding().layoutImg.captionText.text = it?.nativeName

                    AppUtils.saveAppLanguage(this, it)
                    // Only a real change in language is broadcast on the `EventBus` and triggers a
                    // new state call. Picking the same language just saves it and closes the
                    // sheet.
                    if (isSameLanguageSelected.not()) {
                        EventBus.getDefault().post(it)

                        fetchStateCall(
                            this,
                            NetworkUtils.isNetworkAvailable(applicationContext),
                            AppConfig.eventId,
                            true,
                            "SignUpActivity"
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the subscriptions before `super.onDestroy()`, so nothing this screen started
        // keeps delivering results into a destroyed activity.
        releaseResources()
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}

    private fun addTextWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // `validateInputs` first clears every field's error, so only the field being edited
            // can show a message. It does so only if the first failing check belongs to that
            // field: typing a last name while the email is empty fails at the email check, shows
            // nothing, and leaves submit disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInputs(true, editText)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setSubmitEnabled(enable: Boolean) {
        getBinding().tvSignupSubmit.isEnabled = true
        getBinding().tvSignupSubmit.updateEnabledState( !enable)
    }

    /**
     * Checks run in a fixed order and stop at the first failure: email present, email format,
     * first name, last name, password, confirmation present, then password and confirmation equal.
     * An error message is shown only when `fieldChanged` is true and the failing check's field id
     * matches `fieldAffected`. The return value says whether all checks passed.
     */
    private fun validateInputs(fieldChanged: Boolean, fieldAffected: EditText): Boolean {
        clearFieldErrors()
        getBinding().tvSignupSubmit.updateEnabledState( false)

        // Trimming with `it <= ' '` strips spaces and control characters at both ends, so an input
        // of only spaces counts as empty.
        val email = getBinding().editText2.text.toString().trim { it <= ' ' }

        if (!email.equals("", true)) {
            val matcher = Pattern.compile(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}" + "[\\@]{1}" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                        + "([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
            ).matcher(email)
            val isMatch = !TextUtils.isEmpty(email) && matcher.matches()

            if (!isMatch) {
                val errorMessage = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                if (fieldChanged && fieldAffected.id == R.id.edtEmail) {
                    getBinding().editTextLayout2.error = errorMessage
                }
                return false
            }

        } else {
            val errorMessage = resources.getString(R.string.INVALID_EMAIL)
            if (fieldChanged && fieldAffected.id == R.id.edtEmail) {
                getBinding().editTextLayout2.error = errorMessage
            }
            return false
        }

        val firstName = getBinding().editText3.text.toString().trim { it <= ' ' }
        if (firstName.equals("", true)) {
            val errorMessage = resources.getString(R.string.FIRST_NAME_ERROR)
            if (fieldChanged && fieldAffected.id == R.id.edtFirstName) {
                getBinding().editTextLayout3.error = errorMessage
            }
            return false
        }

        val lastName = getBinding().editText4.text.toString().trim { it <= ' ' }
        if (lastName.equals("", true)) {
            val errorMessage = resources.getString(R.string.LAST_NAME_ERROR)
            if (fieldChanged && fieldAffected.id == R.id.edtLastName) {
                getBinding().editTextLayout4.error = errorMessage
            }
            return false
        }
        val company = getBinding().editText5.text.toString().trim()
        if (company.equals("", true)) {
            val errorMessage = resources.getString(R.string.PASSWORD_REQUIRED)
            if (fieldChanged && fieldAffected.id == R.id.edtPassword) {
                getBinding().editTextLayout5.error = errorMessage
                getBinding().editTextLayout5.errorIconDrawable = null
            }
            return false
        }
        val firstNameTemp =
            getBinding().editText.text.toString().trim()
        if (firstNameTemp.equals("", true)) {
            val errorMessage = resources.getString(R.string.CONFIRM_PASSWORD_REQUIRED)
            if (fieldChanged && fieldAffected.id == R.id.edtConfirmPassword) {
                getBinding().editTextLayout.error = errorMessage
                getBinding().editTextLayout.errorIconDrawable = null
            }
            return false
        }
        // Both values are trimmed before comparing, so `"abc "` and `"abc"` count as matching. A
        // mismatch is reported on the confirmation field's layout.
        if (getBinding().editText5.text.toString().trim()
            != getBinding().editText.text.toString().trim()
        ) {
            val errorMessage = resources.getString(R.string.PASSWORD_DOESNT_MATCH)
            if (fieldChanged && fieldAffected.id == R.id.edtConfirmPassword) {
                getBinding().editTextLayout.error = errorMessage
                getBinding().editTextLayout.errorIconDrawable = null
            }
            return false
        }

        // Reached only when every check passes. This is the single place that turns the submit
        // button on.
        clearFieldErrors()
        getBinding().tvSignupSubmit.updateEnabledState( true)
        return true
    }

    /**
     * Sets each of the five layout errors to an empty string, so errors left from an earlier
     * validation run don't stay on screen.
     */
    private fun clearFieldErrors() {
        getBinding().editTextLayout2.error = ""
        getBinding().editTextLayout3.error = ""
        getBinding().editTextLayout4.error = ""
        getBinding().editTextLayout5.error = ""
        getBinding().editTextLayout.error = ""
    }

    companion object {
        private const val NO_FLAG = 0
    }
}
