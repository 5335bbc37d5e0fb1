/*
 * Runs a sign-in screen where the user types a code. The code is either mailed to the address
 * passed in the launching intent, or, when the screen is opened from the password-change flow,
 * sent on as the new password. onCreate reads the intent extras, styles the status bar and
 * branding, wires the click handlers, loads the state call to decide whether to show the language
 * selector, and then asks for a code straight away. Requests go through UserViewModel, and replies
 * arrive through LiveData observers that are registered once per path. handleLoginResponse takes a
 * login reply, saves the user and moves on to MainActivity or SetPasswordActivity. A
 * CountDownTimer hides the resend link during the wait and writes the remaining milliseconds to
 * ImageConfig.cacheTimeoutMillis, so a later instance that finds ImageConfig.offlineMode set
 * resumes the wait instead of asking for another code.
 */
package com.torritra.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callbacks.ResponseCallback
import app.callbacks.SignUpResponseCallback
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.enumeration.LoginType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import app.config.AppConfig
import app.config.ImageConfig
import app.viewmodel2.UserViewModelConsumer
import app.databinding.TextFieldFormBinding
import app.ui.LanguageTimeZoneDialog
import io.reactivex.disposables.CompositeDisposable
import app.login.InjectableLoginWithCodeActivity
import app.login.LoginCompletionCallback
import app.login.LoginWithCodeObserver
import app.login.LoginWithCodeObserver2
import app.network.NetworkUtils
import org.json.JSONObject
import app.rx.DisposableUtils
import app.analytics.AnalyticsTracker
import app.util.AppUtils
import app.util.PreferenceStore
import userusecase.UserModuleUseCase
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.graphics.ColorUtils
import org.greenrobot.eventbus.EventBus

/**
 * The type argument ties the base class to the same binding type that onCreate inflates. The
 * activity is its own focus and click listener, and every tap is routed through onClick by
 * comparing view ids.
 */
class LoginWithCodeActivity : InjectableLoginWithCodeActivity<TextFieldFormBinding>("LoginWithCodeActivity"),
    View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Assigned in onCreate from the inflated layout. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextFieldFormBinding
    val viewModel: UserViewModel by viewModels()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var email: String = ""
    /**
     * Consents handed over by the previous screen. They are attached to the verify request only
     * when the list is non-empty.
     */
    private var userConsents = ArrayList<HashMap<String, String>>()
    /**
     * Compared against "ChangePasswordActivity" in onCreate, onClick and handleLoginResponse to
     * pick the password-change path over plain login.
     */
    var cameFrom: String = ""
    /**
     * Tags the SetPasswordActivity launch made on the password-change path, so onActivityResult
     * can recognise its reply.
     */
    val requestCode = 101
    private var event: EventListItem? = null
    /**
     * Guards against opening SetPasswordActivity twice if the pending callback fires more than
     * once. onResume clears it so a later reply can open the screen again.
     */
    private var setPasswordOpened = false
    /**
     * Defaults to true, so the countdown runs unless the intent explicitly passes false.
     */
    private var otpMailSupported = true

    /**
     * The address the code is sent to, under the name the state call reads it.
     */
    val emailAddress: String
        get() = email

    /**
     * Whether the code is mailed; otherwise the user enters the event's code and nothing is resent.
     */
    val isOtpLogin: Boolean
        get() = otpMailSupported
    /**
     * Kept as a field so the selection callback can dismiss the same dialog it was opened from.
     */
    private var languageSheet: LanguageTimeZoneDialog? = null

    /**
     * Enables or dims the resend text (thirdBodyText), not the submit button. Alpha 0.5 plus
     * disabled clicks marks the wait period, and full alpha marks the link as usable again.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        if (!enabled) {
            binding.thirdBodyText.alpha = 0.5f
        } else {
            binding.thirdBodyText.alpha = 1.0f
        }
        binding.thirdBodyText.isEnabled = enabled
        binding.thirdBodyText.isClickable = enabled
    }

    /**
     * Asks the repository for a new code on the password-change path. The countdown starts at
     * once, without waiting for the reply.
     */
    fun resendOtp() {
        isRequestingCode = true
        val model = viewModel
        // The payload carries an empty UserRequest, so no address or code is sent with this call.
        val request = Request(Payload<UserRequest>())
        val useCase = model.userUseCase
        // The stream emits Loading first, then Success, or Failure through onErrorReturn. Errors
        // therefore arrive as values instead of ending the stream. Work runs on the io scheduler
        // and the results land on the main thread. The subscription is held in the view model's
        // container rather than this activity's disposables, and the consumer is created with mode
        // 1.
        DisposableUtils.addTo(
            useCase.repository.resendLoginCode(request).toObservable()
                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                .startWith(UserModuleUseCase.LoginResult.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserViewModelConsumer(model, 1)),
            model.disposables
        )
        startResendCountdown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the SetPasswordActivity launch made with requestCode 101 is handled. On RESULT_OK
        // the flag is cleared and the success is passed back to whoever started this screen.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            ImageConfig.offlineMode = false
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.submitButton.id -> {
                // The entry is trimmed, so a field holding only spaces counts as empty and the tap
                // does nothing.
                val code = binding.firstTextField.text.toString().trim()
                if (code.isNotEmpty()) {
                    // The keyboard is hidden before the request goes out, so it does not cover the
                    // loading or result UI.
                    val inputMethodManager =
                        view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    if (cameFrom == "ChangePasswordActivity") {
                        val model = viewModel
                        // On the password-change path the typed text is sent as newPassword, and
                        // the consumer uses mode 0.
                        val request = Request(Payload(UserRequest(newPassword = code)))
                        val useCase = model.userUseCase
                        DisposableUtils.addTo(
                            useCase.repository.changePassword(request).toObservable()
                                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                                .startWith(UserModuleUseCase.LoginResult.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(UserViewModelConsumer(model, 0)),
                            model.disposables
                        )
                    } else {
                        val tracker = AnalyticsTracker(16)
                        tracker.initialize(this, application)
                        val bundle = Bundle()
                        val jsonObject = JSONObject()
                        AnalyticsTracker(16).logEvent(
                            this,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "continue with login code",
                            "LoginWithCodeActivity",
                            bundle,
                            jsonObject
                        )
                        // Builds the OTP verification request from the address read in onCreate,
                        // the OTP mode and the typed code.
                        val userRequest = UserRequest()
                        userRequest.email = email
                        userRequest.mode = LoginType.OTP.toString()
                        userRequest.otp = code
                        // Create the shared preference store on first use before reading the device token
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val store = PreferenceStore.instance
                            if (store != null) {
                                store.preferences = applicationContext.getSharedPreferences(
                                    "TORRITRA_APP_" + applicationContext.getString(io.agora.rtc.R.string.app_name) +
                                        "_" + Store.preferenceSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        val store = PreferenceStore.instance
                        // Falls back to an empty token when the preference store has no
                        // "DeviceToken" entry.
                        userRequest.deviceToken = store?.getString("DeviceToken", "")
                        if (!userConsents.isNullOrEmpty()) {
                            userRequest.userConsents = userConsents
                        }
                        val payload = Payload(userRequest)
                        val request = Request(payload)
                        val model = viewModel
                        NetworkUtils.isNetworkAvailable(this)
                        model.verifyLoginCode(request)
                        // LiveData keeps every observer it is given. The flag makes repeated taps
                        // reuse one pair of observers instead of adding a new pair on each verify.
                        if (!observersAttached) {
                            observersAttached = true
                            viewModel.userResponse.observe(this, LoginWithCodeObserver(this, 1))
                            viewModel.errorResponse.observe(this, LoginWithCodeObserver2(this, 1))
                        }
                    }
                }
            }
            binding.thirdBodyText.id -> {
                // The resend link calls a different endpoint per path: resendOtp on the
                // password-change path, otherwise a fresh OTP login request.
                if (cameFrom == "ChangePasswordActivity") {
                    resendOtp()
                } else {
                    requestOtpLogin()
                }
            }
            // Back text: clears the offline flag so the next instance asks for a new code instead
            // of resuming the timer, then closes the screen.
            binding.secondBodyText.id -> {
                ImageConfig.offlineMode = false
                finish()
            }
            binding.thirdBodyText.id -> {
                startResendCountdown()
            }
            binding.constraintCaptionInclude.rootLayout.id -> {
                languageSheet =
                    showLanguageDialog("LoginActivity") { language ->
                        languageSheet?.dismiss()

                        // The comparison must happen before the caption is overwritten. The
                        // language event is posted only when the chosen native name differs from
                        // the one shown, so choosing the current language again posts nothing.
                        val languageUnchanged =
                            binding.constraintCaptionInclude.captionText.text.toString() == language?.nativeName
                        binding.constraintCaptionInclude.captionText.text = language?.nativeName
                        AppUtils.saveAppLanguage(this, language)

                        if (!languageUnchanged) {
                            EventBus.getDefault().post(language)
                        }
                        // Reloads the state call with the forcing argument set to true after each
                        // selection, whether or not the language changed.
                        fetchStateCall(
                            this,
                            NetworkUtils.isNetworkAvailable(applicationContext),
                            AppConfig.eventId,
                            true,
                            "LoginActivity"
                        )
                    }
            }
        }

    }

    /**
     * Set on the first OTP submit so the userResponse and errorResponse observers are attached
     * only once.
     */
    private var observersAttached = false

    /**
     * Same single-registration guard, for the observers that requestOtpLogin attaches.
     */
    private var otpObserversAttached = false

    /**
     * The running resend countdown. It is cancelled before each restart and in onDestroy, so two
     * timers never update the same views.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar takes the accent color. Its luminance then decides the icon shade: for
        // example, 0.2 counts as dark and leads to light icons.
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        val luminance: Double =
            ColorUtils.calculateLuminance(window.statusBarColor)
        var darkStatusBar: Boolean = false
        if (luminance < 0.5) {
            darkStatusBar = true
        }

        // Light status bar icons on dark colors, dark icons on light colors
        var systemUiVisibility: Int = window.decorView.getSystemUiVisibility();
        // The light-status-bar flag exists only from API 23 (M) onward. On older versions the
        // visibility bits are left unchanged.
        systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (darkStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else systemUiVisibility

        window.decorView.setSystemUiVisibility(systemUiVisibility)

        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.layout_login_with_code
        ) as TextFieldFormBinding
        if (intent.extras != null) {
            // Kotlin's toString on a null String? gives the text "null", so a missing extra leaves
            // that four-letter value instead of an empty string.
            email = intent.extras?.getString("EmailData").toString()
            if (intent.extras?.containsKey("UserConsentData") == true) {
                val data = intent.extras!!.getSerializable("UserConsentData")
                // An unchecked cast. Whatever list the caller serialised under this key is used as
                // the consent list as it stands.
                userConsents = data as ArrayList<HashMap<String, String>>
            }
            if (intent.extras?.containsKey("IS_OTP_MAIL_SUPPORTED") == true) {
                // The key is checked first, so the default of true only applies when the stored
                // value cannot be read as a Boolean.
                otpMailSupported = intent.extras?.getBoolean("IS_OTP_MAIL_SUPPORTED") ?: true
            }
            cameFrom = intent.extras?.getString("camefrom").toString()
            if (intent.extras?.containsKey("event") == true)
                event = intent.getSerializableExtra("event") as EventListItem?
        }
        // The resend link starts disabled. It is only enabled by the countdown's finish or its
        // last tick.
        setSubmitEnabled(false)
        with(binding) {
            imageCaptionInclude.logoImage.setColorFilter(
                HDSThemeColorHelper.getAccentColor(this@LoginWithCodeActivity, 0)
            )
            imageView.setImageResource(R.drawable.ic_back_arrow)
            if (PreferenceStore.get(this@LoginWithCodeActivity)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
                imageCaptionInclude.containerLayout.visibility = View.VISIBLE
            } else {
                imageCaptionInclude.containerLayout.visibility = View.GONE
            }
            imageCaptionInclude.captionText.text = getString(R.string.POWERED_BY) + " " + "Demoverse"
            HDSThemeColorHelper.getThemeColor(
                this@LoginWithCodeActivity,
                getString(R.string.ACCENT_COLOR),
                30
            )
            // Repeats the branding check, and this result is the one that stays: with branding off
            // the container ends INVISIBLE and keeps its space, rather than GONE.
            if (PreferenceStore.get(this@LoginWithCodeActivity)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
                imageCaptionInclude.containerLayout.visibility = View.VISIBLE
            } else {
                imageCaptionInclude.containerLayout.visibility = View.INVISIBLE
            }
            // Builds HTML with an anchor whose href and text are both the resend label.
            // setClickableSpans turns it into a tappable span handled by LoginCompletionCallback.
            var text = getString(R.string.DIDNOT_RECEIVE_CODE).plus(
                " <a href='${
                    getString(
                        R.string.RESEND_OTP
                    )
                }'>${getString(R.string.RESEND_OTP)}</a>"
            )
            if (isDarkTheme()) {
                binding.thirdBodyText.setTextColor(
                    HDSThemeColorHelper.getPrimaryFontColor(this@LoginWithCodeActivity)
                )
            }
            // The span callback gets this activity, while the plain click listener on the same
            // view is set a few lines below.
            AppUtils.setClickableSpans(
                binding.thirdBodyText,
                text,
                LoginCompletionCallback(this@LoginWithCodeActivity),
                this@LoginWithCodeActivity
            )

            frameLayout.setOnClickListener(ScreenActionClickListener(this@LoginWithCodeActivity))
            secondBodyText.setOnClickListener(ScreenClickDispatcher(this@LoginWithCodeActivity))
            thirdBodyText.setOnClickListener(this@LoginWithCodeActivity)
            submitButton.setOnClickListener(this@LoginWithCodeActivity)
            // A view keeps a single click listener, so this replaces the ScreenClickDispatcher listener set above.
            // secondBodyText clicks are therefore handled in onClick.
            secondBodyText.setOnClickListener(this@LoginWithCodeActivity)
            constraintCaptionInclude.rootLayout.setOnClickListener(this@LoginWithCodeActivity)
            // Initial state call. Its callback only decides whether the language selector is
            // shown.
            fetchStateCall(
                this@LoginWithCodeActivity,
                NetworkUtils.isNetworkAvailable(applicationContext),
                eventId = AppConfig.eventId,
                screenName = "LoginActivity",
                callback = object : ResponseCallback {
                    override fun onSuccess(successResponse: StateCallResponse?) {
                        if (successResponse?.supportedLanguages.isNullOrEmpty()) {
                            binding.constraintCaptionInclude.rootLayout.visibility = View.GONE
                        } else {
                            val languages = successResponse?.supportedLanguages
                            // The selector appears only when more than one language is supported.
                            // A list of exactly one language hides it, just like an empty or null
                            // list.
                            if (languages?.size ?: 0 > 1) {
                                binding.constraintCaptionInclude.rootLayout.visibility = View.VISIBLE
                            } else {
                                binding.constraintCaptionInclude.rootLayout.visibility = View.GONE
                            }
                        }
                    }

                    // If the state call fails, the selector stays hidden, so no language can be
                    // chosen without the server's list.
                    override fun onError(error: Error?) {
                        binding.constraintCaptionInclude.rootLayout.visibility = View.GONE

                    }

                })
        }

        // On the password-change path the back text is hidden, the mode-0 observers are
        // registered, and a code is requested at once through resendOtp.
        if (cameFrom == "ChangePasswordActivity") {
            binding.secondBodyText.visibility = View.GONE
            viewModel.errorResponse.observe(this, LoginWithCodeObserver(this, 0))

            viewModel.userResponse.observe(
                this@LoginWithCodeActivity,
                LoginWithCodeObserver2(
                    this@LoginWithCodeActivity,
                    0
                )
            )
            resendOtp()
        } else if (email.length > 0) {
            if (!ImageConfig.offlineMode) {
                requestOtpLogin()
            } else
                startResendCountdown()
        }

    }

    override fun onDestroy() {
        // Clearing the subscriptions and cancelling the timer stops their callbacks from touching
        // views after this activity is gone.
        disposables.clear()
        resendTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setPasswordOpened = false
    }

    /**
     * A null reply is ignored. Otherwise the user is saved together with the event passed in the
     * intent, and the next screen is chosen once setPendingCallback reports success.
     */
    fun handleLoginResponse(data: LoginResponse?) {
        if (data != null) {
            AppUtils.saveLoggedInUser(this, data, event)
            // With RESTRICT_LOGIN set, the user is marked logged in and sent straight to
            // MainActivity, skipping password setup.
            if (PreferenceStore.get(this)?.getBoolean(
                    "RESTRICT_LOGIN",
                    false
                ) == true
            ) {
                PreferenceStore.get(this)!!
                    .putBoolean("IsLoggedIn", true)

                setPendingCallback(false, object : SignUpResponseCallback {
                    override fun onSuccess(response: CommonResponse<UserInteractionResponse>?) {
                        ImageConfig.offlineMode = false
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        setResult(RESULT_OK, intent)
                        startActivity(intent)
                        finish()
                    }
                })
            } else {
                setPendingCallback(false, object : SignUpResponseCallback {
                    override fun onSuccess(response: CommonResponse<UserInteractionResponse>?) {
                        if (!setPasswordOpened) {
                            setPasswordOpened = true
                            val intent = Intent(applicationContext, SetPasswordActivity::class.java)
                            intent.putExtra("camefrom", cameFrom)
                            // On the password-change path SetPasswordActivity is started for a
                            // result, so this screen stays open until onActivityResult finishes
                            // it. Otherwise the login screen hands over and closes.
                            if (cameFrom == "ChangePasswordActivity") {
                                startActivityForResult(
                                    intent,
                                    requestCode
                                )
                            } else {
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Does nothing when codes are not mailed. Otherwise it hides the resend link, shows the
     * countdown text and starts a timer that ticks once per second.
     */
    fun startResendCountdown() {
        if (otpMailSupported) {
            binding.firstBodyText.visibility = View.VISIBLE
            binding.firstBodyText.setTextColor(HDSThemeColorHelper.getAccentColor(this, 0))
            binding.thirdBodyText.visibility = View.GONE
            setSubmitEnabled(false)
            // A fresh 30000 ms wait is set unless the offline flag is on. In that case the
            // milliseconds stored by an earlier tick are reused, so the wait resumes where it
            // stopped.
            if (!ImageConfig.offlineMode) {
                ImageConfig.cacheTimeoutMillis = 30000L
            }
            val waitDuation = ImageConfig.cacheTimeoutMillis

            resendTimer?.cancel()
            resendTimer = object : CountDownTimer(waitDuation, 1000) {
                override fun onFinish() {
                    setSubmitEnabled(true)
                    binding.firstBodyText.visibility = View.GONE
                    binding.thirdBodyText.visibility = View.VISIBLE
                    ImageConfig.offlineMode = false
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Each tick saves the time left in the shared config, which is the value a
                    // later instance resumes from.
                    ImageConfig.cacheTimeoutMillis = millisUntilFinished
                    // Integer division drops the fraction: 12400 ms gives 12, and 800 ms gives 0,
                    // which enables the link before onFinish runs. A wait of at most 30000 ms
                    // keeps seconds at or below 30, so a fixed "0:" minute prefix is enough.
                    val seconds = millisUntilFinished / 1000
                    if (seconds <= 0L) {
                        setSubmitEnabled(true)
                        binding.firstBodyText.visibility = View.GONE
                        binding.thirdBodyText.visibility = View.VISIBLE
                        ImageConfig.offlineMode = false
                    } else {
                        binding.firstBodyText.text =
                            getString(R.string.RESEND_LOGIN_CODE_IN) + " 0:" +
                                AppUtils.formatTwoDigits(seconds.toString())
                    }
                }

            }.start()
        }
    }

    /**
     * Asks the server to mail a login code to the stored address by setting otpLogin on the
     * request. Replies go to observers created with mode 2.
     */
    fun requestOtpLogin() {
        val userRequest = UserRequest().also {
            it.email = email
            it.otpLogin = true
        }

        val request = Request(Payload(userRequest))
        viewModel.loginUser(request)
        if (!otpObserversAttached) {
            otpObserversAttached = true
            viewModel.otpLoginResponse.observe(this, LoginWithCodeObserver(this, 2))
            viewModel.errorResponse.observe(
                this@LoginWithCodeActivity,
                LoginWithCodeObserver2(this@LoginWithCodeActivity, 2)
            )
        }
    }

    @JvmField
    var isRequestingCode = false

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
