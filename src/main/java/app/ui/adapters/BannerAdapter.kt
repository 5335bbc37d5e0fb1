/*
 * Shows event banners as a RecyclerView list, one image per banner. onCreateViewHolder inflates a
 * SimpleImageBinding against the parent without attaching it. onBindViewHolder builds the image
 * URL from Store.cdnUrl, AppConfig.appId and the banner's imgFileName, then loads it with
 * ImageLoader using full disk caching. Taps on the image go to a DispatchClickListener built from
 * the adapter, the banner and the holder.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base2.ImageLoader
import app.config.AppConfig
import app.databinding.SimpleImageBinding
import app.onboarding3.DispatchClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.eventbanner.EventBannerItem

class BannerAdapter(
    val activity: Activity,
    val context: Context,
    val eventBanners: List<EventBannerItem>,
    var currentPage: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return eventBanners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only BannerViewHolder, so this cast holds; a holder of any
        // other type would throw here.
        holder as BannerAdapter.BannerViewHolder
        val bannerItem = eventBanners[position]

        // Example: imgFileName "spring.png" gives Store.cdnUrl, then "banner/community_banner/",
        // the appId and "/1036/spring.png"; cdnUrl must end with its own slash, since the template
        // adds none.
        val imgUrl =
            "${Store.cdnUrl}banner/community_banner/${AppConfig.appId}/1036/${bannerItem.imgFileName}"
        holder.binding!!.imgIcon.apply {
            val imageContext = this.context
            if (imageContext != null) {
                ImageLoader.load(imageContext, imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }
        }

        holder.binding!!.imgIcon.setOnClickListener(
            DispatchClickListener(this, bannerItem, holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BannerViewHolder(
            SimpleImageBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * The binding must be a SimpleImageBinding, or the cast below throws.
     */
    class BannerViewHolder(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Nullable, but the cast always sets it, and onBindViewHolder dereferences it with !!.
         */
        var binding: SimpleImageBinding? = binding as SimpleImageBinding

        companion object{
            const val INITIAL_COUNT = 0
        }

    }

}
