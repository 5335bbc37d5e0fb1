/*
 * Binds each room to a card showing its name, an action button for coded rooms, an exhibitor logo
 * and a banner loaded from the CDN, a rounded background tinted from the room's dominant color,
 * and a start-time caption. hostName is compared with fragment class simple names, and the result
 * picks the card margins and whether AppUtils.getInitialAvatarUrl is called. When a URL is
 * missing, each bind loads a transparent color into that image view, so a recycled card does not
 * keep the previous room's picture. Clicks go to a listener that holds the holder and this
 * adapter.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.roomresponse.RoomsItem

import app.databinding.ShapeImageCardBinding
import app.config.AppConfig
import app.util.AppUtils
import app.util.DateFormatter
import app.session3.ImageLoader
import app.belvavia.ExhibitorProfileFragment
import app.ui2.RoomsFragment

import java.util.ArrayList
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder

/**
 * hostName is compared with ExhibitorProfileFragment's and RoomsFragment's simple class names. Any
 * other value takes the default branches.
 */
class RoomsAdapter(
    roomList: ArrayList<RoomsItem>,
    val activity: Activity,
    val context: Context,
    val hostName: String
) : RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {
    /**
     * Replacing this list does not notify the RecyclerView on its own.
     */
    var rooms = roomList
    /**
     * Holds only the most recently inflated row. onBindViewHolder works through the holder's own
     * binding instead.
     */
    var binding: ShapeImageCardBinding? = null

    override fun getItemCount(): Int {
        return this.rooms.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        // Passing the parent with attachToRoot false keeps the root's XML layout params without
        // adding the view twice.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_reception_rooms_row, parent, false)
        return RoomViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val item = this.rooms[position]
        val binding = holder.binding!!

        binding.bodyText.text = item.name
        // The match is case-sensitive, so only an exact "YES" shows the action button. INVISIBLE keeps
        // its space, so coded and open rooms' rows keep one height (a sideways list takes its first row's).
        if(item.isCoded.equals("YES", false)) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.INVISIBLE
        }

        var companyImage = ""
        var gradientImage = ""

        if(item.exhibitorLogo.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the logo card's space, so rows with and without a
            // logo line up.
            binding.cardView.visibility = View.INVISIBLE
        }else {
            binding.cardView.visibility = View.VISIBLE
        }


        // Used as is unless dominantColor holds a usable value, for example when it is null or
        // shorter than "#RRGGBB".
        var colorTheme = HDSThemeColorHelper.getColorForKey(
            context, context.getString(R.string.PRIMARY_COLOR)
        )

        // The length check lets through "#RRGGBB" and "#AARRGGBB" forms. Color.parseColor throws
        // IllegalArgumentException on any other unknown text of that length.
        if(!item.dominantColor.isNullOrEmpty() && item.dominantColor.length >= 7) {
            colorTheme = Color.parseColor(item.dominantColor)
            var alpha = Color.alpha(colorTheme)
            val red = Color.red(colorTheme)
            val green = Color.green(colorTheme)
            val blue = Color.blue(colorTheme)
            // Alpha scaling for the ROOM module
            val module = "ROOM"
            // Integer math scales the parsed alpha. "#FF0000" has alpha 255, giving 255*175/255 =
            // 175. "#80FF0000" has alpha 128, giving 22400/255 = 87. The ROOM step then multiplies
            // by 255/255, which leaves the value unchanged.
            alpha = alpha * 175 / 255
            if (module == "ROOM") {
                alpha = alpha * 255 / 255
            }
            if (module == "RECEPTION") {
                alpha = alpha * 215 / 255
            }
            // Rebuilds the color with the same RGB and the scaled alpha. This is the fill passed
            // to the background builder below.
            colorTheme = Color.argb(alpha, red, green, blue)
        }

        if(this.hostName == ExhibitorProfileFragment::class.java.simpleName) {

            // The !! throws a NullPointerException when an exhibitor-profile room has a null name.
            if(item.name!!.isNotEmpty()) {
                AppUtils.getInitialAvatarUrl(item.name)
            }
            if (!item.exhibitorLogo.isNullOrEmpty()) {
                // Builds cdnUrl + "exhibitor/" + appId + "/300/" + logo. For appId X and logo
                // a.png that is "…exhibitor/X/300/a.png".
                companyImage = Store.cdnUrl.plus("exhibitor/")
                    .plus( AppConfig.appId)
                    .plus("/").plus(300).plus("/")
                    .plus(item.exhibitorLogo ?: "")
            }
            if (!item.banner.isNullOrEmpty()) {
                // Banner path segment is 120, giving cdnUrl + "banner/breakout_room_poster/" +
                // appId + "/120/" + banner.
                gradientImage = Store.cdnUrl.plus("banner/breakout_room_poster/")
                    .plus(AppConfig.appId)
                    .plus("/").plus("120").plus("/")
                    .plus(item.banner ?: "")
            }

            // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so
            // scrolling back reloads without the network.
            if (companyImage.isNotEmpty()) {
                val context = binding.iconImage.context
                if (context != null) {
                    Glide.with(context)
                        .load(companyImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.iconImage)
                }
            } else {
                // Loading a transparent color replaces any logo left from the room this recycled
                // card showed before.
                val context = binding.iconImage.context
                if (context != null) {
                    ImageLoader.loadImage(
                        context,
                        R.color.color_transparent,
                        binding.iconImage
                    )
                }
            }

            if (gradientImage.isNotEmpty()) {
                val context = binding.shapeImage.context
                if (context != null) {
                    Glide.with(context)
                        .load(gradientImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.shapeImage)
                }
            } else {
                // Loading a transparent color clears a banner left on a recycled card when this
                // room has none.
                val context = binding.shapeImage.context
                if (context != null) {
                    Glide.with(context)
                        .load(R.color.color_transparent)
                        .into(binding.shapeImage)
                }
            }

            // Background gets the tinted colorTheme, the _12sdp dimension and the
            // PRIMARY_FONT_COLOR theme color at level 30. It is rebuilt on every bind because the
            // tint differs per room.
            binding.contentLayout.background = BackgroundDrawableBuilder.build(
                colorTheme,
                context.resources.getDimension(R.dimen._12sdp),
                1,
                HDSThemeColorHelper.getThemeColor(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                ),
                0
            )
        } else {
            // Same images and background as the exhibitor-profile branch, without the name check
            // or the avatar call.
            if (!item.exhibitorLogo.isNullOrEmpty()) {
                companyImage = Store.cdnUrl.plus("exhibitor/")
                    .plus( AppConfig.appId)
                    .plus("/").plus(300).plus("/")
                    .plus(item.exhibitorLogo ?: "")
            }
            if (!item.banner.isNullOrEmpty()) {
                gradientImage = Store.cdnUrl.plus("banner/breakout_room_poster/")
                    .plus(AppConfig.appId)
                    .plus("/").plus("120").plus("/")
                    .plus(item.banner ?: "")
            }

            if (companyImage.isNotEmpty()) {
                val context = binding.iconImage.context
                if (context != null) {
                    Glide.with(context)
                        .load(companyImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.iconImage)
                }
            } else {
                val context = binding.iconImage.context
                if (context != null) {
                    ImageLoader.loadImage(
                        context,
                        R.color.color_transparent,
                        binding.iconImage
                    )
                }
            }

            if (gradientImage.isNotEmpty()) {
                val context = binding.shapeImage.context
                if (context != null) {
                    Glide.with(context)
                        .load(gradientImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.shapeImage)
                }
            } else {
                val context = binding.shapeImage.context
                if (context != null) {
                    Glide.with(context)
                        .load(R.color.color_transparent)
                        .into(binding.shapeImage)
                }
            }

            binding.contentLayout.background = BackgroundDrawableBuilder.build(
                colorTheme,
                context.resources.getDimension(R.dimen._12sdp),
                1,
                HDSThemeColorHelper.getThemeColor(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                ),
                0
            )
        }

        // The start time must be whole epoch milliseconds after trimming. Non-numeric text makes
        // toLong throw NumberFormatException.
        if (item.roomStartMilli != null && item.roomStartMilli.trim().toString().isNotEmpty()) {
            val startTime = item.roomStartMilli.trim().toLong()
            val stringTime: String = DateFormatter.formatTime(
                startTime,
                context
            )
            // Strict comparison: a start equal to the current millisecond still reads "starts at".
            // The check runs only at bind time, so it does not change until the row is bound
            // again.
            val diff = if (System.currentTimeMillis() > startTime) {
                context.getString(R.string.STARTED_AT) + " " + stringTime
            } else {
                context.getString(R.string.STARTS_AT) + " " + stringTime
            }
            binding.captionText.text = diff
            // MULTIPLE matches in any case and hides the caption while keeping its space.
            if (item.roomType != null && item.roomType.equals("MULTIPLE", true)) {
                binding.captionText.visibility = View.INVISIBLE
            } else {
                binding.captionText.visibility = View.VISIBLE
            }
        } else {
            binding.captionText.visibility = View.INVISIBLE
        }

        // The cast requires themeCard's parent to be a FrameLayout. The params are changed in
        // place.
        val layoutParams = holder.binding!!.themeCard.layoutParams as FrameLayout.LayoutParams

        // Worked margins in dp: position 0 gets start 10 and end 0, an odd position such as 3 gets
        // start 6 and end 0, and an even position such as 4 gets start 10 and end 10. All rows
        // then get top 16 and bottom 0.
        if(this.hostName == RoomsFragment::class.java.simpleName) {
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics
                ).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    context.resources.displayMetrics
                ).toInt()
            } else {
                if (position % 2 != 0) {
                    layoutParams.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        context.resources.displayMetrics
                    ).toInt()
                    layoutParams.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0f,
                        context.resources.displayMetrics
                    ).toInt()
                } else {
                    layoutParams.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        context.resources.displayMetrics
                    ).toInt()
                    layoutParams.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        context.resources.displayMetrics
                    ).toInt()
                }
            }
            layoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt()
            layoutParams.bottomMargin = 0
        } else {
            // Other hosts set only the start margin: 12dp on the first card and 0 on the rest, so
            // a recycled first-row card loses its inset.
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    context.resources.displayMetrics
                ).toInt()
            } else {
                layoutParams.marginStart = 0
            }
        }

         // A new listener is attached on each bind, built from the holder and this adapter.
         holder.binding!!.themeCard.setOnClickListener(
            com.google.android.exoplayer2.ui.PairClickListener(
                holder,
                this
            )
         )
    }


    inner class RoomViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast holds because onCreateViewHolder always inflates a ShapeImageCardBinding.
         */
        var binding: ShapeImageCardBinding? = binding as ShapeImageCardBinding
    }
}
