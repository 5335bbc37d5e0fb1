/*
 * Base fragment that records the configured event id when it is created and reacts if that id
 * later changes. onCreate stores AppConfig.eventId. onStart compares the stored id with the
 * current one and, in multi-event mode, opens MainActivity if the event has switched. onResume
 * schedules an empty title when the host is either of two specific activities.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.motion.widget.CallbackRunnable
import androidx.fragment.app.Fragment
import app.config.AppConfig
import com.torritra.di.Store
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity

open class EventModeFragment : Fragment() {

    var initialMode = DEFAULT_MODE

    companion object {
        const val DEFAULT_MODE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialMode = AppConfig.eventId
    }

    /**
     * Runs the CallbackRunnable on the main looper about 200 ms later, not within the current
     * call.
     */
    fun setTitleDelayed(title: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(CallbackRunnable(this, title), 200)
    }

    override fun onResume() {
        super.onResume()
        if (activity is WeldeTecActivity || activity is ContestNavigationActivity) {
            setTitleDelayed("")
        }
    }

    override fun onStart() {
        super.onStart()
        // A recorded id equal to DEFAULT_MODE (0) never triggers the jump. For example, a fragment
        // created under id 5 in multi-event mode starts MainActivity once the current id is 7.
        if (Store.defaultEventType == Store.EventType.MULTI.name && initialMode != DEFAULT_MODE && initialMode != AppConfig.eventId) {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        }
    }
}
