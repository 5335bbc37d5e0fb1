/*
 * Builds a read-only detail view of a lounge room passed in the fragment arguments. onCreateView
 * inflates the layout, reads the serialized room, then fills the heading, body, exhibitor logo
 * card, banner, start-time caption and moderator list, hiding each part whose data is missing.
 * Images come from CDN paths built from Store.cdnUrl and the app id. The room field is visible to
 * Java and is overwritten from the arguments each time the view is created.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base2.ImageLoader
import app.click.ClickActionHandler
import app.config.AppConfig
import app.databinding.PollItemBinding
import app.image.ImageResourceLoader
import app.ui.adapters.ModeratorAdapter
import app.util.DateFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.roomresponse.RoomsItem

/**
 * Shows the details of a lounge room.
 */
class LoungeRoomInfoFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: PollItemBinding

    @JvmField
    var room: RoomsItem? = null
    private var baseUrl: String = ""

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated through the fragment's context rather than the passed inflater,
        // with no parent, and its root is what this method returns.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.lounge_room_info,
                null,
                false
            )
        // Holds the time pattern from DateFormatter.getTimeFormat, passed as the pattern argument
        // to formatDate below.
        baseUrl = DateFormatter.getTimeFormat(requireContext())
        // A missing "rooms_item" argument leaves room null, so every step below is skipped and the
        // layout keeps its defaults.
        room = arguments?.getSerializable("rooms_item") as RoomsItem?
        val roomInfo = room
        if (roomInfo != null) {
            binding.run {
                // Name and description are set only when non-empty; otherwise the layout's own
                // text stays.
                if (!roomInfo.name.isNullOrEmpty()) {
                    headingText.text = room?.name
                }
                if (!roomInfo.description.isNullOrEmpty()) {
                    bodyText.text = room?.description
                }

                var imageURL = ""
                if (!roomInfo.exhibitorLogo.isNullOrEmpty()) {
                    // For a logo named a.png, this gives cdnUrl followed by exhibitor/, the app
                    // id, then /300/a.png.
                    imageURL = "${Store.cdnUrl}exhibitor/${AppConfig.appId}/300/${room?.exhibitorLogo}"
                }

                var pictureURL = ""
                if (!roomInfo.banner.isNullOrEmpty()) {
                    pictureURL =
                        "${Store.cdnUrl}banner/breakout_room_poster/${AppConfig.appId}/120/${room?.banner}"
                }

                // Both images use full disk caching, and the logo card is shown only when a logo
                // URL was built.
                if (imageURL.isNotEmpty()) {

                    imageView.context?.let {
                        ImageLoader.load(
                            it,
                            imageURL
                        )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                    cardView.visibility = View.VISIBLE
                } else {
                    // White is loaded before hiding the card so that no earlier logo remains in
                    // imageView.
                    imageView.context?.let {
                        ImageResourceLoader.loadImage(
                            it,
                            R.color.white,
                            imageView
                        )
                    }
                    cardView.visibility = View.GONE
                }

                if (pictureURL.isNotEmpty()) {

                    shapeImage.context?.let {
                        ImageLoader.load(
                            it,
                            pictureURL
                        )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(shapeImage)
                    }
                    shapeImage.visibility = View.VISIBLE
                } else {
                    // With no banner, white is loaded into shapeImage before it is hidden. The
                    // logo branch does the same through ImageResourceLoader; this one uses Glide.
                    shapeImage.context?.let {
                        Glide.with(it)
                            .load(R.color.white)
                            .into(shapeImage)
                    }
                    shapeImage.visibility = View.GONE
                }

                // The start time is a string of epoch milliseconds. Null, blank or non-numeric text
                // hides the time row.
                if (room?.roomStartMilli != null) {
                    val time = room?.roomStartMilli?.trim().orEmpty()
                    val roomStartTimeLong = time.toLongOrNull()
                    if (roomStartTimeLong != null) {
                        val formattedStartDate = DateFormatter.formatDate(
                            roomStartTimeLong,
                            baseUrl, requireContext()
                        )
                        // A start time already in the past shows STARTED_AT, otherwise STARTS_AT.
                        // For example, a start of 1,000 ms with the clock at 2,000 ms gives
                        // STARTED_AT followed by the formatted time.
                        captionText.text = if (System.currentTimeMillis() > roomStartTimeLong) {
                            resources.getString(R.string.STARTED_AT) + " " + formattedStartDate
                        } else {
                            requireContext().resources.getString(R.string.STARTS_AT) + " " + formattedStartDate
                        }

                        // A MULTIPLE room type, in any letter case, hides the caption even when a
                        // valid time was set, while a null type shows it.
                        if (room?.roomType != null) {
                            captionText.visibility =
                                if (room?.roomType.equals("MULTIPLE", true))
                                    View.GONE
                                else View.VISIBLE
                        } else {
                            captionText.visibility = View.VISIBLE
                        }

                    } else {
                        captionText.visibility = View.GONE
                    }
                } else {
                    captionText.visibility = View.GONE
                }

                // The moderator section appears only for a non-null, non-empty list, and the
                // adapter also receives this class's simple name.
                if (room?.moderatorData != null) {
                    if (room?.moderatorData?.isNotEmpty() == true) {
                        linearLayout.visibility = View.VISIBLE
                        recyclerView.adapter =
                            ModeratorAdapter(
                                requireContext(),
                                room?.moderatorData ?: emptyList(),
                                LoungeRoomInfoFragment::class.java.simpleName
                            )

                    } else {
                        linearLayout.visibility = View.GONE
                    }
                } else {
                    linearLayout.visibility = View.GONE
                }


                // Card clicks go to ClickActionHandler, which is given this fragment and the
                // binding.
                cardView.setOnClickListener(ClickActionHandler(this@LoungeRoomInfoFragment, this))

            }

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation = resources.configuration.orientation
    }

}
