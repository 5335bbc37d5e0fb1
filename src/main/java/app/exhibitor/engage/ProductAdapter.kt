package app.exhibitor.engage

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrochureItemBinding
import app.click.ClickActionHandler
import app.listeners.GalleryListener
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.ProductFilesModel

/**
 * Lists the brochure files of Exhibitor Central: each row shows the file's type icon and display
 * name, the upload progress while the file is being sent (between 0 and 100), and a delete icon
 * that hands the row's position to [removeListener].
 */
class ProductAdapter(
    @JvmField
    val products: ArrayList<ProductFilesModel>,
    val context: Context,
    @JvmField
    val activity: Activity,
    val galleryListener: GalleryListener,
    val removeListener: OnRemoveListener
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    interface OnRemoveListener {
        fun onRemove(index: Int)
    }

    class ProductViewHolder(val binding: BrochureItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding: BrochureItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_exhibitor_central_broucher,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val file = products[position]
        val name = file.real_filename ?: ""
        holder.binding.txtBody.text = name
        if (name.contains(".")) {
            holder.binding.imgPreview.setImageResource(AppUtils.getFileIcon(name))
        } else {
            holder.binding.imgPreview.setImageDrawable(null)
        }
        // The progress row shows only while an upload is running.
        val progress = file.progress ?: 0
        if (progress in 1..99) {
            holder.binding.relRoot.visibility = View.VISIBLE
            holder.binding.progressBar.progress = progress
            holder.binding.txtLabel.text = "$progress%"
        } else {
            holder.binding.relRoot.visibility = View.GONE
        }
        // Tapping the row opens the brochure (PDFs through the online viewer).
        holder.binding.root.setOnClickListener(ClickActionHandler(this, holder))
        holder.binding.imgIcon.setOnClickListener {
            removeListener.onRemove(holder.bindingAdapterPosition)
        }
    }
}
