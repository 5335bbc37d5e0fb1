/*
 * Shows sponsor ad images fetched with Glide and records a click on each ad through
 * QualaRioTracker. Deduplication relies on the host activity's viewedSponsorAds list, which the
 * banner scroller also writes view entries to, so a click for a given section and ad is sent at
 * most once while that list holds its entry. Clicks are only tracked when the activity is an
 * EventBaseActivity.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.SimpleImageBinding
import app.ui.base.EventBaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.models.statecall.SponsorAdsMain
import q9.QualaRioTracker

class SponsorAdsAdapter(
    val activity: Activity,
    val context: Context,
    val sponsorAds: List<SponsorAdsMain>
) : RecyclerView.Adapter<SponsorAdsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return sponsorAds.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sponsorAdsData: SponsorAdsMain = sponsorAds.get(position)
        // The URL is Store.cdnUrl followed directly by sponsoredads/<appId>/920/<imgFileName>,
        // with no separator added, so cdnUrl must already end with a slash.
        val SPONSOR_ADDS_URL: String =
            "${Store.cdnUrl}sponsoredads/${AppConfig.appId}/920/${sponsorAdsData.imgFileName}"
        val imageView = holder.binding!!.imgIcon
        val imageContext = imageView.context
        if (imageContext != null) {
            // DiskCacheStrategy.ALL makes Glide cache both the downloaded data and the decoded,
            // transformed result on disk.
            Glide.with(imageContext)
                .load(SPONSOR_ADDS_URL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
        holder.binding!!.imgIcon.setOnClickListener {
            // A click on the ad is recorded once per section and ad in this activity (status "1"),
            // as the banner's scroller records its views (TaskRunnable kind 14).
            val host = activity as? EventBaseActivity<*>
            val sectionId = sponsorAdsData.eventSectionId.toString()
            val adId = sponsorAdsData.id.toString()
            // The match needs section id, ad id and isClick, so view entries for the same ad do
            // not block recording its click. A non-EventBaseActivity host skips tracking entirely.
            if (host != null && host.viewedSponsorAds.none { it.sectionId == sectionId && it.id == adId && it.isClick }) {
                QualaRioTracker(10).track(activity, Bundle().apply {
                    putString("event_section_id", sponsorAdsData.eventSectionId)
                    putString("session_id", host.getSessionUuid())
                    putString("sponsor_ad_id", adId)
                    putString("status", "1")
                })
                // The entry is added only after the event is sent, so a second tap finds it and
                // sends nothing.
                host.viewedSponsorAds.add(QualaRioSelect(sectionId, adId, isClick = true))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_reception_eventbanner,
                parent,
                false
            )
        // The cast throws ClassCastException unless layout_reception_eventbanner generates
        // SimpleImageBinding.
        return ViewHolder(view as SimpleImageBinding)
    }

    class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var binding: SimpleImageBinding? = binding as SimpleImageBinding

        companion object {
            const val defaultViewType: Int = 0
        }
    }
}
