/*
 * Shows channel participants as avatar cards in a RecyclerView. Each ChannelUsersItem supplies a
 * display name and a profile picture URL, which GlideHelper loads with an initials avatar as the
 * fallback. The public sourceScreenName decides how many cards appear and whether the fourth card
 * carries a dark overlay counting the participants left out. onCreateViewHolder inflates a
 * CardHeaderBinding, and onBindViewHolder fills it through ImageViewHolder.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.utils.GlideHelper
import app.databinding.CardHeaderBinding
import extensions.getColorCompat
import app.ui.LoungeJoinSheet
import app.util.AppUtils

class LoungeImageAdapter(
    var sourceScreenName: String?,
    private val loungeImageList: MutableList<ChannelUsersItem>,
    private var context: Context,
    activity: Activity
) :
    RecyclerView.Adapter<LoungeImageAdapter.ImageViewHolder>() {
    var participateBinding: CardHeaderBinding? = null
    override fun getItemCount(): Int {
        // Only when shown from LoungeTablesAdapter is the count capped: seven users give four
        // cards, while from any other source all seven are bound.
        if (sourceScreenName == LoungeTablesAdapter::class.java.simpleName && loungeImageList.size > 4) {
            return 4
        } else {
            return loungeImageList.size
        }
    }

    override fun onBindViewHolder(viewHolder: ImageViewHolder, position: Int) {
        val channelUsersItem = loungeImageList[position]
        val binding = viewHolder.binding
        // Despite its name, this collects the full name: "Ana" and "Lee" give "Ana Lee". A missing
        // last name leaves a trailing space, which trim() removes before the initials avatar is
        // built.
        var firstName = ""
        if (channelUsersItem.firstName.isNullOrEmpty().not()) {
            firstName = firstName.plus(channelUsersItem.firstName ).plus(" ")
        }
        if (channelUsersItem.lastName.isNullOrEmpty().not()) {
            firstName = firstName.plus(channelUsersItem.lastName ?: "")
        }
        // Thumb is preferred, then orignal, else "". A null thumb or orignal counts as
        // empty.
        var imageUrl = channelUsersItem.profilePictures?.let {
            if (!it.thumb.isNullOrEmpty()) {
                it.thumb ?: ""
            } else
                if (!it.orignal.isNullOrEmpty()) {
                    it.orignal ?: ""
                } else
                    ""
        } ?: ""

        GlideHelper.loadProfileImage(
            binding.shapeImage,
            binding.shapeImage.context,
            imageUrl,
            AppUtils.getInitialAvatarUrl(firstName.trim())
        )
        binding.shapeImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.frameLayout.background =
            BackgroundDrawableBuilder.build(
                context.getColorCompat(R.color.color_40_black),
                context.resources.getDimension(R.dimen._20sdp), 0,
                context.getColorCompat(R.color.color_e0e0e0), 0
            )

        // The last visible image shows how many more participants there are
        if (position == 3 && loungeImageList.size > 4 && sourceScreenName != LoungeJoinSheet.TAG) {
            viewHolder.binding.frameLayout.visibility = View.VISIBLE
            // With seven users the fourth card (position 3) reads "+3", the number of users beyond
            // the first four.
            val maxLength = loungeImageList.size - 4
            viewHolder.binding.headingText.text = "+$maxLength"
        } else {
            // Cleared on every other position so that a recycled holder which once showed the
            // counter does not keep it.
            viewHolder.binding.frameLayout.visibility = View.GONE
            viewHolder.binding.headingText.text = ""
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each created holder overwrites this shared field, so it refers only to the most recently
        // inflated card.
        participateBinding =
            CardHeaderBinding.inflate(layoutInflater, null, false)
        return ImageViewHolder(participateBinding!!)
    }


    inner class ImageViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: CardHeaderBinding = viewBinding as CardHeaderBinding
    }
}
