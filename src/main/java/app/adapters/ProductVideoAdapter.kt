package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base2.ImageLoader
import app.config.AppConfig
import app.databinding.ShapeImageBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductVideoModel

/**
 * The booth profile's product videos: each card shows the video's thumbnail and caption, and a tap
 * logs the view and opens the video (ProductVideoClickListener, type 0).
 */
class ProductVideoAdapter(
    @JvmField val products: ArrayList<ProductVideoModel>,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField var exhibitorName: String?,
    @JvmField val exhibitorId: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as VideoViewHolder).binding
        val video = products[position]
        binding.titleText.text = video.caption ?: ""

        // Rows without a thumbnail load no image. The URL is cdnUrl + "exhibitor/thumbForVideos/" +
        // appId + "/" + thumb.
        if (!video.thumb.isNullOrEmpty()) {
            val imageUrl = Store.cdnUrl + "exhibitor/thumbForVideos/" + AppConfig.appId + "/" + video.thumb
            ImageLoader.load(binding.shapeImage.context, imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.shapeImage)
        }

        // The listener gets the position current at bind time.
        holder.itemView.setOnClickListener(ProductVideoClickListener(this, position, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_virtual_booth_view_profile_video, null, false
        ) as ShapeImageBinding
        return VideoViewHolder(binding)
    }

    inner class VideoViewHolder(val binding: ShapeImageBinding) : RecyclerView.ViewHolder(binding.root)
}
