package signup

import app.databinding.ProfileEditBinding
import app.ui.base.EventBaseActivity

/**
 * Base of SignUpActivity: an event screen on the sign-up layout's binding. It injects nothing
 * (SignupInjector), so it adds nothing to EventBaseActivity.
 */
abstract class SignUpBaseActivity(className: String) : EventBaseActivity<ProfileEditBinding>(className)
