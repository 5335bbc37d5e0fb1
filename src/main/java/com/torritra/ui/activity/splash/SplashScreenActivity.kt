/*
 * Runs at launch: it stops on a device that looks rooted, copies a stored access token to a second
 * preference key when that key is empty, and then either requests the state call through
 * StateCallViewModel or opens the event list. Whether the state call is made depends on
 * Store.defaultEventType and the IsLoggedIn preference. The response and errors are passed to
 * ResponseObserver and ApiResponseObserver, which are registered on the same view model.
 * openNextScreen uses the same IsLoggedIn flag to choose the next screen.
 */
package com.torritra.ui.activity.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.activity.BaseActivity
import app.blockedusers.ResponseObserver
import app.config.AppConfig
import app.databinding.BaseBinding
import app.network.NetworkUtils
import app.ui.base.ApiResponseObserver
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class SplashScreenActivity : BaseActivity() {
    val viewModel: StateCallViewModel by viewModels()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView adds content, so this call has
        // to stay above the binding line.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: BaseBinding = DataBindingUtil.setContentView(this, R.layout.splash_activity)

        //check if device is rooted or not
        if (isRooted) {
            Toast.makeText(applicationContext, getString(R.string.DEVICE_ROOTED), Toast.LENGTH_SHORT).show()
            // finishAffinity does not return from onCreate, so return here to skip the preference and
            // navigation steps below on a rooted device.
            finishAffinity()
            return
        }

        val intent = intent
        val args = intent.extras
        if (args != null) {
            if (args.containsKey("CONTEXT")) {
                when (intent.extras!!.getString("CONTEXT").toString()) {
                    "MEETING_REMINDER",
                    "MEETING_JOIN",
                    "MEETING_SEND",
                    "MEETING_LEAVE",
                    "MEETING_CANCELLED",
                    "MEETING_APPROVED",
                    "MEETING_REJECTED",
                    -> {

                    }
                }
            }
        }
        val SDK_INT: Int = Build.VERSION.SDK_INT
        window.statusBarColor = Color.TRANSPARENT
        if (SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT

        }
        val winParams: WindowManager.LayoutParams = window.attributes
        if (SDK_INT >= Build.VERSION_CODES.P) {
            // Short-edges mode lets the splash layout draw into a display cutout. The field exists
            // only from API 28, so it is guarded.
            winParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // Example: with AccessToken_ empty and AccessToken set to "abc", AccessToken_ becomes
        // "abc". If AccessToken_ already holds a value, or AccessToken is empty, nothing is
        // written. A null PreferenceStore reads as "", which makes the condition false.
        if ((PreferenceStore.getInstance(applicationContext)?.getString("AccessToken_", "") ?: "")
                .equals(
                    "",
                    true
                ) && !(PreferenceStore.getInstance(applicationContext)?.getString(
                "AccessToken", ""
            ) ?: "").equals("", true)
        ) {
            PreferenceStore.getInstance(applicationContext)
                ?.putString(
                    "AccessToken_",
                    PreferenceStore.getInstance(applicationContext)?.getString(
                        "AccessToken",
                        ""
                    ) ?: ""
                )
        }

        // In SINGLE event mode the state call runs whether or not the user is logged in. Otherwise
        // only logged-in users get it, and everyone else is sent to EventListActivity with this
        // screen finished.
        if (Store.defaultEventType == Store.EventType.SINGLE.name) {
            fetchStateCall()
        } else {
            if (PreferenceStore.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
                fetchStateCall()
            } else {
                startActivity(Intent(applicationContext, EventListActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The disposables are cleared on every destroy, including configuration changes, even
        // though viewModels() keeps the view model itself.
        viewModel.disposables.clear()
    }

    /**
     * This handles extras delivered to an already running instance, using the same CONTEXT values
     * that onCreate checks.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let { args ->
            if (args.containsKey("CONTEXT")) {
                when (args.getString("CONTEXT").toString()) {
                    "MEETING_REMINDER",
                    "MEETING_JOIN",
                    "MEETING_SEND",
                    "MEETING_LEAVE",
                    "MEETING_CANCELLED",
                    "MEETING_APPROVED",
                    "MEETING_REJECTED",
                    -> {

                    }
                }
            }
        }
    }


    /**
     * Three checks run in order, and each one runs only if the earlier checks found nothing: build
     * tags containing test-keys, an su file at any listed path, and output from running which su.
     * Any exception from exec or reading is caught and ignored, so the result stays false.
     */
    private val isRooted: Boolean
        get() {
            var isRooted = false
            val buildTags = Build.TAGS
            if (buildTags != null && buildTags.contains("test-keys")) {
                isRooted = true
            }
            if (!isRooted) {
                isRooted = arrayOf(
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su",
                    "/su/bin/su"
                ).any { File(it).exists() }
            }
            if (!isRooted) {
                var process: Process? = null
                try {
                    process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                    val `in` = BufferedReader(InputStreamReader(process.inputStream))
                    // Any printed line means which located an su binary on the search path.
                    isRooted = `in`.readLine() != null
                } catch (t: Throwable) {
                } finally {
                    // The child process is destroyed whether or not reading succeeded, so it is
                    // not left running.
                    if (process != null) process.destroy()
                }
            }
            return isRooted
        }


    fun openNextScreen() {
        // Logged-in users go to MainActivity with SHOW_TIMEZONE_BOTTOMSHEET reset to false, and
        // others go to LoginActivity. Either way, finish removes the splash screen from the back
        // stack.
        if (PreferenceStore.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            PreferenceStore.getInstance(this)
                ?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)
            startActivity(intent)
        } else {
            startActivity(Intent(applicationContext, LoginActivity::class.java))
        }
        finish()
    }

    fun fetchStateCall() {
        val request = StateCallRequest().apply {
            source = "COMMUNITY"
            event_id = AppConfig.eventId
            app_version = "1.0.1"
            device_type = "ANDROID"
            // A language id that does not parse as an integer falls back to 34.
            language = AppUtils.getAppLanguageId(this@SplashScreenActivity).toIntOrNull() ?: 34
        }
        val payload = Payload(request)
        val apiRequest = Request(payload)
        // The current connectivity state is passed along with the request. The observers are
        // attached on each call, so calling this more than once adds another pair of observers.
        viewModel.loadStateCall(NetworkUtils.isNetworkConnected(applicationContext), AppConfig.eventId, apiRequest)
        viewModel.stateCallResponse.observe(this, ResponseObserver(this))
        viewModel.errorData.observe(this, ApiResponseObserver(this))
    }
}
