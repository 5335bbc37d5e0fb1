/*
 * Finishes the sign-up activity whenever this callback's click handler runs, whatever message it
 * receives.
 */
package signup

import com.torritra.ui.activity.signup.SignUpActivity
import app.callbacks.ForgotPasswordCallback

class SignUpFinisher(

    private val activity: SignUpActivity

) : ForgotPasswordCallback

{
    override fun onClick(message: String)

    {
        activity.finish()
    }
}
