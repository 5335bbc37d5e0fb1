/*
 * Completes sign-up on success: makes sure the shared preference store exists, sets the flag that
 * asks for the timezone bottom sheet, then opens MainActivity and finishes the sign-up screen so
 * Back does not return to it.
 */
package signup

import android.content.Context
import android.content.Intent
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.signup.SignUpActivity
import io.agora.rtc.R
import app.callbacks.SignUpResponseCallback
import app.util.PreferenceStore

class SignUpCompleteHandler(

    private val activity: SignUpActivity

) : SignUpResponseCallback

{
    override fun onSuccess(response: CommonResponse<UserInteractionResponse>?)

    {
        val homeActivityIntent = Intent(activity.applicationContext, MainActivity::class.java)
        val context: Context = activity
        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The file name joins a fixed prefix, the app name string and
                // Store.preferenceSuffix; MODE_PRIVATE keeps the file private to this app.
                store.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
        PreferenceStore.instance?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true)
        activity.startActivity(homeActivityIntent)
        activity.finish()
    }
}
