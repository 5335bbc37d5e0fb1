/*
 * Binds lounge tables to event-card rows in a RecyclerView, choosing for each row a CDN thumbnail,
 * a line showing free seats, and theme colors. onCreateViewHolder inflates a card binding and
 * wraps it in LoungeViewHolder. onBindViewHolder reads the item at the position and compares its
 * member count with its parsed capacity to pick an empty, open or full style. It then fills the
 * title, the body and the member avatars. Binding also has a side effect: a row with a single
 * member matching the logged-in user writes that lounge's ids into PreferenceStore.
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
import app.base2.ImageLoader
import app.config.AppConfig
import app.databinding.EventCardBinding
import app.onboarding3.DispatchClickListener
import app.util.AppUtils
import app.util.PreferenceStore
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.theme.views.CustomThemeLinearLayout

/**
 * The caller's mutable list is held directly, so items added or removed elsewhere appear only
 * after the matching notify call. context is nullable, but every bind dereferences it with !!, so
 * it must be non-null by the time rows are bound.
 */
class LoungeTablesAdapter(
    private val loungeList: MutableList<LoungeTablesItem>,
    private val context: Context?,
    val activity: Activity,
    val cameFrom: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * This helper lives in the companion, so it takes the adapter explicitly and reads the
         * adapter's private context with !!. It sets a new drawable built from the theme color for
         * colorKey, the _6sdp dimension and three zero arguments.
         */
        private fun applyBackgroundColor(
            adapter: LoungeTablesAdapter,
            colorKey: String,
            linearContainer: CustomThemeLinearLayout
        ) {
            linearContainer.background = BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getColorForKey(adapter.context!!, colorKey),
                adapter.context.resources.getDimension(R.dimen._6sdp),
                0,
                0,
                0
            )
        }
    }

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated
     * card; binding always reads each holder's own binding instead.
     */
    var binding: EventCardBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the root is not attached here; RecyclerView attaches it
        // when it lays out the holder.
        binding = EventCardBinding.inflate(LayoutInflater.from(parent.context))

        return LoungeViewHolder(binding!!)
    }

    override fun getItemCount() = loungeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only LoungeViewHolder, whatever the
        // viewType.
        val viewHolder = holder as LoungeViewHolder
        val loungeItem = loungeList[position]
        val binding = viewHolder.binding
        // Shadows the nullable property with a non-null local; a null context throws
        // NullPointerException here, before anything is drawn.
        val context = context!!

        if (!loungeItem.loungeImage.isNullOrEmpty()) {

            // Starts empty so that an unmatched table type can be detected by the isNotEmpty check
            // below.
            var imgPath = ""

            // Only these two table types build a path; any other type leaves imgPath empty and
            // falls through to the placeholder branch. Example: type EXHIBITOR with image a.png
            // gives cdnUrl followed by exhibitor/, the AppConfig appId, /300/a.png.
            when (loungeItem.tableType) {
                "EXHIBITOR" -> {
                    imgPath =
                        Store.cdnUrl + "exhibitor/${AppConfig.appId}/300/" + "${loungeItem.loungeImage}"
                }

                "ATTENDEE" -> {
                    imgPath =
                        Store.cdnUrl + "logo/${AppConfig.appId}/300/" + "${loungeItem.loungeImage}"
                }
            }
            if (imgPath.isNotEmpty()) {
                // Both lets require the thumbnail view to exist; if it is absent, no image is
                // loaded but the frame is still shown. DiskCacheStrategy.ALL lets Glide keep both
                // the fetched data and the resized result on disk.
                binding.thumbnailImage?.context?.let {
                    binding.thumbnailImage?.let { thumbnail ->
                        ImageLoader.load(it, imgPath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(thumbnail)
                    }
                }

                binding.frameLayout.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the frame's space in the layout. Loading the
                // white color resource replaces whatever picture a recycled row still showed.
                binding.frameLayout.visibility = View.INVISIBLE
                binding.thumbnailImage?.context?.let {
                    binding.thumbnailImage?.let { imageView ->

                        app.session3.ImageLoader.loadImage(it, R.color.white,imageView)
                    }
                }
            }

        } else {
            // Same placeholder handling as an unknown table type, here for a missing or empty
            // image name.
            binding.frameLayout.visibility = View.INVISIBLE
            binding.thumbnailImage?.context?.let {
                binding.thumbnailImage?.let { imageView ->

                    app.session3.ImageLoader.loadImage(it, R.color.white,imageView)
                }

            }
        }

        // A null member list does not have size 0, so it takes the else branch and shows the right
        // panel; only a non-null empty list hides both panels. The left panel is hidden in every
        // case.
        if (loungeItem.channelUsers?.size == 0) {
            binding.leftPanel.visibility = View.GONE
            binding.rightPanel.visibility = View.GONE
        } else {
            binding.rightPanel.visibility = View.VISIBLE
            binding.leftPanel.visibility = View.GONE
        }

        when {
            // The branches are tried in order, and this one matches only a non-null empty list,
            // showing the full capacity as free. Example: capacity "8" with no members gives "8/8"
            // plus the spots-available string in the secondary body color. When members outnumber
            // capacity, none of the three branches runs, and this bind does not set the subtitle
            // or the backgrounds.
            loungeItem.channelUsers?.size == 0 -> {
                val formattedTextCapacity =
                    AppUtils.formatIntegerNumber(loungeItem.capacity?.toIntOrNull() ?: 0)

                binding.subtitleText.text = "$formattedTextCapacity/$formattedTextCapacity ${
                    context.resources.getString(
                        R.string.SPOTS_AVAILABLE
                    )
                }"

                binding.subtitleText.setFontColor(
                    context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
                applyBackgroundColor(
                    this,
                    context.getString(R.string.STATE_HOVER_90),
                    binding.linearContainer
                )

                // The outer container gets a drawable from the primary color and the _16sdp
                // dimension. The _1sdp dimension, truncated to an int, is passed as strokeWidth
                // along with the STATE_STROKE_80 color. The green and red branches below differ
                // only in that second color key.
                viewHolder.binding.relativeContainer?.let { relativeLayout ->

                    val primaryColor = HDSThemeColorHelper.getColorForKey(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    )
                    val spotAvailableText = HDSThemeColorHelper.getColorForKey(
                        context,
                        context.getString(R.string.STATE_STROKE_80)
                    )
                    val strokeWidth =
                        context.resources.getDimension(R.dimen._1sdp).toInt()

                    relativeLayout.background =
                        BackgroundDrawableBuilder.build(
                            primaryColor,
                            context.resources.getDimension(R.dimen._16sdp),
                            strokeWidth,
                            spotAvailableText,
                            0
                        )
                }
            }

            // A null member list counts as 0 users and a missing or non-numeric capacity as 0.
            // Example: capacity "8" with 3 users
            // gives noOfUser 5 and the text "5/8" plus the spots-available string.
            (loungeItem.channelUsers?.size ?: 0) < (loungeItem.capacity?.toIntOrNull() ?: 0) -> {

                val formattedTextCapacity =
                    AppUtils.formatIntegerNumber(loungeItem.capacity?.toIntOrNull() ?: 0)

                val noOfUser =
                    (loungeItem.capacity?.toIntOrNull() ?: 0) - (loungeItem.channelUsers?.size ?: 0)

                val formattedNoOfUser = AppUtils.formatIntegerNumber(noOfUser)

                binding.subtitleText.text = "$formattedNoOfUser/${formattedTextCapacity} ${
                    context.resources.getString(
                        R.string.SPOTS_AVAILABLE
                    )
                }"

                // This branch uses the green keys: the full key for the text and the container
                // stroke, and the _5 variant for the inner container background.
                binding.subtitleText.setFontColor(
                    context.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                )

                applyBackgroundColor(
                    this,
                    context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                    binding.linearContainer
                )
                viewHolder.binding.relativeContainer?.let { relativeLayout ->

                    val primaryColor = HDSThemeColorHelper.getColorForKey(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    )
                    val spotAvailableText = HDSThemeColorHelper.getColorForKey(
                        context,
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                    )
                    val strokeWidth =
                        context.resources.getDimension(R.dimen._1sdp).toInt()

                    relativeLayout.background =
                        BackgroundDrawableBuilder.build(
                            primaryColor,
                            context.resources.getDimension(R.dimen._16sdp),
                            strokeWidth,
                            spotAvailableText,
                            0
                        )
                }
            }

            (loungeItem.channelUsers?.size ?: 0) == (loungeItem.capacity?.toIntOrNull() ?: 0) -> {

                // Reached when members equal capacity. This includes a null member list with a
                // capacity that is missing, non-numeric or "0", since both sides then become 0.
                // Example: capacity "4" with 4 members shows the no-spots string in error red.
                binding.subtitleText.text =
                    context.resources.getString(R.string.NO_SPOTS_AVAILABLE)
                binding.subtitleText.setFontColor(
                    context.getString(R.string.SEMANTIC_ERROR_RED)
                )
                applyBackgroundColor(
                    this,
                    context.getString(R.string.SEMANTIC_ERROR_RED_5),
                    binding.linearContainer
                )

                viewHolder.binding.relativeContainer?.let { relativeLayout ->

                    val primaryColor = HDSThemeColorHelper.getColorForKey(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    )
                    val red = HDSThemeColorHelper.getColorForKey(
                        context,
                        context.getString(R.string.SEMANTIC_ERROR_RED)
                    )
                    val strokeWidth =
                        context.resources.getDimension(R.dimen._1sdp).toInt()

                    relativeLayout.background =
                        BackgroundDrawableBuilder.build(
                            primaryColor,
                            context.resources.getDimension(R.dimen._16sdp),
                            strokeWidth,
                            red,
                            0
                        )
                }
            }
        }

        // Title and body are set after the availability styling, from topic and tableName
        // respectively.
        binding.titleText.text = loungeItem.topic
        binding.bodyText.text = loungeItem.tableName

        //Region setting right profile recycler view
        if (!loungeItem.channelUsers.isNullOrEmpty()) {
            // Lounge details are stored only when exactly one member is the logged-in user
            loungeItem.channelUsers?.singleOrNull { channelUser ->
                channelUser?.userId ?: "" == (PreferenceStore.getInstance(context)
                    ?.getString("LoggedInUSerMongoId", "") ?: "")
            }?.let { channelUser ->
                PreferenceStore.getInstance(context)
                    ?.putBoolean("isUserJoinedInRoom", false)
                // Together with the write above, this clears the room flag and sets the lounge
                // flag. Each write fetches the store again through getInstance and is skipped when
                // that returns null.
                PreferenceStore.getInstance(context)
                    ?.putBoolean("isUserJoinedInLounge", true)
                PreferenceStore.getInstance(context)
                    ?.putString("loungeId", loungeItem.id)
                PreferenceStore.getInstance(context)
                    ?.putInt("loungeSourceId", loungeItem.sourceId)

                // Each channel id is written only when non-empty, so an empty id leaves the value
                // the store already held for that key.
                if (!channelUser.loungeChannelId.isNullOrEmpty()) {
                    PreferenceStore.getInstance(context)?.putString(
                        "loungeChannelId",
                        channelUser.loungeChannelId
                    )
                }
                if (!channelUser.loungeChannelUserId.isNullOrEmpty()) {
                    PreferenceStore.getInstance(context)?.putString(
                        "loungeChannelUserId",
                        channelUser.loungeChannelUserId
                    )
                }
            }
            // A new avatar adapter is built on each bind of a row with members. It receives this
            // class's simple name, the member list, the context and the activity.
            viewHolder.binding.recyclerView?.adapter = LoungeImageAdapter(
                LoungeTablesAdapter::class.java.simpleName,
                loungeItem.channelUsers,
                context,
                activity
            )
        }
        //End
        holder.itemView.setOnClickListener(DispatchClickListener(loungeItem, this, holder))
    }

    /**
     * Any ViewDataBinding is accepted, but it is cast to EventCardBinding at construction, so any
     * other binding type throws ClassCastException.
     */
    class LoungeViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: EventCardBinding = viewBinding as EventCardBinding
        /** The tapped row; disabled for a moment after a tap so a second tap opens no second sheet. */
        @JvmField
        val h: View = itemView

        companion object {
            const val DEFAULT_ID = 0
        }
    }

    /** The listed table with this id (null when it is not listed). */
    fun tableOf(id: String?) = loungeList.firstOrNull { it.id == id }
}
