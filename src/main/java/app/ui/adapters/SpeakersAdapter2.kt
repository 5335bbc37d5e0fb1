/*
 * Binds speaker avatars from one of two lists. When cameFrom equals SessionDetailBottomSheet's
 * simple class name, the SpeakersItem list drives both the row count and binding; otherwise the
 * SpeakersItemDetail list does. Each bind sets the name, builds a CDN image URL from Store.cdnUrl,
 * the app id and the image file, and passes it to GlideHelper with an initial-based avatar URL
 * from AppUtils. Row margins depend on the position within the list, and each row gets a new
 * PairClickListener holding this adapter and its holder.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.AvatarRowBinding
import app.ui.SessionDetailBottomSheet
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.session.SpeakersItem
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.utils.GlideHelper

class SpeakersAdapter2(
    val speakersItemList: List<SpeakersItem?>,
    private val activity: Activity,
    val context: Context,
    val cameFrom: String,
    val speakersItemListDetail: List<SpeakersItemDetail?>,
    val pageName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // This is the same cameFrom test as in onBindViewHolder, so the count always matches the
        // list being indexed.
        return if(cameFrom== SessionDetailBottomSheet::class.java.simpleName)speakersItemList.size else speakersItemListDetail.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SpeakerViewHolder(
            AvatarRowBinding.inflate(inflater)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val speakerViewHolder = holder as SpeakerViewHolder
        // Keeps this holder out of RecyclerView's reuse pool, so its view is not handed to other
        // positions.
        speakerViewHolder.setIsRecyclable(false)

        if(cameFrom== SessionDetailBottomSheet::class.java.simpleName){
            val dataItem = speakersItemList[position]

            if (dataItem != null) {
                // A null or empty name leaves the text already in the view.
                if (!dataItem.name.isNullOrEmpty()) {
                    speakerViewHolder.binding!!.nameText.text = dataItem.name
                }
                // The URL stays empty when no image file is set; the initial avatar URL is passed
                // alongside it either way.
                var cdnUrl =""

                // profileImg wins over profileImgMySch. With Store.cdnUrl "<cdn>/", app id 12 and
                // file "a.jpg", the URL is "<cdn>/speaker/12/150/a.jpg".
                if (!dataItem.profileImg.isNullOrEmpty()) {
                    cdnUrl =
                        Store.cdnUrl+"speaker/" +AppConfig.appId + "/150" + "/" + dataItem.profileImg
                } else if (!dataItem.profileImgMySch.isNullOrEmpty()) {
                    cdnUrl =
                        Store.cdnUrl+"speaker/" +AppConfig.appId + "/150" + "/" + dataItem.profileImgMySch
                }
                // A null name is passed as an empty string.
                val initialAvatarUrl =
                    AppUtils.getInitialAvatarUrl(dataItem.name ?: "")

                GlideHelper.loadImage(
                    speakerViewHolder.binding!!.avatar,
                    speakerViewHolder.binding!!.avatar.context,
                    cdnUrl,
                    initialAvatarUrl
                )
            }
        }else{
            val dataItem = speakersItemListDetail[position]

            if (dataItem != null) {
                if (!dataItem.name.isNullOrEmpty()) {
                    speakerViewHolder.binding?.nameText?.text = dataItem.name
                }
                var cdnUrl =""

                // The detail branch reads only profileImg and has no second image field to fall
                // back on.
                if (!dataItem.profileImg.isNullOrEmpty()) {
                    cdnUrl =
                            Store.cdnUrl+"speaker/" + AppConfig.appId + "/150" + "/" +
                            dataItem.profileImg
                }
                val initialAvatarUrl =
                        AppUtils.getInitialAvatarUrl(dataItem.name ?: "")

                GlideHelper.loadImage(
                    speakerViewHolder.binding!!.avatar,
                    speakerViewHolder.binding!!.avatar.context,
                    cdnUrl,
                    initialAvatarUrl
                )
            }
        }

        // The cast requires RelativeLayout.LayoutParams, which the container has only when its
        // parent is a RelativeLayout.
        val layoutParams = speakerViewHolder.binding!!.container.layoutParams as RelativeLayout.LayoutParams

        // Outer edges get 12dp and inner edges 6dp. With three rows, start/end margins are 12/6 at
        // position 0, 6/6 at position 1 and 6/12 at position 2; a lone row gets 12 on both sides.
        if (itemCount == 1) {
            // applyDimension converts dp by screen density, so 12dp at density 2.0 is 24 px before
            // toInt truncates.
            layoutParams.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f,
                    context.resources.displayMetrics
            ).toInt()

            layoutParams.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f,
                    context.resources.displayMetrics
            ).toInt()
        } else {
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f,
                        context.resources.displayMetrics
                ).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f,
                        context.resources.displayMetrics
                ).toInt()
            } else if (position == (itemCount - 1)) {
                layoutParams.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f,
                        context.resources.displayMetrics
                ).toInt()

                layoutParams.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f,
                        context.resources.displayMetrics
                ).toInt()
            } else {
                layoutParams.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f,
                        context.resources.displayMetrics
                ).toInt()

                layoutParams.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f,
                        context.resources.displayMetrics
                ).toInt()
            }
        }


        // item view click listener
        speakerViewHolder.itemView.setOnClickListener(
                com.google.android.exoplayer2.ui.PairClickListener(this, speakerViewHolder))
    }


    inner class SpeakerViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var binding: AvatarRowBinding? = null

        /**
         * Only an AvatarRowBinding is accepted, and any other binding makes the cast throw, so
         * binding is non-null after construction.
         */
        init {
            this.binding = binding as AvatarRowBinding
        }
    }

}
