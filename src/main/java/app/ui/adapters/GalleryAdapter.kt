/*
 * Lays out gallery rows whose style depends on position. The first row shows the header layout,
 * and the last row shows the body layout with its extra image. Every row in between shows the
 * footer with an avatar image loaded from the picture's path. Clicks on the header, the body and
 * the avatar go to three different listener classes, each given this adapter.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCoverBinding
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.google.android.exoplayer2.ui.PairClickListener
import com.torritra.models.GalleryPicture
import app.listeners.GalleryListener
import com.bumptech.glide.Glide

class GalleryAdapter(
    var context: Context,
    var pictures: ArrayList<GalleryPicture>,
    var listener: GalleryListener?,
    var isEditMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder: GalleryViewHolder = holder as GalleryViewHolder
        // Guards the get below; getItemCount is pictures.size, so an empty list has no rows
        // anyway.
        if( pictures.size > 0)
        {
            val picture = pictures.get(position)
            // The checks run in order, so with a single picture, position 0 is also the last and
            // still gets the header. Example: with 4 pictures, row 0 is the header, row 3 is the
            // body, and rows 1 and 2 are footers with images.
            if(position == 0){
                viewHolder.binding.footerLayout.visibility = View.GONE
                viewHolder.binding.bodyLayout.visibility = View.GONE
                viewHolder.binding.headerLayout.visibility = View.VISIBLE
            } else if(position == pictures.size - 1 ){
                viewHolder.binding.headerLayout.visibility = View.GONE
                viewHolder.binding.footerLayout.visibility = View.GONE
                viewHolder.binding.bodyLayout.visibility = View.VISIBLE
                viewHolder.binding.extraImage.visibility = View.VISIBLE
            }else {
                viewHolder.binding.headerLayout.visibility = View.GONE
                viewHolder.binding.bodyLayout.visibility = View.GONE
                viewHolder.binding.footerLayout.visibility = View.VISIBLE
                viewHolder.binding.avatarImage.visibility = View.VISIBLE
                val imageView = viewHolder.binding.avatarImage
                val context: Context? = imageView.context
                val path = picture.path
                // With no path, Glide's clear cancels any pending load and the drawable is
                // removed, so a reused holder does not keep an older picture.
                if (context != null && path != null) {
                    Glide.with(context).asBitmap().load(path).into(imageView)
                } else {
                    Glide.with(imageView).clear(imageView)
                    imageView.setImageDrawable(null)
                }
            }
           // Every row gets all three listeners, whichever layout is visible; the avatar listener
           // carries the picture bound at this position.
           viewHolder.binding.avatarImage
                .setOnClickListener(
                    PairClickListener(
                        picture,
                        this
                    )
                )
            viewHolder.binding.headerLayout
                .setOnClickListener(
                    ScreenClickDispatcher(this)
                )
            viewHolder.binding.bodyLayout
                .setOnClickListener(
                    ScreenActionClickListener(this)
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewBinding = ProfileCoverBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return GalleryViewHolder(viewBinding)
    }

    class GalleryViewHolder(val binding: ProfileCoverBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            val DEFAULT_VIEW_TYPE = 0
        }
    }
}
