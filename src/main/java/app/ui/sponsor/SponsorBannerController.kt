package app.ui.sponsor

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.config.AppConfig
import app.tasks.TaskRunnable
import app.ui.adapters.SponsorAdsAdapter
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import java.util.TimerTask

/**
 * The sponsor banner of a list screen: the state call's sponsor ads in the screen's banner pager,
 * turned every few seconds on the screen's timer; each ad shown is reported once (AutoScroller in
 * TaskRunnable). placement names the screen; the saved state has no section ids to match it with,
 * so every main ad is shown.
 */
class SponsorBannerController {

    fun showSponsorBanner(
        viewLifecycleOwner: LifecycleOwner,
        stateCallViewModel: StateCallViewModel,
        activity: Activity,
        context: Context,
        placement: String,
        viewPager: ViewPager2,
        timer: Timer?
    ) {
        var scrollTask: TimerTask? = null
        stateCallViewModel.stateCallResponse.observe(viewLifecycleOwner) { response ->
            scrollTask?.cancel()
            scrollTask = null
            val sponsorAds = response?.success?.data?.sponsorAdsData?.mainAd?.filterNotNull().orEmpty()
            if (sponsorAds.isEmpty()) {
                viewPager.visibility = View.GONE
                return@observe
            }
            viewPager.visibility = View.VISIBLE
            viewPager.adapter = SponsorAdsAdapter(activity, context, sponsorAds)
            val scroller = AutoScroller(activity, viewPager, sponsorAds)
            // A timer that the screen already cancelled with its view takes no new task; the banner
            // then stays still.
            try {
                val task = object : TimerTask() {
                    override fun run() {
                        viewPager.post(TaskRunnable(scroller))
                    }
                }
                timer?.schedule(task, SCROLL_PERIOD_MS, SCROLL_PERIOD_MS)
                scrollTask = task
            } catch (e: IllegalStateException) {
            }
        }
        stateCallViewModel.loadStateCall(false, AppConfig.eventId, null)
    }

    /**
     * The pager's position between timer ticks; TaskRunnable kind 14 moves it and reports the ad.
     */
    class AutoScroller(
        @JvmField val activity: Activity,
        @JvmField val viewPager: ViewPager2,
        @JvmField val sponsorAds: List<SponsorAdsMain?>
    ) {
        @JvmField
        var currentPosition: Int = DEFAULT_VALUE

        companion object {
            const val DEFAULT_VALUE: Int = 0
        }
    }

    companion object {
        private const val SCROLL_PERIOD_MS = 3000L
    }
}
