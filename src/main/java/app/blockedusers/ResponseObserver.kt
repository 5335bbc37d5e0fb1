package app.blockedusers

import androidx.lifecycle.Observer
import com.torritra.ui.activity.splash.SplashScreenActivity

/**
 * One observer class serves several screens. Each public constructor fixes a kind code and the
 * screen, and onChanged acts for that screen.
 */
class ResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    constructor(b1: SplashScreenActivity) : this(0, b1)

    override fun onChanged(o: Any?) {
        when (kind) {
            // The state call has answered, so the splash moves on to the next screen.
            0 -> (target as SplashScreenActivity).openNextScreen()
        }
    }
}
