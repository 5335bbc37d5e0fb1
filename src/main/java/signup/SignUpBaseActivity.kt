package signup

import app.databinding.ProfileEditBinding
import app.ui.base.EventBaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of SignUpActivity: an event screen on the sign-up layout's binding. It injects nothing
 * (SignupInjector); it hands out the activity component, which the language sheet (a Hilt
 * fragment) asks for, as the login screens' bases do.
 */
abstract class SignUpBaseActivity(className: String) : EventBaseActivity<ProfileEditBinding>(className),
    GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
