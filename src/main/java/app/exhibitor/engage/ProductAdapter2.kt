/*
 * Shows a list of product image models as rows with a title, an HTML-rendered description and a
 * CDN image, and wires the row and its icon to click handlers. onCreateViewHolder inflates a
 * data-binding layout into a ProductViewHolder, and onBindViewHolder casts each holder back and
 * fills it from the list entry at that position. getItemCount and binding both read the same live
 * list, so the list must not change without the matching notify call. activeListener starts as the
 * constructor listener and is the one ProductCallback calls when a confirmation arrives.
 */
package app.exhibitor.engage

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base2.ImageLoader
import app.config.AppConfig
import app.databinding.ImageCaptionBinding2
import app.feed2.ItemClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.theme.views.CustomThemePorterShapeImageView

class ProductAdapter2(

    val productAndServiceList: ArrayList<ProductImagesModel>,
    val context: Context,
    exhibitorResponse: ExhibitorResponse,
    private var listener: ProductActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and reassignable; ProductCallback reads it only at confirm time, so a new listener
     * set here receives all later confirmations.
     */
    var activeListener: ProductActionListener = listener

    override fun getItemCount(): Int {
        return productAndServiceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any other holder type; this adapter creates only
        // ProductViewHolder, so the cast holds.
        holder as ProductViewHolder

        // A null or empty title clears the text the view last showed.
        if (productAndServiceList[position].title != null && productAndServiceList[position].title != null && productAndServiceList[position].title!!.isNotEmpty())
            holder.binding!!.body.setText(productAndServiceList[position].title)
        else
            holder.binding!!.body.setText("")

        // On API 24 and up the flags overload is used with 0, the legacy mode; older devices fall
        // back to the single-argument form. An empty description clears the caption so a recycled
        // row does not keep old text.
        if (productAndServiceList[position].description != null && productAndServiceList[position].description!!.isNotEmpty())
            holder.binding!!.caption.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(productAndServiceList[position].description, 0)
                else
                    Html.fromHtml(productAndServiceList[position].description)
            )
        else
            holder.binding!!.caption.setText("")
        // For img_file_name "a.png" this gives cdnUrl + "exhibitor/products/<appId>/400/a.png";
        // with no file name the URL is "" and is still passed to the loader.
        val productImageUrl =
            if (productAndServiceList[position].img_file_name != null && productAndServiceList[position].img_file_name!!.isNotEmpty())
                Store.cdnUrl + "exhibitor/products/${AppConfig.appId}/" + "400/" + productAndServiceList[position].img_file_name
            else ""
        val avatar: CustomThemePorterShapeImageView = holder.binding!!.avatar
        val imageContext = holder.binding!!.avatar.context
        if (imageContext != null && avatar != null && productImageUrl != null) {
            // DiskCacheStrategy.ALL makes Glide keep both the downloaded data and the transformed
            // image on disk.
            ImageLoader.load(imageContext, productImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar)
        }

        // Both listeners capture the position at bind time, so they report a stale index if items
        // move without a rebind.
        holder.binding!!.root.setOnClickListener(com.google.android.exoplayer2.ui.AdapterPositionClickListener(position, this))
        holder.binding!!.icon.setOnClickListener(ItemClickListener(this, holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to itself.
        val binding: ImageCaptionBinding2 = DataBindingUtil.inflate(
            inflater, R.layout.item_exhibitor_central_product_and_services, parent, false
        )
        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The constructor accepts any ViewDataBinding but throws unless it is an
         * ImageCaptionBinding2.
         */
        var binding: ImageCaptionBinding2? = binding as ImageCaptionBinding2
    }

    /**
     * Interface for taking action on the products and services items
     */
    interface ProductActionListener {
        /**
         * action on products and service items
         */
        fun onItemAction(isSelected: Boolean, position: Int)
    }
}
