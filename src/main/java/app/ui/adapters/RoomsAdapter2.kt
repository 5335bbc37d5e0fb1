/*
 * Binds RoomsItem entries to room cards that show the name, an exhibitor logo and a banner loaded
 * from the CDN, an open badge, a start-time line and a tinted footer, and routes a tap to a screen
 * chosen by the room's layoutType. onBindViewHolder does all of this per position, reading colors
 * from HDSThemeColorHelper and app resources through the constructor's context. A tap does nothing
 * unless the activity is a FragmentActivity. callerScreen changes only the card height for
 * "SearchActivity" and a dashboard flag passed to sponsored sessions.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.roomresponse.RoomsItem
import app.config.AppConfig
import app.databinding.ExhibitorCardBinding
import extensions.getColorCompat
import extensions.showErrorToast
import app.onboarding.Constants
import app.util.DateFormatter

class RoomsAdapter2(
    private val activity: Activity,
    private val context: Context,
    private val roomsItemList: List<RoomsItem>,
    private val callerScreen: String?
) : RecyclerView.Adapter<RoomsAdapter2.RoomViewHolder>() {

    override fun getItemCount(): Int {
        return roomsItemList.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {

        val roomsItem: RoomsItem = roomsItemList[position]
        val binding = holder.binding
        binding.descriptionText.text = roomsItem.name
        // strokeColor holds a theme key rather than a color. Resolving it gives the default footer
        // fill, which is replaced below when the room supplies a dominant color.
        var strokeColor = context.getString(R.string.MAIN_BACKGROUND_COLOR)
        var backgroundColor = HDSThemeColorHelper.getColorForKey(context, strokeColor)
        // Seven characters is the shortest "#RRGGBB" string, and parseColor reads such a value
        // with full alpha 255.
        if (!roomsItem.dominantColor.isNullOrEmpty() && roomsItem.dominantColor.length >= 7) {
            val rgbColor = roomsItem.dominantColor
            val argb = android.graphics.Color.parseColor(rgbColor)
            val module = "ROOM"
            val alpha = android.graphics.Color.alpha(argb)
            val red = android.graphics.Color.red(argb)
            val green = android.graphics.Color.green(argb)
            val blue = android.graphics.Color.blue(argb)
            // The room tint keeps about 175/255 of the source alpha using integer math: alpha 255
            // gives 44625 / 255 = 175, and alpha 128 gives 22400 / 255 = 87.
            var alphaPercentage = (alpha * 175)

            if (module == "ROOM") {
                alphaPercentage = alphaPercentage / 255
            }
            if (module == "RECEPTION") {
                alphaPercentage = alphaPercentage * 215
            }
            backgroundColor = android.graphics.Color.argb(
                alphaPercentage,
                red,
                green,
                blue
            )

        }


        if (roomsItem.exhibitorLogo.isNullOrEmpty().not()) {
            // The logo path is the CDN base, "exhibitor/", the app id, a "/300/" segment and the
            // file name. DiskCacheStrategy.ALL keeps both the downloaded and the transformed image
            // on disk.
            val logoUrl = Store.cdnUrl + "exhibitor/" + AppConfig.appId + "/300/" + roomsItem.exhibitorLogo
            val logoContext = binding.imageView.context
            if (logoContext != null) {
                Glide.with(logoContext).load(logoUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imageView)
            }
            binding.logoCard.visibility = View.VISIBLE
        } else {
            val logoContext = binding.imageView.context
            if (logoContext != null) {
                // Loading plain white clears any logo a recycled holder still shows, and the logo
                // card is hidden.
                Glide.with(logoContext).load(R.color.white).into(binding.imageView)
            }
            binding.logoCard.visibility = View.GONE
        }
        if (roomsItem.banner.isNullOrEmpty().not()) {
            // Banners come from a "banner/breakout_room_poster/" path with a "/120/" segment,
            // built the same way as the logo URL.
            val bannerUrl =
                Store.cdnUrl + "banner/breakout_room_poster/" + AppConfig.appId + "/120/" + roomsItem.banner
            val bannerContext = binding.shapedImage.context
            if (bannerContext != null) {
                Glide.with(bannerContext).load(bannerUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.shapedImage)
            }

        } else {
            val bannerContext = binding.shapedImage.context
            if (bannerContext != null) {
                // As with the logo, white replaces a stale banner when the room has none.
                Glide.with(bannerContext).load(R.color.white).into(binding.shapedImage)
            }
        }

        // The "open" badge is made visible only when isLive is exactly "YES" (case-sensitive).
        // Otherwise it is hidden, so a recycled holder does not keep an old badge.
        binding.titleText.text = context.resources.getString(R.string.OPEN)
        if (roomsItem.isLive.equals("YES", false)) {
            binding.titleText.setTextColor(context.getColorCompat(R.color.white))
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }

        val borderColor = HDSThemeColorHelper.getColorForKey(
            context,
            context.resources.getString(R.string.STATE_STROKE_80)
        )
        // The footer is filled with the room tint, or with the theme fill when the room has no
        // usable dominant color, and takes STATE_STROKE_80 as its border color.
        binding.footerLayout.background = BackgroundDrawableBuilder.build(
            backgroundColor,
            context.resources.getDimension(R.dimen._12sdp),
            1,
            borderColor,
            0
        )
        val bgColor = HDSThemeColorHelper.getColorForKey(
            context,
            context.resources.getString(R.string.SEMANTIC_ERROR_RED)
        )
        // The badge fill and its border color are both the theme's error red.
        binding.titleText.background = BackgroundDrawableBuilder.build(
            bgColor,
            context.resources.getDimension(R.dimen._6sdp),
            0,
            bgColor,
            0
        )
        binding.contentLayout.background = BackgroundDrawableBuilder.build(
            context.getColorCompat(R.color.white),
            context.resources.getDimension(R.dimen._10sdp), 1, context.getColorCompat(R.color.color_e0e0e0), 0
        )

        // roomStartMilli is read as epoch milliseconds; after trimming it must parse as a Long, or
        // toLong() throws.
        if (roomsItem.roomStartMilli != null && roomsItem.roomStartMilli.trim().length > 0) {
            val milli = roomsItem.roomStartMilli.trim().toLong()
            var startType = ""
            val formattedTime = DateFormatter.formatTime(milli, context)
            // The check uses the device clock at bind time, so the label does not switch from
            // STARTS_AT to STARTED_AT until the card is bound again.
            if (System.currentTimeMillis() > milli) {
                startType = context.resources.getString(R.string.STARTED_AT)
            } else {
                startType = context.resources.getString(R.string.STARTS_AT)
            }
            binding.subtitleText.text = startType + " " + formattedTime
            // Rooms of type MULTIPLE, in any letter case, keep the line's space but hide it, the
            // same as rooms with no start time.
            if (roomsItem.roomType != null && roomsItem.roomType.equals("MULTIPLE", true)) {
                binding.subtitleText.visibility = View.INVISIBLE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }
        } else {
            binding.subtitleText.visibility = View.INVISIBLE
        }

        binding.cardView.setOnClickListener {
            roomsItem.isClickable.let {
                // A tap does nothing unless isClickable is true, the activity is a
                // FragmentActivity, and canClickRoomCard2 accepts the start time, the room id, the
                // live flag and whether roomType is exactly "LOUNGE". The FragmentActivity check
                // also smart-casts activity so supportFragmentManager can be used below.
                if (it && (activity is FragmentActivity) && LiveButtonVisibilityChecker.canClickRoomCard2(
                        roomsItem.roomStartMilli.orEmpty(),
                        roomsItem.roomId.orEmpty(),
                        roomsItem.isLive,
                        (roomsItem.roomType).equals("LOUNGE")
                    )
                ) {
                    // layoutType is compared as a string; any value other than "3", "2", "5" or
                    // "6" leaves the tap without effect.
                    when (roomsItem.layoutType) {

                        "3" -> {
                            // A MINI_STAGE page opens the keynote screen only if it is live or has
                            // a recording URL; otherwise the tap is ignored. Every other page type
                            // in layout 3 opens the breakout session screen.
                            if (roomsItem.pageType.equals(Constants.MINI_STAGE)) {
                                if (roomsItem.isLive.equals("YES") || roomsItem.recordingUrl != null) {
                                    val intent =
                                        Intent(context, StageKeynoteActivity3::class.java).also {
                                            it.putExtra(
                                                IntentExtras.STAGEDATA,
                                                roomsItem
                                            )
                                        }
                                    activity.startActivity(intent)
                                }
                            } else {
                                val intent =
                                    Intent(context, BreakoutSessionActivity::class.java).also {
                                        it.putExtra(IntentExtras.STAGEDATA, roomsItem)
                                    }
                                activity.startActivity(intent)
                            }

                        }

                        "2" ->
                            if (roomsItem.isLounge.orEmpty().equals("YES") && roomsItem.channelId.orEmpty()
                                    .isNotEmpty()
                            ) {
                                // Both branches open the table chat the same way for registered
                                // users and otherwise show a REGISTER_FOR_FEATURE toast. This
                                // branch runs for a lounge with a non-empty channel id and passes
                                // that id unchanged.
                                if (Store.isRegistrationStatusCompleted) {
                                    LoungeTableWrapperActivity.openTableChatActivity(
                                        cxt = context,
                                        chatId = roomsItem.channelId,
                                        ownerType = Constants.ROOM,
                                        ownerId = roomsItem.roomId.orEmpty(),
                                        name = roomsItem.name,
                                        img = roomsItem.bannerImage,
                                    )
                                } else {
                                    context.showErrorToast(context.resources.getString(R.string.REGISTER_FOR_FEATURE))
                                }
                            } else {
                                if (Store.isRegistrationStatusCompleted) {
                                    // Here the channel id may be missing, so a null becomes an
                                    // empty string before the chat is opened.
                                    LoungeTableWrapperActivity.openTableChatActivity(
                                        cxt = context,
                                        chatId = roomsItem.channelId ?: "",
                                        ownerType = Constants.ROOM,
                                        ownerId = roomsItem.roomId.orEmpty(),
                                        name = roomsItem.name,
                                        img = roomsItem.bannerImage,
                                    )
                                } else {
                                    context.showErrorToast(context.resources.getString(R.string.REGISTER_FOR_FEATURE))
                                }
                            }

                        "5" -> {
                            // ONLINE_2_2 breakout sessions get the backstage bottom sheet and all
                            // others get the plain one. Both are shown with the StageBottomSheet
                            // class name as their tag.
                            val bsFragment =
                                if (Constants.BreakoutSessionType.ONLINE_2_2 == roomsItem.breakoutSessionType)
                                    StageBottomSheetForBackstage(
                                        roomsItem
                                    )
                                else
                                    StageBottomSheet(
                                        roomsItem
                                    )
                            bsFragment.show(
                                activity.supportFragmentManager,
                                StageBottomSheet::class.java.simpleName
                            )
                        }

                        "6" -> {
                            val intent = Intent(context, SponsoredSessionActivity::class.java).also {
                                it.putExtra(IntentExtras.STAGEDATA, roomsItem)
                                // FROM_DASHBOARD is true only when the list was opened from
                                // VIEWALL_DASHBOARD.
                                it.putExtra(
                                    "FROM_DASHBOARD",
                                    callerScreen == Constants.VIEWALL_DASHBOARD
                                )
                            }
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
        // The cast expects headerLayout to be the card root, whose params are
        // RecyclerView.LayoutParams because onCreateViewHolder inflates it against the
        // RecyclerView parent.
        val mlayoutParams = holder.binding.headerLayout.layoutParams as RecyclerView.LayoutParams
        // Search results wrap their height, while every other caller makes each card fill the
        // RecyclerView's height.
        if (callerScreen == "SearchActivity") {
            mlayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            mlayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
        }else{
            mlayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            mlayoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
        }
        // Margins are given in dp and converted on every bind. At density 2.0 the 15dp sides
        // become 30px and the 10dp top becomes 20px.
        mlayoutParams.marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics
        ).toInt()
        mlayoutParams.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics
        ).toInt()
        mlayoutParams.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics
        ).toInt()
        holder.binding.headerLayout.layoutParams = mlayoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ExhibitorCardBinding =
            ExhibitorCardBinding.inflate(layoutInflater, parent, false)
        return RoomViewHolder(binding)
    }
    class RoomViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The cast to ExhibitorCardBinding holds because onCreateViewHolder creates holders only
         * from that binding.
         */
        var binding: ExhibitorCardBinding = viewBinding as ExhibitorCardBinding
        companion object {
            const val TYPE = 0
        }
    }
}
