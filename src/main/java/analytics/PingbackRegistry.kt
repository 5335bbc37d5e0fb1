package analytics

import android.content.SharedPreferences
import b4.e_2
import java.util.HashMap

object PingbackRegistry {

    /**
     * Stays null until assigned, so readers must handle it being absent.
     */
    @JvmStatic
    var preferences: SharedPreferences? = null

    /**
     * A "registry" holding references for the pingback collector and
     * [SharedPreferences].
     */
    @JvmStatic
    lateinit var pingbackCollector: e_2

    /**
     * Cache of string key-value pairs.
     */
    @JvmStatic
    var cache = HashMap<String, String>()
}
