package signup

import com.torritra.ui.activity.signup.SignUpActivity
import listeners.ForgotPasswordCallback

/**
 * Implements the forgot-password callback only to close the sign-up screen; the message is
 * ignored.
 */
class SignUpFinisher(

    private val activity: SignUpActivity

) : ForgotPasswordCallback

{
    override fun onFinish(message: String)

    {
        activity.finish()
    }
}
