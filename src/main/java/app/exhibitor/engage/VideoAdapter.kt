/*
 * Shows product videos as cards with a caption, a type label and a CDN thumbnail, and wires the
 * card, its root and an image view to click handlers. onCreateViewHolder inflates an
 * ImageCardBinding into a VideoViewHolder, and onBindViewHolder casts each holder back and fills
 * it from the list entry at that position. activeListener starts as the constructor listener and
 * is the one VideoCallback invokes on confirm.
 */
package app.exhibitor.engage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base2.ImageLoader
import app.config.AppConfig
import app.databinding.ImageCardBinding
import app.weldetec.MeetingClickListener
import app.feed2.ItemClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.theme.views.CustomThemePorterShapeImageView

class VideoAdapter(

    var productVideoList: ArrayList<ProductVideoModel>,
    val context: Context,
    exhibitorResponse: ExhibitorResponse,
    meetingClickListener: MeetingClickListener,
    private var listener: VideoActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and reassignable; VideoCallback reads it when it is confirmed, not when it is
     * created.
     */
    var activeListener: VideoActionListener = listener

    override fun getItemCount(): Int {
        return productVideoList.size
    }

    /**
     * The ClickDispatcher here and the one set on root below are separate instances, each
     * capturing the bind-time position.
     */
    override fun onBindViewHolder(videoHolder: RecyclerView.ViewHolder, position: Int) {
        (videoHolder as VideoViewHolder).binding!!.rootFrame.setOnClickListener(
            ClickDispatcher(this, position)
        )
        // Text is set only for a non-empty caption or type, so a recycled card keeps the previous
        // row's text when the new entry lacks one.
        if (productVideoList[position].caption != null && productVideoList[position].caption!!.isNotEmpty()) videoHolder.binding!!.bodyLabel.setText(
            productVideoList[position].caption
        )
        if (productVideoList[position].type != null && productVideoList[position].type!!.isNotEmpty()) videoHolder.binding?.titleLabel?.setText(
            productVideoList[position].type
        )
        var imageUrl = ""
        // For thumb "t.jpg" this gives cdnUrl + "exhibitor/thumbForVideos/<appId>/t.jpg", with no
        // size segment; without a thumb the URL stays "".
        if (productVideoList[position].thumb != null && productVideoList[position].thumb!!.isNotEmpty()) imageUrl =
            Store.cdnUrl + "exhibitor/thumbForVideos/" + AppConfig.appId.toString() + "/" + productVideoList[position].thumb

        val shapeImage: CustomThemePorterShapeImageView = videoHolder.binding!!.shapeImage
        val imageContext = videoHolder.binding!!.shapeImage.context
        if (imageContext != null && shapeImage != null && imageUrl != null) {
            ImageLoader.load(imageContext, imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(shapeImage)
        }
        videoHolder.binding!!.root.setOnClickListener(ClickDispatcher(position, this))
        videoHolder.binding!!.imageView.setOnClickListener(
            ItemClickListener(
                this,
                videoHolder,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The single-argument inflate uses no parent, so the root's XML layout params are not
        // resolved against the RecyclerView.
        val binding = ImageCardBinding.inflate(inflater)
        return VideoViewHolder(binding)
    }

    inner class VideoViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Throws unless the binding is an ImageCardBinding.
         */
        var binding: ImageCardBinding? = binding as ImageCardBinding
    }

    /**
     * Interface for performing different task on video action
     */
    interface VideoActionListener {
        /**
         * videos list action with data
         */
        fun onItemAction(isSelected: Boolean, position: Int)
    }
}
