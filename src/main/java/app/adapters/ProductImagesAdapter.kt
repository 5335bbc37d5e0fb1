/*
 * Binds a list of product image models into a RecyclerView, each row showing a title and, when a
 * file name exists, an image from a CDN path. onCreateViewHolder inflates the product layout as a
 * BaseCardTextBinding that the view holder keeps, and onBindViewHolder fills that binding by
 * position. Rows with no file name clear the image view through Glide, so a recycled row does not
 * keep another product's picture. Each row's click goes to ClickListener with this adapter, the
 * position and the holder.
 */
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
import app.databinding.BaseCardTextBinding
import app.onboarding2.ClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel

class ProductImagesAdapter(
    val products: ArrayList<ProductImagesModel>, val activity: Activity?,
    context: Context?,
    var imageCount: Int,
    var exhibitorName: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only for holders made by onCreateViewHolder; any other holder type throws
        // ClassCastException.
        val productViewHolder = holder as ProductViewHolder
        val binding = productViewHolder.binding

        binding?.titleText?.text = products?.get(position)?.title

        if (!products[position].img_file_name.isNullOrEmpty()) {
            // For a file name "a.jpg" the URL is Store.cdnUrl + "exhibitor/products/" +
            // AppConfig.appId + "/400/a.jpg"; every file gets the same 400 segment.
            val imageUrl: String =
                Store.cdnUrl + "exhibitor/products/" + AppConfig.appId + "/400/" + products[position].img_file_name
            val imageView = binding?.imageView
            val context = binding?.imageView?.context
            if (context != null && imageView != null) {
                ImageLoader.load(context, imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)

            }

        } else {
            binding?.imageView?.let { Glide.with(it).clear(it) }
        }

        holder.itemView.setOnClickListener(ClickListener(this,position,productViewHolder))


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The layout is inflated with no parent and not attached, and the cast throws if the
        // layout yields a binding class other than BaseCardTextBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_virtual_booth_view_profile_product, null, false
        ) as BaseCardTextBinding
        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: BaseCardTextBinding? = binding as BaseCardTextBinding
    }
}
